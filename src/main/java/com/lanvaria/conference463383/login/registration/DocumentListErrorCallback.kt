/*
 * Closes a failed document-list request on the UI thread by hiding progress and showing the
 * server's error body in an info alert.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class DocumentListErrorCallback(
    private val activity: RegistrationAC,
    private val call: Response<List<Document>>
) : (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.hideProgress()
        // string() consumes the OkHttp error body, so it can be read only once.
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Web Service Error",
            "" + call.errorBody()!!.string(),
            false,
            null
        )
    }
}
