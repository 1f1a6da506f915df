/*
 * Fetches the current user's customer-call feedback record on a background thread and then fills
 * and shows the supplied bottom sheet, or dismisses it. It runs as an Anko async block, and the
 * network call blocks on execute(). The record is published through the shared Ref holder so the
 * caller can read it later. Every UI change, including hiding the loader, is posted through
 * owner.runOnUiThread. A record whose status is not true, an empty body and an unsuccessful
 * response all end with the sheet dismissed.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.view.View
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvaria.conference463383.customerCallFeedback.GetCustomerCallFeedback
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Loadershow

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.AnkoAsyncContext

internal class CustomerCallDialogLoader(val callData: Ref.ObjectRef<GetCustomerCallFeedback>, val owner: DriverStatusAC, val serviceTV: TextView, val dialog: BottomSheetDialog, val view: View
) :
    (AnkoAsyncContext<DriverStatusAC>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<DriverStatusAC>) {
        // USER_ID defaults to 0 when it is absent. Because execute() blocks, this block must run
        // off the main thread.
        val response = MainActivity.apiService!!.customerCallFeedBack(
            MainActivity.pref!!.getLong("USER_ID", 0)
        ).execute()
        if (response != null) {
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    // The record is stored before the UI post, so other code holding callData,
                    // such as a rating listener, can read it.
                    callData.element = data
                    owner.runOnUiThread {
                        Loadershow.hidedailog()
                        if (callData.element != null && callData.element!!.status == true) {
                            var string: String? = null
                            val languageCode: String? = Constants.languageCode
                            // The Arabic prompt is used only for language code "ar". Any other
                            // code, or null, gives the English prompt.
                            string = if (languageCode == "ar" && !languageCode.isNullOrEmpty()) {
                                "كيف كانت" + data.data?.caller_name + " خدمة؟"
                            } else {
                                "How did " + data.data?.caller_name + " assist you with your issue?"
                            }
                            serviceTV.text = string
                            // The view is attached only once the text is set, so the sheet never
                            // appears half-filled.
                            dialog.setContentView(view)
                            dialog.show()
                        } else {
                            dialog.dismiss()
                            Loadershow.hidedailog()
                        }
                    }
                } else {
                    owner.runOnUiThread {
                        dialog.dismiss()
                        Loadershow.hidedailog()
                    }
                }
            } else {
                owner.runOnUiThread {
                    dialog.dismiss()
                    Loadershow.hidedailog()
                }
            }
        }
    }
}
