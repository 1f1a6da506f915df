/*
 * Wraps one additional driver id under the JSON key additional_driver_id and implements
 * Serializable.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AdditionalDriverSendingIds(
    @SerializedName("additional_driver_id")
    var additionalDriverId: Int = 0
) : Serializable
