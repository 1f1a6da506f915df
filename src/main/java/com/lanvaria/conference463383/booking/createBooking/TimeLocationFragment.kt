/*
 * Runs the date and time step of creating a booking. A calendar range pick reaches itemClicked,
 * which either fetches per-day search prices or calls UpdateCalanderViews directly.
 * UpdateCalanderViews sets isToday, rebuilds the delivery and return sliders from city or location
 * opening hours, writes dates and charges into the host's booking and checks the car's minimum
 * days. Slider positions 0 to 95 are 15-minute steps of the day, and handleUpdate turns a position
 * into text while writing the booking's time. Windows, flags and the companion's band lists are
 * shared state, so the day count and surge tiers must be settled before the slider setters run.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.extendBooking.ExtendRentalAC
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubscriptionAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.FragmentTimeLocationBinding
import com.lanvaria.conference463383.models.BufferTimeValue
import com.lanvaria.conference463383.models.Day
import com.lanvaria.conference463383.models.DayTimings
import com.lanvaria.conference463383.models.PairModel
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.models.WebResponse
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.formattedAmount
import com.selvalio.customcalanderview.CalanderIItemClicked
import com.selvalio.customcalanderview.CalendarCustomView
import com.selvalio.customcalanderview.EventObjectsTime
import com.selvalio.customindicatorv2.IndicatorSeekBar
import com.selvalio.customindicatorv2.OnSeekChangeListener
import com.selvalio.customindicatorv2.SeekParams
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.jvm.JvmStatic
import kotlin.math.ceil
import kotlinx.coroutines.launch

/**
 * Bundle keys for the two string arguments. newInstance and onCreate spell the same keys out as
 * string literals, so renaming a key means changing the constant and both literals together.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Needs a host that implements OnFragmentInteractionListener, because onAttach throws otherwise.
 * It also needs a LocationAndTimeAC host, because onCreateView casts the activity to it. Nearly
 * every booking write goes through locationAC.booking, so most methods here must not run before
 * onCreateView.
 */
class TimeLocationFragment : Fragment() {

    /**
     * Callback into the host activity. The slider dialogs send DELIVER_TIME_SELF or
     * RETURN_TIME_SELF as the Uri when the user agrees to pick a different location, and
     * onButtonPressed forwards any other Uri.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    private var param1: String? = null
    private var param2: String? = null
    /**
     * View binding, assigned in onCreateView. setKMdata and setDeliverReturnDate write through it,
     * so calling them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: FragmentTimeLocationBinding
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Host activity, set in onCreateView. Most methods dereference it with !! and read or write
     * its booking, so they depend on the view having been created first.
     */
    var locationAC: LocationAndTimeAC? = null
    val TAG = "onDateRangeSelected"
    lateinit var monthlyConversionText: TextView
    /**
     * Day entries handed to the calendar view with the click callback and again on each range
     * through setArrayDataValue. It is cleared at the start of every range pick, and also by the
     * surge checks when a tier does not cover the booking length.
     */
    val listDaysRate = ArrayList<EventObjectsTime>()
    private val listDaysRateV1 = ArrayList<String>()
    /**
     * Per-day search rows, with day name, rent percent, airport rent and timings.
     * setSliderDeliverTime builds delivery surge bands from them and setDeliverReturnDate applies
     * their rent percentages. The list is emptied on every new range pick, so rows from an earlier
     * range are not reused.
     */
    val searchSliderRate = ArrayList<SearchDataView>()
    /**
     * Holds the latest getDatediff result. getDatediff also returns this list unchanged when its
     * date parsing fails, so a failed parse keeps the previous ten days.
     */
    var allEventsPrices = ArrayList<EventObjectsTime>()

    /**
     * Set by UpdateCalanderViews before the slider setters run. It is true when the start date has
     * today's day of month and month. It switches the delivery slider between a start at the
     * current time plus a buffer and a start at plain opening time. resetSlider sets it to false.
     */
    var isToday = true
    /**
     * Gate for both sliders. While it is false, seeking only shows the text asking for dates, and
     * releasing a slider shows an info alert instead of checking the time. It is set on a range
     * pick and by the minimum-days check, and cleared by resetSlider and when the range is
     * deselected.
     */
    var isDatesAreSelected = false
    /**
     * True when the chosen delivery position lies inside the opening window and outside every
     * closed band. It is cleared for closed days (start and end both 0), for closed bands and for
     * positions outside the window.
     */
    var bookingAllowed = true
    /**
     * Return-slider counterpart of bookingAllowed, kept by the return listener and by
     * setSliderReturnTime.
     */
    var bookingAllowedReturn = true
    var returnTimeTV: TextView? = null
    lateinit var selectedDeliverDate: Calendar
    lateinit var datePicker: CalendarCustomView

    /**
     * Opening and closing slider positions for the delivery day. A value of 0 for both means the
     * day is closed, which greys the track and blocks booking. On today's date startTimeValue is
     * raised past the current time plus the delivery or pickup buffer.
     */
    var startTimeValue = 0
    var endTimeValue = 0
    /**
     * Opening and closing positions for the return day, taken from the self-return location or
     * from the return city. Again, 0 for both means return is closed that day.
     */
    var startTimeValueReturn = 0
    var endTimeValueReturn = 0
    /**
     * Current time of day, read from cal in onCreateView after dateAndTimeSetCalander has run. In
     * the monthly subscription flow cal has already been moved to the booking's return time, so
     * these fields then hold that time rather than the clock.
     */
    var currentHour = 0
    var currentMinute = 0
    /**
     * Last result of the extendedMinutes getter. It keeps its old value when a later parse fails.
     */
    private var extendMinutes = 0

    var deliveryTime = false
    var deliverystatus = 0

    var deliverTimeSeekbar: IndicatorSeekBar? = null
    var returnTimeSeekbar: IndicatorSeekBar? = null
    /**
     * Slider position of the booking's return time, filled by dateAndTimeSetCalander on the
     * monthly booking screen. On that screen setSliderDeliverTime uses it as the earliest start,
     * and setSliderReturnTime moves both sliders to it.
     */
    var returnTimeProgress: Float = 0f

    private var pref: SharedPreferences? = null
    var apiService: ApiInterface? = null
    private var myVib: Vibrator? = null
    /**
     * Set by CallSurgeSetting and RentalSurgeCheck. It is true when the active surge tier covers
     * the current day count.
     */
    var totalValueSurgeCharge = false
    /**
     * Set when the delivery slider reaches position 96, one past the last time step. While it is
     * set, releasing the slider after closing time shows no closed-location dialog. It is reset at
     * the start of every seek event.
     */
    var statusSeekbarView = false
    /**
     * Result of callBufferTimeApi. When true, setSliderDeliverTime copies weeklyBuffer,
     * monthlyBuffer and DailyBuffer over the rental type's buffer minutes before converting them
     * to slider steps.
     */
    var statusBufferTime = false
    /**
     * Search row for the delivery day, chosen by setDeliverReturnDate. setSurgeCharges reads its
     * rent and airport rent.
     */
    var surgeElement: SearchDataView? = null
    /**
     * Buffer minutes that replace the city or location values while statusBufferTime is true.
     */
    var weeklyBuffer = 0
    var DailyBuffer = 0
    var monthlyBuffer = 0
    /**
     * Set during a seek when the delivery position falls inside a closed band. It stops the surge
     * band pass from overwriting the "location closed" text.
     */
    private var closeTimeStatus = false
    /**
     * Surged total and surged rate computed by setDeliverReturnDate. setSurgeCharges stores both
     * in the booking. percentagePrcies is reset to 0 on each range pick and on deselection.
     */
    var percentagePrcies = 0.0
    var percentagePrciesRate = 0.0

    /**
     * Set by setDeliverReturnDate when an airport surge tier covers the booking length. If it is
     * false when setSurgeCharges runs, the row's airport rent is zeroed before the rates are
     * scaled.
     */
    var AirportSurgeStatus = false

    /**
     * Day count of the selected range, set on each range pick. The surge checks and the buffer
     * choice read it with !!: under 7 days is daily, 7 to 29 is weekly, and 30 or more is monthly.
     * It starts at 0, so before any pick every check takes the daily branch.
     */
    private var countofdays: Int? = 0
    /**
     * Created once, when the fragment object is built. dateAndTimeSetCalander may overwrite its
     * hour and minute before onCreateView reads them into currentHour and currentMinute.
     */
    private val cal: Calendar = Calendar.getInstance()
    /**
     * Scratch values written by handleUpdate on every call and read back by the same call to build
     * its text.
     */
    private var hour24: Int? = 0
    private var hour: Int? = 0
    private var minute: Int? = 0
    private var a = "AM"

