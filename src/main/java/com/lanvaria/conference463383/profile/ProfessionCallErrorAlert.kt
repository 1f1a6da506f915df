/*
 * A function object that shows the web-service-error alert for a failed search response, using the
 * fragment and the response given at construction; the fragment passed to invoke is not used.
 */
package com.lanvaria.conference463383.profile

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.SearchResponse

import retrofit2.Response

class ProfessionCallErrorAlert(
    private val fragment: UserDoucmentFragment,
    private val call: Response<SearchResponse>
) : (UserDoucmentFragment) -> Unit {

    override fun invoke(it: UserDoucmentFragment) {
        com.lanvaria.conference463383.utils.Global.showBasicAlert(
            fragment.requireContext(),
            R.drawable.info,
            fragment.getString(R.string.web_service_error),
            call.errorBody()!!.string(),
            true,
            null
        )
    }
}
