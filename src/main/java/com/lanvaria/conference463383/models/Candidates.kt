/*
 * Carries a single name string, which starts out empty.
 */
package com.lanvaria.conference463383.models

/**
 * One place found by text; the name is the JSON key.
 */
class Candidates {
    val name: String = ""
}
