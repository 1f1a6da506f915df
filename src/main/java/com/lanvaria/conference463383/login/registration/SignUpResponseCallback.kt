/*
 * After hiding progress, shows the message the server returned for sign-up in an info alert.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.SignupResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class SignUpResponseCallback(
    private val activity: RegistrationAC,
    private val call: Response<SignupResponse>
) : (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.hideProgress()
        // body() is read with a safe call, so a response without a body still shows an alert
        // instead of throwing.
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Info",
            "" + call.body()
                ?.message,
            false,
            null
        )

    }
}
