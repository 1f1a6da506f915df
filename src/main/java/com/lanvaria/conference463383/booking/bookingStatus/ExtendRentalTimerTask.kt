/*
 * Timer task that re-enables the extend-rental button by posting to the handler, keeping the view
 * change off the timer thread.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.os.Handler
import java.util.TimerTask

class ExtendRentalTimerTask(
    private val handler: Handler,
    private val activity: MyRentalInfoAC,
) : TimerTask() {
    override fun run() {
        handler.post {
            activity.binding.extendRental.isEnabled = true
        }
    }
}
