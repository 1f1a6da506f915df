/*
 * Lets the user pick one or more date ranges for an additional driver and prices them, either for
 * a booking still being made or for an existing one, as chosen by
 * AdditionDriverFragment.newBookStatus. onCreate limits the calendar to the booking's span. Each
 * picked range is checked for overlap against dateRangeList, confirmed in an alert, and turned by
 * addDate and saveArrayData into a driver entry plus a 5% VAT entry in addonDriverArray.
 * timesArrayList, which holds only the driver entries, feeds the list adapter, and removing a row
 * through setSelection drops the matching pair and range before the totals are summed again. The
 * done button hands the pairs to BookingDetailAC for a new booking or builds a payment header for
 * an existing one, while getCards and getWallet fill the payment views in the background.
 */
package com.lanvaria.conference463383.additionaldriver.view

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.adapter.AdditionalDatesAdapter
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverList
import com.lanvaria.conference463383.booking.bookingDetials.BookingDetailAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.AdditionalDriverBindDataViews
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.IItemClickedWithTwoIndex
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.AdditionalDriverHeader
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.utils.Constants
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
 * The lists below must stay in step: pair k of addonDriverArray (indexes 2k and 2k+1), entry k of
 * timesArrayList and entry k of dateRangeList all describe the same picked range.
 */
class AdditionalDriverAddDates : Activity() {
    private var adapter: AdditionalDatesAdapter? = null
    lateinit var binding: AdditionalDriverBindDataViews
    /**
     * Copied from Global.booking.totalAmount in onCreate; driverAddInBooking adds the driver and
     * VAT sums to it.
     */
    var bookingTotalAmount = 0.0
    lateinit var datePicker: DateRangeCalendarView
    var isCardExist = false
    var itemData: AdditionalDriverList? = null
    /**
     * Day count of the latest pick, from Global.calendarDaysBetween; saveArrayData stores it on
     * the new entry pair, and localAddAddons passes it on unchanged.
     */
    var noOfDays = 0
    private var pref: SharedPreferences? = null
    /**
     * Rate from the last addDate call; setSelection reuses it when it re-sums the totals after a
     * row is removed, so every range is priced at this one rate.
     */
    var rates = 0.0
    /**
     * Set by addDate; until then driverAddInBooking reports a booking amount of 0.0.
     */
    var totalAddStatus : Boolean = false
    /**
     * Holds one range's cost between addDate and saveArrayData, then the sum over every driver
     * entry once saveArrayData or setSelection has re-summed it.
     */
    var totalChargeValue = 0.0
    var vatTotalChargeValue = 0.0
    /**
     * Filled by getWallet on the UI thread; it is 0.0 when the call fails or the body is empty.
     */
    var walletBalance = 0.0


    /**
     * Only the chargeTypeID 21 entries of addonDriverArray, one per range; filterTo replaces it
     * with a new list on each add or removal.
     */
    var timesArrayList = ArrayList<AddOns>()

    private val datesArray = ArrayList<AddOns>()
    var additionalDriver = AddOns()
    var CreditCardList = ArrayList<CardDetail>()
    /**
     * token_bank of the card chosen by getCards; it stays empty until that call returns and is
     * sent as the payment token.
     */
    var selectedCardTokenName = ""

    var bookingCharges = BookingCharges()
    val additionalDriverHeader = AdditionalDriverHeader()
    var vatDriver = AddOns()


    /**
     * Even indexes hold driver entries and odd indexes hold the VAT entry for the same range, in
     * the order saveArrayData adds them.
     */
    var addonDriverArray = ArrayList<AddOns>()
    var addonDriverCharge = ArrayList<AddOns>()
    /**
     * Formatted start of the latest pick; empty means there is no usable pick, which the done
     * button checks.
     */
    var firstDate : String = ""
    var secondDate : String = ""


    /**
     * Start and end Date of each accepted range; these are used for the overlap test in
     * onDateRangeSelected.
     */
    val dateRangeList = ArrayList<ArrayList<Date>>()



