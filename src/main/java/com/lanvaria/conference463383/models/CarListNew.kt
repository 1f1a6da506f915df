/*
 * Uses the same response keys as CarList, except that "city_wise_charges" is read as a JSON array
 * into a list.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class CarListNew {
    @SerializedName("categories")
    var Categories: ArrayList<CarCategory>? = null

    @SerializedName("rental_types")
    var rentalType: ArrayList<RentalType>? = null

    @SerializedName("city_wise_charges")
    var chargeTypeList: ArrayList<ChargeType>? = null

    /**
     * Renders this object and everything it holds as JSON through the Gson from
     * GsonFactory.getSimpleGson().
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
