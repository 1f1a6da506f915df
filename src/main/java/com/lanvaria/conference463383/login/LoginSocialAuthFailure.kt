/*
 * Invoked on the LoginActivity after a failed backend social sign-in. It closes both the shared
 * Loadershow dialog and the activity's pd dialog, resets socialLoginFB to false, and then shows
 * the web service error alert with the HTTP message as its text.
 */
package com.lanvaria.conference463383.login

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import retrofit2.Response

/**
 * The backend refused the social sign-in token: the loader closes and the HTTP message is shown.
 */
internal class LoginSocialAuthFailure(
    private val response: Response<List<User>>,
    private val activity: LoginActivity
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        Loadershow.hidedailog()
        activity.pd.dismiss()
        activity.socialLoginFB = false
        Global.showBasicAlert(
            activity, R.drawable.info, activity.getString(R.string.web_service_error),
            response.message(), false, null
        )
    }
}
