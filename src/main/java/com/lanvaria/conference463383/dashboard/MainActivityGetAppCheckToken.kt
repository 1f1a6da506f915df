/*
 * Callback that receives a Firebase App Check token and logs only its length, never the token
 * text.
 */
package com.lanvaria.conference463383.dashboard

import android.util.Log
import com.google.firebase.appcheck.AppCheckToken

internal object MainActivityGetAppCheckToken : (AppCheckToken) -> Unit {
    override fun invoke(appCheckToken: AppCheckToken) {
        val token = appCheckToken.token
        Log.d("AppCheckToken", "Token received, length: " + token.length)
    }
}
