/*
 * Holds a discount amount and currency with separate referrer and referee descriptions.
 */
package com.lanvaria.conference463383.models

class Discount {

    var discount_amount: Double = 0.0
    var currency : String = ""
    var referrer_description: String = ""
    var referee_description: String = ""
}
