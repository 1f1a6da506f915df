/*
 * Runs the live booking-status screen. It shows booking, car, driver and charge details, tracks
 * the assigned driver on a map from socket updates, and runs a waiting-charge timer. onCreate
 * inflates the layout into the base container, starts the map, socket and charge loading, and
 * fills the details from the intent's booking or from Global.booking. Driver positions arrive
 * through the onConnect socket listener, which calls drawPath; drawPath either trims the route the
 * driver is following or requests a new one, whose result lands in onRoutingSuccess, and both
 * paths save the polyline so onMapReady can redraw it. Push broadcasts and successful
 * change-location results trigger loadBooking, whose handler refreshes or leaves the screen, and
 * the static COLLECTION flag chooses the return location over the delivery location throughout.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.BuildConfig
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.SplashAC
import com.lanvaria.conference463383.adapter.BookingStatusAdapter
import com.lanvaria.conference463383.booking.bookingCharges.ChargesDetailAC
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.RequestChangeLocationAC
import com.lanvaria.conference463383.chat.ChatActivity
import com.lanvaria.conference463383.customerCallFeedback.CustomerCallExperienceFeedBackAC
import com.lanvaria.conference463383.customerCallFeedback.GetCustomerCallFeedback
import com.lanvaria.conference463383.customerCallFeedback.RatingResponse
import com.lanvaria.conference463383.databinding.ActivityBaseBinding
import com.lanvaria.conference463383.databinding.ActivityDriverStatusInfoAcBinding
import com.lanvaria.conference463383.feedback.CancelBookingReasonAC
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.models.BookingStatus
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.MyAppData
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import com.lanvaria.conference463383.utils.polyLineData
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * The activity is its own map-ready and routing listener, so map setup and route results come back
 * to this instance.
 */
class DriverStatusAC : BaseActivity(), OnMapReadyCallback, RoutingListener {
    /**
     * Holds the progress rows. fillBookingDetails replaces this list and the adapter together on
     * every call.
     */
    var bookingStatusList = ArrayList<BookingStatus>()
    /**
     * The booking this screen shows. onCreate sets it from the intent or from Global.booking, and
     * loadBooking replaces it. The map, timer and detail methods read this field rather than the
     * global.
     */
    var booking = Booking()
    /**
     * Found in onCreate before the first fill. Each fill attaches a new adapter to it.
     */
    var bookingStatusRV: RecyclerView? = null
    lateinit var mapFragment: SupportMapFragment
    lateinit var activityBaseBinding: ActivityBaseBinding
    private var apiService: ApiInterface? = null
    /**
     * Null until onMapReady. Map calls use ?. here, so positions that arrive earlier draw nothing.
     */
    var map: GoogleMap?=null
    /**
     * The last driver position passed to drawPath. onRoutingSuccess reads it with !! to place the
     * car marker.
     */
    var driverLoc: Location?=null
   var drawerLayout: DrawerLayout?=null
    /**
     * The pin on the target point. It is created on the first route or saved-path draw and moved
     * afterwards rather than added again.
     */
    var deliveryLocationMarker: Marker? = null
    /**
     * The previous socket coordinates. An exact repeat skips drawPath, and starting at 0.0 means
     * the first non-zero update is always drawn.
     */
    var lastLat:Double = 0.0
    var lastLng:Double = 0.0
    /**
     * The duration text from the last route or from the cached route info. drawPath appends it to
     * the distance label once it is longer than one character.
     */
    var timeSave:String = ""
    /**
     * Set when drawPath has no route to follow. It tells onRoutingSuccess to store the
     * straight-line distance that distanceFormula splits into milestones.
     */
    var firstTimeLoading = false
    private var routerDraw = false
    private var pref: SharedPreferences? = null
    /**
     * The charges handed to the charges screen. It starts empty and is filled in the background by
     * loadBookingCharges.
     */
    var bookingCharges = BookingCharges()

    /**
     * Receives the result of the change-location screen that the edit buttons open. Only RESULT_OK
     * reloads the booking and charges, so a cancelled edit changes nothing. It is registered at
     * construction because the result API requires registration before the activity starts.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadBooking()
                loadBookingCharges()
            }
        }
    /**
     * Used when the map becomes ready and no saved path exists. It starts from the driver_location
     * carried in the booking itself. A missing latitude becomes 0.0, and only a positive latitude
     * reaches drawPath.
     */
    private fun drawNewPath() {
        val driverLocation = this.booking.driver_location

        if (driverLocation != null) {
            if (driverLocation.lat != null) {
                val newLocately = Location("")
                val locateDriver = this.booking.driver_location

                newLocately.latitude = locateDriver?.lat ?: 0.0
                newLocately.longitude = this.booking.driver_location?.lng ?: 0.0
                if (newLocately.latitude>0.0)
                    drawPath(newLocately)
            }
        }
    }

    /**
     * Centres on the target at zoom 15 before any route exists. The target is the return point for
     * collections and the delivery point otherwise.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val deliveryLatLng = LatLng(booking.deliveryLat, booking.deliveryLong)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(if (COLLECTION) LatLng(booking.returnLat, booking.returnLong) else deliveryLatLng, 15f))
        map = googleMap

        // A saved route is preferred, so the map shows a line straight away without a routing
        // request.
        val isPathSavedInDevice = isPathSavedInDevice()

        if (isPathSavedInDevice) drawExisitingPath()
        else drawNewPath()
    }

    /**
     * Reports whether the driver has just passed one of three milestones, each of which fires once
     * per stored flag. The first routed distance is split into thirds, rounded up. For example, a
     * DISTANCE of 3000 gives 1000.0, which is whole and so becomes 1001, putting the milestones at
     * 2002 m, 1001 m and a fixed 400 m. A DISTANCE of 3100 gives 1033.33, which rounds up to 1034,
     * so the milestones are 2068 m and 1034 m.
     */
    private fun distanceFormula(currentDistance:Long):Boolean{
        var isVisitedToPoint = false
        val totalDistance = pref!!.getFloat("DISTANCE",0f).toDouble()

       // With no stored distance (0), no milestone can fire and the method returns false.
       if (totalDistance > 0)
       {
           var  point  = (totalDistance /3)

           //  Calulation for Round Value
           if (point % 1==0.0)
               point++
           else
               point = ceil(point)

           val one_point = point.toLong()
           val two_point = (one_point*2).toLong()


           Log.e("Value","$currentDistance $two_point")

           // The flags default to true and are cleared when hit. Several can clear in one call;
           // for example, a reading of 300 m clears all three.
           if (pref!!.getBoolean("FIRST_POINT",true) && currentDistance<= two_point )
           {
               Log.e("Point 1","$currentDistance $two_point")

               pref!!.edit().putBoolean("FIRST_POINT",false).apply()

               isVisitedToPoint = true


           }

            // This is the second milestone, at one third of the original distance.
            if (pref!!.getBoolean("SECOND_POINT",true) && (currentDistance<= one_point)){

               Log.e("Point 2","$currentDistance $one_point")
               pref!!.edit().putBoolean("SECOND_POINT",false).apply()

               isVisitedToPoint = true

           }

           // The last milestone uses a fixed 400 m, whatever the original distance was.
           if (pref!!.getBoolean("LAST_POINT",true) && currentDistance<= 400){

               Log.e("LastPointVisit","$currentDistance 400}")
               pref!!.edit().putBoolean("LAST_POINT",false).apply()

               isVisitedToPoint = true
           }

       }

        return isVisitedToPoint

    }

