/*
 * Builds a new AdditionalPaymentAdapter from the activity's current bookingHistoryList and click
 * handler, then attaches it to bookingRV when that view is non-null.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.adapter.AdditionalPaymentAdapter

internal class AdditionalPaymentListUpdate(private val activity: PaymentAC) : Function1<PaymentAC, Unit> {

    override fun invoke(it: PaymentAC) {
        activity.bookingHistoryAdapter = AdditionalPaymentAdapter(activity, activity.bookingHistoryList, activity.itemClickedAdditionalPayment)
        activity.bookingRV?.adapter = activity.bookingHistoryAdapter
    }
}
