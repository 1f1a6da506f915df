/*
 * When the timer fires, posts work to the given handler so the floating button is re-enabled and
 * fully shown and the progress bar hidden on the handler's thread.
 */
package com.lanvaria.conference463383.dashboard

import android.os.Handler
import java.util.TimerTask

class FabEnableTask(
    private val handler: Handler,
    private val activity: MainActivity
) : TimerTask() {

    override fun run() {
        handler.post {
            activity.fab!!.isEnabled = true

            activity.fab!!.visibility = android.view.View.VISIBLE
            activity.fab!!.alpha = 1F
            activity.progressBar2!!.visibility = android.view.View.GONE
        }
    }
}