    /**
     * Takes the API service and preferences from ApplicationClass. The cast throws if the
     * application object is of any other class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        val ac = requireContext().applicationContext as ApplicationClass
        apiService = ac.apiInterface
        timeLocationFragment = this
        pref = ac.pref
    }

    // Builds one entry per day, from three days before the given date to six days after it.
    private fun getDatediff(dateStr: String): ArrayList<EventObjectsTime> {
        // Any exception from parsing or from the loop returns allEventsPrices as it stands, so a
        // bad date string leaves the calendar with the previous list.
        try {
            //First Date
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val c = sdf.parse(dateStr)
            val c1 = Calendar.getInstance()
            c1.time = c
            // Example: for a start date D, the first entry is D minus 3 days and, after the second
            // calendar adds 6, the last is D plus 6, so a normal call yields ten entries.
            c1.add(Calendar.DAY_OF_MONTH, -3)
            val firstDate = sdf.format(c1.time)

            //Second Date
            val sdf1 = SimpleDateFormat("dd/MM/yyyy")
            val c2 = sdf1.parse(dateStr)
            val c3 = Calendar.getInstance()
            c3.time = c2
            c3.add(Calendar.DAY_OF_MONTH, 6)
            val secondDate = sdf1.format(c3.time)
            println(secondDate)
            val eventObjectsTime: ArrayList<EventObjectsTime> = ArrayList()
            var format = SimpleDateFormat("dd/MM/yyyy")
            var dateStart: Date? = null
            var dateEnd: Date? = null
            // If either re-parse fails, the dates stay null. Setting calendar1.time to null then
            // throws, and the outer catch turns that into the fallback list.
            try {
                format = SimpleDateFormat("dd/MM/yyyy")
                dateStart = format.parse(firstDate)
                dateEnd = format.parse(secondDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val calendar1: Calendar = Calendar.getInstance()
            calendar1.time = dateStart
            val calendar2: Calendar = Calendar.getInstance()
            calendar2.time = dateEnd
            // The loop is inclusive: after() is false when both calendars hold the same day, so
            // the end day itself is added.
            while (!calendar1.after(calendar2)) {
                val day: Int = calendar1.get(Calendar.DAY_OF_WEEK)
                val obj = EventObjectsTime()
                val dayName = calendar1.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    Locale.ENGLISH
                )
                // id is Calendar.DAY_OF_WEEK, so 1 is Sunday through 7 for Saturday. dayname is
                // the English long name taken from the same calendar.
                obj.id = day
                obj.date = calendar1.time
                obj.dayname = dayName
                calendar1.add(Calendar.DATE, 1)
                eventObjectsTime.add(obj)
            }
            return eventObjectsTime
        }
        catch (e:Exception){
            return allEventsPrices
        }

    }

    /**
     * Calendar callback. status true means a complete range was picked, and false means the
     * selection was cleared. Both dates arrive as dd/MM/yyyy strings and are parsed with an
     * English locale, so parsing does not depend on the device language.
     */
    private var itemClicked: CalanderIItemClicked? = object : CalanderIItemClicked{
    override fun calanderIItemClicked(firstDate: String, secondDate: String, status: Boolean)
    {
        if (status) {

            //clear hours
            meModels.clear()

            // Set here already, before the minimum-days check in UpdateCalanderViews. That lets
            // the slider listeners work as soon as the sliders have been rebuilt.
            isDatesAreSelected = true

            var startDate = Calendar.getInstance()
            startDate.time = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(firstDate)

            var endDate = Calendar.getInstance()
            endDate.time = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(secondDate)
            percentagePrcies = 0.0
            // English day names, to match the day_name values that multiCloseTime and
            // upDateSliderDataWithSearchView compare against.
            var deliverDay = startDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
            var returnDay = endDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)

            // Refreshes the ten-day list around the start date. On a parse failure the previous
            // list is kept.
            allEventsPrices = getDatediff(firstDate)

            var todayCalender = Calendar.getInstance()

            // Day count between the two dates from Global.calendarDaysBetween. It is stored twice:
            // in countofdays for this instance and in the companion for the monthly booking flow.
            var diffSeconds =
                Global.calendarDaysBetween(startDate, endDate)


            countofdays = diffSeconds.toInt()
            countofdaysmonthlybooking = diffSeconds.toInt()
            Global.userBooking.carSelected.monthlyRate = Global.userBooking.carSelected.monthlyRate

            // Base rental charge for the range, from the car's daily, weekly and monthly rates. It
            // is passed to the search call as its mount argument.
            var fullPrice = Global.calculateCharges(diffSeconds.toInt().toDouble(),Global.userBooking.carSelected.dailyRate,Global.userBooking.carSelected.weeklyRate,Global.userBooking.carSelected.monthlyRate)


            // Both lists are emptied before any branch runs. A branch that skips the search call
            // therefore hands an empty day list to the calendar and leaves no search rows for the
            // surge steps.
            listDaysRate.clear()
            searchSliderRate.clear()
            // Surge tiers, read from the rental status or from the delivery status: 3 asks the
            // server for search prices at any length, 2 for ranges under 30 days, and 1 for ranges
            // under 7 days. Any other value goes straight to UpdateCalanderViews. Example: status
            // 2 with a 12-day range calls the API, while 45 days does not.
            if (LocationAndTimeAC.surgeValueStatus == 3 || LocationAndTimeAC.surgeDeliveryValueStatus == 3) {
                var catId = Global.userBooking.carSelected.catID
                CallApiForSearchCarRates(
                    firstDate,
                    catId,
                    deliverDay,
                    fullPrice,
                    firstDate,
                    secondDate,
                    todayCalender,
                    startDate,
                    endDate,
                    returnDay,
                    diffSeconds.toInt()
                )
            } else if (LocationAndTimeAC.surgeValueStatus == 2 || LocationAndTimeAC.surgeDeliveryValueStatus == 2) {
                // Both sub-branches make the same call. The split only separates the daily and
                // weekly lengths of tier 2.
                if (countofdays!! < 7) {
                    var catId = Global.userBooking.carSelected.catID
                    CallApiForSearchCarRates(
                        firstDate,
                        catId,
                        deliverDay,
                        fullPrice,
                        firstDate,
                        secondDate,
                        todayCalender,
                        startDate,
                        endDate,
                        returnDay,
                        diffSeconds.toInt()
                    )
                } else if (countofdays!! < 30) {
                    var catId = Global.userBooking.carSelected.catID
                    CallApiForSearchCarRates(
                        firstDate,
                        catId,
                        deliverDay,
                        fullPrice,
                        firstDate,
                        secondDate,
                        todayCalender,
                        startDate,
                        endDate,
                        returnDay,
                        diffSeconds.toInt()
                    )
                } else {
                    // Tier 2 with 30 days or more has no search data, so the calendar and sliders
                    // are updated directly with the emptied day list.
                    datePicker.setArrayDataValue(listDaysRate, firstDate, secondDate)
                    UpdateCalanderViews(
                        firstDate,
                        secondDate,
                        todayCalender,
                        startDate,
                        endDate,
                        deliverDay,
                        returnDay,
                        diffSeconds.toInt()
                    )
                }
            } else if (LocationAndTimeAC.surgeValueStatus == 1 || LocationAndTimeAC.surgeDeliveryValueStatus == 1) {
                // Tier 1 fetches prices only for ranges under 7 days. Longer ranges update the
                // views without surge data.
                if (countofdays!! < 7) {
                    var catId = Global.userBooking.carSelected.catID
                    CallApiForSearchCarRates(
                        firstDate,
                        catId,
                        deliverDay,
                        fullPrice,
                        firstDate,
                        secondDate,
                        todayCalender,
                        startDate,
                        endDate,
                        returnDay,
                        diffSeconds.toInt()
                    )
                } else {
                    datePicker.setArrayDataValue(listDaysRate, firstDate, secondDate)
                    UpdateCalanderViews(
                        firstDate,
                        secondDate,
                        todayCalender,
                        startDate,
                        endDate,
                        deliverDay,
                        returnDay,
                        diffSeconds.toInt()
                    )
                }
            }
            else{
                // No surge tier is active. The views are updated with the emptied day list and no
                // search rows.
                datePicker.setArrayDataValue(listDaysRate, firstDate, secondDate)
                UpdateCalanderViews(
                    firstDate,
                    secondDate,
                    todayCalender,
                    startDate,
                    endDate,
                    deliverDay,
                    returnDay,
                    diffSeconds.toInt()
                )
            }
        }
        else{
            // Selection cleared: resetSlider greys and zeroes both sliders, and the booking's day
            // count and return date are blanked so later steps see no range.
            resetSlider()
            isDatesAreSelected = false
            locationAC!!.booking.noOfDays = 0.0
            locationAC!!.booking.returnDateString = ""
            isDatesAreSelected = false
            var startDate = Calendar.getInstance()
            startDate.time = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(firstDate)
           percentagePrcies = 0.0

        }
    }
    }

    /**
     * Shows the distance note under the price. In the call from UpdateCalanderViews, freeDailyKms
     * receives the car's km_price and the three *_extra_kms arguments receive kmpd, kmpw and kmpm.
     * So totalValue is a distance allowance and d is the per-KM charge shown at the end.
     */
    private fun setKMdata(countofdays: Int, freeDailyKms: String, currencyC: String, daily_rate_extra_kms: String, weekly_rate_extra_kms: String, monthly_rate_extra_kms: String) {
        var totalValue = 0.0
        // For 1 to 6 days the per-day figure is multiplied by the day count, and for 7 to 29 days
        // the weekly figure is. 0 days, or 30 days or more, leave totalValue at 0. Example: 3 days
        // with a per-day figure of 250 give 750.
        if (countofdays in 1..6) {
            totalValue = (daily_rate_extra_kms.toDouble() * countofdays)
        } else if (countofdays in 7..29) {
            totalValue = (weekly_rate_extra_kms.toDouble() * countofdays)
        }
        Log.e("TAGGG", countofdays.toString())
        Log.e("TAGGG", totalValue.toString())
        Log.e("TAGGG", freeDailyKms)
        val mF = freeDailyKms.toDouble()
        val d = formattedAmount(mF)

        // The allowance sentence appears only when a tier produced a positive total. Otherwise
        // only the per-KM charge line is shown.
        if (countofdays in 1..29 && totalValue>0){
            val freekms = formattedAmount(totalValue)
            rootView.chargeNoteTV.visibility = View.VISIBLE
            rootView.chargeNoteTV.text = "${getString(R.string.AllowedKM)} $freekms. " + getString(R.string.ExtraKMwillbecharge) + " $currencyC.${d}/ KM"
        }else{
            rootView.chargeNoteTV.visibility = View.VISIBLE
            rootView.chargeNoteTV.text = getString(R.string.ExtraKMwillbecharge) + " $currencyC.${d}/ KM"
        }
    }

    @Throws(IOException::class)
    fun readJSONFromAsset(): String {
        val writer = StringWriter()
        val buffer = CharArray(1024)
        resources.openRawResource(R.raw.search).use { `is` ->
            BufferedReader(InputStreamReader(`is`, "UTF-8")).use {  reader ->
                var n: Int
                // read returns -1 at the end of the stream. The also assigns the count first, so
                // only the filled part of the buffer is written.
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            }
        }
        val data = writer.toString()
        return data
    }
    /**
     * Fetches search prices for the start date, the car category and the booking city on an Anko
     * background thread, using a blocking execute() while the loader is shown. date and firstDate
     * carry the same value from itemClicked, and mount is the base charge. A network error falls
     * back to UpdateCalanderViews with the current day list.
     */
    private fun CallApiForSearchCarRates(date: String, carID: Int, deliverDay: String, mount: Double, firstDate: String, secondDate: String, todaycal: Calendar, start: Calendar, end: Calendar, returnDay: String, count: Int) {
        doAsync {
            // The loader must be shown on the main thread, so the call hops there before the
            // blocking request starts on the background thread.
            activity!!.runOnUiThread {
                Loadershow.showprogress(requireContext())
            }

            // The car's own rates are copied into actual_* before the call; a value of 0.0 means
            // the car has no rate of that kind.
            Global.userBooking.actual_dr = Global.userBooking.carSelected.dailyRate
            Global.userBooking.actual_wr = Global.userBooking.carSelected.weeklyRate
            Global.userBooking.actual_mr = Global.userBooking.carSelected.monthlyRate

            val arrayList: List<Any> = ArrayList()
                // Only IOException, meaning connection and read failures, is caught here. The
                // fallback hides the loader and still builds the sliders without surge data, so
                // the page stays usable offline.
                val call = try {
                    apiService!!.getSearchPricesLocation(date, carID, Global.userBooking.cityID).execute()
                } catch (e: IOException) {
                    uiThread {
                        Loadershow.hidedailog()
                        datePicker.setArrayDataValue(listDaysRate, firstDate, secondDate)
                        UpdateCalanderViews(firstDate, secondDate, todaycal, start, end, deliverDay, returnDay, count)
                    }
                    return@doAsync
                }
                // A successful reply with a null data field only hides the loader. The calendar
                // and sliders are left as they were before this range.
                if (call.isSuccessful) {
                        if (call.body()?.data != null) {
                            // The day rows of the search price the calendar; see SearchCarRatesHandler.
                            uiThread(SearchCarRatesHandler(this@TimeLocationFragment, call, firstDate, secondDate, todaycal, start, end, deliverDay, returnDay, count, mount))

                        } else {
                            Loadershow.hidedailog()
                        }
                } else {
                    Loadershow.hidedailog()
                    (requireContext().applicationContext as ApplicationClass).logError(call.errorBody()!!.string() + " | " + call.message(), "Delivery Locations - Get Locations - Api (/rental/car_area/)", "")

                }
            }
    }

    /**
     * Decides which surge applies to the current day count and records it in the booking. With
     * self pickup, selfPickupSurgeStatus sets selfPIckupSurgeEnabled and zeroes the self-pickup
     * rates its tier does not cover, and RentalSurgeCheck then applies the rental tier. Without
     * self pickup, every self-pickup rate is zeroed and the rental tier is applied inline. Tiers
     * are 3 for any length, 2 for under 30 days and 1 for under 7 days.
     */
    fun CallSurgeSetting() {
        if(locationAC?.booking != null && locationAC?.booking!!.selfPickupStatus == 1){

            when (LocationAndTimeAC.selfPickupSurgeStatus) {
                3 -> {
                    totalValueSurgeCharge =true
                    locationAC?.booking?.selfPIckupSurgeEnabled = true
                }
                2 ->{
                    // Tier 2 under 30 days enables self-pickup surge. From 30 days the monthly
                    // self-pickup rate is zeroed and surge is off.
                    if (countofdays!! < 7){
                        locationAC?.booking?.selfPIckupSurgeEnabled= true
                        totalValueSurgeCharge= true }
                    else  if (countofdays!! < 30){
                        locationAC?.booking?.selfPIckupSurgeEnabled= true
                        totalValueSurgeCharge= true }
                    else{
                        listDaysRate.clear()
                        totalValueSurgeCharge= false
                        locationAC?.booking?.selfPickUpMonthlyRate = 0.0
                        locationAC?.booking?.selfPIckupSurgeEnabled= false

                    }
                }
                // Tier 1 from 7 days: no self-pickup surge, and the weekly and monthly self-pickup
                // rates are zeroed so setDeliverReturnDate adds nothing for them. Example: a
                // 10-day range gets no self-pickup surge.
                1 -> {
                    if (countofdays!! < 7){
                        locationAC?.booking?.selfPIckupSurgeEnabled= true
                        totalValueSurgeCharge= true
                    }else{
                        totalValueSurgeCharge= false
                        locationAC?.booking?.selfPIckupSurgeEnabled= false
                        listDaysRate.clear()
                        locationAC?.booking?.selfPickUpWeeklyRate = 0.0
                        locationAC?.booking?.selfPickUpMonthlyRate = 0.0
                    }
                }
                else ->{
                    locationAC?.booking?.selfPickUpDailyRate = 0.0
                    locationAC?.booking?.selfPickUpWeeklyRate = 0.0
                    locationAC?.booking?.selfPickUpMonthlyRate = 0.0
                    totalValueSurgeCharge= false
                listDaysRate.clear()
                }
            }

            // The rental tier is then checked with its own status and can switch
            // rentalSurgeEnabled off independently of the self-pickup result.
            RentalSurgeCheck()
        }else{
            locationAC?.booking?.selfPIckupSurgeEnabled = false
            locationAC?.booking?.selfPickUpDailyRate = 0.0
            locationAC?.booking?.selfPickUpWeeklyRate = 0.0
            locationAC?.booking?.selfPickUpMonthlyRate = 0.0

            // Same tiers as RentalSurgeCheck. Here, however, lengths beyond tier 2 or tier 1 only
            // clear totalValueSurgeCharge and leave rentalSurgeEnabled unchanged; only an unknown
            // tier sets it to false.
            when (LocationAndTimeAC.surgeValueStatus) {
                3 -> {
                    locationAC?.booking?.rentalSurgeEnabled = true
                    totalValueSurgeCharge = true
                }
                2 ->{
                    if (countofdays!! < 7){
                        locationAC?.booking?.rentalSurgeEnabled = true
                        totalValueSurgeCharge= true }
                    else  if (countofdays!! < 30){
                        locationAC?.booking?.rentalSurgeEnabled= true
                        totalValueSurgeCharge= true }
                    else{
                        listDaysRate.clear()
                        totalValueSurgeCharge= false
                    }
                }
                1 -> {
                    if (countofdays!! < 7){
                        locationAC?.booking?.rentalSurgeEnabled = true
                        totalValueSurgeCharge= true
                    }else{
                        totalValueSurgeCharge= false
                        listDaysRate.clear()
                    }
                }
                else ->{
                    totalValueSurgeCharge= false
                    locationAC?.booking?.rentalSurgeEnabled = false
                    listDaysRate.clear()
                }
            }
        }
    }

    /**
     * Applies surgeValueStatus to rentalSurgeEnabled and totalValueSurgeCharge for the current
     * countofdays. When the tier does not cover the length, it switches both off and clears the
     * calendar day list. Example: tier 2 with 29 days enables surge, and with 30 days disables it.
     */
    private fun RentalSurgeCheck() {
        when (LocationAndTimeAC.surgeValueStatus) {
            3 -> {
                locationAC?.booking?.rentalSurgeEnabled = true
                totalValueSurgeCharge = true
            }
            2 ->{
                if (countofdays!! < 7){
                    locationAC?.booking?.rentalSurgeEnabled= true
                    totalValueSurgeCharge= true
                }
                else{
                    if (countofdays!! < 30){
                        locationAC?.booking?.rentalSurgeEnabled= true
                        totalValueSurgeCharge= true }
                        else{
                    totalValueSurgeCharge= false
                    locationAC?.booking?.rentalSurgeEnabled = false
                    listDaysRate.clear()}
                }
            }
            1 -> {
                if (countofdays!! < 7){
                    locationAC?.booking?.rentalSurgeEnabled = true
                    totalValueSurgeCharge= true
                }else{
                    totalValueSurgeCharge= false
                    locationAC?.booking?.rentalSurgeEnabled = false
                    listDaysRate.clear()
                }
            }
           else ->{
               totalValueSurgeCharge= false
               locationAC?.booking?.rentalSurgeEnabled = false
            listDaysRate.clear()
               }
        }
    }


    /**
     * Refreshes the delivery/return sliders and km data for the chosen range and
     * warns when the range is shorter than the car's minimum rental days.
     */
    internal fun UpdateCalanderViews(
        firstDate: String,
        secondDate: String,
        todayCalender: Calendar,
        startDate: Calendar,
        endDate: Calendar,
        deliverDay: String?,
        returnDay: String?,
        days: Int
    ) {
        Log.d(TAG, "${todayCalender.get(Calendar.DATE)}, ${startDate.get(Calendar.DATE)}, ${todayCalender.get(Calendar.MONTH)}, ${startDate.get(Calendar.MONTH)}, ")
        // isToday must be set before setSliderDeliverTime runs, because that method chooses the
        // buffered start from it. Only the day of month and the month are compared.
        if (todayCalender.get(Calendar.DATE) == startDate.get(Calendar.DATE) && todayCalender.get(Calendar.MONTH) == startDate.get(Calendar.MONTH)) {
            isToday = true
            // Both branches make the same call. Any exception from the slider setter, such as a
            // missing rental type or location, is dropped, and the slider keeps its previous
            // state.
            deliverDay?.let {
                try {
                    setSliderDeliverTime(it)
                } catch (e: Exception) {
                    // slider update failures are ignored
                }
            }
        } else {
            isToday = false
            deliverDay?.let {
                try {
                    setSliderDeliverTime(it)
                } catch (e: Exception) {
                    // slider update failures are ignored
                }
            }
        }
        // A null return day skips the return slider. Failures are dropped here as well, so the
        // return slider keeps its last window.
        returnDay?.let {
            try {
                setSliderReturnTime(it)
            } catch (e: Exception) {
                // slider update failures are ignored
            }
        }

        // km_price is formatted for display, and the three per-period figures are rounded by
        // Global.RoundByString. All of them go to setKMdata in that order.
        val kmPrice = formattedAmount(Global.userBooking.carSelected.km_price)
        val currency = Global.chargeType.currency
        val kmpd = Global.RoundByString(Global.userBooking.carSelected.kmpd, 1, 1)
        val kmpw = Global.RoundByString(Global.userBooking.carSelected.kmpw, 1, 1)
        val kmpm = Global.RoundByString(Global.userBooking.carSelected.kmpm, 1, 1)

        setKMdata(days, kmPrice!!, currency, kmpd, kmpw, kmpm)
        // Writes both dates and the rental charges into the booking. It reads searchSliderRate and
        // the surge flags, so it has to come after the slider setters and the search results.
        setDeliverReturnDate(startDate, endDate)

        // Minimum stay check. Example: with minimum_days 3, a 2-day range shows the dialog;
        // "change car" finishes the host activity, and "change days" greys and zeroes the sliders
        // through resetSlider.
        if (days < Global.userBooking.carSelected.minimum_days) {
            val toFinish = Runnable {
                (this.activity as LocationAndTimeAC).finish()
            }

            val toResetSlider = Runnable {
                resetSlider()
            }

            // Arabic uses the Arabic car title and localised strings. Other languages get the
            // English sentence and button labels built here.
            if (Constants.languageCode == "ar")
                Global.showBasicAlertV3(
                    this.context,
                    com.lanvaria.conference463383.R.drawable.info,
                    getString(R.string.info),
                    Global.userBooking.carSelected.carTitleAr + getString(R.string.isavailableforaminimumof) + Global.userBooking.carSelected.minimum_days + " " + getString(R.string.dayss),
                    getString(R.string.changeCar),
                    getString(R.string.changeDays),
                    false,
                    toFinish,
                    toResetSlider
                )
            else
                Global.showBasicAlertV3(
                    this.context,
                    com.lanvaria.conference463383.R.drawable.info,
                    getString(R.string.info),
                    Global.userBooking.carSelected.carTitle + " is available for a minimum of " + Global.userBooking.carSelected.minimum_days + " days.",
                    "Change Car",
                    "Change Days",
                    false, toFinish,
                    toResetSlider
                )
        } else {
            isDatesAreSelected = true
        }
    }

    /**
     * Builds the page: it binds views, links the calendar to itemClicked, restores monthly
     * subscription state, reads the current time and wires both slider listeners. The order
     * matters. locationAC must be set before handleUpdate or any slider setter runs, and
     * dateAndTimeSetCalander must run before currentHour and currentMinute are read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = FragmentTimeLocationBinding.inflate(layoutInflater)
        monthlyConversionText = rootView.monthlySubscriptionText

        // Throws ClassCastException if the fragment is hosted by any other activity.
        locationAC = activity as LocationAndTimeAC

        // Keeps the car's base rates before any surge scaling. setSurgeCharges later multiplies
        // the carSelected rates in place.
        Global.userBooking.actual_dr = Global.userBooking.carSelected.dailyRate
        Global.userBooking.actual_wr = Global.userBooking.carSelected.weeklyRate
        Global.userBooking.actual_mr = Global.userBooking.carSelected.monthlyRate

        val application = requireContext().applicationContext as ApplicationClass
        // Three loading paths for the add-ons, as on the delivery page's next button. Self pickup
        // with an ID loads them by the pickup location. Self pickup without one counts the days
        // and then loads them by the airport. Delivery loads the city's (area 0).
        if (locationAC?.booking?.selfPickupStatus == 1) {

            // Throws if the booking is null; a self-pickup ID of 0 or less falls to the
            // airport path.
            if (locationAC?.booking?.selfPickupID!! > 0) {
                // Each load runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    loadAddonsBySelfPickup(application)
                }
            } else {
                lifecycleScope.launch {
                    // countNoDays runs first in the same coroutine, so the booking's noOfDays is
                    // current when the airport load starts.
                    countNoDays()
                    loadAddonsByAirport(application)
                }
            }
        } else {
            lifecycleScope.launch {
                loadAddonsForBooking(application, this@TimeLocationFragment)
            }
        }
        datePicker = rootView.cdrvCalendar
        // The app language is passed to the calendar both as its static code and through
        // loadLangauge, before range picks are wired to itemClicked.
        CalendarCustomView.langaugeCode = Constants.languageCode
        datePicker.loadLangauge(Constants.languageCode)
        Calendar.getInstance().add(Calendar.YEAR, 1)
        datePicker!!.setGridCellClickEvents(
            listDaysRate, itemClicked
        )

        // Logs whether monthly conversion is enabled for rental type 1. filterList[0] throws if
        // the delivery city has no such type.
        if (Global.rentalType.rental_type_id == 1) {
            var filterList =
                Global.deliverCity.rentalTypes.filter { it.rental_type_id == Global.rentalType.rental_type_id }
            Log.d("TAG", "onCreateView: " + filterList[0].monthlyConversionEnable)
        }

        // Tapping the monthly subscription text asks the host to open its subscription sheet with
        // an amount of 0.0.
        monthlyConversionText.setOnClickListener {
            locationAC!!.openMonthlySubscriptionBS(0.0)
        }
        datePicker.setOnClickListener {
        }
        myVib = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Restores dates, times and sliders when the page is opened from the monthly subscription
        // flow. It can also move cal, which is read just below.
        dateAndTimeSetCalander()
        System.currentTimeMillis()

        // Read after dateAndTimeSetCalander (see currentHour). setSliderDeliverTime calls made
        // before this line see the previous values, which start at 0.
        currentHour = cal.get(Calendar.HOUR_OF_DAY)
        currentMinute = cal.get(Calendar.MINUTE)

//     -----------------------------DeliverTime Seekbar-----------------------------

        deliverTimeSeekbar = rootView.seekbarUI
        deliverTimeSeekbar?.minimumHeight = 20
        deliverTimeSeekbar?.setHapticFeedbackEnabled(true)
        deliverTimeSeekbar?.setSoundEffectsEnabled(true)

        //returnseekbar desing

        returnTimeSeekbar = rootView.seekbarUI4
        // handleUpdate(0) also writes 00:00 into the booking's return time as a side effect. That
        // value stays until a return slider setter or the return listener calls handleUpdate
        // again.
        returnTimeSeekbar?.setIndicatorTextFormat(
            handleUpdate(0, is24HourFormat = false, deliveryTime = false),
            R.color.dark_shade
        )
        returnTimeSeekbar?.minimumHeight = 20
        returnTimeSeekbar?.setHapticFeedbackEnabled(true)
        returnTimeSeekbar?.setSoundEffectsEnabled(true)

        // Delivery slider listener. onSeeking only updates the indicator text and colour, the
        // flags and the delivery charge. The checks that open dialogs run when the finger lifts,
        // in onStopTrackingTouch.
        deliverTimeSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                statusSeekbarView = false
                closeTimeStatus = false
                // A closing position of 94 is bumped to 95 so that the last step counts as open.
                // After the first bump the test no longer matches.
                if (endTimeValue == 94) {
                    endTimeValue++
                    endTimeValue
                }
                // Position 96 lies past the last time step. It is recorded in statusSeekbarView
                // and the event is otherwise ignored, so the text, charge and flags keep their
                // previous values.
                if (seekParams.progress == 96) {
                    statusSeekbarView = true
                    return
                }
                vibrate()
                // Decision order: dates picked, then today or not, then pickup/airport or
                // delivery, then inside or outside the opening window, then closed bands, then
                // surge bands.
                if (isDatesAreSelected) {

                   // check today isToday
                    if (isToday) {
                        // Today, inside the window. Self pickup skips both band passes and goes to
                        // the plain branch further down.
                        if (seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue) {
                            bookingAllowed = true
                            if (locationAC?.booking?.selfPickupStatus != 1) {
                                bookingAllowed = true
                                // The closed-band test uses strict bounds, so a band's first and
                                // last positions are not treated as closed here. A band with
                                // extraProgress set matches any position, because || binds more
                                // loosely than &&.
                                for (model in closeModels) {
                                    if (seekParams.progress > model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                        closeTimeStatus = true
                                        bookingAllowed = false
                                        deliverTimeSeekbar?.setIndicatorTextFormat(
                                            handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = true
                                            ) + " " + getString(R.string.Locationclosed),
                                            R.color.dark_shade
                                        )
                                        deliverTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )
                                        break
                                    }
                                }

                                // Surge bands are scanned only when no closed band matched. Each
                                // non-matching band resets the text and status before the scan
                                // moves on, so the first matching band, or else the last band,
                                // decides the final state.
                                if (!closeTimeStatus) {
                                    for (model in meModels) {
                                        bookingAllowed = true
                                        // Surge band bounds are half-open: the first position
                                        // belongs to the band and the last does not. Example: band
                                        // (40, 48) covers positions 40 to 47. A band with
                                        // extraProgress matches every position.
                                        if (seekParams.progress >= model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                            Global.userBooking.dilveryChargesBookingStatus = (
                                                true
                                            )

                                            // A zero percentage stores the band charge as the
                                            // delivery charge before the tier checks below.
                                            if (model.percentageData == 0) {
                                                Global.userBooking.dilveryChargesBooking = (
                                                    model.valuedata
                                                )
                                            }

                                            // A band without a charge shows a charge of 0 with its
                                            // own indicator colour and ends the scan.
                                            if (model.valuedata == 0.0) {
                                                Global.userBooking.dilveryChargesBooking = (
                                                    model.valuedata
                                                )
                                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                                    handleUpdate(
                                                        seekParams.progress,
                                                        is24HourFormat = false,
                                                        deliveryTime = true
                                                    ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                                                        model.valuedata
                                                    ),
                                                    R.color.dark_shade
                                                )
                                                deliverTimeSeekbar?.setmIndicatorColor(
                                                    Color.parseColor(
                                                        "#35B435"
                                                    )
                                                )
                                                break
                                            } else {
                                                // Tiers by surge percentage: 1 to 19, 21 to 39, 41
                                                // to 59, 61 to 79, above 80, and negative each store
                                                // the band charge and set an indicator colour.
                                                // Example: 25 percent uses the second tier. Exactly
                                                // 0 (with a charge), 20, 40, 60 or 80 falls through
                                                // to the plain indicator after the tiers.
                                                if (model.percentageData > 0 && model.percentageData < 20) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )

                                                    // set delivery charges
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                                                            model.valuedata
                                                        ),
                                                        R.color.dark_shade
                                                    )
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor("#F6B173")
                                                    )
                                                    break
                                                } else if (model.percentageData > 20 && model.percentageData < 40) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )

                                                    // set delivery charge
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " +
                                                                getString(R.string.DeliveryChargedhs) + " " +
                                                                Global.numberFormatValue.format(
                                                                    model.valuedata
                                                                ),
                                                        R.color.dark_shade
                                                    )
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor("#F5a262")
                                                    )
                                                    break
                                                } else if (model.percentageData > 40 && model.percentageData < 60) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )

                                                    // set delivery charges
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                                                            model.valuedata
                                                        ),
                                                        R.color.dark_shade
                                                    )
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor(
                                                            "#F78E43"
                                                        )
                                                    )
                                                    break
                                                } else if (model.percentageData > 60 && model.percentageData < 80) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )

                                                    // delivery chargs set
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                                                            model.valuedata
                                                        ),
                                                        R.color.dark_shade
                                                    )

                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor(
                                                            "#F67B2A"
                                                        )
                                                    )
                                                    break
                                                } else if (model.percentageData > 80) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                                                            model.valuedata
                                                        ),
                                                        R.color.dark_shade
                                                    )

                                                    // delivery charges
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor(
                                                            "#F85F03"
                                                        )
                                                    )
                                                    break
                                                } else if (model.percentageData < 0) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                                                            model.valuedata
                                                        ),
                                                        R.color.dark_shade
                                                    )
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor(
                                                            "#BFE0B0"
                                                        )
                                                    )
                                                    break
                                                }
                                                // Reached for percentages of exactly 0, 20, 40, 60
                                                // or 80 with a non-zero charge. The charge is still
                                                // shown, with the default indicator colour.
                                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                                    handleUpdate(
                                                        seekParams.progress,
                                                        is24HourFormat = false,
                                                        deliveryTime = true
                                                    ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                                                        model.valuedata
                                                    ),
                                                    R.color.dark_shade
                                                )
                                                deliverTimeSeekbar?.setmIndicatorColor(
                                                    Color.parseColor(
                                                        "#7A5CA7"
                                                    )
                                                )
                                                break
                                            }
                                        } else {
                                            // This band does not contain the position: the charge
                                            // status goes off, the plain time text is shown, and
                                            // the return slider follows the delivery slider while
                                            // it is inside the delivery window.
                                            Global.userBooking.dilveryChargesBookingStatus = (
                                                false
                                            )
                                            deliverTimeSeekbar?.setIndicatorTextFormat(
                                                handleUpdate(
                                                    seekParams.progress,
                                                    is24HourFormat = false,
                                                    deliveryTime = true
                                                ),
                                                R.color.dark_shade
                                            )
                                            deliverTimeSeekbar?.setmIndicatorColor(
                                                Color.parseColor(
                                                    "#7A5CA7"
                                                )
                                            )

                                            // extra check
                                            if (startTimeValue <= seekParams.progress && seekParams.progress <= endTimeValue) {
                                                returnTimeSeekbar?.setProgress(seekParams.progress)
                                            }
                                        }
                                    }
                                }

                                // With no surge bands at all, only the closed-band result decides
                                // between the plain time and "location closed".
                                if (meModels.size == 0) {
                                    if (!closeTimeStatus) {
                                        deliverTimeSeekbar?.setIndicatorTextFormat(
                                            handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = true
                                            ),
                                            R.color.dark_shade
                                        )
                                        deliverTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )

                                        // extra check
                                        if (startTimeValue <= seekParams.progress && seekParams.progress <= endTimeValue) {
                                            returnTimeSeekbar?.setProgress(seekParams.progress)
                                        }
                                    } else {
                                        bookingAllowed = false
                                        deliverTimeSeekbar?.setIndicatorTextFormat(
                                            handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = true
                                            ) + " " + getString(R.string.Locationclosed),
                                            R.color.dark_shade
                                        )
                                        deliverTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )
                                    }
                                }
                            } else {
                                Global.userBooking.dilveryChargesBookingStatus = false
                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = true
                                    ),
                                    R.color.dark_shade
                                )
                                deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))

                                if (startTimeValueReturn <= seekParams.progress && seekParams.progress <= endTimeValueReturn) {
                                    returnTimeSeekbar?.setProgress(seekParams.progress)
                                }
                            }
                        } else {
                            bookingAllowed = false
                            if (LocationAndTimeAC.selfPickUpAvailable) {
                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = true
                                    ) + " " + getString(R.string.Locationclosed),
                                    R.color.dark_shade
                                )
                                deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                            } else {
                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = true
                                    ) + getString(R.string.Deliverynotavailable),
                                    R.color.dark_shade
                                )
                                deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                            }
                        }
                    } else {
                        // Not today, delivery to an address, meaning there is neither a
                        // self-pickup ID nor an airport ID.
                        if (locationAC!!.booking.selfPickupID <= 0 && locationAC!!.booking.airportID <= 0) {
                            // A closed day, at position 0. Other positions on a closed day fall
                            // through to the outside-window branch below.
                            if (startTimeValue == 0 && endTimeValue == 0 && (seekParams.progress == 0)) {
                                bookingAllowed = false
                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = true
                                    ) + " " + getString(R.string.Locationclosed),
                                    R.color.dark_shade
                                )
                                deliverTimeSeekbar?.setmIndicatorColor(
                                    Color.parseColor(
                                        "#7A5CA7"
                                    )
                                )
                            } else if (seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue) {
                                // Same strict closed-band test as in the today branch, including
                                // the catch-all effect of extraProgress.
                                for (model in closeModels) {
                                    if (seekParams.progress > model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                        closeTimeStatus = true
                                        bookingAllowed = false
                                        deliverTimeSeekbar?.setIndicatorTextFormat(
                                            handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = true
                                            ) + " " + getString(R.string.Locationclosed),
                                            R.color.dark_shade
                                        )
                                        deliverTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )
                                        break
                                    }
                                }

                                if (!closeTimeStatus) {
                                    // Same surge-band scan as for today, with the same half-open
                                    // bounds and percentage tiers.
                                    for (model in meModels) {
                                        bookingAllowed = true
                                        if (seekParams.progress >= model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                            Global.userBooking.dilveryChargesBookingStatus = (
                                                true
                                            )

                                            if (model.percentageData == 0) {
                                                Global.userBooking.dilveryChargesBooking = (
                                                    model.valuedata
                                                )
                                            }

                                            // This branch appends the raw Double, for example
                                            // "25.0", where the today branch formats it through
                                            // Global.numberFormatValue.
                                            if (model.valuedata == 0.0) {
                                                Global.userBooking.dilveryChargesBooking = (
                                                    model.valuedata
                                                )
                                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                                    handleUpdate(
                                                        seekParams.progress,
                                                        is24HourFormat = false,
                                                        deliveryTime = true
                                                    ) + " " + getString(R.string.DeliveryChargedhs) + " " + model.valuedata,
                                                    R.color.dark_shade
                                                )
                                                deliverTimeSeekbar?.setmIndicatorColor(
                                                    Color.parseColor(
                                                        "#35B435"
                                                    )
                                                )
                                                break
                                            } else {
                                                if (model.percentageData > 0 && model.percentageData < 20) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )

                                                    // set delivery charges
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + model.valuedata,
                                                        R.color.dark_shade
                                                    )
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor("#F6B173")
                                                    )
                                                    break
                                                } else if (model.percentageData > 20 && model.percentageData < 40) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )

                                                    // set delivery charge
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " +
                                                                getString(R.string.DeliveryChargedhs) + " " +
                                                                model.valuedata,
                                                        R.color.dark_shade
                                                    )
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor("#F5a262")
                                                    )
                                                    break
                                                } else if (model.percentageData > 40 && model.percentageData < 60) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )

                                                    // set delivery charges
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + model.valuedata,
                                                        R.color.dark_shade
                                                    )
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor(
                                                            "#F78E43"
                                                        )
                                                    )
                                                    break
                                                } else if (model.percentageData > 60 && model.percentageData < 80) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )

                                                    // delivery chargs set
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + model.valuedata,
                                                        R.color.dark_shade
                                                    )

                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor(
                                                            "#F67B2A"
                                                        )
                                                    )
                                                    break
                                                } else if (model.percentageData > 80) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + model.valuedata,
                                                        R.color.dark_shade
                                                    )

                                                    // delivery charges
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor(
                                                            "#F85F03"
                                                        )
                                                    )
                                                    break
                                                } else if (model.percentageData < 0) {
                                                    Global.userBooking.dilveryChargesBooking = (
                                                        model.valuedata
                                                    )
                                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                                        handleUpdate(
                                                            seekParams.progress,
                                                            is24HourFormat = false,
                                                            deliveryTime = true
                                                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + model.valuedata,
                                                        R.color.dark_shade
                                                    )
                                                    deliverTimeSeekbar?.setmIndicatorColor(
                                                        Color.parseColor(
                                                            "#BFE0B0"
                                                        )
                                                    )
                                                    break
                                                }
                                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                                    handleUpdate(
                                                        seekParams.progress,
                                                        is24HourFormat = false,
                                                        deliveryTime = true
                                                    ) + " " + getString(R.string.DeliveryChargedhs) + " " + model.valuedata,
                                                    R.color.dark_shade
                                                )
                                                deliverTimeSeekbar?.setmIndicatorColor(
                                                    Color.parseColor(
                                                        "#7A5CA7"
                                                    )
                                                )
                                                break
                                            }
                                        } else {
                                            // Non-matching band: status off, plain text, and the
                                            // return slider follows inside the delivery window,
                                            // exactly as in the today branch.
                                            Global.userBooking.dilveryChargesBookingStatus = (
                                                false
                                            )
                                            deliverTimeSeekbar?.setIndicatorTextFormat(
                                                handleUpdate(
                                                    seekParams.progress,
                                                    is24HourFormat = false,
                                                    deliveryTime = true
                                                ),
                                                R.color.dark_shade
                                            )
                                            deliverTimeSeekbar?.setmIndicatorColor(
                                                Color.parseColor(
                                                    "#7A5CA7"
                                                )
                                            )

                                            // extra check
                                            if (startTimeValue <= seekParams.progress && seekParams.progress <= endTimeValue) {
                                                returnTimeSeekbar?.setProgress(seekParams.progress)
                                            }
                                        }
                                    }
                                }

                                // Unlike the today branch, this one sets bookingAllowed and clears
                                // the charge status explicitly when there are no surge bands.
                                if (meModels.size == 0) {
                                    if (!closeTimeStatus) {
                                        bookingAllowed = true
                                        Global.userBooking.dilveryChargesBookingStatus = false
                                        deliverTimeSeekbar?.setIndicatorTextFormat(
                                            handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = true
                                            ),
                                            R.color.dark_shade
                                        )
                                        deliverTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )


                                        // extra check
                                        if (startTimeValue <= seekParams.progress && seekParams.progress <= endTimeValue) {
                                            returnTimeSeekbar?.setProgress(seekParams.progress)
                                        }
                                    } else {
                                        bookingAllowed = false
                                        deliverTimeSeekbar?.setIndicatorTextFormat(
                                            handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = true
                                            ) + " " + getString(R.string.Locationclosed),
                                            R.color.dark_shade
                                        )
                                        deliverTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Outside the window for a delivery: the text points to self
                                // pickup when a self-pickup location is available.
                                if (LocationAndTimeAC.selfPickUpAvailable) {
                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                        handleUpdate(
                                            seekParams.progress,
                                            is24HourFormat = false,
                                            deliveryTime = true
                                        ) + getString(R.string.SelfPickuponly),
                                        R.color.dark_shade
                                    )
                                    deliverTimeSeekbar?.setmIndicatorColor(
                                        Color.parseColor(
                                            "#7A5CA7"
                                        )
                                    )
                                } else {
                                    deliverTimeSeekbar?.setIndicatorTextFormat(
                                        handleUpdate(
                                            seekParams.progress,
                                            is24HourFormat = false,
                                            deliveryTime = true
                                        ) + getString(R.string.DeliverynotAvailable),
                                        R.color.dark_shade
                                    )
                                    deliverTimeSeekbar?.setmIndicatorColor(
                                        Color.parseColor(
                                            "#7A5CA7"
                                        )
                                    )
                                }
                            }
                        } else {
                            // Not today, with a self-pickup or airport ID. Only closed bands are
                            // checked and no delivery charge applies. The return slider follows
                            // inside the return window.
                            if (seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue) {
                                bookingAllowed = true

                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = true
                                    ),
                                    R.color.dark_shade
                                )

                                for (model in closeModels) {
                                    if (seekParams.progress > model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                        closeTimeStatus = true
                                        bookingAllowed = false
                                        deliverTimeSeekbar?.setIndicatorTextFormat(
                                            handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = true
                                            ) + " " + getString(R.string.Locationclosed),
                                            R.color.dark_shade
                                        )
                                        deliverTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )
                                        break
                                    }
                                }

                                if (startTimeValueReturn <= seekParams.progress && seekParams.progress <= endTimeValueReturn) {
                                    returnTimeSeekbar?.setProgress(seekParams.progress)
                                }
                            } else {
                                // Outside the window at a pickup or airport location the text
                                // always says "location closed", whether or not self pickup is
                                // available.
                                deliverTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = true
                                    ) + " " + getString(R.string.Locationclosed),
                                    R.color.dark_shade
                                )
                                deliverTimeSeekbar?.setmIndicatorColor(
                                    Color.parseColor(
                                        "#7A5CA7"
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // No dates picked yet: the text asks for delivery and return dates, and no
                    // flag changes.
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            seekParams.progress,
                            is24HourFormat = false,
                            deliveryTime = true
                        ) + getString(R.string.selectdeliveryreturndates),
                        R.color.dark_shade
                    )
                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                }
                // A clock-tick haptic on every seek event that gets this far. Position 96 returned
                // earlier and gets none.
                deliverTimeSeekbar?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            // Checks the released position. The day count is refreshed first, so the booking's
            // noOfDays matches the current dates before any dialog appears.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                countNoDays()
                if (isDatesAreSelected) {
                    if (isToday) {

                        // Today, before the earliest allowed position (opening time, or the
                        // current time plus the buffer). A past-time alert puts the slider back to
                        // that position when dismissed.
                        if (seekBar.progress < startTimeValue) {
                            val noRunnable = Runnable { deliverTimeSeekbar?.progress = startTimeValue }
                            Global.showBasicAlert(
                                context,
                                R.drawable.info,
                                getString(R.string.Pastdatetime),
                                getString(R.string.Pastdatetimecannotbeselected),
                                false,
                                noRunnable
                            )
                        } else if (seekBar.progress > endTimeValue && !statusSeekbarView) {

                            // "Yes" moves the slider back to the start and asks the host for
                            // another delivery location; "No" only moves it back.
                            var okayRunnable = Runnable {
                                deliverTimeSeekbar?.progress = startTimeValue
                                listener!!.onFragmentInteraction(Uri.parse("DELIVER_TIME_SELF"))
                            }
                            var noRunnable = Runnable { deliverTimeSeekbar?.progress = startTimeValue }
                            cityWiseDeliveryTab(
                                okayRunnable,
                                noRunnable,
                                getString(R.string.Thelocationisclosedatthistime),
                                getString(R.string.Wouldyouliketoselectadifferentlocation)
                            )

                        }
                    } else {
                        // Other days: any position outside the window gets a dialog. Pickup and
                        // airport bookings get a direct yes/no, while delivery goes through the
                        // city's rental type rules in cityWiseDeliveryTab.
                        if (seekBar.progress < startTimeValue || seekBar.progress > endTimeValue) {
                            val okayRunnable = Runnable {
                                deliverTimeSeekbar?.progress = startTimeValue
                                listener!!.onFragmentInteraction(Uri.parse("DELIVER_TIME_SELF"))
                            }

                            val noRunnable = Runnable { deliverTimeSeekbar?.progress = startTimeValue }
                            if (locationAC!!.booking.selfPickupID > 0 || locationAC!!.booking.airportID > 0) {
                                Global.showBasicAlertV3(
                                    context,
                                    R.drawable.info,
                                    getString(R.string.Thelocationisclosedatthistime),
                                    getString(R.string.Wouldyouliketoselectadifferentlocation),
                                    getString(R.string.yes),
                                    getString(R.string.no),
                                    false,
                                    okayRunnable,
                                    noRunnable
                                )
                            } else {
                                if (!statusSeekbarView) {
                                    cityWiseDeliveryTab(
                                        okayRunnable,
                                        noRunnable,
                                        getString(R.string.Deliveryisnotpossibleatthistime),
                                        getString(R.string.Wouldyouliketoselectaselfpickuplocation)
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Released before dates were picked: an info alert only, and the slider stays
                    // where it was dropped.
                    Global.showBasicAlert(
                        context, R.drawable.info, getString(R.string.selectDates),
                        getString(R.string.pleaseselectthedeliveryandreturndatesfirst),
                        false, null
                    )
                }
            }
        })

        // Return slider listener. It mirrors the delivery one without surge bands or delivery
        // charges, so it only decides the text and bookingAllowedReturn.
        returnTimeSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Same bump as on the delivery slider: a return closing position of 94 becomes 95.
                if (endTimeValueReturn == 94) {
                    endTimeValueReturn++
                    endTimeValueReturn
                }
                if (isDatesAreSelected) {
                    returnTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            seekParams.progress,
                            is24HourFormat = false,
                            deliveryTime = false
                        ),
                        R.color.dark_shade
                    )

                    // Return at the customer's address, meaning there is neither a self-return ID
                    // nor an airport return ID.
                    if (locationAC!!.booking.selfReturnID <= 0 && locationAC!!.booking.airportReturnID <= 0) {
                        if (seekParams.progress >= startTimeValueReturn && seekParams.progress <= endTimeValueReturn) {
                            bookingAllowedReturn = true
                            // A window of 0 to 0 means return is closed that day. Position 0 lands
                            // here because it lies inside that window of one position.
                            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                                bookingAllowedReturn = false
                                if (LocationAndTimeAC.selfReturnAvailable) {
                                    returnTimeSeekbar?.setIndicatorTextFormat(
                                        handleUpdate(
                                            seekParams.progress,
                                            is24HourFormat = false,
                                            deliveryTime = false
                                        ) +
                                                " " + context!!.getString(R.string.SelfReturnonly),
                                        R.color.dark_shade
                                    )
                                } else {
                                    returnTimeSeekbar?.setIndicatorTextFormat(
                                        handleUpdate(
                                            seekParams.progress,
                                            is24HourFormat = false,
                                            deliveryTime = false
                                        ) +
                                                " " + getString(R.string.Returnnotavailable),
                                        R.color.dark_shade
                                    )
                                }
                            } else {
                                returnTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = false
                                    ),
                                    R.color.dark_shade
                                )

                                // Strict bounds here. The location branch below uses inclusive
                                // bounds, so band edges count as closed only there.
                                for (model in closeReturnModels) {
                                    if (seekParams.progress > model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                        bookingAllowedReturn = false
                                        returnTimeSeekbar?.setIndicatorTextFormat(
                                            handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = false
                                            ) + " " + getString(R.string.Locationclosed),
                                            R.color.dark_shade
                                        )
                                        returnTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                                        break
                                    }
                                }
                            }
                        } else {
                            // Outside the return window at an address: self return is offered when
                            // it is available.
                            bookingAllowedReturn = false
                            if (LocationAndTimeAC.selfReturnAvailable) {
                                returnTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = false
                                    ) +
                                            " " + getString(R.string.SelfReturnonly),
                                    R.color.dark_shade
                                )
                            } else {
                                returnTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = false
                                    ) +
                                            " " + getString(R.string.Returnnotavailable),
                                    R.color.dark_shade
                                )
                            }
                        }
                    } else {
                        // Return to a self-return or airport location.
                        if (seekParams.progress >= startTimeValueReturn && seekParams.progress <= endTimeValueReturn) {
                            bookingAllowedReturn = true
                            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                                bookingAllowedReturn = false
                                if (LocationAndTimeAC.selfReturnAvailable) {
                                    returnTimeSeekbar?.setIndicatorTextFormat(
                                        handleUpdate(
                                            seekParams.progress,
                                            is24HourFormat = false,
                                            deliveryTime = false
                                        ) +
                                                " " + getString(R.string.SelfReturnonly),
                                        R.color.dark_shade
                                    )
                                } else {
                                    returnTimeSeekbar?.setIndicatorTextFormat(
                                        handleUpdate(
                                            seekParams.progress,
                                            is24HourFormat = false,
                                            deliveryTime = false
                                        ) +
                                                " " + getString(R.string.Returnnotavailable),
                                        R.color.dark_shade
                                    )
                                }
                            } else {
                                returnTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        is24HourFormat = false,
                                        deliveryTime = false
                                    ),
                                    R.color.dark_shade
                                )

                                for (model in closeReturnModels) {
                                    // Inclusive bounds: for a band (60, 64), positions 60 and 64
                                    // are both closed here.
                                    if (seekParams.progress >= model.pairvalue?.first!! && seekParams.progress <= model.pairvalue?.second!! || model.extraProgress) {
                                        bookingAllowedReturn = false
                                        returnTimeSeekbar?.setIndicatorTextFormat(
                                            (handleUpdate(
                                                seekParams.progress,
                                                is24HourFormat = false,
                                                deliveryTime = false
                                            ) +
                                                    " " + getString(R.string.Locationclosed)),
                                            R.color.dark_shade
                                        )
                                        returnTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                                        break
                                    }
                                }
                            }
                        } else {
                            // Outside the window at a location: "location closed", with no
                            // self-return hint.
                            bookingAllowedReturn = false
                            returnTimeSeekbar?.setIndicatorTextFormat(
                                (handleUpdate(
                                    seekParams.progress,
                                    is24HourFormat = false,
                                    deliveryTime = false
                                ) +
                                        " " + getString(R.string.Locationclosed)),
                                R.color.dark_shade
                            )
                        }
                    }
                } else {
                    // No dates picked: the text asks for dates, and the flags are not touched.
                    returnTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            seekParams.progress,
                            is24HourFormat = false,
                            deliveryTime = false
                        ) +
                                getString(R.string.selectdeliveryreturndates),
                        R.color.dark_shade
                    )
                }
                returnTimeSeekbar?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            // Any released position outside the return window opens a dialog. Both choices reset
            // the slider to the window start, and on a closed day they keep return blocked.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                if (isDatesAreSelected) {
                    if (seekBar.progress < startTimeValueReturn || seekBar.progress > endTimeValueReturn) {
                        val okayRunnable = Runnable {
                            returnTimeSeekbar?.progress = startTimeValueReturn
                            listener!!.onFragmentInteraction(Uri.parse("RETURN_TIME_SELF"))
                            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                                bookingAllowedReturn = false
                            }
                        }

                        val noRunnable = Runnable {
                            returnTimeSeekbar?.progress = startTimeValueReturn
                            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                                bookingAllowedReturn = false
                            }
                        }
                        // Location returns ask for a different location, and address returns ask
                        // for a self-return location. Both go through cityWiseReturnTab, which may
                        // show an info alert instead of the yes/no dialog.
                        if (locationAC!!.booking.selfReturnID > 0 || locationAC!!.booking.airportReturnID > 0) {
                            cityWiseReturnTab(
                                okayRunnable,
                                noRunnable,
                                getString(R.string.Thelocationisclosedatthistime),
                                getString(R.string.Wouldyouliketoselectadifferentlocation)
                            )
                        } else {
                            cityWiseReturnTab(
                                okayRunnable,
                                noRunnable,
                                getString(R.string.Carcannotbecollectedatthistime),
                                getString(R.string.Wouldyouliketoselectaselfreturnlocation)
                            )
                        }
                    }
                } else {
                    Global.showBasicAlert(
                        context, R.drawable.info,
                        getString(R.string.selectDates),
                        getString(R.string.pleasrselectretriundatefirt),
                        false, null
                    )
                }

            }
        })

        return rootView.root
    }

    /**
     * A 200 ms buzz when the device has a vibrator: a one-shot effect on API 26 and above, and
     * below that the pattern API with no delay, 200 ms on and no repeat. The cast throws if the
     * fragment has no context.
     */
    fun vibrate() {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (v.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(
                    VibrationEffect.createOneShot(
                        200,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                v.vibrate(longArrayOf(0, 200), -1)
            }
        }
    }

    /**
     * Parses a JSON array into SearchDataView objects with Gson. The anonymous TypeToken subclass
     * keeps the List element type that erasure would otherwise lose.
     */
    private fun getDataList(jsonString: String): List<SearchDataView> {
        val gson = Gson()
        val listType: Type = object : TypeToken<List<SearchDataView>>() {}.type
        return gson.fromJson(jsonString, listType)
    }

    /**
     * Does work only when MainActivity.fromMonthlySubscriptionAC is set. It builds the range from
     * the booking's current return date to the new return date chosen in MonthlySubscriptionAC. On
     * the monthly booking screen it also writes those dates into the booking, moves cal and
     * returnTimeProgress to the booking's return time, and sets up both sliders.
     */
    fun dateAndTimeSetCalander() {
        fun refresh() {
            if (MainActivity.fromMonthlySubscriptionAC) {
                val newReturnDate = MonthlySubscriptionAC.newReturnDateString
                // Both date strings are split as day/month/year. Calendar months are zero-based,
                // hence the minus 1. The time of day stays as getInstance() set it.
                val endDateTime = newReturnDate.split("/")
                val mCal1 /*new return date*/ = Calendar.getInstance()
                mCal1.set(Calendar.DAY_OF_MONTH, endDateTime[0].toInt())
                mCal1.set(Calendar.MONTH, endDateTime[1].toInt() - 1)
                mCal1.set(Calendar.YEAR, endDateTime[2].toInt())

                val defaultMinReturnDate: String = Global.addDays(Global.booking.returnDateString, 0)!!
                val mCal2 /*current return date of the booking*/ = Calendar.getInstance()
                val newReturnDateTime = defaultMinReturnDate.split("/")
                mCal2[Calendar.DAY_OF_MONTH] = newReturnDateTime[0].toInt()
                mCal2[Calendar.MONTH] = newReturnDateTime[1].toInt() - 1
                mCal2[Calendar.YEAR] = newReturnDateTime[2].toInt()

                // monthlybookingscreen is read with !!, so it must have been set before this page
                // opens from that flow.
                if (MonthlySubscriptionAC.monthlybookingscreen!!) {
                    isDatesAreSelected = true
                    val c = Calendar.getInstance()
                    c.add(Calendar.YEAR, 1)


                    // The booking's current return date is written as the delivery date and the
                    // new date as the return date, so the range and its prices cover only the
                    // extension.
                    setDeliverReturnDate(mCal2, mCal1)
                    val sdf = SimpleDateFormat("dd/MM/yyyy")
                    val datedel = sdf.parse(Global.userBooking.deliveryDateString)
                    val datere = sdf.parse(Global.userBooking.returnDateString)

                    // "EEEE" is pinned to English, as is the time parse below, so the day name
                    // handed to the slider setters matches their English day names.
                    val format: DateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH) // get day of week
                    // The day names are computed from Global.userBooking's date strings, not from
                    // the calendars passed to setDeliverReturnDate just above.
                    var dayd = format.format(datedel)
                    var dayre = format.format(datere)
                    Log.d("TAG", "dateandtimesetcalander: $dayd")

                    val str = Global.booking.returnTimeString

                    // Return time as HH:mm. Date.hours and Date.minutes read it back in the
                    // default time zone, which is also the zone parse used.
                    val date: Date = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(str)

                    // Sets year, month and day to 0 and the clock to the return time. onCreateView
                    // reads currentHour and currentMinute from this cal afterwards.
                    cal.set(0, 0, 0, date.hours, date.minutes)

                    val hours = date.hours
                    val minutes = date.minutes
                    cal.set(Calendar.HOUR_OF_DAY, hours)
                    cal.set(Calendar.MINUTE, minutes)

                    // Slider position of the return time. On this screen setSliderReturnTime moves
                    // both sliders to it, and setSliderDeliverTime starts from it.
                    returnTimeProgress = GenUtil.getSliderTimeValue(hours, minutes)
                    // Slider setup errors are dropped, and the sliders keep whatever they had.
                    try {
                       setSliderDeliverTime(dayd)
                    } catch (e: Exception) {
                    }


                    try {
                       setSliderReturnTime(dayre)
                    } catch (e: Exception) {
                    }
                }

                Log.d("TAG", "setSelectedDateRange: $defaultMinReturnDate, $newReturnDate")
            }
        }
        refresh()
    }


    /**
     * Chooses the dialog for a return outside opening hours from the return city's rental type
     * with id 1, not the current rental type. With no rental types nothing is shown. The yes/no
     * dialog with the given texts appears when return_ is 0, or when both flags are 0. When return
     * is possible but return_selfPickup is 0, an info alert appears and refresh resets the slider.
     */
    fun cityWiseReturnTab(runnable: Runnable, runnable2: Runnable, title: String, mxg: String) {

        // Reset used by the info alert: back to the start of the return window, and return stays
        // blocked on a closed day.
        val refresh = Runnable {
            returnTimeSeekbar?.setProgress(startTimeValueReturn.toFloat())

            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                bookingAllowedReturn = false
            }
        }

        if (locationAC?.returnCity?.rentalTypes?.isNotEmpty() == true) {

            var type = locationAC?.returnCity?.rentalTypes?.filter {
                it.rental_type_id == 1}?.firstOrNull()

            if (type != null &&(type.return_ != 0 || type.return_selfPickup != 0)) {

                if (type != null && type.return_ == 0) {
                    Global.showBasicAlertV3(context, R.drawable.info, title, mxg, getString(
                        R.string.yes
                    ), getString(R.string.no), false, runnable, runnable2)

                } else {

                    if (type != null && type.return_selfPickup == 0) {
                        Global.showBasicAlert(
                            requireContext(),
                            R.drawable.info,
                            getString(R.string.web_server_down_title),
                            getString(R.string.Carcannotbecollectedatthistime),
                            false,
                            refresh
                        )

                    } else {
                        Global.showBasicAlertV3(context, R.drawable.info, title, mxg, getString(
                            R.string.yes
                        ), getString(R.string.no), false, runnable, runnable2)
                    }

                }
            } else {
                Global.showBasicAlertV3(context, R.drawable.info, title, mxg, getString(
                    R.string.yes
                ), getString(R.string.no), false, runnable, runnable2)

            }

        }
    }


    /**
     * Delivery counterpart, using the delivery city's rental type with id 1. When delivery is 0,
     * or when both flags are set, the fixed "location closed, choose another" texts are used
     * rather than the given ones. When delivery is possible but delivery_selfPickup is 0, an info
     * alert appears whose refresh moves the slider to startTimeValue. When neither flag is set,
     * the given title and body are shown. No matching type shows nothing.
     */
    fun cityWiseDeliveryTab(runnable: Runnable, runnable2: Runnable, title: String, body: String) {
        val refresh = Runnable {
            deliverTimeSeekbar?.setProgress(startTimeValue.toFloat())
        }
        locationAC?.deliverCity?.rentalTypes?.let { rentalTypes ->
            val filterList = rentalTypes.filter { it.rental_type_id == 1 }


            if (filterList.isNotEmpty()) {
                var type = filterList.get(0)
                if (type.delivery != 0 || type.delivery_selfPickup != 0) { // delivery and delivery_pickup available


                    if (type.delivery == 0) { // delivery not possible
                        Global.showBasicAlertV3(context,
                            R.drawable.info, getString(R.string.Thelocationisclosedatthistime),getString(R.string.Wouldyouliketoselectadifferentlocation),getString(R.string.yes), getString(R.string.no), false, runnable, runnable2)

                    } else {
                        if (type.delivery_selfPickup == 0) { // self pickup unavailable.

                            Global.showBasicAlert(requireContext(),
                                R.drawable.info,
                                getString(R.string.web_server_down_title),
                                getString(R.string.Deliveryisnotpossibleatthistime),
                                false,
                                refresh)

                        } else { // both available
                            Global.showBasicAlertV3(context,
                                R.drawable.info, getString(R.string.Thelocationisclosedatthistime),getString(R.string.Wouldyouliketoselectadifferentlocation),getString(R.string.yes), getString(R.string.no), false, runnable, runnable2)
                        }
                    }
                } else { // delivery and delivery_pickup not available
                    Global.showBasicAlertV3(context, R.drawable.info, title, body, getString(
                        R.string.yes
                    ), getString(R.string.no), false, runnable, runnable2)
                }
            } else
                Unit
        }
    }

    /**
     * Sets up the delivery slider for a day name. It takes the opening window from the self-pickup
     * location or from the delivery city's rental type, moves the start past the current time and
     * buffer when the date is today, and rebuilds the closed bands. For delivery with an active
     * surge tier it also rebuilds the surge bands, then repaints the track and places the slider
     * with the right text and bookingAllowed. Callers wrap it in try because it throws when data
     * is missing.
     */
    fun setSliderDeliverTime(deliveryDay: String) {
        val mycity = java.util.ArrayList<RentalType>()
        // Rental types of the delivery city that match the current rental type. get(0) below
        // throws IndexOutOfBoundsException when none match.
        for (i in Global.deliverCity.rentalTypes) {
            if (i.rental_type_id == Global.rentalType.rental_type_id) {
                mycity.add(i)
            }
        }
        val mcityType: RentalType = mycity.get(0)
        // Stays unassigned when self pickup is on but the booking has no selfPickupLocation.
        // Reading it below then throws UninitializedPropertyAccessException.
        lateinit var timingsDayWise: Pair<String, String>
        val deliverCitySelectedRental: ArrayList<Day>?
        if (locationAC!!.booking.selfPickupStatus == 1) {
            val selfPickupLocation = locationAC!!.booking.selfPickupLocation
            if (selfPickupLocation != null) {
                timingsDayWise = GenUtil.getOpenCloseTime(deliveryDay,
                    DayTimings(
                        selfPickupLocation.friday_open_time,
                        selfPickupLocation.friday_close_time,
                        selfPickupLocation.sat_open_time,
                        selfPickupLocation.sat_close_time,
                        selfPickupLocation.sun_open_time,
                        selfPickupLocation.sun_close_time,
                        selfPickupLocation.mon_open_time,
                        selfPickupLocation.mon_close_time,
                        selfPickupLocation.tues_open_time,
                        selfPickupLocation.tues_close_time,
                        selfPickupLocation.wed_open_time,
                        selfPickupLocation.wed_close_time,
                        selfPickupLocation.thur_open_time, selfPickupLocation.thur_close_time))
            }
            // Closed bands come from the same source as the window: the location's days or the
            // rental type's days.
            deliverCitySelectedRental = selfPickupLocation?.days
        } else {
            timingsDayWise = GenUtil.getOpenCloseTime(deliveryDay,
                mcityType.let {
                    DayTimings(
                        it.friday_open_time,
                        it.friday_close_time,
                        it.sat_open_time,
                        it.sat_close_time,
                        it.sun_open_time,
                        it.sun_close_time,
                        it.mon_open_time,
                        it.mon_close_time,
                        it.tues_open_time,
                        it.tues_close_time,
                        it.wed_open_time,
                        it.wed_close_time,
                        it.thur_open_time,
                        it.thur_close_time)
                })
            deliverCitySelectedRental = mcityType.days
        }
        this.startTimeValue = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
        this.endTimeValue = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()
        // Earliest position before buffers: the booking's return time on the monthly booking
        // screen, otherwise the current time.
        var startValue = if (MonthlySubscriptionAC.Companion.monthlybookingscreen!!) {
            returnTimeProgress
        } else {
            GenUtil.getSliderTimeValue(currentHour, currentMinute)
        }
        // Adds 1, 2 or 3 steps for minutes past 15, 30 or 45; for example, minute 40 adds 2. The
        // monthly booking screen also takes the step from currentMinute.
        if (currentMinute > 45) {
            startValue = startValue + 3
        } else if (currentMinute > 30) {
            startValue = startValue + 2
        } else if (currentMinute > 15) {
            startValue = startValue + 1
        }
        if (isToday) {
            // Today with a self-pickup or airport ID: the start becomes the later of opening time
            // and the earliest time, and the buffer is added on top. Example: opening 36, earliest
            // 20 and a buffer of 4 steps give 40.
            if (locationAC?.booking?.selfPickupID!! > 0 || locationAC?.booking?.airportID!! > 0) {
                // pickup hour
                if (startTimeValue < startValue) {
                    startTimeValue = startValue.toInt()
                }
                if (locationAC!!.booking.selfPickupID > 0 || locationAC?.booking?.airportID!! > 0) {
                    // Buffer overrides are written into the rental type object held in
                    // Global.deliverCity, so the change outlives this call.
                    if(statusBufferTime){
                        val weeklyBufferValue = weeklyBuffer
                        val monthlyBufferValue = monthlyBuffer
                        val dailyBufferValue = DailyBuffer
                        mcityType.weekly_pickup_buffer = weeklyBufferValue
                        mcityType.monthly_pickup_buffer = monthlyBufferValue
                        mcityType.selfPickupBufferTime = dailyBufferValue
                    }
                    // Buffer minutes are turned into 15-minute slider steps
                    var bufferTimeHours : Int
                    // 7 to 29 days use the weekly buffer. 29 is caught here, so the monthly branch
                    // applies from 30 days. Example: 50 minutes gives 50 / 60 × 4 = 3.33, rounded
                    // up to 4 steps.
                    if (countofdays!! >= 7 && countofdays!! < 30){
                        val weeklyHours = mcityType.weekly_pickup_buffer / 60.0
                        bufferTimeHours = ceil(weeklyHours * 4).toInt()
                        Log.d("TAG", "setSliderDeliverTime: $countofdays")
                        Global.userBooking.deliveryBuffer = mcityType.weekly_pickup_buffer
                        // A positive booking-level minimum replaces the rental type value.
                        // deliveryBuffer records the minutes actually used.
                        if (locationAC!!.booking.weeklyBuffermin > 0){
                            val weeklyMinHours = locationAC!!.booking.weeklyBuffermin / 60.0
                            bufferTimeHours = ceil(weeklyMinHours * 4).toInt()
                            Global.userBooking.deliveryBuffer = locationAC!!.booking.weeklyBuffermin
                        }
                    }else if (countofdays!! >= 29){
                        val monthlyHours = mcityType.monthly_pickup_buffer / 60.0
                        bufferTimeHours = ceil(monthlyHours * 4).toInt()
                        Log.d("TAG", "setSliderDeliverTime: $countofdays")
                        Global.userBooking.deliveryBuffer = mcityType.monthly_pickup_buffer
                        if (locationAC!!.booking.monthlyBufferMin > 0){
                            val monthlyMinHours = locationAC!!.booking.monthlyBufferMin / 60.0
                            bufferTimeHours = ceil(monthlyMinHours * 4).toInt()
                            Global.userBooking.deliveryBuffer = locationAC!!.booking.monthlyBufferMin
                        }
                    }else{
                        // Daily lengths use the self-pickup buffer when a pickup ID is set and the
                        // delivery buffer for airport bookings; a positive booking daily minimum
                        // then replaces either.
                        if (locationAC?.booking?.selfPickupID!! > 0){
                            Log.d("TAG", "setSliderDeliverTime: $countofdays")
                            bufferTimeHours = ceil(mcityType.selfPickupBufferTime / 60.0 * 4).toInt()
                            Global.userBooking.deliveryBuffer = mcityType.selfPickupBufferTime
                        }else{
                            Log.d("TAG", "setSliderDeliverTime: $countofdays")
                            bufferTimeHours = ceil(mcityType.deliveryBufferTime / 60.0 * 4).toInt()
                            Global.userBooking.deliveryBuffer = mcityType.deliveryBufferTime
                        }
                        if (locationAC!!.booking.dailyBufferMin > 0){
                            val dailyHours = locationAC!!.booking.dailyBufferMin / 60.0
                            bufferTimeHours = ceil(dailyHours * 4).toInt()
                            Global.userBooking.deliveryBuffer = locationAC!!.booking.dailyBufferMin
                        }
                    }
                    // The buffer is added after taking the maximum with the earliest time, so even
                    // a start at opening time gets the full buffer.
                    startTimeValue += bufferTimeHours
                }
            } else {
                // delivery hour
                if(statusBufferTime){
                    // Delivery uses the same override fields, written into the delivery buffer
                    // fields of the rental type instead.
                    val weeklyBufferValue = weeklyBuffer
                    val monthlyBufferValue = monthlyBuffer
                    val dailyBufferValue = DailyBuffer
                    mcityType.weekly_delivery_buffer = weeklyBufferValue
                    mcityType.monthly_delivery_buffer = monthlyBufferValue
                    mcityType.deliveryBufferTime = dailyBufferValue
                }
                var bufferTimeHours : Int
                // Same tiering and override rules as the pickup path, using the delivery buffers.
                if (countofdays!! >= 7 && countofdays!! < 30){
                    val weeklyHours = mcityType.weekly_delivery_buffer / 60.0
                    bufferTimeHours = ceil(weeklyHours * 4).toInt()
                    Log.d("TAG", "setSliderDeliverTime: $countofdays")
                    Global.userBooking.deliveryBuffer = mcityType.weekly_delivery_buffer
                    if (locationAC!!.booking.weeklyBuffermin > 0){
                        val weeklyMinHours = locationAC!!.booking.weeklyBuffermin / 60.0
                        bufferTimeHours = ceil(weeklyMinHours * 4).toInt()
                        Global.userBooking.deliveryBuffer = locationAC!!.booking.weeklyBuffermin
                    }
                }else if (countofdays!! >= 29) {
                    val monthlyHours = mcityType.monthly_delivery_buffer / 60.0
                    bufferTimeHours = ceil(monthlyHours * 4).toInt()
                    Log.d("TAG", "setSliderDeliverTime: $countofdays")
                    Global.userBooking.deliveryBuffer = mcityType.monthly_delivery_buffer
                    if (locationAC!!.booking.monthlyBufferMin > 0){
                        val monthlyMinHours = locationAC!!.booking.monthlyBufferMin / 60.0
                        bufferTimeHours = ceil(monthlyMinHours * 4).toInt()
                        Global.userBooking.deliveryBuffer = locationAC!!.booking.monthlyBufferMin
                    }
                }else{
                    if (locationAC?.booking?.selfPickupID!! > 0){
                        Log.d("TAG", "setSliderDeliverTime: $countofdays")
                        bufferTimeHours = ceil(mcityType.selfPickupBufferTime / 60.0 * 4).toInt()
                        Global.userBooking.deliveryBuffer = mcityType.selfPickupBufferTime
                    }else{
                        Log.d("TAG", "setSliderDeliverTime: $countofdays")
                        bufferTimeHours = ceil(mcityType.deliveryBufferTime / 60.0 * 4).toInt()
                        Global.userBooking.deliveryBuffer = mcityType.deliveryBufferTime
                    }
                    if (locationAC!!.booking.dailyBufferMin > 0){
                        val dailyHours = locationAC!!.booking.dailyBufferMin / 60.0
                        bufferTimeHours = ceil(dailyHours * 4).toInt()
                        Global.userBooking.deliveryBuffer = locationAC!!.booking.dailyBufferMin
                    }
                }
                // For delivery the buffer is added to the earliest time, not to the opening time.
                // Example: opening 36, earliest 40 and a buffer of 6 steps (90 minutes) give 46;
                // with earliest 20 the start stays at 36.
                startValue = (startValue.toInt() + bufferTimeHours).toFloat()
                if (startTimeValue < startValue) {
                    startTimeValue = startValue.toInt()
                }
            }
        }

        // Closed bands are rebuilt here because the track colours and the placement below read
        // them.
        multiCloseTime(deliverCitySelectedRental, deliveryDay)
        // Surge bands apply to delivery only, with the same tiers as itemClicked: 3 at any length,
        // 2 under 30 days, 1 under 7 days. Without a tier that covers the length, meModels is
        // emptied, so no delivery charge is shown.
        if (locationAC?.booking?.selfPickupStatus != 1) {
            if (LocationAndTimeAC.Companion.surgeDeliveryValueStatus != null && LocationAndTimeAC.Companion.surgeDeliveryValueStatus == 3) {
                // startTimeValue is final at this point, which matters because updatesliderview
                // drops bands that end before it.
                upDateSliderDataWithSearchView(deliveryDay, searchSliderRate, mcityType)
            } else if (LocationAndTimeAC.Companion.surgeDeliveryValueStatus != null && LocationAndTimeAC.Companion.surgeDeliveryValueStatus == 2) {
                if (countofdays!! < 7) {
                    upDateSliderDataWithSearchView(deliveryDay, searchSliderRate, mcityType)
                } else if ( countofdays!! < 30) {
                    upDateSliderDataWithSearchView(deliveryDay, searchSliderRate, mcityType)
                } else {
                    meModels.clear()
                }
            } else if (LocationAndTimeAC.Companion.surgeDeliveryValueStatus != null && LocationAndTimeAC.Companion.surgeDeliveryValueStatus == 1) {
                if (countofdays!!  < 7) {
                    upDateSliderDataWithSearchView(deliveryDay, searchSliderRate, mcityType)
                } else {
                    meModels.clear()
                }
            } else {
                meModels.clear()
            }
        }

        // Track colours, returned to the seekbar with true. startT and endT in the companion keep
        // the window painted last.
        deliverTimeSeekbar?.customSectionTrackColor { customSections: IntArray ->
            deliverTimeSeekbar?.clearFocus()
            startT = startTimeValue
            endT = endTimeValue
            // Closed day: positions 0 to 94 are grey and booking is blocked.
            if (startTimeValue ==0&&endTimeValue==0){
                for (index in 0..94) {
                    customSections[index] =
                        ContextCompat.getColor(requireContext(), R.color.ef_grey)
                }
                bookingAllowed  = false
            }else{
                // Open hours are painted white only when the window is not reversed.
                if (startTimeValue <= endTimeValue) {
                    for (index in startTimeValue..endTimeValue) {
                        customSections[index] = ContextCompat.getColor(requireContext(), R.color.white)
                    }
                }

                // Surge colouring applies to delivery only and needs at least one band.
                if (locationAC?.booking?.selfPickupStatus != 1&&meModels.size!=0) {
                    // A last band that reaches past 95 is replaced by band 94–95 with
                    // extraProgress set, keeping its charge and percentage. extraProgress makes
                    // the seek checks match that band at any position.
                    if (meModels[meModels.size-1].pairvalue!!.second > 95) {
                        meModels[meModels.lastIndex] =
                            PairModel().apply {
                                pairvalue = Pair(94, 95)
                                lockTime = false
                                extraProgress = true
                                valuedata  = meModels[meModels.lastIndex].valuedata
                                percentageData   = meModels[meModels.lastIndex].percentageData
                            }
                    }

                    for ((index, model) in meModels.withIndex()) {
                        for (position in meModels[index].pairvalue!!.first..meModels[index].pairvalue!!.second) {
                            // Bands that start at or after the closing position are not painted.
                            if (endT > meModels[index].pairvalue!!.first) {
                                if (meModels[index].valuedata == 0.0) {
                                    customSections[position] = ContextCompat.getColor(requireContext(), R.color.nodelivery)
                                }else{
                                    // Same percentage tiers as the indicator colours. A zero or
                                    // boundary percentage with a charge leaves the colour
                                    // underneath unchanged.
                                    if (meModels[index].percentageData > 0 && meModels[index].percentageData < 20.0) {
                                        customSections[position] = ContextCompat.getColor(requireContext(), R.color.line1)
                                    } else if (meModels[index].percentageData > 20 && meModels[index].percentageData < 40.0) {
                                        customSections[position] = ContextCompat.getColor(requireContext(), R.color.line2)
                                    } else if (meModels[index].percentageData > 40 && meModels[index].percentageData < 60.0) {
                                        customSections[position] = ContextCompat.getColor(requireContext(), R.color.line3)
                                    } else if (meModels[index].percentageData > 60 && meModels[index].percentageData < 80.0) {
                                        customSections[position] = ContextCompat.getColor(requireContext(), R.color.line4)
                                    } else if (meModels[index].percentageData > 80.0) {
                                        customSections[position] = ContextCompat.getColor(requireContext(), R.color.line5)
                                    }else if (meModels[index].percentageData < 0) {
                                        customSections[position] = ContextCompat.getColor(requireContext(), R.color.lowrate)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Closed bands are painted last, over the open and surge colours, for both delivery
            // and pickup.
            for ((index, model) in closeModels.withIndex()) {
                for (position in closeModels[index].pairvalue!!.first..closeModels[index].pairvalue!!.second) {
                    customSections[position] = ContextCompat.getColor(requireContext(), R.color.darkGray)
                }
            }
            return@customSectionTrackColor true
        }


        // Today: the slider is placed at the computed start.
        if (isToday) {
            var startTime =
                if (locationAC!!.booking.selfPickupID > 0 || locationAC!!.booking.airportID > 0) {
                    startTimeValue.toFloat()
                } else {
                    if (startTimeValue < startValue) {
                        val bufferTimeHours: Int = if (countofdays!! >= 7 && countofdays!! < 30){
                            Log.d("TAG", "setSliderDeliverTime: $countofdays")
                            ceil(mcityType.weekly_delivery_buffer / 60.0 * 4).toInt()
                        } else if (countofdays!! >= 29){
                            Log.d("TAG", "setSliderDeliverTime: $countofdays")
                            ceil(mcityType.monthly_delivery_buffer / 60.0 * 4).toInt()
                        }else {
                            Log.d("TAG", "setSliderDeliverTime: $countofdays")
                            ceil(mcityType.deliveryBufferTime / 60.0 * 4).toInt()
                        }
                        GenUtil.getSliderTimeValue(
                            currentHour + bufferTimeHours,
                            currentMinute)
                    } else {
                        startTimeValue.toFloat()
                    }

                }
            // A start past 94 leaves nothing today. It moves to 96, beyond the last step, which
            // the window check below treats as outside when closing is 95 or earlier.
            if (startTime > 94.0f){
                startTime = 96.0f
            }
            val st: Int = startTime.toInt()
            // Called for its side effect: the booking's delivery time is set to the start.
            handleUpdate(st, false,true)
            when {
                // With surge bands present, setsliderdelivery also sets the text, colour and
                // delivery charge for the start.
                meModels.size != 0 -> {
                    deliverTimeSeekbar?.setProgress(startTime)
                    setsliderdelivery(st)
                }
                else -> {
                    deliverTimeSeekbar?.setProgress(startTime)
                }
            }
            // Bands are checked in order; whenever the start lies within a band, both slider and
            // start jump to that band's end, so later bands are compared with the moved start.
            if (closeModels.size>0){
                for (model in closeModels){
                    if (startTime>=model.pairvalue?.first!! && startTime<=model.pairvalue?.second!!){
                        deliverTimeSeekbar?.setProgress(model.pairvalue?.second!!)
                        startTime = model.pairvalue?.second!!.toFloat()
                        deliverTimeSeekbar?.setIndicatorTextFormat(
                    "${handleUpdate(model.pairvalue?.second!!, false,true)}" + "",
                    R.color.dark_shade)
                    }
                }
            }
            // The text set here replaces what setsliderdelivery showed, so the charge text does
            // not stay on the indicator after placement.
            if (startTime < startTimeValue || startTime > endTimeValue) {
                bookingAllowed  = false
                deliverTimeSeekbar?.setIndicatorTextFormat(
                    handleUpdate(startTime.toInt(), false,true) +
                            getString(R.string.Deliverynotavailable),
                    R.color.dark_shade)
            } else {
                bookingAllowed  = true
                deliverTimeSeekbar?.setIndicatorTextFormat(
                    handleUpdate(startTime.toInt(), false,true) + "", R.color.dark_shade)
            }

        } else {
            // Other days: the slider starts at opening time with no buffer. Booking is allowed
            // here, and the check at the end blocks it on a closed day.
            bookingAllowed = true
            val st = startTimeValue
            when {
                meModels.size != 0 -> {
                    setsliderdelivery(startTimeValue)
                }
                else -> {
                    deliverTimeSeekbar?.setProgress(st)
                    // Without surge bands, a closed band that starts exactly at the opening
                    // position moves the slider to that band's end.
                    if (closeModels.size>0){
                        for (model in closeModels){
                            bookingAllowed = true
                            val pairvalue = model.pairvalue
                            if (pairvalue !=null && st == pairvalue.first){
                                deliverTimeSeekbar?.setProgress(model.pairvalue?.second!!)

                            }
                        }
                    }
                    else{
                        deliverTimeSeekbar?.setProgress(st)
                    }
                }
            }
            // Writes the opening time as the booking's delivery time.
            handleUpdate(startTimeValue, false,true)
            // Pickup and airport show "location closed" outside the window; delivery points to
            // self pickup when it is available.
            if (locationAC!!.booking.selfPickupID > 0 || locationAC!!.booking.airportID > 0) {
                if (st < startTimeValue || st > endTimeValue) {
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        "${handleUpdate(st, false,true)}" + " ${getString(R.string.Locationclosed)}",
                        R.color.dark_shade)
                } else {
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(st, false,true), R.color.dark_shade)
                }
            } else {
                if (st >= startTimeValue && st <= endTimeValue) {
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(st, false,true),
                        R.color.dark_shade)
                } else {
                    if (LocationAndTimeAC.Companion.selfPickUpAvailable ) {
                        deliverTimeSeekbar?.setIndicatorTextFormat(
                            handleUpdate(st, false,true) +
                                    getString(R.string.SelfPickuonly),
                            R.color.dark_shade)
                    }else{
                        deliverTimeSeekbar?.setIndicatorTextFormat(
                            handleUpdate(st, false,true) +
                                    getString(R.string.Deliverynotavailable),
                            R.color.dark_shade)
                    }
                }
            }

        }



        // Final guard: a closed day blocks delivery whatever the placement code above set.
        if (startTimeValue ==0&&endTimeValue==0){
            bookingAllowed  = false
        }

    }

    /**
     * Asks the server for buffer times on a background thread. The request uses the user id from
     * preferences (0 when absent), the car, whether this is self pickup, and the delivery
     * coordinates. statusBufferTime ends true for a successful reply whose body is null or has
     * status true, and false otherwise. HTTP errors are logged.
     */
    fun callBufferTimeApi() {
        // Cleared before each request.
        Global.userBooking.bufferTimeLookUpId = 0
        doAsync {
            activity!!.runOnUiThread { Loadershow.showprogress(requireContext()) }

            val response = try {
                // deliveryLatLong!! throws inside the try, so a missing location also ends with
                // statusBufferTime false and the loader hidden.
                apiService!!.getbufferTime(
                pref!!.getLong("USER_ID", 0),
                Global.userBooking.carSelected!!.carID,
                locationAC?.booking?.selfPickupStatus == 1,
                locationAC?.booking?.deliveryLatLong!!
            )
                .execute()
            } catch (e: Exception) {
                statusBufferTime = false
                Loadershow.hidedailog()
                return@doAsync
            }

            // A reply is accepted only with HTTP success and then, separately, a body that is
            // either absent or marked with status true.
            if (response.isSuccessful) {
                val webResponse: WebResponse<BufferTimeValue>? = response.body()
                if (webResponse == null || webResponse.status) {
                    uiThread {
                    }
                    statusBufferTime = true

                }else{
                    statusBufferTime = false

                }

                Loadershow.hidedailog()
            } else {
                statusBufferTime = false

                Loadershow.hidedailog()
                (requireContext().applicationContext as ApplicationClass).logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Delivery Locations - Get Locations - Api (/rental/car_area/)",
                    ""
                )
            }
        }
    }


    /**
     * Sets the indicator text, colour and delivery charge for position i from the surge bands. It
     * stops at the first band that contains i, either by the half-open bounds or by extraProgress.
     * Each band passed before the match resets the charge status, moves the delivery slider to i,
     * and, inside the delivery window, moves the return slider too.
     */
    private fun setsliderdelivery(
        i: Int
    ) {


        for (positionit in meModels) {
            if ((i >= positionit.pairvalue?.first!! && i < positionit.pairvalue!!.second) || positionit.extraProgress
            ) {
                Global.userBooking.dilveryChargesBookingStatus = true

                if (positionit.percentageData == 0) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                }

                // The indicator colour follows the surge percentage band of the matched slot
                if (positionit.valuedata == 0.0) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(i, false, true) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )
                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#35B435"))
                } else if (positionit.percentageData > 0 && positionit.percentageData < 20) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F6B173"))
                } else if (positionit.percentageData > 20 && positionit.percentageData < 40) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F5a262"))
                } else if (positionit.percentageData > 40 && positionit.percentageData < 60) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F78E43"))
                } else if (positionit.percentageData > 60 && positionit.percentageData < 80) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F67B2A"))
                } else if (positionit.percentageData > 80) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#F85F03"))
                } else if (positionit.percentageData < 0) {
                    Global.userBooking.dilveryChargesBooking = positionit.valuedata
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#BFE0B0"))
                } else {
                    Global.userBooking.dilveryChargesBookingStatus = false
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            i,
                            false,
                            true
                        ) + " " + getString(R.string.DeliveryChargedhs) + " " + Global.numberFormatValue.format(
                            positionit.valuedata
                        ), R.color.dark_shade
                    )

                    deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                }

                break

            } else {
                // With no matching band this runs for every band, so the end state is the plain
                // text with the slider at i.
                Global.userBooking.dilveryChargesBookingStatus = false
                deliverTimeSeekbar?.setIndicatorTextFormat(
                    "" + handleUpdate(i, false, true), R.color.dark_shade
                )
                deliverTimeSeekbar?.setmIndicatorColor(Color.parseColor("#7A5CA7"))
                deliverTimeSeekbar?.setProgress(i)
                if (startTimeValue <= i && i <= endTimeValue) {
                    returnTimeSeekbar?.setProgress(i)
                }

            }

        }
    }

    /**
     * Rebuilds meModels, the surge delivery bands, from the search rows whose day_name equals the
     * delivery day, with one band per timing of that row. It first clears the earlier bands and
     * resets the delivery charge and its status.
     */
    private fun upDateSliderDataWithSearchView(
        deliveryDay: String?,
        datalist: ArrayList<SearchDataView>?,
        deliverCitySelectedRental: RentalType?
    ) {
        datatimevalue.clear()
        meModels.clear()
        Global.userBooking.dilveryChargesBookingStatus = false
        Global.userBooking.dilveryChargesBooking = 0.0
        datalist?.forEachIndexed { newpositionit, searchDataViewIt ->
            datalist.get(newpositionit)?.timings?.forEachIndexed { positionit, timingsIt ->

                if (datalist.get(newpositionit)?.day_name == deliveryDay) {
                    // Turns the timing's open and close strings into a pair for the slider
                    // conversion in updatesliderview.
                    val timingsDayWise = GenUtil.daysandtime(
                        searchDataViewIt?.day_name,
                        timingsIt?.open_time,
                        timingsIt?.close_time
                    )
                    Log.d(
                        TAG,
                        "timingsDayWise: " + timingsDayWise
                    )

                    // Passes on this timing's charge, surge percent and airport rent;
                    // updatesliderview works out the band price from them.
                    updatesliderview(
                        datalist,
                        timingsDayWise, (datalist.get(newpositionit)?.timings?.size!! - 1), positionit,
                        timingsIt.delivry_charge,
                        timingsIt.surge_percent, timingsIt.AirportRent

                    )
                }

            }

        }
    }

    /**
     * Sets up the return slider for a day name. It takes the window from the self-return location
     * or the return city's rental type, puts the closed bands into closeReturnModels, paints the
     * track, places the slider, and sets the text and bookingAllowedReturn. No buffer or surge
     * applies. Like the delivery setter it throws when data is missing, and callers catch that.
     */
    fun setSliderReturnTime(returnDay: String) {
        lateinit var timingsDayWise: Pair<String, String>
        var daysList: ArrayList<Day>? = ArrayList()

        var otherSide: ArrayList<RentalType> = ArrayList()
        Global.returnCity.rentalTypes.forEach {
            if (it.rental_type_id == Global.rentalType.rental_type_id) {
                otherSide.add(it)
            }
        }
        // Throws IndexOutOfBoundsException when the return city has no type matching the current
        // rental type.
        val returnRentalType = otherSide[0]

        if (locationAC!!.booking.selfReturnStatus == 1) {
            // With self return on but no location, timingsDayWise is never assigned and the read
            // below throws; daysList stays empty.
            locationAC!!.booking.selfReturnLocation?.let {
                timingsDayWise = GenUtil.getOpenCloseTime(
                    returnDay, DayTimings(
                        it.friday_open_time,
                        it.friday_close_time,
                        it.sat_open_time,
                        it.sat_close_time,
                        it.sun_open_time,
                        it.sun_close_time,
                        it.mon_open_time,
                        it.mon_close_time,
                        it.tues_open_time,
                        it.tues_close_time,
                        it.wed_open_time,
                        it.wed_close_time,
                        it.thur_open_time,
                        it.thur_close_time
                    )
                )

                daysList = it.days

            }


        } else {
            timingsDayWise = GenUtil.getOpenCloseTime(
                returnDay, DayTimings(
                    returnRentalType.friday_open_time,
                    returnRentalType.friday_close_time,
                    returnRentalType.sat_open_time,
                    returnRentalType.sat_close_time,
                    returnRentalType.sun_open_time,
                    returnRentalType.sun_close_time,
                    returnRentalType.mon_open_time,
                    returnRentalType.mon_close_time,
                    returnRentalType.tues_open_time,
                    returnRentalType.tues_close_time,
                    returnRentalType.wed_open_time,
                    returnRentalType.wed_close_time,
                    returnRentalType.thur_open_time,
                    returnRentalType.thur_close_time
                )
            )

            daysList = returnRentalType.days
        }

        startTimeValueReturn = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
        endTimeValueReturn = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()


        // Closed return bands are rebuilt here because the track and the placement read them.
        multiCloseTimeReturn(daysList, returnDay)

        // Colour the track: grey when closed all day, white for open hours, dark grey for closed slots
        returnTimeSeekbar?.customSectionTrackColor {
            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {

                for (i in 0..94) {
                    it[i] = ContextCompat.getColor(requireContext(), R.color.ef_grey)
                }
                // This clears bookingAllowed, the delivery flag. bookingAllowedReturn is cleared
                // further down.
                bookingAllowed = false
            } else {
                for (i in startTimeValueReturn..endTimeValueReturn) {
                    it[i] = ContextCompat.getColor(requireContext(), R.color.white)
                }
            }
            for (i in closeReturnModels.indices) {
                for (i in closeReturnModels[i].pairvalue?.first!!..closeReturnModels[i].pairvalue?.second!!) {
                    it[i] = ContextCompat.getColor(requireContext(), R.color.darkGray)
                }

            }
            return@customSectionTrackColor true
        }

        var progress: Int? = null


        // Normal flow: the return slider starts at the return window start and moves to a band's
        // end when a closed band starts exactly there. progress keeps the window start for the
        // text and the booking time below.
        if (!MonthlySubscriptionAC.monthlybookingscreen!!) {
            progress = startTimeValueReturn
            returnTimeSeekbar?.setProgress(progress.toFloat())

            if (closeReturnModels.size > 0) {
                closeReturnModels.forEach { pairModel ->
                    if (pairModel.pairvalue != null && progress == pairModel.pairvalue?.first){
                        returnTimeSeekbar?.setProgress(pairModel.pairvalue?.second!!.toFloat())
                    }
                }
            }
        } else {
            // Monthly booking screen: both sliders go to the booking's return time.
            progress = returnTimeProgress.toInt()
            returnTimeSeekbar?.setProgress(returnTimeProgress)
            deliverTimeSeekbar?.setProgress(returnTimeProgress)
        }

        // Writes the return time into the booking.
        handleUpdate(progress,false,false)

        // Location returns say "location closed" outside the window; address returns mention self
        // return when it is available.
        if(locationAC!!.booking.selfReturnID>0 || locationAC!!.booking.airportReturnID>0){
            if (progress >= startTimeValueReturn && progress <= endTimeValueReturn) {
                bookingAllowedReturn = true
                returnTimeSeekbar?.let {
                    it.setIndicatorTextFormat(
                       handleUpdate(progress,false,false),
                        R.color.dark_shade
                    )
                }
            } else {
                bookingAllowedReturn = false
                returnTimeSeekbar?.let {
                    it.setIndicatorTextFormat(
                        handleUpdate(progress,false,false) + " "+getString(R.string.Locationclosed),
                        R.color.dark_shade
                    )
                }
            }

        }else{
            if (progress >= startTimeValueReturn && progress <= endTimeValueReturn) {
                bookingAllowedReturn = true
                returnTimeSeekbar?.let {
                    it.setIndicatorTextFormat(
                       handleUpdate(progress,false,false),
                        R.color.dark_shade
                    )
                }
            } else {
                bookingAllowedReturn = false
                if(LocationAndTimeAC.selfReturnAvailable){
                    returnTimeSeekbar?.let {
                        it.setIndicatorTextFormat(
                            handleUpdate(progress,false,false) + " "+getString(R.string.SelfReturnonly),
                            R.color.dark_shade
                        )
                    }

                }else{
                    returnTimeSeekbar?.let {
                        it.setIndicatorTextFormat(
                            handleUpdate(progress,false,false) + " "+getString(R.string.Returnnotavailable),
                            R.color.dark_shade
                        )
                    }
                }

            }

        }




        // A closed return day overrides the texts above and blocks return.
        if(startTimeValueReturn == 0 && endTimeValueReturn == 0){
            bookingAllowedReturn = false
            if(LocationAndTimeAC.selfReturnAvailable){
                returnTimeSeekbar?.let {
                    it.setIndicatorTextFormat(
                        handleUpdate(progress,false,false) + " "+getString(R.string.SelfReturnonly),
                        R.color.dark_shade
                    )
                }
            }else{
                returnTimeSeekbar?.let {
                    it.setIndicatorTextFormat(
                        handleUpdate(progress,false,false) + " "+getString(R.string.Returnnotavailable),
                        R.color.dark_shade
                    )
                }
            }

        }



    }

    /**
     * Adds one day when the extra minutes exceed nativeReturnTime of the delivery city's current
     * rental type. Examples: 3 days with 120 minutes and a native time of 60 give 4; 0 days with
     * 30 minutes give 0, and with 90 minutes give 1. otherSide[0] throws when no type matches.
     */
    fun getExtendedDays(days: Double,minutes: Int):Double{
        var extendDays: Double


        var otherSide: ArrayList<RentalType> = ArrayList()
        Global.deliverCity.rentalTypes.forEach {
            if(it.rental_type_id == Global.rentalType.rental_type_id){
                otherSide.add(it)
            }
        }

        if(days > 0){
            if(minutes> otherSide[0].nativeReturnTime){
                extendDays = days + 1
            }else{
                extendDays = days
            }
        }else{
            if(minutes> otherSide[0].nativeReturnTime){
                extendDays = 1.0
            }else{
                extendDays = 0.0
            }
        }
        return extendDays
    }


    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnFragmentInteractionListener, or attaching throws
        // RuntimeException. The "different location" choices in the dialogs call it with !!.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach. The dialog callbacks that use listener!! would throw if they ran
        // after this.
        listener = null
    }


    /**
     * Written by handleUpdate together with hour, hour24 and minute.
     */
    var amPm: String? = null

    /**
     * Maps a slider position (0..95, 15 minutes apart) to a time of day; any other
     * value gives 11:45 PM. The time is written to the booking as delivery or return
     * time, and the text to display is returned.
     */
    fun handleUpdate(sliderValue: Int?, is24HourFormat: Boolean?, deliveryTime: Boolean): String {
        // A table of 96 steps: position p is p / 4 hours and (p mod 4) × 15 minutes. Example: 52
        // is 13:00, shown as 1:00 PM, and 0 is 12:00 AM.
        when (sliderValue) {
            // Midnight shows as 12 in the 12-hour text while hour24 is 0.
            0 -> {
                hour = 12
                hour24 = 0
                minute = 0
                amPm = getString(R.string.am)
            }
            1 -> {
                hour = 12
                hour24 = 0
                minute = 15
                amPm = getString(R.string.am)
            }
            2 -> {
                hour = 12
                hour24 = 0
                minute = 30
                amPm = getString(R.string.am)
            }
            3 -> {
                hour = 12
                hour24 = 0
                minute = 45
                amPm = getString(R.string.am)
            }
            4 -> {
                hour = 1
                hour24 = 1
                minute = 0
                amPm = getString(R.string.am)
            }
            5 -> {
                hour = 1
                hour24 = 1
                minute = 15
                amPm = getString(R.string.am)
            }
            6 -> {
                hour = 1
                hour24 = 1
                minute = 30
                amPm = getString(R.string.am)
            }
            7 -> {
                hour = 1
                hour24 = 1
                minute = 45
                amPm = getString(R.string.am)
            }
            8 -> {
                hour = 2
                hour24 = 2
                minute = 0
                amPm = getString(R.string.am)
            }
            9 -> {
                hour = 2
                hour24 = 2
                minute = 15
                amPm = getString(R.string.am)
            }
            10 -> {
                hour = 2
                hour24 = 2
                minute = 30
                amPm = getString(R.string.am)
            }
            11 -> {
                hour = 2
                hour24 = 2
                minute = 45
                amPm = getString(R.string.am)
            }
            12 -> {
                hour = 3
                hour24 = 3
                minute = 0
                amPm = getString(R.string.am)
            }
            13 -> {
                hour = 3
                hour24 = 3
                minute = 15
                amPm = getString(R.string.am)
            }
            14 -> {
                hour = 3
                hour24 = 3
                minute = 30
                amPm = getString(R.string.am)
            }
            15 -> {
                hour = 3
                hour24 = 3
                minute = 45
                amPm = getString(R.string.am)
            }
            16 -> {
                hour = 4
                hour24 = 4
                minute = 0
                amPm = getString(R.string.am)
            }
            17 -> {
                hour = 4
                hour24 = 4
                minute = 15
                amPm = getString(R.string.am)
            }
            18 -> {
                hour = 4
                hour24 = 4
                minute = 30
                amPm = getString(R.string.am)
            }
            19 -> {
                hour = 4
                hour24 = 4
                minute = 45
                amPm = getString(R.string.am)
            }
            20 -> {
                hour = 5
                hour24 = 5
                minute = 0
                amPm = getString(R.string.am)
            }
            21 -> {
                hour = 5
                hour24 = 5
                minute = 15
                amPm = getString(R.string.am)
            }
            22 -> {
                hour = 5
                hour24 = 5
                minute = 30
                amPm = getString(R.string.am)
            }
            23 -> {
                hour = 5
                hour24 = 5
                minute = 45
                amPm = getString(R.string.am)
            }
            24 -> {
                hour = 6
                hour24 = 6
                minute = 0
                amPm = getString(R.string.am)
            }
            25 -> {
                hour = 6
                hour24 = 6
                minute = 15
                amPm = getString(R.string.am)
            }
            26 -> {
                hour = 6
                hour24 = 6
                minute = 30
                amPm = getString(R.string.am)
            }
            27 -> {
                hour = 6
                hour24 = 6
                minute = 45
                amPm = getString(R.string.am)
            }
            28 -> {
                hour = 7
                hour24 = 7
                minute = 0
                amPm = getString(R.string.am)
            }
            29 -> {
                hour = 7
                hour24 = 7
                minute = 15
                amPm = getString(R.string.am)
            }
            30 -> {
                hour = 7
                hour24 = 7
                minute = 30
                amPm = getString(R.string.am)
            }
            31 -> {
                hour = 7
                hour24 = 7
                minute = 45
                amPm = getString(R.string.am)
            }
            32 -> {
                hour = 8
                hour24 = 8
                minute = 0
                amPm = getString(R.string.am)
            }
            33 -> {
                hour = 8
                hour24 = 8
                minute = 15
                amPm = getString(R.string.am)
            }
            34 -> {
                hour = 8
                hour24 = 8
                minute = 30
                amPm = getString(R.string.am)
            }
            35 -> {
                hour = 8
                hour24 = 8
                minute = 45
                amPm = getString(R.string.am)
            }
            36 -> {
                hour = 9
                hour24 = 9
                minute = 0
                amPm = getString(R.string.am)
            }
            37 -> {
                hour = 9
                hour24 = 9
                minute = 15
                amPm = getString(R.string.am)
            }
            38 -> {
                hour = 9
                hour24 = 9
                minute = 30
                amPm = getString(R.string.am)
            }
            39 -> {
                hour = 9
                hour24 = 9
                minute = 45
                amPm = getString(R.string.am)
            }
            40 -> {
                hour = 10
                hour24 = 10
                minute = 0
                amPm = getString(R.string.am)
            }
            41 -> {
                hour = 10
                hour24 = 10
                minute = 15
                amPm = getString(R.string.am)
            }
            42 -> {
                hour = 10
                hour24 = 10
                minute = 30
                amPm = getString(R.string.am)
            }
            43 -> {
                hour = 10
                hour24 = 10
                minute = 45
                amPm = getString(R.string.am)
            }
            44 -> {
                hour = 11
                hour24 = 11
                minute = 0
                amPm = getString(R.string.am)
            }
            45 -> {
                hour = 11
                hour24 = 11
                minute = 15
                amPm = getString(R.string.am)
            }
            46 -> {
                hour = 11
                hour24 = 11
                minute = 30
                amPm = getString(R.string.am)
            }
            47 -> {
                hour = 11
                hour24 = 11
                minute = 45
                amPm = getString(R.string.am)
            }
            // Noon: 12 with the PM string and hour24 12.
            48 -> {
                hour = 12
                hour24 = 12
                minute = 0
                amPm = getString(R.string.pm)
            }
            49 -> {
                hour = 12
                hour24 = 12
                minute = 15
                amPm = getString(R.string.pm)
            }
            50 -> {
                hour = 12
                hour24 = 12
                minute = 30
                amPm = getString(R.string.pm)
            }
            51 -> {
                hour = 12
                hour24 = 12
                minute = 45
                amPm = getString(R.string.pm)
            }
            // From 13:00 onward the 12-hour value starts again at 1.
            52 -> {
                hour = 1
                hour24 = 13
                minute = 0
                amPm = getString(R.string.pm)
            }
            53 -> {
                hour = 1
                hour24 = 13
                minute = 15
                amPm = getString(R.string.pm)
            }
            54 -> {
                hour = 1
                hour24 = 13
                minute = 30
                amPm = getString(R.string.pm)
            }
            55 -> {
                hour = 1
                hour24 = 13
                minute = 45
                amPm = getString(R.string.pm)
            }
            56 -> {
                hour = 2
                hour24 = 14
                minute = 0
                amPm = getString(R.string.pm)
            }
            57 -> {
                hour = 2
                hour24 = 14
                minute = 15
                amPm = getString(R.string.pm)
            }
            58 -> {
                hour = 2
                hour24 = 14
                minute = 30
                amPm = getString(R.string.pm)
            }
            59 -> {
                hour = 2
                hour24 = 14
                minute = 45
                amPm = getString(R.string.pm)
            }
            60 -> {
                hour = 3
                hour24 = 15
                minute = 0
                amPm = getString(R.string.pm)
            }
            61 -> {
                hour = 3
                hour24 = 15
                minute = 15
                amPm = getString(R.string.pm)
            }
            62 -> {
                hour = 3
                hour24 = 15
                minute = 30
                amPm = getString(R.string.pm)
            }
            63 -> {
                hour = 3
                hour24 = 15
                minute = 45
                amPm = getString(R.string.pm)
            }
            64 -> {
                hour = 4
                hour24 = 16
                minute = 0
                amPm = getString(R.string.pm)
            }
            65 -> {
                hour = 4
                hour24 = 16
                minute = 15
                amPm = getString(R.string.pm)
            }
            66 -> {
                hour = 4
                hour24 = 16
                minute = 30
                amPm = getString(R.string.pm)
            }
            67 -> {
                hour = 4
                hour24 = 16
                minute = 45
                amPm = getString(R.string.pm)
            }
            68 -> {
                hour = 5
                hour24 = 17
                minute = 0
                amPm = getString(R.string.pm)
            }
            69 -> {
                hour = 5
                hour24 = 17
                minute = 15
                amPm = getString(R.string.pm)
            }
            70 -> {
                hour = 5
                hour24 = 17
                minute = 30
                amPm = getString(R.string.pm)
            }
            71 -> {
                hour = 5
                hour24 = 17
                minute = 45
                amPm = getString(R.string.pm)
            }
            72 -> {
                hour = 6
                hour24 = 18
                minute = 0
                amPm = getString(R.string.pm)
            }
            73 -> {
                hour = 6
                hour24 = 18
                minute = 15
                amPm = getString(R.string.pm)
            }
            74 -> {
                hour = 6
                hour24 = 18
                minute = 30
                amPm = getString(R.string.pm)
            }
            75 -> {
                hour = 6
                hour24 = 18
                minute = 45
                amPm = getString(R.string.pm)
            }
            76 -> {
                hour = 7
                hour24 = 19
                minute = 0
                amPm = getString(R.string.pm)
            }
            77 -> {
                hour = 7
                hour24 = 19
                minute = 15
                amPm = getString(R.string.pm)
            }
            78 -> {
                hour = 7
                hour24 = 19
                minute = 30
                amPm = getString(R.string.pm)
            }
            79 -> {
                hour = 7
                hour24 = 19
                minute = 45
                amPm = getString(R.string.pm)
            }
            80 -> {
                hour = 8
                hour24 = 20
                minute = 0
                amPm = getString(R.string.pm)
            }
            81 -> {
                hour = 8
                hour24 = 20
                minute = 15
                amPm = getString(R.string.pm)
            }
            82 -> {
                hour = 8
                hour24 = 20
                minute = 30
                amPm = getString(R.string.pm)
            }
            83 -> {
                hour = 8
                hour24 = 20
                minute = 45
                amPm = getString(R.string.pm)
            }
            84 -> {
                hour = 9
                hour24 = 21
                minute = 0
                amPm = getString(R.string.pm)
            }
            85 -> {
                hour = 9
                hour24 = 21
                minute = 15
                amPm = getString(R.string.pm)
            }
            86 -> {
                hour = 9
                hour24 = 21
                minute = 30
                amPm = getString(R.string.pm)
            }
            87 -> {
                hour = 9
                hour24 = 21
                minute = 45
                amPm = getString(R.string.pm)
            }
            88 -> {
                hour = 10
                hour24 = 22
                minute = 0
                amPm = getString(R.string.pm)
            }
            89 -> {
                hour = 10
                hour24 = 22
                minute = 15
                amPm = getString(R.string.pm)
            }
            90 -> {
                hour = 10
                hour24 = 22
                minute = 30
                amPm = getString(R.string.pm)
            }
            91 -> {
                hour = 10
                hour24 = 22
                minute = 45
                amPm = getString(R.string.pm)
            }
            92 -> {
                hour = 11
                hour24 = 23
                minute = 0
                amPm = getString(R.string.pm)
            }
            93 -> {
                hour = 11
                hour24 = 23
                minute = 15
                amPm = getString(R.string.pm)
            }
            94 -> {
                hour = 11
                hour24 = 23
                minute = 30
                amPm = getString(R.string.pm)
            }
            95 -> {
                hour = 11
                hour24 = 23
                minute = 45
                amPm = getString(R.string.pm)

            }
            else -> {
                hour = 11
                hour24 = 23
                minute = 45
                amPm = getString(R.string.pm)
            }
        }


        // A fresh calendar holding today's date and the current seconds. Only the hour and minute
        // are replaced, so deliveryTime and returnTime carry today's date and the offset of the
        // default time zone.
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hour24!!);
        cal.set(Calendar.MINUTE, minute!!);

        // Every call writes the booking, including calls made only to build text, so the last call
        // decides the stored time.
        if (deliveryTime) {
            locationAC!!.booking.deliveryTimeString =
                SimpleDateFormat("HH:mm", Locale.US).format(cal.getTime());
            locationAC!!.booking.deliveryTime =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(cal.getTime());
        } else {
            locationAC!!.booking.returnTimeString =
                SimpleDateFormat("HH:mm", Locale.US).format(cal.getTime());
            locationAC!!.booking.returnTime =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(cal.getTime());
        }

        var displayText = ""

        // Minutes are always 0, 15, 30 or 45, so only 0 needs the extra zero. Example: 13 and 0
        // give "13:00", and 13 and 15 give "13:15".
        if (is24HourFormat!!) {
            displayText =
                if (Constants.languageCode == "ar") {
                    if (minute == 0)
                        Global.numberFormatValue?.format(hour24) +":0"+ Global.numberFormatValue?.format(minute)
                    else

                    Global.numberFormatValue?.format(hour24) +":"+  Global.numberFormatValue?.format(minute)
                } else {
                    if (minute == 0)
                        hour24.toString() + ":0" + minute
                    else
                        hour24.toString() + ":" + minute
                }
        } else {
            displayText =
                if (Constants.languageCode == "ar") {
                    if (minute == 0)
                        Global.numberFormatValue?.format(hour) +":0"+ Global.numberFormatValue?.format(minute) + " " + amPm
                    else
                        Global.numberFormatValue?.format(hour) +":"+  Global.numberFormatValue?.format(minute)+ " " + amPm
                } else {
                    if (minute == 0)
                        hour.toString() + ":0" + minute + " " + amPm
                    else
                        hour.toString() + ":" + minute + " " + amPm
                }
        }

        return displayText
    }

    /**
     * Minutes from the booking's delivery time of day to its return time of day, both as HH:mm.
     * Example: delivery at 09:00 and return at 10:30 give 90, while a return at 08:00 gives 0. On
     * a parse error the previous value is returned.
     */
    val extendedMinutes: Int
        get() {
            try {
                val from_date =
                    SimpleDateFormat("HH:mm", Locale.US).parse(locationAC!!.booking!!.returnTimeString)
                val to_date =
                    SimpleDateFormat("HH:mm", Locale.US).parse(locationAC!!.booking!!.deliveryTimeString)
                val different = from_date.time - to_date.time
                val min = TimeUnit.MINUTES.convert(different, TimeUnit.MILLISECONDS)
                extendMinutes = if (min > 0) {
                    min.toInt()
                } else {
                    0
                }
            } catch (e: Exception) {
                Log.e("ex", e.toString())
            }
            return extendMinutes
        }

    // Dates are stored as "day/month/year".
    fun countNoDays() {

        // Both date strings must be non-empty, or noOfDays becomes 0. A malformed string is logged
        // and leaves noOfDays unchanged.
        val deliveryDateString = locationAC?.booking?.deliveryDateString
        if (deliveryDateString?.isNotEmpty() == true && locationAC?.booking?.returnDateString?.isNotEmpty() == true) {
            try {

                val strDate = locationAC!!.booking!!.deliveryDateString!!.split("/")

                // getInstance keeps the current time of day on both calendars, so only the dates
                // differ.
                val startDate = Calendar.getInstance();
                startDate.set(Calendar.DATE, strDate[0].toInt())
                startDate.set(Calendar.MONTH, strDate[1].toInt() - 1)
                startDate.set(Calendar.YEAR, strDate[2].toInt())

                val returnDate = locationAC!!.booking!!.returnDateString!!.split("/")

                val returnCalendar = Calendar.getInstance();
                returnCalendar.set(Calendar.DATE, returnDate[0].toInt())
                returnCalendar.set(Calendar.MONTH, returnDate[1].toInt() - 1)
                returnCalendar.set(Calendar.YEAR, returnDate[2].toInt())

                locationAC?.booking?.noOfDays =
                    Global.calendarDaysBetween(startDate, returnCalendar).toDouble()
                Log.d("countNoDays", "countNoDays: " + locationAC?.booking?.noOfDays)
            } catch (e: Exception) {
                Log.e("Ex", "" + e)
            }


        } else {
            locationAC?.booking?.noOfDays = 0.0
        }

    }


    /**
     * Writes both dates into the booking, in ISO form with the zone offset and as dd/MM/yyyy. It
     * works out the rental rate and charges for the day count and shows them, applying the day's
     * surge from searchSliderRate when rental or self-pickup surge is enabled. Any exception is
     * logged and the rest of the method is skipped.
     */
    private fun setDeliverReturnDate(deliverDate: Calendar, returnDate: Calendar) {
        try {
            // The ISO strings keep the calendars' time of day, and the English locale keeps the
            // digits Western.
            locationAC!!.booking.deliveryDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(deliverDate.time)
            locationAC!!.booking.fromDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(deliverDate.time)
            locationAC!!.booking.deliveryDateString = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(deliverDate.time)
            locationAC!!.booking.returnDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(returnDate.time)
            locationAC!!.booking.toDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(returnDate.time)
            locationAC!!.booking.returnDateString = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(returnDate.time)
            val noDays = Global.calendarDaysBetween(deliverDate, returnDate).toDouble()
            val temp_rate: Double
            val temp_ChargePerDay: Double
            // Monthly booking screen: the booking's daily rate is passed for all three tiers, so
            // no weekly or monthly rate applies.
            if (MonthlySubscriptionAC.monthlybookingscreen!!) {
                temp_rate = Global.calculateRate(noDays, Global.userBooking.dailyRate, Global.userBooking.dailyRate, Global.userBooking.dailyRate)
                        .toDouble()
                temp_ChargePerDay = Global.calculateCharges(noDays,
                        Global.userBooking.dailyRate, Global.userBooking.dailyRate,
                        Global.userBooking.dailyRate)
            } else {
                temp_rate = Global.calculateRate(noDays, Global.userBooking.carSelected.dailyRate,
                        Global.userBooking.carSelected.weeklyRate,
                        Global.userBooking.carSelected.monthlyRate).toDouble()
                temp_ChargePerDay = Global.calculateCharges(noDays,
                        Global.userBooking.carSelected.dailyRate, Global.userBooking.carSelected.weeklyRate,
                        Global.userBooking.carSelected.monthlyRate)
            }
            var rentalCharges = temp_rate
            // Rounded half up to two decimals; for example, 12.3456 becomes 12.35. A rate of 0 or
            // less is shown unrounded.
            if (temp_rate > 0) {
                val bd = BigDecimal(temp_rate)
                val rounded = bd.setScale(2, RoundingMode.HALF_UP)
                rentalCharges = rounded.toDouble()
            }
            // English day name, compared with the search rows' day_name.
            val selectedDayOfweek = deliverDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,
                    Locale.ENGLISH)
            rootView.daysv.text = "" + Global.RoundByString(noDays, 0, 0)
            rootView.rateTV.text = Global.chargeType.currency + " " + GenUtil.ConvertTwoDemicalNuber(rentalCharges)
            if (locationAC?.booking!!.rentalSurgeEnabled || locationAC?.booking!!.selfPIckupSurgeEnabled) {
                // Surge is on but there are no search rows: plain prices are shown.
                if (searchSliderRate.size == 0) {
                    Global.userBooking.rentChargesBookingStatus = false
                    rootView.rateTV.text = (Global.chargeType.currency + " "
                            + GenUtil.ConvertTwoDemicalNuber(rentalCharges))
                    rootView.totalamount.text = (Global.chargeType.currency + " "
                            + Global.RoundByString(temp_ChargePerDay, 2, 2))

                    if (Constants.languageCode == "ar") {
                        val formatter = NumberFormat.getInstance(Locale("ar"))

                        rootView.rateTV.text = (Global.chargeType.currencyAr + formatter.format(rentalCharges))
                        rootView.daysv.text = ("" + formatter.format(Integer.parseInt(Global.RoundByString(noDays, 0, 0))))
                        rootView.totalamount.text = (Global.chargeType.currencyAr
                                + formatter.format(java.lang.Double.parseDouble(Global.RoundByString(temp_ChargePerDay, 2, 2))))
                    }
                } else {
                    // The first row for the delivery day sets the surged prices and returns. Rows
                    // before it write plain prices that the match then overwrites, and with no
                    // matching row the plain prices remain.
                    for (element in searchSliderRate) {
                        if (selectedDayOfweek == element?.day_name) {
                            // Without rental surge the row's rent is set to 0, so only the
                            // self-pickup percentage is added. The row is the object held in
                            // searchSliderRate, so later calls see 0 too.
                            if (!locationAC?.booking!!.rentalSurgeEnabled) {
                                element!!.rent = 0.0
                            }
                            Log.d(TAG, "selfdaily: " + locationAC?.booking!!.selfPickUpDailyRate!!)
                            Log.d(TAG, "selfweekly: " + locationAC?.booking!!.selfPickUpWeeklyRate!!)
                            Log.d(TAG, "selfmonthly: " + locationAC?.booking!!.selfPickUpMonthlyRate!!)
                            percentagePrciesRate = 0.0
                            surgeElement = element
                            // Self pickup adds its tiered percentage to the row's rent. Example:
                            // charges of 1000, rent 10, a daily self-pickup rate of 5 and 3 days
                            // give 1000 + 1000 / 100 × 15 = 1150.
                            if (locationAC?.booking!!.selfPickupID > 0) {
                                if (noDays < 7) {
                                    percentagePrcies = (temp_ChargePerDay + temp_ChargePerDay / 100
                                            * (element!!.rent + locationAC?.booking!!.selfPickUpDailyRate))
                                    percentagePrciesRate = (rentalCharges
                                            + (rentalCharges / 100) * (element!!.rent + locationAC?.booking!!.selfPickUpDailyRate))
                                } else if (noDays < 30) {
                                    percentagePrcies = (temp_ChargePerDay + temp_ChargePerDay / 100
                                            * (element!!.rent + locationAC?.booking!!.selfPickUpWeeklyRate))
                                    percentagePrciesRate = (rentalCharges
                                            + (rentalCharges / 100) * (element!!.rent + locationAC?.booking!!.selfPickUpWeeklyRate))
                                } else {
                                    percentagePrcies = (temp_ChargePerDay + temp_ChargePerDay / 100
                                            * (element!!.rent + locationAC?.booking!!.selfPickUpMonthlyRate))
                                    percentagePrciesRate = (rentalCharges
                                            + rentalCharges / 100 * (element!!.rent + locationAC?.booking!!.selfPickUpMonthlyRate))
                                }
                            } else {
                                // Delivery: charges plus the rent percent; for example, 1000 with
                                // 10 gives 1100.
                                percentagePrcies = (temp_ChargePerDay + (temp_ChargePerDay / 100) * element!!.rent)
                                percentagePrciesRate = (rentalCharges + (rentalCharges / 100) * element!!.rent)
                            }
                            // Airport bookings replace the result when AirportSurge covers the
                            // length: 1 under 7 days, 2 under 30 days, 3 at any length. The total
                            // percentage is rent plus airport rent; for example, 10 + 5 on 1000
                            // gives 1150. AirportSurgeStatus is set for setSurgeCharges.
                            if (locationAC?.booking!!.airportID > 0) {
                                if (LocationAndTimeAC.AirportSurge!! == 1) {
                                    if (noDays < 7) {
                                        val totalSurge = element!!.rent + element!!.airportRent
                                        percentagePrcies = (temp_ChargePerDay
                                                + temp_ChargePerDay / 100 * totalSurge)
                                        percentagePrciesRate = (rentalCharges + rentalCharges / 100 * totalSurge)
                                        AirportSurgeStatus = true
                                    }
                                } else if (LocationAndTimeAC.AirportSurge!! == 2) {
                                    if (noDays < 30) {
                                        val totalSurge = element!!.rent + element!!.airportRent
                                        percentagePrcies = (temp_ChargePerDay
                                                + temp_ChargePerDay / 100 * totalSurge)
                                        percentagePrciesRate = (rentalCharges + rentalCharges / 100 * totalSurge)
                                        AirportSurgeStatus = true
                                    }
                                } else if (LocationAndTimeAC.AirportSurge!! == 3) {
                                    val totalSurge = element!!.rent + element!!.airportRent
                                    percentagePrcies = (temp_ChargePerDay + temp_ChargePerDay / 100 * totalSurge)
                                    percentagePrciesRate = (rentalCharges + rentalCharges / 100 * totalSurge)
                                    AirportSurgeStatus = true
                                }
                            }
                            rootView.totalamount.text = (Global.chargeType.currency + " "
                                    + Global.RoundByString(percentagePrcies, 2, 2))
                            rootView.rateTV.text = (Global.chargeType.currency + " "
                                    + GenUtil.ConvertTwoDemicalNuber(percentagePrciesRate))

                            // Arabic re-formats the values with an Arabic-locale NumberFormat and
                            // the Arabic currency label.
                            if (Constants.languageCode == "ar") {
                                val formatter = NumberFormat.getInstance(Locale("ar"))

                                rootView.rateTV.text = (Global.chargeType.currencyAr + " "
                                        + formatter.format(percentagePrciesRate))
                                rootView.daysv.text = ("" + formatter.format(Integer.parseInt(Global.RoundByString(noDays, 0, 0))))
                                rootView.totalamount.text = (Global.chargeType.currencyAr + " "
                                        + formatter.format(java.lang.Double.parseDouble(Global.RoundByString(percentagePrcies, 2, 2))))
                            }
                            return
                        } else {
                            Global.userBooking.rentChargesBookingStatus = false
                            rootView.rateTV.text = (Global.chargeType.currency + " "
                                    + GenUtil.ConvertTwoDemicalNuber(rentalCharges))
                            rootView.totalamount.text = (Global.chargeType.currency + " "
                                    + Global.RoundByString(temp_ChargePerDay, 2, 2))

                            if (Constants.languageCode == "ar") {
                                val formatter = NumberFormat.getInstance(Locale("ar"))

                                rootView.rateTV.text = (Global.chargeType.currencyAr + formatter.format(rentalCharges))
                                rootView.daysv.text = ("" + formatter.format(Integer.parseInt(Global.RoundByString(noDays, 0, 0))))
                                rootView.totalamount.text = (Global.chargeType.currencyAr
                                        + formatter.format(java.lang.Double.parseDouble(Global.RoundByString(temp_ChargePerDay, 2, 2))))
                            }
                        }
                    }
                }
            } else {
                Global.userBooking.rentChargesBookingStatus = false
                rootView.rateTV.text = (Global.chargeType.currency + " "
                        + GenUtil.ConvertTwoDemicalNuber(rentalCharges))
                rootView.totalamount.text = (Global.chargeType.currency + " "
                        + Global.RoundByString(temp_ChargePerDay, 2, 2))

                if (Constants.languageCode == "ar") {
                    val formatter = NumberFormat.getInstance(Locale("ar"))

                    rootView.rateTV.text = (Global.chargeType.currencyAr + formatter.format(rentalCharges))
                    rootView.daysv.text = ("" + formatter.format(Integer.parseInt(Global.RoundByString(noDays, 0, 0))))
                    rootView.totalamount.text = (Global.chargeType.currencyAr
                            + formatter.format(java.lang.Double.parseDouble(Global.RoundByString(temp_ChargePerDay, 2, 2))))
                }
            }
            // The monthly flow passes the day count to ExtendRentalAC as a whole-number string.
            if (MonthlySubscriptionAC.monthlybookingscreen!!) {
                ExtendRentalAC.noOfDays = noDays.toInt().toString()
            }
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }
    }

    /**
     * Returns the page to the state with no dates: windows zeroed, charge and booking flags
     * cleared, both tracks grey on positions 0 to 94, and both sliders at 0. Through handleUpdate,
     * clearSliders also writes 00:00 as the booking's delivery and return time.
     */
    fun resetSlider() {
        startTimeValue = 0
        endTimeValue = 0
        startTimeValueReturn = 0
        endTimeValueReturn = 0
        Global.userBooking.dilveryChargesBookingStatus = false
        Global.userBooking.rentChargesBookingStatus = false
        isDatesAreSelected = false
        isToday = false
        bookingAllowed = false
        if (deliverTimeSeekbar != null) {
            deliverTimeSeekbar!!.customSectionTrackColor { customSectionTrackColorList ->
                for (i in 0..94) {
                    customSectionTrackColorList[i] =
                        ContextCompat.getColor(requireContext(), R.color.ef_grey)
                }
                true
            }
        }
        if (returnTimeSeekbar != null) {
            returnTimeSeekbar!!.customSectionTrackColor { customSectionTrackColorList ->
                for (i in 0..94) {
                    customSectionTrackColorList[i] =
                        ContextCompat.getColor(requireContext(), R.color.ef_grey)
                }
                true
            }
        }

        clearSliders()
    }

    private fun clearSliders() {
        deliverTimeSeekbar?.setProgress(0f)
        returnTimeSeekbar?.setProgress(0f)
        deliverTimeSeekbar?.setIndicatorTextFormat(
            handleUpdate(0, false, true),
            R.color.dark_shade
        )
        returnTimeSeekbar?.setIndicatorTextFormat(handleUpdate(0, false, false), R.color.dark_shade)
    }

    /**
     * Adds one surge band to meModels for a timing of the delivery day. A band that lies wholly
     * before startTimeValue is skipped, which is why setSliderDeliverTime sets the start first.
     * The band price is the charge plus the surge percent, plus the airport rent percent for
     * airport bookings. Example: charge 40 and surge 25 give 50, and with airport rent 10 the
     * price is 54.
     */
    private fun updatesliderview(
        deliverCityV1: List<SearchDataView>,
        timingsDayWise: Pair<String?, String?>,
        size: Int,
        indexlist: Int,
        delivryCharge: Double?,
        surgePercent: Int,
        i: Int
    ) {
        val open_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
        val close_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()
        GenUtil.getSliderTimeValue(currentHour, currentMinute)
        if (currentMinute > 45) {
        }
        Log.d(TAG, "updatesliderview: ${startTimeValue}")
        Log.d(TAG, "endTimeValue: ${endTimeValue}")

        val datatimevalueeee = Pair(open_timeInd, close_timeInd)
        // Both ends before the start: nothing is added. A band that straddles the start is kept
        // whole.
        if (open_timeInd < startTimeValue && close_timeInd < startTimeValue) {
        } else {
            // datatimevalue records the same pairs and is cleared together with meModels.
            datatimevalue.add(datatimevalueeee)
            val meModel = PairModel()
            meModel.pairvalue = datatimevalueeee
            meModel.lockTime = false
            meModel.extraProgress = false
            meModel.percentageData = surgePercent
            // delivryCharge!! throws for a null charge in the data. The parameter i carries the
            // timing's AirportRent.
            if (locationAC?.booking?.airportID!! > 0) {
                val surgePercentsaaa =
                    ((delivryCharge!! / 100 * surgePercent) + ((delivryCharge / 100) * i))
                meModel.valuedata = delivryCharge + surgePercentsaaa
            } else {
                val surgePercentsaaa = (delivryCharge!! / 100 * surgePercent)
                meModel.valuedata = delivryCharge + surgePercentsaaa
            }

            meModels.add(meModel)
        }
    }

    /**
     * Rebuilds closeModels from the day entries whose day_name equals the delivery day, with one
     * locked band per timing. These positions are painted dark grey and reported as "location
     * closed". A null list leaves closeModels empty.
     */
    private fun multiCloseTime(
        deliverCitySelectedRental: ArrayList<Day>?,
        deliveryDay: String?
    ) {
        closeModels.clear()
        deliverCitySelectedRental?.withIndex()?.forEach {
            val dayData = deliverCitySelectedRental.get(it.index).timings
            if (deliverCitySelectedRental.get(it.index).day_name == deliveryDay) {
                for (i in dayData) {
                    val timingsDayWise =
                        GenUtil.daysandtime(
                            it.value.day_name,
                            i.open_time,
                            i.close_time
                        )
                    Log.d(TAG, "timingsDayWise: $timingsDayWise")
                    val open_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
                    val close_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()
                    val datatimevalueeee = Pair(open_timeInd, close_timeInd)
                    var meModel = PairModel()
                    meModel.lockTime = true
                    meModel.pairvalue = datatimevalueeee

                    closeModels.add(meModel)
                }
            }
        }
    }

    /**
     * Return-day twin of multiCloseTime, filling closeReturnModels. setSliderReturnTime passes it
     * the days of the self-return location or of the return rental type.
     */
    private fun multiCloseTimeReturn(
        deliverCitySelectedRental: ArrayList<Day>?,
        deliveryDay: String?
    ) {
        closeReturnModels.clear()
        deliverCitySelectedRental?.withIndex()?.forEach {
            val dayData = deliverCitySelectedRental.get(it.index).timings
            if (deliverCitySelectedRental.get(it.index).day_name == deliveryDay) {
                for (i in dayData) {
                    val timingsDayWise =
                        GenUtil.daysandtime(
                            it.value.day_name,
                            i.open_time,
                            i.close_time
                        )
                    Log.d(TAG, "timingsDayWise: $timingsDayWise")
                    val open_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
                    val close_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()
                    val datatimevalueeee = Pair(open_timeInd, close_timeInd)
                    var meModel = PairModel()
                    meModel.lockTime = true
                    meModel.pairvalue = datatimevalueeee
                    closeReturnModels.add(meModel)
                }
            }
        }
    }

    /**
     * Commits the surge prices from setDeliverReturnDate into the booking and scales the car's
     * rates in place. Example: a daily rate of 200 with rent 10 and airport rent 5 gives 200 + 2 ×
     * 15 = 230. Each call scales the current rates again, so a second call compounds, taking 230
     * to 264.5. If surgeElement is null, the first four booking fields are still set before the
     * exception is swallowed.
     */
    fun setSurgeCharges() {
        try {
            Global.userBooking.rentChargesBooking =
                percentagePrciesRate
            Global.userBooking.totalChargesBooking =
                percentagePrcies
            Global.userBooking.rentChargesBookingStatus = true
            Global.userBooking.dailyChargesBooking = percentagePrciesRate

            // Airport bookings: the airport rent counts only when an airport tier matched in
            // setDeliverReturnDate; otherwise it is zeroed on the shared row.
            if (locationAC?.booking?.airportID!! > 0) {
                if (!AirportSurgeStatus) {
                    surgeElement?.airportRent = 0.0
                }
                Global.userBooking.rentSurgePercentage =
                    surgeElement?.rent!! + surgeElement?.airportRent!!

                Global.userBooking.carSelected.dailyRate = (
                    Global.userBooking.carSelected.dailyRate + ((Global.userBooking.carSelected.dailyRate / 100) * (surgeElement?.rent!! + surgeElement?.airportRent!!)))
                Global.userBooking.carSelected.weeklyRate = (
                    Global.userBooking.carSelected.weeklyRate + ((Global.userBooking.carSelected.weeklyRate / 100) * (surgeElement?.rent!! + surgeElement?.airportRent!!)))
                Global.userBooking.carSelected.monthlyRate = (
                    Global.userBooking.carSelected.monthlyRate + ((Global.userBooking.carSelected.monthlyRate / 100) * (surgeElement?.rent!! + surgeElement?.airportRent!!)))
            } else if (locationAC?.booking?.selfPickupID!! == 0) {
                Global.userBooking.rentSurgePercentage = surgeElement?.rent!!
                Global.userBooking.carSelected.dailyRate = (
                    Global.userBooking.carSelected.dailyRate + ((Global.userBooking.carSelected.dailyRate / 100) * (surgeElement?.rent!!)))
                Global.userBooking.carSelected.weeklyRate = (
                    Global.userBooking.carSelected.weeklyRate + ((Global.userBooking.carSelected.weeklyRate / 100) * (surgeElement?.rent!!)))
                Global.userBooking.carSelected.monthlyRate = (
                    Global.userBooking.carSelected.monthlyRate + ((Global.userBooking.carSelected.monthlyRate / 100) * (surgeElement?.rent!!)))
            } else if (locationAC?.booking?.selfPickupID!! > 0) {
                Global.userBooking.carSelected.dailyRate = (
                    Global.userBooking.carSelected.dailyRate + ((Global.userBooking.carSelected.dailyRate / 100) * (surgeElement?.rent!! + locationAC!!.booking
                        .selfPickUpDailyRate)))
                Global.userBooking.carSelected.weeklyRate = (
                    Global.userBooking.carSelected.weeklyRate + ((Global.userBooking.carSelected.weeklyRate / 100) * (surgeElement?.rent!! + locationAC!!.booking
                        .selfPickUpWeeklyRate)))
                Global.userBooking.carSelected.monthlyRate = (
                    Global.userBooking.carSelected.monthlyRate + ((Global.userBooking.carSelected.monthlyRate / 100) * (surgeElement?.rent!! + locationAC!!.booking
                        .selfPickUpMonthlyRate)))
                Global.userBooking.rentSurgePercentage =
                    surgeElement?.rent!! + locationAC!!.booking
                        .selfPickUpDailyRate
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * These are shared by every instance of the fragment. day, week and month hold the formatted
     * discounted rates.
     */
    companion object {
        lateinit var markerdetail: PinDetailsViewData

        var day = ""
        var week = ""
        var month = ""

        /**
         * Pairs of open and close positions for the surge bands, refilled together with meModels.
         */
        val datatimevalue = java.util.ArrayList<Pair<Int, Int>>()
        /**
         * Surge delivery bands for the delivery day, shared by all instances. itemClicked and
         * upDateSliderDataWithSearchView clear them, and the delivery track callback may replace
         * the last one.
         */
        var meModels = java.util.ArrayList<PairModel>()
        /**
         * Closed bands for the delivery day, rebuilt by multiCloseTime and read by the delivery
         * slider's listener, track and placement.
         */
        var closeModels = java.util.ArrayList<PairModel>()
        /**
         * Closed bands for the return day, rebuilt by multiCloseTimeReturn.
         */
        var closeReturnModels = java.util.ArrayList<PairModel>()

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TimeLocationFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): TimeLocationFragment {
            val fragment = TimeLocationFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Day count of the last range pick, kept for the monthly booking flow.
         */
        var countofdaysmonthlybooking: Int? = 0
        /**
         * Opening and closing positions last painted on the delivery track.
         */
        var startT = 0
        var endT = 0
        /**
         * Creates the fragment without arguments, so param1 and param2 stay null.
         */
        fun newInstance(): TimeLocationFragment {
            return TimeLocationFragment()
        }
        /**
         * The instance created last; onCreate sets it so the host activity can reach the page.
         */
        var timeLocationFragment: TimeLocationFragment? = null
    }
}
