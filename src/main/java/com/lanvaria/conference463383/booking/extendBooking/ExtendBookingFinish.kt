/*
 * Ends a completed extension. It hides the progress indicator and shows a success alert naming the
 * activity's booking ID.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class ExtendBookingFinish(private val activity: MonthlySubscriptionAC): Function1<MonthlySubscriptionAC,Unit> {
    override fun invoke(p1: MonthlySubscriptionAC) {
        // The callback re-enables the extend button, returns RESULT_OK to the caller, and finishes
        // the activity. So the caller is told of the extension only when this callback runs.
        val runnable = Runnable {
            activity.binding.extendRantalBtn.isEnabled = true
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        activity.hideProgressIndicator()
        Global.showBasicAlert(activity,
                R.drawable.success,
                "Booking extended",
                "Booking ID ${activity.booking.bookingID} is successfully extended",
                false,
                runnable)
    }


}
