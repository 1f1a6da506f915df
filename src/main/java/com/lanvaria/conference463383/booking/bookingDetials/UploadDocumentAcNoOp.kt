/*
 * A shared activity callback that accepts the activity and does nothing.
 */
package com.lanvaria.conference463383.booking.bookingDetials

internal object UploadDocumentAcNoOp : (UploadDocumentAC) -> Unit {
    override fun invoke(it: UploadDocumentAC) = Unit
}
