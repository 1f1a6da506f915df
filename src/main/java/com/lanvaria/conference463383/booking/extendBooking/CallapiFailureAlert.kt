/*
 * Shows a failure alert from a CallResponse body's message and hides the progress indicator. The
 * runnable passed to the alert calls removeDoubleEntry.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global

internal class CallapiFailureAlert(private val activity: ExtendRentalAC, private val response: CallResponse?)
    : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        val runnable = Runnable {
            activity.removeDoubleEntry()
        }
        // A null response or message gives the alert text "null".
        Global.showBasicAlert(activity, R.drawable.info, activity.getString(R.string.bk_failed), "" + response?.message, false, runnable)
        // The indicator is hidden only after the alert has been requested.
        activity.hideProgressIndicator()
    }

}
