/*
 * Data flows one way through this screen. onCreate reads the booking held in Global and the shared
 * noOfDays. Every change to the day count, promo or wallet switch calls setDays, which recomputes
 * grandTotal and writes extendedDays and walletDebitAmount into the booking. Wallet balance, saved
 * cards and mileage options load on separate doAsync threads and report through function objects
 * run on the UI thread. The extend button disables itself, checkDocumentExpiry chooses between
 * UploadDocumentAC and payment, and removeDoubleEntry re-enables the button after a failure.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.AddOnsDetailAdapter
import com.lanvaria.conference463383.adapter.MillageAdapter
import com.lanvaria.conference463383.adapter.MillageCategoryAdapter
import com.lanvaria.conference463383.databinding.ActivityExtendRentalAcBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.DiscountExtension
import com.lanvaria.conference463383.models.MileageCategory
import com.lanvaria.conference463383.models.Millages
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Extends a running rental by a number of days: prices the extra days from the booking's rates,
 * applies a promo code and the wallet, checks document expiry and sends the extension through
 * extendBooking (cash, payfort) or extendBooking3ds (checkout cards).
 */
class ExtendRentalAC : BaseActivity() {

    /**
     * Shared across instances. onCreate starts the count from noOfDays, and onCreate and onDestroy
     * set extendBooking so it is true only while this screen lives.
     */
    companion object {
        var city: List<City> = ArrayList()
        var discountExtension: DiscountExtension? = DiscountExtension()
        var extendBooking = false
        var noOfDays = "1"
        var rateForShow = 0.0
    }

    val TAG = "ExtendRentalAC"
    lateinit var binding: ActivityExtendRentalAcBinding
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    /**
     * Taken from Global.booking when the activity is built; every extension field is written onto
     * this object.
     */
    var booking: Booking = Global.booking

    var promoCode = PromoCode()
    /**
     * When true, setDays deducts the promo and extendBookingCall sends the promo text.
     */
    var applyPromo = false
    /**
     * discountAddon carries the promo deduction and capDiscountAddon the extension discount;
     * setDays fills their totals and titles.
     */
    var discountAddon = AddOns()
    var capDiscountAddon = AddOns()
    var discountTitle: TextView? = null

    var walletBalance = 0.0
    /**
     * True when the wallet covers the whole amount, so both card paths are skipped.
     */
    var cashPayment = false
    var chargeCustomerstatus = false
    var creditCardList = ArrayList<CardDetail>()
    var isCardExist = false
    /**
     * Token of the chosen saved card, copied onto the card and the payment sent with the
     * extension.
     */
    var selectedCardTokenName = ""

    var millageList = ArrayList<Millages>()
    var millageCatList = ArrayList<MileageCategory>()
    var millageAdapter: MillageAdapter? = null
    var millageCatAdapter: MillageCategoryAdapter? = null
    private val chargesList = ArrayList<AddOns>()
    private var grandTotal = 0.0

    val itemClickedMillage: IItemClicked = object : IItemClicked {
        // Single choice: only the clicked mileage is marked, and no booking field changes here.
        override fun itemClicked(position: Int, isSelected: Boolean) {
            millageList.forEachIndexed { i, m -> m.selected = i == position }
            millageAdapter?.notifyDataSetChanged()
        }
    }

