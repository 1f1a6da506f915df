/*
 * Serializable data class holding one promotion's text, timestamp, code and expiry, all as
 * strings.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

data class Promotion(var body      : String,
                     var datetime: String,
                     var subject      : String,
                     var promo_code  : String,
                     var expiry  : String) : Serializable
