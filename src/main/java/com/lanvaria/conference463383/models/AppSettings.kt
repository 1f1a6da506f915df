/*
 * Holds the app-wide settings read from JSON. Each property takes the value of the key in its
 * @SerializedName annotation, which often differs from the Kotlin name, and keeps its default when
 * that key is absent. toString renders the object back to JSON through
 * GsonFactory.getSimpleGson().
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class AppSettings {

    @SerializedName("operation_start_time")
    var OperationStartTime: String? = ""

    @SerializedName("operation_end_time")
    var OperationEndTime: String? = ""

    /**
     * Unlike most text settings here, this defaults to null rather than an empty string, so
     * readers must handle null.
     */
    @SerializedName("user_delettion_msg")
    var accountDeleteMessage: String? = null

    @SerializedName("country")
    var Country: String? = ""

    @SerializedName("country_ar")
    var CountryAr: String? = ""

    @SerializedName("city")
    var City: String? = ""

    @SerializedName("phone_number")
    var phoneNumber: String? = ""

    @SerializedName("tel_number")
    var TelNumber: String? = ""

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("whatsapp_number")
    var whatsAppNumber: String? = ""

    @SerializedName("phone_authentication")
    var phone_authentication: String? = ""

    /**
     * The three sign-in flags are Ints, not Booleans, and read 0 when their keys are missing.
     */
    @SerializedName("google_enabled")
    var google = 0

    @SerializedName("apple_enabled")
    var apple = 0

    @SerializedName("facebook_enabled")
    var facebook = 0

    /**
     * PaymentFlag2 reads payment_flag2, while PaymentFlag reads payment_flag_native_v2. Renaming
     * either property or key changes which value lands where.
     */
    @SerializedName("payment_flag2")
    var PaymentFlag2 = 0

    @SerializedName("payment_flag_native_v2")
    var PaymentFlag = 0

    @SerializedName("bank_payment_native_v2")
    var bankPaymentFlag = 0

    @SerializedName("checkout_payment")
    var CheckOutPaymentFlag = 0

    /**
     * All three checkout keys default to null.
     */
    @SerializedName("checkout_public_key")
    var checkout_public_key: String? = null

    @SerializedName("checkout_public_key_non_aed")
    var checkout_public_key_non_aed: String? = null

    @SerializedName("checkout_ksa_public_key")
    var checkout_ksa_public_key: String? = null

    @SerializedName("referral_flag")
    var ReferralFlag: Boolean = false

    /**
     * The Kotlin name differs from the key deliver_time, so keep the annotation when renaming.
     */
    @SerializedName("deliver_time")
    var DeliveryBufferTime = 0

    @SerializedName("native_return_time")
    var NativeReturnTime = 0

    @SerializedName("maintenance_status")
    var maintenanceStatus: Boolean = false

    @SerializedName("blocked_countries")
    var blockedAreasCountryCodes: String? = null

    /**
     * Read as a Long from routing_timer_frequency; 0 when absent.
     */
    @SerializedName("routing_timer_frequency")
    var RoutingTime: Long = 0

    @SerializedName("nps_rating_range")
    var nps_rating_range: Int? = null

    @SerializedName("nps_review")
    var nps_review: Boolean? = false

    @SerializedName("change_location_enabled")
    var change_location_enabled = 0

    @SerializedName("backend_otp_service")
    var backend_otp_service: Boolean? = false

    @SerializedName("skip_otp_country_codes")
    var skipOTPCountryCode = ""

    @SerializedName("docs_expiry_check_extention_enabled")
    var docExpiryExtentionEnabled: Int? = 0

    @SerializedName("is_booking_customer_points_active")
    var IsBookingCustomerPointsActive: Int? = 0

    @SerializedName("android_review_url")
    var androidReviewUrl = ""

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
