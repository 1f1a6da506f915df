/*
 * Closes the activity's progress dialog and then shows an info alert with the payment_failed
 * string. The invoke argument is unused.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class ChargeCustomerCheckoutFailedAlert(private val activity: PaymentAC) : Function1<PaymentAC, Unit> {

    override fun invoke(it: PaymentAC) {
        activity.pd.dismiss()
        Global.showBasicAlert(activity,R.drawable.info, activity.getString(R.string.info),activity.getString(R.string.payment_failed), false, null)

    }
}
