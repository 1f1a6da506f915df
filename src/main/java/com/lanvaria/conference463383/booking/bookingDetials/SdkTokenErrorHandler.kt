/*
 * Resets the booking screen after a failed token request. It closes the progress dialog,
 * re-enables the save button so the user can retry, and shows a generic alert.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class SdkTokenErrorHandler(private val activity: BookingDetailAC) : Function1<BookingDetailAC, Unit> {

    override operator fun invoke(it: BookingDetailAC) {
        activity.pd.dismiss()
        activity.binding.saveBookingBtn.isEnabled = true
        Global.showBasicAlert(activity, R.drawable.info, "Sorry", "Something went wrong",
                false, null)
    }
}
