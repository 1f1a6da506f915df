/*
 * Runs a three-page wizard for a rental collection or return request: the return location on page
 * 0, the return time on page 1 and a payment summary on page 2. The pager is only built once the
 * countries call answers, and the next and back buttons then move between pages after checks on
 * each page. On page 1, next runs a document-expiry check, then an extension-discount request, and
 * then CallPaymentFrag. CallPaymentFrag compares the chosen return with the booked days, rebuilds
 * the extra charges and either opens the summary or offers a monthly subscription. Companion
 * fields carry the charge and buffer state, and stepping back from the summary resets most of
 * them.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.booking.extendBooking.ExtendRentalAC
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubPermBS
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubscriptionAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.ActivityCollectionRequestAcBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Country
import com.lanvaria.conference463383.models.DiscountExtension
import com.lanvaria.conference463383.models.DiscountPop
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the pager and receives callbacks from the location, time and summary fragments, from the
 * pager's page changes and from the subscription sheet's buttons. The pager has no adapter until
 * the getCountries response arrives, so anything that reaches mSectionsPagerAdapter before then
 * finds null.
 */
@SuppressLint("SetTextI18n")
class CollectionRequestAC : BaseActivity(),
    CollectionLocationFragment.OnFragmentInteractionListener,
    CollectionTimeFragment.OnFragmentInteractionListener,
    PaymentSummaryFragment.OnFragmentInteractionListener,
    ViewPager.OnPageChangeListener, MonthlySubPermBS.ItemClickListener {
    /**
     * Set only in openMonthlySubscriptionBS. onProceedClicked and onCancelClicked dismiss it, so
     * those callbacks rely on the sheet having been opened first.
     */
    private lateinit var monthlySubscriptionBS: MonthlySubPermBS
    /**
     * Copied from ApplicationClass at the start of onCreate. CallPaymentFrag and
     * openMonthlySubscriptionBS read it with !!, so they must run after onCreate.
     */
    var pref: SharedPreferences? = null

    lateinit var binding: ActivityCollectionRequestAcBinding


    /**
     * Null until getCountries succeeds. After that it holds the location, time and summary
     * fragments at positions 0, 1 and 2, in the order they were added.
     */
    var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    /**
     * Filled from MainActivity.apiService in the countries callback. CallApiDiscountExtension and
     * CallDiscountPopup dereference it with !!.
     */
    var apiService: ApiInterface? = null

    /**
     * Treats the Uri text as a command. "DELIVER_TIME" resets the time fragment's delivery slider
     * with an empty string. "DELIVER_TIME_SELF" ticks the self-return option on the location page
     * and goes back to it. Any other text is ignored.
     */
    override fun onFragmentInteraction(uri: Uri){
        when(uri.toString()){
            "DELIVER_TIME" ->{
                (mSectionsPagerAdapter?.getItem(1) as CollectionTimeFragment?)?.setSliderDeliverTime("")
            }
            "DELIVER_TIME_SELF" ->{
               // The pager tags each fragment it attaches as
               // "android:switcher:<containerId>:<position>". Looking it up by that tag returns
               // the instance actually on screen. After a restore, that instance can differ from
               // the entry first added to fragmentList, so instantiateItem stores it in the list.
               val fragment1= supportFragmentManager.findFragmentByTag("android:switcher:" + binding.container.id + ":" + 0)

                // The type check also skips the call when no fragment carries that tag yet, for
                // example before the pager has attached page 0.
                if (fragment1 is CollectionLocationFragment){
                    fragment1.setSelfRBChecked(true)
                }
                // Smooth-scrolling to page 0 fires onPageSelected(0), which restores the header
                // styling for the first step.
                binding.container.setCurrentItem(0, true)
            }
        }

    }


    /**
     * Kept empty because the ViewPager listener interface requires it.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Restyles the three-step header. The current step gets a filled circle with white text and a
     * bold title, and a finished step swaps its number for an icon. Only pages 0 and 1 show the
     * next button. The code that moves to page 2 hides that button itself.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                binding.fab.visibility = VISIBLE
                binding.detailsTv.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.filled_circle))
                binding.detailsTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
                binding.documentTv.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.empty_circl))
                binding.documentTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.darkGray))
                binding.detailsTv.visibility = VISIBLE
                binding.detailsIv.visibility = INVISIBLE
                binding.documentTv.visibility = VISIBLE
                binding.documentIv.visibility = INVISIBLE
                binding.detailTitle.setTypeface(null, Typeface.BOLD)
                binding.documentsTitle.setTypeface(null, Typeface.NORMAL)
                binding.paymentTitle.setTypeface(null, Typeface.NORMAL)

            }
            1 -> {
                binding.menu3.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.empty_circl))
                binding.menu3.setTextColor(ContextCompat.getColor(applicationContext,R.color.darkGray))
                binding.documentTv.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.filled_circle))
                binding.documentTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
                binding.fab.visibility = VISIBLE
                binding.detailTitle.setTypeface(null, Typeface.NORMAL)
                binding.documentsTitle.setTypeface(null, Typeface.BOLD)
                binding.paymentTitle.setTypeface(null, Typeface.NORMAL)
                binding.detailsTv.visibility = INVISIBLE
                binding.detailsIv.visibility = VISIBLE
                binding.documentTv.visibility = VISIBLE
                binding.documentIv.visibility = INVISIBLE
                // An early return starts on page 1, so the back button stays hidden there and
                // cannot lead to the location page.
                if (earlyReturn) {
                    binding.backFab.visibility = INVISIBLE
                }else{
                    binding.backFab.visibility = VISIBLE
                }

            }
            // The next button is left as it is here. CallPaymentFrag and onCancelClicked set it to
            // INVISIBLE before or while moving to this page.
            2 -> {
                binding.menu3.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.filled_circle))
                binding.menu3.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
                binding.detailTitle.setTypeface(null, Typeface.NORMAL)
                binding.documentsTitle.setTypeface(null, Typeface.NORMAL)
                binding.paymentTitle.setTypeface(null, Typeface.BOLD)
                binding.documentTv.visibility = INVISIBLE
                binding.documentIv.visibility = VISIBLE
                binding.backFab.visibility = VISIBLE
            }
        }
    }

    val resultForDocuments: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.resultCode
    }

    /**
     * Public so that code holding a reference to this activity can show or hide the next button.
     */
    fun fabBtnVisible() {
        binding.fab.visibility = VISIBLE
    }

    fun fabBtnInvisible(){
        binding.fab.visibility = INVISIBLE
    }

    /**
     * When true, every press of next on page 0 replays "DELIVER_TIME" through
     * onFragmentInteraction before the location is validated.
     */
    var updateDateAndTimeDeliver = false


    val DATE_TIME_RC = 500
    /**
     * This Booking is local to the activity and receives the new return date, time and extended
     * days. Global.booking is separate and supplies the existing rental's day count, charges and
     * IDs. CallPaymentFrag splits returnDateString and deliveryDateString on "/" as day, month and
     * year.
     */
    val booking = Booking()
    /**
     * CallPaymentFrag and extraDay read only rentalTypes[0], so an empty list throws
     * IndexOutOfBoundsException there.
     */
    var returnCity = City()
    /**
     * Sets both the JVM default locale and the configuration of the base context's resources.
     * Strings and layouts loaded afterwards then resolve in that language.
     */
    private fun setLocate(Lang: String) {
        val locale = Locale(Lang)

        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

    }

    /**
     * Falls back to "en" when Constants.languageCode is null or empty.
     */
    private fun loadLocate() {
        val languageCode = Constants.languageCode
        if (languageCode.isNullOrEmpty()) {
            setLocate("en")
        } else {
            setLocate(languageCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, because later steps in this activity read pref with !!.
        pref = (applicationContext as ApplicationClass).pref
        // "Contact us" picks the city's number from the contacts this fills.
        getContactDetail()

        // Runs before the binding is inflated, so the layout's strings come out in the chosen
        // language.
        loadLocate()


        // A static value shared with the time fragment. Resetting it to 0 makes
        // checkDocumentExpiry pass without a server call until the time page stores a positive
        // value.
        CollectionTimeFragment.daysValue = 0


        binding = ActivityCollectionRequestAcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var myContext = this
        Loadershow.setImageView(binding.fab, R.drawable.ic_next, myContext)
        Loadershow.setImageView(binding.backFab, R.drawable.ic_back, myContext)
        // Builds the pager asynchronously. Until its response arrives, the pager is empty and
        // getItem calls on the adapter meet null.
        getCountries()
        // The next button starts hidden. onPageSelected, fabBtnVisible and the page-0 handler
        // below show it again.
        binding.fab.visibility = GONE

        binding.chatIV.setOnClickListener {
            startActivity(Intent(this, Chat::class.java))
        }

        // What next does depends on the current page. On page 0 it validates the location and
        // advances. On page 1 it checks documents and then starts the discount and summary flow.
        // On page 2 it does nothing.
        binding.fab.setOnClickListener {
            Global.hideKeyboard(this)
            when (binding.container.currentItem) {
                0 -> {
                    // setCalenderDates runs only on the first page-0 press of this activity
                    // instance, because the flag is then cleared.
                    if (firstTimeLoading){
                        Log.d("TAG", "onCreate: $returnCity")
                        (mSectionsPagerAdapter?.getItem(1) as CollectionTimeFragment).setCalenderDates()
                        firstTimeLoading = false

                    }
                    if (updateDateAndTimeDeliver) {
                        Log.d("updateDateAndTimeDeliver", "onCreate: updateDateAndTimeDeliver")
                        val uri = Uri.parse("DELIVER_TIME")
                        onFragmentInteraction(uri)
                    }

                    val fragment1 = mSectionsPagerAdapter?.getItem(0) as CollectionLocationFragment


                    // A closed city blocks the move before the address is checked, and only logs.
                    // A missing return address shows the toast instead.
                    if (!fragment1.isCityOpen()){
                        Log.d("TAG", "onCreate: Change Location ")

                    }else if (!booking.returnLocationAddress.isNullOrEmpty()) {

                        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                        binding.backFab.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            this,
                            "Please select return location first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // After every page-0 press the button is shown again. For a subscription
                    // booking (issSubscription == 1) it is hidden whenever MyRentalInfoAC.btnFab
                    // is true.
                    binding.fab.visibility= VISIBLE
                    if(Global.booking.issSubscription==1){
                        if(MyRentalInfoAC.btnFab){
                            binding.fab.visibility= INVISIBLE
                        }
                        else{
                            binding.fab.visibility= VISIBLE
                        }
                    }
                }
                1 -> {
                    // lifecycleScope launches on the main thread. checkDocumentExpiry moves itself
                    // to IO and returns, so the toast and CallApiDiscountExtension run back on the
                    // main thread. CallApiDiscountExtension starts its own background work.
                    lifecycleScope.launch {
                        val result = checkDocumentExpiry()
                        if (result.status) {
                            CallApiDiscountExtension()
                        } else {
                            Toast.makeText(
                                this@CollectionRequestAC,
                                result.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        // Going back from the summary clears the companion buffer flags, the rent and the
        // summary's extra-day flag. That way the next pass through CallPaymentFrag starts from
        // zero instead of keeping the previous results.
        binding.backFab.setOnClickListener {
            Global.hideKeyboard(this)
            when (binding.container.currentItem) {
                2 -> {
                    binding.backFab.visibility = View.VISIBLE
                    buffer_vendor=false
                    buffer_ezhire=false
                    update_vendor_buffer=0
                    changeID = false
                    rent = 0.0
                    PaymentSummaryFragment.extraDayNegative = false
                    binding.container.setCurrentItem(binding.container.currentItem - 1, true)
                }
                1 -> {
                    // Page 0 has nowhere to go back to, so the back button is hidden before
                    // scrolling there.
                    binding.backFab.visibility = View.INVISIBLE
                    binding.container.setCurrentItem(binding.container.currentItem - 1, true)
                }
            }
        }
        binding.closeBtn.setOnClickListener {
            // Closing reports RESULT_CANCELED. onProceedClicked also finishes through this click.
            setResult(RESULT_CANCELED)
            finish()
        }

        intent


        // If the adapter is not attached yet, the pager cannot move. earlyReturn is kept so that
        // the getCountries callback repeats the move to page 1 once the pages exist.
        if (intent.extras != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.getBoolean("EARLY_RETURN")) {
                    binding.container.setCurrentItem(1, true)
                    binding.backFab.visibility = INVISIBLE
                    earlyReturn = true
                }
            }
        }
    }

    /**
     * While true, onActivityResult forwards nothing to the fragments.
     */
    var uploadDocuments = false
    /**
     * status false stops page 1 and shows message as a toast. status true lets the flow continue
     * with a null message.
     */
    data class Result(val status: Boolean, val message: String?)

    /**
     * Set by the EARLY_RETURN extra, or in CallPaymentFrag when extendedDays is negative.
     * onPageSelected and getCountries read it, and getExtraDayCharge skips all its work while it
     * is true.
     */
    var earlyReturn = false


    var user = User()

    /**
     * Holds the last discount response that carried data. discountStatus records whether the user
     * accepted it in priceDropDialog.
     */
    var discountExtension = DiscountExtension()
    var discountStatus = false

    /**
     * The server is only asked when the document-expiry setting equals 1 and the time page has
     * stored a positive daysValue. Otherwise the check passes. The request sends the owner and
     * city IDs and blocks on execute inside the IO context. It fails only when the body's status
     * is explicitly false or the call throws, in which case the exception message is returned. A
     * null body or a non-2xx response counts as a pass.
     */
    suspend fun checkDocumentExpiry() = withContext(Dispatchers.IO) {
        if (Global.appSettings.docExpiryExtentionEnabled == 1 && CollectionTimeFragment.daysValue > 0) {
            val map = HashMap<String, Any>()
            map["owner_id"] = Global.booking.userID
            map["city_id"] = Global.booking.cityID
            try {
                val call = apiService?.checkExpiryExtension(map)!!.execute()
                if (call != null && call.body()?.status == false)
                    return@withContext Result(false, call.body()?.message)
            } catch (e: Exception) {
                e.stackTrace
                return@withContext Result(false, e.message)
            }
            return@withContext Result(true, null)
        } else {
            return@withContext Result(true, null)
        }
    }

    /**
     * Gates the one-time setCalenderDates call in the page-0 handler.
     */
    var firstTimeLoading = true

    //Open monthly subscription options bottom sheet
    private fun openMonthlySubscriptionBS(extendedDays: Int) {
        ExtendRentalAC.noOfDays= extendedDays.toString()
        monthlySubscriptionBS = MonthlySubPermBS.newInstance(pref!!, 0.0, true, Global.booking)
        monthlySubscriptionBS.show(
            supportFragmentManager,
            monthlySubscriptionBS.tag
        )
    }


    //Proceed to monthly subscription
    override fun onProceedClicked() {
        // Dismisses the sheet and opens the subscription screen. performClick on the close button
        // then finishes this activity with RESULT_CANCELED.
        monthlySubscriptionBS.dismissAllowingStateLoss()
        startActivity(Intent(this, MonthlySubscriptionAC::class.java))
        binding.closeBtn.performClick()
    }

    //Proceed without monthly subscription
    override fun onCancelClicked() {
        // Carries on to the summary as if the sheet had never appeared, and hides next just as the
        // other routes to page 2 do.
        monthlySubscriptionBS.dismissAllowingStateLoss()
        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
        binding.fab.visibility = INVISIBLE
    }

    /**
     * Static state that survives this activity and is shared by any class that reads it. The back
     * handler on page 2 resets rent, buffer_vendor, buffer_ezhire, update_vendor_buffer and
     * changeID. ExtraDayChargeList is cleared by getExtraDayCharge and by the extra-day alert's
     * runnable.
     */
    companion object {
        /**
         * Total of the extra charges, as worked out by the last getExtraDayCharge call.
         */
        var rent=0.0
        /**
         * The charges in Global.booking whose chargeTypeID is 30 or 31. Set by extraDay.
         */
        var isChargeForBuffer: List<AddOns>? = null
        var buffer_vendor=false
        var buffer_ezhire=false
        /**
         * Rebuilt by getExtraDayCharge with the buffer charge first, when it is positive, and then
         * the charges of the seven filtered types.
         */
        var ExtraDayChargeList = ArrayList<AddOns>()
        /**
         * Both conversion rates are copied from returnCity.rentalTypes[0] whenever extraDay runs.
         */
        var weekly_conversion_rate = 0
        var monthly_conversion_rate = 0
        /**
         * 0 after a reset. extraDay sets it to 1 when a type-30 or type-31 charge exists, and
         * every other CallPaymentFrag route sets it to 2.
         */
        var update_vendor_buffer = 0
        var selfReturnAvailable = false
        /**
         * CallPaymentFrag replaces this default with returnCity.rentalTypes[0] each time it runs.
         */
        var rentalType: RentalType = RentalType("", "", 0L, 1, 1, 1, 1, 1, 1, 0)
        /**
         * Becomes true in extraDay when a type-30 charge meets buffer_vendor, or a type-31 charge
         * meets buffer_ezhire.
         */
        var changeID = false

    }
    /**
     * Set in CallPaymentFrag. extraDay and the alert decision read it to tell whether an extra day
     * is already counted.
     */
    var isExtraDayAdded = false


    /**
     * Does nothing during an early return. Otherwise it rebuilds ExtraDayChargeList from the
     * booking's charges of the seven listed types, clears their add flag and sums their totals.
     * When the given charge total is 0 or less, rent is set to that total without the sum. For
     * example, a buffer total of 0 with other charges of 20 and 30 gives rent 0.
     */
    private fun getExtraDayCharge(changeTypeID: AddOns) {
        if (!earlyReturn) {
            ExtraDayChargeList.clear()
            val originalList =
                Global.booking?.chargesList?.filter {
                    it.chargeTypeID == 37
                            || it.chargeTypeID == 54
                            || it.chargeTypeID == 39
                            || it.chargeTypeID == 40
                            || it.chargeTypeID == 38
                            || it.chargeTypeID == 36
                            || it.chargeTypeID == 41
                }
            var amount = 0.0
            // A null chargesList leaves originalList null, and the !! then throws.
            for (addsOn: AddOns in originalList!!.iterator()) {
                amount = amount+ (addsOn.totalCharge)
                // filter builds a new list but keeps the same objects, so clearing add here also
                // changes the entries in Global.booking.chargesList.
                addsOn.add = false
                ExtraDayChargeList.add(addsOn)
            }

            var total = changeTypeID.totalCharge
            if (changeTypeID.totalCharge > 0) {
                changeTypeID.add = false
                // The buffer charge goes in at the front of the list with its own total.
                ExtraDayChargeList.add(0, GenUtil.clone(changeTypeID))
                // With a buffer charge of 50 and other charges of 20 and 30, the list reads 50,
                // 20, 30 and rent becomes 100. The object inside Global.booking.chargesList
                // keeps its own total.
                total = changeTypeID.totalCharge + amount
            }
            rent = total
        }
    }


    /**
     * Works out which side of the vendor buffer the extended minutes fall on. With
     * vendor_extraday_buffer 60 and extendMinutes 45, buffer_ezhire is true and buffer_vendor
     * false, and at 61 it is the other way round. The flags are set when there is no buffer charge
     * and no extra day yet, or whenever a 30/31 charge exists. In the second case the first such
     * charge also feeds getExtraDayCharge and update_vendor_buffer becomes 1.
     */
    private fun extraDay(
        frag1: CollectionTimeFragment, rentalType: RentalType
    ) {
        isChargeForBuffer = Global.booking?.chargesList?.filter { it.chargeTypeID==30 || it.chargeTypeID==31 }
         weekly_conversion_rate = returnCity.rentalTypes[0].weekly_conversion_rate
         monthly_conversion_rate = returnCity.rentalTypes[0].monthly_conversion_rate
        // With no buffer charge but an extra day already added, the flags keep their earlier
        // values.
        if (isChargeForBuffer!!.isEmpty() && !isExtraDayAdded) {
            buffer_ezhire=  frag1.extendMinutes <= rentalType.vendor_extraday_buffer
            buffer_vendor=  frag1.extendMinutes > rentalType.vendor_extraday_buffer
        }
        if (isChargeForBuffer!!.size > 0) {
            buffer_ezhire=  frag1.extendMinutes <= rentalType.vendor_extraday_buffer
            buffer_vendor=  frag1.extendMinutes > rentalType.vendor_extraday_buffer
            getExtraDayCharge(isChargeForBuffer!![0])
            if (isChargeForBuffer?.get(0)?.chargeTypeID == 30) {
                update_vendor_buffer = 1
                if (buffer_vendor)
                    changeID = true
            } else if (isChargeForBuffer?.get(0)?.chargeTypeID == 31) {
                update_vendor_buffer = 1
                if (buffer_ezhire)
                    changeID = true
            }
        }


    }

    /**
     * Results are routed by request code to the fragment on the current page. Code 301 goes to the
     * location fragment and any other code goes to the summary. The hard casts throw
     * ClassCastException if the pager is on a different page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && !uploadDocuments) {

            if (requestCode == 301) {
                val fragment = mSectionsPagerAdapter!!.getItem(binding.container.currentItem)
                (fragment as CollectionLocationFragment).onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            } else {
                val fragment = mSectionsPagerAdapter!!.getItem(binding.container.currentItem)
                (fragment as PaymentSummaryFragment).onActivityResult(requestCode, resultCode, data)
            }
        } else if (requestCode != 301 && !uploadDocuments) {
            // A cancelled card or 3-D Secure page lets the summary re-enable its button.
            (mSectionsPagerAdapter?.getItem(binding.container.currentItem) as? PaymentSummaryFragment)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * The response body is never read: a successful countries call only triggers building the
     * pager. A failure shows the server-down alert, and the pager then never gets an adapter.
     */
    private fun getCountries() {
        doAsync {

            val call = MainActivity.apiService?.getCountries()
            call?.enqueue(object : Callback<ArrayList<Country>> {
                override fun onResponse(
                    call: Call<ArrayList<Country>>,
                    response: Response<ArrayList<Country>>
                ) {
                    apiService = MainActivity.apiService
                    // The adapter is assigned to the field before any fragment is added, because
                    // addFragment calls notifyDataSetChanged through that field.
                    mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
                    binding.container.adapter = mSectionsPagerAdapter
                    mSectionsPagerAdapter!!.addFragment(CollectionLocationFragment())
                    mSectionsPagerAdapter!!.addFragment(CollectionTimeFragment())
                    mSectionsPagerAdapter!!.addFragment(PaymentSummaryFragment())
                    binding.container.addOnPageChangeListener(this@CollectionRequestAC)
                    // Repeats the move to page 1 from onCreate, which could not take effect while
                    // the pager had no pages.
                    if (earlyReturn) {
                        binding.container.setCurrentItem(1, true)
                    }
                }

                override fun onFailure(call: Call<ArrayList<Country>>, t: Throwable) {
                    Log.e("TAG", "getCountries: ${t.message}")
                    Global.showBasicAlert(this@CollectionRequestAC, R.drawable.info, getString(R.string.web_server_down_title), getString(R.string.web_server_down), false, null)
                }
            })
        }
    }
    /**
     * Decides how the chosen return compares with the booked period, updates booking and the extra
     * charges, and then either moves to the summary or opens the monthly sheet. Both date strings
     * are read as day/month/year into Calendars that keep the current time of day. Delivery on day
     * 10 and return on day 15 of the same month give daysDifference 5.
     */
    fun CallPaymentFrag(){
        var frag1 = mSectionsPagerAdapter!!.getItem(1) as CollectionTimeFragment
        var rentalTypes: RentalType = returnCity.rentalTypes[0]
        // Every later check against nativeReturnTime and vendor_extraday_buffer uses this first
        // rental type.
        rentalType = rentalTypes!!

        var fragment = mSectionsPagerAdapter!!.getItem(2) as PaymentSummaryFragment



        // When the time fragment does not allow the booking, everything below is skipped and the
        // alert at the end is shown instead.
        if (frag1.bookingAllowed) {


            var dayteString = booking.returnDateString.split("/")
            var datedelString = booking.deliveryDateString.split("/")

            var calendar1 = Calendar.getInstance()
            calendar1.set(Calendar.DATE, datedelString[0].toInt())
            calendar1.set(Calendar.MONTH, datedelString[1].toInt() - 1)
            calendar1.set(Calendar.YEAR, datedelString[2].toInt())

            var calendar2 = Calendar.getInstance()
            calendar2.set(Calendar.DATE, dayteString[0].toInt())
            calendar2.set(Calendar.MONTH, dayteString[1].toInt() - 1)
            calendar2.set(Calendar.YEAR, dayteString[2].toInt())


            var daysDifference = Global.calendarDaysBetween(calendar1, calendar2).toInt()
            Log.e("daysDifference", "" + daysDifference)

            // With a positive extension, an extra day counts when the booked days plus the
            // extension exceed the calendar gap. For example, 3 booked days plus 2 against a gap
            // of 4 gives 5 > 4, so isExtraDayAdded is true.
            if (frag1.extendedDays > 0) {

                isExtraDayAdded = (Global.booking.noOfDays.toInt() + frag1.extendedDays) > daysDifference
            } else if (daysDifference > Global.booking.noOfDays.toInt()) {

                // For a non-subscription booking, the extension is derived from the gap. A gap of
                // 7 against 5 booked days sets extendedDays to 2.
                if (Global.booking.issSubscription != 1){
                    frag1.extendedDays = daysDifference - Global.booking.noOfDays.toInt()
                    isExtraDayAdded = (frag1.extendedDays>daysDifference)
                } else if (frag1.extendedDays < 0) {
                    booking.returnTimeString = frag1.newReturnTimeString
                    booking.returnTime = frag1.newReturnTime
                    booking.extendedDays = frag1.extendedDays
                    Log.e("Days2", "" + booking.extendedDays)
                    if (booking.extendedDays < 0) {
                        booking.earlyReturn = true
                        earlyReturn = true
                    }

                    // Both branches set update_vendor_buffer to 2, rebuild the charges from the
                    // first 30/31 charge and refresh the summary before moving on. Only this
                    // branch stores the new return time a second time.
                    if (frag1.getExtendedMinutes() > rentalType!!.nativeReturnTime) {
                        update_vendor_buffer = 2
                        val isChargeForBuffer2 = Global.booking?.chargesList?.filter { it.chargeTypeID==30 || it.chargeTypeID==31 }
                        if (isChargeForBuffer2!!.size > 0) {
                            getExtraDayCharge(isChargeForBuffer2[0])
                        }
                        booking.returnTimeString = frag1.newReturnTimeString
                        booking.returnTime = frag1.newReturnTime

                        Log.e("Days1", "" + booking.extendedDays)
                        fragment.getBookingChargesforEarlyReturn()
                        fragment.fillSummaryItem()
                        // The navigation rule shared by every route: more than 29 extended days,
                        // with the don't-show preference still at its default of true, and monthly
                        // enabled, opens the subscription sheet. At exactly 29 days, or in any
                        // other case, the pager advances and next is hidden.
                        if (booking.extendedDays > 29) {
                            if (pref!!.getBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION, true)) {
                                //No Monthly Subscription
                                if (Global.booking.monthlyenabled == 0) {
                                    binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                                    binding.fab.visibility = INVISIBLE
                                } else {
                                    //Monthly Subscription
                                    openMonthlySubscriptionBS(booking.extendedDays)
                                }
                            } else {
                                //No Monthly Subscription
                                binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                                binding.fab.visibility = INVISIBLE
                            }
                        } else {
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                            binding.fab.visibility = INVISIBLE
                        }
                    } else {
                        update_vendor_buffer = 2
                        val isChargeForBuffer2 = Global.booking?.chargesList?.filter { it.chargeTypeID==30 || it.chargeTypeID==31 }
                        if (isChargeForBuffer2!!.size > 0) {
                            getExtraDayCharge(isChargeForBuffer2[0])
                        }
                        fragment.getBookingChargesforEarlyReturn()
                        fragment.fillSummaryItem()
                        if (booking.extendedDays > 29) {
                            if (pref!!.getBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION, true)) {
                                //No Monthly Subscription
                                if (Global.booking.monthlyenabled == 0) {
                                    binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                                    binding.fab.visibility = INVISIBLE
                                } else {
                                    //Monthly Subscription
                                    openMonthlySubscriptionBS(booking.extendedDays)
                                }
                            } else {
                                //No Monthly Subscription
                                binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                                binding.fab.visibility = INVISIBLE
                            }
                        } else {
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                            binding.fab.visibility = INVISIBLE
                        }
                    }
                }
            }
            // Applies when the booked days plus the extension still exceed the calendar gap. With
            // 5 booked days, 1 extended and a gap of 5, 6 > 5 takes this branch. The new return
            // time and extension are stored, and a negative extension marks an early return.
            if ((Global.booking.noOfDays + frag1.extendedDays) > daysDifference) {
                booking.returnTimeString = frag1.newReturnTimeString
                booking.returnTime = frag1.newReturnTime
                booking.extendedDays = frag1.extendedDays
                Log.e("Days2", "" + booking.extendedDays)
                if (booking.extendedDays < 0) {
                    booking.earlyReturn = true
                    earlyReturn = true
                }

                // A return beyond the rental type's nativeReturnTime and one within it reach the
                // same summary steps. The only difference is that this branch stores the return
                // time again after rebuilding the charges.
                if (frag1.getExtendedMinutes() > rentalType!!.nativeReturnTime) {
                    update_vendor_buffer = 2
                    val isChargeForBuffer2 =
                        Global.booking?.chargesList?.filter {  it.chargeTypeID==30 || it.chargeTypeID==31 }
                    if (isChargeForBuffer2!!.size > 0) {
                        getExtraDayCharge(isChargeForBuffer2[0])
                    }
                    booking.returnTimeString = frag1.newReturnTimeString
                    booking.returnTime = frag1.newReturnTime

                    Log.e("Days1", "" + booking.extendedDays)
                    fragment.getBookingChargesforEarlyReturn()
                    fragment.fillSummaryItem()
                    if (booking.extendedDays > 29) {
                        if (pref!!.getBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION, true)) {
                            //No Monthly Subscription
                            if (Global.booking.monthlyenabled == 0) {
                                binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                                binding.fab.visibility = INVISIBLE
                            } else {
                                //Monthly Subscription
                                openMonthlySubscriptionBS(booking.extendedDays)
                            }
                        } else {
                            //No Monthly Subscription
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                            binding.fab.visibility = INVISIBLE
                        }
                    } else {
                        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                        binding.fab.visibility = INVISIBLE
                    }
                } else {
                    update_vendor_buffer = 2
                    val isChargeForBuffer2 = Global.booking?.chargesList?.filter { it.chargeTypeID==30 || it.chargeTypeID==31 }
                    if (isChargeForBuffer2!!.size > 0) {
                        getExtraDayCharge(isChargeForBuffer2[0])
                    }
                    fragment.getBookingChargesforEarlyReturn()
                    fragment.fillSummaryItem()
                    if (booking.extendedDays > 29) {
                        if (pref!!.getBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION, true)) {
                            //No Monthly Subscription
                            if (Global.booking.monthlyenabled == 0) {
                                binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                                binding.fab.visibility = INVISIBLE
                            } else {
                                openMonthlySubscriptionBS(booking.extendedDays)
                            }
                        } else {
                            //No Monthly Subscription
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                            binding.fab.visibility = INVISIBLE
                        }
                    } else {
                        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                        binding.fab.visibility = INVISIBLE
                    }
                }
            } else if (frag1.getExtendedMinutes() > rentalType!!.nativeReturnTime) {
                booking.extendedDays = frag1.extendedDays
                extraDay(frag1,rentalType)

                // Runs only after the alert is dismissed. It clears ExtraDayChargeList before the
                // summary is rebuilt, and then applies the same navigation rule.
                val runnable = Runnable() {
                    ExtraDayChargeList.clear()

                    booking.returnTimeString = frag1.newReturnTimeString
                    booking.returnTime = frag1.newReturnTime

                    Log.e("Days1", "" + booking.extendedDays)
                    fragment.getBookingChargesforEarlyReturn()
                    fragment.fillSummaryItem()
                    if (booking.extendedDays > 29) {
                        if (pref!!.getBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION, true)) {
                            //No Monthly Subscription
                            if (Global.booking.monthlyenabled == 0) {
                                binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                                binding.fab.visibility = INVISIBLE
                            } else {
                                //Monthly Subscription
                                openMonthlySubscriptionBS(booking.extendedDays)
                            }
                        } else {
                            //No Monthly Subscription
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                            binding.fab.visibility = INVISIBLE
                        }
                    } else {
                        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                        binding.fab.visibility = INVISIBLE
                    }
                }

                // Above 30, the message states the threshold in whole hours through integer
                // division by 60, so 120 and 150 both show 2.
                val alertMessage =
                    if (returnCity.rentalTypes[0].nativeReturnTime > 30) {
                        "One extra day is charged if the return time is ${returnCity.rentalTypes[0].nativeReturnTime / 60} hours ahead of the delivery time"
                    } else {
                        "One extra day will be charged if the return time is ahead of the delivery time."
                    }


                // The alert is shown only when there is no buffer charge and no extra day counted
                // yet. Otherwise the pager advances without asking.
                if (isChargeForBuffer.isNullOrEmpty() && !isExtraDayAdded) {
                    Global.showBasicAlertV2(this, R.drawable.info, "Info", alertMessage, false, runnable)
                } else {
                    booking.returnTimeString = frag1.newReturnTimeString
                    booking.returnTime = frag1.newReturnTime
                    Log.e("Days1", "" + booking.extendedDays)
                    fragment.getBookingChargesforEarlyReturn()
                    fragment.fillSummaryItem()
                    if (booking.extendedDays > 29) {
                        if (pref!!.getBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION, true)) {
                            //No Monthly Subscription
                            if (Global.booking.monthlyenabled == 0) {
                                binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                                binding.fab.visibility = INVISIBLE
                            } else {
                                //Monthly Subscription
                                openMonthlySubscriptionBS(booking.extendedDays)
                            }
                        } else {
                            //No Monthly Subscription
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                            binding.fab.visibility = INVISIBLE
                        }
                    } else {
                        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                        binding.fab.visibility = INVISIBLE
                    }
                }

            } else {

                booking.returnTimeString = frag1.newReturnTimeString
                booking.returnTime = frag1.newReturnTime
                booking.extendedDays = frag1.extendedDays
                update_vendor_buffer = 2
                val isChargeForBuffer2 = Global.booking?.chargesList?.filter { it.chargeTypeID==30 || it.chargeTypeID==31 }
                if (isChargeForBuffer2!!.size > 0) {
                    getExtraDayCharge(isChargeForBuffer2[0])
                }
                Log.e("Days", "" + booking.extendedDays)
                fragment.getBookingChargesforEarlyReturn()
                fragment.fillSummaryItem()
                if (booking.extendedDays > 29) {
                    if (pref!!.getBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION, true)) {
                        //No Monthly Subscription
                        if (Global.booking.monthlyenabled == 0) {
                            binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                            binding.fab.visibility = INVISIBLE
                        } else {
                            //Monthly Subscription
                            openMonthlySubscriptionBS(booking.extendedDays)
                        }
                    } else {
                        //No Monthly Subscription
                        binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                        binding.fab.visibility = INVISIBLE
                    }
                } else {
                    binding.container.setCurrentItem(binding.container.currentItem + 1, true)
                    binding.fab.visibility = INVISIBLE
                }
            }
        }else {
            // When the runnable runs, it hides back and returns to the location page so the user
            // can choose another place.
            val runnable = Runnable() {
                binding.backFab.visibility = INVISIBLE
                binding.container.setCurrentItem(0, true)
            }
            Global.showBasicAlertV3(
                this,
                R.drawable.info,
                "Collection/Self-return is not possible",
                "Collection/Self-return is not possible at this time today, Please select other date,or choose other collection/self-return locations enable at this time.",
                "Change location","Change date",false,runnable,null)
        }
    }
    /**
     * On a background thread with the loader shown, asks the server for an extension discount
     * using the booking ID and the current return date string. An exception, a non-2xx response or
     * a body without data all fall back to CallPaymentFrag on the UI thread. A body with data is
     * stored and shown in priceDropDialog instead.
     */
    fun CallApiDiscountExtension() {
        doAsync {
            Loadershow.showprogress(this@CollectionRequestAC)

            Log.d("TAG", "validatePromoCode: ${DiscountExtension()}")
            val returnDate = Global.booking.returnDateString

            val call = apiService!!.validatePromoCodeExtension(
                Global.booking.bookingID,
                returnDate
            )
            val response = try {
                call.execute()
            } catch (e: Exception) {
                Log.e("TAG", "CallApiDiscountExtension: ${e.message}")
                Loadershow.hidedailog()
                uiThread { CallPaymentFrag() }
                return@doAsync
            }
            // The loader is hidden before either UI path runs, because both may open a dialog or
            // change the page.
            Loadershow.hidedailog()

            if (response.isSuccessful) {
                uiThread {
                    val body = response.body()
                    if (body?.data != null) {
                        discountExtension = body
                        priceDropDialog(body)
                    } else {
                        CallPaymentFrag()
                    }
                }
            } else {
                uiThread {
                    CallPaymentFrag()
                }
            }
        }
    }
    /**
     * Reports the user's yes or no, with the user and booking IDs. The response is not used. The
     * first argument of doAsync is its exception handler, so the loader is also hidden if execute
     * throws.
     */
    private fun CallDiscountPopup( discount: Boolean) {
        doAsync({ Loadershow.hidedailog() }) {
            Loadershow.showprogress(this@CollectionRequestAC)
            val discountPop = DiscountPop()
            discountPop.discount_selection = discount
            discountPop.user_id = Global.booking.userID
            discountPop.booking_id = Global.booking.bookingID
            val call = apiService!!.extensiondiscountpopup(discountPop)
            val response = call.execute()
            Loadershow.hidedailog()
            if (response.isSuccessful) {
                uiThread { }
            } else {
                uiThread { }
            }
        }

    }
    /**
     * Shows a non-cancelable offer with two buttons. The discounted daily rate is drg/100 ×
     * discount subtracted from drg. With drg 200 and a 10 percent discount, that is 20 off, so 180
     * is shown. The headline cuts it to an Int, while the small text shows finalAmount without
     * conversion.
     */
    fun priceDropDialog(discountExtension: DiscountExtension) {
        val dialog: Dialog

        dialog = Dialog(this, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCancelable(false)

        var inflater = LayoutInflater.from(this);

        var dialogView =inflater.inflate(R.layout.price_drop_dialog, null)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogView)

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp

        val yesBtn = dialogView.findViewById<RelativeLayout>(R.id.yesBtn)
        val noBtn = dialogView.findViewById<RelativeLayout>(R.id.noBtn)
        val textView1 = dialogView.findViewById<AppCompatTextView>(R.id.textView1)
        val textView2 = dialogView.findViewById<AppCompatTextView>(R.id.textView2)
        val textView3 = dialogView.findViewById<AppCompatTextView>(R.id.textView3)
        val textView4 = dialogView.findViewById<AppCompatTextView>(R.id.textView4)
        val textView5 = dialogView.findViewById<AppCompatTextView>(R.id.textView5)
        val smallTxt1 = dialogView.findViewById<AppCompatTextView>(R.id.smallTextTV)
        val smallTxt2 = dialogView.findViewById<AppCompatTextView>(R.id.smallTextTV2)
        // The Arabic branch uses currencyAr and Arabic text. The arithmetic is the same as in the
        // English branch.
        if (Constants.languageCode == "ar") {
            val discountAmount= Global.booking.drg/100 * discountExtension?.data?.discount!!
            val finalAmount=Global.booking.drg-discountAmount

            textView1.text = "استمتع بخصم ${discountExtension?.data?.discount}%"
            textView2.text = "قم بتمديد إيجارك مقابل"
            textView3.text =
                "${Global.booking.chargeType.currencyAr} ${finalAmount.toInt()} في اليوم"
            textView4.text =
                "السعر اليومي الأصلي: ${Global.booking.chargeType.currencyAr} ${Global.booking.drg} في اليوم"
            textView5.text =
                "استمتع بهذا السعر الخاص لمدة تصل إلى ${discountExtension?.data?.extentionDaysCap} يومًا"
            smallTxt1.text="الحد الأقصى للخصم المسموح به هو"
            smallTxt2.text= " ${Global.booking.chargeType.currencyAr} $finalAmount"

        } else {
            textView1.text = "Enjoy a ${discountExtension?.data?.discount}% discount "
            textView2.text = "Extend Your Rental for Just "
            val discountAmount= Global.booking.drg/100 * discountExtension?.data?.discount!!
            val finalAmount=Global.booking.drg-discountAmount

            textView3.text = "${Global.booking.chargeType.currency} ${finalAmount.toInt()} per day"
            textView4.text =
                "Original Daily Rate: ${Global.booking.chargeType.currency} ${Global.booking.drg} per day"
            textView5.text =
                "Enjoy this Special Rate for Up to ${discountExtension?.data?.extentionDaysCap} Day(s)"
            smallTxt1.text="Maximum discount allowed is  "
            smallTxt2.text= "${Global.booking.chargeType.currency} $finalAmount"

        }

        // Accepting records the choice and notifies the server, then opens ExtendRentalAC. The
        // response is wrapped in ObjectWrapperForBinder and stored with putBinder under
        // Constants.EXTENSIONDISCOUNT. This activity then finishes without calling setResult.
        yesBtn.setOnClickListener {
            discountStatus = true
            CallDiscountPopup(true)
            var returnIntent = Intent(this, ExtendRentalAC::class.java)
            var bundle2 = Bundle()
            bundle2.putBinder(
                Constants.EXTENSIONDISCOUNT,
                ObjectWrapperForBinder(discountExtension)
            )
            returnIntent.putExtras(bundle2)
            this.startActivity(returnIntent)
            finish()
            dialog.dismiss()

        }


        // Declining clears data on the static ExtendRentalAC.discountExtension, which !! requires
        // to be non-null. It then reports the choice and continues to the summary calculation.
        noBtn.setOnClickListener {
            discountStatus = false
            ExtendRentalAC.discountExtension!!.data=null
            CallDiscountPopup(false)
           CallPaymentFrag()
            dialog.dismiss()
        }

        dialog.show()

    }

    /**
     * Inner so that addFragment can reach the activity's adapter field. FragmentPagerAdapter keeps
     * each page's fragment in the fragment manager under a position tag and reuses it.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        val fragmentList = ArrayList<Fragment>()

        /**
         * The new fragment is appended and the pager is refreshed through mSectionsPagerAdapter,
         * so that field must already point to this adapter.
         */
        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
            mSectionsPagerAdapter!!.notifyDataSetChanged()
        }

        /**
         * Returns the list entry. Before instantiateItem has run for a position, that is the
         * instance passed to addFragment.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * Writes back whichever instance the manager attached, either newly created or reused, so
         * the activity's getItem calls and casts always reach the fragment that is in use.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentList[position] = fragment
            return fragment
        }

        /**
         * The page count follows the list, so each addFragment call adds one page.
         */
        override fun getCount(): Int {
            return fragmentList.size
        }


    }
}
