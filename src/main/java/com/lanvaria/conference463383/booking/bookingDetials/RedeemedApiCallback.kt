/*
 * Refreshes the booking screen's redeem section. It dismisses loading, reloads loyalty reward and
 * wallet data and shows the redeem dialog.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.lanvaria.conference463383.R

internal class RedeemedApiCallback(private val activity: BookingDetailAC) :
    (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.dismissLoading()
        activity.loyaltyReward()
        activity.getWallet()
        activity.showRedeemDialog()
        // Earned amount and points are zeroed, and the redeem button, its text colour and the help
        // text are reset to their unselected look.
        activity.totalEarnAmount = 0.0
        activity.totalEarnPoints = 0

        activity.redeemCVBtn?.background = ContextCompat.getDrawable(
            activity,
            R.drawable.button_unselected_light_gray2
        )
        activity.redeemTV?.setTextColor(ContextCompat.getColor(activity, R.color.white))
        activity.earnPointTV?.text = "How to earn points?"
    }

}
