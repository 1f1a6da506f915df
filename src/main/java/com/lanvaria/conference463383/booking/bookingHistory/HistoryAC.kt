/*
 * Shows the user's booking history as three swipeable tabs: in progress, cancelled and completed.
 * onCreate applies the saved locale, wires the API client and preferences from ApplicationClass,
 * and builds the pager with empty placeholder fragments. It logs analytics events, shows a
 * progress indicator and starts the history request. When the request returns a non-empty list,
 * bookingByStatus replaces the placeholders with fragments holding lists split by status. The
 * shared bookingAdapter must be created in setupTabs before any response arrives, since
 * bookingByStatus reads it.
 */
package com.lanvaria.conference463383.booking.bookingHistory

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.ViewPagerAdapter
import com.lanvaria.conference463383.databinding.ActivityHistoryAcBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Locale

class HistoryAC : BaseActivity() {
    private var pref: SharedPreferences? = null
    var apiService: ApiInterface? = null
    var bookingHistoryList: ArrayList<BookingHistory> = ArrayList()
    private lateinit var binding: ActivityHistoryAcBinding
    private lateinit var bookingAdapter: ViewPagerAdapter
    private lateinit var cancel: BookingFragment
    private lateinit var cancel2: BookingFragment
    private lateinit var cancel3: BookingFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before the layout is inflated so that strings resolved during
        // inflation use the chosen language.
        loadLocate()

        binding = ActivityHistoryAcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appService = applicationContext as ApplicationClass
        apiService = appService.apiInterface
        pref = appService.pref

        // This must run before getBookingHistoryList, because the lateinit bookingAdapter it
        // creates is used by bookingByStatus.
        setupTabs()

        Adjust.trackEvent(AdjustEvent(AdjustToken.HistoryPage.token))

        val bundle = Bundle()
        // A missing USER_ID key gives "0", and a null pref gives the text "null".
        bundle.putString("user_id", pref?.getLong("USER_ID", 0).toString())
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent("History page", bundle)
        showProgressIndicator()

        binding.chatIV.setOnClickListener {
            startActivity(Intent(this, Chat::class.java))
        }
        getBookingHistoryList()

        binding.navMenu.setOnClickListener {
            finish()
        }

    }
    /**
     * The Retrofit call runs synchronously with execute() on an Anko background thread, and each
     * response branch posts back through uiThread to hide the progress indicator.
     */
    private fun getBookingHistoryList() {
        doAsync {
            // If USER_ID is not stored, the request is made for user id 0.
            val response = apiService!!.getBookingHistory(pref!!.getLong("USER_ID", 0)).execute()

            if (response.isSuccessful) {
                // A successful response with a null body throws here, because of the non-null
                // assertion.
                if (!response.body()!!.isEmpty()) {
                    bookingHistoryList = response.body() as ArrayList<BookingHistory>

                    uiThread {

                        if (bookingHistoryList.size > 0) {

                            hideProgressIndicator()
                            bookingByStatus(bookingHistoryList)
                        } else {


                            hideProgressIndicator()
                        }
                    }
                } else {
                    uiThread {


                        hideProgressIndicator()
                    }
                }
            } else {
                uiThread {
                    hideProgressIndicator()
                    // Only a 404 shows an alert; other error codes just hide the indicator and log
                    // the error body.
                    if (response.code() == 404) {
                        Global.showBasicAlert(
                            this@HistoryAC, R.drawable.info, getString(R.string.web_server_down_title),
                            getString(R.string.web_server_down), false, null
                        )
                    }
                }
                Log.e("Call failed", "${response.errorBody()}")
            }
        }
    }

    /**
     * Every booking goes into exactly one list; for example, statuses [8, 3, 9, 9] give in
     * progress [3], cancelled [8] and completed [9, 9].
     */
    fun bookingByStatus(bookingHistoryList: ArrayList<BookingHistory>) {

        // status 8 = cancelled, 9 = completed, anything else is still in progress
        val cancelledList = bookingHistoryList.filter { it.status == 8 } as java.util.ArrayList<BookingHistory>
        val completedList = bookingHistoryList.filter { it.status == 9 } as java.util.ArrayList<BookingHistory>
        val inprogressList =
            bookingHistoryList.filter { it.status != 8 && it.status != 9 } as java.util.ArrayList<BookingHistory>



        // The placeholder fragments and titles from setupViewPager are dropped first, so the pager
        // ends up with three pages rather than six.
        bookingAdapter.mFragmentList.clear()
        bookingAdapter.mFragmentNameList.clear()
        binding.viewPager.adapter?.notifyDataSetChanged()

        // The order of addFrag calls must match the tab order, because TabLayoutMediator takes
        // each title from mFragmentNameList by position.
        bookingAdapter.addFrag(BookingFragment(inprogressList), getString(R.string.in_progress))
        bookingAdapter.addFrag(BookingFragment(cancelledList), getString(R.string.canceled))
        bookingAdapter.addFrag(BookingFragment(completedList), getString(R.string.completed))


        // Setting the adapter again makes the ViewPager2 rebind its pages to the new fragment
        // list.
        binding.viewPager.adapter = bookingAdapter
        binding.viewPager.adapter?.notifyDataSetChanged()
        bookingAdapter.notifyDataSetChanged()
        tabAnimation(bookingAdapter.mFragmentList.size)
    }
    /**
     * Tab 0 is selected at first, so every other tab starts zoomed out; the listener then zooms
     * tabs in when selected and out when unselected.
     */
    private fun tabAnimation(totalSize:Int) {
        for (position in 0 until totalSize) {
            if (position != 0) {
                val tab = binding.tabMode.getTabAt(position)
                tab?.view?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomout))
            }
        }

        // A new listener is added on each call to this method.
        binding.tabMode.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tab = binding.tabMode.getTabAt(tab.position)
                    tab?.view?.startAnimation(AnimationUtils.loadAnimation(this@HistoryAC, R.anim.zoomin))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tab = binding.tabMode.getTabAt(tab.position)
                    tab?.view?.startAnimation(AnimationUtils.loadAnimation(this@HistoryAC, R.anim.zoomout))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * An empty or null Constants.languageCode falls back to English.
     */
    private fun loadLocate() {
        var lang = Constants.languageCode
        if (lang.isNullOrEmpty()) {
            lang = "en"
        }
        setLocate(lang)

    }

    fun setLocate(lang: String) {
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        // Only the base context's resources get the new locale, and Locale.setDefault changes it
        // for the whole process.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

    }
    private fun setupTabs() {


        val tabLayout = binding.tabMode
        val viewPager2 = binding.viewPager


        setupViewPager()

        // The title callback indexes mFragmentNameList, so each page needs a matching name entry.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = bookingAdapter.mFragmentNameList[position]
        }.attach()


    }
    /**
     * Three fragments with empty lists give the pager and tabs their pages before the data
     * arrives. They are kept in cancel, cancel2 and cancel3.
     */
    private fun setupViewPager() {
        bookingAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle)

        val inprogressList = ArrayList<BookingHistory>()
        cancel = BookingFragment(inprogressList)


        val cancelledList = ArrayList<BookingHistory>()
        cancel2 = BookingFragment(cancelledList)
        val completedList = ArrayList<BookingHistory>()
        cancel3 = BookingFragment(completedList)

        bookingAdapter.addFrag(cancel, getString(R.string.in_progress))
        bookingAdapter.addFrag(cancel2, getString(R.string.canceled))
        bookingAdapter.addFrag(cancel3, getString(R.string.completed))
        binding.viewPager.adapter = bookingAdapter
    }

}
