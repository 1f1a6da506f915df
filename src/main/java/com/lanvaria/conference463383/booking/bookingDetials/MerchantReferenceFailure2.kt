/*
 * Runs the same recovery as MerchantReferenceFailure1: the dialog is dismissed, the save button is
 * re-enabled for a retry, and a generic error alert is shown.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import kotlin.jvm.internal.Lambda

class MerchantReferenceFailure2(private val activity: BookingDetailAC): Lambda<Unit>(1), Function1<BookingDetailAC, Unit> {
    override fun invoke(p1: BookingDetailAC) {
        activity.pd.dismiss()
        activity.binding.saveBookingBtn.isEnabled = true
        com.lanvaria.conference463383.utils.Global.showBasicAlert(activity, R.drawable.info, "Sorry","Something went wrong", false, null)
    }
}
