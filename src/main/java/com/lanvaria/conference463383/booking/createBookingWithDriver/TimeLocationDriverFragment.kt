/*
 * Calendar clicks drive the flow. itemClicked stores the dates through setDeliverReturnDate, which
 * calls countNoDays, which in turn calls setAmount. Then setSliderDeliverTime opens the first
 * day's slots, and validateMinimumdays decides datesAreSelected. The slider listener checks each
 * position against startTimeValue..endTimeValue and sets bookingAllowed. loadHours fills the hour
 * spinner asynchronously, and a selection runs setBookingHours and setAmount. handleUpdate writes
 * the delivery and return times into the booking every time it formats a label, so the last label
 * drawn holds the stored time.
 */
package com.lanvaria.conference463383.booking.createBookingWithDriver

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.FragmentTimeLocationDriverBinding
import com.lanvaria.conference463383.models.DayTimings
import com.lanvaria.conference463383.models.Hour
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.models.SlabCharge
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.selvalio.customcalanderview.CalanderIItemClicked
import com.selvalio.customcalanderview.CalendarCustomView
import com.selvalio.customcalanderview.EventObjectsTime
import com.selvalio.customindicatorv2.IndicatorSeekBar
import com.selvalio.customindicatorv2.OnSeekChangeListener
import com.selvalio.customindicatorv2.SeekParams
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Second page of LocationAndTimeDriverAC: the delivery date range on the calendar, the pickup time
 * on a quarter-hour slot slider (the driver brings the car back at the same time of day) and, for a
 * single day, the rental hours. Dates, times, day count, hours and the hour slab are written into
 * the booking of the host activity.
 */
class TimeLocationDriverFragment : Fragment(), AdapterView.OnItemSelectedListener {

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    lateinit var rootView: FragmentTimeLocationDriverBinding
    var locationAC: LocationAndTimeDriverAC? = null
    var apiService: ApiInterface? = null
    lateinit var datePicker: CalendarCustomView
    var deliverTimeSeekbar: IndicatorSeekBar? = null
    /**
     * Passed to the calendar for cell setup and range highlighting; this class never adds to it.
     */
    private val listDaysRate = ArrayList<EventObjectsTime>()
    /**
     * Hour options from the server, in the spinner's order, so a spinner position indexes this
     * list.
     */
    private val hoursList = ArrayList<Int>()

    /**
     * Inclusive window of open quarter-hour slots (0..95) for the chosen day; both 0 means closed.
     */
    var startTimeValue = 0
    var endTimeValue = 0
    var isToday = false
    var bookingAllowed = false
    // The driver returns the car at the pickup time, so there is no return slot to refuse.
    var bookingAllowedReturn = true
    /**
     * Set only by validateMinimumdays. Until it is true, the slider refuses every time.
     */
    private var datesAreSelected = false
    private val cal = Calendar.getInstance()
    /**
     * Taken once when the fragment is created, so today's earliest slot is measured from that
     * moment, not from the click.
     */
    var currentHour = cal.get(Calendar.HOUR_OF_DAY)
    var currentMinute = cal.get(Calendar.MINUTE)

    fun isDatesAreSelected(): Boolean = datesAreSelected

