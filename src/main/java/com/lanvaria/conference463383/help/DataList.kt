/*
 * Gson model for one help entry, mapping snake_case JSON keys to properties and nesting child
 * entries under children; @Expose matters only when Gson is built to skip unannotated fields.
 */
package com.lanvaria.conference463383.help

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent keys stay null. Properties typed Any?
 * take whatever JSON value arrives, so callers must check the runtime type.
 */
data class DataList(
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
    var parentId: Any? = null,
    @SerializedName("question_text")
    @Expose
    var questionText: Any? = null,
    @SerializedName("answer_text")
    @Expose
    var answerText: Any? = null,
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
    var infoText: Any? = null,
    @SerializedName("children")
    @Expose
    var children: ArrayList<Children>? = null
)
