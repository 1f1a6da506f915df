/*
 * Reports a failed local card-save request on the UI thread: it hides both progress indicators,
 * shows the response status in an alert and logs the response with the activity's card.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response
import com.lanvaria.conference463383.models.CallResponse

/**
 * call is the unsuccessful response; its status goes to the user and its text goes to the error
 * log.
 */
internal class SaveCardToDbFailureCallback(
    private val activity: RegistrationAC,
    private val call: Response<CallResponse>
) : (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.hideProgress()
        activity.pd.dismiss()
        Global.showBasicAlert(
            activity,
            R.drawable.success,
            "Web Service Error",
            "" + call.body()!!.status,
            false,
            null
        )

        (activity.applicationContext as ApplicationClass).logError(
            call.body()!!.toString() + " | " + call.message(),
            "Add Local Card - Save Booking - Api (/rental/card_info/)",
            "" + activity.card
        )
    }
}
