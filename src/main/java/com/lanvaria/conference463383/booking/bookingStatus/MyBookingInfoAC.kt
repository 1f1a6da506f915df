/*
 * Shows the status screen for one rental booking: its timeline, car and driver details, delivery
 * and return locations, charges, and a map of the delivery point. onCreate places the content
 * inside the base layout's frame and reads the booking from one of two sources. If the launching
 * intent carries one, it is refetched from the server; otherwise Global.booking is rendered at
 * once. Server results arrive on background threads through doAsync or Retrofit. They are handed
 * back on the UI thread to fillBookingDetails or to the booking and charges callbacks, which all
 * read the shared booking and bookingCharges fields. Returns from the location-change screen,
 * local push-notification broadcasts and onRestart all refetch the booking.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.BuildConfig
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.adapter.BookingStatusAdapter
import com.lanvaria.conference463383.booking.bookingCharges.ChargesDetailAC
import com.lanvaria.conference463383.booking.bookingDetials.UploadDocumentAC
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.RequestChangeLocationAC
import com.lanvaria.conference463383.chat.ChatActivity
import com.lanvaria.conference463383.customerCallFeedback.CustomerCallExperienceFeedBackAC
import com.lanvaria.conference463383.customerCallFeedback.DataCustomerCall
import com.lanvaria.conference463383.customerCallFeedback.GetCustomerCallFeedback
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityBaseBinding
import com.lanvaria.conference463383.databinding.ActivityMyBookingInfoAcBinding
import com.lanvaria.conference463383.databinding.DialogIsPreBookingUserBinding
import com.lanvaria.conference463383.feedback.CancelBookingReasonAC
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.models.BookingStatus
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.profile.ChangePasswordAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.MyAppData
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import com.lanvaria.conference463383.utils.polyLineData
import com.maps.route.extensions.drawRouteOnMap
import com.maps.route.extensions.moveCameraOnMap
import com.maps.route.model.Legs
import com.maps.route.model.TravelMode

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport

import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity hosted inside BaseActivity's frame layout; it also receives the Google map through
 * OnMapReadyCallback once the map fragment has loaded.
 */
class MyBookingInfoAC : BaseActivity(), OnMapReadyCallback {
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    lateinit var activityBaseBinding: ActivityBaseBinding
    /**
     * Timeline adapter, rebuilt with a fresh list each time fillBookingDetails runs, so it stays
     * null until the first fill.
     */
    private var bookingStatusAdapter: BookingStatusAdapter? = null
    var pref: SharedPreferences? = null
    lateinit var binding: ActivityMyBookingInfoAcBinding
    private var bookingStatusRV: RecyclerView? = null
    /**
     * Timeline rows; fillBookingDetails replaces this list with two base rows and adds a third
     * only for statuses 0 to 3.
     */
    private var bookingStatusList = arrayListOf<BookingStatus>()
    var apiService: ApiInterface? = null

    /**
     * Booking being displayed; getBooking_2 replaces it with the server copy, and the map, the
     * socket and the location-change screens read it.
     */
    var booking = Booking()
    /**
     * Set only in onMapReady, so drawPath does nothing until the map has loaded.
     */
    var map: GoogleMap? = null
    private var routerDraw = false
    var drawerLayout: DrawerLayout? = null
    /**
     * Filled by getBookingCharges_2 before BookingChargesCallback runs on the UI thread.
     */
    var bookingCharges = BookingCharges()
    /**
     * Assigned only in getLocationFromSocket; onConnect reads it, so it has to be set before the
     * connect listener fires.
     */
    private lateinit var mSocket: Socket
    private lateinit var mapFragment: SupportMapFragment

    /**
     * Process-wide state: mybookingInfoAC points at the most recently created instance.
     * noChargesForCollection is raised when the return location is edited, and this class never
     * resets it.
     */
    companion object {
        var mybookingInfoAC: MyBookingInfoAC? = null
        var noChargesForCollection: Boolean = false
    }


    /**
     * Centers the camera at zoom 12 on the booking's delivery coordinates and drops a marker
     * there. Keeping the map in the field lets drawPath redraw on it later.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val location = LatLng(booking.deliveryLat, booking.deliveryLong)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))
        googleMap.addMarker(MarkerOptions().position(location))
        map = googleMap
    }

    /**
     * Draws the driving route from a driver position to the delivery point, but only while
     * booking.status is 10 or 11. The route key is read from the manifest meta-data entry
     * "keyValue". map.clear() removes the previous route and the delivery marker before each
     * redraw, so only the latest path is shown. The route callback gets a Legs value whose
     * distance and duration texts are written into selfPickupTV; a null result is only logged.
     */
    private fun drawPath(driverLoc: LatLng) {
        val apiKey = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData["keyValue"].toString()
        Log.e("driverLoc", "$driverLoc")
        if (booking.status == 10 || booking.status == 11) {
            val myLocation = LatLng(booking.deliveryLat, booking.deliveryLong)
            map?.clear()
            map?.let { googleMap ->
                googleMap.moveCameraOnMap(latLng = driverLoc)
                val polyLineColor = getColor(R.color.dark_shade)
                googleMap.drawRouteOnMap(
                    apiKey, // Your Google Map Key
                    this,
                    driverLoc,
                    myLocation,
                    polyLineColor,
                    true,
                    false,
                    10,  // Google Map Route Width
                    TravelMode.DRIVING
                ) {
                    if (it != null) {
                        val eta: Legs = it
                        binding.selfPickupTV.text = "Driver is ${eta.distance?.text} away,\nEstimated time to reach ${eta.duration?.text}"
                    } else {
                        Log.e("ETA", "Nothing found")
                    }
                }
            }
        }
    }


