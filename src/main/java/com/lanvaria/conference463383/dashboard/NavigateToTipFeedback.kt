/*
 * Callback that opens the rental-end feedback screen on the activity given at construction.
 */
package com.lanvaria.conference463383.dashboard

class NavigateToTipFeedback(private val activity: MainActivity) : (MainActivity) -> Unit {
    override fun invoke(it: MainActivity) {
        activity.navigateToRentalEndFeedback()
    }
}
