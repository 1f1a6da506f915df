/*
 * Handles the tip list response on the UI thread. A non-empty list is stored in the shared
 * MyRentalInfoAC.tipData, extended, and passed to TipSheetHandler. An empty or missing body goes
 * to NoOpRentalHandler.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.models.Tip
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

class GetTipDataResult (private val call: Response<ArrayList<Tip>>, private val doAsyncContext: AnkoAsyncContext<MyRentalInfoAC>, private val activity: MyRentalInfoAC)  : (MyRentalInfoAC) -> Unit{
    override fun invoke(p1: MyRentalInfoAC) {
        if (call.body()?.size ?: 0 > 0) {

            MyRentalInfoAC.tipData = call.body() ?: arrayListOf()

            // Trailing editable entry for a custom tip amount
            val tip : Tip = Tip()
            tip.tip_amount = 0.0
            tip.editable = true
            // For example, a body of three tips becomes four entries, the last with amount 0.0 and
            // editable set to true.
            MyRentalInfoAC.tipData?.add(tip)

            doAsyncContext.uiThread(TipSheetHandler(activity = activity))
        } else {
            doAsyncContext.uiThread(NoOpRentalHandler)
        }
    }

}
