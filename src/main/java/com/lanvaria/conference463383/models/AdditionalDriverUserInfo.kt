/*
 * Holds the profile of a user handled as an additional driver, with every field bound to a JSON
 * key.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class AdditionalDriverUserInfo {
    @SerializedName("id")
    var id: Long = 0
    /**
     * Starts as false, so an object whose JSON lacks this key reads as unregistered.
     */
    @SerializedName("registered")
    var registered: Boolean = false
    @SerializedName("username")
    var username: String = ""
    @SerializedName("country_code")
    var country_code: String = ""
    @SerializedName("mobile")
    var mobile: String = ""
    @SerializedName("email")
    var email: String = ""
    @SerializedName("first_name")
    var first_name: String = ""
    /**
     * Dates are kept as raw strings here, and nothing in this class parses or checks their format.
     */
    @SerializedName("date_of_birth")
    var date_of_birth: String = ""
    @SerializedName("phone_number")
    var phone_number: String = ""
    @SerializedName("license_expiry_date")
    var license_expiry_date: String = ""
}
