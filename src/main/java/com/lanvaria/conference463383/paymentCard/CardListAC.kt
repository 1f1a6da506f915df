/*
 * Loads both card lists in one background job and rebuilds both adapters on the main thread at
 * start, after each successful change and after a card is added. The addCard flag, read once in
 * onCreate, switches the payment-card list between picking a card and managing cards. Every change
 * goes through cardRequest, which reloads the lists only when the status contains success and
 * otherwise shows a generic alert. Cards are added in two other screens opened through
 * resultForAddCard, and their RESULT_OK triggers the reload.
 */
package com.lanvaria.conference463383.paymentCard

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.CardAdapter
import com.lanvaria.conference463383.databinding.ActivityCardListACBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call

/**
 * Saved payment cards and deposit (local) cards. With the ADDCARD extra a tapped payment card is
 * returned to the caller as the CARD extra; otherwise (from the payments menu) a tap makes the card
 * the default one and each row can be removed.
 */
class CardListAC : BaseActivity() {
    lateinit var binding: ActivityCardListACBinding
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    var cardList = ArrayList<CardDetail>()
    var localCardList = ArrayList<CardDetail>()
    /**
     * False unless the caller passes ADDCARD as true; in pick mode the payment-card adapter gets
     * false as its last flag, while the deposit-card adapter always gets true.
     */
    var addCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityCardListACBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        addCard = intent.getBooleanExtra("ADDCARD", false)

        binding.cardRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.cardRV.addItemDecoration(SpaceItemDecoration(0, 0, 0, 1))
        binding.localcardRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.localcardRV.addItemDecoration(SpaceItemDecoration(0, 0, 0, 1))
        // Deposit cards are managed from the payments menu only.
        binding.paymentHistoryView.visibility = if (addCard) View.GONE else View.VISIBLE

        binding.closeBtn.setOnClickListener { finish() }
        binding.chatIV.setOnClickListener { startActivity(Intent(this, Chat::class.java)) }
        // Both add buttons share one launcher, so a RESULT_OK from either screen reloads the
        // lists.
        binding.scanBtn.setOnClickListener { resultForAddCard.launch(Intent(this, CheckOutPaymentAC::class.java)) }
        binding.scanBtn2.setOnClickListener { resultForAddCard.launch(Intent(this, AddCardAC::class.java)) }

        getCards()
    }

    /**
     * USER_ID defaults to 0 when none is stored, and every request reads it fresh from
     * preferences.
     */
    private fun userId() = pref!!.getLong("USER_ID", 0)

    fun getCards() {
        doAsync {
            // The two requests run one after the other on the same background thread, and the
            // screen updates only once both have answered.
            val cards = apiService!!.getCards(userId(), "ANDROID").execute()
            val localCards = apiService!!.getLocalCards(userId()).execute()
            uiThread {
                // A failed response or a null body shows as an empty list with the not-found text,
                // not as an error.
                cardList = (if (cards.isSuccessful) cards.body() else null) ?: ArrayList()
                binding.notFoundTV.visibility = if (cardList.isEmpty()) View.VISIBLE else View.GONE
                // Building a new adapter on each load replaces the old one whole, so the positions
                // passed to the click handlers always index the list assigned just above.
                binding.cardRV.adapter = CardAdapter(this@CardListAC, cardList, itemClickedCard, !addCard)

                localCardList = (if (localCards.isSuccessful) localCards.body() else null) ?: ArrayList()
                binding.nolocalCardFound.visibility = if (localCardList.isEmpty()) View.VISIBLE else View.GONE
                binding.localcardRV.adapter = CardAdapter(this@CardListAC, localCardList, itemClickedLocalCard, true)
            }
        }
    }

    /** Sends the card request; a status holding "success" reloads the lists, anything else is shown. */
    private fun cardRequest(request: Call<CallResponse>, successMessage: String) {
        doAsync {
            // The status check ignores case, so "Success" and "success" both count as success.
            val response = request.execute()
            uiThread {
                val status = response.body()?.status ?: ""
                if (response.isSuccessful && status.contains("success", true)) {
                    getCards()
                    Global.showBasicAlert(this@CardListAC, R.drawable.success, "Success", successMessage, false, null)
                } else {
                    // Any answer that is not a success, including an HTTP error, shows the same
                    // generic text and leaves the lists unchanged.
                    Global.showBasicAlert(this@CardListAC, R.drawable.info, "Info", "Something went wrong", false, null)
                }
            }
        }
    }

    /**
     * A note containing DELETE removes the card in either mode; otherwise pick mode returns the
     * card, and manage mode makes it the default unless its default field is already "1".
     */
    internal var itemClickedCard = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            val card = cardList[position]
            card.user_id = userId()
            if (note.contains("DELETE")) {
                cardRequest(apiService!!.deletePayfortCard(card), "Card Remove Successfully")
            } else if (addCard) {
                // The card is returned whole as a Serializable extra, which PaymentAC reads back
                // under the same CARD key.
                setResult(RESULT_OK, Intent().putExtra("CARD", card))
                finish()
            } else if (card.default != "1") {
                cardRequest(apiService!!.updateCardAsDefault(userId(), card), "Default card changed")
            }
        }
    }

    internal var itemClickedLocalCard = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            // Deposit cards respond only to DELETE; a plain tap does nothing.
            if (note.contains("DELETE")) {
                val card = localCardList[position]
                card.user_id = userId()
                cardRequest(apiService!!.deleteLocalCard(card), "Card Remove Successfully")
            }
        }
    }

    /**
     * Registered in a property initializer, before the activity starts, as the Activity Result API
     * requires; a cancelled result does not reload.
     */
    private val resultForAddCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) getCards()
        }

    private fun loadLocate() {
        // Falls back to en when no language code is set, and changes the process default locale
        // along with the base resources.
        val language = if (Constants.getLanguageCode().isNullOrEmpty()) "en" else Constants.getLanguageCode()
        val locale = Locale(language.toString())
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
