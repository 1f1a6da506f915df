/*
 * Declares two result hooks: onSuccess receives a Boolean status and message, onError an
 * Exception.
 */
package com.lanvaria.conference463383.booking.collectionBooking

interface CheckDocumentExpiryCallback {
    fun onSuccess(status:Boolean, message:String)
    fun onError(exception:Exception)
}
