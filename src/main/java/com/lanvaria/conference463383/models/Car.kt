/*
 * Holds one car offer as parsed by Gson from JSON. Each @SerializedName property takes the value
 * of its key. Because the class has an implicit no-arg constructor, keys missing from the JSON
 * leave the initializers in place: 0, 0.0, an empty string or an empty list. A few properties
 * carry no annotation and are matched by their own names. isSelected, TotalCharges and NoOfDays
 * are plain mutable state kept on the same object.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of a Car also writes its SlabCharge, Hour and KmSlab lists, so those element
 * types must be Serializable too or writing fails.
 */
class Car : Serializable {

    @SerializedName("id")
    var carID = 0

    @SerializedName("cat_id")
    var catID = 0

    @SerializedName("sub_cat_id")
    var SubCatID = 0

    @SerializedName("car_type_id")
    var CarTypeID = 0

    @SerializedName("city_id")
    var cityIDs = ""

    /**
     * This is an Int rather than a Boolean, so the JSON value must be a number; the same holds for
     * DisableCar, OptimizationEnabled and BookingAllow.
     */
    @SerializedName("available")
    var IsAvailable = 0

    @SerializedName("disable_car")
    var DisableCar = 0

    @SerializedName("car_name")
    var carTitle = ""

    @SerializedName("car_name_ar")
    var carTitleAr = ""

    @SerializedName("car_desc")
    var CarDesc = ""

    @SerializedName("picture")
    var CarPicture = ""

    @SerializedName("picture_large")
    var CarPictureLarge = ""

    @SerializedName("picture_new_app")
    var carPictureNewApp = ""

    var TotalCharges = 0.0

    var isSelected = false

    @SerializedName("slabs_charges")
    var slabCharges = ArrayList<SlabCharge>()

    @SerializedName("booking_hrs")
    var bookingHours = ArrayList<Hour>()

    var NoOfDays: Long = 0

    @SerializedName("security_deposit")
    var security_deposit: kotlin.Double = 0.0

    var minimum_days: kotlin.Int = 0

    @SerializedName("monthly_rate")
    var MonthlyRateNew: kotlin.Double = 0.0

    @SerializedName("monthly_optimization_enabled")
    var OptimizationEnabled: kotlin.Int = 0

    @SerializedName("booking_allowed")
    var BookingAllow: kotlin.Int = 0

    @SerializedName("dr")
    var dailyRate: kotlin.Double = 0.0

    @SerializedName("wr")
    var weeklyRate: kotlin.Double = 0.0

    @SerializedName("mr")
    var monthlyRate: kotlin.Double = 0.0

    @SerializedName("mcr")
    var MonthlyconvertedRate: kotlin.Double = 0.0


    @SerializedName("DIR")
    var DailyInsuranceRate = 0.0

    @SerializedName("WIR")
    var WeeklyInsuranceRate = 0.0

    @SerializedName("MIR")
    var MonthlyInsuranceRate = 0.0

    @SerializedName("kilometer_slabs")
    var kmSlabs = ArrayList<KmSlab>()

    @SerializedName("kmpd")
    var kmpd: kotlin.Double = 0.0

    @SerializedName("kmpw")
    var kmpw: kotlin.Double = 0.0

    @SerializedName("kmpm")
    var kmpm: kotlin.Double = 0.0

    @SerializedName("base_fare")
    var baseFare: kotlin.Double = 0.0

    @SerializedName("overtime_rate")
    var OverTimeRate: kotlin.Double = 0.0

    @SerializedName("hourly_rate")
    var hourlyRate: kotlin.Double = 0.0

    var km_price: kotlin.Double = 0.0


    @SerializedName("subscription_rate")
    var subscriptionRate: kotlin.Double = 0.0

    /**
     * Nullable, so it stays null when the key is missing or its JSON value is null, unlike the
     * other numeric fields, which default to zero.
     */
    @SerializedName("seats")
    var seatsAvailable : Int?= null






    /**
     * Prints the ids, names, pictures and the daily, weekly and monthly base and insurance rates;
     * the lists and the km, fare, deposit and selection fields are left out.
     */
    override fun toString(): String {
        return "Car(CarID=$carID, CatID=$catID, SubCatID=$SubCatID, CarTypeID=$CarTypeID, CityIDs='$cityIDs', IsAvailable=$IsAvailable, DisableCar=$DisableCar, CarTitle='$carTitle', CarDesc='$CarDesc', CarPicture='$CarPicture', CarPictureLarge='$CarPictureLarge', CarPictureNewApp='$carPictureNewApp', DailyRate=$dailyRate, WeeklyRate=$weeklyRate, MonthlyRate=$monthlyRate, DailyInsuranceRate=$DailyInsuranceRate, WeeklyInsuranceRate=$WeeklyInsuranceRate, MonthlyInsuranceRate=$MonthlyInsuranceRate)"
    }
}
