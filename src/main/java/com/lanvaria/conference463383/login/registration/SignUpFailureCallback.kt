/*
 * Handles a failed sign-up on the UI thread: it hides progress, shows a generic
 * registration-failed alert and logs the response body, the message and the submitted user through
 * the application class.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.SignupResponse
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

/**
 * user is the submitted data; it is used only as context in the error log and is never shown.
 */
internal class SignUpFailureCallback(
    private val activity: RegistrationAC,
    private val call: Response<SignupResponse>,
    private val user: User
) : (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.hideProgress()
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Registration failed",
            "Something went wrong with user registration.",
            false,
            null
        )

        (activity.applicationContext as ApplicationClass).logError(
            call.body().toString() + " | " + call.message(),
            "Sign up User - Signup User - Api (/rental/signup/)",
            user.toString()
        )

    }
}
