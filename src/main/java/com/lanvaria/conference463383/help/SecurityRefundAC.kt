/*
 * Screen that sends a security refund request for the signed-in user. On create it sets the
 * locale, inflates the layout and takes the API service and preferences from the application
 * object; these must be set before the send button is used. Tapping send vibrates, builds a
 * request from the stored user id and a fixed description, and runs the blocking call on a
 * background thread. The result returns to the UI thread either as a success alert whose callback
 * closes the screen, or as a toast with the HTTP status or the exception text.
 */
package com.lanvaria.conference463383.help

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.widget.Toast
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivitySecurityRefundAcBinding
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SecurityRefundAC : BaseActivity() {

    private lateinit var binding: ActivitySecurityRefundAcBinding
    private var pref: SharedPreferences? = null
    var apiService: ApiInterface? = null
    lateinit var applicationClass : ApplicationClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before the layout is inflated so that the inflated views pick up
        // strings in the chosen language.
        loadLocate()
        binding = ActivitySecurityRefundAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applicationClass = (applicationContext as ApplicationClass)
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref

        Loadershow.setImageView(binding.navMenu, R.drawable.ic_back_arrow, this@SecurityRefundAC)

        binding.navMenu.setOnClickListener {
            finish()
        }
        binding.sendRequest.setOnClickListener {
            vibratePhone()
            val bookingID = BookingID()
            // A missing USER_ID entry reads as 0, and the request is still sent with that id.
            bookingID.user_id = pref!!.getLong("USER_ID", 0)
            bookingID.description = "Security Refund"
            doAsync {
                try {
                    val call = apiService!!.submitIssue(bookingID)
                    // execute() blocks until the server answers, which is why the call runs inside
                    // doAsync rather than on the main thread.
                    val response = call.execute()
                    if(response.isSuccessful){
                        uiThread {
                            Global.showBasicAlert(this@SecurityRefundAC, R.drawable.success,
                                getString(R.string.Request_Sent), getString(R.string.Request_Successfully_Sent), false) {
                                finish()
                            }
                        }
                    }else{
                        // Status code and reason are joined, e.g. a 500 answer gives "500 Internal
                        // Server Error" in the toast.
                        val message = "${response.code()} ${response.message()}"
                        (applicationContext as ApplicationClass).logError("${response.errorBody()?.string()} | ${response.message()}","Submit Issue - Security Refund - Api (/rental/UserHelp/)","")
                        // This logs the error body object itself; its text was already read for
                        // the logError call.
                        Log.e("errorBody","${response.errorBody()}")
                        uiThread {
                            Toast.makeText(this@SecurityRefundAC, message, Toast.LENGTH_LONG).show()
                        }
                    }
                } catch (ex: Exception) {
                    // Network failures and a null apiService hitting !! both end here; the toast
                    // falls back to toString() when the exception has no localized message.
                    Log.e("SecurityRefundAC", "Submit Issue - Security Refund failed", ex)
                    uiThread {
                        Toast.makeText(this@SecurityRefundAC, ex.localizedMessage ?: ex.toString(), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Gives a 100 ms pulse: API 26 and later use a one-shot VibrationEffect at default amplitude,
     * older versions the plain millisecond overload, and devices without a vibrator are skipped.
     */
    private fun vibratePhone() {
        try {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(100)
                }
            }
        } catch (ex: Exception) {
            // Vibration is optional feedback; failures are ignored
        }
    }


    /**
     * Uses "en" when the stored language code is null or empty.
     */
    private fun loadLocate() {
        var lang = Constants.languageCode
        if (lang == null || lang.isEmpty())
            lang = "en"
        setLocate(lang)
    }

    /**
     * Builds a fresh Configuration holding only the locale and applies it to the base context's
     * resources; it also changes the process-wide default Locale.
     */
    fun setLocate(Lang: String) {

        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }
}
