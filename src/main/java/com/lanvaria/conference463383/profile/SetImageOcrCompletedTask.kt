/*
 * Finishes attaching an image to the document entry at the fragment's indexOfImage. A file image
 * is first recompressed with Compressor's default settings, and the result is written over the
 * same file; a signature image skips this step. Then, on the main thread, the entry gets the file
 * path and the uploaded flag. It also receives the Base64 text of either
 * SignatureAC.signatureBitmap or the file, and the grid is redrawn.
 */
package com.lanvaria.conference463383.profile

import android.util.Log

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserDoucmentFragment.setImageOcrCompletedTask(isBitmapAvailable: Boolean, file: File) {
    if (isBitmapAvailable == false) {
        try {
            file.absoluteFile.let {
                Compressor.compress(requireContext(), it) {
                    default()
                    destination(file.absoluteFile)
                }
            }
        } catch (e: java.lang.OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    withContext(Dispatchers.Main) {
        try {

            registrationAC!!.documentList[indexOfImage].documentPath = file.path
            registrationAC!!.documentList[indexOfImage].isUploaded = true

            var base64 = ""
            if (isBitmapAvailable) {
                base64 = com.lanvaria.conference463383.utils.Global.getBase64FromBitmap(
                    com.lanvaria.conference463383.profile.SignatureAC.signatureBitmap
                )
            }else{
                base64 = com.lanvaria.conference463383.utils.Global.getBase64FromPath(file.path)
            }
            if (base64.isNotEmpty()) {
                registrationAC!!.documentList[indexOfImage].documents = base64
            }
            documentAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            if (GlobalDocID != 1) {
                GlobalDocID
            }
            Log.e("ImageUpload", e.toString())
        }
    }
}
