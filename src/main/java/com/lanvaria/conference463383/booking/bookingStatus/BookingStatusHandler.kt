/*
 * Routes the rental screen after a booking loads: a booking with a positive ID and a feedback
 * state below 2 fills the rental details and, unless the activity is finishing, opens the
 * customer-call sheet; every other case leaves for MainActivity.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.Intent
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global

internal class BookingStatusHandler(
    private val booking: Booking,
    private val activity: MyRentalInfoAC,
) : Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {
        if (booking.bookingID > 0 && booking.rentalEndFeedback < 2) {
            activity.fillRentalDetail()
            if (!activity.isFinishing) {
                activity.showBottomSheetDialogCustomerCall()
            }
        } else {
            // This check reads the global booking's feedback state; this path starts MainActivity
            // with the new-task flag and finishes this activity.
            if (booking.bookingID > 0 && Global.booking.rentalEndFeedback == 2) {
                val intent = Intent(activity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // Any other case, including a non-positive ID, goes through the shared
                // activity-change helper.
                Global.changeActivity(activity, MainActivity::class.java, true)
            }
        }
    }
}
