/*
 * Handles a failed wallet-balance request. It sets the balance to 0.0 and the label to "N/A" and
 * shows a "Sorry" alert. It then logs the error body and HTTP message through
 * ApplicationClass.logError, tagged with the wallet-balance endpoint.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class WalletErrorHandler(
        private val activity: MonthlySubscriptionAC,
        private val call: Response<WalletTransaction>
): (MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        activity.walletBalance = 0.0
        activity.binding.currentBalanceTV.text = "N/A"
        Global.showBasicAlert(activity, R.drawable.delete_icon, "Sorry",
                "Wallet Balance, Web Service Error",false, null)
        (activity.applicationContext as ApplicationClass).logError(call.errorBody()!!.string() + " | " + call.message(),
                "Get Balance - Get Balance - Api (/rental/wallet-balance/)", "")
    }
}
