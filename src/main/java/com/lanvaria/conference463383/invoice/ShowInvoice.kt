/*
 * Fetches an invoice's file name from the backend and opens the matching PDF in an external
 * viewer. onCreate reads the invoice id, type, rental flag and file type from the launching
 * intent. getInvoice then posts these through the ApiInterface held by ApplicationClass. A
 * response with status true leads to showInvoice, which builds the full link and fires an
 * ACTION_VIEW intent. Any other outcome hides the progress bar and shows the no-record view. The
 * nested WebViewClient swaps the progress bar and the WebView around each page load.
 */
package com.lanvaria.conference463383.invoice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityShowInvoiceBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.InvoicePostCall
import com.lanvaria.conference463383.models.ShowInvoiceCall
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowInvoice :AppCompatActivity() {
    var apiService :ApiInterface? = null
    private lateinit var loadWebView : WebView
    private var pref : SharedPreferences? = null
    lateinit var binding : ActivityShowInvoiceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadWebView = findViewById<View>(R.id.webView) as WebView
        // The client is given the binding's progress bar so it can swap it with the WebView when a
        // page starts and finishes.
        loadWebView.webViewClient = AppWebViewClients(binding.progressBar)
        loadWebView.settings.setSupportZoom(true)
        loadWebView.settings.builtInZoomControls = true
        loadWebView.settings.javaScriptEnabled = true

        // The API client and the preferences both come from the application object, so this
        // activity uses the same instances as the rest of the app.
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        binding.chatIV.setOnClickListener {
            startActivity(Intent(this,Chat::class.java))
        }
        binding.navMenu.setOnClickListener {
            finish()
        }

        val invoice = intent.getStringExtra(Constants.INVOICE)
        // Without an invoice extra no request is made and the title text stays as laid out.
        if (invoice != null){
            val invoiceType = intent.getStringExtra(Constants.INVOICE_TYPE)
            // IS_RENTAL defaults to 0 when the caller does not supply it.
            val isRental = intent.getIntExtra(Constants.IS_RENTAL,0)
            val fileType = intent.getStringExtra(Constants.FILE_TYPE)
            // Type and file type are asserted non-null, so any caller that passes an invoice must
            // also pass both of these extras.
            getInvoice(invoice,invoiceType!!,isRental,fileType!!)
            binding.textView12.text = "Invoice # $invoice"
        }
    }

    private fun getInvoice(invoice : String,type : String,rental : Int,file : String){
        val invoicePostCall = InvoicePostCall()
        invoicePostCall.invoice_id = invoice
        invoicePostCall.is_rental = rental
        invoicePostCall.action_type = type
        invoicePostCall.file_type = file

        // Retrofit's enqueue runs the call in the background and delivers the callbacks on the
        // main thread, which is why they can update views directly.
        apiService?.postInvoice(invoicePostCall)?.enqueue(object : Callback<ShowInvoiceCall>{
            override fun onResponse(call: Call<ShowInvoiceCall>, response: Response<ShowInvoiceCall>) {
                if (response.isSuccessful){
                    // Only a body whose status is exactly true counts as success; a null body, or
                    // a status that is false or null, falls through to the no-record view.
                    if (response.body() != null && response.body()?.status == true){
                        showInvoice(response.body()?.data?.file_name!!)
                    }else{
                        binding.progressBar.visibility = View.GONE
                        binding.noRecord.visibility = View.VISIBLE
                    }
                }else{
                    binding.progressBar.visibility = View.GONE
                    binding.noRecord.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<ShowInvoiceCall>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                binding.noRecord.visibility = View.VISIBLE
            }

        })
    }
    // Opens the invoice PDF in an external viewer app
    private fun showInvoice(url :String){
        // The response carries only the file name, which is appended to a fixed invoices base path
        // to form the link handed to the viewer.
        val fullURL = "https://invoices.example/erp/media/invoices/$url"
        try {
            var photoURI = Uri.parse(fullURL)
            var intent = Intent(Intent.ACTION_VIEW)
            // Data and type are set together because setData alone would clear the type; the PDF
            // MIME type limits matching to apps that handle PDFs.
            intent.setDataAndType(photoURI, "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }catch(ex :ActivityNotFoundException){
            // startActivity throws when no installed app can handle the PDF intent, so the user
            // sees this toast instead of a crash.
            Toast.makeText(this@ShowInvoice, "No PDF Viewer Installed", Toast.LENGTH_LONG).show()
        }


    }
    /**
     * The class is inner so it can reach the activity's loadWebView, while the progress bar is
     * passed in at construction.
     */
    inner class AppWebViewClients(private val progressBar : ProgressBar) :
        WebViewClient() {
        /**
         * Returning true after loadUrl keeps link navigation inside this WebView instead of
         * handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
            // The WebView stays hidden during loading so only the spinner shows until
            // onPageFinished reverses both.
            loadWebView.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
            loadWebView.visibility = View.VISIBLE
        }
    }

}