    /**
     * Order matters here. The locale is applied before any view is inflated, so inflated strings
     * resolve in the chosen language. The binding is attached to the base layout's frame_layout
     * rather than set as the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()

        val contentFrameLayout = findViewById<FrameLayout>(R.id.frame_layout)
        binding = ActivityMyBookingInfoAcBinding.inflate(layoutInflater, contentFrameLayout, false)
        activityBaseBinding = ActivityBaseBinding.inflate(layoutInflater)
        contentFrameLayout.addView(binding.root)

        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        // "Contact us" picks the city's number from the contacts this fills.
        getContactDetail()
        Global.subscriptionbooking = false
        MainActivity.fromMonthlySubscriptionAC = false

        // Shows at most one in-app alert, taken from the first alert of the city matching the
        // booking's city. It only shows when that alert is marked for_booking and
        // MainActivity.inAppAlertStatus is still false; the flag is set to true before showing.
        Global.countryListWithCities.forEach { country ->
            val cities = country.cities.filter { it.id == Global.booking.cityID }
            if (cities.isNotEmpty() && cities[0].inap_alerts.isNotEmpty()) {
                val alerts = cities[0].inap_alerts

                if (!MainActivity.inAppAlertStatus && alerts[0].for_booking == 1) {
                    MainActivity.inAppAlertStatus = true

                    // The "inApp" preference keeps the IDs of shown alerts as one comma-separated
                    // string. With "4,7" stored and a showOnce alert with ID "9", the ID is not
                    // found, so the string becomes "4,7,9" and the alert shows; next time "9" is
                    // found and nothing shows. Alerts with showOnce 0 show whenever this is
                    // reached and are never recorded.
                    val tempStr = pref?.getString("inApp", null)
                    val pastAlerts = tempStr?.split(",".toRegex())?.toList() ?: emptyList()


                    val filteredAlerts = pastAlerts.filter { it == alerts[0].id }
                    if (alerts[0].showOnce == 1 && filteredAlerts.isEmpty()) {
                        val tempStr2 = if (tempStr == null) {
                            alerts[0].id
                        } else {
                            "$tempStr,${alerts[0].id}"
                        }
                        pref!!.edit().putString("inApp", tempStr2).apply()
                        Global.inAppAlert(this, alerts[0])
                    } else if (alerts[0].showOnce == 0) {
                        Global.inAppAlert(this, alerts[0])
                    }
                }
            }
        }

        // Asynchronously checks whether a pre-booking user still owes documents; see getUser_2.
        getUser_2()



        // Starts the rating bar at 3 stars; the bar is only made visible for status 3.
        binding.ratingBarBkInfo!!.rating = 3f

        Log.d("rating", Global.booking.customerDriverRating.toString())
        MyAppData.clearKey(Constants.IS_DRIVER_SELECTED, pref)

        // The map loads asynchronously, and onMapReady on this activity is called later.
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapView2) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Monthly subscriptions hide the cancel button here; statuses 2 and 3 hide it again in
        // fillBookingDetails.
        if (Global.booking.momhtly_subscription == 1) {
            binding.cancelBookingTV.visibility = View.GONE
        }

        binding.chatIV.setOnClickListener {
            val chatIntent = Intent(this, Chat::class.java)
            startActivity(chatIntent)
        }

        // The RecyclerView is looked up in the frame, which works only because the binding root
        // was added to it above.
        bookingStatusRV = contentFrameLayout.findViewById(R.id.bookingStatusRV)
        bookingStatusRV!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bookingStatusRV!!.addItemDecoration(SpaceItemDecoration(0, 0, 0, 0))

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Any local "pushNotification" broadcast refetches the booking; the receiver is
        // unregistered in onDestroy.
        mLocalBroadcastManager.registerReceiver(pushNotificationBroadCastReciver, IntentFilter("pushNotification"))

        binding.navigateBtn.setOnClickListener {
            openMap()
        }

        binding.contactVendor.setOnClickListener {
            contactVendor()
        }

        binding.chat.setOnClickListener {
            Global.changeActivity(this, ChatActivity::class.java, false)
        }

        // drawer_layout belongs to the base layout, so the menu button toggles BaseActivity's
        // drawer.
        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        binding.navMenu.setOnClickListener {
            if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout!!.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout!!.openDrawer(GravityCompat.START)
            }
        }



        // There are two entry paths. A BOOKING extra with a positive ID is refetched from the
        // server before anything is rendered. With no extra, Global.booking is used as is,
        // rendered at once, and the call-feedback sheet is shown. An extra with ID 0 or less
        // leaves booking at its default and renders nothing.
        try {
            if (intent != null && intent.getSerializableExtra("BOOKING") != null) {
                val b = intent.getSerializableExtra("BOOKING") as Booking
                if (b.bookingID > 0) {
                    booking = b
                    getBooking_2()
                }
            } else {
                booking = Global.booking
                fillBookingDetails()
                if (!isFinishing) {
                    showBottomSheetDialogCustomerCall()
                }
            }
            // On the refetch path this still reads the intent's copy, because getBooking_2
            // replaces booking only later.
            if (booking.changeDeliveryLocationReminder == 1) {
                val dailog = DeliveryRemiderDailog(this, booking)
                dailog.show(supportFragmentManager, null)
            }


        } catch (ex: Exception) {
            Log.e("Exception", ex.toString())
        }

        binding.cancelBookingTV!!.setOnClickListener {
            try {
                cancelBooking()
            } catch (ex: Exception) {
                Log.e("Exception", ex.toString())
            }
        }

        binding.sendRequest!!.setOnClickListener {
            try {

                callContactSupport()

            } catch (ex: Exception) {
                Log.e("Exception", ex.toString())
            }
        }

        // Dials whatever number is currently shown in the driver field.
        binding.driverNumber.setOnClickListener {
            try {
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.driverNumber.text}"))
                startActivity(dialIntent)
            } catch (ex: Exception) {
                Log.e("Exception", ex.toString())
            }
        }

        // These views all forward their clicks to bookingChargesView, so the charges screen has a
        // single entry handler.
        binding.viewDetailsTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }

        binding.currencyTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }

        binding.bookingTotalAmountTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }

        // The change-location screen gets the booking under BUNDLE_CHANGE_LOCATION_CONFIG, with
        // flags for a delivery change that may add a charge. A RESULT_OK return refetches the
        // booking through activityResultLauncher.
        binding.deliveryEdit.setOnClickListener {
            activityResultLauncher.launch(Intent(this, RequestChangeLocationAC::class.java).apply {
                putExtra("Delivery_Collection_title", getString(R.string.c_d_l))
                val bundle = Bundle()
                bundle.putBoolean("Delivery", true)
                bundle.putBoolean("addCharge", true)
                bundle.putBinder(Constants.BUNDLE_CHANGE_LOCATION_CONFIG, ObjectWrapperForBinder(booking))
                putExtras(bundle)
            })
        }

        binding.deliverCardView.setOnClickListener {
            binding.deliveryEdit.performClick()
        }


        binding.returnCardView.setOnClickListener {
            binding.returnEdit.performClick()
        }

        // Same flow as deliveryEdit, with Delivery set to false for the return leg. It also raises
        // the shared noChargesForCollection flag before launching.
        binding.returnEdit.setOnClickListener {

            noChargesForCollection = true
            activityResultLauncher.launch(Intent(this, RequestChangeLocationAC::class.java).apply {
                putExtra("Delivery_Collection_title", "Change Return Location")
                val bundle = Bundle()
                bundle.putBoolean("Delivery", false)
                bundle.putBoolean("addCharge", true)
                bundle.putBinder(Constants.BUNDLE_CHANGE_LOCATION_CONFIG, ObjectWrapperForBinder(booking))
                putExtras(bundle)
            })
        }

        // ChargesLoadTask runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        binding.bookingChargesView.setOnClickListener {
            // The progress indicator is shown before the task starts.
            Loadershow.showprogress(this)
            lifecycleScope.launch {
                ChargesLoadTask(this@MyBookingInfoAC).run()
            }
        }

        binding.totalRentalTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }

        binding.rentalInfoTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }

        binding.viewDetailsTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }

        binding.currencyTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }

        binding.bookingTotalAmountTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }



        // Every creation of this screen resets the stored route data and its distance and point
        // flags, and re-enables the non-rental popup.
        polyLineData.clearData(this)
        pref!!.edit().putFloat("DISTANCE", 0f).apply()
        pref!!.edit().putBoolean("FIRST_POINT", true).apply()
        pref!!.edit().putBoolean("SECOND_POINT", true).apply()
        pref!!.edit().putBoolean("LAST_POINT", true).apply()

        pref!!.edit().putBoolean(Constants.SHOW_NON_RENTAL_POPUP_CONSTANT, true).apply()




        // Assigned only after all setup above, so code reaching it through the companion gets a
        // configured screen.
        mybookingInfoAC = this
    }

    /**
     * Opens the charges detail screen with no extras; the view argument is not read.
     */
    fun viewChargesDetails(view: View) {
        val intent = Intent(this, ChargesDetailAC::class.java)
        startActivity(intent)
    }


