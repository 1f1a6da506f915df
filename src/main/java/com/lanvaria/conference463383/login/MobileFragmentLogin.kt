/*
 * Runs the phone-number login: the user picks a country and number, a one-time code is sent, and a
 * six-digit code is checked before the host activity hears PIN_CODE_VERIFIED. Checking and
 * resending a code go one of two ways, chosen by Global.appSettings.backend_otp_service: the app's
 * own API, or Firebase phone auth, whose callbacks store the verification id and resend token that
 * verifyMobileNumber and resendVerificationCode need later. Whichever way, the code-sent step
 * hides the number form, shows the PIN form and starts a 60-second countdown in which timer1 posts
 * ticks to handler1 on the main thread; seconds, timer1 and handler1 are shared by codesent, the
 * callbacks, backPressedMethod and onDestroyView. The screen also holds a language spinner that
 * rewrites the locale and restarts the activity, plus social sign-in, guest skip and email
 * fallback, all reported as Uri-coded requests.
 */
package com.lanvaria.conference463383.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.auth
import com.hbb20.CountryCodePicker
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.customviews.PinEntryEditText
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityLoginBinding
import com.lanvaria.conference463383.databinding.FragmentMobileFragmentLogin2Binding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.registration.TermAndCondition
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.ModelSpinner
import com.lanvaria.conference463383.models.OTPValodation
import com.lanvaria.conference463383.models.SendOTP
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AutoDetectOTP
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.vibratePhone

import im.crisp.sdk.Crisp

