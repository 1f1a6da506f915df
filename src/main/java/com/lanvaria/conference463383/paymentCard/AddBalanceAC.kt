/*
 * Lets the user top up a wallet by charging a saved payment card or by redeeming a promo code, and
 * reports the outcome through the activity result. On creation it applies the locale, inflates the
 * layout, and fetches the user's cards in the background to pick a card to charge. A card top-up
 * builds a WalletTransaction and posts it. If the server returns a URL, a web view runs 3DS, and
 * its returned token is attached to the same stored transaction, which is then posted again
 * through a second endpoint. Network calls run on Anko background threads, UI updates are routed
 * back through uiThread, and the shared progress dialog is dismissed when a top-up request
 * answers.
 */
package com.lanvaria.conference463383.paymentCard

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.CardAdapter
import com.lanvaria.conference463383.databinding.ActivityAddBalanceACBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.IOException
import java.util.Locale

class AddBalanceAC : BaseActivity() {
    lateinit var binding: ActivityAddBalanceACBinding
    private var cardAdapter: CardAdapter? = null
    /**
     * Modal wait dialog shared by the top-up requests; it is shown before a request starts and
     * dismissed in each of its result branches on the UI thread.
     */
    lateinit var pd: ProgressDialog
    var apiService: ApiInterface? = null
    var cardRV: RecyclerView? = null
    /**
     * Replaced as a whole by each successful card fetch; an empty or null response resets it to an
     * empty list.
     */
    var CreditCardList = arrayListOf<CardDetail>()
    var pref: SharedPreferences? = null
    /**
     * Token of the card to charge. Empty means no card is chosen, which makes the add button open
     * the checkout screen instead of charging.
     */
    var selectedCardTokenName = ""
    /**
     * Id sent with the charge alongside the token; 0 when no card is chosen.
     */
    var selectedCardID: Long = 0
    /**
     * Request from the latest card top-up, kept so the 3DS callback can add the session token to
     * it and send it again.
     */
    var savecard: WalletTransaction? = null
    /**
     * Becomes true once a fetch returns at least one card, and is cleared when a fetch returns
     * none.
     */
    var isCardExist = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale must be applied before inflating, so the layout's strings resolve in the
        // chosen language.
        loadLocate()
        binding = ActivityAddBalanceACBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appClass: ApplicationClass = applicationContext as ApplicationClass
        apiService = appClass.apiInterface
        pref = appClass.pref
        pd = Global.getProgressDialog(this)
        pd.setCancelable(false)
        pd.setMessage(getString(R.string.Please_wait))

        binding.paymentCurrencyTV.text = Global.chargeTypeForAddCard.currency
        // The fetch runs in the background. Until it answers, no card is selected, so the add
        // button sends the user to checkout.
        getCards()

        binding.infoIV.setOnClickListener {
            GenUtil.showBottomSheetDialog(getString(R.string.WalletPayment), getString(R.string.This_card), this, getString(R.string.ok))
        }

        binding.changeCardBtn.setOnClickListener {
            val intent = Intent(this, CardListAC::class.java)
            intent.putExtra("ADDCARD", true)
            // The chosen card comes back in the CARD extra and is handled by resultForChangeCard.
            resultForChangeCard.launch(intent)
        }

