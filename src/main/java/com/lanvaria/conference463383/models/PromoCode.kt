/*
 * Gson model of a promo code and its discount rules, Serializable so it can be passed as one
 * object; toString renders it as JSON through GsonFactory.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

import java.io.Serializable

class PromoCode : Serializable {

    @SerializedName("user_id") var userID : Long = 0
    @SerializedName("id") var PromoCodeID : Int = 0
    @SerializedName("promo_code") var promoCode : String? = ""
    @SerializedName("car_category_id") var categoryID : Int = 0
    /**
     * Defaults to null rather than 0, so an absent city can be told apart from id 0.
     */
    @SerializedName("city_id") var cityID : Int? = null
    @SerializedName("Percent_type") var percentType : Int = 0
    @SerializedName("car_available_id") var carAvailableID : Int = 0
    @SerializedName("bin_code") var bin_code: Int = 0
    /**
     * These flags are Int, not Boolean, so JSON numbers map onto them directly.
     */
    @SerializedName("is_extension") var IsExtensionAllow : Int = 0
    @SerializedName("is_only_for_extension") var isOnlyForExtension : Int = 0
    @SerializedName("Discount_Value") var discountValue : Double = 0.0
    /**
     * Discount values are kept per period (daily, weekly, monthly), and each period has its own
     * cap field below.
     */
    @SerializedName("Daily_Discount_Value") var DailyDiscountValue : Double = 0.0
    @SerializedName("Weekly_Discount_Value") var WeeklyDiscountValue : Double = 0.0
    @SerializedName("Monthly_Discount_Value") var MonthlyDiscountValue : Double = 0.0
    @SerializedName("daily_discount_cap") var daily_discount_cap : Double = 0.0
    @SerializedName("weekly_discount_cap") var weekly_discount_cap : Double = 0.0
    @SerializedName("monthly_discount_cap") var monthly_discount_cap : Double = 0.0
    /**
     * Overall ceiling, separate from the per-period caps.
     */
    @SerializedName("max_discount") var max_discount: Double = 0.0
    @SerializedName("is_Self_Pickup") var isSelfPickup : Int? = 0
    @SerializedName("self_pickup_id") var selfPickupID : Int? = 0
    /**
     * Status and discount_title have no annotation, so their JSON keys are their field names.
     */
    var status: String? = ""
    @SerializedName("removes_referral_credit") var removes_referral_credit: Boolean? = false
    @SerializedName("booking_days") var bookingDays: Double? = 0.0

    var discount_title: String? = ""

    @SerializedName("deliver_date") var delivery_date: String? = ""

    @SerializedName("referral_amount") var referral_amount: Double? = 0.0

    override fun toString():String {

        val json = GsonFactory.getSimpleGson().toJson(this)
        return json
    }
}
