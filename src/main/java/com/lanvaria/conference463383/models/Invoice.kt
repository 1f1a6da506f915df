/*
 * Invoice record read from JSON. @SerializedName maps the mixed-case server keys "Bookingid",
 * "File_Type" and "Invoice_Number" onto these Kotlin properties.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class Invoice {
    @SerializedName("Bookingid")
    var bookingid: Int = 0
    var invoice_id:String = ""
    var invoice_date:String = ""
    var action_type:String = ""
    @SerializedName("File_Type")
    var file_Type: String = ""
    @SerializedName("Invoice_Number")
    var invoice_Number: String = ""
    var is_rental : Int = 0
}
