/*
 * Retrofit callback for the SMS code check. It ties the fragment's timer and error text to the
 * activity's next step.
 */
package com.lanvaria.conference463383.login

import android.net.Uri
import android.view.View
import com.lanvaria.conference463383.models.ValidationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the backend check of the SMS code. A valid code hands the user to the activity's
 * `callfun`; a wrong one shows the fragment's error text and lets the user try again.
 */
internal class PinValidationCallback(
    private val activity: LoginActivity,
    private val fragment: MobileFragmentLogin
) : Callback<ValidationResponse> {
    override fun onResponse(call: Call<ValidationResponse>, response: Response<ValidationResponse>) {
        // All three must hold: HTTP success, status true and non-null data; for example, a 200
        // response with status false counts as a wrong code.
        if (response.isSuccessful && response.body()?.status == true && response.body()?.data != null) {
            // The timer is cancelled before handing over, so it stops once the code is accepted.
            fragment.timer1.cancel()
            activity.callfun(call, response)
        } else {
            fragment.errorTV.visibility = View.VISIBLE
            activity.hideProgress()
        }
    }

    /**
     * A network failure shows the same error text but ends progress through the fragment's
     * STOP_PROGRESS uri instead of hideProgress.
     */
    override fun onFailure(call: Call<ValidationResponse>, t: Throwable) {
        fragment.errorTV.visibility = View.VISIBLE
        fragment.onButtonPressed(Uri.parse("STOP_PROGRESS"))
    }
}
