/*
 * Serializable issue entry with English and Arabic titles, a description and a selection flag,
 * each mapped by @SerializedName to its JSON key.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Issue : Serializable{
    @SerializedName("id")
    var ID = 0

    @SerializedName("name")
    var issueTitle = ""

    @SerializedName("name_ar")
    var issueTitleAR = ""

    @SerializedName("desc")
    var IssueDesc = ""

    @SerializedName("IsSelected")
    var isSelected = false
}
