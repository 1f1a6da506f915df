/*
 * Carries one nullable string, which stays null until it is set.
 */
package com.lanvaria.conference463383.models

/**
 * file_name is the generated PDF's name under the invoices media path.
 */
class InvoiceData {
    var file_name: String? = null
}
