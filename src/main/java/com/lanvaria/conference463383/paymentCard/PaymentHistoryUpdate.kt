/*
 * Builds a new PaymentHistoryAdapter over the activity's paymentHistoryDataList and attaches it to
 * paymentHistoryRV when that view exists.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.adapter.PaymentHistoryAdapter

internal class PaymentHistoryUpdate(private val activity: PaymentAC) : Function1<PaymentAC, Unit> {

    override fun invoke(it: PaymentAC) {
        activity.paymentHistoryAdapter = PaymentHistoryAdapter(activity, activity.paymentHistoryDataList)
        activity.paymentHistoryRV?.adapter = activity.paymentHistoryAdapter
    }
}
