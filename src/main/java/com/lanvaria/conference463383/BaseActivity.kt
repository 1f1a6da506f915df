/*
 * A shared base screen that owns the navigation drawer, the drawer header with the user's name and
 * picture, and a progress dialog. onCreate reads the shared preferences and the API service,
 * empties the drawer menu, then starts two fetches. The settings fetch keeps the first settings
 * row in Global.appSettings and then asks for the payment gateway. The gateway value goes into
 * Global.paymentGateway, and setMenuItem uses it to choose which drawer menu to inflate. Drawer
 * taps route through onNavigationItemSelected, which uses the IS_LOGIN preference and the name set
 * by setActivityName to decide where to go.
 */
package com.lanvaria.conference463383

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.lanvaria.conference463383.additionaldriver.view.AdditionDriverAC
import com.lanvaria.conference463383.booking.bookingHistory.HistoryAC
import com.lanvaria.conference463383.dashboard.CarListAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityBaseBinding
import com.lanvaria.conference463383.databinding.ContentMainBinding
import com.lanvaria.conference463383.firebaseAndNotifications.MessagesAC
import com.lanvaria.conference463383.firebaseAndNotifications.ReferActivity
import com.lanvaria.conference463383.help.HelpAC
import com.lanvaria.conference463383.help.SubmitIssueAC2
import com.lanvaria.conference463383.help.SubmitIssueList
import com.lanvaria.conference463383.invoice.InvoiceActivity
import com.lanvaria.conference463383.login.LoginActivity
import com.lanvaria.conference463383.login.interfaces.ProgressIndicator
import com.lanvaria.conference463383.loyalty.LoyaltyPointsActivity
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.Contact
import com.lanvaria.conference463383.paymentCard.PaymentMenuAC
import com.lanvaria.conference463383.paymentCard.WalletAC
import com.lanvaria.conference463383.profile.ProfileAC
import com.lanvaria.conference463383.promotion.PromotionsAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.MyAppData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.awaitResponse
import java.io.File

/**
 * Subclasses get the drawer listener and the ProgressIndicator dialog, which is shown and hidden
 * through showProgressIndicator and hideProgressIndicator.
 */
open class BaseActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, ProgressIndicator {
    var prefs: SharedPreferences? = null
    lateinit var baseActivityBinding:ActivityBaseBinding
    /**
     * Matched with contains, so any name containing "ProfileAC" or "HistoryAC" stops the drawer
     * from reopening that screen.
     */
    private var CurrentActivity = "MainActivity"

    private var apiService1: ApiInterface? = null
    var dialogDialogIndicator: Dialog? = null

    /**
     * Sets the name that onNavigationItemSelected compares against for the profile and history
     * items.
     */
    fun setActivityName(activityName: String) {
        CurrentActivity = activityName
    }

