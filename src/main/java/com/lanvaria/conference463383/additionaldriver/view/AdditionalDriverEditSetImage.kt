/*
 * Stores a picked or drawn image on the document entry at indexOfImage. The file is compressed on
 * the calling coroutine's dispatcher. Then, on the main thread, its path and Base64 text are
 * saved, the index is reset and the list is redrawn.
 */
package com.lanvaria.conference463383.additionaldriver.view

import android.util.Log
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverDocumentList
import com.lanvaria.conference463383.profile.SignatureAC
import com.lanvaria.conference463383.utils.Global
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdditionalDriverEdit.compressAndSetImage(isBitmapAvailable: Boolean, file: File) {
    // Compress the picked file in place; the signature bitmap is used as is
    if (!isBitmapAvailable) {
        try {
            // The output overwrites the same file, so file.path below points at the smaller image.
            // On out-of-memory, the uncompressed file is used.
            Compressor.compress(requireContext(), file.absoluteFile) {
                default()
                destination(file.absoluteFile)
            }
        } catch (outOfMem: OutOfMemoryError) {
            outOfMem.printStackTrace()
        }
    }
    // List and adapter changes run on the main thread because the adapter is notified here.
    withContext(Dispatchers.Main) {
        try {
            (additionalDriverDocumentList[indexOfImage] as AdditionalDriverDocumentList).docPathFromMob = file.path
            (additionalDriverDocumentList[indexOfImage] as AdditionalDriverDocumentList).isUriAvailable =
                true

            val encodeImage =
                if (isBitmapAvailable)
                    Global.getBase64FromBitmap(SignatureAC.signatureBitmap)
                else
                    Global.getBase64FromPath(file.path)

            // An empty encoding leaves documentPath and totalUploaded unchanged, although
            // docPathFromMob and isUriAvailable are already set.
            if (encodeImage!!.isNotEmpty()) {
                (additionalDriverDocumentList[indexOfImage] as AdditionalDriverDocumentList).documentPath =
                    encodeImage
                // Only required documents are counted as uploaded.
                if ((additionalDriverDocumentList[indexOfImage] as AdditionalDriverDocumentList).isRequired == 1) {
                    (additionalDriverDocumentList[indexOfImage] as AdditionalDriverDocumentList).totalUploaded =
                        1
                }
            }
            // The next image targets entry 0 unless indexOfImage is set again first.
            indexOfImage = 0
            adapter?.notifyDataSetChanged()
        } catch (ex: Exception) {
            Log.e("ImageUpload", ex.toString())
        }
    }
}
