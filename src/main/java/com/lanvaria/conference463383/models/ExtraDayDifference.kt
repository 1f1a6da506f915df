/*
 * Compares an old and a new rental period: their days, charge, VAT and totals, plus the difference
 * between them. All setters are private, so the values come only from deserialization.
 */
package com.lanvaria.conference463383.models

class ExtraDayDifference {
    var charge_type_id = 0
        private set
    var difference = 0.0
        private set
    var new_days = 0
        private set
    var new_total_charge = 0.0
        private set
    var new_vat = 0.0
        private set
    var old_charge = 0.0
        private set
    var old_days = 0
        private set
    var old_total_charge = 0.0
        private set
    var old_vat = 0.0
        private set
}
