/*
 * Computes a booking total by adding the summed non-rental charges to the booking amount. It then
 * writes that total and the matching currency label into the activity's views, formatting the
 * number for an Arabic locale when the language code is "ar".
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import java.text.NumberFormat
import java.util.Locale

class BookingChargesCallback(private val ac: MyBookingInfoAC) : (MyBookingInfoAC) -> Unit {
    override fun invoke(it: MyBookingInfoAC) {

        val chargesSum = ac.bookingCharges.nonRentalCharges?.let { GenUtil.getChargesSum(it) }
        // No booking amount gives no total; missing non-rental charges give the amount alone
        val total = GenUtil.getBookingAmountDouble(ac.bookingCharges.charges)?.let { amount ->
            chargesSum?.plus(amount) ?: amount
        }

        if (Constants.languageCode == "ar") {
            val format: NumberFormat = NumberFormat.getInstance(Locale("ar"))
            ac.binding.currencyTV.text = ac.booking.chargeType.currencyAr
            ac.binding.bookingTotalAmountTV.text = total?.let {
                // Rounds the total, then turns it back into a Double so NumberFormat can print it
                // with Arabic-locale digits. A null total leaves the text null.
                format.format(Global.RoundByString(it, 2, 2).toDouble()).toString()
            }
        } else {
            ac.binding.currencyTV.text = ac.booking.chargeType.currency
            ac.binding.bookingTotalAmountTV.text =
                total?.let { Global.RoundByString(it, 2, 2).toString() }
        }

    }

}
