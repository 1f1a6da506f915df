/*
 * Runs an email one-time-code login: the user enters an email, the screen asks the backend to send
 * a code, then shows a countdown and a 4-digit code field. A tap on the send button goes through
 * sendOTP to visibleOTPVerifyViews, which starts a Timer whose ticks are posted to a main-thread
 * Handler that lowers the shared seconds counter. Typing four characters or pressing verify calls
 * verifyOTP. When verification returns a user with a positive ID, setUserInPref saves the user
 * fields to SharedPreferences and fcmRegistration marks the login and opens MainActivity. The
 * isClickAble flag blocks repeat send taps while a send is under way.
 */
package com.lanvaria.conference463383.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityOTPEmailACBinding
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.FcmUser
import com.lanvaria.conference463383.models.OTPResponse
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask

class OTPEmailAC : AppCompatActivity() {
    private lateinit var binding: ActivityOTPEmailACBinding
    /**
     * Shown when a send starts; the send callbacks dismiss it, or fcmRegistration does after a
     * login.
     */
    lateinit var pd: ProgressDialog
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null

    /**
     * Timer ticks run on the Timer's own thread, so each tick is posted here to change views and
     * seconds on the UI thread.
     */
    var handler1 = Handler(Looper.getMainLooper())
    /**
     * sendOTP sets this to 60 and verifyOTP sets it to 0; a tap on timeTV resends only when it is
     * 0.
     */
    var seconds = 60
    /**
     * A daemon timer; visibleOTPVerifyViews swaps in a new instance because a cancelled Timer
     * cannot be scheduled again.
     */
    var timer1 = Timer(true)

