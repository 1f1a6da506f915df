/*
 * The count defaults to zero and results to null until a response is parsed.
 */
package com.lanvaria.conference463383.models

/**
 * One page of the user's messages (GET /rental/MessagesV1/): the messages in results, and the
 * total count.
 */
class NotificationData {
    var count: Int = 0
    var results: List<Notifications>? = null
}
