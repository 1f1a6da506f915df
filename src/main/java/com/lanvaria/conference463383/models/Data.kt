/*
 * Gson-mapped record of an area block for a city, with its areas and an enabled flag.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("is_enabled") var isEnabled: Int = 0,
        @SerializedName("area_data") var areaData: ArrayList<AreaData> = arrayListOf(),
        @SerializedName("id") var id: Int = 0,
        @SerializedName("cid") var cid: Int = 0,
        @SerializedName("block_type") var isDelivery: Int = 0,
        @SerializedName("city_name") var cityName: String = ""
)
