/*
 * Predicate that is true only for an AddOns whose onType equals 14.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.AddOns

internal object IsOnType14 : Function1<AddOns, Boolean> {
    override fun invoke(it: AddOns): Boolean {
        return it.onType == 14
    }

}
