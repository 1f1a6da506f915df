/*
 * Sign-up error callback that hides the constructor activity's progress and passes a fixed
 * web-service-error text with the retrofit response's HTTP status message to an alert.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.SignupResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

class SignUpFailureHandler(val registrationAC: RegistrationAC, val call: Response<SignupResponse>) :
    (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        registrationAC.hideProgress()
        Global.showBasicAlert(
            registrationAC,
            R.drawable.info,
            "Web Service Error",
            call.message(),
            false,
            null
        )
    }
}
