/*
 * Shows one FAQ web page inside a WebView, with a back arrow that closes the activity. Before the
 * layout is inflated, it applies the saved language code both as the default locale and to the
 * base context's resources, so the views inflated afterwards use that language.
 */
package com.lanvaria.conference463383.help

import android.content.res.Configuration
import android.os.Bundle
import android.webkit.WebViewClient
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityFaqAcBinding
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Loadershow
import java.util.Locale

class FaqAC : BaseActivity() {

    private lateinit var binding: ActivityFaqAcBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityFaqAcBinding.inflate(layoutInflater)
        setContentView(binding.root)


        Loadershow.setImageView(binding.navMenu, R.drawable.ic_back_arrow, this)

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl("https://www.rentalapp.example/uae-car-rental-faqs")

        binding.navMenu.setOnClickListener {
            finish()
        }

    }

    private fun loadLocate() {

        val data = Constants.languageCode

        // A null or empty code falls back to English: null gives "en", while "fr" is passed
        // through unchanged.
        setLocate(if (data.isNullOrEmpty()) "en" else data);
    }

    /**
     * Changes the process-wide default from Locale.getDefault() as well as this activity's base
     * resources, so other code that reads the default sees it too.
     */
    fun setLocate(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }
}
