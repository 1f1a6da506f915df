/*
 * Holds one customer call feedback record as Gson maps it from JSON. Each property is bound to its
 * snake_case key through @field:SerializedName, which puts the annotation on the backing field
 * that Gson reads. The went_well and went_wrong lists carry RatingResponse entries.
 */
package com.lanvaria.conference463383.customerCallFeedback

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Keys missing from the
 * JSON then keep these defaults: empty strings, empty lists, and null for the numeric ids and the
 * from/to rating strings.
 */
data class DataCustomerCall(

	@field:SerializedName("title")
	var title: String = "",

	@field:SerializedName("call_id")
	var call_id: String = "",

	@field:SerializedName("title_ar")
	var title_ar: String = "",

	@field:SerializedName("content")
	var content: String = "",

	@field:SerializedName("description")
	var description: String = "",

	@field:SerializedName("comments")
	var comments: String = "",

	@field:SerializedName("reasons")
	var reasons: String = "",

	@field:SerializedName("created_by")
	var created_by: String = "",

	@field:SerializedName("updated_by")
	var updated_by: String = "",

	@field:SerializedName("created_on")
	var created_on: String = "",

	@field:SerializedName("updated_on")
	var updated_on: String = "",

	@field:SerializedName("caller_name")
	var caller_name: String = "",

	@field:SerializedName("from_rating")
	var from_rating: String? = null,

	@field:SerializedName("id")
	var id :Int?=null,

	@field:SerializedName("rating")
	var rating :Int?=null,

	@field:SerializedName("type_id")
	var type_id :Int?=null,

	@field:SerializedName("user_id")
	var user_id :Long?=null,

	@field:SerializedName("to_rating")
	var to_rating: String? = null,

	@field:SerializedName("went_wrong")
	var went_wrong:ArrayList<RatingResponse> = ArrayList(),

	@field:SerializedName("went_well")
	var went_well:ArrayList<RatingResponse> = ArrayList()

	)
