/*
 * onCreate wires the views into the base activity's frame. A coroutine then loads cities,
 * countries and, for a logged-in user, the user and booking history, in that order, and any
 * failure there ends in the server-down alert that restarts at SplashAC. City choice feeds
 * loadCars, and the rental type, category and car the user picks are written into Global for the
 * booking wizards to read. The companion exposes the current instance, the API service and
 * preferences as static fields. The tip sheet keeps its state in instance fields shared by its
 * listeners, the card and wallet fetch, and the card-list result.
 */
package com.lanvaria.conference463383.dashboard

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.SplashAC
import com.lanvaria.conference463383.adapter.CarCategoryAdapter
import com.lanvaria.conference463383.adapter.CarListAdapter
import com.lanvaria.conference463383.adapter.TipAdapter
import com.lanvaria.conference463383.booking.bookingStatus.DriverStatusAC
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.booking.createBookingWithDriver.LocationAndTimeDriverAC
import com.lanvaria.conference463383.booking.createBookingeTransfer.LocationAndTimeKMAC
import com.lanvaria.conference463383.customerCallFeedback.CustomerCallExperienceFeedBackAC
import com.lanvaria.conference463383.databinding.AppBarMainBinding
import com.lanvaria.conference463383.databinding.FeedbackBottomsheetBinding
import com.lanvaria.conference463383.feedback.RentalFeedBackAC
import com.lanvaria.conference463383.firebaseAndNotifications.ReferActivity
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.models.Car
import com.lanvaria.conference463383.models.CarCategory
import com.lanvaria.conference463383.models.CarListNew
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.ChargeType
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.models.Tip
import com.lanvaria.conference463383.paymentCard.CardListAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Response
import java.util.Locale
import java.util.Timer

/**
 * Home screen. It loads the cities and countries, picks the city the user is in, and lists that
 * city's cars by rental type and category; the button opens the booking host for the rental type.
 * A logged-in user with a running booking is sent on to that booking's status screen, and a
 * finished rental first gets the tip sheet.
 */
class MainActivity : BaseActivity() {

    /**
     * Inflated into the base activity's frame_layout rather than set as the content view.
     */
    lateinit var binding: AppBarMainBinding
    lateinit var applicationClass: ApplicationClass
    var drawerLayout: DrawerLayout? = null

    var fab: FloatingActionButton? = null
    var progressBar2: LottieAnimationView? = null
    var shimmerViewContainer: ShimmerFrameLayout? = null
    var notFoundTV: TextView? = null
    var buttons_layout: LinearLayout? = null
    var carCategoryRV: RecyclerView? = null
    var carRV: RecyclerView? = null

    /**
     * Holds the latest car list response; initCarView reads its charge types.
     */
    var carListData: CarListNew = CarListNew()
    /**
     * Stays 0 until selectCity runs. loadCars sends it, and showInAppAlert looks the city up by
     * it.
     */
    var selectedCityID = 0
    /**
     * Kept across setSubCategoryButtons calls, so a reload reselects the same type when the new
     * list still has it.
     */
    var selectedRentalType: RentalType? = null
    var carCategoryList: ArrayList<CarCategory> = ArrayList()
    var carList: ArrayList<Car> = ArrayList()
    /**
     * Stays null until a car is clicked, and openBookingHost refuses to continue without one.
     */
    var selectedCar: Car? = null
    private var carCategoryAdapter: CarCategoryAdapter? = null

    var residentCountry: String = ""

    /**
     * Run when there is no booking to show: it offers the city's in-app alert that is not tied to
     * a booking.
     */
    var runnableAlert: Runnable? = Runnable { showInAppAlert() }

    // Tip sheet state, filled by CardListUpdater and the sheet's own listeners.
    var cardNumberTV: TextView? = null
    /**
     * Both tip-sheet views are kept here so that showBalance and the card updater can reach them
     * after the sheet is built.
     */
    var currentBalanceTV: TextView? = null
    var creditCardList: ArrayList<CardDetail> = ArrayList()
    var isCardExist = false
    /**
     * While this is false, submitting a tip the wallet cannot fully cover opens the card list
     * instead of finishing.
     */
    var paymentTipCard = false
    var selectedCard: CardDetail? = null
    var selectedCardTokenName = ""
    /**
     * Reset to 0 each time the sheet opens and whenever the rating falls to three stars or below.
     */
    var tipAmount = 0.0
    var walletBalance = 0.0
    /**
     * The wallet's share of the tip, computed at submit and passed on as WALLETPAYMENT.
     */
    var walletAmount = 0.0
    var remainingAmount = 0.0
    /**
     * The two option listeners always set these flags as a pair, so at most one option is chosen
     * at a time. A failed wallet fetch forces the card option.
     */
    var boolPaymentWallet = false
    var boolPaymentCardSelected = true

