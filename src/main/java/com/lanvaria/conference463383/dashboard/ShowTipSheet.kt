/*
 * Callback that shows the tip bottom sheet unless the activity is finishing. If the window token
 * is no longer valid, it logs the error instead of crashing.
 */
package com.lanvaria.conference463383.dashboard

import android.util.Log
import android.view.WindowManager

class ShowTipSheet(private val activity: MainActivity) : (MainActivity) -> Unit {
    override fun invoke(it: MainActivity) {
        if (!activity.isFinishing) {
            try {
                activity.showBottomSheetDialog()
            } catch (e: WindowManager.BadTokenException) {
                Log.e("WindowManagerBad ", e.toString())
            }
        }
    }

}
