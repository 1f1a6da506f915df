/*
 * Groups MileageCategory entries under one mileage title, Arabic title and id, with a selected
 * flag.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

class Millages : Serializable {
    var selected: Boolean = false
    var title: String = ""
    var title_ar: String = ""
    var millage_id: Int = 0
    var categories: ArrayList<MileageCategory> = ArrayList()
}
