/*
 * Single-method callback that reports a clicked item through a Long named position.
 */
package com.lanvaria.conference463383.login.interfaces

interface IItemClickLong {
    fun itemClicked(position: Long)
}
