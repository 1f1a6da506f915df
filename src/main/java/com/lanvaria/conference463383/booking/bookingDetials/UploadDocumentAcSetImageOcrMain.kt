/*
 * Marks the document at indexOfImage as uploaded with the file's path and stores a base64 copy:
 * the signature bitmap when isBitmapAvailable is true, otherwise the file read back from its path.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.util.Log
import com.lanvaria.conference463383.profile.SignatureAC
import com.lanvaria.conference463383.utils.Global
import java.io.File

internal class UploadDocumentAcSetImageOcrMain(
    private val activity: UploadDocumentAC,
    private val file: File,
    private val isBitmapAvailable: Boolean,
) {
    operator fun invoke() {
        try {
            activity.documentList[activity.indexOfImage].documentPath = file.path
            activity.documentList[activity.indexOfImage].isUploaded = true
            val base64String: String
            base64String = if (isBitmapAvailable) {
                Global.getBase64FromBitmap(SignatureAC.signatureBitmap)
            } else {
                Global.getBase64FromPath(file.path)
            }
            // An empty encoding keeps any earlier documents value, but the adapter is still
            // notified of the path and flag change.
            if (base64String.isNotEmpty())
                activity.documentList[activity.indexOfImage].documents = base64String
            activity.documentAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            // Any exception, such as an out-of-range indexOfImage, is only logged, and earlier
            // assignments in the block stay in place.
            Log.e("ImageUpload", e.toString())
        }
    }
}
