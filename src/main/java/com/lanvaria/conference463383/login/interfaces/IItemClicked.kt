/*
 * Four click shapes in one listener type, so adapters can call whichever fits their data: a
 * position and a flag, a position alone, a view with a payload, or a type code with data.
 */
package com.lanvaria.conference463383.login.interfaces

import android.view.View

/**
 * Row click callback of the adapters: itemClicked(position, flag). A few screens listen for one of
 * the other forms instead; every form does nothing unless its listener overrides it.
 */
interface IItemClicked {
    fun itemClicked(position: Int, isSelected: Boolean) {}
    fun itemClick(position: Int) {}
    fun onItemClick(view: View, position: Int, obj: Any?) {}
    fun onItemClicked(type: Int, data: Any?) {}
}
