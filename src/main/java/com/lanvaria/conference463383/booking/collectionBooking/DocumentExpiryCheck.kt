/*
 * Checks the user's documents while a loader is shown, then chooses the next booking step. Valid
 * documents lead to the payment page. An accepted discount is applied first. A same-day return
 * with no discount yet requests a discount extension instead. Invalid documents that come with a
 * message show an alert whose action opens the upload screen with rental type, city and day count.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.content.Intent
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.bookingDetials.UploadDocumentAC
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

suspend fun CollectionRequestAC.checkExpiryAndProceed() {
    Loadershow.showprogress(this@checkExpiryAndProceed)
    val r = checkDocumentExpiry()
    Loadershow.hidedailog()
    if (r.status) {
        if (discountStatus) {
            // A daysValue above zero passes true to setDiscountCharges; zero or less passes false.
            if (CollectionTimeFragment.daysValue > 0) {
                (mSectionsPagerAdapter!!.getItem(2) as PaymentSummaryFragment).setDiscountCharges(discountExtension, true)
            } else {
                (mSectionsPagerAdapter!!.getItem(2) as PaymentSummaryFragment).setDiscountCharges(discountExtension, false)
            }
            CallPaymentFrag()
        } else {
            if (CollectionTimeFragment.daysValue == 0) {
                // The extension is offered only when today's formatted date string equals the
                // booking's return date string.
                if (Global.getCurrentDate("dd/MM/yyy") == Global.booking.returnDateString) {
                    CallApiDiscountExtension()
                } else {
                    CallPaymentFrag()
                }
            } else {
                CallPaymentFrag()
            }
        }
    } else {
        // A failed check without a message shows nothing and leaves the user on this step.
        if (r.message != null) {
            Global.showBasicAlert(
                this@checkExpiryAndProceed,
                R.drawable.info,
                "Alert",
                r.message,
                false
            ) {
                uploadDocuments = true
                resultForDocuments.launch(Intent(this@checkExpiryAndProceed, UploadDocumentAC::class.java)
                    .putExtra("RENTAL_TYPE_ID", Global.userBooking.rentalTypeID)
                    .putExtra("CITY_ID", Global.userBooking.cityID)
                    .putExtra("NO_OF_DAYS", Global.userBooking.noOfDays)
                )
            }
        }
    }
}
