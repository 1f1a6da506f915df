/*
 * Wraps a list of Millages groups, which is empty until assigned.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

class Millage : Serializable {
    var millages: List<Millages> = ArrayList()
}
