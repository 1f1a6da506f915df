/*
 * Callback that shows an info alert titled with the web-service error string and whose message is
 * the failed response's error body; the captured fragment supplies context and strings.
 */
package com.lanvaria.conference463383.profile

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class DocumentListError(
        private val fragment: UserDoucmentFragment,
        private val call: Response<ArrayList<Document>>
) : (UserDoucmentFragment) -> Unit {
    override fun invoke(it: UserDoucmentFragment) {
        // Retrofit gives a non-null errorBody on unsuccessful responses; string() consumes that
        // body.
        Global.showBasicAlert(
                fragment.requireContext(),
                R.drawable.info,
                fragment.getString(R.string.web_service_error),
                call.errorBody()!!.string(),
                false,
                null
        )

    }
}
