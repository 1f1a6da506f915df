/*
 * Runs when saving a card fails. It clears the progress indicator and shows a "Sorry" alert whose
 * text is the error body's toString(), passing true and no click action.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class SaveCardErrorHandler(
        private val activity: MonthlySubscriptionAC,
        private val call: Response<ArrayList<CardDetail>>
) : (MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        Global.showBasicAlert(activity, R.drawable.info, "Sorry", call.errorBody().toString(),
                true, null)
    }
}
