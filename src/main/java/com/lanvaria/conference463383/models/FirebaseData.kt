/*
 * Immutable notification payload holding the user, the campaign, the message text and the
 * platform.
 */
package com.lanvaria.conference463383.models

data class FirebaseData constructor(
    val user_id: Long,
    val title: String,
    val campaign_name: String,
    val message: String,
    val message_type: String?,
    val platform: String,
    val campaign_id: Int
) {

}
