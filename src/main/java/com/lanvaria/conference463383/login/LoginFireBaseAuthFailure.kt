/*
 * Invoked as a function on the LoginActivity after a failed backend phone sign-in. It clears the
 * progress state first and then raises a single alert, titled with the web service error string,
 * so the user sees why sign-in stopped.
 */
package com.lanvaria.conference463383.login

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

/**
 * The backend refused the phone sign-in token: the next button comes back and the HTTP message is
 * shown.
 */
internal class LoginFireBaseAuthFailure(
    private val response: Response<List<User>>,
    private val activity: LoginActivity
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        activity.hideProgress()
        Global.showBasicAlert(
            activity, R.drawable.info, activity.getString(R.string.web_service_error),
            response.message(), false, null
        )
    }
}
