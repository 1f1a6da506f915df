/*
 * Describes one car entry through public fields only; OldBookingDataV2 keeps one as carSelected.
 */
package com.lanvaria.conference463383.models;

import java.util.ArrayList;

class CarSelectedV3 {
    /**
     * Every numeric field, ids included, is a double; city_id alone is a String, so comparing it
     * with the double ids needs a conversion.
     */
    public double id;
    public double km_price;
    public double minimum_days;
    public double available;
    public double security_deposit;
    public String car_name;
    public String car_name_ar;
    public double dr;
    public double wr;
    public double mr;
    public double base_fare;
    public String picture_large;
    /**
     * Lists typed Object give no element type, so each element must be checked and cast before
     * use.
     */
    public ArrayList<Object> kilometer_slabs;
    public double kmpm;
    public double kmpd;
    public double kmpw;
    public double NoOfDays;
    public double TotalCharges;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean isSelected;

    public double disable_car;
    public double booking_allowed;
    public ArrayList<Object> booking_hrs;
    public ArrayList<Object> slabs_charges;
    public double overtime_rate;
    public double hourly_rate;
    public double subscription_rate;
    public double monthly_optimization_enabled;
    public double monthly_rate;
    public String picture_new_app;
    public String picture;
    public double car_type_id;
    public String car_desc;
    public double sub_cat_id;
    public double mcr;
    public double cat_id;
    public double DIR;
    public double MIR;
    public double WIR;
    public String city_id;



}
