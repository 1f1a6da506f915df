/*
 * Carries a rating, reasons, comments and an updater id, each mapped by Gson to the JSON key
 * shown.
 */
package com.lanvaria.conference463383.customerCallFeedback

import com.google.gson.annotations.SerializedName

class CustomerFeedback {
    @SerializedName("rating")
    var rating: Long? = null

    @SerializedName("reasons")
    var reasons: String? = null

    @SerializedName("comments")
    var comments: String? = null

    @SerializedName("updated_by")
    var updated_by: Long? = null


}
