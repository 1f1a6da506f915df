/*
 * Handles a booking-save response that did not succeed, acting on the BookingDetailAC given at
 * construction. It dismisses the progress dialog first. On a 401 it shows the blocked alert, whose
 * "Contact Us" action closes this screen and opens Chat. Any other code logs the error body and
 * message together with the current booking, re-enables saving and shows a basic failure alert.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.content.Intent
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class BookingErrorCallback(
    private val activity: BookingDetailAC,
    private val call: Response<BookingResponse>
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.pd.dismiss()
        // On 401 the save button stays disabled, so the alert's action is the only way forward
        // from this screen.
        if (call.code() == 401) {
            val onclick = Runnable {
                activity.finish()
                activity.startActivity(Intent(activity, Chat::class.java))
            }
            Global.blockedAlert(
                activity, R.drawable.info,
                activity.getString(R.string.web_server_down_title),
                activity.getString(R.string.blocked),
                "Contact Us", false, onclick
            )
        } else {
            val logging: ApplicationClass = activity.getApplicationContext() as ApplicationClass
            logging.logError(
                call.errorBody()?.string() + " | " + call.message(),
                "Booking Creation - Save Booking - Api (/rental/bookingV6/)",
                Global.userBooking.toString()
            )
            // Re-enabled only on this path so the user can try saving the booking again.
            activity.binding.saveBookingBtn.isEnabled = true
            Global.showBasicAlert(
                activity,
                R.drawable.info,
                "Booking Failed",
                call.message(),
                false,
                null
            )
        }
    }

}