    /**
     * The drawer closes before routing. Profile, history and payments need IS_LOGIN to be true;
     * otherwise Global.showArrow is set and LoginActivity opens instead. Returning true for every
     * item tells NavigationView to show the tapped item as selected. prefs is dereferenced with
     * !!, so this must only run after onCreate.
     */
    override fun onNavigationItemSelected(p0: MenuItem): Boolean {
        baseActivityBinding.drawerLayout.closeDrawer(GravityCompat.START)
        when (p0.itemId) {
            R.id.nav_profile -> {
                if(prefs!!.getBoolean("IS_LOGIN", false)){
                    if (!CurrentActivity.contains("ProfileAC")) {
                        MyAppData.changeActivity(this, ProfileAC::class.java, false)
                    }
                }
                else{
                    Global.showArrow = true
                    Global.changeActivity(this, LoginActivity::class.java, false)
                }

            }

            R.id.nav_wallet -> {
                Global.changeActivity(this, WalletAC::class.java, false)
            }
            R.id.nav_messages -> {
                Global.changeActivity(this, MessagesAC::class.java, false)
            }
            R.id.nav_additional_driver -> {
                // showCheckBox simply mirrors Constants.bookingDataFill before the
                // additional-driver screen opens.
                if (Constants.bookingDataFill) MainActivity.showCheckBox =
                    true else MainActivity.showCheckBox = false
                Global.changeActivity(this, AdditionDriverAC::class.java, false)
            }
            R.id.nav_share -> {
                Global.changeActivity(this, ReferActivity::class.java, false)
            }

            R.id.nav_history -> {
                if (prefs!!.getBoolean("IS_LOGIN", false)) {
                    if (!CurrentActivity.contains("HistoryAC")) {
                        Global.changeActivity(this, HistoryAC::class.java, false)
                    }
                } else {
                    Global.showArrow=true
                    Global.changeActivity(this, LoginActivity::class.java, false)
                }
            }

            R.id.nav_promo -> {
                Global.changeActivity(this, PromotionsAC::class.java, false)
            }
            R.id.nav_payments-> {
                if(prefs!!.getBoolean("IS_LOGIN", false)){
                    Global.changeActivity(this, PaymentMenuAC::class.java, false)
                }else{
                    Global.showArrow=true
                    Global.changeActivity(this, LoginActivity::class.java, false)
                }
            }
            R.id.nav_issue -> {
                Global.changeActivity(this, SubmitIssueList::class.java, false)
            }
            R.id.nav_issue_report -> {
                Global.changeActivity(this, SubmitIssueAC2::class.java, false)
            }


            R.id.nav_car -> {
                Global.changeActivity(this, CarListAC::class.java, false)
            }

            R.id.nav_invoice -> {
                Global.changeActivity(this, InvoiceActivity::class.java, false)
            }

            R.id.nav_help -> {
                Global.changeActivity(this, HelpAC::class.java, false)
            }

            R.id.nav_loyalty_points -> {
                Global.changeActivity(this, LoyaltyPointsActivity::class.java, false)
            }

            // Firebase sign-out and removal of the cache directory happen whether or not the user
            // is logged in. A logged-in user also loses every preference and the "RecordedPoints"
            // file, the task is finished, and SplashAC opens; a guest keeps their preferences and
            // is sent to LoginActivity.
            R.id.nav_logout -> {
                Firebase.auth.signOut()
                cacheDir.deleteRecursively()
                if (prefs!!.getBoolean("IS_LOGIN", false)) {
                    finishAffinity()
                    prefs?.edit()?.clear()?.apply()
                    getSharedPreferences("RecordedPoints", 0).edit().clear().apply()
                    deleteCache(this)
                    // The language code is written after clear() so the chosen language survives
                    // logout.
                    prefs!!.edit().putString(Constants.SELECT_LANG, Constants.languageCode).apply()
                    Global.changeActivity(this, SplashAC::class.java, true)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    deleteCache(this)
                    prefs!!.edit().putString(Constants.SELECT_LANG, Constants.languageCode).apply()
                    Global.changeActivity(this, LoginActivity::class.java, false)
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }

        }
        return true
    }

    /**
     * Wraps deleteDir and swallows any exception, such as the NullPointerException thrown when
     * list() returns null on an I/O error.
     */
    open fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first: each child is removed before its directory. The first child that fails
     * makes it return false at once, leaving later siblings and the directory itself in place. A
     * null or nonexistent path returns false. For example, dir holding file a and folder b with c
     * removes a, then c, then b, then dir.
     */
    open fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children!!.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    private lateinit var contentMainBinding: ContentMainBinding
    /**
     * prefs and apiService1 have to be set before getProfilePicture and getAppSetting run, because
     * both dereference them with !!. The menu is cleared because setMenuItem inflates into
     * whatever menu is already there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseActivityBinding = ActivityBaseBinding.inflate(layoutInflater)
        contentMainBinding = ContentMainBinding.inflate(layoutInflater)
        setContentView(baseActivityBinding.getRoot())

        prefs = Global.getSharedPrefs(this)
        val applicationClass = applicationContext as ApplicationClass
        apiService1 = applicationClass.getApiInterface()
        baseActivityBinding.navView.setNavigationItemSelectedListener(this)
        baseActivityBinding.navView.getMenu().clear() //clear old inflated items.

        getProfilePicture()
        getAppSetting()
    }

    /**
     * Returns the first child of the content frame, or the window's root view when the content
     * frame has no children.
     */
    private fun view(): View {
        val content =
            findViewById<View>(android.R.id.content)
        var view = (content as ViewGroup).getChildAt(0)
        if (view == null) view = window.decorView.rootView
        return view!!
    }

    /**
     * The loader shows for the whole call and is always hidden in finally. A missing USER_ID sends
     * 0. On success the body status, or "N/A" when the status is absent, is stored and the menu is
     * built on the main thread. A 401 gives "USER_INACTIVE", and any other error gives "N/A" and
     * reports the error body. In the error and exception paths setMenuItem is not called.
     */
    suspend fun getPaymentGateway() {
        Loadershow.showprogress(this)
        val userId = prefs?.getLong("USER_ID", 0L) ?: 0L
        try {
            val response = apiService1!!.getPaymentGateway(
                userId,
                "ANDROID"
            ).awaitResponse()
            val status = if (response.isSuccessful) {
                Global.paymentGateway = response.body()?.status ?: "N/A"
                withContext(Dispatchers.Main) {
                    setMenuItem()
                }
                response.body()?.status ?: "N/A"
            } else {
                if (response.code() == 401) {
                    "USER_INACTIVE"
                } else {
                    "N/A"
                }
            }
            // When the call succeeded, this writes again the value already stored above.
            Global.paymentGateway = status
            if (!response.isSuccessful)
            {
                (applicationContext as ApplicationClass).logError(
                    response.errorBody()?.string() ?: "",
                    "Get Payment Gateway - API (/rental/GetPaymentGateway/)",
                    "User ID $userId"
                )
            }
        } catch (e: Exception) {
            Global.paymentGateway = "N/A"
            Log.e("Error", "Exception occurred in getPaymentGateway API call: ${e.message}")
        }
        finally {
            Loadershow.hidedailog()
        }
    }

    /**
     * The username from preferences appears at once. The profile is then fetched with a blocking
     * execute on a background thread, using USER_ID 0 when none is stored. Only a successful
     * response with a non-empty PROFILE_URL updates the picture, on the UI thread.
     */
    fun getProfilePicture() {
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val headerView = navigationView.getHeaderView(0)
        val userProfile= headerView.findViewById<ImageView>(R.id.imageView)
        val usernameView = headerView.findViewById<TextView>(R.id.usernameTV)
        val username = prefs!!.getString("USER_NAME", "")
        Loadershow.setTextView(usernameView,username!!,this,prefs!!)
        doAsync {
            val response = apiService1!!.getProfile(
                prefs!!.getLong("USER_ID", 0)
            ).execute()
            if(response.isSuccessful){
                val callResponse: CallResponse? = response.body()
                val imageUrl = callResponse?.PROFILE_URL
                if (!imageUrl.isNullOrEmpty()) {
                    uiThread {
                        // Glide refuses to start a load for a destroyed activity, and the response
                        // can arrive after the screen has closed.
                        if (isValidContextForGlide(this@BaseActivity)) {
                            Glide.with(this@BaseActivity)
                                .load(response.body()?.PROFILE_URL)
                                .circleCrop()
                                .into(userProfile)
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns false for null and for an activity that is finishing or destroyed. Any other
     * context, including a non-Activity one, passes.
     */
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            val activity = context
            if (activity.isDestroyed || activity.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. The
     * blocking call is moved to the IO dispatcher. A null or empty body, or an error response,
     * means the payment gateway is never fetched and the menu stays empty. Exceptions are only
     * logged.
     */
    private fun getAppSetting() {
        lifecycleScope.launch{
            try {
                val response = withContext(Dispatchers.IO) { apiService1!!.AppSettings().execute() }
                if (response.isSuccessful) {
                    val appSettings = response.body()
                    if (appSettings != null && appSettings.isNotEmpty()) {

                        Global.appSettings = appSettings[0]
                        withContext(Dispatchers.Main) {
                            // The call runs on the main thread because getPaymentGateway shows the
                            // loader, and it must come after Global.appSettings is set, which
                            // setMenuItem reads.
                            getPaymentGateway()
                        }

                    }
                } else {
                    Log.e("errorBody", "" + response.errorBody())
                }
            } catch (e: Exception) {
                Log.e("AppSettingError", "Error fetching app settings: ${e.message}")
            }
        }
    }

     /**
      * Unlike the other fetches, this uses a scope that is not tied to the activity, so it keeps
      * running after the screen closes. A null body leaves the previous Global.contactList
      * unchanged.
      */
     fun getContactDetail() {
         Loadershow.showprogress(this)

         CoroutineScope(Dispatchers.IO).launch {
            try {
                // A response slower than 5000 ms ends in TimeoutCancellationException. It is
                // caught before the general Exception so that it is logged separately.
                val rows = withTimeout(5000L) {
                    apiService1!!.getContactDetail().awaitResponse()
                }.body()
                // Each settings row is one contact: country, city and phone number.
                if (rows != null) Global.contactList = ArrayList(rows.map { Contact(it.Country, it.CountryAr, it.City, it.phoneNumber) })
            } catch (e: TimeoutCancellationException) {
                Log.e("Network", "Network request timed out: ${e.message}")
            } catch (e: Exception) {
                Log.e("Network", "Network request failed: ${e.message}")
            }
            finally {
                Loadershow.hidedailog()
            }
        }
    }

    /**
     * Matching is case-sensitive substring, so "payfort_v2" selects menu_payment while "PayFort"
     * falls to the default drawer. inflateMenu adds to the current menu and only onCreate clears
     * it, so a second call would add the items again. Any exception is logged, and the menu stays
     * as far as it got.
     */
    fun setMenuItem(){
        try {
            val paymentGateway = Global.paymentGateway
            if(paymentGateway.contains("payfort") || paymentGateway.contains("checkout")){
                baseActivityBinding.navView.inflateMenu(R.menu.menu_payment)
                if(Global.appSettings.PaymentFlag == 0) baseActivityBinding.navView.menu.findItem( R.id.nav_card).isVisible = false
                // The car item needs a booking ID above zero. The issue item also needs status 31:
                // a booking with ID 5 and status 31 shows it, while ID 0 hides both items.
                baseActivityBinding.navView.menu.findItem( R.id.nav_car).isVisible = Global.booking.bookingID > 0
                baseActivityBinding.navView.menu.findItem( R.id.nav_share).isVisible = Global.appSettings.ReferralFlag

                if(  Global.booking.status == 31 && Global.booking.bookingID > 0)
                {
                    baseActivityBinding.navView.menu.findItem( R.id.nav_issue).isVisible = true
                }
                else
                {
                    baseActivityBinding.navView.menu.findItem( R.id.nav_issue).isVisible = false
                }

                val isViewable = Global.appSettings.IsBookingCustomerPointsActive
                // Only a value equal to 1 shows loyalty points; null or any other value hides
                // them.
                if (isViewable != null && isViewable.equals(1)) {
                    baseActivityBinding.navView.menu.findItem( R.id.nav_loyalty_points).isVisible = true
                } else {
                    baseActivityBinding.navView.menu.findItem( R.id.nav_loyalty_points).isVisible = false
                }
                if (Global.appSettings.ReferralFlag) {
                    // MainActivity.mainActivity may be null, and in that case the referral view is
                    // skipped.
                    val mainActivity = MainActivity.mainActivity
                    mainActivity?.ReferralView()
                }

            }else{
                baseActivityBinding.navView.inflateMenu(R.menu.activity_main_drawer)
                if(Global.appSettings.PaymentFlag == 0) baseActivityBinding.navView.menu.findItem( R.id.nav_card).isVisible = false
            }
        } catch (e: Exception) {
            Log.e("Ex", "Navigation Menu : $e")


        }

    }
    /**
     * Any dialog already held is dismissed first, so only one progress dialog is referenced at a
     * time. The dialog cannot be cancelled by the user, and exceptions are ignored.
     */
    override fun showProgressIndicator() {
        try {
            if (dialogDialogIndicator != null) dialogDialogIndicator!!.dismiss()
            dialogDialogIndicator = Dialog(this, R.style.ThemeTransparent).also { dialogDialogIndicator = it }
            dialogDialogIndicator!!.setContentView(R.layout.dialog_progressbar_view)
            dialogDialogIndicator!!.setCancelable(false)
            dialogDialogIndicator!!.show()
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Dismisses only when the dialog is showing and the activity is still alive. The reference is
     * kept afterwards, and the next show dismisses it again.
     */
    override fun hideProgressIndicator() {
        dialogDialogIndicator?.let {
            if (it.isShowing && !isFinishing && !isDestroyed) {
                it.dismiss()
            }
        }
    }
}
