/*
 * Public counterpart of BookingData with the same fields, held by EarlyReturnModel as
 * booking_data.
 */
package com.lanvaria.conference463383.models;

public class BookingDataV2 {
    /**
     * Ids are doubles; whole numbers up to 2^53 survive exactly, so an id of 12 reads back as 12.0
     * and needs a cast to compare with an int.
     */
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
