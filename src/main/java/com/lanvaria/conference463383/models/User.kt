/*
 * Carries one user account as JSON. Each property is bound by its SerializedName key, so renaming
 * the Kotlin property is harmless but the key string must match the payload exactly. Optional
 * profile fields are nullable strings that default to empty, while ids, flags and counts are
 * non-null numbers that default to zero. SignupResponse and ValidationResponse both embed this
 * class as their data payload.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class User {
    /**
     * The id and user_id keys are read into separate properties, so one payload can give them
     * different values.
     */
    @SerializedName(value = "id")
    var ID: Long = 0

    @SerializedName(value = "user_id")
    var userId: Long = 0

    @SerializedName(value = "username")
    var userName: String = ""

    @SerializedName(value = "password")
    var password: String = ""

    @SerializedName(value = "role_type")
    var roleType: Int = 0

    @SerializedName(value = "extra_field1")
    var ExtraField1: String? = ""

    @SerializedName(value = "extra_field2")
    var extraField2: String? = ""

    @SerializedName(value = "first_name")
    var firstName: String? = ""

    @SerializedName(value = "last_name")
    var lastName: String? = ""

    @SerializedName(value = "mobile")
    var mobileNo: String? = ""

    @SerializedName(value = "country_code")
    var countryCode: String? = ""

    @SerializedName(value = "country")
    var country: String? = ""

    @SerializedName(value = "email")
    var email: String = ""

    /**
     * The wire key code_number fills verificationCode, so searching the JSON for the property name
     * finds nothing.
     */
    @SerializedName(value = "code_number")
    var verificationCode: String = ""

    @SerializedName(value = "nationality")
    var nationality: String? = ""

    @SerializedName(value = "renting_in")
    var rentingIn: Int = 0

    /**
     * Unlike its snake_case neighbours, this key is camel case and is matched exactly as written.
     */
    @SerializedName(value = "RentingInCountryCode")
    var rentingInCountryCode: String = ""

    /**
     * is_resident is held as a string rather than a boolean, so callers compare text.
     */
    @SerializedName(value = "is_resident")
    var residenceOf: String? = ""

    @SerializedName(value = "dl_country")
    var drivingLicenseIssueFrom: String? = ""

    @SerializedName(value = "dl_issue_date")
    var drivingLicenseIssueDate: String? = ""

    @SerializedName(value = "date_of_birth")
    var dateOfBirth: String? = ""

    @SerializedName(value = "fcm_key")
    var fcmKey: String? = ""

    @SerializedName(value = "telephone")
    var telephone: String? = ""

    /**
     * Defaults to Android, so a freshly built User carries that source unless it is overwritten.
     */
    @SerializedName(value = "user_source1")
    var source: String? = "Android"

    @SerializedName(value = "os_version")
    var OSVersion: String? = ""

    @SerializedName(value = "app_version")
    var appVersion: String? = ""

    @SerializedName(value = "firebase_token")
    var authToken: String? = ""

    @SerializedName(value = "device_id")
    var DeviceID: String? = ""

    @SerializedName(value = "currency")
    var currency: String? = ""

    @SerializedName(value = "payment_currency")
    var paymentCurrency: String? = ""

    @SerializedName(value = "rental_type_id")
    var rentalTypeID: Int = 0

    @SerializedName(value = "referral_code")
    var referralCode: String = ""

    @SerializedName(value = "referrer_code")
    var refererCode: String = ""

    @SerializedName(value = "social_uid")
    var SocialUID: String? = ""

    @SerializedName(value = "referrer_id")
    var referrer_id: Long = 0

    @SerializedName(value = "profession_id")
    var profession_id: Long = 0

    @SerializedName(value = "is_pre_booking_user")
    var is_pre_booking_user: Int = 0

    @SerializedName(value = "is_document_uploaded")
    var is_document_uploaded: Int = 0

    /**
     * Renders the object as JSON through the Gson from GsonFactory instead of the default
     * class-and-hash string.
     */
    override fun toString(): String = GsonFactory.getSimpleGson().toJson(this)


}
