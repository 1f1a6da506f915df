/*
 * Wraps a list of OcrDocument entries and prints itself as JSON using the shared Gson.
 */
package com.lanvaria.conference463383.models

import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class DocumentOcr {
    /**
     * Starts empty rather than null, but the nullable type still lets it be set to null.
     */
    var documents: ArrayList<OcrDocument>? = ArrayList()

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
