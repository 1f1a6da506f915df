/*
 * Wraps one InvoiceData with a status and message; all three start null, so callers must
 * null-check data.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class ShowInvoiceCall {

    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: InvoiceData? = null
}
