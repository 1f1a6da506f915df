/*
 * Holds one shift's booking and driver ids, dates and times, odometer readings, fuel level, money
 * amounts and hours; every field starts null.
 */
package com.lanvaria.conference463383.models

class ShiftInfo {
    var booking_id : Long? = null
    var driver_id : Long? = null
    var shift_time : String? = null
    var shift_date : String? = null
    var shift_end_time :  String? = null
    var shift_start_time :  String? = null
    /**
     * Amounts are kept as Double, so totals built from them can pick up floating-point rounding.
     */
    var amount :  Double? = null
    var cash_collected :  Double? = null
    var car_odometer :  String? = null
    var end_car_odometer :  String? = null
    var start_car_odometer :  String? = null
    var status :  Boolean? = null
    var fuel_level : String? = null
    var total_hrs : Int? = null
    var shift_type : Int? = null
    var extra_hrs : Int? = null
}
