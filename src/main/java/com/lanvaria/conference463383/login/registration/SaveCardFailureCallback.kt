/*
 * Handles a rejected add-card request on the UI thread: it dismisses the progress dialog, shows a
 * generic apology alert and logs the response with the card through the application class.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

/**
 * call is the failed response and card holds the details that were sent; both are used only in the
 * error log.
 */
internal class SaveCardFailureCallback(
    private val activity: RegistrationAC,
    private val call: Response<ArrayList<CardDetail>>,
    private val card: CardDetail
) : (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.pd.dismiss()
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Sorry",
            "Something went wrong",
            false,
            null
        )
        // An unsuccessful response carries no body, so it may be null here
        (activity.applicationContext as ApplicationClass).logError(
            call.body().toString() + " | " + call.message(),
            "Add Bank Card - Registration - Api (/rental/AddCard/)",
            card.toString()
        )
    }
}
