/*
 * Describes one mileage pricing option with its rates, day range and saving.
 */
package com.lanvaria.conference463383.models

/**
 * Data-class equality also compares selected and viewitem, so toggling either one changes
 * equality.
 */
data class MileageCategory(val id:Long, val category_id: Long, val millage_id: Long, var discounted_rate: Double, var normal_rate: Double, val title: String, val title_ar: String, val millage: String, val from_days: Int, val to_days: Int, val saving: Double, var selected: Boolean = false, var viewitem: Boolean = false)
