/*
 * Holds the old and new return dates and times, the delivery date and time, airport, city and
 * self-return IDs, and the collection and airport charges read from JSON.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class dateObject {
    /**
     * These read-only properties start as empty strings, but Gson assigns fields by reflection, so
     * parsed values still replace the defaults.
     */
    @SerializedName("old_return_date")
    val oldReturnDate: String? = ""

    @SerializedName("new_return_date")
    val newReturnDate: String? = ""

    @SerializedName("airport_id")
    var airportID: Long = 0
        /**
         * The private setter keeps the IDs and charges read-only outside the class, while Gson
         * still fills them by reflection.
         */
        private set

    @SerializedName("airport_return_id")
    var airportReturnID: Long = 0
        private set

    @SerializedName("city_id")
    var cityID: Long = 0
        private set

    @SerializedName("return_city_id")
    var returnCityID: Long = 0
        private set

    @SerializedName("self_return_id")
    var selfReturnID: Long = 0
        private set

    @SerializedName("collection_charges")
    var collectionCharges: Double = 0.toDouble()
        private set

    @SerializedName("airport_charges")
    var airportCharges: Double = 0.toDouble()
        private set

    @SerializedName("delivery_time")
    val deliveryTime: String? = ""
    @SerializedName("old_return_time")
    val oldReturnTime: String? = ""

    @SerializedName("new_return_time")
    val newReturnTime: String? = ""

    @SerializedName("delivery_date")
    val deliveryDate: String? = ""
}
