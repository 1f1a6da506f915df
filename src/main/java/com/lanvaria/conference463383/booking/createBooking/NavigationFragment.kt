/*
 * Declares one callback for navigating to a page position.
 */
package com.lanvaria.conference463383.booking.createBooking

interface NavigationFragment {
    fun onFragmentNavigation(position: Int)
}
