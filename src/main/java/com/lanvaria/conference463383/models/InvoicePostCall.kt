/*
 * Request body that identifies an invoice and an action. toString renders it as JSON through the
 * shared simple Gson instance.
 */
package com.lanvaria.conference463383.models

import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class InvoicePostCall {
    var invoice_id: String = ""
    var action_type:String = ""
    var file_type: String = ""
    var is_rental : Int = 0
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
