/*
 * Sends the card charge for a created booking inside an Anko doAsync block, then posts exactly one
 * handler back to the UI thread. A body status containing Success goes to ChargeSuccessHandler,
 * and other 2xx replies go to ChargeFailedHandler. Non-2xx replies go to ChargeErrorHandler, and
 * both failure kinds are logged.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

internal class ChargeCustomerTask(
    private val card: CardDetail,
    private val activity: BookingDetailAC,
    private val booking: Booking?
) : (AnkoAsyncContext<BookingDetailAC>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<BookingDetailAC>) {
        val call: Response<CallResponse>
        // Set before the request because the card itself is the request body.
        card.payment_action = "Booking Generate"
        call = try {
            // execute() blocks, so it runs in the background. Any exception from it ends in a
            // generic alert.
            activity.apiService!!.chargeCustomer(card).execute()
        } catch (e: Exception) {
            doAsync.uiThread {
                activity.pd.dismiss()
                Global.showBasicAlert(activity, R.drawable.info, "Sorry", "Something went wrong", true, null)
            }
            return
        }
        // For a non-2xx reply the error body is read for the log first, which is why
        // ChargeErrorHandler falls back to the HTTP message.
        if (call.isSuccessful) {
            // This is a case-insensitive substring test, so SUCCESS also counts.
            if (call.body()!!.status.contains("Success", true)) {
                doAsync.uiThread(ChargeSuccessHandler(activity, booking))
            } else {
                doAsync.uiThread(ChargeFailedHandler(activity, call))
                //Log Error
                (activity.applicationContext as ApplicationClass).logError(
                    call.body().toString(),
                    "Booking Creation - Charge Customer Failed - Api (/rental/ChargeCustomer/)",
                    card.toString()
                )
            }


        } else {
            (activity.applicationContext as ApplicationClass).logError(
                call.errorBody()!!.string() + " | " + call.message(),
                "Booking Creation - Charge Customer Failed - Api (/rental/ChargeCustomer/)",
                card.toString()
            )

            // error case
            doAsync.uiThread(ChargeErrorHandler(activity, call))
        }
    }
}
