/*
 * onCreate starts three independent background loads, for cards, pending payments and history;
 * each writes its list field on the background thread and then runs a helper on the main thread to
 * show it. A pay tap first checks that a card is selected, then either asks for an SDK token
 * through TokenSdkTask, which leads to startPayFortSdk, or charges directly through
 * chargeCustomerCheckout. startPayFortSdk calls updateAddionalPayment only after a charge
 * succeeds, and that call replaces the pending list with the server's answer. isCardExist and
 * selectedCardTokenName, which the card picker sets, are the state every payment path reads.
 */
package com.lanvaria.conference463383.paymentCard

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.AdditionalPaymentAdapter
import com.lanvaria.conference463383.adapter.PaymentHistoryAdapter
import com.lanvaria.conference463383.databinding.ActivityPaymentAcBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AdditionalPayment
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.ChargeCustomer
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import java.util.LinkedHashMap
import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Pending (additional) payments of the user's bookings, paid with the selected card, and the
 * payment history. The helper classes of this package are the UI-thread steps of its calls.
 */
class PaymentAC : BaseActivity() {
    lateinit var binding: ActivityPaymentAcBinding
    lateinit var pd: ProgressDialog
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null

    /**
     * Replaced by getCards when the server returns at least one card; startPayFortSdk looks the
     * selected card up here by token_bank.
     */
    var CreditCardList = ArrayList<CardDetail>()
    /**
     * Set by resultForChangeCard when a card comes back; while either value is unset, a pay tap
     * opens the card picker instead of charging.
     */
    var isCardExist = false
    var selectedCardTokenName = ""
    var paymentUnderProcess = false

    var bookingRV: RecyclerView? = null
    var bookingHistoryList = ArrayList<AdditionalPayment>()
    var bookingHistoryAdapter: AdditionalPaymentAdapter? = null

    var paymentHistoryRV: RecyclerView? = null
    var paymentHistoryDataList = ArrayList<ChargeCustomer>()
    var paymentHistoryAdapter: PaymentHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityPaymentAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        pd = Global.getProgressDialog(this)
        pd.setCancelable(false)
        pd.setMessage(getString(R.string.Please_wait))

        bookingRV = binding.bookingHistoryRV
        bookingRV?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bookingRV?.addItemDecoration(SpaceItemDecoration(0, 0, 0, 1))
        paymentHistoryRV = binding.paymentHistoryRV
        paymentHistoryRV?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        paymentHistoryRV?.addItemDecoration(SpaceItemDecoration(0, 0, 0, 1))

        binding.closeBtn.setOnClickListener { finish() }
        binding.chatIV.setOnClickListener { startActivity(Intent(this, Chat::class.java)) }
        binding.changeCardBtn.setOnClickListener {
            resultForChangeCard.launch(Intent(this, CardListAC::class.java).putExtra("ADDCARD", true))
        }
        // subCat1 shows the pending payments, subCat3 the payment history.
        binding.subCat1.setOnClickListener { showPending(true) }
        binding.subCat3.setOnClickListener { showPending(false) }
        // The pending tab is shown first, before any data has arrived.
        showPending(true)

