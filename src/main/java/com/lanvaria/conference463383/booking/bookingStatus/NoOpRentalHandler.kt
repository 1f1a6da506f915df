/*
 * Singleton handler whose invoke does nothing with the activity.
 */
package com.lanvaria.conference463383.booking.bookingStatus

internal object NoOpRentalHandler : Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {}
}
