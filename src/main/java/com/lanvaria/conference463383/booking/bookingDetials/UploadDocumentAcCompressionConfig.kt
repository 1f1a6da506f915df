/*
 * Applies default Compressor settings and sends the output to the given file's absolute path, so
 * compressing that same file replaces it in place.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import java.io.File

internal class UploadDocumentAcCompressionConfig(private val file: File) :
    (Compression) -> Unit {
    override fun invoke(compression: Compression) {
        compression.default()
        compression.destination(file.absoluteFile)
    }
}
