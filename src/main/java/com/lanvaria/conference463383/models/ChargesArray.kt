/*
 * Carries new and old AddOns lists and, under "different_charges", a list of maps from string keys
 * to Double amounts.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ChargesArray {
    @SerializedName("new_charges")
    var newCharges: ArrayList<AddOns> = ArrayList()

    @SerializedName("old_charges")
    val oldCharges : ArrayList<AddOns> = ArrayList()

    @SerializedName("different_charges")
    val differentCharges :  List<Map<String,Double>> = emptyList()

}
