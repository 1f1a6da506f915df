/*
 * Shows a sorry alert with the distance message when the long-distance charge lookup fails; it
 * runs no continuation and changes no charge state.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import kotlin.jvm.internal.Lambda

class LongDistanceChargeFailure(private val activity: BookingDetailAC): Lambda<Unit>(1), Function1<BookingDetailAC, Unit> {
    override fun invoke(p1: BookingDetailAC) {
        com.lanvaria.conference463383.utils.Global.showBasicAlert(activity, R.drawable.delete_icon, activity.getString(R.string.Sorry), activity.getString(R.string.distance), false, null)
    }
}
