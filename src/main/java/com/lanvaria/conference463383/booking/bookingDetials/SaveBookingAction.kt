/*
 * Handles the server's reply to a booking attempt on BookingDetailAC: it closes the progress
 * dialog, then picks an action based on the reply message. Each of three known messages shows an
 * alert. The alert's button either sends the user back to MainActivity or finishes this screen
 * with a result code. An empty message goes on to book(card) with the card given to the
 * constructor.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.app.Activity
import android.content.Intent
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

internal class SaveBookingAction(
    private val activity: BookingDetailAC,
    private val bookingResponse: BookingResponse?,
    private val card: CardDetail
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.apply {
            // The dialog is dismissed before any branch runs, so it is closed even when the
            // message is null or matches no case, and then nothing else happens.
            if (pd.isShowing) {
                pd.dismiss()
            }
            // An empty message means the booking can go ahead
            when (bookingResponse?.message) {
                "Car unavailable" -> Global.blockedAlert(
                    activity,
                    R.drawable.info,
                    getString(R.string.web_server_down_title),
                    "This car is unavailable, please select another car.",
                    getString(R.string.ok),
                    false,
                    Runnable {
                        // Finishes this activity and those below it in the task, clears the stored
                        // booking data and driver selection, then starts MainActivity.
                        finishAffinity()
                        clearData()
                        LocationAndTimeAC.updateCity = false
                        clearKey(Constants.IS_DRIVER_SELECTED)
                        clearKey(Constants.DRIVER_SELECTED_LIST)
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                )
                "Self-pickup unavailable" -> Global.blockedAlert(
                    activity,
                    R.drawable.info,
                    getString(R.string.web_server_down_title),
                    "The selected self-pickup location is not available, please select some other location.",
                    getString(R.string.ok),
                    false,
                    Runnable {
                        // Returns RESULT_OK to the caller and resets both buffer flags on
                        // LocationAndTimeAC.
                        setResult(Activity.RESULT_OK)
                        finish()
                        LocationAndTimeAC.buffer_ezhire = false
                        LocationAndTimeAC.buffer_vendor = false
                    }
                )

                "Delivery not possible" -> Global.blockedAlert(
                    activity,
                    R.drawable.info,
                    getString(R.string.web_server_down_title),
                    "Delivery is not possible at the requested time",
                    getString(R.string.ok),
                    false,
                    Runnable {
                        run {
                            // Result code 1 lets the caller tell this case apart from the
                            // RESULT_OK returned in the self-pickup case.
                            setResult(1)
                            finish()
                        }
                    }
                )
                "" -> book(card)
            }
        }
    }
}
