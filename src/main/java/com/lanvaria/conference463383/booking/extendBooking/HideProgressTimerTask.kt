package com.lanvaria.conference463383.booking.extendBooking

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/**
 * Run by a Timer. It hides the indicator whether or not a request is still pending.
 */
class HideProgressTimerTask(private val activity: MonthlySubscriptionAC): TimerTask() {
    override fun run() {
        // Timer threads have no looper; the indicator is hidden on the main thread
        Handler(Looper.getMainLooper()).post { activity.hideProgressIndicator() }
    }
}
