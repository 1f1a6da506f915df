/*
 * Matches a city name against Global.cityList and switches the owner to the first case-insensitive
 * substring match whose id differs from the booking's current city. Empty names are ignored.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import com.lanvaria.conference463383.utils.Global

internal class CameraIdleCityHandler(private val owner: DeliveryLocationKMFragment) : ((String) -> Unit) {
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            for (n in Global.cityList) {
                if (n.name.contains(it, true)) {
                    // A match with the current id is skipped and the search goes on: for "par"
                    // with Paris (id 3, current) then Parma (id 5), Parma is chosen.
                    if (Global.userBooking.cityID != n.id) {
                        owner.isMoveCamera = false
                        owner.setCity(n)
                        break
                    }
                }
            }
            // The flag is reset after the loop whether or not a city was set, so isMoveCamera is
            // false only during setCity.
            owner.isMoveCamera = true
        }
    }
}
