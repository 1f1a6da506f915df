/*
 * Gson envelope of a search response: a status flag, a message and the SearchDataView rows under
 * "data".
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SearchDataViewData {

    @SerializedName("status")
    var status: Boolean = false
        /**
         * Only Gson or this class can set status.
         */
        private set

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: ArrayList<SearchDataView>? = ArrayList()

}
