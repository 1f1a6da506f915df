/*
 * Shows a feedback form for a finished customer call, built from intent extras: a starting star
 * rating, a title, a call id and two JSON lists of reasons that become two checkable chip groups.
 * The "went wrong" group, the question title and the comment field appear for ratings under 4, and
 * the "went well" group appears for 4 and above; moving the rating bar swaps them. Pressing OK
 * collects the checked chip ids from the visible group, packs them with the comment, the stored
 * user id and the whole-number rating, and sends them on a background thread. A successful
 * response clears a stored message-type value and closes the screen, while an exception or error
 * response shows an alert on the UI thread.
 */
package com.lanvaria.conference463383.customerCallFeedback

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ExperienceFeedbackCustomercallBinding
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Locale

class CustomerCallExperienceFeedBackAC : BaseActivity() {
    lateinit var binding: ExperienceFeedbackCustomercallBinding
    /**
     * Both apiService and pref are taken from ApplicationClass in onCreate, and the submit handler
     * dereferences them with !!, so they must be set before OK can be pressed.
     */
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //language work
        loadLocate()
        binding = ExperienceFeedbackCustomercallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var feedbackArray = arrayListOf<CustomerFeedback>()
        val rdo1Array = ArrayList<RatingResponse>()
        val rdo2Array = ArrayList<RatingResponse>()
        val app = applicationContext as ApplicationClass
        apiService = app.apiInterface
        pref = app.pref
        // Each pair holds a reason id and its text; the id later becomes the chip's view id, which
        // is how a checked chip is mapped back to a reason id at submit time.
        val chipInicatorArray1 = ArrayList<Pair<Int, String?>>()
        val chipInicatorArray2 = ArrayList<Pair<Int, String?>>()
        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        val chipGroupWentWell = findViewById<ChipGroup>(R.id.chipGroupWentWell)
        val selectedChipIds = ArrayList<Int>()

        val call_title = findViewById<TextView>(R.id.txt1)
        val txtQ=findViewById<TextView>(R.id.txtQ)
        // The "callDataWentWrong" list fills chipGroup and the "callDataWentWell" list fills
        // chipGroupWentWell.
        val call_dataWentWrongProductList = intent.getStringExtra("callDataWentWrong")
        val call_dataWentProductList = intent.getStringExtra("callDataWentWell")

        val gson = Gson()
        // The TypeToken keeps the generic element type, so Gson builds RatingResponse objects for
        // each entry; Gson produces an ArrayList for a List target, which fits the declared
        // ArrayList type.
        val listType = object : TypeToken<List<RatingResponse>>() {}.type
        val rdo_rating_product_id1: ArrayList<RatingResponse> = gson.fromJson(call_dataWentWrongProductList, listType)
        val rdo_rating_product_id2: ArrayList<RatingResponse> = gson.fromJson(call_dataWentProductList, listType)



        // Without the "rate" extra the rating starts at 1, which falls in the under-4 branch;
        // without "id" the call id is 0.
        val rating = intent.getFloatExtra("rate", 1f)
        call_title.text=intent.getStringExtra("content")
        var id: Int =0
        id = intent.getIntExtra("id", 0)
        val caller_name: String? = intent.getStringExtra("caller_name")
        binding.ratingBar2.rating = rating



        val questions = findViewById<TextView>(R.id.title)
        val feedbackcoment = findViewById<TextView>(R.id.comment)

