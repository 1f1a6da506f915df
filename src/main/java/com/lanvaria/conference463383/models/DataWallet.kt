/*
 * Wallet payload made of a balance and a list of requests.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class DataWallet {
    @SerializedName("request_list")
    private var Requestlist: ArrayList<Requestlist>? = null
    @SerializedName("balance")
    var balance: Balance? = null
    /**
     * Gson writes the field directly, so it can be null after parsing, and in that case callers
     * get an empty list instead.
     */
    fun getRequestlist(): ArrayList<Requestlist> {
        return Requestlist ?: arrayListOf()
    }

    fun setRequestlist(Requestlist: ArrayList<Requestlist>?) {
        this.Requestlist = Requestlist ?: arrayListOf()
    }

}
