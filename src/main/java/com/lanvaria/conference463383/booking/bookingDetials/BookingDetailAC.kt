/*
 * Runs checkout for the booking held in Global.userBooking. onCreate shows it and starts
 * background loads for wallet, cards, mileage plans, intercity and long-distance charges, and
 * loyalty. Each load ends on the UI thread and re-prices through setTotalAmount, which writes the
 * totals back into the booking. Submitting checks the terms, makes sure a card exists when a card
 * must pay, and sends the booking for validation. Handler classes then carry the chain through
 * book, saveBooking, the token path and chargeCustomer. All of these share this activity's fields
 * and Global, so dueAmount must come from the latest pricing.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.AddOnsAdapter
import com.lanvaria.conference463383.adapter.AddOnsDetailAdapter
import com.lanvaria.conference463383.adapter.CardAdapter
import com.lanvaria.conference463383.adapter.MillageAdapter
import com.lanvaria.conference463383.adapter.MillageCategoryAdapter
import com.lanvaria.conference463383.additionaldriver.view.AdditionDriverAC
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.databinding.ActivityBookingDetailAcBinding
import com.lanvaria.conference463383.databinding.CongratulationsDialogBinding
import com.lanvaria.conference463383.databinding.DialogCardListBinding
import com.lanvaria.conference463383.databinding.DialogRefferalAmountDeductionBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.loyalty.LoyaltyPointModelData
import com.lanvaria.conference463383.loyalty.PostRedeemLoyalty
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.AdditionalDriverSendingIds
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.MileageCategory
import com.lanvaria.conference463383.models.Millages
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.paymentCard.CheckOutPaymentAC
import com.lanvaria.conference463383.paymentCard.DepositCardAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.MyAppData
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.Serializable

/**
 * Checkout of a new booking (Global.userBooking, built by the booking wizards): rent, delivery,
 * add-ons, insurance, intercity and long-distance charges, mileage plans, promo code, loyalty and
 * wallet; the booking is validated (validateBooking), then saved (saveBooking) and paid through
 * the payment gateway the app settings name (checkout 3DS, or payfort token and charge).
 */
class BookingDetailAC : BaseActivity() {

    companion object {
        /** The open checkout, so the additional-driver screens can hand their add-ons back. */
        @JvmField
        var bookingDetailAC: BookingDetailAC? = null

        /**
         * Returns null once the open checkout has been destroyed, so callers must allow for that.
         */
        fun getBookingDetailAC(): BookingDetailAC? = bookingDetailAC
    }

    lateinit var binding: ActivityBookingDetailAcBinding
    lateinit var pd: ProgressDialog
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null

    // Payment cards: checkout/payfort cards and the local (deposit) card.
    var CreditCardList: ArrayList<CardDetail>? = null
    /**
     * submitBooking checks this: while it is false, a card payment first opens the add-card screen
     * instead of validating.
     */
    var isCardExist = false
    var selectedCard: CardDetail? = null
    var selectedCardTokenName = ""
    /**
     * fillBooking copies this into the booking's depositCardID; it stays 0 when no local card was
     * chosen.
     */
    var selectedLocalCardID: Long = 0
    var localCardList: CardDetail? = null
    /**
     * Keeps the card getPayfortToken received, so startPayFortSdk, reached later through the token
     * task, can attach the SDK token to that same object.
     */
    private var pendingCard = CardDetail()
    /**
     * Set on the background thread by a successful save. It is passed to MyBookingInfoAC when the
     * 3-D Secure result comes back OK.
     */
    private var pendingBooking: Booking? = null

    /**
     * amountFromWallet is recomputed by every setTotalAmount and never exceeds the balance or the
     * total.
     */
    var walletBalance = 0.0
    var amountFromWallet = 0.0
    /**
     * This is what remains for card or cash after the wallet part. cardPayment, submitBooking and
     * saveBooking all read it.
     */
    private var dueAmount = 0.0

    /**
     * Each charge joins the charge lines only while its charge is above 0. The intercity charge
     * also needs its switch on.
     */
    var intercityCharge = AddOns()
    var longDistanceCharge = AddOns()
    /**
     * false is the comprehensive choice; comprenhensiveBtn and fullInsuranceBtn switch between the
     * two, and PAI toggles independently.
     */
    private var fullInsurance = false
    private var paiSelected = false

    // Promo code.
    var promoCode = PromoCode()
    /**
     * When the promo is not a percentage, this object's charge is the fixed discount. Its
     * totalCharge holds the discount setTotalAmount last computed.
     */
    var discountAddon = AddOns()
    var discountTitle: TextView? = null
    var validPromoCodeCheck = false
    var validReferralCredit: Boolean? = false
    var validReferralCreditAmount: Double? = 0.0
    var boolRefferalCodeDialog: Boolean? = false

    // Loyalty rewards.
    var loyaltyPointList = ArrayList<LoyaltyPointModelData>()
    var totalEarnPoints = 0
    var totalEarnAmount = 0.0
    var loyaltyPointProgress: ProgressBar? = null
    var pointTV: AppCompatTextView? = null
    var loyaltyPointTV: AppCompatTextView? = null
    var progressRatioTV: AppCompatTextView? = null
    var loyaltyAmountTV: AppCompatTextView? = null
    var loyaltyCurrencyTV: AppCompatTextView? = null
    var redeemCVBtn: CardView? = null
    var redeemTV: AppCompatTextView? = null
    var loyaltyPointCL3: ConstraintLayout? = null
    var earnPointTV: TextView? = null

