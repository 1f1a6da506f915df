/*
 * Acts as the app-wide Application object. It builds the Retrofit service and the private
 * preferences at startup, then wires push notifications, and also offers helpers that screens call
 * for attribution, support chat, deep links, reference data and error logging. Most network
 * helpers copy their results into static fields on Global, Constants or SplashAC, so other screens
 * read shared state instead of return values. Error paths report back to the server through
 * logError, which needs apiInterface and pref. So initializeDependencies must run before any other
 * method, and onCreate keeps that order.
 */
package com.lanvaria.conference463383

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.FirebaseApp
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.AppSettings
import com.lanvaria.conference463383.models.AppVersion
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.DeviceLocation
import com.lanvaria.conference463383.models.LogError
import com.lanvaria.conference463383.models.OneSignalModel
import com.lanvaria.conference463383.models.PaymentLog
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiClient
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.MyAppData
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import im.crisp.sdk.Crisp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Extends MultiDexApplication, so it also runs as the Context for startActivity calls made outside
 * any activity.
 */
class ApplicationClass : MultiDexApplication() {

    companion object {
        private const val TAG = "ApplicationClass"
        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    }

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getApiInterface() declared below; the same applies to pref.
     */
    @get:JvmName("apiInterfaceProperty")
    lateinit var apiInterface: ApiInterface
    @get:JvmName("prefProperty")
    lateinit var pref: SharedPreferences

    /** Screens ask for the shared service and preferences in either form. */
    fun getApiInterface(): ApiInterface = apiInterface
    fun getPref(): SharedPreferences = pref
    /**
     * A single IO-dispatcher scope tied to the application's lifetime. Nothing in this class
     * cancels it, so launched work may outlive any screen.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Installed before anything else touches classes that may sit outside the primary dex.
        MultiDex.install(this)
        // Must precede initializeOneSignal, which reads and writes the lateinit pref set up inside
        // initializeDependencies.
        initializeDependencies()
        initializeOneSignal()

    }

    /**
     * Fires one asynchronous version check and, on success, only updates Global.showUpdate. No
     * value is returned to the caller.
     */
    fun getAppVersion() {
        apiInterface.getAppVersion("androidV2.0.24")
            .enqueue(object : Callback<ArrayList<AppVersion>> {
                override fun onFailure(call: Call<ArrayList<AppVersion>>, t: Throwable) {
                    logError(
                        t.message.toString(),
                        "Get App Version - Application Class API- /rental/AppVersion/",
                        call.request().toString()
                    )
                }

                override fun onResponse(
                    call: Call<ArrayList<AppVersion>>,
                    response: Response<ArrayList<AppVersion>>
                ) {
                    if (response.isSuccessful) {
                        // The flag is true when the server returns an empty or missing list. For
                        // example, [] gives true and a one-item list gives false.
                        Global.showUpdate = (response.body()?.size ?: 0) <= 0
                    } else {
                        // errorBody().toString() logs the body object's description rather than
                        // reading its content, unlike the string() calls used elsewhere in this
                        // class.
                        logError(
                            response.errorBody().toString(),
                            "Get App Version - Application Class API- /rental/AppVersion/",
                            call.request().toString()
                        )
                    }
                }
            })
    }

    private fun configuration(): Configuration {
        // Level 4 is Android's Log.INFO priority, so WorkManager drops its debug and verbose
        // messages.
        return Configuration.Builder().setMinimumLoggingLevel(4)
            .build()
    }

    private fun initializeDependencies() {
        // Firebase is started here because other SDKs set up later in onCreate may use it.
        FirebaseApp.initializeApp(this)

        // The non-null assertion means a null client throws during onCreate and stops the
        // application from starting.
        val retrofit = ApiClient.getClient(this)!!
        apiInterface = retrofit.create(ApiInterface::class.java)

        // All preference keys read and written in this class, such as USER_ID, IS_LOGIN and
        // RENTING_IN, live in this one private file.
        pref = getSharedPreferences("EZHIRE_PREFS", Context.MODE_PRIVATE)

        // MyAppData gets the application context here; getDataFromDeepLinkUrl later relies on it
        // to parse URLs.
        MyAppData.with(this)
    }

