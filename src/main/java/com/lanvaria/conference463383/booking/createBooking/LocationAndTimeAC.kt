/*
 * Runs a three-page booking wizard in the ViewPager binding.container: delivery location (page 0),
 * return location (page 1), then delivery and return dates and times (page 2), each page a
 * fragment held by SectionsPagerAdapter. The next button acts on the current page. It checks the
 * delivery city or opens the extra-details sheet, requires an open city and a return address, and
 * finally validates the dates and hands off to the detail or subscription screen. The fragments
 * call back through onFragmentInteraction with command strings. The working Booking is copied into
 * Global.userBooking or Global.booking only when leaving page 2. Many flags live in the companion
 * object, so they outlive any one instance and stay set until code writes them again.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.IntroDailogs.IntroDialog
import com.lanvaria.conference463383.booking.bookingDetials.BookingDetailAC
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubPermBS
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubscriptionAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityLocationAndTimeAcBinding
import com.lanvaria.conference463383.databinding.DialogInternationalDriverBinding
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The activity is the listener for all three page fragments, for page changes of its own pager and
 * for the buttons of the monthly subscription sheet.
 */
class LocationAndTimeAC : BaseActivity(),
    DeliveryLocationFragment.OnFragmentInteractionListener,
    ReturnLocationFragment.OnFragmentInteractionListener,
    TimeLocationFragment.OnFragmentInteractionListener,
    ViewPager.OnPageChangeListener, MonthlySubPermBS.ItemClickListener {
    /**
     * Kept so that a second call to showDialogBottomSheetDialog can dismiss a sheet that is still
     * showing before it builds a new one.
     */
    private var dialogBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Filled in onCreate from ApplicationClass and used with !!, so nothing may call the API
     * before onCreate has run.
     */
    var apiService: ApiInterface? = null
    /**
     * Filled in onCreate from ApplicationClass; every USER_ID read uses pref!!, and a missing
     * USER_ID is read as 0 and sent as the string "0".
     */
    private var pref: SharedPreferences? = null
    /**
     * The JVM getter is named getUser_2 instead of getUser; Kotlin callers still write user.
     */
    @get:JvmName("getUser_2")
    var user = User()
    /**
     * Working booking that the fragments fill while the user moves through the pages; nothing here
     * copies it to the global bookings before gotoBookingDetail.
     */
    var booking = Booking()
    var deliverCity = City()
    private lateinit var binding: ActivityLocationAndTimeAcBinding
    var returnCity = City()
    /**
     * Starts from the DETAIL_SCREEN extra and turns true once BookingDetailAC returns RESULT_OK;
     * it decides whether the close button reopens the detail screen or finishes with a result.
     */
    var detailScreen = false
    /**
     * Page that onStart shows; setUpdatedData sets it back to 0 before the detail screen opens, so
     * a return from there starts on page 0.
     */
    var screenNumber = 0
    var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    var updateDateAndTimeReturn = false
    /**
     * When true, leaving page 1 resets the time slider once and clears the flag; on page 0 it also
     * makes deliveryLocationFragFabClick reload the return page.
     */
    var updateDateAndTimeDeliver = false
    /**
     * Registered as a field initializer, because the result API requires registration before the
     * activity is started. RESULT_OK is -1 and RESULT_CANCELED is 0, so the code 1 is a separate
     * signal that jumps straight to the time page.
     */
    private val result: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            detailScreen = true
        } else if (result.resultCode == 1) {
            // This runs after onStart has set the page from screenNumber, because results are
            // delivered as the activity restarts, just before onResume. So page 2 wins over the
            // page 0 that setUpdatedData arranged.
            binding.container.currentItem = 2
        }
    }

    /**
     * updateCity is a companion field and would keep its value into the next instance, so it is
     * cleared here as well as on close.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateCity = false
    }

    /**
     * Redraws the step header for the page now shown. The current and later steps use a numbered
     * circle (filled with white text for the current one, empty and dark gray for later ones). A
     * finished step swaps its circle for its image. The bold title marks the current step.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            2 -> {
                binding.timeTV.setBackground(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.filled_circle
                    )
                )
                binding.timeTV.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.white)
                )
                binding.detailTitle.setTypeface(null, Typeface.NORMAL);
                binding.documentsTitle.setTypeface(null, Typeface.NORMAL);
                binding.paymentTitle.setTypeface(
                    null, Typeface.BOLD
                );
                // On the time page the second step counts as done, so its number is hidden and its
                // image shown.
                binding.documentTv.visibility = View.INVISIBLE
                binding.documentIv.visibility = View.VISIBLE
            }
            1 -> {
                binding.timeTV.setBackground(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.empty_circl
                    )
                )
                binding.timeTV.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.darkGray)
                )
                binding.documentTv.setBackground(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.filled_circle
                    )
                )
                binding.documentTv.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.white)
                )
                binding.detailTitle.setTypeface(null, Typeface.NORMAL);
                binding.documentsTitle.setTypeface(null, Typeface.BOLD);
                binding.paymentTitle.setTypeface(null, Typeface.NORMAL);
                // Reaching the return page marks the first step as done by showing its image in
                // place of its number.
                binding.detailsTv.visibility = View.INVISIBLE
                binding.detailsIv.visibility = View.VISIBLE
                binding.documentTv.visibility = View.VISIBLE
                binding.documentIv.visibility = View.INVISIBLE
            }
            // Page 0 resets every circle and shows both numbers again, undoing what pages 1 and 2
            // changed.
            0 -> {
                binding.detailTitle.setTypeface(null, Typeface.BOLD);
                binding.documentsTitle.setTypeface(null, Typeface.NORMAL);
                binding.paymentTitle.setTypeface(null, Typeface.NORMAL);
                binding.detailsTv.setBackground(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.filled_circle
                    )
                )
                binding.detailsTv.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.white)
                )
                binding.documentTv.setBackground(
                    ContextCompat.getDrawable(applicationContext, R.drawable.empty_circl)
                )
                binding.documentTv.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.darkGray)
                )
                binding.timeTV.setBackground(
                    ContextCompat.getDrawable(applicationContext, R.drawable.empty_circl)
                )
                binding.timeTV.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.darkGray)
                )
                binding.detailsTv.visibility = View.VISIBLE
                binding.detailsIv.visibility = View.INVISIBLE
                binding.documentTv.visibility = View.VISIBLE
                binding.documentIv.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * The pager's scroll callbacks are not needed; only onPageSelected does work.
     */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Fragments send commands as a Uri whose text is the command, for example
     * Uri.parse("RETURN_TIME").toString() gives back "RETURN_TIME". Text that matches no branch
     * does nothing. Each cast relies on the page order set in onCreate: 0 delivery, 1 return, 2
     * time.
     */
    override fun onFragmentInteraction(uri: Uri) {
        when (uri.toString()) {
            "DELIVER_TIME_SELF" -> {
                // Ticks the self option on the delivery page and scrolls back to it; the safe call
                // skips the tick while selfRB is null.
                mSectionsPagerAdapter!!.getItem(0)
                    .let { deliveryLocationFragment ->
                        (deliveryLocationFragment as DeliveryLocationFragment).selfRB?.isChecked =
                            true
                    }
                binding.container.setCurrentItem(0, true)
            }
            "RETURN_TIME_SELF" -> {
                // Same as the delivery case, for the self option on the return page.
                mSectionsPagerAdapter!!.getItem(1)
                    .let { deliveryLocationFragment ->
                        (deliveryLocationFragment as ReturnLocationFragment).selfRB?.isChecked =
                            true
                    }
                binding.container.setCurrentItem(1, true)
            }
            "DELIVER_TIME" -> {
                // After the delivery side changes, the return page reloads its locations for
                // booking.returnCityID and refreshes its city.
                mSectionsPagerAdapter!!.getItem(1)
                    .let { returnLocationFragment ->
                        (returnLocationFragment as ReturnLocationFragment).getLocations(booking.returnCityID)
                        returnLocationFragment.updateReturnCity()
                    }
            }
            "RETURN_TIME" -> {
                // A change on the return side resets the slider on the time page so the earlier
                // times are not kept.
                mSectionsPagerAdapter!!.getItem(2)
                    .let { returnLocationFragment ->
                        (returnLocationFragment as TimeLocationFragment).resetSlider()
                    }
            }
            "UPDATE_CITY_TAB" -> {
                // Does the same as RETURN_LOC but first sets the shared updateCity flag, which the
                // close button and onDestroy clear again.
                updateCity = true
                mSectionsPagerAdapter!!.getItem(1)
                    .let { returnLocationFragment ->
                        (returnLocationFragment as ReturnLocationFragment).cityWiseDeliveryTab(
                            false
                        )
                    }
            }
            "RETURN_LOC" -> {
                mSectionsPagerAdapter!!.getItem(1)
                    .let { returnLocationFragment ->
                        (returnLocationFragment as ReturnLocationFragment).cityWiseDeliveryTab(
                            false
                        )
                    }
            }
            "SEARCH_LOCATION" -> {
                binding.container.setCurrentItem(3, true)
            }
        }
    }

    /**
     * The super call already finishes the activity by default; finish is called again after it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The slide animation depends on the language code as it stands before loadLocate runs, so
        // "ar" picks the _ar pair.
        if (Constants.languageCode == "ar") {
            overridePendingTransition(R.anim.slide_in_ar, R.anim.slide_out_ar)
        } else {
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        // The locale is applied before the layout is inflated so that the views take their strings
        // in the chosen language.
        loadLocate()
        // apiService and pref come from the application object, and pref must be set before the
        // analytics calls below read USER_ID.
        val appClass = applicationContext as ApplicationClass
        apiService = appClass.apiInterface
        pref = appClass.pref
        // "Contact us" picks the city's number from the contacts this fills.
        getContactDetail()
        binding = ActivityLocationAndTimeAcBinding.inflate(
            layoutInflater
        )
        val rootView = binding.root
        setContentView(rootView)
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        // After a recreation the FragmentManager already holds the restored fragments, so those
        // are reused and new ones are made only when none exist. The order of the three adds fixes
        // the positions that every cast in this class depends on.
        mSectionsPagerAdapter!!.addFragment(supportFragmentManager.fragments.filterIsInstance<DeliveryLocationFragment>().firstOrNull() ?: DeliveryLocationFragment())
        mSectionsPagerAdapter!!.addFragment(supportFragmentManager.fragments.filterIsInstance<ReturnLocationFragment>().firstOrNull() ?: ReturnLocationFragment())
        mSectionsPagerAdapter!!.addFragment(supportFragmentManager.fragments.filterIsInstance<TimeLocationFragment>().firstOrNull() ?: TimeLocationFragment())
        // The adapter's list is complete before it is attached to the pager.
        mSectionsPagerAdapter!!.notifyDataSetChanged()

        binding.container.adapter = mSectionsPagerAdapter
        // setPagingEnabled is the container's own method; the page changes in this class all go
        // through setCurrentItem.
        binding.container.setPagingEnabled(false);
        // A limit of 3 covers all three pages, so each fragment keeps its view and state while off
        // screen, and the getItem references stay attached.
        binding.container.offscreenPageLimit = 3;
        binding.container.addOnPageChangeListener(this)
        binding.backFab.visibility = View.GONE
        detailScreen = intent.getBooleanExtra("DETAIL_SCREEN", false)
        // Logs the page visit once per onCreate to Adjust and to Firebase Analytics, each with the
        // stored user id.
        val event = AdjustEvent(AdjustToken.LocationPage.token)
        event.addCallbackParameter("user_id", pref!!.getLong("USER_ID", 0).toString())
        Adjust.trackEvent(event)
        val bundle = Bundle()
        bundle.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
        FirebaseAnalytics.getInstance(this).logEvent("location_page", bundle)
        Loadershow.setImageView(binding.fab as ImageView, R.drawable.ic_next, this)
        Loadershow.setImageView(binding.backFab as ImageView, R.drawable.ic_back, this)
        // The button is disabled at once so a second tap cannot launch twice; onResume enables it
        // again.
        binding.closeBtn.setOnClickListener { v: View? ->
            updateCity=false
            binding.closeBtn.isEnabled=false
            if (detailScreen) {
                val i = Intent(this, BookingDetailAC::class.java)
                i.putExtra("BOOKING", Global.userBooking)
                result.launch(i)
            } else {
                val b = Bundle()
                b.putString("DELIVERY_LOCATION", "delivery_location")
                // Without the detail screen, the activity returns Global.userBooking to its caller
                // under the Location extra.
                setResult(RESULT_OK, intent.putExtra("Location", Global.userBooking))
                finish()
            }
        }

        // Stores this instance in the companion so that code holding no reference to the activity
        // can reach it.
        fragmentA = this
        // The next button does one job for each page. The tapped view is kept in views so that
        // gotoBookingDetail has an anchor for its snackbars.
        binding.fab.setOnClickListener { view: View? ->
            views = view
            Global.hideKeyboard(this)
            when (binding.container.currentItem) {
                // Page 0 logs the delivery address, with an empty string in the Adjust event when
                // it is null, then lets funCity decide how to move on.
                0 -> {
                    val event = AdjustEvent(AdjustToken.DeliverySelection.token)
                    event.addCallbackParameter("user_id", pref!!.getLong("USER_ID", 0).toString())
                    event.addCallbackParameter("delivery_address",
                        booking.deliveryLocationAddress ?: "")
                    Adjust.trackEvent(event)
                    val bundle = Bundle()
                    bundle.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
                    bundle.putString("delivery_address", booking.deliveryLocationAddress)
                    FirebaseAnalytics.getInstance(this).logEvent("delivery_selection", bundle)
                    funCity()
                    // For delivery, as opposed to self pickup, the fragment checks its coordinates
                    // as well. This call runs right after funCity starts, not after the server
                    // answers.
                    if (booking.selfPickupStatus == 0) {
                        (mSectionsPagerAdapter?.getItem(0) as DeliveryLocationFragment).checkLocationLatlong()
                    }
                }
                // Page 1 advances only if the return page reports an open city and a non-empty
                // return address. A null address gives no message; an empty one shows a toast.
                1 -> {
                    val event = AdjustEvent(AdjustToken.CollectionSelection.token)
                    event.addCallbackParameter("user_id", pref!!.getLong("USER_ID", 0).toString())
                    event.addCallbackParameter("collection_address", booking.returnLocationAddress)
                    Adjust.trackEvent(event)
                    val bundle = Bundle()
                    bundle.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
                    bundle.putString("collection_address", booking.returnLocationAddress)
                    FirebaseAnalytics.getInstance(this).logEvent("collection_selection", bundle)
                    val returnLocationFragment =
                        mSectionsPagerAdapter?.getItem(1) as ReturnLocationFragment
                    if (returnLocationFragment.isCityOpen() && booking.returnLocationAddress != null) {
                        if (booking.returnLocationAddress!!.isNotEmpty()) {
                            if (updateDateAndTimeDeliver) {
                                onFragmentInteraction(Uri.parse("RETURN_TIME"))
                                updateDateAndTimeDeliver = false
                            }
                            binding.backFab.visibility = View.VISIBLE
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                            // The time page is moved to before its calendar is set, so the
                            // calendar is set on the page being shown.
                            TimeLocationFragment.timeLocationFragment?.dateAndTimeSetCalander()
                        } else {
                            Toast.makeText(this, "Please select return location first.", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    // The buffer time request runs whether or not the page advanced.
                    TimeLocationFragment.timeLocationFragment?.callBufferTimeApi()

                    // Takes the first rental type of the delivery city whose id matches the chosen
                    // Global.rentalType. Its flags feed the surge, airport and subscription fields
                    // in the companion.
                    val rentalTypes = Global.deliverCity.rentalTypes.filter {
                        it.rental_type_id ==Global.rentalType.rental_type_id }

                    val currentRentalType = rentalTypes[0]
                    surgeValueStatus=currentRentalType.surge_enabled
                    AirportEnabled = currentRentalType.airport_frequency
                    AirportSurge = currentRentalType.airport_surge_enabled
                    selfPickupSurgeStatus=currentRentalType.self_pickup_surge_enabled?:0
                    // A null subscription flag counts as enabled: null gives true, 0 gives false,
                    // 1 gives true.
                    subScriptionBooking= currentRentalType.is_monthly_subscription_enabled==null || currentRentalType.is_monthly_subscription_enabled!=0

                    surgeDeliveryValueStatus = currentRentalType.delivery_surge_enabled
                    // The intro dialog opens when either surge flag is non-zero, and a null flag
                    // counts as non-zero. With surgeValueStatus 0 and surgeDeliveryValueStatus 1
                    // it opens, unless the DONOTSHOW preference is true.
                    if(surgeValueStatus!=0 || surgeDeliveryValueStatus!=0) {
                        if (!pref!!.getBoolean("DONOTSHOW", false))
                        callIntroSlides()
                    }
                }


                // Page 2 applies the surge charges on the time page, logs both times and then
                // tries to leave for the detail screen.
                2 -> {
                    val event = AdjustEvent(AdjustToken.DateTimeSelection.token)
                    event.addCallbackParameter("user_id", pref!!.getLong("USER_ID", 0).toString())
                    TimeLocationFragment.timeLocationFragment?.setSurgeCharges()
                    // Both times are reparsed and printed without the millisecond part, in the
                    // device's default time zone; Z and ZZZ both print an offset such as +0400.
                    val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    val targetFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZ")
                    // If either time fails to parse, the event is neither sent to Adjust nor
                    // logged to Firebase; gotoBookingDetail still runs below.
                    try {
                        val date = originalFormat.parse(booking.deliveryTime)
                        val delivery_time = targetFormat.format(date)
                        val date1 =
                            originalFormat.parse((booking as Booking).returnTime)
                        val return_time = targetFormat.format(date1)
                        event.addCallbackParameter("delivery_time", delivery_time)
                        event.addCallbackParameter("return_time", return_time)
                        Adjust.trackEvent(event)
                        val bundle1 = Bundle()
                        bundle1.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
                        bundle1.putString("delivery_time", delivery_time)
                        bundle1.putString("return_time", return_time)
                        FirebaseAnalytics.getInstance(this)
                            .logEvent("date_time_selection", bundle1)
                    } catch (e: Exception) {
                        (e as Exception).printStackTrace()
                    }
                    // views was set from the tapped view at the top of this listener.
                    gotoBookingDetail(views!!)
                }

            }
        }
        // The back button steps one page back. On page 1 it hides itself, because page 0 has
        // nothing before it; on page 0 it does nothing.
        binding.backFab.setOnClickListener {
            Global.hideKeyboard(this)
            when (binding.container.currentItem) {
                2 -> {
                    binding.backFab.visibility = View.VISIBLE
                    binding.container.setCurrentItem(binding.container.currentItem - 1, true)
                }
                1 -> {
                    binding.backFab.visibility = View.INVISIBLE
                    binding.container.setCurrentItem(binding.container.currentItem - 1, true)
                }
            }
        }
    }

    /**
     * Chooses the page 0 path. With a known current city name, and cityID not 16 or 17, the name
     * is checked on the server. With no name it shows a toast. For cityID 16 or 17 there is no
     * server check: delivery opens the details sheet, self pickup moves on at once.
     */
    private fun funCity() {
        if (null != currentCityName
            && booking.cityID != 16
            && booking.cityID != 17
        ) {
            // An empty name is treated like null, so "" ends with no request and no toast: the
            // null test above passes, but let is skipped.
            val name = if (currentCityName.isNullOrEmpty()) null else currentCityName
            name?.let { cityName ->
                Loadershow.showprogress(this)
                // A request that fails without an answer (no network, a timeout) hides the loader.
                doAsync({ Loadershow.hidedailog() }) {
                    // execute is a blocking call, which is why it runs inside doAsync and off the
                    // main thread.
                    val checkCityValidation = apiService!!.checkCityName(cityName).execute()
                    // CityCheckResponseHandler is built here on the background thread, and only its
                    // invoke runs on the UI thread, so any view work belongs inside invoke.
                    uiThread(CityCheckResponseHandler(checkCityValidation, this@LocationAndTimeAC))
                }
            }
        } else if (booking.cityID != 16
            && booking.cityID != 17
        ) {
            Toast.makeText(this, "Location not valid", Toast.LENGTH_LONG).show()
        } else {
            if (booking.selfPickupStatus!=1) {
                showDialogBottomSheetDialog()
            }else
            {
                lifecycleScope.launch {
                    deliveryLocationFragFabClick()
                }
            }
        }
    }

   /**
    * Shows the surge intro as a dialog fragment with no tag.
    */
   private fun callIntroSlides() {
        val dialog = IntroDialog(this)
        dialog.show(supportFragmentManager,null)
    }

    /**
     * A null or empty language code falls back to "en" and is written back to Constants, so later
     * checks see the same code.
     */
    private fun loadLocate() {
        var languageCode: String? = Constants.languageCode
        if (languageCode == null || languageCode.isEmpty()) languageCode = "en"
        Constants.languageCode = languageCode
        setLocate(languageCode)
    }

    /**
     * Sets the JVM default locale and pushes a new configuration with that locale into the base
     * context's resources, so that resources loaded from then on use it.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    /**
     * Assigned only in openMonthlySubscriptionBS; the sheet's two click callbacks read it, so that
     * method must have run first.
     */
    lateinit var monthlySubscriptionBS: MonthlySubPermBS
   /**
    * Moves from page 0 to page 1 once the delivery side is complete. It returns without any
    * message when the delivery page reports the city closed; with no delivery address it shows a
    * toast. Otherwise it refreshes the return page, loads add-ons for the city and advances.
    */
   suspend fun deliveryLocationFragFabClick() {
        val deliveryLocationFragment = mSectionsPagerAdapter?.getItem(0) as DeliveryLocationFragment
        if (!deliveryLocationFragment.isCityOpen()) return
        if (!booking.deliveryLocationAddress.isNullOrEmpty()) {
            // The return page is rebuilt for the delivery city, and the shared updateCity flag is
            // set, before the addresses are reloaded.
            onFragmentInteraction(Uri.parse("UPDATE_CITY_TAB"))
            if (updateDateAndTimeDeliver || MainActivity.fromMonthlySubscriptionAC) onFragmentInteraction(
                Uri.parse("DELIVER_TIME")
            )
            if(MainActivity.fromMonthlySubscriptionAC) onFragmentInteraction(
                Uri.parse("DELIVER_TIME")
            )
            val application = applicationContext as ApplicationClass
            // The add-on location id depends on the mode. Self pickup uses selfPickupID when it is
            // above 0, else airportID; delivery uses 0. For example, selfPickupStatus 1,
            // selfPickupID 0 and airportID 5 load add-ons for location 5.
            if (booking.selfPickupStatus==1) {
                if (booking.selfPickupID > 0)
                    application.getAddonsByCity(
                        booking.cityID,
                        booking.selfPickupID,
                        Global.chargeType.rental_type_id,
                        Global.userBooking.carSelected.carID,
                    )
                else
                    application.getAddonsByCity(
                        booking.cityID,
                        booking.airportID,
                        Global.chargeType.rental_type_id,
                        Global.userBooking.carSelected.carID,
                    )
            } else {
                application.getAddonsByCity(
                    booking.cityID,
                    0,
                    Global.chargeType.rental_type_id,
                    Global.userBooking.carSelected.carID,
                )
            }
            // The back button becomes visible because page 1 has a page before it.
            binding.backFab.visibility = View.VISIBLE
            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
            return
        }
        Toast.makeText(this, "Please select the delivery location first.", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Public so that code holding the activity can show or hide the next button.
     */
    fun fabBtnVisible() {
        binding.fab.visibility = View.VISIBLE
    }

    fun fabBtnInvisible() {
        binding.fab.visibility = View.INVISIBLE
    }

    /**
     * onStart runs again each time the activity comes back into view, so the page is reset to
     * screenNumber on every return, not only at creation.
     */
    override fun onStart() {
        super.onStart()
        binding.container.currentItem = screenNumber
        if (screenNumber == 0) binding.backFab.visibility = View.GONE
    }

    /**
     * Re-enables the close button that its own click listener disabled, once the activity is in
     * front again.
     */
    override fun onResume() {
        super.onResume()
        binding.closeBtn.isEnabled=true
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
     * fragments stay started.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(
            fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        /**
         * Holds one fragment per page in the order given to addFragment; getCount is its size.
         */
        private val fragmentList: MutableList<Fragment> = java.util.ArrayList()
        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * After a recreation, super returns the fragment the FragmentManager already holds for
         * this position, which may not be the list entry. Storing it makes getItem, and so every
         * command in this class, act on the attached instance.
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

    /**
     * Leaves the wizard once the time page reports both delivery and return as allowed and the
     * dates are complete. If the dates are selected but not allowed, it explains why; if they are
     * not selected, it asks for them.
     */
    private fun gotoBookingDetail(view: View) {
        val timeFragment = mSectionsPagerAdapter?.getItem(2) as TimeLocationFragment
        if (timeFragment.bookingAllowed && timeFragment.bookingAllowedReturn) {
            try {
                // Any exception from countNoDays is ignored, and the checks below run on whatever
                // values the booking has.
                timeFragment.countNoDays()
            } catch (e: Exception) { }
                val extendedMinutes = timeFragment.extendedMinutes
                // All four date and time strings must be non-blank, deliveryLat must not be
                // infinite, and noOfDays must be at least 1.
                if (booking.deliveryDateString.isNotBlank() && booking.returnDateString.isNotBlank()
                    && booking.deliveryTimeString.isNotBlank() && booking.returnTimeString!!
                        .isNotBlank()
                    && !booking.deliveryLat.isInfinite() && !(booking.noOfDays < 1)
                ) {
                    // With no rental types for the delivery city, nothing is copied or opened and
                    // the method returns.
                    if (Global.deliverCity.rentalTypes.size > 0) {
                        val rentalTypes =
                            Global.deliverCity.rentalTypes
                        val rentalType =
                            rentalTypes.filter { it.rental_type_id == Global.rentalType.rental_type_id }
                        val currentRentalType = rentalType[0]
                        // A return time later in the day than the delivery time, by more than
                        // nativeReturnTime minutes, brings an extra-day warning. Navigation then
                        // continues only from the alert's callback.
                        if (extendedMinutes > currentRentalType.nativeReturnTime) {
                            val message: String
                            val freeTime = 30
                            // Above the 30-minute free time the message gives whole hours:
                            // nativeReturnTime 150 prints 150 / 60 = 2 hours.
                            message = if (currentRentalType.nativeReturnTime > freeTime) {
                                "One extra day is charged if the return time is " + currentRentalType.nativeReturnTime / 60 + " hours ahead of the delivery time"
                            } else {
                                "One extra day will be charged if the return time is ahead of the delivery time."
                            }
                            Global.showBasicAlertV2(this,
                                R.drawable.info,
                                "Info",
                                message,
                                false,
                                java.lang.Runnable {
                                    // Exactly one of the two flags ends true. With a buffer of 60,
                                    // 45 extended minutes set buffer_ezhire, and 75 set
                                    // buffer_vendor.
                                    buffer_ezhire =
                                        extendedMinutes <= currentRentalType.vendor_extraday_buffer
                                    buffer_vendor =
                                        extendedMinutes > currentRentalType.vendor_extraday_buffer
                                    weekly_conversion_rate =
                                        currentRentalType.weekly_conversion_rate
                                    monthly_conversion_rate =
                                        currentRentalType.monthly_conversion_rate
                                    // The two time strings are always copied to Global.booking;
                                    // for a subscription the whole booking is copied through
                                    // setGlobalBooking, as on the direct path below.
                                    Global.booking.returnTimeString = (booking.returnTimeString)!!
                                    Global.booking.deliveryTimeString = booking.deliveryTimeString
                                    if (Global.subscriptionbooking) {
                                        setGlobalBooking()
                                        // More than 29 days, that is at least 30, goes on to the
                                        // subscription screen; 29 days gives the snackbar and
                                        // stays here.
                                        if (TimeLocationFragment.countofdaysmonthlybooking!!.toInt() > 29) {
                                            // Any open subscription screen reached through its
                                            // static reference is closed first, so the newly
                                            // started one replaces it and this activity finishes.
                                            MonthlySubscriptionAC.monthlySubscriptionAC
                                                ?.onBackPressed()
                                            startActivity(
                                                Intent(
                                                    this,
                                                    MonthlySubscriptionAC::class.java
                                                )
                                            )
                                            finish()

                                        } else {

                                            Snackbar.make(
                                                view,
                                                "Minimum 30 day select.",
                                                Snackbar.LENGTH_LONG
                                            ).setAction("Action", null).show()

                                        }

                                    } else {
                                        // Regular bookings copy the working booking into
                                        // Global.userBooking and open the detail screen through
                                        // the launcher, whose result may send the user back to
                                        // page 2.
                                        setUpdatedData()
                                        val intent = Intent(this, BookingDetailAC::class.java)
                                        intent.putExtra("BOOKING", Global.userBooking)
                                        result.launch(intent)
                                    }
                                })
                            // The alert's callback does the navigation, so the method stops here
                            // and does not also run the direct path below.
                            return
                        }
                        // Within nativeReturnTime no alert is shown, and the same subscription or
                        // detail choice is made at once.
                        if (Global.subscriptionbooking) {
                            setGlobalBooking()
                            if (TimeLocationFragment.countofdaysmonthlybooking!!.toInt() > 29) {
                                MonthlySubscriptionAC.monthlySubscriptionAC
                                    ?.onBackPressed()
                                startActivity(Intent(this, MonthlySubscriptionAC::class.java))
                                finish()

                            } else {

                                Snackbar.make(
                                    view,
                                    "Minimum 30 day select.",
                                    Snackbar.LENGTH_LONG
                                ).setAction("Action", null).show()

                            }

                        } else {
                            setUpdatedData()
                            val intent = Intent(this, BookingDetailAC::class.java)
                            intent.putExtra("BOOKING", Global.userBooking)
                            result.launch(intent)
                        }
                    }
                    return
                }
                // Failed checks get an alert when the day count is below 1, and a snackbar for the
                // other gaps.
                if (booking.noOfDays < 1) {
                    Global.showBasicAlert(
                        this, R.drawable.info,
                        "Delivery & Return date", "Please select both from and to dates", false, null
                    )
                } else {
                    Snackbar.make(
                        view,
                        "Please select the delivery and return dates.",
                        Snackbar.LENGTH_LONG
                    ).setAction("Action", null).show()
                }
        } else if (timeFragment.isDatesAreSelected) {
            // The two availability flags come from the companion, set outside this method.
            deliveryNotPossibleDialog(
                selfPickUpAvailable, selfReturnAvailable
            )
        } else {
            Global.showBasicAlert(
                this, R.drawable.info, "Select Dates",
                "Please select the delivery and return dates first.", false, null
            )
        }
    }

    /**
     * Picks one of three alerts. The shared bothAvailable flag wins and is cleared after it is
     * shown, so it affects a single alert. Otherwise delivery true means self pickup is not
     * possible, and false means delivery is not possible. Change location returns to page 0.
     */
    private fun deliveryNotPossibleDialog(
        delivery: Boolean,
        Collection: Boolean): Unit {
        val changeLocationIntent = Runnable { binding.container.setCurrentItem(0, true) }
        val dismissIntent = Runnable { }
        if (bothAvailable) {
            Global.showBasicAlertV3(
                this,
                R.drawable.info,
                getString(R.string.DeliverySelfpickupisnotpossible),
                getString(R.string.Sorrydeliverydifferentlocation),
                getString(R.string.Changelocation),
                getString(R.string.Changedate),
                false,
                changeLocationIntent,
                null
            )
            bothAvailable=false
        }
        else if (delivery) {
            Global.showBasicAlertV3(
                this,
                R.drawable.info,
                getString(R.string.Selfpickupisnotpossible),
                getString(R.string.Sorrydifferentselfpickuplocation),
                getString(R.string.Changelocation),
                getString(R.string.Changedate),
                false,
                changeLocationIntent,
                null
            )
        }
        else if (!delivery) {
                // This alert offers only a date change; its callback does nothing, so the user
                // stays on the time page.
                Global.blockedAlert(
                    this,
                    R.drawable.info,
                    getString(R.string.Deliveryisnotpossible),
                    getString(R.string.Sorrydeliveryisnotpossibleonthisoccasion),
                    getString(R.string.Changedate),
                    false,
                    dismissIntent
                )

        }
    }

    /**
     * Copies the location and time fields into Global.userBooking for the detail screen and sets
     * screenNumber to 0. Unlike setGlobalBooking it copies noOfDays and not selfReturnLocation.
     */
    private fun setUpdatedData() {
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
        Global.userBooking.selfPickupStatus = booking.selfPickupStatus
        Global.userBooking.airportID = booking.airportID
        Global.userBooking.vendorID = booking.vendorID
        Global.userBooking.fromDate = booking.fromDate
        Global.userBooking.selfPickupLocation = booking.selfPickupLocation
        Global.userBooking.returnLocationAddress = booking.returnLocationAddress
        Global.userBooking.returnLat = booking.returnLat
        Global.userBooking.returnLong = booking.returnLong
        Global.userBooking.returnLatLong = booking.returnLatLong
        Global.userBooking.returnDate = booking.returnDate
        Global.userBooking.returnDateString = booking.returnDateString
        Global.userBooking.returnTime = booking.returnTime
        Global.userBooking.returnTimeString = booking.returnTimeString
        Global.userBooking.selfReturnID = booking.selfReturnID
        Global.userBooking.selfReturnStatus = booking.selfReturnStatus
        Global.userBooking.airportReturnID = booking.airportReturnID
        Global.userBooking.toDate = booking.toDate
    }

    /**
     * Copies the same fields into Global.booking for the subscription screen, adding
     * selfReturnLocation but not noOfDays.
     */
    private fun setGlobalBooking() {
        Global.booking.cityID = booking.cityID
        Global.booking.returnCityID = booking.returnCityID
        Global.booking.deliveryLocationAddress = booking.deliveryLocationAddress
        Global.booking.deliveryLat = booking.deliveryLat
        Global.booking.deliveryLong = booking.deliveryLong
        Global.booking.deliveryLatLong = booking.deliveryLatLong
        Global.booking.deliveryDateString = booking.deliveryDateString
        Global.booking.deliveryDate = booking.deliveryDate
        Global.booking.deliveryTime = booking.deliveryTime
        Global.booking.deliveryTimeString = booking.deliveryTimeString
        Global.booking.selfPickupID = booking.selfPickupID
        Global.booking.selfPickupStatus = booking.selfPickupStatus
        Global.booking.airportID = booking.airportID
        Global.booking.vendorID = booking.vendorID
        Global.booking.fromDate = booking.fromDate
        Global.booking.selfPickupLocation = booking.selfPickupLocation
        Global.booking.selfReturnLocation = booking.selfReturnLocation
        Global.booking.returnLocationAddress = booking.returnLocationAddress
        Global.booking.returnLat = booking.returnLat
        Global.booking.returnLong = booking.returnLong
        Global.booking.returnLatLong = booking.returnLatLong
        Global.booking.returnDate = booking.returnDate
        Global.booking.returnDateString = booking.returnDateString
        Global.booking.returnTime = booking.returnTime
        Global.booking.returnTimeString = booking.returnTimeString
        Global.booking.selfReturnID = booking.selfReturnID
        Global.booking.selfReturnStatus = booking.selfReturnStatus
        Global.booking.airportReturnID = booking.airportReturnID
        Global.booking.toDate = booking.toDate
    }

    /**
     * Builds the subscription sheet from the stored preferences, the given rate and
     * Global.userBooking, and keeps it in monthlySubscriptionBS for the two click callbacks. The
     * pref!! means onCreate must have run.
     */
    fun openMonthlySubscriptionBS(rateForShow: Double) {
        Log.d("TAG", "openMonthlySubscriptionBS: "+Global.userBooking.MR+" , "+Global.userBooking.MRG )
        monthlySubscriptionBS =MonthlySubPermBS.newInstance(pref!!,
            rateForShow,
            false,
            Global.userBooking)
        monthlySubscriptionBS.show(supportFragmentManager,
            monthlySubscriptionBS.tag)
    }


    override fun onProceedClicked() {
        // dismissAllowingStateLoss does not throw if the activity's state has already been saved,
        // as dismiss would.
        monthlySubscriptionBS.dismissAllowingStateLoss()
    }

    override fun onCancelClicked() {
        monthlySubscriptionBS.dismissAllowingStateLoss()

    }

    /**
     * The locale is applied again so the sheet inflates in the chosen language. The sheet is not
     * cancelable, so only its book and close buttons dismiss it. Any exception while building it
     * is logged and no sheet is shown.
     */
    fun showDialogBottomSheetDialog() {
        loadLocate()
        try {
            if (dialogBottomSheetDialog != null) {
                if (dialogBottomSheetDialog!!.isShowing) {
                    dialogBottomSheetDialog!!.dismiss()
                }
            }
            dialogBottomSheetDialog = BottomSheetDialog(this)
            dialogBottomSheetDialog!!.setCancelable(false)
            // This local binding shadows the activity's binding inside the method, so the names
            // below refer to the sheet's views.
            val binding = DialogInternationalDriverBinding.inflate(layoutInflater)
            binding.bookBtn.setOnClickListener {
                // The floor number and note go into both global bookings, since either the detail
                // or the subscription path may read them later.
                Global.booking.additionalDeliveryInfo= binding.txtFloorNo.text.toString()
                Global.booking.deliveryInstructions= binding.txtNote.text.toString()
                Global.userBooking.additionalDeliveryInfo = binding.txtFloorNo.text.toString()
                Global.userBooking.deliveryInstructions = binding.txtNote.text.toString()
                dialogBottomSheetDialog!!.dismiss()
                lifecycleScope.launch {
                    confirmInternationalBooking(lifecycleScope,this@LocationAndTimeAC)
                }
            }
            binding.close.setOnClickListener { dialogBottomSheetDialog?.dismiss() }
            dialogBottomSheetDialog!!.setContentView(binding.root)
            dialogBottomSheetDialog!!.show()
        } catch (e: java.lang.Exception) {
            Log.e("Ex", "Exception")
        }
    }

    /**
     * With the floor number and note taken, the wizard goes on as a self pickup does: to the
     * return page, then the time page, and only then to the checkout.
     */
    private suspend fun confirmInternationalBooking(scope: CoroutineScope, activity: LocationAndTimeAC) {
        activity.deliveryLocationFragFabClick()
    }

    /**
     * Static state shared by every instance of the activity and visible to other classes; values
     * stay set after the activity is destroyed until code writes them again.
     */
    companion object {
        /**
         * buffer_ezhire and buffer_vendor are set together in the extra-day alert's callback, and
         * exactly one of them is true afterwards.
         */
        var buffer_ezhire: Boolean = false
        var buffer_vendor: Boolean = false
        /**
         * Copied from the current rental type in the same callback.
         */
        var weekly_conversion_rate: Int = 0
        var monthly_conversion_rate: Int = 0
        /**
         * Read by funCity: null gives the invalid-location toast, and an empty value gives no
         * action.
         */
        var currentCityName: String? = null
        var updateCity: Boolean = false
        /**
         * Read and cleared by deliveryNotPossibleDialog; while true it selects the combined
         * message.
         */
        var bothAvailable: Boolean = false
        var selfPickUpAvailable: Boolean = false
        var selfReturnAvailable: Boolean = false

        /**
         * Last view tapped on the next button, kept as the snackbar anchor for gotoBookingDetail.
         */
        var views: View? = null

        var fragmentA: LocationAndTimeAC? = null
        /**
         * These surge, airport and self-pickup values are copied from the current rental type when
         * the next button is tapped on page 1.
         */
        var surgeValueStatus: Int?=0
        var AirportEnabled: Int?=0
        var AirportSurge : Int?=0
        var selfPickupSurgeStatus: Int?=0
        /**
         * True unless the rental type's subscription flag is exactly 0.
         */
        var subScriptionBooking:Boolean?=false


        var surgeDeliveryValueStatus: Int?=0
        var abcdTest: Int?=0
    }
}
