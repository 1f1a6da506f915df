/*
 * Resets the screen's wallet state after a failed balance request. The balance becomes 0.0, the
 * label shows "N/A", an alert is shown, and the error body and message are logged through
 * ApplicationClass.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

/**
 * Should only be built from an unsuccessful response, because errorBody() is forced non-null when
 * logging.
 */
class WalletBalanceError(private val activity: MyRentalInfoAC, private val call: Response<WalletTransaction>) : (MyRentalInfoAC) -> Unit{
    override fun invoke(p1: MyRentalInfoAC) {
        activity.walletBalance = 0.0
        activity.currentBalanceTV?.text = "N/A"

        Global.showBasicAlert(activity, R.drawable.delete_icon, "Sorry", "Wallet Balance, Web Service Error", false, null)

        (activity.applicationContext as ApplicationClass).logError(call.errorBody()!!.string()+" | "+ call.message(), "Get Balance - Get Balance - Api (/rental/wallet-balance/)", "")
    }
}
