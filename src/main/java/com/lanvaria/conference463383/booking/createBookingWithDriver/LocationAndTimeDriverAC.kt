/*
 * Runs a two-page flow, with swiping turned off, in which the user picks a delivery location and
 * then a delivery time for a booking with a driver, and then opens the booking detail screen. The
 * activity owns a working Booking that the pages fill in. The next button leaves page 0 only once
 * that booking has a delivery address, and on page 1 it checks the dates through the time
 * fragment. When the checks pass, setUpdatedData copies the working booking into the shared
 * Global.userBooking, which is then sent to the detail screen. The fragments call back through
 * onFragmentInteraction with string URIs to change pages or reset the time slider.
 */
package com.lanvaria.conference463383.booking.createBookingWithDriver

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.bookingDetials.BookingDetailAC
import com.lanvaria.conference463383.booking.createBooking.DeliveryLocationFragment
import com.lanvaria.conference463383.booking.createBooking.ReturnLocationFragment
import com.lanvaria.conference463383.booking.createBooking.TimeLocationFragment
import com.lanvaria.conference463383.databinding.ActivityLocationAndTimeDriverAcBinding
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Hour
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the interaction listeners of both pager fragments so they can signal this activity,
 * and its own page-change listener so it can restyle the step indicator.
 */
class LocationAndTimeDriverAC : BaseActivity(),
    DeliveryLocationDriverFragment.OnFragmentInteractionListener,
    TimeLocationDriverFragment.OnFragmentInteractionListener, ViewPager.OnPageChangeListener {

    /**
     * Matches the whole URI text against command keywords; any string that matches no branch is
     * ignored. Pages are fetched from the adapter by index, so the indices depend on the order in
     * which onCreate adds the fragments.
     */
    override fun onFragmentInteraction(uri: Uri) {
        when (uri.toString()) {
            "DELIVER_TIME_SELF" -> {
                val deliveryFragment = mSectionsPagerAdapter!!.getItem(0) as DeliveryLocationFragment
                deliveryFragment.selfRB?.isChecked = true
                // Animates to the first page so the user sees the self-pickup option that was just
                // checked.
                binding.container.setCurrentItem(0, true)
            }
            "DELIVER_TIME" -> {
                val time = mSectionsPagerAdapter!!.getItem(1) as TimeLocationDriverFragment
                // The next button also calls this branch when updateDateAndTime is set, which
                // clears an earlier time choice before the time page is shown.
                time.resetSlider()
            }
            "RETURN_TIME_SELF" -> {
                val deliveryFragment = mSectionsPagerAdapter!!.getItem(1) as ReturnLocationFragment
                deliveryFragment.selfRB?.isChecked = true
                binding.container.setCurrentItem(1, true)
            }
            "RETURN_TIME" -> {
                val time = mSectionsPagerAdapter!!.getItem(2) as TimeLocationFragment
                time.resetSlider()
            }
            "SEARCH_LOCATION" -> {
                binding.container.setCurrentItem(3, true)
            }
        }
    }

    /**
     * Page index that onStart restores each time the activity becomes visible; setUpdatedData
     * resets it to 0 before the detail screen opens.
     */
    var screenNumber = 0
    /**
     * True when the screen was opened with DETAIL_SCREEN or has had an OK result back from the
     * detail screen; it decides whether the close button opens the details or finishes with a
     * result.
     */
    var detailScreen: Boolean = false
    /**
     * When true, the next button resets the time slider as it leaves page 0 and then clears this
     * flag, so each setting causes one reset.
     */
    var updateDateAndTime: Boolean = false

    var user = User()
    lateinit var binding: ActivityLocationAndTimeDriverAcBinding
    /**
     * Working copy that the pages fill in; setUpdatedData copies its fields into
     * Global.userBooking before the detail screen opens.
     */
    var booking: Booking = Booking()
    var deliverCity: City = City()
    var returnCity: City = City()

    var apiService: ApiInterface? = null


    /**
     * Sets the JVM default locale and writes it into the base context's resource configuration, so
     * resource lookups made after this call use that language.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    /**
     * Falls back to English when no language code is stored, writes the chosen code back to
     * Constants so every reader sees the same value, then applies it.
     */
    private fun loadLocate() {
        var language = Constants.languageCode
        if (language == null || language.isEmpty()) {
            language = "en"
        }
        Constants.languageCode = language
        setLocate(language)
    }

    /**
     * Built in onCreate; the click handlers and onFragmentInteraction dereference it with !!, so
     * they depend on onCreate having run.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The animation is chosen before loadLocate runs, so this test reads the stored code; a
        // missing code is not "ar" and gets the default slide.
        if (Constants.languageCode == "ar") {
            overridePendingTransition(R.anim.slide_in_ar, R.anim.slide_out_ar)
        } else {
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        loadLocate()



        binding = ActivityLocationAndTimeDriverAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This fixes the page order: index 0 is the delivery location page and index 1 is the time
        // page. The fab and backFab handlers and onPageSelected all branch on these indices.
        mSectionsPagerAdapter =
            SectionsPagerAdapter(supportFragmentManager)
                .apply {
                    addFragment(DeliveryLocationDriverFragment())
                    addFragment(TimeLocationDriverFragment())
                }
        val mainapp = (applicationContext as ApplicationClass)
        apiService = mainapp.apiInterface
        // Loads add-ons for the city, rental type and car held in Global.userBooking, inside a
        // coroutine bound to this activity's lifecycleScope.
        lifecycleScope.launch {
            val cityID = Global.userBooking.cityID
            val rentalID = Global.userBooking.rentalTypeID
            val carID = Global.userBooking.carSelected.carID
            mainapp.getAddonsByCity(cityID, 0, rentalID, carID)
        }
        Loadershow.setImageView(binding.fab as ImageView, R.drawable.ic_next, this)
        Loadershow.setImageView(binding.backFab as ImageView, R.drawable.ic_back, this)
        // pref must be set here because the analytics calls below read USER_ID with !!; if no id
        // is stored, they send "0".
        pref = mainapp.pref

        // Reports the location page visit to Adjust and to Firebase Analytics, each tagged with
        // the stored user id as a string.
        val event = AdjustEvent(AdjustToken.LocationPage.token)
        event.addCallbackParameter("user_id", pref!!.getLong("USER_ID", 0).toString())
        Adjust.trackEvent(event)
        FirebaseAnalytics.getInstance(this)
            .logEvent("location_page", Bundle().apply {
                putString("user_id", pref!!.getLong("USER_ID", 0).toString())
            })
        // Set up the ViewPager with the sections adapter.
        binding.container.adapter = mSectionsPagerAdapter
        // With paging turned off, the page changes through the setCurrentItem calls in the
        // buttons, onStart and onFragmentInteraction.
        binding.container.setPagingEnabled(false)
        // A limit of 2 covers both pages, so the time page keeps its view while the location page
        // is shown.
        binding.container.offscreenPageLimit = 2 // pre select side by side fragment screens
        binding.container.addOnPageChangeListener(this)
        binding.backFab.visibility = View.GONE

        // Read once at creation; the activity-result callback may later set it to true.
        detailScreen = intent.getBooleanExtra("DETAIL_SCREEN", false)
        binding.closeBtn.setOnClickListener {
            // Disabled to block repeated taps while the next step starts; onResume turns it back
            // on.
            binding.closeBtn.isEnabled = false
            if (detailScreen) {
                val intent = Intent(this, BookingDetailAC::class.java)
                intent.putExtra("BOOKING", Global.userBooking as Serializable)
                result.launch(intent)
            } else {
                val bnd = Bundle()
                bnd.putString("DELIVERY_LOCATION", "delivery_location")
                // Returns the shared booking to the caller under the "Location" extra, using this
                // activity's launch intent as the result intent.
                setResult(Activity.RESULT_OK, intent.putExtra("Location", Global.userBooking as Serializable))
                finish()
            }
        }


        binding.fab.setOnClickListener {
            Global.hideKeyboard(this)
            // On page 0 the button advances only when a delivery address exists; on page 1 it
            // hands over to gotoBookingDetail for the date checks.
            when (binding.container.currentItem) {
                0 -> {
                    if (booking.deliveryLocationAddress.length > 0) {
                        if (updateDateAndTime) {
                            onFragmentInteraction(Uri.parse("DELIVER_TIME"))
                            updateDateAndTime = false
                        }
                        // The back button appears because there is now a previous page to go to.
                        binding.backFab.visibility = View.VISIBLE
                        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.Pleaseselectthedeliverylocationfirst),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
                1 -> {
                    gotoBookingDetail(it)
                }
            }

        }

        binding.backFab.setOnClickListener {
            Global.hideKeyboard(this)
            // Going back from page 1 hides the back button, since page 0 is first; INVISIBLE keeps
            // its space in the layout, while onCreate and onStart use GONE.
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

    /**
     * Left empty; this activity needs only onPageSelected from the page-change listener.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Restyles the step indicator for the selected page: the current step gets a bold title and a
     * filled circle with white text. Page 0 highlights the details step and empties the document
     * and time circles. Page 1 fills the time circle, bolds the payment title and hides the
     * document marker.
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
            }
            1 -> {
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
            }
            // Same styling as page 1, and it also shows documentIv.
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
     * Restores the page saved in screenNumber, and hides the back button when that page is the
     * first one.
     */
    override fun onStart() {
        super.onStart()
        binding.container.setCurrentItem(screenNumber)
        if (screenNumber == 0)
            binding.backFab.visibility = View.GONE

    }

    /**
     * Turns the close button back on after its click handler disabled it, for example after
     * returning from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        binding.closeBtn.isEnabled = true

    }

    /**
     * An OK result from the detail screen sets detailScreen, so later taps on close reopen the
     * details instead of finishing.
     */
    private val result = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            detailScreen = true
        }
    }

    /**
     * Checks the time page before opening the booking details. Both availability flags must be
     * true. countNoDays then fills booking.noOfDays, and the flow goes on only with a non-blank
     * delivery date and time, a finite delivery latitude and at least 1.0 day.
     */
    private fun gotoBookingDetail(view: View) {
        val fragment = mSectionsPagerAdapter?.getItem(binding.container.currentItem) as
                TimeLocationDriverFragment
        if (fragment.bookingAllowed && fragment.bookingAllowedReturn) {
            fragment.countNoDays()
            if (!booking.deliveryDateString.isNullOrBlank() && !booking.deliveryTimeString.isNullOrBlank() && !booking.deliveryLat.isInfinite()
                && !(booking.noOfDays < 1.0)
            ) {
                // Takes the first rental type of the delivery city whose id matches the selected
                // rental type; if nothing matches, [0] throws IndexOutOfBoundsException.
                val rental = Global.deliverCity.rentalTypes.filter { it.rental_type_id == Global.rentalType.rental_type_id }[0]
                // A negative nativeReturnTime brings up an info alert. Its callback extends
                // noOfDays through getExtendedDays, copies the data and opens the details.
                if (rental.nativeReturnTime < 0) {
                    val callBack = Runnable {
                        booking.noOfDays = fragment.getExtendedDays(booking.noOfDays, 0)
                        setUpdatedData()
                        val intent = Intent(this, BookingDetailAC::class.java)
                        intent.putExtra("BOOKING", Global.userBooking as Serializable)
                        result.launch(intent)
                    }
                    val msg = if (rental.nativeReturnTime > 0) "One extra day is charged if the return time is ${rental.nativeReturnTime / 60} hours ahead of the delivery time" else "One extra day will be charged if the return time is ahead of the delivery time."
                    Global.showBasicAlertV2(this, R.drawable.info, "Info", msg, false, callBack)
                } else {
                    // Without that alert, the fragment's own date check decides: selected dates
                    // open the details, and otherwise validateMinimumdays runs on the fragment.
                    if (fragment.isDatesAreSelected()) {
                        setUpdatedData()
                        val intent = Intent(this, BookingDetailAC::class.java)
                        intent.putExtra("BOOKING", Global.userBooking as Serializable)
                        result.launch(intent)
                    } else {
                        fragment.validateMinimumdays()
                    }
                }
            } else if (booking.noOfDays < 1.0) {
                // Reached whenever fewer than one day was counted. For example, noOfDays 0.5 shows
                // this alert, while 1.0 with a blank delivery time shows the snackbar below.
                Global.showBasicAlert(this,R.drawable.info,"Delivery date","Please select pickup date",false,null)
            } else {
                Snackbar.make(view, "Please select the delivery and return dates.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show()
            }
        } else {
            // When availability fails, the message depends on whether dates are already chosen.
            // Chosen dates mean delivery is not possible at that time; otherwise the user is asked
            // to pick dates.
            if (fragment.isDatesAreSelected()) {
                val callBack = Runnable {
                    binding.container.setCurrentItem(0, true)
                }
                Global.showBasicAlert(
                    this, R.drawable.info,
                    getString(R.string.Deliveryisnotpossible),
                    getString(R.string.DeliveryisnotpossibleatthistimetodayPleaseselectotherdate),
                    false, null,
                )
            } else {
                Global.showBasicAlert(
                    this, R.drawable.info,
                    getString(R.string.SelectDates),
                    getString(R.string.Pleaseselectthedeliveryandreturndatesfirst),
                    false, null,
                )
            }
        }
    }

    /**
     * Copies the working booking into the shared Global.userBooking that the detail screen
     * receives. It resets screenNumber to 0 so that onStart opens the first page on return.
     */
    private fun setUpdatedData() {
        screenNumber = 0
        Global.userBooking.bookingHours = booking.bookingHours
        Global.userBooking.selectedSlab = booking.selectedSlab
        Global.userBooking.extraHour = booking.extraHour
        // A one-day booking with booking hours becomes hours divided by 10; for example, 4 hours
        // gives noOfDays 0.4 and 15 hours gives 1.5.
        if (Global.userBooking.bookingHours > 0 && booking.noOfDays == 1.0) {
            Global.userBooking.noOfDays = Global.userBooking.bookingHours.toDouble() / 10
        } else {
            Global.userBooking.noOfDays = booking.noOfDays
        }
        // Any count strictly between 1 and 2 is cut to 1.0, so the 1.5 from 15 hours ends up as
        // 1.0.
        if (Global.userBooking.noOfDays > 1.0 && Global.userBooking.noOfDays < 2.0)
            Global.userBooking.noOfDays = 1.0
        // From two days upward the extraHour copied above is set to zero, so only shorter bookings
        // keep extra hours.
        if (Global.userBooking.noOfDays >= 2.0)
            Global.userBooking.extraHour = 0
        Global.userBooking.cityID = booking.cityID
        // The return city is always the delivery city.
        Global.userBooking.returnCityID = booking.cityID
        Global.userBooking.deliveryLocationAddress = booking.deliveryLocationAddress
        Global.userBooking.deliveryLat = booking.deliveryLat
        Global.userBooking.deliveryLong = booking.deliveryLong
        Global.userBooking.deliveryLatLong = booking.deliveryLatLong
        Global.userBooking.deliveryDateString = booking.deliveryDateString
        Global.userBooking.deliveryDate = booking.deliveryDate
        Global.userBooking.deliveryTime = booking.deliveryTime
        Global.userBooking.deliveryTimeString = booking.deliveryTimeString
        Global.userBooking.vendorID = booking.vendorID
        Global.userBooking.fromDate = booking.fromDate
        Global.userBooking.selfPickupID = booking.selfPickupID
        Global.userBooking.selfPickupStatus = booking.selfPickupStatus
        Global.userBooking.airportID = booking.airportID

        // The return leg mirrors the delivery location and time
        Global.userBooking.returnLocationAddress = booking.deliveryLocationAddress
        Global.userBooking.returnLat = booking.deliveryLat
        Global.userBooking.returnLong = booking.deliveryLong
        Global.userBooking.returnLatLong = booking.deliveryLatLong
        // The return date fields come from the working booking's own return values, while the
        // return time copies the delivery time.
        Global.userBooking.returnDate = booking.returnDate
        Global.userBooking.returnDateString = booking.returnDateString
        Global.userBooking.returnTime = booking.deliveryTime
        Global.userBooking.returnTimeString = booking.deliveryTimeString
        Global.userBooking.toDate = booking.toDate


    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Holds the fragments in page order; a fragment's position here is the page index used
         * throughout the activity.
         */
        private val fragmentList = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * The FragmentManager can hand back a restored fragment instead of the one added in
         * onCreate; storing it here makes getItem return the instance that is actually shown.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentList[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    private fun getHour() {
        apiService!!.getHours()
            .enqueue(object : Callback<ArrayList<Hour>> {
                override fun onFailure(call: Call<ArrayList<Hour>>, t: Throwable) {

                }

                override fun onResponse(call: Call<ArrayList<Hour>>, response: Response<ArrayList<Hour>>) {
                    if (response.isSuccessful) {
                    }
                }

            })
    }

    /**
     * Set from ApplicationClass in onCreate and read there for the stored USER_ID.
     */
    private var pref: SharedPreferences? = null
}
