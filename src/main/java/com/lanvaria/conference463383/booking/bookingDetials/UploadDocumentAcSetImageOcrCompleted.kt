/*
 * When there is no bitmap, it compresses the existing image file in place on the caller's
 * dispatcher. It then switches to the main thread and lets UploadDocumentAcSetImageOcrMain record
 * the file in the document list.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadDocumentAcSetImageOcrCompleted(
    private val isBitmapAvailable: Boolean,
    private val file: File,
    private val activity: UploadDocumentAC,
) {
    suspend operator fun invoke() {
        if (!isBitmapAvailable) {
            try {
                if (file.exists())
                    activity.let {
                        Compressor.compress(
                            it,
                            file.absoluteFile,
                            compressionPatch = UploadDocumentAcCompressionConfig(file)
                        )
                    }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }
        // The list and adapter are changed on Dispatchers.Main, and this step runs whether or not
        // compression took place.
        withContext(Dispatchers.Main) {
            UploadDocumentAcSetImageOcrMain(activity, file, isBitmapAvailable).invoke()
        }
    }
}
