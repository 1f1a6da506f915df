/*
 * Fetches a payment SDK token in a background block and sends the result back to ExtendRentalAC. A
 * network IOException or an empty token hands control to ResetExtendOnTokenFailure on the UI
 * thread. A non-success HTTP reply hides progress, re-enables the extend button and logs the error
 * body there instead. A usable token is passed to startPayFortSdk.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.util.Log

import com.lanvaria.conference463383.rest.ApiInterface

import java.io.IOException
import java.util.LinkedHashMap

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class GetTokenSdkAsync(private val apiClient : ApiInterface,
                                private val param: LinkedHashMap<String,String>,
                                private val activity: ExtendRentalAC):
    Function1<AnkoAsyncContext<ExtendRentalAC>, Unit> {
    override fun invoke(doAsync: AnkoAsyncContext<ExtendRentalAC>) {
        val response = try {
            // execute() blocks until the reply arrives, so this must run inside the doAsync block,
            // not on the main thread.
            apiClient.paymentCall(param).execute()
        } catch (e: IOException) {
            doAsync.uiThread(ResetExtendOnTokenFailure(activity))
            return
        }
        if (response.isSuccessful){
            // A successful reply with an empty sdk_token still counts as failure and goes to
            // ResetExtendOnTokenFailure on the UI thread.
            if (response.body()!!.sdk_token.isNotEmpty()){
                activity.startPayFortSdk(response.body()!!.sdk_token)
            }else{
                doAsync.uiThread (ResetExtendOnTokenFailure(activity))
            }
        }
        else{
            doAsync.uiThread {
                activity.hideProgressIndicator()
                // Re-enabling the button lets the user try the extension again.
                activity.binding.extendRantalBtn.isEnabled = true
                Log.e("Error", "${response.errorBody()}")
            }
        }
    }
}
