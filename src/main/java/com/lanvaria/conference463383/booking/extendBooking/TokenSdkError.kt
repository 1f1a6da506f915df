/*
 * Runs on the activity after a failed payment-token request. It hides the progress indicator,
 * re-enables the extend button and logs the response's errorBody under the tag "Error".
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.util.Log
import co.digital.testpay.ResponsePay
import retrofit2.Response

internal class TokenSdkError(
    private val activity: MonthlySubscriptionAC,
    private val callResponse: Response<ResponsePay>
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        activity.binding.extendRantalBtn.isEnabled = true
        Log.e("Error", "${callResponse.errorBody()}")
    }
}
