/*
 * Shows a monthly subscription for the shared booking and prices it as months × 30 days at the
 * booking's MRG, with VAT added and the wallet used first when its switch is on. The month count
 * lives in countTV, and setTotal is the one place that recomputes the new return date, the charge
 * row, the wallet share and the grand total. Every control that changes these calls setTotal
 * again. Wallet balance, saved cards and mileage options load on background threads, and handler
 * objects run on the UI thread read and write this activity's public fields. The confirm sheet
 * leads to extendV2. createNewBooking, extendBookingCall, chargeCustomer and removeDoubleEntry are
 * public and are never called from inside this class.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.AddOnsDetailAdapter
import com.lanvaria.conference463383.adapter.MillageAdapter
import com.lanvaria.conference463383.adapter.MillageCategoryAdapter
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.booking.createBooking.TimeLocationFragment
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityMonthlySubscriptionBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.MileageCategory
import com.lanvaria.conference463383.models.Millages
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Monthly subscription: turns the running rental (or the booking being made, when
 * Global.subscriptionbooking is set) into a monthly booking at the subscription rate. The current
 * booking is closed through extendBooking and the monthly one is created through saveBooking
 * (with payfort, the running booking is extended by the months instead: extendV2).
 */
class MonthlySubscriptionAC : BaseActivity() {

    /**
     * The static monthlySubscriptionAC points at the live screen and is cleared in onDestroy only
     * while it still points there. newReturnDateString holds the last date that setTotal computed,
     * and createNewBooking reads it back.
     */
    companion object {
        var monthlySubscriptionAC: MonthlySubscriptionAC? = null
        /**
         * Set to true by the edit button and reset to false by a back press while this screen is
         * in front.
         */
        var monthlybookingscreen: Boolean? = false
        var newReturnDateString = ""
    }

    lateinit var binding: ActivityMonthlySubscriptionBinding
    var apiService: ApiInterface? = null
    /**
     * Taken from Global.booking when the screen is built; onCreate swaps in Global.userBooking
     * when Global.subscriptionbooking is set.
     */
    var booking: Booking = Global.booking

    /**
     * Starts at 0, so setTotal takes nothing from the wallet until a balance has arrived.
     */
    var walletBalance = 0.0
    /**
     * True when the wallet covers the whole total, which leaves nothing for a card to pay.
     */
    var cashPayment = false
    /**
     * Written by extendV2 (payfort with an amount due) and by createNewBooking (its chargeCustomer
     * argument).
     */
    var chargeCustomerstatus = false
    var creditCardList = ArrayList<CardDetail>()
    var isCardExist = false
    var selectedCardTokenName = ""
    /**
     * What remains after the wallet share, VAT included; it becomes the card amount in extendV2
     * and startPayFortSdk.
     */
    var grandTotalCharges = 0.0

    var millageList = ArrayList<Millages>()
    var millageCatList = ArrayList<MileageCategory>()
    var millageAdapter: MillageAdapter? = null
    var millageCatAdapter: MillageCategoryAdapter? = null
    /**
     * Rebuilt on every setTotal call, and it always holds exactly one rent row.
     */
    private val chargesList = ArrayList<AddOns>()

