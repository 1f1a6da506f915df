/*
 * Shows an alert titled with the web-service error string, using the raw error body of the given
 * Retrofit response as its message.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.model.ApiResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class UploadDocumentAcOcrError(
    private val activity: UploadDocumentAC,
    private val call: Response<ApiResponse>
) : (UploadDocumentAC) -> Unit {
    override fun invoke(it: UploadDocumentAC) {
        // errorBody()!! throws if the response has no error body, and string() consumes that body,
        // so it can be read only once.
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            activity.getString(R.string.web_service_error),
            call.errorBody()!!.string(),
            true,
            null
        )
    }
}