    /**
     * Logs contact_support to Adjust and Firebase with the stored USER_ID (0 if absent), then
     * opens the dialer. The number defaults to the app-settings number and is replaced by the last
     * contact whose city equals the booking city's name. singleOrNull gives null when zero or
     * several cities share the ID, and then only a contact with a null city would match.
     */
    @SuppressLint("SetTextI18n")
    private fun callContactSupport() {
        val event2 = AdjustEvent(AdjustToken.ContactSupport.token)
        event2.addCallbackParameter("user_id", pref!!.getLong("USER_ID", 0).toString())
        Adjust.trackEvent(event2)
        val bundle = Bundle()
        bundle.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
        FirebaseAnalytics.getInstance(this).logEvent("contact_support", bundle)
        var phoneNumber = Global.appSettings.phoneNumber!!.trim()
        val city = Global.cityList.filter { it.id == Global.booking.cityID }.singleOrNull()
        Global.contactList.forEach { contactAlternation ->
            if (contactAlternation.city == city?.name) {
                phoneNumber = contactAlternation.phoneNumber!!.trim()
            }
        }
        val dialContact: Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(dialContact)
    }



    /**
     * Opens the dialer prefilled with the self-pickup vendor's trimmed contact number.
     */
    @SuppressLint("IntentReset")
    private fun contactVendor() {
        val dialContact = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${booking.self_pickup_vendor_contact?.trim()}"))
        startActivity(dialContact)
    }

