/*
 * Handles a booking-creation response that did not succeed, run as a callback on the subscription
 * activity. It hides the progress indicator first. A 401 status shows a blocked-account alert.
 * Every other status logs the error body and message with the current Global.userBooking and shows
 * a basic "Booking Failed" alert.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.content.Intent
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class CreateNewBookingFailure(private val activity: MonthlySubscriptionAC,
private val call: Response<BookingResponse>): Function1<MonthlySubscriptionAC, Unit> {
    override fun invoke(p1: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()

        // Only status 401 takes the blocked path. All other codes, such as 400 or 500, fall to the
        // logging branch.
        if (call.code() == 401) {
            Global.blockedAlert(activity, R.drawable.info, activity.getString(R.string.web_server_down_title), activity.getString(R.string.blocked), "Contact Us", false, Runnable {
                // The activity is finished before the chat intent starts, so leaving the chat
                // screen does not return to this one.
                activity.finish()
                val helpIntent = Intent(activity, Chat::class.java)
                activity.startActivity(helpIntent)
            })

        }
        else {

            (activity.applicationContext as ApplicationClass).logError("${call.errorBody()?.string()} | ${call.message()}", "Booking Creation - Save Booking - Api (/rental/bookingV6/)",
                    "${Global.userBooking}")
            Global.showBasicAlert(activity, R.drawable.info, "Booking Failed", call.message(), false, null)
        }
    }




}
