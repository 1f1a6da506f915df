/*
 * A payment menu screen that applies the saved language before inflating its layout, then takes
 * the shared API client and preferences from the application object. Taps close the screen, open
 * chat, open the card list with payment and default-card flags set, or open the payment screen.
 */
package com.lanvaria.conference463383.paymentCard

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants

import java.util.Locale

class PaymentMenuAC : AppCompatActivity() {

    var pref: SharedPreferences? = null
    var apiService: ApiInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale must be set before setContentView, so the inflated layout resolves its
        // strings in the chosen language.
        loadLocate()
        setContentView(R.layout.activity_payment_menu_a_c)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref

        findViewById<ImageView?>(R.id.nav_menu)!!.setOnClickListener {
            finish()
        }
        findViewById<ImageView?>(R.id.whatsapp)!!.setOnClickListener {
            startActivity(Intent(this, Chat::class.java))
        }

        findViewById<LinearLayout?>(R.id.paymentCardsBtn)!!.setOnClickListener {
            // Both extras are set to true, so the card list opens for payment with the default
            // card selected.
            startActivity(Intent(this, CardListAC::class.java)
                .putExtra("Payment", true)
                .putExtra("default_card", true))
        }

        findViewById<LinearLayout?>(R.id.paymentsBtn)!!.setOnClickListener {
            startActivity(Intent(this, PaymentAC::class.java))
        }
    }

    private fun loadLocate() {
        // A null or empty language code falls back to English: for example, "" yields
        // Locale("en").
        val language = if (Constants.getLanguageCode().isNullOrEmpty()) {
            "en"
        } else {
            Constants.getLanguageCode()
        }
        setLocate(language.toString())
    }
    /**
     * Sets the process-wide default locale and rewrites this activity's base resources, so later
     * resource lookups here use the given language.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
