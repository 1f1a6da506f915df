/*
 * Top-level response shape holding categories, rental types and one ChargeType read from
 * "city_wise_charges" as a single JSON object.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class CarList {
    @SerializedName("categories")
    var Categories: ArrayList<CarCategory>? = null

    @SerializedName("rental_types")
    var RentalType: ArrayList<RentalType>? = null

    @SerializedName("city_wise_charges")
    var ChargeType  : ChargeType? = null
}