        // The three loads run on background threads and can finish in any order; each one touches
        // only its own list and view.
        getCards()
        getAdditionalPayments()
        getPaymentHistory()
    }

    private fun showPending(pending: Boolean) {
        binding.paymentMethodsView.visibility = if (pending) View.VISIBLE else View.GONE
        binding.paymentHistoryView.visibility = if (pending) View.GONE else View.VISIBLE
    }

    private fun userId() = pref!!.getLong("USER_ID", 0)

    private fun getCards() {
        doAsync {
            val call = apiService!!.getCards(userId(), "ANDROID").execute()
            // An empty card list is handled like a failure, so HidePaymentView runs when the user
            // has no saved card.
            if (call.isSuccessful && !call.body().isNullOrEmpty()) {
                CreditCardList = call.body()!!
                uiThread(CardsLoadedUpdate(this@PaymentAC))
            } else {
                uiThread(HidePaymentView(this@PaymentAC))
            }
        }
    }

    private fun getAdditionalPayments() {
        doAsync {
            val call = apiService!!.getAdditionalPayments(userId()).execute()
            if (call.isSuccessful) {
                // A null body becomes an empty list, and the list is assigned before the UI step
                // is posted, so the update sees it.
                bookingHistoryList = call.body() ?: ArrayList()
                uiThread(AdditionalPaymentListUpdate(this@PaymentAC))
            } else {
                uiThread(AdditionalPaymentListError(this@PaymentAC, call))
            }
        }
    }

    private fun getPaymentHistory() {
        doAsync {
            val call = apiService!!.getPaymentHistory(userId()).execute()
            // A failed history request leaves the current history unchanged and shows no message.
            if (call.isSuccessful) {
                paymentHistoryDataList = call.body() ?: ArrayList()
                uiThread(PaymentHistoryUpdate(this@PaymentAC))
            }
        }
    }

    /**
     * Pay button of a pending payment: charged on the selected card through the gateway that the
     * app settings name. Without a card the card list opens first.
     */
    var itemClickedAdditionalPayment: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {
            // Both a card flag and a non-empty token are required, so a card returned with an
            // empty token_bank still opens the picker.
            if (!isCardExist || selectedCardTokenName.isEmpty()) {
                resultForChangeCard.launch(Intent(this@PaymentAC, CardListAC::class.java).putExtra("ADDCARD", true))
                return
            }
            val additionalPayment = bookingHistoryList[position]
            pd.show()
            // The gateway setting picks the path: a name containing the checked string asks for an
            // SDK token first, and any other name goes straight to the checkout charge.
            if (Global.paymentGateway.contains("payfort")) {
                val param = LinkedHashMap<String, String>()
                param["service_command"] = "SDK_TOKEN"
                param["language"] = Constants.languageCode
                param["device_id"] = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                // The explicit receiver is needed because plain doAsync inside the anonymous
                // object would take the object itself as its receiver, not the activity.
                this@PaymentAC.doAsync(null, TokenSdkTask(apiService!!, param, this@PaymentAC, additionalPayment))
            } else {
                chargeCustomerCheckout(additionalPayment)
            }
        }
    }
    val itemClicked: IItemClicked get() = itemClickedAdditionalPayment

    private fun chargeCustomerCheckout(additionalPayment: AdditionalPayment) {
        val charge = CheckOutPayment()
        // The selected card is identified by its bank token, not by its number.
        charge.token = selectedCardTokenName
        charge.amount = additionalPayment.amount
        charge.user_id = userId()
        charge.booking_id = additionalPayment.booking_id
        charge.is_capture = 1
        charge.payment_action = "Pending Payment"
        // An empty or null payment_currency falls back to currency: "" becomes null, and the Elvis
        // operator then takes currency, while a non-empty value is kept.
        charge.payment_currency = additionalPayment.payment_currency?.ifEmpty { null } ?: additionalPayment.currency
        doAsync {
            val call = apiService!!.chargeCustomerCheckout(charge).execute()
            // Only the HTTP outcome is checked here; the body is judged by
            // ChargeCustomerCheckoutResult, which also receives the payment and the charge that
            // was sent.
            if (call.isSuccessful) {
                uiThread(ChargeCustomerCheckoutResult(this@PaymentAC, call, additionalPayment, charge))
            } else {
                uiThread(ChargeCustomerCheckoutFailedAlert(this@PaymentAC))
            }
        }
    }

    fun chargeCustomer(card: CardDetail) {
        doAsync(null, ChargeCustomerTask(this, card))
    }

    /** Marks the payment as paid on the server; the answer is the updated pending list. */
    fun updateAddionalPayment(additionalPayment: AdditionalPayment) {
        // The payment row is marked paid and given the user id on the same object that is then
        // sent.
        additionalPayment.paid = 1
        additionalPayment.user_id = userId()
        doAsync {
            val call = apiService!!.updateAdditionPayment(additionalPayment).execute()
            if (call.isSuccessful) {
                // A null body keeps the current list, so the rows do not disappear when the answer
                // is empty.
                bookingHistoryList = call.body() ?: bookingHistoryList
                uiThread(UpdateAdditionalPaymentAction(this@PaymentAC))
            } else {
                // The two steps are posted in order, so the dialog is dismissed before the error
                // handler runs.
                uiThread(DismissProgress(this@PaymentAC))
                uiThread(AdditionalPaymentListError(this@PaymentAC, call))
            }
        }
    }

    /**
     * The card-entry SDK is not part of this build (see README: payment stand-ins): the selected
     * card is saved with the SDK token, then charged (both refused unless payments are approved);
     * only a charge that went through marks the payment paid, with the charge's id as fort_id.
     */
    fun startPayFortSdk(sdkToken: String, additionalPayment: AdditionalPayment) {
        // Finds the card by the selected token; when none matches, a blank CardDetail is sent
        // carrying only the fields set below.
        val card = CreditCardList.firstOrNull { it.token_bank == selectedCardTokenName } ?: CardDetail()
        card.sdk_token = sdkToken
        card.user_id = userId()
        card.amount = additionalPayment.amount.toString()
        card.booking_id = additionalPayment.booking_id
        card.payment_action = "Pending Payment"
        doAsync {
            val saved = apiService!!.saveCard(card).execute()
            // The charge is made only after the card has been saved; a failed save leaves charge
            // null, which is handled as a decline.
            val charge = if (saved.isSuccessful) apiService!!.chargeCustomer(card).execute().body() else null
            uiThread {
                // The status match ignores case; a null charge, a null status or any other status
                // takes the decline branch.
                if (charge?.status?.contains("Success", true) == true) {
                    additionalPayment.fort_id = charge.ID
                    updateAddionalPayment(additionalPayment)
                } else {
                    pd.dismiss()
                    paymentUnderProcess = true
                    Global.showBasicAlert(this@PaymentAC, R.drawable.info, getString(R.string.Sorry), getString(R.string.payment_declined), false, null)
                }
            }
        }
    }

    private val resultForChangeCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A missing extra, or one that is not a CardDetail, gives null, and like a card
                // with an empty number it triggers getCards instead of selecting a card.
                val card = it.data?.getSerializableExtra("CARD") as? CardDetail
                if (card != null && card.card_number.isNotEmpty()) {
                    isCardExist = true
                    selectedCardTokenName = card.token_bank
                    binding.paymentView.visibility = View.VISIBLE
                    // Cards with is_checkout equal to 1 show card_number formatted through
                    // numberFormatValue after a row of asterisks; all other cards show card_number
                    // as stored.
                    binding.cardNumberTV.text = if (card.is_checkout == 1)
                        "****************" + Global.numberFormatValue!!.format(card.card_number.toDouble())
                    else card.card_number
                } else {
                    getCards()
                }
            }
        }

    private fun loadLocate() {
        // Uses en when no language code is set, and updates the process default locale as well as
        // the base resources.
        val language = if (Constants.getLanguageCode().isNullOrEmpty()) "en" else Constants.getLanguageCode()
        val locale = Locale(language.toString())
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
