/*
 * Keeps one indefinite snackbar with a custom background in a shared object, so one call can show
 * it and a later call can dismiss it.
 */
package com.lanvaria.conference463383.utils

import android.view.View

import androidx.core.content.ContextCompat

import com.facebook.FacebookSdk
import com.google.android.material.snackbar.Snackbar
import com.lanvaria.conference463383.R

object SnackBarUtils {

    /**
     * Only the most recently shown snackbar is tracked, so hideSnackBar dismisses that one.
     */
    private var mSnackBar: Snackbar? = null

    fun hideSnackBar(){
        mSnackBar?.let {
            it.dismiss()
        }
    }

    fun showProblemSnackBar(activity: View, message : String?) {
        // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed.
        mSnackBar = Snackbar.make(activity, message!!, Snackbar.LENGTH_INDEFINITE)
        mSnackBar!!.view.background = ContextCompat.getDrawable(FacebookSdk.getApplicationContext(),
            R.drawable.container_snackbar)
        mSnackBar!!.show()
    }

}
