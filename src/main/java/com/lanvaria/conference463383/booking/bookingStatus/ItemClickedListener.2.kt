package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.login.interfaces.IItemClicked

/**
 * Clicks are accepted and ignored; no position or selection state is kept.
 */
class ItemClickedListener : IItemClicked {
    override fun itemClicked(postion: Int, selected: Boolean) {

    }
}
