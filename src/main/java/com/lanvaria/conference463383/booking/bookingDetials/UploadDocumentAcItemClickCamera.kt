/*
 * Passes the doc_id of the document at indexOfImage to selectCamera; an out-of-range index throws.
 */
package com.lanvaria.conference463383.booking.bookingDetials

internal class UploadDocumentAcItemClickCamera(private val activity: UploadDocumentAC) :
    () -> Unit {
    override fun invoke() {
        activity.selectCamera(activity.documentList[activity.indexOfImage].doc_id)
    }
}