    companion object {
        /**
         * Copied from ApplicationClass in onCreate. Being static, they stay reachable after this
         * instance is gone.
         */
        var apiService: ApiInterface? = null
        var pref: SharedPreferences? = null
        /**
         * mainAct and mainActivity both point at the current instance, and each is cleared in
         * onDestroy only while it still points here.
         */
        var mainAct: MainActivity? = null
        var mainActivity: MainActivity? = null
        var bookingHistoryList: List<BookingHistory>? = null
        var tipData: ArrayList<Tip>? = null
        var showCheckBox = false
        /**
         * When set, initCarView preselects the category whose carID equals carCatSelectionId,
         * unless a promotion link already chose one.
         */
        var onClickItemViewCarSelection = false
        var carCatSelectionId = 0
        /**
         * The ISO country code of the device's last location, or "" when it is unknown.
         */
        var countryCodeForBlockCity = ""
        var fromMonthlySubscriptionAC = false
        /**
         * Static, so once the alert check gets past its first gates it is not repeated for the
         * life of the process.
         */
        var inAppAlertStatus = false

        /**
         * Marks the clicked one of two options: its image is shown and the other one's hidden.
         */
        @JvmStatic
        fun handleClick(
            activity: MainActivity,
            firstLayout: ConstraintLayout,
            firstImage: ImageView,
            secondLayout: ConstraintLayout,
            secondImage: ImageView,
            view: View
        ) {
            // Any view whose id differs from firstLayout's counts as the second option.
            val firstChosen = view.id == firstLayout.id
            firstImage.visibility = if (firstChosen) View.VISIBLE else View.INVISIBLE
            secondImage.visibility = if (firstChosen) View.INVISIBLE else View.VISIBLE
            firstLayout.isSelected = firstChosen
            secondLayout.isSelected = !firstChosen
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        mainAct = this
        mainActivity = this
        // The locale is applied before inflation so the layout picks up strings in the chosen
        // language.
        setLocate(Constants.languageCode)
        binding = AppBarMainBinding.inflate(layoutInflater)
        findViewById<FrameLayout>(R.id.frame_layout).addView(binding.root)
        val content = binding.contentMain
        fab = content.fab
        progressBar2 = content.progressBar2
        shimmerViewContainer = content.shimmerViewContainer
        notFoundTV = content.notFoundTV
        buttons_layout = content.buttonsLayout
        carCategoryRV = content.carCategoryRV
        carRV = content.carRV

        carCategoryRV!!.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        carRV!!.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        carRV!!.addItemDecoration(SpaceItemDecoration(0, 15, 0, 0))
        notFoundTV!!.visibility = View.GONE
        progressBar2!!.visibility = View.GONE
        content.gift.visibility = View.GONE
        // The button stays invisible until visibleCarArea shows it.
        fab!!.visibility = View.INVISIBLE

        drawerLayout = baseActivityBinding.drawerLayout
        content.navMenu.setOnClickListener {
            if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout!!.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout!!.openDrawer(GravityCompat.START)
            }
        }
        content.chatIV.setOnClickListener { startActivity(Intent(this, Chat::class.java)) }
        content.gift.setOnClickListener { startActivity(Intent(this, ReferActivity::class.java)) }
        content.cityLayout.setOnClickListener {
            resultForCity.launch(Intent(this, CountryAC::class.java))
        }
        content.dropdownMenu.setOnClickListener { content.cityLayout.performClick() }
        fab!!.setOnClickListener { openBookingHost() }

        // With forceRefresh false, App Check returns its cached token while it is still valid.
        FirebaseAppCheck.getInstance().getAppCheckToken(false)
            .addOnSuccessListener(MainActivityGetAppCheckToken)

        // Login is read once here, and both the loading coroutine and the background registration
        // use that value.
        val isLogin = pref!!.getBoolean("IS_LOGIN", false)
        // The loads are suspended calls run one after another. If any of them throws,
        // callBookingApi and the in-app alert are skipped and the restart alert is shown.
        lifecycleScope.launch {
            try {
                loadCityList()
                loadCountries()
                if (isLogin) {
                    loadUser()
                    bookingHistoryList = withContext(Dispatchers.IO) {
                        fetchBookingHistory(pref!!.getLong("USER_ID", 0L))?.body()
                    }
                }
            } catch (e: Exception) {
                Log.e("MainActivity", "Loading the home screen failed: ${e.message}")
                showNetworkErrorAndRestartApp()
                return@launch
            }
            if (isLogin) {
                // Runs only after the loads succeed; the booking routing and the in-app alert both
                // look up cities in Global.countryListWithCities.
                callBookingApi()
            } else {
                runnableAlert?.run()
            }
        }
        // The delivery locations load on their own thread, independent of the coroutine above.
        doAsync(task = DeliveryLocationsLoader)
        if (isLogin) {
            // Push registration and adjustdataApi run on the IO dispatcher for logged-in users,
            // and nothing waits for them.
            lifecycleScope.launch(Dispatchers.IO) {
                fcmRegistration()
                adjustdataApi()
            }
        }
    }

