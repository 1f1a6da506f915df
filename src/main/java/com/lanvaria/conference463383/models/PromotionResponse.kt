/*
 * Response wrapper: a status flag, a message and a nullable Promotion list.
 */
package com.lanvaria.conference463383.models

class PromotionResponse {

    var status : Boolean = false
    var message : String = ""
    var data : ArrayList<Promotion>? = null

}