    /**
     * Restarts the screen by finishing it and relaunching the same intent with an empty "bundle"
     * extra, using a fade transition.
     */
    fun transitionRecreate() {
        val intent = intent
        intent.putExtra("bundle", Bundle())
        this.finish()
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        this.startActivity(intent)
    }


    /**
     * Fetches the booking with a blocking call on a background thread, keyed by the stored USER_ID
     * rather than by the booking ID. It then replaces booking and runs GetBookingCallback on the
     * UI thread. An unsuccessful response leaves the screen unchanged.
     */
    fun getBooking_2() {
        doAsync {
            val response = apiService!!.getBooking(pref!!.getLong("USER_ID", 0)).execute()
            if (response.isSuccessful) {
                booking = response.body()!!
                uiThread {
                    GetBookingCallback(this@MyBookingInfoAC)(this@MyBookingInfoAC)
                }
            }
        }

    }

    /**
     * Renders the booking into every view and rebuilds the timeline. Card layout is chosen from
     * Global.booking while the text comes from booking, so both need to describe the same booking.
     * Any exception is caught at the end and logged, leaving the remaining views as they were.
     */
    fun fillBookingDetails() {
        try {
            // rentalTypeID 2 hides the return card and gives the delivery card zero width with a
            // weight of 1.95.
            if (Global.booking.rentalTypeID == 2) {
                binding.returnCardView.visibility = View.GONE
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.95f)
                binding.deliverCardView.layoutParams = params
            } else {
                binding.returnCardView.visibility = View.VISIBLE
            }

            // rentalTypeID 3 swaps the rental info label and hides the return date while keeping
            // its space.
            if (Global.booking.rentalTypeID == 3) {
                binding.rentalInfoTV.text = getString(R.string.rentalinfo)
                binding.returnDateTimeTV.visibility = View.INVISIBLE
            }

            // Charges load in the background; the total shows the placeholders set below until
            // BookingChargesCallback replaces them.
            getBookingCharges_2()

            binding.currencyTV.text = getString(R.string.calculating)
            binding.bookingTotalAmountTV.text = "..."
            // Confirmed statuses 2, 3 and 31 report the confirmation only when
            // confirmedAttribution is 0. The Adjust and Firebase events fire only after the server
            // accepts updateAttribution.
            if (booking.status == 2 || booking.status == 3 || booking.status == 31) {
                if (booking.confirmedAttribution == 0)
                    doAsync {
                        val bookingID = BookingID()
                        bookingID.booking_id = booking.bookingID
                        bookingID.id = booking.bookingID
                        if (apiService!!.updateAttribution(bookingID).execute().isSuccessful) {
                            val event2 = AdjustEvent(AdjustToken.BookingConfirmed.token)
                            event2.addCallbackParameter("user_id", booking.userID.toString())
                            event2.addCallbackParameter("booking_id", booking.bookingID.toString())
                            event2.addCallbackParameter("username", pref?.getString("BOOKING_TIMER", ""))

                            // Revenue is the total amount when it is positive, otherwise the card
                            // payment, always in AED.
                            event2.setRevenue(if (booking.totalAmount > 0) booking.totalAmount else booking.paymentCC, "AED")
                            event2.setOrderId(booking.bookingID.toString())

                            Adjust.trackEvent(event2)

                            val bundle = Bundle()
                            bundle.putString("bookingid", booking.bookingID.toString())
                            FirebaseAnalytics.getInstance(this@MyBookingInfoAC).logEvent("booking_confirmed", bundle)

                        }
                    }
            }

            // The timeline starts with "request sent" selected and "confirmed" unselected; the
            // status branch below adds a third row and marks progress.
            bookingStatusList = arrayListOf()
            bookingStatusList.add(BookingStatus(getString(R.string.booking_request_sent), true))
            bookingStatusList.add(BookingStatus(getString(R.string.booking_confirmed), false))

            bookingStatusAdapter = BookingStatusAdapter(this, bookingStatusList, itemClicked)
            bookingStatusRV?.adapter = bookingStatusAdapter

            binding.bookingIDTV.text = "${getString(R.string.bookingId)}${Global.BookingId(booking.bookingID)}"
            binding.carTitleTV.text = booking.carName
            // The car title switches to the Arabic name when the app language is "ar".
            if (Constants.languageCode == "ar") {
                binding.carTitleTV.text = booking.carNameAr
            }
            binding.carColorTV.text = booking.carColor
            binding.carNumberPlate.text = booking.carNumberPlate

            binding.driverName.text = booking.driverName
            binding.driverNumber.text = booking.driverNumber
            binding.etaTV.text = booking.estimatedTimeOfArrival

            // Image paths from the booking are appended to a fixed host; the placeholder shows
            // until the image loads.
            Glide.with(this)
                .load("https://app.example" + booking.driverImage)
                .placeholder(R.drawable.ic_user_profile_color)
                .into(binding.driverIV)

            Glide.with(this)
                .load("https://app.example" + booking.carImage)
                .placeholder(R.drawable.ic_carplaceholder)
                .into(binding.car)


            binding.deliveryAddressTV.text = booking.deliveryLocationAddress
            // Dates arrive as dd/MM/yyyy. Delivery shows a four-digit year, while the return shows
            // a two-digit year. For subscriptions (issSubscription 1) the return shows the
            // contract end date instead.
            val deliveryDate = Global.dateFormatter(booking.deliveryDateString, "dd/MM/yyyy", "dd MMM yyyy")
            binding.deliveryDateTimeTV.text = "${deliveryDate} ${Global.formatTime24HrToAmPm(booking.deliveryTimeString)}"

            binding.returnAddressTV.text = booking.returnLocationAddress

            val returnDate = Global.dateFormatter(booking.returnDateString, "dd/MM/yyyy", "dd MMM yyyy")
            val returnDate2 = if (booking.issSubscription == 1) {
                Global.dateFormatter(booking.contractEndDate, "dd/MM/yyyy", "dd MMM yy")
            } else {
                Global.dateFormatter(booking.returnDateString, "dd/MM/yyyy", "dd MMM yy")
            }

            binding.returnDateTimeTV.text = "${returnDate2} ${Global.formatTime24HrToAmPm(booking.returnTimeString)}"

            // When location changes are disabled in app settings, or the booking is self pickup,
            // both edit icons are hidden and both cards stop responding to clicks.
            if (Global.appSettings.change_location_enabled == 0) {
                binding.deliveryEdit.isEnabled = false
                binding.deliveryEdit.isClickable = false
                binding.deliveryEdit.visibility = View.GONE
                binding.deliverCardView.isEnabled = false
                binding.deliverCardView.isClickable = false

                binding.returnEdit.isEnabled = false
                binding.returnEdit.isClickable = false
                binding.returnEdit.visibility = View.GONE
                binding.returnCardView.isEnabled = false
                binding.returnCardView.isClickable = false
            }
            if (booking.selfPickupStatus == 1) {
                binding.deliveryEdit.visibility = View.GONE
                binding.returnEdit.visibility = View.GONE
                binding.deliveryEdit.isEnabled = false
                binding.deliveryEdit.isClickable = false
                binding.returnEdit.isEnabled = false
                binding.returnEdit.isClickable = false
                binding.deliverCardView.isEnabled = false
                binding.deliverCardView.isClickable = false
                binding.returnCardView.isEnabled = false
                binding.returnCardView.isClickable = false
            }


            // Contract and mileage text appears only for bookings longer than 29 days that have
            // mileage data. first throws when no category matches contractID, and the catch turns
            // that into a hidden label.
            if (booking.noOfDays > 29 && (booking.millages?.size ?: 0 > 0)) {
                try {
                    val millage_category = booking.millages?.get(0)?.categories?.first {
                        it.category_id == booking.contractID
                    }
                    if (millage_category != null && millage_category.category_id > 0) {
                        binding.contractTV.visibility = View.VISIBLE
                        binding.contractTV.text = "${getString(R.string.contractlenght)}${millage_category.title}\n" +
                                getString(R.string.mileage) + millage_category.millage
                    } else {
                        binding.contractTV.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    binding.contractTV.visibility = View.GONE
                }
            } else {
                binding.contractTV.visibility = View.GONE
            }


            // The status drives the layout and the timeline. Statuses 0 or 1 leave only the first
            // step marked, 2 marks the first two, and 3 marks all three. Self-pickup bookings
            // (selfPickupStatus above 0) show the map card with the pickup address instead of the
            // driver block. Any other status keeps only the two base rows.
            when (booking.status) {
                0, 1 -> {
                    Adjust.trackEvent(AdjustEvent(AdjustToken.BookingDetails.token))
                    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Booking details page", null)
                    binding.etaTitle.visibility = View.GONE
                    binding.etaTV.visibility = View.GONE
                    binding.carColorTitle.visibility = View.GONE
                    binding.carColorTV.visibility = View.GONE
                    binding.carNumberPlatTitle.visibility = View.GONE
                    binding.carNumberPlate.visibility = View.GONE


                    if (booking.selfPickupStatus > 0) {
                        binding.mapViewCard.visibility = View.VISIBLE
                        binding.driverView.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.VISIBLE
                        binding.seperatorLine.visibility = View.INVISIBLE
                        binding.selfPickupTV.text = booking.deliveryLocationAddress
                    } else {
                        // Bookings that are not self pickup get a differently labelled third row.
                        bookingStatusList.add(BookingStatus("Car and driver assigned", false))
                        binding.driverView.visibility = View.GONE
                        binding.mapViewCard.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.GONE
                    }
                    bookingStatusList[0].isSelected = true

                }
                2 -> {
                    binding.etaTitle.visibility = View.GONE
                    binding.etaTV.visibility = View.GONE
                    binding.carColorTitle.visibility = View.GONE
                    binding.carColorTV.visibility = View.GONE
                    binding.carNumberPlatTitle.visibility = View.GONE
                    binding.carNumberPlate.visibility = View.GONE
                    binding.cancelBookingTV.visibility = View.GONE




                    if (booking.selfPickupStatus > 0) {
                        binding.mapViewCard.visibility = View.VISIBLE
                        binding.driverView.visibility = View.GONE
                        binding.driverInfo.visibility = View.VISIBLE
                        binding.seperatorLine1.visibility = View.VISIBLE
                        binding.selfPickupTV.text = booking.deliveryLocationAddress
                        // For rentalTypeID 3 the driver block is shown even with self pickup.
                        if (booking.rentalTypeID == 3) {
                            binding.driverInfo.visibility = View.VISIBLE
                            binding.driverView.visibility = View.VISIBLE
                        }
                        bookingStatusList.add(BookingStatus("Car assigned", false))
                    } else {
                        bookingStatusList.add(BookingStatus("Car and driver assigned", false))
                        binding.driverView.visibility = View.GONE
                        binding.mapViewCard.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.GONE
                    }
                    bookingStatusList[1].isSelected = true
                }
                3 -> {
                    // Status 3 shows the rating bar and the ETA on a grey background. The
                    // self-pickup branch below hides the ETA again and turns that background
                    // white.
                    binding.ratingBarBkInfo!!.visibility = View.VISIBLE
                    binding.etaTitle.visibility = View.VISIBLE
                    binding.etaTV.visibility = View.VISIBLE
                    binding.carColorTitle.visibility = View.GONE
                    binding.carColorTV.visibility = View.GONE
                    if (booking.rentalTypeID == 2) {
                        binding.carNumberPlatTitle.visibility = View.GONE
                        binding.carNumberPlate.visibility = View.GONE
                        // For rentalTypeID 2 the title becomes the car name with its first letter
                        // upper-cased, followed by a registration line. For example, "sedan" with
                        // plate "A 123" shows "Sedan", then "Registration # A 123" on the next
                        // line.
                        binding.carTitleTV.text = "${booking.carName?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }}\nRegistration # ${booking.carNumberPlate}"
                    } else {
                        binding.carNumberPlatTitle.visibility = View.GONE
                        binding.carNumberPlate.visibility = View.GONE
                    }
                    binding.cancelBookingTV.visibility = View.GONE

                    binding.etaLayout.background = ContextCompat.getDrawable(this, R.color.lightGrey)




                    if (booking.selfPickupStatus > 0) {
                        binding.mapViewCard.visibility = View.VISIBLE
                        binding.driverView.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.VISIBLE
                        binding.selfPickupTV.text = booking.deliveryLocationAddress
                        binding.etaTitle.visibility = View.GONE
                        binding.etaTV.visibility = View.GONE
                        binding.etaLayout.background = ContextCompat.getDrawable(this, R.color.white)
                        bookingStatusList.add(BookingStatus("Car assigned", false))
                        bookingStatusList[0].isSelected = true
                        bookingStatusList[1].isSelected = true
                        bookingStatusList[2].isSelected = true
                    } else {
                        bookingStatusList.add(BookingStatus("Car and driver assigned", false))
                        binding.driverView.visibility = View.VISIBLE
                        binding.mapViewCard.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.GONE
                        bookingStatusList[0].isSelected = true
                        bookingStatusList[1].isSelected = true
                        bookingStatusList[2].isSelected = true
                    }
                }
            }

            // Redraws the timeline after the branch above added rows and changed selections.
            bookingStatusAdapter?.notifyDataSetChanged()

            // For status 1, adds the totalCharge of the first type-6 charge to that of the first
            // type-24 charge. For example, 500.0 and 100.0 give 600.0. In English this shows as
            // the currency, ". ", the value rounded by RoundByString, and " on hold temporarily".
            // In Arabic it uses the Arabic currency with digits formatted for the Arabic locale.
            // When neither type is present, the notice is hidden.
            if (booking.status == 1) {
                // Charge types 6 and 24 are amounts held temporarily on the payment
                val f22 = booking.chargesList?.any { it.chargeTypeID == 6 }
                val fs2 = booking.chargesList?.any { it.chargeTypeID == 24 }
                if (f22 == true || fs2 == true) {

                    val noOfFs2 = booking.chargesList?.count { it.chargeTypeID == 6 } ?: 0
                    var fs2AmountPerPart = 0.0
                    if (noOfFs2 > 0) fs2AmountPerPart = booking.chargesList?.first { it.chargeTypeID == 6 }?.totalCharge ?: 0.0

                    val noOf2 = booking.chargesList?.count { it.chargeTypeID == 24 } ?: 0
                    if (noOf2 > 0) fs2AmountPerPart += booking.chargesList?.first { it.chargeTypeID == 24 }?.totalCharge ?: 0.0
                    val formatter = NumberFormat.getInstance(Locale("ar"))
                    if (Constants.languageCode == "ar") {
                        binding.titleTV.text = booking.chargeType.currencyAr + formatter.format(Global.RoundByString(fs2AmountPerPart, 2, 2).toDouble()) + "معلقة مؤقتا"
                    } else {
                        binding.titleTV.text = "" + booking.chargeType.currency + ". " + Global.RoundByString(fs2AmountPerPart, 2, 2) + " on hold temporarily"
                    }
                    binding.paymentInfoView.visibility = View.VISIBLE
                } else {
                    binding.paymentInfoView.visibility = View.GONE
                }
            } else {
                binding.paymentInfoView.visibility = View.GONE
            }

        } catch (ex: java.lang.Exception) {
            Log.e("Exception", ex.toString())
        }
    }

