/*
 * Mutable response model holding OTP status fields and a User; toString renders the whole object
 * as JSON through the shared simple Gson.
 */
package com.lanvaria.conference463383.models

import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class OTPResponse {
    var code_number: Int = 0
    var email: String = ""
    var status: String = ""
    var message: String = ""
    var data: User = User()

    override fun toString(): String =
        GsonFactory.getSimpleGson().toJson(this)
}
