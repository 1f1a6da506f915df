/*
 * Lets a user pick a reason and cancel a booking. On creation the activity applies the locale,
 * inflates its layout and fetches the cancellation reasons on a background thread, then fills the
 * list through ReasonAdapter, whose clicks store the chosen reason's id in cancelReasonID. The
 * send button first checks that a reason was picked. It then builds a BookingID request from the
 * BOOKING_ID intent extra, that reason and the stored USER_ID, and calls cancelBooking off the
 * main thread. Each UI change returns to the main thread through uiThread, and on success the
 * cancellation is reported to Adjust, Firebase and OneSignal before an alert leads back to
 * MainActivity.
 */
package com.lanvaria.conference463383.feedback

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.ReasonAdapter
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivitySubmitIssueAcBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import com.onesignal.OneSignal
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONException
import retrofit2.Response
import java.io.IOException
import java.util.Locale

class CancelBookingReasonAC : BaseActivity() {
    /**
     * Id of the reason last tapped in the list, where 0 means none is chosen yet and the send
     * button refuses to proceed. It is converted with toInt when the request is built.
     */
    var cancelReasonID: Long = 0
    /**
     * Reasons returned by getCancelBookingReason. The whole list is replaced once the fetch
     * succeeds, and it is indexed by the position passed to itemClicked.
     */
    var issueList: ArrayList<BookingID> = ArrayList()