    /**
     * True while a send is under way; every send outcome, including a failed check, sets it back
     * to false.
     */
    var isClickAble = false
    var tokenFCM: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOTPEmailACBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fetches the push token in the background and saves it as FCM_ID; fcmRegistration later
        // reads that key and falls back to "-1" if it was never saved.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token: String ->
                tokenFCM = token
                Log.w("TAG", "token should not be null...")
                pref!!.edit().putString("FCM_ID", token).apply()
            }
            .addOnFailureListener { }
            .addOnCanceledListener { }
            .addOnCompleteListener { task ->
                Log.v("TAG", "Token request complete: " + task.isSuccessful)
            }
        // The application object supplies the shared API client and preferences used by every
        // later call.
        val ac = applicationContext as ApplicationClass
        apiService = ac.apiInterface
        pref = ac.pref
        pd = Global.getProgressDialog(this)
        pd.setMessage("Please wait...")
        binding.sendOTPBtn.setOnClickListener {
            if (!isClickAble) {
                isClickAble = true
                pd.show()
                // trim { it <= ' ' } strips spaces and control characters from both ends, so blank
                // input gets an error and no request is made.
                if (binding.emailET.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (isEmailValid) {
                        Global.hideKeyboard(this@OTPEmailAC)
                        sendOTP()
                    } else {
                        // isEmailValid has already put the error on the field, so this only resets
                        // the guard and the dialog for another try.
                        isClickAble = false
                        pd.dismiss()
                    }
                } else {
                    binding.emailET.error = "Please enter email address"
                    isClickAble = false
                    pd.dismiss()
                }
            }
        }
        binding.emailPINCodeET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Submits as soon as four characters are in; the trimmed check inside rejects
                // padding, e.g. " 123" has length 4 but trims to 3, so it gets the error.
                if (s.toString().length == 4) {
                    if (binding.emailPINCodeET.text.toString().isNotEmpty() && binding.emailPINCodeET.text.toString().trim { it <= ' ' }.length == 4) {
                        verifyOTP()
                    } else binding.emailPINCodeET.error = "Enter Complete Pin Code"
                }
            }
        })
        // Stops the timer and drops pending ticks before finishing, so no posted tick touches
        // views after the screen closes.
        binding.backBtnIV.setOnClickListener {
            timer1.cancel()
            handler1.removeCallbacksAndMessages(null)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.verifyButton.setOnClickListener {
            if (binding.emailPINCodeET.text.toString().isNotEmpty() && binding.emailPINCodeET.text.toString().trim { it <= ' ' }.length == 4) {
                verifyOTP()
            } else binding.emailPINCodeET.error = "Enter Complete Pin Code"
        }
        // timeTV also serves as a resend link: once the countdown is at 0, a tap runs the send
        // button's full check again.
        binding.timeTV.setOnClickListener {
            if (seconds == 0) {
                binding.sendOTPBtn.performClick()
            }
        }
    }

    /**
     * The getter has a side effect: an invalid address also sets an error on the email field.
     */
    private val isEmailValid: Boolean
        get() {
            val pattern = Patterns.EMAIL_ADDRESS
            val isValid = pattern.matcher(binding.emailET.text.toString().trim { it <= ' ' }).matches()
            if (!isValid) binding.emailET.error = "Enter valid email address"
            return isValid
        }

    private fun sendOTP() {
        val user = User()
        user.email = binding.emailET.text.toString().trim { it <= ' ' }
        // Copies the email into the label that visibleOTPVerifyViews reveals above the code field.
        binding.customerEmailAddressET.text = binding.emailET.text.toString().trim { it <= ' ' }
        // Reset before the request so that the countdown started on success begins from 60.
        seconds = 60
        Log.d("TAG", "sendOTP: ${user}")
        apiService?.sendOTPatEmail(user)?.enqueue(object : Callback<CallResponse?> {
            override fun onResponse(call: Call<CallResponse?>, response: Response<CallResponse?>) {
                pd.dismiss()
                if (response.isSuccessful) {
                    // The status match ignores case and accepts a substring, so "Success" passes,
                    // unlike the exact match in verifyOTP.
                    if (response.body()?.status?.contains("success", true) == true) {
                        isClickAble = false
                        visibleOTPVerifyViews()
                    } else {
                        Log.e("Response", response.message() + "-" + response.errorBody())
                        Global.showBasicAlert(this@OTPEmailAC, R.drawable.info, "Web Service Error", response.message(), false, null)
                        isClickAble = false
                    }
                } else {
                    Log.e("Response", response.message() + "-" + response.errorBody())
                    Global.showBasicAlert(this@OTPEmailAC, R.drawable.info, "Web Service Error", response.message(), false, null)
                    isClickAble = false
                }
            }

            override fun onFailure(call: Call<CallResponse?>, t: Throwable) {
                isClickAble = false
                pd.dismiss()
                Global.showBasicAlert(this@OTPEmailAC, R.drawable.info, "Web Service Error", t.message, false, null)
            }
        })
    }

    private fun verifyOTP() {
        val response = OTPResponse()
        response.email = binding.emailET.text.toString().trim { it <= ' ' }
        // The code goes out as an Int, so leading zeros are dropped: "0123" is sent as 123.
        response.code_number = binding.emailPINCodeET.text.toString().toInt()

        //UI operations
        seconds = 0
        binding.sendOTPBtn.alpha = 0.5f
        binding.sendOTPBtn.isEnabled = false
        resetTimerOnNextButton()
        Global.hideKeyboard(this@OTPEmailAC)

        Log.d("TAG", "verifyOTP: ${response}")
        apiService?.verifyOTPEmail(response)?.enqueue(object : Callback<OTPResponse?> {
            override fun onResponse(call: Call<OTPResponse?>, response: Response<OTPResponse?>) {
                if (response.isSuccessful) {
                    // An exact, case-sensitive match; a null status does not match.
                    if (response.body()?.status.contentEquals("success")) {
                        // A null ID counts as 0; only a positive ID saves a login, otherwise the
                        // screen just returns RESULT_OK to its caller.
                        if ((response.body()?.data?.ID ?: 0L) > 0L) {
                            Log.e("User", "" + response.body()?.data?.userName + " : " + response.body()?.data?.mobileNo)
                            val user = response.body()?.data
                            if (user != null) setUserInPref(user)
                            else {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        } else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } else {
                        // A rejected code turns sending back on and shows the server's message on
                        // the PIN field.
                        binding.sendOTPBtn.alpha = 1f
                        binding.sendOTPBtn.isEnabled = true
                        binding.emailPINCodeET.error = response.body()?.message
                    }
                } else {
                    binding.sendOTPBtn.alpha = 1f
                    binding.sendOTPBtn.isEnabled = true
                    Global.showBasicAlert(this@OTPEmailAC, R.drawable.info, "Info", "Something went wrong", false, null)
                }
            }

            // A network failure only turns the send button back on; the user sees no message.
            override fun onFailure(call: Call<OTPResponse?>, t: Throwable) {
                binding.sendOTPBtn.alpha = 1f
                binding.sendOTPBtn.isEnabled = true
            }
        })
    }

    /**
     * Moves to the verify phase: locks the email field, shows the code views and starts the
     * countdown.
     */
    private fun visibleOTPVerifyViews() {
        binding.sendOTPBtn.alpha = 0.5f
        binding.sendOTPBtn.isEnabled = false
        binding.emailET.isEnabled = false
        binding.emailET.isClickable = false
        binding.headingCodeTV1.visibility = View.VISIBLE
        binding.customerEmailAddressET.visibility = View.VISIBLE
        binding.emailPINCodeET.visibility = View.VISIBLE
        binding.verifyButton.visibility = View.VISIBLE
        binding.timeTV.visibility = View.VISIBLE
        timer1 = Timer(true)
        // Delay 0 and period 1000, so the first tick runs at once: 60 becomes 59 right away, and 0
        // is reached after 59 more seconds.
        timer1.schedule(object : TimerTask() {
            override fun run() {
                handler1.post {
                    seconds--
                    if (seconds <= 0) {
                        binding.sendOTPBtn.alpha = 1f
                        binding.sendOTPBtn.isEnabled = true
                        binding.emailET.isEnabled = true
                        binding.emailET.isClickable = true
                        binding.timeTV.text = getString(R.string.resend_code)
                        binding.timeTV.clearAnimation()
                        timer1.cancel()
                        handler1.removeCallbacksAndMessages(null)
                    } else binding.timeTV.text = seconds.toString() + " seconds left for new code request"
                }
            }
        }, 0, 1000)
    }

    /**
     * Shared teardown: turns the email field and send button back on, shows the resend text and
     * stops all pending ticks.
     */
    private fun resetTimerOnNextButton() {
        binding.sendOTPBtn.alpha = 1f
        binding.sendOTPBtn.isEnabled = true
        binding.emailET.isEnabled = true
        binding.emailET.isClickable = true
        binding.timeTV.text = getString(R.string.resend_code)
        binding.timeTV.clearAnimation()
        timer1.cancel()
        handler1.removeCallbacksAndMessages(null)
    }

    /**
     * Each key is written by its own apply(); USER_NAME joins first and last name with one space.
     */
    private fun setUserInPref(user: com.lanvaria.conference463383.models.User) {
        pref!!.edit().putString("AUTH_TOKEN", user.extraField2).apply()
        pref!!.edit().putString("BOOKING_TIMER", user.userName).apply()
        pref!!.edit().putString("USER_NAME", user.firstName + " " + user.lastName).apply()
        pref!!.edit().putLong("USER_ID", user.ID).apply()
        pref!!.edit().putInt("RENTING_IN", user.rentingIn).apply()
        pref!!.edit().putString("MY_REF_CODE", user.referralCode).apply()
        val ac = applicationContext as ApplicationClass
        // Runs in the background without waiting, so fcmRegistration and the move to the next
        // screen go ahead at once.
        lifecycleScope.launch {
            ac.getPaymentGateway()
        }
        fcmRegistration()
    }

    private fun fcmRegistration() {
        val user = FcmUser()
        user.active = true
        // "-1" stands in for a token that never arrived, and 0 for a missing user ID.
        user.fcmKey = pref!!.getString("FCM_ID", "-1")!!
        user.userID = (pref!!.getLong("USER_ID", 0))
        user.username = pref!!.getString("USER_NAME", "-1")
        Log.e("User", "" + Gson().toJson(user))
        // IS_LOGIN is saved before moving on; finishAffinity then closes this activity and those
        // below it in the task before MainActivity opens.
        pref!!.edit().putBoolean("IS_LOGIN", true).apply()
        pd.dismiss()
        finishAffinity()
        Global.changeActivity(this@OTPEmailAC, MainActivity::class.java, true)
    }

}
