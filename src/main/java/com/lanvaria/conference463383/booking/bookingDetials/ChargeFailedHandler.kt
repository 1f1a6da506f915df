/*
 * Closes the progress dialog and reports a 2xx charge reply whose status lacked Success.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.content.Context
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class ChargeFailedHandler(
    private val activity: BookingDetailAC,
    private val call: Response<CallResponse>
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.pd.dismiss()
        // The status text is the alert message; a null body shows as null.
        Global.showBasicAlert(
            (activity as? Context),
            R.drawable.info,
            "Booking Generation Failed",
            call.body()?.status.toString(),
            true,
            null
        )
    }
}
