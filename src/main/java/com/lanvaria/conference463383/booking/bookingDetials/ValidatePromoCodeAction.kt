/*
 * Applies the result of a promo code check to BookingDetailAC. A non-empty status rejects the code
 * and clears it. Otherwise the code is checked against the booking's noOfDays and turned into a
 * discount, which is shown as the discount title and addon, and then the total is recomputed. Each
 * path hides the loader before returning.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.formattedAmount
import retrofit2.Response

internal class ValidatePromoCodeAction(
    private val activity: BookingDetailAC,
    private val callResponse: Response<PromoCode>
) : (BookingDetailAC) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(it: BookingDetailAC) {
        activity.apply {
            // This flag is set before the response is examined, so it is true whether the code is
            // accepted or rejected.
            activity.validPromoCodeCheck = true
            Global.hideKeyboard(activity)
            // A non-empty status means the promo code was rejected
            if (callResponse.body()!!.status!!.isNotEmpty()) {
                binding.invalidPromoCodeTV.text = callResponse.body()!!.status
                binding.invalidPromoCodeTV.visibility = View.VISIBLE
                // On rejection, the saved "Promo" preference, the booking's code and promoCode are
                // all cleared before setTotalAmount runs, so the total is computed without a
                // discount.
                pref?.edit()?.putString("Promo", "")?.apply()
                Global.userBooking.promoCode = ("")
                promoCode = (PromoCode())
                setTotalAmount()
            } else {
                // The referral values are read before the noOfDays check, so they stay set even
                // when that check rejects the code.
                validReferralCredit = callResponse.body()!!.removes_referral_credit
                validReferralCreditAmount = callResponse.body()!!.referral_amount
                val code = callResponse.body()!!
                pref?.edit()?.putString("Promo", "")?.apply()
                // An empty string means the code fits noOfDays. Otherwise the alert is shown, the
                // code is cleared as on rejection and the steps below do not run.
                val validDiscountResponse = Global.validateDiscount(Global.userBooking.noOfDays, code)
                if (validDiscountResponse == "") {
                    promoCode = Global.calculateDiscountV2(Global.userBooking.noOfDays, code)
                } else {
                    Global.showBasicAlert(this, R.drawable.info, "Wheelora", validDiscountResponse, false, null)
                    Global.userBooking.promoCode = ("")
                    promoCode = (PromoCode())
                    setTotalAmount()
                    Loadershow.hidedailog()
                    return
                }
                var discountTitle = "Discount"
                if (callResponse.body()!!.discount_title != "") {
                    // For a percent code, the title becomes the formatted discount value followed
                    // by "% " and the server's title. Other codes use the server's title
                    // unchanged.
                    discountTitle =
                        if (promoCode.percentType == 1) (formattedAmount(promoCode.discountValue).toString() + "% " + callResponse.body()?.discount_title) else (callResponse.body()?.discount_title!!)
                    this.discountTitle?.text = discountTitle
                    discountAddon.addonTitle = discountTitle
                } else {
                    if (promoCode.percentType == 1) {
                        // Without a server title, a percent code gets "(" added in front below,
                        // giving "(<value>%) Discount"; other codes keep "Discount".
                        discountTitle =
                            formattedAmount(promoCode.discountValue).toString() + "%" + ") Discount"
                        this.discountTitle?.text = "($discountTitle"
                        discountAddon.addonTitle = "($discountTitle"
                    } else {
                        this.discountTitle?.text = discountTitle
                        discountAddon.addonTitle = discountTitle
                    }
                }
                // Only fixed-amount codes put their value into the addon charge; percent codes
                // leave the charge as it was.
                if (promoCode.percentType != 1) {
                    discountAddon.charge = promoCode.discountValue
                }
                // The booking keeps the code exactly as typed in promoET, and the apply button is
                // then disabled and grayed.
                Global.userBooking.promoCode = (binding.promoET.text.toString())
                binding.applyPromoBtn.isEnabled = false
                binding.applyPromoBtn.supportBackgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.darkGray)
                // setTotalAmount runs after the addon's title and charge are set, so the new total
                // includes this discount.
                setTotalAmount()
                binding.invalidPromoCodeTV.visibility = View.GONE
                // The referral dialog opens only when the code removes referral credit, the
                // referral amount is above zero and boolRefferalCodeDialog is false.
                if (validReferralCredit!! && validReferralCreditAmount!! > 0.0 && !boolRefferalCodeDialog!!) {
                    showDialogRefereal()
                }
            }
            Loadershow.hidedailog()
        }
    }
}
