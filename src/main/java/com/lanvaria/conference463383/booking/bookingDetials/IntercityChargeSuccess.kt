/*
 * Stores a positive intercity charge as a single add-on on the activity, then always runs the
 * continuation.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.models.AddOns
import kotlin.jvm.internal.Lambda
import retrofit2.Response

class IntercityChargeSuccess(private val call: Response<AddOns>, private val activity: BookingDetailAC, private val runnable: Runnable): Lambda<Unit>(1), Function1<BookingDetailAC, Unit> {
    override fun invoke(p1: BookingDetailAC) {
        // A missing body counts as 0.0, so no add-on is set; for example, a charge of 12.5 gives a
        // total of 12.5 at frequency 1 with type ID 25.
        if ((call.body()?.charge ?: 0.0) > 0.0){
            activity.intercityCharge.charge = call.body()?.charge ?: 0.0
            activity.intercityCharge.chargeTypeID = 25
            activity.intercityCharge.totalCharge = activity.intercityCharge.charge
            activity.intercityCharge.frequency = 1.0
            activity.intercityCharge.addonTitle = "Intercity"
        }
        runnable.run()
    }
}
