/*
 * Pairs a document id and its Base64 content with an additional driver id for upload.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName

class UploadDocs {

    @SerializedName("additional_driver_id")
    var additionaldriverid : Long = 0

    @SerializedName("doc_id")
    var docId:Int = 0

    @SerializedName("documents")
    var docBase64 : String = ""
}
