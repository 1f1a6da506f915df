/*
 * Holds one booking's early-return figures as public fields: old and new days, amounts and rates,
 * then for each add-on an old and a new value with their vat, a parallel extra_day_ set, refund
 * totals and return location data. EarlyReturnModel keeps one as early_returnData. No code here
 * computes or checks any value, so totals such as total_refund are not kept equal to their parts.
 */
package com.lanvaria.conference463383.models;

class EarlyReturnData {
    /**
     * booking_id is the only long; every other numeric field is a double defaulting to 0.0.
     */
    public long booking_id;
    public double return_city_id_old;
    public double is_active;
    public double is_extra_day_old;
    public double new_amount;
    public double old_amount;
    /**
     * Dates and times here are raw Strings with no parsing or format check.
     */
    public String date_created;
    public double updated_by;
    public double old_charge_rate;
    public double extra_day_old_charge_rate;
    public double new_charge_rate;
    public double extra_day_new_charge_rate;
    public double extra_day_prev_rate;
    public String old_Return_date;
    public String old_Return_time;
    public double old_days;
    public double new_days;
    public double extra_day_charge;
    public double refund_amount;
    public double total_refund;
    public double adjusted_amount;
    /**
     * Add-on figures come in old, old_vat, new and new_vat groups; the pai group has all four.
     */
    public double pai_old;
    public double pai_old_vat;
    public double pai_new;
    public double pai_new_vat;
    /**
     * The boster_seat group lacks its plain old value; that figure is booster_seat_old further
     * down, so code reading the whole group needs both spellings.
     */
    public double boster_seat_old_vat;
    public double boster_seat_new;
    public double boster_seat_new_vat;
    public double baby_seater_old;
    public double baby_seater_old_vat;
    public double baby_seater_new;
    public double baby_seater_new_vat;
    public double gps_old;
    public double gps_old_vat;
    public double gps_new;
    public double gps_new_vat;
    public double security_guard_old;
    public double security_guard_old_vat;
    public double security_guard_new;
    public double security_guard_new_vat;
    public double full_insurance_old;
    public double full_insurance_old_vat;
    public double full_insurance_new;
    public double full_insurance_new_vat;
    public double additional_driver_old;
    public double additional_driver_old_vat;
    public double additional_driver_new;
    public double additional_driver_new_vat;
    /**
     * The extra_day_ block repeats the add-on groups, each with all four values, and is kept apart
     * from the fields above.
     */
    public double extra_day_pai_old;
    public double extra_day_pai_old_vat;
    public double extra_day_pai_new;
    public double extra_day_pai_new_vat;
    public double extra_day_boster_seat_old;
    public double extra_day_boster_seat_old_vat;
    public double extra_day_boster_seat_new;
    public double extra_day_boster_seat_new_vat;
    public double extra_day_baby_seater_old;
    public double extra_day_baby_seater_old_vat;
    public double extra_day_baby_seater_new;
    public double extra_day_baby_seater_new_vat;
    public double extra_day_gps_old;
    public double extra_day_gps_old_vat;
    public double extra_day_gps_new;
    public double extra_day_gps_new_vat;
    public double extra_day_security_guard_old;
    public double extra_day_security_guard_old_vat;
    public double extra_day_security_guard_new;
    public double extra_day_security_guard_new_vat;
    public double extra_day_full_insurance_old;
    public double extra_day_full_insurance_old_vat;
    public double extra_day_full_insurance_new;
    public double extra_day_full_insurance_new_vat;
    public double extra_day_additional_driver_old;
    public double extra_day_additional_driver_old_vat;
    public double extra_day_additional_driver_new;
    public double extra_day_additional_driver_new_vat;
    /**
     * comments starts null, as every String field here does until set.
     */
    public String comments;
    public double refund_days;
    public double extra_day_refund;
    public double from_dashboard;
    public double old_days_rental_total;
    /**
     * Vendor and ezhire extra-day figures follow the same four-value pattern as the add-ons.
     */
    public double extra_day_vendor_old;
    public double extra_day_vendor_old_vat;
    public double extra_day_vendor_new;
    public double extra_day_vendor_new_vat;
    public double extra_day_ezhire_old;
    public double extra_day_ezhire_old_vat;
    public double extra_day_ezhire_new;
    public double extra_day_ezhire_new_vat;
    public double booster_seat_old;
    public String delivery_time;
    public String delivery_date;
    public double self_pickup_id_old;
    public double self_return_id;
    public double airport_return_id;
    public double collection_charges;
    public String collection_location;
    public double airport_charges;
    public double amount_need_to_be_charge;
    public String new_return_time;
    public String new_return_date;
    /**
     * Each charge that can be refunded has its own _refund field; the refund and its charge are
     * set independently.
     */
    public double intercity_charges;
    public double intercity_charges_refund;
    public String booking_type;
    public double collection_charges_refund;
    public double airport_charges_refund;
    public double extra_day_refund_addons;
    public double vendor_id;
}
