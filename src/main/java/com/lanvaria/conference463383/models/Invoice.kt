package com.lanvaria.conference463383.models

/**
 * The property names, mixed case included, are the JSON keys, so renaming Bookingid or File_Type
 * changes the key.
 */
class Invoice {
    var Bookingid: Int = 0
    var invoice_id:String = ""
    var invoice_date:String = ""
    var action_type:String = ""
    var File_Type: String = ""
    var Invoice_Number: String = ""
    var is_rental : Int = 0
}