    // Mileage plans for rentals of 30 days or more; a chosen plan makes the booking a subscription
    // whose first month is paid now.
    var millageList = ArrayList<Millages>()
    var millageCatList = ArrayList<MileageCategory>()
    var millageCatListLocal = ArrayList<MileageCategory>()
    var millageAdapter: MillageAdapter? = null
    var millageCatAdapter: MillageCategoryAdapter? = null
    var monthCountDays = 0.0
    /**
     * true while a mileage plan applies. setTotalAmount then prices one 30-day month, and
     * saveBooking sends a subscription.
     */
    var typeSubcriptionStatus: Boolean? = false
    /**
     * Holds the real day count while saveBooking temporarily sends the booking with 30 days.
     */
    var saveNoOfDays: Double? = 0.0

    private lateinit var addOnsAdapter: AddOnsAdapter
    /**
     * The same list instance backs the details adapter, so setTotalAmount clears and refills it
     * rather than replacing it, then notifies the adapter.
     */
    private val chargesList = ArrayList<AddOns>()
    /**
     * The add-on row that opened the driver screen, so a result with zero drivers resets exactly
     * that row.
     */
    private var additionalDriverPosition = 0
    /**
     * Kept so choosing a card in the list can close the dialog from itemClickedCreditCard.
     */
    private var cardDialog: Dialog? = null

