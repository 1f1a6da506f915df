/*
 * Gson fills this response by each field's SerializedName key where one is given, and by the
 * Kotlin field name otherwise. Renaming an unannotated field such as new_days or url3ds therefore
 * changes which key it reads. Nested objects such as charges, dateObj, extraDayCharge and
 * earlyReturnData start as defaults, while bookingData, payment, walletCharge and chargesBreakdown
 * stay null unless present.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class EarlyReturnChargesResponse {

    /**
     * The private setter stops outside writes from Kotlin, but Gson sets the backing field by
     * reflection, so the parsed value still arrives.
     */
    var buffer_time: Int = 0
        private set

    @SerializedName("charges")
    var charges = ChargesArray()

    var new_days = 0

    var old_days = 0

    @SerializedName("date_object")
    var dateObj = dateObject()

    /**
     * Flags here are Ints rather than Booleans, so callers must compare against numbers.
     */
    var is_airport_charges: Int = 0

    var is_collection_charges: Int = 0

    @SerializedName("booking_data")
    var bookingData: BookingDataV2? = null

    @SerializedName("old_booking_data")
    var OldbookingData: OldBookingDataV3? = null

    @SerializedName("payment_type_id")
    var paymentTypeID: Int = 0

    @SerializedName("extra_day_charge")
    var extraDayCharge: ExtraDayCharge = ExtraDayCharge()

    var is_intercity_charge: Int = 0

    @SerializedName("early_returnData")
    var earlyReturnData: Root = Root()

    var is_extra_day: Int = 0

    @SerializedName("wallet_debit_amount")
    var WalletDebitAmount: Double = 0.00

    @SerializedName("payment")
    var payment: CheckOutPayment? = null

    @SerializedName("session_id")
    var session_id: String = ""

    @SerializedName("wallet_charge")
    var walletCharge: AddOns? = null


    var url3ds  = 0

    @SerializedName("is_checkout")
    var isCheckout: Int = 0

    var is_extra_day_convertion: Int = 0

    var extended_amount = 0.00

    /**
     * This one is also read-only to callers and filled only through Gson's reflective field
     * writes.
     */
    @SerializedName("charges_breakdown")
    var chargesBreakdown: List<ChargesBreakdown>? = null
        private set
    override fun toString(): String {
        val gson = GsonFactory.getSimpleGson()
        return gson.toJson(this)
    }

}
