/*
 * Response wrapper that holds a code, a message and a list of IssueStatus rows.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IssueStatusData : Serializable {

    @Expose
    @SerializedName("code")
    var code: Int? = null
        /**
         * With private setters, only Gson's reflective field writes fill these, and each stays
         * null when its key is absent.
         */
        private set

    @Expose
    @SerializedName("msg")
    var msg: String? = null
        private set
    @Expose
    @SerializedName("data")
    var data: List<IssueStatus>? = null
        private set
}
