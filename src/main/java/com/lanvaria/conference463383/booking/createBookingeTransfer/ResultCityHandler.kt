/*
 * Logs a resolved city name. When the name is non-empty, switches the owner to the first
 * Global.cityList entry whose name contains it, ignoring case, and whose id differs from the
 * booking's city.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import android.util.Log
import com.lanvaria.conference463383.utils.Global

internal class ResultCityHandler(private val owner: DeliveryLocationKMFragment) : ((String) -> Unit) {
    override
    fun invoke(it: String) {
        Log.e("City", ": " + it)
        if (it.isNotEmpty()) {
            for (n in Global.cityList) {
                if (n.name.contains(it, true)) {
                    if (Global.userBooking.cityID != n.id) {
                        owner.isMoveCamera = false
                        owner.setCity(n)
                        break
                    }
                }
            }
            // The flag is restored after the loop in every non-empty case, so the camera flag
            // stays false only while setCity runs.
            owner.isMoveCamera = true
        }
    }
}
