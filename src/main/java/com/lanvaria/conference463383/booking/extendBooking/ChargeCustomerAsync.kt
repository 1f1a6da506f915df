/*
 * Background work that charges the card for a booking extension. It labels the CardDetail, runs
 * the chargeCustomer call synchronously, then posts ChargeSuccessOnUiThread or
 * ChargeFailureOnUiThread. An unsuccessful HTTP response counts as a failure and is logged first.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.models.CardDetail
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class ChargeCustomerAsync(
    val charge:CardDetail,
    val activity:MonthlySubscriptionAC
) : (AnkoAsyncContext<MonthlySubscriptionAC>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<MonthlySubscriptionAC>) {
        // This changes the passed CardDetail in place. For booking 42 it reads "Extend Booking
        // Android 42".
        charge.payment_action ="Extend Booking Android ${activity.booking.bookingID}"
        val call = activity.apiService!!.chargeCustomer(charge)
        // execute() blocks, so this needs the background thread the async context provides.
        val response = call.execute()
        if (response.isSuccessful) {
            val body = response.body()!!
            // The check ignores case and matches a substring, so both "success" and "Payment
            // Success" count as paid.
            if (body.status.contains("Success", true)) {
                asyncContext.uiThread(
                    ChargeSuccessOnUiThread(activity)
                )
            } else {
                asyncContext.uiThread(
                    ChargeFailureOnUiThread(activity,response)
                )
            }
        } else {
            (activity.applicationContext as ApplicationClass).logError(
                "${response.errorBody()!!.string()} | ${response.message()}",
                "Booking Extension - Extend Booking - Api (/rental/ChargeCustomer/)", "")
            asyncContext.uiThread(
                ChargeFailureOnUiThread(activity,response)
            )

        }
    }
}
