/*
 * Serializable holder for an hourly rate, a base slab count and an extra-hour rate.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

class SlabCharge : Serializable {

    var hour_rate = 0.0
    var base_slab = 0
    var extra_hour_rate = 0.0
}
