/*
 * Shows a bottom sheet where the user picks a date range for an additional driver on the current
 * booking (Global.booking), prices it, and posts the driver charge, its VAT and a card payment to
 * the server. onCreateView starts the card and wallet loads in the background, limits the calendar
 * to the next year and lists any driver charge the booking already has. Each valid range pick
 * stores the dates, day count, charge and 5% VAT in fields. The Done button reads those fields to
 * fill two AddOns, then calls driverAddInBooking, which builds an AdditionalDriverHeader and sends
 * it. The card token comes from getCards, so a Done tap before that load finishes sends an empty
 * token.
 */
package com.lanvaria.conference463383.additionaldriver.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.adapter.AdditionalDatesAdapter
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDateModel
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverList
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.DailogBindCalanderDatesView
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.IItemClickedWithTwoIndex
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.AdditionalDriverHeader
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Only driverModel's id is read, as the header's additional_driver_id. driverModel is saved and
 * restored as JSON, so it survives recreation by the system.
 */
class AdditionalDriverCalanderDates(var requireActivity: Context? = null, var driverModel: AdditionalDriverList = AdditionalDriverList()):
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView. The background loads write to it on the UI thread, so they expect the
     * view to be inflated already.
     */
    internal lateinit var binding: DailogBindCalanderDatesView
    /**
     * Holds date rows: the booking's existing driver charge and each range added with Done. The
     * adapter is built on addonDriverArray, not on this list.
     */
    private val datesArray = ArrayList<AdditionalDateModel>()
    private var adapter: AdditionalDatesAdapter? = null
    /**
     * This driver charge and vatDriver are single objects reused on every Done tap, so a second
     * tap overwrites the first range's values instead of creating new charges.
     */
    val additionalDriver = AddOns()
    /**
     * Day count of the picked range, set in onDateRangeSelected and sent as frequency on both
     * charges.
     */
    var noOfDays = 0
    internal var walletBalance = 0.0
    internal var isCardExist = false
    internal var CreditCardList = ArrayList<CardDetail>()
    internal var selectedCardTokenName = ""
    /**
     * The driver charge for the picked range and 5% of it as VAT. Both stay 0.0 until a valid
     * range is picked.
     */
    var totalChargeValue = 0.0
    var vatTotalChargeValue = 0.0
    var rates = 0.0
    /**
     * Set true on the first valid range and never reset here. driverAddInBooking adds the charges
     * to the booking total only when it is true.
     */
    var totalAddStatus = false
    var bookingTotalAmount = 0.0
    /**
     * The picked start and end as text. An empty firstDate means no valid range is held, and Done
     * then does nothing.
     */
    var firstDate = ""
    var secondDate = ""
    var bookingCharges: BookingCharges = BookingCharges()
    val additionalDriverHeader = AdditionalDriverHeader()
    /**
     * Set in onCreate and read with !! by getCards, getWallet and driverAddInBooking, which all
     * run after onCreate.
     */
    private var pref: SharedPreferences? = null
    lateinit var datePicker: DateRangeCalendarView
    val vatDriver = AddOns()
    /**
     * Both the header's charges payload and the adapter's data.
     */
    var addonDriverArray = ArrayList<AddOns>()
    /**
     * Holds the booking's existing driver charge, if there is one, found in onCreateView.
     */
    var addonDriverCharge = ArrayList<AddOns>()
    /**
     * No-op callbacks handed to the adapter, so taps on its rows have no effect here.
     */
    internal var itemClicked: IItemClickedWithTwoIndex = object : IItemClickedWithTwoIndex {
        override fun itemClicked(postion: Int, i: Int) {

        }
    }
    internal var setSelection: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, z: Boolean) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores is built without arguments and takes them back here.
        savedInstanceState?.let {
            driverModel = Gson().fromJson(it.getString("driverModel"), AdditionalDriverList::class.java)
        }
        // Called in onCreate so the style applies before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme)
        pref = (context?.applicationContext as ApplicationClass).pref
        isCancelable = true
    }

    /**
     * Pairs with the restore in onCreate: driverModel goes out as JSON under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("driverModel", Gson().toJson(driverModel))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DailogBindCalanderDatesView.inflate(layoutInflater)
        // Cleared because onCreateView runs again when the view is recreated, while the fragment's
        // fields persist.
        datesArray.clear()
        // Built before any data arrives. The adapter reads addonDriverArray, so the list starts
        // with whatever Done has already put there.
        setRecyclerViewAndAdapter()
        val endCalendar = Calendar.getInstance()
        getCards()
        getWallet()
        // Selectable days run from today to the same day next year. checkDatesValue then narrows a
        // pick to the booking's own dates.
        endCalendar.add(Calendar.YEAR, 1)
        binding.cdrvCalendar?.setSelectableDateRange(Calendar.getInstance(), endCalendar)
        binding.bookingtotalAmountTV?.text = "${Global.booking.totalAmount}"
        // The booking's driver charge (chargeTypeID 21), when it has one: a booking without a
        // driver yet has none. active_dates and from_date_addon on that charge must be non-null.
        Global.booking.chargesList?.firstOrNull { c -> c.chargeTypeID == 21 }?.let { addonDriverCharge.add(it) }
        // Each pass adds a row and rebuilds the adapter. With at most one matching charge, this
        // runs once or not at all.
        for (item in addonDriverCharge) {
            val m = AdditionalDateModel()
            m.startDate = item.active_dates!!
            m.endDate = item.from_date_addon!!
            datesArray.add(m)
            setRecyclerViewAndAdapter()
        }
        // Kept as the base to which driverAddInBooking adds the new charge and VAT.
        bookingTotalAmount = Global.booking.totalAmount
        binding.doneBtn?.setOnClickListener {
            // Done works only after a range passed checkDatesValue. Otherwise the tap is ignored
            // with no message.
            if (firstDate.isNotEmpty()){
                val model = AdditionalDateModel()
                model.endDate = firstDate
                model.startDate = secondDate
                datesArray.add(model)
                adapter?.notifyDataSetChanged()

                // An unpaid, active driver charge with the booking's daily, weekly and monthly
                // driver rates, the picked range in from_date_addon and to_date_addon, and
                // frequency set to the day count.
                additionalDriver.isPaid = 0
                additionalDriver.addonTitle = "Additional Driver"
                additionalDriver.totalCharge = totalChargeValue
                additionalDriver.charge = totalChargeValue
                additionalDriver.chargeTypeID = 21
                additionalDriver.dailyRate = Global.booking.driver_dr
                additionalDriver.weeklyRate = Global.booking.driver_wr
                additionalDriver.monthlyRate = Global.booking.driver_mr
                additionalDriver.active = 1
                additionalDriver.booking_id = Global.booking.bookingID
                additionalDriver.onType = 0
                additionalDriver.onAmount = 0.0
                additionalDriver.id = 0
                additionalDriver.comments = ""
                additionalDriver.fromDate = Global.booking.fromDate
                additionalDriver.toDate = Global.booking.toDate
                additionalDriver.frequency = noOfDays.toDouble()
                additionalDriver.from_date_addon = firstDate
                additionalDriver.to_date_addon = secondDate


                vatDriver.addonTitle = "VAT"
                vatDriver.totalCharge = vatTotalChargeValue
                vatDriver.charge = vatTotalChargeValue
                vatDriver.isPaid = 0
                vatDriver.chargeTypeID = 20
                vatDriver.dailyRate = Global.booking.driver_dr
                vatDriver.weeklyRate = Global.booking.driver_wr
                vatDriver.monthlyRate = Global.booking.driver_mr
                vatDriver.active = 1
                // onType carries the driver charge's type ID, 21, while the driver charge itself
                // uses 0.
                vatDriver.onType = 21
                vatDriver.onAmount = 0.0
                vatDriver.id = 0
                vatDriver.booking_id = Global.booking.bookingID
                vatDriver.comments = ""
                vatDriver.fromDate = Global.booking.fromDate
                vatDriver.toDate = Global.booking.toDate
                vatDriver.frequency = noOfDays.toDouble()
                vatDriver.from_date_addon = firstDate
                vatDriver.to_date_addon = secondDate
                // The same two instances are removed before being added again, so repeated Done
                // taps don't stack copies of them in the list.
                addonDriverArray.remove(additionalDriver)
                addonDriverArray.remove(vatDriver)
                addonDriverArray.add(additionalDriver)
                addonDriverArray.add(vatDriver)
                // The charges and the payment go out at once on this tap, with no further
                // confirmation.
                driverAddInBooking()
            }
        }

        binding.close?.setOnClickListener {
            dismiss()
        }

        binding.cdrvCalendar?.setCalendarListener(object : CalendarListener {
            // The first tap of a range is only logged; all work waits for onDateRangeSelected.
            override fun onFirstDateSelected(startDate: Calendar) {

                Log.e("onFirstDateSelected",startDate.time.toString() + " ")
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                val dowInView = startDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
                val dowOutView = endDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
                val status = checkDatesValue(startDate, endDate)

                // A rejected range clears both dates and the text field, so Done stays inert until
                // a valid range is picked again.
                if (status) {
                    totalAddStatus = true
                    firstDate =
                        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(startDate.time)
                    secondDate =
                        SimpleDateFormat("dd-MM-yyy", Locale.ENGLISH).format(endDate.time)
                    binding.txtEmail?.setText("$firstDate , $secondDate")

                    var calendar = Calendar.getInstance()
                    val diff: Long = Global.calendarDaysBetween(startDate, endDate)
                    Log.e("onFirstDateSelected",startDate.time.toString() + " ")
                    // noOfDays is the value Global.calendarDaysBetween returns for the range. The
                    // rate that Global.calculateRate picks from the day count and the three driver
                    // rates is then multiplied by it.
                    noOfDays = Global.calendarDaysBetween(startDate, endDate).toInt()
                    rates = Global.calculateRate(noOfDays.toDouble(),
                        Global.booking.driver_dr,
                        Global.booking.driver_wr,
                        Global.booking.driver_mr)
                    // For example, 3 days at a rate of 50.0 gives a charge of 150.0 and VAT of
                    // 7.5, both shown in their fields.
                    totalChargeValue = rates * noOfDays
                    vatTotalChargeValue = (totalChargeValue * 5) / 100
                    binding.totalAmountTV?.text = "$totalChargeValue"
                    binding.vatAmountTV?.text = "$vatTotalChargeValue"
                } else {
                    firstDate = ""
                    secondDate = ""
                    binding.txtEmail?.setText("")
                    Toast.makeText(context,
                        "Please Select dates between boking dates",
                        Toast.LENGTH_LONG).show()
                }
            }
        })
        return binding.root
    }

    private fun getBookingCharges_2() = doAsync {
        val callResponse = MainActivity.apiService?.getBookingChargesV2(Global.booking.bookingID)?.execute()
        if (callResponse != null && callResponse.isSuccessful && callResponse.body() != null) {
            bookingCharges = callResponse.body() ?: BookingCharges()
            uiThread {
                val netChargesValue =
                    bookingCharges.nonRentalCharges?.let { it1 -> GenUtil.getChargesSum(it1) }
                val totalNet: Number? =
                    GenUtil.getBookingAmountDouble(bookingCharges.charges)?.let { bookingAmount ->
                        if (netChargesValue != null) netChargesValue + bookingAmount else 0
                    }
                binding.currencyTV?.text = Global.booking.chargeType.currency
                binding.bookingtotalAmountTV?.text =
                    totalNet?.let { it1 -> Global.RoundByString(it1 as Double, 2, 2) }
            }
        }
    }

    /**
     * Builds the header from the fields set by the range pick and the card load, then posts it in
     * the background while a loader is shown.
     */
    private fun driverAddInBooking() {
        Loadershow.showprogress(context)
        var bookingAmount = 0.0
        // The payment amount is charge plus VAT, passed through GenUtil.getAmount for the
        // booking's payment currency (AED when null) and then through RoundByString.
        var totalCharges = totalChargeValue + vatTotalChargeValue
        val currency = Global.booking.chargeType.paymentCurrency ?: "AED"
        val getCustomerKSAFee =
            Global.RoundByString(GenUtil.getAmount(totalCharges,
                currency),
                2,
                0)
        val payment = CheckOutPayment()
        payment.user_id = pref!!.getLong("USER_ID", 0)
        payment.payment_action = "Additional Driver Booking Android " + Global.booking.bookingID
        payment.booking_id = Global.booking.bookingID
        payment.amount = Global.getDouble(getCustomerKSAFee)
        payment.is_capture = 1
        payment.token = selectedCardTokenName
        payment.payment_currency = currency

        // bookingAmount stays 0.0 unless a valid range was picked. For example, a booking total of
        // 1000.0 with a 150.0 charge and 7.5 VAT gives 1157.5.
        if (totalAddStatus) {
            bookingAmount = bookingTotalAmount + totalChargeValue + vatTotalChargeValue
        }
        additionalDriverHeader.additional_driver_id = driverModel.id
        additionalDriverHeader.user_id = pref?.getLong("USER_ID", 0)!!
        // The header currency is fixed to AED, independent of the payment currency set above.
        additionalDriverHeader.payment_currency = "AED"
        additionalDriverHeader.parent_user_id = pref?.getLong("USER_ID", 0)!!
        additionalDriverHeader.wallet_debit_amount = 0.0
        additionalDriverHeader.delete_driver = 0
        additionalDriverHeader.booking_amount = bookingAmount
        additionalDriverHeader.booking_id = Global.booking.bookingID
        additionalDriverHeader.charges = addonDriverArray
        additionalDriverHeader.payment = payment
        Log.d(TAG, "driverAddInBooking: ${additionalDriverHeader}")
        try {
            // Exceptions thrown inside the task, including from apiService!! or execute(), go to
            // this handler, which hides the loader and shows a toast on the UI thread.
            doAsync({ e ->
                e.printStackTrace()
                activity?.runOnUiThread {
                    Loadershow.hidedailog()
                    Toast.makeText(context,
                        "Something went wrong, please try again",
                        Toast.LENGTH_LONG).show()
                }
            }) {
                val callResponse = MainActivity.apiService!!.driverAddBooking(additionalDriverHeader).execute()
                // On success the loader is hidden. If a body is present, the total text shows the
                // new bookingAmount; the body itself is not read.
                if (callResponse.isSuccessful) {
                    Loadershow.hidedailog()
                    if (callResponse.body() != null) {
                        val gsonData = Gson()
                        uiThread {
                            binding.bookingtotalAmountTV?.text = bookingAmount.toString()
                        }
                    }
                } else {
                    // On an HTTP error the loader is hidden and the error body and message are
                    // logged with the user id. The user sees no message.
                    Loadershow.hidedailog()
                    (requireActivity().applicationContext as ApplicationClass).logError(callResponse.errorBody()!!
                        .string() + " | " + callResponse.message(), "check user existence - Api (/rental/UserProfile/)",
                        "" + pref!!.getLong("USER_ID", 0))
                }
            }
        } catch (e: NullPointerException) {
            // This catch covers only a NullPointerException thrown while scheduling the task;
            // failures inside the task reach the handler above.
            e.printStackTrace()
            Loadershow.hidedailog()
        }
    }

    /**
     * Returns true only when the booking's delivery calendar is not after the picked start and the
     * booking's return date is strictly after the picked end. Both booking strings must parse as
     * dd/MM/yyyy or parse throws a ParseException.
     */
    private fun checkDatesValue(deliverDay: Calendar, returnDay: Calendar): Boolean {
        val c: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val dt: Date = sdf.parse(Global.booking.deliveryDateString)
        c.time = dt
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // deliverCal starts from the parsed delivery day at midnight, the time the picker gives
        // the picked start, so a start on the delivery day itself is accepted.
        val deliverCal = c.clone() as Calendar
        deliverCal.set(year, month, day)
        val dt2: Date = sdf.parse(Global.booking.returnDateString)
        val returnCal = Calendar.getInstance()
        returnCal.time = dt2

        // Sets the return date to its own year, month and day, which leaves it at the parsed
        // midnight.
        returnCal[returnCal.get(Calendar.YEAR), returnCal.get(Calendar.MONTH)] =
            returnCal.get(Calendar.DAY_OF_MONTH)
        // Example, with delivery on day 10 and return on day 15 of one month: start 10 and end 14
        // pass, start 9 fails, and end 15 fails because it equals the return midnight.
        if (!deliverCal.after(deliverDay) && returnCal.time.compareTo(returnDay.time) > 0) {
            Log.d(TAG, "checkDatesValue: $deliverDay")
            return true
        }
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    private fun setupView(view: View) {


    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; this makes the sheet full width
        // with height fitting its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupClickListeners(view: View) {
    }

    private fun setRecyclerViewAndAdapter() {
        // Each call makes a new adapter over addonDriverArray. requireContext throws if the
        // fragment is detached.
        val linearlayoutManager = LinearLayoutManager(requireContext().applicationContext)
        linearlayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recycleView?.layoutManager = linearlayoutManager
        adapter = AdditionalDatesAdapter(requireContext(),
            itemClicked,
            setSelection,
            addonDriverArray, MainActivity.showCheckBox)
        binding.recycleView?.adapter = adapter
    }

    /**
     * Loads the user's cards for platform ANDROID. Each card sets isCardExist. A card with default
     * "1" supplies the token and the card text, which gets a star prefix when is_checkout is 1. If
     * several cards are default, the last one wins.
     */
    private fun getCards() = doAsync {
        val callResponse =
            MainActivity.apiService!!.getCards(pref!!.getLong("USER_ID", 0),
                "ANDROID").execute()
        if (callResponse.isSuccessful) {
            val responseModel = callResponse.body()
            if (responseModel != null) {
                if (responseModel.size > 0) {
                    CreditCardList = responseModel
                    uiThread {
                        for (i in CreditCardList) {
                            isCardExist = true
                            if (i.default == "1") {
                                val cardType = Global.capitalizeString(i.type)
                                selectedCardTokenName = i.token_bank
                                if (i.is_checkout == 1) binding.cardNumberTV?.text =
                                    "****************" + i.card_number + " (" + cardType + ")"
                                else binding.cardNumberTV?.text =
                                    i.card_number + " (" + cardType + ")"
                            }
                        }
                        // Without a default card, the first card is the one selected.
                        if (isCardExist && CreditCardList.none { it.default == "1" }) {
                            selectedCardTokenName = CreditCardList[0].token_bank
                            val cardType = Global.capitalizeString(CreditCardList[0].type)
                            if (CreditCardList[0].is_checkout == 1)
                                binding.cardNumberTV?.text =
                                    "****************" + CreditCardList[0].card_number + " (" + cardType + ")"
                            else binding.cardNumberTV?.text =
                                CreditCardList[0].card_number + " (" + cardType + ")"
                        }
                    }
                } else {
                    // An empty card list hides the payment section. A null body changes nothing.
                    uiThread {
                        binding.paymentInfo.visibility = View.INVISIBLE
                    }
                }
            }
        } else {
            // A failed card call is only logged, leaving the token empty.
            Log.e("Response", "${callResponse.errorBody()}")
        }
    }

    /**
     * Fetches the wallet balance in the booking's payment currency (AED when null). On success it
     * stores the balance, 0.0 when absent, and shows it with the currency. On failure it shows N/A
     * and an alert, and logs the error.
     */
    private fun getWallet() = doAsync {
        val callResponse =
            MainActivity.apiService!!.getWalletBalance(pref!!.getLong("USER_ID",0),
                Global.booking.chargeType.paymentCurrency ?: "AED").execute()
        if (callResponse.isSuccessful) {
            uiThread {
                walletBalance = (callResponse.body()?.walletBalance ?: 0.0)
                binding.currentBalanceTV.text = Global.booking.chargeType.currency +
                        " " + Global.RoundByString(callResponse.body()?.walletBalance ?: 0.0, 2, 2)
            }
        } else {
            uiThread {
                walletBalance = 0.0
                binding.currentBalanceTV.text = "N/A"
                Global.showBasicAlert(context,
                    R.drawable.delete_icon,
                    "Sorry",
                    "Wallet Balance, Web Service Error", false, null)
                (requireActivity().applicationContext as ApplicationClass).logError(callResponse.errorBody()!!
                    .string() + " | " + callResponse.message(),
                    "Get Balance - Get Balance - Api (/rental/wallet-balance/)",
                    "")
            }
        }
    }

    companion object {
        const val TAG = "SimpleDialog"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
    }
}
