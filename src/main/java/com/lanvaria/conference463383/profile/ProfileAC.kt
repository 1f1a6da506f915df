/*
 * Runs the profile screen: a two-page pager with the user's details on one page and their
 * documents on the other, plus the server calls behind both pages. onCreate first loads the API
 * service and preferences into companion fields, then builds the pager and fetches the city list.
 * The user is fetched only after the cities arrive, and the tabs become tappable only once both
 * fragments have been filled with that user. The fragments report back through
 * onFragmentInteraction with a marker Uri. That Uri either sends the edited user or checks the
 * documents and uploads them one at a time. Each network call runs blocking on an Anko doAsync
 * thread and returns to the UI thread through uiThread or runOnUiThread.
 */
package com.lanvaria.conference463383.profile

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityProfileAcBinding
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Activity that hosts both fragments and listens to them and to the pager; it holds the user, city
 * and document state the fragments read and edit.
 */
@SuppressLint("LogNotTimber")
class ProfileAC : BaseActivity(), UserDoucmentFragment.OnFragmentInteractionListener, UserProfileFragment.OnFragmentInteractionListener, ViewPager.OnPageChangeListener {

    /**
     * Pages are added profile first and documents second, so positions 0 and 1 are the indices
     * that fetchCityList and fetchUser cast.
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    var cityList: List<City>? = null
    /**
     * Display names built in the same order as cityList, so an index into one list matches the
     * other.
     */
    var cityListString: ArrayList<String>? = arrayListOf()
    /**
     * Every entry is stamped and checked by validateDocuments; those flagged isUploaded are copied
     * into documentListToUpload.
     */
    var documentList: ArrayList<Document> = arrayListOf()
    var documentListToUpload: ArrayList<Document>? = arrayListOf()
    /**
     * Position of the next entry in documentListToUpload; it only moves forward after a successful
     * request or a skipped entry.
     */
    var documentUploaded = 0
    lateinit var binding: ActivityProfileAcBinding
    /**
     * Gates the tab taps; it is set only in fetchUser, after the fragments have been handed the
     * fetched user.
     */
    private var profileLoaded = false
    var user: User = User()

    /**
     * The profile fragments read and edit the fetched user under this name.
     */
    var user_2: User
        get() = user
        set(value) {
            user = value
        }
    var user1: User = User()

