/*
 * Reports a failed booking submission: it dismisses the progress dialog, re-enables the save
 * button so the user can retry, and shows a "Booking Failed" alert with the response message,
 * which is empty when absent.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.utils.Global

internal class CallapiFailedCallback(
    private val activity: BookingDetailAC,
    private val bookingResponse: BookingResponse?
) : (BookingDetailAC) -> Unit{
    override fun invoke(it: BookingDetailAC) {
        activity.pd.dismiss()
        activity.binding.saveBookingBtn.isEnabled = true
        var submitBookingFailed = bookingResponse?.message ?: ""
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Booking Failed",
            submitBookingFailed,
            false,
            null
        )

    }

}
