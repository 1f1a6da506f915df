/*
 * Callback carrying a Long position with start and end dates passed as strings.
 */
package com.lanvaria.conference463383.login.interfaces

interface ItemCheckedWithString {
    fun itemClicked(position: Long, startDate: String, endDate: String)
}
