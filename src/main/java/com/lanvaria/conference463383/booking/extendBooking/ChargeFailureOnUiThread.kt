/*
 * UI-thread step after a failed charge. It re-enables the extend button so the user can retry,
 * hides the progress indicator and shows an info alert.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

class ChargeFailureOnUiThread(
    val activity:MonthlySubscriptionAC,
    val call: Response<CallResponse>
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        activity. binding.extendRantalBtn.isEnabled = true
        activity.hideProgressIndicator()
        // The alert text is the HTTP status message, not the body's status. A 200 reply with a
        // non-success status therefore shows the HTTP reason phrase.
        Global.showBasicAlert(activity, R.drawable.info, "Sorry", call.message(), true, null)

    }
}
