/*
 * Shows a feedback screen for a booking, reached with a rating and a DeliveryFeedBack object
 * wrapped in a binder extra. The rating picks which of two messages is visible. On a background
 * thread it fetches the options for the booking's city and adds one chip per option. On OK, the
 * checked chips and the comment are copied into the DeliveryFeedBack object and uploaded, and on
 * success a thank-you dialog returns to MainActivity. arrayListChipList is shared between the
 * fetch and the OK listener: while it is empty, no chip has to be checked to submit.
 */
package com.lanvaria.conference463383.feedback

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
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.DeliveryFeedBack
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.ShowExperience
import com.lanvaria.conference463383.models.ShowExperienceApiStatus
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import java.util.Locale

import org.jetbrains.anko.doAsync

class ExperienceFeedBackAC : BaseActivity() {

    private var pref: SharedPreferences? = null
    /**
     * Both this field and pref are set from ApplicationClass in onCreate and then used with !!
     * from the background blocks and the OK listener.
     */
    var apiService: ApiInterface? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the inflated layout resolves strings in the chosen
        // locale.
        loadLocate()
        setContentView(R.layout.experience_feedback)

        var feedbackArray = ArrayList<FeedbackArrayList>()
        var arrayListChipList = ArrayList<ShowExperience>()

        val applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.getApiInterface()
        pref = applicationClass.getPref()

        // Filled on the background thread and read inside runOnUiThread; it maps each option id to
        // the title shown on its chip.
        var chipList: HashMap<Int, String>? = null
        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        var checkedChipId = listOf<Int>()

        // The default of 1 applies when the extra is missing, and it falls in the detractor branch
        // below.
        val rating: Int = intent.getIntExtra("Rating", 1)
        val bundleFeedback = intent.extras
        val config =
            bundleFeedback?.getBinder(Constants.BUNDLE_FEEDBACK_CONFIG) as ObjectWrapperForBinder?
        var listenerObject = config?.data as DeliveryFeedBack
        val listRates = mutableListOf<FeedbackArrayList>()


         var detractorMessage = findViewById<TextView>(R.id.txt1)
         var promoterMessage = findViewById<TextView>(R.id.txt2)
         // For example, 6 shows the detractor text and 8 shows the promoter text. 9 or 10 changes
         // neither view, so both keep their layout visibility.
         if(rating < 7){
             detractorMessage.visibility = View.VISIBLE
             promoterMessage.visibility = View.GONE
         } else if(rating in 7..8){
            detractorMessage.visibility = View.GONE
             promoterMessage.visibility = View.VISIBLE
         }





        Loadershow.showprogress(this@ExperienceFeedBackAC)
        doAsync {
            try {
                // The call runs synchronously on the doAsync thread, so the UI thread never waits
                // on the network.
                val call = apiService!!.showFeedback(Global.booking.cityID)
                val response = call.execute()
                if (response.isSuccessful) {
                    val showExperienceData: ShowExperienceApiStatus? = response.body()

                    if (showExperienceData != null) {
                        Loadershow.hidedailog()

                            arrayListChipList = ArrayList<ShowExperience>()
                        // This replaces the list the OK listener reads. Until the list holds
                        // entries, no chips exist and a submission needs none checked.
                        arrayListChipList = showExperienceData.data

                        if(arrayListChipList.isNotEmpty()){
                            chipList = HashMap()
                            for (i in arrayListChipList.indices) {

                                // Arabic titles are used only when languageCode is exactly "ar".
                                // An entry with a null id throws at the !! and lands in the catch
                                // below.
                                if(Constants.languageCode == "ar")
                                    chipList!![arrayListChipList[i].id!!] = arrayListChipList[i].title_ar
                                else
                                    chipList!![arrayListChipList[i].id!!] = arrayListChipList[i].title


                            }
                            this@ExperienceFeedBackAC.runOnUiThread {
                                // Chips are added in HashMap iteration order, which need not match
                                // the order of the response.
                                for ((key, value) in chipList!!) {

                                    val chip = Chip(
                                        this@ExperienceFeedBackAC,
                                        null,
                                        R.attr.CustomChipChoiceStyle

                                    )
                                    chip.setText(value)
                                    // The tag carries the option id, and the OK listener reads it
                                    // back when building the submission.
                                    chip.tag = key
                                    chip.setCloseIconVisible(true);
                                    chip.chipStrokeWidth

                                    chipGroup.addView(chip)
                                }
                            } // run on ui thread code ended


                            Loadershow.hidedailog()
                        }



                    } else {
                        showLoadError()
                    } //showExperienceData != null
                } else {
                    showLoadError()
                } // response.isSuccessful
            } catch (e: Exception) {
                showLoadError()
            }
            // Runs on every path, so the loader is hidden even after an error.
            Loadershow.hidedailog()
        } //doAsync code ended


