/*
 * Handles a failed card-save reply on the activity captured at construction. It hides the progress
 * indicator, then shows a basic alert whose message is the string form of the reply's errorBody().
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.content.Context

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

import retrofit2.Response

internal class SaveCardError(private val activity: ExtendRentalAC,
                             private val call: Response<ArrayList<CardDetail>>):
    Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        activity.hideProgressIndicator()
        Global.showBasicAlert(
            activity as Context,
            R.drawable.info,
            "Sorry",
            "${call.errorBody()}",
            true,
            null
        )
    }
}
