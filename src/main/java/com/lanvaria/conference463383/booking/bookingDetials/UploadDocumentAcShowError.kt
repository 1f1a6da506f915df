/*
 * Shows an alert with the web-service error title and the given errorResponse text as its message;
 * the activity passed to invoke is ignored in favour of the constructor's.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class UploadDocumentAcShowError(
    private val activity: UploadDocumentAC,
    private val errorResponse: String
) : (UploadDocumentAC) -> Unit {
    override fun invoke(it: UploadDocumentAC) {
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            activity.getString(R.string.web_service_error),
            errorResponse,
            false,
            null
        )
    }
}
