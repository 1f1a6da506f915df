/*
 * Predicate true for add-ons with onType 14; setDays removes such entries before totalling.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.models.AddOns

internal object IsDiscountAddOn : (AddOns) -> Boolean {
    override fun invoke(p1: AddOns): Boolean {
        return p1.onType == 14
    }
}
