/*
 * A callback run when saving a card fails: it closes the activity's progress dialog and shows the
 * server's error body in a "Sorry" alert.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global

import retrofit2.Response

internal class SaveCardFailure(
    private val paymentAC: PaymentAC,
    private val call: Response<java.util.ArrayList<CardDetail>>
) :
    (PaymentAC) -> Unit {
    /**
     * Its argument is ignored, and all work goes through the captured activity.
     */
    override fun invoke(it: PaymentAC) {
        paymentAC.pd.dismiss()
        Global.showBasicAlert(paymentAC, R.drawable.info, "Sorry", call.errorBody()!!.string(), true, null)
    }

}
