/*
 * Click callback that passes the clicked position together with a note string.
 */
package com.lanvaria.conference463383.login.interfaces

interface IItemClickWithNote {
    fun itemClick(position: Int, note: String)
}
