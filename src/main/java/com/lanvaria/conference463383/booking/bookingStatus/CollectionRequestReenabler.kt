/*
 * Turns the collection request button back on, using the constructor's activity and ignoring the
 * invoke argument.
 */
package com.lanvaria.conference463383.booking.bookingStatus

internal class CollectionRequestReenabler(private val activity: MyRentalInfoAC) :
    Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {
        activity.binding.collectionRequest.isEnabled = true
    }
}
