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

    /**
     * The rental's amounts; final_total is what is still due.
     */
    @SerializedName("rental_charges")
    var rentalCharges: RentalCharges = RentalCharges()

    /**
     * Set on the device from the booking's charge type before the total is shown.
     */
    var currencyRate: Double = 1.0
    var paymentCurrency: String? = null
    var threshold: Double = 0.0

    class RentalCharges : Serializable {
        @SerializedName("final_total")
        var finalTotal: Double = 0.0
    }
}
