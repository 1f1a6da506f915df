/*
 * Shows one fixed help page in a WebView inside the app's base activity.
 */
package com.lanvaria.conference463383

import android.os.Bundle
import android.webkit.WebViewClient
import com.lanvaria.conference463383.databinding.WebviewactBinding

/** The FAQ page, opened from the help screen. */
class WebViewAct : BaseActivity() {

    private lateinit var binding: WebviewactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to a browser app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://www.rentalapp.example/uae-car-rental-faqs")
    }
}
