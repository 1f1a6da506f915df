/*
 * Describes one driver document, either parsed by Gson from JSON or built on the device through
 * the secondary constructor. Because it implements Serializable, it can be written with Java
 * serialization.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AdditionalDriverDocumentList() :Serializable{
    /**
     * A document picked on the device: the named arguments use the JSON key names.
     */
    constructor(
        document_path: String, doc_id: Int, doc_name: String, is_required: Int, document_path_from_mob: String,
        is_doc_uploaded: Boolean, is_uri_available: Boolean, totalUploaded: Int
    ) : this() {
        documentPath = document_path
        docId = doc_id
        docName = doc_name
        isRequired = is_required
        docPathFromMob = document_path_from_mob
        isDocUploaded = is_doc_uploaded
        isUriAvailable = is_uri_available
        // The qualifier is needed here because the parameter shadows the property name; the other
        // parameters use snake_case names, so they need none.
        this.totalUploaded = totalUploaded
    }

    @SerializedName("doc_id")
    var docId: Int = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("is_document_uploaded")
    var isDocUploaded = false

    @SerializedName("is_required")
    var isRequired = 0

    /**
     * This field has no SerializedName, so Gson matches the JSON key by the field name itself; the
     * same holds for totalUploaded, base64String and docPathFromMob.
     */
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
