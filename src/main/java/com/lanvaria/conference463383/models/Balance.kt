/*
 * Wallet amounts from JSON whose getters turn null into 0.0, so reads never return null.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class Balance {

    @SerializedName("wallet_balance")
    var walletbalance: Double? = null
        get() = field ?: 0.0
        set(value) {
            // Gson sets the field directly, so a JSON null stays stored, yet the getter still
            // yields 0.0.
            field = value ?: 0.0
        }

    @SerializedName("refundable")
    var refundable: Double? = null
        get() = field ?: 0.0
        set(value) {
            field = value ?: 0.0
        }

    @SerializedName("non_refundable")
    var NonRefundable: Double? = null
        get() = field ?: 0.0
        set(value) {
            field = value ?: 0.0
        }

}
