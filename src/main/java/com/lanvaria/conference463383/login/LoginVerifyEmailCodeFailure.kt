/*
 * Invoked on the LoginActivity when checking the e-mailed reset code fails. It ends the progress
 * state and shows an alert under the web service error title.
 */
package com.lanvaria.conference463383.login

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.utils.Global

/**
 * The server refused the code check: its message is shown.
 */
internal class LoginVerifyEmailCodeFailure(
    private val activity: LoginActivity,
    private val errorResponse: ErrorResponse?
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        activity.hideProgress()
        // With no parsed error body the alert text is left blank; it does not fall back to an HTTP
        // message.
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            activity.getString(R.string.web_service_error),
            errorResponse?.message ?: "",
            false,
            null
        )
    }
}
