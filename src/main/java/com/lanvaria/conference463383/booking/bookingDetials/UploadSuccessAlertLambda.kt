/*
 * Function object run after a document upload succeeds: it hides the activity's progress bar, then
 * shows a success alert built from string resources.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.view.View
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class UploadSuccessAlertLambda(private val activity: UploadDocumentAC) : (UploadDocumentAC) -> Unit {
    override fun invoke(it: UploadDocumentAC) {
        // The bar is hidden before the alert opens, so no busy indicator stays behind it.
        activity.binding.progressBar.visibility = View.GONE
        Global.showBasicAlert(
            activity,
            R.drawable.success,
            activity.getString(R.string.Sorry),
            activity.getString(R.string.doc),
            false,
            null
        )
    }
}
