package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class User {
    @SerializedName(value = "id")
    var ID: Long = 0

    @SerializedName(value = "user_id")
    var UserId: Long = 0

    @SerializedName(value = "username")
    var UserName: String = ""

    @SerializedName(value = "password")
    var Password: String = ""

    @SerializedName(value = "role_type")
    var RoleType: Int = 0

    @SerializedName(value = "extra_field1")
    var ExtraField1: String? = ""

    @SerializedName(value = "extra_field2")
    var ExtraField2: String? = ""

    @SerializedName(value = "first_name")
    var FirstName: String? = ""

    @SerializedName(value = "last_name")
    var LastName: String? = ""

    @SerializedName(value = "mobile")
    var MobileNo: String? = ""

    @SerializedName(value = "country_code")
    var CountryCode: String? = ""

    @SerializedName(value = "country")
    var Country: String? = ""

    @SerializedName(value = "email")
    var Email: String = ""

    @SerializedName(value = "code_number")
    var VerificationCode: String = ""

    @SerializedName(value = "nationality")
    var Nationality: String? = ""

    @SerializedName(value = "renting_in")
    var RentingIn: Int = 0

    var RentingInCountryCode: String = ""

    /**
     * The JSON key "is_resident" is read into a String, not a Boolean.
     */
    @SerializedName(value = "is_resident")
    var ResidenceOf: String? = ""

    @SerializedName(value = "dl_country")
    var DrivingLicenseIssueFrom: String? = ""

    @SerializedName(value = "dl_issue_date")
    var DrivingLicenseIssueDate: String? = ""

    @SerializedName(value = "date_of_birth")
    var DateOfBirth: String? = ""

    @SerializedName(value = "fcm_key")
    var FcmKey: String? = ""

    @SerializedName(value = "telephone")
    var Telephone: String? = ""

    /**
     * Starts as "Android", so this value is sent unless something overwrites it.
     */
    @SerializedName(value = "user_source1")
    var Source: String? = "Android"

    @SerializedName(value = "os_version")
    var OSVersion: String? = ""

    @SerializedName(value = "app_version")
    var AppVersion: String? = ""

    @SerializedName(value = "firebase_token")
    var AuthToken: String? = ""

    @SerializedName(value = "device_id")
    var DeviceID: String? = ""

    @SerializedName(value = "currency")
    var Currency: String? = ""

    @SerializedName(value = "payment_currency")
    var PaymentCurrency: String? = ""

    @SerializedName(value = "rental_type_id")
    var RentalTypeID: Int = 0

    @SerializedName(value = "referral_code")
    var ReferralCode: String = ""

    @SerializedName(value = "referrer_code")
    var RefererCode: String = ""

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

    override fun toString(): String = GsonFactory.getSimpleGson().toJson(this)


}