    /**
     * Updates the map for a new driver position, but only while the status is 10, 11, 18 or 19. If
     * a route is drawn and the driver is within 50 m of it, the route is trimmed at the driver's
     * point and redrawn locally. Otherwise a driving route from the driver to the target is
     * requested, and its result is handled in onRoutingSuccess.
     */
    private fun drawPath(driverLoc: Location) {
        Log.e("driverLoc",driverLoc.toString())
        // Storing driver Location just to redraw the path while map rerender

        this.driverLoc = driverLoc
        if (booking.status == 10 || booking.status == 11 || booking.status == 18 || booking.status == 19) {
            val deliveryLatLng = LatLng(booking.deliveryLat, booking.deliveryLong)
            // The target is the return point during a collection and the delivery point otherwise.
            val deliveryLocation = if (COLLECTION) LatLng(booking.returnLat, booking.returnLong) else deliveryLatLng
            val userLoc = LatLng(driverLoc.latitude, driverLoc.longitude)
            val loc2 = Location("locationA")
            loc2.latitude = deliveryLocation.latitude
            loc2.longitude = deliveryLocation.longitude
            // The routing key is read from the manifest meta-data entry named keyValue.
            val app = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            val googleMapKey = app.metaData["keyValue"].toString()
            // A missing or empty line means no route exists yet. That triggers a fresh request and
            // the one-time distance capture.
            if (this.line?.points?.size ?: 0 > 0) {
                val isPointOnPath =
                    PolyUtil.isLocationOnPath(userLoc, line?.points, true, 50.0)
                if (isPointOnPath) {

                    // Straight-line metres to the target, not the route length, are fed to the
                    // milestone check.
                    val distanceFromUserLatLng = loc2.distanceTo(driverLoc).toLong()

                    // Evaluated before redrawing, so the result can remove the new line
                    // afterwards.
                    val isDistanceReached = distanceFormula(distanceFromUserLatLng)


                    // The car marker glides to the new position. A null marker is skipped.
                    animateMarker(driverLoc, myMarker)
                    // Both coordinates are rounded up to four decimals before comparing, so the
                    // driver matches a route vertex only when both fall in the same rounded cell,
                    // roughly 11 m of latitude.
                    val df = DecimalFormat("#.####")
                    df.roundingMode = RoundingMode.CEILING
                    // The index of the first vertex that matches the driver. When none matches, 0
                    // keeps the whole route.
                    val index = run {
                        line?.points!!.forEachIndexed { i, lag ->
                            val deliverLat = df.format(lag.latitude)
                            val deliverLng = df.format(lag.longitude)
                            val currentLat = df.format(driverLoc.latitude)
                            val currentLng = df.format(driverLoc.longitude)
                            if (currentLat == deliverLat && currentLng == deliverLng) {
                                Log.e("Same", "Point same")

                                return@run i
                            }
                        }
                        return@run 0
                    }

                    // The remaining route length runs from that vertex to the end, in metres. It
                    // is divided by 1000 for the label; for example, 2350 m is passed as 2.35.
                    val getDistanceFromLatLonInKmPoly = SphericalUtil.computeLength(line?.points!!.subList(index,line?.points!!.size ))
                    binding.selfPickupTV.text =
                        Global.RoundByString(getDistanceFromLatLonInKmPoly / 1000, 2, 2) + "KM away "
                    if (timeSave.length > 1) binding.selfPickupTV.text =
                        Global.RoundByString(getDistanceFromLatLonInKmPoly / 1000, 2, 2) + "KM away | $timeSave"
                    // The trimmed route is drawn in green as a new polyline, so each update
                    // shortens the visible line.
                    val polyOptions = PolylineOptions().width(5f)
                        .color(getColor(R.color.green_shade)).geodesic(true)
                    for (poly in line?.points!!.subList(index,line?.points!!.size)) {
                        polyOptions.add(poly)
                    }

                    // The old line is removed before the new one is added, so only one route line
                    // is visible.
                    line?.remove()
                    line = map?.addPolyline(polyOptions)

                    // The camera fits both the target and the driver with 100 px of padding once
                    // the map has loaded.
                    val builder = LatLngBounds.Builder()

                    builder.include(
                        if (COLLECTION) LatLng(booking.returnLat, booking.returnLong) else LatLng(
                            booking.deliveryLat,
                            booking.deliveryLong
                        )
                    )
                    builder.include(userLoc)
                    val bounds = builder.build()
                    map?.setOnMapLoadedCallback {
                        map?.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                100
                            )
                        )
                    }
                    // Saving path to device

                    val save = polyLineData(polyOptions)

                    // The trimmed route is saved so that onMapReady can redraw it when the map is
                    // created again.
                    polyLineData.writeData(this,save)

                    // After a milestone is passed, the line just drawn is taken off the map.
                    if (isDistanceReached)
                        line?.remove()

                } else {
                    Log.e("Google", "Routing Call")

                    // Requests a driving route from the driver to the target. The result arrives
                    // in onRoutingSuccess or onRoutingFailure on this activity.
                    val routing = Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING)
                        .withListener(this).waypoints(userLoc, deliveryLocation)
                        .key(googleMapKey)

                    routing.build().execute()
                }
            } else {
                Log.e("Google", "Routing Call")
                firstTimeLoading = true
                val routing = Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING)
                    .withListener(this).waypoints(userLoc, deliveryLocation)
                    .key(googleMapKey)

                routing.build().execute()
            }
        }
    }

    /**
     * State for the Timer loop. timeStarted is when the loop began, lapTime is the time since
     * then, timeRun is the total carried over when the loop ends, and lastSecondTimestamp is the
     * millisecond mark at which the next second is counted.
     */
    private var lastSecondTimestamp = 0L
    private var lapTime = 0L
    private var timeRun = 0L
    private var timeStarted = 0L
    private var isTimerEnabled = false
    /**
     * The running loop. It is cancelled before a new one starts and in onDestroy.
     */
    private var timerJob: Job? = null

    companion object{

        /**
         * Static, so it is shared across instances. fillBookingDetails sets it from the status.
         * When true, routes, markers, navigation and driver info use the return location and the
         * collection driver.
         */
        var COLLECTION = false
        /**
         * Set when the return-location editor opens. Nothing in this class clears it.
         */
        var chargesCollectionWithDelivery:Boolean = false
    }

    /**
     * timeRunInSeconds holds the elapsed waiting seconds that TimerTick observes. timeRunInMillis
     * is the raw millisecond count the loop compares against.
     */
    private val timeRunInSeconds = MutableLiveData<Long>()
    private val timeRunInMillis = MutableLiveData<Long>()
    /**
     * Keeps the timer loop running while true. Timer posts true before it launches the loop.
     */
    val isTracking = MutableLiveData<Boolean>()


    /**
     * Exposes the millisecond counter outside the class.
     */
    fun getTimeRunInMillis(): MutableLiveData<Long> {
        return timeRunInMillis
    }
    /**
     * Assigned in onCreate. TimerTick writes timerTv through it, so it must be inflated before any
     * tick arrives.
     */
    lateinit var binding : ActivityDriverStatusInfoAcBinding

    /**
     * Applies the saved language once per process through a restart. The first call flips
     * SplashAC.myActivtyRestartStatus, updates the configuration and recreates the screen; later
     * calls only reapply the locale.
     */
    @Suppress("DEPRECATION")
    private fun checkStatus() {
        if (!SplashAC.myActivtyRestartStatus) {
            SplashAC.myActivtyRestartStatus = true
            val locale = Locale(Constants.languageCode)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
            )
            transitionRecreate()
        } else {
            loadLocate()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()

        // frame_layout must already exist after super.onCreate. This screen's own binding is added
        // into it rather than set as the content view.
        val parent: FrameLayout = findViewById(R.id.frame_layout) // basecontainer

        binding = ActivityDriverStatusInfoAcBinding.inflate(
            layoutInflater,
            parent,
            false
        )

        parent.addView(binding.root)
        apiService = (applicationContext as ApplicationClass).apiInterface

        pref = (applicationContext as ApplicationClass).pref

        mapFragment = supportFragmentManager.findFragmentById(R.id.mapView2) as SupportMapFragment
        mapFragment.getMapAsync(this)

        Log.e("USER_iD", "ID:" + MyAppData.userID)
        // Connects early. The room joined is whichever booking is current when the connection
        // completes.
        getLocationFromSocket()

        val bac = ActivityBaseBinding.inflate(layoutInflater)

        activityBaseBinding = bac

        // chatIV opens the help chat screen, while chatDriver goes through Global.changeActivity
        // to the chat with the driver.
        binding.chatIV.setOnClickListener {
            startActivity(Intent(this@DriverStatusAC,Chat::class.java))
        }

        binding.chatDriver.setOnClickListener {
            Global.changeActivity(this@DriverStatusAC, ChatActivity::class.java, false)
        }


        // Sets the non-rental popup flag each time the screen is created. fillBookingDetails sets
        // it again.
        pref!!.edit().putBoolean(Constants.SHOW_NON_RENTAL_POPUP_CONSTANT, true).apply()
        // Charges load in the background using Global.booking.bookingID. Tapping the charges view
        // passes whatever has arrived by then.
        loadBookingCharges()

        // Looked up in the parent container because the list lives in the binding that was just
        // added.
        bookingStatusRV = parent.findViewById(R.id.bookingStatusRV)

        bookingStatusRV!!.layoutManager = LinearLayoutManager(this@DriverStatusAC, LinearLayoutManager.VERTICAL, false)


       // Zero spacing on every side.
       bookingStatusRV!!.addItemDecoration(SpaceItemDecoration(0,0,0,0))

        // Any local "pushNotification" broadcast reloads the booking. The receiver is unregistered
        // in onDestroy.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this@DriverStatusAC)
        mLocalBroadcastManager.registerReceiver(
            pushNotificationBroadCastReciver,
            IntentFilter("pushNotification")
        )

        // These buttons leave the app, opening navigation in the maps app or the dialer.
        binding.navigateBtn.setOnClickListener {
            openMap()
        }
        binding.contactVendor.setOnClickListener {
            contactVendor()
        }


        drawerLayout = findViewById(R.id.drawer_layout)
        // Toggles the side drawer from the start edge.
        binding.navMenu.setOnClickListener {
            drawerLayout!!.apply {

                if (isDrawerOpen(Gravity.START))
                    closeDrawer(Gravity.START)
                else
                    openDrawer(Gravity.START)
            }

        }

        try {
            // A BOOKING extra with a positive id is shown as it is. With no extra, Global.booking
            // is used and the customer-call feedback sheet is requested as well. An extra whose id
            // is 0 or less leaves the empty default Booking and fills nothing.
            if (intent != null
                && intent?.getSerializableExtra("BOOKING") != null) {
                val tempBooking =
                    intent?.getSerializableExtra("BOOKING") as Booking
                if (tempBooking.bookingID > 0) {
                    this.booking = tempBooking
                    fillBookingDetails()
                }
            } else {
                this.booking = Global.booking
                fillBookingDetails()
                if (!isFinishing) {
                    showBottomSheetDialogCustomerCall()
                }
            }
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }


        // Each action below is wrapped, so a failure is only logged and the screen stays open.
        binding.cancelBookingTV.setOnClickListener {
            try {
                cancelBooking()
            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        }

        binding.sendRequest.setOnClickListener {
            try {
                callContactSupport()
            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        }

        binding.driverNumber.setOnClickListener {
            try {
                // Dials the number currently shown, which is the collection driver's number when
                // COLLECTION is set. ACTION_DIAL only pre-fills the dialer, so no call permission
                // is needed.
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.driverNumber.text))
                startActivity(dialIntent)
            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        }

        // The details link, currency and total amount all forward to the charges view's click
        // handler.
        binding.viewDetailsTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }
        binding.currencyTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }
        binding.bookingTotalAmountTV.setOnClickListener {
            binding.bookingChargesView.performClick()
        }

        binding.bookingChargesView.setOnClickListener {
            val intent = Intent(this@DriverStatusAC, ChargesDetailAC::class.java)
            // Passes the charges loaded so far. If the request has not returned yet, this is the
            // empty default.
            intent.putExtra("CHARGES", bookingCharges)
            startActivity(intent)
        }

        binding.deliveryEdit.setOnClickListener {

            // Delivery=true with addCharge=false selects the delivery-location editor. The booking
            // goes in through putBinder, wrapped in ObjectWrapperForBinder.
            val bundle = Bundle().apply {
                putBoolean("Delivery",true)
                putBoolean("addCharge",false)
                putBinder(
                    Constants.BUNDLE_CHANGE_LOCATION_CONFIG,
                    ObjectWrapperForBinder(booking)
                )
            }
            val intent = Intent(this@DriverStatusAC, RequestChangeLocationAC::class.java)
                .apply {
                    putExtra("Delivery_Collection_title", getString(R.string.c_d_l))
                    putExtras(bundle)

                }
            // Launched for a result, so a successful change reloads the booking and the charges.
            activityResultLauncher.launch(intent)
        }

        binding.deliverCardView.setOnClickListener {
            binding.deliveryEdit.performClick()
        }

        binding.returnEdit.setOnClickListener {

            // Same as the delivery editor, but with Delivery=false and the return-location title.
            // It also raises the static charge flag first.
            chargesCollectionWithDelivery = true

           val bundle = Bundle().apply {
               putBoolean("Delivery",false)
               putBoolean("addCharge",false)
                  putBinder(
                      Constants.BUNDLE_CHANGE_LOCATION_CONFIG,
                      ObjectWrapperForBinder(booking)
                  )
           }
           val intent = Intent(this@DriverStatusAC, RequestChangeLocationAC::class.java)
               .apply {
                   putExtra("Delivery_Collection_title", getString(R.string.c_r_l))
                   putExtras(bundle)

               }
           activityResultLauncher.launch(intent)
        }
        binding.returnCardView.setOnClickListener {
            binding.returnEdit.performClick()
        }

    }

    @Suppress("DEPRECATION")
    private fun loadLocate() {
        val lcode = Constants.languageCode
        val languageToLoad = if (lcode.isNullOrEmpty()) "en" else lcode
        setLocate(languageToLoad)
    }

    @Suppress("DEPRECATION")
    private fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }

    /**
     * Fetches charges for Global.booking.bookingID synchronously on an Anko background thread. A
     * failed response, or one with no body, keeps the previous bookingCharges.
     */
    private fun loadBookingCharges() {
        doAsync {
            val response = apiService?.getBookingChargesV2(Global.booking.bookingID)?.execute()
            if (response != null) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        bookingCharges = response.body()
                            ?: BookingCharges()
                    }
                }
            }
        }
    }

    /**
     * Opens the charges screen without the CHARGES extra that the bookingChargesView handler
     * passes.
     */
    fun viewChargesDetails(view: View) {
        startActivity(Intent(this@DriverStatusAC, ChargesDetailAC::class.java))
    }

    /**
     * Reports the tap to Adjust and Firebase Analytics with the stored user id, 0 if absent, and
     * then opens the dialer with the support number from app settings. A null number throws at !!,
     * and the click handler catches it.
     */
    private fun callContactSupport(){
        val event =  AdjustEvent(AdjustToken.ContactSupport.token)
        event.addCallbackParameter("user_id",pref!!.getLong("USER_ID",0).toString())
        Adjust.trackEvent(event)

        val bundle = Bundle()
        bundle.putString("user_id",pref!!.getLong("USER_ID",0).toString())
        FirebaseAnalytics.getInstance(this).logEvent("contact_support",bundle)

        val phoneNumber = Global.appSettings.phoneNumber!!
        val uri: Uri = Uri.parse("tel:" + phoneNumber.trim())
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)

    }

    private fun contactVendor() {

        // Pre-fills the dialer with the vendor contact after trimming surrounding spaces.
        val uri: Uri = Uri.parse("tel:" + booking.self_pickup_vendor_contact?.trim())
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun showBottomSheetDialogCustomerCall() {
        runOnUiThread {
            val view = LayoutInflater.from(this).inflate(R.layout.customer_feedback_bottomsheet, null)
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            // Not cancellable, so within this method the sheet closes only when a rating of at
            // least 1 is chosen.
            dialog.setCancelable(false)


            val service = view.findViewById<TextView>(R.id.serviceTV)
            val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar2)

            // Written on the background thread before the UI post. The rating listener reads it
            // with !!, and the user can only reach that listener once the sheet has been shown
            // with the record set.
            var customerCallResponse: GetCustomerCallFeedback? = null

            Loadershow.showprogress(this@DriverStatusAC)
            doAsync {
                // Network exceptions become null, so they take the same path as a failed response.
                val responseCustomerCall = try {
                    apiService?.customerCallFeedBack(pref!!.getLong("USER_ID", 0))
                        ?.execute()
                } catch (e: Exception) {
                    null
                }
                if (responseCustomerCall != null && responseCustomerCall.isSuccessful && responseCustomerCall.body()?.data != null) {
                    customerCallResponse = responseCustomerCall.body()
                    uiThread {

                        // Unlike CustomerCallDialogLoader, the prompt here is always in English.
                        service.text = "How did ${customerCallResponse!!.data!!.caller_name} assist you with your issue?"

                        dialog.setContentView(view)
                        Loadershow.hideprogress()
                        dialog.show()
                    }
                } else {
                    uiThread { Loadershow.hideprogress() }
                }
            }

            // fl is the new rating. The from-user flag b is not checked. A rating below 1 shows a
            // toast and leaves the sheet open.
            ratingBar.setOnRatingBarChangeListener { ratingBar, fl, b ->
                if (fl >= 1) {
                    dialog.dismiss()
                    val intent = Intent(this, CustomerCallExperienceFeedBackAC::class.java)
                    intent.putExtra("id", customerCallResponse!!.data!!.id)
                    intent.putExtra("rate", fl)
                    intent.putExtra("description",customerCallResponse!!.data!!.description)
                    intent.putExtra("content", "How did ${customerCallResponse!!.data!!.caller_name} assist you with your issue?")
                    intent.putExtra("caller_name",customerCallResponse!!.data!!.caller_name)
                    ArrayList<RatingResponse>()
                    ArrayList<RatingResponse>()

                    // The went-wrong and went-well lists are serialized to JSON strings with Gson
                    // for the intent.
                    intent.putExtra("callDataWentWrong", Gson().toJson(customerCallResponse?.data!!.went_wrong))
                    intent.putExtra("callDataWentWell", Gson().toJson(customerCallResponse?.data!!.went_well))
                    intent.putExtra("rate",fl)
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "Please Rate first", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Reloads the user's current booking in the background. On success it stores the booking both
     * here and in Global.booking, then runs BookingUpdateHandler on the main thread with this
     * activity, which refreshes, redirects or does nothing. A failed response leaves everything
     * unchanged.
     */
    fun loadBooking() {
        doAsync {
            val response = apiService!!.getBooking(pref!!.getLong("USER_ID", 0)).execute()
            if (response.isSuccessful) {
                booking = response.body()!!
                Global.booking = booking
                uiThread(BookingUpdateHandler(this@DriverStatusAC))
            }
        }

        if (booking.status != 11) {
            booking.status
        }
    }
    /**
     * Redraws the whole details panel from booking: edit controls, the COLLECTION flag, the
     * waiting timer, the total, car and driver info, dates, contract text, and the per-status
     * visibility and progress rows. The body is one try block, so any failure is logged and the
     * views after that point keep their old state. Each call builds a new status list and adapter,
     * so rows never carry over between calls.
     */
    fun fillBookingDetails(){
        try {
            pref?.edit()?.putBoolean(Constants.SHOW_NON_RENTAL_POPUP_CONSTANT, true)?.apply()
            // A change_location_enabled of 0 hides and disables both location editors. Nothing
            // here re-enables them if the value later becomes non-zero.
            if (Global.appSettings.change_location_enabled==0) {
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

            // Statuses 4, 17, 18, 19 and 20 count as collection phases. The static flag drives the
            // rest of this call and the map code.
            COLLECTION = arrayOf(17, 20, 4, 19, 18).contains(booking.status)

            // Only statuses 11 and 19 get a waiting timer, and only when an arrival time is
            // recorded. A java.util.Timer reveals it after getTimeDelay, with its task hopping
            // back to the UI thread.
            if (booking.status == 11 || booking.status == 19) {

                if (booking.waitingCharges!!.arrivalTime.isNotEmpty()) {
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                binding.timersLayout.visibility = View.VISIBLE
                                waitingTimer ()
                            }
                        }
                    }, getTimeDelay())

                }else{
                    binding.timersLayout.visibility = View.GONE
                }
            }


            // For rentalTypeID 2 the return card is hidden. The delivery card gets zero width with
            // a weight of 1.95 so that it fills the row.
            if (booking.rentalTypeID == 2) {
                binding.returnCardView.visibility = View.GONE

                val linearParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.95f)
                binding.deliverCardView.layoutParams = linearParams
            } else {

                binding.returnCardView.visibility = View.VISIBLE
            }



            // Arabic shows the Arabic currency label; every other language shows the default
            // label.
            if (Constants.languageCode == "ar") {
                binding.currencyTV.text = booking.chargeType.currencyAr

            } else {
                binding.currencyTV.text = booking.chargeType.currency
            }

            // The total comes from the first charge with chargeTypeID -1, whose totalCharge is
            // turned into a string and parsed. With no such charge, or no list, this throws, and
            // the outer catch then skips every step below.
            binding.bookingTotalAmountTV.apply {
                Loadershow.setNumberValue(
                    this,
                    Global.RoundByString(
                        ("" + booking.chargesList?.filter { it.chargeTypeID == -1 }
                            ?.get(0)?.totalCharge).toDouble(), 2, 2
                    ), "", 0, false
                )
            }

            // A type 1 rental at status 11 with deliveryFeedBack 2 also opens ConfirmDeliveryAC on
            // top, on every refill that still matches.
            if (booking.deliveryFeedBack == 2 && booking.status == 11 && booking.rentalTypeID == 1)
                startActivity(Intent(this, ConfirmDeliveryAC::class.java))

            binding.apply {
                // During collection (status 18 or 19) the delivery editor is disabled. Its icon is
                // made invisible but keeps its space.
                if (booking.status == 18 || booking.status == 19) {
                    deliveryEdit.isEnabled = false
                    deliveryEdit.isClickable = false
                    deliveryEdit.isInvisible = true

                    deliverCardView.isEnabled = false
                    deliverCardView.isClickable = false
                }
            }

            bookingStatusList = ArrayList()
            bookingStatusAdapter = BookingStatusAdapter(
                this, bookingStatusList, itemClicked
            )
            bookingStatusRV?.adapter = bookingStatusAdapter

            // The id is formatted by Global.BookingId and placed after the localized label.
            binding.bookingIDTV.text = getString(R.string.bookingId) + Global.BookingId(booking.bookingID)
            binding.carTitleTV.text = booking.carName

            // Arabic replaces the car name set just above with its Arabic form.
            if (Constants.languageCode == "ar") {
                binding.carTitleTV.text = booking.carNameAr

            }

            binding.carColorTV.text = booking.carColor
            binding.carNumberPlate.text = booking.carNumberPlate

            binding.driverName.text = booking.driverName
            binding.driverNumber.text = booking.driverNumber
            applicationContext?.let {
                // Driver and car images are paths appended to a fixed media host. A placeholder
                // shows until each image loads.
                Glide.with(it).load("https://media.example" + booking.driverImage)
                    .placeholder(R.drawable.ic_user_profile_color).into(binding.driverIV)
            }

            // For collections, the collection driver's name, number and photo overwrite the
            // delivery driver's values set above.
            if (COLLECTION) {
                binding.driverName.text = booking.collectionDriverName
                binding.driverNumber.text = booking.collectionDriverNumber
                applicationContext?.let {
                    Glide.with(it)
                        .load("https://media.example" + booking.collectionDriverImage)
                        .placeholder(R.drawable.ic_user_profile_color).into(binding.driverIV)
                }
            }

            applicationContext?.let {
                Glide.with(it).load("https://media.example" + booking.carImage)
                    .placeholder(R.drawable.ic_carplaceholder).into(binding.car)
            }

            binding.deliveryAddressTV.text = booking.deliveryLocationAddress
            // The delivery date is converted from day/month/year to a display form with the full
            // year, and the 24-hour time is shown in 12-hour form.
            binding.deliveryDateTimeTV.text = Global.dateFormatter(
                booking.deliveryDateString, "dd/MM/yyyy", "dd MMM yyyy"
            ) + " " + Global.formatTime24HrToAmPm(booking.deliveryTimeString)
            binding.returnAddressTV.text = booking.returnLocationAddress

            Global.dateFormatter(booking.returnDateString, "dd/MM/yyyy", "dd MMM yyyy")

            // Subscriptions (issSubscription 1) show the contract end date in place of the return
            // date. Both use a two-digit year and are joined with the 12-hour return time.
            binding.returnDateTimeTV.text = (
                    if(booking.issSubscription == 1)
                        Global.dateFormatter(
                            booking.contractEndDate,
                            "dd/MM/yyyy",
                            "dd MMM yy"
                        )
                    else
                        Global.dateFormatter(
                            booking.returnDateString,
                            "dd/MM/yyyy",
                            "dd MMM yy"
                        )
                    )+ " " + Global.formatTime24HrToAmPm(booking.returnTimeString)



            // Contract and mileage text appear only for bookings longer than 29 days that have a
            // mileage entry. For example, 30 days with one mileage entry shows that entry's first
            // category title and its own title.
            if (booking.noOfDays >  29) {
                if ((booking.millages?.size?:0) > 0) {
                    binding.contractTV.visibility = View.VISIBLE
                    binding.contractTV.text = getString(R.string.contractlenght)+booking.millages?.get(0)?.categories?.get(0)?.title+"\n${getString(R.string.mileage)}"+(booking.millages?.get(0)?.title?:"")
                } else {
                    binding.contractTV.visibility = View.GONE
                }
            } else {
                binding.contractTV.visibility = View.GONE
            }

            // The status picks the layout. 0 and 1 are early states, 2 and 3 are later ones, and
            // 10, 11, 17, 18 and 19 are the live-tracking states. Any other status leaves the
            // views as the XML and the steps above set them.
            when (booking.status) {
                0, 1 -> {
                    // Only statuses 0 and 1 send the Adjust booking-details event and name the
                    // Firebase screen.
                    Adjust.trackEvent(AdjustEvent(AdjustToken.BookingDetails.token))
                    FirebaseAnalytics.getInstance(this).setCurrentScreen(
                        this,
                        "Booking details page",
                        null
                    )
                    binding.etaTitle.visibility = View.GONE
                    binding.etaTV.visibility = View.GONE
                    binding.carColorTitle.visibility = View.GONE
                    binding.carColorTV.visibility = View.GONE
                    binding.carNumberPlatTitle.visibility = View.GONE
                    binding.carNumberPlate.visibility = View.GONE

                    // A positive selfPickupStatus hides the map and the driver and shows the
                    // pickup address instead of a progress row.
                    if (booking.selfPickupStatus > 0) {
                        binding.mapViewCard.visibility = View.GONE
                        binding.driverView.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.INVISIBLE
                        binding.seperatorLine.visibility = View.INVISIBLE
                        binding.selfPickupTV.text = booking.deliveryLocationAddress
                    } else {
                        // The list is new and empty here, so this single row sits at index 0 and
                        // is selected just below.
                        bookingStatusList.add(BookingStatus("Car and driver assigned", false))
                        binding.driverView.visibility = View.GONE
                        binding.mapViewCard.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.GONE
                    }
                    bookingStatusList.getOrNull(0)?.isSelected = true
                }
                2 -> {
                    binding.etaTitle.visibility = View.GONE
                    binding.etaTV.visibility = View.GONE
                    binding.carColorTitle.visibility = View.GONE
                    binding.carColorTV.visibility = View.GONE
                    binding.carNumberPlatTitle.visibility = View.GONE
                    binding.carNumberPlate.visibility = View.GONE

                    // The cancel button is hidden from status 2 onwards.
                    binding.cancelBookingTV.visibility = View.GONE

                    if (booking.selfPickupStatus > 0) {
                        binding.mapViewCard.visibility = View.VISIBLE
                        binding.driverView.visibility = View.GONE
                        binding.driverInfo.visibility = View.VISIBLE
                        binding.seperatorLine1.visibility = View.VISIBLE
                        binding.selfPickupTV.text = booking.deliveryLocationAddress
                    } else {
                        bookingStatusList.add(BookingStatus("Car and driver assigned", false))
                        binding.driverView.visibility = View.GONE
                        binding.mapViewCard.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.GONE
                    }
                    // When at most one row exists, index 1 is absent and getOrNull leaves nothing
                    // selected.
                    bookingStatusList.getOrNull(1)?.isSelected = true
                }
                3 -> {
                    binding.etaTitle.visibility = View.VISIBLE
                    binding.etaTV.visibility = View.VISIBLE
                    binding.carColorTitle.visibility = View.GONE
                    binding.carColorTV.visibility = View.GONE

                    if (booking.rentalTypeID == 2) {

                        binding.carNumberPlatTitle.visibility = View.GONE
                        binding.carNumberPlate.visibility = View.GONE

                        // For rentalTypeID 2 the plate is folded into the title. The first letter
                        // is capitalized, so a name "sedan" becomes "Sedan", followed by a
                        // registration line.
                        binding.carTitleTV.text = booking.carName.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        } + "\nRegistration # ${booking.carNumberPlate}"
                    } else {
                        binding.carNumberPlatTitle.visibility = View.GONE
                        binding.carNumberPlate.visibility = View.GONE
                    }

                    binding.cancelBookingTV.visibility = View.GONE

                    // The ETA row turns grey while an ETA is expected. The self-pickup branch
                    // resets it to white.
                    binding.etaLayout.background = ContextCompat.getDrawable(
                        this,
                        R.color.lightGrey
                    )
                    if (booking.selfPickupStatus > 0) {
                        binding.mapViewCard.visibility = View.VISIBLE
                        binding.driverView.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.VISIBLE
                        binding.selfPickupTV.text = booking.deliveryLocationAddress

                        binding.etaTitle.visibility = View.GONE
                        binding.etaTV.visibility = View.GONE

                        binding.etaLayout.background = ContextCompat.getDrawable(
                            this,
                            R.color.white
                        )

                        // The self-pickup branch adds no rows, so these selections find nothing.
                        // In the other branch only index 0 exists.
                        bookingStatusList.getOrNull(0)?.isSelected = true
                        bookingStatusList.getOrNull(1)?.isSelected = true

                    } else {
                        bookingStatusList.add(
                            BookingStatus(
                                "Car and driver assigned", false
                            )
                        )
                        binding.driverView.visibility = View.VISIBLE
                        binding.mapViewCard.visibility = View.GONE
                        binding.seperatorLine1.visibility = View.GONE

                        bookingStatusList.getOrNull(0)?.isSelected = true
                        bookingStatusList.getOrNull(1)?.isSelected = true
                        bookingStatusList.getOrNull(2)?.isSelected = true
                    }
                }
                // The live-tracking statuses show the map and the driver, reconnect the socket and
                // rebuild the list from two rows whose flags mark progress. Status 17 clears the
                // list but adds no rows.
                10, 11, 17, 18, 19 -> {
                    binding.mapViewCard.visibility = View.VISIBLE
                    binding.driverView.visibility = View.VISIBLE
                    binding.cancelBookingTV.visibility = View.GONE

                    // Reconnects after closing the earlier socket, so the room is rejoined with
                    // this booking's id.
                    getLocationFromSocket()

                    bookingStatusList.clear()

                    when (booking.status) {
                        10 -> {
                            bookingStatusList.add(
                                BookingStatus(
                                    "Driver on the way",
                                    true
                                )
                            )
                            bookingStatusList.add(
                                BookingStatus(
                                    "Driver arrived",
                                    false
                                )
                            )
                        }
                        11 -> {
                            bookingStatusList.add(
                                BookingStatus(
                                    "Driver on the way",
                                    true
                                )
                            )
                            bookingStatusList.add(
                                BookingStatus(
                                    "Driver arrived",
                                    true
                                )
                            )
                            // At status 11 the ETA is hidden but keeps its space.
                            binding.etaTitle.visibility = View.INVISIBLE
                            binding.etaTV.visibility = View.INVISIBLE
                        }
                        18 -> {
                            bookingStatusList.add(
                                BookingStatus(
                                    "Driver on the way for collection",
                                    true
                                )
                            )
                            bookingStatusList.add(
                                BookingStatus(
                                    "Driver arrived",
                                    false
                                )
                            )
                            // At status 18 the ETA label switches to the estimated-delivery-time
                            // text.
                            binding.etaTitle.text = getString(R.string.estimated_delivery_time)
                        }
                        19 -> {
                            bookingStatusList.add(
                                BookingStatus(
                                    "Driver on the way for collection",
                                    true
                                )
                            )
                            bookingStatusList.add(
                                BookingStatus(
                                    "Driver arrived",
                                    true
                                )
                            )
                            // At status 19 the distance and ETA label is hidden as well.
                            binding.selfPickupTV.visibility = View.INVISIBLE
                            binding.etaTitle.visibility = View.INVISIBLE
                            binding.etaTV.visibility = View.INVISIBLE
                        }
                    }
                }
                else -> {}
            }
            // The adapter is notified once all the rows above are in place.
            bookingStatusAdapter?.notifyDataSetChanged()
            binding.paymentInfoView.visibility = View.GONE
        } catch (e: Exception) {
           Log.e("Exception", e.toString())
        }
    }

    /**
     * Replaced on each fill, and null before the first one.
     */
    var bookingStatusAdapter: BookingStatusAdapter? = null
    /**
     * Handed to the status adapter; clicks on progress rows do nothing.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun onItemClicked(type: Int, data: Any?) {

        }
    }

    /**
     * Created only by getLocationFromSocket. The isInitialized guard lets teardown run even if the
     * socket was never created.
     */
    private lateinit var mSocket: Socket

    /**
     * Removes every listener before disconnecting, so no late location event reaches this
     * activity.
     */
    private fun closeLocationSocket() {
        if (::mSocket.isInitialized) {
            mSocket.off()
            mSocket.disconnect()
        }
    }
    /**
     * Opens a fresh connection to DRIVER_SOCKET_URL and closes the previous one first, so the
     * calls from onCreate and fillBookingDetails do not stack connections. Transport errors and
     * opens are only logged. Two seconds later the connection state is logged. Looper.myLooper()!!
     * needs a thread with a looper, such as the main thread; otherwise it throws, and the catch
     * here logs it.
     */
    private fun getLocationFromSocket() {
        try {
            IO.Options().port = 80
            closeLocationSocket()
            mSocket = IO.socket(BuildConfig.DRIVER_SOCKET_URL)
            Log.e("Socket", "" + mSocket.id())
            mSocket.connect()
            // The connect listener is attached after connect(). It still fires when the connection
            // completes.
            mSocket.on(Socket.EVENT_CONNECT, onConnect)
            mSocket.io().on(Manager.EVENT_TRANSPORT) { args ->
                val transport = args[0] as Transport
                transport.on(Transport.EVENT_ERROR) { args1 ->
                    val e = args1[0] as Exception
                    Log.e("Socket", "Transport error $e")
                    e.printStackTrace()
                    e.cause?.printStackTrace()
                }
                transport.on(Transport.EVENT_OPEN) { Log.e("Success", "Sucess") }
            }
            Handler(Looper.myLooper()!!).postDelayed({
                Log.e("Socket", "" + (""+mSocket.isActive) + "-" + mSocket.connected())
            }, 2000)
        } catch (e: Exception) {
            Log.e("Socket", " $e")
        }
    }
    /**
     * On each connect, joins the room named by the booking id. It then re-registers
     * driver_location_new after removing any earlier handler, so a reconnect does not deliver each
     * location twice. Each event carries location as "lat,lng" plus a bearing. For example,
     * location "10.5,20.25" with bearing 90 gives a Location at 10.5, 20.25 facing 90 degrees.
     */
    var onConnect = Emitter.Listener {
        mSocket.emit("room", booking.bookingID.toString())
        Log.e("Socket", "Connected:" + mSocket.connected())
        mSocket.off("driver_location_new")
        mSocket.on("driver_location_new"
        ) { args ->
            Log.e("Socket Location", "" + args[0].toString())
            Log.e("Socket Location", "" + args.lastIndex)
            val driver_location = args[0] as JSONObject
            try {
                // A malformed location or bearing is caught and logged, and that update is
                // dropped.
                val location: List<String> = driver_location.get("location").toString().split(",")
                val driverLocation = Location("")
                driverLocation.latitude = location[0].toDouble()
                driverLocation.longitude = location[1].toDouble()
                driverLocation.bearing = driver_location.get("bearing").toString().toFloat()
                // Drawing moves to the UI thread because socket events arrive on a background
                // thread.
                runOnUiThread {
                    // Only a changed coordinate is drawn. The new one is remembered either way and
                    // also saved to preferences.
                    if (driverLocation.latitude != lastLat || driverLocation.longitude != lastLng){
                        Log.e("Different","Location")
                        drawPath(driverLocation)
                    }else{
                        Log.e("Location same","Same location")
                    }
                    lastLat = driverLocation.latitude
                    lastLng = driverLocation.longitude
                    val set = mutableSetOf<String>()
                    set.add(location[0])
                    set.add(location[1])
                    set.add("" + driverLocation.bearing)
                    Log.e("Driver location", set.toString())
                    pref?.edit()?.putStringSet("driver_location", set)?.apply()
                }
            } catch (e: java.lang.Exception) {
                Log.e("Ex", e.toString())
            }
        }
    }

    /**
     * Hands off to the reason screen with only the booking id. Nothing here waits for a result.
     */
    private fun cancelBooking(){
        startActivity(Intent(this@DriverStatusAC, CancelBookingReasonAC::class.java).putExtra("BOOKING_ID", booking.bookingID))
    }

    /**
     * Turns "HH:mm" into 12-hour US text; for example, "14:05" becomes "02:05 PM". Null input, and
     * input that already contains "M", are returned unchanged. Input that cannot be parsed becomes
     * an empty string.
     */
    fun formatTime24HrToAmPm( inputTime: String?): String? {
        var result = inputTime
        try {
            if (inputTime != null && !inputTime.contains("M")) {

                val cal: Calendar = Calendar.getInstance()
                val str = inputTime.split(":").toTypedArray()

                cal[Calendar.HOUR_OF_DAY] = str[0].toInt()
                cal[Calendar.MINUTE] = str[1].toInt()

                val srcFormat = SimpleDateFormat("hh:mm aa", Locale.US)
                result = srcFormat.format(cal.time)
            }
        } catch (e: Exception) {
            result = ""
        }
        return result
    }

    /**
     * Both listeners only log how many arguments arrived.
     */
    var onUpdateChat = Emitter.Listener { args ->
        Log.e("loc", "test " + args.size)
    }
    var onRoom = Emitter.Listener { args ->
        Log.e("loc", "test " + args.size)
    }

    private lateinit var mLocalBroadcastManager: LocalBroadcastManager

    /**
     * Releases the receiver, the socket and the timer loop before the base class tears down.
     */
    override fun onDestroy() {
        mLocalBroadcastManager.unregisterReceiver(pushNotificationBroadCastReciver)
        closeLocationSocket()
        timerJob?.cancel()
        super.onDestroy()
    }

    private val pushNotificationBroadCastReciver: BroadcastReceiver = object :
        BroadcastReceiver() {
        // Any matching broadcast triggers a full reload, whatever its extras contain.
        override fun onReceive(context: Context, intent: Intent) {
            loadBooking()
        }
    }
    /**
     * When Global.showUpdate is set, an alert is shown every time the screen starts. Its action
     * opens this package's store listing.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun onStart() {
        if (Global.showUpdate) {
            val runnable = Runnable {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=$packageName")
                }
                startActivity(intent)
            }
            Global.showBasicAlert(
                this, R.drawable.info, getString(R.string.UpdateAvailable), getString(
                    R.string.AnewversionofeZhireAppisavailablePleaseupdatetheappfromplaystore
                ), false, runnable
            )
        }
        super.onStart()
    }

    /**
     * Starts navigation to the target in the Google Maps app. The coordinates are formatted with
     * an English locale so the decimal separator is a dot. If that app cannot be resolved, nothing
     * happens.
     */
    private fun openMap() {
        var uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", booking.deliveryLat, booking.deliveryLong, "" + booking.deliveryLocationAddress)
        if(COLLECTION)
            uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", booking.returnLat, booking.returnLong, "" + booking.returnLocationAddress)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The route polyline currently on the map. drawPath trims it, and the routing and saved-path
     * code replace it.
     */
    private var line: Polyline? = null
    /**
     * The car marker. It is created once, then moved by animateMarker.
     */
    var myMarker: Marker? = null
    /**
     * Routing failures are only logged, and any line already drawn stays.
     */
    override fun onRoutingFailure(e: RouteException?) {
        Log.e("Failed", "Failed$e")
    }


    override fun onRoutingStart() {
        Log.e("Failed", "onRoutingStart")
    }


    /**
     * Draws the first route in blue, places or moves the car and target markers, shows the ETA and
     * distance, and caches the route. When firstTimeLoading is set, it also records the
     * straight-line distance used for milestones. shortestRouteIndex is ignored. Any exception,
     * such as an empty route list, shows a toast.
     */
    override fun onRoutingSuccess(route: ArrayList<Route?>, shortestRouteIndex: Int) {
        try {
            val points = route[0]!!.points
            val polyOptions = PolylineOptions().width(5f)
                .color(getColor(R.color.blue))
                .geodesic(true)

            for (poly in points) {
                polyOptions.add(poly)
            }

            val userLoc = LatLng(driverLoc!!.latitude, driverLoc!!.longitude)

            val deliveryLatLng = LatLng(booking.deliveryLat, booking.deliveryLong)
            val deliveryLocation =
                if (COLLECTION) LatLng(booking.returnLat, booking.returnLong) else deliveryLatLng

            if (map != null) {
                // An existing marker glides to driverLoc over one second. A new marker is centred
                // on the driver's position.
                if (myMarker != null) {
                    driverLoc?.let { animateMarker(it, myMarker) }
                } else {
                    val i = BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
                    myMarker = map?.addMarker(
                        MarkerOptions()
                            .position(userLoc)
                            .icon(i)
                            .anchor(0.5f, 0.5f)
                    )
                }

                // The target pin is moved if it exists, otherwise created from the vector icon
                // tinted dark.
                if (deliveryLocationMarker != null) {
                    deliveryLocationMarker!!.position = deliveryLocation
                } else {
                    val vectorDrawable = ContextCompat.getDrawable(this, R.drawable.ic_location_pin)
                    val vectorColor = ContextCompat.getColor(this, R.color.dark_shade)
                    deliveryLocationMarker = map?.addMarker(
                        MarkerOptions()
                            .position(deliveryLocation)
                            .icon(GenUtil.vectorToBitmap(vectorDrawable, vectorColor))
                    )
                }

            }
            line?.remove()
            line = map?.addPolyline(polyOptions)
            // The same duration text feeds the ETA field and the combined ETA and distance label.
            binding.etaTV.text = route[0]!!.durationText
            binding.selfPickupTV.text = "ETA: ${route[0]!!.durationText}\nDriver is ${route[0]!!.distanceText} away"
            // Saved under ROUTE_INFO so that drawExisitingPath can restore the ETA text later.
            MyAppData.put(route[0],"ROUTE_INFO")
            timeSave = route[0]?.durationText!!
            // Straight-line metres from the driver to the target. For example, 3000 stored here
            // puts distanceFormula's milestones at 2002 m and 1001 m.
            if (firstTimeLoading) {
                val loc2 = Location("locationA")
                loc2.latitude = deliveryLocation.latitude
                loc2.longitude = deliveryLocation.longitude
                val loc1 = Location("")
                loc1.latitude = userLoc.latitude
                loc1.longitude = userLoc.longitude
                val distanceFromUserLatLng = loc2.distanceTo(loc1).toDouble()
                pref!!.edit().putFloat("DISTANCE", distanceFromUserLatLng.toFloat()).apply() // First Time distance Store
            }
            val builder = LatLngBounds.Builder()
            builder.include(deliveryLocation)
            builder.include(userLoc)
            val bounds = builder.build()
            // Fits both points with 100 px of padding once the map has loaded.
            map?.setOnMapLoadedCallback { map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)) }

            // The route is saved so it can be redrawn without a new routing request.
            val save = polyLineData(polyOptions)

            polyLineData.writeData(this,save)
        } catch (e: Exception) {
            Toast.makeText(this, "EXCEPTION: Cannot parse routing response", Toast.LENGTH_SHORT).show()
        }
    }


    // Delay before the waiting timer is shown, based on the delivery or collection time
    private fun getTimeDelay(): Long {
        // Uses the delivery time for status 11 and the return time otherwise. For a future time,
        // the delay runs until a quarter of the buffer past it. For example, a time 10 minutes
        // away with a 20-minute buffer gives 10 + 5 = 15 minutes. A time that is now or past waits
        // one second.
        var time = if (booking.status == 11) "${booking.deliveryDateString} ${booking.deliveryTimeString}" else "${booking.returnDateString} ${booking.returnTimeString}"
        val buffer_time = if (booking.status == 11) booking.waitingCharges!!.deliverBufferTime else booking.waitingCharges!!.collectionBufferTime
        // Buffer times are in minutes; for example, 20 becomes 1,200,000 ms.
        val buffer_timeInmillis = buffer_time.toLong()*60*1000
        // Parsed in the device's default time zone. A malformed string throws, and the try in
        // fillBookingDetails absorbs it.
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val strDate: Date = format.parse(time)

        return if (strDate.time - Calendar.getInstance().timeInMillis > 0){
            // a quarter of the buffer time after the scheduled time
            (strDate.time + (buffer_timeInmillis/4)) - Calendar.getInstance().timeInMillis

        }else{
            1000.toLong()
        }
    }

    /*
    * Shows from when waiting charges apply and starts the waiting timer
    * once the buffer time after arrival or the scheduled time has passed.
    * */

    private fun waitingTimer () {
        // The waiting clock starts one buffer after the later of the scheduled time and the
        // arrival time. If that start has passed, the counter is seeded with the seconds since
        // then plus 30; otherwise the timer area is hidden. For example, scheduled 10:00, arrival
        // 10:05, a 15-minute buffer and now 10:30 gives a start of 10:20 and a seed of 600 + 30 =
        // 630 seconds. When the arrival equals the scheduled time, neither branch runs and no
        // counter starts.
        try {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
            // The current time is formatted and parsed back, which truncates it to the minute, so
            // the seeded seconds are always whole minutes before the added 30.
            val startTime = sdf.format(cal.time)
            val d1: Date = sdf.parse(booking.waitingCharges!!.arrivalTime)

            val buffer_rate = if (booking.status == 11) booking.waitingCharges!!.deliverBufferRate else booking.waitingCharges!!.collectionBufferRate
            val buffer_time = if (booking.status == 11) booking.waitingCharges!!.deliverBufferTime else booking.waitingCharges!!.collectionBufferTime
            val buffer_timeInmillis = buffer_time.toLong()*60*1000

            val sdf2 = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val d2: Date = sdf.parse(startTime)
            val time = if(booking.status==11) "${booking.deliveryDateString} ${booking.deliveryTimeString}" else "${booking.returnDateString} ${booking.returnTimeString}"
            val d3: Date = sdf2.parse(time)
            // The start time shown to the user comes from GenUtil's UTC-based conversion of the
            // same scheduled string.
            val convertd3 = GenUtil.convertDateStringToLongUTC(time)

            var showWaitingTimeOnUiInMiliSeconds = convertd3+(buffer_timeInmillis)
            var showWaitingTimeOnUi = GenUtil.uTCDateTimeString(showWaitingTimeOnUiInMiliSeconds)

            if (booking.status==11) {
                binding.driverArrivedTV.text =  "Waiting charges dhs ${booking.waitingCharges!!.deliverBufferRate}/minutes will be applied after "+ showWaitingTimeOnUi
            }else{
                binding.driverArrivedTV.text = "Waiting charges dhs ${booking.waitingCharges!!.collectionBufferRate}/minutes will be applied after "+showWaitingTimeOnUi
            }

            if (d1.time < d3.time) {
                val add = d3.time + buffer_timeInmillis
                val startTimeDif = d2.time - add

                if (startTimeDif>=0) {
                    val seconds = ((startTimeDif)/1000)
                    Timer(seconds+30,buffer_rate)
                }else{
                    binding.timersLayout.visibility = View.GONE
                }
            }else if (d1.time > d3.time) {
                val add = d1.time + buffer_timeInmillis
                val startTimeDif = d2.time - add
                if (startTimeDif>=0) {
                    val seconds = ((startTimeDif)/1000)
                    Timer(seconds+30,buffer_rate)
                }else{
                    binding.timersLayout.visibility = View.GONE
                }

                // For a late arrival, the label is rewritten to show the arrival time plus the
                // buffer.
                var sposDate = ""+booking.waitingCharges!!.arrivalTime
                var spos =  GenUtil.convertDateStringToLongUTC(sposDate)
                spos += buffer_timeInmillis
                if (booking.status==11) {
                    binding.driverArrivedTV.text =  "Waiting charges dhs ${booking.waitingCharges!!.deliverBufferRate}/minutes will be applied after "+ GenUtil.uTCDateTimeString(spos)
                }else{
                    binding.driverArrivedTV.text = "Waiting charges dhs ${booking.waitingCharges!!.collectionBufferRate}/minutes will be applied after "+ GenUtil.uTCDateTimeString(spos)
                }
            }

            // A rate of 0 for the current phase hides the timer area, whatever the branches above
            // decided.
            if (booking.status==19) {
                if (booking.waitingCharges!!.collectionBufferRate == 0){
                    binding.timersLayout.visibility = View.GONE
                }
            }else if (booking.status==11){
                if (booking.waitingCharges!!.deliverBufferRate == 0){
                    binding.timersLayout.visibility = View.GONE
                }
            }

        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }


    /**
     * Drives the waiting counter. timeRunInSeconds is seeded with the elapsed seconds, then ticks
     * once per second of wall time, checked every 50 ms. TimerTick receives each second value
     * with the rate.
     */
    private fun Timer (seconds:Long,rate:Int ){
        // The waiting-timer task can fire after the screen is gone; no loop is started then.
        if (isDestroyed) return
        // Stops any earlier loop and observer, so a restart never runs two counters or renders
        // each tick twice.
        timerJob?.cancel()
        timeRunInSeconds.removeObservers(this@DriverStatusAC)
        // Resets the counters so that the next second is counted only after a full second has
        // passed.
        timeRun = 0L
        lastSecondTimestamp = 0L

        // The observer is bound to this activity's lifecycle, so it stops receiving ticks once the
        // activity is destroyed.
        TimerTick(
            rate,this@DriverStatusAC
        ).apply {
            timeRunInSeconds.observe(this@DriverStatusAC, this)
        }

        // The zero values are followed by the seed. LiveData keeps only the latest pending
        // postValue, so observers normally see just the seed.
        timeRunInSeconds.postValue(0L)
        timeRunInMillis.postValue(0L)
        isTracking.postValue(true)

        timeRunInSeconds.postValue(seconds)
        timeStarted = System.currentTimeMillis()

        // Runs on the main thread and checks every 50 ms. For example, after 1020 ms the mark
        // moves from 0 to 1000 and the seconds value goes up by one.
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            while (isTracking.value!!) {
                // time difference between now and timeStarted
                lapTime = System.currentTimeMillis() - timeStarted

                // post new lap time
                timeRunInMillis.postValue(timeRun + lapTime)

                if (timeRunInMillis.value!! >= lastSecondTimestamp + 1000L) {
                    timeRunInSeconds.postValue(timeRunInSeconds.value!! + 1)
                    lastSecondTimestamp += 1000L
                }
                delay(50L)
            }
            // timeRun keeps the total only when the loop ends because isTracking turned false.
            // Cancelling the job skips this line.
            timeRun += lapTime
        }

    }




    /**
     * True when polyLineData holds at least one saved polyline.
     */
    private fun isPathSavedInDevice():Boolean{
        return polyLineData.getData(this@DriverStatusAC).size > 0
    }

    /**
     * Restarts the screen with a fade by relaunching its own intent, after adding an empty
     * "bundle" extra.
     */
    fun transitionRecreate(){
        val id = this.intent
        id.putExtra("bundle", Bundle())
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        startActivity(id)
    }

    // used to draw Existing path
    private fun drawExisitingPath(){
        // Rebuilds the route from the first saved polyline in green at width 10, places the
        // markers and restores the cached ETA text. Any failure is swallowed, and the map keeps
        // whatever it already shows.
        try {
            val polyLineData = polyLineData.getData(this@DriverStatusAC)

            val options = PolylineOptions().color(ContextCompat.getColor(this, R.color.green_shade)).width(10F)
            var driverLatLng : LatLng?= null
            // Nothing is drawn unless there is a saved polyline with at least one point.
            if (polyLineData.size > 0 && polyLineData[0].points.size > 0) {
                // Saved points are deserialized by Gson as LinkedTreeMap
                val point: Any = polyLineData[0].points[0]
                // driverLatLng starts at the first saved point. The loop below overwrites it point
                // by point, so it ends on the last point, and both a newly created car marker and
                // the camera bounds use that value.
                if (point is LinkedTreeMap<*, *>) {
                    val getPolyLat = point["latitude"] as Double
                    val getPolyLng = point["longitude"] as Double
                    driverLatLng = LatLng(getPolyLat,getPolyLng)

                    polyLineData.forEach { it.color(ContextCompat.getColor(this, R.color.green_shade)) }
                    polyLineData.getOrNull(0)?.let {
                        val deserializedData = hashMapOf("key1" to it.points)

                        deserializedData.values.forEach { point  ->
                            if (point is List<*>) {
                                point.forEach {
                                    if (it is LinkedTreeMap<*, *>) {
                                        val getPolyLat = it["latitude"] as Double
                                        val getPolyLng = it["longitude"] as Double
                                        driverLatLng =  LatLng(getPolyLat,getPolyLng)
                                        options.add(driverLatLng)
                                    }
                                }
                            }
                        }

                    }
                }

                if (map != null) {
                    if (myMarker != null) {
                        driverLoc?.let { animateMarker(it, myMarker) }
                    } else {
                        val i = BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
                        myMarker = map?.addMarker(
                            MarkerOptions()
                                .position(driverLatLng!!)
                                .icon(i)
                                .anchor(0.5f, 0.5f)
                        )
                    }

                    val deliveryLatLng = LatLng(booking.deliveryLat, booking.deliveryLong)
                    val deliveryLocation =
                        if (COLLECTION) LatLng(booking.returnLat, booking.returnLong) else deliveryLatLng

                    if (deliveryLocationMarker != null) {
                        deliveryLocationMarker!!.position = deliveryLocation
                    } else {
                        deliveryLocationMarker = map?.addMarker(
                            MarkerOptions()
                                .position(deliveryLocation).icon(
                                    GenUtil.vectorToBitmap(
                                        ContextCompat.getDrawable(
                                            this,
                                            R.drawable.ic_location_pin
                                        ), ContextCompat.getColor(this, R.color.dark_shade)
                                    )
                                )
                        )
                    }
                }

                // The previous line is replaced, so only one route line shows.
                line?.remove()
                line = map?.addPolyline(options)

                val deliveryLatLng = LatLng(booking.deliveryLat, booking.deliveryLong)
                val deliveryLocation =
                    if (COLLECTION) LatLng(booking.returnLat, booking.returnLong) else deliveryLatLng

                val builder = LatLngBounds.Builder()
                builder.include(deliveryLocation)
                driverLatLng?.let { builder.include(it) }
                val bounds = builder.build()
                map?.setOnMapLoadedCallback { map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)) }

                // The ROUTE_INFO JSON comes from onRoutingSuccess. A missing entry parses to null
                // and leaves the labels as they are.
                val etaDuration = MyAppData.preferences.getString("ROUTE_INFO", null)

                val jsonFormat = GsonBuilder().create()
                val etaDurationFormatted = jsonFormat.fromJson(etaDuration, Route::class.java)

                if (etaDurationFormatted!=null){

                    timeSave = etaDurationFormatted.durationText
                    binding.selfPickupTV.text = "${etaDurationFormatted.durationText} | ${etaDurationFormatted.distanceText} away"
                    binding.etaTV.text = etaDurationFormatted.durationText
                }
            }


        }catch (ex:Exception){
            val exception = ex.message
        }
    }

}

