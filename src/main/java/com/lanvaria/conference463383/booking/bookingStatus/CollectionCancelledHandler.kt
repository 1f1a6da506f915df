/*
 * Reacts to a cancelled collection request by turning the collection request button back on and
 * showing a success alert on the activity; the invoke argument is ignored in favour of the
 * activity given to the constructor.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class CollectionCancelledHandler(private val activity: MyRentalInfoAC) :
    Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {
        // Reloads the booking once the alert is dismissed
        val r = Runnable { activity.getBooking() }
        activity.binding.collectionRequest.isEnabled = true
        Global.showBasicAlert(
            activity, R.drawable.success, "Collection request cancelled",
            "Collection request successfully cancelled.", false, r
        )
    }
}
