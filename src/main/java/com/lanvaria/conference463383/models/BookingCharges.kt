package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization also needs every AddOns element in these lists to be Serializable, or it
 * fails.
 */
class BookingCharges : Serializable {
    @SerializedName("charges")
    var charges: ArrayList<AddOns>? = null

    @SerializedName("non_rental_payments")
    var nonRentalPayments: ArrayList<AddOns>? = null

    @SerializedName("non_rental_charges")
    var nonRentalCharges: ArrayList<AddOns>? = null

}
