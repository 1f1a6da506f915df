/*
 * Response wrapper whose data defaults to a new Discount() rather than null.
 */
package com.lanvaria.conference463383.models

class ReferalDiscount{
    var status: Boolean = false
    var message: String = ""
    var data: Discount = Discount()

}
