/*
 * Handles a document expiry check: it shows an alert with the response's message. The alert's
 * runnable starts UploadDocumentAC through the activity's resultForDocuments launcher, passing the
 * rental type, city and number of days from Global.userBooking and the document ID from the
 * response.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.content.Intent
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.model.ApiResponseExpiry
import com.lanvaria.conference463383.booking.bookingDetials.UploadDocumentAC
import com.lanvaria.conference463383.utils.Global
import java.io.Serializable
import retrofit2.Response

internal class CheckDocumentExpiryAlert(
    private val activity: ExtendRentalAC,
    private val response: Response<ApiResponseExpiry>
) : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        val runnable = Runnable {
            // Starting the screen through the result launcher lets the activity react when the
            // upload screen returns.
            activity.resultForDocuments.launch(Intent(activity, UploadDocumentAC::class.java)
                .putExtra("RENTAL_TYPE_ID", Global.userBooking.rentalTypeID)
                .putExtra("CITY_ID", Global.userBooking.cityID)
                .putExtra("NO_OF_DAYS", Global.userBooking.noOfDays)
                .putExtra("DOC_ID", response.body()!!.docId as Serializable?))
        }
        Global.showBasicAlert(activity, R.drawable.info, "Alert", response.body()?.message, false, runnable)
    }
}
