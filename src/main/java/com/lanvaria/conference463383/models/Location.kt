/*
 * Holds one location record as a Serializable model that Gson fills from JSON, with
 * @SerializedName mapping wire keys such as city_id, coordinates and coordinates2 onto the
 * properties. Every property has a default value, so a key missing from the JSON leaves that
 * default in place. The Serializable marker lets an instance be passed whole through Java
 * serialization. toString prints only part of the state.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Distance constructor argument defaults to empty and only seeds the Distance property below.
 * Because every constructor argument has a default, Kotlin also generates a no-argument
 * constructor that deserialisers can use.
 */
class Location(Distance: String = "") : Serializable {
    @SerializedName("city_id")
    var CityID: Int = 0
    @SerializedName("name")
    var locationTitle: String? = ""
    @SerializedName("description")
    var locationDescription: String? = ""
    @SerializedName("address")
    var address: String = ""
    /**
     * JSON coordinates goes into lat and coordinates2 goes into longtitude. Both are nullable
     * Strings, so readers must null-check and parse them before using them as numbers.
     */
    @SerializedName("coordinates")
    var lat: String? = ""
    @SerializedName("coordinates2")
    var longtitude: String? = ""
    @SerializedName("open_time")
    var openTime: String = ""
    @SerializedName("close_time")
    var closeTime: String = ""
    /**
     * isAirport and the enable fields below are Int values, not Booleans, and stay 0 when the JSON
     * omits them.
     */
    @SerializedName("IS_Airport")
    var isAirport: Int = 0
    @SerializedName("weekly_surge")
    var weekly_surge: Double = 0.0
    @SerializedName("monthly_surge")
    var monthly_surge: Double = 0.0
    @SerializedName("daily_surge")
    var daily_surge: Double = 0.0
    @SerializedName("self_collection_enabled")
    var selfCollectionEnable: Int = 0
    @SerializedName("self_return_enabled")
    var SelfReturnEnable: Int = 0

    @SerializedName("daily_buffer_minutes")
    var dailyBufferMin: Int = 0
    @SerializedName("weekly_buffer_minutes")
    var weeklyBuffermin: Int = 0
    @SerializedName("monthly_buffer_minutes")
    var monthlyBufferMin: Int = 0
    @SerializedName("is_premium")
    var is_premium: Boolean = false
    @SerializedName("premium_amount")
    var premium_amount: Double = 0.0

    @SerializedName("dispatch_order")
    var dispatch_order: Long = 0
    @SerializedName("is_dispatch")
    var is_dispatch: Int = 0

    @SerializedName("id")
    var ID: Int = 0

    var credit_card_enabled: Int = 0
    var debit_card_enabled: Int = 0

    @SerializedName("car_ids")
    var carIds: String = ""
    @SerializedName("days")
    var days: ArrayList<Day> = ArrayList()

    var vendor_id: Int = 0
    var isSelected: Boolean = false
    var Distance: String = Distance
    var friday_open_time: String? = ""
    var friday_close_time: String? = ""
    var sat_open_time: String? = ""
    var sat_close_time: String? = ""
    var sun_open_time: String? = ""
    var sun_close_time: String? = ""
    var mon_open_time: String? = ""
    var mon_close_time: String? = ""
    var tues_open_time: String? = ""
    var tues_close_time: String? = ""
    var wed_open_time: String? = ""
    var wed_close_time: String? = ""
    var thur_open_time: String? = ""
    var thur_close_time: String? = ""
    /**
     * Leaves out the surge, buffer-minute, premium, dispatch, carIds and days values, so they
     * never show in this string.
     */
    override fun toString(): String {
        return "Location(Distance='$Distance', ID=$ID, credit_card_enabled=$credit_card_enabled,debit_card_enabled=$debit_card_enabled,CityID=$CityID, LocationTitle=$locationTitle, LocationDescription=$locationDescription, Address='$address', Lat=$lat, Longtitude=$longtitude, OpenTime='$openTime', CloseTime='$closeTime', IsAirport=$isAirport, vendor_id=$vendor_id, SelfCollectionEnable=$selfCollectionEnable, SelfReturnEnable=$SelfReturnEnable, isSelected=$isSelected, friday_open_time=$friday_open_time, friday_close_time=$friday_close_time, sat_open_time=$sat_open_time, sat_close_time=$sat_close_time, sun_open_time=$sun_open_time, sun_close_time=$sun_close_time, mon_open_time=$mon_open_time, mon_close_time=$mon_close_time, tues_open_time=$tues_open_time, tues_close_time=$tues_close_time, wed_open_time=$wed_open_time, wed_close_time=$wed_close_time, thur_open_time=$thur_open_time, thur_close_time=$thur_close_time)"
    }
}
