/*
 * Click callback carrying two indices: a position and a selectedPosition.
 */
package com.lanvaria.conference463383.login.interfaces

interface IItemClickedWithTwoIndex {
    fun itemClicked(position: Int, selectedPosition: Int)
}
