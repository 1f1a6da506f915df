/*
 * Holds the social login dialog and the LoginActivity so that each Facebook outcome can close the
 * right piece of UI.
 */
package com.lanvaria.conference463383.login

import android.app.Dialog
import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.lanvaria.conference463383.utils.Loadershow

/**
 * Facebook result of the social login dialog: the access token goes to the activity, which signs
 * in on the backend; cancel and error only close the loader.
 */
internal class SocialLoginFacebookCallback(
    private val dialog: Dialog,
    private val activity: LoginActivity
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        // The chooser dialog closes and pd is shown before the token is handed to
        // handleFacebookAccessToken.
        dialog.dismiss()
        activity.pd.show()
        activity.handleFacebookAccessToken(result.accessToken)
    }

    /**
     * Cancel and error leave the dialog field untouched; only the Loadershow loader is hidden.
     */
    override fun onCancel() {
        Log.e("onCancel", "onCancel")
        Loadershow.hidedailog()
    }

    override fun onError(error: FacebookException) {
        Log.e("onError", "$error")
        Loadershow.hidedailog()
    }
}
