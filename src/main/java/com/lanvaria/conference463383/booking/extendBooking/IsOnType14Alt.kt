/*
 * Same test as IsOnType14: true only when an AddOns has onType 14.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.AddOns

internal object IsOnType14Alt : Function1<AddOns, Boolean> {
    override fun invoke(it: AddOns): Boolean {
        return it.onType == 14
    }

}
