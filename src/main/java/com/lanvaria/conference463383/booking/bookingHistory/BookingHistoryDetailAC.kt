/*
 * Shows the details of one past booking that arrives in the launching Intent under "BOOKING".
 * onCreate applies the saved language, fills in the booking number and dates, and then starts
 * background fetches: booking charges always, and shift info when the booking's rental_type_id is
 * 2. The charges response becomes a summary list with two added non-rental rows and an adjusted
 * "Outstanding" row, shown in a RecyclerView. Row taps open NonRentalChargesAC with the full
 * charges object. Shift info is kept in a field and shown in a full-screen dialog, and its button
 * appears only after a non-empty list has arrived.
 */
package com.lanvaria.conference463383.booking.bookingHistory

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.AddOnsDetailAdapter
import com.lanvaria.conference463383.adapter.ShiftStatusAdapter
import com.lanvaria.conference463383.booking.bookingCharges.NonRentalChargesAC
import com.lanvaria.conference463383.bottomSheet.NonRentalAddOnsBS
import com.lanvaria.conference463383.databinding.ActivityBookingHistoryDetailAcRefectorBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.showAddOns
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.models.ShiftInfo
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import java.io.Serializable
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The activity is its own IItemClicked, so summary row taps passed from the adapter arrive at
 * itemClicked below.
 */
class BookingHistoryDetailAC : BaseActivity(),IItemClicked {

    lateinit var binding: ActivityBookingHistoryDetailAcRefectorBinding
    /**
     * Looked up by id instead of through binding; the safe calls on it skip setup without error if
     * the view is absent.
     */
    private var AddOnsDetailRV: RecyclerView? = null
    var summaryAdapter: AddOnsDetailAdapter? = null
    /**
     * Rows for the summary adapter: the response's charges followed by the non-rental rows that
     * setBookingCharges inserts.
     */
    private var SummaryList = ArrayList<AddOns>()
    /**
     * Stays an empty instance until the charges call succeeds; itemClicked forwards it whole to
     * NonRentalChargesAC.
     */
    var bookingCharges = BookingCharges()
    /**
     * getShiftDetails replaces this list as a whole; while it is empty the shift button does
     * nothing.
     */
    var shiftStatusList = ArrayList<ShiftInfo>()
    /**
     * Keeps this default instance when reading the Intent extra throws, so later reads of id or
     * rental_type_id see default values.
     */
    var booking = BookingHistory()
    lateinit var shiftStatusAdapter: ShiftStatusAdapter
    var apiService: ApiInterface? = null
    internal var itemClicked: IItemClicked =
        object : IItemClicked {
            override fun itemClicked(postion: Int, z: Boolean) {
            }
        }

    /**
     * Given to the adapter; opens a bottom sheet for the tapped add-on with the booking's
     * currency.
     */
    private val showAddons = object : showAddOns {
        override fun showAddon(position: Int, currency: String, addOns: AddOns) {
            val addOnsBS = NonRentalAddOnsBS.newInstance(
                currency,
                addOns
            )
            addOnsBS.show(supportFragmentManager, addOnsBS.tag)
        }
    }

    /**
     * Uses "en" when Constants.languageCode is null or empty, so lang is non-null by the time of
     * the !!.
     */
    private fun loadLocate() {
        var lang = Constants.languageCode
        if (lang.isNullOrEmpty()) {
            lang = "en"
        }
        setLocate(lang!!)
    }

