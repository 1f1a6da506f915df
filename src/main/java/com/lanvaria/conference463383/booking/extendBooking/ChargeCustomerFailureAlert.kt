/*
 * Reports a failed customer charge. It re-enables the extend button and hides the progress
 * indicator, so the user can try again, then shows a "Sorry" alert.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class ChargeCustomerFailureAlert(
    private val activity: ExtendRentalAC,
    private val call: Response<CallResponse>
) : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        activity.binding.extendRantalBtn.isEnabled = true
        activity.hideProgressIndicator()
        Global.showBasicAlert(activity, R.drawable.info, activity.getString(R.string.Sorry),
            call.body()?.message?.takeIf { m -> m.isNotEmpty() } ?: call.message(), true, null)
    }
}
