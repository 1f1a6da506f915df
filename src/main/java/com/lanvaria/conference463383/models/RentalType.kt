/*
 * Models a rental type's settings as Gson reads them from JSON. The constructor holds the payment
 * toggles, and the body holds buffers, conversion rates, service flags, country, location, per-day
 * hours, days, categories and surge options. @SerializedName maps each annotated property to its
 * JSON key, and Gson matches unannotated properties by their exact Kotlin name. toString writes
 * the object back out as JSON. Java serialization also carries the days and categories lists, so
 * their element types must be serializable too.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Gson builds it through the no-argument constructor
 * and the body's initial values stand for keys the JSON leaves out.
 */
data class RentalType(val name:String = "",
                      val name_ar:String = "",
                      val cityID:Long = 0,
                      val rental_type_id: Int = 0,
                      val cash: Int = 0, val wallet: Int = 0,
                      val id: Int = 0, val card: Int = 0,
                      val local_card:Int = 0,
                      val is_monthly_subscription_enabled:Int = 0) : Serializable{

    /**
     * Replaces the data class's generated toString, which would cover only constructor properties;
     * the JSON from GsonFactory's simple Gson includes the body properties as well.
     */
    override fun toString(): String {
        val gson = GsonFactory.getSimpleGson()
        return gson.toJson(this)
    }

    @SerializedName("weekly_pickup_buffer")
    var  weekly_pickup_buffer:Int = 0

    @SerializedName("weekly_delivery_buffer")
    var weekly_delivery_buffer:Int = 0

    @SerializedName("weekly_conversion_rate")
    var weekly_conversion_rate:Int = 0

    @SerializedName("monthly_pickup_buffer")
     var monthly_pickup_buffer:Int = 0

    @SerializedName("monthly_delivery_buffer")
     var monthly_delivery_buffer:Int = 0

    @SerializedName("vendor_extraday_buffer")
    var  vendor_extraday_buffer:Int = 0

    @SerializedName("monthly_conversion_rate")
    var monthly_conversion_rate:Int = 0

    @SerializedName("validate_paymentcard_type")
    var validate_paymentcard_type: Int = 0

    @SerializedName("validate_localcard_type")
    var validate_localcard_type: Int = 0

    /**
     * These four flags start at 1, unlike the other integers, so a response missing any of these
     * keys leaves that flag at 1.
     */
    @SerializedName("delivery_flag")
    var delivery:Int =1

    @SerializedName("selfpickup_flag")
    var delivery_selfPickup:Int =1
    @SerializedName("collection_flag")
    var return_:Int =1
    @SerializedName("selfreturn_flag")
    var return_selfPickup:Int =1
    /**
     * These have no annotation, so Gson expects keys spelled exactly CountryID, CountryCode and
     * CountryName, including case.
     */
    var CountryID: Int = 0
    var CountryCode: String? = ""
    var CountryName:String=""
    @SerializedName("open_time")
    var OpenTime:String =""
    @SerializedName("close_time")
    var CloseTime:String =""
    var lat:String?=""
    var lng:String?=""

    @SerializedName("days")
    var days:ArrayList<Day> = ArrayList()

    /**
     * Stays null when the key is absent, so callers must check for null before use.
     */
    @SerializedName("categories")
    var categories:ArrayList<CarCategory>? = null
    var friday_open_time:String?=""
    var friday_close_time:String?=""
    var sat_open_time:String?=""
    var sat_close_time:String?=""
    var sun_open_time:String?=""
    var sun_close_time:String?=""

    var mon_open_time:String?=""
    var mon_close_time:String?=""
    var tues_open_time:String?=""
    var tues_close_time:String?=""
    var wed_open_time:String?=""
    var wed_close_time:String?=""
    var thur_open_time:String?=""
    var thur_close_time:String?=""

    @SerializedName("extra_day_time")
    var nativeReturnTime:Int = 0
    @SerializedName("collection_buffer")
    var collectionBuffer:Int = 0
    @SerializedName("self_pickup_buffer")
    var selfPickupBufferTime:Int = 0
    @SerializedName("delivery_buffer")
    var deliveryBufferTime:Int = 0

    /**
     * Though declared val, these are set by Gson through reflection, so JSON values replace the 0
     * initializers.
     */
    val surge_enabled:Int? = 0
    val self_pickup_surge_enabled:Int? = 0
    val airport_frequency:Int? = 0
    val delivery_surge_enabled:Int? = 0
    val airport_surge_enabled:Int? = 0

    @SerializedName("monthly_conversion_enabled")
    val  monthlyConversionEnable:Int  = 1
    var enable_insurance_popup_self_pickup:Int= 0
    var enable_insurance_popup_delivery:Int= 0

}
