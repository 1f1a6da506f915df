/*
 * Holds the help-center response that Gson fills from the JSON keys status, message and data;
 * every field is nullable and defaults to null.
 */
package com.lanvaria.conference463383.help

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HelpCenterQuries(
    @field:Expose
    @field:SerializedName("status")
    var status: Boolean? = null,

    @field:Expose
    @field:SerializedName("message")
    var message: String? = null,

    @field:Expose
    @field:SerializedName("data")
    var data: ArrayList<DataList>? = null
)
