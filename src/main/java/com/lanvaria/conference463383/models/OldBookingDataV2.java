/*
 * Holds a full snapshot of one booking as public fields: ids, driver and collection details,
 * per-item rates and active values, extended amounts, return and delivery dates as Strings, device
 * info, pricing and km figures. It also nests objects for currency, car, charges, promo, slab and
 * intercity charge. BookingData and BookingDataV2 each reference one as old_booking_data. Nothing
 * here sets or checks any value, so every field reads its Java default of 0, 0.0, false or null
 * until filled from outside.
 */
package com.lanvaria.conference463383.models;

import java.util.ArrayList;

class OldBookingDataV2 {
    public String additional_delivery_info;
    /**
     * id, city_id and cat_id are longs, as is contract_id below; other numeric ids such as
     * driver_id are doubles.
     */
    public long id;
    public double amount;
    public long city_id;
    public long cat_id;
    public double customer_driver_rating;
    public double driver_id;
    public String driver_name;
    public String name_ar;
    public String driver_number;
    public String driver_image;
    public double delivery_location_lat;
     /**
      * Nested objects like driver_location start null, so reading through them needs a null check
      * first.
      */
     public DriverLocation driver_location;
    public double deposit_card_id;
    public double is_subscription;
    public double airport_id;
    public double delivery_location_lng;
    public double dr;
    public double wr;
    public double mr;
    public double drg;
      public double hrg;
    public double wrg;
    public double mrg;
    public double final_amount;
     public double payment_cc;
    /**
     * Add-ons come as a value plus a separate _active double, such as pai and pai_active; no code
     * here links the pair.
     */
    public double pai;
    public double pai_active;
    public double boster_seat;
    public double boster_seat_active;
     public double self_return_id;
    public double airport_return_id;
    public double baby_seat_active;
    public double gps;
     public double gps_active;
    public double insurance;
    public double insurance_active;
    public double car_available_id;
    public double cleaning_dr;
    public double cleaning_mr;
    public double extended_amount;
    public double extended_days;
    /**
     * early_return is a boolean, while most flag-like fields here are doubles.
     */
    public boolean early_return;
    public double baby_dr;
    public double pai_dr;
    public double baby_wr;
    public double pai_wr;
    public double baby_mr;
    public double pai_mr;
    public double gps_mr;
    public double guard_mr;
    public double gps_dr;
    public double guard_dr;
    public double gps_wr;
    public double guard_wr;
    public double boster_dr;
    /**
     * Each add-on's extended amount is its own field; nothing here sums them into extended_amount.
     */
    public double babyseat_extended_amount;
    public double gps_extended_amount;
    public double guard_extended_amount;
    public double bosterseat_extended_amount;
    public double insurance_extended_amount;
    public double pai_extended_amount;
    public double driver_extended_amount;
    public double boster_mr;
    public double boster_wr;
     public String Promo_Code;
    public double adjusted_amount;
     public double credit_card_discount;
    public double babe_seater;
    /**
     * Dates and times throughout are raw Strings; comparing or ordering them needs parsing
     * elsewhere.
     */
    public String return_date;
    public String return_date_old;
    public String from_date;
    public String to_date;
    public double driver_dr;
    public double driver_wr;
    public double driver_mr;
     public String deliver_at;
    public String return_at;
    public double airport_return_id_old;
    public double self_return_id_old;
    public String collection_location;
    public String collection_location_old;
    public String collection_driver_image;
    public String collection_driver_name;
    public String collection_driver_number;
    public double self_pickup_status;
    public double self_return_status;
    public double self_pickup_id;
      public double self_pickup_id_old;
    public String self_pickup_timings;
    public String self_pickup_vendor_contact;
    public String self_return_timings;
    public String self_return_vendor_contact;
    public double return_city_id;
    public double return_city_id_old;
    public double actual_dr;
    public double actual_mr;
    public double actual_wr;
    public double discount;
    public double Extra_day_charge;
    public double wallet_debit_amount;
    public double vendor_id;
    public double extra_driver;
       public double extra_guard;
    public double cle;
    public double show_adjustment_breakdown;
    public double is_dispatched_booking;
    public double owner_id;
    public double rental_type_id;
    public double Booking_Kilometers;
    public double kmpd;
    public double kmpw;
    public double kmpm;
    public double km_price;
    public String deliver_date;
    public double extra_day_charge_flag;
    public double update_by;
     public double email_outstanding;
    public double booking_hour;
    public double overtime_rate;
    public double days;
    public double add_driver_active;
    public double daily_rate;
    public double deliver_rate;
    public long contract_id;
    public String agreement_number;
    public double confirmed_attribution;
    public String contract_end_date;
    public String fort_id;
    public String Source;
    public String session_id;
    /**
     * Device and client details are Strings that stay null unless set.
     */
    public String os_version;
    public String app_version;
    public String device_unique_id;
    public String browser_name;
    public double millage_id;
    public CurrencyV2 currency;
    /**
     * charge_customer_id and the chargeCustomer object are separate fields and are not kept in
     * step.
     */
    public double charge_customer_id;
    public ChargeCustomer chargeCustomer;
    public double change_delivery_location_reminder;
    public double url3ds;
    public String car_name;
    public String user_comments;
    public double return_location_lat;
    public double return_location_lng;
    public boolean removes_referral_credit;
    public double Delivery_feedback;
    public double rental_end_feedback;
    public boolean isSameDay;
    /**
     * charges_breakdown, additional_drivers and millages are Object lists, so their elements need
     * type checks and casts.
     */
    public ArrayList<Object> charges_breakdown;
    public String current_date_time;
    public String return_time;
    public String return_date_string;
    public String delivery_feedback_time;
    /**
     * carSelected holds a CarSelectedV3, whose city_id is a String while city_id here is a long.
     */
    public CarSelectedV3 carSelected;
    public ArrayList<Object> additional_drivers;
    public double PROMO_CODE_ID;
    public String car_image;
    public String car_color;
    public String car_number_plate;
    public String return_time_string;
     public String delivery_instructions;
    public String extra_field1;
    public boolean dilveryChargesBookingStatus;
    public boolean rentChargesBookingStatus;
    /**
     * vat_rate is stored as given; no amount in this class is derived from it.
     */
    public double vat_rate;
    /**
     * charges lists ChargeV2 entries, each of which can nest further charge lists.
     */
    public ArrayList<ChargeV2> charges;
    public double payment_type_id;
    public PromoDetails promo_details;
    public SelectedSlabV2 selectedSlab;
    public double total_charge;
    public double totalChargesBooking;
    public double total_contract_days;
    /**
     * Typed InterCityCharge, a different class from InterCityChargeV1 in this package.
     */
    public InterCityCharge interCityCharge;
    public String delivery_location;
    public double collection_charges;
    public double airport_charges;
    public String deliver_date_string;
    public String deliver_time_string;
    public double MIR;
    public double WIR;
    public double DIR;
    public double security_guard_active;
    public double dilveryChargesBooking;
    public double dailyChargesBooking;
    public double extended_discount;
    public double extraHour;
    public double monthly_payment_amount;
    public ArrayList<Object> millages;
    public double monthly_enabled;
    public double monthly_subscription;
    public double monthly_optimization_enabled;
    public double collection_reminder;
    public String deliver_time;
    public double rentChargesBooking;
    public double rent_extended_amount;
    public double app_language;
     public double is_checkout;
    /**
     * status is an int, one of few integer fields in a class that mostly stores numbers as
     * doubles.
     */
    public int status;
    /**
     * old_booking_charge holds one OldBookingCharge, whose id fields are ints.
     */
    public OldBookingCharge old_booking_charge;
     public double cleaning_active;
    public double cleaning_wr;
}
