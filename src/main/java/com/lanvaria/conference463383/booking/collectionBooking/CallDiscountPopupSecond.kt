/*
 * Callback that only dismisses the loading dialog and does nothing with p1.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.utils.Loadershow

object CallDiscountPopupSecond : Function1<CollectionRequestAC, Unit> {
    override fun invoke(p1: CollectionRequestAC) {
        Loadershow.hidedailog()
    }
}