    /**
     * Passed to the adapter, but it does nothing with either index.
     */
    internal var itemClicked: IItemClickedWithTwoIndex = object : IItemClickedWithTwoIndex {
        override fun itemClicked(position: Int, selectedPosition: Int) {
        }
    }
    /*for select the dates to add addons*/
    internal var setSelection: IItemClicked  = object : IItemClicked{
        override fun itemClicked(position: Int, isChecked: Boolean) {
          // each selected range is stored as a driver/VAT pair in addonDriverArray
          var newPositon = position * 2
            // Row p owns indexes 2p and 2p+1, so removing at 2p twice takes the driver entry and
            // then the VAT entry that slid into its place. With three ranges, removing row 1 drops
            // indexes 2 and 3 and leaves the pairs of rows 0 and 2 at indexes 0–1 and 2–3.
            if(addonDriverArray.size == 2){
                addonDriverArray.removeAt(0)
                addonDriverArray.removeAt(0)
            }else{
                addonDriverArray.removeAt(newPositon)
                addonDriverArray.removeAt(newPositon)
            }
            // Cutting dateRangeList at the same position keeps the overlap check aligned with the
            // rows that remain.
            timesArrayList.removeAt(position)
            dateRangeList.removeAt(position)

            timesArrayList = addonDriverArray.filterTo(ArrayList<AddOns>()) {
                it.chargeTypeID == 21
            }

            // Totals are summed afresh at the single stored rate. With rates 50 and ranges of 3
            // and 2 days, the total is 250 and VAT 12.5; removing the 2-day range leaves 150 and
            // 7.5.
            totalChargeValue = 0.0
            vatTotalChargeValue = 0.0
            for (i in 0 until timesArrayList.size) {
                totalChargeValue += rates * timesArrayList[i].localNumberOfDays
                vatTotalChargeValue += (rates * timesArrayList[i].localNumberOfDays * 5) / 100
            }

            binding.totalAmountTV?.setText(totalChargeValue.toString())
            binding.vatAmountTV?.setText(vatTotalChargeValue.toString())

            // The adapter was created with the list held before the filter above, and that list
            // lost the same row through removeAt.
            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * binding must be inflated before any view is touched and before getCards or getWallet post
     * their results to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdditionalDriverBindDataViews.inflate(layoutInflater)
        setContentView(binding.root)
        pref = (applicationContext as ApplicationClass).pref
        AdditionDriverFragment.backBtnStatus = true
        binding.closeBtn.setOnClickListener {
            finish()
        }


        /*If addon from new booking and hide payment based views*/
        if (AdditionDriverFragment.newBookStatus) {
            binding.walletView.setVisibility(View.GONE)
            binding.paymentView.setVisibility(View.GONE)
            binding.doneBtn.setText("Add Driver")
        }

        // The driver model arrives wrapped in a binder extra. The cast is to a non-null type, so a
        // missing extra throws here rather than leaving itemData null.
        val bdl = intent?.extras?.getBinder(Constants.BUNDLE_DRIVER_MODEL) as ObjectWrapperForBinder?
        itemData = bdl?.data as AdditionalDriverList

        datesArray.clear()
        // Builds the adapter on the still-empty timesArrayList, so the list shows nothing until a
        // range is added.
        setRecyclerViewAndAdapter()

        var deliverDay = Calendar.getInstance()
        getCards()
        getWallet()
        deliverDay.add(Calendar.YEAR, 1)

        if (AdditionDriverFragment.newBookStatus) {
            // New-booking dates are parsed with milliseconds and a numeric zone offset such as
            // +0400; a string in any other shape makes parse throw.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val d1 = dateFormat.parse(Global.userBooking.fromDate)
            val d2 = dateFormat.parse(Global.userBooking.toDate)
            var startDateCalendar = Calendar.getInstance()
            startDateCalendar.time = d1
            var endDateCalendar = Calendar.getInstance()
            endDateCalendar.time = d2
            // Days outside the booking's own span cannot be selected on the calendar.
            binding.cdrvCalendar?.setSelectableDateRange(startDateCalendar, endDateCalendar)
        } else {
            // Here the trailing Z is a quoted literal, so it is matched but not applied, and the
            // time is read in the device's default zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val d1 = dateFormat.parse(Global.booking.fromDate)
            val d2 = dateFormat.parse(Global.booking.toDate)
            var startDateCalendar = Calendar.getInstance()
            startDateCalendar.time = d1
            var endDateCalendar = Calendar.getInstance()
            endDateCalendar.time = d2
            binding.cdrvCalendar?.setSelectableDateRange(startDateCalendar, endDateCalendar)
        }
        binding.bookingtotalAmountTV?.setText(Global.booking.totalAmount.toString())

        for (additionalDriver in addonDriverCharge) {
            var addon =  AddOns()
            addon.from_date_addon = additionalDriver.active_dates!!
            addon.to_date_addon = additionalDriver.from_date_addon!!
            datesArray.add(addon)
            setRecyclerViewAndAdapter()
        }
        bookingTotalAmount = Global.booking.totalAmount
        binding.doneBtn?.setOnClickListener {

            // firstDate stays empty until a range is picked and is cleared again when an
            // existing-booking pick falls outside the booking, so the button does nothing in those
            // states.
            if (firstDate.isNotEmpty()) {
                if (AdditionDriverFragment.newBookStatus)
                    localAddAddons()
                else {
                    driverAddAddons()
                }

            }
        }

        binding.cdrvCalendar?.setCalendarListener(object : CalendarListener {
            override fun onDateRangeSelected(startDate:  Calendar, endDate:  Calendar) {
                startDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
                endDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)

                // The overlap test, storing the range and pricing happen only if this runnable is
                // run; it is handed to the confirmation alert below. addDate then reads noOfDays,
                // firstDate and secondDate, which this method assigns after the alert call.
                val runnable = Runnable {
                    var matchingRangeStatus = false
                    // Stops at the first stored range that overlaps; with no ranges stored, the
                    // pick is always accepted.
                    if (dateRangeList.size > 0) {
                        for (i in 0 until dateRangeList.size) {
                            matchingRangeStatus = isDateInRange2(
                                startDate.time, endDate.time,
                                dateRangeList[i][0], dateRangeList[i][1]
                            )
                            if (matchingRangeStatus) {
                                break
                            }
                        }
                    }

                    // An overlapping pick is rejected with an alert, and every list and total
                    // stays unchanged.
                    if (matchingRangeStatus) {
                        val runnable = Runnable { }
                        Global.showBasicAlert(
                            this@AdditionalDriverAddDates,
                            R.drawable.success,
                            "Alert",
                            "Selected dates cannot be selected Again.",
                            false,
                            runnable
                        )
                    } else {

                    // The range is stored before addDate so that the next pick is tested against
                    // it, at the same index its entry pair will get.
                    val datesRangeDate = ArrayList<Date>()
                    datesRangeDate.add(startDate.time)
                    datesRangeDate.add(endDate.time)
                    dateRangeList.add(datesRangeDate)

                    addDate()
                }
                }
                // Short-circuit: for a new booking checkDatesValue is skipped, so the
                // Global.booking date strings are not parsed. For an existing booking, a pick
                // outside delivery and return shows no confirmation.
                if (AdditionDriverFragment.newBookStatus || checkDatesValue(startDate, endDate)) {
                    Global.showBasicAlert(
                        this@AdditionalDriverAddDates,
                        R.drawable.success,
                        "Confirmation",
                        "Are you sure you want to select these dates?",
                        false,
                        runnable
                    )
                }


                // Only existing bookings are checked against delivery and return dates; a failing
                // pick clears the dates and the shown totals, so the done button stays inactive.
                if (!AdditionDriverFragment.newBookStatus) {
                    if (checkDatesValue(startDate, endDate)) {
                        firstDate = SimpleDateFormat("dd-MM-yyyy",
                            Locale.ENGLISH).format(startDate.time);

                        secondDate = SimpleDateFormat("dd-MM-yyy",
                            Locale.ENGLISH).format(endDate.time);

                        binding.txtEmail?.setText(firstDate + " , " + secondDate)

                        noOfDays = Global.calendarDaysBetween(startDate,endDate).toInt()
                    } else {
                        totalChargeValue = 0.0
                        vatTotalChargeValue = 0.0
                        binding.totalAmountTV?.setText(0.toString())
                        binding.vatAmountTV?.setText(0.toString())
                        firstDate = ""
                        secondDate = ""
                        binding.txtEmail?.setText("")


                        Toast.makeText(
                            this@AdditionalDriverAddDates,
                            "Please Select dates between booking dates",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else{

                    firstDate = SimpleDateFormat("dd-MM-yyyy",
                        Locale.ENGLISH).format(startDate.time);
                    secondDate = SimpleDateFormat("dd-MM-yyy",
                        Locale.ENGLISH).format(endDate.time);

                    noOfDays = Global.calendarDaysBetween(startDate,endDate).toInt()
                }
            }

            override fun onFirstDateSelected( startDate:  Calendar) {
                // Hides the add button as soon as the first end of a range is tapped; nothing in
                // this class shows it again.
                binding.addbtn.setVisibility(View.GONE)
                Log.e("onFirstDateSelected", "${startDate.time} ")



            }
        })


    }


    /**
     * Bounds are inclusive. The result is true when either end of the new range equals a bound or
     * lies strictly inside the stored range, or when the new range encloses the stored range. For
     * example, stored 10–15 and new 12–20 gives true.
     */
    private fun isDateInRange2( date1: Date, date2: Date, startDate: Date, endDate: Date): Boolean {
        // A range that touches neither bound, such as 16–20 against 10–15, fails every clause and
        // returns false, so a range starting the day after a stored one can still be added.
        return (date1 == startDate ||  date1 == endDate || date2 == startDate || date2 == endDate ||
                (date1.after(startDate) && date1.before(endDate))
                || (date2.after(startDate) && date2.before(endDate))
                || (date1.before(startDate) && date2.after(endDate)))

    }


    /**
     * Bounds are inclusive, and the result is true only when an end of the new range lies within
     * the stored range. A new range that encloses the stored one, such as 5–20 against 10–15,
     * returns false.
     */
    fun isDateInRange(date1: Date, date2: Date, startDate: Date, endDate: Date):Boolean {
        return (!date1.before(startDate) && !date1.after(endDate)) ||
                !date2.before(startDate) && !date2.after(endDate)
    }

    private fun addDate(){
        // Both branches price the pick the same way and differ in which booking supplies the
        // rates. The new-booking branch also shows the picked dates, which the existing-booking
        // path shows in the listener.
        if (!AdditionDriverFragment.newBookStatus) {
            totalAddStatus = true
            // calculateRate is given the booking's own day count, not the picked range's. VAT is
            // 5%, so a rate of 40 over 3 days gives 120 and 6.
            rates =  Global.calculateRate(Global.booking.noOfDays,Global.booking.driver_dr,Global.booking.driver_wr,Global.booking.driver_mr)
            totalChargeValue = rates * noOfDays
            vatTotalChargeValue = (totalChargeValue * 5) / 100
            saveArrayData()
        } else {


            totalAddStatus = true
            binding.txtEmail?.setText(firstDate + " , " + secondDate)

            var deliverDay = Calendar.getInstance()
            rates =  Global.calculateRate(Global.userBooking.noOfDays,Global.userBooking.driver_dr,Global.userBooking.driver_wr,Global.userBooking.driver_mr)
            totalChargeValue = rates * noOfDays
            vatTotalChargeValue = (totalChargeValue * 5) / 100
            saveArrayData()
        }
    }

    /**
     * Reads totalChargeValue, vatTotalChargeValue, noOfDays, firstDate and secondDate as addDate
     * left them, so it must run after addDate.
     */
    private fun saveArrayData(){
        // New objects are made on each call, so the entries already in addonDriverArray are not
        // changed by the assignments below.
        additionalDriver = AddOns()
        vatDriver = AddOns()
        additionalDriver.isPaid = 0
        additionalDriver.addonTitle = "Additional Driver"
        // This is still the single-range amount from addDate, so each entry keeps its own range's
        // cost.
        additionalDriver.totalCharge = totalChargeValue

        additionalDriver.charge = totalChargeValue
        additionalDriver.chargeTypeID = 21

        // Rates, booking id and dates always come from Global.booking here, including for a new
        // booking.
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
        additionalDriver.frequency = 1.0
        additionalDriver.localNumberOfDays = noOfDays.toDouble()
        additionalDriver.from_date_addon = firstDate
        additionalDriver.to_date_addon = secondDate

        vatDriver.addonTitle = "VAT"
        vatDriver.totalCharge = vatTotalChargeValue

        vatDriver.charge = vatTotalChargeValue
        vatDriver.isPaid = 0
        // VAT entries carry chargeTypeID 20 and onType 21, the driver entry's type; only type 21
        // entries reach timesArrayList.
        vatDriver.chargeTypeID = 20
        vatDriver.dailyRate = Global.booking.driver_dr
        vatDriver.weeklyRate = Global.booking.driver_wr
        vatDriver.monthlyRate = Global.booking.driver_mr
        vatDriver.active = 1
        vatDriver.onType = 21
        vatDriver.onAmount = 0.0
        vatDriver.id = 0
        additionalDriver.booking_id = Global.booking.bookingID
        vatDriver.comments = ""
        vatDriver.fromDate = Global.booking.fromDate
        vatDriver.toDate = Global.booking.toDate
        vatDriver.frequency = 1.0
        vatDriver.localNumberOfDays = noOfDays.toDouble()
        vatDriver.from_date_addon = firstDate
        vatDriver.to_date_addon = secondDate

        // Driver first, VAT second: setSelection relies on this order when it removes at position
        // times two.
        addonDriverArray.add(additionalDriver)
        addonDriverArray.add(vatDriver)


        timesArrayList = addonDriverArray.filterTo(ArrayList<AddOns>()) {
            it.chargeTypeID == 21
        }

        // The totals now become sums over all driver entries; ranges of 3 and 2 days at rate 50
        // give 250 and 12.5.
        totalChargeValue = 0.0
        vatTotalChargeValue = 0.0
        for (i in 0 until timesArrayList.size) {
            totalChargeValue += rates * timesArrayList[i].localNumberOfDays
            vatTotalChargeValue += (rates * timesArrayList[i].localNumberOfDays * 5) / 100
        }

        binding.totalAmountTV?.setText(totalChargeValue.toString())
        binding.vatAmountTV?.setText(vatTotalChargeValue.toString())


        // timesArrayList is now a new object, so a new adapter is built to show it.
        setRecyclerViewAndAdapter()



    }

    /**
     * Hands the collected pairs and the latest noOfDays to the booking screen through its static
     * reference, with the same list as both arguments, then closes. If that reference is null,
     * nothing is passed and the screen stays open.
     */
    private fun localAddAddons() {
        val bac = BookingDetailAC.bookingDetailAC
        if (bac != null) {
            bac.AddDriverAddons(
                addonDriverArray,
                addonDriverArray, noOfDays
            )
            this@AdditionalDriverAddDates.finish()
        }
    }



    private fun driverAddAddons() {
        driverAddInBooking()
    }

    /**
     * Fetches charges off the main thread and shows the booking charges plus the non-rental
     * charges, rounded to two places. If the non-rental charges are null the sum shows 0, if the
     * booking amount is null the text is cleared, and a failed call changes nothing.
     */
    private fun  getBookingCharges_2(){
        doAsync {

            var response = MainActivity.apiService?.getBookingChargesV2(Global.booking.bookingID)?.execute()
            if (response != null && response.isSuccessful && response.body() != null){
                bookingCharges = response.body() ?: BookingCharges()
                uiThread {

                    val nonRentalCharges = bookingCharges.nonRentalCharges
                    var nonRentalChargesAmount : Double? = nonRentalCharges?.let {
                        GenUtil.getChargesSum(
                            it
                        )
                    }

                    var bookingAmount : Number? = GenUtil.getBookingAmountDouble(bookingCharges.charges)?.toDouble()?.let {
                        nonRentalChargesAmount?.plus(it) ?: 0
                    }

                    binding.currencyTV?.setText(Global.booking.chargeType.currency)
                    binding.bookingtotalAmountTV?.setText(if (bookingAmount != null) Global.RoundByString(bookingAmount.toDouble() , 2,2) else null)
                }
            }
        }
    }

    private fun driverAddInBooking() {
        Loadershow.showprogress(this)
        // The payment amount is total plus VAT, converted by GenUtil.getAmount for the payment
        // currency (AED when none is set), then rounded and parsed back into a Double.
        val amount = Global.RoundByString(GenUtil.getAmount(totalChargeValue + vatTotalChargeValue , Global.booking.chargeType.paymentCurrency ?: "AED"),2,0)
        val payment = CheckOutPayment()
        payment.user_id = pref!!.getLong("USER_ID" , 0)
        payment.payment_action = "Additional Driver Booking Android ${Global.booking.bookingID}"
        payment.booking_id = Global.booking.bookingID
        payment.amount = Global.getDouble(amount)
        payment.is_capture = 1
        payment.token = selectedCardTokenName
        payment.payment_currency = Global.booking.chargeType.paymentCurrency ?: "AED"
        // The booking amount is the old total plus this screen's driver and VAT sums, so 1000 +
        // 250 + 12.5 gives 1262.5; it is 0.0 if addDate never ran.
        var totalAmount = if(totalAddStatus) ((bookingTotalAmount) + (totalChargeValue) + (vatTotalChargeValue )) else 0.0

        // itemData!! and pref!! throw if they are unset; USER_ID falls back to 0 when it is
        // missing.
        additionalDriverHeader.additional_driver_id = itemData!!.id
        additionalDriverHeader.user_id = pref?.getLong("USER_ID", 0)!!
        additionalDriverHeader.payment_currency = "AED"
        additionalDriverHeader.parent_user_id = pref?.getLong("USER_ID", 0)!!
        additionalDriverHeader.wallet_debit_amount = 0.0
        additionalDriverHeader.delete_driver = 0
        additionalDriverHeader.booking_amount = totalAmount
        additionalDriverHeader.booking_id = Global.booking.bookingID
        // The header carries the full alternating driver/VAT list, not only the driver entries.
        additionalDriverHeader.charges = addonDriverArray
        additionalDriverHeader.payment = payment

        Log.d("SimpleDialog", "driverAddInBooking: ${additionalDriverHeader}")
    }



    /**
     * Delivery and return strings must be dd/MM/yyyy, or parse throws. The result is true only
     * when the delivery day is not after the picked start and the return date is strictly after
     * the picked end. calDay starts at the delivery day's midnight, the time the picker gives.
     */
    private fun checkDatesValue(deliverDay: Calendar, returnDay: Calendar): Boolean {
        val calendar = Calendar.getInstance()
        val form = SimpleDateFormat("dd/MM/yyyy")
        val date = form.parse(Global.booking.deliveryDateString)
        calendar.time = date
        val month = calendar[Calendar.MONTH]
        val calDay = calendar.clone() as Calendar
        // Indexed assignment calls Calendar.set(year, month, day) with the values the calendar
        // already holds, so the date stays the same.
        calDay[calendar[Calendar.YEAR], month] = calendar[Calendar.DAY_OF_MONTH]
        val calendar_rtn = Calendar.getInstance()
        val date_return = form.parse(Global.booking.returnDateString)
        calendar_rtn.time = date_return
        calendar_rtn[calendar_rtn[Calendar.YEAR], calendar_rtn[Calendar.MONTH]] =
            calendar_rtn[Calendar.DAY_OF_MONTH]
        if (!calDay.after(deliverDay)) {
            // With delivery on day 1 and return on day 10, a pick from day 1 to day 9 passes,
            // while one ending on day 10 fails when both carry the same time of day.
            if (calendar_rtn.time.compareTo(returnDay.time) > 0) {

                Log.d("SimpleDialog", "checkDatesValue: ${deliverDay}")
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    override fun onStart() {
        super.onStart()
    }


    /**
     * Creates a new layout manager and adapter on each call, passing the current timesArrayList
     * and MainActivity.showCheckBox; it is called again whenever timesArrayList has been replaced.
     */
    private fun setRecyclerViewAndAdapter() {
        var layoutManager = LinearLayoutManager(this)
        layoutManager?.orientation = RecyclerView.VERTICAL
        binding.recycleView?.layoutManager = layoutManager
        adapter = AdditionalDatesAdapter(
            this,
            itemClicked,
            setSelection,
            timesArrayList,
            MainActivity.showCheckBox
        )
        binding.recycleView?.adapter = adapter
    }

    private fun getCards() {

        doAsync {
            // Runs on a background thread. apiService!! throws if the service is unset, and the
            // user id falls back to 0.
            val response = MainActivity.apiService!!.getCards(pref!!.getLong("USER_ID", 0) , "ANDROID").execute()
            if (response.isSuccessful) {
                val cardList = response.body()
                if (cardList != null) {
                    if (cardList.size > 0) {

                        CreditCardList = cardList
                        uiThread {


                            // Every card sets isCardExist, and each default card overwrites the
                            // token and label, so with several defaults the last one wins.
                            for (card in CreditCardList) {
                                isCardExist = true
                                if (card.default == "1") {
                                    val cardtype = Global.capitalizeString(card.type)
                                    selectedCardTokenName = card.token_bank
                                    if (card.is_checkout == 1) {
                                        // A card with is_checkout 1 gets sixteen asterisks before
                                        // its stored number; any other card shows its number as
                                        // stored.
                                        binding.cardNumberTV?.setText("****************" + card.card_number + " (" + cardtype + ")")
                                    } else {
                                        binding.cardNumberTV?.setText(card.card_number + " (" + cardtype + ")")
                                    }
                                }
                            }
                            // Without a default card, the first card is the one selected.
                            if (isCardExist && CreditCardList.none { it.default == "1" }) {
                                selectedCardTokenName = CreditCardList[0].token_bank
                                val cardtype = Global.capitalizeString(CreditCardList[0].type)
                                if (CreditCardList[0].is_checkout  == 1) {
                                    binding.cardNumberTV?.setText("****************" + CreditCardList[0].card_number + " (" + cardtype + ")")
                                } else {
                                    binding.cardNumberTV?.setText(CreditCardList[0].card_number + " (" + cardtype + ")")
                                }
                            }
                        }
                    }
                    else{
                        // An empty list hides the payment block; a null body changes nothing, and
                        // a failed call is only logged.
                        uiThread {
                            binding.paymentInfo.setVisibility(View.INVISIBLE)
                        }
                    }
                }
            } else {
                Log.e("Response", "${response.errorBody()}")
            }
        }
    }

    private fun getWallet() {
        doAsync {
            // The balance is requested in the booking's payment currency, or AED when none is set.
            var response = MainActivity.apiService!!.getWalletBalance(
                pref!!.getLong("USER_ID", 0) ,
                Global.booking.chargeType.paymentCurrency ?: "AED"
            ).execute()
            if (response.isSuccessful) {
                uiThread {
                    // A successful call with an empty body stores and shows 0.0.
                    walletBalance = response.body()?.walletBalance ?: 0.0
                    binding.currentBalanceTV?.setText(Global.booking.chargeType.currency + " " + Global.RoundByString(
                        response.body()?.walletBalance ?: 0.0 , 2,2)
                    )
                }
            } else {
                uiThread {
                    walletBalance = 0.0
                    binding.currentBalanceTV?.setText("N/A")
                    Global.showBasicAlert(this@AdditionalDriverAddDates, R.drawable.delete_icon, "Sorry", "Wallet Balance, Web Service Error", false, null)
                    // errorBody()!! throws if the failed response has no error body.
                    val ac = this@AdditionalDriverAddDates.application as ApplicationClass
                    ac .logError(
                        response.errorBody()!!.string() + " | " + response.message(),
                        "Get Balance - Get Balance - Api (/rental/wallet-balance/)",
                        ""
                    )
                }
            }
        }
    }
}
