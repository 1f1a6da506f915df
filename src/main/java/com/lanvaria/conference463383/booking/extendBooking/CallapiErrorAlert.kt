/*
 * Turns an unsuccessful extend-booking HTTP response into a failure alert whose text is the
 * response's status message.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class CallapiErrorAlert(private val activity: ExtendRentalAC, private val callResponse: Response<CallResponse>?)
    : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        val runnable = Runnable {
            // The alert receives this runnable, so removeDoubleEntry runs from the alert.
            activity.removeDoubleEntry()
        }
        // Adding to "" turns a null response or message into the text "null" instead of throwing.
        Global.showBasicAlert(activity, R.drawable.info, activity.getString(R.string.bk_failed), "" + callResponse?.message(), false, runnable)
    }

}
