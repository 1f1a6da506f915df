/*
 * Handles a booking-creation response that came back with a body, run as a callback on the
 * subscription activity. A booking counts as created only when the body reports success and
 * carries a positive ID. In that case it records the booking in Global.booking, sends analytics
 * events, and picks the next step from the Global.paymentGateway string. Otherwise it logs the
 * failure and queues CreateBookingFailureAlert on the UI thread.
 */
package com.lanvaria.conference463383.booking.extendBooking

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
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response
import java.io.Serializable

internal class CreateNewBookingSuccess(private val activity: MonthlySubscriptionAC,private val bookingResponse: BookingResponse?
,private val call: Response<BookingResponse>, private val doAsync: AnkoAsyncContext<MonthlySubscriptionAC>,
private val card: CardDetail): Function1<MonthlySubscriptionAC, Unit> {
    override operator fun invoke(it: MonthlySubscriptionAC) {
        // The !! throws if the activity has no indicator dialog. The indicator is hidden only
        // while it is showing.
        if (activity.dialogDialogIndicator!!.isShowing){
            activity.hideProgressIndicator()
        }
        // A null data or a null bookingID is read as 0L and fails the > 0L test. For example, an
        // ID of 0 or of -5 goes to the failure branch, and an ID of 12 passes.
        if (bookingResponse != null && bookingResponse.status && (bookingResponse.data?.bookingID
                ?: 0L) > 0L
        ) {
            // Given the check above, this is always true here, so the branches below run for every
            // created booking.
            if (bookingResponse.data?.bookingID != null) {
                val bookingId = (bookingResponse.data?.bookingID).toString()
                Global.booking = bookingResponse.data
                val adjustTokenBookingGenerated = AdjustEvent(AdjustToken.BookingGenerated.token)
                // The user ID comes from the activity's own booking, while the booking ID comes
                // from the response.
                adjustTokenBookingGenerated.addCallbackParameter("user_id", activity.booking.userID.toString())
                adjustTokenBookingGenerated.addCallbackParameter("booking_id", bookingId)
                Adjust.trackEvent(adjustTokenBookingGenerated)
                val params = Bundle()
                params.putString("bookingid", bookingId)
                FirebaseAnalytics.getInstance(activity).logEvent("booking_generated", params)

                // The gateway is matched by substring and "checkout" is tested first, so a value
                // containing both names takes this branch.
                if (Global.paymentGateway.contains("checkout")) {
                    // Resets the in-progress booking before leaving, so the next booking starts
                    // from an empty Booking.
                    Global.userBooking = Booking()
                    val intent = Intent(activity, MyBookingInfoAC::class.java)
                    Global.booking = bookingResponse.data
                    bookingResponse.data?.let { intent.putExtra("BOOKING", it as Serializable) }
                    // CLEAR_TASK with NEW_TASK makes the booking info screen the root of a new
                    // task, so Back cannot return to this flow.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }else if(Global.paymentGateway.contains("payfort")){
                    if (bookingResponse.data != null)
                        // The payfort path does not navigate here; it only charges the given card
                        // through the activity.
                        activity.chargeCustomer(card)
                }else{
                    Global.userBooking = Booking()
                    val intent = Intent(activity, MyBookingInfoAC::class.java)
                    bookingResponse.data?.let { intent.putExtra("BOOKING", it as Serializable) }
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout)

                }
            }

        }else {

            //Response not successful, or no booking ID was sent.
            activity.hideProgressIndicator()

            (activity.applicationContext as ApplicationClass).logError(
                "${call.errorBody()?.string()} | ${call.message()} | ${bookingResponse?.message}",
                "Booking Creation1 - Save Booking - Api (/rental/bookingV6/)",
                "${Global.userBooking}")

            // The failure alert is posted through the Anko async context and receives the possibly
            // null response body.
            doAsync.uiThread(CreateBookingFailureAlert(activity,bookingResponse))

        }
    }




}
