/*
 * Runs the app's launch screen and decides which screen the user sees next. On a rooted device it
 * only shows a dialog whose button closes the activity. Otherwise onCreate starts fetching app
 * settings on an IO coroutine, loads the saved language, sets up Firebase, Crisp and Adjust,
 * records the push token, referral code and promo deep link, and plays a zoom animation. When the
 * animation ends it waits for the settings job, asks for runtime permissions if needed, and then
 * routes to the intro, maintenance, main or login screen. Global.appSettings, the shared
 * preferences in pref and the companion flags carry state between these steps and the rest of the
 * app.
 */
package com.lanvaria.conference463383

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivitySplashAcBinding
import com.lanvaria.conference463383.login.LoginActivity
import com.lanvaria.conference463383.rest.ApiClient
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.setting.MaintenanceActivity
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Permission
import com.lanvaria.conference463383.utils.RootUtil
import com.lanvaria.conference463383.walkThrough.IntroActivity
import im.crisp.sdk.Crisp
import java.security.MessageDigest
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.json.JSONException
import org.json.JSONObject
import retrofit2.awaitResponse

class SplashAC : AppCompatActivity() {
    lateinit var apiInterface: ApiInterface
    val TAG = "Splash"
    private var pref: SharedPreferences? = null
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    private lateinit var binding: ActivitySplashAcBinding
    /**
     * Request code sent with the permission request; onRequestPermissionsResult reacts only when
     * it gets this value back.
     */
    private val LOCATION_PERMISSION_RC = 501

    /**
     * Mutable values held in the companion object, so every instance and any caller in the process
     * share them; this class only declares them and sets their defaults.
     */
    companion object {
        var deepLinkPromoId: Int? = null
        var deepLinkPromoCarId: Int? = null
        var deepLinkPromoCityId = 0
        var deepLinkPromoRentalTypeId = 0
        var deepLinkPromoCode: String? = null
        var deepLinkTrue = false
        var deepLinkImplementation = true
        var changeLanguageOption = false
        var myActivtyRestartStatus = false
        var surgeDeliveryStatus = 0

    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so it is added to
     * the request only on those devices.
     */
    private var permissionsRequired =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        ) else arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        Log.e("SplashView", "onCreate: ")
        // A null or empty Constants.languageCode falls back to "en"; loaddata later replaces
        // Constants.languageCode with the value saved in preferences.
        val locale = Locale(Constants.languageCode?.takeIf { it.isNotEmpty() } ?: "en")
        Locale.setDefault(locale)
        val configuration = Configuration().apply { this.locale = locale }
        baseContext.resources.updateConfiguration(
            configuration,
            baseContext.resources.displayMetrics
        )
        binding = ActivitySplashAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if ApiClient.getClient returns null, and getAppSettings needs apiInterface
        // to be set before it runs.
        val retrofit = ApiClient.getClient(this)!!
        apiInterface = retrofit.create(ApiInterface::class.java)