    /**
     * Matches by Uri equality against the two marker strings; any other Uri is ignored.
     */
    override fun onFragmentInteraction(uri: Uri) {
        when (uri) {
            Uri.parse("UPDATE_USER_PROFILE") -> {
                updateUser()
            }
            Uri.parse("UPDATE_DOCUMENT") -> {
                if (validateDocuments()) {
                    // Only documents flagged isUploaded are queued, in a fresh queue sent from
                    // its start, so a retry after a failure sends each of them once.
                    this.documentListToUpload!!.clear()
                    documentUploaded = 0
                    for (document in this.documentList) {
                        if (document.isUploaded) {
                            this.documentListToUpload!!.add(document)
                        }
                    }
                    uploadDocument()
                } else {
                    // When a required document is empty, this toast is shown and no request is
                    // sent.
                    Toast.makeText(this, getString(R.string.profile_updated_all), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in a static field so other code can reach the open profile screen.
        profileAct = this
        // Runs before inflation, so the layout's strings resolve in the chosen language and the
        // companion fields are set before any fetch.
        loadLocate()
        binding = ActivityProfileAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).setCurrentScreen(
            this,
            "Profile Page",  /* class override */
            null
        )
        Adjust.trackEvent(AdjustEvent(AdjustToken.ProfilePage.token))
        binding.subCat1.setOnClickListener {
            // Taps before the user has loaded do nothing.
            if (profileLoaded)
                binding.container.setCurrentItem(0, true)
        }
        binding.subCat3.setOnClickListener {
            if (profileLoaded)
                binding.container.setCurrentItem(1, true)
        }
        // The order of the addFragment calls fixes which fragment sits at index 0 and index 1.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        mSectionsPagerAdapter?.addFragment(UserProfileFragment.newInstance("1", "2"))
        mSectionsPagerAdapter?.addFragment(UserDoucmentFragment.newInstance("1", "2"))
        binding.container.adapter = mSectionsPagerAdapter
        binding.container.setPagingEnabled(true)
        binding.container.addOnPageChangeListener(this)
        // Starts the chain city list, then fetchUser, then profileLoaded.
        fetchCityList()
        binding.closeBtn.setOnClickListener {
            finish()
        }
    }


    /**
     * Calls the city-list endpoint with a blocking execute on a background thread. A non-empty
     * result is stored here and in Global.cityList, and display names are built from it: under
     * "ar" a city with a non-empty name_ar adds that name, otherwise name. For example, under "ar"
     * a city with name "X" and an empty name_ar adds "X". An empty list stops the chain, so the
     * user is never fetched and the tabs stay locked.
     */
    private fun fetchCityList() {
        doAsync {
            val apiCall = apiService!!.getCityList()
            val response = apiCall.execute()
            if (response.isSuccessful) {
                response.body()!!.apply {
                    if (isNotEmpty()) {
                        this@ProfileAC.cityList = this
                        Global.cityList = cityList
                        // A fresh list replaces the old one, so a repeated fetch does not append
                        // duplicate names.
                        this@ProfileAC.cityListString = ArrayList()
                        for (city: City in cityList!!) {
                            if (Constants.languageCode == "ar") {
                                if (!city.name_ar.isNullOrEmpty()) {
                                    this@ProfileAC.cityListString?.add(city.name_ar!!)
                                } else {
                                    this@ProfileAC.cityListString?.add(city.name)
                                }
                            } else {
                                this@ProfileAC.cityListString?.add(city.name)
                            }
                        }
                        uiThread {
                            try {
                                // Page 0 is the profile and page 1 the documents, whichever page
                                // is shown.
                                val fragment: UserProfileFragment =
                                    mSectionsPagerAdapter?.getItem(0) as UserProfileFragment
                                fragment.setCityAdapter()
                                val fragment1: UserDoucmentFragment =
                                    mSectionsPagerAdapter?.getItem(1) as UserDoucmentFragment
                                fragment1.setCityAdapter()
                                fetchUser()
                            } catch (ex: Exception) {
                                // A failing cast or adapter call is only logged; fetchUser is then
                                // skipped.
                                Log.e("Ex", "" + ex)
                            }
                        }
                    }
                    Log.e("CityList Response", "" + this)
                }
            } else {
                (applicationContext as ApplicationClass).logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                    "User Profile - Get City List - Api (/rental/city-list/)", ""
                )
                uiThread {
                    // Only a 404 shows an alert; any other failed status is logged without telling
                    // the user.
                    if (response.code() == 404) {
                        Global.showBasicAlert(this@ProfileAC, R.drawable.info, getString(R.string.web_server_down_title), resources.getString(R.string.web_server_down), false, null)
                    }
                }
                Log.e("CityList Response", "" + response.errorBody()!!.string())
            }
        }
    }

    /**
     * Loops over every document instead of stopping at the first failure, because each one also
     * gets user_id from USER_ID (0 when that key is missing). Returns false if any required
     * document has an empty documents value; for example, with two documents where one is required
     * and empty, the result is false.
     */
    private fun validateDocuments(): Boolean {
        var isValid = true
        for (document in documentList) {
            document.user_id = pref!!.getLong("USER_ID", 0).toString()
            if (document.is_required && document.documents.length == 0) {
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Works as a recursive chain over documentListToUpload. Each call handles the entry at
     * documentUploaded, and a success increments the index and calls again, so requests go out one
     * after another. A failed request stops the chain, with the index left at that entry, and
     * shows an alert. When the index reaches the size, a success alert whose action sets RESULT_OK
     * and finishes is shown. For example, a queue of 3 shows that alert after three successes,
     * when the index is 3.
     */
    private fun uploadDocument() {
        if (documentListToUpload!!.size > 0) {
            if (documentUploaded < documentListToUpload!!.size) {
                // Entries not flagged isUploaded are passed over without a request.
                if (documentListToUpload!!.get(documentUploaded).isUploaded) {
                    doAsync {
                        // A positive document_id means the server already holds the document, so
                        // it is updated by id; otherwise it is uploaded as a new record.
                        if (documentListToUpload!!.get(documentUploaded).document_id > 0) {
                            // Set before the request is built, so the flag travels in the update
                            // body; on the upload path it is set only after execute returns.
                            documentListToUpload!!.get(documentUploaded).update_fuser = 1
                            val apiCall = apiService!!.updateDocuments(
                                documentListToUpload!!.get(
                                    documentUploaded
                                ).document_id,
                                documentListToUpload!!.get(documentUploaded)
                            )
                            val response = apiCall.execute()
                            if (response.isSuccessful) {
                                documentUploaded++
                                Log.e("documents", "" + response.body())
                                // Called from the background thread, so the next entry's doAsync
                                // starts another background task.
                                uploadDocument()
                            } else {
                                Log.e("documentListServer", "" + response.errorBody()!!.string())
                                uiThread {
                                    hideProgressIndicator()
                                    Global.showBasicAlert(this@ProfileAC, R.drawable.success, "Sorry", "Documents not updated, some error occurred", false, null)
                                }
                            }
                        } else {
                            val apiCall = apiService!!.uploadDocument(
                                documentListToUpload!!.get(
                                    documentUploaded
                                )
                            )
                            val response = apiCall.execute()
                            documentListToUpload!!.get(documentUploaded).update_fuser = 1
                            if (response.isSuccessful) {
                                documentUploaded++
                                Log.e("documents", "" + response.body())
                                uploadDocument()
                            } else {
                                (applicationContext as ApplicationClass).logError(
                                        response.errorBody()!!.string() + " | " + response.message(),
                                    "User Profile - Upload Document - Api (/rental/user_documents/)", ""
                                )
                                Log.e("documentListServer", "" + response.errorBody()!!.string())
                                uiThread {
                                    hideProgressIndicator()
                                    Global.showBasicAlert(this@ProfileAC, R.drawable.success, "Sorry", "Documents not updated, some error occurred", false, null)
                                }
                            }
                        }
                    }
                } else {
                    documentUploaded++
                    uploadDocument()
                }
            } else {
                // The end of the queue can be reached from a background thread, so the alert is
                // posted to the UI thread.
                runOnUiThread {
                    Loadershow.hidedailog()
                    Global.showBasicAlert(this, R.drawable.success, resources.getString(
                                R.string.Success
                            ), resources.getString(R.string.Documents_update_successfully), false, Runnable {
                            this@ProfileAC.setResult(Activity.RESULT_OK)
                            finish()
                        })
                }
            }
        } else {
            // An empty queue reports success without any request.
            runOnUiThread {
                Loadershow.hidedailog()
                Global.showBasicAlert(this, R.drawable.success, resources.getString(
                            R.string.Success
                        ), resources.getString(R.string.Documents_update_successfully), false, Runnable {
                        this@ProfileAC.setResult(Activity.RESULT_OK)
                        finish()
                    })
            }

        }
    }

    /**
     * Asks for the user whose id is stored under USER_ID (0 when missing). Only a body with ID
     * above 0 replaces user and is handed to both fragments; a null body or an ID of 0 changes
     * nothing and leaves the tabs locked. A failed response is logged together with the requested
     * id.
     */
    fun fetchUser() {
        doAsync {
            val apiCall = apiService!!.getUser(pref!!.getLong("USER_ID", 0))
            val response = apiCall.execute()
            if (response.isSuccessful) {
                response.body()?.apply {
                    if (this.ID > 0) {
                        user = this
                        uiThread {
                            try {
                                // The same pages as in fetchCityList, whichever page is shown.
                                // A failure leaves profileLoaded false, so the tabs stay locked.
                                val fragment: UserProfileFragment =
                                    mSectionsPagerAdapter!!.getItem(0) as UserProfileFragment
                                val fragment1: UserDoucmentFragment =
                                    mSectionsPagerAdapter!!.getItem(1) as UserDoucmentFragment
                                // Set before the fill calls; if either of them throws, the catch
                                // turns it back to false.
                                profileLoaded = true
                                fragment.fillUserDetails()
                                fragment1.fillUserDetails()
                            } catch (ex: Exception) {
                                profileLoaded = false
                            }
                        }
                    }
                }
            } else {
                val errorMessage = response.errorBody()!!.string().plus(" | " + response.message())
                profileLoaded = false
                (applicationContext as ApplicationClass).logError(
                    errorMessage,
                    "User Profile - Get User Profile - Api (/rental/UserProfile/)",
                    "" + pref!!.getLong("USER_ID", 0)
                )
            }
        }
    }

    /**
     * Prefixes the country code to mobileNo, for example "+1" and "5550100" give "+15550100",
     * copies that into telephone and sends the user. A body with ID above 0 replaces user with the
     * server's copy. The application's user is then reloaded, USER_NAME becomes first and last
     * name joined by a space, and an alert whose action finishes the screen is shown. A failed
     * response is logged with the user and shown with its HTTP message.
     */
    fun updateUser() {
        doAsync {
            // Merging the country code and mobile number into one entity. must use formatted phone number (with country code)
            user.mobileNo = user.countryCode + user.mobileNo
            user.telephone = user.mobileNo
            if (user.rentingIn == 0) {
                user.rentingIn
            }
            val apiCall = apiService!!.updateUser(user)
            val response = apiCall.execute()
            if (response.isSuccessful) {
                response.body()?.apply {
                    if (this.ID > 0) {
                        user = this
                        uiThread {
                            val runnable = Runnable {
                                finish()
                            }
                            // Launched in the activity's lifecycleScope, so this reload is
                            // cancelled if the activity is destroyed.
                            this@ProfileAC.lifecycleScope.launch {  (this@ProfileAC.applicationContext as ApplicationClass).getUser() }
                            pref!!.edit().putString("USER_NAME", user.firstName + " " + user.lastName).apply()
                            // Redraws the navigation drawer so it can pick up the new name.
                            baseActivityBinding.navView.invalidate()
                            Global.showBasicAlert(
                                this@ProfileAC,
                                R.drawable.success,
                                getString(R.string.Success),
                                getString(R.string.profile_updated),
                                false,
                                runnable
                            )
                        }
                    }
                }
            } else {
                (applicationContext as ApplicationClass).logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                    "User Profile - Update User Profile - Api (/rental/UserProfile/)", "" + user
                )
                uiThread {
                    Global.showBasicAlert(
                        this@ProfileAC,
                        R.drawable.success,
                        "Web Service Error",
                        "" + response.message(),
                        false,
                        null
                    )
                }
            }
        }
    }


    /**
     * Reads the single locale field that configurations used before Android N.
     */
    @Suppress("DEPRECATION")
    fun getSystemLocaleLegacy(config: Configuration): Locale {
        return config.locale
    }

    /**
     * Returns the first entry of the locale list that Android N added.
     */
    @TargetApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale {
        return config.locales[0]
    }

    /**
     * Writes the single pre-N locale field.
     */
    @Suppress("DEPRECATION")
    fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
        config.locale = locale
    }

    /**
     * Android N setter, which sets the locale list as well as the single locale.
     */
    @TargetApi(Build.VERSION_CODES.N)
    fun setSystemLocale(config: Configuration, locale: Locale) {
        config.setLocale(locale)
    }

    /**
     * Sets the JVM default locale, then sets the locale on a freshly made Configuration through
     * the N setter.
     */
    fun setLanguage(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        setSystemLocale(Configuration(), locale)
    }


    /**
     * Only page selection matters to this screen; scroll states are ignored.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }


    /*
    * Takes the API service and preferences from the application and applies the saved language.
    * If language is not set, default to English.
    * */
    private fun loadLocate() {
        // Both companion fields are filled here, and the fetch methods read them with !!, so this
        // must run before any of those fetches.
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        val languageCode = Constants.languageCode
        // A null or empty code becomes "en"; a code such as "ar" is kept as it is.
        val language = if (languageCode.isNullOrEmpty()) "en" else languageCode
        setLocate(language)
    }

    /*
     * Sets the locale of this activity's resources
     * */
    fun setLocate(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // Applies the locale to the base context's resources, so only strings resolved after this
        // call use it.
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    /**
     * Routes by Constants.bookingStatus. 31 or 17 opens the rental info screen, and 1 opens the
     * booking info screen; both start with clear-top and new-task flags and finish this screen.
     * Any other status asks the static MainActivity instance to reapply the language and recreate;
     * when that instance is null nothing happens.
     */
    fun transitionRecreate() {
        if (Constants.bookingStatus == 31 || Constants.bookingStatus == 17) {
            val intent = Intent(this, MyRentalInfoAC::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent)
            finish()
        } else if (Constants.bookingStatus == 1) {
            val intent = Intent(this, MyBookingInfoAC::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent)
            finish()
        } else {
            MainActivity.mainAct?.setLocate(Constants.languageCode)
            MainActivity.mainAct?.transitionRecreate()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The selected tab zooms in and the other zooms out; any position other than 0 is treated
        // as the documents page.
        if (position == 0) {
            binding.subCat1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))
            binding.subCat3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomout))
        } else {
            binding.subCat3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))
            binding.subCat1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomout))
        }
    }

    /*
        Pager adapter holding the profile and document pages
       */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * getItem returns the stored instance rather than a new one, so calls by index reach the
         * same fragment objects each time; an index past the list throws
         * IndexOutOfBoundsException.
         */
        private val fragmentList = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList.get(position)
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * Static state shared by every instance. profileAct is set in onCreate, and apiService and
     * pref are set in loadLocate.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var profileAct: ProfileAC? = null
        var apiService: ApiInterface? = null
        var pref: SharedPreferences? = null
    }
}
