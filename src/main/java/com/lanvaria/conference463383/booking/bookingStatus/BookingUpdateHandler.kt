/*
 * Decides what happens after a fresh copy of the booking arrives. DriverStatusAC.loadBooking
 * stores the server's booking in Global.booking and then runs this handler on the UI thread. The
 * handler reads only that global, not its argument, and acts on its owner. Depending on the status
 * code, it refreshes the owner in place or replaces it with another screen. It may then raise a
 * delivery-location reminder dialog.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.lanvaria.conference463383.utils.Global

internal class BookingUpdateHandler(val owner: DriverStatusAC) : (DriverStatusAC) -> Unit {
    override fun invoke(it: DriverStatusAC) {
        // A bookingID of zero or less means no booking is loaded, so nothing happens.
        if (Global.booking.bookingID > 0) {

            try {
                // Statuses 10, 11, 17, 18 and 19 keep the user on this screen. For example, status
                // 11 sets contains, and the owner is refreshed in place.
                var paymentTypes = arrayOf(10, 11, 17, 19, 18)
                var contains = false
                for (i in 0..(paymentTypes.size - 1)) if (paymentTypes.get(i) == Global.booking.status) {
                    contains = true
                    break
                }



                // This list is consulted only when the status is 4 or more and not in the first
                // list. Statuses 31, 4, 5 and 12 then lead to the rental info screen.
                var paymentTypes2 = arrayOf(31, 4, 5, 12)
                var contains2 = false
                for (i in 0..(paymentTypes2.size - 1)) {
                    if (paymentTypes2.get(i) == Global.booking.status) {
                        contains2 = true
                        break
                    }
                }

                if (contains) {
                    Global.chargeType = Global.booking.chargeType

                    // While the owner is finishing, no feedback sheet is requested. The details
                    // are still refilled.
                    if (!owner.isFinishing)
                    owner?.showBottomSheetDialogCustomerCall()


                    owner?.fillBookingDetails()

                } else if (Global.booking.status < 4) {
                    // Any status below 4, including 0 and negative values, hands over to
                    // MyBookingInfoAC and closes this screen.
                    var intent: Intent = Intent(owner, MyBookingInfoAC::class.java)
                    intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    owner.startActivity(intent)
                    owner.finish()
                } else if (contains2) {
                    Global.chargeType = Global.booking.chargeType
                    var intent: Intent = Intent(owner, MyRentalInfoAC::class.java)
                    intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    owner.startActivity(intent)
                    owner.finish()
                }


                // This check runs after whichever branch above was taken. The reminder appears
                // only when it is flagged and the booking is not a self pickup.
                if (Global.booking.changeDeliveryLocationReminder == 1 && Global.booking.selfPickupStatus != 1) {
                    var manager: FragmentManager? = owner.supportFragmentManager
                    manager?.let { DeliveryRemiderDailog(owner, booking = owner.booking).show(it, null) }

                }
            } catch (e: Exception) {

            }


        }


    }


}
