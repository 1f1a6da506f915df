/*
 * Success callback for the document list: it marks every entry whose doc_id equals docId as
 * expired, then builds a new DocumentAdapter over the same list and attaches it so the list
 * redraws.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.util.Log
import com.lanvaria.conference463383.adapter.DocumentAdapter

internal class UploadDocumentAcDocumentListSuccess(
    private val activity: UploadDocumentAC,
    private val docId: Int
) : (UploadDocumentAC) -> Unit {
    /**
     * The activity passed to invoke is ignored, and the one given to the constructor is used
     * instead.
     */
    override fun invoke(it: UploadDocumentAC) {
        try {
            for (i in activity.documentList) {
                if (i.doc_id == docId) {
                    i.is_doc_expired = true
                }
            }
            activity.documentAdapter =
                DocumentAdapter(activity, activity.documentList, activity.itemClicked)
            activity.binding.documentRV.adapter = activity.documentAdapter
        } catch (e: Exception) {
            Log.e("documentAdapter", e.toString())
        }
    }
}
