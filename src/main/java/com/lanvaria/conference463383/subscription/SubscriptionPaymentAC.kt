/*
 * Shows the subscription payments for one booking. onCreate applies the saved language, then reads
 * booking_id, startDate and endDate from the launching intent and sets up the list. It then calls
 * getSubPayment. That method fetches the payments on a background thread and converts the response
 * data into SubscriptionModels. It fills the list and the date fields on the main thread.
 */
package com.lanvaria.conference463383.subscription

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivitySubscriptionPaymentAcBinding
import com.lanvaria.conference463383.datasource.PagingViewModel
import com.lanvaria.conference463383.adapter.SubscriptionPaymentAdapterData
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Loadershow

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SubscriptionPaymentAC : BaseActivity() {
    /**
     * Arrives as a string extra and is parsed to Long only inside getSubPayment.
     */
    var booking_id: String? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Replaced wholesale by each fetch rather than appended to.
     */
    var itemList: ArrayList<SubscriptionModels> =ArrayList()
    lateinit var binding: ActivitySubscriptionPaymentAcBinding
    lateinit var bookingRV: RecyclerView
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    /**
     * Click handler given to the adapter; it does nothing, so tapping a row has no effect.
     */
    var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, click: Boolean) {
        }
    }

    /**
     * Falls back to "en" when Constants.languageCode is empty or null.
     */
    private fun loadLocate() {
        var state=Constants.languageCode
        if (state == "" ||state==null) {
            state="en"
        }
        setLocate(state)
    }

    /**
     * Changes the process-wide default Locale as well as this context's resources.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation so that the layout's strings resolve in the chosen language.
        loadLocate()
        binding =
            ActivitySubscriptionPaymentAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        var intent = intent
        booking_id = intent.getStringExtra("booking_id")
        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")
         bookingRV = findViewById(R.id.rv_sub_pyment)
        // Reports a screen event to Adjust using the MessageScreen token.
        Adjust.trackEvent(AdjustEvent(AdjustToken.MessageScreen.token))
         bookingRV.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // An extra of "42" shows "Booking Id - 42"; a missing extra shows "Booking Id - null".
        binding.textView12.text = "Booking Id - ${booking_id}"
        getSubPayment()
        binding.navMenu.setOnClickListener {
            finish()
        }
    }

    class MyViewModelFactory(
        val apiInterface: ApiInterface,
        val sharedPreferences: SharedPreferences
    ) :
        ViewModelProvider.Factory {
        /**
         * Only PagingViewModel, or a supertype of it, can be created; any other class throws
         * IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PagingViewModel::class.java)) {
                return PagingViewModel(apiInterface, sharedPreferences) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    /**
     * Every path hides the loader shown at the start: a successful response, an unsuccessful one,
     * or an exception in the background block.
     */
    private fun getSubPayment() {
        Loadershow.showprogress(this)
        // This try only covers starting the task; exceptions thrown inside the background block go
        // to the doAsync handler instead.
        try {
            // The first lambda handles errors from the background block. It catches a null or
            // non-numeric booking_id and network failures from execute(), and hides the loader on
            // the UI thread.
            doAsync({ e ->
                e.printStackTrace()
                runOnUiThread { Loadershow.hidedailog() }
            }) {
                // execute() blocks until the response arrives, which is why it runs inside
                // doAsync.
                val response =
                    apiService!!.getSubscriptionPayments(booking_id?.toLong()!!).execute()
                if (response.isSuccessful) {
                    Loadershow.hidedailog()
                    if (response.body() != null) {
                        // The untyped data field is turned back into JSON and re-parsed as an
                        // array. For example, [{"is_paid":1,"days":30}] becomes a one-item list
                        // whose payment_date stays "".
                        val jsonString = Gson().toJson(response.body()!!.data)
                        val list = ArrayList(
                            Loadershow.getDataArrayList(
                                jsonString,
                                Array<SubscriptionModels>::class.java
                            )
                        )
                        itemList =list
                        if (itemList != null) {
                            // Setting the adapter and text touches views, so it must happen on the
                            // main thread.
                            uiThread {
                                val subPyAdapter = SubscriptionPaymentAdapterData(itemList, itemClicked, this@SubscriptionPaymentAC)
                                bookingRV.adapter = subPyAdapter
                                // The dates are shown exactly as the launching intent passed them,
                                // without formatting.
                                binding.txtStartDate.setText(startDate)
                                binding.txtEndDate.setText(endDate)
                            }
                        }

                    }
                } else {
                    Loadershow.hidedailog()
                }


            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            Loadershow.hidedailog()
        }
    }
}