        binding.addBalanceBtn.setOnClickListener {
            // Without a selected card, the checkout screen opens first; on return,
            // resultForAddBalance reloads the cards.
            if (selectedCardTokenName.isEmpty()) {
                resultForAddBalance.launch(Intent(this, CheckOutPaymentAC::class.java))
            } else if (binding.balanceET.text.toString().isNotEmpty()) {
                // Unparseable input becomes 0.0. For example, "abc" and "0.5" both fall below the
                // minimum of 1 and only raise the toast, while "1" or more goes ahead.
                val amount = binding.balanceET.text.toString().toDoubleOrNull() ?: 0.0
                if (amount >= 1) {
                    // The dialog is shown here and dismissed by addBalance's callbacks, so every
                    // exit path there has to dismiss it.
                    pd.show()
                    addBalance(amount)
                } else {
                    Toast.makeText(this, getString(R.string.Please_Enter), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, getString(R.string.Please_Enter_A), Toast.LENGTH_SHORT).show()
            }
        }
        binding.addBalanceBtn2.setOnClickListener {
            // Requires at least two characters, so a one-letter code such as "A" is rejected with
            // a toast.
            if (binding.promoCodeET.text.toString().isNotEmpty() && binding.promoCodeET.text.toString().length > 1) {
                pd.show()
                addBalanceWithPromoCode(binding.promoCodeET.text.toString())
            } else {
                Toast.makeText(this, getString(R.string.Please_Enter_P), Toast.LENGTH_SHORT).show()
            }
        }
        binding.closeBtn.setOnClickListener {
            finish()
        }
        binding.chatIV.setOnClickListener {
            startActivity(Intent(this, Chat::class.java))
        }
        // The PromoCode extra swaps the amount form for the promo code form.
        if (intent.getBooleanExtra("PromoCode", false)) {
            binding.addBalanceView.visibility = View.GONE
            binding.promoCodeView.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the user's cards for the ANDROID platform, then picks the card to charge on the UI
     * thread. A card whose default is "1" wins, and if several are, the last one does; otherwise
     * the first card in the list is used. Checkout cards (is_checkout 1) are shown with a row of
     * asterisks before the formatted number. A failed response is only logged, which leaves the
     * previous selection and label untouched.
     */
    private fun getCards() {
        doAsync {
            // USER_ID falls back to 0 when it is not stored.
            val response = apiService!!.getCards(pref!!.getLong("USER_ID", 0), "ANDROID").execute()
            if (response.isSuccessful) {
                val list = response.body()
                uiThread {
                    if (list != null && list.size > 0) {
                        CreditCardList = list as ArrayList<CardDetail>
                        CreditCardList.forEach {
                            // This is set on every iteration, so any non-empty list ends with it
                            // true.
                            isCardExist = true
                            if (it.default == "1") {
                                selectedCardTokenName = it.token_bank
                                selectedCardID = it.id
                                if (it.is_checkout == 1) {
                                    binding.cardNumberTV.text =
                                        "****************" + Global.numberFormatValue?.format(
                                            it.card_number.toLong()
                                        )
                                } else {
                                    binding.cardNumberTV.text =
                                        Global.numberFormatValue?.format(it.card_number!!.toLong())
                                }
                            }
                        }
                        // The first card only when none is the default.
                        if (isCardExist && CreditCardList.none { it.default == "1" }) {
                            selectedCardTokenName = CreditCardList[0].token_bank
                            selectedCardID = CreditCardList[0].id
                            if (CreditCardList[0].is_checkout == 1) {
                                binding.cardNumberTV.text =
                                    "****************" + Global.numberFormatValue?.format(
                                        CreditCardList[0].card_number.toLong()
                                    )
                            } else {
                                binding.cardNumberTV.text =
                                    Global.numberFormatValue?.format(CreditCardList[0].card_number.toLong())
                            }
                        }
                    } else {
                        // An empty or null body clears the selection, so the add button falls back
                        // to the checkout screen.
                        CreditCardList = arrayListOf()
                        selectedCardTokenName = ""
                        selectedCardID = 0
                        isCardExist = false
                        binding.cardNumberTV.text = getString(R.string.No_Card_Available)
                    }
                }
            } else {
                val appClass: ApplicationClass = applicationContext as ApplicationClass
                appClass.logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Add Balance - Get Bank Cards - Api (/rental/multiCardViewV3/)",
                    ""
                )
            }
        }
    }

    /**
     * Builds the card top-up request from the selected card and the current date and time, decides
     * whether 3DS is needed, and posts it in the background. A true status with a non-empty url
     * opens WebViewAC for 3DS, and the flow continues in the result callback. A true status with
     * an empty url means the top-up is done, and the alert's action returns RESULT_OK.
     */
    private fun addBalance(amount: Double) {
        savecard = WalletTransaction()
        savecard!!.userId = pref!!.getLong("USER_ID", 0)
        // GenUtil.getAmount converts the amount using the charge type's payment currency, or AED
        // when that currency is null.
        savecard!!.creditAmount = GenUtil.getAmount(amount, Global.chargeTypeForAddCard.paymentCurrency ?: "AED")
        savecard!!.transDate = Global.getCurrentDate("dd/MM/yyy")
        savecard!!.transTime = Global.getCurrentTime("HH:mm:ss")
        savecard!!.cardToken = selectedCardTokenName
        savecard!!.cardId = selectedCardID
        // 3DS is required when the amount exceeds the limit of the country containing the current renting city
        Global.countryListWithCities.forEach { country ->
            country.cities.filter { city -> city.id == Constants.RENTING_IN_NUMBER }.apply {
                if (this.isNotEmpty()) {
                    // The comparison is strict. With a country amount of 500, a top-up of 600 sets
                    // url3ds to 1, and a top-up of exactly 500 sets it to 0.
                    if (amount > country.amount!!) {
                        savecard!!.url3ds = 1
                    } else {
                        savecard!!.url3ds = 0
                    }
                }
            }
        }
        doAsync {
            val response = try {
                apiService!!.addWalletBalance(savecard!!).execute()
            } catch (e: IOException) {
                uiThread {
                    pd.dismiss()
                    Global.showBasicAlert(this@AddBalanceAC, R.drawable.delete_icon, "Sorry", "Web Service Error", false, null)
                }
                return@doAsync
            }
            if (response.isSuccessful) {
                uiThread {
                    pd.dismiss()
                    // The status is matched by substring, so any status text containing "true"
                    // counts as success.
                    if (response.body()!!.status.contains("true")) {
                        if (!response.body()!!.url.equals("")) {
                            val intent = Intent(this@AddBalanceAC, WebViewAC::class.java)
                            intent.putExtra("URL", response.body()!!.url)
                            intent.putExtra("3DS", "true")
                            // The 3DS page answers through result, which reuses savecard rather
                            // than building a new request.
                            result.launch(intent)
                        } else {
                            binding.balanceET.setText("")
                            Global.showBasicAlert(
                                this@AddBalanceAC, R.drawable.success, getString(R.string.Success), getString(
                                    R.string.Your_wallet), false
                            ) {
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    } else {
                        Global.showBasicAlert(this@AddBalanceAC, R.drawable.info,getString(R.string.info1), "Unable to Add Balances", false, null)
                    }
                }
            } else {
                uiThread {
                    pd.dismiss()
                    Global.showBasicAlert(
                        this@AddBalanceAC,
                        R.drawable.delete_icon,
                        "Sorry",
                        "Web Service Error",
                        false,
                        null
                    )
                    val appClass: ApplicationClass = applicationContext as ApplicationClass
                    appClass.logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                        "Add Balance - Add Balance - Api (/rental/wallet-transactionsV2/)",
                        savecard.toString()
                    )
                }
            }
        }
    }


    /**
     * Posts a promo-code redemption without card data. On any successful HTTP response, the
     * server's status text becomes the alert message, and the alert's action returns RESULT_OK
     * whatever that status says.
     */
    private fun addBalanceWithPromoCode(code: String) {
        val card = WalletTransaction()
        card.userId = pref!!.getLong("USER_ID", 0)
        card.promoCode = code
        card.transDate = Global.getCurrentDate("dd/MM/yyy")
        card.transTime = Global.getCurrentTime("HH:mm:ss")
        // The city comes from the RENTING_IN preference. getInt gives 0 when the key is missing,
        // and 1 is used only when pref itself is null.
        card.cityID = pref?.getInt("RENTING_IN",0)?:1
        doAsync {
            val response = try {
                apiService!!.addWalletBalanceWithCode(card).execute()
            } catch (e: IOException) {
                uiThread {
                    pd.dismiss()
                    Global.showBasicAlert(this@AddBalanceAC, R.drawable.delete_icon, "Sorry", "Web Service Error", false, null)
                }
                return@doAsync
            }
            if (response.isSuccessful) {
                uiThread {
                    val run = Runnable {
                        setResult(RESULT_OK)
                        finish()
                    }
                    pd.dismiss()
                    Global.showBasicAlert(this@AddBalanceAC, R.drawable.info,getString(R.string.info1), "${response.body()?.status}", false, run)
                }
            } else {
                uiThread {
                    pd.dismiss()
                    Global.showBasicAlert(
                        this@AddBalanceAC,
                        R.drawable.delete_icon,
                        "Sorry",
                        "Web Service Error",
                        false,
                        null
                    )
                    val appClass: ApplicationClass = applicationContext as ApplicationClass
                    appClass.logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                        "Add Balance - Add Balance - Api (/rental/wallet-transactionsV2/)",
                        card.toString()
                    )
                }
            }
        }
    }


    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. It applies a card picked in the card list when its number
     * is non-empty. For cards with is_checkout 1, the asterisk-prefixed label overwrites the plain
     * one just set.
     */
    private val resultForChangeCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data!!.apply {
                    val card: CardDetail = getSerializableExtra("CARD") as CardDetail
                    if (card.card_number.isNotEmpty()) {
                        selectedCardTokenName = card.token_bank
                        selectedCardID = card.id
                        binding.cardNumberTV.text =
                            Global.numberFormatValue?.format(card.card_number.toLong())
                        if (card.is_checkout == 1) {
                            binding.cardNumberTV.text =
                                "************" + Global.numberFormatValue?.format(
                                    card.card_number.toLong()
                                )
                        } else {
                            isCardExist = true
                        }
                    }
                }
            }
        }
    /**
     * Reloads the cards after checkout. A missing TOKEN extra becomes the text "null" through
     * toString, which is not empty, so a reload happens in that case too.
     */
    private val resultForAddBalance =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data!!.apply {
                    val token = extras?.get("TOKEN").toString()
                    if (token.isNotEmpty()) {
                        getCards()
                    }
                }
            }
        }

    /**
     * Continues a 3DS top-up. On RESULT_OK, the returned TOKEN is copied onto this activity's
     * intent and result and into savecard.session_id, then the same request is sent again through
     * callapi, or nothing is sent if savecard is null. Any other result code cancels and closes
     * the screen.
     */
    private val result =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                intent.putExtra("TOKEN", it.data!!.extras?.get("TOKEN").toString())
                setResult(RESULT_OK, intent)
                savecard?.session_id = it.data!!.extras?.get("TOKEN").toString()
                savecard?.let { card -> callapi(card) }
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }

    /**
     * Sends the 3DS-completed transaction to the second endpoint and reports the outcome like
     * addBalance. A status containing "true" clears the amount field, and the success alert
     * returns RESULT_OK; otherwise the raw status text is shown.
     */
    private fun callapi(card: WalletTransaction) {
        doAsync {
            val response = apiService!!.addWalletBalancev2(card).execute()
            if (response.isSuccessful) {
                uiThread {
                    pd.dismiss()
                    if (response.body()!!.status.contains("true")) {
                        binding.balanceET.setText("")
                        Global.showBasicAlert(
                            this@AddBalanceAC, R.drawable.success, getString(R.string.Success), getString(
                                R.string.Your_wallet), false
                        ) {
                            setResult(RESULT_OK)
                            finish()
                        }
                    } else {
                        Global.showBasicAlert(this@AddBalanceAC, R.drawable.info, "Info", "" + response.body()!!.status, false, null)
                    }
                }
            } else {
                uiThread {
                    pd.dismiss()
                    Global.showBasicAlert(
                        this@AddBalanceAC,
                        R.drawable.delete_icon,
                        "Sorry",
                        "Web Service Error",
                        false,
                        null
                    )
                    val appClass: ApplicationClass = applicationContext as ApplicationClass
                    appClass.logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                        "Add Balance - Add Balance - Api (/rental/wallet-transactionsV2/)",
                        savecard.toString()
                    )
                }
            }
        }
    }

    /**
     * A null or empty Constants.languageCode falls back to English.
     */
    private fun loadLocate() {
        val languageCode = Constants.languageCode
        setLocate(if (languageCode.isNullOrEmpty()) "en" else languageCode)
    }

    /**
     * Sets the process-wide default locale and rewrites the base context's resource configuration,
     * so resources loaded afterwards use Lang.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
