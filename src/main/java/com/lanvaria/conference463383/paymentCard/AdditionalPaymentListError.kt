/*
 * Handles a failed pending-payments list response. It shows a generic apology alert on the
 * constructor's activity, then logs the response's error body and HTTP message through the
 * application class. The invoke argument is ignored.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.AdditionalPayment
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class AdditionalPaymentListError(private val activity: PaymentAC, private val call: Response<ArrayList<AdditionalPayment>>) : Function1<PaymentAC, Unit> {

    override fun invoke(it: PaymentAC): Unit {
        Global.showBasicAlert(activity,R.drawable.info,activity.getString(R.string.Sorry), activity.getString(R.string.went_wrng), false,null)
        (activity.applicationContext as ApplicationClass).logError(""+call.errorBody()!!.string()+" | "+call.message(),"Get Pending Payments List - Api (/rental/PaymentRequest/)" ,"")

    }
}
