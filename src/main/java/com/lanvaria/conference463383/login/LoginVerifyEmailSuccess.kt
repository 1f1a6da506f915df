/*
 * Invoked on the LoginActivity with the parsed answer of the e-mail check and the request that
 * produced it. Keeping the request lets the typed address be passed on to registration without
 * reading it from the form again.
 */
package com.lanvaria.conference463383.login

import android.content.Intent
import com.lanvaria.conference463383.login.registration.RegistrationAC
import com.lanvaria.conference463383.models.VerifyEmail

/**
 * Answer of the "is this e-mail registered" check: a known address (status 1) goes on to the
 * password page (3), an unknown one to registration with the address filled in.
 */
internal class LoginVerifyEmailSuccess(
    private val verifyEmail: VerifyEmail?,
    private val activity: LoginActivity,
    private val request: VerifyEmail
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        activity.hideProgress()
        // A null answer or any status other than 1 counts as an unknown address and leads to
        // registration.
        if (verifyEmail?.status == 1) {
            activity.binding.containerLogin.setCurrentItem(3, true)
        } else {
            val intent = Intent(activity, RegistrationAC::class.java)
            intent.putExtra("USER_EMAIL", request.p_value)
            activity.startActivity(intent)
        }
    }
}