    /**
     * Changes the default Locale and the base context's resource configuration, so strings
     * resolved after this call use that language.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before inflation and before any getString call, so the layout and the labels pick
        // up the chosen language.
        loadLocate()

        binding =
            ActivityBookingHistoryDetailAcRefectorBinding.inflate(
                layoutInflater
            )
        val view = binding.root
        setContentView(view)


        Loadershow.setImageView(
            binding.navMenu,
            R.drawable.ic_back_arrow,
            this@BookingHistoryDetailAC
        )

        // Both fetches below call apiService with !!, so this assignment has to come before them.
        apiService = (applicationContext as ApplicationClass).apiInterface

        binding.okBtn.setOnClickListener {
            finish()
        }

        binding.navMenu.setOnClickListener {
            finish()
        }
        binding.chatIV.setOnClickListener {
            val intent = Intent(this,Chat::class.java)
            startActivity(intent)
        }
        AddOnsDetailRV = findViewById(R.id.addonsDetailsRV)

        val lLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        AddOnsDetailRV?.layoutManager = lLayoutManager
        AddOnsDetailRV?.addItemDecoration(SpaceItemDecoration(0, 0, 2, 0))

        // If the extra is missing or is not a BookingHistory, or if formatting throws, the
        // exception is only logged and getBookingDetails never runs. The progress view then stays
        // on screen, because only a successful charges call hides it.
        try {
            booking = intent.getSerializableExtra("BOOKING") as BookingHistory

            // The id is converted to Double and formatted with Global.numberFormatValue; if that
            // value is null, the !! throws into the catch below.
            binding.bookingIDTV.text =
                getString(R.string.booking_number) + Global.numberFormatValue!!.format(
                    booking.id.toDouble()
                ).toString()
            // Dates are parsed with the pattern "MMM dd yyyy" and printed as "dd MMM yyyy",
            // followed by the time converted from 24-hour to AM/PM.
            binding.newReturnDateTV.text =
                Global.dateFormatter(
                    booking.deliver_date, "MMM dd yyyy", "dd MMM yyyy"
                ) + " " + Global.formatTime24HrToAmPm(booking.deliver_time_string)
            binding.previousReturnDateTV.text = Global.dateFormatter(
                booking.return_date, "MMM dd yyyy", "dd MMM yyyy"
            ) + " " + Global.formatTime24HrToAmPm(booking.return_time_string)
            getBookingDetails()
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }

        // This runs even when the try block failed, in which case it checks the default booking.
        if (booking.rental_type_id == 2) {
            getShiftDetails()
        }

        binding.shiftDetailBtn.setOnClickListener {
            if (shiftStatusList.size > 0) {
                showShiftDetails()
            }
        }

        // The rental type is read from Global.booking, not from the booking in the Intent. For
        // type 3 the label changes to the start text, and the previous return date and its label
        // are hidden.
        if (Global.booking.rentalTypeID == 3) {
            binding.textView3.text = getString(R.string.start_d_time)
            binding.previousReturnDateTV.visibility = View.INVISIBLE
            binding.textView14.visibility = View.INVISIBLE

        }
    }

    /**
     * Makes a blocking execute() call on the doAsync thread and then posts to the UI thread. A
     * failed call, a null body or an empty body leaves the button hidden and the list unchanged.
     */
    private fun getShiftDetails() {

        doAsync {

            val response = apiService!!.getAllShiftInfo(booking.driver_id, booking.id).execute()

            if (response.isSuccessful) {
                runOnUiThread {
                    val result = response.body()
                    if (result != null && result.isNotEmpty()) {
                        binding.shiftDetailBtn.visibility = View.VISIBLE
                        shiftStatusList = response.body() as ArrayList<ShiftInfo>
                    }
                }
            }

        }
    }

    /**
     * On success a null body is replaced by an empty BookingCharges, and the screen switches from
     * the progress view to the scroll view. On failure the error body and message go to
     * ApplicationClass.logError, and the progress view stays.
     */
    private fun getBookingDetails() {
        doAsync {
            val response = apiService!!.getBookingChargesV2(
                booking.id
            ).execute()
            if (response.isSuccessful) {
                uiThread {
                    bookingCharges = response.body() ?: BookingCharges()
                    setBookingCharges()
                    binding.historyProgress.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                }
            } else {
                (applicationContext as ApplicationClass).logError(
                    "${response.errorBody()!!.string()} | ${response.message()}",
                    "Booking History - Get BOOKING DETAIL - Api (/rental/BookingDetails/)"
                    , ""

                )

            }
        }
    }

    /**
     * Each tap builds a new dialog and a new adapter over the current shiftStatusList, and stores
     * that adapter in the field.
     */
    private fun showShiftDetails() {
        with(this) {
            val shiftDetailDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            shiftDetailDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            shiftDetailDialog.setCancelable(true)

            val layoutInflater = LayoutInflater.from(this)
            val view = layoutInflater.inflate(
                R.layout.dialog_shift_detail,
                null
            )

            val btnOk = view.findViewById<Button>(R.id.ok_btn)
            btnOk.setOnClickListener {
                shiftDetailDialog.dismiss()
            }

            val recyclerView = view.findViewById<RecyclerView>(R.id.bookingHistoryRV)
            val lLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
            recyclerView.layoutManager = lLayoutManager
            recyclerView.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))

