/*
 * Holds one additional driver as Gson reads it from JSON, with flags such as isActive and
 * isResident arriving as Ints. The property idDocumentUploaded is read from the documents_uploaded
 * key. isSelected has no SerializedName, so it stays false unless JSON carries that exact name.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode cover every constructor property, isSelected included, so
 * two copies that differ only in selection compare unequal.
 */
data class AdditionalDriverList(
    @SerializedName("license_expiry_date")
    var licenseExpiryDate: String? = "",
    @SerializedName("is_active")
    var isActive: Int = 0,
    @SerializedName("driver_name")
    var driverName: String? = "",
    @SerializedName("driving_license_no")
    var drivingLicenseNo: String? = "",
    @SerializedName("parent_user_id")
    var parentUserId: Int = 0,
    @SerializedName("documents_uploaded")
    var idDocumentUploaded: Int = 0,
    @SerializedName("is_resident")
    var isResident: Int = 0,
    @SerializedName("email")
    var email: String = "",
    @SerializedName("phone_number")
    var phone_number: String = "",
    @SerializedName("registered")
    var registered: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("country_code")
    var CountryCode: String? =  "",

    var isSelected: Boolean = false
)
