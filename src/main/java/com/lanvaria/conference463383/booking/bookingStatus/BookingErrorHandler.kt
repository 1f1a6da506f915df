/*
 * Shows an info alert on the activity with a fixed error title and the HTTP response's status
 * message, passing null where other handlers pass a follow-up Runnable.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class BookingErrorHandler(
    private val activity: MyRentalInfoAC,
    private val call: Response<Booking>,
) : Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {
        Global.showBasicAlert(
            activity, R.drawable.info, "Something went wrong",
            call.message(), false, null
        )
    }
}