    /**
     * Socket listeners that only log the size of their argument array.
     */
    var onUpdateChat: Emitter.Listener = Emitter.Listener {
        Log.e("loc", "test ${it.size}")
    }
    var onRoom: Emitter.Listener = Emitter.Listener {
        Log.e("loc", "test ${it.size}")
    }

    /**
     * On each connect the socket joins the room named by the booking ID and starts listening for
     * driver_location. Each payload is a "lat,lng" string split on the comma, so "25.2,55.3"
     * becomes LatLng(25.2, 55.3), which is drawn on the UI thread.
     */
    private var onConnect: Emitter.Listener = Emitter.Listener {
        mSocket.emit("room", booking.bookingID.toString())

        Log.e("Socket", "Connected:" + mSocket.connected())
        mSocket.on("driver_location") {
            Log.e("Ok", "${it[0]}")
            try {
                val loc = it[0].toString().split(",")
                runOnUiThread {
                    drawPath(LatLng(loc[0].toDouble(), loc[1].toDouble()))
                }
            } catch (ex: Exception) {
                Log.e("Ex", ex.toString())
            }

        }


    }

    /**
     * Opens the booking socket from BuildConfig.BOOKING_SOCKET_URL and attaches onConnect.
     * Transport errors are logged with their cause, and the connection state is logged once, two
     * seconds later. Setup exceptions are caught and logged.
     */
    private fun getLocationFromSocket() {

        try {
            val opts = IO.Options()
            opts.port = 80

            mSocket = IO.socket(BuildConfig.BOOKING_SOCKET_URL)
            Log.e("Socket", mSocket.id() + "")
            mSocket.connect()
            mSocket.on("connect", onConnect)

            mSocket.io().on("transport") { args ->
                val transport = args[0] as Transport
                transport.on(Transport.EVENT_ERROR) { args ->
                    val e = args[0] as Exception
                    Log.e("Socket", "Transport error $e")
                    e.printStackTrace()
                    e.cause!!.printStackTrace()
                }
                transport.on(Transport.EVENT_OPEN) {
                }
            }
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({
                Log.e("Socket", "" + mSocket.isActive + '-' + mSocket.connected())
                Log.e("Test", "Test")
            }, 2 * 1000.toLong())
        } catch (ex: Exception) {

            Log.e("Socket", " $ex")
        }
    }

