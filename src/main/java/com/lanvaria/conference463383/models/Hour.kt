/*
 * Serializable hour count whose toString uses Any's default output, not the data-class form.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

data class Hour (val hours: Int): Serializable {
    override fun toString(): String {
        return super.toString()
    }
}
