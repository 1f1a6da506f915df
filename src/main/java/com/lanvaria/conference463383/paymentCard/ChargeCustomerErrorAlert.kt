package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

/**
 * Runs on the UI thread when the charge call fails or is declined and shows the server's message,
 * or else the response's HTTP status message, as the alert text.
 */
internal class ChargeCustomerErrorAlert(private val activity: PaymentAC, private val call: Response<CallResponse>): Function1<PaymentAC, Unit>{

    override fun invoke(it: PaymentAC): Unit {
        activity.pd.dismiss()
        Global.showBasicAlert(activity,R.drawable.info,"Sorry",call.body()?.message?.takeIf { m -> m.isNotEmpty() } ?: call.message(),true,null)

    }
}
