/*
 * One breakdown line for a booking and a user. It holds the action type, days, frequency, charge,
 * total charge, VAT, the charge and breakdown type ids, and an is_refund integer flag.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ChargesBreakdown {
    @SerializedName("booking_id")
    var booking_id: Long = 0

    @SerializedName("user_id")
    var user_id: Long = 0

    @SerializedName("action_type")
    var action_type: String? = ""

    /**
     * These numeric fields are nullable, so a JSON null overrides the zero default.
     */
    @SerializedName("days")
    var days: Double? = 0.0

    @SerializedName("frequency")
    var frequency: Double? = 0.0

    @SerializedName("charge")
    var charge: Double? = 0.0

    @SerializedName("total_charge")
    var total_charge: Double? = 0.0

    @SerializedName("charge_type_id")
    var charge_type_id: Int? = 0

    @SerializedName("breakdown_type")
    var breakdown_type: Int? = 0

    @SerializedName("vat")
    var vat: Double? = 0.0

    @SerializedName("is_refund")
    var is_refund: Int? = 0
}
