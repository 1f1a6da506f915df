/*
 * Turns the save-booking response into the next step of the booking flow. A confirmed booking ID
 * is copied onto the card and reported to Adjust, Firebase Analytics and OneSignal. Then
 * Global.paymentGateway decides between opening MyBookingInfoAC directly and starting a card
 * charge through the activity. The tracking calls read Global.userBooking, so they must run before
 * a branch replaces it with an empty Booking.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Global
import com.onesignal.OneSignal
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import org.json.JSONException
import retrofit2.Response
import java.io.Serializable

/**
 * Runs on the UI thread after the save-booking call. A positive booking ID sends tracking events
 * and then routes by payment gateway. Anything else is logged and handed to CallapiFailedCallback.
 */
internal class BookingCreatedHandler(
    private val activity: BookingDetailAC,
    private val bookingResponse: BookingResponse?,
    private val card: CardDetail,
    private val call: Response<BookingResponse>,
    private val doAsync: AnkoAsyncContext<BookingDetailAC>
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        if (activity.pd.isShowing) {
            activity.pd.dismiss()
        }
        // Elvis binds tighter than the comparison, so a missing data or bookingID counts as 0 and
        // fails the test. For example, status true with bookingID 0 goes to the error log below,
        // as does a null response.
        if (bookingResponse != null && bookingResponse.status && bookingResponse.data?.bookingID ?: 0L > 0L) {
            val bookingID = bookingResponse.data?.bookingID.toString()
            // The payfort branch passes this card to chargeCustomer, so the card must carry the
            // new booking ID first.
            card.booking_id = bookingResponse.data?.bookingID ?: 0
            //for adjust
            var adjustEvent = AdjustEvent(AdjustToken.BookingGenerated.token)
            adjustEvent.addCallbackParameter("user_id", Global.userBooking.userID.toString())
            adjustEvent.addCallbackParameter("booking_id", bookingID)

            Adjust.trackEvent(adjustEvent)

            var bundle = Bundle()
            bundle.putString("bookingid", bookingID)
            FirebaseAnalytics.getInstance((activity as Context)).logEvent("booking_generated", bundle)

            try {
                // The wallet debit is reported only when the switch is on and amountFromWallet is
                // above 0. With the switch on but amountFromWallet 0, totalAmount is still sent.
                if (activity.binding.walletSwitch.isChecked && activity.amountFromWallet > 0) {
                    OneSignal.sendOutcomeWithValue(
                        "booking_generated",
                        Global.userBooking.walletDebitAmount.toFloat()
                    )
                } else {
                    OneSignal.sendOutcomeWithValue(
                        "booking_generated",
                        Global.userBooking.totalAmount.toFloat()
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // This is a substring test, so any extra_field1 text that contains the digit 1
            // matches.
            if (Global.userBooking.extra_field1.contains("1")) {
                //for adjust
                adjustEvent = AdjustEvent(AdjustToken.FullInsuranceApplied.token)
                // This user ID comes from preferences and defaults to 0, unlike the first event,
                // which uses Global.userBooking.
                adjustEvent.addCallbackParameter("user_id", activity.pref!!.getLong("USER_ID", 0).toString())
                adjustEvent.addCallbackParameter("booking_id", bookingID)
                Adjust.trackEvent(adjustEvent)

                bundle = Bundle()
                bundle.putString("user_id", activity.pref!!.getLong("USER_ID", 0).toString())
                bundle.putString("bookingid", bookingID)
                FirebaseAnalytics.getInstance((activity as Context)).logEvent("fullInsurance_accepted", bundle)
            }
            // Checkout makes no charge here: the form state is wiped and the info screen replaces
            // the task. Only this branch sets Global.booking.
            if (Global.paymentGateway.contains("checkout")) {
                Global.userBooking = Booking()
                activity.clearData()
                val intent = Intent(
                    (activity as? Context),
                    MyBookingInfoAC::class.java
                )
                Global.booking = bookingResponse.data
                if (bookingResponse.data != null) {
                    intent.putExtra("BOOKING", bookingResponse.data!! as Serializable)
                }
                // Clearing the task means Back cannot return to the submitted form.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.fadein,
                    R.anim.fadeout
                )
                return
            } else if (Global.paymentGateway.contains("payfort")) {
                // Nothing is reset before the charge. A null data skips the charge but still
                // returns, so no error is logged.
                if (bookingResponse.data != null) {
                    activity.chargeCustomer(card, bookingResponse.data!!)
                }
                return
            } else {
                // Any other gateway text follows the checkout path without setting Global.booking.
                Global.userBooking = Booking()
                activity.clearData()
                val intent = Intent(
                    (activity as? Context),
                    MyBookingInfoAC::class.java
                )
                if (bookingResponse.data != null) {
                    intent.putExtra("BOOKING", bookingResponse.data!! as Serializable)
                }
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.fadein,
                    R.anim.fadeout
                )
                return
            }

        }

        //Log Error
        (activity.applicationContext as ApplicationClass).logError(
            call.errorBody()?.string().toString() + " | " + call.message() + " | " + bookingResponse?.message,
            "Booking Creation1 - Save Booking - Api (/rental/bookingV6/)",
            Global.userBooking.toString()
        )

        // This is reached for a null response, a false status or a non-positive ID. The log joins
        // the error body, HTTP message and server message with " | ", and a missing part appears
        // as null.
        doAsync.uiThread(CallapiFailedCallback(activity,bookingResponse))
    }
}
