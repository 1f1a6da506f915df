/*
 * Treats a successful response with an empty token like a failure. The progress dialog is
 * dismissed, saving is enabled again and a generic alert appears.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class SdkTokenMissingHandler(private val activity: BookingDetailAC) : Function1<BookingDetailAC, Unit> {

    override operator fun invoke(it: BookingDetailAC) {
        activity.pd.dismiss()
        activity.binding.saveBookingBtn.isEnabled = true
        Global.showBasicAlert(activity, R.drawable.info, "Sorry", "Something went wrong",
                false, null)
    }
}
