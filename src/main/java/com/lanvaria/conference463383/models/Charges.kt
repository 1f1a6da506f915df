/*
 * Pairs the add-on list under "charges" with the ChargeType read from the "currency" key.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Charges {
    @SerializedName("charges")
    var chargesList: ArrayList<AddOns>? = ArrayList()

    @SerializedName("currency")
    var chargeType:  ChargeType? = null
}
