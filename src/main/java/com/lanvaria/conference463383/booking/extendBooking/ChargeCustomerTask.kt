/*
 * Charges the customer's card for an extension on Anko's background thread. It labels the charge
 * with the booking ID, sends chargeCustomer synchronously and posts either the success or the
 * failure alert to the UI thread. A non-2xx response is also logged through
 * ApplicationClass.logError before the failure alert is posted.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.models.CardDetail
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ChargeCustomerTask(private val charge: CardDetail, private val activity: ExtendRentalAC) :
    Function1<AnkoAsyncContext<ExtendRentalAC>, Unit> {
    override fun invoke(asyncContext: AnkoAsyncContext<ExtendRentalAC>) {
        // Changes the CardDetail it was given before sending; for example, booking 1234 gives
        // "Extend Booking Android 1234".
        charge.payment_action = "Extend Booking Android " + activity.booking.bookingID
        // execute() blocks until the server replies, so this task must run off the UI thread.
        val response = activity.apiService!!.chargeCustomer(charge).execute()
        if (response.isSuccessful) {
            val callResponse = response.body()
            // The status match is case-insensitive. Other statuses post the failure alert.
            if (callResponse!!.status.contains("Success", true))
                asyncContext.uiThread(ChargeCustomerSuccessAlert(activity))
            else
                asyncContext.uiThread(ChargeCustomerFailureAlert(activity, response))
        } else {
            val applicationClass = activity.applicationContext as ApplicationClass
            // Logs the error body text and status message with an empty booking field.
            applicationClass.logError("" + response.errorBody()!!.string() + " | " + response.message(), "Booking Extension - Extend Booking - Api (/rental/ChargeCustomer/)", "")
            asyncContext.uiThread(ChargeCustomerFailureAlert(activity, response))
        }
    }
}