    val itemClickedMillageCategory: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            millageCatList.forEachIndexed { i, m -> m.selected = i == position }
            // The chosen category's id becomes booking.MillageID; an out-of-range position only
            // clears the marks.
            if (position in millageCatList.indices) booking.MillageID = millageCatList[position].id
            millageCatAdapter?.notifyDataSetChanged()
        }
    }

    /** Back from UploadDocumentAC: the extension is tried again once the documents are renewed. */
    val resultForDocuments: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) binding.extendRantalBtn.performClick()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtendRentalAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        extendBooking = true
        discountTitle = binding.title1
        discountAddon.chargeTypeID = 14
        capDiscountAddon.chargeTypeID = 68

        // An accepted extension discount from CollectionRequestAC arrives wrapped in a binder.
        discountExtension = intent?.extras?.getBinder(Constants.EXTENSIONDISCOUNT)?.let {
            (it as ObjectWrapperForBinder).data as DiscountExtension
        } ?: DiscountExtension()

        binding.bookingIDTV.text = Global.BookingId(booking.bookingID)
        binding.previousReturnDateTV.text = "${booking.returnDateString} ${booking.returnTimeString ?: ""}"
        // Starts from the shared noOfDays. A non-number becomes 1 and anything below 1 is raised
        // to 1, so "0" shows 1.
        binding.countTV.text = (noOfDays.toIntOrNull() ?: 1).coerceAtLeast(1).toString()
        binding.addonsDetailsRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.navMenu.setOnClickListener { finish() }
        binding.chatIV.setOnClickListener { startActivity(Intent(this, Chat::class.java)) }
        binding.plusIV.setOnClickListener { changeDays(days() + 1) }
        binding.minusIV.setOnClickListener { changeDays(days() - 1) }
        binding.one.setOnClickListener { changeDays(1) }
        binding.three.setOnClickListener { changeDays(3) }
        binding.seven.setOnClickListener { changeDays(7) }
        binding.fourteen.setOnClickListener { changeDays(14) }
        binding.thirty.setOnClickListener { changeDays(30) }
        binding.walletSwitch.setOnCheckedChangeListener { _, _ -> setDays() }
        binding.applyPromoBtn.setOnClickListener {
            // The promo is checked on a background thread; an empty field does nothing.
            if (binding.promoET.text.toString().isNotEmpty()) doAsync(ValidatePromoCodeAsync(PromoCode(), this@ExtendRentalAC))
        }
        binding.extendRantalBtn.setOnClickListener {
            // Disabled at once so a second tap cannot start a second extension. The document alert
            // and removeDoubleEntry re-enable it.
            binding.extendRantalBtn.isEnabled = false
            checkDocumentExpiry()
        }

        setDays()
        getWallet()
        getCards()
        doAsync {
            val call = apiService!!.getMillages(booking.carAvailableID).execute()
            // Mileage options are applied only on a successful answer with a body.
            if (call.isSuccessful && call.body() != null) uiThread(ApplyMillageResponse(this@ExtendRentalAC, call))
        }
    }

    override fun onDestroy() {
        // Cleared before super, so the flag is false as soon as the screen is going away.
        extendBooking = false
        super.onDestroy()
    }

    /**
     * Reads the count shown on screen, or 1 when it is not a number.
     */
    private fun days(): Int = binding.countTV.text.toString().toIntOrNull() ?: 1

    private fun changeDays(days: Int) {
        // Counts below 1 are refused, so the minus button stops at 1. The value is also kept in
        // the shared noOfDays.
        if (days < 1) return
        binding.countTV.text = days.toString()
        noOfDays = days.toString()
        setDays()
    }

    /**
     * Prices the extension: the rent tier follows the whole rental length (booked days plus the
     * extension), the promo discount and the extension discount come off the rent, VAT is added
     * and the wallet pays first when its switch is on.
     */
    fun setDays() {
        val days = days().toDouble()
        booking.extendedDays = days.toInt()
        binding.newReturnDateTV.text = "${Global.addDays(booking.returnDateString, days.toInt())} ${booking.returnTimeString ?: ""}"

        // The tier covers the whole rental, but only the extra days are charged at it. For
        // example, 5 booked days plus 3 extra asks calculateRate for 8 days, and rent is that rate
        // times 3.
        val rate = Global.calculateRate(booking.noOfDays + days, booking.DR, booking.WR, booking.MR)
        val rent = AddOns()
        rent.addonTitle = getString(R.string.rent)
        rent.chargeTypeID = 4
        rent.charge = rate
        rent.frequency = days
        rent.totalCharge = rate * days

        var discount = 0.0
        if (applyPromo) {
            // A percentage promo takes a share of the rent, so 10% of 300 is 30; other promos use
            // the fixed amount in discountAddon.charge. A max_discount above 0 caps the result, so
            // 30 with a cap of 20 becomes 20.
            discount = if (promoCode.percentType == 1) rent.totalCharge * promoCode.discountValue / 100 else discountAddon.charge
            if (promoCode.max_discount > 0) discount = minOf(discount, promoCode.max_discount)
        }
        discountAddon.totalCharge = discount
        binding.discountAmountTV.text = "- ${booking.chargeType.currency} ${Global.RoundByString(discount, 2, 2)}"
        binding.discount.visibility = if (applyPromo) View.VISIBLE else View.GONE

        var extensionDiscount = 0.0
        val data = discountExtension?.data
        if (data != null && data.discount > 0) {
            // Also a percentage of the full rent, not of the rent after the promo: 5% of 300 is
            // 15, on top of the 30 promo.
            extensionDiscount = rent.totalCharge * data.discount / 100
            capDiscountAddon.addonTitle = "${data.discount}% ${getString(R.string.discount)}"
            capDiscountAddon.totalCharge = extensionDiscount
            binding.discountAmountTVcap?.text = "- ${booking.chargeType.currency} ${Global.RoundByString(extensionDiscount, 2, 2)}"
            binding.discountcap?.visibility = View.VISIBLE
        } else {
            binding.discountcap?.visibility = View.GONE
        }

        chargesList.clear()
        chargesList.add(rent)
        binding.addonsDetailsRV.adapter = AddOnsDetailAdapter(this, chargesList, null, false,
            booking.chargeType.currency, false, booking.rentalTypeID)

        // Both discounts come off, with a floor of 0, and then VAT is added. Rent 300 minus 45
        // gives 255, and at 5% VAT that becomes 267.75. The total line shows the amount before
        // VAT.
        val subTotal = (rent.totalCharge - discount - extensionDiscount).coerceAtLeast(0.0)
        grandTotal = subTotal + subTotal * booking.VATRate / 100
        binding.totalAmountTV.text = "${booking.chargeType.currency} ${Global.RoundByString(subTotal, 2, 2)}"
        // The wallet pays at most the grand total: a balance of 100 on 267.75 leaves 167.75 for
        // the card.
        val fromWallet = if (binding.walletSwitch.isChecked) minOf(walletBalance, grandTotal) else 0.0
        booking.walletDebitAmount = fromWallet
        binding.walletCreditView.visibility = if (fromWallet > 0) View.VISIBLE else View.GONE
        binding.walletCreditAmountTV.text = "- ${booking.chargeType.currency} ${Global.RoundByString(fromWallet, 2, 2)}"
        // Nothing is left for the card when the wallet covers the whole amount.
        cashPayment = grandTotal - fromWallet <= 0.0
        binding.grandTotalTV.text = "${booking.chargeType.currency} ${Global.RoundByString(grandTotal - fromWallet, 2, 2)}"
    }

    private fun getWallet() {
        doAsync {
            // The user ID defaults to 0 when it is not stored. Success and error are each handled
            // by their own UI-thread step.
            val call = apiService!!.getWalletBalance(pref!!.getLong("USER_ID", 0), booking.chargeType.currency).execute()
            if (call.isSuccessful) uiThread(WalletBalanceSuccess(this@ExtendRentalAC, call))
            else uiThread(WalletBalanceError(this@ExtendRentalAC, call))
        }
    }

    private fun getCards() {
        doAsync {
            val call = apiService!!.getCards(pref!!.getLong("USER_ID", 0), "ANDROID").execute()
            // An empty or failed answer hides the payment info. EnableExtendButtonOnCards is
            // queued in both cases.
            if (call.isSuccessful && !call.body().isNullOrEmpty()) {
                creditCardList = call.body()!!
                uiThread(ShowSelectedCard(this@ExtendRentalAC))
            } else {
                uiThread(HidePaymentInfo(this@ExtendRentalAC))
            }
            uiThread(EnableExtendButtonOnCards(this@ExtendRentalAC))
        }
    }

    /** An expired document sends the user to UploadDocumentAC before anything is charged. */
    private fun checkDocumentExpiry() {
        showProgressIndicator()
        val bookingObj: HashMap<String, Any> = HashMap()
        bookingObj["owner_id"] = booking.userID
        bookingObj["city_id"] = booking.cityID
        doAsync {
            val response = apiService!!.checkExpiryExtension(bookingObj).execute()
            // Only a successful response whose status is false stops the flow. A failed call or
            // any other status goes on to payment.
            if (response.isSuccessful && response.body()?.status == false) {
                uiThread {
                    hideProgressIndicator()
                    binding.extendRantalBtn.isEnabled = true
                    CheckDocumentExpiryAlert(this@ExtendRentalAC, response)(this@ExtendRentalAC)
                }
            } else {
                val card = CardDetail()
                card.token_name = selectedCardTokenName
                // The token path is used only for payfort with an amount left to charge.
                // Everything else goes straight to extendBookingCall with an empty
                // CheckOutPayment.
                chargeCustomerstatus = Global.paymentGateway.contains("payfort") && !cashPayment
                // Payfort: an SDK token first, with which the card is saved (startPayFortSdk).
                if (chargeCustomerstatus) GetTokenSdkAsync(apiService!!, linkedMapOf("service_command" to "SDK_TOKEN",
                    "language" to Constants.languageCode, "device_id" to Global.getDeviceModel()), this@ExtendRentalAC)(this)
                else extendBookingCall(card, chargeCustomerstatus, CheckOutPayment())
            }
        }
    }

    /**
     * Sends the extension. Checkout cards go through extendBooking3ds with the card token; cash,
     * wallet-only and payfort extensions go through extendBooking (payfort then charges the card).
     */
    fun extendBookingCall(card: CardDetail, chargeCustomer: Boolean, payment: CheckOutPayment) {
        // Refreshes extendedDays from the screen, which removeDoubleEntry may have zeroed.
        booking.extendedDays = days()
        booking.promoCode = if (applyPromo) binding.promoET.text.toString() else ""
        booking.payment = payment
        payment.token = selectedCardTokenName
        // The charge is what the wallet does not cover. The card gets the same figure as a string
        // rounded to 2 decimals.
        payment.amount = grandTotal - booking.walletDebitAmount
        payment.user_id = pref!!.getLong("USER_ID", 0)
        payment.booking_id = booking.bookingID
        payment.payment_action = "Extend Booking Android ${booking.bookingID}"
        // AED when the charge type has no payment currency.
        payment.payment_currency = booking.chargeType.paymentCurrency ?: "AED"
        card.amount = Global.RoundByString(grandTotal - booking.walletDebitAmount, 2, 2)
        card.booking_id = booking.bookingID
        card.user_id = payment.user_id
        doAsync {
            if (Global.paymentGateway.contains("checkout") && !cashPayment) {
                val call = apiService!!.extendBooking3ds(booking).execute()
                val response = call.body()
                // Each gateway branch has three outcomes: success moves on to the payment step, a
                // body with a failing status shows the server message, and an HTTP error is logged
                // with this async context.
                if (call.isSuccessful && response != null && response.status.contains("true")) uiThread(CallapiPaymentBranch(this@ExtendRentalAC, this, card))
                else if (call.isSuccessful) uiThread(CallapiFailureAlert(this@ExtendRentalAC, response))
                else uiThread(CallapiErrorLog(this@ExtendRentalAC, call, this))
            } else {
                val call = apiService!!.extendBooking(booking).execute()
                val response = call.body()
                if (call.isSuccessful && response != null && response.status.contains("true")) uiThread(ExtendBookingPaymentRoute(this@ExtendRentalAC, this, chargeCustomer, card))
                else if (call.isSuccessful) uiThread(ExtendBookingFailedAlert(this@ExtendRentalAC, response))
                else uiThread(ExtendBookingErrorLogger(this@ExtendRentalAC, call, this))
            }
        }
    }

    fun chargeCustomer(card: CardDetail) {
        // The charge runs off the UI thread in ChargeCustomerTask.
        doAsync(ChargeCustomerTask(card, this@ExtendRentalAC))
    }

    /**
     * The card-entry SDK is not part of this build (see README: payment stand-ins): the selected
     * card is saved with the SDK token (refused unless payments are approved), then the extension
     * is sent and the card charged (SaveCardSuccess).
     */
    fun startPayFortSdk(sdkToken: String) {
        val card = CardDetail()
        card.token_name = selectedCardTokenName
        // The saved card carries the chosen token name, the SDK token and the user ID.
        card.sdk_token = sdkToken
        card.user_id = pref!!.getLong("USER_ID", 0)
        doAsync {
            val call = apiService!!.saveCard(card).execute()
            if (call.isSuccessful) uiThread(SaveCardSuccess(this@ExtendRentalAC, card))
            else uiThread(SaveCardError(this@ExtendRentalAC, call))
        }
    }

    /** Undoes a half-sent extension so the user can send it again. */
    fun removeDoubleEntry() {
        // Zeroing extendedDays clears the pending days on the booking. extendBookingCall writes
        // them again on the next attempt.
        booking.extendedDays = 0
        binding.extendRantalBtn.isEnabled = true
        hideProgressIndicator()
    }
}
