/*
 * Function object that hides a registration activity's progress indicator and shows an alert with
 * the info icon and the error response's status and message; it uses the constructor's activity,
 * not the invoked argument.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.utils.Global

class LoginFailureHandler(
    private val registrationAC: RegistrationAC,
    private val errorResponse: ErrorResponse
) :
    (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        registrationAC.hideProgress()

        Global.showBasicAlert(
            registrationAC,
            R.drawable.info,
            errorResponse.status,
            errorResponse.message,
            false,
            null
        )
    }


}
