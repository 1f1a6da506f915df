/*
 * Models an operation's state as loading, success with data, or error.
 */
package com.lanvaria.conference463383.utils

sealed class Response {
    data class Success<out T>(val data: T) : Response()
    data class Error(val exception: String) : Response()
    object Loading : Response()
}
