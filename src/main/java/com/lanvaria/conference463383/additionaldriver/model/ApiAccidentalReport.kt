/*
 * Gson-mapped response holding only a nullable is_additional_driver flag, which stays null when
 * the key is absent.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName

data class ApiAccidentalReport(
    @SerializedName("is_additional_driver")
    var is_additional_driver: Boolean? = null

)
