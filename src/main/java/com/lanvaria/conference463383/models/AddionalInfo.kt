/*
 * Immutable value holding a user's business details and residential address; only business_image
 * may be null.
 */
package com.lanvaria.conference463383.models

data class AddionalInfo(
    val user_id:Long,
    val business_type:String,
    val business_name:String,
    val business_address:String,
    val business_image:String?,
    val residential_address:String
)
