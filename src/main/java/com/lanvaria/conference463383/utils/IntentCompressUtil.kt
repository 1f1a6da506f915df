/*
 * Round-trips strings through gzip bytes so large text can travel in extras.
 */
package com.lanvaria.conference463383.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/** Gzips long strings (images as Base64 or paths) so they fit in an Intent's extras. */
class IntentCompressUtil {
    fun compressData(data: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        // use closes the gzip stream, which writes its trailer; reading bytes before closing would
        // give a truncated stream.
        GZIPOutputStream(bytes).use { it.write(data.toByteArray(Charsets.UTF_8)) }
        return bytes.toByteArray()
    }

    /**
     * This is the inverse of compressData; bytes that are not gzip make GZIPInputStream throw.
     */
    fun decompressData(data: ByteArray): String =
        GZIPInputStream(ByteArrayInputStream(data)).use { String(it.readBytes(), Charsets.UTF_8) }
}
