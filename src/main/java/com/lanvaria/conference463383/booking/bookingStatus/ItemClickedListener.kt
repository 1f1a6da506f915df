/*
 * Implements the item-click callback with an empty body, so every click is ignored.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.login.interfaces.IItemClicked

class ItemClickedListener : IItemClicked {
    override fun itemClicked(postion: Int, selected: Boolean) {

    }
}
