/*
 * Fills the booking detail screen's loyalty section from the activity's loyaltyPointList and the
 * threshold in loyaltyPointModel. It runs as a function on BookingDetailAC, but it reads and
 * writes the fields of the activity passed to its constructor. It adds up the usable points and
 * turns them into an amount, then sets the progress bar, the labels and the redeem button. Whether
 * redeeming is allowed depends only on comparing the point total with points_threshold_range.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.loyalty.LoyaltyPointModel
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

internal class LoyaltyRewardAction(
    private val activity: BookingDetailAC,
    private val loyaltyPointModel: LoyaltyPointModel
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.apply {
            // Only entries that are neither redeemed nor expired count, and the sum is added onto
            // whatever totalEarnPoints already holds.
            for (data in loyaltyPointList) {
                if (data.is_redeemed == 0 && !data.is_expired) {
                    totalEarnPoints += data.points
                }
            }
            // The point total is an Int, so the division drops the remainder: 250 points gives 250
            // / 100 = 2, and the amount becomes 2.0. When the total is zero or less, the amount
            // keeps its earlier value.
            if (totalEarnPoints > 0) {
                // Whole hundreds of points give the earned amount
                totalEarnAmount = ((totalEarnPoints / 100) * 1.0)
            }
            if (!totalEarnAmount.equals("٠٫٠٠") && !totalEarnAmount.equals("") && totalEarnAmount > 0.0 && Constants.languageCode == "en") {
                // Rounding to two decimals goes through a formatted string and back to a Double,
                // and it happens only when the language code is "en".
                val bd = String.format("%.2f", totalEarnAmount).toDouble()
                totalEarnAmount = (bd)
            }
            // The bar's maximum is the redeem threshold, so a full bar means the points have
            // reached it; for example, 320 points against a threshold of 500 shows "320/500 pts".
            loyaltyPointProgress?.max =
                loyaltyPointModel.data.config.points_threshold_range
            loyaltyPointProgress?.progress = totalEarnPoints
            pointTV?.text = totalEarnPoints.toString()
            if (Constants.languageCode == "ar") {
                loyaltyPointTV?.text =
                    "الوصول إلى " + loyaltyPointModel.data.config.points_threshold_range + " نقطة لاستردادها!"
            } else {
                loyaltyPointTV?.text =
                    "Reach " + loyaltyPointModel.data.config.points_threshold_range + " points to redeem !"
            }
            progressRatioTV?.text =
                totalEarnPoints.toString() + "/" + loyaltyPointModel?.data?.config?.points_threshold_range + " pts"
            loyaltyAmountTV?.text = totalEarnAmount.toString()
            loyaltyCurrencyTV?.text = Global.chargeTypeForAddCard.currency
            // Reaching the threshold exactly is enough to enable redeeming. Below it the button
            // gets the gray background and is made non-clickable, and the amount and currency text
            // turn gray.
            if (totalEarnPoints >= loyaltyPointModel.data.config.points_threshold_range) {
                redeemCVBtn?.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.button_selected_blue2
                )
                redeemTV?.setTextColor(ContextCompat.getColor(this, R.color.white))
                loyaltyAmountTV?.setTextColor(ContextCompat.getColor(this, R.color.black))
                loyaltyCurrencyTV?.setTextColor(ContextCompat.getColor(this, R.color.black))
                redeemCVBtn?.isClickable = true
                loyaltyPointCL3?.visibility = View.GONE
                if (Constants.languageCode == "ar") {
                    earnPointTV?.text = "كيف تعمل مكافآت الولاء؟"
                } else {
                    earnPointTV?.text = "How loyalty rewards work?"
                }
            } else {
                redeemCVBtn?.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.button_unselected_light_gray2
                )
                redeemTV?.setTextColor(ContextCompat.getColor(this, R.color.white))
                loyaltyAmountTV?.setTextColor(ContextCompat.getColor(this, R.color.loyalty_gray))
                loyaltyCurrencyTV?.setTextColor(ContextCompat.getColor(this, R.color.loyalty_gray))
                if (Constants.languageCode == "ar") {
                    earnPointTV?.text = getString(R.string.how_to_earn_points)
                } else {
                    earnPointTV?.text = "How to earn points?"
                }
                redeemCVBtn?.isClickable = false
            }
        }
    }
}
