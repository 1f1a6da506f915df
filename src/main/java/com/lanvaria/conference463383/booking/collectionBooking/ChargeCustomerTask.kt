/*
 * Worker-thread step that charges the saved card after the server has already accepted a
 * collection or early-return request. It labels the charge with the booking ID and posts it
 * synchronously through chargeCustomer. It then switches to the UI thread to dismiss the
 * fragment's progress dialog and show either a success alert that closes the activity or a
 * cancellable failure alert.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.app.Activity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext

internal class ChargeCustomerTask(private val charge: CardDetail, private val fragment: PaymentSummaryFragment) :
    (AnkoAsyncContext<PaymentSummaryFragment>) -> Unit {

    override fun invoke(p1: AnkoAsyncContext<PaymentSummaryFragment>) {

        // Same label that the fragment's payment() puts on in-request payments, so both paths tag
        // the charge alike.
        charge.payment_action = "Collect Booking " + fragment.booking.bookingID

        val call = fragment.apiService!!.chargeCustomer(charge)

        val response = call.execute()

        // Success needs both an HTTP success and a status containing "Success" in any letter case;
        // e.g. "success" passes, "Declined" falls to the else branch.
        if (response.isSuccessful && (response.body() as CallResponse).status.contains("Success", true)) {
                fragment.activity!!.runOnUiThread(Runnable {

                    // Runs when the success alert is confirmed: finishes CollectionRequestAC with
                    // RESULT_OK.
                    val listener = Runnable {
                        fragment.locationAC!!.setResult(Activity.RESULT_OK)
                        fragment.locationAC!!.finish()
                    }
                    fragment.pd.dismiss()

                    Global.showBasicAlert(
                        fragment.context,
                        R.drawable.success,
                        "Collection request",
                        "Collection request successfully submitted.",
                        false,
                        listener
                    )

                })
        } else {
            // A declined charge shows its status, a failed request the text of its error body; the
            // alert can be cancelled.
            val errorMessage = if (response.isSuccessful) (response.body() as CallResponse).status
                else response.errorBody()?.string().orEmpty()
            fragment.activity!!.runOnUiThread(Runnable {
                fragment.pd.dismiss()

                Global.showBasicAlert(
                    fragment.locationAC,
                    R.drawable.info,
                    "Sorry",
                    errorMessage,
                    true,
                    null
                )
            })

        }

    }
}
