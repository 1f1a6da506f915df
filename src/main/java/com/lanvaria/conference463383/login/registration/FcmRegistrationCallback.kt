/*
 * Receives a push token, stores it in the shared reference so the caller can read it, and saves it
 * to preferences under FCM_ID.
 */
package com.lanvaria.conference463383.login.registration

import android.util.Log
import kotlin.jvm.internal.Ref

internal class FcmRegistrationCallback(
    private val tokenFCM: Ref.ObjectRef<String>,
    private val activity: RegistrationAC
) : (String) -> Unit {
    override fun invoke(token: String) {
        tokenFCM.element = token
        Log.w("TAG", "token should not be null...")
        activity.pref!!.edit().putString("FCM_ID", tokenFCM.element).apply()
    }
}
