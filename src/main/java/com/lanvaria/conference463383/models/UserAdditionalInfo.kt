/*
 * Holds a user's business details read from JSON. Gson sets fields reflectively, so properties
 * with private setters are still filled during parsing. Kotlin code outside the class can change
 * only id and business_image.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class UserAdditionalInfo {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("user_id")
    var user_id: Int? = null
        private set

    @SerializedName("business_name")
    var business_name: String? = null
        private set

    @SerializedName("business_type")
    var business_type: String? = null
        private set

    @SerializedName("business_address")
    var business_address: String? = null
        private set

    @SerializedName("residential_address")
    var residential_address: String? = null
        private set

    @SerializedName("business_image")
    var business_image: String? = null
}
