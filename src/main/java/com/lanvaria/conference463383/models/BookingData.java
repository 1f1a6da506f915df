/*
 * Plain data holder with public fields and no logic; unset numbers read 0.0, and unset strings and
 * old_booking_data read null.
 */
package com.lanvaria.conference463383.models;

/**
 * Package-private, so only classes in models can use it; its fields match BookingDataV2 one for
 * one.
 */
class BookingData {
    public double airport_id;
    public double airport_return_id;
    public double self_return_id;
    public double self_return_id_old;
    public double return_city_id;
    public double collection_charges;
    public double airport_charges;
    public String new_return_date;
    public String new_return_time;
    public double ezhire_extraday_buffer;
    public double vendor_extraday_buffer;
    public double monthly_conversion_rate;
    public double weekly_conversion_rate;
    public String collection_location_old;
    public OldBookingDataV2 old_booking_data;
}
