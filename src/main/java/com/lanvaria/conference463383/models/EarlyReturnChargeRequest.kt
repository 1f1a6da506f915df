/*
 * Gathers conversion rates, buffers, airport and collection charges, location ids and the new
 * return date and time, together with the old booking. toString renders it all as JSON using the
 * shared Gson.
 */
package com.lanvaria.conference463383.models

import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class EarlyReturnChargeRequest {
    var weekly_conversion_rate = 0
    var monthly_conversion_rate = 0
    var ezhire_extraday_buffer = 0
    var vendor_extraday_buffer = 0
    var airport_charges = 0.0
    var collection_charges = 0.0

    var airport_return_id = 0
    var airport_id = 0
    var return_city_id = 0
    /**
     * Starts as a fresh Booking, so it is never null unless reassigned.
     */
    var old_booking_data: Booking = Booking()
    var self_return_id: Int = 0
    /**
     * The old self-return id is a Long while the current one is an Int.
     */
    var self_return_id_old: Long = 0
    var new_return_date: String = ""
    var new_return_time: String = ""
    var collection_location_old: String = ""

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