    /**
     * Hands the booking ID to the cancellation-reason screen.
     */
    private fun cancelBooking() {
        val intent = Intent(this, CancelBookingReasonAC::class.java)
        intent.putExtra("BOOKING_ID", booking.bookingID)
        startActivity(intent)
    }

    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun onItemClick(view: View, position: Int, obj: Any?) {

        }
    }

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity starts. RESULT_OK from the location screen refetches the booking; any other result
     * changes nothing.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getBooking_2()
        }
    }

    /**
     * Pairs with the registration in onCreate, so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        mLocalBroadcastManager.unregisterReceiver(pushNotificationBroadCastReciver)
        super.onDestroy()
    }

    /**
     * The broadcast's contents are ignored; every notification simply triggers a refetch.
     */
    private val pushNotificationBroadCastReciver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getBooking_2()
        }
    }

    /**
     * Every start repeats the update prompt while Global.showUpdate is set; its positive action
     * opens the store listing for this package.
     */
    override fun onStart() {
        if (Global.showUpdate) {
            val positiveAction: Runnable = Runnable {
                val appPackageName = packageName
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            }
            Global.showBasicAlert(this, R.drawable.info, getString(R.string.UpdateAvailable), getString(R.string.AnewversionofeZhireAppisavailablePleaseupdatetheappfromplaystore), false, positiveAction)
        }
        super.onStart()

    }

    /**
     * Returning to this screen refetches the booking, so changes made elsewhere appear.
     */
    override fun onRestart() {
        super.onRestart()
        getBooking_2()

    }

    /**
     * Builds a navigation URL to the delivery point; Locale.ENGLISH keeps '.' as the decimal
     * separator for %f. The intent targets only the Google Maps app and does nothing if that app
     * is not installed.
     */
    private fun openMap() {
        val uri = String.format(
            Locale.ENGLISH,
            "http://maps.google.com/maps?daddr=%f,%f (%s)",
            booking.deliveryLat,
            booking.deliveryLong, "" + booking.deliveryLocationAddress
        )
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uri)
        )
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }


    /**
     * Loads the charges in the background. A null service, a failed call or an empty body skips
     * the callback, leaving the placeholder total in place.
     */
    private fun getBookingCharges_2() {
        doAsync {
            val response = apiService?.getBookingChargesV2(booking.bookingID)?.execute()
            if (response != null && response.isSuccessful && response.body() != null) {
                bookingCharges = response.body() ?: BookingCharges()
                uiThread {
                    BookingChargesCallback(this@MyBookingInfoAC)(this@MyBookingInfoAC)
                }
            }
        }
    }


    /**
     * Shows a call-feedback sheet that back presses and outside touches cannot cancel.
     * CustomerCallAsyncTask fills customerCallDataObject and the sheet's text in the background. A
     * rating of at least 1 closes the sheet and opens the feedback screen with the call ID,
     * description, caller name, and the went_wrong and went_well lists as JSON. A lower rating
     * only shows a toast.
     */
    @SuppressLint("SetTextI18n")
    fun showBottomSheetDialogCustomerCall() {
        runOnUiThread {
            val view = layoutInflater.inflate(R.layout.customer_feedback_bottomsheet, null)
            val dialogb = BottomSheetDialog(this, R.style.BottomSheetDialog)
            dialogb.setCancelable(false)
            val serviceTV = view.findViewById<TextView>(R.id.serviceTV)
            val ratingBar2 = view.findViewById<RatingBar>(R.id.ratingBar2)
            val customerCallDataObject = Ref.ObjectRef<GetCustomerCallFeedback>()
            Loadershow.showprogress(this)
            doAsync {
                CustomerCallAsyncTask(this@MyBookingInfoAC, customerCallDataObject, serviceTV, dialogb, view)(this)
            }
            ratingBar2.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (rating >= 1f) {
                    dialogb.dismiss()
                    val intent = Intent(this, CustomerCallExperienceFeedBackAC::class.java)
                    intent.putExtra("id", customerCallDataObject.element!!.data!!.id as Serializable)
                    intent.putExtra("rate", rating)
                    intent.putExtra("description", customerCallDataObject.element!!.data!!.description)
                    intent.putExtra("content", "How did ${customerCallDataObject.element!!.data!!.caller_name} assist you with your issue?")
                    intent.putExtra("caller_name", customerCallDataObject.element!!.data!!.caller_name)

                    val singData = arrayListOf<DataCustomerCall>()
                    val multipleData = arrayListOf<DataCustomerCall>()
                    val goodVar = customerCallDataObject.element!!.data!!.went_wrong
                    intent.putExtra("callDataWentWrong", Gson().toJson(goodVar))
                    val badVar = customerCallDataObject.element!!.data!!.went_well
                    intent.putExtra("callDataWentWell", Gson().toJson(badVar))
                    intent.putExtra("rate", rating)
                    startActivity(intent)

                } else
                    Toast.makeText(this, "Please Rate first", Toast.LENGTH_SHORT).show()
            }


        }
    }

    /**
     * Launches the same delivery-location change as deliveryEdit; RESULT_OK refetches the booking.
     */
    fun Delivery() {
        activityResultLauncher.launch(Intent(this, RequestChangeLocationAC::class.java).apply {
            putExtra("Delivery_Collection_title", getString(R.string.c_d_l))
            val bundle = Bundle()
            bundle.putBoolean("Delivery", true)
            bundle.putBoolean("addCharge", true)
            bundle.putBinder(Constants.BUNDLE_CHANGE_LOCATION_CONFIG, ObjectWrapperForBinder(booking))
            putExtras(bundle)
        })
    }


    /**
     * Calls callContactSupport and logs any exception, such as a missing app-settings phone
     * number, instead of letting it propagate.
     */
    fun DailogContactUs() {
        try {
           callContactSupport()

        } catch (ex: Exception) {
            Log.e("Exception", ex.toString())


        }
    }

    /**
     * Falls back to English when no language code is stored.
     */
    private fun loadLocate() {
        var languageCode = Constants.languageCode
        if (languageCode.isNullOrEmpty()) {
            languageCode = "en"
        }
        setLocate(languageCode)
    }

    /**
     * Sets the JVM default locale and rewrites the base context's resource configuration, which
     * affects resources loaded afterwards.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }


    /**
     * Both result handlers refetch the user whatever the result, so the document dialog shows
     * again if the requirement still holds.
     */
    private val resultForDocuments = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getUser_2()

        } else {
            getUser_2()
        }
    }

    private val resultChangePassword = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getUser_2()

        } else {
            getUser_2()
        }
    }


    /**
     * Fetches the user asynchronously by the stored USER_ID and records the pre-booking flag in
     * Global. A pre-booking user without uploaded documents gets a full-screen, non-cancellable
     * dialog. Its buttons lead to document upload or to password change, each passing the
     * booking's rental type, city and day count. An unsuccessful response is logged through
     * ApplicationClass.logError.
     */
    private fun getUser_2() {
        apiService!!.getUser(pref!!.getLong("USER_ID", 0)).enqueue(object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                if (response.isSuccessful) {
                    if (response.body() != null && (response.body()?.ID ?: 0) > 0) {
                        val user = response.body()!!
                        Global.isprebooking = user.is_pre_booking_user
                        if (user.is_pre_booking_user == 1 && user.is_document_uploaded == 0) {
                            val dialog = Dialog(this@MyBookingInfoAC, R.style.Dialog_Hundred_Percent)
                            // The no-title feature has to be requested before setContentView.
                            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                            dialog.setCancelable(false)
                            val dailogBinding = DialogIsPreBookingUserBinding.inflate(LayoutInflater.from(this@MyBookingInfoAC))
                            dailogBinding.updateBtn.setOnClickListener {
                                dialog.dismiss()
                                resultForDocuments.launch(Intent(this@MyBookingInfoAC, UploadDocumentAC::class.java).apply {
                                    putExtra("RENTAL_TYPE_ID", Global.booking.rentalTypeID)
                                    putExtra("CITY_ID", Global.booking.cityID)
                                    putExtra("NO_OF_DAYS", Global.booking.noOfDays)

                                })

                            }
                            dailogBinding.resetBtn.setOnClickListener {
                                dialog.dismiss()
                                resultChangePassword.launch(Intent(this@MyBookingInfoAC, ChangePasswordAC::class.java).apply {
                                    putExtra("RENTAL_TYPE_ID", Global.booking.rentalTypeID)
                                    putExtra("CITY_ID", Global.booking.cityID)
                                    putExtra("NO_OF_DAYS", Global.booking.noOfDays)
                                })
                            }

                            dialog.setContentView(dailogBinding.root);
                            dialog.show();
                            // The animation and the transparent background are applied to the
                            // window after show.
                            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation;
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                        }
                    }
                } else {
                    (this@MyBookingInfoAC.applicationContext as ApplicationClass).logError(response.errorBody()!!.string() + " | " + response.message(), "User Profile - Get User Profile - Api (/rental/UserProfile/)", "")
                }
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
            }
        })
    }
}
