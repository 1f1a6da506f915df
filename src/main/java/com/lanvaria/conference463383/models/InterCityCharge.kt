/*
 * Serializable per-city charge, in which only city_id is read-only from outside.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

class InterCityCharge : Serializable {
    var city_id = 0
        private set
    var charge = 0.0
    var city_name = ""
    var city_name_ar = ""
}
