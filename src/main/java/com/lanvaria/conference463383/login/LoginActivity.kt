/*
 * Runs the login screen as a ViewPager of six fragments that cannot be swiped: mobile number,
 * e-mail, e-mail login, password, confirmation code and reset password. Pages change through
 * string commands the fragments send to onFragmentInteraction and through the floating next
 * button, whose action depends on the current page. Values typed in the fragments are held in this
 * activity's fields and sent to ApiInterface, either with anko doAsync plus uiThread handler
 * objects or with Retrofit enqueue. Google, Facebook and Apple sign-in each yield a token for
 * socialLogin. A stored login ends in setUserInPref and fcmRegistration, which mark the session
 * logged in and open MainActivity; delete-account mode instead finishes with RESULT_OK.
 */
package com.lanvaria.conference463383.login

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.airbnb.lottie.LottieAnimationView
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.ktx.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityLoginBinding
import com.lanvaria.conference463383.databinding.ActivityOTPEmailACBinding
import com.lanvaria.conference463383.databinding.DialogSocialLoginBinding
import com.lanvaria.conference463383.databinding.FragmentEmailConfirmationCodeBinding
import com.lanvaria.conference463383.databinding.FragmentMobileFragmentLogin2Binding
import com.lanvaria.conference463383.databinding.FragmentPasswordLoginBinding
import com.lanvaria.conference463383.login.registration.RegistrationAC
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.models.FcmUser
import com.lanvaria.conference463383.models.OTPResponse
import com.lanvaria.conference463383.models.SendOTP
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.models.ValidationResponse
import com.lanvaria.conference463383.models.VerifyEmail
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import kotlinx.coroutines.launch

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Locale

/**
 * Implements the listener interface of each of the six page fragments so that they can all call
 * onFragmentInteraction. The ViewPager.OnPageChangeListener callbacks below are registered in
 * onCreate but have empty bodies.
 */
