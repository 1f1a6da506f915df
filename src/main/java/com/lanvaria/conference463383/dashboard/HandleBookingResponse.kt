/*
 * Applies a booking response to MainActivity after dismissing the loading indicator. Which branch
 * runs depends on bookingID and rentalEndFeedback. A successful response also opens the promotions
 * screen when the launch intent carries data and a non-empty msg_type. A null or unsuccessful
 * response goes to handleErrorResponse.
 */
package com.lanvaria.conference463383.dashboard

import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.promotion.PromotionsAC
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal fun MainActivity.handleBookingResponse(response: Response<Booking>?) {
    dismissLoading()
    when {
        response != null && response.isSuccessful -> {
            Global.booking = response.body()
            // Example: bookingID 5 with feedback 1 takes this branch, and bookingID 5 with
            // feedback 2 takes the next one. Feedback above 2, or an ID of 0 or less, falls to the
            // final else.
            if (Global.booking.bookingID > 0L && Global.booking.rentalEndFeedback < 2) {
                handleSuccessfulBookingResponse()
            } else if (Global.booking.bookingID > 0L && Global.booking.rentalEndFeedback == 2) {
                handleRentalEndFeedback()
            } else {
                // No active booking: reset the status and offer the customer call sheet
                if (Global.booking.bookingID.toInt() == 0) {
                    Constants.bookingStatus = 0
                }
                showBottomSheetDialogCustomerCall()
                runnableAlert!!.run()
            }

            // This check runs after any successful response, whichever booking branch was taken
            // above.
            if (intent.data != null) {
                if (intent.getStringExtra("msg_type")?.isNotEmpty() == true) {
                    Global.changeActivity(this, PromotionsAC::class.java, false)
                }
            }
        }
        else -> handleErrorResponse(response)
    }
}
