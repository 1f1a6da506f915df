/*
 * Holds a Long id, a title string and a selection flag.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

class ChipModel(id: Int, titleAr: String) : Serializable {
    var id: Long = 0
    var title: String = ""
    var isSelected = false
}
