/*
 * Lets the user pick a delivery date or date range on a calendar and a delivery time on a 48-step
 * slider. It writes the chosen dates, times, day count and per-kilometre fare into the booking
 * held by the hosting LocationAndTimeKMAC activity. A calendar tap goes to itemClicked, which
 * parses the dates, rebuilds the slider range in setSliderDeliverTime, and stores the dates
 * through setDeliverReturnDate, which then calls setAmount. handleUpdate turns slider steps into
 * clock times and also writes them into the booking. The flags isDatesAreSelected, isToday and
 * bookingAllowed are shared by the calendar callback and the slider listener.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.FragmentTimeLocationKmBinding
import com.lanvaria.conference463383.models.DayTimings
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.selvalio.customcalanderview.CalanderIItemClicked
import com.selvalio.customcalanderview.CalendarCustomView
import com.selvalio.customcalanderview.EventObjectsTime
import com.selvalio.customindicatorv2.IndicatorSeekBar
import com.selvalio.customindicatorv2.OnSeekChangeListener
import com.selvalio.customindicatorv2.SeekParams

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The host activity must implement OnFragmentInteractionListener, or onAttach throws. The fragment
 * also casts its activity to LocationAndTimeKMAC, so it can only live inside that activity.
 */
class TimeLocationKMFragment : Fragment() {
    // Time Selection for Pick/Drop Variables ...
    var startTimeValue = 0
    /**
     * startTimeValue and endTimeValue are the first and last slider steps open for pickup on the
     * chosen day. Steps run from 0 to 47, half an hour each. When both are zero, the day is
     * treated as closed.
     */
    var endTimeValue = 0
    /**
     * Within this class the return-side bounds are only ever zeroed, by resetSlider.
     */
    var endTimeValueReturn = 0
    var startTimeValueReturn = 0
    /**
     * True when the chosen start date has today's day of month and month. Only today's opening
     * range is clipped against the current time.
     */
    var isToday = true;
    /**
     * False whenever the thumb sits outside the open range or the day is closed, and true when a
     * drag or rebuild lands inside the range.
     */
    var bookingAllowed = true;
    var bookingAllowedReturn = true;
    /**
     * Read once in onCreateView from cal, which is created with the fragment instance. They stay
     * fixed at that moment rather than following the clock.
     */
    var currentHour = 0
    var currentMinute = 0
    /**
     * Assigned in onCreateView. Most methods dereference it with !!, so none of them may run
     * before the view is created.
     */
    var locationAC: LocationAndTimeKMAC? = null
    /**
     * Filled from the "param1" and "param2" arguments in onCreate.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    var deliveryTime=false
    var deliverTimeSeekbar:IndicatorSeekBar?=null
    var returnTimeSeekbar:IndicatorSeekBar?=null
    var returnTimeTV:TextView?=null
    /**
     * Holds the last result of getExtendedMinutes. It is left unchanged when parsing fails there.
     */
    var extendMinutes=0;

