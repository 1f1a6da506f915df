/*
 * Confirms a saved deposit card with a success alert and picks the next step only when the alert
 * runs its action.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class SaveCardToDbSuccessCallback(
    private val activity: RegistrationAC
) : (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        val r = Runnable {
            // When the bank payment flag is 1, the current pager page is treated as the card page:
            // it shows the payment view and turns local-card entry off; otherwise registration
            // ends.
            if (Global.appSettings.bankPaymentFlag == 1) {
                val cardFragment =
                    activity.mSectionsPagerAdapter!!.getItem(activity.binding.container.currentItem) as CardRegistrationFragment
                cardFragment.showPayfortView()
                cardFragment.setLocalCardActive(false)
            } else {
                activity.openMainActivity()
            }
        }
        activity.hideProgress()
        Global.showBasicAlert(
            activity,
            R.drawable.success,
            "Success",
            "Your " + "deposit" + " card details has been added.",
            false,
            r
        )
    }
}
