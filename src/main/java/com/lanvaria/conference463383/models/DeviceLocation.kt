/*
 * Keeps a device position with coordinates and date as strings; toString prints every field, IMEI
 * included.
 */
package com.lanvaria.conference463383.models

class DeviceLocation {

    var user_id: Long = 0
    var latitude: String = ""
    var longitude: String = ""
    var date: String = ""
    var IMEI: String = ""

    override fun toString(): String {
        return "DeviceLocation(user_id=$user_id, latitude='$latitude', longitude='$longitude', date='$date', IMEI='$IMEI')"
    }
}
