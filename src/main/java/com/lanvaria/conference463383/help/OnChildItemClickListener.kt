/*
 * Receives a tapped Children item. HelpFragmentQA1 implements it to open the detail screen.
 */
package com.lanvaria.conference463383.help

interface OnChildItemClickListener {
    fun onChildItemClick(child: Children)
}
