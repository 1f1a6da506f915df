/*
 * Function object run in an Anko doAsync block on the LoginActivity. It makes the blocking
 * send-code call and returns to the main thread through uiThread for every view change. Network
 * errors and HTTP errors are both logged through ApplicationClass.logError and end in the same
 * kind of alert. A success only ends the progress state.
 */
package com.lanvaria.conference463383.login

import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import java.io.IOException

/**
 * Runs on a background thread: asks the server to e-mail a verification code to `user.email`
 * (reset password). A failure is logged and shown.
 */
internal class SendVerificationCodeToEmailTask(
    private val activity: LoginActivity,
    private val user: User
) : (AnkoAsyncContext<LoginActivity>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<LoginActivity>) {
        val response = try {
            // execute() blocks until the server answers, which is why this runs off the main
            // thread; an IOException means no response was received.
            activity.apiService!!.SendVerificationCodeEmail(user).execute()
        } catch (e: IOException) {
            (activity.applicationContext as ApplicationClass).logError(
                e.toString(),
                "Login User - Send Verification code to Email - Api (/rental/message_api_email/)",
                ""
            )
            doAsync.uiThread {
                activity.hideProgress()
                Global.showBasicAlert(
                    activity, R.drawable.info, activity.getString(R.string.web_service_error),
                    e.message ?: "", false, null
                )
            }
            // Returns early because there is no response to inspect.
            return
        }
        if (response.isSuccessful) {
            doAsync.uiThread { activity.hideProgress() }
        } else {
            // The error body is read once into a string so that the same text can be both logged
            // and parsed.
            val errorBody = response.errorBody()?.string() ?: ""
            (activity.applicationContext as ApplicationClass).logError(
                errorBody + " | " + response.message(),
                "Login User - Send Verification code to Email - Api (/rental/message_api_email/)",
                ""
            )
            // A body that is not valid ErrorResponse JSON throws, is caught and leaves
            // errorResponse null, so the alert falls back to the HTTP message.
            val errorResponse = try {
                Gson().fromJson(errorBody, ErrorResponse::class.java)
            } catch (e: Exception) {
                null
            }
            doAsync.uiThread {
                activity.hideProgress()
                Global.showBasicAlert(
                    activity, R.drawable.info, activity.getString(R.string.web_service_error),
                    errorResponse?.message ?: response.message(), false, null
                )
            }
        }
    }
}
