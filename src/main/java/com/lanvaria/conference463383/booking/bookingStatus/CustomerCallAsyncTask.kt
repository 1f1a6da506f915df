/*
 * Fetches customer call feedback for the stored USER_ID inside an Anko background context and
 * passes the result to the UI thread. A successful, non-null body is first stored in the shared
 * callData reference, and the dialog step reads that reference. A failed response or empty body
 * dismisses the bottom sheet and hides the loader. The sheet is shown only when the feedback
 * status is true, with a question naming the caller in Arabic or English.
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

class CustomerCallAsyncTask(
    private val ac: MyBookingInfoAC, private val callData: Ref.ObjectRef<GetCustomerCallFeedback>,
    private val serviceTV: TextView, private val dialog: BottomSheetDialog, private val view: View
) : (AnkoAsyncContext<MyBookingInfoAC>) -> Unit
{
    override fun invoke(context: AnkoAsyncContext<MyBookingInfoAC>) {
        // The user ID falls back to 0 when no USER_ID is stored.
        val call = ac.apiService!!.customerCallFeedBack(ac.pref!!.getLong("USER_ID", 0))
        // execute() is a blocking, synchronous call, so this must stay off the main thread.
        // Exceptions it throws are not caught here.
        val response = call.execute()
        if (response != null && response.isSuccessful) {
            val customerCallFeedback = response.body()
            if (customerCallFeedback != null) {
                callData.element = customerCallFeedback
                ac.runOnUiThread { showCustomerCallDialog(callData, serviceTV, customerCallFeedback, dialog, view) }
            } else {
                ac.runOnUiThread {
                    dialog.dismiss()
                    Loadershow.hidedailog()
                }
            }
        } else {
            ac.runOnUiThread {
                dialog.dismiss()
                Loadershow.hidedailog()
            }
        }
    }

    private fun showCustomerCallDialog(
        callData: Ref.ObjectRef<GetCustomerCallFeedback>,
        serviceTV: TextView,
        customerCallFeedback: GetCustomerCallFeedback,
        dialog: BottomSheetDialog,
        view: View?
    ) {

        Loadershow.hidedailog()

        // The status is read through callData, which was set just before this block was posted to
        // the UI thread.
        if (callData.element?.status == true) {
            if(Constants.languageCode.equals("ar") && !Constants.languageCode.isNullOrEmpty())
                serviceTV.text = "كيف كانت"+customerCallFeedback.data?.caller_name+" خدمة؟"
            else
                serviceTV.text =
                    "How did " + customerCallFeedback.data?.caller_name + " assist you with your issue?"

            dialog.setContentView(view!!)
            dialog.show()
        } else {
            dialog.dismiss()
            Loadershow.hidedailog()
        }
    }

}
