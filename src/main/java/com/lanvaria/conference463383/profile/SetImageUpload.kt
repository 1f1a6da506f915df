/*
 * Attaches an image to the entry at indexOfImage and branches on positionOcr. Without OCR, a file
 * image first queues a blank OcrDocument for GlobalDocID and then goes through
 * setImageOcrCompleted. A signature bitmap without OCR is encoded from SignatureAC.signatureBitmap
 * and stored on the entry at once, without compression. With OCR, only a file image continues,
 * into the confirmation sheet, and a bitmap image is left unattached.
 */
package com.lanvaria.conference463383.profile

import android.net.Uri
import android.util.Log

import com.lanvaria.conference463383.models.OcrDocument

import java.io.File

fun UserDoucmentFragment.setImageUpload(isBitmapAvailable: Boolean, path: Uri, file: File) {

    if (positionOcr == false) {
        try {
            // For a file-based image, an OcrDocument with blank fields is queued for GlobalDocID
            // before the image is processed.
            if (isBitmapAvailable == false) {
                val user = com.lanvaria.conference463383.models.User()
                // USER_ID falls back to 0 when the preference is missing, and that value is sent
                // as both user_id and created_by.
                user.userId = pref!!.getLong("USER_ID", 0)

                val ocrDocument = OcrDocument()
                ocrDocument.user_id = user.userId
                ocrDocument.document_number = ""
                ocrDocument.doc_id = GlobalDocID
                ocrDocument.created_by = user.userId
                ocrDocument.date_of_birth = ""
                ocrDocument.issue_date = ""
                ocrDocument.name = ""
                ocrDocument.expiry_date = ""
                ocrDocument.profession = ""
                ocrDocument.country = ""
                ocrDocument.profession_id = 0
                ocrDocument.source = "Android"
                ocrDocumentarray.documents?.add(ocrDocument)

                setImageOcrCompleted(path, isBitmapAvailable)
            } else {
                registrationAC!!.documentList[indexOfImage].documentPath = file.path
                registrationAC!!.documentList[indexOfImage].isUploaded = true

                val base64 = com.lanvaria.conference463383.utils.Global.getBase64FromBitmap(
                    com.lanvaria.conference463383.profile.SignatureAC.signatureBitmap
                )
                // An empty Base64 result leaves the entry's previous documents value in place and
                // skips the redraw, although the path and the upload flag are already set.
                if (base64.isNotEmpty()) {
                    registrationAC!!.documentList[indexOfImage].documents = base64
                    documentAdapter?.notifyDataSetChanged()
                }
            }

        } catch (e: Exception) {
            if (GlobalDocID != 1) {
                GlobalDocID
            }
            Log.e("ImageUpload", e.toString())
        }
    } else {
        if (isBitmapAvailable == false) {
            showDialogBottomSheetDialog(path, isBitmapAvailable)
        }
    }
}
