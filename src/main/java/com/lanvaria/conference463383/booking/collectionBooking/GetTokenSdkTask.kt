/*
 * Worker-thread step of the token gateway path: it sends the collected parameters through
 * paymentCall and, when the server returns a non-empty sdk_token, hands it to the fragment's
 * startPayFortSdk to continue the request. Each failure (network exception, HTTP error or empty
 * token) posts to the UI thread to dismiss the progress dialog and re-enable collectBtn, undoing
 * what collect() set before launching the task.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.util.Log
import co.digital.testpay.ResponsePay
import com.lanvaria.conference463383.rest.ApiInterface
import org.jetbrains.anko.AnkoAsyncContext
import java.io.IOException
import java.util.LinkedHashMap

internal class GetTokenSdkTask(
    private val apiClient: ApiInterface,
    private val param: LinkedHashMap<String, String>,
    private val fragment: PaymentSummaryFragment
) : (AnkoAsyncContext<PaymentSummaryFragment>) -> Unit {

    override fun invoke(p1: AnkoAsyncContext<PaymentSummaryFragment>) {

        val call = apiClient.paymentCall(param)
        val response = try {
            call.execute()
        } catch (e: IOException) {
            fragment.activity!!.runOnUiThread(Runnable {
                fragment.pd.dismiss()
                fragment.view_2.collectBtn.isEnabled = true
                Log.e("Error", e.toString())
            })
            // Returns so nothing below runs without a response.
            return
        }

        if (response.isSuccessful) {

            if ((response.body() as ResponsePay).sdk_token.isNotEmpty()) {

                // Called on this worker thread, not the UI thread; the fragment continues the
                // request from here.
                fragment.startPayFortSdk((response.body() as ResponsePay).sdk_token)
            } else {
                // An empty token stops without an alert: only the dialog closes and the button
                // comes back.
                fragment.activity!!.runOnUiThread(Runnable {
                    fragment.pd.dismiss()
                    fragment.view_2.collectBtn.isEnabled = true
                })


            }
        } else {
            fragment.activity!!.runOnUiThread(Runnable {
                fragment.pd.dismiss()
                fragment.view_2.collectBtn.isEnabled = true
                Log.e("Error", response.errorBody().toString())

            })
        }
    }
}
