/*
 * Gson-parsed response envelope with a numeric code, a message and a list of Issues; setters are
 * private, so Gson's reflection fills the fields rather than callers.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NewIssueData : Serializable {
    @SerializedName("code")
    @Expose
    var code: Int? = null
        private set

    @SerializedName("data")
    @Expose
    var data: List<Issues>? = null
        private set

    @SerializedName("msg")
    @Expose
    var msg: String? = null
        private set

}
