/*
 * Shows the wallet balance as unavailable when the balance request returns an error response.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class WalletBalanceErrorHandler(private val activity: BookingDetailAC, private val call: Response<WalletTransaction>) : Function1<BookingDetailAC, Unit> {

    override fun invoke(it: BookingDetailAC) {
        // Resets the stored balance to zero so no earlier value survives the failed request.
        activity.walletBalance = 0.0
        activity.binding.currentBalanceTV.text = "N/A"
        // After the alert, the raw error body and HTTP message are logged with an empty booking
        // context. The assertion throws if no error body exists.
        Global.showBasicAlert(activity, R.drawable.delete_icon, "Sorry", "Wallet Balance, Web Service Error",
                false, null)
        (activity.applicationContext as ApplicationClass).logError("${call.errorBody()!!.string()} | ${call.message()}", "Get Balance - Get Balance - Api (/rental/wallet-balance/)", "")
    }
}
