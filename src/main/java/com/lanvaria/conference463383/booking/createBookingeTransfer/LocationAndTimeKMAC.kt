/*
 * Runs a three-page booking flow in which the user picks a delivery location, then a return
 * location, then dates, moving between pages through the next and back buttons and string
 * commands. The activity's public Booking holds the working choices checked here. The activity
 * reaches each page by casting the fragment the pager adapter holds at a fixed index. Leaving page
 * 0 requests add-ons for the chosen city, and leaving page 1 starts a driving-route request whose
 * result sets the booking's kilometres. Leaving page 2 validates the dates, copies the working
 * Booking into Global.userBooking and opens BookingDetailAC. Flags in the companion outlive the
 * activity instance and are shared with other classes.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.bookingDetials.BookingDetailAC
import com.lanvaria.conference463383.databinding.ActivityLocationAndTimeKmAcBinding
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Hosts the pager and implements each fragment's interaction listener plus the page-change and
 * routing callbacks, so the pages reach one another through this activity.
 */
class LocationAndTimeKMAC : BaseActivity(), DeliveryLocationKMFragment.OnFragmentInteractionListener,
    ReturnLocationKMFragment.OnFragmentInteractionListener,
    TimeLocationKMFragment.OnFragmentInteractionListener, ViewPager.OnPageChangeListener,
    RoutingListener {

    private lateinit var binding: ActivityLocationAndTimeKmAcBinding

    var apiService: ApiInterface? = null
    /**
     * Page that onStart moves to each time the activity becomes visible; setUpdatedData puts it
     * back to 0.
     */
    var screenNumber = 0
    /**
     * When true, leaving page 0 also sends DELIVER_TIME and leaving page 1 sends RETURN_TIME; only
     * the page 1 path clears it.
     */
    var updateDateAndTimeDeliver = false
    var updateDateAndTimeReturn = false

    override fun onDestroy() {
        super.onDestroy()
        // updateCity lives in the companion and so outlives this instance; clearing it here keeps
        // a later instance from starting with the flag still set.
        updateCity = false
    }

    private var pref: SharedPreferences? = null

    /**
     * Dispatches string commands sent as URIs. Each branch casts the adapter page at a fixed
     * index, so the order in which onCreate adds fragments (delivery 0, return 1, time 2) must
     * stay as it is. Indices 1 and 2 throw until the delayed post in onCreate has added those
     * pages.
     */
    override fun onFragmentInteraction(uri: Uri) {
        when (uri.toString()) {
            "DELIVER_TIME_SELF" -> {
                (mSectionsPagerAdapter!!.getItem(0) as DeliveryLocationKMFragment).selfRB.isChecked =
                    true
                binding.container.setCurrentItem(0, true)
            }
            "DELIVER_TIME" -> {
                (mSectionsPagerAdapter!!.getItem(1) as ReturnLocationKMFragment).updateReturnCity()
            }
            "RETURN_TIME_SELF" -> {
                (mSectionsPagerAdapter!!.getItem(1) as ReturnLocationKMFragment).selfRB.isChecked =
                    true
                binding.container.setCurrentItem(1, true)
            }
            "RETURN_TIME" -> {
                (mSectionsPagerAdapter!!.getItem(2) as TimeLocationKMFragment).resetSlider()
            }
            "UPDATE_CITY_TAB" -> {
                // Set before the return page is told to rebuild its city tab; the close button and
                // onDestroy clear it again.
                updateCity = true
                (mSectionsPagerAdapter!!.getItem(1) as ReturnLocationKMFragment).cityWiseDeliveryTab(
                    false
                )
            }
            "SEARCH_LOCATION" -> {
                // ViewPager clamps an index past the last page to the last page, so with three
                // pages this shows the time page.
                binding.container.setCurrentItem(3, true)
            }
        }
    }

    /**
     * Null only until onCreate builds it; every use below asserts non-null except the delayed
     * post, which uses a safe call.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    var user: User = User()

    /**
     * Working copy of the booking for this flow; setUpdatedData copies its fields into
     * Global.userBooking just before the detail screen opens.
     */
    var booking: Booking = Booking()
    var deliverCity: City = City()
    var returnCity: City = City()

    /**
     * A null or empty Constants.languageCode falls back to "en", which is written back so later
     * reads see the same value, and is then applied to this activity's resources.
     */
    private fun loadLocate() {
        var languageCode = Constants.languageCode
        if (languageCode == null || languageCode.isEmpty()) {
            languageCode = "en"
        }
        Constants.languageCode = languageCode
        setLocate(languageCode)
    }

    /**
     * Sets the JVM default locale and pushes a fresh Configuration carrying that locale into the
     * base context's resources, so resources loaded afterwards use that language.
     */
    fun setLocate(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    //==============================================================================================
//Oncreate
    var detailScreen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arabic uses its own pair of transition animations; every other language uses the default
        // pair.
        if (Constants.languageCode == "ar") {
            overridePendingTransition(R.anim.slide_in_ar, R.anim.slide_out_ar)
        } else {
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        // Runs before the binding is inflated so the views pick up the selected locale.
        loadLocate()
        binding = ActivityLocationAndTimeKmAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Loadershow.setImageView(binding.fab, R.drawable.ic_next, this)
        Loadershow.setImageView(binding.backFab, R.drawable.ic_back, this)
        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        // Only the delivery page exists at first. The other two are added 200 ms later, so until
        // then the adapter reports one page and getItem(1) or getItem(2) would throw.
        mSectionsPagerAdapter!!.addFragment(DeliveryLocationKMFragment())
        Handler(mainLooper).postDelayed({
            mSectionsPagerAdapter?.addFragment(ReturnLocationKMFragment())
            mSectionsPagerAdapter?.addFragment(TimeLocationKMFragment())
            // Needed so the attached ViewPager picks up the new page count.
            mSectionsPagerAdapter?.notifyDataSetChanged()
        }, 200)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        // Set up the ViewPager with the sections adapter.
        binding.container.adapter = mSectionsPagerAdapter
        binding.container.setPagingEnabled(false)
        // With three pages, a limit of 3 keeps every page attached once created, so a page the
        // user has left keeps its views.
        binding.container.offscreenPageLimit = 3
        binding.container.addOnPageChangeListener(this)
        binding.backFab.visibility = View.GONE

        // True when started from the detail screen; also set when BookingDetailAC returns
        // RESULT_OK. Decides what the close button does.
        detailScreen = intent.getBooleanExtra("DETAIL_SCREEN", false)
        val event =
            AdjustEvent(AdjustToken.LocationPage.token)
        // A missing USER_ID preference is sent as "0"; the Firebase event below does the same.
        event.addCallbackParameter(
            "user_id",
            pref!!.getLong("USER_ID", 0).toString()
        )
        Adjust.trackEvent(event)
        val params = Bundle()
        params.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
        FirebaseAnalytics.getInstance(this).logEvent("location_page", params)
        binding.closeBtn.setOnClickListener {
            updateCity = false
            // Disabled so a double tap cannot start two activities; onResume enables it again.
            binding.closeBtn.isEnabled = false
            // Coming from the detail screen reopens it with the shared booking; otherwise the
            // shared booking is returned to the caller under "Location" and the activity finishes.
            if (detailScreen) {
                val intent = Intent(this, BookingDetailAC::class.java)
                intent.putExtra("BOOKING", Global.userBooking as Serializable)
                result.launch(intent)
            } else {
                val params = Bundle()
                params.putString("DELIVERY_LOCATION", "delivery_location")
                setResult(RESULT_OK, getIntent().putExtra("Location", Global.userBooking as Serializable))
                finish()
            }
        }
        binding.fab.setOnClickListener { view: View ->
            Global.hideKeyboard(this)
            // Pages 0 and 1 validate before advancing one page; page 2 hands off to
            // gotoBookingDetail.
            when (binding.container.currentItem) {
                0 -> {
                    // Page 0 only advances with a non-empty delivery address. A null address shows
                    // the toast.
                    if ((booking.deliveryLocationAddress?.length ?: 0) > 0) {
                        onFragmentInteraction(Uri.parse("UPDATE_CITY_TAB"))
                        if (updateDateAndTimeDeliver) {
                            onFragmentInteraction(Uri.parse("DELIVER_TIME"))
                        }
                        val mApplication: ApplicationClass =
                            applicationContext as ApplicationClass
                        // Add-ons are looked up by city plus a location id. With self pickup on,
                        // that id is the self-pickup id when it is positive and the airport id
                        // otherwise; with self pickup off it is 0. For example, selfPickupStatus 1
                        // with selfPickupID 0 sends airportID.
                        if (booking.selfPickupStatus == 1) {
                            if (booking.selfPickupID > 0) {
                                // Launched in lifecycleScope, so the request is cancelled if the
                                // activity is destroyed, and the page change below does not wait
                                // for it.
                                lifecycleScope.launch {
                                    mApplication.getAddonsByCity(
                                        booking.cityID,
                                        booking.selfPickupID, Global.chargeType.rental_type_id,
                                        Global.userBooking.carSelected.carID
                                    )
                                }
                            } else {
                                lifecycleScope.launch {
                                    mApplication.getAddonsByCity(
                                        booking.cityID,
                                        booking.airportID, Global.chargeType.rental_type_id,
                                        Global.userBooking.carSelected.carID
                                    )
                                }
                            }
                        } else {
                            lifecycleScope.launch {
                                mApplication.getAddonsByCity(
                                    booking.cityID,
                                    0, Global.chargeType.rental_type_id,
                                    Global.userBooking.carSelected.carID
                                )
                            }
                        }
                        binding.backFab.visibility = View.VISIBLE
                        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                    } else {
                        Toast.makeText(
                            this,
                            "Please select the delivery location first.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                1 -> {
                    // A null return address leaves the page unchanged with no message; only an
                    // empty one shows the toast.
                    if (booking.returnLocationAddress != null) {
                        if (booking.returnLocationAddress!!.length > 0) {
                            // Tests the deliver flag and clears it, so the time page is reset once
                            // per change.
                            if (updateDateAndTimeDeliver) {
                                onFragmentInteraction(Uri.parse("RETURN_TIME"))
                                updateDateAndTimeDeliver = false
                            }
                            binding.backFab.visibility = View.VISIBLE
                            // Starts the route request, which runs in the background.
                            // booking_Kilometers is set later in onRoutingSuccess, and the failure
                            // and cancel callbacks leave it unchanged.
                            CalculateBookingKM()
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                        } else {
                            Toast.makeText(this, "Please select return location first.", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                2 -> {
                    gotoBookingDetail(view)
                }
            }
        }
        binding.backFab.setOnClickListener {
            Global.hideKeyboard(this)
            // Page 0 has no back step. From page 1 the button is hidden because page 0 is the
            // first page; from page 2 it stays visible.
            when (binding.container.currentItem) {
                1 -> {
                    binding.backFab.visibility = View.INVISIBLE
                    binding.container.setCurrentItem(binding.container.currentItem - 1, true)
                }
                2 -> {
                    binding.backFab.visibility = View.VISIBLE
                    binding.container.setCurrentItem(binding.container.currentItem - 1, true)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Moves without animation on every start, including on return from BookingDetailAC after
        // setUpdatedData has reset screenNumber to 0.
        binding.container.setCurrentItem(screenNumber)
        if (screenNumber == 0) binding.backFab.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the close button that its click handler disabled.
        binding.closeBtn.isEnabled = true
    }

    override fun onBackPressed() {
        val params = Bundle()
        params.putString("DELIVERY_LOCATION", "delivery_location")
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_OK, getIntent().putExtra("Location", Global.userBooking as Serializable))
        super.onBackPressed()
        finish()
    }

    //==============================================================================================
// on Navigate
    private fun gotoBookingDetail(view: View) {
        // Continues only when the time page reports booking allowed for both delivery and return;
        // otherwise it explains why, using the availability flags in the companion.
        val fmTime = (mSectionsPagerAdapter!!.getItem(2) as TimeLocationKMFragment)
        if (fmTime.bookingAllowed && fmTime.bookingAllowedReturn) {
            // Any exception from countNoDays is swallowed, and the checks below still run.
            try {
                (mSectionsPagerAdapter!!.getItem(2) as TimeLocationKMFragment).countNoDays()
            } catch (e: Exception) {

            }
            val extendedMinutes = (mSectionsPagerAdapter!!.getItem(2) as TimeLocationKMFragment).getExtendedMinutes()


            // Needs a delivery date and time and at least one day. A noOfDays under 1 asks for a
            // date; otherwise a missing date or time shows the snackbar.
            if (booking.deliveryDateString.isNotBlank() && booking.deliveryTimeString.isNotBlank() && booking.noOfDays >= 1) {
                // Picks the deliver city's rental type that matches the global rental type;
                // indexing [0] throws if none matches.
                val currentRentalType = Global.deliverCity.rentalTypes.filter { it.rental_type_id == Global.rentalType.rental_type_id }[0]
                // Only a return more than nativeReturnTime minutes past the delivery time triggers
                // the extra-day notice and sets the buffer flags.
                if (extendedMinutes > currentRentalType.nativeReturnTime) {
                    // Above 30 minutes the notice states the allowance in hours; for example,
                    // nativeReturnTime 120 reads "2 hours".
                    val alertMessage : String = if (currentRentalType.nativeReturnTime > 30) {
                        "One extra day is charged if the return time is ${currentRentalType.nativeReturnTime/ 60} hours ahead of the delivery time"
                    } else {
                        "One extra day will be charged if the return time is ahead of the delivery time."
                    }
                    Global.showBasicAlertV2(
                        this,
                        R.drawable.info,
                        "Info",
                        alertMessage,
                        false
                    ) {
                        // Exactly one of the two flags ends up true. With vendor_extraday_buffer
                        // 60, extendedMinutes 45 sets buffer_ezhire and 75 sets buffer_vendor.
                        // These flags and the conversion rates are set only on this path, so other
                        // paths leave earlier values in place.
                        buffer_ezhire = extendedMinutes <= currentRentalType.vendor_extraday_buffer
                        buffer_vendor = extendedMinutes > currentRentalType.vendor_extraday_buffer
                        weekly_conversion_rate = currentRentalType.weekly_conversion_rate
                        monthly_conversion_rate = currentRentalType.monthly_conversion_rate
                        // Runs inside the alert's callback, so the detail screen is opened from
                        // there rather than straight away.
                        setUpdatedData()
                        val intent = Intent(this, BookingDetailAC::class.java)
                        intent.putExtra("BOOKING", Global.userBooking as Serializable)
                        result.launch(intent)
                    }
                } else {
                    setUpdatedData()
                    val intent = Intent(this, BookingDetailAC::class.java)
                    intent.putExtra("BOOKING", Global.userBooking as Serializable)
                    result.launch(intent)
                }
            } else if (booking.noOfDays < 1) {
                Global.showBasicAlert(this, R.drawable.info, "Pickup date","Please select pickup date", false, null)
            } else {
                Snackbar.make(view, "Please select the pickup time", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show()
            }
        } else if (fmTime.isDatesAreSelected) {
            // Dates are chosen but not allowed; selfPickUpAvailable decides which message is
            // shown.
            deliveryNotPossibleDialog(selfPickUpAvailable, selfReturnAvailable)
        } else {
            Global.showBasicAlert(
                this, R.drawable.info,"Booking Date", "Please select the pickup date.", false, null)
        }
    }

    /**
     * bothAvailable takes priority and is cleared once shown, so a second call in the same state
     * falls through to the branches on deliveryAvailable. "Change location" returns to page 0,
     * while the blocked alert's button runs an empty action.
     */
    private fun deliveryNotPossibleDialog(
        deliveryAvailable: Boolean,
        selfReturnAvailable: Boolean
    ) {
        val onPosTouch = {
            binding.container.setCurrentItem(0, true)
        }
        val onNegTouch = {
        }
        if (bothAvailable) {
            Global.showBasicAlertV3(
                this, R.drawable.info,
                "Delivery/Self-pickup is not possible",
                "Sorry, delivery/Self-pickup is not possible on this occasion, Please select a different date or choose a different self-pickup/delivery location.",
                "Change location",
                "Change date",
                false,
                onPosTouch,
                null
            )
            bothAvailable = false
        } else if (deliveryAvailable) {
            Global.showBasicAlertV3(
                this, R.drawable.info,
                "Self-pickup is not possible",
                "Sorry, Self-pickup is not possible on this occasion, Please select a different date or choose a different self-pickup location.",
                "Change location",
                "Change date",
                false,
                onPosTouch,
                null
            )
        } else if (!deliveryAvailable) {
            // Reached whenever deliveryAvailable is false and bothAvailable was not set.
            Global.blockedAlert(
                this,
                R.drawable.info,
                "Pickup is not possible",
                "Sorry, Pickup is not possible on this occasion.",
                "Change date",
                false,
                onNegTouch
            )
        }
    }

    //==============================================================================================
//Set upated dates to global
    private fun setUpdatedData() {
        // Resets the start page so the next onStart shows page 0.
        screenNumber = 0
        Global.userBooking.noOfDays = booking.noOfDays
        Global.userBooking.cityID = booking.cityID
        Global.userBooking.returnCityID = booking.returnCityID
        Global.userBooking.deliveryLocationAddress = booking.deliveryLocationAddress
        Global.userBooking.deliveryLat = booking.deliveryLat
        Global.userBooking.deliveryLong = booking.deliveryLong
        Global.userBooking.deliveryLatLong = booking.deliveryLatLong
        Global.userBooking.deliveryDateString = booking.deliveryDateString
        Global.userBooking.deliveryDate = booking.deliveryDate
        Global.userBooking.deliveryTime = booking.deliveryTime
        Global.userBooking.deliveryTimeString = booking.deliveryTimeString
        Global.userBooking.selfPickupID = booking.selfPickupID
        // The self-pickup and self-return statuses are forced to 0 in the shared booking rather
        // than copied, while their ids and locations are copied.
        Global.userBooking.selfPickupStatus = 0
        Global.userBooking.airportID = booking.airportID
        Global.userBooking.vendorID = booking.vendorID
        Global.userBooking.fromDate = booking.fromDate
        Global.userBooking.selfPickupLocation = booking.selfPickupLocation
        Global.userBooking.selfReturnLocation = booking.selfReturnLocation
        Global.userBooking.returnLocationAddress = booking.returnLocationAddress
        Global.userBooking.returnLat = booking.returnLat
        Global.userBooking.returnLong = booking.returnLong
        Global.userBooking.returnLatLong = booking.returnLatLong
        Global.userBooking.returnDate = booking.returnDate
        Global.userBooking.returnDateString = booking.returnDateString
        Global.userBooking.returnTime = booking.returnTime
        Global.userBooking.returnTimeString = booking.returnTimeString
        Global.userBooking.selfReturnID = booking.selfReturnID
        Global.userBooking.selfReturnStatus = 0
        Global.userBooking.airportReturnID = booking.airportReturnID
        Global.userBooking.toDate = booking.toDate
        Global.userBooking.DR = booking.DR
        // The rental type comes from the global charge type, not from the working booking.
        Global.userBooking.rentalTypeID = Global.chargeType.rental_type_id
    }

    /**
     * Only page selection matters here; the scroll callbacks are required by the listener
     * interface and do nothing.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    //==============================================================================================
//Activity Result Launcher
    private val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A RESULT_OK from BookingDetailAC switches the close button to reopen the detail
            // screen. Registering in a property initializer meets the rule that registration
            // happens before the activity is started.
            if (it.resultCode == RESULT_OK) {
                detailScreen = true
            }
        }

    //==============================================================================================
//Calculation the booking kilometers
    private fun CalculateBookingKM() {

        // Reads the routing key from this app's "keyValue" manifest meta-data.
        val ai: ApplicationInfo = applicationContext.packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        val value = ai.metaData["keyValue"]
        val apikey = value.toString()

        // Builds a driving route from the delivery point to the return point; results arrive on
        // this activity's RoutingListener methods.
        val routing = Routing.Builder()
            .travelMode(AbstractRouting.TravelMode.DRIVING)
            .withListener(this)
            .waypoints(
                LatLng(booking.deliveryLat, booking.deliveryLong),
                LatLng(booking.returnLat, booking.returnLong)
            )
            .key(apikey)
            .build()
        routing.execute()

    }

    /**
     * Updates the three-step indicator by marking the current step's title bold and giving its
     * circle the filled drawable with white text. Page 2 does not touch the details indicator, so
     * it keeps whatever page 1 set.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                binding.detailTitle.setTypeface(null, Typeface.BOLD)
                binding.documentsTitle.setTypeface(null, Typeface.NORMAL)
                binding.paymentTitle.setTypeface(null, Typeface.NORMAL)
                binding.detailsTv.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.filled_circle)
                binding.detailsTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.white
                    )
                )
                binding.documentTv.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.empty_circl)
                binding.documentTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.darkGray
                    )
                )
                binding.timeTV.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.empty_circl)
                binding.timeTV.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.darkGray
                    )
                )
                binding.detailsTv.visibility = View.VISIBLE
                binding.detailsIv.visibility = View.INVISIBLE
                binding.documentTv.visibility = View.VISIBLE
                binding.documentIv.visibility = View.INVISIBLE
            }
            1 -> {
                binding.timeTV.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.empty_circl)
                binding.timeTV.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.darkGray
                    )
                )
                binding.documentTv.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.filled_circle)
                binding.documentTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.white
                    )
                )
                binding.detailTitle.setTypeface(null, Typeface.NORMAL)
                binding.documentsTitle.setTypeface(null, Typeface.BOLD)
                binding.paymentTitle.setTypeface(null, Typeface.NORMAL)
                binding.detailsTv.visibility = View.INVISIBLE
                binding.detailsIv.visibility = View.VISIBLE
                binding.documentTv.visibility = View.VISIBLE
                binding.documentIv.visibility = View.INVISIBLE
            }
            2 -> {
                binding.timeTV.background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.filled_circle)
                binding.timeTV.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.white
                    )
                )
                binding.detailTitle.setTypeface(null, Typeface.NORMAL)
                binding.documentsTitle.setTypeface(null, Typeface.NORMAL)
                binding.paymentTitle.setTypeface(null, Typeface.BOLD)
                binding.documentTv.visibility = View.INVISIBLE
                binding.documentIv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * getItem returns the instance that was added, or the restored instance that replaced it, so
     * the activity can call it to reach the live fragment for a page. Only the visible page is resumed.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Indexed by page position in the order addFragment is called; instantiateItem overwrites
         * entries with the fragment the FragmentManager actually attached.
         */
        private val fragmentList = ArrayList<Fragment>()

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // The slot already exists because getCount equals the list size, so this replaces an
            // entry rather than growing the list.
            fragmentList[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Callers must follow with notifyDataSetChanged once the adapter is attached, as the
         * delayed post in onCreate does.
         */
        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }

    /**
     * Static flags shared with other classes and kept across activity instances until the process
     * ends; this activity reads and writes them during the detail and availability steps.
     */
    companion object {
        var buffer_ezhire = false
        var buffer_vendor = false
        var weekly_conversion_rate = 0
        var monthly_conversion_rate = 0
        var updateCity = false
        var selfPickUpAvailable = false
        var selfReturnAvailable = false
        var bothAvailable = false
    }

    /**
     * Failure and cancellation leave booking_Kilometers unchanged.
     */
    override fun onRoutingCancelled() {}
    override fun onRoutingFailure(e: RouteException?) {}

    override fun onRoutingStart() {}

    /**
     * Uses the first route rather than shortestRouteIndex. The kilometre value divides
     * distanceValue by 1000.0, so 2500 gives 2.5, and a null route gives 0.0.
     */
    override fun onRoutingSuccess(route: ArrayList<Route>?, shortestRouteIndex: Int) {
        val distenceOfRoute = route?.get(0)?.distanceValue ?: 0.0 / 1000
        Log.e("Distance", distenceOfRoute.toString())
        val distenceInKM = route?.get(0)?.distanceValue?.div(1000.0) ?: 0.0
        Log.e("DistanceInKM", distenceInKM.toString())
        // Distances under one kilometre are billed as one kilometre
        val total = if (distenceInKM < 1) {
            1.0
        } else distenceInKM
        // Stored in both the shared booking and this activity's booking; for example, 0.4 or a
        // null route's 0.0 is stored as 1.0.
        Global.userBooking.booking_Kilometers = total
        booking.booking_Kilometers = Global.userBooking.booking_Kilometers
        // Any exception, such as the time page not yet being in the adapter, is swallowed.
        try {
            (mSectionsPagerAdapter!!.getItem(2) as TimeLocationKMFragment).setAmount(1.0)
        } catch (e: Exception) {
        }

    }
}
