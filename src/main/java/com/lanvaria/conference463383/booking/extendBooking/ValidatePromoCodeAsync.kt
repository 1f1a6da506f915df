/*
 * Checks the promo code typed into promoET with validatePromoCodeV3, then applies or clears the
 * discount on ExtendRentalAC. The request is filled and run synchronously in the background block,
 * and every screen change happens inside uiThread. A non-empty status in the reply means rejection
 * and resets the promo state. Otherwise Global.validateDiscount checks the reply against the day
 * count, Global.calculateDiscount sets the effective promo, and the discount and cap addons are
 * set up before setDays runs. HTTP failures are logged through ApplicationClass and shown as an
 * alert.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.content.Context
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.formattedAmount

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ValidatePromoCodeAsync(private val param: PromoCode,
                                      private val activity: ExtendRentalAC
):Function1<AnkoAsyncContext<ExtendRentalAC>, Unit> {
    override fun invoke(doAsync: AnkoAsyncContext<ExtendRentalAC>) {
        // A missing USER_ID preference sends 0 as the user.
        param.userID = activity.pref!!.getLong("USER_ID", 0)
        param.cityID = activity.booking.cityID
        param.promoCode = activity.binding.promoET.text.toString()
        param.categoryID = activity.booking.categoryID
        // Blocking call, so the background block waits here for the reply.
        val response = activity.apiService!!
            .validatePromoCodeV3(param).execute()
        if (response.isSuccessful) {
            doAsync.uiThread {
                Global.hideKeyboard(activity as Context)
                // A non-empty status is the server's rejection text. It is shown under the field
                // while every promo field is cleared.
                if (response.body()!!.status!!.isNotEmpty()) {
                    activity.binding.invalidPromoCodeTV.text = response.body()!!.status
                    activity.binding.invalidPromoCodeTV.visibility = View.VISIBLE
                    activity.pref?.edit()?.putString("Promo", "")?.apply()
                    activity.booking.promoCode = ""
                    activity.promoCode = PromoCode()
                    // setDays runs after the promo state is cleared, so it works from the reset
                    // values.
                    activity.setDays()
                }else{
                    activity.binding.discount.visibility = View.VISIBLE
                    val promoCode = response.body()!!
                    activity.pref?.edit()?.putString("Promo", "")?.apply()
                    activity.promoCode = promoCode
                    activity.applyPromo = true
                    // countTV must hold an integer; for example "3" becomes 3.0 days for the
                    // discount checks.
                    val days = activity.binding.countTV.text.toString().toInt().toDouble()
                    val isValidDt = Global.validateDiscount(days,promoCode)
                    // An empty result from validateDiscount means the discount applies. Any other
                    // text is shown as the alert, and the code is dropped as on rejection.
                    if (isValidDt == ""){
                        // The reply is replaced by calculateDiscount's result, so later reads of
                        // activity.promoCode see the computed values.
                        activity.promoCode = Global.calculateDiscount(days,promoCode)
                    }
                    else{
                        Global.showBasicAlert(
                            activity as Context,
                            R.drawable.info,
                            "RentApp",
                            isValidDt,
                            false,
                            null
                        )
                        activity.booking.promoCode = ""
                        activity.promoCode = PromoCode()
                        activity.applyPromo = false
                        activity.setDays()
                        // Leaving here skips the title, button and addon setup below, so
                        // applyPromoBtn stays enabled for another try.
                        return@uiThread
                    }
                    Log.d(
                        activity.TAG,
                        "validatePromoCode: ${activity.booking.extendedDays.toDouble()}, $isValidDt"
                    )
                    var title: String? = null
                    if (response.body()!!.discount_title != ""){
                        // When percentType is 1, the title puts the formatted discountValue and a
                        // percent sign before discount_title. Other types use discount_title
                        // alone.
                        if (activity.promoCode.percentType == 1){
                            title = "${activity.promoCode.discountValue.formattedAmount()}% ${response.body()?.discount_title}"
                        }else{
                            title = response.body()?.discount_title
                        }
                        activity.discountTitle?.text = title
                        activity.discountAddon.addonTitle = title!!
                    }else{
                        // Without a server title, a generic label is built, with the percentage in
                        // brackets when percentType is 1.
                        if (activity.promoCode.percentType == 1){
                            title = "(" + activity.promoCode.discountValue.formattedAmount() + "%) Discount"
                        }else{
                            title = "Discount"
                        }
                        activity.discountTitle?.text = title
                        activity.discountAddon.addonTitle = title
                    }
                    // Only a non-percentage discount copies discountValue into the addon charge. A
                    // percentage addon keeps the charge it already had.
                    if (activity.promoCode.percentType != 1){
                        activity.discountAddon.charge = activity.promoCode.discountValue
                    }
                    // The code is read from promoET again here, on the UI thread.
                    activity.booking.promoCode = activity.binding.promoET.text.toString()
                    // Only the accepted path disables the button; the rejection paths leave it as
                    // it was.
                    activity.binding.applyPromoBtn.isEnabled = false
                    activity.binding.applyPromoBtn.supportBackgroundTintList =
                        ContextCompat.getColorStateList(activity as Context, R.color.darkGray)

                    // Both addons get their ids, charge types and a frequency of 1.0 before
                    // setDays, which runs last so it sees them.
                    activity.discountAddon.id = 14
                    activity.discountAddon.chargeTypeID = 14
                    activity.discountAddon.frequency = 1.0

                    activity.capDiscountAddon.id = 68
                    activity.capDiscountAddon.chargeTypeID = 68
                    activity.capDiscountAddon.frequency = 1.0

                    activity.setDays()
                    // Any invalid-code message from an earlier rejection is hidden.
                    activity.binding.invalidPromoCodeTV.visibility = View.GONE
                }
            }

        } else {
            // The error body can only be read once, so keep its text for both uses
            val errorText = response.errorBody()!!.string()
            (activity.applicationContext as ApplicationClass).logError(
                errorText + " | " + response.message(),
                "Booking Screen - Validate Promo Code - Api " +
                        "(/rental/ValidatePromoV4/)",param.toString()
            )
            // The error is logged on the background thread. Only the alert with the server's error
            // text is posted to the UI thread.
            doAsync.uiThread {
                Global.showBasicAlert(
                    activity as Context,
                    R.drawable.info,
                    "Web Service Error",
                    errorText,
                    false,
                    null
                )
            }
        }
    }
}
