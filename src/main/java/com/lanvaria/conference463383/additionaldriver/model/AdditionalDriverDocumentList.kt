package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets instances travel in an Intent or Bundle extra.
 */
class AdditionalDriverDocumentList :Serializable{
    @SerializedName("doc_id")
    var docId: Int = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("is_document_uploaded")
    var isDocUploaded = false

    /**
     * is_required is read as a number, while is_document_uploaded maps to a Boolean.
     */
    @SerializedName("is_required")
    var isRequired = 0

    var isUriAvailable = false

    @SerializedName("scanrio")
    var scanrio = 0

    var totalUploaded = 0

    @SerializedName("document_path")
    var documentPath = ""

    @SerializedName("doc_name")
    var docName = ""

    val base64String = ""
    var docPathFromMob = ""
}
