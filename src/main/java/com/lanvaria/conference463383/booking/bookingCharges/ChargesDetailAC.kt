/*
 * Lists the charges of the current booking. onCreate reads a BookingCharges from the CHARGES extra
 * and sorts its charges by type ID into summary rows and extra-day rows, then merges the extra-day
 * rows into one combined row. It adds rows for non-rental charges and payments and adds the
 * non-rental balance to the Outstanding row. It then hands both lists to AddOnsDetailAdapter and
 * fills the dates from Global.booking. Row taps come back through itemClicked, which opens
 * NonRentalChargesAC, and showAddons opens a bottom sheet.
 */
package com.lanvaria.conference463383.booking.bookingCharges

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.AddOnsDetailAdapter
import com.lanvaria.conference463383.booking.collectionBooking.PaymentSummaryFragment
import com.lanvaria.conference463383.booking.extendBooking.ExtendRentalAC
import com.lanvaria.conference463383.bottomSheet.NonRentalAddOnsBS
import com.lanvaria.conference463383.databinding.ActivityChargesDetailAcBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.showAddOns
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.BookingCharges
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import java.util.Locale

class ChargesDetailAC : BaseActivity(), IItemClicked {
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    private var binding: ActivityChargesDetailAcBinding? = null
    private var summaryList = ArrayList<AddOns>()
    private var addOnsDetailRV: RecyclerView? = null
    var summaryAdapter: AddOnsDetailAdapter? = null
    /**
     * Holds the extra-day charges, kept apart from the summary rows and passed to the adapter as a
     * second list.
     */
    private val extraDayChargeList: ArrayList<AddOns> = ArrayList()

    var bookingCharges: BookingCharges = BookingCharges()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiService = (applicationContext as ApplicationClass).apiInterface
        // These are static flags on other classes, set each time this screen opens.
        PaymentSummaryFragment.dayOrRentAvailable = true
        pref = (applicationContext as ApplicationClass).pref
        ExtendRentalAC.extendBooking = true
        // Runs before the layout is inflated and the strings are read, so they resolve in the
        // chosen language.
        loadLocate()

        binding = ActivityChargesDetailAcBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.okBtn?.setOnClickListener {
            finish()
        }

        binding?.navMenu?.setOnClickListener {
            finish()
        }

        Loadershow.setImageView(binding!!.navMenu, R.drawable.ic_back_arrow, this)

        binding?.bookingIDTV?.text =
            getString(R.string.bookingId) + Global.BookingId(Global.booking.bookingID)

        addOnsDetailRV = findViewById(R.id.addonsDetailsRV)

        addOnsDetailRV!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        addOnsDetailRV!!.addItemDecoration(SpaceItemDecoration(0, 0, 2, 0))


        // The cast throws if the extra is missing or is not a BookingCharges.
        bookingCharges = intent.getSerializableExtra("CHARGES") as BookingCharges

        bookingCharges.charges

        bookingCharges.charges?.let {
            // Type 20 takes the booking's tax label as its title, and only the first match is
            // renamed.
            if (it.any { it.chargeTypeID == 20 }){
                it.first { it.chargeTypeID == 20 }.addonTitle = Global.booking.chargeType.taxLabel
            }
        }

        var extraDayChargeSum: Double = 0.0

        // Types 54 and 68 are appended. Types 30 and 31 go to the front, so the last one seen ends
        // up first. Types 36 to 41 are dropped. Every other type becomes a summary row, and only
        // the four extra-day types add to extraDayChargeSum.
        bookingCharges.charges?.forEach { addon ->

            when (addon.chargeTypeID) {
                54,
                68 -> {
                    extraDayChargeSum += addon.totalCharge
                    extraDayChargeList.add(addon)
                }

                30,
                31 -> {
                    extraDayChargeSum += addon.totalCharge
                    extraDayChargeList.add(0, GenUtil.clone(addon))
                }

                36, 37, 38, 39, 40, 41 -> {

                }

                else -> summaryList.add(addon)
            }
        }

        // The combined row copies the first extra-day entry and puts the sum in its total. For
        // example, a 30 with total 15 and a 54 with total 20 give a row based on the 30 with total
        // 35. It goes at index 1, or at 0 when summaryList is empty.
        if (extraDayChargeList.size > 0){
            val addOn: AddOns = GenUtil.clone(extraDayChargeList[0])
            addOn.totalCharge = extraDayChargeSum
            summaryList.add(minOf(1, summaryList.size), addOn)
        }



        // Each sum is null when its list is null, and then the matching row's charge and total are
        // never set.
        val nonRentalCharges = bookingCharges.nonRentalCharges?.let {
            GenUtil.getChargesSum(
                it
            )
        }
        val nonRentalPayments = bookingCharges.nonRentalPayments?.let {
            GenUtil.getChargesSum(
                it
            )
        }

        val nonRentalAddOns = AddOns()
        nonRentalAddOns.addonTitle = "Non Rental Charges"

        if (nonRentalCharges != null){
            nonRentalAddOns.charge = nonRentalCharges
            nonRentalAddOns.totalCharge = nonRentalCharges
        }
        // The two built rows use IDs -5 and -6, which fall outside the positive type IDs sorted
        // above.
        nonRentalAddOns.chargeTypeID = -5
        nonRentalAddOns.frequency = 1.0

