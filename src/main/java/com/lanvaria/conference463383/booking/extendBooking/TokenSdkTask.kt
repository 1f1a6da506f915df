/*
 * Background job for Anko doAsync that requests an SDK token with the given parameters. A
 * non-empty token is passed to activity.startPayFortSdk. A network error or an empty token posts
 * TokenSdkEmpty to the UI thread, and a non-success status posts TokenSdkError.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.rest.ApiInterface
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import java.io.IOException

internal class TokenSdkTask(
    private val apiClient: ApiInterface,
    private val param: LinkedHashMap<String, String>,
    private val activity: MonthlySubscriptionAC
) : (AnkoAsyncContext<MonthlySubscriptionAC>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<MonthlySubscriptionAC>) {
        val callResponse = try {
            // execute() blocks this background thread until the response or an IOException
            // arrives.
            apiClient.paymentCall(param).execute()
        } catch (e: IOException) {
            doAsync.uiThread(TokenSdkEmpty(activity))
            return
        }
        if (callResponse.isSuccessful) {

            // Throws if a successful response has no body.
            if (callResponse.body()!!.sdk_token.isNotEmpty()) {
                // Called directly on the background thread, not through uiThread.
                activity.startPayFortSdk(callResponse.body()!!.sdk_token)
            } else {
                doAsync.uiThread(TokenSdkEmpty(activity))
            }

        } else {
            doAsync.uiThread(TokenSdkError(activity, callResponse))
        }
    }
}
