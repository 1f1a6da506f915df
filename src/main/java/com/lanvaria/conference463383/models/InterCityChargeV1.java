/*
 * Holds one city's id, names and charge as public fields.
 */
package com.lanvaria.conference463383.models;

class InterCityChargeV1 {
    public double city_id;
    public String city_name;
    public String city_name_ar;
    public double charge;
}
