package com.lanvaria.conference463383.utils.customdropdown

/** One entry of a DropDownView. */
data class DropDownItem(val text: String)
