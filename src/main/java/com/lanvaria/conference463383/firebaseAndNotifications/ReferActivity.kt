/*
 * Lets the user share a referral code and link. onCreate applies the locale, reads name, user id
 * and referral code from shared preferences, disables the copy and invite buttons, then starts two
 * independent async calls. A Retrofit request fetches referral discount details into referrerTV,
 * and Firebase Dynamic Links shortens a long link that carries the referral code. Only a
 * successful shortening enables the buttons and composes shareTextMessage, so sharing waits until
 * that text exists.
 */
package com.lanvaria.conference463383.firebaseAndNotifications

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityReferBinding
import com.lanvaria.conference463383.models.ReferalDiscount
import com.lanvaria.conference463383.rest.ApiClient
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferActivity : AppCompatActivity() {


    /**
     * Assigned only when shortening succeeds; it falls back to Uri.EMPTY if the result holds no
     * link.
     */
    private lateinit var shortLink: Uri
    lateinit var binding: ActivityReferBinding
    /**
     * Text sent by the invite button and copied by referalLink; it stays empty until generateLink
     * succeeds.
     */
    private var shareTextMessage: String = ""
    private lateinit var name: String
    private var userID: Long = 0
    private lateinit var apiInterface: ApiInterface
    private var pref: SharedPreferences? = null

    /**
     * Set with currency by getCityFromAPI from the response, defaulting to 0.0 when the field is
     * absent.
     */
    private var discountAmount = 0.0

    private var currency: String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityReferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pref = Global.getSharedPrefs(this)

        // A missing USER_NAME yields "" and a missing USER_ID yields 0.
        name = pref!!.getString("USER_NAME", "")!!
        userID = pref!!.getLong("USER_ID", 0)

        // Sends shareTextMessage as plain text through ACTION_SEND, passing the intent straight to
        // startActivity.
        binding.invite.setOnClickListener() {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                shareTextMessage
            )
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }


        binding.closeBtn.setOnClickListener() {
            finish()
        }


        // Disabled until the short link has been generated
        binding.referalLink.alpha = 0.5f
        binding.referalLink.isEnabled = false

        binding.invite.alpha = 0.5f
        binding.invite.isEnabled = false


        // Copies shareTextMessage, which holds the name, code and short link, to the clipboard.
        binding.referalLink.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText("16842753", shareTextMessage)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@ReferActivity, "Code copied", Toast.LENGTH_SHORT).show()
        }


        // Shows the stored referral code, or an empty label when none is stored.
        binding.referalLink.text = pref!!.getString("MY_REF_CODE", "")

        getCityFromAPI()

        generateLink()

    }


    /**
     * Requests referral details for the stored RENTING_IN value. If pref exists but the key is
     * missing, getInt returns 0 and 0 is sent; 1 is sent only when pref is null.
     */
    private fun getCityFromAPI() {
        val retrofit = ApiClient.getClient(this)!!
        apiInterface = retrofit.create(ApiInterface::class.java)
        apiInterface.getReferalAmount( pref?.getInt("RENTING_IN", 0)?:1
        )

            .enqueue(object : Callback<ReferalDiscount?> {
            override fun onResponse(
                call: Call<ReferalDiscount?>,
                response: Response<ReferalDiscount?>
            ) {
                if (response.isSuccessful) {
                    if (response?.body() != null ) {
                        // Currency, discount and description are used only when the call
                        // succeeded, the body is present and status is true; every other response
                        // clears referrerTV.
                        if(response.body()!!.status){
                            currency = response.body()?.data?.currency?:"AED"
                            // Missing fields fall back to "AED" and 0.0, so a response without
                            // data still leaves usable values.
                            discountAmount = response.body()?.data?.discount_amount?:0.000
                            Loadershow.setTextView(binding.referrerTV,response.body()?.data?.referrer_description,this@ReferActivity,pref!!)
                        }else {
                            binding.referrerTV.text = ""
                        }
                    }else {
                        binding.referrerTV.text = ""
                    }
                }else {
                    binding.referrerTV.text = ""
                }

            }

            // A network failure leaves referrerTV and the discount fields unchanged.
            override fun onFailure(call: Call<ReferalDiscount?>, t: Throwable) {

            }
        })
    }


    /**
     * Builds a long Dynamic Link whose target carries the referral code as a query parameter. The
     * app package, title from R.string.refer_title and a description repeating the code are added
     * as further parameters by plain string concatenation.
     */
    private fun generateLink() {

        val temp = "https://app.carrent.example/?&link=https://www.carrent.example/?referrerCode=" +
                pref!!.getString("MY_REF_CODE", "") +
                "&apn=com.lanvaria.conference463383" +
                "&ibi=YOUR_IOS_BUNDLE_ID" +
                "&isi=YOUR_APP_STORE_ID&st="+
                   getString(R.string.refer_title) + "&sd=Install And GET Reward, when you will register " +
                  "with referral code " + pref?.getString("MY_REF_CODE", "") +
                "&si=https://carrent.example/landing/images/logo.png&utm_source=REFER&efr=1"


        Log.d("REFERRAL", temp)
       
        // The completion listener is bound to this activity, so Firebase drops it once the
        // activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(Uri.parse(
                temp
                    )
            )
            .buildShortDynamicLink()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {

                    // Both buttons are enabled and brought to full opacity only here, once there
                    // is a link to share.
                    binding.referalLink.visibility = View.VISIBLE
                    binding.referalLink.isEnabled = true
                    binding.referalLink.alpha = 1f

                    binding.invite.alpha = 1f
                    binding.invite.isEnabled = true

                    // Short link created
                    shortLink = task.result?.shortLink ?: Uri.EMPTY
                    // For name N and code C this gives "N has invited you to become part of
                    // CarRent", a blank line, "Use Referral Code C", then the short link on its
                    // own line.
                    shareTextMessage = "" +
                            name +
                            " has invited you to become part of CarRent \n\nUse Referral Code " + pref!!.getString("MY_REF_CODE", "") + " \n  " +
                            shortLink.toString()
                    
                } else {
                    // On failure the result is only logged; the buttons stay disabled and
                    // shareTextMessage stays empty.
                    Log.d("REFERRAL", "it ${task.exception} ")
                }

            }.addOnFailureListener() {
                Log.d("REFERRAL", "it $it ")
            }

    }


    /**
     * Uses "en" when Constants.languageCode is null or empty, otherwise its string value.
     */
    private fun loadLocate() {
        val languageToLoad: String = if (Constants.languageCode.isNullOrEmpty()) {
            "en"
        } else {
            Constants.languageCode.toString()
        }
        setLocate(languageToLoad)
    }


    /**
     * Sets the JVM default locale and applies it through a fresh Configuration to the base
     * context's resources before the layout is inflated.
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
