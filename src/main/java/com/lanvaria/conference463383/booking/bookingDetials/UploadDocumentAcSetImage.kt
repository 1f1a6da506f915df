/*
 * Handles a newly picked image for the current document, branching first on positionOcr and then
 * on isBitmapAvailable. When positionOcr is false and there is no bitmap, it appends a blank
 * OcrDocument for GlobalDocID and the stored user to the activity's OCR list and hands off to
 * setImageOcrCompleted. When there is a bitmap, it records the file path and the base64 of
 * SignatureAC.signatureBitmap on the entry at indexOfImage and refreshes the adapter. When
 * positionOcr is true, only the bitmap-less case acts, by opening the bottom sheet dialog.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.net.Uri
import android.util.Log
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.profile.SignatureAC
import com.lanvaria.conference463383.utils.Global
import java.io.File

internal class UploadDocumentAcSetImage(
    private val activity: UploadDocumentAC,
    private val isBitmapAvailable: Boolean,
    private val uri: Uri?,
    private val file: File,
) {
    operator fun invoke() {
        if (!activity.positionOcr)
            try {
                if (!isBitmapAvailable) {
                    val user = User()
                    // A missing USER_ID preference yields 0; a null pref throws and is caught
                    // below.
                    user.userId = activity.pref!!.getLong("USER_ID", 0)
                    // Every text field starts empty and profession_id starts at 0, so only doc_id
                    // and the user IDs carry data until later steps fill the rest.
                    val ocrDocument =
                        com.lanvaria.conference463383.models.OcrDocument()
                    ocrDocument.user_id = user.userId
                    ocrDocument.document_number = ""
                    ocrDocument.doc_id = activity.GlobalDocID
                    ocrDocument.created_by = user.userId
                    ocrDocument.date_of_birth = ""
                    ocrDocument.issue_date = ""
                    ocrDocument.name = ""
                    ocrDocument.expiry_date = ""
                    ocrDocument.profession = ""
                    ocrDocument.country = ""
                    ocrDocument.profession_id = 0L
                    // If documents is null, the add is silently skipped, but setImageOcrCompleted
                    // still runs.
                    activity.ocrDocumentarray.documents?.add(ocrDocument)
                    activity.setImageOcrCompleted(uri, isBitmapAvailable)
                } else {
                    activity.documentList[activity.indexOfImage].documentPath = file.path
                    activity.documentList[activity.indexOfImage].isUploaded = true
                    var base64String: String
                    base64String = Global.getBase64FromBitmap(SignatureAC.signatureBitmap)
                    // An empty encoding keeps the entry's previous documents value, even though
                    // its path and upload flag have already been changed.
                    if (base64String.isNotEmpty())
                        activity.documentList[activity.indexOfImage].documents = base64String
                    activity.documentAdapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // Failures such as a bad indexOfImage are only logged, which can leave the entry
                // partly updated.
                Log.e("ImageUpload", e.toString())
            }
        else {
            // With positionOcr true and a bitmap available, nothing happens.
            if (!isBitmapAvailable) {
                activity.showDialogBottomSheetDialog(uri, isBitmapAvailable)
            }
        }
    }
}