import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MobileFragmentLogin : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach and cleared in onDetach; most handlers use it with !!, so they must only run
     * while the fragment is attached.
     */
    private var listener: OnFragmentInteractionListener? = null
    lateinit var countryView : CountryCodePicker
    var mobileNoET : TextInputEditText? = null
    var mobileNoTV : TextView? = null
    var contAddress : TextView? = null
    var privacypolicy : TextView? = null
    var termsCondition : TextView? = null
    var selectLanguageTV : Spinner? = null
    /**
     * The spinner reports a selection once when its adapter is set. Only the calls after that
     * first one change the language and recreate the activity. onResume resets the flag only while
     * the adapter is not yet set, because that first callback is then still to come.
     */
    var isFirstSelection:Boolean  = true
    lateinit var google_btn : CardView
    lateinit var apple_login : CardView
    lateinit var facebook_login : CardView
    lateinit var loginAC: ActivityLoginBinding
    val TAG = "MobileFragmentLogin"
    /**
     * Tied to the main looper so countdown ticks, which start on the Timer's own thread, can touch
     * views safely.
     */
    var handler1 = Handler(Looper.getMainLooper())
    /**
     * Seconds left before a new code may be requested; timeTV only triggers a resend once this
     * reaches 0.
     */
    var seconds = 60
    /**
     * A daemon Timer; a cancelled Timer cannot be scheduled again, so codesent and onCodeSent each
     * create a new one.
     */
    var timer1 = Timer(true)
    /**
     * Filled by onCodeSent and paired with the typed code in verifyMobileNumber to build the
     * Firebase credential.
     */
    var storedVerificationId: String = ""
    lateinit var receivedOtp : String
    lateinit var mobileNoLayout : LinearLayout
    lateinit var FbLogin: LoginButton
    lateinit var closeIV : ImageView

    private var pref: SharedPreferences? = null

    var callbackManager: CallbackManager? = null

    var spinnerList:List<ModelSpinner>? = null

    var apiService: ApiInterface? = null

    /**
     * Counts resends since the last reset: the first tap resends and sets it to 1, the next tap
     * offers email instead.
     */
    var resentCodeTries = 0

    lateinit var pinCodeET: PinEntryEditText
    /**
     * True only while onVerificationCompleted writes the SMS code into pinCodeET, so the PIN
     * watcher reports the full code without starting a second verification.
     */
    private var fillingAutoCode = false

    private lateinit var auth: FirebaseAuth
    /**
     * Saved from onCodeSent; the Firebase resend path runs only when this is set.
     */
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    lateinit var errorTV: TextView
    lateinit var autoDetectOTP : AutoDetectOTP

    lateinit var rootView:FragmentMobileFragmentLogin2Binding

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    private fun showChangeLang() {

        val changeLanguageDialog = SelectLanguageDialog(1)

        requireActivity().supportFragmentManager?.let {
            changeLanguageDialog.show(it, null)
        }
    }
    override fun onResume() {
        super.onResume()
        if (selectLanguageTV?.adapter == null) isFirstSelection = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView =
            FragmentMobileFragmentLogin2Binding.inflate(inflater, container, false)
        // The host's own binding: this fragment dims, disables and hides its fab and progressBar
        // during sending and checking, and hands its own binding to the activity.
        loginAC = (activity as LoginActivity).binding
        (activity as LoginActivity).mobileFragmentLoginBinding = rootView
        var paint = Paint()
        paint.color =  R.color.dark_shade


        // Used both by FbLogin.registerCallback below and by onActivityResult, which must share
        // the instance for the Facebook result to arrive.
        callbackManager = CallbackManager.Factory.create()
        // Firebase and its Play Integrity App Check provider are set up here, before Firebase.auth
        // is read and any phone verification starts.
        FirebaseApp.initializeApp(requireContext())

        val firebaseAppCheckFact = PlayIntegrityAppCheckProviderFactory.getInstance()
        val firebaseAppCheckInst = FirebaseAppCheck.getInstance()
        firebaseAppCheckInst.installAppCheckProviderFactory(firebaseAppCheckFact)

        contAddress = rootView.contAddress
        termsCondition = rootView.termsCondition
        privacypolicy = rootView.privacypolicy
        google_btn = rootView.googleBtn
        apple_login = rootView.appleLogin
        facebook_login = rootView.facebookLogin
        FbLogin = rootView.FbLogin
        termsCondition?.setPaintFlags(paint.color)
        // This assignment replaces the flags set on the line above, so each of these links ends up
        // underlined.
        termsCondition?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        privacypolicy?.setPaintFlags(paint.color)
        privacypolicy?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        contAddress?.setPaintFlags(paint.color)
        contAddress?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Opens the terms page in TermAndCondition, passing the page address in the KEY extra.
        termsCondition?.setOnClickListener {

            startActivity(
                Intent(context, TermAndCondition::class.java)
                .putExtra("KEY","https://www.company.example/terms-and-conditions")
            )

        }
        privacypolicy?.setOnClickListener {

            startActivity(
                Intent(context, TermAndCondition::class.java)
                    .putExtra("KEY","https://www.company.example/privacy-policy")
            )

        }


        countryView = rootView.ccp
        mobileNoET = rootView.mobileNoET
        selectLanguageTV = rootView.selectLan
        mobileNoTV = rootView.mobileNoTV
        mobileNoLayout = rootView.mobileNoLayout
        pinCodeET = rootView.pinET
        errorTV = rootView.errorTV
        closeIV = rootView.closeBtn
        val activityObj =  activity as LoginActivity

        getAppSetting(activityObj)

        auth = Firebase.auth

        closeIV.setOnClickListener {
            requireActivity().finish()
        }

        pref = Global.getSharedPrefs(context)
        // The saved language code; missing or empty falls back to "en".
        var selectedValue = pref?.getString(Constants.SELECT_LANG,"")

        if (selectedValue.isNullOrEmpty()) {
            selectedValue = "en"
        }
             // The saved language is placed first so the spinner's starting position 0 shows it; a
             // saved "ar" puts Arabic at position 0.
             if (selectedValue == "en"|| selectedValue.isNullOrEmpty()) {
                 spinnerList = listOf(
                     ModelSpinner("English", R.drawable.englan, "en"),
                     ModelSpinner("العربية", R.drawable.flag_saudi_arabia, "ar")
                 )   }
             else{
                 spinnerList = listOf(
                     ModelSpinner("العربية", R.drawable.flag_saudi_arabia, "ar"),
                     ModelSpinner("English", R.drawable.englan, "en")
                 )

        }

        // The adapter is posted, so it is attached after the listener below exists; its first
        // automatic selection is then absorbed by isFirstSelection.
        Handler(Looper.getMainLooper()).post(Runnable {
            selectLanguageTV!!.adapter =
                CustomSpinnerAdapter(requireContext(),  spinnerList!!)
        })


      selectLanguageTV!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                // Only a user's choice gets here: the default locale and resources switch to the
                // chosen code, the code is saved under SELECT_LANG and in Constants.languageCode,
                // and the activity restarts so every string reloads.
                if(!isFirstSelection)
                {
                    spinnerList!![position].name

                    // Set the app locale based on the selected language
                    val languageCode: String = spinnerList!![position].abv
                    val locale = Locale(languageCode)
                    Locale.setDefault(locale)
                    val configuration = Configuration()
                    configuration.locale = locale

                    pref?.edit()?.putString(Constants.SELECT_LANG, spinnerList!![position].abv)?.apply()
                    Constants.languageCode = spinnerList!![position].abv
                    // Update resources with the new locale
                    context!!.resources.updateConfiguration(configuration, context!!.resources.displayMetrics)
                    transitionRecreate()
                }
                else
                {
                    isFirstSelection = false
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }



        rootView.chatIV.setOnClickListener {

                 // Picks the Crisp website id by the selected country code and by whether
                 // MainActivity.bookingHistoryList has entries, then opens the chat screen; a code
                 // containing +92 always gets the first id.
                 val code = countryView.getSelectedCountryCodeWithPlus()
                if(!code.contains("+92")) {
                    if(MainActivity.bookingHistoryList!!.size>0)
                        Crisp.getInstance().setWebsiteId("CRISP_WEBSITE_ID_PLACEHOLDER_1")
                    else
                        Crisp.getInstance().setWebsiteId("CRISP_WEBSITE_ID_PLACEHOLDER_2")
                }else
                Crisp.getInstance().setWebsiteId("CRISP_WEBSITE_ID_PLACEHOLDER_1")
                startActivity(Intent(requireContext(), Chat::class.java))

        }

        Log.d("HELLOW", pref?.getLong("REFER", 0).toString())


        // The guest's skipBtn shows on the first login screen; where the close arrow shows, it is hidden.
        if (Global.showArrow) {
            closeIV.visibility = View.VISIBLE
            rootView.skipBtn.visibility = View.INVISIBLE
        } else {
            closeIV.visibility = View.INVISIBLE
            rootView.skipBtn.visibility = View.VISIBLE
        }

        // Guest entry: the host decides what SKIP does.
        rootView.skipBtn.setOnClickListener {
            vibratePhone()
            listener!!.onFragmentInteraction(Uri.parse("SKIP"))
        }


        // The span colours only "Tap here"; it starts at index 23 and ends at 31, and indexOf
        // returns -1 if the text ever loses that phrase, which setSpan rejects.
        val text = "Trouble receiving OTP? Tap here to use your email address"
        val spannableString = SpannableString(text)
        val color = ContextCompat.getColor(context!!, R.color.dark_shade)
        val foregroundColorSpan = ForegroundColorSpan(color)
        val startIndex = text.indexOf("Tap here")
        spannableString.setSpan(foregroundColorSpan, startIndex, startIndex + "Tap here".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        rootView.noCodeTV.text = spannableString
        rootView.noCodeTV.setOnClickListener{
            getOTPviaEmail()
        }
        rootView.contAddress.setOnClickListener {
            // Clears any stored mobile number before switching to email login.
            Global.getSharedPrefs(FacebookSdk.getApplicationContext()).edit().putString("MOBILE_NO", "").apply()
            listener!!.onFragmentInteraction(Uri.parse("LOGIN_EMAIL"))
        }





        mobileNoET?.let { it.addTextChangedListener(MobileNoTextWatcher(it, this)) }



        pinCodeET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(textEdit: Editable?) {
                // Only exactly six characters count as a full code; any other length, for example
                // five digits, hides errorTV and sends PIN_CODE.
                if (textEdit.toString().length == 6) {
                    // Sent before the fillingAutoCode check, so an auto-filled code is still
                    // reported to the host.
                    listener!!.onFragmentInteraction(Uri.parse("PIN_CODE_DONE"))
                    if (fillingAutoCode) return

                    // Backend path: the code and the full number from appendedNumber go to
                    // sendOTPValidate with roleType 0, and PinValidationCallback handles the
                    // reply. Otherwise Firebase checks it.
                    if (Global.appSettings.backend_otp_service == true) {

                    val otpValid = OTPValodation()
                    otpValid.otp = textEdit.toString()
                    otpValid.roleType = 0
                    otpValid.phone_number = appendedNumber().trim()

                    apiService =
                        (requireContext().applicationContext as ApplicationClass).apiInterface

                    apiService?.sendOTPValidate(otpValid)
                        ?.enqueue(PinValidationCallback(activityObj, this@MobileFragmentLogin))
                    }else{
                        // verifyMobileNumber reads the code from pinCodeET and the id from
                        // storedVerificationId itself.
                        verifyMobileNumber(
                            textEdit.toString(),
                            appendedNumber().trim()
                        )
                    }

                } else {
                    errorTV.visibility = View.GONE

                    listener!!.onFragmentInteraction(Uri.parse("PIN_CODE"))
                }
            }
        })


        //work on back btn
        Loadershow.setImageView(rootView.backBtnIV, R.drawable.ic_back_arrow, activity!!)

        rootView.backBtnIV.setOnClickListener {
            backPressedMethod()
        }




        rootView.timeTV.setOnClickListener {
            // Taps during the countdown are ignored; only seconds == 0 allows a resend.
            if (seconds == 0){
                resendVerificationCode()
            }
        }

        // Enter on the number field sends MOBILE_COMPLETE and consumes the key; other keys pass
        // through.
        mobileNoET?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // If the event is a key-down event on the "enter" button
                if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Perform action on key press
                    listener!!.onFragmentInteraction(Uri.parse("MOBILE_COMPLETE"))
                    return true
                }
                return false
            }
        })

        rootView.socialLogin.setOnClickListener {
            listener!!.onFragmentInteraction(Uri.parse("SOCIAL_LOGIN"))
        }

        facebook_login.setOnClickListener {
            // Logging out first makes the hidden FbLogin start a fresh Facebook login rather than
            // reuse the current session.
            LoginManager.getInstance().logOut()
            requireContext().vibratePhone()
            FbLogin.performClick()
        }

        apple_login.setOnClickListener {
            requireContext().vibratePhone()
            listener!!.onFragmentInteraction(Uri.parse("APPLE_SIGN_IN"))
        }

        google_btn.setOnClickListener {
            requireContext().vibratePhone()
            listener!!.onFragmentInteraction(Uri.parse("GOOGLE_SIGN_IN"))
        }

        FbLogin.setReadPermissions(listOf("email", "public_profile"))
        FbLogin.setFragment(this)
        // On success the activity's progress dialog shows and LoginActivity exchanges the token;
        // cancel and error are only logged.
        FbLogin.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult>{
            override fun onSuccess(result: LoginResult) {
                Log.e("onSuccess", "$result")
                val activityObj =  activity as LoginActivity
                activityObj.pd.show()
                activityObj.handleFacebookAccessToken(result.accessToken)
            }

            override fun onCancel() {
                Log.e("onCancel", "onCancel")
            }

            override fun onError(error: FacebookException) {
                Log.e("onError", "$error")
            }
        })


        // Numeric keypad without suggestions or autofill, and with copy and paste blocked below.
        mobileNoET?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        mobileNoET?.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        mobileNoET?.setAutofillHints(null)

        disableClipboardAndTextSelection(rootView.mobileNoET)

        // Publishes this instance through the companion's mobileFragmentLogin so other classes can
        // reach it.
        mobileFragmentLogin = this

        return rootView.root
    }




    /**
     * Forces a fresh App Check token (true) and only logs the result or the failure.
     */
    private fun getAppCheckToken() {
        // Obtain the App Check token.
        val appCheckTokenResult = FirebaseAppCheck.getInstance().getAppCheckToken(true)

        val success: ((Any?) -> Unit) = { result ->
            Log.d("awrfd",result.toString())
        }

        appCheckTokenResult
            .addOnSuccessListener(success)
            .addOnFailureListener(OnFailureListener { e: Exception ->
                // App Check token minting failed.
                Log.e("AppCheckToken", "Error getting App Check token", e)
            })
    }



    /**
     * Long-press is off, selection is off, and the action-mode callback returns false so the copy
     * and paste toolbar is never created.
     */
    private fun disableClipboardAndTextSelection(editText: TextInputEditText) {
        editText.isLongClickable = false
        editText.setOnLongClickListener { false }
        editText.setTextIsSelectable(false)
        editText.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Prevent the creation of the action mode
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                // Do nothing
            }
        })
        editText.isLongClickable = false
        editText.setTextIsSelectable(false)
    }

    /**
     * Returns from the PIN form to the number form: the countdown stops, the PIN and error are
     * cleared, the layouts swap and LoginActivity.resend is reset before the host is told.
     */
    fun backPressedMethod(){
        // Cancelling timer1 and clearing handler1 keeps a queued tick from changing timeTV after
        // leaving the PIN form.
        timer1.cancel()
        handler1.removeCallbacksAndMessages(null)
        pinCodeET.setText("")
        errorTV.visibility = View.GONE
        rootView.mobileNoCodeVerificationLayout.visibility = View.GONE
        mobileNoLayout.visibility = View.VISIBLE
        mobileNoLayout.alpha = 1F

        LoginActivity.resend = false

        listener!!.onFragmentInteraction(Uri.parse("PIN_CODE_DONE"))
    }

    /**
     * Keeps only digits, so "Your code is 123456." becomes "123456".
     */
    private fun parseCode(message: String) : String {
        // Keep only the digits of the message
        return message.filter { it.isDigit() }
    }

    /**
     * Get OTP via Email.
     */

    private fun getOTPviaEmail() {
        listener!!.onFragmentInteraction(Uri.parse("LOGIN_EMAIL"))
    }

    /**
     * Get App Settings
     */

    private fun getAppSetting(activityObj:LoginActivity){

        // execute() blocks, so the call runs in doAsync; a failed or empty response leaves the
        // social login section as it is.
        doAsync {
            val response = activityObj.apiService!!.AppSettings().execute()
            if (response.isSuccessful && !response.body().isNullOrEmpty() ){
                Global.appSettings = response.body()!![0]
                uiThread {
                    activityObj.runOnUiThread {
                        hideSocialLogin()
                    }
                }
            }
        }

    }

    internal fun hideSocialLogin(){
        // The section hides only when both providers are off; facebook = 0 with google = 1 keeps
        // it.
        if (Global.appSettings.facebook == 0 && Global.appSettings.google == 0) {
            rootView.socialLogin.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }


    /**
     * A 100 ms pulse, with -1 as the platform's default amplitude on API 26 and above; any
     * exception is swallowed, so a missing vibrator does nothing.
     */
    private fun vibratePhone() {
        try {
            val vibrator: Vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) { // Vibrator availability checking
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            -1
                        )
                    )
                } else {
                    vibrator.vibrate(100)
                }
            }
        } catch (ex: Exception) {
        }
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * Builds the full number and stores its parts as a side effect: country code 966 with
     * "501234567" gives "+966501234567", and MOBILE_NO and COUNTRY_CODE are written to the
     * preferences.
     */
    fun appendedNumber():String{
        return if (this::countryView.isInitialized) {
            pref?.edit()?.putString("MOBILE_NO",mobileNoET?.text?.toString()?.trim()?.toString())?.apply()
            Global.getSharedPrefs(FacebookSdk.getApplicationContext()).edit().putString("COUNTRY_CODE",countryView.selectedCountryCode.toString()).apply()
            ("${countryView.selectedCountryCodeWithPlus}${mobileNoET?.text?.toString()?.trim()?.toString()}")
        } else {
            // Before countryView is set, only the trimmed local number is returned and nothing is
            // stored.
            mobileNoET?.text?.toString()?.trim()?.toString()!!
        }
    }

    fun sendVerificationCodeToMobile() {
        Log.d("Check_FOR_FLOWs", "sendVerificationCodeToMobile: ")
        // Does nothing until onCreateView has set auth; the outcome arrives in callbacks.
        if (this::auth.isInitialized) {
            // The 10-second timeout bounds how long Firebase waits to read the SMS itself before
            // onVerificationCompleted can no longer fire.
            val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(appendedNumber())       // Phone number to verify
                .setTimeout(10L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(activity as LoginActivity)                 // Activity (for callback binding)
                .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)

        }
    }

    /**
     * Clears the error and PIN first; the second consecutive tap shows the email offer instead of
     * sending, and every other tap resends.
     */
    fun resendVerificationCode() {
        errorTV.visibility = View.GONE
        pinCodeET.text?.clear()
        // Example: first tap moves resentCodeTries from 0 to 1 and resends; after the countdown,
        // the next tap shows the dialog.
        if (resentCodeTries == 1){
            rootView.timeTV.isEnabled = true
            // Accepting the dialog resets the counter, re-enables the number field and switches to
            // email login.
            fun resendOTPlinkClicked(){
                resentCodeTries = 0
                mobileNoET?.isEnabled = true
                getOTPviaEmail()
            }
            Global.showBasicAlertV2(
                requireContext(),
                R.drawable.info,
                "Get OTP via Email",
                "It seems you are not getting code at your mobile, try to get OTP at your email address.",
                false,
                ::resendOTPlinkClicked
            )
        }else{
            // Resets the countdown to 60 and greys out timeTV; the ticking itself restarts only in
            // codesent or onCodeSent.
            seconds = 60
            resentCodeTries++

            rootView.timeTV.isEnabled = false
            rootView.timeTV.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_600
                )
            )
            rootView.timeTV.text = "New code has been sent"

            if (Global.appSettings.backend_otp_service == true) {

            // The country id comes from the picker's numeric code, and the number from
            // appendedNumber, which also refreshes the stored prefs.
            val sendOTP = SendOTP()
            sendOTP.country_id = countryView.selectedCountryCode.toInt()
            sendOTP.phone_number = appendedNumber().trim()


                apiService =
                (requireContext().applicationContext as ApplicationClass).apiInterface
            apiService?.sendOTP(sendOTP)
                ?.enqueue(object : Callback<CallResponse> {
                    override fun onResponse(
                        call: Call<CallResponse>,
                        response: Response<CallResponse>
                    ) {
                        // A successful reply restarts the code-sent UI and countdown; an error
                        // reply or network failure reopens the resend link at once.
                        if (response.isSuccessful) {

                           codesent()

                        } else {
                            Log.d("Check_FOR_FLOWs", "onCodeSent: ")
                            showResendAgain()
                        }
                    }

                    override fun onFailure(call: Call<CallResponse>, t: Throwable) {

                        Log.d("Check_FOR_FLOWs", "onCodeSent: ")
                        showResendAgain()
                    }

                })

        } else{


            // Firebase resend needs the token from an earlier onCodeSent; the number is built
            // directly here, so the prefs are not rewritten, and a new onCodeSent restarts the
            // timer.
            resendToken?.let {
                val options = PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber("${countryView.selectedCountryCodeWithPlus}${mobileNoET?.text.toString().trim()}")       // Phone number to verify
                    .setTimeout(10L, TimeUnit.SECONDS) // Timeout and unit
                    .setActivity(activity as LoginActivity)                 // Activity (for callback binding)
                    .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
                    .setForceResendingToken(it)     // ForceResendingToken from callbacks
                    .build()
                PhoneAuthProvider.verifyPhoneNumber(options)
            }
        }
    }
    }

    /**
     * Returns early when detached; setting seconds to 0 is what lets the next timeTV tap resend.
     */
    private fun showResendAgain() {
        val ctx = context ?: return
        seconds = 0
        rootView.timeTV.isEnabled = true
        rootView.timeTV.setTextColor(ContextCompat.getColor(ctx, R.color.dark_shade))
        rootView.timeTV.text = getString(R.string.resendcode)
    }

    /**
     * Dims and disables the activity's fab and shows progress, then signs in with a credential
     * built from storedVerificationId and the PIN field; any exception is only logged.
     */
    fun verifyMobileNumber(toString: String, trim: String) {
        try {
            val code = pinCodeET.text.toString()
            loginAC.fab.alpha = 0.5F
            loginAC.fab.isEnabled = false
            loginAC.progressBar.visibility = View.VISIBLE
            val credential = PhoneAuthProvider.getCredential(storedVerificationId, code)
            signInWithPhoneAuthCredential(credential)
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }
    }

    /**
     * Posts {"mobile_number": phoneNumber} to getAuthCode on a background thread; a user in the
     * reply dismisses the dialog and starts the code-sent UI, while a network error or error reply
     * re-enables the field, sends STOP_PROGRESS and shows an alert.
     */
    fun getVerificationCodeFromEmail(phoneNumber: String) {
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
        val jsonObject = JSONObject()
        jsonObject.put("mobile_number", phoneNumber)
        val bodyRequest = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        doAsync {
            val response = try {
                apiService!!.getAuthCode(bodyRequest).execute()
            } catch (e: java.io.IOException) {
                uiThread {
                    mobileNoET?.isEnabled = true
                    onButtonPressed(Uri.parse("STOP_PROGRESS"))
                    Global.showBasicAlert(context, R.drawable.info, "Info", e.localizedMessage ?: "", false, null)
                }
                return@doAsync
            }
            if (response.isSuccessful) {
                Log.e("Success", "${response.errorBody()}-${response.message()}")
                // A successful reply with no body only dismisses the progress dialog.
                val user = response.body() as User?
                val loginActivity = activity as LoginActivity
                uiThread {
                    loginActivity.pd.dismiss()
                    if (user != null) {
                        codesent()
                    }
                }
            } else {
                uiThread {
                    mobileNoET?.isEnabled = true
                    onButtonPressed(Uri.parse("STOP_PROGRESS"))
                    Global.showBasicAlert(context, R.drawable.info, "Info", response.message(), false, null)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        // Firebase read the SMS itself; fillingAutoCode wraps setText so the PIN watcher reports
        // the code but leaves verification to the sign-in below.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            fillingAutoCode = true
            pinCodeET.setText(credential.smsCode)
            fillingAutoCode = false
            pinCodeET.requestFocus()

            signInWithPhoneAuthCredential(credential)
        }

        // Restores the number field, fab and progress bar so the user can try again.
        override fun onVerificationFailed(e: FirebaseException) {
            mobileNoET?.isEnabled = true
            loginAC.fab.alpha = 1f
            loginAC.fab.isEnabled = true
            mobileNoET?.isEnabled = true
            loginAC.fab.visibility = View.VISIBLE
            loginAC.progressBar.visibility = View.INVISIBLE
            // Only this exact message offers the email route; any other text, including another
            // wording of the same error, shows the plain alert.
            if (e.localizedMessage!! == "We have blocked all requests from this device due to unusual activity. Try again later."){
                fun errorOTPventlinkClicked(){
                    getOTPviaEmail()
                }
                Global.showBasicAlertV4(
                    context,
                    R.drawable.info,
                    e.localizedMessage,
                    "",
                    "Get OTP Through Email",
                    "Cancel",
                    false,
                    ::errorOTPventlinkClicked
                )
            }else{
                Global.showBasicAlert(context, R.drawable.info, "Info", e.localizedMessage, false, null)
            }
            when (e) {
                is FirebaseAuthInvalidCredentialsException -> {
                    // Invalid request
                }

                is FirebaseTooManyRequestsException -> {
                    // The SMS quota for the project has been exceeded
                }
            }
        }

        // Stores the id and token for later verification and resends, then runs the same swap and
        // countdown as codesent.
        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            // Save verification ID and resending token so we can use them later
            storedVerificationId = verificationId
            resendToken = token
            seconds = 60
            // Fades the number form out; only when the fade ends do the layouts swap and the fab
            // hide.
            mobileNoLayout.animate()
                .translationY(0F)
                .alpha(0.0F)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        loginAC.fab.alpha = 1F
                        loginAC.fab.isEnabled = true
                        loginAC.fab.visibility = View.GONE

                        loginAC.progressBar?.visibility = View.INVISIBLE
                        mobileNoET?.isEnabled = true
                        mobileNoLayout.visibility = View.GONE
                        rootView.mobileNoCodeVerificationLayout.visibility = View.VISIBLE
                        // The 100 ms delay lets the PIN form become visible before focus and the
                        // soft keyboard are requested.
                        pinCodeET.postDelayed({
                            pinCodeET.requestFocus()

                            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.showSoftInput(pinCodeET, InputMethodManager.SHOW_IMPLICIT)
                        }, 100) // delay in milliseconds
                        pinCodeET.requestFocus()
                    }
                })

            // Shows the number as "+" plus country code plus the typed number.
            mobileNoTV?.text = "+${countryView.selectedCountryCode}${mobileNoET?.text.toString().trim()}"
            // A fresh Timer each time, because the previous one may have been cancelled.
            timer1 = Timer(true)
            val timerTask1 = object : TimerTask() {
                // Runs on the Timer thread and posts each tick to the main thread. With delay 0
                // the first tick fires at once, taking 60 to 59, so seconds hits 0 about 59
                // seconds in, when the resend link turns on and the timer stops.
                override fun run() {
                    handler1.post {
                        if (seconds > 0) {
                            seconds -= 1
                        }
                        if (seconds == 0) {
                            rootView.timeTV.isEnabled = true
                            rootView.timeTV.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.dark_shade
                                )
                            )
                            rootView.timeTV.text =
                                getString(R.string.resendcode)
                            rootView.timeTV.clearAnimation()
                            timer1.cancel()
                            handler1.removeCallbacksAndMessages(null)
                        } else {
                            rootView.timeTV.isEnabled = false
                            rootView.timeTV.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.grey_600
                                )
                            )
                            rootView.timeTV.text =
                                "$seconds ${getString(R.string.secondleftfornewcoderequest)}"
                        }
                    }

                }
            }
            timer1.schedule(timerTask1, 0, 1000)
        }
    }

    /**
     * Same swap and countdown as onCodeSent, but without touching storedVerificationId or
     * resendToken; the backend and email paths use this.
     */
    fun codesent() {
        Log.d("Check_FOR_FLOWs", "onCodeSent: ")
        seconds = 60
        mobileNoLayout.animate()
            .translationY(0F)
            .alpha(0.0F)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    loginAC.fab.alpha = 1F
                    loginAC.fab.isEnabled = true
                    loginAC.fab.visibility = View.GONE

                    loginAC.progressBar?.visibility = View.INVISIBLE
                    mobileNoET?.isEnabled = true
                    mobileNoLayout.visibility = View.GONE
                    rootView.mobileNoCodeVerificationLayout.visibility = View.VISIBLE
                    pinCodeET.postDelayed({
                        pinCodeET.requestFocus()

                        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.showSoftInput(pinCodeET, InputMethodManager.SHOW_IMPLICIT)
                    }, 100) // delay in milliseconds
                    pinCodeET.requestFocus()
                }
            })


        mobileNoTV?.text = "+${countryView.selectedCountryCode}${mobileNoET?.text.toString().trim()}"
        timer1 = Timer(true)
        val timerTask = object : TimerTask() {
            override fun run() {
                // Each tick runs on the main thread: below 0 is never reached, greyed text shows
                // the seconds left, and at 0 the resend link is enabled and the timer stopped.
                handler1.post {
                    if (seconds > 0) {
                        seconds -= 1
                    }
                    if (seconds == 0) {
                        rootView.timeTV.isEnabled = true
                        rootView.timeTV.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark_shade
                            )
                        )
                        rootView.timeTV.text =
                            getString(R.string.resendcode)
                        rootView.timeTV.clearAnimation()
                        timer1.cancel()
                        handler1.removeCallbacksAndMessages(null)
                    } else {
                        rootView.timeTV.isEnabled = false
                        rootView.timeTV.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.grey_600
                            )
                        )
                        rootView.timeTV.text =
                            "$seconds ${getString(R.string.secondleftfornewcoderequest)}"
                    }
                }

            }
        }
        timer1.schedule(timerTask, 0, 1000)
    }

    /**
     * Stops ticks before the view goes, since each tick touches rootView and requireContext.
     */
    override fun onDestroyView() {
        timer1.cancel()
        handler1.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
     fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // The completion listener is scoped to the LoginActivity, so it is dropped if that
        // activity stops first.
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(activity as LoginActivity) { task ->
                if (task.isSuccessful) {

                    // After a successful sign-in the local number and country code are saved
                    // before the ID token is fetched.
                    Global.getSharedPrefs(FacebookSdk.getApplicationContext()).edit().putString("MOBILE_NO", mobileNoET?.text.toString().trim()).apply()
                    Global.getSharedPrefs(FacebookSdk.getApplicationContext()).edit().putString("COUNTRY_CODE", countryView.selectedCountryCode.toString()).apply()
                    getToken()

                } else {
                    // Only a rejected code shows errorTV; every failure re-enables the controls.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        errorTV.visibility = View.VISIBLE
                    }
                    loginAC.fab.alpha = 1F
                    loginAC.fab.isEnabled = true
                    mobileNoET?.isEnabled = true
                    loginAC.progressBar.visibility = View.INVISIBLE
                }
            }
    }

    fun getToken() {
        // Relies on the sign-in that just succeeded for currentUser; true forces a new ID token
        // rather than a cached one.
        FirebaseAuth.getInstance().currentUser!!.getIdToken(true)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result?.token
                    val loginActivity = activity as LoginActivity

                    // The token is kept on LoginActivity and saved under FCM_AUTH_TOKEN before the
                    // host hears PIN_CODE_VERIFIED.
                    if (token != null) {
                        loginActivity.firebaseAuthToken = token

                        Global.getSharedPrefs(FacebookSdk.getApplicationContext()).edit().putString("FCM_AUTH_TOKEN", token).apply()
                    }
                    listener!!.onFragmentInteraction(Uri.parse("PIN_CODE_VERIFIED"))

                    /** STOP TIMER */
                    timer1.cancel()
                    handler1.removeCallbacksAndMessages(null)
                    /** EMPTY TEXT FIELDS */
                    mobileNoET?.isEnabled = true
                    mobileNoET?.setText("")
                    pinCodeET.setText("")
                } else {
                    // On a token failure the controls come back and the error is only logged.
                    loginAC.fab.alpha = 1F
                    loginAC.fab.isEnabled = true
                    mobileNoET?.isEnabled = true
                    loginAC.progressBar.visibility = View.INVISIBLE
                    Log.e("exception", "${task.exception}")
                }
            }
    }




    companion object {
        /**
         * Set to the newest instance in onCreateView.
         */
        var mobileFragmentLogin:MobileFragmentLogin? = null
        /**
         * Both arguments default to empty strings and are read back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String = "", param2: String = "") =
            MobileFragmentLogin().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }

    }

    /**
     * Restarts the activity with its own intent and a fade, after adding an empty "bundle" extra.
     */
    protected fun transitionRecreate() {
        val activity: Activity? = activity
        val intent = activity!!.intent
        val b = Bundle()
        intent.putExtra("bundle", b)
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity.startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the Facebook CallbackManager so FbLogin's callback fires.
        if (callbackManager != null )
            callbackManager!!.onActivityResult(requestCode, resultCode, data);
    }

    fun transitionRecreate(s: String) {

    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
