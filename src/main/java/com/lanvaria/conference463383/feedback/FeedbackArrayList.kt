/*
 * One Gson-mapped feedback entry with id, parent id and title, listed inside Feedback's documents.
 */
package com.lanvaria.conference463383.feedback

import com.google.gson.annotations.SerializedName

class FeedbackArrayList {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("parent_feedback_id")
    var parent_feedback_id: Int = 0
    @SerializedName("title")
    var title: String = ""
}
