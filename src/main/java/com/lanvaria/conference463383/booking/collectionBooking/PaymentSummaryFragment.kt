/*
 * Runs the final summary screen of CollectionRequestAC and sends the request. onCreateView must
 * run first, since it sets the lateinit binding and progress dialog that most methods touch, and
 * it starts the wallet and card loads. The activity feeds in the chosen return through
 * fillSummaryItem, the server's charges through getBookingChargesforEarlyReturn and offers through
 * setDiscountCharges; each input ends in setDays, the one place that recomputes totals and the
 * fromWallet and dueAmount fields. collect reads those fields to pick a path, and success leads to
 * collectionDone, a 3-D Secure page answered in onActivityResult, or ChargeCustomerTask.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.AddOnsDetailAdapter
import com.lanvaria.conference463383.databinding.FragmentPaymentSummaryBinding
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.DiscountExtension
import com.lanvaria.conference463383.models.EarlyReturnChargeRequest
import com.lanvaria.conference463383.models.EarlyReturnChargesResponse
import com.lanvaria.conference463383.models.PromoCode
import com.lanvaria.conference463383.paymentCard.CheckOutPaymentAC
import com.lanvaria.conference463383.paymentCard.WebViewAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.PromoTextField
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Last step of CollectionRequestAC: the charges for the new return (priced by the server through
 * getBookingChargesEarlyReturn), promo code, extension discount and wallet, and the request itself
 * (requestCollection / requestCollection3ds, or saveEarlyReturn / requestEarlyreturn3ds for an
 * early return).
 */
class PaymentSummaryFragment : Fragment() {

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        /** Shared flag of the charge screens: set by ChargesDetailAC, cleared by CollectionTimeFragment. */
        var dayOrRentAvailable = false
        /** The new return lies before the booked one (an early return). */
        var extraDayNegative = false

