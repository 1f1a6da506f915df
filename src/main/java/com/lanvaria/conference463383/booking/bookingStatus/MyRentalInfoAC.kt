/*
 * Shows the user's current rental booking and its follow-up actions on a single screen. It renders
 * the booking status timeline, car and driver details, the payment due and a map of the return
 * location, and offers collection requests, extension, location change, calls and chat. Everything
 * is rendered from the shared Global.booking. onCreate renders it directly, or first fetches it
 * when bookingID is 0. getBooking refetches it and calls fillRentalDetail again, and so do the
 * change-location, extend and collection results when they return RESULT_OK. Network work runs as
 * blocking execute() calls inside anko doAsync blocks, and views are touched only inside uiThread
 * or runOnUiThread. After delivery feedback is due, a rating and tip bottom sheet splits the tip
 * between the wallet and a card and hands the payment to FeedBackAC.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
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
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.BookingStatusAdapter
import com.lanvaria.conference463383.adapter.ShiftStatusAdapter
import com.lanvaria.conference463383.adapter.TipAdapter
import com.lanvaria.conference463383.booking.bookingDetials.UploadDocumentAC
import com.lanvaria.conference463383.booking.bookingCharges.ChargesDetailAC
import com.lanvaria.conference463383.booking.collectionBooking.CollectionReminderAC
import com.lanvaria.conference463383.booking.collectionBooking.CollectionRequestAC
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.booking.extendBooking.ExtendRentalAC
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubscriptionAC
import com.lanvaria.conference463383.bottomSheet.ShowNonRentalPopupBS
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.RequestChangeLocationAC
import com.lanvaria.conference463383.customerCallFeedback.CustomerCallExperienceFeedBackAC
import com.lanvaria.conference463383.customerCallFeedback.GetCustomerCallFeedback
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityMyRentalInfoAcBinding
import com.lanvaria.conference463383.databinding.DialogCollectionNoteBinding
import com.lanvaria.conference463383.databinding.FeedbackBottomsheetBinding
import com.lanvaria.conference463383.feedback.FeedBackAC
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.help.SubmitIssueList
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.models.BookingStatus
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.ShiftInfo
import com.lanvaria.conference463383.models.Tip
import com.lanvaria.conference463383.paymentCard.CardListAC
import com.lanvaria.conference463383.paymentCard.CheckOutPaymentAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import com.lanvaria.conference463383.utils.vibratePhone

import java.io.Serializable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Timer

import kotlin.concurrent.schedule

import kotlinx.coroutines.launch

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements OnMapReadyCallback so that the mapView2 fragment can hand its GoogleMap to onMapReady
 * once it has loaded asynchronously.
 */
class MyRentalInfoAC : BaseActivity(), OnMapReadyCallback {
    var bookingStatusRV: RecyclerView? = null
    lateinit var bottomSheetBinding: DialogCollectionNoteBinding
    var bookingStatusAdapter: BookingStatusAdapter? = null
    var drawerLayout: DrawerLayout? = null

    /**
     * boolPaymentWallet and boolPaymentCardSelected record which tip payment source is chosen in
     * the tip sheet. They start as card-selected. The two source views in showBottomSheetDialog
     * always set them to opposite values, and a failed wallet-balance request forces the card.
     */
    var boolPaymentWallet: Boolean = false
    var boolPaymentCardSelected = true
    /**
     * The share of the tip covered by the wallet. It is written only when the tip is submitted
     * with the wallet chosen, and is passed to FeedBackAC as WALLETPAYMENT.
     */
    var walletAmount: Double = 0.0
    var walletBalance: Double = 0.0
    /**
     * This field has two uses. For display, it holds the wallet balance left after the tip,
     * floored at 0. On submit, it holds the part of the tip that exceeds the wallet balance and
     * must be charged to the card.
     */
    var remainingAmount: Double = 0.0
    var imageDriverimage: ImageView? = null
    private var mLocalBroadcastManager: LocalBroadcastManager? = null
    var apiService: ApiInterface? = null
    /**
     * Taken from ApplicationClass. The keys read and written here are USER_ID, the "inApp" list of
     * shown alert ids and the non-rental popup flag.
     */
    var pref: SharedPreferences? = null
    lateinit var applicationClass: ApplicationClass
    var bookingStatusList: ArrayList<BookingStatus> = ArrayList()
    var creditCardList: ArrayList<CardDetail> = ArrayList()
    var bookingCharges: BookingCharges = BookingCharges()
    lateinit var binding: ActivityMyRentalInfoAcBinding
    var currentBalanceTV: TextView? = null
    var cardNumberTV: TextView? = null
    var BookingLoadStatus = false

    /**
     * Filled by getShiftDetails only when the server returns a non-empty list, and read by
     * showShiftDetails to build its adapter.
     */
    var shiftStatusList: ArrayList<ShiftInfo> = ArrayList()
    lateinit var shiftStatusAdapter: ShiftStatusAdapter

