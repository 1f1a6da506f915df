/*
 * Handles a failed wallet-balance reply. It sets walletBalance to 0.0, shows "N/A" as the balance,
 * alerts the user with a fixed message, and logs the error body and HTTP message through
 * ApplicationClass.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.content.Context

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Global

import retrofit2.Response

internal class WalletBalanceError(private val activity: ExtendRentalAC,
                                  private val call: Response<WalletTransaction>): Function1<ExtendRentalAC,Unit> {
    override fun invoke(it: ExtendRentalAC) {
        // With the balance zeroed, later reads of walletBalance see 0.0 instead of an earlier
        // value.
        activity.walletBalance = 0.0
        activity.binding.currentBalanceTV.text = "N/A"

        Global.showBasicAlert(
            activity as Context,
            R.drawable.delete_icon,
            activity.getString(R.string.Sorry),
            "Wallet Balance, Web Service Error",
            false,
            null
        )

        (activity.applicationContext as ApplicationClass).logError(
            call.errorBody()!!
                .string() + " | " + call.message(), "Get Balance - Get Balance - Api " +
                    "(/rental/wallet-balance/)","")

    }
}
