/*
 * Callback that reports a Long position together with an Int child position.
 */
package com.lanvaria.conference463383.login.interfaces

interface ItemCheckedWithLongId {
    fun itemClicked(position: Long, childPosition: Int)
}
