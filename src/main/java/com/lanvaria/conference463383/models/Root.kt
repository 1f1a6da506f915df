/*
 * Holds one flat record of booking-change values and has no logic of its own. Each amount starts
 * at 0.0, each id or count at 0, and each text field at either an empty string or null. Many
 * charges appear as old and new pairs, and each has its own _vat field, so a caller fills both
 * sides of a change. Nothing links related fields, so callers must keep totals and their parts
 * consistent. Only Source is read-only.
 */
package com.lanvaria.conference463383.models

/**
 * The class has no constructor parameters, so an instance starts empty and is filled by assigning
 * its properties one at a time.
 */
class Root {
    /**
     * Money is held as Double, so sums carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    var airport_charges: Double = 0.00
    var airport_charges_refund: Double = 0.00
    var airport_return_id: Int = 0
    var airport_return_id_old: Int = 0
    var boster_seat_new: Double = 0.00
    var booking_id: Int = 0
    var collection_charges: Double = 0.00
    var collection_charges_refund: Double = 0.00
    var intercity_charges: Double = 0.00
    var intercity_charges_refund: Double = 0.00
    /**
     * Both location fields default to an empty string rather than null, so an unset value must be
     * detected by emptiness.
     */
    var collection_location: String = ""
    var collection_location_old: String = ""
    /**
     * Dates and times are plain nullable strings, and no format is parsed or checked here.
     */
    var date_created: String? = null
    var delivery_date: String? = null
    var delivery_time: String? = null
    /**
     * Each extra-day add-on keeps its old and new amounts and their VAT in four separate fields.
     */
    var extra_day_baby_seater_new: Double = 0.00
    var extra_day_baby_seater_new_vat: Double = 0.00
    var extra_day_baby_seater_old: Double = 0.00
    var extra_day_baby_seater_old_vat: Double = 0.00
    var extra_day_boster_seat_new: Double = 0.00
    var extra_day_boster_seat_new_vat: Double = 0.00
    var extra_day_boster_seat_old: Double = 0.00
    var extra_day_boster_seat_old_vat: Double = 0.00
    var extra_day_charge: Double = 0.00
    var extra_day_ezhire_new: Double = 0.00
    var extra_day_ezhire_new_vat: Double = 0.00
    var extra_day_ezhire_old: Double = 0.00
    var extra_day_ezhire_old_vat: Double = 0.00
    var extra_day_full_insurance_new: Double = 0.00
    var extra_day_full_insurance_new_vat: Double = 0.00
    var extra_day_full_insurance_old: Double = 0.00
    var extra_day_full_insurance_old_vat: Double = 0.00
    var extra_day_gps_new: Double = 0.00
    var extra_day_new_charge_rate: Double = 0.00
    var extra_day_prev_rate: Double = 0.00
    var extra_day_gps_new_vat: Double = 0.00
    var extra_day_gps_old: Double = 0.00
    var extra_day_gps_old_vat: Double = 0.00
    var extra_day_old_charge_rate: Double = 0.00
    var extra_day_pai_new: Double = 0.00
    var extra_day_pai_new_vat: Double = 0.00
    var extra_day_pai_old: Double = 0.00
    var extra_day_pai_old_vat: Double = 0.00
    var extra_day_refund: Double = 0.00
    var extra_day_refund_addons: Double = 0.00
    var extra_day_additional_driver_new: Double = 0.00
    var extra_day_additional_driver_new_vat: Double = 0.00
    var extra_day_additional_driver_old: Double = 0.00
    var extra_day_additional_driver_old_vat: Double = 0.00
    var extra_day_vendor_new: Double = 0.00
    var extra_day_vendor_new_vat: Double = 0.00
    var extra_day_vendor_old: Double = 0.00
    var extra_day_vendor_old_vat: Double = 0.00
    var full_insurance_new: Double = 0.00
    var full_insurance_new_vat: Double = 0.00
    var new_amount: Double = 0.00
    /**
     * Day counts default to 0, so an unset count cannot be told apart from zero days.
     */
    var new_days: Int = 0
    var new_charge_rate: Double = 0.00
    var refund_days: Int = 0
    var gps_new: Double = 0.00
    var gps_new_vat: Double = 0.00
    var baby_seater_new: Double = 0.00
    var new_return_date: String? = null
    var new_return_time: String? = null
    var pai_new: Double = 0.00
    var pai_new_vat: Double = 0.00
    var booster_seat_old: Double = 0.00
    var self_return_id: Int = 0
    var self_return_id_old: Int = 0
    var return_city_id_old: Int = 0
    var self_pickup_id: Int = 0
    var self_pickup_id_old: Int = 0
    var updated_by: Int = 0
    var vendor_id: Int = 0
    /**
     * is_active and from_dashboard are plain Ints, and nothing limits them to 0 or 1.
     */
    var is_active: Int = 0
    var old_charge_rate: Double = 0.00
    var full_insurance_old: Double = 0.00
    var full_insurance_old_vat: Double = 0.00
    var old_amount: Double = 0.00
    var old_days: Int = 0
    var baby_seater_old: Double = 0.00
    var old_Return_date: String? = null
    var old_Return_time: String? = null
    var pai_old: Double = 0.00
    var pai_old_vat: Double = 0.00
    var gps_old: Double = 0.00
    var gps_old_vat: Double = 0.00
    var old_days_rental_total: Double = 0.00
    /**
     * The refund figures are stored values, and none of them is computed from the component
     * fields.
     */
    var refund_amount: Double = 0.00
    var total_refund: Double = 0.00
    var comments: String? = null
    var from_dashboard: Int = 0
    var additional_driver_new: Double = 0.00
    var additional_driver_new_vat: Double = 0.00
    var boster_seat_new_vat: Double = 0.00
    var additional_driver_old: Double = 0.00
    var additional_driver_old_vat: Double = 0.00
    var amount_need_to_be_charge: Double = 0.00
    var adjusted_amount: Double = 0.00
    var baby_seater_new_vat: Double = 0.00
    var boster_seat_old_vat: Double = 0.00
    var baby_seater_old_vat: Double = 0.00
    /**
     * The type of booking_type is inferred as a non-null String from its empty initializer.
     */
    var booking_type = ""
    /**
     * A val with an initializer, so every instance carries "ANDROID" and it cannot be reassigned.
     */
    val Source = "ANDROID"

}
