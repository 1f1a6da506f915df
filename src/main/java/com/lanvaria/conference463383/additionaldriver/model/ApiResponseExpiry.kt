/*
 * Holds the status flag, message and document id that Gson reads from an API reply; all three
 * default to null.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName

data class ApiResponseExpiry(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("doc_id")
    var docId: Int? = null
)
