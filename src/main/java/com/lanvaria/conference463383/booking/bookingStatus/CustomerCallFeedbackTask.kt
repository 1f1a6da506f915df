/*
 * Fetches the signed-in user's call feedback prompt in a background context, then moves to the UI
 * thread to either fill in and show the feedback bottom sheet or dismiss it. The fetched body is
 * stored in the shared Ref holder, so the caller can read it once the sheet is open. The loading
 * dialog is hidden on each branch that reaches the UI thread.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvaria.conference463383.customerCallFeedback.GetCustomerCallFeedback
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Loadershow
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import retrofit2.Response

class CustomerCallFeedbackTask(private val activity: MyRentalInfoAC, private val callData: Ref.ObjectRef<GetCustomerCallFeedback?>, private val serviceTV: TextView, private val dialog: BottomSheetDialog, private val view: View) : (AnkoAsyncContext<MyRentalInfoAC>) -> Unit{
    override fun invoke(doAsync: AnkoAsyncContext<MyRentalInfoAC>) {
            // execute() runs the request synchronously, so invoke must be called off the main
            // thread. The user id falls back to 0 when the preference is absent.
            val call: Response<GetCustomerCallFeedback>?

            call = activity.apiService!!.customerCallFeedBack(
                activity.pref!!.getLong(
                    "USER_ID",
                    0
                )
            ).execute()

            if (call != null && call.isSuccessful) {
                val callData = call.body()
                if (callData != null) {
                    this.callData.element = callData
                    activity.runOnUiThread {
                        Loadershow.hidedailog()
                        // A body whose status is false or null is handled like a failure: the
                        // sheet is dismissed instead of shown.
                        if (this.callData.element?.status == true) {

                            // The Arabic question is used only when languageCode equals "ar". Any
                            // other code, including null, gets the English one.
                            serviceTV.text = if (Constants.languageCode == "ar" && !Constants.languageCode.isNullOrEmpty()) {
                                "كيف كانت" + callData.data?.caller_name + " خدمة؟"
                            } else {
                                "How did ${callData.data?.caller_name} assist you with your issue?"
                            }

                            dialog.setContentView(view)
                            // The sheet is not shown over an activity that is already finishing.
                            if(!activity.isFinishing)
                                dialog.show()
                        } else {
                            dialog.dismiss()
                            Loadershow.hidedailog()
                        }
                    }
                } else {
                    // A successful response with a null body ends the same way as an unsuccessful
                    // one.
                    activity.runOnUiThread{
                        dialog.dismiss()
                        Loadershow.hidedailog()
                    }
                }
            } else {
                activity.runOnUiThread{
                    dialog.dismiss()
                    Loadershow.hidedailog()
                }
            }
    }

}
