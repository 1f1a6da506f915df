/*
 * Screen that lists issue statuses for the signed-in user. On create it sets the locale, inflates
 * the layout, reports a history-page event to Adjust and to Firebase Analytics with the user id,
 * shows a progress indicator and starts the fetch. The fetch runs on a background thread through a
 * client built by ApiClient.getClientErp rather than the apiService field, and hands each result
 * to the UI thread. A non-empty list is reversed and bound to a vertical RecyclerView, an empty
 * list leaves the screen blank, and failed calls show a server-down alert.
 */
package com.lanvaria.conference463383.help

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.BookingIdsAdapter
import com.lanvaria.conference463383.databinding.ActivityBookingIdsBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.IssueStatus
import com.lanvaria.conference463383.rest.ApiClient
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SubmitIssueAC2 : BaseActivity() {


    lateinit var binding: ActivityBookingIdsBinding

    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null

    /**
     * Starts empty and is replaced by the list the server returns on a successful fetch.
     */
    var bookingHistoryList = ArrayList<IssueStatus>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityBookingIdsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref

        Adjust.trackEvent(AdjustEvent(AdjustToken.HistoryPage.token))

        val eventProps = Bundle()
        // Concatenation turns the Long id into text; a missing USER_ID is sent as "0".
        eventProps.putString("user_id",""+pref?.getLong("USER_ID", 0))
        val firebasAnalytic = FirebaseAnalytics.getInstance(this)
        firebasAnalytic.logEvent("History page",eventProps)

        showProgressIndicator()
        getBookingHistoryList()

        Loadershow.setImageView(binding.closeBtn, R.drawable.ic_back_arrow, this@SubmitIssueAC2)
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }

    private fun getBookingHistoryList() {
        doAsync {
            // A new client is created for every fetch, and the user id is passed to getIssueStatus
            // as a string.
            val call = ApiClient.getClientErp(this@SubmitIssueAC2)!!
                .create(ApiInterface::class.java).getIssueStatus(pref!!.getLong("USER_ID", 0).toString())
            // Only exceptions thrown by execute(), such as a network failure, are caught; the
            // handler alerts on the UI thread and return@doAsync ends the background block, so the
            // code below always has a response.
            val response = try {
                call.execute()
            } catch (e: Exception) {
                Log.e("Call failed", "${e.message}")
                uiThread {
                    hideProgressIndicator()
                    Global.showBasicAlert(this@SubmitIssueAC2, R.drawable.info,
                        getString(R.string.web_server_down_title),
                        getString(R.string.web_server_down),
                        false,
                        null)
                }
                return@doAsync
            }
            if (response.isSuccessful) {
                val listData = response.body()!!.data!!
                if(listData.isNotEmpty()) {
                    bookingHistoryList = listData as ArrayList<IssueStatus>
                    uiThread {
                        if (bookingHistoryList.size > 0) {
                            hideProgressIndicator()
                            // The fetch runs once per onCreate, so the layout manager and the
                            // zero-spacing decoration are attached only once.
                            binding.rvIds.layoutManager =
                                LinearLayoutManager(this@SubmitIssueAC2, RecyclerView.VERTICAL, false)

                            binding.rvIds.addItemDecoration(SpaceItemDecoration(0, 0, 0, 0))

                            // Reverses in place the same list the adapter receives, so the server
                            // order is flipped: [A, B, C] is shown as C, B, A.
                            bookingHistoryList.reverse()
                            val adapter =
                                BookingIdsAdapter(this@SubmitIssueAC2, bookingHistoryList, itemClicked)
                            binding.rvIds.adapter = adapter
                        } else
                            hideProgressIndicator()
                    }
                }else{
                    // A successful but empty list only hides the progress indicator; no message or
                    // list is shown.
                    uiThread {
                        hideProgressIndicator()
                    }
                }
            } else {
                uiThread {
                    // Any failed answer is shown as the server being down; the alert has no
                    // callback, so the screen stays open.
                        hideProgressIndicator()
                        Global.showBasicAlert(this@SubmitIssueAC2, R.drawable.info,
                            getString(R.string.web_server_down_title),
                            getString(R.string.web_server_down),
                            false,
                            null)
                }
                // This logs the error body object rather than its text.
                Log.e("Call failed", "${response.errorBody()}")
            }
        }
    }

    /**
     * Passed to BookingIdsAdapter as its click listener; taps on items do nothing.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, selected: Boolean) {
            // Items on this screen need no click handling
        }
    }

    /**
     * Uses "en" when the stored language code is null or empty.
     */
    private fun loadLocate() {
        var lang = Constants.languageCode
        if (lang == null || lang.isEmpty())
            lang = "en"
        setLocate(lang)
    }

    /**
     * Replaces the resource configuration with one that holds only this locale and also sets the
     * process-wide default Locale.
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

}
