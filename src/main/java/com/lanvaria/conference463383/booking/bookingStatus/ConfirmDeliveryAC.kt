/*
 * Asks the user whether the car for the current booking in Global.booking has been delivered, or
 * picked up when selfPickupStatus is 1, in which case the titles change and the driver call button
 * is hidden. "Yes" closes this screen and opens FeedBackAC. "No" closes it and sends the booking
 * ID to confirmDelivery on a background thread. The support button logs a contact-support event to
 * Adjust and Firebase with the stored user ID, then opens the dialer on the support number from
 * Global.appSettings.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.databinding.ActivityConfirmDeliveryAcBinding
import com.lanvaria.conference463383.feedback.FeedBackAC
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Global

import org.jetbrains.anko.doAsync

class ConfirmDeliveryAC : BaseActivity() {

    private var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    private lateinit var binding: ActivityConfirmDeliveryAcBinding

    /**
     * These defaults are written to the title views only in the self-pickup branch, so for a
     * delivery the layout's own text stays on screen.
     */
    private var title1String = "Your vehicle delivery request"
    private var title2String = "Has the car been delivered to you?"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmDeliveryAcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val app = applicationContext as ApplicationClass
        apiService = app.apiInterface
        pref = app.pref

        // The stored day/month/year string is shown again with a short month name, and the 24-hour
        // time becomes AM/PM, joined as "date time".
        val time = Global.formatTime24HrToAmPm(Global.booking.deliveryTimeString)
        val d = Global.dateFormatter(Global.booking.deliveryDateString, "dd/MM/yyyy", "dd MMM yyyy")
        binding.dateTimeTV.text = "$d $time"
        binding.driverNameTV.text = "Call ${Global.booking.driverName}"

        binding.yesBtn.setOnClickListener { finish(); startActivity(
            Intent(this, FeedBackAC::class.java)
        ) }
        // finish() runs before noCall, so the request started in doAsync keeps running after the
        // activity has closed.
        binding.noBtn.setOnClickListener { finish(); noCall() }
        binding.callEzhireSupport.setOnClickListener { callContactSupport() }
        binding.callDriver.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; any exception, such as
            // no app to handle it, is logged instead of crashing.
            try {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Global.booking.driverNumber)))
            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        }
        if (Global.booking.selfPickupStatus == 1) {
            title1String = "You have requested for self-pickup"
            title2String = "Have you picked up the car?"
            binding.title1TV.text = title1String
            binding.title2TV.text = title2String
            binding.callDriver.visibility = View.INVISIBLE
        }

    }

    private fun callContactSupport() {
        val event = AdjustEvent(AdjustToken.ContactSupport.token)
        // USER_ID falls back to 0 when it was never stored, and the same value goes to both Adjust
        // and Firebase.
        event.addCallbackParameter("user_id", pref!!.getLong("USER_ID", 0L).toString())
        Adjust.trackEvent(event)
        val bundle = Bundle()
        bundle.putString("user_id", pref!!.getLong("USER_ID", 0L).toString())
        FirebaseAnalytics.getInstance(this).logEvent("contact_support", bundle)
        val number: String =  Global.appSettings.phoneNumber!!
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim()))
        startActivity(intent)
    }

    private fun noCall(){
        val id = BookingID()
        id.id = Global.booking.bookingID
        doAsync {
            // execute() blocks until the server answers, which is why it sits inside doAsync; on a
            // failed response the error body and message go to ApplicationClass.logError.
            val response = apiService!!.confirmDelivery(id).execute()
            if(response.isSuccessful){
                Log.e("Confirm Delivery", response.body()!!.status)
            }else{
                (applicationContext as ApplicationClass).logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Confirm Delivery - Api (/rental/ConfirmDelivery/)", "")
                Log.e("Confirm Delivery", "Failed web call")
            }
        }
    }


}
