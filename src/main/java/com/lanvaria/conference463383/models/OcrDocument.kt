/*
 * Mutable record of one identity document's fields, with dates kept as strings and ids as numbers.
 * Only source has an explicit JSON key; the other fields serialise under their own names.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class OcrDocument {
    var user_id: Long = 0
    var doc_id: Int = 0
    var created_by: Long = 0

    var profession_id: Long = 0
    var name: String = ""
    var document_number: String = ""
    var expiry_date: String = ""
    var date_of_birth: String = ""
    var issue_date: String = ""
    var profession: String = ""
    var gender: Int = 0
    /**
     * Unlike its siblings, the JSON key is capitalised ("Source").
     */
    @SerializedName("Source")
    var source: String = ""
    var country: String = ""
    var nationality: String = ""

}
