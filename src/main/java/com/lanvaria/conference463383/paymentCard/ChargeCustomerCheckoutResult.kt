/*
 * Handles the checkout charge response on the UI thread. If the body status contains "success"
 * (case-sensitive), the returned pay_id becomes the payment's fort_id and the payment is passed to
 * updateAddionalPayment. Any other status sets paymentUnderProcess, logs the status as both a
 * general and a payment error with the charge's booking id, shows the status in an alert and
 * closes the progress dialog.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.AdditionalPayment
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class ChargeCustomerCheckoutResult(private val activity: PaymentAC, private val call: Response<CheckOutPayment>, private val additionalPayment: AdditionalPayment, private val charge: CheckOutPayment) :Function1<PaymentAC, Unit>{

    override fun invoke(it: PaymentAC) {
        if(call.body()?.status!!.contains("success")){
            additionalPayment.fort_id = call.body()!!.pay_id
            // The progress dialog is not dismissed on this branch.
            activity.updateAddionalPayment(additionalPayment)
        }
        else{
            activity.paymentUnderProcess = true
            (activity.applicationContext as ApplicationClass).logError(""+call.body()?.status+""," Extend Booking Screen - Checkout Payment Failed - Api (/rental/ChargeCustomerCheckOut/)" ,"")
            (activity.applicationContext as ApplicationClass).logPaymentError(""+call.body()?.status+"","Extend Booking Screen - Checkout Payment Failed - Api (/rental/ChargeCustomerCheckOut/)",charge.booking_id,""+charge)

            Global.showBasicAlert(activity,R.drawable.info, activity.getString(R.string.info),""+call.body()?.status?:"", false, null)
            activity.pd.dismiss()
        }
    }

}