    private var pref : SharedPreferences?=null
    var apiService : ApiInterface? = null
    lateinit var  binding: ActivitySubmitIssueAcBinding
    lateinit var applicationClass: ApplicationClass


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so the inflated views resolve resources under the
        // chosen locale.
        loadLocate()
        binding = ActivitySubmitIssueAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays visible until getIssueList_2 hides it on either outcome.
        showProgressIndicator()
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        // Must come after apiService is assigned above, because the fetch dereferences it with !!.
        getIssueList_2()
        binding.closeBtn.setOnClickListener {
            finish()
        }
        var closeBtn:ImageView = binding.closeBtn
        var closeBtnRes = R.drawable.ic_back_arrow
        Loadershow.setImageView(closeBtn, closeBtnRes , this)
        binding.sendRequest.setOnClickListener {
            Loadershow.showprogress(this)
            // Disabled while a request is pending so repeated taps cannot send duplicate
            // cancellations. Each failure path below enables it again, while the success path
            // leaves the screen instead.
            binding.sendRequest.isEnabled = false
            // 0 is the unset value, so nothing is selected yet. The alert text follows
            // Constants.languageCode, and the loader and button are restored before the listener
            // returns.
            if (cancelReasonID == 0L){
                var msgtext: String = ""
                if (Constants.languageCode=="ar"){
                    msgtext = "\u064a\u064f\u062d\u0630\u064b\u0650\u0631"
                    var msgText = "يرجى تحديد سبب واحد لإلغاء الحجز"
                    Global.showBasicAlert(this,R.drawable.info, msgtext, msgText, false, null)
                } else {
                    msgtext = "Alert"
                    var msgText = "Please select any one reason to cancel the booking"
                    Global.showBasicAlert(this,R.drawable.info, msgtext, msgText, false, null)
                }
                Loadershow.hidedailog()
                binding.sendRequest.isEnabled = true
                return@setOnClickListener
            }
            doAsync {
                var idObj = BookingID()
                // A missing BOOKING_ID extra yields 0, and a missing USER_ID or null preferences
                // also yields 0.
                idObj.id = intent.getLongExtra("BOOKING_ID",0)
                idObj.cancel_reason_id = cancelReasonID.toInt()
                idObj.user_id = pref?.getLong("USER_ID",0) ?: 0L

                // execute() blocks, which is why it runs inside doAsync. A network IOException
                // shows a generic alert, restores the button and ends the task, while other
                // exceptions are not caught here.
                val call : Response<CallResponse> = try {
                    apiService!!.cancelBooking(idObj).execute()
                } catch (e: IOException) {
                    uiThread {
                        Loadershow.hidedailog()
                        binding.sendRequest.isEnabled = true
                        Global.showBasicAlert(this@CancelBookingReasonAC,R.drawable.info, "Sorry", "Error", false, null)
                    }
                    return@doAsync
                }

                // An HTTP 2xx alone is not enough, because the body's status must also contain
                // "success". For example, a 200 response whose status is "failed" goes to the else
                // branch and shows "failed" to the user.
                if (call.isSuccessful){
                    Loadershow.hidedailog()

                    var distanceJsonObj = call.body()
                    if(distanceJsonObj!=null&&distanceJsonObj.status.contains("success")){
                        uiThread {
                            // Both analytics events carry the user and booking ids as strings:
                            // Adjust receives them under the CancelBooking token, and Firebase
                            // logs them as cancel_booking.
                            var pushEvent = AdjustEvent(AdjustToken.CancelBooking.token)
                            pushEvent.addCallbackParameter("user_id",pref?.getLong("USER_ID",0)!!.toString())
                            pushEvent.addCallbackParameter("booking_id",idObj.id.toString())
                            Adjust.trackEvent(pushEvent)
                            val bundle = Bundle()
                            bundle.putString("user_id",pref?.getLong("USER_ID",0)!!.toString())
                            bundle.putString("booking_id",idObj.id.toString())
                            FirebaseAnalytics.getInstance(this@CancelBookingReasonAC).logEvent("cancel_booking",bundle)
                            var msgtext: String = "Booking cancelled"
                            var msgText: String = "Booking successfully cancelled."
                            if (Constants.languageCode=="ar"){
                                msgtext = "تم إلغاء الحجز"
                                msgText = "تم إلغاء الحجز بنجاح."
                            }
                            // The outcome value is the total amount held in the shared
                            // Global.booking. A JSONException is only printed, so the success
                            // alert still appears.
                            try {
                                OneSignal.sendOutcomeWithValue("booking_cancelled", Global.booking.totalAmount.toFloat())
                            } catch (jsonException: JSONException) {
                                jsonException.printStackTrace()
                            }

                            // Passed to the success alert as its callback. It clears the task's
                            // activities, resets the shared booking id to 0 and starts
                            // MainActivity fresh.
                            var cancelBookingListner = Runnable {
                                finishAffinity()
                                Global.booking.bookingID = 0
                                startActivity(Intent(this@CancelBookingReasonAC,MainActivity::class.java))
                            }

                            Global.showBasicAlert(this@CancelBookingReasonAC,R.drawable.success, msgtext, msgText, false, cancelBookingListner)
                        }
                    }else{
                        // re-enable the button and report the failure
                        uiThread {
                            binding.sendRequest.isEnabled = true

                            (applicationContext as ApplicationClass).logError(distanceJsonObj.toString(),"Cancel Booking + Api /rental/cancelBooking/",idObj.toString())
                            Global.showBasicAlert(this@CancelBookingReasonAC,R.drawable.info, "Sorry", "${distanceJsonObj?.status ?: "Error"}", false, null)
                        }
                    }
                }else{
                    // hide loader, re-enable the button and report the error
                    uiThread {
                        binding.sendRequest.isEnabled = true

                        (applicationContext as ApplicationClass).logError(call.errorBody()?.string().toString(),"Cancel Booking + Api /rental/cancelBooking/",idObj.toString())
                        Loadershow.hidedailog()
                        var checkEmailResponse :String  = call.errorBody()!!.string()
                        var apiErrorObj = Gson().fromJson(checkEmailResponse, ErrorResponse::class.java)
                        Global.showBasicAlert(this@CancelBookingReasonAC,R.drawable.info, "Sorry", "Error", false, null)
                    }
                }
            }
        }
        // The list gets a vertical layout and a SpaceItemDecoration built with 0,0,0,4. The
        // adapter is attached later, once the reasons arrive.
        binding.issueRV.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.issueRV.addItemDecoration(SpaceItemDecoration(0,0,0,4))
    }

    /**
     *  Fetches the cancellation reasons from the server and shows them in the list
     *
     */
    private fun getIssueList_2() {
        doAsync {
            // Blocking call on the background thread. Only the unsuccessful-response case is
            // handled; a thrown exception is not caught.
            val call : Response<ArrayList<BookingID>> = apiService!!.getCancelBookingReason().execute()
            if(call.isSuccessful) {
                // Fills issueList before the adapter is built, so itemClicked indexes the same
                // list the adapter displays.
                issueList = call.body()!!
                uiThread {
                    val mAdapter = ReasonAdapter(this@CancelBookingReasonAC, issueList, itemClicked );
                    binding.issueRV.adapter = mAdapter
                    hideProgressIndicator()
                }
            } else{
                Log.e("errorBody", call.errorBody().toString())
                uiThread {
                    hideProgressIndicator()
                    Global.showBasicAlert(this@CancelBookingReasonAC,R.drawable.info, "Sorry", "Error", false, null)
                }
            }
        }
    }

    /**
     * Handed to ReasonAdapter to map a tapped position to that reason's id. The selected flag is
     * ignored, so the last tapped row wins even if it was deselected.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, selected: Boolean) {
            cancelReasonID = issueList!![postion].id

        }
    }

    /**
     *  Applies the stored language, falling back to English
     */
    private fun loadLocate() {
        // A null or empty code falls back to "en".
        var languageCode: String? = Constants.languageCode
        if (languageCode != null && !languageCode.isEmpty()) {
            setLocate(languageCode)
        } else {
            setLocate("en")
        }
    }

    /**
     *  This method is for set language inlocale
     *
     * @param Lang
     */
    fun setLocate(Lang: String) {
        // Sets the default locale and replaces the base context's resource configuration with a
        // fresh one holding only this locale, so later string and layout lookups use it.
        var locale = Locale(Lang)
        Locale.setDefault(locale)
        var config: Configuration = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
