/*
 * Gson model of an offer with English and Arabic descriptions, an image and a link.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Promotions {
    @SerializedName("active")
    @Expose
    var active: Int? = null
    @SerializedName("created_date")
    @Expose
    var createdDate: Any? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("description_ar")
    @Expose
    var descriptionAr: String? = null
    @SerializedName("offer_image")
    @Expose
    var offerImage: String? = null
    @SerializedName("url")
    var url: String? = ""
    @SerializedName("update_by")
    @Expose
    var updateBy: Int? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
}