        // toInt truncates, so 3.5 gives 3 and opens the "went wrong" layout, while 4.0 gives 4 and
        // opens the "went well" layout.
        if (rating.toInt() < 4)
        {
            chipGroupWentWell.visibility=View.GONE
            chipGroup.visibility=View.VISIBLE
            questions.visibility = View.VISIBLE
            feedbackcoment.visibility = View.VISIBLE
            txtQ.text = "What went wrong on the call?"

        } else {
            chipGroupWentWell.visibility=View.VISIBLE
            chipGroup.visibility=View.GONE
            questions.visibility = View.GONE
            feedbackcoment.visibility = View.GONE
            txtQ.text = "What was good on the call?"

        }
        val list1: java.util.ArrayList<RatingResponse> = ArrayList()
        for (element in rdo_rating_product_id1) {
            if (element is RatingResponse) {
                list1.add(element)
            }
        }
        if (list1.isNotEmpty())
        {
            // Each entry must carry an id, because the !! throws on a null id before any chip is
            // added.
            for (j in list1.indices)
            {
                if (Constants.languageCode == "ar") {
                    chipInicatorArray1.add(Pair(list1[j].id!!, list1[j].reason))
                } else {
                    chipInicatorArray1.add(Pair(list1[j].id!!, list1[j].reason))
                }
            }
            for (data in chipInicatorArray1) {
                val chipId = data.first
                val chipText = data.second
                val chip = Chip(
                    this,
                    null,
                    R.attr.CustomChipChoiceStyle
                ) // Use the custom style attribute


                // Chips take the reason id as their view id; if two reasons share an id, both
                // chips carry it, and both are collected when checked.
                chip.id = chipId
                chip.text = chipText
                chip.isCloseIconVisible = true
                val border_width = chip.chipStrokeWidth
                chip.isCheckable = true
                chipGroup.addView(chip)
            }
        }

        val list2: java.util.ArrayList<RatingResponse> = ArrayList()
        for (element in rdo_rating_product_id2) {
            if (element is RatingResponse) {
                list2.add(element)
            }
        }
        if (list2.isNotEmpty())
        {
            for (j in list2.indices)
            {
                if (Constants.languageCode == "ar") {
                    chipInicatorArray2.add(Pair(list2[j].id!!, list2[j].reason))
                } else {
                    chipInicatorArray2.add(Pair(list2[j].id!!, list2[j].reason))
                }
            }
            for (data in chipInicatorArray2) {
                val chipId = data.first
                val chipText = data.second
                val chip = Chip(
                    this,
                    null,
                    R.attr.CustomChipChoiceStyle
                ) // Use the custom style attribute


                chip.id = chipId
                chip.text = chipText
                chip.isCloseIconVisible = true
                val border_width = chip.chipStrokeWidth
                chip.isCheckable = true
                chipGroupWentWell.addView(chip)
            }
        }

        // The listener uses the same threshold as the initial branch, so dragging across 4 swaps
        // the groups; chips left checked in the hidden group stay checked but are not sent.
        binding.ratingBar2.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->

