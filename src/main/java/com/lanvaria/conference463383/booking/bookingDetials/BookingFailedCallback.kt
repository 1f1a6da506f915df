/*
 * Shows a booking failure: it dismisses the progress dialog, re-enables the save button and shows
 * a "Booking Failed" alert with the server message. The message is empty when the response or its
 * message is null.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.utils.Global

internal class BookingFailedCallback(
    private val activity: BookingDetailAC,
    private val bookingResponse: BookingResponse?
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.pd.dismiss()
        activity.binding.saveBookingBtn.isEnabled = true
        var bookingFailedMessage = bookingResponse?.message ?: ""
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Booking Failed",
            bookingFailedMessage,
            false,
            null
        )
    }

}