    /**
     * status true means a range was picked, false a single date; both arrive as dd/MM/yyyy.
     */
    private val itemClicked: CalanderIItemClicked = object : CalanderIItemClicked {
        override fun calanderIItemClicked(firstDate: String, secondDate: String, status: Boolean) {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val start = Calendar.getInstance()
            start.time = sdf.parse(firstDate)
            val end = Calendar.getInstance()
            // For a single date, firstDate is used for both ends, which makes a one-day booking.
            end.time = sdf.parse(if (status) secondDate else firstDate)
            if (status) datePicker.setArrayDataValue(listDaysRate, firstDate, secondDate)
            val today = Calendar.getInstance()
            // The order below matters. isToday is set before setSliderDeliverTime uses it, and the
            // dates are stored before validateMinimumdays reads noOfDays. The day name passed on
            // is English (Locale.US) whatever the app language.
            isToday = today.get(Calendar.DAY_OF_MONTH) == start.get(Calendar.DAY_OF_MONTH) &&
                    today.get(Calendar.MONTH) == start.get(Calendar.MONTH)
            setDeliverReturnDate(start, end)
            setSliderDeliverTime(start.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)!!)
            validateMinimumdays()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = FragmentTimeLocationDriverBinding.inflate(inflater, container, false)
        locationAC = activity as LocationAndTimeDriverAC
        datePicker = rootView.calendar
        CalendarCustomView.langaugeCode = Constants.languageCode
        datePicker.loadLangauge(Constants.languageCode)
        datePicker.setGridCellClickEvents(listDaysRate, itemClicked)

        // Only the pickup slider is used; the return time mirrors it.
        rootView.returnTimeSeekbar.visibility = View.GONE
        rootView.rentalHourView.visibility = View.GONE
        deliverTimeSeekbar = rootView.seekbarUI
        // 96 positions, 0..95, one per quarter hour of the day.
        deliverTimeSeekbar?.max = 95
        // Formatting slot 0 here also writes 00:00 into the booking as the delivery and return
        // time.
        deliverTimeSeekbar?.setIndicatorTextFormat(handleUpdate(0), R.color.dark_shade)
        deliverTimeSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                val label = handleUpdate(seekParams.progress)
                // Only the label and bookingAllowed change while dragging; any alert waits for
                // onStopTrackingTouch.
                if (!datesAreSelected) {
                    deliverTimeSeekbar?.setIndicatorTextFormat("$label (select delivery date)", R.color.dark_shade)
                } else if (seekParams.progress < startTimeValue || seekParams.progress > endTimeValue) {
                    bookingAllowed = false
                    deliverTimeSeekbar?.setIndicatorTextFormat("$label (Pickup not available)", R.color.dark_shade)
                } else {
                    bookingAllowed = true
                    deliverTimeSeekbar?.setIndicatorTextFormat(label, R.color.dark_shade)
                }
                deliverTimeSeekbar?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // Days and price are recomputed before the position is checked, even when an alert
                // follows.
                countNoDays()
                if (!datesAreSelected) {
                    Global.showBasicAlert(requireContext(), R.drawable.info, "Select Dates",
                        "Please select the delivery dates first.", false, null)
                } else if (seekBar.progress < startTimeValue || seekBar.progress > endTimeValue) {
                    // The alert's action puts the thumb back on the first open slot. On today's
                    // date, a position before the window is reported as a past time; anything else
                    // is reported as closed.
                    val reset = Runnable { deliverTimeSeekbar?.setProgress(startTimeValue.toFloat()) }
                    val title = if (isToday && seekBar.progress < startTimeValue) "Past date/time" else "Info"
                    val body = if (isToday && seekBar.progress < startTimeValue) "Past date/time cannot be selected" else "Pickup is not possible at this time."
                    Global.showBasicAlert(requireContext(), R.drawable.info, title, body, false, reset)
                }
            }
        })
        rootView.hourSpinner.onItemSelectedListener = this
        rootView.chargesSummaryTV.setOnClickListener { rootView.chargeNoteTV.performClick() }
        loadHours()
        return rootView.root
    }

    /**
     * The rental hours a single-day booking may be cut to come from /rental/rental-hours/.
     */
    private fun loadHours() {
        apiService?.getHours()?.enqueue(object : Callback<ArrayList<Hour>> {
            override fun onResponse(call: Call<ArrayList<Hour>>, response: Response<ArrayList<Hour>>) {
                // isAdded keeps a late response from touching views once the fragment has left its
                // activity. A failed response keeps the old hours.
                if (!response.isSuccessful || !isAdded) return
                hoursList.clear()
                response.body()?.forEach { hoursList.add(it.hours) }
                val labels = hoursList.map { "$it " + getString(R.string.hours) }
                rootView.hourSpinner.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, labels)
            }

            override fun onFailure(call: Call<ArrayList<Hour>>, t: Throwable) {
                Log.e("Hours", t.toString())
            }
        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions outside hoursList are ignored.
        val hours = hoursList.getOrNull(position) ?: return
        setBookingHours(hours)
        setAmount()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Picks the largest slab whose base hours fit in the chosen hours (or the smallest slab when
     * none fits); the hours past that slab are billed at its extra-hour rate.
     */
    private fun setBookingHours(hours: Int) {
        val booking = locationAC!!.booking
        booking.bookingHours = hours
        val slabs = Global.userBooking.carSelected.slabCharges
        // With slabs of 4 and 8 base hours, 6 hours picks the 4-hour slab with 2 extra hours. 2
        // hours fits no slab, so it takes the smallest (4) with 0 extra. With no slabs at all, a
        // default SlabCharge is used.
        val slab = slabs.filter { it.base_slab <= hours }.maxByOrNull { it.base_slab }
            ?: slabs.minByOrNull { it.base_slab } ?: SlabCharge()
        booking.selectedSlab = slab
        booking.extraHour = if (hours > slab.base_slab) hours - slab.base_slab else 0
    }

    /**
     * A single day is priced by the hour slab when hours are chosen; otherwise the car's daily,
     * weekly or monthly rate is charged per day.
     */
    fun setAmount() {
        val booking = locationAC!!.booking
        val days = booking.noOfDays
        if (days <= 0.0) {
            rootView.chargeNoteTV.text = ""
            return
        }
        val car = Global.userBooking.carSelected
        val currency = Global.chargeType.currency
        val total: Double
        val message: String
        if (days == 1.0 && booking.bookingHours > 0) {
            val slab = booking.selectedSlab
            // For example, hour_rate 10, base_slab 4 and 2 extra hours at extra_hour_rate 12 give
            // 10 * 4 + 2 * 12 = 64.
            total = slab.hour_rate * slab.base_slab + booking.extraHour * slab.extra_hour_rate
            message = "${slab.base_slab} hours @ $currency ${Global.RoundByString(slab.hour_rate, 2, 2)}/hour" +
                    (if (booking.extraHour > 0) ", ${booking.extraHour} extra hours @ $currency ${Global.RoundByString(slab.extra_hour_rate, 2, 2)}/hour" else "")
            rootView.hours.text = "${booking.bookingHours}"
            rootView.rateTV.text = "$currency ${Global.RoundByString(slab.hour_rate, 2, 2)}"
        } else {
            // Global.calculateCharges chooses among the daily, weekly and monthly rates. The
            // per-day rate shown is the total divided by the days.
            total = Global.calculateCharges(days, car.dailyRate, car.weeklyRate, car.monthlyRate)
            val perDay = if (days > 0) total / days else 0.0
            message = "${Global.RoundByString(days, 0, 0)} days @ $currency ${Global.RoundByString(perDay, 2, 2)}/day"
            rootView.hours.text = ""
            rootView.rateTV.text = "$currency ${Global.RoundByString(perDay, 2, 2)}"
        }
        rootView.days.text = Global.RoundByString(days, 0, 0)
        rootView.totalamount.text = "$currency ${Global.RoundByString(total, 2, 2)}"
        rootView.chargeNoteTV.text = message
        // The listener is set again on every call, so the sheet, and the summary row that forwards
        // its click, always shows the latest message and total.
        rootView.chargeNoteTV.setOnClickListener {
            GenUtil.showBottomSheetDialog(getString(R.string.charges_summary),
                "$message\nTotal Amount is $currency ${Global.RoundByString(total, 2, 2)}", requireContext(), "OK")
        }
    }

    /**
     * Writes both dates as timestamps and as dd/MM/yyyy (the form countNoDays reads back), and the
     * inclusive day count.
     */
    private fun setDeliverReturnDate(deliver: Calendar, returnDate: Calendar) {
        val booking = locationAC!!.booking
        // Z writes a numeric zone offset such as +0400. Because the calendars came from parsed
        // dates, the time part is the start of the day.
        val full = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        val short = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        booking.deliveryDate = full.format(deliver.time)
        booking.fromDate = full.format(deliver.time)
        booking.deliveryDateString = short.format(deliver.time)
        booking.returnDate = full.format(returnDate.time)
        booking.toDate = full.format(returnDate.time)
        booking.returnDateString = short.format(returnDate.time)
        rootView.deliverDateTV.text = booking.deliveryDateString
        rootView.returnDateTV.text = booking.returnDateString
        countNoDays()
    }

    /**
     * Recomputes the inclusive day count from the stored dd/MM/yyyy strings; 0 when either is
     * empty. Hours apply only to a single-day booking.
     */
    fun countNoDays() {
        val booking = locationAC!!.booking
        if (booking.deliveryDateString.isEmpty() || booking.returnDateString.isEmpty()) {
            booking.noOfDays = 0.0
            return
        }
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val first = Calendar.getInstance().apply { time = sdf.parse(booking.deliveryDateString)!! }
            val second = Calendar.getInstance().apply { time = sdf.parse(booking.returnDateString)!! }
            // The + 1 counts both end dates.
            booking.noOfDays = (Global.calendarDaysBetween(first, second) + 1).toDouble()
        } catch (e: Exception) {
            Log.e("Ex", "" + e)
        }
        // The hours row appears only for a one-day booking once hours are loaded. The spinner
        // position picks the hours, falling back to the first option. Any other length clears the
        // hours and extra hours.
        if (booking.noOfDays == 1.0 && hoursList.isNotEmpty()) {
            rootView.rentalHourView.visibility = View.VISIBLE
            setBookingHours(hoursList.getOrElse(rootView.hourSpinner.selectedItemPosition) { hoursList[0] })
        } else {
            rootView.rentalHourView.visibility = View.GONE
            booking.bookingHours = 0
            booking.extraHour = 0
        }
        setAmount()
    }

    /**
     * Adds one day when the minutes past the pickup time exceed the rental type's
     * nativeReturnTime.
     */
    fun getExtendedDays(days: Double, minutes: Int): Double {
        // With nativeReturnTime 30: 3 days and 45 minutes give 4.0, 0 days and 45 give 1.0, and 0
        // days and 10 give 0.0. Without a matching rental type, days comes back unchanged.
        val rentalType = currentRentalType() ?: return days
        return if (minutes > rentalType.nativeReturnTime) {
            if (days > 0) days + 1 else 1.0
        } else {
            if (days > 0) days else 0.0
        }
    }

    /**
     * A range shorter than the car's minimum days offers to change the car or the days; otherwise
     * the dates count as selected.
     */
    fun validateMinimumdays() {
        val car = Global.userBooking.carSelected
        // The alert gets two actions: one finishes the activity, the other clears the slider
        // through resetSlider.
        if (locationAC!!.booking.noOfDays < car.minimum_days) {
            datesAreSelected = false
            val toFinish = Runnable { activity?.finish() }
            val toResetSlider = Runnable { resetSlider() }
            Global.showBasicAlertV3(context, R.drawable.info, getString(R.string.info),
                car.carTitle + " is available for a minimum of " + car.minimum_days + " days.",
                "Change Car", "Change Days", false, toFinish, toResetSlider)
        } else {
            datesAreSelected = true
        }
    }

    /**
     * Null when Global.deliverCity has no rental type with the app's chosen rental_type_id.
     */
    private fun currentRentalType(): RentalType? =
        Global.deliverCity?.rentalTypes?.firstOrNull { it.rental_type_id == Global.rentalType.rental_type_id }

    /**
     * Paints the open slots of the day (delivery city timings, moved past now plus the delivery
     * buffer when the day is today) and puts the thumb on the first one.
     */
    fun setSliderDeliverTime(deliveryDay: String) {
        val rentalType = currentRentalType() ?: return
        val timings = GenUtil.getOpenCloseTime(deliveryDay, DayTimings(
            rentalType.friday_open_time, rentalType.friday_close_time,
            rentalType.sat_open_time, rentalType.sat_close_time,
            rentalType.sun_open_time, rentalType.sun_close_time,
            rentalType.mon_open_time, rentalType.mon_close_time,
            rentalType.tues_open_time, rentalType.tues_close_time,
            rentalType.wed_open_time, rentalType.wed_close_time,
            rentalType.thur_open_time, rentalType.thur_close_time))
        startTimeValue = GenUtil.getSliderTimeValueByString(timings.first).toInt()
        endTimeValue = GenUtil.getSliderTimeValueByString(timings.second).toInt()
        // On today's date, the window cannot start before now plus the buffer, rounded up to whole
        // slots (buffer minutes / 15). A 50-minute buffer adds 4 slots and 90 minutes adds 6.
        if (isToday) {
            val earliest = GenUtil.getSliderTimeValue(currentHour, currentMinute).toInt() +
                    Math.ceil(rentalType.deliveryBufferTime / 60.0 * 4).toInt()
            if (startTimeValue < earliest) startTimeValue = earliest
        }
        // The day counts as closed when both ends are 0 or the start has passed the end, as when
        // today's buffer pushes the start past closing. Then every section is grey and
        // bookingAllowed is false.
        val open = !(startTimeValue == 0 && endTimeValue == 0) && startTimeValue <= endTimeValue
        deliverTimeSeekbar?.customSectionTrackColor { sectionColor ->
            for (i in sectionColor.indices) {
                sectionColor[i] = ContextCompat.getColor(requireContext(),
                    if (open && i in startTimeValue..endTimeValue) R.color.white else R.color.ef_grey)
            }
            true
        }
        bookingAllowed = open
        // A start beyond slot 95 is clamped so the thumb stays on the track.
        val progress = if (startTimeValue > 95) 95 else startTimeValue
        deliverTimeSeekbar?.setProgress(progress.toFloat())
        deliverTimeSeekbar?.setIndicatorTextFormat(
            handleUpdate(progress) + if (open) "" else " (Pickup not available)", R.color.dark_shade)
    }

    /**
     * Clears the dates and slot range, so nothing counts as selected or bookable until a new date
     * is picked.
     */
    fun resetSlider() {
        // The booking dates are left as they are. The handleUpdate(0) call below writes 00:00 as
        // the booking time.
        startTimeValue = 0
        endTimeValue = 0
        datesAreSelected = false
        isToday = false
        bookingAllowed = false
        deliverTimeSeekbar?.customSectionTrackColor { sectionColor ->
            for (i in sectionColor.indices) sectionColor[i] = ContextCompat.getColor(requireContext(), R.color.ef_grey)
            true
        }
        deliverTimeSeekbar?.setProgress(0f)
        deliverTimeSeekbar?.setIndicatorTextFormat(handleUpdate(0), R.color.dark_shade)
    }

    /**
     * Slot n is n quarter-hours after midnight (54 is 13:30). The time is written into the booking
     * as delivery and return time, and returned as "1:30 PM".
     */
    fun handleUpdate(sliderValue: Int): String {
        // Out-of-range input is clamped first, so -3 reads as 12:00 AM and 100 as 11:45 PM.
        val slot = sliderValue.coerceIn(0, 95)
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, slot / 4)
        c.set(Calendar.MINUTE, (slot % 4) * 15)
        // Written only when the host activity is set; the return time always equals the delivery
        // time.
        locationAC?.booking?.let { booking ->
            booking.deliveryTimeString = SimpleDateFormat("HH:mm", Locale.US).format(c.time)
            booking.deliveryTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(c.time)
            booking.returnTimeString = booking.deliveryTimeString
            booking.returnTime = booking.deliveryTime
        }
        return SimpleDateFormat("h:mm a", Locale.US).format(c.time)
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * The host must implement OnFragmentInteractionListener, or attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