    /**
     * Bound to the binding's calendar view in onCreateView.
     */
    lateinit var datePicker: CalendarCustomView
    private val listDaysRate = ArrayList<EventObjectsTime>()
    lateinit var selectedDeliverDate: Calendar
    /**
     * Gates the slider listener: until a date choice sets this, dragging only shows a prompt to
     * select the delivery date, and releasing shows the select-dates alert.
     */
    var isDatesAreSelected=false
    /**
     * Calendar callback. When status is true, the user picked a range from firstDate to
     * secondDate; when false, a single day given in firstDate. Both strings are parsed as
     * dd/MM/yyyy.
     */
    private var itemClicked: CalanderIItemClicked = object : CalanderIItemClicked {
        override fun calanderIItemClicked(
            firstDate: String,
            secondDate: String,
            status: Boolean
        ) {
            if (status) {
                Log.e("onDateRangeSelected", "onDateRangeSelected")
                // Means multiple days Selected //
                val startfrom = Calendar.getInstance()
                // Parsing yields midnight of that date. A string in any other layout makes parse
                // throw, and nothing here catches it.
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

                val convertedDate = sdf.parse(firstDate)
                startfrom.time = convertedDate

                val returnden = Calendar.getInstance()
                val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                val cd2 = sdf2.parse(secondDate)
                returnden.time = cd2


                // The US-English weekday name selects which day's opening hours
                // setSliderDeliverTime loads.
                var dayOfWeekDeliver = startfrom?.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG, Locale.US
                )
                var dayOfWeekReturn = returnden?.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG, Locale.US
                )
                // Hands the chosen range back to the calendar view together with listDaysRate.
                datePicker.setArrayDataValue(listDaysRate, firstDate, secondDate)

                val currentTime: Calendar = Calendar.getInstance()
                val day: Int = currentTime.get(Calendar.DAY_OF_MONTH)
                // Today is detected from day of month and month only. Both branches rebuild the
                // slider; isToday only decides whether the range is clipped to the current time.
                if ((day == startfrom.get(Calendar.DAY_OF_MONTH)) && (currentTime.get(Calendar.MONTH) == startfrom.get(
                        Calendar.MONTH
                    ))
                ) {

                    isToday = true
                    dayOfWeekDeliver?.let { setSliderDeliverTime(it) }
                } else {

                    isToday = false
                    dayOfWeekDeliver?.let { setSliderDeliverTime(it) }
                }


                // Both calendars hold midnight of their dates, so they compare equal when the same
                // day was picked as start and end. Either branch stores the dates and recomputes
                // the day count and fare.
                if (startfrom == returnden) {
                    setDeliverReturnDate(startfrom, returnden, true)
                } else {
                    setDeliverReturnDate(startfrom, returnden, false)
                }

                // Set only after the slider range is rebuilt, so later drags are judged against
                // the new bounds.
                isDatesAreSelected=true

            } else {

                // For a single-day choice the count is preset to one. setDeliverReturnDate below
                // recomputes it from the same date used twice.
                locationAC!!.booking.noOfDays =1.0;

                val startfrom2 = Calendar.getInstance()
                val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

                val convertedDate2 = sdf2.parse(firstDate)
                startfrom2.time = convertedDate2
                var dayOfWeekDeliver: String? = null
                var dayOfWeekReturn: String? = null
                dayOfWeekDeliver = startfrom2?.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG, Locale.US
                )
                dayOfWeekReturn = startfrom2?.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG, Locale.getDefault()
                )


                val currentTime: Calendar = Calendar.getInstance()
                val day: Int = currentTime.get(Calendar.DAY_OF_MONTH)
                if ((day == startfrom2.get(Calendar.DAY_OF_MONTH)) && (currentTime.get(
                        Calendar.MONTH
                    ) == startfrom2.get(
                        Calendar.MONTH
                    ))
                ) {

                    isToday = true
                    dayOfWeekDeliver?.let { setSliderDeliverTime(it) }
                } else {

                    isToday = false
                    dayOfWeekDeliver?.let { setSliderDeliverTime(it) }
                }


                // Delivery and return share the same date here.
                setDeliverReturnDate(startfrom2, startfrom2, true)
                Log.e("Days", "1")
                // If the selected car needs more than one day, isDatesAreSelected is left as it
                // was. A first single-day tap therefore keeps the slider in its select-date state.
                if(1 <  Global.userBooking.carSelected.minimum_days) {

                    val closeScreen = Runnable {
                        (activity as LocationAndTimeKMAC).finish()
                    }
                    val reset = Runnable {
                        resetSlider()
                    }

                }
                else{
                    isDatesAreSelected =true
                }
            }
        }

    }
    /**
     * View binding, inflated in onCreateView.
     */
    lateinit var rootView: FragmentTimeLocationKmBinding
    /**
     * Created together with the fragment instance and read only once, for the current hour and
     * minute.
     */
    private val cal = Calendar.getInstance()
    private var myVib: Vibrator? = null

    /**
     * Returns the minutes by which the return time of day exceeds the delivery time of day, both
     * read from the booking as HH:mm. Example: delivery 10:00 and return 14:30 give 270, while
     * return 09:00 gives 0. If either string fails to parse, the exception is logged and the
     * previous extendMinutes is returned.
     */
    fun getExtendedMinutes():Int {

        try {

            var dateStart = SimpleDateFormat("HH:mm", Locale.US).parse( locationAC!!.booking.returnTimeString);
            var dateStop = SimpleDateFormat("HH:mm", Locale.US).parse( locationAC!!.booking.deliveryTimeString);

            val diff = dateStart.time - dateStop.time


            val minutesDiff = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
            if(minutesDiff>0)
                extendMinutes=minutesDiff.toInt()
            else
                extendMinutes=0


        } catch (e: Exception) {
                Log.e("ex",e.toString());
        }


        return extendMinutes;
    }

    /**
     * Scratch state rewritten by every handleUpdate call: the hour in 24-hour form, the hour in
     * 12-hour form, the minute and the AM/PM marker for the last step converted.
     */
    private var hour24: Int? = 0
    internal var hour: Int? = 0
    private var minute: Int? = 0
    internal var amPm: String = "AM"
    /**
     * Adds one day when minutes exceed nativeReturnTime of the return city's first rental type.
     * With no days booked, the result is 1 or 0. Example: 3 days and 270 minutes against 120 give
     * 4, while 3 days and 60 minutes stay 3. Throws if rentalTypes has no entries.
     */
    fun getExtendedDays(days:Double,minutes:Int):Double {


        if(days>0) {
            if (minutes > locationAC!!.returnCity.rentalTypes.get(0).nativeReturnTime) {
                return days+1
            }
            else return days
        }
        else{

            if (minutes > locationAC!!.returnCity.rentalTypes.get(0).nativeReturnTime) {
                return 1.0
            }
            else return 0.0
        }
    }
    /**
     * Recomputes noOfDays from the booking's dd/MM/yyyy strings as one plus
     * Global.calendarDaysBetween of the two dates. If that call returns 2 for 10/05 to 12/05, the
     * count is 3. Either string being empty sets the count to 0, and a malformed string is logged
     * and leaves the count unchanged.
     */
    fun countNoDays() {

        if (locationAC!!.booking.deliveryDateString.length > 0) {
            if (locationAC!!.booking.returnDateString.length > 0) {
                try {
                    // Only day, month and year are overwritten, so both calendars keep the current
                    // time of day.
                    val firstDate: Calendar = Calendar.getInstance();
                    var firstDateStringArray = locationAC!!.booking.deliveryDateString.split("/");
                    firstDate.set(Calendar.DAY_OF_MONTH,Integer.parseInt(firstDateStringArray[0]));
                    // Calendar months start at zero, so "05" is stored as 4.
                    firstDate.set(Calendar.MONTH,Integer.parseInt(firstDateStringArray[1])-1);
                    firstDate.set(Calendar.YEAR,Integer.parseInt(firstDateStringArray[2]));
                    val secondDate: Calendar = Calendar.getInstance();
                    val returnDate = locationAC!!.booking.returnDateString;
                    secondDate.set(Calendar.DAY_OF_MONTH,Integer.parseInt(returnDate.split("/")[0]));
                    secondDate.set(Calendar.MONTH,Integer.parseInt(returnDate.split("/")[1])-1);
                    secondDate.set(Calendar.YEAR,Integer.parseInt(returnDate.split("/")[2]));
                    locationAC!!.booking.noOfDays = (Global.calendarDaysBetween(firstDate,secondDate).toInt()+1).toDouble()


                } catch(e:Exception){

                    Log.e("Ex",""+e);
                }
            } else{
                locationAC!!.booking.noOfDays = 0.0;
            }
        } else {
            locationAC!!.booking.noOfDays = 0.0;
        }
    }

    /**
     * Writes the delivery instant to deliveryDate and fromDate and the return instant to
     * returnDate and toDate, each as a timestamp with offset. It also writes both dates as
     * dd/MM/yyyy display strings, then sets the day count and refreshes the fare. An exception is
     * logged and leaves the later fields unwritten.
     */
    private fun setDeliverReturnDate(deliver: Calendar, returnDate: Calendar, singleDay: Boolean) {

        try {
            locationAC!!.booking.deliveryDate = (
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(deliver.time)
            );
            locationAC!!.booking.fromDate = (
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(deliver.time)
            );
            locationAC!!.booking.deliveryDateString = (
                SimpleDateFormat("dd/MM/yyyy", Locale.US).format(deliver.time)
            );
            locationAC!!.booking.returnDate = (
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(returnDate.time)
            );
            locationAC!!.booking.toDate = (
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(returnDate.time)
            );
            locationAC!!.booking.returnDateString = (
                SimpleDateFormat("dd/MM/yyyy", Locale.US).format(returnDate.time)
            );
            // One is added to the value from Global.calendarDaysBetween, so if it returns 0 for
            // equal dates, a same-day booking counts as one day.
            var numberOfDays = Global.calendarDaysBetween(deliver,returnDate).toDouble();
            numberOfDays+=1.0

            locationAC!!.booking.noOfDays = numberOfDays
            setAmount(numberOfDays);

        } catch (e: Exception) {
            Log.e("Exception", e.toString());
        }
    }
    /**
     * The fare depends on distance, not days: noOfDays only matters for the placeholder check. The
     * total is kilometres times the slab rate plus the car's base fare. Example: 120 km at 10 per
     * km with base 500 gives 1200 + 500 = 1700.
     */
    fun setAmount(noOfDays:Double){

        // With zero days and under one kilometre (toInt truncates), only a placeholder note is
        // shown and no rate is stored.
        if(noOfDays==0.0 && locationAC?.booking?.booking_Kilometers?.toInt()==0)
        {
            rootView.chargeNoteTV.text ="Calculating booking rental amount";

            return;
        }

        // A missing car base fare counts as zero.
        val baseFare = Global.userBooking.carSelected?.baseFare ?: 0.0


        var message = "";

        message = "";

        // The slab is picked from the whole-kilometre count, while the amount below uses the exact
        // kilometres.
        val kmslab = GenUtil.getKmSlab(locationAC?.booking?.booking_Kilometers?.toInt() ?: 0,Global.userBooking.carSelected.kmSlabs)

        // The same slab rate is stored in the activity's booking and in both global bookings.
        locationAC?.booking?.DR = kmslab.rate
        Global.booking.DR =  kmslab.rate
        Global.userBooking.DR =  kmslab.rate
        val totalAmountReg =
                (locationAC?.booking?.booking_Kilometers?:0.0) *
                kmslab.rate
        message += "@" + Global.RoundByString(kmslab.rate, 0,0) + "/per KM,  "
                        message += Global.RoundByString(
                                locationAC?.booking?.booking_Kilometers?:0.0,2,2
                        ) +

                        " KM rental amount is " + Global.chargeType.currency + " " + Global.RoundByString(
                             totalAmountReg,2,2
                );


        message += " \nBase fare " + Global.chargeType.currency + " " + Global.RoundByString(baseFare,2,2) + " added";

        message += " \nTotal Amount is " + Global.chargeType.currency + " "

        val currentAmountReg = totalAmountReg + baseFare
        message += Global.RoundByString(currentAmountReg,2,2);

        rootView.days.text = Global.RoundByString(locationAC?.booking?.booking_Kilometers?:0.0,2,2)
        rootView.rateTV.text = Global.chargeType.currency + " " + Global.RoundByString(kmslab.rate, 0,0)
        rootView.totalamount.text =  Global.chargeType.currency + Global.RoundByString(currentAmountReg,2,2)
        rootView.chargeNoteTV.text = "Base fare " + Global.chargeType.currency + " " +Global.RoundByString( baseFare,2,2) + " added in the total"
        // Both click listeners are replaced on every call, so the dialog always shows the message
        // from the latest calculation. The summary label just forwards its click to this note.
        rootView.chargeNoteTV.setOnClickListener { view: View ->
            GenUtil.showBottomSheetDialog(
                    getString(R.string.charges_summary),
                    "" + message,
                    requireContext(),  "OK")
        }
        rootView.chargesSummaryTV.setOnClickListener { view: View ->
            rootView.chargeNoteTV.performClick()
        }

    }

    /**
     * Rebuilds the delivery slider for the given weekday name. It loads that day's open and close
     * times, turns them into steps, clips the start to the current time when the date is today,
     * colours the open steps and places the thumb. isToday must be set before the call, since it
     * chooses the branch.
     */
    fun setSliderDeliverTime(deliveryDay: String) {
        // Throws if no rental type of the delivery city has the selected rental type id.
        val rentalType = Global.deliverCity.rentalTypes.filter {
            it.rental_type_id == Global.rentalType.rental_type_id
        }[0]

        lateinit var timingsDayWise: Pair<String, String>
        // Self pickup uses the pickup location's weekly hours. selfPickupLocation must then be
        // non-null; otherwise timingsDayWise stays unset and reading it below throws.
        if (locationAC!!.booking.selfPickupStatus == 1) {
            val selfPickupLocation = locationAC!!.booking.selfPickupLocation
            if (selfPickupLocation != null) {
                timingsDayWise = GenUtil.getOpenCloseTime(
                    deliveryDay,
                    DayTimings(
                        selfPickupLocation.friday_open_time, selfPickupLocation.friday_close_time,
                        selfPickupLocation.sat_open_time, selfPickupLocation.sat_close_time,
                        selfPickupLocation.sun_open_time, selfPickupLocation.sun_close_time,
                        selfPickupLocation.mon_open_time, selfPickupLocation.mon_close_time,
                        selfPickupLocation.tues_open_time, selfPickupLocation.tues_close_time,
                        selfPickupLocation.wed_open_time, selfPickupLocation.wed_close_time,
                        selfPickupLocation.thur_open_time, selfPickupLocation.thur_close_time
                    )
                )
            }
        } else {
            timingsDayWise = GenUtil.getOpenCloseTime(
                deliveryDay,
                DayTimings(
                    rentalType.friday_open_time, rentalType.friday_close_time,
                    rentalType.sat_open_time, rentalType.sat_close_time,
                    rentalType.sun_open_time, rentalType.sun_close_time,
                    rentalType.mon_open_time, rentalType.mon_close_time,
                    rentalType.tues_open_time, rentalType.tues_close_time,
                    rentalType.wed_open_time, rentalType.wed_close_time,
                    rentalType.thur_open_time, rentalType.thur_close_time
                )
            )
        }
        // Opening and closing times become slider steps; both zero marks a closed day further
        // down.
        startTimeValue = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
        endTimeValue = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()

        // Earliest slot from the current time, moved forward by the minutes already passed
        var sliderTimeValue = GenUtil.getSliderTimeValue(currentHour, currentMinute)
        // The current step is pushed forward by the quarters already past the hour. Example:
        // minute 10 adds 0, 20 adds 1, 40 adds 2 and 50 adds 3.
        if (currentMinute > 45) {
            sliderTimeValue += 3
        } else if (currentMinute > 30) {
            sliderTimeValue += 2
        } else if (currentMinute > 15) {
            sliderTimeValue += 1
        }

        // Only today's start is clipped; future dates keep the full opening range.
        if (isToday) {
            // Plain delivery (no self-pickup id and no airport id) adds the buffer as ceil(minutes
            // / 60 × 4) steps, so 90 minutes gives 6. The start is raised only if it is earlier
            // than the result.
            if (locationAC!!.booking.selfPickupID <= 0 && locationAC!!.booking.airportID <= 0) {
                // Delivery needs the rental type's buffer time before the first slot
                sliderTimeValue = (sliderTimeValue.toInt()
                        + Math.ceil(rentalType.deliveryBufferTime / 60.0 * 4).toInt()).toFloat()
                if (startTimeValue < sliderTimeValue) {
                    startTimeValue = sliderTimeValue.toInt()
                }
            } else if (startTimeValue < sliderTimeValue) {
                startTimeValue = sliderTimeValue.toInt()
                if (locationAC!!.booking.selfPickupID > 0) {
                    startTimeValue += Math.ceil(rentalType.selfPickupBufferTime.toDouble() / 60 * 4).toInt()
                }
            } else if (locationAC!!.booking.selfPickupID > 0) {
                startTimeValue += Math.ceil(rentalType.selfPickupBufferTime.toDouble() / 60 * 4).toInt()
            }
        }

        // Fills the track colour array step by step: all grey for a closed day, otherwise white
        // from start to end inclusive. Both bounds index that array, so they must stay within its
        // size.
        deliverTimeSeekbar?.customSectionTrackColor { sectionColor ->
            if (startTimeValue == 0 && endTimeValue == 0) {
                for (i in 0..46) {
                    sectionColor[i] = ContextCompat.getColor(requireContext(), R.color.ef_grey)
                }
                bookingAllowed = false
            } else {
                for (i in startTimeValue..endTimeValue) {
                    sectionColor[i] = ContextCompat.getColor(requireContext(), R.color.white)
                }
            }
            true
        }

        // Today's thumb position depends on whether the clipped start still trails the fractional
        // current step.
        if (isToday) {
            // For delivery, if the start is still below the current step, the thumb goes to the
            // current hour plus the buffer rounded up to whole hours (90 minutes gives 2).
            // Otherwise it sits on the start step.
            var deliverProgress = if (locationAC!!.booking.selfPickupID <= 0
                    && locationAC!!.booking.airportID <= 0) {
                if (startTimeValue < sliderTimeValue) {
                    val bufferHours = Math.ceil(rentalType.deliveryBufferTime / 60.0).toInt()
                    GenUtil.getSliderTimeValue(currentHour + bufferHours, currentMinute)
                } else {
                    startTimeValue.toFloat()
                }
            } else {
                startTimeValue.toFloat()
            }
            // Anything past step 46 is pinned to 47, the last step (11:30 PM).
            if (deliverProgress > 46f) {
                deliverProgress = 47f
            }
            deliverTimeSeekbar?.setProgress(deliverProgress)
            val progressValue = deliverProgress.toInt()
            // Besides returning the label, handleUpdate stores the chosen time in the booking's
            // delivery fields.
            handleUpdate(progressValue, false, true)
            // A thumb inside the open range allows booking; otherwise the label is marked
            // unavailable.
            if (!(deliverProgress < startTimeValue) && !(deliverProgress > endTimeValue)) {
                bookingAllowed = true
                deliverTimeSeekbar?.setIndicatorTextFormat(
                        "" + handleUpdate(progressValue, false, true),
                        R.color.dark_shade
                )
            } else {
                bookingAllowed = false
                deliverTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(progressValue, false, true) + " (Pickup not available)",
                        R.color.dark_shade
                )
            }
        } else {
            // For a future date the thumb starts on the opening step, so the range checks below
            // fail only when the opening step comes after the closing step.
            bookingAllowed = true
            val startValue = startTimeValue
            deliverTimeSeekbar?.setProgress(startValue.toFloat())
            handleUpdate(startTimeValue, false, true)
            // The suffix depends on booking type: plain delivery shows the self-pickup hint, while
            // self-pickup or airport shows the unavailable hint.
            if (locationAC!!.booking.selfPickupID <= 0 && locationAC!!.booking.airportID <= 0) {
                if (startValue >= startTimeValue && startValue <= endTimeValue) {
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                            handleUpdate(startValue, false, true),
                            R.color.dark_shade
                    )
                } else {
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                            handleUpdate(startValue, false, true) + " (Self-Pickup only)",
                            R.color.dark_shade
                    )
                }
            } else {
                if (startValue >= startTimeValue && startValue <= endTimeValue) {
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                            handleUpdate(startValue, false, true),
                            R.color.dark_shade
                    )
                } else {
                    deliverTimeSeekbar?.setIndicatorTextFormat(
                            handleUpdate(startValue, false, true) + " (Pickup not available)",
                            R.color.dark_shade
                    )
                }
            }
        }
        // A closed day (both bounds zero) always ends with booking disallowed, overriding every
        // assignment above.
        if (startTimeValue == 0 && endTimeValue == 0) {
            bookingAllowed = false
        }
    }

    // Setting upper track colors for SeekBar ..


    fun resetSlider() {
            // Clears all bounds and flags, greys both tracks, moves both thumbs to step 0 and
            // relabels them. Through handleUpdate, this also writes 00:00 into both the delivery
            // and the return times of the booking.
            startTimeValue = 0
            endTimeValue = 0
            endTimeValueReturn = 0
            startTimeValueReturn = 0
            isDatesAreSelected=false
            isToday =false
            bookingAllowed=false;

        val sliderDeliverTime = deliverTimeSeekbar

        sliderDeliverTime?.customSectionTrackColor { sectionColor ->
            for(i in 0..46){
                sectionColor[i] = ContextCompat.getColor(
                        requireContext(),
                        R.color.ef_grey
                    )
                }

            true
        }

            val sliderReturnTime = returnTimeSeekbar

        sliderReturnTime?.customSectionTrackColor { sectionColor ->
            for(i in 0..46){
                sectionColor[i] = ContextCompat.getColor(
                        requireContext(),
                        R.color.ef_grey
                )
            }
            true
        }



            sliderDeliverTime?.setProgress(0f)

            sliderReturnTime?.setProgress(0f)


        sliderDeliverTime?.setIndicatorTextFormat(
        handleUpdate(0, false, true),
        R.color.dark_shade
        )


        sliderReturnTime?.setIndicatorTextFormat(
        handleUpdate(0, false, false),
                R.color.dark_shade
        )


        }

    /**
     * Converts a slider step to a clock time: step n is n/2 hours, plus 30 minutes when n is odd,
     * so 27 gives 13:30, shown as "1:30 PM". Any other value, including null, gives hour 0 with no
     * AM/PM. The time is stored in the delivery fields when deliveryTime is true, and in the
     * return fields otherwise. is24HrFormat must not be null.
     */
    fun handleUpdate(
    sliderValue: Int?,
    is24HrFormat: Boolean?,
    deliveryTime: Boolean
    ): String? {

        when (sliderValue) {
            0 -> {
                hour24 = 0
                hour = 12
                minute = 0
                amPm = "AM"
            }
            1 -> {
                hour24 = 0
                hour = 12
                minute = 30
                amPm = "AM"
            }
            2 -> {
                hour24 = 1
                hour = 1
                minute = 0
                amPm = "AM"
            }
            3 -> {
                hour24 = 1
                hour = 1
                minute = 30
                amPm = "AM"
            }
            4 -> {
                hour24 = 2
                hour = 2
                minute = 0
                amPm = "AM"
            }
            5 -> {
                hour24 = 2
                hour = 2
                minute = 30
                amPm = "AM"
            }
            6 -> {
                hour24 = 3
                hour = 3
                minute = 0
                amPm = "AM"
            }
            7 -> {
                hour24 = 3
                hour = 3
                minute = 30
                amPm = "AM"
            }
            8 -> {
                hour24 = 4
                hour = 4
                minute = 0
                amPm = "AM"
            }
            9 -> {
                hour24 = 4
                hour = 4
                minute = 30
                amPm = "AM"
            }
            10 -> {
                hour24 = 5
                hour = 5
                minute = 0
                amPm = "AM"
            }
            11 -> {
                hour24 = 5
                hour = 5
                minute = 30
                amPm = "AM"
            }
            12 -> {
                hour24 = 6
                hour = 6
                minute = 0
                amPm = "AM"
            }
            13 -> {
                hour24 = 6
                hour = 6
                minute = 30
                amPm = "AM"
            }
            14 -> {
                hour24 = 7
                hour = 7
                minute = 0
                amPm = "AM"
            }
            15 -> {
                hour24 = 7
                hour = 7
                minute = 30
                amPm = "AM"
            }
            16 -> {
                hour24 = 8
                hour = 8
                minute = 0
                amPm = "AM"
            }
            17 -> {
                hour24 = 8
                hour = 8
                minute = 30
                amPm = "AM"
            }
            18 -> {
                hour24 = 9
                hour = 9
                minute = 0
                amPm = "AM"
            }
            19 -> {
                hour24 = 9
                hour = 9
                minute = 30
                amPm = "AM"
            }
            20 -> {
                hour24 = 10
                hour = 10
                minute = 0
                amPm = "AM"
            }
            21 -> {
                hour24 = 10
                hour = 10
                minute = 30
                amPm = "AM"
            }
            22 -> {
                hour24 = 11
                hour = 11
                minute = 0
                amPm = "AM"
            }
            23 -> {
                hour24 = 11
                hour = 11
                minute = 30
                amPm = "AM"
            }

            24 -> {
                hour24 = 12
                hour = 12
                minute = 0
                amPm = "PM"
            }
            25 -> {
                hour24 = 12
                hour = 12
                minute = 30
                amPm = "PM"
            }
            26 -> {
                hour24 = 13
                hour = 1
                minute = 0
                amPm = "PM"
            }
            27 -> {
                hour24 = 13
                hour = 1
                minute = 30
                amPm = "PM"
            }
            28 -> {
                hour24 = 14
                hour = 2
                minute = 0
                amPm = "PM"
            }
            29 -> {
                hour24 = 14
                hour = 2
                minute = 30
                amPm = "PM"
            }
            30 -> {
                hour24 = 15
                hour = 3
                minute = 0
                amPm = "PM"
            }
            31 -> {
                hour24 = 15
                hour = 3
                minute = 30
                amPm = "PM"
            }
            32 -> {
                hour24 = 16
                hour = 4
                minute = 0
                amPm = "PM"
            }
            33 -> {
                hour24 = 16
                hour = 4
                minute = 30
                amPm = "PM"
            }
            34 -> {
                hour24 = 17
                hour = 5
                minute = 0
                amPm = "PM"
            }
            35 -> {
                hour24 = 17
                hour = 5
                minute = 30
                amPm = "PM"
            }
            36 -> {
                hour24 = 18
                hour = 6
                minute = 0
                amPm = "PM"
            }
            37 -> {
                hour24 = 18
                hour = 6
                minute = 30
                amPm = "PM"
            }
            38 -> {
                hour24 = 19
                hour = 7
                minute = 0
                amPm = "PM"
            }
            39 -> {
                hour24 = 19
                hour = 7
                minute = 30
                amPm = "PM"
            }
            40 -> {
                hour24 = 20
                hour = 8
                minute = 0
                amPm = "PM"
            }
            41 -> {
                hour24 = 20
                hour = 8
                minute = 30
                amPm = "PM"
            }
            42 -> {
                hour24 = 21
                hour = 9
                minute = 0
                amPm = "PM"
            }
            43 -> {
                hour24 = 21
                hour = 9
                minute = 30
                amPm = "PM"
            }
            44 -> {
                hour24 = 22
                hour = 10
                minute = 0
                amPm = "PM"
            }
            45 -> {
                hour24 = 22
                hour = 10
                minute = 30
                amPm = "PM"
            }
            46 -> {
                hour24 = 23
                hour = 11
                minute = 0
                amPm = "PM"
            }
            47 -> {
                hour24 = 23
                hour = 11
                minute = 30
                amPm = "PM"
            }


            else -> {
                hour24 = 0
                hour = 0
                minute = 0
                amPm = ""
            }
        }
        // The stored timestamp uses today's date with the chosen hour and minute; seconds and
        // milliseconds keep the current clock values.
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, hour24!!)
        c.set(Calendar.MINUTE, minute!!)

        if(deliveryTime) {
        locationAC!!.booking.deliveryTimeString =  SimpleDateFormat("HH:mm", Locale.US).format(c.time)
        locationAC!!.booking.deliveryTime = (
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                    .format(c.time)
        )}
        else{

            locationAC!!.booking.returnTimeString =  SimpleDateFormat("HH:mm", Locale.US).format(c.time)

            locationAC!!.booking.returnTime = (
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                    .format(c.time)
            )
        }



       // A zero minute is padded to "00", so both "10:00 AM" and "10:30 AM" show two minute
       // digits. Hours are never padded, so the 24-hour form of step 18 is "9:00".
       return if (is24HrFormat!!) {
            if (minute == 0) {
            "$hour24:0$minute"
            }
            else{

                "$hour24:$minute"
            }
        } else {
            if (minute == 0) {
            "$hour:0$minute $amPm"
            }
           else{

               "$hour:$minute $amPm"
           }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

    }

    /**
     * Sets up the binding, the calendar and the delivery slider. The return slider is bound here
     * but gets no listener.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = FragmentTimeLocationKmBinding.inflate(layoutInflater);
        // The cast throws if the host is not a LocationAndTimeKMAC.
        locationAC = activity as LocationAndTimeKMAC

        datePicker = rootView.calendar
        CalendarCustomView.langaugeCode = Constants.getLanguageCode()
        datePicker.loadLangauge(Constants.getLanguageCode())
        // From here on, calendar taps are reported to itemClicked.
        datePicker.setGridCellClickEvents(this.listDaysRate, this.itemClicked)

        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, 1)
        datePicker.setOnClickListener { }



        myVib = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The current time is taken once, from cal, and used later to clip today's steps.
        currentHour = cal.get(Calendar.HOUR_OF_DAY)
        currentMinute = cal.get(Calendar.MINUTE)
        deliverTimeSeekbar=rootView.seekbarUI
        returnTimeSeekbar=rootView.seekbarUI4

        // This first label also writes 00:00 as the booking's delivery time.
        deliverTimeSeekbar?.setIndicatorTextFormat(handleUpdate(0, false,true), R.color.dark_shade)
        deliverTimeSeekbar?.setMinimumHeight(20);
        deliverTimeSeekbar?.setHapticFeedbackEnabled(true)
        deliverTimeSeekbar?.setSoundEffectsEnabled(true);


        deliverTimeSeekbar?.setOnSeekChangeListener( object:OnSeekChangeListener{

            // Runs on every drag step. It relabels the thumb and, once a date is selected, updates
            // bookingAllowed from the open range. Each handleUpdate call here also rewrites the
            // booking's delivery time, so the booking follows the thumb.
            override fun onSeeking(seekParams: SeekParams) {


                // setSliderDeliverTime sets the bound again on every rebuild, so this bump can
                // recur after each date choice.
                if (endTimeValue == 46) { // lets the last slot (11:30 PM) be selected
                    endTimeValue++
                    endTimeValue
                }

                if (isDatesAreSelected) {
                  if(isToday)
                  {
                      if(seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue)
                      {

                          bookingAllowed=true
                          deliverTimeSeekbar?.setIndicatorTextFormat(
                                  "" + handleUpdate(seekParams.progress, false,true),
                                  R.color.dark_shade
                          )

                      }
                      else if(seekParams.progress < startTimeValue) {
                          bookingAllowed=false
                          // Pickup not available ;
                          deliverTimeSeekbar?.setIndicatorTextFormat(
                                  "" + handleUpdate(seekParams.progress, false,true) + " (Pickup not available)",
                                  R.color.dark_shade
                          )
                      }
                      else if(seekParams.progress > endTimeValue){
                          bookingAllowed=false

                          deliverTimeSeekbar?.setIndicatorTextFormat(
                                  handleUpdate(seekParams.progress, false,true) + " (Pickup not available)",
                                  R.color.dark_shade
                          )


                      }
                  }
                   else{
                      // On a future date, plain delivery sets bookingAllowed to true inside the
                      // range and to false only for a closed day at step 0. The self-pickup and
                      // airport branch only relabels, keeping the previous value.
                      if(locationAC!!.booking.selfPickupID <= 0 && locationAC!!.booking.airportID <= 0){
                          if ((startTimeValue == 0 && endTimeValue == 0)&&seekParams.progress == 0) {
                              bookingAllowed=false;
                              deliverTimeSeekbar?.setIndicatorTextFormat(
                                      "" + handleUpdate(seekParams.progress, false,true) + " (Pickup not available)",
                                      R.color.dark_shade
                              )
                          }
                          else if(seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue)
                          {

                              bookingAllowed=true;
                              deliverTimeSeekbar!!.setIndicatorTextFormat(
                                      "" + handleUpdate(seekParams.progress, false,true)  ,
                                      R.color.dark_shade
                              )

                          }
                          else{
                              deliverTimeSeekbar?.setIndicatorTextFormat(
                                      "" + handleUpdate(seekParams.progress, false,true) +" (Pickup not available)"  ,
                                      R.color.dark_shade
                              )
                          }
                      }
                      else{
                          if(seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue)
                          {

                              deliverTimeSeekbar?.setIndicatorTextFormat(
                                      "" + handleUpdate(seekParams.progress, false,true)  ,
                                      R.color.dark_shade
                              )

                          }
                          else{
                              deliverTimeSeekbar?.setIndicatorTextFormat(
                                      "" + handleUpdate(seekParams.progress, false,true) +" (Pickup not available)"  ,
                                      R.color.dark_shade
                              )
                          }
                      }
                  }

                }// End Dates Are Selected
                else {

                    deliverTimeSeekbar?.setIndicatorTextFormat(
                            "" + handleUpdate(seekParams.progress, false,true) + "(select delivery date)",
                            R.color.dark_shade
                    )

                }

                deliverTimeSeekbar?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            // On release, recounts days from the stored date strings, then warns about an invalid
            // position. The reset runnable passed to Global.showBasicAlert moves the thumb back to
            // the opening step.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

                countNoDays()
                if (isDatesAreSelected) {
                    if (isToday) {
                        var reset =
                                Runnable {
                                    deliverTimeSeekbar?.setProgress(startTimeValue.toFloat());
                                }
                        // Before the opening step today counts as a past time.
                        if (seekBar.progress < startTimeValue) {

                            Global.showBasicAlert(
                                    requireContext(),
                                    R.drawable.info,
                                    "Past date/time",
                                    "Past date/time cannot be selected",
                                    false,
                                    reset
                            )

                        } else if(seekBar.progress > endTimeValue) {

                            // After closing time today, the alert gets no reset, so the thumb
                            // stays where it was dropped.
                            Global.showBasicAlert(
                                    requireContext(),
                                    R.drawable.info,
                                    "Info.",
                                    "Pickup is not possible today. ",
                                    false,
                                    null
                            )
                        }
                    } else {
                        var reset: Runnable =
                                Runnable {
                                    deliverTimeSeekbar?.setProgress(startTimeValue.toFloat());
                                }
                        if ((seekBar.progress < startTimeValue) || (seekBar.progress > endTimeValue)) {

                            // Both branches show the same alert with the same reset.
                            if(locationAC!!.booking.selfPickupID > 0 || locationAC!!.booking.airportID > 0){
                            Global.showBasicAlert(
                                    requireContext(),
                                    R.drawable.info,
                                    "Info",
                                    "Pickup is not possible at this time.",
                                    false,
                                    reset
                            )}
                            else{

                                Global.showBasicAlert(
                                        requireContext(),
                                        R.drawable.info,
                                        "Info",
                                        "Pickup is not possible at this time.",
                                        false,
                                        reset
                                )
                            }

                        }
                    }
                }
                else
                    Global.showBasicAlert(
                            requireContext(),
                            R.drawable.info,
                            "Select Dates",
                            "Please select the delivery dates first.",
                            false,
                            null
                    )
            }

        })

        return rootView.root;
    }


    override fun onResume() {
        super.onResume()

    }
    /**
     * Forwards the Uri to the host listener while one is attached.
     */
    fun onButtonPressed(uri: Uri) {
        if (listener != null) {
            listener!!.onFragmentInteraction(uri)
        }
    }
    /**
     * The host context must implement OnFragmentInteractionListener; otherwise attaching throws a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }
    /**
     * Drops the listener so the detached host is no longer referenced.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    /**
     * Implemented by the host to receive the Uri passed to onButtonPressed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
    override fun onStart() {
        super.onStart()
    }

    companion object

}
