/*
 * Validates a promo code with the backend off the main thread. It fills the given PromoCode with
 * the stored user ID, the delivery city, the typed code and the current booking's car, date, days
 * and self-pickup values from Global. It then calls the API synchronously. A successful response
 * goes to ValidatePromoCodeAction on the UI thread. An error response hides the loader, logs the
 * error text with the request, and shows that text in an alert.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Used as an Anko async block body, so it runs on a background thread where the blocking Retrofit
 * execute() call is allowed, and all UI work is posted through uiThread.
 */
internal class ValidatePromoCodeTask(private val promoCode: PromoCode, private val bookingDetail: BookingDetailAC) : Function1<AnkoAsyncContext<BookingDetailAC>, Unit> {

    override fun invoke(asyncContext: AnkoAsyncContext<BookingDetailAC>) {
        // Any exception here hides the loader and shows an alert on the UI thread.
        try {
            // Falls back to 0 when no USER_ID is stored in the preferences.
            promoCode?.userID = bookingDetail.pref!!.getLong("USER_ID", 0)
            promoCode?.cityID = Global.deliverCity.id
            promoCode?.promoCode = bookingDetail.binding.promoET.text.toString()
            promoCode?.categoryID = Global.userBooking.carSelected.catID
            promoCode?.carAvailableID = Global.userBooking.carSelected.carID
            promoCode?.delivery_date = Global.convertDateFormat(Global.userBooking.deliveryDateString)
            promoCode?.bookingDays = Global.userBooking.noOfDays
            promoCode?.isSelfPickup = Global.userBooking.selfPickupStatus
            promoCode?.selfPickupID = Global.userBooking.selfPickupID
            // execute() blocks until the server answers or throws on network failure, which lands
            // in the catch below.
            val response = bookingDetail.apiService!!.validatePromoCode(promoCode!!).execute()
            if (response.isSuccessful) {
                // Reading and applying the validated result is left to ValidatePromoCodeAction on
                // the UI thread.
                asyncContext.uiThread(ValidatePromoCodeAction(bookingDetail, response))
            } else {
                Loadershow.hidedailog()
                // The error body can only be read once, so keep its text for both the log and the alert
                val errorText = response.errorBody()!!.string()
                (bookingDetail.applicationContext as ApplicationClass).logError(errorText + " | " + response.message(), "Booking Screen - Validate Promo Code - Api (/rental/ValidatePromoV4/)", promoCode.toString())
                asyncContext.uiThread {
                    Global.showBasicAlert(
                            bookingDetail,
                            R.drawable.info,
                            "Web Service Error",
                            errorText,
                            false,
                            null
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            asyncContext.uiThread {
                Loadershow.hidedailog()
                // Uses toString() when the exception has no message, so the alert still names the
                // exception type.
                Global.showBasicAlert(
                        bookingDetail,
                        R.drawable.info,
                        "Web Service Error",
                        e.message ?: e.toString(),
                        false,
                        null
                )
            }
        }
    }
}
