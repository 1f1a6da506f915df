/*
 * Applies a successful wallet balance response to MyRentalInfoAC. The numeric balance is stored,
 * or 0.0 when the body or value is missing. The label is formatted through
 * Global.RoundByString(value, 2, 2): with a fixed Arabic prefix for "ar", otherwise after
 * Global.chargeType.currency.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.text.NumberFormat
import java.util.Locale
import retrofit2.Response

class WalletBalanceUpdate(private val activity: MyRentalInfoAC, private val call: Response<WalletTransaction>) : (MyRentalInfoAC) -> Unit{
    override fun invoke( p1: MyRentalInfoAC) {
        activity.walletBalance = call.body()?.walletBalance ?: 0.0

        if (Constants.languageCode == "ar") {
            val df = NumberFormat.getInstance(Locale("ar"))
            // The string from RoundByString is parsed back to a Double so that the "ar"
            // NumberFormat can render it in that locale's digits.
            activity.currentBalanceTV?.text = " درهم. " + df.format( Global.RoundByString(call.body()?.walletBalance ?: 0.0, 2, 2).toDouble())
        } else {

            activity.currentBalanceTV?.text = Global.chargeType.currency+" "+Global.RoundByString(call.body()?.walletBalance ?: 0.0, 2, 2)
        }
    }
}
