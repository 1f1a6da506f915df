/*
 * On a background thread, requests a payment SDK token with the given parameters and passes it to
 * the activity to start the SDK; on failure it only dismisses the progress dialog.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.rest.ApiInterface
import org.jetbrains.anko.AnkoAsyncContext

internal class TokenSdkCallback(
    private val apiClient: ApiInterface,
    private val param: LinkedHashMap<String, String>,
    private val activity: RegistrationAC
) : (AnkoAsyncContext<RegistrationAC>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<RegistrationAC>) {
        val call = apiClient.paymentCall(param).execute()
        if (call.isSuccessful) {
            activity.startPayFortSdk(call.body()!!.sdk_token)
        } else {
            activity.pd.dismiss()
        }
    }
}
