/*
 * Shows a user's wallet in three tabs (balance with a refundable amount, transaction history, and
 * refund requests) and lets the user top up or request a refund. onCreate sets the locale, binds
 * the views and starts two balance requests. Each server call runs synchronously inside doAsync on
 * a background thread and applies its result on the UI thread through uiThread. getWalletV2 is the
 * central refresh: it stores the refundable amount and the request list in fields that the refund
 * tab (SetData) and the refund button (sendData) read later, so both act on whatever the last
 * balance response left. A successful top-up and a successful refund request both end by calling
 * getWalletV2 again.
 */
package com.lanvaria.conference463383.paymentCard

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.RefundRequestAdapter
import com.lanvaria.conference463383.adapter.WalletHistoryAdapter
import com.lanvaria.conference463383.databinding.ActivityWalletAC2Binding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.RequestedAmount
import com.lanvaria.conference463383.models.Requestlist
import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import java.util.ArrayList
import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class WalletAC : BaseActivity() {

    var apiService: ApiInterface? = null
    var pref:SharedPreferences? = null
    lateinit var binding:ActivityWalletAC2Binding
    private var RefundAdapter: RefundRequestAdapter? = null
    var textRefund:TextView?=null
    var textRefundView:TextView?=null
    var BtnLayout: RelativeLayout?=null

    var RefundRV: androidx.recyclerview.widget.RecyclerView?=null
    /**
     * Refund requests from the last getWalletV2 response. SetData and sendData read this list but
     * never refetch it, and each successful response replaces it.
     */
    private var RequestList = ArrayList<Requestlist>()
    var  requestRefundBtn: com.google.android.material.card.MaterialCardView?=null
    /**
     * Set to true by getWalletV2 when the refundable amount is above zero, and reset to false at
     * the start of every successful response.
     */
    var RefundStatus: Boolean? = false
    /**
     * Refundable amount from the last balance response. sendData posts exactly this value as the
     * refund amount.
     */
    var RefundStatusPayment:Double?=0.0
    var refundLayout: androidx.cardview.widget.CardView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated so the layout's resources resolve under the chosen
        // language.
        loadLocate()
        binding = ActivityWalletAC2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref=applicationClass.pref
        requestRefundBtn=findViewById(R.id.requestRefundBtn)
        textRefund=findViewById(R.id.refundableAmountTV)
        textRefundView=findViewById(R.id.refundableTV)
        // Highlights the balance tab and starts getWalletV2. Its results are posted to the UI
        // thread from a background thread, so they run after onCreate returns and the views
        // assigned below are already set.
        subCat1ButtonClick()
        BtnLayout=findViewById(R.id.btnlayout)
        refundLayout=findViewById(R.id.cardView3)
        walletHistoryRV=findViewById(R.id.walletHistoryRV)
        RefundRV=findViewById(R.id.RefundRequestRV)

        walletHistoryRV!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        walletHistoryRV!!.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))

        RefundRV!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        RefundRV!!.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))

        binding.closeBtn.setOnClickListener { v -> finish() }
        // Both top-up buttons open AddBalanceAC through resultForBalance, so returning with
        // RESULT_OK reloads the balance.
        binding.addBalanceBtn.setOnClickListener { v ->

            val i = Intent(this, AddBalanceAC::class.java)
            resultForBalance.launch(i)
        }

        binding.addBalanceWithCodeBtn.setOnClickListener { v ->
            val i = Intent(this, AddBalanceAC::class.java)
            // This extra is the only difference from the plain top-up button.
            i.putExtra("PromoCode", true)
            resultForBalance.launch(Intent(i))

        }

        // Stays hidden until a balance response reports a refundable amount or a pending request
        // with nothing left to refund.
        refundLayout!!.visibility=View.INVISIBLE

        // Uses the older balance endpoint, which only writes balanceET. getWalletV2, started
        // above, writes the same view, so whichever response arrives last sets the shown balance.
        getWallet()

        // Uses the currency field of the shared charge type, while the balance calls use
        // paymentCurrency.
        binding.paymentCurrencyTV.text = Global.chargeTypeForAddCard.currency + " "


        // Each tab click restyles the tab strip and shows exactly one of the three content views,
        // hiding the other two.
        binding.subCat1.setOnClickListener { v ->
            subCat1ButtonClick()
            binding.balanceView.visibility = View.VISIBLE
            binding.transactionHistoryView.visibility = View.GONE
            binding.refundRequest.visibility = View.GONE

        }
        // The refund tab renders the cached RequestList without making a new request, so it shows
        // nothing until a balance response has arrived.
        binding.subCat3.setOnClickListener { v ->
            subCat3ButtonClick()
            binding.balanceView.visibility = View.GONE
            binding.transactionHistoryView.visibility = View.GONE
            binding.refundRequest.visibility = View.VISIBLE
            SetData()


        }



        // History is fetched again on every click of this tab.
        binding.subCat2.setOnClickListener { v ->
            subCat2ButtonClick()
            getWalletTransactions()
            binding.balanceView.visibility = View.GONE
            binding.transactionHistoryView.visibility = View.VISIBLE
            binding.refundRequest.visibility = View.GONE

        }

        binding.chatIV.setOnClickListener{startActivity(Intent(this,Chat::class.java)) }

        // Asks for confirmation first; sendData runs only from the alert's callback.
        requestRefundBtn?.setOnClickListener{

            val callBack = Runnable { sendData()    }
            Global.showBasicAlertV2(this, R.drawable.info, "Alert", "Are you sure you want request a refund?", false, callBack)
        }
        if (RefundStatus!!){
            refundLayout!!.visibility= View.VISIBLE

        }
    }

    /**
     * Builds a new adapter over the current RequestList on each call. With an empty list it shows
     * notFound and hides the list instead.
     */
    private fun SetData() {
        if (RequestList.isNotEmpty()){
            binding.RefundRequestRV.visibility = View.VISIBLE
            binding.notFound.visibility = View.GONE
            RefundAdapter = RefundRequestAdapter(this, RequestList, itemClicked2)
            RefundRV!!.adapter = RefundAdapter
        }
        else{
            binding.notFound.visibility = View.VISIBLE
            RequestList= ArrayList()
            binding.RefundRequestRV.visibility = View.GONE

        }

    }
    /**
     * No-op click listener shared by both adapters; it ignores every click.
     */
    internal var itemClicked2: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, selected: Boolean) {}
    }
    /**
     * Posts the stored refundable amount as a refund request from a background thread. On success
     * the pending check runs against the request list from the previous balance response, so a
     * request just sent appears only after the alert's callback reloads getWalletV2. On failure it
     * shows an alert with an empty callback.
     */
    private fun sendData() {
        doAsync {
            val refundAmount=RefundStatusPayment!!
            val request = RequestedAmount(refundAmount)

            // execute() blocks until the response arrives, which is why it sits inside doAsync
            // rather than on the UI thread.
            val response = apiService!!.refundRequest(request).execute()
            if (response.isSuccessful) {

                uiThread {
                    uiThread {
                        refundLayout?.visibility= View.VISIBLE
                        // A pending request hides the refund button
                        var list=RequestList.filter { it.status_name=="Pending" }
                        if (list.size>0){
                            // Nothing in this file makes these views visible again, so once hidden
                            // they stay hidden for the life of the activity.
                            BtnLayout?.visibility=View.GONE
                            textRefund?.visibility=View.GONE
                            textRefundView?.text="Refund Request Sent!"
                        }

                        val callBack = Runnable { getWalletV2() }
                        Global.showBasicAlert(this@WalletAC, R.drawable.info, "Alert", response.body()?.message, false, callBack)
                    }
                }
            } else {
                uiThread {
                    val callBack = Runnable { }
                    Global.showBasicAlert(this@WalletAC, R.drawable.info, "Alert", response.body()?.message, false, callBack)

                }
            }

        }
    }


    /**
     * Also reloads through getWalletV2, so every return to the balance tab refreshes the balance,
     * the refundable amount and the request list.
     */
    private fun subCat1ButtonClick() {

        binding.subCat1.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.subCat2.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.subCat3.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.subCatLayout1.background = ContextCompat.getDrawable(this, R.drawable.button_selected_blue2)
        binding.subCatLayout2.setBackgroundResource(0)
        binding.subCatLayout3.setBackgroundResource(0)
        binding.divider5.visibility = View.VISIBLE
        binding.divider4.visibility = View.INVISIBLE

        getWalletV2()

    }

    /**
     * divider4 is shown only for this tab and divider5 only for the balance tab.
     */
    private fun subCat2ButtonClick() {
        binding.subCat1.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.subCat3.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.subCat2.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.subCatLayout1.setBackgroundResource(0)
        binding.subCatLayout3.setBackgroundResource(0)
        binding.subCatLayout2.background = ContextCompat.getDrawable(this, R.drawable.button_selected_blue2)
        binding.divider4.visibility = View.VISIBLE
        binding.divider5.visibility = View.INVISIBLE

    }
    /**
     * Both dividers are hidden for the refund tab.
     */
    private fun subCat3ButtonClick() {
        binding.subCat1.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.subCat3.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.subCat2.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.subCatLayout1.setBackgroundResource(0)
        binding.subCatLayout3.background = ContextCompat.getDrawable(this, R.drawable.button_selected_blue2)
        binding.subCatLayout2.setBackgroundResource(0)
        binding.divider4.visibility = View.INVISIBLE
        binding.divider5.visibility = View.INVISIBLE

    }

    private var walletTransactionData = ArrayList<WalletTransaction>()
    var walletHistoryRV: RecyclerView? = null
    private var walletTransactionAdapter: WalletHistoryAdapter? = null

    /**
     * Loads history for the USER_ID stored in preferences, using 0 if the key is missing, and
     * replaces the adapter with one over the new list. An empty list shows notFoundTV and hides
     * the list.
     */
    private fun getWalletTransactions() {
        doAsync {
            val response = apiService!!.getWalletTransactions(pref!!.getLong("USER_ID", 0)).execute()
            if (response.isSuccessful) {

                uiThread {
                    val data = response.body() as ArrayList<WalletTransaction>
                    if (data.isNotEmpty()) {
                        walletHistoryRV!!.visibility = View.VISIBLE
                        binding.notFoundTV.visibility = View.GONE

                        walletTransactionData = data


                        walletTransactionAdapter = WalletHistoryAdapter(this@WalletAC, walletTransactionData,itemClicked2)
                        walletHistoryRV!!.adapter = walletTransactionAdapter
                    } else {
                        binding.notFoundTV.visibility = View.VISIBLE
                        walletTransactionData= ArrayList()
                        walletHistoryRV!!.visibility = View.GONE
                    }

                }

            } else {
                // On failure it shows a generic alert and logs the error body and HTTP message
                // under a label naming the endpoint.
                uiThread {
                    try {
                        Global.showBasicAlert(this@WalletAC, R.drawable.delete_icon, "Sorry", "Web Service Error", false, null)
                        (applicationContext as ApplicationClass).logError(response.errorBody()!!.string() + " | " + response.message(), "Get Wallet History - Get Wallet History - Api (/rental/wallet-transactionsV2/)", "")

                    } catch (e: Exception) {
                        throw e
                    }
                }
            }

        }

    }
    /**
     * Fetches the balance in paymentCurrency, using AED when that is null, and on the UI thread
     * updates the refundable state, the refund card, RequestList and balanceET, in that order.
     * This is the refresh that tab clicks, top-ups and refund requests all reuse.
     */
    internal fun  getWalletV2(){
        doAsync {
            val response = apiService!!.getWalletBalanceV2(pref!!.getLong("USER_ID", 0),Global.chargeTypeForAddCard.paymentCurrency?:"AED").execute()
            if (response.isSuccessful) {
                uiThread {
                    // Reset before evaluating, so a refundable amount that has dropped to zero
                    // clears the flag left by an earlier response.
                    RefundStatus=false
                    RefundStatusPayment= response.body()!!.data?.balance!!.refundable

                    // Worked case: with paymentCurrency null and refundable 25.0, the card is
                    // shown and the text reads AED 25.0. With refundable 0.0 the card is hidden
                    // here, though the pending check below may show it again.
                    if (response.body()!!.data?.balance!!.refundable!!>0.0){
                        uiThread {
                            refundLayout!!.visibility=View.VISIBLE
                            RefundStatusPayment=response.body()!!.data?.balance!!.refundable
                            textRefund?.text= (Global.chargeTypeForAddCard.paymentCurrency?:"AED") +" "+ RefundStatusPayment.toString()
                        }
                        RefundStatus=true
                    }
                    else{
                        refundLayout!!.visibility=View.INVISIBLE
                    }
                    // Must be stored before the pending check below, which filters this fresh
                    // list.
                    RequestList= response.body()!!.data?.getRequestlist()!!

                    // Nothing left to refund but a request is still pending
                    var list=RequestList.filter { it.status_name=="Pending" }
                    // With refundable 0.0 and one Pending request, the card shows the sent message
                    // with no button. With refundable 25.0 and a Pending request, this block is
                    // skipped and the button and amount stay.
                    if (list.size>0 && RefundStatusPayment==0.0){
                        refundLayout!!.visibility=View.VISIBLE
                        BtnLayout?.visibility=View.GONE
                        textRefund?.visibility=View.GONE
                        textRefundView?.text="Refund Request Sent!"
                    }

                    // Arabic uses the Arabic currency label. Both branches round the wallet
                    // balance through RoundByString with the same arguments.
                    if (Constants.languageCode == "ar") {
                        Loadershow.setNumberValue(binding.balanceET, Global.RoundByString(response.body()!!.data?.balance?.walletbalance!!,2,2), Global.chargeTypeForAddCard.paymentCurrencyAr?:"AED", 0, true)
                    } else {

                        Loadershow.setNumberValue(binding.balanceET, Global.RoundByString(response.body()!!.data?.balance?.walletbalance!!,2,2), Global.chargeTypeForAddCard.paymentCurrency?:"AED", 0, true)

                    }

                }

            } else {
                uiThread {
                    try {
                        Global.showBasicAlert(this@WalletAC, R.drawable.delete_icon, "Sorry", "Web Service Error", false, null)
                        (applicationContext as ApplicationClass).logError(response.errorBody()!!.string() + " | " + response.message(), "Get Balance - Get Balance - Api (/rental/wallet-balance/)", "")

                    } catch (e: Exception) {
                        throw e
                    }
                }
            }

        }

    }

    /**
     * Older single-value balance call. It reads walletBalance directly and touches no refund
     * state, so it never changes the refund card or RequestList.
     */
    private fun getWallet() {
        doAsync {
            val response = apiService!!.getWalletBalance(pref!!.getLong("USER_ID", 0),Global.chargeTypeForAddCard.paymentCurrency?:"AED").execute()
            if (response.isSuccessful) {
                uiThread {

                    if (Constants.languageCode == "ar") {
                        Loadershow.setNumberValue(binding.balanceET, Global.RoundByString(response.body()!!.walletBalance!!,2,2), Global.chargeTypeForAddCard.paymentCurrencyAr?:"AED", 0, true)

                    } else {
                        Loadershow.setNumberValue(binding.balanceET, Global.RoundByString(response.body()!!.walletBalance!!,2,2), Global.chargeTypeForAddCard.paymentCurrency?:"AED", 0, true)

                    }

                }

            } else {
                uiThread {
                    try {
                        // Logs under the same label as getWalletV2's failure path, so log entries
                        // from the two calls cannot be told apart.
                        Global.showBasicAlert(this@WalletAC, R.drawable.delete_icon, "Sorry", "Web Service Error", false, null)
                        (applicationContext as ApplicationClass).logError(response.errorBody()!!.string() + " | " + response.message(), "Get Balance - Get Balance - Api (/rental/wallet-balance/)", "")

                    } catch (e: Exception) {
                        throw e
                    }
                }
            }

        }
    }


    /**
     * Falls back to en when Constants.languageCode is null or empty, so setLocate always receives
     * a language.
     */
    private fun loadLocate() {
        var language = Constants.languageCode
        if(language.isNullOrEmpty()){
            language = "en"
        }
        setLocate(language)
    }

    /**
     * Sets the JVM default locale and applies a fresh Configuration holding only this locale to
     * the base context's resources, using the current display metrics.
     */
    fun setLocate(Lang: String) {

        val locale = Locale(Lang)
        Locale.setDefault(locale)

        val config = Configuration()
        config.locale = locale

        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    // Reload the balance after a successful top-up
    private val resultForBalance = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // resultForBalance is registered as a property initializer, during construction, which
            // the Activity Result API requires to happen before the activity starts. Only
            // RESULT_OK triggers this reload; a cancelled top-up leaves the shown balance as it
            // was.
            getWalletV2()
        }
    }
}
