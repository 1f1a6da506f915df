/*
 * Handles a failed discount-extension call on the constructor's activity, not p1: it hides the
 * loader, clears discountStatus and goes on to payment.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.utils.Loadershow

class CallApiDiscountExtensionFailure(private val activity: CollectionRequestAC) : Function1<CollectionRequestAC, Unit> {
    override fun invoke(p1: CollectionRequestAC) {
        Loadershow.hidedailog()
        activity.discountStatus = false
        activity.CallPaymentFrag()
    }
}
