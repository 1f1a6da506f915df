/*
 * Holds collection and delivery buffer rates and times for a city and rental type, plus an arrival
 * time, with Gson mapping snake_case keys to camelCase properties.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. As a
 * data class, it compares, copies and prints itself by all eight fields.
 */
data class WaitingCharges(
        @SerializedName("collection_buffer_rate")
        var collectionBufferRate: Int = 0,
        @SerializedName("deliver_buffer_rate")
        var deliverBufferRate: Int = 0,
        @SerializedName("collection_buffer_time")
        var collectionBufferTime: Int = 0,
        @SerializedName("city_id")
        var cityId: Int = 0,
        @SerializedName("arrival_time")
        var arrivalTime: String = "",
        @SerializedName("rental_type_id")
        var rentalTypeId: Int = 0,
        @SerializedName("deliver_buffer_time")
        var deliverBufferTime: Int = 0,
        @SerializedName("id")
        var id: Int = 0
)
