/*
 * Collects post-delivery feedback for the current Global.booking and submits it, optionally with a
 * tip payment, through ApiInterface.deliveryFeedBack. onCreate reads the tip amount, rating and
 * payment choice passed in the intent. It also wires two yes/no radio groups into the shared
 * DeliveryFeedBack param and starts an async tip-list fetch that fills the horizontal
 * RecyclerView. Tapping a tip updates tipAmount through itemClicked. The done button runs
 * deliveryFeedBack, which validates the form, fills param, attaches tip charge and payment data,
 * and posts it off the main thread; success clears the booking id and returns to MainActivity.
 */
package com.lanvaria.conference463383.feedback

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.TipAdapter
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityFeedBackAcBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.DeliveryFeedBack
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.Tip
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class FeedBackAC : BaseActivity() {
    /**
     * Single request object filled piece by piece: the radio listeners set the yes/no fields as
     * the user answers, and deliveryFeedBack sets the rest just before sending.
     */
    val param = DeliveryFeedBack()
    /**
     * Shown question text, also quoted in the validation toast, so it has to stay in step with
     * carDeliveryTV when self-pickup swaps it.
     */
    var carDeliveryTextString = "Was the car delivered on time?"
    private var pref: SharedPreferences? = null
    lateinit var binding: ActivityFeedBackAcBinding
    private var tipAdapter: TipAdapter? = null
    lateinit var applicationClass: ApplicationClass
    var tipData: ArrayList<Tip>? = null
    var tipRV: RecyclerView? = null
    /**
     * Tip in effect at submission: seeded from the AMOUNT extra, then overwritten by every tip
     * click (0.0 when a note other than ADD arrives).
     */
    var tipAmount: Double = 0.0
    var tipRatting: Int = 0
    var apiService: ApiInterface? = null
    /**
     * Payment method chosen earlier; deliveryFeedBack compares it with "walletSelected" and
     * "cardSelected", and any other value sends no payment data.
     */
    var bool: String = ""
    var walletAmount: Double = 0.0
    var itemData: CheckOutPayment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflating so the layout's strings resolve in the chosen locale.
        loadLocate()
        binding = ActivityFeedBackAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        if (intent != null) {
            if (intent.extras != null) {
                if (intent.extras?.get("AMOUNT") != null) {
                    tipAmount = intent.extras?.get("AMOUNT") as Double
                }
            }
            if (intent.extras != null) {
                if (intent.extras?.get("RATING") != null) {
                    tipRatting = intent.extras?.get("RATING") as Int
                }
            }

            // Wallet, payment-method and charge extras are read only when a positive tip came in;
            // otherwise bool stays empty and itemData stays null.
            if (tipAmount>0.0){
                walletAmount = intent.getDoubleExtra("WALLETPAYMENT", 0.0)
                bool = intent.getStringExtra("BOOLPAYMENTMETHOD")!!
                val wrapper = intent.extras?.getBinder("CHARGEPAYMENT") as ObjectWrapperForBinder?
                itemData = wrapper?.data as CheckOutPayment
            }
        }
        tipRV = findViewById<RecyclerView>(R.id.tipRV)
        tipRV?.apply {
            layoutManager = LinearLayoutManager(
                this@FeedBackAC,
                LinearLayoutManager.HORIZONTAL, false
            )
        }
        tipRV?.addItemDecoration(SpaceItemDecoration(0, 2, 0, 0))
        // An empty adapter is attached right away so the list has an adapter before the async tip
        // fetch replaces it.
        tipRV?.adapter = TipAdapter(this, ArrayList(), itemClicked)
        getTipData()
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.NoRB -> {
                    param.del_col_ontime = 0
                }
                R.id.yesRB -> {
                    param.del_col_ontime = 1
                }
            }
        }

        binding.radioGroup1.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.NoRB1 -> {
                    param.good_condition = 0
                }
                R.id.yesRB1 -> {
                    param.good_condition = 1
                }
            }
        }

        binding.doneBtn.setOnClickListener {
            deliveryFeedBack()
        }

        // Self-pickup bookings ask a different question, and the new text replaces both the label
        // and the validation message.
        if (Global.booking.selfPickupStatus == 1) {
            carDeliveryTextString = getString(R.string.was_the_car_delivered_on_arrival)
            binding.carDeliveryTV.text = carDeliveryTextString
        }
    }

    private fun getTipData() {
        doAsync {
            val call = apiService?.getTips(Global.booking.cityID)
            val response = call?.execute()
            if (response != null && response.isSuccessful) {
                uiThread {
                    // Tips are listed only for a non-empty response when rentalTypeID is 1,
                    // paymentTypeID is 1 and selfPickupStatus is 0; in every other case the empty
                    // adapter from onCreate stays.
                    if ((response.body()?.size ?: 0) > 0) {
                        if (Global.booking.rentalTypeID == 1) {
                            when (Global.booking.paymentTypeID) {
                                1 -> {
                                    if (Global.booking.selfPickupStatus == 0){
                                        tipData = response.body() ?: ArrayList()
                                        // Extra editable entry for a custom tip amount
                                        val tip = Tip()
                                        tip.tip_amount = 0.0
                                        tip.editable = true
                                        // Appended after the server tips, so it is always the last
                                        // position in the list.
                                        tipData?.add(tip)
                                        tipRV?.adapter = TipAdapter(this@FeedBackAC, tipData!!, itemClicked)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    internal var itemClicked: IItemClickWithNote = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            // Only the note "ADD" selects a tip: position 2 with tip_amount 10.0 sets tipAmount to
            // 10.0 and shows a toast, while any other note clears it. A zero amount, as on the
            // editable entry, shows no toast.
            if (note.contentEquals("ADD")) {
                tipAmount = tipData?.get(position)?.tip_amount ?: 0.0
                if (
                    tipAmount > 0.0
                ) {
                    Toast.makeText(
                        this@FeedBackAC,
                        "${Global.RoundByString(tipAmount, 0, 0)} added as tip",
                        Toast.LENGTH_LONG
                    ).show()

                }
            } else {
                tipAmount = 0.0
            }
        }
    }

    private fun deliveryFeedBack() {
        // Checks run in order and stop at the first miss; the delivery-time question is not
        // required for dispatch bookings.
        if (Global.booking.isDispatchBooking == 0)  {
            if (binding.radioGroup.checkedRadioButtonId == -1) {
                Toast.makeText(this, "Please check $carDeliveryTextString", Toast.LENGTH_SHORT)
                    .show()
                return
            }
        }
        if (binding.radioGroup1.checkedRadioButtonId == -1) {
            Toast.makeText(
                this,
                "Please check Was the car clean and in good condition?",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // toInt truncates, so a half-star rating of 0.5 counts as 0 and is rejected, and 3.5 is
        // sent as 3.
        if (binding.ratingBar.rating.toInt() == 0) {
            Toast.makeText(this, getString(R.string.Please_rate_first), Toast.LENGTH_SHORT).show()
            return
        }
        param.rate = binding.ratingBar.rating.toInt()
        param.customer_delivery_driver_rating = tipRatting
        param.delivery_date_string = Global.booking.deliveryDateString
        param.delivery_time_string = Global.booking.deliveryTimeString
        param.booking_id = Global.booking.bookingID
        param.comments = binding.commentET.text.toString()
        param.feedback_type = 1
        param.user_id = pref?.getLong("USER_ID", 0L) ?: 0L

        // Tip charge line carrying the raw tipAmount; it is attached to param only when tipAmount
        // is above zero.
        val addOn = AddOns().apply {
            chargeTypeID = 34
            charge = tipAmount
            totalCharge = tipAmount
            frequency = 1.0
            fromDate = Global.booking.deliveryDateString
            toDate = Global.booking.returnDateString!!
            addonTitle = "Tip"
            comments = "Android"
            isPaid = 1
            source = "ANDROID"
            currency = Global.booking.chargeType.currency
        }

        val cur = Global.booking.chargeType?.paymentCurrency ?: "AED"
        // tip_amount is the tip passed through GenUtil.getAmount for the payment currency and
        // formatted by RoundByString, so it can differ from the addOn charge.
        val tipAmount1 = Global.RoundByString(GenUtil.getAmount(tipAmount, cur), 2, 0)!!
        param.tip_amount = tipAmount1.toDouble()

        if (tipAmount > 0.0) {
            param.charge = addOn
            if (bool == "walletSelected") {
                param.wallet_debit_balance = walletAmount
                // Card payment data goes along only when the wallet does not cover the tip, e.g. a
                // wallet of 5.0 against a tip of 10.0.
                if (walletAmount < tipAmount) {
                    param.payment = itemData
                }
            } else if (bool == "cardSelected") {
                param.payment = itemData
            }
        }
        // Disabled for the whole request so repeated taps cannot send the feedback twice; both
        // failure paths enable it again.
        binding.doneBtn.isEnabled = false
        doAsync {
            val call = apiService!!.deliveryFeedBack(param)
            val response = try {
                call.execute()
            } catch (e: Exception) {
                uiThread {
                    binding.doneBtn.isEnabled = true
                }
                return@doAsync
            }
            if (response.isSuccessful) {
                // Clearing bookingID marks the booking as handled before moving to MainActivity
                // and closing this screen.
                Global.booking.bookingID = 0
                val intent = Intent(this@FeedBackAC, MainActivity::class.java)
                startActivity(intent)

                finish()
            } else {
                applicationClass.logError(
                    "${response.errorBody()!!.string()} | ${response.message()}",
                    "Delivery Feedback - Api (/rental/delivery-feedback-V2/)",
                    ""
                )
                uiThread {
                    binding.doneBtn.isEnabled = true
                    Global.showBasicAlert(
                        this@FeedBackAC,
                        R.drawable.info,
                        getString(R.string.web_server_down_title),
                        response.message(),
                        false,
                        null
                    )
                }
            }

        }

    }

    /**
     * Empty override ignores back presses; the only finish call here comes after a successful
     * submit.
     */
    override fun onBackPressed() {}

    private fun loadLocate() {
        val languageCode = Constants.languageCode
        val languageToLoad =
            if (languageCode.isNullOrEmpty()) "en" else languageCode
        setLocate(languageToLoad)
    }

    /**
     * Sets the default locale and pushes it into the base context's resources so later string
     * lookups use it.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