    override fun onDestroy() {
        if (mainAct === this) mainAct = null
        if (mainActivity === this) mainActivity = null
        super.onDestroy()
    }

    /** Chosen city from CountryAC: its cars replace the list. */
    private val resultForCity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing extra, or one that is not a City, is ignored and the current city
                // stays.
                val city = result.data?.getSerializableExtra("CITY") as? City
                if (city != null) {
                    selectCity(city)
                }
            }
        }

    /**
     * Reads the device's last location to report it and to learn the country it is in, then
     * picks the city whose cars are shown.
     */
    fun getDeviceLocation() {
        try {
            // lastLocation can be null when the device has no recent fix; then only the city is
            // picked.
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        applicationClass.sendDeviceLocation(location.latitude, location.longitude)
                        try {
                            val address = Geocoder(this, Locale.ENGLISH)
                                .getFromLocation(location.latitude, location.longitude, 1)
                            // Geocoding errors are logged and leave the country code as it was.
                            countryCodeForBlockCity = address?.firstOrNull()?.countryCode ?: ""
                        } catch (e: Exception) {
                            Log.e("Geocoder", e.toString())
                        }
                    }
                    // selectCity(null) runs on success, failure and a permission error alike, so
                    // the car list always loads.
                    selectCity(null)
                }
                .addOnFailureListener { selectCity(null) }
        } catch (e: SecurityException) {
            Log.e("getDeviceLocation", e.toString())
            selectCity(null)
        }
    }

    /**
     * With no city given, a promotion link's city wins, then the user's renting-in city, then the
     * default picked when the city list loaded.
     */
    private fun selectCity(city: City?) {
        // The fallbacks are tried in order. For example, with no link and RENTING_IN set to 5,
        // city 5 wins when the list has it; otherwise the city already on the user's booking, then
        // the first city. An empty list returns without loading anything.
        val cities = Global.cityList
        val chosen = city
            ?: cities.firstOrNull { SplashAC.deepLinkTrue && it.id == SplashAC.deepLinkPromoCityId }
            ?: cities.firstOrNull { it.id == pref?.getInt("RENTING_IN", 0) }
            ?: cities.firstOrNull { it.id == Global.userBooking.cityID }
            ?: cities.firstOrNull()
            ?: return
        selectedCityID = chosen.id
        Global.userBooking.cityID = chosen.id
        // The booking wizards read the chosen city's rental types from here.
        Global.deliverCity = chosen
        Global.cityname = chosen.name
        binding.contentMain.cityNameTV.text =
            if (Constants.languageCode == "ar" && chosen.name_ar.isNotEmpty()) chosen.name_ar else chosen.name
        loadCars()
    }

    fun loadCars() {
        // The shimmer covers the list while CarListRequest fetches the city's cars on a background
        // thread.
        shimmerViewContainer?.visibility = View.VISIBLE
        notFoundTV?.visibility = View.GONE
        doAsync(task = CarListRequest(selectedCityID, this))
    }

    fun visibleCarArea() {
        notFoundTV?.visibility = View.GONE
        binding.contentMain.carLayout.visibility = View.VISIBLE
        buttons_layout?.visibility = View.VISIBLE
        carCategoryRV?.visibility = View.VISIBLE
        carRV?.visibility = View.VISIBLE
        fab?.visibility = View.VISIBLE
    }

    /**
     * One button per rental type (up to three). A promotion link's rental type is picked first,
     * otherwise the first type.
     */
    fun setSubCategoryButtons(rentalTypes: ArrayList<RentalType>) {
        // Only three buttons exist, so a fourth rental type or any later one gets no button.
        val buttons = listOf(
            binding.contentMain.subCat1, binding.contentMain.subCat2, binding.contentMain.subCat3
        )
        buttons.forEachIndexed { index, button ->
            if (index < rentalTypes.size) {
                val type = rentalTypes[index]
                button.visibility = View.VISIBLE
                button.text = if (Constants.languageCode == "ar" && type.name_ar.isNotEmpty()) type.name_ar else type.name
                button.setOnClickListener {
                    selectedRentalType = type
                    markRentalTypeButton(buttons, index)
                    initCarView()
                }
            } else {
                button.visibility = View.GONE
            }
        }
        // For example, with types [1, 2, 3], no promotion link and a previous selection of id 2,
        // index 1 is chosen. An empty list leaves selectedRentalType null. This method does not
        // call initCarView; only a button click does.
        var index = rentalTypes.indexOfFirst { SplashAC.deepLinkTrue && it.id == SplashAC.deepLinkPromoRentalTypeId }
        if (index < 0) index = rentalTypes.indexOfFirst { it.id == selectedRentalType?.id }
        if (index < 0) index = 0
        selectedRentalType = rentalTypes.getOrNull(index)
        markRentalTypeButton(buttons, index)
    }

    private fun markRentalTypeButton(buttons: List<TextView>, selected: Int) {
        buttons.forEachIndexed { index, button ->
            button.background = ContextCompat.getDrawable(
                this,
                if (index == selected) R.drawable.button_selected_blue2 else R.drawable.button_unselected_light_gray
            )
            button.setTextColor(ContextCompat.getColor(this, if (index == selected) R.color.white else R.color.black))
        }
    }

    /**
     * Shows the categories of the selected rental type and the cars of the chosen category. The
     * city's charges for that rental type become the current charge type.
     */
    fun initCarView() {
        val rentalType = selectedRentalType ?: return
        // The charges come from the entry for this rental type, else the first entry, else an
        // empty ChargeType.
        Global.chargeType = carListData.chargeTypeList?.firstOrNull { it.rental_type_id == rentalType.id }
            ?: carListData.chargeTypeList?.firstOrNull() ?: ChargeType()
        carCategoryList = rentalType.categories ?: ArrayList()
        carCategoryList.forEach { it.isSelected = false }
        var index = -1
        // The category is chosen by the promotion link's car first, then the remembered category,
        // then the first one.
        if (SplashAC.deepLinkTrue) {
            index = carCategoryList.indexOfFirst { category ->
                category.cars?.any { it.carID == SplashAC.deepLinkPromoCarId } == true
            }
        }
        if (index < 0 && onClickItemViewCarSelection) {
            index = carCategoryList.indexOfFirst { it.carID == carCatSelectionId }
        }
        if (index < 0) index = 0
        carCategoryAdapter = CarCategoryAdapter(this, carCategoryList, categoryClicked)
        carCategoryRV?.adapter = carCategoryAdapter
        // With no categories the car list is emptied, "not found" is shown and the booking button
        // is hidden.
        if (carCategoryList.isEmpty()) {
            carList = ArrayList()
            carRV?.adapter = CarListAdapter(this, carList, carClicked, false, rentalType.id, pref)
            notFoundTV?.visibility = View.VISIBLE
            fab?.visibility = View.INVISIBLE
            return
        }
        carCategoryList[index].isSelected = true
        showCategory(index)
    }

    private fun showCategory(index: Int) {
        val rentalType = selectedRentalType ?: return
        val category = carCategoryList[index]
        Global.catIndex = index
        // Changing category drops the car selection, so a car must be clicked again before
        // booking.
        Global.carIndex = -1
        selectedCar = null
        // A new list is copied from the category's cars, so clearing the marks does not replace
        // that list.
        carList = ArrayList(category.cars ?: ArrayList())
        carList.forEach { it.isSelected = false }
        carRV?.adapter = CarListAdapter(this, carList, carClicked, false, rentalType.id, pref)
        notFoundTV?.visibility = if (carList.isEmpty()) View.VISIBLE else View.GONE
        // The dimmed button remains enabled; tapping it without a car shows a toast instead.
        fab?.alpha = 0.5f
        if (SplashAC.deepLinkTrue) {
            val promoted = carList.indexOfFirst { it.carID == SplashAC.deepLinkPromoCarId }
            if (promoted >= 0) {
                // A promotion link lands on its car with its code filled in for the booking.
                SplashAC.deepLinkTrue = false
                Global.userBooking.promoCode = SplashAC.deepLinkPromoCode
                carList[promoted].isSelected = true
                carClicked.itemClicked(promoted, true)
                carRV?.scrollToPosition(promoted)
            }
        }
    }

    private val categoryClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            // The position must be a valid index into carCategoryList, because showCategory
            // indexes it directly.
            showCategory(position)
        }
    }

    private val carClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            // A position outside the list leaves selectedCar null but still stores it in
            // Global.carIndex.
            selectedCar = carList.getOrNull(position)
            Global.carIndex = position
            fab?.alpha = 1f
        }
    }

    /**
     * Opens the booking host of the selected rental type for the selected car: self drive, with
     * driver or by the km.
     */
    private fun openBookingHost() {
        val car = selectedCar
        val rentalType = selectedRentalType
        if (car == null || rentalType == null) {
            Toast.makeText(this, getString(R.string.select_car), Toast.LENGTH_SHORT).show()
            return
        }
        // The button is disabled against double taps; FabEnableTask is scheduled one second later
        // on a main-looper handler.
        fab!!.isEnabled = false
        fab!!.alpha = 0.5f
        progressBar2!!.visibility = View.VISIBLE
        Global.rentalType = rentalType
        Global.userBooking.carSelected = car
        Global.userBooking.cityID = selectedCityID
        Global.userBooking.rentalTypeID = rentalType.id
        // The category comes from Global.catIndex, and it is 0 when that index is out of range.
        Global.userBooking.categoryID = carCategoryList.getOrNull(Global.catIndex)?.carID ?: 0
        // Rental type id 2 opens the driver host, id 3 opens the km host, and any other id opens
        // LocationAndTimeAC.
        val host = when (rentalType.id) {
            2 -> LocationAndTimeDriverAC::class.java
            3 -> LocationAndTimeKMAC::class.java
            else -> LocationAndTimeAC::class.java
        }
        startActivity(Intent(this, host))
        Timer().schedule(FabEnableTask(Handler(Looper.getMainLooper()), this), 1000)
    }

    /** Loads the user's running booking; handleBookingResponse routes on it. */
    fun callBookingApi() {
        // The progress indicator stays up until a response path calls dismissLoading.
        showProgressIndicator()
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // A null apiService yields a null response, which is handed on unchanged.
                    apiService?.getBooking(pref!!.getLong("USER_ID", 0L))?.execute()
                }
                handleBookingResponse(response)
            } catch (e: WindowManager.BadTokenException) {
                // A BadTokenException comes from showing a window for an activity that is gone,
                // and it is logged on its own.
                logWindowManagerError(e)
            } catch (e: Exception) {
                logBookingError(e)
            }
        }
    }

    fun dismissLoading() {
        hideProgressIndicator()
    }

    /** A running booking opens its status screen, as the status screens themselves route. */
    fun handleSuccessfulBookingResponse() {
        Constants.bookingStatus = Global.booking.status
        Constants.bookingDataFill = true
        Global.chargeType = Global.booking.chargeType
        // The running booking's city and rental type, which its screens read as the booking wizard leaves them.
        Global.countryListWithCities.flatMap { it.cities }.firstOrNull { it.id == Global.booking.cityID }?.let { city ->
            Global.deliverCity = city
            city.rentalTypes.firstOrNull { it.id == Global.booking.rentalTypeID }?.let { Global.rentalType = it }
        }
        // Statuses 1 to 3 open MyBookingInfoAC, 10 and 11 open DriverStatusAC, and every other
        // status opens MyRentalInfoAC.
        val screen = when (Global.booking.status) {
            1, 2, 3 -> MyBookingInfoAC::class.java
            10, 11 -> DriverStatusAC::class.java
            else -> MyRentalInfoAC::class.java
        }
        Global.changeActivity(this, screen, true)
    }

    /** A finished rental: the tip sheet if the city has tips, otherwise the feedback screen. */
    fun handleRentalEndFeedback() {
        Global.chargeType = Global.booking.chargeType
        doAsync {
            val response = apiService?.getTips(Global.booking.cityID)?.execute()
            if (response != null && response.isSuccessful) {
                // The loader is invoked right here on the background thread and is handed the
                // async context.
                @Suppress("UNCHECKED_CAST")
                TipDataLoader(response as Response<ArrayList<Tip>?>, this, this@MainActivity)
                    .invoke(this@MainActivity)
            } else {
                // A failed call or a missing API service skips the tip sheet and goes to feedback
                // with no tip.
                uiThread { navigateToRentalEndFeedback() }
            }
        }
    }

    fun navigateToRentalEndFeedback() {
        val intent = Intent(this, RentalFeedBackAC::class.java)
        // An amount of 0.0 and a rating of 0 go on when no tip or rating was taken.
        intent.putExtra("AMOUNT", 0.0)
        intent.putExtra("RATING", 0)
        startActivity(intent)
        finish()
    }

    fun handleErrorResponse(response: Response<Booking>?) {
        // The error body is read once for the log, along with the endpoint label and the user id.
        applicationClass.logError(
            response?.errorBody()?.string() ?: "",
            "Get Booking - MainActivity API- /rental/bookingV6/",
            "User ID ${pref?.getLong("USER_ID", 0L)}"
        )
        showNetworkErrorAndRestartApp()
    }

    fun showNetworkErrorAndRestartApp() {
        // runOnUiThread makes this safe to call from background threads and catch blocks.
        runOnUiThread {
            dismissLoading()
            if (!isFinishing) {
                Global.showBasicAlert(
                    this,
                    R.drawable.info,
                    getString(R.string.web_server_down_title),
                    getString(R.string.web_server_down),
                    false
                ) { Global.changeActivity(this, SplashAC::class.java, true) }
            }
        }
    }

    /** The drawer shows referrals: the gift icon opens the referral screen. */
    fun ReferralView() {
        binding.contentMain.gift.visibility = View.VISIBLE
    }

    private fun showInAppAlert() {
        val city = Global.countryListWithCities.flatMap { it.cities }
            .firstOrNull { it.id == selectedCityID } ?: return
        // Only the first alert in the city's list is considered.
        val alerts = city.inap_alerts
        // Alerts tied to bookings are skipped, and so is any attempt after the first in this
        // process.
        if (alerts.isEmpty() || inAppAlertStatus || alerts[0].for_booking == 1) return
        // The flag is set before the show-once check, so an alert skipped as already seen still
        // blocks later attempts.
        inAppAlertStatus = true
        // "inApp" stores the ids of shown alerts joined by commas; for example, "a1" becomes
        // "a1,a2" once alert a2 is shown.
        val saved = pref?.getString("inApp", null)
        val shown = saved?.split(",") ?: emptyList()
        if (alerts[0].showOnce == 1 && shown.contains(alerts[0].id)) return
        if (alerts[0].showOnce == 1) {
            // The id is stored before the alert is displayed.
            pref!!.edit().putString("inApp", if (saved == null) alerts[0].id else saved + "," + alerts[0].id).apply()
        }
        Global.inAppAlert(this, alerts[0])
    }

    /** Offers the rating of the last support call, when there is one to rate. */
    fun showBottomSheetDialogCustomerCall() {
        val sheet = layoutInflater.inflate(R.layout.customer_feedback_bottomsheet, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setCancelable(false)
        val serviceTV = sheet.findViewById<TextView>(R.id.serviceTV)
        val ratingBar = sheet.findViewById<RatingBar>(R.id.ratingBar2)
        doAsync {
            val response = apiService?.customerCallFeedBack(pref!!.getLong("USER_ID", 0L))?.execute()
            val callData = response?.body()
            // The sheet is shown only when the call succeeds with status true and call data.
            if (response != null && response.isSuccessful && callData?.status == true && callData.data != null) {
                uiThread {
                    // Checked inside the UI block because the activity may have finished while the
                    // request ran.
                    if (isFinishing) return@uiThread
                    val question = "How did " + callData.data!!.caller_name + " assist you with your issue?"
                    serviceTV.text = question
                    ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                        if (rating >= 1.0f) {
                            dialog.dismiss()
                            val intent = Intent(this@MainActivity, CustomerCallExperienceFeedBackAC::class.java)
                            intent.putExtra("id", callData.data!!.id)
                            intent.putExtra("rate", rating)
                            intent.putExtra("description", callData.data!!.description)
                            intent.putExtra("content", question)
                            intent.putExtra("caller_name", callData.data!!.caller_name)
                            intent.putExtra("callDataWentWrong", Gson().toJson(callData.data!!.went_wrong))
                            intent.putExtra("callDataWentWell", Gson().toJson(callData.data!!.went_well))
                            startActivity(intent)
                        }
                    }
                    dialog.setContentView(sheet)
                    dialog.show()
                }
            }
        }
    }

    private val itemClickedTip = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            // Only the note "ADD" picks the tip at that position; any other note sets the tip to
            // 0.
            tipAmount = if (note.contentEquals("ADD")) tipData?.get(position)?.tip_amount ?: 0.0 else 0.0
            // The wallet option shows its balance minus the tip, never below 0.
            if (boolPaymentWallet) showBalance(maxOf(walletBalance - tipAmount, 0.0))
        }
    }

    private fun showBalance(amount: Double) {
        // The balance is labelled with Global.chargeType.currency, while it was fetched in the
        // payment currency.
        currentBalanceTV?.text = Global.chargeType.currency + " " + Global.RoundByString(amount, 2, 2)
    }

    /**
     * The tip sheet after a rental: rate the driver, and above three stars pick a tip paid by card
     * or wallet. Submitting goes on to the rental feedback screen with the tip and rating.
     */
    fun showBottomSheetDialog() {
        // The tip is cleared so a new sheet never inherits one from an earlier sheet.
        tipAmount = 0.0
        val sheet = FeedbackBottomsheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(sheet.root)
        dialog.setCancelable(false)
        dialog.show()
        cardNumberTV = sheet.cardNumberTV
        currentBalanceTV = sheet.currentBalanceTV
        sheet.serviceTV.text = "How was " + Global.booking.driverName + "'s Service ?"
        // The tip list, the payment card and the thank-you text stay hidden until the rating rises
        // above three stars.
        sheet.tipRV.visibility = View.GONE
        sheet.card.visibility = View.GONE
        sheet.sayThankTV.visibility = View.GONE
        sheet.walletViewBooking.setOnClickListener {
            boolPaymentWallet = true
            boolPaymentCardSelected = false
            sheet.walletSelected.visibility = View.VISIBLE
            sheet.infoIV.visibility = View.GONE
            // The chosen option is tinted dark and the other one light grey.
            sheet.walletViewBooking.background?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.dark_shade), PorterDuff.Mode.SRC_ATOP)
            sheet.paymentInfo.background?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.lightGrey), PorterDuff.Mode.SRC_ATOP)
            showBalance(maxOf(walletBalance - tipAmount, 0.0))
        }
        sheet.paymentInfo.setOnClickListener {
            boolPaymentWallet = false
            boolPaymentCardSelected = true
            sheet.walletSelected.visibility = View.GONE
            sheet.infoIV.visibility = View.VISIBLE
            sheet.paymentInfo.background?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.dark_shade), PorterDuff.Mode.SRC_ATOP)
            sheet.walletViewBooking.background?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.lightGrey), PorterDuff.Mode.SRC_ATOP)
            // The card option shows the full balance because the wallet pays nothing.
            showBalance(walletBalance)
        }
        sheet.ratingBar2.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            val tips = rating > 3.0f && !tipData.isNullOrEmpty()
            val shown = if (tips) View.VISIBLE else View.GONE
            sheet.tipRV.visibility = shown
            sheet.card.visibility = shown
            sheet.sayThankTV.visibility = shown
            if (!tips) tipAmount = 0.0
        }
        sheet.tipRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        sheet.tipRV.addItemDecoration(SpaceItemDecoration(0, 2, 0, 0))
        sheet.tipRV.adapter = TipAdapter(this, tipData ?: ArrayList(), itemClickedTip)
        sheet.changeCardBtn.setOnClickListener {
            // ADDCARD asks the card list to allow adding a card; the result comes back through
            // resultForChangeCard.
            resultForChangeCard.launch(Intent(this, CardListAC::class.java).putExtra("ADDCARD", true))
        }
        sheet.button2.setOnClickListener {
            // A rating below one star blocks submission.
            if (sheet.ratingBar2.rating < 1.0f) {
                Toast.makeText(this, "Please Rate first", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // For example, a tip of 10 with the wallet chosen and a balance of 25 continues. The
            // same tip with a balance of 4, and no card chosen yet, opens the card list.
            if (tipAmount > 0 && !paymentTipCard && (!boolPaymentWallet || tipAmount > walletBalance)) {
                resultForChangeCard.launch(Intent(this, CardListAC::class.java).putExtra("ADDCARD", true))
                return@setOnClickListener
            }
            val chargesPayment = CheckOutPayment()
            walletAmount = 0.0
            if (tipAmount > 0) {
                // The wallet pays what it can; the card pays the rest, or all of it.
                walletAmount = if (boolPaymentWallet) minOf(tipAmount, walletBalance) else 0.0
                val cardAmount = tipAmount - walletAmount
                if (cardAmount > 0) {
                    // When the booking's charge type has no payment currency, AED is used.
                    val currency = Global.booking.chargeType.paymentCurrency ?: "AED"
                    chargesPayment.user_id = pref!!.getLong("USER_ID", 0)
                    chargesPayment.payment_action = "Driver Tip - Android"
                    chargesPayment.booking_id = Global.booking.bookingID
                    // The card amount passes through GenUtil.getAmount for the currency and
                    // through RoundByString with those arguments before it is parsed back to a
                    // double.
                    chargesPayment.amount =
                        Global.getDouble(Global.RoundByString(GenUtil.getAmount(cardAmount, currency), 2, 0))
                    chargesPayment.is_capture = 1
                    chargesPayment.token = selectedCardTokenName
                    chargesPayment.payment_currency = currency
                }
            }
            dialog.dismiss()
            val intent = Intent(this, RentalFeedBackAC::class.java)
            intent.putExtra("AMOUNT", tipAmount)
            intent.putExtra("RATING", sheet.ratingBar2.rating.toInt())
            // The payment object travels as a binder wrapper inside the bundle instead of being
            // serialised.
            intent.putExtras(Bundle().apply { putBinder("CHARGEPAYMENT", ObjectWrapperForBinder(chargesPayment)) })
            intent.putExtra(
                "BOOLPAYMENTMETHOD",
                if (boolPaymentWallet) "walletSelected" else if (boolPaymentCardSelected) "cardSelected" else "none"
            )
            intent.putExtra("WALLETPAYMENT", walletAmount)
            startActivity(intent)
            // Home closes, so returning from feedback does not show this sheet again.
            finish()
        }
        val userId = pref!!.getLong("USER_ID", 0)
        // Cards and wallet balance are fetched after the sheet is already showing, and the views
        // update when they arrive.
        doAsync {
            val cards = apiService?.getCards(userId, "ANDROID")?.execute()
            if (cards != null && cards.isSuccessful) {
                uiThread(CardListUpdater(cards.body(), this@MainActivity))
            }
            val balance = apiService?.getWalletBalance(userId, Global.chargeType.paymentCurrency ?: "AED")?.execute()
            if (balance != null && balance.isSuccessful && balance.body() != null) {
                walletBalance = balance.body()!!.walletBalance ?: 0.0
                uiThread { showBalance(walletBalance) }
            } else {
                // A failed wallet fetch switches the flags to card but leaves the sheet's tints
                // and marks as they were.
                uiThread {
                    boolPaymentWallet = false
                    boolPaymentCardSelected = true
                }
            }
        }
    }

    private val resultForChangeCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val card = result.data?.getSerializableExtra("CARD") as? CardDetail
                // A returned card with a non-empty number becomes a one-item list for
                // CardListUpdater.
                if (card != null && card.card_number.isNotEmpty()) {
                    CardListUpdater(arrayListOf(card), this).invoke(this)
                }
            }
        }

    /** Restarts the screen, as after a language change. */
    fun transitionRecreate() {
        val intent = this.intent
        // The same intent is relaunched with an empty "bundle" extra after this instance finishes.
        intent.putExtra("bundle", Bundle())
        finish()
        startActivity(intent)
    }

    /** An unset language falls back to English. */
    fun setLocate(lang: String?) {
        val locale = Locale(if (lang.isNullOrEmpty()) "en" else lang)
        // The default locale changes for the whole process, not only for this screen's resources.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