    /**
     * Single selection: the clicked row is marked and every other row is cleared. Unlike the
     * category list, this one never touches the booking.
     */
    val itemClickedMillage: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            millageList.forEachIndexed { i, m -> m.selected = i == position }
            millageAdapter?.notifyDataSetChanged()
        }
    }

    val itemClickedMillageCategory: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            millageCatList.forEachIndexed { i, m -> m.selected = i == position }
            // A position outside the list clears every mark but keeps the previous MillageID.
            if (position in millageCatList.indices) booking.MillageID = millageCatList[position].id
            millageCatAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonthlySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes this instance reachable through the companion so that code outside the screen can
        // find it.
        monthlySubscriptionAC = this
        apiService = (applicationContext as ApplicationClass).apiInterface
        // In the wizard's monthly mode the booking being built is used instead of the running one.
        if (Global.subscriptionbooking) booking = Global.userBooking

        binding.showBookingID.text = Global.BookingId(booking.bookingID)
        binding.deliveryLocationTV.text = booking.deliveryLocationAddress
        binding.deliveryLocationTimeTV.text = "${booking.deliveryDateString} ${booking.deliveryTimeString}"
        binding.returnAddressTV.text = booking.returnLocationAddress
        binding.previousReturnDateTV.text = start()
        // The months of the chosen days (at least 30): from the wizard's monthly mode, or the return wizard's length.
        binding.countTV.text = if (Global.subscriptionbooking) maxOf(1, (TimeLocationFragment.countofdaysmonthlybooking ?: 0) / 30).toString()
            else maxOf(1, (ExtendRentalAC.noOfDays.toIntOrNull() ?: 0) / 30).toString()
        // Only the layout manager is set here, because setTotal attaches a fresh adapter on each
        // recompute.
        binding.addonsDetailsRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.chatIV.setOnClickListener { startActivity(Intent(this, Chat::class.java)) }
        // months() falls back to 1 on unreadable text, and changeMonths refuses anything below 1.
        // Pressing minus at 1 therefore changes nothing.
        binding.plusIV.setOnClickListener { changeMonths(months() + 1) }
        binding.minusIV.setOnClickListener { changeMonths(months() - 1) }
        // The switch's new state is read back inside setTotal, so the listener ignores its
        // arguments.
        binding.walletSwitch.setOnCheckedChangeListener { _, _ -> setTotal() }
        // Changing the dates goes back through the booking wizard in its monthly mode, which reads
        // the booking from Global.userBooking and its rental type from Global.rentalType.
        binding.editBtn.setOnClickListener {
            Global.userBooking = booking
            // Global.rentalType changes only when the delivery city lists the booking's rental
            // type; otherwise the previous one stays.
            Global.deliverCity.rentalTypes.firstOrNull { it.id == booking.rentalTypeID }?.let { Global.rentalType = it }
            monthlybookingscreen = true
            MainActivity.fromMonthlySubscriptionAC = true
            Global.subscriptionbooking = true
            startActivity(Intent(this, LocationAndTimeAC::class.java))
        }
        binding.extendRantalBtn.setOnClickListener {
            // The button is disabled before the sheet opens so a second tap cannot start a second
            // submission. removeDoubleEntry turns it back on.
            binding.extendRantalBtn.isEnabled = false
            // The sheet receives the grand total as the formatted text on screen, currency
            // included, not as a number.
            ConformExtendBS.newInstance(booking, applicationContext as ApplicationClass, binding.grandTotalTV.text.toString())
                .show(supportFragmentManager, "ConformExtendBS")
        }

        // The first total is drawn before any wallet balance is known, so it shows the full amount
        // until the wallet handler updates the screen.
        setTotal()
        getWallet()
        getCards()
        doAsync {
            // The mileage lists are filled only when a non-null body arrives. A failed call leaves
            // them empty and reports nothing.
            val call = apiService!!.getMillages(booking.carAvailableID).execute()
            if (call.isSuccessful && call.body() != null) uiThread(MillageResponseHandler(this@MonthlySubscriptionAC, call))
        }
    }

    /**
     * Left unpaid (back arrow or system back), the monthly mode the edit button set ends here. The
     * wizard's hand-over calls this from the front, with this screen behind it, and keeps it.
     */
    override fun onBackPressed() {
        // A back press while another screen is in front keeps the monthly flags. super still runs
        // in either case, so this screen closes.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            monthlybookingscreen = false
            MainActivity.fromMonthlySubscriptionAC = false
            Global.subscriptionbooking = false
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Guarded so that a newer instance, already registered, is not unset when an older one is
        // destroyed.
        if (monthlySubscriptionAC == this) monthlySubscriptionAC = null
        super.onDestroy()
    }

    /** The monthly period starts where the running booking ends, or on the day chosen in the wizard's monthly mode. */
    private fun start() = if (Global.subscriptionbooking) booking.deliveryDateString else booking.returnDateString

    /**
     * countTV is the single source of the month count; text that is not a number reads as 1.
     */
    private fun months(): Int = binding.countTV.text.toString().toIntOrNull() ?: 1

    private fun changeMonths(months: Int) {
        // Counts below 1 are ignored and the screen keeps its current total.
        if (months < 1) return
        binding.countTV.text = months.toString()
        setTotal()
    }

    /** Thirty days a month at the subscription rate (MRG), VAT added, wallet first when chosen. */
    private fun setTotal() {
        // Example: 2 months gives 60 days. With MRG 100 and VAT 5, rent is 6000 and total is 6300.
        // With the wallet on and a balance of 1000, the grand total is 5300. A balance of 7000
        // pays all 6300, leaving 0 and setting cashPayment.
        val days = months() * 30
        // When Global.addDays returns null the date shows empty, and createNewBooking later sends
        // an empty return date.
        newReturnDateString = Global.addDays(start(), days) ?: ""
        binding.newReturnDateTV.text = newReturnDateString
        val rent = AddOns()
        rent.addonTitle = getString(R.string.rent)
        rent.chargeTypeID = 4
        rent.charge = booking.MRG
        rent.frequency = days.toDouble()
        rent.totalCharge = booking.MRG * days
        chargesList.clear()
        chargesList.add(rent)
        // A new adapter is attached on every recompute instead of notifying the old one.
        binding.addonsDetailsRV.adapter = AddOnsDetailAdapter(this, chargesList, null, false,
            booking.chargeType.currency, false, booking.rentalTypeID)
        val total = rent.totalCharge + rent.totalCharge * booking.VATRate / 100
        // This line shows rent before VAT; only the grand total includes VAT and the wallet
        // deduction.
        binding.totalAmountTV.text = "${booking.chargeType.currency} ${Global.RoundByString(rent.totalCharge, 2, 2)}"
        val fromWallet = if (binding.walletSwitch.isChecked) minOf(walletBalance, total) else 0.0
        // Written on every recompute, so turning the switch off resets the booking's wallet debit
        // to 0.
        booking.walletDebitAmount = fromWallet
        binding.walletCreditView.visibility = if (fromWallet > 0) View.VISIBLE else View.GONE
        binding.walletCreditAmountTV.text = "- ${booking.chargeType.currency} ${Global.RoundByString(fromWallet, 2, 2)}"
        cashPayment = total - fromWallet <= 0.0
        grandTotalCharges = total - fromWallet
        binding.grandTotalTV.text = "${booking.chargeType.currency} ${Global.RoundByString(grandTotalCharges, 2, 2)}"
    }

    private fun getWallet() {
        doAsync {
            // The balance is requested in the booking's charge currency. A missing USER_ID is sent
            // as 0.
            val call = apiService!!.getWalletBalance(pref().getLong("USER_ID", 0), booking.chargeType.currency).execute()
            if (call.isSuccessful) uiThread(WalletSuccessHandler(this@MonthlySubscriptionAC, call))
            else uiThread(WalletErrorHandler(this@MonthlySubscriptionAC, call))
        }
    }

    private fun getCards() {
        doAsync {
            val call = apiService!!.getCards(pref().getLong("USER_ID", 0), "ANDROID").execute()
            // An empty card list is handled the same way as a failed call: the payment info is
            // hidden.
            if (call.isSuccessful && !call.body().isNullOrEmpty()) {
                // The field is replaced on the background thread before CardListBinder runs on the
                // UI thread.
                creditCardList = call.body()!!
                uiThread(CardListBinder(this@MonthlySubscriptionAC))
            } else {
                uiThread(HidePaymentInfoMonthly(this@MonthlySubscriptionAC))
            }
            // Runs after either branch, so the enable step happens whether or not any cards came
            // back.
            uiThread(EnableExtendButton(this@MonthlySubscriptionAC))
        }
    }

    /**
     * Throws when ApplicationClass has no preferences, because the !! does not allow null.
     */
    private fun pref() = (applicationContext as ApplicationClass).pref!!

    /**
     * Confirmed in ConformExtendBS: the subscription is sent with the chosen card. Payfort takes an SDK
     * token first (TokenSdkTask → startPayFortSdk): the card is saved with it, the running booking is
     * extended by the months and the card charged.
     */
    fun extendV2() {
        // The card carries the selected token and the grand total rounded to two decimals as text.
        val card = CardDetail()
        card.token_name = selectedCardTokenName
        card.user_id = pref().getLong("USER_ID", 0)
        card.amount = Global.RoundByString(grandTotalCharges, 2, 2)
        // The SDK path is taken only when the gateway name contains "payfort" and something is
        // left to pay. A zero balance or any other gateway goes straight to
        // subscriptionBookingMonthly.
        chargeCustomerstatus = Global.paymentGateway.contains("payfort") && !cashPayment
        // The indicator stays up until removeDoubleEntry or a handler hides it.
        showProgressIndicator()
        if (chargeCustomerstatus) doAsync(TokenSdkTask(apiService!!, linkedMapOf("service_command" to "SDK_TOKEN",
            "language" to Constants.languageCode, "device_id" to Global.getDeviceModel()), this))
        else subscriptionBookingMonthly(card, booking)
    }

    /** Closes the current booking at its return date; the monthly booking is created after. */
    fun subscriptionBookingMonthly(card: CardDetail, booking: Booking) {
        // The monthly flag marks the request and is reset to 0 by removeDoubleEntry. With
        // extendedDays at 0, the running booking is closed without adding days.
        booking.monthlySubscription = 1
        booking.extendedDays = 0
        doAsync {
            val call = apiService!!.extendBooking(booking).execute()
            val response = call.body()
            if (call.isSuccessful && response != null) {
                // The handler is picked by the wizard's monthly mode. That mode is read when the
                // response arrives, not when the request was sent.
                if (Global.subscriptionbooking) uiThread(SubscriptionResponseHandler(response, this@MonthlySubscriptionAC, card, this))
                else uiThread(MonthlyBookingResponseHandler(response, this@MonthlySubscriptionAC, card, this))
            } else {
                if (Global.subscriptionbooking) uiThread(SubscriptionErrorHandler(this@MonthlySubscriptionAC, call))
                else uiThread(MonthlyBookingErrorHandler(this@MonthlySubscriptionAC, call))
            }
        }
    }

    /** Creates the monthly booking that starts where the current one ends. */
    fun createNewBooking(card: CardDetail, chargeCustomer: Boolean, amount: Double) {
        // bookingID 0 makes saveBooking create a booking instead of updating the cloned one.
        val newBooking = booking.clone()
        newBooking.bookingID = 0
        newBooking.monthlySubscription = 1
        // The new dates stand in the date strings; the running booking's own dates are dropped.
        newBooking.deliveryDate = ""
        newBooking.returnDate = ""
        // A running booking's copy starts on its return date, and a wizard booking starts on its
        // own delivery date; see start().
        newBooking.deliveryDateString = start()
        // A running booking goes on at its return time, so the two don't overlap.
        if (!Global.subscriptionbooking) {
            newBooking.deliveryTime = booking.returnTime
            newBooking.deliveryTimeString = booking.returnTimeString ?: ""
        }
        newBooking.returnDateString = newReturnDateString
        // The month count is read from countTV at send time, the same source setTotal uses for the
        // price.
        newBooking.noOfDays = (months() * 30).toDouble()
        newBooking.totalAmount = amount
        // What the wallet leaves is paid with the chosen card, carried with the booking (checkout).
        if (!cashPayment && Global.paymentGateway.contains("checkout")) {
            newBooking.paymentTypeID = 2
            newBooking.payment = CheckOutPayment().apply {
                token = selectedCardTokenName
                user_id = card.user_id
                this.amount = amount
                payment_action = "Booking Generate"
                // The payment currency is used when the charge type has one; otherwise the display
                // currency is used.
                payment_currency = booking.chargeType.paymentCurrency ?: booking.chargeType.currency
            }
        }
        chargeCustomerstatus = chargeCustomer
        doAsync {
            val call = apiService!!.saveBooking(newBooking).execute()
            if (call.isSuccessful) uiThread(CreateNewBookingSuccess(this@MonthlySubscriptionAC, call.body(), call, this, card))
            else uiThread(CreateNewBookingFailure(this@MonthlySubscriptionAC, call))
        }
    }

    /** Extends the current booking by the chosen months (payment routed by gateway). */
    fun extendBookingCall(card: CardDetail, chargeCustomer: Boolean, payment: CheckOutPayment) {
        // The booking grows by months × 30 days; for example, 3 months adds 90 days.
        booking.extendedDays = months() * 30
        booking.payment = payment
        doAsync {
            val call = apiService!!.extendBooking(booking).execute()
            val response = call.body()
            // There are three outcomes. A status containing "true" leads to payment, any other
            // body leads to ExtendBookingFailed, and a failed call or a null body leads to the
            // error handler.
            if (call.isSuccessful && response != null && response.status.contains("true")) uiThread(ExtendBookingPayment(this@MonthlySubscriptionAC, this, chargeCustomer, card))
            else if (call.isSuccessful && response != null) uiThread(ExtendBookingFailed(this@MonthlySubscriptionAC, response))
            else uiThread(ExtendBookingCallError(this@MonthlySubscriptionAC, call, this))
        }
    }

    fun chargeCustomer(card: CardDetail) {
        // The booking id comes from Global.booking, not from this screen's booking field; in the
        // wizard's monthly mode the two can differ.
        card.booking_id = Global.booking.bookingID
        doAsync(ChargeCustomerAsync(card, this@MonthlySubscriptionAC))
    }

    /**
     * The card-entry SDK is not part of this build (see README: payment stand-ins): the selected
     * card is saved with the SDK token (refused unless payments are approved), then the booking
     * is extended and the card charged (SaveCardSuccessHandler).
     */
    fun startPayFortSdk(sdkToken: String) {
        // The card is built as in extendV2, with the SDK token added.
        val card = CardDetail()
        card.token_name = selectedCardTokenName
        card.sdk_token = sdkToken
        card.user_id = pref().getLong("USER_ID", 0)
        card.amount = Global.RoundByString(grandTotalCharges, 2, 2)
        doAsync {
            // Saving the card comes first, and a failure stops the flow at SaveCardErrorHandler
            // before any extension or charge.
            val call = apiService!!.saveCard(card).execute()
            if (call.isSuccessful) uiThread(SaveCardSuccessHandler(this@MonthlySubscriptionAC, card))
            else uiThread(SaveCardErrorHandler(this@MonthlySubscriptionAC, call))
        }
    }

    fun removeDoubleEntry() {
        // Undoes the in-flight state: the monthly flag set by subscriptionBookingMonthly, the
        // button disabled on tap and the indicator shown by extendV2.
        booking.monthlySubscription = 0
        binding.extendRantalBtn.isEnabled = true
        hideProgressIndicator()
    }
}
