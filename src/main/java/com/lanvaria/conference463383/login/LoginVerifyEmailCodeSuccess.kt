/*
 * Invoked on the LoginActivity with the answer to the code check. After hiding progress, it reads
 * only the status string of the response body.
 */
package com.lanvaria.conference463383.login

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

/**
 * The e-mailed code of the reset-password flow was checked: a "success" status opens the new
 * password page (5), any other status is shown as an invalid code.
 */
internal class LoginVerifyEmailCodeSuccess(
    private val activity: LoginActivity,
    private val response: Response<CallResponse>
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        activity.hideProgress()
        val status = response.body()?.status ?: ""
        // contains is a substring test, so a status of "success" passes; a missing body gives an
        // empty status, which fails and shows an alert with empty text.
        if (status.contains("success")) {
            activity.binding.containerLogin.setCurrentItem(5, true)
        } else {
            Global.showBasicAlert(
                activity, R.drawable.info, activity.getString(R.string.InvalidCode), status, false, null
            )
        }
    }
}
