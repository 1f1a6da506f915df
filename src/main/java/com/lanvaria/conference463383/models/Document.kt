/*
 * A mutable record of one document's name, flags, path and owner ids; toString turns every field
 * into JSON using the shared Gson factory.
 */
package com.lanvaria.conference463383.models

import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class Document {
    var doc_id = 0
    var name = ""
    var name_ar = ""
    var is_verified = 1
    var is_ocr  = false
    var is_required  = false
    var is_document_uploaded = 0
    var is_doc_expired = false

    var documentPath = ""

    var update_fuser: Int = 1
    var document_id: Int = 0
    var documents: String = ""
    var user_id: String = ""

    var isDocumentAvailable: Boolean = false

    var isUploaded: Boolean = false

    /**
     * The JSON output includes local-only fields such as documentPath and isUploaded, so it shows
     * the whole object state.
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