    fun initializeOneSignal() {
        // Any exception during push setup is caught and dropped, so a failure here never stops the
        // app from starting.
        try {
            // Enable verbose logging
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
            // OneSignal Initialization
            OneSignal.initWithContext(this)
            // Uses the ID from Constants, not the ONESIGNAL_APP_ID defined in this class's
            // companion object.
            OneSignal.setAppId(Constants.ONESIGNAL_APP_ID)
            // Handle Notification Opened
            OneSignal.setNotificationOpenedHandler { result ->
                handleNotificationOpen(result)
            }
            // Device state can be null before registration finishes, so the push user ID is stored
            // only when one is already known.
            val deviceState = OneSignal.getDeviceState()
            val hasPushSubscription = deviceState?.userId
            if (hasPushSubscription != null) {
                pref.edit().putString("ONESIGNALID", hasPushSubscription).apply()
            }
            // A stored USER_ID of 0 means no logged-in user, so only a real ID is linked as the
            // external user ID.
            val userId = pref.getLong("USER_ID", 0L)
            if (userId.toInt() != 0)
            OneSignal.setExternalUserId(userId.toString())

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Starts MainActivity with the notification's additionalData JSON passed as a string in the
     * "extra_data" extra; the action type is read but not used.
     */
    private fun handleNotificationClick(result: OSNotificationOpenedResult) {
        // Read the action type
        val actionType = result.action.type
        // You can extract data from the notification if you set it up in OneSignal dashboard
        val additionalData = result.notification.additionalData
        // Open the main screen with the notification data
        val intent = Intent(applicationContext, MainActivity::class.java)
        // NEW_TASK is required when starting an activity from an Application context.
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        if (additionalData != null) {
            intent.putExtra("extra_data", additionalData.toString())
        }
        startActivity(intent)
    }

    /**
     * Builds the Adjust config with verbose logging and both child-compliance options, attaches
     * the event callbacks, and only then starts the SDK with initSdk. Errors are swallowed.
     */
    fun initializeAdjust() {
        try {
            val appToken = "YOUR_ADJUST_APP_TOKEN"
            val environment = "production"
            val config: AdjustConfig = AdjustConfig(this, appToken, environment)
            config.setLogLevel(LogLevel.VERBOSE)

            // enable the SDK by default
            Adjust.enable()

            // enable COPPA compliance
            config.enableCoppaCompliance()

            // enable Google Play Store kids compliance
            config.enablePlayStoreKidsCompliance()

            // On each successful event callback, the Adjust advertising ID is saved under
            // ADID_ADJUST, overwriting any earlier value.
            config.setOnEventTrackingSucceededListener { sessionSuccess ->
                val adid = sessionSuccess.adid
                pref.edit().putString("ADID_ADJUST", adid).apply()
                Log.d(TAG, "Event success: $sessionSuccess")
            }

            // set a callback to be notified of failed event tracking
            config.setOnEventTrackingFailedListener { sessionFailure ->
                Log.e(TAG, "Event tracking failed: $sessionFailure")
            }
            Adjust.initSdk(config)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Starts Crisp chat and, only for a logged-in user, attaches contact details, the user ID and
     * a city segment. getContactDetail may later switch the website ID.
     */
    fun initializeCrisp() {
        try {
            Crisp.initialize(this)
            Crisp.getInstance().setWebsiteId("YOUR_CRISP_WEBSITE_ID")
            Crisp.getInstance().setLocale("en")

            val isLogin = pref.getBoolean("IS_LOGIN", false)
            if (isLogin) {
                // The email sent to Crisp is whatever string is stored under BOOKING_TIMER. A
                // missing value yields an empty string.
                val bookingTimer = pref.getString("BOOKING_TIMER", "")
                Crisp.User.setEmail("$bookingTimer")
                val code = pref.getString("COUNTRY_CODE", "")
                val mobileNo = pref.getString("MOBILE_NO", "")
                // Code and number are joined as stored. For example, "+12" and "345" give
                // "+12345", and when both are missing the phone is "".
                val phoneNumber = code + mobileNo
                Crisp.User.setPhone(phoneNumber)
                // Retrieve user ID
                val userID = pref.getLong("USER_ID", 0L)
                Crisp.Session.setData("Platform", "Android")
                Crisp.Session.setData("user_id", userID.toString())
                // Global.cityname is set by getCityList to the last city in the list, so this
                // segment depends on that call having run first.
                Crisp.Session.setSegments("app-chat-" + Global.cityname + "-Android")
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Runs on the IO scope and fetches in a fixed order. Cities and countries are fetched only
     * while their Global lists are empty, while settings and login-dependent data are always
     * refetched.
     */
    private fun loadInitialData() {
        coroutineScope.launch {
            if (Global.cityList.size < 1)
                getCityList()

            if (Global.countryListWithCities.size < 1)
                getCountries()

            getAppSettings()
            // Only check login once here
            getUserAndPaymentInfo()
        }
    }

    /**
     * Parses a deep-link URL on a background thread and hands its promo values to SplashAC through
     * static fields.
     */
    fun getDataFromDeepLinkUrl(url: String) {
        coroutineScope.launch(Dispatchers.IO) {
            var promoId: Int? = null
            var promoCode: String? = null
            var promoCarId: Int? = null
            val attributes = MyAppData.getDataFromStringUrl(url)

            // Non-numeric or missing values become null through toIntOrNull. For example, type=abc
            // leaves promoId null.
            promoId = attributes["type"]?.toIntOrNull()
            promoCode = attributes["promo_code"]
            promoCarId = attributes["car_id"]?.toIntOrNull()
            val cityId: Int? = attributes["city_id"]?.toIntOrNull()
            val rentalTypeId: Int? = attributes["rental_type_id"]?.toIntOrNull()

            // These three fields are always overwritten, even with null, so a new link clears
            // promo data left by an earlier one.
            SplashAC.deepLinkPromoId = promoId
            SplashAC.deepLinkPromoCode = promoCode
            SplashAC.deepLinkPromoCarId = promoCarId

            // The city, rental type and both deep-link flags are set only when all four values are
            // present. A link with a promo code but no car_id sets none of them.
            if (cityId != null && rentalTypeId != null &&
                !promoCode.isNullOrEmpty() &&
                promoCarId != null
            ) {
                SplashAC.deepLinkPromoCityId = cityId
                SplashAC.deepLinkPromoRentalTypeId = rentalTypeId
                SplashAC.deepLinkTrue = true
                SplashAC.deepLinkImplementation = true
            }
        }
    }

    /**
     * Handles a tapped push notification. A launch URL opens in a browser; otherwise the open is
     * reported to the server and MainActivity starts.
     */
    private fun handleNotificationOpen(result: OSNotificationOpenedResult) {
        // Check if there is a URL
        val url = result.notification.launchURL
        if (url != null) {
            // Open the URL in a browser
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Required because startActivity is called on the Application context, which has no
            // task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            // Only notifications without a launch URL are reported through postOneSignal.
            postOneSignal(result)
            // If no URL, open your main activity
            val intent = Intent(this@ApplicationClass, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Fetches add-ons for a city, area, rental type and car, then sorts them into
     * Global.addonsList and the single-charge fields PAI, FullInsurance and ExceedTimeCharge.
     */
    suspend fun getAddonsByCity(cityID: Int, areaID: Int, rentalTypeID: Int, carId: Int) {
        try {
            val res = apiInterface.getAddonsByCity(cityID, areaID, rentalTypeID,carId)
            val result = res.awaitResponse()

            if (result.isSuccessful) {

                val list = result.body()
                // The list is reset before the loop, so a failed or empty response leaves an empty
                // list rather than the previous city's add-ons.
                Global.addonsList = ArrayList()
                for (i in list!!.indices) {
                    // Selected add-ons; 17 and 75 go first with a switch view
                    if (list[i].id == 21 || list[i].id == 18 || list[i].id == 17 || list[i].id == 16 || list[i].id == 75) {
                        // Ids 17 and 75 are inserted at index 0 and the others appended. For
                        // active ids in order 16, 17, 75, 21, the list becomes [75, 17, 16, 21],
                        // so later switch items end up first.
                        if (list[i].id == 17 || list[i].id == 75) {
                            if (list[i].active == 1) {
                                list[i].showSwitchView = true
                                list[i].chargeTypeID = list[i].id
                                Global.addonsList.add(0, list[i])
                            }
                        } else {
                            if (list[i].active == 1) {
                                list[i].chargeTypeID = list[i].id
                                Global.addonsList.add(list[i])
                            }
                        }
                    }
                    // PAI
                    if (list[i].id == 19) {
                        list[i].chargeTypeID = list[i].id
                        Global.PAI = list[i]
                    }
                    // Full Ins
                    if (list[i].id == 15) {
                        list[i].chargeTypeID = list[i].id
                        Global.FullInsurance = list[i]
                    }

                    // Exceed Time Charges
                    if (list[i].id == 23) {
                        list[i].chargeTypeID = list[i].id
                        Global.ExceedTimeCharge = list[i]
                    }
                }
            } else {
                logError(
                    result.errorBody()?.string() ?: "",
                    "Get Addons By City and Area ID - Application Class API- /rental/add-ons/",
                    "cityID $cityID AreaID $areaID"
                )
            }
        } catch (e: Exception) {
            Log.e(e.message ?: "", "Exception occurred in getAddonsByCity API call")
        }
    }

    /**
     * Sends a payment error report in the background, tagged with the stored user, the booking ID,
     * today's date and the installed app version name.
     */
    fun logPaymentError(error: String, source: String, bookingID: Long, data: String) {
        coroutineScope.launch(Dispatchers.IO) {
            var userID = 0L
            if (pref != null) {
                userID = pref.getLong("USER_ID", 0)
            }

            // Locale.US keeps the digits and format fixed, for example 05/03/2024, whatever the
            // device locale is.
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val currentDate = sdf.format(Calendar.getInstance().time)
            val appVersion =
                packageManager.getPackageInfo(packageName, 0).versionName

            // The error is cut to its first 999 characters, and then each '=' becomes ':'. For
            // example, "code=5" is sent as "code:5".
            var shortenedError = if (error.length > 999) {
                error.substring(0, 999).replace("=", ":", true)
            } else {
                error.replace("=", ":", true)
            }

            val paymentLog = PaymentLog().apply {
                this.UserID = userID
                this.Source = source
                this.BookingID = bookingID
                this.created_date = currentDate
                this.app_version = appVersion
                this.extra_1 = data
                this.ResponseJSON = shortenedError
            }

            // Failures are only written to logcat. Unlike other helpers, this one does not call
            // logError, so a failing report does not trigger another server report.
            try {
                val response = apiInterface.paymentErrorLog(paymentLog).awaitResponse()
                if (!response.isSuccessful) {
                    Log.e(
                        "logPaymentError",
                        "Failed to log payment error: ${response.errorBody()?.string() ?: ""}"
                    )
                }
            } catch (e: Exception) {
                Log.e(
                    "logPaymentError",
                    "Exception occurred while logging payment error: ${e.message ?: ""}"
                )
            }
        }
    }

    /**
     * Uses blocking execute(), so it must run off the main thread. loadInitialData calls it from
     * the IO scope.
     */
    fun getCityList() {
        try {
            val res = apiInterface.getCityList()
            val response = res.execute()
            if (response.isSuccessful) {
                val list = response.body()

                // An empty or null body keeps the previous Global city data unchanged.
                if (!list.isNullOrEmpty()) {
                    Global.cityList = list
                    val temp = ArrayList<String>().apply {
                        for (data in list) {
                            add(data.name)
                            // Overwritten on every pass, so Global.cityname ends up as the last
                            // city's name. For example, cities [A, B] leave it as B.
                            Global.cityname = data.name
                            Log.d(TAG, "getCityLists: ${data.name}, ${data.id}")
                        }
                    }
                    Global.cityListString = temp
                }
            } else {
                logError(
                    response.errorBody().toString(),
                    "Get Cities - Application Class API- /rental/city-list/", ""
                )
            }
        } catch (e: Exception) {
            Log.e(e.message ?: "", "Get Cities - Application Class API")
        }
    }

    /**
     * Stores the country list with its cities in Global and records whether the server rejected
     * the user.
     */
    private suspend fun getCountries() {
        try {
            val res = apiInterface.getCountries()
            val response = res.awaitResponse()

            if (response.isSuccessful) {
                val list = response.body()
                if (list != null) {
                    // A successful response with a body clears the block flag, and an empty list
                    // is stored as a new empty ArrayList.
                    Global.UserBlockData = false
                    Global.countryListWithCities = if (list.isNotEmpty()) list else ArrayList()
                }
            } else {
                // Only HTTP 401 marks the user as blocked; other error codes leave
                // Global.UserBlockData unchanged.
                if (response.code() == 401) {
                    Global.UserBlockData = true
                }
                logError(
                    response.errorBody()?.string() ?: "",
                    "Get Countries - Application Class API- /rental/country-list-newV6/",
                    ""
                )
            }
        } catch (e: Exception) {
            Log.e(e.message ?: "", "Get Countries - Application Class API")
        }
    }

    /**
     * Keeps only the first settings entry and turns its comma-separated skip-OTP country codes
     * into a list.
     */
    private suspend fun getAppSettings() {
        try {
            val res = apiInterface.AppSettings()
            val response = res.awaitResponse()

            if (response.isSuccessful) {
                val appSettings = response.body() as? ArrayList<AppSettings>
                if (appSettings != null) {
                    val firstItem = appSettings.firstOrNull()
                    if (firstItem != null) {
                        Global.appSettings = firstItem
                        // Process skip OTP country codes
                        val skipOTPCountryCode = firstItem.skipOTPCountryCode
                        // Pieces are trimmed and empty ones dropped. For example, "12, 34,,"
                        // becomes ["12", "34"].
                        val filteredItems = skipOTPCountryCode.split(",")
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                        Global.skipOTPCountryCodeList = filteredItems.toCollection(ArrayList())
                    }
                }
            } else {
                logError(
                    response.errorBody()?.string() ?: "",
                    "Get App Settings - Application Class API- /rental/AppSettings/",
                    ""
                )
                Log.e(
                    "errorBody",
                    response.errorBody()?.string() ?: ""
                )
            }
        } catch (e: Exception) {
            Log.e(e.message ?: "", "Get App Settings - Application Class API")
        }
    }


    /**
     * Runs only for a logged-in user, and in sequence: the profile first, then the payment
     * gateway.
     */
    private suspend fun getUserAndPaymentInfo() {
        val isLogin = pref.getBoolean("IS_LOGIN", false)
        if (isLogin) {
            getUserProfile()
            getPaymentGateway()
        }
    }

    /**
     * Builds the location record on the caller's thread, then posts it from a new IO scope,
     * separate from coroutineScope.
     */
    fun sendDeviceLocation(lat: Double, lng: Double) {
        val deviceLocation = DeviceLocation().apply {
            user_id = pref?.getLong("USER_ID", 0L) ?: 0L
            // The timestamp has the form dd/MM/yyyy HH:mm:ss, made from two separate Global calls.
            date = "${Global.getCurrentDate("dd/MM/yyyy")} ${Global.getCurrentTime("HH:mm:ss")}"
            latitude = lat.toString()
            longitude = lng.toString()
            IMEI = Global.getIMEI(this@ApplicationClass)
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiInterface.sendDeviceLocation(deviceLocation).awaitResponse()
                if (!response.isSuccessful) {
                    logError(
                        response.errorBody()?.string() ?: "",
                        "Send Customer Location - Application Class API- /rental/customer_location/",
                        deviceLocation.toString()
                    )
                }
            } catch (e: Exception) {
                Log.e(e.message ?: "", "Exception occurred in sendDeviceLocation API call")
            }
        }
    }

    /**
     * Builds the report on the caller's thread, which reads pref and the package info, then sends
     * it asynchronously. Callers should not call it before initializeDependencies has set up pref
     * and apiInterface.
     */
    fun logError(error: String, source: String, data: String) {
        val logError = LogError().apply {
            user_id = pref.getLong("USER_ID", 0)
            log_source = source
            extra_1 = data
            // The description is cut to at most 999 characters, matching the limit used in
            // logPaymentError.
            log_desc = error.take(999)
            os_version = Global.getDeviceOSVersion()
            device = "${Global.getDeviceManufacture()} - ${Global.getDeviceModel()}"
            app_version = packageManager.getPackageInfo(packageName, 0).versionName
        }

        coroutineScope.launch {
            // enqueue already runs the call on Retrofit's own threads; the coroutine only moves
            // the enqueue call off the caller's thread.
            apiInterface.logError(logError).enqueue(object : Callback<LogError> {
                override fun onResponse(call: Call<LogError>, response: Response<LogError>) {
                    if (!response.isSuccessful) {
                        Log.e(
                            TAG,
                            "Log error response failed: ${response.errorBody()?.string()}"
                        )

                    }
                }

                override fun onFailure(call: Call<LogError>, t: Throwable) {
                    Log.e(TAG, "Log error failed", t)
                }
            })
        }
    }

    /**
     * Reports a notification open to the server with its title, body and type. It is sent as
     * delivered, with no booking.
     */
    private fun postOneSignal(result: OSNotificationOpenedResult) {
        val oneSignalModel = OneSignalModel().apply {
            val additionalData = result.notification?.additionalData
            // The type comes from the msg_type key of the notification's extra data. It falls back
            // to "UNKNOWN" when the key or the data is missing.
            val type: String = additionalData?.optString("msg_type", "UNKNOWN") ?: "UNKNOWN"
            action_type = type

            val body = result.notification.body
            this.body = body

            val title = result.notification.title
            this.title = title

            source = "Android"
            error_message = ""
            user_id = pref.getLong("USER_ID", 0L)
            has_delivered = 1
            booking_id = 0L
        }

        coroutineScope.launch {
            try {
                val response = apiInterface.postOneSignal(oneSignalModel).awaitResponse()
                if (!response.isSuccessful) {
                    Log.e("ApplicationClass", "Post OneSignal response failed: ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                Log.e("ApplicationClass", "Post OneSignal failed", e)
            }
        }
    }

    // Can be called independently
    suspend fun getPaymentGateway() {
        // With no stored user the request is sent for user ID 0.
        val userId = pref?.getLong("USER_ID", 0L) ?: 0L
        try {
            val res = apiInterface.getPaymentGateway(userId, "ANDROID")
            val response = res.awaitResponse()

            // Global.paymentGateway always gets a value: the body's status on success,
            // "USER_INACTIVE" for HTTP 401, and "N/A" otherwise, including a null status or an
            // exception.
            val paymentStatus = when {
                response.isSuccessful -> (response.body() as? CallResponse)?.status ?: "N/A"
                response.code() == 401 -> "USER_INACTIVE"
                else -> "N/A"
            }

            Global.paymentGateway = paymentStatus

            if (!response.isSuccessful) {
                logError(
                    response.errorBody()?.string() ?: "",
                    "Get Payment Gateway - API (/rental/GetPaymentGateway/)",
                    "User ID $userId"
                )
            }
        } catch (e: Exception) {
            Global.paymentGateway = "N/A"
            Log.e(e.message ?: "", "Exception occurred in getPaymentGateway API call")
        }
    }

    /**
     * Loads the stored user's profile, copies the currency settings and referral data into shared
     * state, and then refreshes the city contact details.
     */
    suspend fun getUserProfile() {
        try {
            val id = pref?.getLong("USER_ID", 0L) ?: 0L
            val result = apiInterface.getUser(id).awaitResponse()

            if (!result.isSuccessful) {
                logError(
                    "${result.errorBody()?.string() ?: ""} | ${result.message()}",
                    "User Profile - Get User Profile From Application Class - Api (/rental/UserProfile/)",
                    ""
                )
                return
            }

            val list = result.body() as? User
            // A missing body or a non-positive ID ends the method before any shared state changes.
            if (list == null || list.ID <= 0) return

            // Process user data
            Global.chargeTypeForAddCard.apply {
                // Missing currencies fall back to "AED"; the empty-currency report further down
                // still fires in that case.
                currency = list.currency ?: "AED"
                paymentCurrency = list.paymentCurrency ?: "AED"
            }

            // apply() updates the in-memory preferences at once, so getContactDetail below reads
            // the new RENTING_IN value even before the disk write.
            pref.edit().apply {
                putString("MY_REF_CODE", list.referralCode)
                putInt("RENTING_IN", list.rentingIn)
                Constants.RENTING_IN_NUMBER = list.rentingIn
            }.apply()

            getContactDetail()

            if (list.currency.isNullOrEmpty()) {
                logError(
                    "User currency not found",
                    "get User Profile api /rental/UserProfile/",
                    "User ID $id"
                )
            }

        } catch (e: Exception) {
            Log.e(e.message ?: "", "getUser API call failed")
        }
    }

    /**
     * Copies the four contact fields of the first entry returned for the stored RENTING_IN city
     * into Global.appSettings, then chooses the Crisp website ID.
     */
    private suspend fun getContactDetail() {
        try {
            val cityId = pref?.getInt("RENTING_IN", 0) ?: 0
            val result = apiInterface.getContactDetailsByCity(cityId).awaitResponse()

            if (result.isSuccessful) {
                val appSettings = result.body() as? ArrayList<AppSettings>
                appSettings?.firstOrNull()?.let { contactDetail ->
                    Global.appSettings.apply {
                        whatsAppNumber = contactDetail.whatsAppNumber
                        TelNumber = contactDetail.TelNumber
                        phoneNumber = contactDetail.phoneNumber
                        email = contactDetail.email
                    }
                    // A null Country counts as not Pakistan. The secondary ID is used only for a
                    // non-Pakistan country when MainActivity has no booking history; for example,
                    // Country "Pakistan" always keeps the primary ID.
                    val isPakistan = contactDetail.Country?.contains("Pakistan", ignoreCase = true) == true
                    val websiteId = if (!isPakistan && MainActivity.bookingHistoryList.isNullOrEmpty()) {
                        "YOUR_SECONDARY_CRISP_WEBSITE_ID"
                    } else {
                        "YOUR_CRISP_WEBSITE_ID"
                    }
                    Crisp.getInstance().setWebsiteId(websiteId)
                }
            } else {
                logError(
                    result.errorBody()?.string() ?: "",
                    "Get Contact Details - API (rental/contact-details)",
                    "City ID: $cityId"
                )
            }
        } catch (e: Exception) {
            Log.e(e.message ?: "", "Exception occurred in getContactDetail API call")
        }
    }
}
