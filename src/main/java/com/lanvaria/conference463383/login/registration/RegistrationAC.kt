/*
 * Runs a three-step sign-up whose pages share state kept on the activity: user_2 collects the
 * details, documentList receives the required documents after login, and card collects the deposit
 * card. Each network call runs off the main thread through Anko's doAsync and passes its outcome
 * to a callback class run with uiThread, so screen updates happen only on the main thread. Sign-up
 * has to finish first, because setUserInPref stores USER_ID, which the document upload and the
 * card save later read from preferences. While a call runs, showProgress dims and disables the
 * next button, and hideProgress restores it.
 */
package com.lanvaria.conference463383.login.registration

import android.app.ProgressDialog
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityRegistrationAcBinding
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import kotlinx.coroutines.launch
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import kotlin.jvm.internal.Ref

/**
 * Sign-up pager for a user the login could not find: 0 details, 1 documents, 2 deposit card. The
 * next button signs the user up and logs in (page 0), uploads the picked documents (page 1) and
 * saves the card (page 2); both later steps can be skipped.
 */
class RegistrationAC : AppCompatActivity(), DetailRegistrationFragment.OnFragmentInteractionListener,
    DoucmentRegistrationFragment.OnFragmentInteractionListener,
    CardRegistrationFragment.OnFragmentInteractionListener {
    lateinit var binding: ActivityRegistrationAcBinding
    var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    lateinit var pd: ProgressDialog
    /**
     * Filled in by the details page and sent whole to SignupUser; its userName, password and
     * fcmKey are reused afterwards for the login request.
     */
    var user_2: User = User()
    /**
     * Replaced by getDocumentList after login; uploadDocuments sends only the entries flagged
     * isUploaded, so an untouched or empty list goes straight on to the card page.
     */
    var documentList: ArrayList<Document> = arrayListOf()
    /**
     * Filled in by the card page; user_id is set from preferences just before saving, and
     * sdk_token is set when a token arrives.
     */
    var card: CardDetail = CardDetail()
    /**
     * Counts the successful uploads of one run and is reset to zero before each run, so a second
     * run does not add to the first run's total.
     */
    private var documentUploaded = 0

    /**
     * Reading it loads the city list in the background; CityListCallback then fills the renting
     * spinner of the details page.
     */
    val cityList_2
        get() = doAsync {
            // execute() blocks, which is why the request sits inside doAsync rather than on the
            // main thread.
            val response = apiService!!.getCityList().execute()
            // A failed or empty response leaves Global.cityList as it was and never posts
            // CityListCallback.
            if (response.isSuccessful && !response.body().isNullOrEmpty()) {
                val cities: List<City> = response.body()!!
                Global.cityList = cities
                // Builds one display string per city in the same order as cityList, so a spinner
                // index maps back to its City; with language ar, a city whose name_ar is empty
                // still shows name.
                Global.cityListString = cities.map {
                    if (Constants.languageCode == "ar" && it.name_ar.isNotEmpty()) it.name_ar else it.name
                }
                uiThread(CityListCallback(this@RegistrationAC))
            }
        }

    /**
     * Serves fragments from a list filled once in onCreate, so the order they are added fixes each
     * page's position, and getItem returns the list's own instance, which the next button casts
     * and calls.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragmentList: ArrayList<Fragment> = ArrayList()
        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        override fun getItem(position: Int): Fragment = fragmentList[position]

        override fun getCount(): Int = fragmentList.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.getPref()
        pd = Global.getProgressDialog(this)
        pd.setMessage("Please wait...")

        // An e-mail (and name) found by the login screens is filled in for the user.
        intent.getStringExtra("USER_EMAIL")?.let {
            user_2.userName = it
            user_2.email = it
        }
        // A missing name becomes an empty string, so user_2 never carries a null first or last
        // name.
        user_2.firstName = intent.getStringExtra("FIRST_NAME") ?: ""
        user_2.lastName = intent.getStringExtra("LAST_NAME") ?: ""
        // A mutable holder handed to FcmRegistrationCallback together with the activity;
        // user_2.fcmKey starts with the cached FCM_ID, or an empty string when none is stored.
        val tokenFCM = Ref.ObjectRef<String>()
        tokenFCM.element = pref!!.getString("FCM_ID", "") ?: ""
        user_2.fcmKey = tokenFCM.element
        // Any exception from asking for the token is swallowed, so sign-up goes on with the cached
        // value.
        try {
            FirebaseMessaging.getInstance().token.addOnSuccessListener(FcmRegistrationCallback(tokenFCM, this))
        } catch (ex: Exception) {
        }

        // The order sets the page indexes used by the callbacks: 0 details, 1 documents, 2 card.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        mSectionsPagerAdapter!!.addFragment(DetailRegistrationFragment())
        mSectionsPagerAdapter!!.addFragment(DoucmentRegistrationFragment())
        mSectionsPagerAdapter!!.addFragment(CardRegistrationFragment())
        binding.container.adapter = mSectionsPagerAdapter
        // With three pages, a limit of 2 keeps every page created, so the details and documents
        // fragments keep their input while the card page is shown.
        binding.container.offscreenPageLimit = 2
        binding.container.setPagingEnabled(false)

        binding.closeBtn.setOnClickListener { finish() }
        binding.fab.setOnClickListener {
            // The visible page picks the action; on page 0 sign-up starts only after the details
            // fragment's own validation passes.
            when (binding.container.currentItem) {
                0 -> {
                    val fragment = mSectionsPagerAdapter!!.getItem(0) as DetailRegistrationFragment
                    if (fragment.isValidDataInput()) signUp()
                }
                1 -> uploadDocuments()
                2 -> (mSectionsPagerAdapter!!.getItem(2) as CardRegistrationFragment).addLocalCard()
            }
        }
    }

    /**
     * Fragments report through fixed URI strings: skipping documents jumps to the card page,
     * skipping the card opens the main screen, and adding a payment card starts the token request;
     * any other string is ignored.
     */
    override fun onFragmentInteraction(uri: Uri) {
        when (uri.toString()) {
            "SKIPBTN" -> showCardPage()
            "SKIP_CARD" -> openMainActivity()
            "ADD_PAYMENT_CARD" -> getTokenSdk()
        }
    }

    /**
     * Dimming and disabling the next button while a call runs keeps a second tap from sending a
     * second request.
     */
    private fun showProgress() {
        binding.fab.alpha = 0.5F
        binding.fab.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.fab.alpha = 1F
        binding.fab.isEnabled = true
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Sends the details, then logs the new user in with the same e-mail and password.
     */
    private fun signUp() {
        showProgress()
        Global.hideKeyboard(this)
        // The first argument to doAsync runs when the block throws, so a network exception in
        // sign-up or login still hides the progress and re-enables the button on the main thread.
        doAsync({ runOnUiThread { hideProgress() } }) {
            val response = apiService!!.SignupUser(user_2).execute()
            // Each of the three failure shapes has its own handler: an HTTP error, a response with
            // no body, and a body whose status is false.
            if (!response.isSuccessful) {
                uiThread(SignUpFailureCallback(this@RegistrationAC, response, user_2))
            } else if (response.body() == null) {
                uiThread(SignUpFailureHandler(this@RegistrationAC, response))
            } else if (!response.body()!!.status) {
                uiThread(SignUpResponseCallback(this@RegistrationAC, response))
            } else {
                // A fresh User carries only the login fields, so the login request does not resend
                // the whole sign-up profile.
                val login = User()
                login.userName = user_2.userName
                login.password = user_2.password
                login.fcmKey = user_2.fcmKey
                // The login runs on the same background thread straight after sign-up succeeds, so
                // the session is stored only when both calls succeed.
                val loginResponse = apiService!!.loginUser(login).execute()
                val user = loginResponse.body()
                if (loginResponse.isSuccessful && user != null) {
                    uiThread { setUserInPref(user) }
                    // Called directly rather than through uiThread, because getDocumentList makes
                    // its own blocking call and has to stay on this background thread; it posts
                    // its own outcome.
                    getDocumentList(this, user)
                } else {
                    // Parses the error body as ErrorResponse; a parse exception or a null result,
                    // as Gson returns for a null body, falls back to an object that carries only
                    // the HTTP message.
                    val errorResponse = try {
                        Gson().fromJson(loginResponse.errorBody()?.string(), ErrorResponse::class.java)
                    } catch (e: Exception) {
                        null
                    } ?: ErrorResponse().apply { message = loginResponse.message() }
                    uiThread(LoginFailureHandler(this@RegistrationAC, errorResponse))
                }
            }
        }
    }

    /**
     * Stores the logged-in user the way LoginActivity does, so the rest of the app sees a login.
     */
    private fun setUserInPref(user: User) {
        // All the session keys are written in one edit and a single apply, so they are stored
        // together, with IS_LOGIN set to true.
        pref!!.edit().putString("AUTH_TOKEN", user.extraField2)
            .putString("BOOKING_TIMER", user.userName)
            .putString("USER_NAME", user.firstName + " " + user.lastName)
            .putLong("USER_ID", user.ID)
            .putInt("RENTING_IN", user.rentingIn)
            .putString("MY_REF_CODE", user.referralCode)
            .putBoolean("IS_LOGIN", true)
            .apply()
        val applicationClass = applicationContext as ApplicationClass
        lifecycleScope.launch { setUserInPref(applicationClass) }
    }

    /**
     * Runs on the background thread of the sign-up: the documents required in the chosen city.
     */
    private fun getDocumentList(task: AnkoAsyncContext<RegistrationAC>, user: User) {
        // Any exception thrown while building or running the request is caught here and reported
        // through DocumentListHideCallback, so it never reaches the sign-up's doAsync handler.
        try {
            val params = HashMap<String, Any>()
            params["user_id"] = user.ID
            params["rental_type_id"] = user_2.rentingIn
            params["city_id"] = user_2.rentingIn
            params["booking_days"] = 0.0
            val response = apiService!!.getDocumentList(params).execute()
            if (response.isSuccessful) {
                // A null body becomes an empty list, and the new list is assigned before the UI
                // callback is posted, so the callback sees it.
                documentList = ArrayList(response.body() ?: listOf())
                task.uiThread(DocumentListSuccessCallback(this, user_2))
            } else {
                task.uiThread(DocumentListErrorCallback(this, response))
            }
        } catch (e: Exception) {
            task.uiThread(DocumentListHideCallback(this))
        }
    }

    /**
     * Uploads the picked documents one after the other, then moves to the card page.
     */
    private fun uploadDocuments() {
        // Reads the id that setUserInPref stored after login, or 0 when none is stored.
        val userId = pref!!.getLong("USER_ID", 0).toString()
        // Only flagged documents are sent: of three listed documents with one flagged, one upload
        // request is made.
        val toUpload = documentList.filter { it.isUploaded }
        if (toUpload.isEmpty()) {
            // When there is nothing to send, the handler runs at once and the card page opens
            // without any network call.
            UploadEmptyDocumentHandler.invoke(this)
            showCardPage()
            return
        }
        showProgress()
        documentUploaded = 0
        doAsync {
            for (document in toUpload) {
                document.user_id = userId
                // A failed or throwing upload counts as not uploaded and the loop moves on, so
                // three uploads with one exception leave documentUploaded at 2.
                val response = try { apiService!!.uploadDocument(document).execute() } catch (e: Exception) { null }
                if (response?.isSuccessful == true) documentUploaded++
            }
            // Both steps are posted to the main thread in order, so the done handler runs before
            // the pager moves to the card page.
            uiThread(UploadDocumentDoneHandler(this@RegistrationAC))
            uiThread { showCardPage() }
        }
    }

    /**
     * Smooth-scrolls to page 2; it is reached after uploads, when there is nothing to upload, and
     * from the documents page's skip signal.
     */
    private fun showCardPage() {
        binding.container.setCurrentItem(2, true)
    }

    /**
     * Saves the deposit card entered on the card page.
     */
    fun saveCardToDb() {
        showProgress()
        // user_id is taken from preferences at save time, replacing any value the card page set.
        card.user_id = pref!!.getLong("USER_ID", 0)
        doAsync {
            try {
                val response = apiService!!.saveCardDB(card).execute()
                // A declined card answers 200 with its status ("Declined"): only "success" is added.
                if (response.isSuccessful && response.body()?.status?.contains("success", true) == true) {
                    uiThread(SaveCardToDbSuccessCallback(this@RegistrationAC))
                } else {
                    uiThread(SaveCardToDbFailureCallback(this@RegistrationAC, response))
                }
            } catch (e: Exception) {
                // A request that throws, for example with no network, goes to
                // SaveCardToDbHideCallback, so the failure callback only ever receives real
                // responses.
                uiThread(SaveCardToDbHideCallback(this@RegistrationAC))
            }
        }
    }

    /**
     * Asks the payment gateway for an SDK token for the payment card.
     */
    private fun getTokenSdk() {
        pd.show()
        val param = LinkedHashMap<String, String>()
        param["service_command"] = "SDK_TOKEN"
        param["language"] = Constants.languageCode
        // A null ANDROID_ID is sent as an empty string instead of failing the request.
        param["device_id"] = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        doAsync(null, TokenSdkCallback(apiService!!, param, this@RegistrationAC))
    }

    /**
     * The card-entry SDK is not part of this build (see README: payment stand-ins): the card is
     * saved with the SDK token (SaveCardTask, refused unless payments are approved), then home.
     */
    fun startPayFortSdk(sdkToken: String) {
        // The token is stored on the shared card before SaveCardTask runs, and the task is given
        // that same object.
        card.sdk_token = sdkToken
        doAsync(null, SaveCardTask(card, this))
    }

    fun openMainActivity() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so back does not return to sign-up.
        finishAffinity()
        Global.changeActivity(this, MainActivity::class.java, true)
    }

}