/**
 * Moves a marker to destination over one second with linear timing. Position is interpolated by
 * LinearFixed, and the marker turns the shorter way toward destination.bearing. A null marker does
 * nothing. The start position and rotation are read at call time, so a call made mid-animation
 * starts from wherever the marker is then.
 */
public fun animateMarker(destination: Location, marker: Marker?) {

    if (marker != null) {
        val startPosition = marker.position
        val endPosition = LatLng(destination.latitude, destination.longitude)

        val startRotation = marker.rotation
        val latLngInterpolator: LatLngInterpolator = LinearFixed()
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 1000 // duration 1 second
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            try {
                val v = animation.animatedFraction
                val newPosition =
                    latLngInterpolator.interpolate(v, startPosition, endPosition)
                marker.position = newPosition
                marker.rotation = computeRotation(v, startRotation, destination.bearing)
                // The anchor is reset to the centre on every frame so the marker rotates about its
                // middle.
                marker.setAnchor(0.5f, 0.5f)
            } catch (ex: java.lang.Exception) {
            }

        }
        valueAnimator.start()
    }

}

/**
 * Interpolates a heading along the shorter arc. With start 350 and end 10, the difference is 20
 * and the turn is clockwise, so at fraction 0.5 the result is 360, which maps to 0. With start 10
 * and end 350, the difference is 340, which is more than 180, so the rotation becomes -20 and
 * fraction 0.5 again gives 0.
 */
private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
    val normalizeEnd = end - start // rotate start to 0
    val normalizedEndAbs = (normalizeEnd + 360) % 360

    val direction: Float =
        (if (normalizedEndAbs > 180f) -1 else 1).toFloat() // -1 = anticlockwise, 1 = clockwise
    var rotation: Float
    if (direction > 0) {
        rotation = normalizedEndAbs
    } else {
        rotation = normalizedEndAbs - 360
    }

    var result = fraction * rotation + start
    // Adding 360 before the modulo keeps the result in [0, 360) even when the sum is negative.
    return (result + 360) % 360
}
