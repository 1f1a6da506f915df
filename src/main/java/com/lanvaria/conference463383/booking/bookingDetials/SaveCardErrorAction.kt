/*
 * Closes the progress dialog and shows the failed response's error body text in an alert titled
 * "Sorry". The error body must be present here, and reading it with string() consumes it.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class SaveCardErrorAction(
    private val activity: BookingDetailAC,
    private val call: Response<ArrayList<CardDetail>>
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.apply {
            pd.dismiss()
            Global.showBasicAlert(this, R.drawable.info, "Sorry", call.errorBody()!!.string(), true, null)
        }
    }
}
