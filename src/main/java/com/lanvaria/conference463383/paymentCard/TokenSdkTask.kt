/*
 * Requests an SDK token through a blocking paymentCall with the given parameters on a background
 * thread. On HTTP success, the token and the payment go to startPayFortSdk directly from this
 * background thread. On failure, only the progress dialog is closed, on the UI thread.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.models.AdditionalPayment
import com.lanvaria.conference463383.rest.ApiInterface
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class TokenSdkTask(private val apiClient: ApiInterface, private val param: LinkedHashMap<String, String>, private val activity: PaymentAC, private val additionalPayment: AdditionalPayment) : Function1<AnkoAsyncContext<PaymentAC>, Unit>{

    override fun invoke(doAsync: AnkoAsyncContext<PaymentAC>): Unit {
        val call = apiClient.paymentCall(param).execute()
        if (call.isSuccessful) {
            activity.startPayFortSdk(call.body()!!.sdk_token,additionalPayment)
        } else {
            doAsync.uiThread(DismissProgressOnError(activity))
        }
    }
}
