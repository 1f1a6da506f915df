/*
 * Holds a signup reply: a status flag, a message, and a User that defaults to empty, never null.
 */
package com.lanvaria.conference463383.models

class SignupResponse {
    var status: Boolean = false

    var message: String = ""

    var data: User = User()
}
