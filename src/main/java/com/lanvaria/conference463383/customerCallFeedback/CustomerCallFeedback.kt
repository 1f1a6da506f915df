/*
 * Shows a feedback screen for a finished call, filled from intent extras: a star rating, a content
 * text and two JSON lists of RatingResponse items that Gson parses. The went-wrong list is laid
 * out in a GridView whose column count and padding come from the display width. The rating decides
 * which views are visible, first from the "rate" extra and then on every rating bar change. The
 * close button finishes the activity.
 */
package com.lanvaria.conference463383.customerCallFeedback

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityCustomerCallFeedbackBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.rest.ApiInterface

class CustomerCallFeedback : Activity() {
    lateinit var binding: ActivityCustomerCallFeedbackBinding
    private val itemClickedParentCat: IItemClicked = object : IItemClicked {
        override fun itemClicked(
                position: Int,
                isSelected: Boolean
        ) {
        }
    }
    var apiService: ApiInterface? = null
    var recyclerView : RecyclerView? = null
    var linearLayoutDaynamic : LinearLayout? = null
        /**
         * Taken from ApplicationClass in onCreate, like apiService, so both stay null until
         * onCreate runs.
         */
        private var pref: SharedPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerCallFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intentItems = ArrayList<Int>()
        val intentNotGoodAboutCall = ArrayList<Int>()
        val intentGoodAboutCall = ArrayList<Int>()
        val applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        var txtContent = findViewById<TextView>(R.id.txt1)
        var txtQue = findViewById<TextView>(R.id.txtQ)


        // Both extras hold JSON arrays of RatingResponse, and the two TypeTokens below describe
        // the same list type.
        var flowWentData = intent.getStringExtra("callDataWentWrong")
        var flowOfWentAboutData = intent.getStringExtra("callDataWentWell")
        val gson = Gson()
        val callWentWrongType = object : TypeToken<List<RatingResponse?>?>() {}.type
        val callWentAboutType = object : TypeToken<List<RatingResponse?>?>() {}.type

        val callDataWentWrong: ArrayList<RatingResponse> = gson.fromJson<ArrayList<RatingResponse>>(flowWentData, callWentWrongType)
        val callDataWentRight: ArrayList<RatingResponse?> = gson.fromJson<ArrayList<RatingResponse?>>(flowOfWentAboutData, callWentAboutType)
        // Only the went-wrong list feeds the grid, and this runs before the rating is read, so the
        // grid content does not depend on the rating.
        customCreatLayouts(callDataWentWrong)

        // Defaults to 1 when the extra is missing, which lands in the below-4 branch.
        var rate = intent.getFloatExtra("rate", 1f)
        txtContent.setText(  intent.getStringExtra("content"))

       var id = intent.getIntExtra("id", 0)
        var callerName = intent.getStringExtra("caller_name")

        binding.ratingBar2.setRating(rate)

        val editTextMessage = findViewById<TextView>(R.id.title)
        val commentEdit = findViewById<TextView>(R.id.comment)
        // toInt truncates, so 3.5 counts as 3 and shows the title and comment fields; 4.0 and
        // above hide them and show the went-well chip group.
        if (rate.toInt() < 4) {
            binding.chipGroupWentWell.setVisibility(View.GONE)
            editTextMessage.setVisibility(View.VISIBLE)
            commentEdit.setVisibility(View.VISIBLE)
            txtQue.setText("What went wrong on the call?")

        } else {
            binding.chipGroupWentWell.setVisibility(View.VISIBLE)
            editTextMessage.setVisibility(View.GONE)
            commentEdit.setVisibility(View.GONE)

            txtQue.setText("What was good on the call?")
        }
        // Applies the same threshold on each change; fromUser is not checked, so changes made in
        // code also switch the views.
        binding.ratingBar2.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            if (rating.toInt() < 4) {
                editTextMessage.setVisibility(View.VISIBLE)
                commentEdit.setVisibility(View.VISIBLE)
                binding.chipGroupWentWell.setVisibility(View.GONE)
                txtQue.setText("What went wrong on the call?")

            } else {
                editTextMessage.setVisibility(View.GONE)
                commentEdit.setVisibility(View.GONE)
                binding.chipGroupWentWell.setVisibility(View.VISIBLE)
                txtQue.setText("What went well on the call?")

            }
        }
        val submbitButton = findViewById<Button>(R.id.ok_btn)
        val closeEdit = findViewById<ImageView>(R.id.closeBtn)
     val editTextComment = findViewById<EditText>(R.id.comment)
        // Only finishes the activity; nothing from the form is sent or stored here.
        closeEdit.setOnClickListener {
            finish()

        }


    }

    // Fits as many fixed-width columns as the screen allows and centres them with the leftover space
    private fun customCreatLayouts(callData: ArrayList<RatingResponse>) {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)


        // Column width and gap are 200 and 10 times scaledDensity, floored, e.g. 400 and 20 px at
        // a scaledDensity of 2.
        var imgWidth: Int = Math
            .floor(metrics.scaledDensity * 200.0)
            .toInt()
        val spacing_in_dp: Int = Math
            .floor(metrics.scaledDensity * 10.0)
            .toInt()


        val g = findViewById<GridView>(R.id.gridView)
        val selectorRect = Rect()
        // The selector's left and right padding is subtracted from the usable width.
        g.selector.getPadding(selectorRect)
        val selectorPadding = selectorRect.left + selectorRect.right
        // n columns need n widths but only n−1 gaps, hence one gap added to the width; at 1080 px,
        // zero selector padding and the values above, floor(1100 / 420) = 2.
        val numColumns = Math
            .floor(((metrics.widthPixels - selectorPadding + spacing_in_dp) * 1.0f /
                (imgWidth + spacing_in_dp)).toDouble())
            .toInt()
        // Continuing the example, 1080 − (800 + 20 + 0) = 260 px remain, so hPadding is 130.
        val remainingWidth = metrics.widthPixels -
                (imgWidth * numColumns + (numColumns - 1) * spacing_in_dp + selectorPadding)

        val hPadding = remainingWidth / 2

        g.setNumColumns(numColumns)
        // The same half of the leftover width pads all four sides, not just left and right.
        g.setPadding(hPadding, hPadding, hPadding, hPadding)
        val adp1 = CustomAdapter(
          callData
        )
        g.setAdapter(adp1)


    }
}
