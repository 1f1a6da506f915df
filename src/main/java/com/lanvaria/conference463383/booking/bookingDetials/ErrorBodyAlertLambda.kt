/*
 * Wraps a failed search response as a function object that, when run, shows an info alert titled
 * with the web-service error string and carrying the raw error body text.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.SearchResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class ErrorBodyAlertLambda(
    private val activity: UploadDocumentAC,
    private val call: Response<SearchResponse>
) : (UploadDocumentAC) -> Unit {
    /**
     * The argument is ignored; the alert is built on the activity passed to the constructor.
     */
    override fun invoke(it: UploadDocumentAC) {
        // errorBody() is force-unwrapped, so a response with no error body throws here.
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