            shiftStatusAdapter = ShiftStatusAdapter(this, shiftStatusList)
            recyclerView.adapter = shiftStatusAdapter

            shiftDetailDialog.setContentView(view)
            shiftDetailDialog.window?.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
            shiftDetailDialog.show()
            // The background is made transparent after show(), once the dialog's window is set up.
            shiftDetailDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Sums the non-rental charges and payments, inserts them as rows, and folds their difference
     * into the first "Outstanding" row. Example: charges rows [A,B,C,D] give size 4. A positive
     * payments row goes in at index 3, giving [A,B,C,P,D]. A positive charges row also goes in at
     * index 3, giving [A,B,C,N,P,D]. An empty list gives size 1, so the inserts go at index 0.
     */
    fun setBookingCharges() {
        bookingCharges.charges?.let { SummaryList.addAll(it) }

        val nonRenatlCharges = bookingCharges.nonRentalCharges?.let { GenUtil.getChargesSum(it) }
        val nonRentailPayments = bookingCharges.nonRentalPayments?.let { GenUtil.getChargesSum(it) }
        val NonRentailChargesItem = AddOns()
        NonRentailChargesItem.apply {
            addonTitle = "Non Rental Charges"
            nonRenatlCharges?.let {
                charge = it
                totalCharge = it
            }
            chargeTypeID = -5
            frequency = 1.0
        }

        val NonRentailPaymentItem = AddOns()
        NonRentailPaymentItem.apply {
            addonTitle = "Non Rental Payments"
            nonRentailPayments?.let {
                charge = it
                totalCharge = it
            }
            chargeTypeID = -6
            frequency = 1.0
        }

        // Both non-rental rows go in front of the last summary row
        var size = maxOf(SummaryList.size, 1)
        // A row is added only when its total is above zero, so a null sum or a zero sum adds
        // nothing.
        if (NonRentailPaymentItem.totalCharge > 0) {
            SummaryList.add(size - 1, NonRentailPaymentItem)
        }
        if (NonRentailChargesItem.totalCharge > 0) {
            SummaryList.add(size - 1, NonRentailChargesItem)
        }

        // Remaining stays null when there are no payments, and Outstanding is then left as it is.
        // Example: charges 100 and payments 30 give 70, so an Outstanding of 20 becomes 90.
        var remaining: Double? = null
        if (nonRentailPayments != null) {
            remaining = (nonRenatlCharges ?: 0.0) - nonRentailPayments
        }
        Log.d("TAG_","remaining: $remaining")
        if (SummaryList.isNotEmpty()){
            // The title must match "Outstanding" exactly, case included, and only the first match
            // is adjusted.
            val outstandingItems = SummaryList.filter {
                it.addonTitle.contentEquals("Outstanding")
            }
            val firstOutstandingItem = outstandingItems.firstOrNull()

            if (firstOutstandingItem != null && remaining != null) {
                val adjustedValue = remaining + firstOutstandingItem.totalCharge
                firstOutstandingItem.charge = adjustedValue
                firstOutstandingItem.totalCharge = adjustedValue
            } else if (firstOutstandingItem == null) {
                Log.e("SummaryListError", "No item with AddonTitle 'Outstanding' found in the summary list.")
            }

        }
        summaryAdapter = AddOnsDetailAdapter(
            this@BookingHistoryDetailAC,
            SummaryList,
            this@BookingHistoryDetailAC,
            false,
            booking.currency,
            false,
            booking.rental_type_id,
            showAddOns = showAddons
        )
        AddOnsDetailRV?.adapter = summaryAdapter

    }

    /**
     * Position 1 opens NonRentalChargesAC with NON_RENTAL_CHARGES set to false, and every other
     * position sets it to true. Both pass the full charges object, so the cast to Serializable has
     * to succeed.
     */
    override fun itemClicked(postion: Int, z: Boolean) {
        when (postion) {
            1 -> {
                val intent = Intent(this@BookingHistoryDetailAC, NonRentalChargesAC::class.java)
                intent.putExtra("CHARGES", bookingCharges as Serializable)
                intent.putExtra("NON_RENTAL_CHARGES", false)
                startActivity(intent)
            }
            else -> {
                val intent = Intent(this@BookingHistoryDetailAC, NonRentalChargesAC::class.java)
                intent.putExtra("CHARGES", bookingCharges as Serializable)
                intent.putExtra("NON_RENTAL_CHARGES", true)
                startActivity(intent)
            }
        }
    }
}
