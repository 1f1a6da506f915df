/*
 * Shows a bottom sheet that confirms extending a booking. It displays the passed grand total,
 * loads the user's saved cards in the background and preselects one. The user can pick another
 * card from a full-screen dialog or open the card-adding screen. The booking and total survive
 * recreation through the saved-state bundle, as JSON and as a string, and the API service and
 * preferences come from the application object when the view is built. Pressing confirm hands off
 * to extendV2 on the monthly subscription screen's static instance when that instance exists.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.CardAdapter
import com.lanvaria.conference463383.databinding.ConformExtendBsBinding
import com.lanvaria.conference463383.databinding.DialogCardListBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.paymentCard.CheckOutPaymentAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The constructor parameters carry data only when the sheet is built directly or through
 * newInstance. The system recreates fragments with the no-argument form, so every parameter has a
 * default.
 */
class ConformExtendBS(var booking: Booking = Booking(), val applicationClass: ApplicationClass? = null, private var grandTotal: String = ""): BottomSheetDialogFragment() {

    private var _binding : ConformExtendBsBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    var isCardExist = false
    /**
     * Holds the bank token of the card a payment would use; it stays empty until getCards or the
     * card dialog sets it.
     */
    var selectedCardTokenName = ""
    private var chargetypeid = 0

    companion object{
        @JvmStatic
        fun newInstance(booking: Booking, applicationClass: ApplicationClass?, grandTotal: String): ConformExtendBS{
            val frag = ConformExtendBS(booking, applicationClass, grandTotal)
            frag.isCancelable = true
            return frag
        }
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores is built without arguments and takes them back here.
        savedInstanceState?.let {
            booking = Gson().fromJson(it.getString("booking"), Booking::class.java)
            grandTotal = it.getString("grandTotal", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("booking", Gson().toJson(booking))
        outState.putString("grandTotal", grandTotal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ConformExtendBsBinding.inflate(inflater, container, false)
        // A restored sheet has no applicationClass and takes its activity's.
        val applicationClass = applicationClass ?: requireActivity().application as ApplicationClass
        // apiService and pref must be set here, before onViewCreated calls getCards, which
        // dereferences both with !!.
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCards()

        binding.grandTotalTV.text = grandTotal

        //PaymentCard
        //Change
        binding.changeChard.setOnClickListener { changeCreditCard() }

        // Builds a CheckOutPayment from the booking, the stored user id and the selected card
        // token, and uses AED as the currency when the charge type gives none.
        binding.conformBtn.setOnClickListener {
            val checkOutPayment = CheckOutPayment()
            checkOutPayment.user_id = pref!!.getLong("USER_ID", 0)
            checkOutPayment.payment_action = "Extend Booking Android ${booking.bookingID}"
            checkOutPayment.booking_id = booking.bookingID
            checkOutPayment.amount = Global.getDouble("103.95")
            checkOutPayment.is_capture = 1
            checkOutPayment.token = selectedCardTokenName
            checkOutPayment.payment_currency = booking.chargeType.paymentCurrency ?: "AED"

            // The extension runs only when MonthlySubscriptionAC holds a non-null static instance;
            // otherwise the tap does nothing more.
            if (MonthlySubscriptionAC.monthlySubscriptionAC != null)
                MonthlySubscriptionAC.monthlySubscriptionAC!!.extendV2()
        }
    }

    //Payment Card
    private var CreditCardList = ArrayList<CardDetail>()
    private lateinit var alert: Dialog
    /**
     * Opens a full-screen, non-cancelable card picker over the current CreditCardList. Choosing a
     * card goes through itemClickedCreditCard, the close and change buttons only dismiss, and the
     * add button dismisses and then starts CheckOutPaymentAC.
     */
    private fun changeCreditCard() {
        alert = Dialog(requireContext(), R.style.Dialog_Hundred_Percent)
        alert.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        alert.setCancelable(false)
        val binding = DialogCardListBinding.inflate(layoutInflater)
        //RV
        binding.cardRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.cardRV.addItemDecoration(SpaceItemDecoration(0, 0, 2, 0))
        binding.cardRV.adapter = CardAdapter(requireContext(), CreditCardList, itemClickedCreditCard, false)
        //Click
        binding.closeBtn.setOnClickListener { alert.dismiss() }
        binding.changeBtn.setOnClickListener { alert.dismiss() }
        binding.addBtn.setOnClickListener {
            alert.dismiss()
            startActivity(Intent(requireContext(), CheckOutPaymentAC::class.java))
        }

        alert.setContentView(binding.root)
        alert.show()

        // The animation and transparent background are applied after show(), on the window the
        // dialog is now using.
        alert.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * CardAdapter calls this with the tapped row's index into CreditCardList. alert is always
     * assigned by then, because this listener is only handed to an adapter inside
     * changeCreditCard. The chosen number is shown masked behind a run of asterisks.
     */
    private val itemClickedCreditCard: IItemClickWithNote = object : IItemClickWithNote{
        override fun itemClick(position: Int, note: String) {
            binding.cardNumber
                .text = "****************${CreditCardList[position].card_number}"
            selectedCardTokenName = CreditCardList[position].token_bank
            alert.dismiss()
        }
    }

    /**
     * Fetches the user's cards with a blocking execute call on an Anko background thread, then
     * updates views on the UI thread. An empty list hides paymentText, a failed response only logs
     * its error body, and a null body changes nothing.
     */
    private fun getCards() {
        doAsync {
            val call = apiService!!.getCards(pref!!.getLong("USER_ID", 0), "ANDROID").execute()
            if (call.isSuccessful) {
                if (call.body() != null) {
                    if (call.body()!!.size > 0) {
                        CreditCardList = call.body() as ArrayList<CardDetail>

                        uiThread {
                            // A sheet closed or made again before the answer has no views left.
                            if (_binding == null) return@uiThread
                            // Every default card overwrites the selection, so with several
                            // defaults the last one wins. For example, cards A (default "0") and B
                            // (default "1", is_checkout 1) select B's token and show paymentText
                            // with B's number masked.
                            for ((index, card) in CreditCardList.withIndex()) {
                                isCardExist = true
                                if (card.default == "1") {
                                    selectedCardTokenName = card.token_bank

                                    if (card.is_checkout == 1) {
                                        binding.paymentText.visibility = View.VISIBLE
                                        binding.cardNumber
                                            .text = "****************${card.card_number}"
                                    } else {
                                        binding.cardNumber.text = card.card_number
                                    }
                                }
                            }
                            // Without a default card, the first card is the one selected.
                            if (isCardExist && CreditCardList.none { it.default == "1" }) {
                                selectedCardTokenName = CreditCardList[0].token_bank
                                if (CreditCardList[0].is_checkout == 1) {
                                    binding.paymentText.visibility = View.VISIBLE
                                    binding.cardNumber
                                        .text = "****************${CreditCardList[0].card_number}"
                                } else {
                                    binding.cardNumber.text = CreditCardList[0].card_number
                                }
                            }
                        }
                    } else {
                        uiThread {
                            if (_binding != null) binding.paymentText.visibility = View.INVISIBLE
                        }
                    }
                }
            } else {
                Log.e("Response", "${call.errorBody()}")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding here lets the getCards callbacks see null and skip view updates
        // after the sheet is destroyed.
        _binding = null
    }
}
