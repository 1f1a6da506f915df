/*
 * Gson body pairing user_id with renting_in, both zero unless set.
 */
package com.lanvaria.conference463383.loyalty

import com.google.gson.annotations.SerializedName

data class PostRedeemLoyalty  (
        @SerializedName("user_id")
        var user_id: Long = 0,
        @SerializedName("renting_in")
        var renting_in: Int = 0
)
