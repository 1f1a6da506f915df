/*
 * Callback that only hides the loading dialog; its argument p1 is not used.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.utils.Loadershow

object CallDiscountPopupFirst : Function1<CollectionRequestAC, Unit> {
    override fun invoke(p1: CollectionRequestAC) {
        Loadershow.hidedailog()
    }
}
