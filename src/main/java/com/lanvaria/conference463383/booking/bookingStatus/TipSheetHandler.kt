/*
 * Opens the activity's bottom sheet dialog unless the activity is finishing; a BadTokenException,
 * which Android raises when the window token is no longer valid, is logged rather than left to
 * crash the app.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.util.Log
import android.view.WindowManager

internal class TipSheetHandler(private val activity: MyRentalInfoAC) :
    Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {
        if (!activity.isFinishing) {
            try {
                activity.showBottomSheetDialog()
            } catch (e: WindowManager.BadTokenException) {
                Log.e("WindowManagerBad ", e.toString())
            }
        }
    }
}
