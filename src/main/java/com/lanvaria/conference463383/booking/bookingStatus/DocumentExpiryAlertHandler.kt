/*
 * Warns about document expiry with the message from the API response body, then sends the user to
 * the upload screen through the activity's result launcher so that the activity receives the
 * outcome. The upload screen gets the global user booking's rental type, city and day count as
 * extras.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.Intent
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.model.ApiResponseExpiry
import com.lanvaria.conference463383.booking.bookingDetials.UploadDocumentAC
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class DocumentExpiryAlertHandler(
    private val activity: MyRentalInfoAC,
    private val response: Response<ApiResponseExpiry>,
) : Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {
        // Opens the document upload screen once the alert is dismissed
        val r = Runnable {
            // Read inside the Runnable, so the launcher used is the one the activity holds when
            // the Runnable runs.
            val launcher = activity.resultForDocuments
            val i = Intent(activity, UploadDocumentAC::class.java)
            i.putExtra("RENTAL_TYPE_ID", Global.userBooking.rentalTypeID)
            i.putExtra("CITY_ID", Global.userBooking.cityID)
            i.putExtra("NO_OF_DAYS", Global.userBooking.noOfDays)
            launcher.launch(i)
        }
        // A null body gives the alert a null message.
        Global.showBasicAlert(activity, R.drawable.info, "Alert", response.body()?.message, false, r)
    }
}
