/*
 * Gson model holding airport, regular, weekly and monthly rent, a day ID and name, and that day's
 * Timings list.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SearchDataView {
    @SerializedName("airport_rent")
    var airportRent: Double = 0.0

    @SerializedName("rent")
    var rent: Double = 0.0

    @SerializedName("monthly_rent")
    var montlyRent: Double = 0.0

    @SerializedName("weekly_rent")
    var weeklyRent: Double = 0.0

    /**
     * Nullable, so a JSON null is kept as null.
     */
    @SerializedName("day_id")
    var day_id: Int? = 0

    @SerializedName("day_name")
    var day_name: String = ""

    @SerializedName("timings")
    var timings: ArrayList<Timings>? = ArrayList()
}
