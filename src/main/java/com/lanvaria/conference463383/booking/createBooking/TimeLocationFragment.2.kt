package com.lanvaria.conference463383.booking.createBooking

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.databinding.FragmentTimeLocationBinding
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import com.selvalio.customcalanderview.CalanderIItemClicked
import com.selvalio.customcalanderview.CalendarCustomView
import com.selvalio.customcalanderview.EventObjectsTime
import com.selvalio.customindicatorv2.IndicatorSeekBar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

// This file shows one part of the TimeLocationFragment class: its state, its accessors, onCreate,
// the calendar selection callback and the helper that builds the list of days around a date.
// Members used here but declared in other parts of the class:
//   private fun CallApiForSearchCarRates(date: String, carID: Int, deliverDay: String, totalCharge: Double, firstDate: String, secondDate: String, todayCalender: Calendar, startDate: Calendar, endDate: Calendar, returnDay: String, days: Int)
//   fun UpdateCalanderViews(firstDate: String, secondDate: String, todayCalender: Calendar, startDate: Calendar, endDate: Calendar, deliverDay: String, returnDay: String, days: Int)
//   fun resetSlider()
//   companion object
class TimeLocationFragment : Fragment() {

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: FragmentTimeLocationBinding
    private var listener: OnFragmentInteractionListener? = null
    var locationAC: LocationAndTimeAC? = null
    val TAG = "onDateRangeSelected"
    lateinit var monthlyConversionText: TextView
    val listDaysRate = ArrayList<EventObjectsTime>()
    private val listDaysRateV1 = ArrayList<String>()
    val searchSliderRate = ArrayList<SearchDataView>()
    var allEventsPrices = ArrayList<EventObjectsTime>()

    var isToday = true
    var isDatesAreSelected = false
    var bookingAllowed = true
    var bookingAllowedReturn = true
    var returnTimeTV: TextView? = null
    lateinit var selectedDeliverDate: Calendar
    lateinit var datePicker: CalendarCustomView

    var startTimeValue = 0
    var endTimeValue = 0
    var startTimeValueReturn = 0
    var endTimeValueReturn = 0
    var currentHour = 0
    var currentMinute = 0
    private var extendMinutes = 0

    var deliveryTime = false
    var deliverystatus = 0

    var deliverTimeSeekbar: IndicatorSeekBar? = null
    var returnTimeSeekbar: IndicatorSeekBar? = null
    var returnTimeProgress: Float = 0f

    private var pref: SharedPreferences? = null
    var apiService: ApiInterface? = null
    private var myVib: Vibrator? = null
    var totalValueSurgeCharge = false
    var statusSeekbarView = false
    var statusBufferTime = false
    var surgeElement: SearchDataView? = null
    var weeklyBuffer = 0
    var DailyBuffer = 0
    var monthlyBuffer = 0
    private var closeTimeStatus = false
    var percentagePrcies = 0.0
    var percentagePrciesRate = 0.0

    var AirportSurgeStatus = false

