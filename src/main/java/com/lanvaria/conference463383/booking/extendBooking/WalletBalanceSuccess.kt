/*
 * Stores the balance from a successful wallet reply in walletBalance and shows it on screen; a
 * null body or balance counts as 0.0. When the language code is "ar", the amount is formatted with
 * an Arabic-locale NumberFormat behind a fixed Arabic prefix. Other languages show the currency
 * from Global.booking.chargeType before the rounded amount.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

import java.text.NumberFormat
import java.util.Locale

import retrofit2.Response

internal class WalletBalanceSuccess(private val activity: ExtendRentalAC,
                                    private val call: Response<WalletTransaction>):Function1<ExtendRentalAC,Unit> {
    override fun invoke(it: ExtendRentalAC) {
        activity.walletBalance = call.body()?.walletBalance ?: 0.0
        if (Constants.languageCode == "ar"){
            val n: NumberFormat = NumberFormat.getInstance(Locale("ar"))
            val str = Global.RoundByString(call.body()?.walletBalance ?: 0.0,2,2)
            // The rounded text is parsed back to a Double so the Arabic-locale formatter can
            // render it.
            activity.binding.currentBalanceTV.text = "درهم ${n.format(str!!.toDouble())}"
        }else
        {
            activity.binding.currentBalanceTV.text = Global.booking.chargeType.currency + " " +
                    "${Global.RoundByString(call.body()?.walletBalance ?: 0.0,2,2)}"
        }
    }
}
