/*
 * Pairs a user id string with a numeric document id, defaulting to empty and zero.
 */
package com.lanvaria.conference463383.models

class SkipDocument {
    var user_id = ""
    var doc_id = 0
}