    /**
     * Callback given to TipAdapter. A note of "ADD" selects the tip at that position in tipData,
     * and any other note clears the tip. When the wallet is the chosen source, it redraws the
     * balance left after the tip. For example, a walletBalance of 50 with a tip of 20 shows 30,
     * and a tip of 80 shows 0.
     */
    private var itemClickedTIP = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            if (note.contentEquals("ADD")) {
                // The adapter that calls back here is built from tipData!!, so the list is present
                // whenever a tip item can be clicked.
                tipAmount = tipData?.get(position)?.tip_amount!!
                if (tipAmount > 0.0) {
                    if (boolPaymentWallet) {
                        remainingAmount = walletBalance - tipAmount
                        if (remainingAmount < 0) {
                            remainingAmount = 0.0
                        }
                        // For Arabic, a fixed Arabic currency label is prefixed and the rounded
                        // amount is reformatted with an Arabic-locale NumberFormat. Other
                        // languages use the currency of Global.chargeType.
                        if (Constants.languageCode == "ar") {
                            val englishFormat = NumberFormat.getInstance(Locale("ar"))
                            currentBalanceTV?.text =
                                " درهم. " + englishFormat.format(Global.RoundByString(remainingAmount, 2, 2).toDouble())
                        } else {
                            currentBalanceTV?.text = Global.chargeType.currency + " " + Global.RoundByString(remainingAmount, 2, 2)
                        }
                    }
                }
            } else {
                tipAmount = 0.0
            }
        }
    }
    /**
     * The tip currently selected. The rating listener resets it to 0 when the rating is 3 or
     * lower, and itemClickedTIP resets it for any note other than ADD.
     */
    var tipAmount: Double = 0.0
    var tipSelected = false
    /**
     * Set when the cards are loaded (see the renderer note in getCards). While it is false, the
     * tip sheet's button opens CheckOutPaymentAC to add a card instead of submitting the rating.
     */
    var paymentTipCard: Boolean = false
    /**
     * Restarts this screen with its own intent plus an empty "bundle" extra. finish runs first, so
     * the old instance is torn down and only the new one remains.
     */
    fun transitionRecreate() {
        val intent: Intent = this.intent
        val extras = Bundle()
        intent.putExtra("bundle", extras)
        finish()
        startActivity(intent)
    }

    /**
     * The order of steps matters here. The locale is applied before inflating, the layout is
     * attached before the map fragment and drawer are looked up, and the booking is rendered
     * before the city loop, which may return early.
     */
    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        Log.e("RentalInfoView", Global.booking.bookingID.toString())
        // Runs before inflation so that the inflated layout and every later getString use the
        // language in Constants.languageCode.
        loadLocate()
        binding = ActivityMyRentalInfoAcBinding.inflate(layoutInflater)
        // The binding is not set as the content view. Its root is added into the frame_layout
        // container, which already exists after super.onCreate.
        findViewById<FrameLayout>(R.id.frame_layout).addView(binding.root)
        // Clears these static flags of the extend and monthly-subscription screens whenever this
        // screen is created.
        MonthlySubscriptionAC.monthlybookingscreen = false
        ExtendRentalAC.extendBooking = false
        imageDriverimage = binding.driverIV
        bookingStatusRV = binding.bookingStatusRV
        bookingStatusRV?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        bookingStatusRV?.addItemDecoration(SpaceItemDecoration(0, 0, 0, 0))
        binding.chatIV.setOnClickListener {
            startActivity(
                Intent(this, Chat::class.java)
            )
        }
        val mapFragment: SupportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapView2) as SupportMapFragment
        // The map loads asynchronously. onMapReady reads the return coordinates only at that
        // moment, so a later getBooking does not move the marker.
        mapFragment.getMapAsync(this)
        drawerLayout = findViewById(R.id.drawer_layout)
        binding.navMenu.setOnClickListener {
            if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout!!.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout!!.openDrawer(GravityCompat.START)
            }
        }
        // A bookingID of 0 means no booking is held yet, so the booking is fetched and then
        // rendered. Otherwise the Global.booking already in memory is rendered immediately.
        if (Global.booking.bookingID.toInt() == 0) {
            getBooking()
        } else {
            fillRentalDetail()
        }
        if (!isFinishing) {
            // The customer-call feedback sheet is queried on every creation of this screen. It is
            // shown only when the server returns call data.
            showBottomSheetDialogCustomerCall()
        }
        binding.reportIssue.setOnClickListener {
            startActivity(
                Intent(this, SubmitIssueList::class.java)
            )
        }
        binding.locationDetailsClick.setOnClickListener {
            // The change-location screen opens only when the app setting is non-zero. The booking
            // travels as a binder wrapper, and a RESULT_OK return refetches the booking through
            // activityResultLauncher.
            if (Global.appSettings.change_location_enabled != 0) {
                val extras = Bundle()
                extras.putBoolean("Delivery", false)
                extras.putBoolean("addCharge", true)
                extras.putBinder(
                    Constants.BUNDLE_CHANGE_LOCATION_CONFIG,
                    ObjectWrapperForBinder(Global.booking)
                )
                activityResultLauncher.launch(Intent(this@MyRentalInfoAC, RequestChangeLocationAC::class.java).apply {
                    putExtra("Delivery_Collection_title", getString(R.string.c_c_l))
                    putExtras(extras)
                })
            }
        }
        binding.returnAddressTV.setOnClickListener { binding.locationDetailsClick.performClick() }
        binding.collectionEdit.setOnClickListener { binding.locationDetailsClick.performClick() }
        binding.collectionRequest.setOnClickListener {
            // The button is disabled at once so that a second tap cannot start a second request.
            // The note dialog's dismiss listener and the next fillRentalDetail outside status 4
            // enable it again.
            binding.collectionRequest.isEnabled = false
            // Status 4 means a collection request is already pending, so the tap cancels it. Any
            // other status asks for the collection note first.
            if (Global.booking.status == 4) {
                vibratePhone()
                cancelCollectionRequest()
            } else {
                showCollectionNoteDialog()
            }
        }

        binding.extendRental.setOnClickListener {
            // Disabled until resultForCollectionRequest returns, which re-enables it whatever the
            // result code.
            binding.extendRental.isEnabled = false
            vibratePhone()
            extendRental()
        }

        // RentalInfoLoadBlock hides the loader and opens the loaded charges' breakdown.
        binding.bookingChargesView.setOnClickListener {
            Loadershow.showprogress(this@MyRentalInfoAC)
            lifecycleScope.launch {
                RentalInfoLoadBlock(this@MyRentalInfoAC).execute()
            }
        }
        // These labels have no behaviour of their own. They forward their taps to
        // bookingChargesView, so the whole charges area acts as one target.
        binding.totalRentalTV.setOnClickListener { binding.bookingChargesView.performClick() }
        binding.rentalInfoTV.setOnClickListener { binding.bookingChargesView.performClick() }
        binding.viewDetailsTV.setOnClickListener { binding.bookingChargesView.performClick() }
        binding.currencyTV.setOnClickListener { binding.bookingChargesView.performClick() }
        binding.bookingTotalAmountTV.setOnClickListener { binding.bookingChargesView.performClick() }

        binding.driverNumber.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(
                        "tel:" + Global.booking.driverNumber.trim()
                    )
                )
            )
        }

        // Finds the booking's city in each country's city list. From that city it sets the airport
        // frequency of the booking's rental type and passes the matched city to ExtendRentalAC. It
        // may also show the city's first in-app alert.
        for (country in Global.countryListWithCities) {
            val ziti = country.cities.filter { it.id == Global.booking.cityID }
            if (ziti.isNotEmpty()) {
                val ft = ziti[0].rentalTypes.filter { it.rental_type_id == Global.booking.rentalTypeID }

                if (ft.isNotEmpty()) {
                    LocationAndTimeAC.AirportEnabled = ft[0].airport_frequency
                }
            }
            if (ziti.isNotEmpty()) {
                ExtendRentalAC.city = ziti
            }
            if (ziti.isNotEmpty() && ziti[0].inap_alerts.isNotEmpty()) {
                val inApp = ziti[0].inap_alerts
                // This runs only for the first alert, only when that alert is marked for bookings,
                // and only once per process through the static MainActivity.inAppAlertStatus flag.
                if (!MainActivity.inAppAlertStatus && inApp[0].for_booking == 1) {
                    MainActivity.inAppAlertStatus = true
                    // ids of the alerts already shown, kept comma separated
                    val saved = pref?.getString("inApp", null)
                    val list = saved?.split(",") ?: emptyList()
                    val IsContain = list.filter { it == inApp[0].id }
                    // An alert is shown here only if it is show-once and its id is not yet in the
                    // saved list. Its id is then appended. For example, saved "5,9" and id "12"
                    // gives "5,9,12", and a later run finds 12 and skips the alert.
                    if (inApp[0].showOnce == 1 && IsContain.isEmpty()) {
                        val temp = if (saved == null) inApp[0].id else saved + "," + inApp[0].id
                        pref!!.edit().putString("inApp", temp).apply()
                        Global.inAppAlert(this, inApp[0])
                    }
                }
                // Returning here ends onCreate. As a result, myrentalinfoac below is assigned only
                // when no matched city has in-app alerts.
                return
            }
        }
        // Exposes this instance through the companion so that other code can reach the live
        // screen.
        myrentalinfoac = this
    }

    /**
     * Takes a View so that a layout can bind it as an onClick handler. It passes the last charges
     * loaded by getBookingCharges_2, or the empty default if that call has not returned yet.
     */
    fun viewChargesDetails(view: View) {

        val i = Intent(this, ChargesDetailAC::class.java)
        i.putExtra(
            "CHARGES",
            bookingCharges as Serializable
        )
        startActivity(i)
    }

    companion object {
        /**
         * Companion state is shared by every instance and outlives a single screen. tipData is set
         * by getTipData, and the tip sheet's adapter reads it.
         */
        var tipData: ArrayList<Tip>? = null
        @JvmField
        var myrentalinfoac: MyRentalInfoAC? = null
        @JvmField
        var isCardExist = false

        /**
         * Points at the card row of the most recently built tip sheet. The rating listener toggles
         * it.
         */
        var card: LinearLayoutCompat? = null
        var selectedCard: CardDetail? = null
        /**
         * The card token sent with the tip payment. It is set from the CheckOutPaymentAC result or
         * from the changed card.
         */
        var selectedCardTokenName = ""
        /**
         * True when a subscription's contract end is later than the current return date. In that
         * case extension is hidden.
         */
        var btnFab = false
        fun newInstance(): MyRentalInfoAC =
            MyRentalInfoAC()

        /** Two choice cards: the clicked one is marked (its icon shown), the other cleared. */
        fun onRentalCardClick(activity: MyRentalInfoAC, firstLayout: ConstraintLayout, firstIcon: ImageView,
                              secondLayout: ConstraintLayout, secondIcon: ImageView, v: View) {
            // A click on either the layout or its icon counts as choosing that card. Any other
            // view passed in selects the second card.
            val first = v == firstLayout || v == firstIcon
            firstLayout.isSelected = first
            secondLayout.isSelected = !first
            firstIcon.visibility = if (first) View.VISIBLE else View.INVISIBLE
            secondIcon.visibility = if (first) View.INVISIBLE else View.VISIBLE
        }
    }


    /**
     * A false status blocks the user with a non-cancelable dialog that opens UploadDocumentAC. Coming
     * back with RESULT_OK re-renders the booking, and errors are ignored.
     */
    private fun checkDocumentExpiry() {
        // Sends the booking owner and city to the expiry check, on a background thread through
        // doAsync.
        val bookingObj: HashMap<String, Any> = HashMap()
        bookingObj["owner_id"] = Global.booking.userID
        bookingObj["city_id"] = Global.booking.cityID
        doAsync {
            try {
                // Only a body whose status is false raises the dialog. A null body or a true
                // status leaves the screen as it is.
                val response = apiService?.checkExpiryExtension(bookingObj)!!.execute()
                val responseMsg = response.body()
                if (responseMsg?.status == false) {
                    uiThread {
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(this@MyRentalInfoAC)
                        builder.setMessage(" Sorry expired document! please renew these document to proceed.")
                            .setPositiveButton("OK") { _, _ ->
                                Intent(
                                    this@MyRentalInfoAC, UploadDocumentAC::class.java
                                ).apply {
                                    // Falls back to 0 when the server sends no document id.
                                    putExtra("DOC_ID", responseMsg.docId ?: 0)
                                    resultForDocuments.launch(this)
                                }
                            }
                        builder.setCancelable(false)
                        builder.show()
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API needs. It serves the change-location flow, and
     * RESULT_OK refetches the booking.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                getBooking()
            }
        }

    override fun onMapReady(googleMap: GoogleMap) {
        // Centres the camera at zoom 12 on the booking's return coordinates and drops a single
        // marker there.
        val location = LatLng(Global.booking.returnLat, Global.booking.returnLong)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))
        googleMap.addMarker(MarkerOptions().position(location))
    }

    /**
     * Returning from UploadDocumentAC with RESULT_OK re-renders from the Global.booking already
     * held, without refetching it.
     */
    val resultForDocuments = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            fillRentalDetail()
        }
    }

    /**
     * Rebuilds the whole screen from Global.booking and starts the side requests it depends on:
     * charges, attribution, tips, the non-rental popup and shifts. It runs on the UI thread and is
     * called again after every getBooking.
     */
    fun fillRentalDetail() {
        CollectionRequestAC.update_vendor_buffer = 0

        // Copies the booking's charge type into the global one, so that every later currency label
        // and rounding uses this booking's currency.
        Global.chargeType = Global.booking.chargeType
        if (Global.booking.rentalTypeID == 3) {
            binding.rentalInfoTV.text = "(i.e. Rental,Airport,Intercity etc)"
        }
        // The location controls are disabled when the setting is off. The status check further
        // down can enable the address views again for statuses 17 to 19, but their click handler
        // checks the same setting and then does nothing.
        if (Global.appSettings.change_location_enabled == 0) {
            binding.collectionEdit.isEnabled = false
            binding.collectionEdit.isClickable = false

            binding.locationDetailsClick.isEnabled = false
            binding.locationDetailsClick.isClickable = false

            binding.returnAddressTV.isEnabled = false
            binding.returnAddressTV.isClickable = false
            binding.collectionEdit.visibility = View.GONE
        }
        // Starts in the background. The placeholders below are set before its uiThread block can
        // run, because that block is queued behind this method on the main thread.
        getBookingCharges_2()

        binding.currencyTV.text = getString(R.string.calculating)
        binding.bookingTotalAmountTV.text = "..."
        // For statuses 2, 3 and 31, the server is told of the confirmation until it reports
        // confirmedAttribution as non-zero. Each render until then sends the request again.
        if (Global.booking.status == 2 || Global.booking.status == 3 || Global.booking.status == 31) {
            if (Global.booking.confirmedAttribution == 0) {
                doAsync {
                    val bookingID = BookingID()
                    bookingID.booking_id = Global.booking.bookingID
                    bookingID.id = Global.booking.bookingID
                    val updateBookingResponse = apiService!!.updateAttribution(bookingID).execute()
                    if (updateBookingResponse.isSuccessful) {
                        Log.e("Response", updateBookingResponse.body().toString())
                        val adjustEvent = AdjustEvent(AdjustToken.BookingConfirmed.token)
                        adjustEvent.addCallbackParameter("user_id", Global.booking.userID.toString())
                        adjustEvent.addCallbackParameter(
                            "booking_id", Global.booking.bookingID.toString()
                        )
                        // Uses totalAmount when it is positive and paymentCC otherwise. For
                        // example, a totalAmount of 0 with a paymentCC of 350 reports 350 as
                        // revenue.
                        val revenue =
                            if (Global.booking.totalAmount > 0) Global.booking.totalAmount else Global.booking.paymentCC
                        adjustEvent.setRevenue(revenue, "AED")
                        adjustEvent.setOrderId(Global.booking.bookingID.toString())
                        Adjust.trackEvent(adjustEvent)

                        val bundle = Bundle()
                        bundle.putString(
                            "bookingid",
                            Global.booking.bookingID.toString()
                        )
                        FirebaseAnalytics.getInstance(this@MyRentalInfoAC)
                            .logEvent("booking_confirmed", bundle)
                    }
                }
            }
        }
        // A deliveryFeedBack of 2 means feedback is due. Rental type 2, or type 1 with delivery,
        // goes to the tip flow. Type 1 with self pickup goes straight to FeedBackAC with a zero
        // amount and rating, and this screen closes. Type 2 always matches the first branch, and
        // type 3 matches neither.
        if (Global.booking.deliveryFeedBack == 2) {
            if ((Global.booking.selfPickupStatus != 1 && Global.booking.rentalTypeID == 1) || Global.booking.rentalTypeID == 2) {
                getTipData()
            } else if ((Global.booking.selfPickupStatus == 1 && Global.booking.rentalTypeID == 1) || Global.booking.rentalTypeID == 2) {
                val feedbackActivity = Intent(this, FeedBackAC::class.java)
                feedbackActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                feedbackActivity.putExtra("AMOUNT", 0.0)
                feedbackActivity.putExtra("RATING", 0)
                startActivity(feedbackActivity)
                finish()
            }
        }
        Log.d("TAG", "fillRentalDetail: ${pref!!.getBoolean(Constants.SHOW_NON_RENTAL_POPUP_CONSTANT, false)}")
        // The check defaults to true, so a user who has never stored the flag is eligible for the
        // popup. The log line above uses false as its default.
        if (Global.booking.status == 31 && pref!!.getBoolean(Constants.SHOW_NON_RENTAL_POPUP_CONSTANT, true)) {
            doAsync {
                val response = apiService!!.showNonRentalPopupContent().execute()

                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        val d = data.data
                        if (d.isNotEmpty()) {
                            // Joins the delivery date, reformatted to dd MMM yyyy, with the
                            // 12-hour delivery time, and parses the result in the US locale to
                            // find the minutes elapsed since delivery.
                            val inputFormat = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US)
                            val otherDate = inputFormat.parse(
                                "${
                                    Global.dateFormatter(
                                        Global.booking.deliveryDateString, "dd/MM/yyyy", "dd MMM yyyy"
                                    )
                                } ${Global.formatTime24HrToAmPm(Global.booking.deliveryTimeString)}"
                            )
                            val current = Date()
                            val diffInMillisec = (current.time - otherDate.time)
                            val diffInMin = diffInMillisec / 1000 / 60

                            // The popup appears only once more than 180 minutes have passed since
                            // delivery. For example, a 10:00 delivery seen at 13:30 gives 210
                            // minutes, so the popup is shown.
                            if (diffInMin > 180) {
                                uiThread {
                                    val showNonRentalPopupBS = ShowNonRentalPopupBS.newInstance(d, pref!!)
                                    showNonRentalPopupBS.show(
                                        supportFragmentManager, showNonRentalPopupBS.tag
                                    )
                                }
                            }
                        }
                    }
                }
            }


        }
        // Statuses 17, 18 and 19 are the only ones that allow the collection location to be
        // edited. Every other status disables the location views.
        if (Global.booking.status == 17 || Global.booking.status == 18 || Global.booking.status == 19) {
            binding.collectionEdit.visibility = View.VISIBLE

            binding.returnAddressTV.isClickable = true
            binding.locationDetailsClick.isClickable = true

            binding.returnAddressTV.isEnabled = true
            binding.locationDetailsClick.isEnabled = true
        } else {
            binding.collectionEdit.visibility = View.GONE

            binding.returnAddressTV.isClickable = false
            binding.locationDetailsClick.isClickable = false

            binding.returnAddressTV.isEnabled = false
            binding.locationDetailsClick.isEnabled = false

        }
        // Applied again after the status block so that the edit icon stays hidden when the feature
        // is off, whatever the status.
        if (Global.appSettings.change_location_enabled == 0) {
            binding.collectionEdit.isEnabled = false
            binding.collectionEdit.isClickable = false

            binding.collectionEdit.visibility = View.GONE
        }
        var returnDate: String
        val endingDate = Global.dateFormatter(
            Global.booking.deliveryDateString, "dd/MM/yyyy", "dd MMM yy"
        )
        val deliveryTime =
            Global.formatTime24HrToAmPm(Global.booking.deliveryTimeString)

        // Subscriptions show the contract end date as the return date. The subscription check
        // below may switch it back to the return date.
        if (Global.booking.issSubscription == 1) {
            returnDate = Global.dateFormatter(
                Global.booking.contractEndDate, "dd/MM/yyyy", "dd MMM yy"
            )
        } else {
            returnDate = Global.dateFormatter(
                Global.booking.returnDateString, "dd/MM/yyyy", "dd MMM yy"
            )
        }
        // Hourly (type 2) bookings have no collection request. They load shift details, and the
        // shift button only acts once at least one shift has been loaded.
        if (Global.booking.rentalTypeID == 2) {
            binding.collectionRequest.visibility = View.GONE
            getShiftDetails()
            binding.shiftDetail.setOnClickListener {
                if (shiftStatusList.size > 0) {
                    vibratePhone()
                    showShiftDetails()
                }

            }
        } else if (Global.booking.rentalTypeID == 3) {
            binding.collectionRequest.visibility = View.GONE
            binding.extendRental.visibility = View.GONE
        }
        // A fresh list is built on every render. Its first row is the rental start: the delivery
        // date and time, marked done.
        bookingStatusList = ArrayList()
        bookingStatusList.add(
            BookingStatus(
                getString(R.string.rental_s) + " " + endingDate + " " + getString(
                    R.string.at
                ) + " " + deliveryTime, true
            )
        )
        // Status 4 (collection requested) hides extension and turns the collection button into a
        // cancel button. Row index 1 then describes either a confirmed self-return location or a
        // sent collection request.
        if (Global.booking.status == 4) {
            binding.extendRental.visibility = View.GONE
            binding.collectionRequest.text = getString(R.string.cancel_collection_request)
            if (Global.booking.airportReturnID > 0 || Global.booking.selfReturnID > 0) {
                bookingStatusList.add(
                    1,
                    BookingStatus("Self-Return location confirmed", true)
                )
                binding.contactVendor.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + Global.booking.self_return_vendor_contact.trim())
                        )
                    )
                }
                binding.selfPickupTV.text = Global.booking.returnLocationAddress
                binding.mapView.visibility = View.VISIBLE
                // The separator is hidden while the self-return map block is shown, and shown
                // again in the other branch.
                binding.seperatorLine.visibility = View.INVISIBLE
                binding.navigateBtn.setOnClickListener {
                    // Builds a Google Maps directions URI to the return coordinates and address.
                    // It is sent only to the Google Maps app, and nothing happens if that app
                    // cannot handle it.
                    val uri =
                        String.format(
                            Locale.ENGLISH,
                            "https://maps.google.com/maps?daddr=%f,%f (%s)",
                            Global.booking.returnLat,
                            Global.booking.returnLong,
                            "" + Global.booking.returnLocationAddress
                        )
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    intent.setPackage("com.google.android.apps.maps")
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            } else {
                bookingStatusList.add(1, BookingStatus("Collection Request Sent", true))
                binding.mapView.visibility = View.GONE
            }
            // An early return reuses the second timeline row and leaves the collection button
            // disabled and dimmed.
            if (Global.booking.earlyReturn) {
                binding.collectionRequest.text = getString(R.string.early_return_requested)
                binding.collectionRequest.isEnabled = false
                binding.collectionRequest.alpha = 0.5f
                bookingStatusList[1].statusTitle = "Early return request sent"
                bookingStatusAdapter?.notifyDataSetChanged()
            }
        } else {
            binding.mapView.visibility = View.GONE
            binding.seperatorLine.visibility = View.VISIBLE
            binding.extendRental.visibility = View.VISIBLE
            binding.collectionRequest.isEnabled = true
            binding.collectionRequest.alpha = 1f
            binding.collectionRequest.text = getString(R.string.ReturnCar)
            // Subscriptions compare the contract end with the current return date. For example, a
            // contract ending 30/06/2024 with a return date of 15/07/2024 shows extension and the
            // return date. A contract ending later hides extension, sets btnFab and uses
            // totalContractDays as noOfDays.
            if (Global.booking.issSubscription == 1) {
                binding.extendRental.visibility = View.GONE


                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                val date = sdf.parse(Global.booking.contractEndDate)
                val calendar1 = Calendar.getInstance()
                calendar1.time = date
                val date1 = sdf.parse(Global.booking.returnDateString)
                val calendar2 = Calendar.getInstance()
                calendar2.time = date1
                if (calendar1.timeInMillis <= calendar2.timeInMillis) {
                    binding.extendRental.visibility = View.VISIBLE
                    returnDate = Global.dateFormatter(
                        Global.booking.returnDateString, "dd/MM/yyyy", "dd MMM yy"
                    )
                    btnFab = false
                    Global.booking.noOfDays = Global.booking.noOfDays
                } else {

                    btnFab = true
                    Global.booking.noOfDays = Global.booking.totalContractDays
                }
            }
            // The reminder screen is opened on every render in which a delivered type 1 booking
            // has a reminder flagged and a return city set.
            if (Global.booking.collection_reminder == 1 && Global.booking.rentalTypeID == 1 && Global.booking.returnCityID > 0) {
                startActivity(Intent(this, CollectionReminderAC::class.java))
            }
        }
        if (Global.booking.bookingHours > 0) {
            // Hourly bookings shorter than the charge type's operational hours cannot be extended.
            // For example, 4 booked hours against 8 operational hours hides the button.
            if (Global.booking.bookingHours < Global.chargeType.operational_hour && Global.booking.rentalTypeID == 2) {
                binding.extendRental.visibility = View.GONE
            }
        }

        // Adds the pending end row (not selected) unless the booking is returning early or is of
        // rental type 3.
        if (!Global.booking.earlyReturn && Global.booking.rentalTypeID != 3) {
            bookingStatusList.add(
                BookingStatus(
                    getString(R.string.ending_on) + returnDate + " " + getString(
                        R.string.at
                    ) + " " + Global.formatTime24HrToAmPm(Global.booking.returnTimeString), false
                )
            )
        }

        // Status 17 marks the second row as done when it exists, appends the collection-driver row
        // and shows that driver's name and number.
        if (Global.booking.status == 17) {
            if (bookingStatusList.isNotEmpty()) {
                if (bookingStatusList.size > 1) bookingStatusList[1].isSelected = true
            }
            bookingStatusList.add(BookingStatus("Driver Assigned for Collection", true))
            binding.driverInfo.visibility = View.VISIBLE
            binding.driverName.text = Global.booking.collectionDriverName
            binding.driverNumber.text = Global.booking.collectionDriverNumber
        }

        // A new adapter is built on each render with the no-op itemClicked, so timeline taps do
        // nothing.
        bookingStatusAdapter = BookingStatusAdapter(this, bookingStatusList, itemClicked)
        bookingStatusRV!!.adapter = bookingStatusAdapter
        binding.bookingIDTV.text = Global.BookingId(Global.booking.bookingID)
        // Arabic shows carNameAr. Otherwise the English name gets a title-cased first character,
        // so "corolla" becomes "Corolla".
        if (Constants.languageCode == "ar") binding.carTitleTV.text = Global.booking.carNameAr else binding.carTitleTV.text =
                Global.booking.carName.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
        binding.carColorTV.text = Global.booking.carColor
        binding.carNumberPlate.text = Global.booking.carNumberPlate
        binding.driverName.text = Global.booking.driverName
        binding.driverNumber.text = Global.booking.driverNumber

        applicationContext?.let {
            // The booking holds relative image paths, and a fixed media host is prefixed to each
            // before Glide loads it.
            Glide.with(applicationContext).load("https://media.example" + Global.booking.driverImage)
                .placeholder(R.drawable.ic_user_profile_color).into(imageDriverimage!!)
        }
        // Rental type 2 shows the driver panel and moves the plate into the car title. Other types
        // hide the driver panel and the plate.
        if (Global.booking.rentalTypeID == 2) {
            binding.driverInfo.visibility = View.VISIBLE
            binding.carNumberPlatTitle.visibility = View.GONE
            binding.carNumberPlate.visibility = View.GONE
            binding.carTitleTV.text =
                Global.booking.carName.replaceFirstChar {
                    if (it.isLowerCase()
                    ) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                } + "\nRegistration # " + Global.booking.carNumberPlate + ""
        } else {
            binding.driverInfo.visibility = View.GONE
            binding.carNumberPlatTitle.visibility = View.GONE
            binding.carNumberPlate.visibility = View.GONE
        }
        binding.etaTV.text = Global.booking.estimatedTimeOfArrival
        applicationContext?.let {
            Glide.with(applicationContext).load("https://media.example" + Global.booking.carImage)
                .placeholder(R.drawable.ic_carplaceholder).into(binding.car)
        }
        binding.returnAddressTV.text = Global.booking.returnLocationAddress
        binding.returnDateTimeTV.text =
            returnDate + " " + Global.formatTime24HrToAmPm(Global.booking.returnTimeString)

        // The contract line needs at least 30 days and at least one mileage entry. It picks the
        // category with from_days at or below noOfDays and to_days above it. For example, 45 days
        // with categories 30–60 and 60–90 picks 30–60.
        if (Global.booking.noOfDays > 29 && (Global.booking.millages?.size ?: 0) > 0) {
            binding.contractTV.visibility = View.VISIBLE
            if (Global.booking.issSubscription != 1 || Global.booking.millages?.size != 0) {
                // No matching category makes finalList[0] throw. The catch then leaves contractTV
                // with whatever text it already had.
                try {
                    Global.booking.millages!![0].millage_id
                    val finalList = Global.booking.millages?.get(0)?.categories?.filter {
                        it.to_days > Global.booking.noOfDays && it.from_days <= Global.booking.noOfDays
                    }
                    binding.contractTV.text =
                        getString(R.string.contractlenght) + " " + finalList!![0].title + "\n" + getString(
                            R.string.mileage
                        ) + " " + (Global.booking.millages?.get(0)?.title ?: "")
                } catch (e: Exception) {
                    // contract details are left unset when the mileage data is incomplete
                }
            }
        } else {
            binding.contractTV.visibility = View.GONE
        }
        // Runs after the generic driver image load, so for status 17 the collection driver's photo
        // and details replace those of the delivery driver.
        if (Global.booking.status == 17) {
            binding.driverInfo.visibility = View.VISIBLE
            binding.driverName.text = Global.booking.collectionDriverName
            binding.driverNumber.text = Global.booking.collectionDriverNumber
            applicationContext?.let {
                Glide.with(applicationContext)
                    .load("https://media.example" + Global.booking.collectionDriverImage)
                    .placeholder(R.drawable.ic_user_profile_color).into(imageDriverimage!!)
            }
        }
        // Applied last so that it overrides every earlier visibility choice: types 3, status 12
        // and status 17 never show the collection or extension actions.
        if (Global.booking.rentalTypeID == 3 || Global.booking.status == 12 || Global.booking.status == 17) {
            binding.collectionRequest.visibility = View.GONE
            binding.extendRental.visibility = View.GONE
        }
    }

    /**
     * CheckOutPaymentAC returns a TOKEN extra. A non-empty token becomes the tip token, and the
     * cards are reloaded so that the renderer can show them.
     */
    private val resultForCard = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val bundle: Bundle? = result.data!!.extras
            val token = bundle?.get("TOKEN").toString()
            if (token.isNotEmpty()) {
                selectedCardTokenName = token
                getCards(true)
            }
        }
    }


    /**
     * Loads the tip options for the booking's city. A non-empty list opens the rating and tip
     * sheet. An empty list goes straight to FeedBackAC with a zero tip and closes this screen. A
     * failed request does nothing.
     */
    private fun getTipData() {
        doAsync {
            val call = apiService?.getTips(Global.booking.cityID)?.execute()

            if (call != null && call.isSuccessful == true) {
                uiThread {
                    if (!call.body().isNullOrEmpty()) {
                        tipData = call.body()
                        showBottomSheetDialog()
                    } else {
                        val feedbackActivity = Intent(
                            this@MyRentalInfoAC, FeedBackAC::class.java
                        )
                        feedbackActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        feedbackActivity.putExtra("AMOUNT", 0.0)
                        feedbackActivity.putExtra("RATING", 0)
                        startActivity(feedbackActivity)
                        finish()
                    }
                }
            }

        }
    }


    /**
     * Builds the rating and tip sheet. It cannot be cancelled, so it closes only through a rating
     * submission. The tip list, card row and thank-you text appear only for payment type 1 with a
     * rating above 3.
     */
    fun showBottomSheetDialog() {
        tipSelected = false
        val bottomSheetBinding: FeedbackBottomsheetBinding =
            FeedbackBottomsheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(bottomSheetBinding.root)
        dialog.setCancelable(false)
        // Errors from show are swallowed, and the rest of the setup still runs on the unshown
        // dialog.
        try {
            dialog.show()
        } catch (ex: Exception) {
            ex.stackTrace
        }
        val button: AppCompatButton = bottomSheetBinding.button2
        val walletViewBooking = bottomSheetBinding.walletViewBooking
        val payemntInfo = bottomSheetBinding.paymentInfo
        val walletSelected = bottomSheetBinding.walletSelected
        val infoimage = bottomSheetBinding.infoIV
        val changeBtn: TextView = bottomSheetBinding.changeCardBtn
        val sayThankTV: TextView = bottomSheetBinding.sayThankTV
        val ratingBar: RatingBar = bottomSheetBinding.ratingBar2
        val tipRV: RecyclerView? = bottomSheetBinding.tipRV
        // Kept in fields and in the companion so that callbacks outside this method, such as the
        // tip adapter, the card results and the card renderer, update this sheet's views.
        currentBalanceTV = bottomSheetBinding.currentBalanceTV
        cardNumberTV = bottomSheetBinding.cardNumberTV
        card = bottomSheetBinding.card
        walletViewBooking.setOnClickListener {
            boolPaymentCardSelected = false
            boolPaymentWallet = true
            // Selection is shown by tinting the chosen option's background dark and the other
            // light grey. The info icon is visible only with the card selected.
            walletViewBooking.background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.dark_shade), PorterDuff.Mode.SRC_ATOP
            )
            walletSelected.visibility = View.VISIBLE
            payemntInfo.background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.lightGrey), PorterDuff.Mode.SRC_ATOP
            )
            infoimage.visibility = View.GONE
            // With a tip already chosen, switching to the wallet redraws the balance left after
            // the tip, floored at 0. Switching to the card redraws the full balance.
            if (tipAmount > 0) {
                remainingAmount = walletBalance - tipAmount
                if (remainingAmount < 0) {
                    remainingAmount = 0.0
                }
                if (Constants.languageCode == "ar") {
                    val englishFormat = NumberFormat.getInstance(Locale("ar"))
                    currentBalanceTV?.text =
                        " درهم. " + englishFormat.format(Global.RoundByString(remainingAmount, 2, 2).toDouble())
                } else {
                    currentBalanceTV?.text = Global.chargeType.currency + " " + Global.RoundByString(remainingAmount, 2, 2)
                }
            }
        }

        payemntInfo.setOnClickListener {
            boolPaymentCardSelected = true
            boolPaymentWallet = false
            payemntInfo.background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.dark_shade), PorterDuff.Mode.SRC_ATOP
            )
            walletSelected.visibility = View.GONE
            walletViewBooking.background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.lightGrey), PorterDuff.Mode.SRC_ATOP
            )
            infoimage.visibility = View.VISIBLE
            if (Constants.languageCode == "ar") {
                val englishFormat = NumberFormat.getInstance(Locale("ar"))
                currentBalanceTV?.text =
                    " درهم. " + englishFormat.format(Global.RoundByString(walletBalance, 2, 2).toDouble())
            } else {
                currentBalanceTV?.text = Global.chargeType.currency + " " + Global.RoundByString(walletBalance, 2, 2)
            }
        }
        tipRV?.visibility = View.GONE
        sayThankTV.visibility = View.GONE
        bottomSheetBinding.serviceTV.text =
            if (Constants.languageCode == "ar") " كيف كانت" + Global.booking.driverName + "  خدمة؟" else "How was " + Global.booking.driverName + "'s Service ?"
        // Above 3 stars, with card payment type 1 and loaded tips, the tip UI is revealed. Any
        // lower rating hides it and clears the tip, so a tip is only charged with a high rating.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            if (Global.booking.paymentTypeID == 1 && rating > 3.0f && tipData != null && tipData!!.isNotEmpty()) {
                tipRV?.visibility = View.VISIBLE
                card!!.visibility = View.VISIBLE
                sayThankTV.visibility = View.VISIBLE
            } else {
                tipRV?.visibility = View.GONE
                card!!.visibility = View.GONE
                sayThankTV.visibility = View.GONE
                card!!.visibility = View.GONE
                tipAmount = 0.0
            }
        }
        button.setOnClickListener {
            val chargesPayment = CheckOutPayment()
            // With no usable card, the button first opens CheckOutPaymentAC to add one. The rating
            // is not submitted until the button is pressed again after a card exists.
            if (!paymentTipCard) {
                resultForCard.launch(Intent(this, CheckOutPaymentAC::class.java))
            } else {
                if (tipAmount > 0) {
                    // The tip is converted into the booking's payment currency, falling back to
                    // AED, and then rounded to a string for the card charge.
                    val tipAmountString = Global.RoundByString(
                        GenUtil.getAmount(
                            tipAmount,
                            Global.booking.chargeType.paymentCurrency ?: "AED"
                        ), 2, 0
                    )
                    if (boolPaymentWallet) {
                        if (boolPaymentWallet) {
                            // A tip below the wallet balance is taken entirely from the wallet,
                            // and no card charge is filled in. Otherwise the wallet pays its whole
                            // balance and the card pays the rest. For example, a balance of 30 and
                            // a tip of 50 give walletAmount 30 and a card charge of 20, converted.
                            // A tip exactly equal to the balance takes the second branch with a
                            // card amount of 0.
                            if (tipAmount < walletBalance) {
                                walletAmount = tipAmount
                            } else {
                                remainingAmount = tipAmount - walletBalance
                                walletAmount = tipAmount - remainingAmount
                                val remainingAmt =
                                    Global.RoundByString(
                                        GenUtil.getAmount(
                                            (remainingAmount),
                                            Global.booking.chargeType.paymentCurrency ?: "AED"
                                        ),
                                        2,
                                        0
                                    )
                                val amount = Global.getDouble(remainingAmt)
                                chargesPayment.user_id = pref!!.getLong("USER_ID", 0)
                                chargesPayment.payment_action = "Driver Tip - Android"
                                chargesPayment.booking_id = Global.booking.bookingID
                                chargesPayment.amount = amount
                                chargesPayment.is_capture = 1
                                chargesPayment.token = selectedCardTokenName
                                chargesPayment.payment_currency =
                                    Global.booking.chargeType.paymentCurrency ?: "AED"
                            }
                        }
                    }
                    // With the card chosen, the whole converted tip is charged to the selected
                    // token.
                    if (boolPaymentCardSelected) {
                        chargesPayment.user_id = pref!!.getLong("USER_ID", 0)
                        chargesPayment.payment_action = "Driver Tip - Android"
                        chargesPayment.booking_id = Global.booking.bookingID
                        chargesPayment.amount = Global.getDouble(tipAmountString)
                        chargesPayment.is_capture = 1
                        chargesPayment.token = selectedCardTokenName
                        chargesPayment.payment_currency =
                            Global.booking.chargeType.paymentCurrency ?: "AED"
                    }
                }
                // At least one star is required. The payment is sent as a binder wrapper together
                // with the tip, the rating, the chosen method and the wallet share, and this
                // screen then closes.
                if (bottomSheetBinding.ratingBar2.rating >= 1.0f) {
                    dialog.dismiss()
                    val intent = Intent(this@MyRentalInfoAC, FeedBackAC::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("AMOUNT", tipAmount)
                    intent.putExtra("RATING", bottomSheetBinding.ratingBar2.rating.toInt())
                    val extras = Bundle()
                    extras.putBinder(
                        "CHARGEPAYMENT",
                        ObjectWrapperForBinder(chargesPayment)
                    )
                    intent.putExtras(extras)


                    // The wallet label takes precedence when it is set. "none" is sent only if
                    // neither flag is set.
                    if (boolPaymentWallet) {
                        intent.putExtra("BOOLPAYMENTMETHOD", "walletSelected")
                    } else if (boolPaymentCardSelected) {
                        intent.putExtra("BOOLPAYMENTMETHOD", "cardSelected")
                    } else {
                        intent.putExtra("BOOLPAYMENTMETHOD", "none")
                    }

                    intent.putExtra("WALLETPAYMENT", walletAmount)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this@MyRentalInfoAC, "Please Rate first", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        tipRV?.let {
            it.layoutManager =
                LinearLayoutManager(
                    this, LinearLayoutManager.HORIZONTAL, false
                )
        }
        tipRV?.let { it.addItemDecoration(SpaceItemDecoration(0, 2, 0, 0)) }
        // tipData is always set by getTipData before this sheet is opened, which the non-null
        // assertion relies on.
        tipRV?.let { it.adapter = TipAdapter(this, tipData!!, itemClickedTIP) }
        changeBtn.setOnClickListener {
            val i = Intent(this@MyRentalInfoAC, CardListAC::class.java)
            i.putExtra("ADDCARD", true)
            // CardListAC is opened in add-card mode, and its result is handled by
            // resultForChangeCard.
            resultForChangeCard.launch(i)
        }
        // Card list and wallet balance load in parallel. If the balance request fails, the source
        // is forced to the card.
        getCards(true)
        doAsync {

            val response =
                apiService!!.getWalletBalance(pref!!.getLong("USER_ID", 0), Global.chargeType.paymentCurrency ?: "AED").execute()
            if (response.isSuccessful) {
                walletBalance = response.body()!!.walletBalance ?: 0.0
                uiThread {
                    if (Constants.languageCode == "ar") {
                        val englishFormat = NumberFormat.getInstance(Locale("ar"))
                        currentBalanceTV?.text =
                            " درهم. " + englishFormat.format(Global.RoundByString(walletBalance, 2, 2).toDouble())
                    } else {
                        currentBalanceTV?.text = Global.chargeType.currency + " " + Global.RoundByString(walletBalance, 2, 2)
                    }
                }
            } else {
                uiThread {
                    boolPaymentCardSelected = true
                    boolPaymentWallet = false
                }
            }
        }

    }

    /**
     * Fetches the user's saved cards for the Android client. Null entries are dropped before the
     * list reaches CardListRenderer on the UI thread. A failed response is logged through
     * ApplicationClass.logError with its error body and message.
     */
    private fun getCards(isBooking: Boolean) {
        doAsync {
            val response = apiService!!.getCards(pref!!.getLong("USER_ID", 0), "ANDROID").execute()
            if (response.isSuccessful) {
                val creditCards = response.body() as ArrayList<CardDetail?>
                // The renderer picks the default card (else the first) and sets paymentTipCard.
                uiThread(CardListRenderer(ArrayList(creditCards.filterNotNull()), this@MyRentalInfoAC))
            } else {
                (applicationContext as ApplicationClass).logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Booking Creation - Get Bank Cards - Api (/rental/multiCardViewV3/)",
                    Global.userBooking.toString()
                )
            }
        }
    }

    private fun showShiftDetails() {
        // Full-screen dialog with no title that lists the loaded shifts. It can be dismissed by
        // back or by the OK button.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_shift_detail, null)
        val update_btn: Button = dialogView.findViewById(R.id.ok_btn)
        update_btn.setOnClickListener {
            dialog.dismiss()
        }
        val shiftDetailRV = dialogView.findViewById<RecyclerView>(R.id.bookingHistoryRV)
        shiftDetailRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        shiftDetailRV.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
        // A new adapter is made on each opening, so the dialog shows the shiftStatusList current
        // at that moment.
        shiftStatusAdapter = ShiftStatusAdapter(this, shiftStatusList)
        shiftDetailRV.adapter = shiftStatusAdapter
        dialog.setContentView(dialogView)
        dialog.window?.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
        dialog.show()
        // The background is made transparent after show, so the window exists by the time it is
        // changed.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClick(position: Int) {
        }
    }


    /**
     * A returned CARD with a non-empty number becomes the selected tip card and its token.
     * Checkout cards (is_checkout 1) are shown with a masked prefix. Other cards set isCardExist.
     */
    private val resultForChangeCard = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val cardDetails = result.data!!

            val card = cardDetails.getSerializableExtra("CARD") as CardDetail
            if (card.card_number.isNotEmpty()) {
                selectedCard = card
                val type: String = Global.capitalizeString(selectedCard!!.type)
                selectedCardTokenName = selectedCard!!.token_bank
                cardNumberTV!!.text = selectedCard!!.card_number + " (" + type + ")"
                if (card.is_checkout == 1) {
                    cardNumberTV!!.text = "************" + selectedCard!!.card_number + " (" + type + ")"
                } else {
                    isCardExist = true
                }
            }
        }
    }

    /**
     * Shared by the extend and collection flows. It re-enables the extend button for every result
     * and refetches the booking only on RESULT_OK.
     */
    private val resultForCollectionRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        binding.extendRental.isEnabled = true
        if (result.resultCode == RESULT_OK) {

            getBooking()
        }
    }

    val pushNotificationBroadCastReciver: BroadcastReceiver = object : BroadcastReceiver() {
        // Every broadcast received refetches the booking, whatever the intent holds.
        override fun onReceive(context: Context, intent: Intent) {
            getBooking()
        }
    }

    private fun extendRental() {
        val intent = Intent(this, ExtendRentalAC::class.java)
        resultForCollectionRequest.launch(intent)
        // Handler() is bound to the looper of the calling thread, here the main thread of the
        // click. The timer thread posts through it so that the loader is dismissed on the UI
        // thread one second after launch.
        val handler = Handler()
        Timer(true).schedule(
            1000
        ) {
            handler.post {
                Loadershow.dismissloader()
            }
        }
    }

    /**
     * Asks the server to cancel the pending collection. A status containing "success" restores the
     * return button and refetches the booking. Any other status shows the already-cancelled toast.
     * An unsuccessful HTTP response shows neither.
     */
    private fun cancelCollectionRequest() {
        doAsync {
            val bookingID = BookingID()
            bookingID.id = Global.booking.bookingID
            bookingID.source = "ANDROID"
            val cancelRentalResponse = apiService!!.cancelCollection(bookingID).execute()
            if (cancelRentalResponse.isSuccessful) {
                val cancelCollectionResponse = cancelRentalResponse.body()
                val cancelStatus = cancelCollectionResponse!!.status
                if (cancelStatus.contains("success")) {
                    uiThread {
                        binding.extendRental.visibility = View.VISIBLE
                        binding.collectionRequest.alpha = 1f
                        binding.collectionRequest.text = getString(R.string.ReturnCar)
                        binding.collectionRequest.isEnabled = true
                        getBooking()
                        Toast.makeText(
                            this@MyRentalInfoAC,
                            "Request successfully cancelled",
                            Toast.LENGTH_LONG
                        ).show()
                        btnFab = false
                        // This subscription check reads the Global.booking held before
                        // getBooking's new data arrives, because that fetch is asynchronous. It
                        // repeats the date comparison used in fillRentalDetail.
                        if (Global.booking.issSubscription == 1) {
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val date = sdf.parse(Global.booking.contractEndDate)
                            val calendar1 = Calendar.getInstance()
                            calendar1.time = date
                            val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val date1 = sdf1.parse(Global.booking.returnDateString)
                            val calendar2 = Calendar.getInstance()
                            calendar2.time = date1
                            if (calendar1.timeInMillis <= calendar2.timeInMillis) {
                                binding.extendRental.visibility = View.VISIBLE
                                Global.booking.noOfDays =
                                    Global.booking.noOfDays
                                btnFab = false
                            } else {
                                binding.extendRental.visibility = View.GONE
                                Global.booking.noOfDays =
                                    Global.booking.totalContractDays
                                btnFab = true
                            }
                        }
                    }
                } else {
                    uiThread {
                        Toast.makeText(
                            this@MyRentalInfoAC,
                            "Request already cancelled",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Fetches the user's current booking by the stored USER_ID. It replaces Global.booking on the
     * background thread and then re-renders on the UI thread. Failures are only logged.
     */
    fun getBooking() {
        doAsync {
            val getBookingResponse = apiService!!.getBooking(pref!!.getLong("USER_ID", 0)).execute()
            if (getBookingResponse.isSuccessful) {
                Global.booking = getBookingResponse.body()!!
                uiThread {
                    fillRentalDetail()
                }
            } else {
                uiThread {
                    Log.e("err", getBookingResponse.errorBody().toString())
                }
            }
        }
    }

    /**
     * The collection note must be acknowledged with the checkbox before collection() runs.
     * Otherwise a blocking notice is shown and the sheet stays open.
     */
    private fun showCollectionNoteDialog() {
        try {
            bottomSheetBinding = DialogCollectionNoteBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(this@MyRentalInfoAC)
            dialog.setContentView(bottomSheetBinding.root)
            bottomSheetBinding.confirmBtn.setOnClickListener {
                if (bottomSheetBinding.checkbox.isChecked) {
                    dialog.dismiss()
                    collection()
                } else {
                    val runnable = Runnable {}
                    Global.blockedAlert(
                        this@MyRentalInfoAC,
                        R.drawable.info,
                        "RentalApp",
                        getString(R.string.notice_collection),
                        getString(R.string.ok),
                        false,
                        runnable
                    )
                }
            }
            // Runs on every dismissal, including the one before collection(), so the collection
            // button is always enabled again.
            dialog.setOnDismissListener { binding.collectionRequest.isEnabled = true }
            dialog.show()
        } catch (e: Exception) {
            Log.e("Exception", "Exception : " + e.message)
        }
    }

    /**
     * Opens CollectionRequestAC. Its result goes through resultForCollectionRequest, and the
     * loader is dismissed 500 ms later on the main looper.
     */
    private fun collection() {
        try {

            vibratePhone()
            val intent = Intent(
                this, CollectionRequestAC::class.java
            )
            resultForCollectionRequest.launch(intent)
            val handler = Handler(Looper.getMainLooper())
            Timer(true).schedule(500) {
                handler.post {
                    Loadershow.dismissloader()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Loads the shifts for the booking's driver and booking id. The list and the shift button
     * change only when the body is non-empty, so an empty or null body leaves the previous list in
     * place.
     */
    private fun getShiftDetails() {
        doAsync {
            val shiftDetailResponse = apiService!!.getAllShiftInfo(Global.booking.driverID, Global.booking.bookingID).execute()
            if (shiftDetailResponse.isSuccessful) {

                runOnUiThread {
                    val res = if (shiftDetailResponse.body() != null) {
                        shiftDetailResponse.body()!!.isNotEmpty()
                    } else {
                        false
                    }
                    if (res) {
                        binding.shiftDetail.visibility = View.VISIBLE
                        shiftStatusList = ArrayList(shiftDetailResponse.body()!!)
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the loader, asks whether a customer call awaits feedback and, when the status is true
     * and data is present, shows a cannot-cancel sheet naming the caller. The loader is dismissed
     * again after every request, successful or not.
     */
    fun showBottomSheetDialogCustomerCall() {
        runOnUiThread {


            val view = LayoutInflater.from(this).inflate(R.layout.customer_feedback_bottomsheet, null)
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            dialog.setCancelable(false)
            val serviceTV = view.findViewById(R.id.serviceTV) as TextView
            val ratingBar = view.findViewById(R.id.ratingBar2) as RatingBar
            var callData: GetCustomerCallFeedback? = null
            Loadershow.showprogress(this)

            doAsync {

                val call = apiService!!.customerCallFeedBack(pref!!.getLong("USER_ID", 0)).execute()
                if (call.isSuccessful) {

                    uiThread {

                        Loadershow.dismissloader()
                        if (call.body()!!.status == true) {
                            callData = call.body()!!
                            if (callData!!.data != null) {
                                serviceTV.text =
                                    if (Constants.languageCode != "ar") "How did " + callData!!.data!!.caller_name + " assist you with your issue?" else "كيف ساعدك" + callData!!.data!!.caller_name + " في حل مشكلتك؟"
                                // The content view is set only when call data is present. The
                                // rating bar therefore becomes reachable only when callData is
                                // filled in, which the assertions below rely on.
                                dialog.setContentView(view)
                                dialog.show()
                            }
                        }
                    }
                }
                uiThread {
                    Loadershow.dismissloader()
                }

            }


            // One star or more closes the sheet and opens the detailed call feedback. went_wrong
            // and went_well are serialized to JSON with Gson, so they can travel as string extras.
            ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                if (rating >= 1.0f) {
                    dialog.dismiss()
                    val intent = Intent(
                        this, CustomerCallExperienceFeedBackAC::class.java
                    )
                    intent.putExtra("id", callData!!.data!!.id as Serializable)
                    intent.putExtra("rate", rating)
                    intent.putExtra("description", callData!!.data!!.description)
                    intent.putExtra("content", "How did " + callData!!.data!!.caller_name + " assist you with your issue?")
                    intent.putExtra("caller_name", callData!!.data!!.caller_name)
                    intent.putExtra("callDataWentWrong", Gson().toJson(callData?.data!!.went_wrong))
                    intent.putExtra("callDataWentWell", Gson().toJson(callData?.data!!.went_well))
                    intent.putExtra("rate", rating)
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "Please Rate first", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Shown on every resume while Global.showUpdate is set. The action opens this package's
        // store listing through the market scheme.
        if (Global.showUpdate) {
            val runnable = Runnable {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("market://details?id=$packageName")
                startActivity(i)
            }
            Global.showBasicAlert(
                this,
                R.drawable.info,
                getString(R.string.UpdateAvailable),
                getString(R.string.AnewversionofeZhireAppisavailablePleaseupdatetheappfromplaystore),
                false,
                runnable
            )
        }
    }

    /**
     * Loads the charges for this booking. The currency, rate and a threshold of 0 come from the
     * booking's charge type. The total is shown dark when finalTotal is positive and green when it
     * is 0 or less.
     */
    private fun getBookingCharges_2() {
        doAsync {

            val getBookingChargesResponse = apiService?.getBookingChargesV2(Global.booking.bookingID)?.execute()
            if (getBookingChargesResponse?.isSuccessful == true && getBookingChargesResponse.body() != null) {
                bookingCharges = getBookingChargesResponse.body() ?: BookingCharges()
                uiThread {
                    bookingCharges.currencyRate = Global.booking.chargeType.currencyRate
                    bookingCharges.paymentCurrency = Global.booking.chargeType.paymentCurrency
                    bookingCharges.threshold = 0.0
                    binding.currencyTV.text = getString(R.string.PaymentDue)
                    binding.bookingTotalAmountTV.text =
                        Global.ThousandsSeparatorFormat(bookingCharges.rentalCharges.finalTotal, bookingCharges.currencyRate)
                    binding.bookingCurrencyTV.text = bookingCharges.paymentCurrency
                    if (bookingCharges.rentalCharges.finalTotal > 0) {
                        binding.bookingTotalAmountTV.setTextColor(ContextCompat.getColor(this@MyRentalInfoAC, R.color.Dark_Black))
                        binding.currencyTV.setTextColor(ContextCompat.getColor(this@MyRentalInfoAC, R.color.Dark_Black))
                        binding.bookingCurrencyTV.setTextColor(ContextCompat.getColor(this@MyRentalInfoAC, R.color.Dark_Black))

                    } else {
                        binding.bookingTotalAmountTV.setTextColor(ContextCompat.getColor(this@MyRentalInfoAC, R.color.green))
                        binding.currencyTV.setTextColor(ContextCompat.getColor(this@MyRentalInfoAC, R.color.green))
                        binding.bookingCurrencyTV.setTextColor(ContextCompat.getColor(this@MyRentalInfoAC, R.color.green))
                    }
                }
            }

        }
    }

    private fun setLocate(lang: String) {
        // Sets the JVM default locale and updates the base context's resources with the new
        // configuration, so string and layout lookups made afterwards use that language.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config, baseContext.resources.displayMetrics
        )
    }

    private fun loadLocate() {
        val language = Constants.languageCode

        // A null or empty language code falls back to English.
        if (language == null || language.isEmpty()) {
            setLocate("en")
        } else {
            setLocate(language)
        }
    }

    private fun checkStatus() {}
}
