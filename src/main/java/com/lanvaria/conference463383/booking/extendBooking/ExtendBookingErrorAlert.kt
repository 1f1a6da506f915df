/*
 * Shows a booking-failed alert with the info icon and the HTTP response message as its text. The
 * trailing lambda passed to showBasicAlert calls removeDoubleEntry on the activity, and
 * ExtendBookingErrorLogger posts this alert to the UI thread.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class ExtendBookingErrorAlert(private val activity: ExtendRentalAC, private val callResponse: Response<CallResponse>) :
    (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            activity.getString(R.string.bk_failed),
            "${callResponse.message()}",
            false
        ) { activity.removeDoubleEntry() }
    }
}
