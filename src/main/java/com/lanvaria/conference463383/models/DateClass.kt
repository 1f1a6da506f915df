/*
 * Gson maps a JSON object onto these mutable properties by the @SerializedName keys, so a Kotlin
 * property can be renamed without effect, but changing a key string breaks parsing.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class DateClass {
    @SerializedName("is_weekly_active")
    var IsWeekly: Boolean = false
    @SerializedName("is_monthly_active")
    var IsMonthly: Boolean = false
    @SerializedName("is_daily_active")
    var IsDaily: Boolean = false
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("booking_id")
    var bookingID: Long = 0
    /**
     * Unlike the other fields, this one is nullable; it defaults to an empty string when the key
     * is missing.
     */
    @SerializedName("collection_date")
    var CallectionDate: String? = ""
    @SerializedName("day_id")
    var DayId: Int = 0
    @SerializedName("is_active")
    var isActive: Boolean = false
    @SerializedName("extension_days_cap")
    var extentionDaysCap: Int = 0
    @SerializedName("discount")
    var discount: Double = 0.0
    @SerializedName("master_id")
    var MasterId: Int = 0
    @SerializedName("discount_cap")
    var DiscountCap: Int = 0
}
