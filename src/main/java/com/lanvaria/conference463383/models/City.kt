/*
 * Holds one city as parsed from JSON by Gson: its country details, opening hours, coordinates,
 * rental types, airport locations, alerts and area polygons. It is Serializable, so it can be
 * passed whole, and toString renders it back to JSON.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory
import java.io.Serializable

class City : Serializable {
    var id: Int = 0
    var name: String = ""
    var name_ar: String = ""
    @SerializedName("CountryCode")
    var countryCode: String? = ""

    @SerializedName("open_time")
    var openTime: String = ""

    @SerializedName("close_time")
    var closeTime: String = ""
    var CountryName: String = ""
    @SerializedName("CountryID")
    var countryID: Int = 0
    var lat: String? = ""
    var lng: String? = ""
    @SerializedName("CountryFlag")
    var countryFlag: String = ""
    var currentCity: Boolean = false
    var enable_insurance_popup_self_pickup: Int = 0
    var enable_insurance_popup_delivery: Int = 0

    @SerializedName("rental_types")
    var rentalTypes: ArrayList<RentalType> = arrayListOf()

    @SerializedName("aiport_locations")
    var aiport_location: ArrayList<AirportLocation> = arrayListOf()

    @SerializedName("inap_alerts")
    var inap_alerts: ArrayList<alert> = arrayListOf()

    @SerializedName("city_polygons")
    var city_polygons: cityPolygons? = cityPolygons()

    /**
     * Renders the whole object as JSON, nested lists included, through the shared Gson from
     * GsonFactory rather than listing fields by hand.
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }

}
