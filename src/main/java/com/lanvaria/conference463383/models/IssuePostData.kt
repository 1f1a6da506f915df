/*
 * Body that links a booking, issue, sub-issue and user, with every value sent as a string under
 * its P_ prefixed key.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class IssuePostData(
        @SerializedName("P_booking_id")
        val bookingId: String,
        @SerializedName("P_issue_id")
        val issueId: String,
        @SerializedName("P_sub_issue_id")
        val subIssueId: String,
        @SerializedName("P_user_id")
        val userId: String
)
