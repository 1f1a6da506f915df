/*
 * One area record from JSON: ids, raw coordinates text and two type labels, each defaulting to 0
 * or an empty string.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class AreaData(
    @SerializedName("bid")
    var bid: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("coordinates")
    var coordinates: String = "",
    @SerializedName("area_block_type")
    var area_block_type: String = "",
    @SerializedName("area_type")
    var area_type: String = "",

    )
