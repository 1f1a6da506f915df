/*
 * Shows the page whose URL comes in the "KEY" intent extra inside a WebView. The header reads
 * Terms & Conditions only when that URL equals the terms address, otherwise Privacy Policy; the
 * menu button finishes the screen.
 */
package com.lanvaria.conference463383.login.registration

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.lanvaria.conference463383.databinding.ActivityTermAndConditionBinding

class TermAndCondition : AppCompatActivity() {

    lateinit var binding : ActivityTermAndConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTermAndConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra or null intent becomes the text "null", which takes the privacy title
        // and is loaded as the URL.
        var keyValue = intent?.getStringExtra("KEY").toString()

        if (keyValue == "https://www.rental.example/terms-and-conditions"){
            binding.textView12.text = "Terms & Conditions"
        }else{
            binding.textView12.text = "Privacy Policy"
        }


        // Setting a WebViewClient keeps link navigation inside this WebView; cache and history are
        // cleared before the load.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.clearCache(true)
        binding.webview.clearHistory()
        binding.webview.settings.javaScriptEnabled  = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true

        binding.webview.loadUrl(keyValue)


        binding.navMenu.setOnClickListener {
            finish()
        }
    }
}
