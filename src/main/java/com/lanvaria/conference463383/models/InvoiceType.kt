/*
 * Named group of rental and non-rental invoices. Either list stays null when it is absent.
 */
package com.lanvaria.conference463383.models

import java.util.ArrayList

class InvoiceType {
    var name: String = ""

    var rental:ArrayList<Invoice>? = null
    var non_rental:ArrayList<Invoice>? = null

}
