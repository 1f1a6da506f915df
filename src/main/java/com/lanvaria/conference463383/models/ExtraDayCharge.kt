/*
 * Holds the extra-day charge result as it is read from JSON, with the old-versus-new breakdown
 * nested in an ExtraDayDifference.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class ExtraDayCharge{
    @SerializedName("extra_day_diff")
    val extra_day_diff = ExtraDayDifference()
    /**
     * The private setters mean that only reflection-based deserialization, not app code, fills
     * these values.
     */
    var is_extra_day = 0
        private set
    var new_extra_day_total_charge = 0.0
        private set
    var new_extra_rate = 0.0
        private set
    var new_extra_vat_amount = 0.0
        private set
    var early_return_charge_type_id = 0
        private set


}
