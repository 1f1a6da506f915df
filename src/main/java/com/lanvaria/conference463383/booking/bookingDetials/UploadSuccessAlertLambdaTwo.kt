/*
 * Runs once a document upload succeeds, hiding the activity's progress bar and then showing a
 * success alert whose title and text come from string resources.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.view.View
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class UploadSuccessAlertLambdaTwo(private val activity: UploadDocumentAC) : (UploadDocumentAC) -> Unit {
    override fun invoke(it: UploadDocumentAC) {
        // The bar is hidden first, so the loading indicator is gone when the alert opens.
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