        val okayBtn = findViewById<Button>(R.id.ok_btn)
        val close = findViewById<ImageView>(R.id.closeBtn)
        val commentEt = findViewById<EditText>(R.id.comment)

        okayBtn.setOnClickListener {

            feedbackArray = ArrayList<FeedbackArrayList>()
            feedbackArray.clear()

            if (arrayListChipList.isNotEmpty()) {
                // checkedChipIds gives view ids, and each one is resolved back to its Chip just
                // below.
                checkedChipId = chipGroup.checkedChipIds
                for (i in checkedChipId) {
                    try {
                        val chip = findViewById<Chip>(i)
                        val feedbackArrayList = FeedbackArrayList()
                        // The chip's tag holds its option id. If that lookup fails, a toast is
                        // shown and that chip is left out of the submission.
                        feedbackArrayList.id = chip.tag as Int
                        feedbackArrayList.title = chip.text.toString()
                        feedbackArray.add(feedbackArrayList)
                    }
                    catch (e: Exception){
                        Toast.makeText(
                            this@ExperienceFeedBackAC,
                            "Internet Problem, Restart your App." ,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }

            // feedbackModal holds the same values but is only logged below. The upload sends
            // listenerObject.
            val feedbackModal = Feedback()
            feedbackModal.documents = feedbackArray
            feedbackModal.additional_info = commentEt.text.toString()
            feedbackModal.booking_id = Global.booking.bookingID
            // The user id comes from preferences and is 0 when none is stored.
            feedbackModal.user_id = (pref!!.getLong("USER_ID", 0))

            listenerObject.booking_id = Global.booking.bookingID
            listenerObject.user_id = pref!!.getLong("USER_ID", 0)
            listenerObject.comments =  commentEt.text.toString()
            listenerObject.user_nps_data = feedbackArray


            // With options loaded and none checked, a snackbar is shown and nothing is sent. With
            // no options loaded, an empty list is uploaded along with the comment.
            if (feedbackArray.isEmpty() && arrayListChipList.isNotEmpty()){
                Snackbar.make(findViewById(android.R.id.content), getString(R.string.Please_Select_Option), Snackbar.LENGTH_SHORT)
                    .show()
            }else{
                Log.d("TAG", "onCreate: " + feedbackModal)

                Loadershow.showprogress(this@ExperienceFeedBackAC)
                doAsync {
                    // This runs only when the check above passes, and the request executes
                    // synchronously on this background thread.
                    val call_feedback = apiService!!.uploadFeedback(listenerObject)
                    val response_feedback = call_feedback.execute()
                    if (response_feedback.isSuccessful) {
                        // Clearing the global booking id after a successful upload marks that
                        // booking's feedback as sent.
                        Global.booking.bookingID = 0
                        Loadershow.hidedailog()
                        if(rating <7 ){
                            // The isFinishing check skips the dialog when the activity is already
                            // closing, so it is never attached to a finishing window.
                            if (isFinishing == false) {
                                runOnUiThread {
                                    showThankYouDialog()
                                }
                            }
                        }else{

                            if (isFinishing == false) {
                                runOnUiThread {
                                    showThankYouDialog()
                                }
                            }

                        }

                    }
                    // The loader is hidden whether or not the upload succeeded. A failed response
                    // shows nothing further.
                    Loadershow.hidedailog()
                }

            }

        }
                // Closing finishes the screen without uploading anything.
                close.setOnClickListener {
                    finish()
                }

    }

    /**
     * The toast is posted through runOnUiThread, so this can be called from the doAsync blocks.
     */
    private fun showLoadError() {
        runOnUiThread {
            Toast.makeText(this, "Internet Problem, Restart your App.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Falls back to "en" when no language code is set.
     */
    private fun loadLocate() {
        val language: String? = Constants.languageCode
        if (language != null) {
            setLocate(language)
        } else {
            setLocate("en")
        }
    }

    /**
     * Both the close button and the timer dismiss the dialog, start MainActivity and finish this
     * activity. The title feature is requested before the content is set, and the window styling
     * is applied after show().
     */
    fun showThankYouDialog(){
        val dialog = Dialog(this,R.style.Dialog_Ninty_Percent)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val rootView = layoutInflater.inflate(R.layout.thankyou, null)
        rootView.findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        dialog.setContentView(rootView)
        dialog.show()
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // The 3000 ms total with 1000 ms ticks matters only for onFinish, because onTick does
        // nothing.
        val timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }


            override fun onFinish() {
                dialog.dismiss()
                val intent = Intent(this@ExperienceFeedBackAC, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        timer.start()
    }

    /**
     * Sets both the JVM default locale and the base context's resource configuration, so later
     * resource lookups use Lang.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config, baseContext.resources.displayMetrics
        )
    }

}
