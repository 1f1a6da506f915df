/*
 * Invoked on the LoginActivity when the e-mail lookup call comes back unsuccessful. Progress is
 * hidden, and the alert carries the web service error title with response.message() as its text;
 * no error body is read.
 */
package com.lanvaria.conference463383.login

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.VerifyEmail
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

/**
 * The e-mail check failed on the server: the HTTP message is shown.
 */
internal class LoginVerifyEmailFailure(
    private val activity: LoginActivity,
    private val response: Response<VerifyEmail>
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        activity.hideProgress()
        Global.showBasicAlert(
            activity, R.drawable.info, activity.getString(R.string.web_service_error),
            response.message(), false, null
        )
    }
}
