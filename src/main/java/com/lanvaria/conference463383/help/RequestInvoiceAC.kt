/*
 * Shows the signed-in user's bookings and lets them request an invoice for one. onCreate applies
 * the saved language, builds the screen and, one second later, calls getBookingHistoryList, which
 * fetches bookings off the main thread and either fills the list or shows the no-records text.
 * Tapping a row runs itemClicked, which vibrates and submits a request naming that booking.
 * bookingHistoryList is shared state: the fetch replaces it, and the click handler reads from it
 * by row position.
 */
package com.lanvaria.conference463383.help

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.BookingInvoiceAdapter
import com.lanvaria.conference463383.databinding.ActivityRequestInvoiceAcBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class RequestInvoiceAC : BaseActivity() {
    lateinit var binding:ActivityRequestInvoiceAcBinding
    var apiService: ApiInterface? = null
    var bookingRV: RecyclerView? = null
    internal var pref: SharedPreferences? = null
    internal var bookingHistoryList = arrayListOf<BookingHistory>()
    internal var bookingHistoryAdapter: BookingInvoiceAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the layout is inflated, so the inflated views pick up resources for the
        // chosen locale.
        loadLocate()
        binding = ActivityRequestInvoiceAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Loadershow.setImageView(
            binding.closeBtn,
            R.drawable.ic_back_arrow,
            this
        )
        binding.closeBtn.setOnClickListener {
            finish()
        }
        binding.progressBar.visibility = View.VISIBLE
        binding.noRecordFoundTV.visibility = View.INVISIBLE

        // The cast requires the app's Application class to be ApplicationClass, or a
        // ClassCastException is thrown here.
        val app = applicationContext as ApplicationClass
        apiService = app.apiInterface
        pref = app.pref

        bookingRV = findViewById(R.id.bookingHistoryRV)
        bookingRV!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val decoration = SpaceItemDecoration(0, 0, 0, 2)
        bookingRV!!.addItemDecoration(decoration)

        // Load the booking history after a one second delay
        Timer("DelayTask", false).schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own background thread, not the UI thread, so
                // getBookingHistoryList changes views only inside uiThread or runOnUiThread
                // blocks.
                getBookingHistoryList()
            }
        },1000)
    }

    fun getBookingHistoryList() {
        // Any exception thrown in the block goes to this handler, including a network failure or a
        // null body hitting the !! below. The handler hides the spinner and shows the server-down
        // alert. A missing USER_ID is sent as 0.
        doAsync({ e ->
            Log.e("Call failed", e.toString())
            runOnUiThread {
                binding.progressBar.visibility = View.GONE
                Global.showBasicAlert(this@RequestInvoiceAC, R.drawable.info, getString(R.string.web_server_down_title), getString(R.string.web_server_down), false, null)
            }
        }) {
            val response = apiService!!.getBookingHistory(pref!!.getLong("USER_ID", 0)).execute()
            if (response.isSuccessful) {
                if (!response.body()!!.isEmpty()) {
                    // The list is replaced rather than appended to, and a new adapter is built
                    // around it. Row positions therefore match indices into this list.
                    bookingHistoryList = response.body() as ArrayList<BookingHistory>
                    uiThread {
                        bookingHistoryAdapter = BookingInvoiceAdapter(this@RequestInvoiceAC, bookingHistoryList, itemClicked)
                        bookingRV!!.adapter = bookingHistoryAdapter
                        binding.progressBar.visibility = View.GONE
                        binding.noRecordFoundTV.visibility = View.INVISIBLE
                    }
                } else {
                    Log.e("Empty", "Empty")
                    uiThread {
                        binding.progressBar.visibility = View.GONE
                        binding.noRecordFoundTV.visibility = View.VISIBLE
                    }
                }
            } else {
                Log.e("Call failed", response.errorBody().toString())
                uiThread {
                    binding.progressBar.visibility = View.GONE
                    // Only a 404 shows the alert. Any other error code just hides the spinner and
                    // leaves both the list and the no-records text empty.
                    if (response.code() == 404){
                        Global.showBasicAlert(this@RequestInvoiceAC, R.drawable.info, getString(R.string.web_server_down_title), getString(R.string.web_server_down), false, null)
                    }
                }
            }
        }
    }

    /**
     * postion indexes bookingHistoryList, the same list handed to the adapter. The description is
     * the Request_Invoice string with the booking id appended directly, so for id 57 it ends in
     * "57".
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, isClick: Boolean) {
            vibratePhone()
            val bookingInfo = BookingID()
            bookingInfo.user_id = pref!!.getLong("USER_ID", 0)
            bookingInfo.description = getString(R.string.Request_Invoice) + bookingHistoryList[postion].id
            // Failures such as network errors are reported as a long toast, using the localized
            // message when one exists.
            doAsync({ e ->
                runOnUiThread { Toast.makeText(this@RequestInvoiceAC, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show() }
            }) {
                val response = apiService!!.submitIssue(bookingInfo).execute()
                if (response.isSuccessful) {
                    uiThread {
                        // finish is passed to the alert as its callback, so the screen is not
                        // closed right away.
                        Global.showBasicAlert(this@RequestInvoiceAC, R.drawable.success, getString(R.string.Request_Sent), getString(R.string.Request_Successfully_Sent), false, Runnable {
                            finish()
                        })
                    }
                } else {
                    val app = applicationContext as ApplicationClass
                    // The error text and HTTP message are sent to the app's logger, tagged with
                    // the endpoint they came from.
                    app.logError(response.errorBody()!!.string() + " | " + response.message(), "Submit Issue - Request Invoice - Api (/rental/UserHelp/)", "")
                    Log.e("errorBody", response.errorBody().toString())
                    uiThread { Toast.makeText(this@RequestInvoiceAC, "${response.code()} ${response.message()}", Toast.LENGTH_LONG).show() }
                }
            }
        }
    }

    /**
     * Vibrates once for 100 ms. API 26 and later use VibrationEffect; older versions use the
     * legacy call. Every exception is swallowed, so a vibration failure never stops the invoice
     * request.
     */
    internal fun vibratePhone() {
        try {
            val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrate for 100 milliseconds
            if (v.hasVibrator()) {
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    //deprecated in API 26
                    v.vibrate(100)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Falls back to "en" when Constants.languageCode is null or empty.
     */
    private fun loadLocate() {
        var language = com.lanvaria.conference463383.utils.Constants.languageCode
        if (language == null || language.isEmpty())
            language = "en"
        setLocate(language)
    }

    /**
     * Sets the process-wide default Locale and updates the base context's resources. The new
     * Configuration carries only the locale, and every other field stays at its default.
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