                if (rating.toInt() <4)
                {
                    questions.visibility = View.VISIBLE
                    feedbackcoment.visibility = View.VISIBLE
                    chipGroupWentWell.visibility=View.GONE
                    chipGroup.visibility=View.VISIBLE
                    txtQ.text = "What went wrong on the call?"
                } else {
                    questions.visibility = View.GONE
                    feedbackcoment.visibility = View.GONE
                    chipGroupWentWell.visibility=View.VISIBLE
                    chipGroup.visibility=View.GONE
                    txtQ.text = "What went well on the call?"
                }
            }



        val ok = findViewById<Button>(R.id.ok_btn)
        val closebtn = findViewById<ImageView>(R.id.closeBtn)
        val commentEditText = findViewById<EditText>(R.id.comment)

        closebtn.setOnClickListener {
            finish()
        }
        ok.setOnClickListener {
            // Start each submission from the current chip selection only
            selectedChipIds.clear()
            // The branch reads the rating bar's current value, so only chips in the group shown
            // for that value are collected.
            when {
                binding.ratingBar2.rating.toInt() < 4 -> {

                    val totalChips = chipGroup.childCount

                    for (i in 0 until totalChips) {
                        // The cast holds because the only children added to either group are Chip
                        // instances.
                        val chip = chipGroup.getChildAt(i) as Chip
                        if (chip.isChecked) {
                            val chipId = chip.id
                            selectedChipIds.add(chipId)
                        }
                    }

                }

                else -> {
                    val totalChips = chipGroupWentWell.childCount

                    for (i in 0 until totalChips) {
                        val chip = chipGroupWentWell.getChildAt(i) as Chip
                        if (chip.isChecked) {
                            val chipId = chip.id
                            selectedChipIds.add(chipId)
                        }
                    }

                }
            }
            // Checked ids 3 and 7 give "[3,7]"; with nothing checked the result is "[]", but the
            // empty check below stops that from being sent.
            val idString = selectedChipIds.joinToString(prefix = "[", separator = ",", postfix = "]")
            feedbackArray = arrayListOf()
            feedbackArray.clear()
            val submit_rDO =  CustomerFeedback()
            submit_rDO.reasons= idString
            submit_rDO.comments = commentEditText.text.toString()
            // The user id comes from the "USER_ID" preference and falls back to 0 when it is
            // absent.
            submit_rDO.updated_by = pref!!.getLong("USER_ID",0)
            // toLong drops the fraction, so a 4.5-star rating is sent as 4.
            submit_rDO.rating=binding.ratingBar2.rating.toLong()
            // The request object is built first, but nothing is sent until at least one reason
            // chip is checked.
            if (selectedChipIds.isEmpty()) {
                val rootview = findViewById<View>(android.R.id.content)
                val snackbar = Snackbar.make(
                    rootview,
                    getString(R.string.Please_Select_Option),
                    Snackbar.LENGTH_SHORT
                )
                snackbar.show()
            } else {
                Log.d("TAG", "onCreate: "+submit_rDO)
                Loadershow.showprogress(this@CustomerCallExperienceFeedBackAC)
                // The first lambda is doAsync's exception handler; it runs off the main thread, so
                // the loader and alert are posted with runOnUiThread.
                doAsync({ e ->
                    Log.e("TAG", "customerCallFeedBack failed", e)
                    runOnUiThread {
                        Loadershow.hidedailog()
                        Global.showBasicAlert(this@CustomerCallExperienceFeedBackAC, R.drawable.info, "Web Service Error", e.message ?: "Web Service Error", true, null)
                    }
                }) {
                    // execute runs the call synchronously on this background thread; the path is
                    // the call id followed by a slash, so id 42 gives "42/".
                    val freedback_submit =
                        apiService!!.customerCallFeedBack(id.toString()+"/",submit_rDO).execute()
                    if (freedback_submit.isSuccessful) {
                        Loadershow.hidedailog()
                        // A successful submit empties the "msg_type_text" preference held by
                        // MainActivity before the screen closes.
                        MainActivity.pref!!.edit().putString("msg_type_text","").apply()
                        finish()
                    }
                    else
                    {
                        uiThread{
                            Loadershow.hidedailog()
                            // The server's error body text becomes the alert message for a
                            // non-success HTTP response.
                            Global.showBasicAlert(this@CustomerCallExperienceFeedBackAC, R.drawable.info, "Web Service Error", freedback_submit.errorBody()!!.string(), true, null)
                        }
                    }
                }
            }
        }
    }

    private fun loadLocate() {
        val language: String? = Constants.languageCode
        // A null language code falls back to "en".
        setLocate(language ?: "en")
    }


    /**
     * Shows the thank-you layout in a dialog and then leaves for MainActivity, either when its
     * close button is tapped or when the 3000 ms timer finishes; both paths dismiss the dialog,
     * start MainActivity and finish this activity.
     */
    private fun showThankYouDialog() {
        val dialog = Dialog(this, R.style.Dialog_Ninty_Percent)
        val window = dialog.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        val dialogView = layoutInflater.inflate(R.layout.thankyou, null)
        val closebtn = dialogView.findViewById<ImageView>(R.id.closeBtn)
        closebtn.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        dialog.setContentView(dialogView)
        dialog.show()
        // The window animation and transparent background are set after show, on the window that
        // show has already displayed.
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val countdownTimer = object : CountDownTimer(3000, 1000) {
            // Ticks arrive every 1000 ms but only the finish callback acts.
            override fun onTick(millisUntilFinished: Long) {
                // Do nothing on tick
            }

            override fun onFinish() {
                dialog.dismiss()
                val intent = Intent(this@CustomerCallExperienceFeedBackAC, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        countdownTimer.start()
    }

    fun setLocate(Lang: String) {
        // Sets both the process-wide default locale and the base context's resource configuration;
        // the Configuration is built fresh and given only the locale before it is applied.
        val myLocale = Locale(Lang)
        Locale.setDefault(myLocale)
        val conf = Configuration()
        conf.locale = myLocale
        baseContext.resources.updateConfiguration(conf, baseContext.resources.displayMetrics)
    }

    /**
     * Back presses are ignored, so the screen closes only through the close button or a successful
     * submit.
     */
    override fun onBackPressed() {

    }

}
