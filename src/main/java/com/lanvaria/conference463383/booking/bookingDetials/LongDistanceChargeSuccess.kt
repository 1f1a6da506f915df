/*
 * Applies the first long-distance entry as add-on type 32 at frequency 1, using its area title as
 * the comment.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.models.AddOns
import kotlin.jvm.internal.Lambda
import retrofit2.Response

class LongDistanceChargeSuccess(private val call: Response<ArrayList<AddOns>>, private val activity: BookingDetailAC, private val runnable: Runnable): Lambda<Unit>(1), Function1<BookingDetailAC, Unit> {
    override fun invoke(p1: BookingDetailAC) {
        val ld = call.body()
        // The continuation only runs when the first amount is above zero; an empty list or a zero
        // amount leaves the charge unset and the flow not resumed.
        if (ld!!.size > 0) {
            if (ld[0].amount > 0.0) {
                activity.longDistanceCharge.charge = ld[0]?.amount?:0.0
                activity.longDistanceCharge.chargeTypeID = 32
                activity.longDistanceCharge.totalCharge = activity.longDistanceCharge.charge
                activity.longDistanceCharge.frequency = 1.0
                activity.longDistanceCharge.addonTitle = "Long Distance charge"
                activity.longDistanceCharge.comments = ld[0]?.area_title!!

                runnable.run()
            }
        }
    }

}
