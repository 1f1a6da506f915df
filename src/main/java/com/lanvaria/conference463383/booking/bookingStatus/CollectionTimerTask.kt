/*
 * Timer task that re-enables the collection request button, posting the change to the handler so
 * it runs off the timer's background thread.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.os.Handler
import java.util.TimerTask

class CollectionTimerTask(
    private val handler: Handler,
    private val activity: MyRentalInfoAC,
) : TimerTask() {
    override fun run() {
        handler.post {
            activity.binding.collectionRequest.isEnabled = true
        }
    }
}
