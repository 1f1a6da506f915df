/*
 * Handles a discount-extension response on the constructor's activity, not p1. After the loader is
 * hidden, a true status stores the body and opens the price-drop dialog. Otherwise the discount is
 * cleared and the payment step follows.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.models.DiscountExtension
import com.lanvaria.conference463383.utils.Loadershow
import retrofit2.Response

class CallApiDiscountExtensionSuccess(private val callresponse: Response<DiscountExtension>, private val activity: CollectionRequestAC) :
        Function1<CollectionRequestAC, Unit> {
    override fun invoke(p1: CollectionRequestAC) {
        Loadershow.hidedailog()
        if (callresponse.body()!!.status) {
            activity.discountExtension = callresponse.body()!!
            activity.priceDropDialog(activity.discountExtension)

        } else {
            activity.discountStatus = false
            activity.CallPaymentFrag()
        }
    }
}