class LoginActivity : BaseActivity(), MobileFragmentLogin.OnFragmentInteractionListener,
    EmailFragment.OnFragmentInteractionListener,
    EmailLoginFragment.OnFragmentInteractionListener,
    PasswordLoginFragment.OnFragmentInteractionListener,
    ResetPasswordFragment.OnFragmentInteractionListener,
    EmailConfirmationCodeFragment.OnFragmentInteractionListener,
    ViewPager.OnPageChangeListener {
    val TAG = "Check_FOR_FLOWs"
    lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    /**
     * This binding and the two below are inflated in onCreate from this activity's inflater rather
     * than taken from the fragment instances, and they are read and written under those names
     * throughout the class.
     */
    lateinit var emailFragmentBinding: FragmentEmailConfirmationCodeBinding
    lateinit var passwordFragmentBinding: FragmentPasswordLoginBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Every assignment in this class clears it. When it is true, onBackPressed returns to page 0
     * instead of stepping back.
     */
    var isLogin: Boolean = false
    lateinit var pd: ProgressDialog
    /**
     * Created in onCreate and registered with the Facebook login button in socialLoginDialog.
     * onActivityResult forwards results to it only while socialLoginFB is true.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Holds the address used for password login, code checks and OTP. Social sign-in fills it, and
     * delete-account mode fills it from the BOOKING_TIMER preference, which setUserInPref writes
     * with the user name.
     */
    var customerEmail: String = ""
    var firstName: String = ""
    var lastName: String = ""
    private lateinit var otpBinding: ActivityOTPEmailACBinding

    var customerPassword: String = ""
    /**
     * Set from the DELETE_ACCOUNT intent extra. In this mode a successful password login returns
     * RESULT_OK instead of storing the user, and going back from page 3 returns RESULT_CANCELED.
     */
    var deleteAccount = false
    /**
     * Chooses the branch in onActivityResult. The Facebook and Apple buttons set it to true, the
     * Google button sets it to false, and callfun and the 191 request also clear it.
     */
    var socialLoginFB = false
    /**
     * verifyOTP parses this with toInt when it is not empty, and verifyEmailCode sends it as text.
     */
    var emailVerificationCode: String = ""
    /**
     * Sent together with firebaseAppCheckToken to the FireBaseAuth endpoint when a fragment
     * reports PIN_CODE_VERIFIED.
     */
    var firebaseAuthToken: String = ""
    /**
     * Starts empty and is filled asynchronously by getAppCheckToken. A login that runs before that
     * succeeds sends the empty string.
     */
    var firebaseAppCheckToken: String = ""
    /**
     * Starts empty and is set only by the FCM token success listener in onCreate. fcmRegistration
     * dereferences it with !!.
     */
    var tokenFCM: String? = ""
    var storedVerificationId: String = ""

    lateinit var mobileFragmentLoginBinding: FragmentMobileFragmentLogin2Binding
    /**
     * Taken from ApplicationClass in onCreate. Most request methods dereference it with !!.
     */
    var apiService: ApiInterface? = null

    lateinit var binding: ActivityLoginBinding
    /**
     * The launcher is registered while the activity is being constructed, as the Activity Result
     * API requires registration before the activity starts. On RESULT_OK, getResult throws
     * ApiException if the sign-in task failed. The loader shown by the button that launched
     * sign-in is hidden here.
     */
    private val resultForGoogleSignIn =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Task completed successfully
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                firebaseAuthWithGoogle(task.getResult(ApiException::class.java)!!)

            }
            Loadershow.hidedailog()
        }


    /**
     * Routes the string commands sent by the page fragments. Page indexes follow the addFragment
     * order in onCreate: 0 mobile, 1 e-mail, 2 e-mail login, 3 password, 4 confirmation code, 5
     * reset password.
     */
    override fun onFragmentInteraction(uri: Uri) {
        when (uri.toString()) {
            "LOGIN_WITH_EMAIL_PASSWORD" -> {
                userLoginWithEmailPassword()
            }
            "LOGIN_EMAIL" -> {
                binding.containerLogin.setCurrentItem(2, true)
            }
            "RESET_PASSWORD" -> {

                // A reset first goes to the code page, 4, rather than page 5. Clearing
                // varificationOtp makes that page check the code with verifyEmailCode, and a code
                // is sent to customerEmail.
                binding.containerLogin.setCurrentItem(4, true)
                isLogin = false
                varificationOtp = false
                sendVerificationCodeToEmail()
            }
            "EMAIL_CODE_DONE" -> {
                // varificationOtp is set by the next button on page 2 and cleared by a reset or a
                // verified OTP.
                if (varificationOtp) {
                    verifyOTP()
                } else {
                    verifyEmailCode()
                }

            }
            "EMAIL_CODE_BACK" -> {

                // Returns from the code page to the password page.
                binding.containerLogin.setCurrentItem(3, true)
            }
            "SIGN_UP" -> {
                binding.fab.setVisibility(View.VISIBLE)
                hideProgress()
                binding.containerLogin.setCurrentItem(1, true)

            }
            "LOGIN_VIEW" -> {
                // Resets page 0 to number entry by hiding the PIN layout, then jumps there without
                // animation.
                binding.fab.setVisibility(View.INVISIBLE)
                isLogin = false
                mobileFragmentLoginBinding.mobileNoCodeVerificationLayout.visibility = View.GONE
                binding.containerLogin.setCurrentItem(0)

                hideProgress()
            }

            "PIN_CODE" -> {
                binding.fab.setVisibility(View.INVISIBLE)
            }
            "SKIP" -> {
                // finishAffinity removes this task's activities before MainActivity is opened.
                finishAffinity()
                Global.changeActivity(this, MainActivity::class.java, true)
            }
            "BACKBTN" -> {
                // In delete-account mode, going back from the password page cancels the whole
                // flow.
                if (deleteAccount && binding.containerLogin.currentItem == 3) {
                    setResult(RESULT_CANCELED)
                    finish()
                } else {
                    binding.fab.setVisibility(View.INVISIBLE)
                    // From page 5 this jumps two pages, skipping the code page: 5 goes to 3, while
                    // 4 goes to 3 and 2 goes to 1.
                    if (binding.containerLogin.currentItem == 5) {
                        binding.containerLogin.setCurrentItem(binding.containerLogin.currentItem - 2, true)

                    } else {
                        binding.containerLogin.setCurrentItem(binding.containerLogin.currentItem - 1, true)

                    }

                    // currentItem now holds the new page. Page 2 needs the next button, because
                    // that button validates the e-mail there.
                    if (binding.containerLogin.currentItem == 2) binding.fab.setVisibility(View.VISIBLE)
                    if (binding.containerLogin.currentItem == 0) {
                        // On page 0 with the PIN layout showing, the fragment is told to go back
                        // to number entry and the layout is hidden.
                        if (mobileFragmentLoginBinding.mobileNoCodeVerificationLayout.visibility == View.VISIBLE) {
                            val fragment: MobileFragmentLogin =
                                mSectionsPagerAdapter.getItem(binding.containerLogin.currentItem) as MobileFragmentLogin
                            fragment.backPressedMethod()
                            mobileFragmentLoginBinding.mobileNoCodeVerificationLayout.visibility =
                                View.GONE
                        }
                    }
                }
            }
            "MOBILE_COMPLETE" -> {
                // Reuses the page-based logic of the next button's click listener.
                binding.fab.performClick()
            }
            "MOBILE_NO_0" -> {
                binding.fab.setVisibility(View.INVISIBLE)
            }
            "MOBILE_NO_1" -> {
                binding.progressBar.visibility = View.INVISIBLE
                binding.fab.setVisibility(View.VISIBLE)
            }
            "PASSWORD" -> {
                // Jumps straight to the password page without animation.
                binding.containerLogin.setCurrentItem(3)
                binding.fab.setVisibility(View.INVISIBLE)
                binding.progressBar.setVisibility(View.GONE)
            }
            "PIN_CODE_DONE" -> {
                binding.fab.setVisibility(View.VISIBLE)
                hideProgress()
            }
            "PIN_CODE_VERIFIED" -> {
                // Hands the Firebase phone token to the backend with socialLogin set to false. Any
                // Throwable is only logged.
                try {
                    Global.hideKeyboard(this)
                    verifyFireBaseAuthToken(false, firebaseAuthToken, firebaseAppCheckToken)
                } catch (ex: Throwable) {
                    Log.e("Ex", ex.toString())
                }
            }
            "STOP_PROGRESS" -> stopProgress()
            "SOCIAL_LOGIN" -> {
                socialLoginDialog()
            }
            "APPLE_SIGN_IN" -> {
                Loadershow.showprogress(this)
                getAppleSignIn()
            }
            "GOOGLE_SIGN_IN" -> {
                // Same flow as the Google button in socialLoginDialog. signOut clears the last
                // chosen account, so the sign-in intent asks for an account again.
                Loadershow.showprogress(this)
                var gso: GoogleSignInOptions? = null
                // Configure Google Sign In
                gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()
                mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
                mGoogleSignInClient!!.signOut()
                val signInIntent = mGoogleSignInClient!!.signInIntent

                resultForGoogleSignIn.launch(signInIntent)
            }
            else -> {
            }
        }

    }


    /**
     * Reverses showProgress without a try/catch around the view access.
     */
    private fun stopProgress() {
        binding.fab.setEnabled(true)
        binding.fab.setAlpha(1F)
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(p0: Int) {}
    /**
     * Keeps fragments in insertion order, so a fragment's list index is its page number. getItem
     * returns that stored instance, which lets this activity cast it and call its methods; an
     * index past the list throws IndexOutOfBoundsException.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        private val fragmentList: ArrayList<Fragment> = ArrayList()
        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

    }

    /**
     * loadLocate sets this first in onCreate, and onCreate sets it again from ApplicationClass.
     */
    var pref: SharedPreferences? = null




    /**
     * The order of steps matters. The locale is applied before any layout is inflated, the App
     * Check provider is installed before a token is requested, and the fragments are added before
     * the adapter is attached and before the delete-account jump to page 3.
     */
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        // Runs before inflation, so the layouts resolve their strings in the saved language.
        loadLocate();
        binding = ActivityLoginBinding.inflate(layoutInflater)

        passwordFragmentBinding =
            FragmentPasswordLoginBinding.inflate(LayoutInflater.from(this@LoginActivity))
        emailFragmentBinding =
            FragmentEmailConfirmationCodeBinding.inflate(LayoutInflater.from(this@LoginActivity))
        otpBinding = ActivityOTPEmailACBinding.inflate(layoutInflater)
        mobileFragmentLoginBinding =
            FragmentMobileFragmentLogin2Binding.inflate(LayoutInflater.from(this@LoginActivity))

        val applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.getPref()
        Firebase.initialize(context = this)
        // The Play Integrity provider must be installed before getAppCheckToken at the end of this
        // setup asks for a token.
        Firebase.appCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
        )
        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
        // Fetched asynchronously. The failure, cancel and complete listeners are empty, so
        // tokenFCM stays empty unless the fetch succeeds.
        val tokenTask = FirebaseMessaging.getInstance().token
        tokenTask
            .addOnSuccessListener { token ->
                // Continue with the token
                tokenFCM = token
                pref!!.edit().putString("FCM_ID", token).apply()
                Log.w("token", "tokenFCM received")
            }
            .addOnFailureListener {

            }
            .addOnCanceledListener {

            }
            .addOnCompleteListener {

            }

        setContentView(binding.root)

        getAppCheckToken()
        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        FirebaseApp.initializeApp(this)
        auth = FirebaseAuth.getInstance()
        // Sends the Adjust login event each time this activity is created.
        Adjust.trackEvent(AdjustEvent(AdjustToken.Login.token))
        pd = Global.getProgressDialog(this)
        pd.setMessage("Please wait...")

        callbackManager = CallbackManager.Factory.create()
        // This order fixes page indexes 0 to 5, which the click listener, onFragmentInteraction
        // and onBackPressed all use.
        mSectionsPagerAdapter.addFragment(MobileFragmentLogin())
        mSectionsPagerAdapter.addFragment(EmailFragment())
        mSectionsPagerAdapter.addFragment(EmailLoginFragment())
        mSectionsPagerAdapter.addFragment(PasswordLoginFragment())
        mSectionsPagerAdapter.addFragment(EmailConfirmationCodeFragment())
        mSectionsPagerAdapter.addFragment(ResetPasswordFragment())


        // Set up the ViewPager with the sections adapter.
        binding.containerLogin.adapter = mSectionsPagerAdapter
        binding.containerLogin.setPagingEnabled(false)
        binding.containerLogin.addOnPageChangeListener(this)
        binding.containerLogin.setCurrentItem(0)
        // pref is not null here, and getString with the "" default returns a non-null value, so
        // the !! does not throw. The stored user name is then used as the login e-mail.
        if (intent.getBooleanExtra("DELETE_ACCOUNT", false)) {
            deleteAccount = true;
            customerEmail = pref?.getString("BOOKING_TIMER", "")!!
            binding.containerLogin.setCurrentItem(3);
        }
        // This is the same view as binding.fab, looked up by id so that Loadershow can set its
        // icon.
        val btnFab = findViewById<View>(R.id.fab) as FloatingActionButton
        val progressBar = findViewById<LottieAnimationView>(R.id.progress_bar)
        Loadershow.setImageView(btnFab as ImageView, R.drawable.ic_next, this)


        // The click action depends on the current page. Only NullPointerException is caught below,
        // and other exceptions propagate.
        binding.fab.setOnClickListener {

            try {

                when (binding.containerLogin.currentItem) {
                    0 -> {
                        // Page 0 has two states. With the PIN layout showing, the button checks
                        // the typed PIN against the number; otherwise it requests a code.
                        if (mobileFragmentLoginBinding.mobileNoCodeVerificationLayout.visibility == View.VISIBLE) {
                            val fragment =
                                mSectionsPagerAdapter.getItem(binding.containerLogin.currentItem) as MobileFragmentLogin
                            fragment.verifyMobileNumber(
                                mobileFragmentLoginBinding.pinET.text.toString(),
                                fragment.appendedNumber().trim()
                            )
                        } else {
                            val fragment: MobileFragmentLogin =
                                mSectionsPagerAdapter.getItem(binding.containerLogin.currentItem) as MobileFragmentLogin

                            // If mobileNoET is null, the !! throws NullPointerException, which the
                            // outer catch prints.
                            if (fragment.mobileNoET?.text?.toString()!!.isEmpty()) {
                                Toast.makeText(
                                    this@LoginActivity,
                                    "Mobile Number is required",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            // The button stays disabled and dimmed until hideProgress or
                            // stopProgress restores it.
                            it.isEnabled = false
                            it.alpha = 0.5F
                            progressBar.visibility = View.VISIBLE
                            fragment.mobileNoET?.isEnabled = false
                            // Country codes for which the SMS code is skipped in favour of the e-mail code
                            var country_codes: String? = null
                            // The test is a substring check anywhere in the number, not only at
                            // the start: an entry "12" matches "+3412...". country_codes is tested
                            // only for null, so any match sends the code by e-mail, whichever
                            // entry is stored.
                            if (fragment.appendedNumber().isNotEmpty()) {
                                Global.skipOTPCountryCodeList?.forEach {
                                    if (fragment.appendedNumber().contains(it)) {
                                        country_codes = it
                                        return@forEach
                                    }
                                }
                            }
                            if (country_codes != null) {
                                // With skipEmail set, callfun sends a user who has no mobile
                                // number to page 1 instead of registration.
                                skipEmail = true
                                fragment.getVerificationCodeFromEmail(fragment.appendedNumber())
                            } else {

                                // The phone_authentication flag is compared as the string "1".
                                // resend is a one-shot flag that is cleared as soon as it is used.
                                if (Global.appSettings?.phone_authentication == "1") {
                                    if (resend) {
                                        fragment.resendVerificationCode()
                                        resend = false
                                    } else if (Global.appSettings.backend_otp_service == true) {

                                        val sendOTP = SendOTP()

                                        val selectedCountry = fragment.countryView.selectedCountryCode
                                        // selectedCountryCode is parsed with toInt, which throws
                                        // NumberFormatException on a non-numeric value.
                                        sendOTP.country_id = selectedCountry.toInt()
                                        sendOTP.phone_number = fragment.appendedNumber().trim()
                                        apiService?.sendOTP(sendOTP)
                                            ?.enqueue(OtpSendCallback(fragment))
                                    } else {
                                        fragment.sendVerificationCodeToMobile()
                                    }
                                } else {
                                    // When phone authentication is off, the code goes to e-mail
                                    // instead of SMS.
                                    fragment.getVerificationCodeFromEmail(fragment.appendedNumber())
                                }
                            }
                        }
                    }
                    2 -> {
                        val fragment: EmailLoginFragment =
                            mSectionsPagerAdapter.getItem(2) as EmailLoginFragment
                        var validated = fragment.isEmailValid()
                        if (validated) {
                            // Marks page 4 to check its code with `verifyOTP` instead of
                            // `verifyEmailCode`. It is cleared after a verified OTP with a
                            // positive user id and when a password reset starts.
                            varificationOtp = true
                            // Moves to the code page without animation.
                            binding.containerLogin.setCurrentItem(4)
                        }
                    }
                    3 -> {
                        Log.e("Login Button Clicked", "true")
                        val fragment: PasswordLoginFragment =
                            mSectionsPagerAdapter.getItem(3) as PasswordLoginFragment
                        // customerPassword must already be filled in. An empty password only shows
                        // an error on the field.
                        if (customerPassword.isNotEmpty()) {
                            userLoginWithEmailPassword()
                        } else {
                            passwordFragmentBinding.etPasswordLayout.error =
                                getString(R.string.Enteryourpasswordhere)
                        }
                    }
                    4 -> {
                        Log.e("Verify Code", "Email")
                        // The flag chooses which endpoint checks the code on page 4.
                        if (varificationOtp) {
                            verifyOTP()
                        } else {
                            verifyEmailCode()
                        }
                    }
                    5 -> {
                        val fragment =
                            mSectionsPagerAdapter.getItem(5) as EmailConfirmationCodeFragment
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }


        }

        // A second token fetch that stores FCM_ID again without updating tokenFCM. Its errors are
        // ignored.
        try {
            val tokenTask = FirebaseMessaging.getInstance().token
            tokenTask
                .addOnSuccessListener { token ->
                    Log.e("FCM TOKEN", "received")
                    pref!!.edit().putString("FCM_ID", token).apply()
                }
                .addOnFailureListener {

                }
                .addOnCanceledListener {

                }
                .addOnCompleteListener {

                }
        } catch (ex: Exception) {

        }
        // Each new onCreate replaces the instance stored in the companion.
        loginActivity = this

    }

    /**
     * Unlike setLocate, this neither saves the locale nor changes Constants.languageCode.
     */
    fun setAppLocale(locale: Locale) {
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
    }


    /**
     * Uses the apple.com provider with the email and name scopes. A pending result from an earlier
     * flow is resumed instead of starting a new one. Both paths pass a success to getAppleUserData
     * and hide the loader on failure.
     */
    fun getAppleSignIn(){
        val provider = OAuthProvider.newBuilder("apple.com")
        // An anonymous ArrayList subclass whose init block adds the two scopes.
        val scopes: ArrayList<String?> = object : ArrayList<String?>() {
            init {
                add("email")
                add("name")
            }
        }
        provider.scopes = scopes
        val pending = auth.pendingAuthResult
        if (pending != null) {
            pending.addOnSuccessListener { authResult ->
                // User is signed in.
                // IdP data available in
                // authResult.getAdditionalUserInfo().getProfile().
                getAppleUserData(authResult);
            }
                .addOnFailureListener { e ->
                    Log.w("TAG", "activitySignIn:onFailure", e)
                    Loadershow.hidedailog()
                }
        } else {
            auth.startActivityForSignInWithProvider( /* activity= */
                this@LoginActivity, provider.build()
            )
                .addOnSuccessListener { authResult ->
                    getAppleUserData(authResult);
                } .addOnFailureListener { e ->
                Log.w("TAG", "activitySignIn:onFailure", e)
                Loadershow.hidedailog()
            }
        }



    }


    /**
     * Reports the "Login Page" screen name to Firebase Analytics each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this).setCurrentScreen(
            this,
            "Login Page",
            null
        )
    }

    override fun onStart() {
        super.onStart()
        val currentUser = auth.currentUser
    }

    /**
     * Only RESULT_OK results are processed; any other result hides the loader. The Facebook result
     * is forwarded to callbackManager, and request 191 returns to page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (socialLoginFB) {
                callbackManager?.onActivityResult(requestCode, resultCode, data)
            } else {
                if (requestCode == 191) {
                    socialLoginFB = false
                    binding.containerLogin.setCurrentItem(1, true)
                }

            }
        } else {
            Loadershow.hidedailog()
        }
    }


    /**
     * Trims both values and requires both to be non-empty; otherwise it shows a toast. The request
     * runs synchronously inside doAsync. An IOException hides progress. An HTTP error is parsed
     * with Gson into ErrorResponse and passed to LoginUserErrorHandler on the UI thread.
     */
    private fun userLoginWithEmailPassword() {
        val user = User()
        user.userName = customerEmail.trim()
        user.password = customerPassword.trim()
        user.fcmKey = tokenFCM
        if (user.userName.isNotEmpty() && user.password.isNotEmpty()) {
            showProgress()
            Global.hideKeyboard(this)


            doAsync {
                val call: Call<User> = apiService!!.loginUser(user)
                val response: retrofit2.Response<User> = try {
                    call.execute()
                } catch (ex: java.io.IOException) {
                    Log.e("Ex", ex.toString())
                    uiThread { hideProgress() }
                    return@doAsync
                }

                if (response.isSuccessful) {
                    val data = response.body()
                    // In delete-account mode a successful login only reports RESULT_OK to the
                    // caller, and no user is stored.
                    if (data != null) if (deleteAccount) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        setUserInPref(data)
                    }
                } else {
                    var gson = Gson()
                    var errorResponse =
                        gson.fromJson(response.errorBody()!!.string(), ErrorResponse::class.java)
                    uiThread(LoginUserErrorHandler(this@LoginActivity, errorResponse, response))


                }
            }
        } else Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }


    /**
     * Sends a User that carries only the e-mail. The inner doAsync passes a null exception handler
     * and the SendVerificationCodeToEmailTask object.
     */
    fun sendVerificationCodeToEmail() {

        val user = User()
        user.email = customerEmail
        doAsync {
            doAsync(null, SendVerificationCodeToEmailTask(this@LoginActivity, user))

        }
    }

    /**
     * enqueue delivers its callbacks on the main thread. A "success" status with an ID above 0
     * means an existing account, which is stored. A missing or non-positive ID opens
     * RegistrationAC with the e-mail. Any other status marks the code field invalid and shows the
     * server message.
     */
    private fun verifyOTP(
    ) {
        showProgress()
        val authResponse = OTPResponse();
        authResponse.email = customerEmail;
        if (emailVerificationCode.isNotEmpty())
            // Example: "04821" becomes 4821, so leading zeros are dropped. A code that is not a
            // number throws NumberFormatException.
            authResponse.code_number = emailVerificationCode.toInt();

        val call = apiService?.verifyOTPEmail(authResponse)
        call?.enqueue(object : Callback<OTPResponse> {
            override fun onResponse(
                call: Call<OTPResponse>,
                response: Response<OTPResponse>
            ) {


                if (response.isSuccessful) {
                    hideProgress()
                    val status = response?.body()?.status?.contentEquals("success")
                    if (status == true) {
                        val id = response?.body()?.data?.ID
                        if (id != null && id > 0) {
                            varificationOtp = false;
                            val user = response?.body()?.data;
                            Log.e("User", "${user?.userName} : ${user?.mobileNo}")

                            if (user != null) {
                                setUserInPref(user);
                            } else {
                                // A verified account with no user data only reports RESULT_OK and
                                // closes.
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            val resIntent = Intent(
                                this@LoginActivity,
                                RegistrationAC::class.java
                            );
                            resIntent.putExtra("USER_EMAIL", customerEmail);

                            startActivity(resIntent);
                        }
                    } else {
                        hideProgress()
                        val fragment =
                            mSectionsPagerAdapter.getItem(4) as EmailConfirmationCodeFragment
                        emailFragmentBinding.emailPINCodeET.error =
                            getString(R.string.InvalidCode)
                        Toast.makeText(
                            this@LoginActivity,
                            response?.body()?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    hideProgress()
                }
            }

            override fun onFailure(call: Call<OTPResponse>, t: Throwable) {
                // A network failure restores the send button on otpBinding and the next button.
                otpBinding.sendOTPBtn.alpha = 1F
                otpBinding.sendOTPBtn.isEnabled = true
                hideProgress()
            }
        })

    }

    /**
     * Sends the e-mail and code as a User on a background thread. An IOException hides progress.
     * Success and failure are passed to their handler objects on the UI thread.
     */
    private fun verifyEmailCode() {

        showProgress()
        val user = User()
        user.email = customerEmail
        user.verificationCode = emailVerificationCode

        doAsync {
            val call: Call<CallResponse> = apiService!!.VerifyEmailPIN(user)
            val response: retrofit2.Response<CallResponse> = try {
                call.execute()
            } catch (ex: java.io.IOException) {
                Log.e("Ex", ex.toString())
                uiThread { hideProgress() }
                return@doAsync
            }
            if (response.isSuccessful) {
                response?.body()


                uiThread(LoginVerifyEmailCodeSuccess(this@LoginActivity, response))

            } else {
                // The error body is read into a string once, so that both the log entry and the
                // Gson parse can use it; a ResponseBody can only be consumed once.
                val errorBody = response.errorBody()!!.string()
                (applicationContext as ApplicationClass).logError(
                    errorBody + " | " + response.message(),
                    "Login User - Verification of Code at Email Address - Api (/rental/mobile_api_email/)",
                    ""
                )
                var gson = Gson()
                var errorResponse =
                    gson.fromJson(errorBody, ErrorResponse::class.java)

                uiThread(LoginVerifyEmailCodeFailure(this@LoginActivity, errorResponse))

            }
        }


    }

    /**
     * i names the provider for SocialAuth: 1 for Google, 2 for Facebook and 3 for Apple, matching
     * the callers in this class. The platform is sent as "ANDROID". A failed response is logged
     * through ApplicationClass before its handler runs on the UI thread.
     */
    fun socialLogin(
        socialLogin: Boolean,
        fireBaseToken: String,
        fireAppCheckToken: String,
        i: Int
    ) {

        doAsync {
            val call =
                apiService!!.SocialAuth(i, fireBaseToken, fireAppCheckToken,"ANDROID")
            val response = call.execute()
            if (response.isSuccessful) {
                val user = response.body()
                Log.e("User", "User: $user")
                uiThread(LoginSocialAuthSuccess(user, this@LoginActivity, socialLogin))
            } else {
                (applicationContext as ApplicationClass).logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Login User - Social Login Authorization - Api (/rental/social_auth/)",
                    ""
                )
                uiThread(LoginSocialAuthFailure(response, this@LoginActivity))
            }
        }

    }

    /**
     * The !! throws if the body, its data or mobileNo is null. A user with a mobile number is
     * logged in. Without one, the user goes to the e-mail page when skipEmail is set, and to
     * registration otherwise.
     */
    fun callfun(call: Call<ValidationResponse>, response: Response<ValidationResponse>) {
        val user = response.body()?.data!!
        if (user.mobileNo!!.isNotEmpty()) {
            setUserInPref(user)
        } else {
            socialLoginFB = false
            if (skipEmail) {
                binding.containerLogin.setCurrentItem(1, true)
            } else {
                startActivity(Intent(this, RegistrationAC::class.java))
            }
        }
    }

    /**
     * Exchanges the Firebase token and App Check token for a backend user. A success goes to
     * LoginFireBaseAuthSuccess, and a failure is logged and passed to LoginFireBaseAuthFailure.
     */
    private fun verifyFireBaseAuthToken(socialLogin: Boolean, fireBaseToken: String, fireAppCheck: String) {
        doAsync {
            val call = apiService!!.FireBaseAuth(fireBaseToken, fireAppCheck, 0)
            val response = call.execute()

            if (response.isSuccessful) {
                val user1 = response.body()
                uiThread(LoginFireBaseAuthSuccess(user1, this@LoginActivity, socialLogin))
            } else {
                (applicationContext as ApplicationClass).logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Login User - Firebase Authorization - Api (/rental/mobile_auth/)",
                    ""
                )
                uiThread(LoginFireBaseAuthFailure(response, this@LoginActivity))
            }
        }

    }

    /**
     * Sends customerEmail with p_type 2 to the VerifyEmail endpoint, and hands the result to a
     * success or failure handler on the UI thread.
     */
    private fun verifyEmail(
    ) {
        showProgress()
        doAsync {
            val request = VerifyEmail()
            request.p_type = 2
            request.p_value = customerEmail
            val call: Call<VerifyEmail> = apiService!!.VerifyEmail(request)
            val response: retrofit2.Response<VerifyEmail> = call.execute()

            if (response.isSuccessful) {
                val verifyEmail = response?.body()

                uiThread(LoginVerifyEmailSuccess(verifyEmail, this@LoginActivity, request))

            } else {
                (applicationContext as ApplicationClass).logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Login User - Verification Email Address - Api (/rental/auth_api/)",
                    ""
                )
                var gson = Gson()
                var errorResponse =
                    gson.fromJson(response.errorBody()!!.string(), ErrorResponse::class.java)
                uiThread(LoginVerifyEmailFailure(this@LoginActivity, response))

            }
        }
    }

    /**
     * Some keys do not match what they hold: AUTH_TOKEN stores extraField2, and BOOKING_TIMER
     * stores userName, which delete-account mode reads back as the e-mail. Each value is written
     * with its own edit and apply.
     */
    fun setUserInPref(user: User) {
        pref!!.edit().putString("AUTH_TOKEN", user.extraField2).apply()
        pref!!.edit().putString("BOOKING_TIMER", user.userName).apply()

        pref!!.edit().putString(
            "USER_NAME",
            user.firstName+ " "+ user.lastName
        ).apply()
        pref!!.edit().putLong("USER_ID", user.ID).apply()
        pref!!.edit().putInt("RENTING_IN", user.rentingIn).apply()
        pref!!.edit().putString("MY_REF_CODE", user.referralCode).apply()
        val myViewModel = (applicationContext as ApplicationClass)
        // Runs the registration package's setUserInPref with ApplicationClass in lifecycleScope.
        // fcmRegistration then finishes this activity.
        lifecycleScope.launch {

            com.lanvaria.conference463383.login.registration.setUserInPref(myViewModel)


        }
        isLogin = false
        fcmRegistration()
    }


    /**
     * Delete-account mode on page 3 cancels. Page 5 goes back to 3. Pages 4 to 1 delegate to each
     * fragment's backButton. On page 0, an open PIN layout is reset first, then isLogin is
     * checked.
     */
    override fun onBackPressed() {
        if (deleteAccount && binding.containerLogin.currentItem == 3) {
            setResult(RESULT_CANCELED)
            finish()
            super.onBackPressed()
        } else {
            if (binding.containerLogin.currentItem == 5) {
                binding.containerLogin.setCurrentItem(binding.containerLogin.currentItem - 2)
            } else if (binding.containerLogin.currentItem == 4) {
                val fragment1 = mSectionsPagerAdapter.getItem(binding.containerLogin.currentItem)
                        as EmailConfirmationCodeFragment
                fragment1.backButton()
            } else if (binding.containerLogin.currentItem == 3) {
                val fragment2 = mSectionsPagerAdapter.getItem(binding.containerLogin.currentItem)
                        as PasswordLoginFragment
                fragment2.backButton()
            } else if (binding.containerLogin.currentItem == 2) {
                val fragment3 = mSectionsPagerAdapter.getItem(binding.containerLogin.currentItem)
                        as EmailLoginFragment
                fragment3.backButton()
            } else if (binding.containerLogin.currentItem == 1) {
                val fragment4 = mSectionsPagerAdapter.getItem(binding.containerLogin.currentItem)
                        as EmailFragment
                fragment4.backButton()
            } else if (mobileFragmentLoginBinding.mobileNoCodeVerificationLayout.visibility == View.VISIBLE) {
                val fragment =
                    mSectionsPagerAdapter.getItem(binding.containerLogin.currentItem) as MobileFragmentLogin
                fragment.backPressedMethod()
            } else if (isLogin) {
                isLogin = false
                binding.containerLogin.setCurrentItem(0)
                hideProgress()
            } else {
                // Pages 1 to 5 are all handled above, so this branch is reached on page 0, where
                // it hands back to the default handler and leaves the screen.
                if (binding.containerLogin.currentItem > 0) {
                    binding.containerLogin.setCurrentItem(binding.containerLogin.currentItem - 1)
                } else {
                    super.onBackPressed()
                }
            }
        }
    }


    /**
     * The try/catch also covers a call made before binding is set, where the lateinit access
     * throws.
     */
    private fun showProgress() {
        try {
            binding.fab.alpha = 0.5F
            binding.fab.setEnabled(false)
            binding.progressBar.visibility = View.VISIBLE
        }catch (ex:Exception){
            Log.e("Ex", ex.toString())
        }
    }

    /**
     * Restores the next button and hides the animation. Other methods call it on both success and
     * error paths.
     */
    fun hideProgress() {
        try {
            binding.fab.alpha = 1F
            binding.fab.setEnabled(true)
            binding.progressBar.visibility = View.INVISIBLE
        }catch (ex:Exception){
            Log.e("Ex", ex.toString())
        }
    }


    /**
     * Created again by each Google sign-in, from the options built at that moment.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Sends the Google ID token to socialLogin as provider 1, then copies the profile names. A
     * missing e-mail or name becomes "".
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        val idToken: String = acct.idToken!!

        socialLogin(true, idToken, firebaseAppCheckToken, 1)
        try {
            customerEmail = acct.email ?: ""
            firstName = acct.givenName ?: ""
            lastName = acct.familyName ?: ""

            Log.e(
                "Google",
                "D: " + acct.displayName + " G: " + acct.givenName + " F: " + acct.familyName
            )


        } catch (ex: Exception) {
            customerEmail = ""
        }
    }

    /**
     * Requests the listed profile fields for the token. Every branch, including a missing id or a
     * parse error, still sends the access token to socialLogin as provider 2. Fields absent from
     * the response keep their previous values, except the e-mail, which becomes "".
     */
    fun handleFacebookAccessToken(token: AccessToken) {
        val request = GraphRequest.newMeRequest(
            token
        ) { jsonObject, graphResponse ->
            try {
                if (jsonObject != null && jsonObject.has("id")) {
                    Log.e("Profile", "" + jsonObject.toString())
                    customerEmail = if (jsonObject.has("email"))
                        jsonObject.getString("email")
                    else
                        "";
                    if (jsonObject.has("first_name")) {
                        firstName = jsonObject.getString("first_name")
                    }
                    if (jsonObject.has("last_name")) {
                        lastName = jsonObject.getString("last_name")
                    }
                    socialLogin(true, token.token, firebaseAppCheckToken, 2)
                } else {
                    socialLogin(true, token.token, firebaseAppCheckToken, 2)
                    Log.e("FBLOGIN_FAILD", "" + jsonObject)
                }

            } catch (ex: Exception) {
                socialLogin(true, token.token, firebaseAppCheckToken, 2)
                ex.printStackTrace()

            }
        }
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "name,email,id,first_name,last_name,middle_name,name_format"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * The FCM key is read from the FCM_ID preference, with tokenFCM as the default. The user id
     * defaults to 0 and the name to "-1". The FcmUser is only logged. After setting IS_LOGIN, the
     * method clears the task and opens MainActivity.
     */
    private fun fcmRegistration() {

        val user = FcmUser()
        user.active = true
        user.fcmKey = tokenFCM!!
        user.fcmKey = pref!!.getString("FCM_ID", tokenFCM)!!
        user.userID = pref!!.getLong("USER_ID", 0L)
        user.username = pref!!.getString("USER_NAME", "-1")
        Log.e("User", "" + user)
        pref!!.edit().putBoolean("IS_LOGIN", true).apply()

        hideProgress()
        finishAffinity();
        Global.changeActivity(this, MainActivity::class.java, true)
    }

    /**
     * Builds the social login dialog. Google and Facebook buttons are hidden when their app
     * settings equal 0. Each button sets socialLoginFB before it starts its flow.
     */
    private fun socialLoginDialog() {
        var mDialog = Dialog(this, R.style.Dialog_Ninty_Percent)
        val window = mDialog.window!!
        // The title feature must be requested before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        val socialLoginBinding =
            DialogSocialLoginBinding.inflate(layoutInflater)

        if (Global.appSettings.google == 0) {
            socialLoginBinding.googleBtn.visibility = View.GONE
        }
        if (Global.appSettings.facebook == 0) {
            socialLoginBinding.facebookLogin.visibility = View.GONE
        }

        // Logs out the previous Facebook session, then clicks FbLogin, the SDK button whose
        // callback is registered below.
        socialLoginBinding.facebookLogin.setOnClickListener {
            LoginManager.getInstance().logOut()
            socialLoginFB = true;
            socialLoginBinding.FbLogin.performClick()
        }

        socialLoginBinding.googleBtn.setOnClickListener {
            socialLoginFB = false;
            Loadershow.showprogress(this@LoginActivity)
            mDialog.dismiss()
            var gso: GoogleSignInOptions? = null
            // Configure Google Sign In
            gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            mGoogleSignInClient!!.signOut();
            val signInIntent = mGoogleSignInClient!!.signInIntent
            resultForGoogleSignIn.launch(signInIntent)
        }




        socialLoginBinding.FbLogin.setReadPermissions(listOf("email", "public_profile"))
        // Results reach this callback only after onActivityResult forwards them to
        // callbackManager.
        socialLoginBinding.FbLogin.registerCallback(callbackManager!!, SocialLoginFacebookCallback(mDialog, this))
        socialLoginBinding.appleLogin.setOnClickListener {
            socialLoginFB = true;
            Loadershow.showprogress(this@LoginActivity)
            mDialog.dismiss()
            getAppleSignIn()
        }
        mDialog.setContentView(socialLoginBinding.root)
        mDialog.show()

        // The animation and transparent background are set on the window after show.
        window.attributes.windowAnimations = R.style.DialogAnimation
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
    }


    override fun onDestroy() {
        super.onDestroy()

        // Hides any Loadershow dialog that a sign-in flow left open.
        Loadershow.hidedailog()
    }



    /**
     * A missing or empty saved language falls back to "en".
     */
    private fun loadLocate() {
        val loadLocate = applicationContext as ApplicationClass
        pref = loadLocate.getPref();
        val language = pref?.getString(Constants.SELECT_LANG, "")
        if (language.isNullOrEmpty()) {
            setLocate("en");
        } else {
            setLocate(language);
        }
    }

    /**
     * Saves the code, sets Constants.languageCode and the default locale, and updates the base
     * context's resources.
     */
    fun setLocate(code: String) {
        pref?.edit()?.putString(Constants.SELECT_LANG, code)?.apply();
        Constants.languageCode = code;
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale

        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
    }


    /**
     * These flags belong to the class, so they are shared by all instances and survive recreation.
     * varificationOtp picks the check used on page 4, skipEmail changes callfun, and the page 0
     * next button reads and clears resend.
     */
    companion object {
        var loginActivity: LoginActivity? = null;
        var varificationOtp : Boolean = false;
        var skipEmail: Boolean = false;
        var resend: Boolean = false;

    }
    /**
     * Restarts this screen with its own intent plus an empty "bundle" extra. It finishes first,
     * then sets the fade transition and starts the activity.
     */
    fun transitionRecreate () {
        val selectedActivity = this
        val intent = selectedActivity.intent;
        val bundle = Bundle();
        intent.putExtra("bundle",bundle);
        selectedActivity.finish()
        selectedActivity.overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
        selectedActivity.startActivity(intent)
    }



    /**
     * Forces a fresh token. On failure the error is only logged and the previous value, "" at
     * first, stays.
     */
    private fun getAppCheckToken() {
        val appCheckTokenTask: Task<AppCheckToken> =
            FirebaseAppCheck.getInstance().getAppCheckToken(true);

        appCheckTokenTask.addOnSuccessListener { result ->
            firebaseAppCheckToken = result.token;
            Log.d("AppCheckToken", "Token received")
        }.addOnFailureListener { e ->
            Log.e("AppCheckToken", "Error getting App Check token", e)
        };
    }

    /**
     * The profile e-mail is converted with toString, so a profile without an "email" key gives the
     * text "null". firstName takes the whole display name, and only when that name is non-null and
     * not empty.
     */
    private fun getAppleUserData(authResult: AuthResult?) {
        val profile = authResult?.additionalUserInfo?.profile
        if (profile != null)
            customerEmail = profile["email"].toString();

        if (authResult?.user?.displayName.toString() != "null" && (authResult?.user?.displayName != null && !authResult?.user?.displayName!!.isEmpty()))
            firstName = authResult?.user?.displayName.toString();


        if (authResult?.user != null) {

            val currentUser = FirebaseAuth.getInstance().currentUser;
            // Requests a fresh Firebase ID token and sends it to socialLogin as provider 3. A null
            // token is sent as the text "null".
            currentUser!!.getIdToken(true)
                .addOnSuccessListener { result ->
                    val idToken = result.token
                    if (idToken != null) {
                        socialLogin(true, idToken, firebaseAppCheckToken, 3);
                    } else {
                        socialLogin(true, idToken.toString(), firebaseAppCheckToken, 3);
                    }
                }
        }
    }



}
