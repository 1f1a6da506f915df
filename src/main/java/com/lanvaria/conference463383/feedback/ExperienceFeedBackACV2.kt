/*
 * Collects follow-up feedback after a rating: the rating from the intent picks which description
 * text shows, and a background call loads feedback options for the current city, each shown as a
 * checkable chip. Checking a chip that has sub-items opens a bottom sheet, and the sub-items
 * confirmed there are added to childfeedbackArray. Unchecking the parent chip removes those
 * sub-items again. On Done, the checked top-level chips and the collected sub-items are written
 * into the DeliveryFeedBack object passed in through the intent binder and uploaded, and on
 * success a thank-you dialog leads back to MainActivity. The option list loaded in onCreate is
 * shared state read by the chip handlers, the Done button and the bottom sheet, so these only have
 * data once that call has returned.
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

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.model.ApiResponse
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.DeliveryFeedBack
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.ShowExperience
import com.lanvaria.conference463383.models.ShowExperienceApiStatus
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import java.util.ArrayList
import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import retrofit2.Call
import retrofit2.Response

/**
 * Screen that builds the chip UI from the fetched options and sends the combined selection plus
 * the typed comment in one upload.
 */
class ExperienceFeedBackACV2 : BaseActivity() {

    /**
     * Replaced as a whole by the response body. An empty list leaves the chip group empty and lets
     * Done submit with no option selected.
     */
    var arrayListChipList: ArrayList<ShowExperience> =
        arrayListOf() //data is stored when api calling
    /**
     * Sub-items confirmed in bottom sheets build up here across several sheets. Entries are
     * removed when their parent chip is unchecked, and Done appends all of them after the
     * top-level chips.
     */
    var childfeedbackArray: ArrayList<FeedbackArrayList> =
        arrayListOf()// data is stored when bottomSheet is open

    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is inflated with the locale already applied to
        // the base resources.
        loadLocate()
        setContentView(R.layout.experience_feedback)
        var feedbackArray = ArrayList<FeedbackArrayList>()
        val appClass = applicationContext as ApplicationClass
        apiService = appClass.apiInterface
        pref = appClass.pref
        val chipList = ArrayList<Pair<Int, String>>()
        val group = findViewById<ChipGroup>(R.id.chipGroup)
        // Defaults to 1 when the extra is absent, which falls into the below-7 branch.
        val rating = intent.getIntExtra("Rating", 1)

        // Fetch feedback config
        val bookingDetails = intent.extras
        // The config arrives wrapped in a binder. The non-null cast on the next line throws if the
        // extra or its data is null.
        val feedbackConfigBinder =
            bookingDetails?.getBinder(Constants.BUNDLE_FEEDBACK_CONFIG) as ObjectWrapperForBinder?

        val feedbackConfigObj = feedbackConfigBinder?.data as DeliveryFeedBack

