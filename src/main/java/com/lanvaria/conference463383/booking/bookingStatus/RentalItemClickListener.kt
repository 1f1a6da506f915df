/*
 * Implements IItemClicked with an empty body, so any click routed here has no effect.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.login.interfaces.IItemClicked

class RentalItemClickListener : IItemClicked{
    override fun itemClicked(postion: Int, checked: Boolean) {

    }
}
