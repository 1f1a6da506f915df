/*
 * Shows the support chat screen, setting up the Crisp chat client only when no Crisp instance
 * exists yet, and records each visit with both Adjust and Firebase Analytics. A logged-in user's
 * stored id goes to both trackers, and a guest is reported as "0". The preferences come from the
 * application object and must be assigned before initializeCrisp runs, since it reads login state
 * and contact details from them.
 */
package com.lanvaria.conference463383.help

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.widget.AppCompatButton

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Global

import im.crisp.sdk.Crisp

class Chat : BaseActivity() {

    private lateinit var pref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initializeCrisp reads the preferences, so they are loaded first
        pref = (applicationContext as ApplicationClass).pref
        // When Crisp already exists, its earlier setup is kept and initializeCrisp is skipped; in
        // both branches the layout is set only after that check.
        if (Crisp.getInstance() != null) {
            setContentView(R.layout.activity_chat)
        } else {
            initializeCrisp()
            setContentView(R.layout.activity_chat)
        }
        val adjustEvent = AdjustEvent(AdjustToken.Chat.token)
        val bundle = Bundle()
        // USER_ID falls back to 0 when missing, so a logged-in user with no stored id is reported
        // as "0", the same as a guest.
        if (pref.getBoolean("IS_LOGIN", false)) {
            bundle.putString("user_id", pref.getLong("USER_ID", 0).toString())
            adjustEvent.addCallbackParameter("user_id", pref.getLong("USER_ID", 0).toString())
        } else {
            bundle.putString("user_id", "0")
            adjustEvent.addCallbackParameter("user_id", "0")
        }
        Adjust.trackEvent(adjustEvent)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent("chat", bundle)

        findViewById<AppCompatButton>(R.id.closeChat).setOnClickListener {
            finish()
        }
    }

    /**
     * Sets the site and locale, then adds contact data, id and segment only for logged-in users;
     * any exception is caught, leaving the screen open with whatever setup finished before the
     * failure.
     */
    fun initializeCrisp() {
        try {
            Crisp.initialize(this)
            Crisp.getInstance().setWebsiteId("YOUR_CRISP_WEBSITE_ID")
            Crisp.getInstance().setLocale("en")
            if (pref.getBoolean("IS_LOGIN", false)) {
                Crisp.User.setEmail("" + pref.getString("BOOKING_TIMER", ""))
                // Country code and number are joined directly, and a missing part becomes an empty
                // string, so code "+1" with no number gives "+1".
                Crisp.User.setPhone(pref.getString("COUNTRY_CODE", "") + pref.getString("MOBILE_NO", ""))
                val user_id = pref.getLong("USER_ID", 0)
                Crisp.Session.setData("Platform", "Android")
                Crisp.Session.setData("user_id", user_id.toString())
                // For a city name "Paris" the segment becomes "app-chat-Paris-Android".
                Crisp.Session.setSegments("app-chat-" + Global.cityname + "-" + "Android")
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

}
