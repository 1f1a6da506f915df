/*
 * Stores and displays the wallet balance from a successful response, then recomputes the booking
 * total.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.text.NumberFormat
import java.util.Locale
import retrofit2.Response

internal class WalletBalanceLoadedHandler(private val activity: BookingDetailAC, private val call: Response<WalletTransaction>) : Function1<BookingDetailAC, Unit> {

    override fun invoke(it: BookingDetailAC) {
        // A missing body or balance falls back to 0.0, both for the stored value and for the text
        // below.
        activity.walletBalance = call.body()?.walletBalance ?: 0.0
        // For Arabic, the rounded two-decimal string is parsed back to a number and formatted in
        // the Arabic locale after a fixed Arabic prefix. Other languages put the charge type's
        // currency before the rounded string.
        if (Constants.languageCode == "ar") {
            val numberFormat: NumberFormat = NumberFormat.getInstance(Locale("ar"))
            activity.binding.currentBalanceTV.text = " درهم. " + numberFormat.format(Global.RoundByString(call.body()?.walletBalance ?: 0.0, 2, 2).toDouble())
        } else {
            activity.binding.currentBalanceTV.text = "${Global.chargeType.currency} ${Global.RoundByString(call.body()?.walletBalance ?: 0.0, 2, 2)}"
        }
        // Runs last so the total is computed after walletBalance is updated.
        activity.setTotalAmount()
    }
}
