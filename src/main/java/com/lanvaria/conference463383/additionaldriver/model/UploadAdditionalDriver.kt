/*
 * Gathers an additional driver's registration details and document uploads into one object that
 * Gson turns into JSON under the snake_case keys named by each annotation. Every field starts at
 * zero, an empty string or an empty list, so a field the caller never sets still carries that
 * default. The documents list holds UploadDocs entries, each with its own id and Base64 content.
 * toString returns the JSON form rather than a property listing.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class UploadAdditionalDriver {

    @SerializedName("add_dr_row_id")
    var add_dr_row_id : Long = 0L

    @SerializedName("rental_type_id")
    var rentalTypeID : Int = 0

    @SerializedName("renting_in")
    var rentingin: Int = 0

    @SerializedName("add_city_id")
    var cityId: Long = 0L

    @SerializedName("driver_id")
    var driverId: Long = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("is_resident")
    var resident: Int = 0

    @SerializedName("parent_user_id")
    var parentUserId: Long = 0

    @SerializedName("referrer_id")
    var referrer_id: Long = 0

    /**
     * Each entry pairs a document id with its Base64 content, so the whole upload goes inside this
     * one object.
     */
    @SerializedName("docs")
    var documents : ArrayList<UploadDocs> = arrayListOf()

    @SerializedName("driver_name")
    var driverName : String = ""

    @SerializedName("driving_license_no")
    var drivingLicenceNo: String = ""

    @SerializedName("license_expiry_date")
    var licenceExpiryDate: String = ""

    @SerializedName("mobile")
    var mobile: String = ""


    /**
     * Starts as the literal Android, so this value is sent even if the caller never assigns it.
     */
    @SerializedName("user_source1")
    var source : String = "Android"

    @SerializedName("telephone")
    var telephone: String = ""

    @SerializedName("first_name")
    var firstname: String = ""

    @SerializedName("last_name")
    var lastname: String = ""

    @SerializedName("username")
    var userName: String = ""

    @SerializedName("password")
    var password: String = ""

    @SerializedName("country_code")
    var countryCode: String? = ""

    @SerializedName("country")
    var country: String? = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("dl_country")
    var dl_country: String? = ""

    @SerializedName("dl_issue_date")
    var drivingLicenseIssueDate: String? = ""

    @SerializedName("dl_issue_from")
    var drivingLicenseIssueFrom: String? = ""

    @SerializedName("date_of_birth")
    var dateOfBirth: String? = ""

    @SerializedName("os_version")
    var OSVersion: String? = ""

    @SerializedName("app_version")
    var appVersion: String? = ""

    /**
     * The Kotlin name differs from the JSON key, so this value is serialized as firebase_token.
     */
    @SerializedName(value = "firebase_token")
    var authToken: String? = ""

    @SerializedName(value = "currency")
    var currency: String? = ""

    @SerializedName(value = "payment_currency")
    var paymentCurrency: String? = ""

    @SerializedName(value = "referrer_code")
    var refererCode: String = ""

    @SerializedName(value = "social_uid")
    var socialUID: String? = ""

    override fun toString(): String {
        // Builds the string with the shared Gson from GsonFactory, so it shows the annotated JSON
        // keys instead of the Kotlin property names.
        return GsonFactory.getSimpleGson().toJson(this)
    }

}
