/*
 * Retrofit callback for the request that sends the one-time code, reporting back to the
 * MobileFragmentLogin it holds. HTTP errors and network failures share the single restore path.
 */
package com.lanvaria.conference463383.login

import android.net.Uri
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the backend "send OTP" request: on success the fragment switches to code entry,
 * otherwise the number field and the next button are given back with the reason.
 */
internal class OtpSendCallback(private val fragment: MobileFragmentLogin) : Callback<CallResponse> {
    override fun onResponse(call: Call<CallResponse>, response: Response<CallResponse>) {
        if (response.isSuccessful) {
            fragment.codesent()
        } else {
            restore(response.message())
        }
    }

    override fun onFailure(call: Call<CallResponse>, t: Throwable) {
        restore(t.localizedMessage ?: "")
    }

    /**
     * Re-enables the number field, asks the host through the STOP_PROGRESS uri to end its
     * progress, then shows the message; when mobileNoET is null only the re-enable step is
     * skipped.
     */
    private fun restore(message: String) {
        fragment.mobileNoET?.isEnabled = true
        fragment.onButtonPressed(Uri.parse("STOP_PROGRESS"))
        Global.showBasicAlert(fragment.context, R.drawable.info, "Info", message, false, null)
    }
}