        /**
         * Request codes passed to startActivityForResult on the activity; they only need to
         * differ, and onActivityResult tells the card screen from the 3-D Secure page by them.
         */
        private const val RC_ADD_CARD = 701
        private const val RC_3DS = 702
    }

    val TAG = "PaymentSummaryFragment"
    lateinit var view_2: FragmentPaymentSummaryBinding
    lateinit var pd: ProgressDialog
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    var locationAC: CollectionRequestAC? = null
    /**
     * Refers to the Global.booking object itself until fillSummaryItem replaces it with the result
     * of Global.booking.clone(), which then receives the chosen return fields.
     */
    var booking: Booking = Global.booking

    /**
     * promoCode holds the last validated promo; discountAddon is the discount line whose charge
     * (fixed-amount promos) setDays reads and whose totalCharge it writes.
     */
    var promoCode = PromoCode()
    var discountAddon = AddOns()
    var discountlay: ConstraintLayout? = null
    var invalidPromoCodeTV: TextView? = null
    var promoET: PromoTextField? = null
    /**
     * Set true by ValidatePromoCodeTask through setApplyPromo; setDays also requires
     * booking.promoCode to be non-empty, so a rejected code yields no discount even with this flag
     * left true.
     */
    private var applyPromo = false

    private var discountExtension: DiscountExtension? = null
    private var applyExtensionDiscount = false
    /**
     * Null until getBookingChargesforEarlyReturn succeeds; while null, setDays counts only the
     * activity's extra-day charges and collect never takes the early-return path.
     */
    private var earlyReturnCharges: EarlyReturnChargesResponse? = null
    private val chargesList = ArrayList<AddOns>()
    /**
     * walletBalance comes from getWallet; fromWallet and dueAmount are outputs of setDays and
     * inputs to collect, newCard and payment, so they are only as current as the last setDays
     * call.
     */
    private var walletBalance = 0.0
    private var fromWallet = 0.0
    private var dueAmount = 0.0
    /**
     * Empty means no saved card is known; collect then opens the card screen instead of sending
     * when money is due.
     */
    private var selectedCardTokenName = ""
    /**
     * Holds the card built in collect across the token round trip until startPayFortSdk adds the
     * token and sends it.
     */
    private var pendingCard = CardDetail()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        view_2 = FragmentPaymentSummaryBinding.inflate(inflater, container, false)
        // Throws if the host is not CollectionRequestAC; locationAC is later used to read the
        // chosen return and to finish with a result.
        locationAC = activity as CollectionRequestAC
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
        pref = (requireContext().applicationContext as ApplicationClass).pref
        pd = Global.getProgressDialog(requireContext())
        pd.setCancelable(false)
        discountlay = view_2.discount
        invalidPromoCodeTV = view_2.invalidPromoCodeTV
        promoET = view_2.promoET

        view_2.addonsDetailsRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        view_2.millageView.visibility = View.GONE
        view_2.discount.visibility = View.GONE
        view_2.discountcapv1.visibility = View.GONE
        view_2.applyPromoBtn.setOnClickListener {
            // Blank input is ignored; each tap validates with a fresh PromoCode request object on
            // a worker thread.
            if (promoET?.text.toString().isNotEmpty()) doAsync(ValidatePromoCodeTask(PromoCode(), this@PaymentSummaryFragment))
        }
        view_2.walletSwitch.setOnCheckedChangeListener { _, _ -> setDays() }
        view_2.changeCardBtn.setOnClickListener {
            requireActivity().startActivityForResult(Intent(requireContext(), CheckOutPaymentAC::class.java), RC_ADD_CARD)
        }
        view_2.collectBtn.setOnClickListener { collect() }
        // Both loads run concurrently on worker threads; the wallet result triggers setDays, the
        // card result only sets the selected card.
        getWallet()
        getCards()
        return view_2.root
    }

    /** Takes the return chosen on the first two steps into the booking that is sent. */
    fun fillSummaryItem() {
        val chosen = locationAC!!.booking
        booking = Global.booking.clone()
        booking.returnLocationAddress = chosen.returnLocationAddress
        booking.returnLat = chosen.returnLat
        booking.returnLong = chosen.returnLong
        booking.returnLatLong = chosen.returnLatLong
        booking.returnCityID = chosen.returnCityID
        booking.selfReturnID = chosen.selfReturnID
        booking.selfReturnStatus = chosen.selfReturnStatus
        booking.airportReturnID = chosen.airportReturnID
        // An empty date or time keeps the booked value; e.g. choosing only a new place leaves
        // returnDateString as booked.
        if (chosen.returnDateString.isNotEmpty()) booking.returnDateString = chosen.returnDateString
        if (chosen.returnTime.isNotEmpty()) booking.returnTime = chosen.returnTime
        booking.returnTimeString = chosen.returnTimeString
        booking.extendedDays = chosen.extendedDays
        booking.earlyReturn = chosen.earlyReturn
        // Set before the view check so the early-return flag is current even when called before
        // onCreateView.
        extraDayNegative = chosen.extendedDays < 0
        // Without the binding the date labels are skipped; the lateinit check avoids an exception.
        if (!::view_2.isInitialized) return
        view_2.previousReturnDateTV.text = "${Global.booking.returnDateString} ${Global.booking.returnTimeString ?: ""}"
        view_2.newReturnDateTV.text = "${booking.returnDateString} ${booking.returnTimeString ?: ""}"
    }

    /** Asks the server what the new return costs (extra days, buffers, collection, airport). */
    fun getBookingChargesforEarlyReturn() {
        val chosen = locationAC!!.booking
        val request = EarlyReturnChargeRequest()
        request.weekly_conversion_rate = CollectionRequestAC.weekly_conversion_rate
        request.monthly_conversion_rate = CollectionRequestAC.monthly_conversion_rate
        request.ezhire_extraday_buffer = if (CollectionRequestAC.buffer_ezhire) 1 else 0
        request.vendor_extraday_buffer = if (CollectionRequestAC.buffer_vendor) 1 else 0
        request.airport_return_id = chosen.airportReturnID
        request.airport_id = Global.booking.airportID
        request.return_city_id = chosen.returnCityID
        // The server receives the whole original booking besides the new return fields, with the
        // old selfReturnID sent as a Long.
        request.old_booking_data = Global.booking
        request.self_return_id = chosen.selfReturnID
        request.self_return_id_old = Global.booking.selfReturnID.toLong()
        request.new_return_date = chosen.returnDateString
        request.new_return_time = chosen.returnTime
        request.collection_location_old = Global.booking.returnLocationAddress ?: ""
        // pd is lateinit, so this must run after onCreateView.
        pd.show()
        // Exceptions from execute go to requestFailed, which also re-enables collectBtn.
        doAsync({ requestFailed(it) }) {
            val call = apiService!!.getBookingChargesEarlyReturn(request).execute()
            uiThread {
                pd.dismiss()
                if (call.isSuccessful && call.body() != null) {
                    earlyReturnCharges = call.body()
                    setDays()
                } else {
                    Global.showBasicAlert(requireContext(), R.drawable.info, getString(R.string.Sorry),
                        call.errorBody()?.string() ?: call.message(), false, null)
                }
            }
        }
    }

    /** An extension discount accepted on the price-drop offer comes off the extra days. */
    fun setDiscountCharges(discountExtension: DiscountExtension, apply: Boolean) {
        this.discountExtension = discountExtension
        applyExtensionDiscount = apply
        if (::view_2.isInitialized) setDays()
    }

    fun setApplyPromo(apply: Boolean) {
        applyPromo = apply
    }

    /**
     * Totals: the server's charges for the new return (and the buffer charges the activity kept),
     * less the promo and extension discounts; the wallet pays first when its switch is on.
     */
    fun setDays() {
        // Returns early before onCreateView, since every step writes to the binding.
        if (!::view_2.isInitialized) return
        val currency = booking.chargeType.currency
        // Rebuilt from scratch on every call, so repeated calls from the wallet switch, wallet
        // load, charge fetch and promo task never add charges twice.
        chargesList.clear()
        earlyReturnCharges?.let { chargesList.addAll(it.charges.newCharges) }
        chargesList.addAll(CollectionRequestAC.ExtraDayChargeList)
        // Entries matched by IsDiscountAddOn are dropped so a discount line in either source is
        // not summed as a charge.
        chargesList.removeAll(IsDiscountAddOn)
        val subTotal = chargesList.sumOf { it.totalCharge }

        var discount = 0.0
        if (applyPromo && !booking.promoCode.isNullOrEmpty()) {
            // Percent promos take discountValue percent of the subtotal, others the fixed
            // discountAddon.charge. E.g. subTotal 400, percentType 1, discountValue 10 gives 40;
            // max_discount 30 caps it to 30; the subTotal cap then keeps it at 30.
            discount = if (promoCode.percentType == 1) subTotal * promoCode.discountValue / 100 else discountAddon.charge
            if (promoCode.max_discount > 0) discount = minOf(discount, promoCode.max_discount)
            discount = minOf(discount, subTotal)
        }
        discountAddon.totalCharge = discount
        view_2.discount.visibility = if (discount > 0) View.VISIBLE else View.GONE
        view_2.discountAmountTV.text = "- $currency ${Global.RoundByString(discount, 2, 2)}"

        var extensionDiscount = 0.0
        val data = discountExtension?.data
        if (applyExtensionDiscount && data != null && data.discount > 0) {
            // Applied after the promo: with subTotal 400, promo 30 and data.discount 5, it is 370
            // * 5 / 100 = 18.5, then capped by ExtensionDiscountCap when that is positive, e.g. to
            // 10.
            extensionDiscount = (subTotal - discount) * data.discount / 100
            if (booking.chargeType.ExtensionDiscountCap > 0) extensionDiscount = minOf(extensionDiscount, booking.chargeType.ExtensionDiscountCap)
            view_2.title1cap.text = "${data.discount}% ${getString(R.string.discount)}"
        }
        view_2.discountcapv1.visibility = if (extensionDiscount > 0) View.VISIBLE else View.GONE
        view_2.discountAmountTVcapv1.text = "- $currency ${Global.RoundByString(extensionDiscount, 2, 2)}"

        view_2.addonsDetailsRV.adapter = AddOnsDetailAdapter(requireContext(), chargesList, null, false,
            currency, true, booking.rentalTypeID, CollectionRequestAC.ExtraDayChargeList)
        // Continuing the example, 400 - 30 - 10 = 360; with the switch on and a balance of 50,
        // fromWallet is 50 and dueAmount 310; a balance of 500 would give fromWallet 360 and
        // dueAmount 0.
        val total = (subTotal - discount - extensionDiscount).coerceAtLeast(0.0)
        fromWallet = if (view_2.walletSwitch.isChecked) minOf(walletBalance, total) else 0.0
        dueAmount = total - fromWallet
        view_2.totalAmountTV.text = "$currency ${Global.RoundByString(total, 2, 2)}"
        view_2.walletCreditView.visibility = if (fromWallet > 0) View.VISIBLE else View.GONE
        view_2.walletCreditAmountTV.text = "- $currency ${Global.RoundByString(fromWallet, 2, 2)}"
        view_2.grandTotalTV.text = "$currency ${Global.RoundByString(dueAmount, 2, 2)}"
        view_2.paymentInfo.visibility = if (dueAmount > 0) View.VISIBLE else View.GONE
    }

    private fun getWallet() {
        doAsync {
            val call = apiService!!.getWalletBalance(pref!!.getLong("USER_ID", 0), booking.chargeType.currency).execute()
            uiThread {
                // Any failure leaves the balance at 0, so the wallet can take nothing, and the
                // label shows N/A.
                walletBalance = if (call.isSuccessful) call.body()?.walletBalance ?: 0.0 else 0.0
                view_2.currentBalanceTV.text = if (call.isSuccessful)
                    "${booking.chargeType.currency} ${Global.RoundByString(walletBalance, 2, 2)}" else "N/A"
                setDays()
            }
        }
    }

    private fun getCards() {
        doAsync {
            val call = apiService!!.getCards(pref!!.getLong("USER_ID", 0), "ANDROID").execute()
            val cards = call.body()
            // On failure or an empty list nothing changes, keeping any card already selected;
            // otherwise the card flagged default "1" wins, else the first.
            if (call.isSuccessful && !cards.isNullOrEmpty()) {
                val card = cards.firstOrNull { it.default == "1" } ?: cards[0]
                uiThread {
                    selectedCardTokenName = card.token_bank
                    view_2.cardNumberTV.text = "****************" + card.card_number
                }
            }
        }
    }

    private fun newCard(): CardDetail {
        val card = CardDetail()
        card.user_id = pref!!.getLong("USER_ID", 0)
        card.token_name = selectedCardTokenName
        card.booking_id = booking.bookingID
        // The amount is sent as text from Global.RoundByString, while payment() sends the
        // unrounded dueAmount.
        card.amount = Global.RoundByString(dueAmount, 2, 2)
        card.currency = booking.chargeType.paymentCurrency ?: booking.chargeType.currency
        return card
    }

    private fun payment(card: CardDetail): CheckOutPayment {
        val payment = CheckOutPayment()
        payment.token = selectedCardTokenName
        payment.amount = dueAmount
        payment.user_id = card.user_id
        payment.booking_id = booking.bookingID
        payment.payment_action = "Collect Booking " + booking.bookingID
        payment.payment_currency = card.currency
        return payment
    }

    /**
     * Sends the return. A card is needed when something is left to pay; checkout cards pay inside
     * the request (3-D Secure when the server asks), payfort cards get a token and are charged
     * after the request, an early return's as well.
     */
    private fun collect() {
        val card = newCard()
        // Only when money is due and no card is known; the user must tap again after adding one,
        // since onActivityResult only reloads cards.
        if (dueAmount > 0 && selectedCardTokenName.isEmpty()) {
            requireActivity().startActivityForResult(Intent(requireContext(), CheckOutPaymentAC::class.java), RC_ADD_CARD)
            return
        }
        // Stays disabled until a failure handler or an unsuccessful 3-D Secure result re-enables
        // it.
        view_2.collectBtn.isEnabled = false
        // The wallet share from the last setDays travels on the booking; the early-return request
        // carries it in its own field in sendEarlyReturn.
        booking.walletDebitAmount = fromWallet
        pd.show()
        // Order matters: when Global.paymentGateway names the token gateway and money is due,
        // GetTokenSdkTask runs even for an early return; otherwise an early return with fetched
        // charges uses sendEarlyReturn, and everything else sendCollection.
        if (dueAmount > 0 && Global.paymentGateway.contains("payfort")) {
            pendingCard = card
            val param = LinkedHashMap<String, String>()
            param["service_command"] = "SDK_TOKEN"
            param["device_id"] = Global.getDeviceModel()
            param["merchant_reference"] = booking.bookingID.toString()
            doAsync(GetTokenSdkTask(apiService!!, param, this@PaymentSummaryFragment))
        } else if (booking.earlyReturn && earlyReturnCharges != null) {
            sendEarlyReturn(card)
        } else {
            sendCollection(card, false)
        }
    }

    private fun sendCollection(card: CardDetail, chargeAfter: Boolean) {
        // The payment rides inside the request only when money is due on the in-request gateway;
        // otherwise the plain endpoint is used.
        val withCard = dueAmount > 0 && Global.paymentGateway.contains("checkout")
        if (withCard) booking.payment = payment(card)
        doAsync({ requestFailed(it) }) {
            val call = if (withCard) apiService!!.requestCollection3ds(booking).execute() else apiService!!.requestCollection(booking).execute()
            val response = call.body()
            // A non-empty url wins over the status: the server wants 3-D Secure, finished through
            // onActivityResult.
            if (call.isSuccessful && response != null && response.url.isNotEmpty()) {
                uiThread { open3ds(response.url) }
            } else if (call.isSuccessful && response != null && response.status.contains("Success", true)) {
                // With chargeAfter the card is charged only now that the request is accepted;
                // ChargeCustomerTask then shows the final alert itself.
                if (chargeAfter) doAsync(ChargeCustomerTask(card, this@PaymentSummaryFragment))
                else uiThread { collectionDone() }
            } else {
                uiThread {
                    pd.dismiss()
                    view_2.collectBtn.isEnabled = true
                    Global.showBasicAlert(requireContext(), R.drawable.info, getString(R.string.Sorry),
                        response?.status ?: call.errorBody()?.string() ?: call.message(), true, null)
                }
            }
        }
    }

    private fun sendEarlyReturn(card: CardDetail, chargeAfter: Boolean = false) {
        // The same object as earlyReturnCharges, so the wallet amount and payment are written onto
        // the stored charges.
        val request = earlyReturnCharges!!
        request.WalletDebitAmount = fromWallet
        val withCard = dueAmount > 0 && Global.paymentGateway.contains("checkout")
        if (withCard) request.payment = payment(card)
        doAsync({ requestFailed(it) }) {
            val call = if (withCard) apiService!!.requestEarlyreturn3ds(request).execute() else apiService!!.saveEarlyReturn(request).execute()
            val response = call.body()
            // Unlike sendCollection, all outcomes are handled on the UI thread; status here is a
            // Boolean and the 3-D Secure link is URL.
            uiThread {
                if (call.isSuccessful && response != null && response.URL.isNotEmpty()) {
                    open3ds(response.URL)
                } else if (call.isSuccessful && response != null && response.status) {
                    if (chargeAfter) doAsync(ChargeCustomerTask(card, this@PaymentSummaryFragment))
                    else collectionDone()
                } else {
                    pd.dismiss()
                    view_2.collectBtn.isEnabled = true
                    Global.showBasicAlert(requireContext(), R.drawable.info, getString(R.string.Sorry),
                        response?.message ?: call.errorBody()?.string() ?: call.message(), true, null)
                }
            }
        }
    }

    private fun requestFailed(e: Throwable) {
        // Runs on the worker thread as doAsync's exception handler; if the fragment is detached,
        // activity is null and nothing is shown.
        activity?.runOnUiThread {
            pd.dismiss()
            view_2.collectBtn.isEnabled = true
            Global.showBasicAlert(requireContext(), R.drawable.info, getString(R.string.Sorry),
                e.localizedMessage ?: e.toString(), true, null)
        }
    }

    private fun open3ds(url: String) {
        // The progress dialog closes here; the button stays disabled until the page's result comes
        // back.
        pd.dismiss()
        val intent = Intent(requireContext(), WebViewAC::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("3DS", "true")
        requireActivity().startActivityForResult(intent, RC_3DS)
    }

    private fun collectionDone() {
        pd.dismiss()
        Global.showBasicAlert(requireContext(), R.drawable.success, "Collection request",
            "Collection request successfully submitted.", false) {
            locationAC!!.setResult(Activity.RESULT_OK)
            locationAC!!.finish()
        }
    }

    /**
     * The card-entry SDK is not part of this build (see README: payment stand-ins): the saved card
     * goes with the SDK token, the return is requested and the card is charged after it
     * (ChargeCustomerTask, refused unless payments are approved).
     */
    fun startPayFortSdk(sdkToken: String) {
        // Called on GetTokenSdkTask's worker thread; pendingCard was set by collect, and
        // chargeAfter true defers the charge to ChargeCustomerTask.
        pendingCard.sdk_token = sdkToken
        if (booking.earlyReturn && earlyReturnCharges != null) sendEarlyReturn(pendingCard, true)
        else sendCollection(pendingCard, true)
    }

    @Deprecated("Forwarded by CollectionRequestAC.onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new card only reloads the list; the user taps collect again.
        if (requestCode == RC_ADD_CARD && resultCode == Activity.RESULT_OK) getCards()
        if (requestCode == RC_3DS && resultCode == Activity.RESULT_OK) collectionDone()
        // A cancelled or failed 3-D Secure page only re-enables the button; no alert is shown.
        if (requestCode == RC_3DS && resultCode != Activity.RESULT_OK) view_2.collectBtn.isEnabled = true
    }
}
