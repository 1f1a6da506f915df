/*
 * Invoked on the LoginActivity with the backend's answer to a social sign-in. Before deciding
 * anything, it closes the Loadershow and pd dialogs and clears socialLoginFB. Only the first
 * returned user is read.
 */
package com.lanvaria.conference463383.login

import android.content.Intent
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.registration.RegistrationAC
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

/**
 * The backend answered a Google, Facebook or Apple sign-in. A known user with a mobile number is
 * logged in; anyone else registers, with the name and e-mail the provider gave.
 */
internal class LoginSocialAuthSuccess(
    private val users: List<User>?,
    private val activity: LoginActivity,
    private val socialLogin: Boolean
) : (LoginActivity) -> Unit {
    override fun invoke(it: LoginActivity) {
        Loadershow.hidedailog()
        activity.pd.dismiss()
        activity.socialLoginFB = false
        val user = users?.firstOrNull()
        // Login needs all three: a user, an ID above 0 and a non-empty mobile number; for example,
        // a user with ID 0 falls through to registration or to the alert.
        if (user != null && user.ID > 0 && !user.mobileNo.isNullOrEmpty()) {
            activity.setUserInPref(user)
        } else if (socialLogin) {
            val intent = Intent(activity, RegistrationAC::class.java)
            // The provider's e-mail kept on the activity (customerEmail) is used when the backend
            // user is missing or has no e-mail; !! is reached only when user?.email is non-empty,
            // so user is non-null there.
            intent.putExtra("USER_EMAIL", if (user?.email.isNullOrEmpty()) activity.customerEmail else user!!.email)
            intent.putExtra("FIRST_NAME", activity.firstName)
            intent.putExtra("LAST_NAME", activity.lastName)
            activity.startActivity(intent)
        } else {
            Global.showBasicAlert(activity, R.drawable.info, "Info", "Something went wrong", false, null)
        }
    }
}
