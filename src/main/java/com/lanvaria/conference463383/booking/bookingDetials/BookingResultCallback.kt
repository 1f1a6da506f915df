/*
 * Handles a parsed booking-save response. On a true status it either opens WebViewAC with the 3DS
 * URL through the activity's result launcher, or, when data is present, logs analytics events and
 * then routes by payment gateway name. The checkout gateway and any unmatched gateway reset the
 * stored booking and open MyBookingInfoAC in a fresh task, while payfort passes the card and
 * booking to chargeCustomer. Otherwise it restores a subscription's day count, logs the failure
 * and posts BookingFailedCallback to the UI thread through the given async context.
 */
package com.lanvaria.conference463383.booking.bookingDetials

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
import com.lanvaria.conference463383.paymentCard.WebViewAC
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Global
import com.onesignal.OneSignal
import java.io.Serializable
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import org.json.JSONException
import retrofit2.Response

internal class BookingResultCallback(
    private val activity: BookingDetailAC,
    private val bookingResponse: BookingResponse?,
    private val card: CardDetail,
    private val call: Response<BookingResponse>,
    private val doAsync: AnkoAsyncContext<BookingDetailAC>
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        // Guarded so the dismiss call is skipped when the dialog is not on screen.
        if (activity.pd.isShowing) {
            activity.pd.dismiss()
        }

        // A null response also fails this test, because null == true is false, so it takes the
        // failure branch below.
        if (bookingResponse?.status == true) {
            // A url_3d other than the empty string means a web step is needed first; its outcome
            // returns through activity.result, not through this callback.
            if (bookingResponse?.url_3d != "") {
                val intent = Intent(activity, WebViewAC::class.java)
                intent.putExtra("URL", bookingResponse?.url_3d)
                intent.putExtra("3DS", "true")
                activity.result.launch(intent)
            } else {
                if (bookingResponse?.data != null) {
                    val bookingID = bookingResponse.data?.bookingID.toString()

                    // Stores the new booking ID on the card so a later chargeCustomer call refers
                    // to this booking; a missing ID becomes 0.
                    card.booking_id = bookingResponse.data?.bookingID ?: 0L
                    bookingResponse.data.let {
                        val adjustEvent = AdjustEvent(AdjustToken.BookingGenerated.token)
                        adjustEvent.addCallbackParameter(
                            "user_id", Global.userBooking.userID.toString())
                        adjustEvent.addCallbackParameter("booking_id", bookingID)
                        Adjust.trackEvent(adjustEvent)


                        var bundle = Bundle()
                        bundle.putString("bookingid", bookingID)
                        FirebaseAnalytics.getInstance(activity).logEvent(
                            "booking_generated",
                            bundle
                        )
                        try {
                            // The outcome value is the wallet debit when the wallet switch is on
                            // and some wallet amount is used; otherwise it is the booking total.
                            if (activity.binding.walletSwitch.isChecked && activity.amountFromWallet > 0.0) {
                                val value = Global.userBooking.walletDebitAmount
                                OneSignal.sendOutcomeWithValue("booking_generated", value.toFloat())
                            } else {
                                val value = Global.userBooking.totalAmount
                                OneSignal.sendOutcomeWithValue("booking_generated", value.toFloat())
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // This is a substring check, so any extra_field1 containing the character
                        // 1, for example "1" or "10", counts as full insurance.
                        if (Global.userBooking.extra_field1.contains("1")) {
                            val adjustInsuranceEvent =
                                AdjustEvent(AdjustToken.FullInsuranceApplied.token)
                            adjustInsuranceEvent.addCallbackParameter(
                                "user_id", activity.pref!!.getLong("USER_ID", 0).toString()
                            )
                            adjustInsuranceEvent.addCallbackParameter("booking_id", bookingID)
                            Adjust.trackEvent(adjustInsuranceEvent)

                            val firebaseBundle = Bundle()
                            firebaseBundle.putString(
                                "user_id", activity.pref!!.getLong("USER_ID", 0).toString()
                            )
                            firebaseBundle.putString(
                                "bookingid", bookingID
                            )
                            FirebaseAnalytics.getInstance(activity).logEvent(
                                "fullInsurance_accepted", firebaseBundle
                            )
                        }

                        // Gateways are matched by substring in order, checkout before payfort, so
                        // a name containing both takes the checkout path.
                        val paymentGateway = Global.paymentGateway
                        if (paymentGateway.contains("checkout")) {
                            // Resets the shared booking and the form so the next booking starts
                            // empty; Global.booking is set only on this path.
                            Global.userBooking = Booking()
                            activity.clearData()
                            val intent = Intent(activity, MyBookingInfoAC::class.java)
                            Global.booking = bookingResponse.data
                            bookingResponse.data?.let { data ->
                                intent.putExtra("BOOKING", data as Serializable)
                            }
                            // NEW_TASK together with CLEAR_TASK drops this screen and its back
                            // stack, so Back cannot return to the submitted form.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        } else if (paymentGateway.contains("payfort")) {
                            // The booking is not reset here; charging continues in the activity
                            // using the card that now carries the booking ID.
                            bookingResponse.data?.let { data ->
                                activity.chargeCustomer(card, data)
                            }

                        } else {
                            Global.userBooking = Booking()
                            activity.clearData()
                            val intent = Intent(activity, MyBookingInfoAC::class.java)
                            bookingResponse.data?.let { data ->
                                intent.putExtra("BOOKING", data as Serializable)
                            }
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }
                }
            }
        } else {

            // For subscription bookings, the day count saved earlier is put back into the shared
            // booking before it is logged; both fields must be non-null here.
            if (activity.typeSubcriptionStatus!!) {
                Global.userBooking.noOfDays = activity.saveNoOfDays!!
            }
            val logging: ApplicationClass = activity.applicationContext as ApplicationClass
            logging.logError(
                call.errorBody()?.string() + " | " + call.message() + " | " + bookingResponse?.message,
                "Booking Creation1 - Save Booking - Api (/rental/bookingV6/)",
                Global.userBooking.toString()
            )
            // The failure UI is posted to the UI thread, where BookingFailedCallback dismisses the
            // dialog and re-enables saving.
            doAsync.uiThread(BookingFailedCallback(activity, bookingResponse))
        }
    }
}
