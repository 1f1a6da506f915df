/*
 * Gson model for one issue entry, mapping snake_case JSON keys onto Kotlin properties; isSelected
 * and isDocumentRequired are var, so they can change after parsing.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class IssueMain(
        @SerializedName("IsSelected")

        var isSelected: Boolean,
        @SerializedName("is_document_required")
        var isDocumentRequired: Int,
        @SerializedName("customer_issue")
        val customerIssue: String,
        val id: Int,
        @SerializedName("rental_status_id")
        val rentalStatusId: Int,
        @SerializedName("customer_sub_issue")
        val customerSubIssue: String,
        @SerializedName("issue_type")
        val issueType: Int
)
