/*
 * Passes the doc_id of the document at indexOfImage to selectGallery; an out-of-range index
 * throws.
 */
package com.lanvaria.conference463383.booking.bookingDetials

internal class UploadDocumentAcItemClickGallery(
    private val activity: UploadDocumentAC
) : () -> Unit {
    override fun invoke() {
        activity.selectGallery(activity.documentList[activity.indexOfImage].doc_id)
    }
}
