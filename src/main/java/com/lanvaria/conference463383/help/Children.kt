/*
 * Gson model of one node in a nested help tree, carrying display, question, answer and info text,
 * pointing to its parent through parentId and holding its sub-nodes in children, which Gson fills
 * recursively. Every field is nullable and starts as null.
 */
package com.lanvaria.conference463383.help

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Children(

    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("display_text")
    @Expose
    var displayText: String? = null,
    @SerializedName("type_id")
    @Expose
    var typeId: Int? = null,
    @SerializedName("parent_id")
    @Expose
    var parentId: Int? = null,
    @SerializedName("question_text")
    @Expose
    var questionText: String? = null,
    @SerializedName("answer_text")
    @Expose
    var answerText: String? = null,
    @SerializedName("is_active")
    @Expose
    var isActive: Int? = null,
    @SerializedName("created_on")
    @Expose
    var createdOn: Any? = null,
    @SerializedName("updated_on")
    @Expose
    var updatedOn: Any? = null,
    @SerializedName("created_by")
    @Expose
    var createdBy: Any? = null,
    @SerializedName("updated_by")
    @Expose
    var updatedBy: Any? = null,
    @SerializedName("info_text")
    @Expose
    var infoText: String? = null,
    @SerializedName("children")
    @Expose
    var children: ArrayList<Children>? = null
)
