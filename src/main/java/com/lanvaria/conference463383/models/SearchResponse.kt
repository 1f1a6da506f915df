/*
 * Holds a status flag, a message and a list of Profession results that starts empty.
 */
package com.lanvaria.conference463383.models

class SearchResponse {
    var status = false
    var message = ""
    var data  =ArrayList<Profession>()
}
