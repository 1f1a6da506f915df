/*
 * Holds a booking id, user id and discount choice, bound to snake_case JSON keys by Gson's
 * SerializedName.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class DiscountPop {
    @SerializedName("booking_id")
    var booking_id: Long = 0

    @SerializedName("user_id")
    var user_id: Long = 0

    @SerializedName("discount_selection")
    var discount_selection = false
}