    private var countofdays: Int? = 0
    private val cal: Calendar = Calendar.getInstance()
    private var hour24: Int? = 0
    private var hour: Int? = 0
    private var minute: Int? = 0
    private var a = "AM"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The cast throws unless the application class is ApplicationClass.
        val ac = requireContext().applicationContext as ApplicationClass
        apiService = ac.apiInterface
        // The fragment is published through the companion-level timeLocationFragment. It is
        // overwritten on every creation, so it refers to the most recently created instance.
        timeLocationFragment = this
        pref = ac.pref
    }

    // Builds one entry per day, from three days before the given date to six days after it.
    private fun getDatediff(dateStr: String): ArrayList<EventObjectsTime> {
        try {
            //First Date
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val c = sdf.parse(dateStr)
            val c1 = Calendar.getInstance()
            c1.time = c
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
            // The loop stops only once past the end date, so both ends are included. For a chosen
            // day D it yields D-3 through D+6, which is ten entries.
            while (!calendar1.after(calendar2)) {
                val day: Int = calendar1.get(Calendar.DAY_OF_WEEK)
                val obj = EventObjectsTime()
                // The English long name is used whatever the device locale is. This matches the
                // day names built in the click handler.
                val dayName = calendar1.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    Locale.ENGLISH
                )
                // Calendar numbers DAY_OF_WEEK as 1 for Sunday through 7 for Saturday.
                obj.id = day
                obj.date = calendar1.time
                obj.dayname = dayName
                calendar1.add(Calendar.DATE, 1)
                eventObjectsTime.add(obj)
            }
            return eventObjectsTime
        }
        catch (e:Exception){
            // Any failure returns the current allEventsPrices list itself. The caller then assigns
            // it back to the same field, so the previous entries are kept.
            return allEventsPrices
        }

    }

    private var itemClicked: CalanderIItemClicked? = object : CalanderIItemClicked{
    override fun calanderIItemClicked(firstDate: String, secondDate: String, status: Boolean)
    {
        // A true status means a start and end date were picked. False means the selection was
        // cleared.
        if (status) {

            //clear hours
            meModels.clear()

            isDatesAreSelected = true

            var startDate = Calendar.getInstance()
            // Both dates must be in dd/MM/yyyy form. A ParseException is not caught in this
            // handler.
            startDate.time = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(firstDate)

            var endDate = Calendar.getInstance()
            endDate.time = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(secondDate)
            percentagePrcies = 0.0
            var deliverDay = startDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
            var returnDay = endDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)

            // Rebuilt around the first selected date only, not the whole chosen range.
            allEventsPrices = getDatediff(firstDate)

            // Taken at the moment of the click and passed down as the reference for the current
            // day.
            var todayCalender = Calendar.getInstance()

            var diffSeconds =
                Global.calendarDaysBetween(startDate, endDate)


            // Whole calendar days between the two dates. This count drives the 7 and 30 day
            // thresholds below.
            countofdays = diffSeconds.toInt()
            countofdaysmonthlybooking = diffSeconds.toInt()
            Global.userBooking.getCarSelected().setMonthlyRate(Global.userBooking.getCarSelected().getMonthlyRate())

            // The base charge comes from the day count and the car's daily, weekly and monthly
            // rates. It is passed on to the rate lookup as the total charge.
            var fullPrice = Global.calculateCharges(diffSeconds.toInt().toDouble(),Global.userBooking.getCarSelected().getDailyRate(),Global.userBooking.getCarSelected().getWeeklyRate(),Global.userBooking.getCarSelected().getMonthlyRate())


            // Cleared before branching. The non-fetching branches below hand this empty list to
            // setArrayDataValue.
            listDaysRate.clear()
            searchSliderRate.clear()
            // Branches are checked from 3 down, and either surge status matching is enough, so a 3
            // on one field wins over a 2 or 1 on the other. Status 3 always fetches rates. Status
            // 2 fetches them for stays under 30 days. Status 1 fetches them only under 7 days.
            // Every other case redraws the calendar locally.
            if (LocationAndTimeAC.surgeValueStatus == 3 || LocationAndTimeAC.surgeDeliveryValueStatus == 3) {
                var catId = Global.userBooking.getCarSelected().getCatID()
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
                // The under-7 and under-30 branches make the same call, so for status 2 the real
                // cut-off is 30 days.
                if (countofdays!! < 7) {
                    var catId = Global.userBooking.getCarSelected().getCatID()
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
                    var catId = Global.userBooking.getCarSelected().getCatID()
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
            } else if (LocationAndTimeAC.surgeValueStatus == 1 || LocationAndTimeAC.surgeDeliveryValueStatus == 1) {
                if (countofdays!! < 7) {
                    var catId = Global.userBooking.getCarSelected().getCatID()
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
            resetSlider()
            isDatesAreSelected = false
            // A deselect needs locationAC to be assigned, or the !! throws here. The booking goes
            // back to zero days and an empty return date.
            locationAC!!.booking.setNoOfDays(0.0)
            locationAC!!.booking.setReturnDateString("")
            isDatesAreSelected = false
            var startDate = Calendar.getInstance()
            startDate.time = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(firstDate)
           percentagePrcies = 0.0

        }
    }
    }
}
