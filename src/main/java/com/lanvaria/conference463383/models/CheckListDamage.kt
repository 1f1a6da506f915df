/*
 * Pairs a vehicle_side_id with the Damages entries listed under "damages". The list starts empty.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CheckListDamage {
    @SerializedName("vehicle_side_id")
    var vehicleSideID: Int = 0

    @SerializedName("damages")
    var damageslist: ArrayList<Damages>? = ArrayList()
}
