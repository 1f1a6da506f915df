/*
 * Routes the user from the booking info screen based on the loaded booking. A booking with a
 * positive ID and rentalEndFeedback below 2 is saved to Global.booking and handled by status: 1 to
 * 3 fill this screen and show the customer-call sheet, 10 and 11 open DriverStatusAC, and any
 * other status opens MyRentalInfoAC. A rentalEndFeedback of 2 opens RentalFeedBackAC instead, and
 * every remaining case returns to MainActivity.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.Context
import android.content.Intent
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.feedback.RentalFeedBackAC
import com.lanvaria.conference463383.utils.Global

class GetBookingCallback(private val ac: MyBookingInfoAC) : (MyBookingInfoAC) -> Unit{
    override fun invoke(it: MyBookingInfoAC) {

        //Check if there is booking if yes open its status window otherwise open feedback window
        if (ac.booking.bookingID > 0 && ac.booking.rentalEndFeedback < 2)
        {

            // Assigned before the status switch, so every path through this branch sets it,
            // including the paths that launch another activity.
            Global.booking = ac.booking

            when(ac.booking.status)
            {
                1->
                {
                    ac.fillBookingDetails()
                    // Skips the dialog while the activity is finishing, because showing a dialog
                    // on a finishing activity can fail.
                    if(!ac.isFinishing)
                        ac.showBottomSheetDialogCustomerCall()
                }
                2 ->
                {

                    ac.fillBookingDetails()
                    if(!ac.isFinishing)
                        ac.showBottomSheetDialogCustomerCall()
                }
                3->
                {

                    ac.fillBookingDetails()
                    if(!ac.isFinishing)
                        ac.showBottomSheetDialogCustomerCall()
                }
                10->
                {
                    val intent = Intent(ac, DriverStatusAC::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ac.startActivity(intent)
                }
                11->
                {
                    val intent = Intent(ac, DriverStatusAC::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ac.startActivity(intent)
                }
                else -> {
                    // Any other status, for example 4, opens MyRentalInfoAC and closes this
                    // screen. The 10 and 11 branches leave this screen open.
                    val intent = Intent(ac, MyRentalInfoAC::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ac.startActivity(intent)
                    ac.finish()
                }
            }
        }

        else if (ac.booking.bookingID > 0 && ac.booking.rentalEndFeedback == 2)
        {
            Global.booking = ac.booking
            val intent = Intent(ac, RentalFeedBackAC::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ac.startActivity(intent)
            ac.finish()
        }

        else
        {
            // Reached when bookingID is 0 or less, or when rentalEndFeedback is above 2.
            Global.changeActivity(ac as Context, MainActivity::class.java, true)
        }
    }
}
