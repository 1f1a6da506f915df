/*
 * Collects a 1 to 10 rating from ten buttons, builds a DeliveryFeedBack that may carry a tip
 * charge, and routes by score. Ratings up to 8 pass the payload to ExperienceFeedBackACV2, while 9
 * and 10 upload it through CallApi, either after opening a configured review URL or after the Play
 * in-app review flow or its fallback dialog. Tip, driver rating, payment method and
 * CheckOutPayment come from intent extras read in onCreate. rentalFeedBack fills the shared param
 * field that later steps read, so onCreate must first set linearLayout6, apiService, pref and
 * reviewManager. A successful upload clears Global.booking.bookingID and opens MainActivity.
 */
package com.lanvaria.conference463383.feedback

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityRentalFeedBackAcBinding
import com.lanvaria.conference463383.databinding.AlertBottomSheetBinding
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.DeliveryFeedBack
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import java.util.Locale

import org.jetbrains.anko.doAsync

class RentalFeedBackAC : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityRentalFeedBackAcBinding
    /**
     * Holds the ten rating buttons. unselectAllButtons casts every child to AppCompatButton and
     * expects at least `count` children.
     */
    var linearLayout6: LinearLayout? = null
    /**
     * 0 means nothing is picked yet, and rentalFeedBack refuses to submit below 1. A button tap
     * sets it to that button's number, 1 to 10.
     */
    var rating = 0
    /**
     * Set to true before the review URL opens and reset to false at the start of CallApi.
     */
    var reviewOnPlayStore = false
    var apiService: ApiInterface? = null

    private var pref: SharedPreferences? = null
    var driverRating: Int = 0
    var tipAmount: Double = 0.0
    /**
     * When true and tipAmount is below 1.00, submit asks for confirmation before sending.
     */
    var tipActive = false
    var walletAmount: Double = 0.0
    var itemData: CheckOutPayment? = null
    /**
     * A single instance reused across submits. rentalFeedBack overwrites its fields each time, and
     * the fallback dialog uploads this same field.
     */
    val param=DeliveryFeedBack()
    /**
     * Payment method string from the "BOOLPAYMENTMETHOD" extra. Only "walletSelected" and
     * "cardSelected" change how the tip is paid.
     */
    var bool = ""

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(view: View?) {
        // Each id maps to its number. For example, tapping "four" makes unselectAllButtons
        // highlight the first four buttons and set rating to 4, and the tapped button is then
        // styled as selected again. The !! throws if a null view is passed.
        when (view!!.id) {

            R.id.one -> {
                unselectAllButtons(1)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))

            }

            R.id.two -> {
                unselectAllButtons(2)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))

            }

            R.id.three -> {
                unselectAllButtons(3)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))

            }

            R.id.four -> {
                unselectAllButtons(4)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            R.id.five -> {
                unselectAllButtons(5)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            R.id.six -> {
                unselectAllButtons(6)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            R.id.seven -> {
                unselectAllButtons(7)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            R.id.eight -> {
                unselectAllButtons(8)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            R.id.nine -> {
                unselectAllButtons(9)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))
            }

            R.id.ten -> {
                unselectAllButtons(10)
                (view as AppCompatButton).setBackground(
                    ContextCompat.getDrawable(this, R.drawable.button_selected_blue)
                )
                view.setTextColor(ContextCompat.getColor(this, R.color.white))

            }
        }
    }

    /**
     * Works in two passes: it first resets every child to the unselected style, then highlights
     * indices 0 to count-1. With count 3, children 0, 1 and 2 light up and the rest stay plain, so
     * the row reads as a filled bar.
     */
    fun unselectAllButtons(count: Int) {

        val llTransactions = linearLayout6

        // Reset every button, then highlight the first `count` ones
        for (i in 0 until llTransactions!!.childCount) {
            val v = llTransactions.getChildAt(i)
            (v as AppCompatButton).setTextColor(ContextCompat.getColor(this, R.color.darkGray))
            v.setBackground(ContextCompat.getDrawable(this, R.drawable.button_unselected_blue_border))
        }

        for (i in 0..count - 1) {
            val v = llTransactions.getChildAt(i)
            (v as AppCompatButton).setTextColor(ContextCompat.getColor(this, R.color.white))
            v.setBackground(ContextCompat.getDrawable(this, R.drawable.button_selected_blue))
        }

        // Both branches hide the comment input and clear it, so no typed comment survives a rating
        // change. This matches param.comments being sent empty.
        if (count<8) {
            binding.textinputLayout.visibility = View.INVISIBLE
            binding.commentET.setText("")
        }
        else{
            binding.textinputLayout.visibility = View.INVISIBLE
            binding.commentET.setText("")
        }
        rating = count

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before inflation so the inflated layout resolves strings in the
        // chosen language.
        loadLocate()
        binding = ActivityRentalFeedBackAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This lookup must follow setContentView, because before that call findViewById would
        // return null and unselectAllButtons would throw on its !!.
        linearLayout6= findViewById(R.id.linearLayout6)


        binding.one.setOnClickListener(this)
        binding.two.setOnClickListener(this)
        binding.three.setOnClickListener(this)
        binding.four.setOnClickListener(this)
        binding.five.setOnClickListener(this)
        binding.six.setOnClickListener(this)
        binding.seven.setOnClickListener(this)
        binding.eight.setOnClickListener(this)
        binding.nine.setOnClickListener(this)
        binding.ten.setOnClickListener(this)

        // apiService and pref are dereferenced with !! in CallApi and rentalFeedBack, so they must
        // be set here first.
        val app = applicationContext as ApplicationClass
        apiService = app.apiInterface
        pref = app.getPref()



        reviewManager = ReviewManagerFactory.create(this)



        binding.submitBtn.setOnClickListener {
            // A small tip with tipActive set prompts the user. "Yes" submits, and "no" does
            // nothing, leaving the chosen rating in place.
            if (tipActive && tipAmount < 1.00) {

                val yesAction = Runnable {
                    rentalFeedBack()
                }

                val noAction = Runnable {

                }
                Global.showBasicAlertV3(
                    this,
                    R.drawable.info,
                    getString(R.string.confirmation),
                    getString(R.string.proceed_without_tip),
                    getString(R.string.yes),
                    getString(R.string.no),
                    false,
                    yesAction,
                    noAction
                )

            } else {
                rentalFeedBack()
            }
        }


        driverRating=intent.getIntExtra("RATING",0)
        tipAmount=intent.getDoubleExtra("AMOUNT",0.0)
        // When a tip is present, BOOLPAYMENTMETHOD and the CHARGEPAYMENT binder become required:
        // the !! and the non-null cast throw if either is missing.
        if (tipAmount>0.0){
            bool= intent.getStringExtra("BOOLPAYMENTMETHOD")!!

            walletAmount=intent.getDoubleExtra("WALLETPAYMENT",0.0)
            val extras=intent.extras
            val wrapper = extras?.getBinder("CHARGEPAYMENT") as ObjectWrapperForBinder?
            val c: CheckOutPayment? = wrapper?.data as CheckOutPayment
            itemData=c!!

        }

    }

    /**
     * Routes by score. A rating of 8 or below goes to rate(). A rating of 9 or 10 goes to
     * showRateApp when nps_review is true. When it is false, a non-empty androidReviewUrl triggers
     * an upload and opens that URL; otherwise it also falls back to showRateApp. Only the
     * high-score branches re-enable the submit button that rentalFeedBack disabled.
     */
    private fun saveData(param : DeliveryFeedBack) {

        if (rating <= 8) {
            rate(param)

        } else {
            if (Global.appSettings.nps_review==true) {
                binding.submitBtn.isEnabled=true
                showRateApp(param)

            }
            else{
                binding.submitBtn.isEnabled=true
                reviewOnPlayStore=true
                if (!Global.appSettings.androidReviewUrl.isNullOrEmpty()) {
                    // The upload starts before the URL opens. On success it finishes this activity
                    // and opens MainActivity behind the browser or store.
                    CallApi(param)
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(Global.appSettings.androidReviewUrl)
                    )
                    startActivity(i)
                } else {
                    binding.submitBtn.isEnabled=true
                    showRateApp(param)

                }
            }
        }
    }

    /**
     * Shows the loader, then runs uploadFeedback synchronously on the doAsync background thread. A
     * successful response zeroes the booking id, opens MainActivity and finishes this screen. An
     * unsuccessful response only hides the loader, so the user stays here. An exception hides the
     * loader and shows a toast on the UI thread.
     */
    private fun CallApi(param : DeliveryFeedBack)
    {

        Loadershow.showprogress(this)
        reviewOnPlayStore =false
        doAsync {
            try {
            if (apiService!!.uploadFeedback(param).execute().isSuccessful) {

                Global.booking.bookingID = 0

                val startAC2 = Intent(this@RentalFeedBackAC, MainActivity::class.java)
                Loadershow.hidedailog()
                startActivity(startAC2)
                finish()

            }else{
                Loadershow.hidedailog()
            }
            } catch (e: Exception) {
                runOnUiThread {
                    Loadershow.hidedailog()
                    Toast.makeText(this@RentalFeedBackAC, "Unable to send feedback, please try again", Toast.LENGTH_LONG).show()
                }
            }
        }

    }



    /**
     * Hands the filled payload to the next screen by wrapping it in a binder under
     * Constants.BUNDLE_FEEDBACK_CONFIG, adds the rating as "Rating", and then finishes. No upload
     * happens here.
     */
    private fun rate(param: DeliveryFeedBack) {

        val intent = Intent(this, ExperienceFeedBackACV2::class.java)
        val bundle = Bundle()
        bundle.putBinder(
            Constants.BUNDLE_FEEDBACK_CONFIG,
            ObjectWrapperForBinder(param)
        )
        intent.putExtra("Rating", rating)
        intent.putExtras(bundle)
            startActivity(intent)
           finish()



    }

    /**
     * Validates the rating, fills param from prefs, booking state and extras, builds the tip
     * add-on, attaches payment details and passes the result to saveData.
     */
    private fun rentalFeedBack()
    {

        if (rating<1){
            Toast.makeText(this, getString(R.string.Please_rate_first), Toast.LENGTH_SHORT).show()
            return
        }

        param.user_id =  pref!!.getLong("USER_ID", 0L)
        param.comments = ""
        param.rate = rating
        param.booking_id = Global.booking.bookingID
        param.customer_driver_rating = driverRating

        val tipAddon= AddOns()

        tipAddon.chargeTypeID=34
        var symbol=Global.booking.chargeType.paymentCurrency

        // Falls back to "AED" when the booking has no payment currency, so the amount formatting
        // always gets a symbol.
        if (symbol == null)
            symbol="AED"


        // tip_amount comes from the formatted string rounded to 2 places, while charge and
        // totalCharge use the raw tipAmount.
        val tipString = GenUtil.getAmount(tipAmount, symbol)
        val tip = Global.RoundByString(tipString, 2, 0)
        tipAddon.charge =  tipAmount
        tipAddon.totalCharge=tipAmount
        tipAddon.frequency = 1.0
        tipAddon.fromDate=Global.booking.deliveryDateString
        // The add-on is built even when there is no tip, so a null returnDateString throws here
        // for every submit.
        tipAddon.toDate=Global.booking.returnDateString!!
        tipAddon.addonTitle="Tip"
        tipAddon.comments="Android - Collection Tip"
        tipAddon.isPaid=1
        tipAddon.source="ANDROID"
        tipAddon.currency=Global.booking.chargeType.currency

        param.tip_amount = tip.toDouble()

        // Tip payment routing works as follows. With a wallet, the wallet amount is always
        // recorded as the debit, and the card payment is attached only if the wallet does not
        // cover the tip. For example, a wallet of 3.0 against a tip of 5.0 sends both, while a
        // wallet of 6.0 sends only the debit. With a card, only the payment is attached. Any other
        // value attaches the charge with no payment.
        if (tipAmount > 0.0) {
            param.charge=tipAddon

            if (bool=="walletSelected") {

                param.wallet_debit_balance = walletAmount
                if (walletAmount < tipAmount) {
                    param.payment = itemData
                }

            }
            else if (bool=="cardSelected") {

                param.payment = itemData
            }
        }

        // Disabling the button blocks duplicate submits while routing runs. Only the high-score
        // branches of saveData turn it back on.
        binding.submitBtn.isEnabled=false

        saveData(param)

    }



    /**
     * Assigned in onCreate. showRateApp needs it before use, and getReviewInfo replaces it.
     */
    private lateinit var reviewManager: ReviewManager
    /**
     * Filled only by getReviewInfo. showRateApp uses the ReviewInfo from its own request instead.
     */
    var reviewlnfo: ReviewInfo? = null

    /**
     * Asks Play for a review flow. If the request succeeds, it launches the flow and uploads the
     * feedback once the flow completes. If the request does not succeed, it shows the fallback
     * dialog, whose buttons upload. The failure listener only logs.
     */
    private fun showRateApp(param: DeliveryFeedBack) {
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        // If the review request fails, the fallback dialog is shown and its buttons upload the
        // feedback.
        request.addOnCompleteListener(OnCompleteListener<ReviewInfo> { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                // The flow's completion does not report whether a review was actually left, so the
                // upload runs either way. If the response is not successful, nothing further
                // happens and the screen stays open.
                flow.addOnCompleteListener { task1 ->
                    Log.e("InAppReview", "task1")
                    doAsync {
                        Loadershow.showprogress(this@RentalFeedBackAC)
                        if (apiService!!.uploadFeedback(param).execute().isSuccessful) {
                            Loadershow.hidedailog()
                            Global.booking.bookingID = 0
                            startActivity(Intent(this@RentalFeedBackAC, MainActivity::class.java))
                            finish()
                        }

                    }


                }



            } else {
                // In-app review unavailable; offer the store page instead
                showRateAppFallbackDialog()
            }
        }).addOnFailureListener {
            Log.e("InAppReview", "Review")
            it.localizedMessage
        }
    }

    /**
     * Every button ends in CallApi, so the feedback is sent whatever the user picks. The positive
     * button first tries to open the store page for this package; if no app can handle the market
     * URI, it shows a toast and uploads anyway. Dismissing the dialog any other way does nothing.
     */
    private fun showRateAppFallbackDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.rate_app_title)
            setMessage(R.string.rate_app_message)
            setPositiveButton(R.string.rate_btn_pos) {
                    di: DialogInterface, _: Int ->
                di.dismiss()
                val uri = Uri.parse("market://details?id=" + packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)

                try {
                    startActivity(goToMarket)

                   CallApi(param)

                } catch (e: Exception) {
                    Toast.makeText(this@RentalFeedBackAC, " unable to find market app", Toast.LENGTH_LONG).show()
                    CallApi(param)
                }

            }
            // Declining or postponing the review still uploads the feedback and closes the screen.
            setNegativeButton(R.string.rate_btn_neg) { di: DialogInterface, _: Int ->
                di.dismiss()

                    CallApi(param)


            }
            setNeutralButton(R.string.rate_btn_nut) { di: DialogInterface, _: Int ->
                di.dismiss()

                    CallApi(param)

            }
            setOnDismissListener {
            }

        }.show()
    }

    /**
     * Inflates with this activity's inflater but shows the dialog in the given context. The texts
     * are set after show(), and the single button only dismisses the dialog.
     */
    fun showBottomSheetDialog(
        title: String,
        message: String,
        context: Context,
        buttonText: String
    ) {
        val binding = AlertBottomSheetBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)

        dialog.show()
        binding.btn.text = "" + buttonText
        binding.title.text = title
        binding.desc.text = message

        binding.btn.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

    }
    /**
     * Uses Constants.languageCode and falls back to "en" when it is null or empty.
     */
    private fun loadLocate() {
        var languageCode = Constants.languageCode

        if (languageCode.isNullOrEmpty())
            languageCode = "en"

        setLocate(languageCode)
    }
    /**
     * Sets the JVM default locale and rewrites the base context's resource configuration, which
     * affects resources loaded from this point onward.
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
    /**
     * Creates a review manager from the application context, replacing reviewManager. On success
     * it caches the ReviewInfo in reviewlnfo; on failure it shows a long toast.
     */
    private fun getReviewInfo() {
        val manager = ReviewManagerFactory.create(applicationContext)
        reviewManager = manager
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                reviewlnfo = request.result
            }
            else {
                Toast.makeText(
                    applicationContext,
                    "In App ReviewFlow failed to start",
                    Toast.LENGTH_LONG
                ).show()

            }
        }

    }
}
