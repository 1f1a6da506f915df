/*
 * Shows a bottom sheet that sums up the charge for moving a booking's collection or delivery
 * location, lets the user pick a saved card and, on confirm, sends the change request. Creating
 * the view starts a background card fetch that selects a card. setUpViews fills the totals from
 * the first configuration entry and the global tax rate. The card picker and the fetch share
 * creditCardList and selectedCardTokenName. Confirming reads that token to build a
 * ChangeLocationV2 payload with a charge line and a VAT line, passed to the activity's static
 * instance.
 */
package com.lanvaria.conference463383.changeCollectionDeliveryLocation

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
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.model.ChangeLocationConfigurationData
import com.lanvaria.conference463383.databinding.DeliveryCollectionChangeChargesSheetBinding
import com.lanvaria.conference463383.databinding.DialogCardListBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.ChangeLocationV2
import com.lanvaria.conference463383.paymentCard.CheckOutPaymentAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Response

/**
 * Every constructor argument has a default, so the class can also be built with no arguments.
 * isDelivery picks between the delivery and collection variants of the request.
 */
class CCDChargesSummaryBS(var arrayList: ArrayList<ChangeLocationConfigurationData> = ArrayList(), var booking: Booking = Booking(),
                          var name: String = "", var latitude: Double = 0.0, var longitude: Double = 0.0,
                          val applicationClass: ApplicationClass? = null, private var isDelivery: Boolean? = null) :
    BottomSheetDialogFragment() {
    private var _binding: DeliveryCollectionChangeChargesSheetBinding? = null
    /**
     * Throws before onCreateView assigns _binding and after onDestroy clears it.
     */
    internal val binding get() = _binding!!
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    var isCardExist = false
    var creditCardList: ArrayList<CardDetail> = ArrayList()
    /**
     * Token of the card to charge. It stays empty until getCards or a picker click sets it, and it
     * is sent as it stands.
     */
    var selectedCardTokenName = ""
    /**
     * Assigned only in changeCreditCard. itemClickedCreditCard dismisses it, which works because
     * that listener is only wired into the adapter built there.
     */
    private lateinit var alert: Dialog
    /**
     * Recomputed from isDelivery on each confirm.
     */
    private var chargeTypeId = 0

    companion object {
        @JvmStatic
        fun newInstance(
            arrayList: ArrayList<ChangeLocationConfigurationData>,
            booking: Booking,
            name: String,
            latitude: Double,
            longitude: Double,
            applicationClass: ApplicationClass?,
            isDelivery: Boolean?
        ): CCDChargesSummaryBS {
            val fragment = CCDChargesSummaryBS(
                arrayList,
                booking,
                name,
                latitude,
                longitude,
                applicationClass,
                isDelivery = isDelivery
            )
            // The sheet is not cancelable, so back presses and outside touches leave it open; only
            // the cancel button in setUpViews closes it.
            fragment.isCancelable = false
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores is built without arguments and takes them back here.
        savedInstanceState?.let {
            arrayList = it.getSerializable("arrayList") as ArrayList<ChangeLocationConfigurationData>
            booking = Gson().fromJson(it.getString("booking"), Booking::class.java)
            name = it.getString("name", "")
            latitude = it.getDouble("latitude")
            longitude = it.getDouble("longitude")
            isDelivery = it.getSerializable("isDelivery") as Boolean?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("arrayList", arrayList)
        // Booking is stored as a JSON string and parsed back with Gson in onCreate.
        outState.putString("booking", Gson().toJson(booking))
        outState.putString("name", name)
        outState.putDouble("latitude", latitude)
        outState.putDouble("longitude", longitude)
        // Stored as a boxed Boolean, so a null flag comes back as null rather than false.
        outState.putSerializable("isDelivery", isDelivery)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A restored sheet has no applicationClass and takes its activity's.
        val applicationClass = applicationClass ?: requireActivity().application as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        _binding = DeliveryCollectionChangeChargesSheetBinding.inflate(inflater, container, false)
        // getCards runs before setUpViews. Its uiThread block can land after setUpViews writes
        // depositCardID into cardNumber, and then replaces that text.
        getCards()
        binding.changeChard.setOnClickListener {
            changeCreditCard()
        }
        return binding.root

    }

    private fun changeCreditCard() {
        // Each open builds a new Dialog and replaces the previous reference in alert.
        alert = Dialog(requireContext(), R.style.Dialog_Hundred_Percent)
        alert.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only its three buttons or a card click close it.
        alert.setCancelable(false)
        val bindingAlert = DialogCardListBinding.inflate(layoutInflater)

        bindingAlert.cardRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        bindingAlert.cardRV.addItemDecoration(SpaceItemDecoration(0, 0, 2, 0))
        // The adapter takes whatever list creditCardList refers to at this moment. If the fetch
        // has not finished, that is the initial empty list.
        val adapter = CardAdapter(requireContext(), creditCardList, itemClickedCreditCard, false)
        bindingAlert.cardRV.adapter = adapter
        bindingAlert.closeBtn.setOnClickListener {
            alert.dismiss()
        }
        bindingAlert.changeBtn.setOnClickListener {
            // Only closes the dialog; choosing a card happens through itemClickedCreditCard.
            alert.dismiss()
        }
        bindingAlert.addBtn.setOnClickListener {
            alert.dismiss()
            // getCards runs only from onCreateView, so a card added in this activity shows up once
            // the view is rebuilt.
            startActivity(Intent(requireContext(), CheckOutPaymentAC::class.java))
        }
        alert.setContentView(bindingAlert.root)
        alert.show()
        // Animation and transparent background are applied to the window after show.
        alert.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.conformBtn.setOnClickListener {
            changeLocationApiData()
        }
        if (arrayList.isNotEmpty()) {
            // Example: chargeAmount 100 and taxRate 5 give vatAmount 5.0 and totalAmount 105.0,
            // shown as "<currency> 105.0".
            val vatAmount = ((arrayList[0].chargeAmount * Global.chargeType.taxRate) / 100.0)
            val totalAmount = arrayList[0].chargeAmount + vatAmount
            // The currency comes from booking, while the tax rate comes from Global.chargeType.
            // The values are shown without rounding, through Double's toString.
            binding.grandTotalTV.text = "${booking.chargeType.currency} $totalAmount"
            binding.vatAmountTV.text = "${booking.chargeType.currency} $vatAmount"
            binding.totalAmountTV.text = "${booking.chargeType.currency} ${arrayList[0].chargeAmount}"
        }
        // Placeholder text until getCards writes the selected card's number.
        binding.cardNumber.text = booking.depositCardID.toString()
    }

    private fun getCards() {
        // doAsync runs the block off the main thread, so the blocking execute call is allowed
        // here. View updates go through uiThread.
        doAsync {
            val response: Response<ArrayList<CardDetail>> =
                apiService!!.getCards(pref!!.getLong("USER_ID", 0L), "ANDROID").execute()

            if (response.isSuccessful) {
                val success = response.body()
                if (success != null) {

                    if (success.size > 0) {
                        creditCardList = success
                        uiThread {

                            // Each card marked default overwrites the previous choice, so the last
                            // default card in the list wins.
                            for (card in creditCardList) {
                                isCardExist = true
                                if (card.default == "1") {
                                    selectedCardTokenName = card.token_bank
                                    // A card with is_checkout 1 shows paymentText and a masked
                                    // number; any other card shows its raw card_number.
                                    if (card.is_checkout == 1) {
                                        binding.paymentText.visibility = View.VISIBLE
                                        binding.cardNumber.text = "****************" + card.card_number

                                    } else {
                                        binding.cardNumber.text = card.card_number
                                    }
                                }
                            }
                            // Without a default card, the first card is the one selected.
                            if (isCardExist && creditCardList.none { it.default == "1" }) {
                                selectedCardTokenName = creditCardList[0].token_bank
                                if (creditCardList[0].is_checkout == 1) {
                                    binding.paymentText.visibility = View.VISIBLE
                                    binding.cardNumber.text =
                                        "****************" + creditCardList[0].card_number
                                } else {
                                    binding.cardNumber.text = creditCardList[0].card_number
                                }
                            }
                        }

                    } else {
                        // An empty list hides paymentText. A null body changes nothing.
                        uiThread {
                            binding.paymentText.visibility = View.INVISIBLE
                        }
                    }
                }
            } else {
                // A failed response is only logged, so selectedCardTokenName stays empty.
                Log.e("Response", "${response.errorBody()}")

            }
        }
    }


    private var itemClickedCreditCard: IItemClickWithNote = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            // A picked card is always shown masked, whatever its is_checkout, and paymentText is
            // left as it was.
            binding.cardNumber.text = "****************" + creditCardList[position].card_number
            selectedCardTokenName = creditCardList[position].token_bank
            alert.dismiss()
        }
    }

    private fun changeLocationApiData() {
        // Uses the same formula as setUpViews. arrayList must not be empty, since index 0 is read
        // without a check.
        val vatAmount = ((arrayList[0].chargeAmount * Global.chargeType.taxRate) / 100.0)
        val totalAmount = arrayList[0].chargeAmount + vatAmount
        // Only payment.amount gets this value, passed through GenUtil.getAmount with the booking
        // currency, then Global.RoundByString with 2 and 0, then back to Double. The charge lines
        // below carry the unrounded amounts.
        val amount = Global.getDouble(Global.RoundByString(GenUtil.getAmount(totalAmount, booking.chargeType.currency), 2, 0))
        // isDelivery must be non-null here, or the !! throws. true gives 51 and false gives 52.
        chargeTypeId = if (isDelivery!!) {
            51
        } else {
            52
        }
        val changeLocationModel = ChangeLocationV2()
        changeLocationModel.address = name
        changeLocationModel.booking_id = booking.bookingID
        changeLocationModel.lat = latitude.toString()
        changeLocationModel.lng = longitude.toString()
        changeLocationModel.is_charge = 1

        val paymentChangeLocation = ChangeLocationV2.PaymentChangeLocation()
        paymentChangeLocation.is_capture = 1
        paymentChangeLocation.amount = amount
        paymentChangeLocation.user_id = booking.userID
        paymentChangeLocation.payment_action = "Change Location Android"
        // The payment currency is this fixed string, not booking.chargeType.currency.
        paymentChangeLocation.payment_currency = "AED"
        paymentChangeLocation.booking_id = booking.bookingID
        paymentChangeLocation.token = selectedCardTokenName
        // The payment carries the configuration entry's id, while the charge line below carries
        // chargeTypeId.
        paymentChangeLocation.charge_type_id = arrayList[0].id
        changeLocationModel.payment = paymentChangeLocation


        val chargesView = ChangeLocationV2.ChargesView()
        chargesView.charge_type_id = chargeTypeId
        chargesView.type_name = if (isDelivery == true) {
            "Delivery Location Change"
        } else {
            "Collection Location Change"
        }
        chargesView.dr = 1
        chargesView.wr = 1
        chargesView.mr = 1
        chargesView.order1 = 1
        chargesView.on_amount = arrayList[0].chargeAmount.toDouble()
        chargesView.comments = ""
        chargesView.total_charge = arrayList[0].chargeAmount.toDouble()
        chargesView.charge = arrayList[0].chargeAmount.toDouble()
        chargesView.frequency = 1
        chargesView.booking_id = booking.bookingID
        chargesView.id = 1
        chargesView.on_type = 0
        chargesView.days_extended = 0

        // The VAT line's on_amount is the base charge and its total_charge and charge are the VAT.
        // Its on_type points at the main line's chargeTypeId.
        val chargesView1 = ChangeLocationV2.ChargesView()
        chargesView1.charge_type_id = 20
        chargesView1.type_name = "Vat"
        chargesView1.dr = 1
        chargesView1.wr = 1
        chargesView1.mr = 1
        chargesView1.order1 = 1
        chargesView1.on_amount = arrayList[0].chargeAmount.toDouble()
        chargesView1.comments = ""
        chargesView1.total_charge = vatAmount
        chargesView1.charge = vatAmount
        chargesView1.frequency = 1
        chargesView1.booking_id = booking.bookingID
        chargesView1.id = 1
        chargesView1.on_type = chargeTypeId
        chargesView1.days_extended = 0
        // Because of the safe call, both lines are skipped when charges is null.
        changeLocationModel.charges?.add(chargesView)
        changeLocationModel.charges?.add(chargesView1)
        // The request goes through a static activity reference. When it is null, confirm does
        // nothing, and this method never dismisses the sheet.
        if (RequestChangeLocationAC.requestChangeLocationAC != null) {
            RequestChangeLocationAC.requestChangeLocationAC!!.changeLocationApi(changeLocationModel)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared here, so any later access through binding throws.
        _binding = null
    }

    override fun getTheme(): Int {
        // Styles the sheet with BottomSheetDialogTheme.
        return R.style.BottomSheetDialogTheme
    }
}
