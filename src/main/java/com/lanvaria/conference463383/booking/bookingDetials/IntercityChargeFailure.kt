/*
 * Handles a failed intercity charge request: it resumes the waiting flow first, then shows the
 * user an alert and logs the error body with the HTTP message.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.AddOns
import kotlin.jvm.internal.Lambda
import retrofit2.Response

class IntercityChargeFailure(private val runnable: Runnable, private val activity: BookingDetailAC, private val call: Response<AddOns>) :
    Lambda<Unit>(1), Function1<BookingDetailAC, Unit> {
    override fun invoke(p1: BookingDetailAC) {
        runnable.run()
        // The logged text joins the error body and the message with a pipe and is tagged with the
        // intercity endpoint.
        com.lanvaria.conference463383.utils.Global.showBasicAlert(activity ,R.drawable.delete_icon, "Sorry", "Intercity charges webservice error", false, null)
        (activity.applicationContext as ApplicationClass).logError(call.errorBody()!!.string() + " | " + call.message(),"Get IntercityCharges - Get Balance - Api (/rental/inter-city-chargeV2/)", "")
    }
}
