/*
 * A callback run once an additional payment is updated: it marks the payment as processed, shows a
 * success alert and closes the progress dialog.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.AdditionalPaymentAdapter
import com.lanvaria.conference463383.utils.Global

internal class UpdateAdditionalPaymentAction(private val paymentAC: PaymentAC) :
    (PaymentAC) -> Unit {
    override fun invoke(it: PaymentAC) {
        paymentAC.paymentUnderProcess = true
        Global.showBasicAlert(
            paymentAC,
            R.drawable.success,
            "Success",
            "Your payment received successfully",
            false,
            null
        )
        paymentAC.pd.dismiss()
        // A fresh adapter over the current bookingHistoryList replaces the old one, so the list
        // redraws; if bookingRV is null, nothing is bound.
        paymentAC.bookingHistoryAdapter =
            AdditionalPaymentAdapter(
                paymentAC,
                paymentAC.bookingHistoryList,
                paymentAC.itemClicked
            )
        paymentAC.bookingRV?.adapter = paymentAC.bookingHistoryAdapter
    }

}
