/*
 * Checks the form on the device, builds a CardDetail and saves it in one background call, then
 * reports the server's status on the main thread. loadLocate runs before the layout is inflated,
 * so the layout's strings come from the chosen language, or English when none is set.
 */
package com.lanvaria.conference463383.paymentCard

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityAddCardAcBinding
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Adds a deposit card (POST /rental/card_info/). RESULT_OK tells the opening list to reload.
 */
class AddCardAC : BaseActivity() {
    lateinit var binding: ActivityAddCardAcBinding
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityAddCardAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        binding.progressBar.visibility = View.GONE

        binding.closeBtn.setOnClickListener { finish() }
        binding.fab.setOnClickListener { saveCard() }
    }

    private fun saveCard() {
        // Spaces and dashes are removed before the length check, so "1234 5678 9012 3456" becomes
        // 16 digits, which is within 12 to 19.
        val number = binding.cardNumberET.text.toString().filter { it.isDigit() }
        val name = binding.cardHolderNameET.text.toString().trim()
        val expiry = binding.cardExpiryData.text.toString().trim()
        val cvv = binding.cardCvvET.text.toString().trim()
        // The checks run in order and the first failure wins, so only one toast is shown.
        val message = when {
            number.length !in 12..19 -> "Enter a valid card number"
            name.isEmpty() -> "Enter the card holder name"
            // Accepts a two-digit month from 01 to 12, a slash and a two-digit year: "07/27"
            // passes, while "7/27" and "13/27" fail.
            !Regex("(0[1-9]|1[0-2])/\\d{2}").matches(expiry) -> "Enter the expiry date as MM/YY"
            cvv.length !in 3..4 -> "Enter a valid CVV"
            else -> null
        }
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            return
        }
        val card = CardDetail()
        card.user_id = pref!!.getLong("USER_ID", 0)
        card.card_number = number
        card.card_holder_name = name
        card.expiry_date = expiry
        // The regex has already fixed the shape, so "07/27" gives month "07" and year "27".
        card.month = expiry.substring(0, 2)
        card.year = expiry.substring(3)
        card.type = if (binding.debitcardrb.isChecked) "debit" else "credit"
        binding.progressBar.visibility = View.VISIBLE
        // The button stays disabled until the response arrives, so one tap sends one request.
        binding.fab.isEnabled = false
        doAsync {
            val response = apiService!!.saveCardDB(card).execute()
            uiThread {
                binding.progressBar.visibility = View.GONE
                binding.fab.isEnabled = true
                // A missing body or status counts as a failure, and the alert then shows a generic
                // message instead of the status.
                val status = response.body()?.status ?: ""
                if (response.isSuccessful && status.contains("success", true)) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Global.showBasicAlert(this@AddCardAC, R.drawable.info, getString(R.string.Sorry),
                        status.ifEmpty { "Something went wrong" }, false, null)
                }
            }
        }
    }

    private fun loadLocate() {
        // A null or empty language code falls back to en; the process default locale is changed as
        // well, so later Locale-dependent formatting follows it.
        val language = if (Constants.getLanguageCode().isNullOrEmpty()) "en" else Constants.getLanguageCode()
        val locale = Locale(language.toString())
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
