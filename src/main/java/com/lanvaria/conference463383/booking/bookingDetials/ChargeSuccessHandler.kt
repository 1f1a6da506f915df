/*
 * After a successful charge, resets the shared booking state and opens MyBookingInfoAC with the
 * created booking.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.content.Context
import android.content.Intent
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global
import java.io.Serializable

internal class ChargeSuccessHandler(
    private val activity: BookingDetailAC,
    private val booking: Booking?
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        Global.userBooking = Booking()
        // This closes this activity and those below it in the task, but the new screen is still
        // started from it.
        activity.finishAffinity()
        activity.clearData()
        val intent = Intent(
            (activity as? Context),
            MyBookingInfoAC::class.java
        )
        // A null booking is passed through as a null extra.
        intent.putExtra("BOOKING", booking as Serializable?)
        activity.startActivity(intent)
    }
}
