/*
 * Hosts a card checkout page in a WebView and hands a card token back to the activity that started
 * it through setResult. onCreate reads the "URL" and "3DS" extras, loads the page, and installs a
 * WebViewClient that checks each finished page URL for "checkout_success" or "checkout_error". On
 * success the "cko-session-id" query parameter is either returned directly as TOKEN after two
 * seconds (when "3DS" is "true") or passed to verifyCheckoutCard. That method calls the API on a
 * background thread and returns the server's cardToken instead. Failures are logged through
 * ApplicationClass.logError and end with result code 0, either from an alert callback or after a
 * two-second delay; apiService and pref are set in onCreate before any of this can run.
 */
package com.lanvaria.conference463383.paymentCard

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global

import java.util.Timer
import java.util.TimerTask

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class WebViewAC : BaseActivity() {
    lateinit var webview: WebView

    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    lateinit var pd: ProgressDialog
    var url_3ds: Boolean? = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_ac)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref

        webview = findViewById(R.id.webview)
        pd = Global.getProgressDialog(this)
        pd.setCancelable(false)
        pd.setMessage("Please wait")

        // JavaScript must be on for the javascript: URL that clicks the 'wp-submit' element once
        // the success page has loaded.
        webview.settings.javaScriptEnabled = true

        // Missing extras become empty strings, and the 3DS branches below run only when the "3DS"
        // extra is exactly "true", so "TRUE" or an absent extra takes the server-verification
        // path.
        val myUrl = intent.getStringExtra("URL") ?: ""
        val url3ds = intent.getStringExtra("3DS") ?: ""

        webview.loadUrl(myUrl)

        webview.webViewClient = object : WebViewClient() {
            //Web View Override Function
            override fun onPageFinished(view: WebView?, url: String?) {
                // The success marker is tested first, so a URL that contains both
                // "checkout_success" and "checkout_error" is handled as a success.
                if (url!!.contains("checkout_success")) {
                    try {
                        // submit the page's form once the checkout has succeeded
                        webview.loadUrl("javascript:(function(){document.getElementById('wp-submit').click();})();")

                        // If the query parameter is absent, the !! throws and the catch at the end
                        // of this block only logs, so no result is set on that path.
                        val sessionId = Uri.parse(url).getQueryParameter("cko-session-id")!!
                        if (sessionId.isNotEmpty()) {

                            // For example, with "3DS" set to "true" and a URL ending in
                            // ?cko-session-id=sid_1, "sid_1" itself is returned as TOKEN;
                            // otherwise it is sent to the API and exchanged for a card token.
                            if(url3ds == "true") {
                                // onPageFinished runs on the main thread, so this Handler posts
                                // back to it. The daemon Timer fires on its own thread after 2000
                                // ms, and handler.post moves setResult and finish back to the main
                                // thread.
                                val handler = Handler()
                                val timer = Timer(true)
                                timer.schedule(object : TimerTask() {
                                    override fun run() {
                                        handler.post {
                                            // The activity's own launching intent is reused as the
                                            // result, so the caller gets its original extras plus
                                            // TOKEN.
                                            intent.putExtra("TOKEN", sessionId)
                                            setResult(RESULT_OK, intent)
                                            finish()
                                        }
                                    }
                                }, 2000)
                            }else{
                                verifyCheckoutCard(sessionId)
                            }
                        } else {
                            (applicationContext as ApplicationClass).logError(
                                "Session key not found",
                                "onPageFinished ",
                                ""
                            )
                            // Handed to the alert as its callback; it ends the activity with
                            // result code 0, which equals RESULT_CANCELED.
                            val fn = Runnable {
                                setResult(0)
                                finish()
                            }
                            Global.showBasicAlert(
                                this@WebViewAC,
                                R.drawable.info,
                                "Card Unsuccessful add",
                                "Your card unable to add",
                                false,
                                fn
                            )
                        }
                    } catch (ex: Exception) {
                        (applicationContext as ApplicationClass).logError(
                            "Exception: $ex",
                            "Webview URL Loading",
                            ""
                        )
                    }
                } else if (url.contains("checkout_error")) {
                    // error
                    (applicationContext as ApplicationClass).logError(
                        "Error in URL Block",
                        "Card Failed",
                        ""
                    )

                    // With 3DS, an error page that still carries a session id returns it with
                    // RESULT_OK, exactly as the success path does. Without a session id nothing is
                    // set, and the WebView stays open.
                    if(url3ds == "true") {
                        val sessionId = Uri.parse(url).getQueryParameter("cko-session-id") ?: ""
                        if (sessionId.isNotEmpty()) {
                            if(url3ds == "true") {
                                val handler = Handler()
                                val timer = Timer(true)
                                timer.schedule(object : TimerTask() {
                                    override fun run() {
                                        handler.post {
                                            intent.putExtra("TOKEN", sessionId)
                                            setResult(RESULT_OK, intent)
                                            finish()
                                        }
                                    }
                                }, 2000)
                            }

                        }
                    }
                    else{
                        // Without 3DS, an error page closes the activity with code 0 after two
                        // seconds and shows no alert.
                        val handler = Handler()
                        val timer = Timer(true)
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                handler.post {
                                    setResult(0)
                                    finish()
                                }
                            }
                        }, 2000)
                    }
                }
            }
        }
    }

    // verify checkout card if success
    fun verifyCheckoutCard(session_id: String) {
        // In Anko's doAsync the first lambda is the exception handler and runs on the background
        // thread, so it switches to the UI thread before showing the alert. The trailing lambda is
        // the background work.
        doAsync({ ex ->
            runOnUiThread {
                (applicationContext as ApplicationClass).logError(
                    "Exception: $ex",
                    "Verify CheckOut Card - Api (/rental/verfiy-checkout-card/)",
                    ""
                )
                Global.showBasicAlert(
                    this@WebViewAC,
                    R.drawable.info,
                    "Card Unsuccessful add",
                    "Your card unable to add",
                    false,
                    Runnable {
                        setResult(0)
                        finish()
                    }
                )
            }
        }) {

            // The user id comes from the "USER_ID" preference and falls back to 0 when it is
            // unset.
            val call = apiService?.verifyCheckoutCard(
                pref!!.getLong("USER_ID", 0),
                session_id
            )
            // execute() is synchronous, so it blocks only this background thread; a network or
            // parsing exception lands in the handler above.
            val response = call!!.execute()
            // A non-2xx response is logged and gets the same alert as an exception.
            if (response.isSuccessful) {
                uiThread {
                    // The match ignores case and accepts any substring, so a status of "SUCCESS"
                    // or "Verification Success" both count as success.
                    if (response.body()!!.status.contains("Success", true)) {
                        val handler = Handler()
                        val timer = Timer(true)
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                handler.post {
                                    val resultIntent = intent
                                    // Here TOKEN carries the server's cardToken rather than the
                                    // session id that the 3DS path returns.
                                    resultIntent.putExtra("TOKEN", response.body()!!.cardToken)
                                    setResult(RESULT_OK, resultIntent)
                                    finish()
                                }
                            }
                        }, 2000)
                    } else {
                        val fn = Runnable {
                            setResult(0)
                            finish()
                        }
                        (applicationContext as ApplicationClass).logError(
                            response.body()!!.status,
                            "Verify CheckOut Card Failed - Api (/rental/verfiy-checkout-card/)",
                            ""
                        )
                        // The alert shows the server's status text as its message, so the user
                        // sees the reason the API gave.
                        Global.showBasicAlert(
                            this@WebViewAC,
                            R.drawable.info,
                            "Card Unsuccessful add",
                            response.body()?.status,
                            false,
                            fn
                        )
                    }
                }
            } else {
                (applicationContext as ApplicationClass).logError(
                    "${response.errorBody()} | ${response.message()}",
                    "Verify CheckOut Card - Api (/rental/verfiy-checkout-card/)",
                    ""
                )
                // Alert calls need the main thread, so the failure alert for a non-2xx response is
                // posted there through uiThread.
                uiThread {
                    Global.showBasicAlert(
                        this@WebViewAC,
                        R.drawable.info,
                        "Card Unsuccessful add",
                        "Your card unable to add",
                        false,
                        Runnable {
                            setResult(0)
                            finish()
                        }
                    )
                }
            }
        }
    }
}
