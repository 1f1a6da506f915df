/*
 * Shows a booking-failed alert built from the message of a parsed CallResponse, which may be null,
 * with removeDoubleEntry in the alert's lambda.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global

internal class ExtendBookingFailedAlert(
    private val activity: ExtendRentalAC,
    private val response: CallResponse?
) : (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            activity.getString(R.string.bk_failed),
            "${response?.message}",
            false
        ) { activity.removeDoubleEntry() }
        // The progress indicator is hidden right after the alert is requested.
        activity.hideProgressIndicator()
    }
}