        val feedbackDataList: ArrayList<Any?> = ArrayList()
        val des1 = findViewById<TextView>(R.id.txt1)
        val des2 = findViewById<TextView>(R.id.txt2)
        // Ratings below 7 show txt1, and 7 or 8 show txt2. A rating of 9 or 10 changes neither
        // view, so both keep their layout visibility.
        if (rating < 7) {
            des1.visibility = View.VISIBLE
            des2.visibility = View.GONE
        } else if (rating in 7..8) {
            des1.visibility = View.GONE
            des2.visibility = View.VISIBLE

        }
        // The loader is hidden either after the response arrives or by the exception handler of
        // doAsync.
        Loadershow.showprogress(this)
        // fetching feedback options from APIs
        doAsync({ runOnUiThread { Loadershow.hidedailog() } }) {
            // execute() blocks, which is acceptable here because this block runs on a background
            // thread. Options are requested for the city of the shared Global.booking.
            val callListItems: Call<ShowExperienceApiStatus> = apiService!!.showFeedback(Global.booking.cityID)
            val execute: Response<ShowExperienceApiStatus> = callListItems.execute()
            Loadershow.hidedailog()
            if (execute.isSuccessful) {
                val body: ShowExperienceApiStatus? = execute.body()
                if (body != null) {
                    Loadershow.hidedailog()
                    arrayListChipList = ArrayList()
                    arrayListChipList = body.data
                    if (arrayListChipList.isNotEmpty()) {
                        // Chip views are created and added on the UI thread because they touch the
                        // view hierarchy.
                        runOnUiThread {
                            for (i in 0 until arrayListChipList.size) {
                                // With the language code "ar" the Arabic title is used, otherwise
                                // the default title. The option id must be non-null, because !!
                                // throws.
                                if (Constants.getLanguageCode() == "ar") {

                                    chipList.add(
                                        Pair(
                                            arrayListChipList[i].id!!,
                                            arrayListChipList[i].title_ar
                                        )
                                    )
                                } else {
                                    chipList.add(
                                        Pair(
                                            arrayListChipList[i].id!!,
                                            arrayListChipList[i].title
                                        )
                                    )
                                }//displaying data in list as key value pair
                            }
                            // Each chip's view id is set to the option's server id. Done later
                            // reads that id back as the feedback id, so the two must stay equal.
                            for ((key, value) in chipList) {
                                val chip = Chip(
                                    this@ExperienceFeedBackACV2,
                                    null,
                                    R.attr.CustomChipChoiceStyle
                                ) // Use your custom style

                                chip.id = key
                                chip.text = value
                                chip.isCloseIconVisible = true
                                chip.chipStrokeWidth
                                chip.isCheckable = true
                                group.addView(chip)
                                // The option is found by its id, whatever its position in the list.
                                val pos = arrayListChipList.indexOfFirst { it.id == key }
                                // checking a chip opens its sub items, unchecking drops the selected ones
                                chip.setOnClickListener {
                                    // A checkable Chip toggles before its click listener runs, so
                                    // isChecked already holds the state after this tap.
                                    if (chip.isChecked) {
                                        val temp = ArrayList<Pair<Int, String?>>()
                                        for (i in 0 until arrayListChipList[pos].sub_items.size) {
                                            // Only sub-items whose parent_feedback_id equals this
                                            // option's id are offered. For example, option 5 with
                                            // sub-items parented to 5, 5 and 7 yields two sheet
                                            // chips.
                                            if (arrayListChipList[pos].id == arrayListChipList[
                                                    pos
                                                ].sub_items[i].parent_feedback_id
                                            ) {
                                                if (Constants.getLanguageCode() == "ar") {
                                                    temp.add(
                                                        Pair(
                                                            arrayListChipList[pos].sub_items[i].id!!,
                                                            arrayListChipList[pos].sub_items[i].title_ar
                                                        )
                                                    )
                                                } else {
                                                    temp.add(
                                                        Pair(
                                                            arrayListChipList[pos].sub_items[i].id!!,
                                                            arrayListChipList[pos].sub_items[i].title
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        // An option with no matching sub-items opens no sheet. At
                                        // Done it counts only as its own top-level entry.
                                        if (temp.isNotEmpty()) {
                                            showBottomSheet(temp, value)
                                        }
                                    } else {
                                        // Matching entries are first collected and then removed in
                                        // one call after the loop, so childfeedbackArray is not
                                        // changed while forEach walks it. Repeated copies with the
                                        // same id are all matched and removed.
                                        val indicesToRemove: ArrayList<FeedbackArrayList> =
                                            arrayListOf()
                                        for (i in 0 until arrayListChipList[pos].sub_items.size) {
                                            if (arrayListChipList[pos].id == arrayListChipList[
                                                    pos
                                                ].sub_items[i].parent_feedback_id
                                            ) {
                                                childfeedbackArray.forEach { data ->
                                                    if (data.id == arrayListChipList[pos].sub_items[
                                                            i
                                                        ].id!!
                                                    ) {
                                                        indicesToRemove.add(data)
                                                    }
                                                }
                                            }
                                        }
                                        childfeedbackArray.removeAll(indicesToRemove)
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }


        val doneBtn = findViewById<Button>(R.id.ok_btn)
        val closeBtn = findViewById<ImageView>(R.id.closeBtn)
        var userComment = findViewById<EditText>(R.id.comment)

        closeBtn.setOnClickListener {
            finish()
        }
        // The list is rebuilt on each press, so pressing Done again after an error does not
        // duplicate entries.
        doneBtn.setOnClickListener {
            feedbackArray = ArrayList()
            feedbackArray.clear()
            // Top-level chips are read in view order. Each checked chip becomes an entry with its
            // id and visible text, and has no parent_feedback_id.
            if (arrayListChipList.isNotEmpty()) {
                for (i in 0 until group.childCount) {
                    val chip = group.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        val feedbackArrayListObj = FeedbackArrayList()
                        feedbackArrayListObj.id = chip.id
                        feedbackArrayListObj.title = chip.text.toString()
                        feedbackArray.add(feedbackArrayListObj)
                    }
                }
            }

            // Sub-item entries follow the top-level ones and carry the parent_feedback_id set in
            // the bottom sheet.
            if (childfeedbackArray.isNotEmpty()) {
                // options selected from sub_items
                feedbackArray.addAll(childfeedbackArray)
            }
            // This object takes its booking id from preferences. It is used only in the log line
            // and in the error report; the upload sends feedbackConfigObj.
            var feedback = Feedback()
            feedback.documents = feedbackArray
            feedback.additional_info = userComment.text.toString()
            // Missing preference keys give 0L.
            feedback.booking_id = pref!!.getLong(Constants.RENTAL_FEEEDBACK_BOOKING, 0L)
            feedback.user_id = pref!!.getLong("USER_ID", 0L)
            feedbackConfigObj.user_nps_data = feedbackArray
            feedbackConfigObj.comments = userComment.text.toString()
            // The uploaded booking id comes from Global.booking, not from the preference used for
            // feedback.booking_id.
            feedbackConfigObj.booking_id = Global.booking.bookingID
            feedbackConfigObj.user_id = pref!!.getLong("USER_ID", 0L)

            // A selection is required only when options were loaded. If the option list is empty,
            // the comment alone is submitted, even if it is blank.
            if (feedbackArray.isEmpty() && arrayListChipList.isNotEmpty()) {
                Snackbar.make(
                    findViewById(android.R.id.content),
                    getString(R.string.Please_Select_Option),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            } else {
                Log.d("TAG", "onCreate: $feedback")
                Log.d("TAG", "onCreate: ${feedbackConfigObj.user_nps_data}")


                Loadershow.showprogress(this)
                // Any exception during the upload hides the loader and shows a failure toast, in
                // Arabic for "ar" and in English otherwise.
                doAsync({
                    runOnUiThread {
                        Loadershow.hidedailog()
                        Toast.makeText(this, if (Constants.getLanguageCode() == "ar") "تعذر إرسال الملاحظات" else "Feedback could not be sent", Toast.LENGTH_SHORT).show()
                    }
                }) {
                    val callUpdateFeedback: Call<ApiResponse> = apiService!!.uploadFeedback(feedbackConfigObj)
                    val execute: Response<ApiResponse> = callUpdateFeedback.execute()
                    // On success the global booking id is set to 0L before the thank-you dialog.
                    // Both rating branches show the same dialog.
                    if (execute.isSuccessful) {
                        Global.booking.bookingID = 0L
                        Loadershow.hidedailog()
                        if (rating < 7) {
                            runOnUiThread{ showThankYouDialog() }
                        } else {
                            runOnUiThread{ showThankYouDialog() }
                        }
                    } else {
                        // A non-success response is not shown to the user. The error body (or an
                        // empty string), an endpoint label and the Feedback text are passed to
                        // ApplicationClass.logError.
                        uiThread {
                            Loadershow.hidedailog()
                            (applicationContext as ApplicationClass).logError(execute.errorBody()?.string() ?: "", "NPS Api Error /rental/rental-nps-feedback/", feedback.toString())
                        }
                    }
                    Loadershow.hidedailog()
                }
            }
        }
    }

    /**
     * The sheet cannot be cancelled or dragged, so it only closes through its Done button once at
     * least one chip is checked. The parent chip on the main screen stays checked.
     */
    private fun showBottomSheet(selectedChipItems: ArrayList<Pair<Int, String?>>, title: String) {
        val bottomSheetDialog =
            BottomSheetDialog(
                this,
                R.style.TransparentBottomSheetDialog
            ) // Apply the style to the BottomSheetDialog
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_feedback, null)
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        // setContentView wraps dialogView in the sheet container, and the BottomSheetBehavior
        // belongs to that container, so it is taken from dialogView.parent.
        val parent = dialogView.parent as View
        val behavior = BottomSheetBehavior.from<View>(parent)
        behavior.isDraggable = false
        val doneBtn = dialogView.findViewById<Button>(R.id.ok_btn)
        val selectOptionTxt = dialogView.findViewById<AppCompatTextView>(R.id.textView)
        if (Constants.getLanguageCode() == "ar") {
            // The sheet title embeds the parent chip's text, in Arabic for "ar" and in English
            // otherwise.
            selectOptionTxt.setText(" يختار $title مشاكل ")
        } else {
            selectOptionTxt.setText("Select $title Issues")
        }
        val chipGroup = dialogView.findViewById<ChipGroup>(R.id.bottomSheetChipGroup)

        // Chip ids here are sub-item ids. They live in a separate ChipGroup, so they do not clash
        // with the ids of the main group.
        for ((key, value) in selectedChipItems) {
            val chip = Chip(
                this,
                null,
                R.attr.CustomChipChoiceStyle
            ) // Use your custom style
            chip.id = key
            chip.setText(value)
            chip.isCloseIconVisible = true
            chip.chipStrokeWidth
            chip.isCheckable = true
            chipGroup.addView(chip)
        }
        doneBtn.setOnClickListener {
            val listOfChips: ArrayList<FeedbackArrayList> = arrayListOf()
            for (i in 0 until chipGroup.childCount) {
                val chip = chipGroup.getChildAt(i) as Chip
                if (chip.isChecked) {
                    val feedbackArrayListObj = FeedbackArrayList()


                    // The parent id is found by scanning every option's sub_items for this chip
                    // id. If an id appears under more than one option, the last match wins. The !!
                    // throws when the matched parent id is null.
                    arrayListChipList.forEach {
                        it.sub_items.forEach { items ->
                            if (items.id == chip.id) {
                                feedbackArrayListObj.parent_feedback_id = items.parent_feedback_id!!
                            }
                        }
                    }
                    feedbackArrayListObj.id = chip.id
                    feedbackArrayListObj.title = chip.text.toString()
                    listOfChips.add(feedbackArrayListObj)
                }
            }

            // Confirmed selections are appended without checking for entries already in
            // childfeedbackArray.
            if (listOfChips.isNotEmpty()) {
                bottomSheetDialog.dismiss()
                childfeedbackArray.addAll(listOfChips)
            } else {
                if (Constants.getLanguageCode() == "ar") {
                    Toast.makeText(
                        this,
                        "الرجاء تحديد ردود الفعل",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(this, "Please select feedback", Toast.LENGTH_SHORT).show()
                }
            }
        }

        bottomSheetDialog.show()
    }

    private fun loadLocate() {
        val code = Constants.getLanguageCode()
        // Falls back to "en" when no language code is stored.
        setLocate(code ?: "en")
    }

    /**
     * The dialog closes either from its close button or after three seconds. Each path dismisses
     * it, starts MainActivity and finishes this screen.
     */
    fun showThankYouDialog() {
        val dialog = Dialog(this, R.style.Dialog_Ninty_Percent)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view: View = layoutInflater.inflate(R.layout.thankyou, null)

        val closeBtn: ImageView = view.findViewById(R.id.closeBtn)
        closeBtn.setOnClickListener {
            dialog.dismiss()
            val intent: Intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        dialog.setContentView(view)
        dialog.show()
        // The window animation and transparent background are set after show(), on the window the
        // dialog now uses.
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A 3000 ms timer with 1000 ms ticks. onTick does nothing, so only onFinish has an effect.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dialog.dismiss()
                val intent: Intent = Intent(this@ExperienceFeedBackACV2, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }.start()
    }

    /**
     * Sets the JVM default locale and pushes a new Configuration, carrying that locale, into the
     * base context resources. This affects resources loaded after the call, such as the layout
     * inflated next in onCreate.
     */
    fun setLocate(Lang: String) {
        val myLocale = Locale(Lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
