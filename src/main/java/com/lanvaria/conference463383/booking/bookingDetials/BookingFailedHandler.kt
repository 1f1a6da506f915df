/*
 * Handles a save-booking call that failed at the HTTP level. A 401 shows the blocked alert, whose
 * Contact Us action closes the booking screen and opens Chat. Every other code is logged and shown
 * as a Booking Failed alert with the HTTP message.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.content.Context
import android.content.Intent
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class BookingFailedHandler(
    private val activity: BookingDetailAC,
    private val call: Response<BookingResponse>
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.pd.dismiss()
        // Only a 401 takes the blocked path; any other status code goes to the else branch.
        if (call.code() == 401) {
            val runnable = Runnable {
                val i = Intent(
                    activity as? Context,
                    Chat::class.java
                )
                // Finishing before starting Chat keeps the booking screen off the back stack.
                activity.finish()
                activity.startActivity(i)
            }
            Global.blockedAlert(
                (activity as? Context),
                R.drawable.info,
                activity.getString(R.string.web_server_down_title),
                activity.getString(R.string.blocked),
                "Contact Us",
                false,
                runnable
            )
        } else {
            (activity.applicationContext as ApplicationClass).logError(
                call.errorBody()?.string().toString() + " | " + call.message(),
                "Booking Creation - Save Booking - Api (/rental/bookingV6/)",
                Global.userBooking.toString()
            )

            // Re-enabled so the user can submit the booking again after closing the alert.
            activity.binding.saveBookingBtn.isEnabled = true
            Global.showBasicAlert(
                (activity as? Context),
                R.drawable.info,
                "Booking Failed",
                call.message(),
                false,
                null
            )
        }
    }
}
