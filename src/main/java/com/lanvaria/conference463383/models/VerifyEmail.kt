/*
 * A plain holder for a type, a value, a status and a message; with no annotations, Gson keys match
 * the property names.
 */
package com.lanvaria.conference463383.models

class VerifyEmail {
    var p_type: Int = 0
    var p_value: String = ""
    var status: Int = 0
    var message: String = ""

    override fun toString(): String {
        return "VerifyEmail(p_type=$p_type, p_value='$p_value', status=$status, message='$message')"
    }
}
