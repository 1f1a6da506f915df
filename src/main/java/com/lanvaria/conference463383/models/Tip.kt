/*
 * Gson maps id, tip_amount and currency by their SerializedName keys. editable and isSelected
 * default to false, and isSelected marks the chosen tip.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One driver-tip choice for a city (GET /rental/driver-tip/). The app adds an editable entry of
 * its own, whose amount the user types in.
 */
class Tip : Serializable {
    @SerializedName("id")
    var id: Int = 0

    /**
     * Nullable even though it starts at 0.0, so readers have to handle null.
     */
    @SerializedName("tip_amount")
    var tip_amount: Double? = 0.0

    @SerializedName("currency")
    var currency: String = ""

    var editable: Boolean = false

    var isSelected: Boolean = false
}
