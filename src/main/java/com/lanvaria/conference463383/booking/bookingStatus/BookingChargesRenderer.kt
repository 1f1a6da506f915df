/*
 * Computes the booking total shown on the rental screen and writes it, with a currency label, into
 * two text views on the activity's binding. A null booking amount leaves the total null, so the
 * total view receives null. The invoke argument is ignored; the activity given to the constructor
 * is used.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import java.text.NumberFormat
import java.util.Locale

internal class BookingChargesRenderer(private val activity: MyRentalInfoAC) :
    Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {
        // Null when there are no non-rental charges, so only the booking amount counts.
        val myChargesSum: Double? = activity.bookingCharges.nonRentalCharges?.let(GenUtil::getChargesSum)
        val from = GenUtil.getBookingAmountDouble(activity.bookingCharges.charges)
        // Total = booking amount + non-rental charges
        val amount: Double?
        amount = if (from != null) {
            val i = from.toDouble()
            // With no non-rental sum the total is the booking amount; 100.0 plus
            // 25.5 gives 125.5.
            myChargesSum?.let { i + it } ?: i
        } else null

        // Arabic formats the rounded value through an Arabic-locale NumberFormat and shows a fixed
        // Arabic currency label; other languages show the rounded string and the global booking's
        // charge-type currency.
        if (Constants.languageCode.equals("ar")) {
            val format = NumberFormat.getInstance(Locale("ar"))
            activity.binding.currencyTV.text = " درهم. "
            activity.binding.bookingTotalAmountTV.text =
                amount?.let { format.format(Global.RoundByString(it, 2, 2).toDouble()) }
        } else {
            activity.binding.currencyTV.text = Global.booking.chargeType.currency
            activity.binding.bookingTotalAmountTV.text =
                amount?.let { Global.RoundByString(it, 2, 2) }
        }

    }
}
