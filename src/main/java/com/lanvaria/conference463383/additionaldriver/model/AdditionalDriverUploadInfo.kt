package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName

/**
 * The documents an additional driver has to upload; data is an empty list when absent.
 */
data class AdditionalDriverUploadInfo(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("data")
    var data: ArrayList<AdditionalDriverDocumentList> = arrayListOf()
)