    val itemClickedMillage: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            // Single choice: tapping index 2 of three plans leaves only index 2 selected.
            // Re-pricing follows, though the subscription price itself comes from the category
            // list.
            millageList.forEachIndexed { i, m -> m.selected = i == position }
            millageAdapter?.notifyDataSetChanged()
            setTotalAmount()
        }
    }

    val itemClickedMillageCategory: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            // A plan picked in the list wins; with none picked, the plan whose day range holds the
            // booking (taken out of the list by MillageLoadedHandler) applies.
            val category = millageCatList.firstOrNull { it.selected } ?: millageCatListLocal.firstOrNull { it.viewitem }
            // Any category found, chosen or matched by day range, turns the booking into a
            // subscription; with none, MillageID goes back to 0.
            typeSubcriptionStatus = category != null
            Global.userBooking.MillageID = category?.id ?: 0
            setTotalAmount()
        }
    }

    private val itemClickedAddon: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            setTotalAmount()
        }
    }

    private val setAdditionalDriver: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            additionalDriverPosition = position
            resultForDriver.launch(Intent(this@BookingDetailAC, AdditionDriverAC::class.java))
        }
    }

    private val itemClickedCreditCard: IItemClickWithNote = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            // The position indexes the same list the card dialog was built from; the dialog falls
            // back to an empty list, so no tap can come when this is null.
            val card = CreditCardList!![position]
            selectedCard = card
            selectedCardTokenName = card.token_bank
            // Sixteen asterisks are placed before the stored card_number, followed by the
            // capitalised card type.
            binding.cardNumberTV.text = "****************" + card.card_number + " (" + Global.capitalizeString(card.type) + ")"
            cardDialog?.dismiss()
        }
    }

    /** Back from the 3-D Secure page of a checkout card payment. */
    val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
            if (r.resultCode == RESULT_OK) {
                // The shared booking is reset before the next screen opens, so a new checkout does
                // not start from this one's data.
                Global.userBooking = Booking()
                clearData()
                val intent = Intent(this, MyBookingInfoAC::class.java)
                pendingBooking?.let { intent.putExtra("BOOKING", it as Serializable) }
                // Clearing the task means back from the booking info cannot return to this paid
                // checkout.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                overridePendingTransition(R.anim.fadein, R.anim.fadeout)
            } else {
                // submitBooking disabled the button, so a declined payment has to enable it again
                // before the user can retry.
                binding.saveBookingBtn.isEnabled = true
                Global.showBasicAlert(this, R.drawable.info, "Booking Failed", getString(R.string.payment_declined), false, null)
            }
        }

    /** Back from adding a card: the list is reloaded and the booking goes on with it. */
    private val resultForCard: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
            if (r.resultCode == RESULT_OK) getCards(true)
        }

    /**
     * Any result, including cancel, reloads the local cards without resubmitting.
     */
    private val resultForDepositCard: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { getLocalCards(false) }

    /** Back from choosing additional drivers; their add-ons came through AddDriverAddons. */
    @Suppress("UNCHECKED_CAST")
    private val resultForDriver: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
            if (r.resultCode == RESULT_OK && r.data != null) {
                // A missing extra counts as zero drivers.
                val count = r.data!!.getIntExtra(Constants.AD_NO_SELECTED_DRIVER, 0)
                val ids = r.data!!.getBundleExtra(Constants.AD_SENDING_IDS)
                    ?.getSerializable(Constants.AD_SEND_IDS_ARRAY) as? ArrayList<AdditionalDriverSendingIds>
                // The returned ids replace any earlier list; a missing bundle or a wrongly typed
                // value leaves an empty list.
                Global.userBooking.additionalDriverSendingIds = ids ?: ArrayList()
                // With zero drivers the add-on row that launched the screen is reset; a non-zero
                // count was already applied through AddDriverAddons.
                if (count == 0) addOnsAdapter.resetADAddon(additionalDriverPosition)
            }
        }

    /**
     * A Booking passed in the intent extra replaces Global.userBooking before anything is shown,
     * so every later step reads that booking.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Published for AddDriverAddons callers; onDestroy clears it only while it still points
        // here.
        bookingDetailAC = this
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        pd = Global.getProgressDialog(this)
        pd.setCancelable(false)
        (intent?.getSerializableExtra("BOOKING") as? Booking)?.let { Global.userBooking = it }

        // These fields alias the binding's views, so code holding this activity can update the
        // loyalty and discount views without the binding.
        discountTitle = binding.title1
        // Marks the discount line's charge type; the promo code flow fills in its charge.
        discountAddon.chargeTypeID = 14
        loyaltyPointProgress = binding.loyaltyPointProgress
        pointTV = binding.pointTV
        loyaltyPointTV = binding.loyaltyPointTV
        progressRatioTV = binding.progressRatioTV
        loyaltyAmountTV = binding.loyaltyAmountTV
        loyaltyCurrencyTV = binding.loyaltyCurrencyTV
        redeemCVBtn = binding.redeemCVBtn
        redeemTV = binding.redeemTV
        loyaltyPointCL3 = binding.loyaltyPointCL3
        earnPointTV = binding.earnPointTV

        // Order matters. showBooking creates addOnsAdapter and the details list before anything
        // can re-price, and setListeners sets the card payment type that the following
        // setTotalAmount relies on.
        showBooking()
        setListeners()
        setTotalAmount()

        // These loads run in parallel, and their handlers may arrive in any order; each one that
        // re-prices makes the totals current again.
        getWallet()
        getCards(false)
        getLocalCards(false)
        getMillages()
        getIntercityCharge()
        getLongDistanceCharge()
        // Loyalty is loaded only when the app setting equals 1; otherwise its card is hidden.
        if (Global.appSettings.IsBookingCustomerPointsActive == 1) {
            loyaltyReward()
        } else {
            binding.loyaltyPointCV.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // A newer checkout opened meanwhile keeps its own static entry, because the field is
        // cleared only when it still refers to this instance.
        if (bookingDetailAC == this) bookingDetailAC = null
        super.onDestroy()
    }

    private fun showBooking() {
        val booking = Global.userBooking
        val car = booking.carSelected
        binding.carTitleTV.text = if (Constants.languageCode == "ar" && car.carTitleAr.isNotEmpty()) car.carTitleAr else car.carTitle
        // Requires pref, which onCreate has already set from the application class.
        Loadershow.setImageViewlist(binding.carIV, car.CarPicture, this, pref!!)
        binding.deliveryLocationTV.text = booking.deliveryLocationAddress
        binding.deliveryDateTimeTV.text = "${booking.deliveryDateString} ${booking.deliveryTimeString}"
        binding.returnAddressTV.text = booking.returnLocationAddress
        // returnTimeString may be null, so an empty string stands in to avoid the text "null".
        binding.returnDateTimeTV.text = "${booking.returnDateString} ${booking.returnTimeString ?: ""}"

        binding.addonsRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        addOnsAdapter = AddOnsAdapter(this, Global.addonsList, setAdditionalDriver, itemClickedAddon, pref!!)
        binding.addonsRV.adapter = addOnsAdapter
        // With no add-ons, the add-on heading is hidden along with the empty list.
        binding.addonsTitile.visibility = if (Global.addonsList.isEmpty()) View.GONE else View.VISIBLE
        binding.addonsDetailsRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The details adapter receives chargesList itself, which is why setTotalAmount refreshes
        // it in place.
        binding.addonsDetailsRV.adapter = AddOnsDetailAdapter(this, chargesList, null, true,
            Global.chargeType.currency, false, Global.chargeType.rental_type_id)
        binding.millageRV.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.millageCategoryRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // An insurance row shows only when its price for the booking's days is above 0, e.g. no
        // weekly or daily rate set means no row.
        binding.fullInsuranceView.visibility = if (insuranceCharge(Global.FullInsurance) > 0) View.VISIBLE else View.GONE
        binding.paiView.visibility = if (insuranceCharge(Global.PAI) > 0) View.VISIBLE else View.GONE
        // Hidden until getIntercityCharge's runnable finds a positive charge.
        binding.intercityView.visibility = View.GONE
        binding.termsTV.text = Global.chargeType.TermsAndConditions
        showInsurance()
    }

    private fun setListeners() {
        binding.closeBtn.setOnClickListener { finish() }
        binding.chatIV.setOnClickListener { startActivity(Intent(this, Chat::class.java)) }
        // Back to the wizard to change places or dates; RESULT_OK tells it to return here.
        binding.editBtn.setOnClickListener {
            // RESULT_OK tells the wizard to come back here after the change.
            setResult(RESULT_OK)
            finish()
        }
        binding.comprenhensiveBtn.setOnClickListener {
            // Each choice redraws the checkmarks, and showInsurance re-prices through
            // setTotalAmount.
            fullInsurance = false
            showInsurance()
        }
        binding.fullInsuranceBtn.setOnClickListener {
            fullInsurance = true
            showInsurance()
        }
        binding.paiBtn.setOnClickListener {
            // PAI toggles on each tap, independently of the full or comprehensive choice.
            paiSelected = !paiSelected
            showInsurance()
        }
        binding.intercitySwitch.setOnCheckedChangeListener { _, _ -> setTotalAmount() }
        binding.walletSwitch.setOnCheckedChangeListener { _, _ -> setTotalAmount() }
        // The cash button maps to payment type 1; any other button maps to 2.
        binding.paymentTypeRG.setOnCheckedChangeListener { _, checkedId ->
            Global.userBooking.paymentTypeID = if (checkedId == binding.cashRB.id) 1 else 2
            setTotalAmount()
        }
        // Checking cardRB fires the group listener registered just above, setting type 2 and
        // re-pricing.
        binding.cardRB.isChecked = true
        // Covers the case where cardRB was already checked, because the RadioGroup listener fires
        // only on a change.
        Global.userBooking.paymentTypeID = 2
        binding.applyPromoBtn.setOnClickListener { validatePromoCode() }
        binding.removeTV.setOnClickListener { removePromoCode() }
        binding.redeemCVBtn.setOnClickListener { redeemLoyaltyPoints() }
        binding.redeemCVBtn.isClickable = false
        binding.changeCardBtn.setOnClickListener { changeCreditCard() }
        binding.changeCardBtn2.setOnClickListener {
            resultForDepositCard.launch(Intent(this, DepositCardAC::class.java))
        }
        binding.saveBookingBtn.setOnClickListener { submitBooking() }
    }

    /** Day-tier price of an insurance add-on for the booking's days. */
    private fun insuranceCharge(addon: AddOns): Double =
        Global.calculateCharges(Global.userBooking.noOfDays, addon.dailyRate, addon.weeklyRate, addon.monthlyRate)

    private fun showInsurance() {
        // INVISIBLE rather than GONE keeps the option rows' layout steady, and exactly one of the
        // two full/comprehensive checkmarks shows.
        binding.checkbox.visibility = if (fullInsurance) View.INVISIBLE else View.VISIBLE
        binding.checkbox2.visibility = if (fullInsurance) View.VISIBLE else View.INVISIBLE
        binding.checkbox3.visibility = if (paiSelected) View.VISIBLE else View.INVISIBLE
        val currency = Global.chargeType.currency
        binding.fullInsuranceTV.text = "$currency ${Global.RoundByString(insuranceCharge(Global.FullInsurance), 2, 2)}"
        binding.paiTV.text = "$currency ${Global.RoundByString(insuranceCharge(Global.PAI), 2, 2)}"
        setTotalAmount()
    }

    /**
     * Builds a charge line whose total is charge × frequency, e.g. 150 per day × 7 days = 1050.
     */
    private fun chargeLine(title: String, chargeTypeID: Int, charge: Double, frequency: Double): AddOns {
        val line = AddOns()
        line.addonTitle = title
        line.chargeTypeID = chargeTypeID
        line.charge = charge
        line.frequency = frequency
        line.totalCharge = charge * frequency
        return line
    }

    /**
     * Prices the booking: rent by day tier (or the chosen mileage plan's first month), delivery
     * and collection, add-ons, insurance, intercity and long-distance charges; the promo discount
     * comes off, VAT is added and the wallet pays first when its switch is on.
     */
    fun setTotalAmount() {
        // Handlers and AddDriverAddons can call this at any time, so it returns early if onCreate
        // has not inflated the binding yet.
        if (!::binding.isInitialized) return
        val booking = Global.userBooking
        val currency = Global.chargeType.currency
        val days = booking.noOfDays
        val car = booking.carSelected
        // Every call rebuilds the lines from the current state, so no line is ever counted twice.
        chargesList.clear()

        // The same plan choice as itemClickedMillageCategory: a picked category first, then the
        // one matched by day range.
        val category = if (typeSubcriptionStatus == true) {
            millageCatList.firstOrNull { it.selected } ?: millageCatListLocal.firstOrNull { it.viewitem }
        } else null
        val rent = if (category != null) {
            // A plan charges its discounted rate for 30 units, e.g. 90 × 30 = 2700, whatever the
            // booking's real length.
            chargeLine(getString(R.string.rent), 4, category.discounted_rate, 30.0)
        } else {
            // Without a plan, the rate from Global.calculateRate is charged for the booking's day
            // count.
            chargeLine(getString(R.string.rent), 4, Global.calculateRate(days, car.dailyRate, car.weeklyRate, car.monthlyRate), days)
        }
        // A surge price worked out by the wizard replaces the plain rent.
        if (category == null && booking.rentChargesBookingStatus && booking.rentChargesBooking > 0) {
            // Only totalCharge is replaced, so the line still shows the tier rate and days while
            // summing the surge amount. A plan takes precedence over a surge price.
            rent.totalCharge = booking.rentChargesBooking
        }
        chargesList.add(rent)
        // Any selfPickupStatus other than 1 may add a delivery line.
        if (booking.selfPickupStatus != 1) {
            // A booking-specific delivery amount wins when its flag is set; otherwise the rental
            // type's default applies, and only a positive amount adds a line.
            val delivery = if (booking.dilveryChargesBookingStatus) booking.dilveryChargesBooking else Global.chargeType.DeliveryAmount
            if (delivery > 0) chargesList.add(chargeLine("Delivery Charges", 2, delivery, 1.0))
        }
        if (booking.selfReturnStatus != 1 && Global.chargeType.CollectionAmount > 0) {
            chargesList.add(chargeLine("Collection Charges", 3, Global.chargeType.CollectionAmount, 1.0))
        }
        // The Global add-on objects themselves are added, so their totals stay shared with the
        // add-on adapter.
        for (addon in Global.addonsList) {
            if (addon.totalCharge > 0) chargesList.add(addon)
        }
        if (fullInsurance) {
            // The price is written into the shared Global insurance objects, and fillBooking and
            // the booking fields below read it from there.
            Global.FullInsurance.totalCharge = insuranceCharge(Global.FullInsurance)
            chargesList.add(Global.FullInsurance)
        }
        if (paiSelected) {
            Global.PAI.totalCharge = insuranceCharge(Global.PAI)
            chargesList.add(Global.PAI)
        }
        // The intercity line counts only while the user leaves its switch on.
        if (intercityCharge.charge > 0 && binding.intercitySwitch.isChecked) chargesList.add(intercityCharge)
        if (longDistanceCharge.charge > 0) chargesList.add(longDistanceCharge)
        // Sum of all line totals before discount and VAT.
        val subTotal = chargesList.sumOf { it.totalCharge }

        var discount = 0.0
        if (!booking.promoCode.isNullOrEmpty()) {
            // A percentage code applies to the rent line only, e.g. 10% of a rent of 800 gives 80.
            // Other codes use discountAddon's fixed charge.
            discount = if (promoCode.percentType == 1) rent.totalCharge * promoCode.discountValue / 100 else discountAddon.charge
            // A positive max_discount caps it, e.g. 80 capped at 50 gives 50; a max_discount of 0
            // means no cap.
            if (promoCode.max_discount > 0) discount = minOf(discount, promoCode.max_discount)
            // The discount never exceeds the subtotal, so the taxable amount cannot go below 0.
            discount = minOf(discount, subTotal)
        }
        discountAddon.totalCharge = discount
        binding.discount.visibility = if (discount > 0) View.VISIBLE else View.GONE
        binding.discountAmountTV.text = "- $currency ${Global.RoundByString(discount, 2, 2)}"

        // Example: subtotal 1000 minus discount 50 gives taxable 950. At taxRate 5, the total is
        // 950 + 47.5 = 997.5.
        val taxable = subTotal - discount
        val total = taxable + taxable * Global.chargeType.taxRate / 100
        // With the switch on and a balance of 200, the wallet takes 200; a negative balance
        // contributes 0.
        amountFromWallet = if (binding.walletSwitch.isChecked) minOf(walletBalance, total).coerceAtLeast(0.0) else 0.0
        // Continuing the example: 997.5 − 200 leaves 797.5 due.
        dueAmount = total - amountFromWallet

        // A copy is stored, so the next call's clear() does not empty the booking's list.
        booking.chargesList = ArrayList(chargesList)
        booking.totalCharge = subTotal
        booking.DiscountAmount = discount
        booking.VATRate = Global.chargeType.taxRate.toDouble()
        booking.totalAmount = total
        // Both amounts hold the VAT-inclusive total before the wallet part; walletDebitAmount
        // carries the wallet share separately.
        booking.FinalAmount = total
        booking.walletDebitAmount = amountFromWallet
        booking.extra_field1 = if (fullInsurance) "1" else "0"
        booking.insurance_active = if (fullInsurance) 1 else 0
        booking.InsuranceAmount = if (fullInsurance) Global.FullInsurance.totalCharge else 0.0
        booking.pai_active = if (paiSelected) 1 else 0
        booking.PAI = if (paiSelected) Global.PAI.totalCharge else 0.0

        binding.addonsDetailsRV.adapter?.notifyDataSetChanged()
        // This row shows the amount after discount and before VAT; the grand total shows what is
        // left after the wallet.
        binding.totalAmountTV.text = "$currency ${Global.RoundByString(taxable, 2, 2)}"
        binding.walletCreditView.visibility = if (amountFromWallet > 0) View.VISIBLE else View.GONE
        binding.walletCreditAmountTV.text = "- $currency ${Global.RoundByString(amountFromWallet, 2, 2)}"
        binding.grandTotalTV.text = "$currency ${Global.RoundByString(dueAmount, 2, 2)}"
        binding.firstMonth.visibility = if (category != null) View.VISIBLE else View.GONE
        binding.firstMonthAmountTV.text = "$currency ${Global.RoundByString(total, 2, 2)}"
        // Nothing is left for a card when the wallet covers the whole amount or cash is chosen.
        binding.paymentInfo.visibility = if (dueAmount > 0 && booking.paymentTypeID != 1) View.VISIBLE else View.GONE
    }

    fun getWallet() {
        doAsync {
            val call = apiService!!.getWalletBalance(pref!!.getLong("USER_ID", 0), Global.chargeType.currency).execute()
            // The reply is handled on the UI thread, which is where the handlers touch views.
            if (call.isSuccessful) uiThread(WalletBalanceLoadedHandler(this@BookingDetailAC, call))
            else uiThread(WalletBalanceErrorHandler(this@BookingDetailAC, call))
        }
    }

    /** Loads the saved cards; with isBooking the booking is submitted again once a card is there. */
    fun getCards(isBooking: Boolean) {
        doAsync {
            val call = apiService!!.getCards(pref!!.getLong("USER_ID", 0), "ANDROID").execute()
            // An unsuccessful reply does nothing, so the card state stays as it was.
            if (call.isSuccessful) uiThread(CardsSuccess(call.body(), this@BookingDetailAC, isBooking))
        }
    }

    fun getLocalCards(isBooking: Boolean) {
        doAsync {
            val call = apiService!!.getLocalCards(pref!!.getLong("USER_ID", 0)).execute()
            // A null body becomes an empty list, so the handler always gets a list.
            if (call.isSuccessful) uiThread(LocalCardsSuccess(call.body() ?: ArrayList(), this@BookingDetailAC, isBooking))
        }
    }

    private fun getMillages() {
        doAsync {
            val call = apiService!!.getMillages(Global.userBooking.carSelected.carID).execute()
            // Without a usable reply, the mileage section is hidden and the booking is not treated
            // as a subscription.
            if (call.isSuccessful && call.body() != null) {
                uiThread(MillageLoadedHandler(this@BookingDetailAC, call))
            } else {
                uiThread {
                    typeSubcriptionStatus = false
                    binding.millageView.visibility = View.GONE
                }
            }
        }
    }

    /** A return in another city than the delivery adds the intercity charge. */
    private fun getIntercityCharge() {
        val booking = Global.userBooking
        // No call when the return city is unset (0 or less) or equals the delivery city, e.g.
        // delivery city 3 and return city 3.
        if (booking.returnCityID <= 0 || booking.returnCityID == booking.cityID) return
        val runnable = Runnable {
            // The runnable, run by the handler after the charge is stored, shows the row only for
            // a positive charge.
            binding.intercityView.visibility = if (intercityCharge.charge > 0) View.VISIBLE else View.GONE
            // Turning the switch on also fires its listener, so the totals are re-priced by that
            // change as well as by the call below.
            binding.intercitySwitch.isChecked = intercityCharge.charge > 0
            setTotalAmount()
        }
        doAsync {
            val call = apiService!!.getIntercityCharge(booking.cityID, booking.returnCityID, Global.chargeType.rental_type_id).execute()
            if (call.isSuccessful) uiThread(IntercityChargeSuccess(call, this@BookingDetailAC, runnable))
            else uiThread(IntercityChargeFailure(runnable, this@BookingDetailAC, call))
        }
    }

    /** A delivery far from the city adds the long-distance charge. */
    private fun getLongDistanceCharge() {
        val booking = Global.userBooking
        // No call for self pickup or when the delivery has no coordinates.
        if (booking.selfPickupStatus == 1 || booking.deliveryLatLong.isEmpty()) return
        doAsync {
            val call = apiService!!.getLongDistanceCharge(booking.cityID, booking.deliveryLat, booking.deliveryLong).execute()
            if (call.isSuccessful && call.body() != null) {
                uiThread(LongDistanceChargeSuccess(call, this@BookingDetailAC, Runnable { setTotalAmount() }))
            } else {
                uiThread(LongDistanceChargeFailure(this@BookingDetailAC))
            }
        }
    }

    fun loyaltyReward() {
        doAsync {
            val call = apiService!!.getAllRedeemLoyaltyPoint(pref!!.getLong("USER_ID", 0), Constants.RENTING_IN_NUMBER).execute()
            val model = call.body()
            if (call.isSuccessful && model != null) {
                // Stored on the background thread before the UI handler runs, so the handler can
                // read the history.
                loyaltyPointList = ArrayList(model.data.history)
                uiThread(LoyaltyRewardAction(this@BookingDetailAC, model))
            }
        }
    }

    private fun redeemLoyaltyPoints() {
        showProgressIndicator()
        doAsync {
            val call = apiService!!.sendAllRedeemLoyaltyPoint(
                PostRedeemLoyalty(pref!!.getLong("USER_ID", 0), Constants.RENTING_IN_NUMBER)).execute()
            // Both a failed reply and an empty body end here, with the HTTP status message as the
            // alert text.
            if (call.isSuccessful && call.body() != null) {
                uiThread(RedeemedApiCallback(this@BookingDetailAC))
            } else {
                uiThread {
                    dismissLoading()
                    Global.showBasicAlert(this@BookingDetailAC, R.drawable.info, getString(R.string.Sorry), call.message(), false, null)
                }
            }
        }
    }

    fun dismissLoading() {
        hideProgressIndicator()
    }

    /** The redeemed amount went to the wallet. */
    fun showRedeemDialog() {
        val dialogBinding = CongratulationsDialogBinding.inflate(layoutInflater)
        // The amount comes from the add-card charge type's currency and is printed unrounded.
        dialogBinding.earnValueTV.text = "${Global.chargeTypeForAddCard.currency} $totalEarnAmount"
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.closeBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun validatePromoCode() {
        // Blank or whitespace-only input is ignored, and no request is sent.
        if (binding.promoET.text.toString().trim().isEmpty()) return
        Loadershow.showprogress(this)
        // The task receives a fresh PromoCode and this activity. The result and discount are
        // applied from there.
        doAsync(ValidatePromoCodeTask(PromoCode(), this@BookingDetailAC))
    }

    private fun removePromoCode() {
        // The saved promo is cleared in preferences as well, so it is not offered again. The
        // button is re-enabled, and the totals drop the discount.
        pref?.edit()?.putString("Promo", "")?.apply()
        Global.userBooking.promoCode = ""
        promoCode = PromoCode()
        discountAddon.charge = 0.0
        binding.promoET.setText("")
        binding.invalidPromoCodeTV.visibility = View.GONE
        binding.applyPromoBtn.isEnabled = true
        binding.applyPromoBtn.supportBackgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary1)
        setTotalAmount()
    }

    /** The accepted promo code takes away the referral credit: keep the code or drop it. */
    fun showDialogRefereal() {
        val dialogBinding = DialogRefferalAmountDeductionBinding.inflate(layoutInflater)
        dialogBinding.dialogHeadingTv.text = getString(R.string.web_server_down_title)
        dialogBinding.dialogDescTv.text = "This promo code replaces your referral credit of " +
                "${Global.chargeType.currency} ${Global.RoundByString(validReferralCreditAmount ?: 0.0, 2, 2)}."
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create()
        // OK keeps the promo code; cancel removes it through removePromoCode and re-prices.
        dialogBinding.okBtn.setOnClickListener {
            boolRefferalCodeDialog = true
            dialog.dismiss()
        }
        dialogBinding.cancelBtn.setOnClickListener {
            dialog.dismiss()
            removePromoCode()
        }
        dialog.show()
    }

    private fun changeCreditCard() {
        val dialog = Dialog(this, R.style.Dialog_Hundred_Percent)
        // The no-title feature must be requested before setContentView; Android throws when it is
        // requested after content is added.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogCardListBinding.inflate(layoutInflater)
        dialogBinding.cardRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dialogBinding.cardRV.addItemDecoration(SpaceItemDecoration(0, 0, 2, 0))
        dialogBinding.cardRV.adapter = CardAdapter(this, CreditCardList ?: ArrayList(), itemClickedCreditCard, false)
        dialogBinding.closeBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.changeBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.addBtn.setOnClickListener {
            dialog.dismiss()
            resultForCard.launch(Intent(this, CheckOutPaymentAC::class.java))
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        // The window background is made transparent only after show, once the dialog's window is
        // set up.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // itemClickedCreditCard dismisses the dialog through this field when a card is picked.
        cardDialog = dialog
    }

    /**
     * Additional drivers chosen on the driver screens come back as add-on rows (driver and VAT per
     * driver); the add-on list's driver row takes their days and count.
     */
    fun AddDriverAddons(addons: ArrayList<AddOns>, addDriverArray: ArrayList<AddOns>, noOfDays: Number) {
        // The row is found by exact title text. When no row has it, nothing is updated, but the
        // totals are still re-priced.
        val position = Global.addonsList.indexOfFirst { it.addonTitle == "Additional Driver" }
        if (position >= 0) {
            // Two rows come back per driver, so 6 add-on rows mean 3 drivers; the day count is
            // truncated to an Int.
            addOnsAdapter.setAdditionalDriverAddonData(position, noOfDays.toInt(), addDriverArray, addons.size / 2)
        }
        setTotalAmount()
    }

    /**
     * False for cash, and also when the wallet covers everything, e.g. dueAmount 0; then no
     * gateway is involved.
     */
    private fun cardPayment(): Boolean = Global.userBooking.paymentTypeID != 1 && dueAmount > 0

    private fun submitBooking() {
        // The terms check comes first, so nothing is sent and the button stays enabled until the
        // box is ticked.
        if (!binding.checkBoxTerm.isChecked) {
            Global.showBasicAlert(this, R.drawable.info, getString(R.string.web_server_down_title),
                "Please Accept Term & Conditions", false, null)
            return
        }
        // A card payment without a saved card adds one first; getCards(true) comes back here.
        if (cardPayment() && !isCardExist) {
            // The add-card result calls getCards(true); per its contract, that resubmits the
            // booking once a card is there.
            resultForCard.launch(Intent(this, CheckOutPaymentAC::class.java))
            return
        }
        // Disabled against double submission; the failure paths shown here (declined 3-D Secure,
        // save exception) enable it again.
        binding.saveBookingBtn.isEnabled = false
        val card = CardDetail()
        card.user_id = pref!!.getLong("USER_ID", 0)
        card.token_name = selectedCardTokenName
        card.card_number = selectedCard?.card_number ?: ""
        // The amount is sent as a string rounded to two decimals, from the dueAmount of the latest
        // pricing.
        card.amount = Global.RoundByString(dueAmount, 2, 2)
        // Falls back to the display currency when no separate payment currency is set.
        card.currency = Global.chargeType.paymentCurrency ?: Global.chargeType.currency
        validateBooking(card)
    }

    private fun fillBooking() {
        val booking = Global.userBooking
        booking.userID = pref!!.getLong("USER_ID", 0)
        booking.carAvailableID = booking.carSelected.carID
        booking.categoryID = booking.carSelected.catID
        booking.chargeType = Global.chargeType
        booking.rentalTypeID = Global.chargeType.rental_type_id
        booking.depositCardID = selectedLocalCardID
        // The booking language is 1 for Arabic and 0 for every other language.
        booking.AppLanguage = if (Constants.languageCode == "ar") 1 else 0
    }

    /** The server checks car, pickup point and delivery time first (SaveBookingAction). */
    private fun validateBooking(card: CardDetail) {
        fillBooking()
        pd.show()
        doAsync {
            // A thrown network error stops the chain with the failure handler and skips the
            // validation reply.
            val call = try {
                apiService!!.validateBooking(Global.userBooking).execute()
            } catch (e: Exception) {
                uiThread(MerchantReferenceFailure1(this@BookingDetailAC))
                return@doAsync
            }
            if (call.isSuccessful) uiThread(SaveBookingAction(this@BookingDetailAC, call.body(), card))
            else uiThread(BookingFailedHandler(this@BookingDetailAC, call))
        }
    }

    /** Validated: saved at once, paid by checkout card with 3DS, or by a payfort token first. */
    fun book(card: CardDetail) {
        // The gateway branch is picked by a substring of the configured name, and only when a card
        // pays.
        if (cardPayment() && Global.paymentGateway.contains("payfort")) {
            getPayfortToken(card)
        } else if (cardPayment() && Global.paymentGateway.contains("checkout")) {
            // This branch carries the selected card's token and asks for 3-D Secure handling of
            // the reply.
            val payment = CheckOutPayment()
            payment.token = selectedCardTokenName
            saveBooking(card, true, payment)
        } else {
            // Cash, a fully wallet-paid amount, or an unmatched gateway name saves without 3-D
            // Secure.
            saveBooking(card, false, CheckOutPayment())
        }
    }

    /**
     * Saves the booking. With threeDS the reply may carry a 3-D Secure page (BookingResultCallback);
     * otherwise BookingCreatedHandler routes by gateway (payfort charges the card next).
     */
    fun saveBooking(card: CardDetail, threeDS: Boolean, payment: CheckOutPayment) {
        // Validation normally leaves the dialog open; the check avoids showing it twice.
        if (!pd.isShowing) pd.show()
        val booking = Global.userBooking
        if (typeSubcriptionStatus == true) {
            // A mileage plan books a subscription: the first month now, the whole length as the
            // contract.
            saveNoOfDays = booking.noOfDays
            // Example: a 90-day booking is sent as a subscription with totalContractDays 90 and
            // noOfDays 30.
            booking.totalContractDays = booking.noOfDays
            booking.issSubscription = 1
            booking.noOfDays = 30.0
        }
        // The payment amount is dueAmount at the moment of saving.
        payment.user_id = card.user_id
        payment.amount = dueAmount
        payment.payment_action = "Booking Generate"
        payment.payment_currency = card.currency
        booking.payment = payment
        doAsync {
            val call = try {
                apiService!!.saveBooking(booking).execute()
            } catch (e: Exception) {
                // The real day count comes back even when the call throws, so a retry prices the
                // full length again.
                if (typeSubcriptionStatus == true) booking.noOfDays = saveNoOfDays!!
                uiThread {
                    pd.dismiss()
                    binding.saveBookingBtn.isEnabled = true
                }
                return@doAsync
            }
            // The screen goes on pricing the whole length; a made booking is cleared anyway.
            if (typeSubcriptionStatus == true) booking.noOfDays = saveNoOfDays!!
            // Restored before the reply is handled, so the handlers and any re-pricing see the
            // booking's real days.
            if (call.isSuccessful) {
                // Saved for the 3-D Secure result launcher, which passes it to the booking info
                // screen.
                pendingBooking = call.body()?.data
                // The last argument is this doAsync block's async context, handed to the result
                // handlers.
                if (threeDS) uiThread(BookingResultCallback(this@BookingDetailAC, call.body(), card, call, this))
                else uiThread(BookingCreatedHandler(this@BookingDetailAC, call.body(), card, call, this))
            } else {
                if (threeDS) uiThread(BookingErrorCallback(this@BookingDetailAC, call))
                else uiThread(BookingFailedHandler(this@BookingDetailAC, call))
            }
        }
    }

    /** Payfort: a merchant reference, then an SDK token (PaymentSdkTokenTask → startPayFortSdk). */
    private fun getPayfortToken(card: CardDetail) {
        // The card is remembered for startPayFortSdk, which runs later once the token task has
        // finished.
        pendingCard = card
        val user = User()
        user.userId = card.user_id
        doAsync {
            val call = try {
                apiService!!.getMerchantReferenceID(user).execute()
            } catch (e: Exception) {
                uiThread(MerchantReferenceFailure1(this@BookingDetailAC))
                return@doAsync
            }
            if (call.isSuccessful && call.body() != null) {
                // The server's id becomes the merchant reference, on the card and in the token
                // request.
                card.merchant_reference = call.body()!!.id.toString()
                val param = LinkedHashMap<String, String>()
                param["service_command"] = "SDK_TOKEN"
                param["device_id"] = Global.getDeviceModel()
                param["language"] = Constants.languageCode
                param["merchant_reference"] = card.merchant_reference
                // The token task is invoked with this async context, so it continues on the
                // background thread.
                PaymentSdkTokenTask(apiService!!, param, this@BookingDetailAC)(this)
            } else if (call.isSuccessful) {
                // A successful reply with an empty body and an unsuccessful reply go to two
                // different failure handlers.
                uiThread(MerchantReferenceFailure1(this@BookingDetailAC))
            } else {
                uiThread(MerchantReferenceFailure2(this@BookingDetailAC))
            }
        }
    }

    /**
     * The card-entry SDK is not part of this build (see README: payment stand-ins): the selected
     * card is registered with the SDK token (saveCard, refused unless payments are approved), and
     * the booking is saved and charged after it (SaveCardAction).
     */
    fun startPayFortSdk(sdkToken: String) {
        // pendingCard is the same object getPayfortToken prepared, so its merchant reference
        // travels with the token.
        val card = pendingCard
        card.sdk_token = sdkToken
        doAsync {
            val call = try {
                apiService!!.saveCard(card).execute()
            } catch (e: Exception) {
                uiThread(MerchantReferenceFailure1(this@BookingDetailAC))
                return@doAsync
            }
            if (call.isSuccessful) uiThread(SaveCardAction(this@BookingDetailAC, card))
            else uiThread(SaveCardErrorAction(this@BookingDetailAC, call))
        }
    }

    fun chargeCustomer(card: CardDetail, booking: Booking) {
        // The booking id is attached to the card before the charge task runs, tying the charge to
        // the saved booking.
        card.booking_id = booking.bookingID
        doAsync(ChargeCustomerTask(card, this@BookingDetailAC, booking))
    }

    /** The booking is made or dropped: promo, add-on picks and the subscription flag are reset. */
    fun clearData() {
        pref?.edit()?.putString("Promo", "")?.apply()
        // Add-on picks live in the shared Global list, so they are zeroed here; otherwise the next
        // checkout would start with them.
        for (addon in Global.addonsList) {
            addon.frequency = 0.0
            addon.totalCharge = 0.0
            addon.isSelected = false
        }
        // Both subscription flags are reset, Global's and this screen's.
        Global.subscriptionbooking = false
        typeSubcriptionStatus = false
    }

    fun clearKey(key: String) {
        // Removes one key from the shared preferences through MyAppData.
        MyAppData.clearKey(key, pref)
    }
}