        val nonRentalAddOnPayments = AddOns()
        nonRentalAddOnPayments.addonTitle = "Non Rental Payments"

        if (nonRentalPayments != null){
            nonRentalAddOnPayments.charge = nonRentalPayments
            nonRentalAddOnPayments.totalCharge = nonRentalPayments
        }
        nonRentalAddOnPayments.chargeTypeID = -6
        nonRentalAddOnPayments.frequency = 1.0

        // The size is taken once, so both rows go at the same index. Charges end up just before
        // payments, and both sit before the last original row. For example, with size 4: payments
        // go to 3, then charges go to 3 and push payments to 4. An empty list uses index 0.
        val position = maxOf(summaryList.size, 1)

        if (nonRentalAddOnPayments.totalCharge > 0.0) summaryList.add(position - 1, nonRentalAddOnPayments)
        if (nonRentalAddOns.totalCharge > 0.0) summaryList.add(position - 1, nonRentalAddOns)

        // This stays null when there are no payments, even if charges exist. A missing charge sum
        // counts as 0, so charges 50 and payments 30 give 20.
        val outstandingAmount = nonRentalPayments?.let { (nonRentalCharges ?: 0.0) - it }

        if (summaryList.isNotEmpty()) {
            // The match is by exact title, so only the first row titled Outstanding changes. Both
            // its charge and total become the balance plus its old total, so a balance of 20 and a
            // total of 10 give 30.
            val outstandingItem = summaryList.firstOrNull { it.addonTitle == "Outstanding" }
            if (outstandingItem != null) {
                if (outstandingAmount != null) {
                    outstandingItem.charge = outstandingAmount + outstandingItem.totalCharge
                    outstandingItem.totalCharge = outstandingAmount + outstandingItem.totalCharge

                }
            } else {
                // Handle the case where no item with addonTitle "Outstanding" is found
                Log.e("SummaryListError", "No item with AddonTitle 'Outstanding' found in the summary list.")
            }
        }

        // The adapter gets the activity, which implements IItemClicked, both row lists, the
        // booking's currency and rental type, and the showAddons callback.
        summaryAdapter = AddOnsDetailAdapter(
            this,
            summaryList,
            this,
            false,
            currency = Global.booking.chargeType.currency,
            false,
            Global.booking.rentalTypeID,
            extraDayChargeList,
            showAddOns = showAddons
        )

        addOnsDetailRV!!.adapter = summaryAdapter

        // Dates arrive as dd/MM/yyyy and are shown as dd MMM yyyy, with the time passed through
        // formatTime24HrToAmPm.
        binding?.newReturnDateTV?.text = Global.dateFormatter(
            Global.booking.deliveryDateString,
            "dd/MM/yyyy",
            "dd MMM yyyy"
        ) + " " + Global.formatTime24HrToAmPm(Global.booking.deliveryTimeString)

        // For subscriptions (issSubscription 1) the previous date is the contract end date, and
        // the return time is used in both cases.
        if (Global.booking.issSubscription == 1) {
            binding?.previousReturnDateTV?.text = Global.dateFormatter(
                Global.booking.contractEndDate,
                "dd/MM/yyyy",
                "dd MMM yyyy"
            ) + " " + Global.formatTime24HrToAmPm(Global.booking.returnTimeString)
        } else {
            binding?.previousReturnDateTV?.text = Global.dateFormatter(
                Global.booking.returnDateString,
                "dd/MM/yyyy",
                "dd MMM yyyy"
            ) + " " + Global.formatTime24HrToAmPm(Global.booking.returnTimeString)
        }

        // For rental type 3 the header reads as start date and time. INVISIBLE keeps the space of
        // the two hidden views.
        if (Global.booking.rentalTypeID == 3) {
            binding?.textView3?.text = getString(R.string.start_d_time)
            binding?.previousReturnDateTV?.visibility = View.INVISIBLE
            binding?.textView14?.visibility = View.INVISIBLE

        }
    }

    /**
     * Position 1 opens NonRentalChargesAC with NON_RENTAL_CHARGES false and any other position
     * with true, and the whole BookingCharges goes along.
     */
    override fun itemClicked(postion: Int, z: Boolean) {
        // Handle the item click
        val intent = Intent(this, NonRentalChargesAC::class.java)
        intent.putExtra("CHARGES", bookingCharges)
        if (postion == 1) {
            intent.putExtra("NON_RENTAL_CHARGES", false)
        } else {
            intent.putExtra("NON_RENTAL_CHARGES", true)
        }
        startActivity(intent)
    }

    /**
     * A null or empty language code falls back to English.
     */
    private fun loadLocate() {
        var language = Constants.languageCode
        if (language.isNullOrEmpty()){
            language = "en"
        }
        setLocate(language)
    }

    /**
     * Sets the process-wide default locale and updates the base context's resources, so getString
     * calls made after this use the language.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    /**
     * Opens NonRentalAddOnsBS for the tapped add-on in the given currency, shown on this
     * activity's fragment manager.
     */
    private var showAddons = object : showAddOns {
        override fun showAddon(postion: Int, currency: String, addOns: AddOns) {
            val charges = NonRentalAddOnsBS.newInstance(currency, addOns)
            charges.show(supportFragmentManager, charges.tag)
        }
    }

}
