/*
 * Invoked on the LoginActivity with the user list the backend returned for the phone sign-in
 * token; only the first entry is read. It chooses between storing that user and sending them on to
 * complete an account. On the second path it records the socialLogin flag on the activity first.
 */
package com.lanvaria.conference463383.login

import android.content.Intent
import com.lanvaria.conference463383.login.registration.RegistrationAC
import com.lanvaria.conference463383.models.User

/**
 * The backend accepted the phone sign-in token. A user with a stored mobile number is logged in;
 * otherwise the user continues on the e-mail page (`skipEmail`) or registers, as in `callfun`.
 */
internal class LoginFireBaseAuthSuccess(
    private val users: List<User>?,
    private val activity: LoginActivity,
    private val socialLogin: Boolean
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        activity.hideProgress()
        // A null or empty list gives no user and takes the else branch, exactly like a user
        // without a mobile number.
        val user = users?.firstOrNull()
        if (user != null && !user.mobileNo.isNullOrEmpty()) {
            activity.setUserInPref(user)
        } else {
            activity.socialLoginFB = socialLogin
            if (LoginActivity.skipEmail) {
                activity.binding.containerLogin.setCurrentItem(1, true)
            } else {
                activity.startActivity(Intent(activity, RegistrationAC::class.java))
            }
        }
    }
}
