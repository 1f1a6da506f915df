/*
 * Invoked on the LoginActivity after a refused e-mail/password login. errorResponse is the error
 * body already parsed by the caller, or null when there was none.
 */
package com.lanvaria.conference463383.login

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

/**
 * A refused e-mail/password login: the server's status is the title and its message the body;
 * without an error body the HTTP message is shown.
 */
internal class LoginUserErrorHandler(
    private val activity: LoginActivity,
    private val errorResponse: ErrorResponse?,
    private val response: Response<User>
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        activity.hideProgress()
        // Title and body fall back separately: for example, a parsed body without a status still
        // gets the "Info" title while keeping its own message.
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            errorResponse?.status ?: "Info",
            errorResponse?.message ?: response.message(),
            false,
            null
        )
    }
}
