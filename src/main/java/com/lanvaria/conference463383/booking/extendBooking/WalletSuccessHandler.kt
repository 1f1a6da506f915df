/*
 * Stores the balance from a successful wallet reply on the activity and shows it after the
 * booking's charge currency.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class WalletSuccessHandler(
        private val activity: MonthlySubscriptionAC,
        private val call: Response<WalletTransaction>
) : (MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        // A missing body gives 0.0 both here and in the label, so the text shows the currency
        // followed by a rounded zero.
        activity.walletBalance = call.body()?.walletBalance ?: 0.0
        activity.binding.currentBalanceTV.text =
                "${Global.booking.chargeType.currency} ${Global.RoundByString(call.body()?.walletBalance ?: 0.0, 2, 2)}"
    }
}