        if (RootUtil.isDeviceRooted()) {
            // The OK button only calls finish(), so none of the setup or navigation below runs on
            // a rooted device.
            AlertDialog.Builder(this)
                .setTitle("Root Detected")
                .setMessage("This app cannot run on a rooted device.")
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    finish() // Close app
                }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        } else {
            // This launches on the IO scope. The end of the splash animation waits for it before
            // intentToNextActivity reads Global.appSettings.
            loadInitialData() // ✅ App can start
            // pref has to be set here, before fcmId and intentToNextActivity use it with !!, or
            // those calls would throw.
            pref = Global.getSharedPrefs(this)
            loaddata()
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            Firebase.initialize(this)
            Firebase.appCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance()
            )
            checkForDeeplink()
            fcmId()
            getReferralCode()
            Crisp.initialize(this)
            val applicationClass = applicationContext as ApplicationClass
            applicationClass.initializeCrisp()
            applicationClass.initializeAdjust()
            applicationClass.getAppVersion()
            splashAnimation()
        }
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun checkFirebaseConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val json = remoteConfig.getString("production_config")
                try {
                    val jsonObject = JSONObject(json)
                    val baseUrl = jsonObject.getString("base_url")
                    val baseUrlSocket = jsonObject.getString("base_url_socket")
                    val baseUrlErp = jsonObject.getString("base_url_erp")
                    val maintenance = jsonObject.getBoolean("maintenance_status")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("RemoteConfig_VALUES", "Failed to parse JSON")
                }
            } else {
                Log.e("RemoteConfig", "Failed to fetch config")
            }
        }
    }

    /**
     * Reads the SELECT_LANG preference and falls back to "en" when it is missing or empty. The
     * code goes into Constants.languageCode and Global.languageCodeAr, and
     * Global.numberFormatValue becomes a formatter for that locale.
     */
    private fun loaddata() {
        val languageCode =
            pref?.getString(Constants.SELECT_LANG, "")?.takeIf { it.isNotEmpty() } ?: "en"
        Constants.languageCode = languageCode
        Global.languageCodeAr = languageCode
        Global.numberFormatValue = NumberFormat.getInstance(Locale(languageCode))
    }

    /**
     * Set by loadInitialData; the animation end callback joins it so navigation waits until the
     * settings request has finished.
     */
    private var settingsJob: Job? = null

    private fun loadInitialData() {
        settingsJob = coroutineScope.launch {
            getAppSettings()
        }
    }

    private fun getHashString(): String {
        val bytes = toString().toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        return digest.fold("", { str, it -> str + "%02x".format(it) })
    }


    private fun splashAnimation() {

        val mAnim = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.zoomin)
        binding.ezhireApp.startAnimation(mAnim)
        mAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // settingsJob is null only if loadInitialData never ran. Because getAppSettings
            // catches its own exceptions, the job completes even when the request fails, and in
            // that case Global.appSettings keeps whatever value it held before.
            override fun onAnimationEnd(animation: Animation?) {
                val job = settingsJob
                if (job == null || job.isCompleted) {
                    checkLocationPermission()
                } else {
                    // The wait happens on the IO scope so the main thread is not blocked.
                    // runOnUiThread then brings the permission request and the activity change
                    // back to the main thread.
                    coroutineScope.launch {
                        job.join()
                        runOnUiThread { checkLocationPermission() }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

    }

    private fun fcmId() {
        try {
            // Only the success listener does any work: it stores the token under FCM_ID in pref.
            // The other listeners leave failures and cancellations silent.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
                Log.e("FCM TOKEN", fcmToken)
                pref!!.edit().putString("FCM_ID", fcmToken).apply()
            }.addOnFailureListener {

            }.addOnCanceledListener {

            }.addOnCompleteListener {
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "onCreate: $Unit")
        }
    }

    private fun checkForDeeplink() {
        try {
            // When the intent has no data, let still runs with null. Its string "null" does not
            // contain "/promo", so nothing is forwarded; any data URI whose text contains "/promo"
            // is passed on whole as a string.
            intent?.data.let { data ->
                data.takeIf { it.toString().contains("/promo") }?.let {
                    getDataFromDeepLinkUrl(
                        it.toString()
                    )
                }
            }
        } catch (e: Exception) {
            e.message ?: ""
        }
    }

    /**
     * Passes the whole URI string to ApplicationClass, which does the parsing.
     */
    private fun getDataFromDeepLinkUrl(data: String) {
        val applicationClass = applicationContext as ApplicationClass
        applicationClass.getDataFromDeepLinkUrl(data)
    }

    /**
     * If Permission.checkCurrentLocationPermission reports false, the whole permissionsRequired
     * array is requested and navigation resumes in onRequestPermissionsResult; otherwise
     * navigation happens at once.
     */
    private fun checkLocationPermission() {
        if (Permission.checkCurrentLocationPermission(this).not()) {
            ActivityCompat.requestPermissions(
                this, permissionsRequired, LOCATION_PERMISSION_RC
            )
        } else {
            intentToNextActivity()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every branch below ends in intentToNextActivity, so refusing permissions never stops the
        // user from moving on. Only the first entry of grantResults is looked at, which is
        // READ_PHONE_STATE in both versions of the array.
        if (requestCode == LOCATION_PERMISSION_RC) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                intentToNextActivity()
            else {
                // Whether or not a rationale should be shown for fine location, the flow
                // continues to the next screen.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    val showRationale =
                        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    intentToNextActivity()
                } else {
                    intentToNextActivity()
                }
            }
        }
    }

    internal var itemClicked: View.OnClickListener = View.OnClickListener {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    }

    /**
     * Initializes Crisp with a fixed website ID and the "en" locale. For a logged-in user it also
     * sends contact details from pref and the stored USER_ID (0 when missing) as session data.
     * pref must already be set, and any exception is swallowed.
     */
    fun initializeCrisp() {
        try {
            Crisp.initialize(this)
            Crisp.getInstance().setWebsiteId("YOUR_CRISP_WEBSITE_ID")
            Crisp.getInstance().setLocale("en");
            pref!!.apply {
                if (getBoolean("IS_LOGIN", false)) {
                    Crisp.User.setEmail("${getString("BOOKING_TIMER", "")}")
                    Crisp.User.setPhone(
                        "${getString("COUNTRY_CODE", "")}${
                            getString(
                                "MOBILE_NO", ""
                            )
                        }"
                    )
                    val user_id = getLong("USER_ID", 0)
                    Crisp.Session.setData("Platform", "Android");
                    Crisp.Session.setData("user_id", "$user_id");
                    // The segment name is built from Global.cityname, for example "app-chat-" +
                    // city + "-Android".
                    Crisp.Session.setSegments("app-chat-" + Global.cityname + "-Android")
                }
            }

        } catch (e: Exception) {
            e.message
            ""
        }
    }

    /**
     * The checks run in a fixed order: first the intro flag, then maintenance, then login. For
     * example, if isIntroOpened is false the user goes to IntroActivity even when
     * maintenanceStatus is true. Each route passes true to Global.changeActivity and then sets a
     * fade transition.
     */
    private fun intentToNextActivity() {
        if (restorePreData()) {
            // Global.appSettings is read here, which is why the animation end waits for
            // settingsJob before calling into this method.
            if (Global.appSettings.maintenanceStatus) {
                Global.changeActivity(this, MaintenanceActivity::class.java, true)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            } else {
                pref!!.apply {
                    when (getBoolean("IS_LOGIN", false)) {
                        true -> {
                            Global.changeActivity(this@SplashAC, MainActivity::class.java, true)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                        else -> {
                            Global.changeActivity(this@SplashAC, LoginActivity::class.java, true)
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
                        }
                    }
                }

            }
        } else {
            Global.changeActivity(this, IntroActivity::class.java, true)
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

    }

    private fun getAppSetting() {
        doAsync {
            val retroApiInterface = ApiClient.getClient(this@SplashAC)!!.create(ApiInterface::class.java)
            val response = retroApiInterface.AppSettings().execute()

            if (response.isSuccessful) {
                val list = response.body()!!

                if (list.size > 0) {
                    Log.d(TAG, "getAppSetting: ${list.get(0)}")
                    Global.appSettings = list.get(0)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 212 runs the permission check again. Any other request code goes straight to
        // navigation.
        if (requestCode == 212) {
            checkLocationPermission()
        } else {
            intentToNextActivity()
        }
    }

    /**
     * Reads from the separate "myPrefs" file, not from pref. A missing isIntroOpened key counts as
     * false, so a fresh install starts with the intro.
     */
    private fun restorePreData(): Boolean {
        val myPrefs = applicationContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        return myPrefs.getBoolean("isIntroOpened", false)

    }


    private fun getReferralCode() {
        val dynamicLinks = FirebaseDynamicLinks.getInstance()
        val dynamicLink = dynamicLinks.getDynamicLink(intent)
        // A null result means the intent carried no dynamic link. A non-null link that is itself
        // null turns into the text "null", which is not empty, and parsing it finds no
        // referrerCode.
        dynamicLink.addOnSuccessListener {
            val pendingDynamicLinkData: PendingDynamicLinkData? = it
            if (pendingDynamicLinkData != null) {
                Log.e("uri", "${pendingDynamicLinkData.link}")
                if ("${pendingDynamicLinkData.link}".isNotEmpty()) {
                    val deepLink: Uri = Uri.parse("${pendingDynamicLinkData.link}")
                    val hostName = deepLink.authority
                    val mypath = deepLink.path
                    val scheme = deepLink.scheme
                    val names = deepLink.queryParameterNames
                    // getQueryParameter returns null when referrerCode is absent, and that null is
                    // what gets written to REF_CODE.
                    val refCode = deepLink.getQueryParameter("referrerCode")
                    Log.e("Ref", ":" + refCode)
                    pref?.edit()?.putString("REF_CODE", refCode)?.apply()
                }
            }
        }.addOnFailureListener {
            Log.d("REFERRAL", it.toString())
        }
    }


    /**
     * Called only from settingsJob on the IO dispatcher. awaitResponse suspends until Retrofit
     * finishes, and only the first element of the returned list is used.
     */
    private suspend fun getAppSettings() {
        try {
            val call = apiInterface.AppSettings()

            val response = call.awaitResponse()
            if (response.isSuccessful) {
                val list = response.body()

                // When the body is null or the list is empty, Global.appSettings and
                // Global.skipOTPCountryCodeList are both left unchanged.
                list?.firstOrNull()?.let { settings ->
                    Global.appSettings = settings
                    // Preprocess skipOTPCountryCode (string) into a list for fast lookups
                    val codes = settings.skipOTPCountryCode
                        .split(',')
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                    // For example, "a, b,,c" becomes [a, b, c]: each piece is trimmed and the
                    // empty pieces are dropped.
                    Global.skipOTPCountryCodeList = ArrayList(codes)
                }
            }else{
                Log.e("errorBody",response.errorBody()?.string() ?: "")
            }


        } catch (e: Exception) {
            // The exception message is used as the log tag and becomes "" when null. The error is
            // not thrown again, so the job still completes and navigation can go on.
            Log.e(e.message ?: "", "Get App Settings - Application Class API")
        }
    }

}
