package com.lanvaria.conference463383.booking.bookingDetials

import android.content.Context
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class ChargeErrorHandler(
    private val activity: BookingDetailAC,
    private val call: Response<CallResponse>
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.pd.dismiss()
        // Used only for unsuccessful charge responses. The raw error body text becomes the alert
        // message, or the HTTP status message when the body can no longer be read.
        Global.showBasicAlert(
            (activity as? Context),
            R.drawable.info,
            "Sorry",
            runCatching { call.errorBody()?.string() }.getOrNull()
                ?.takeIf { it.isNotBlank() } ?: call.message(),
            true,
            null
        )
    }
}
