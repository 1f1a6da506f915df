/*
 * Runs on an Anko background thread. It marks the card detail as a "Pending Payment" action, calls
 * chargeCustomer synchronously and hands the outcome to the UI thread. A successful call with a
 * matching status closes the progress dialog. A non-matching status or an HTTP failure shows
 * ChargeCustomerErrorAlert, and HTTP failures are also logged with the error body.
 */
package com.lanvaria.conference463383.paymentCard

import android.util.Log
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.models.CardDetail
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ChargeCustomerTask(private val activity: PaymentAC, private val charge: CardDetail) : Function1<AnkoAsyncContext<PaymentAC>, Unit>{

    override fun invoke(doAsync: AnkoAsyncContext<PaymentAC>): Unit {
        charge.payment_action = "Pending Payment"
        // execute() blocks until the response arrives, so this must stay off the main thread.
        val call = activity.apiService!!.chargeCustomer(charge).execute()
        if (call.isSuccessful) {
            Log.e("Response", call.body().toString())
            // The status match ignores case. A successful call whose status lacks "Success" shows
            // the error alert.
            if (call.body()!!.status.contains("Success",ignoreCase = true)) {

                doAsync.uiThread(ChargeCustomerDismiss(activity))
            } else {
                doAsync.uiThread(ChargeCustomerErrorAlert(activity,call))
            }
        } else {
            (activity.applicationContext as ApplicationClass).logError(""+call.errorBody()!!.string()+" | "+call.message(),"Booking Extension - Extend Booking - Api (/rental/ChargeCustomer/)" ,"")
            doAsync.uiThread(ChargeCustomerErrorAlert(activity,call))

            Log.e("Response", call.body().toString())
        }
    }
}
