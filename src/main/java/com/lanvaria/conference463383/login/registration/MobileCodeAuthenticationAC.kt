/*
 * Verifies a phone number passed in as the MOBILENO extra by SMS code and returns a Firebase ID
 * token to the caller. onCreate requests a code, and the callbacks object saves the verification
 * ID and resend token, then runs a 60-second countdown that controls the resend link. Entering six
 * characters shows the submit button, which builds a credential from the code and signs in;
 * automatic verification goes straight to sign-in. A successful sign-in fetches a fresh ID token
 * and finishes with RESULT_OK and a TOKEN extra, while the back button or a verification failure
 * finishes with result 0.
 */
package com.lanvaria.conference463383.login.registration

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityMobileCodeAuthenticationAcBinding
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class MobileCodeAuthenticationAC : BaseActivity() {

    lateinit var binding: ActivityMobileCodeAuthenticationAcBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Null until the first onCodeSent, and the resend link does nothing while it is null.
     */
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    var firebaseAuthToken = ""
    var handler1 = Handler()
    /**
     * Shared by the countdown and the resend link: each tick lowers it, and the link acts only
     * when it is 0.
     */
    var seconds = 60
    /**
     * Replaced by a new timer on every onCodeSent; this initial instance is never scheduled.
     */
    var timer1 = Timer(true)
    /**
     * Empty until onCodeSent supplies the ID that verifyMobileNumber pairs with the typed code.
     */
    var storedVerificationId = ""
    var userMobileNo = ""
    private var pref: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated so the layout's strings resolve in the saved
        // language.
        loadLocate()
        binding = ActivityMobileCodeAuthenticationAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        auth = FirebaseAuth.getInstance()
        userMobileNo = intent.getStringExtra("MOBILENO") ?: ""

        binding.backBtnIV.setOnClickListener {
            // 0 is RESULT_CANCELED, the same result the verification-failure alert produces.
            setResult(0)
            finish()
        }

        binding.pinET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // A complete code has six digits
                if (p0.toString().length == 6) {
                    Global.hideKeyboard(this@MobileCodeAuthenticationAC)
                    // The button shows only at exactly six characters; any other length hides it
                    // and also hides an old error message.
                    binding.fab.visibility = View.VISIBLE
                } else {
                    binding.fab.visibility = View.INVISIBLE
                    binding.errorTV.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.fab.setOnClickListener {
            if (binding.pinET.text.toString().length > 0) {
                verifyMobileNumber()
            }
        }


        binding.timeTV.setOnClickListener {
            // Once the countdown has ended, request a new code with the saved resend token.
            val token = resendToken
            if (seconds == 0 && token != null) {
                // Setting 60 here blocks further taps from sending more requests, because the
                // countdown is stopped until onCodeSent starts a new timer.
                seconds = 60
                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    userMobileNo,
                    60,
                    TimeUnit.SECONDS,
                    this@MobileCodeAuthenticationAC,
                    callbacks,
                    token
                )
            }
        }

        binding.mobileNoTV.text = "" + userMobileNo
        // The first request carries no resend token; its outcome arrives through callbacks, a
        // property initialised before onCreate runs.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            userMobileNo,
            60,
            TimeUnit.SECONDS,
            this,
            callbacks
        )
    }

    private val callbacks = object :
        PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            // This callback will be invoked in two situations:
            // 1 - Instant verification. In some cases the phone number can be instantly
            //     verified without needing to send or enter a verification code.
            // 2 - Auto-retrieval. On some devices Google Play services can automatically
            //     detect the incoming verification SMS and perform verification without
            //     user action.
            binding.pinET?.setText(credential.smsCode)
            binding.pinET?.requestFocus()
            // Filling the field triggers the six-digit watcher, which shows the button, but
            // sign-in starts here without waiting for a tap.
            signInWithPhoneAuthCredential(credential)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            // Every failure shows an alert whose Runnable ends the screen with result 0; the type
            // checks below take no action.
            Global.showBasicAlert(
                this@MobileCodeAuthenticationAC,
                com.lanvaria.conference463383.R.drawable.info,
                "Info",
                e.localizedMessage,
                false,
                Runnable {
                    setResult(0)
                    finish()
                }
            )

            if (e is FirebaseAuthInvalidCredentialsException) {
                // Invalid request
            } else if (e is FirebaseTooManyRequestsException) {
                // The SMS quota for the project has been exceeded
            }
        }

        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
        ) {
            // The SMS verification code has been sent to the provided phone number, we
            // now need to ask the user to enter the code and then construct a credential
            // by combining the code with a verification ID.

            // Save verification ID and resending token so we can use them later
            storedVerificationId = verificationId
            resendToken = token
            // Restarting at 60 lets a resent code reuse the same countdown.
            seconds = 60
            binding.mobileNoTV?.text = "" + userMobileNo
            val animation1: Animation = AnimationUtils.loadAnimation(
                FacebookSdk.getApplicationContext(),
                com.lanvaria.conference463383.R.anim.bounse
            )
            // A daemon timer ticks every 1000 ms, starting at once, and posts each tick to
            // handler1 so the views change on the main thread. For example, the first tick turns
            // 60 into 59, so 0 arrives on the 60th tick, about 59 seconds after the code was sent.
            timer1 = Timer(true)
            timer1.schedule(object : TimerTask() {
                override fun run() {
                    handler1.post {
                        seconds--
                        if (seconds == 0) {
                            binding.timeTV.text = "" + getString(R.string.resend_code)
                            binding.timeTV.clearAnimation()
                            // Cancelling stops further ticks until the next onCodeSent creates a
                            // new timer.
                            timer1.cancel()
                            handler1.removeCallbacksAndMessages(null)
                        } else {
                            binding.timeTV.text = "" +
                                    Global.numberFormatValue!!
                                        .format(seconds.toDouble()) + " " +
                                    getString(R.string.secondsleftfornewcoderequest)
                        }
                    }

                }
            }, 0, 1000)
        }
    }

    fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {

        // The listener is bound to this activity, so the Tasks API removes it when the activity
        // stops.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this) {
            if (it.isSuccessful) {
                getToken()
            } else {
                // Only a rejected code shows the error; any failure restores the button and
                // progress bar.
                if (it.exception is FirebaseAuthInvalidCredentialsException) {
                    binding.errorTV.visibility = View.VISIBLE

                }
                binding.fab.alpha = 1f
                binding.fab.isEnabled = true
                binding.progressBar.visibility = View.INVISIBLE

            }
        }
    }


    fun getToken() {
        // Requests a refreshed token instead of a cached one; the non-null assertion depends on
        // the sign-in that just succeeded having set currentUser.
        FirebaseAuth.getInstance().currentUser!!.getIdToken(true)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    val idToken = it.result.token
                    // Stopping the countdown before finishing keeps queued ticks from writing to
                    // views after the activity ends.
                    timer1.cancel()
                    handler1.removeCallbacksAndMessages(null)
                    firebaseAuthToken = idToken!!
                    val data = Intent()
                    data.putExtra("TOKEN", firebaseAuthToken)
                    // -1 is RESULT_OK, and the caller reads the token from the TOKEN extra.
                    setResult(-1, data)
                    finish()
                } else {
                    // A failed token fetch is only logged, so the screen stays open.
                    Log.e("exception", "" + it.exception)
                }
            }
    }


    private fun loadLocate() {
        pref = (this.applicationContext as ApplicationClass).getPref()
        val selectedLang =
            pref?.getString(Constants.SELECT_LANG, "")
        val lang: String
        // A missing or empty saved choice falls back to English, so both null and an empty string
        // give "en".
        lang = if ((selectedLang ?: "").isEmpty()) {
            "en"
        } else {
            "" + selectedLang
        }
        setLocate(lang)
    }

    /**
     * Changes the JVM default locale and replaces the base context's resource configuration with
     * one that carries only this locale.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        baseContext.resources.updateConfiguration(
            configuration,
            baseContext.resources.displayMetrics
        )
    }

    fun verifyMobileNumber() {
        try {
            val verificationCode = binding.pinET?.text.toString()
            // The button stays dimmed and disabled during sign-in; signInWithPhoneAuthCredential
            // restores it only on failure, since success goes on to getToken.
            binding.fab.alpha = 0.5f
            binding.fab.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            // Pairs the typed code with the verification ID saved by the latest onCodeSent; any
            // exception raised along the way is only logged.
            PhoneAuthProvider.getCredential(storedVerificationId, verificationCode)?.let {
                signInWithPhoneAuthCredential(credential = it)
            }
        } catch (ex: Exception) {
            Log.e("Ex", "" + ex.toString())

        }
    }
}
