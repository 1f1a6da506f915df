/*
 * Worker-thread step that validates the typed promo code with validatePromoCodeV3 and applies the
 * result to the fragment on the UI thread. A response with a non-empty status, or one that
 * Global.validateDiscount rejects, clears the booking's promo code and the fragment's promoCode.
 * An accepted one replaces promoCode with Global.calculateDiscount's result, sets the discount
 * line's title and fixed charge, locks the apply button and sets booking.promoCode. Every branch
 * on a successful response ends in setDays, so the totals follow the new state; an HTTP error is
 * logged and shown without touching it.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.formattedAmount
import org.jetbrains.anko.AnkoAsyncContext

internal class ValidatePromoCodeTask(private val param: PromoCode, private val fragment: PaymentSummaryFragment) :
    (AnkoAsyncContext<PaymentSummaryFragment>) -> Unit {

    override fun invoke(p1: AnkoAsyncContext<PaymentSummaryFragment>) {

        // User, city and category come from the fragment's booking; the code is the field's
        // current text.
        param.userID = fragment.pref!!.getLong("USER_ID", 0)
        param.cityID = fragment.booking.cityID
        param.promoCode = fragment.promoET?.text.toString()
        param.categoryID = fragment.booking.categoryID
        Log.d(fragment.TAG, "validatePromoCode: $param")

        val call = fragment.apiService!!.validatePromoCodeV3(
            param
        )
        // Runs synchronously on the doAsync worker thread.
        val response = call.execute()

        if (response.isSuccessful) {
            fragment.activity!!.runOnUiThread(Runnable {

                Global.hideKeyboard(fragment.requireActivity())

                // A non-empty status is the server's rejection text; it is shown under the field
                // and the promo state is reset.
                if ((response.body() as PromoCode).status!!.isNotEmpty()) {
                    fragment.invalidPromoCodeTV?.text = (response.body() as PromoCode).status
                    fragment.invalidPromoCodeTV?.visibility = View.VISIBLE
                    // The stored Promo preference is emptied in both branches.
                    fragment.pref?.edit()?.putString("Promo", "")?.apply()
                    fragment.booking.promoCode = ""
                    fragment.promoCode = PromoCode()
                    fragment.setDays()

                } else {

                    fragment.discountlay?.visibility = View.VISIBLE

                    val promoCode = (response.body() as PromoCode)


                    fragment.pref?.edit()?.putString("Promo", "")?.apply()
                    fragment.promoCode = promoCode



                    // applyPromo is set before local validation; if that fails, clearing
                    // booking.promoCode is what keeps setDays from applying a discount.
                    fragment.setApplyPromo(true)

                    // The day count for both checks comes from booking.noOfDays.
                    val extendedDays = fragment.booking.noOfDays.toInt().toDouble()
                    val validateErr = Global.validateDiscount(
                        extendedDays,
                        promoCode
                    )

                    // An empty string from validateDiscount means the code fits the booking; the
                    // calculated promo then replaces the server's.
                    if (validateErr == "") {

                        val promo = Global.calculateDiscount(
                            extendedDays,
                            promoCode
                        )


                        fragment.promoCode = promo
                    } else {
                        Global.showBasicAlert(
                            fragment.requireActivity(),
                            R.drawable.info,
                            "eZhire",
                            validateErr,
                            false,
                            null
                        )
                        fragment.booking.promoCode = ""
                        fragment.promoCode = PromoCode()
                        fragment.setDays()
                        // Leaves the Runnable before the title, charge and button are set, so the
                        // apply button stays enabled for another try.
                        return@Runnable
                    }


                    Log.d(
                        fragment.TAG,
                        "validatePromoCode: ${fragment.booking.extendedDays.toDouble()}, $validateErr"
                    )

                    // Percent promos put the formatted discountValue and a % sign before the
                    // server's discount_title; without a title, a generic Discount label is used.
                    if ((response.body() as PromoCode).discount_title != "") {

                        val promoDiscount = if (fragment.promoCode.percentType == 1) {
                            ("${fragment.promoCode.discountValue.formattedAmount()}% " + (response.body() as PromoCode?)?.discount_title)
                        } else {
                            (response.body() as PromoCode?)?.discount_title
                        }

                        fragment.view_2.title1?.text = promoDiscount
                        fragment.discountAddon.addonTitle = promoDiscount!!
                    } else {

                        val promoDiscount = if (fragment.promoCode.percentType == 1) {
                            ("(${fragment.promoCode.discountValue.formattedAmount()}%)Discount")
                        } else {
                            "Discount"
                        }
                        fragment.view_2.title1?.text = promoDiscount
                        fragment.discountAddon.addonTitle = promoDiscount
                    }

                    // Fixed-amount promos store their value as discountAddon.charge, which setDays
                    // uses directly; percent promos are computed there from
                    // promoCode.discountValue.
                    if (fragment.promoCode.percentType != 1) {
                        fragment.discountAddon.charge = fragment.promoCode.discountValue
                    }

                    // Set last, from the field text; setDays applies a discount only while this is
                    // non-empty.
                    fragment.booking.promoCode = fragment.promoET?.text.toString()


                    fragment.view_2.applyPromoBtn.isEnabled = false
                    fragment.view_2.applyPromoBtn.supportBackgroundTintList =
                        ContextCompat.getColorStateList(fragment.requireActivity(), R.color.darkGray)


                    fragment.discountAddon.id = 14
                    fragment.discountAddon.chargeTypeID = 14
                    fragment.discountAddon.frequency = 1.00


                    fragment.setDays()

                    fragment.invalidPromoCodeTV?.visibility = View.GONE

                }
            })
        } else {

            // The error body can only be read once, so keep it for the alert as well
            val errorBody = response.errorBody()!!.string()

            (fragment.requireActivity().applicationContext as ApplicationClass).logError(
                errorBody + " | " + response.message(),
                "Booking Screen - Validate Promo Code - Api (/rental/ValidatePromoV4/)",
                param.toString()
            )

            // The alert shows the raw error body read above; the fragment's totals and promo state
            // stay as they were.
            fragment.activity!!.runOnUiThread(Runnable {
                Global.showBasicAlert(
                    fragment.requireActivity(),
                    R.drawable.info,
                    "Web Service Error",
                    errorBody,
                    false,
                    null
                )
            })

        }
    }


}
