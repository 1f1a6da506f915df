/*
 * Gson model for one issue status row, with user, booking and status ids as Long and the names and
 * creation time as strings.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class IssueStatus(
        @SerializedName("user_id")
        var userId: Long,
        @SerializedName("booking_id")
        val bookingId: Long,
        @SerializedName("status_id")
        val statusId: Long,
        @SerializedName("ticket_status_name")
        val ticket_status_name: String,
        @SerializedName("created_on")
        val createdOn: String,
        @SerializedName("customer_sub_issue")
        val customer_sub_issue: String,
        @SerializedName("customer_issue")
        val customer_issue: String
)
