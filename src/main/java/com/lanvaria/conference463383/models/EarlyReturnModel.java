/*
 * Bundles booking data, a charge breakdown list, charges, the EarlyReturnData record, a payment, a
 * date object and numeric flags in one object.
 */
package com.lanvaria.conference463383.models;

import java.util.ArrayList;

class EarlyReturnModel {
    public double old_days;
    public double new_days;
    public BookingDataV2 booking_data;
    public ArrayList<ChargesBreakdown> charges_breakdown;
    public Charges charges;
    public EarlyReturnData early_returnData;
    public CheckOutPayment payment;
    /**
     * The is_ flags are doubles starting at 0.0, so an unset flag reads the same as one set to
     * zero.
     */
    public double is_airport_charges;
    public double is_collection_charges;
    public double is_extra_day;
    public double payment_type_id;
    public double extended_amount;
    public double remain_days;
    public double buffer_time;
    public dateObject date_object;
    public double is_intercity_charge;
    public double is_checkout;
    public double is_extra_day_convertion;
}
