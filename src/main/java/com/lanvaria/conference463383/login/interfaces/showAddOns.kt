/*
 * Callback that passes a position, a currency string and an AddOns object to the implementer.
 */
package com.lanvaria.conference463383.login.interfaces

import com.lanvaria.conference463383.models.AddOns

interface showAddOns {
    fun showAddon(position: Int, currency: String, addOns: AddOns)
}
