/*
 * Lets the user move a booking's return to another date on a CalendarView and another time on a
 * seek bar whose steps 0 to 95 are quarter hours from midnight, and writes the result into the
 * host CollectionRequestAC's booking. onCreateView seeds that booking from Global.booking, derives
 * the original return date and step, and registers the listeners. A date pick recomputes the
 * early-return flag, extended days and the kilometre note. setSliderDeliverTime then loads that
 * weekday's open and closed windows, paints the track and places the thumb. handleUpdate turns a
 * step into a stored time and a label, and bookingAllowed marks whether the shown step is
 * bookable.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.content.Context
import android.content.Intent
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
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.databinding.ActivityBookingHistoryDetailAcRefectorBinding
import com.lanvaria.conference463383.databinding.FragmentCollectionTimeBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Day
import com.lanvaria.conference463383.models.DayTimings
import com.lanvaria.conference463383.models.PairModel
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.selvalio.customindicatorv2.IndicatorSeekBar
import com.selvalio.customindicatorv2.OnSeekChangeListener
import com.selvalio.customindicatorv2.SeekParams

import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.Pair
import kotlin.math.abs

import org.jetbrains.anko.doAsync

class CollectionTimeFragment : Fragment() {

    /**
     * Host callback, assigned in onAttach and cleared in onDetach. The seek bar's release handler
     * dereferences it with !!, so that handler throws if it runs while the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null
    var apiService: ApiInterface? = null
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Alias of the binding's return time label, assigned in onCreateView after the binding is
     * inflated.
     */
    var returnTimeTV: TextView? = null
    /**
     * View binding for this fragment, inflated in onCreateView. Its root is the view returned, and
     * setKMdata writes chargeNoteTV through it.
     */
    private lateinit var rootView: FragmentCollectionTimeBinding
    /**
     * Host activity, cast in onCreateView. Most methods dereference it with !!, so they throw
     * NullPointerException if called before onCreateView has run.
     */
    var locationAC: CollectionRequestAC? = null
    /**
     * True when the selected return day has today's day of month and month; the year is not
     * compared. When it is true, setSliderDeliverTime raises the window start to the current time.
     */
    var isToday: Boolean = false
    var simpleCalendarView: CalendarView? = null
    /**
     * Upper step of the open window for the selected weekday, inclusive. setSliderDeliverTime sets
     * it and resetSlider zeroes it; when both bounds are zero the day has no opening and booking
     * stays blocked.
     */
    var endTimeValue = 0
    /**
     * Lower step of the open window, inclusive. On today's date it can be raised above the opening
     * time so that no step earlier than now can be chosen.
     */
    var startTimeValue = 0
    var deliveryTime = false
    var statusSeekbarView = false
    /**
     * Slider step of the booking's original return time, computed once in onCreateView. Non-today
     * dates and the fallback runnables put the thumb here when it lies inside the open window, and
     * on startTimeValue otherwise.
     */
    var returnTimeProgress: Float = 0F
    var firstTimeOpen = true
    /**
     * Toggles on each calendar pick. onCreateView sets it true with firstdate holding the original
     * return date, so the first pick fills seconddate and calls dateandtimesetcalander, the next
     * pick refills firstdate, and the cycle repeats.
     */
    var datecount: Boolean? = false
    var firstdate: String = ""
    var seconddate: String = ""
    /**
     * HH:mm time last produced by handleUpdate for the return, seeded from
     * Global.booking.returnTimeString. The date listener appends it to each picked day and
     * getExtendedMinutes measures from it. newReturnTime holds the same time in
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ form.
     */
    var newReturnTimeString = ""
    var newReturnTime = ""
    /**
     * Whole days between the picked return and the original return, reassigned on each pick. When
     * the pick falls on the delivery day it is zeroed or incremented before being copied to the
     * booking.
     */
    var extendedDays = 0
    private var extendedMinutes = 0
    /**
     * Original return date, or for subscriptions the later of the return and contract end dates,
     * assigned in onCreateView. setCalenderDates reads it, so that call throws
     * UninitializedPropertyAccessException if setup failed before this was assigned.
     */
    lateinit var returnDate: Date
    /**
     * Parsed delivery date. The day count between it and the picked return feeds setKMdata and the
     * same-day rule.
     */
    var deliverDate: Date? = null
    /**
     * Last result of getExtendedMinutes.
     */
    var extendMinutes = 0
    /**
     * English weekday name of the selected day, e.g. Monday, from Calendar.getDisplayName.
     * setSliderDeliverTime looks up opening hours by this field and falls back to SUNDAY when it
     * is null.
     */
    var deliverDay: String? = ""
    /**
     * Clock snapshot. Hour and minute are taken near the end of onCreateView and day and month
     * from calender, and none of them is refreshed, so a fragment left open keeps measuring now
     * from when it was created.
     */
    var currentHour = 0
    var currentDay = 0
    var currentMinute = 0
    var currentMonth = 0
    /**
     * Holds the original return date and time after onCreateView, and its dd/MM/yyyy form seeds
     * firstdate. The date listener declares its own local cal, so picks leave this one unchanged.
     */
    val cal = Calendar.getInstance()

    /**
     * Scratch results of handleUpdate's step lookup: the 24-hour hour, the 12-hour hour, the
     * minute and the am or pm resource text.
     */
    internal var hour24: Int? = 0
    internal var hour: Int? = 0
    internal var minute: Int? = 0
    internal var amPm: String = "AM"
    var returnTimeSeekbar: IndicatorSeekBar? = null
    /**
     * Whether the step currently shown can be booked. It is set true inside the open window, and
     * false on a closed window, on a fully closed day and after resetSlider.
     */
    var bookingAllowed = true
    private lateinit var activityHistoryBinding: ActivityBookingHistoryDetailAcRefectorBinding
    var animationView: LottieAnimationView? = null

    /**
     * Creation-time now. It supplies today's day and month and is the past or future reference in
     * setCalenderDates.
     */
    val calender: Calendar = Calendar.getInstance()
    /**
     * Second creation-time now. setCalenderDates makes it the calendar's earliest day when the
     * delivery lies in the past.
     */
    val mininmumData: Calendar = Calendar.getInstance()
    /**
     * Reads the optional param1 and param2 strings; missing arguments leave both null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
    /**
     * Shows the free-kilometre allowance for a rental of the given number of days. The allowance
     * uses the day rate for 1 to 6 days, the week rate for 7 to 29 days and the month rate
     * otherwise, zero and negatives included, each multiplied by days. Example: 10 days with week
     * "20" gives 200.0. Each rate string must parse as a Double or NumberFormatException is
     * thrown.
     */
    private fun setKMdata(days: Int, kmPrice: Double, currency: String, day: String, week: String, month: String){
        val mukFreeKMs =  when(days){
            in 1..6 -> day.toDouble()*days
            in 7..29 -> week.toDouble()*days
            else -> month.toDouble()*days
        }
        // When days is zero or negative, or either amount is not positive, the note keeps its
        // previous state rather than being hidden. A negative days count makes the allowance
        // negative, so the note is never shown for one.
        if(days>0 && mukFreeKMs >0 && kmPrice >0){
            rootView.chargeNoteTV.visibility =View.VISIBLE
            rootView.chargeNoteTV.text = "Allowed KM $mukFreeKMs, Extra KM will be charge $currency. $kmPrice/KM"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated only to reach its historyProgress animation view, which is hidden below and
        // shown again on a second calendar pick.
        activityHistoryBinding = ActivityBookingHistoryDetailAcRefectorBinding.inflate(layoutInflater)
        rootView = FragmentCollectionTimeBinding.inflate(layoutInflater)
        // This cast sits outside the try, so a host that is not CollectionRequestAC crashes here
        // with ClassCastException.
        locationAC = activity as CollectionRequestAC
        // Both shared flags start false each time the view is created, and collectionAllowed is
        // also cleared on each seek move.
        collectionAllowed = false
        PaymentSummaryFragment.dayOrRentAvailable = false

        // Any exception in this block is only logged, and the steps after the failing one are
        // skipped. For example, a null Global.booking.returnTimeString stops setup no later than
        // the !! below, and neither listener is then registered.
        try {
            returnTimeTV = rootView.returnTimeTV
            animationView = activityHistoryBinding.historyProgress
            animationView?.visibility = View.GONE
            getCountries()
            apiService=(requireContext().applicationContext as ApplicationClass).getApiInterface()

            rootView.returnTimeTV.text = Global.formatTime24HrToAmPm(Global.booking.returnTimeString)
            // Seeds the stored return time, so a date pick made before any seek move builds its
            // date-time from the original return time.
            newReturnTimeString = Global.booking.returnTimeString!!

            // Copies the original return fields into the host's booking so that they hold valid
            // values even if the user changes nothing.
            locationAC!!.booking.deliveryDateString = Global.booking.deliveryDateString
            locationAC!!.booking.returnDate = Global.booking.returnDate
            locationAC!!.booking.returnDateString = Global.booking.returnDateString
            locationAC!!.booking.toDate = Global.booking.toDate
            locationAC!!.booking.returnTime = Global.booking.returnTime
            locationAC!!.booking.returnTimeString = Global.booking.returnTimeString

            Calendar.getInstance().roll(Calendar.DAY_OF_MONTH, -1)
            val time = Global.booking.returnTimeString
            // Parses the original return time, so "14:30" gives hours 14 and minutes 30. A string
            // that is not in HH:mm form throws ParseException, which the catch below only logs.
            val dateTimeString = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)
            // The date part set to zero here is replaced by the return date below; only the hour
            // and minute matter at this point.
            cal.set(0, 0, 0, dateTimeString.getHours(), dateTimeString.getMinutes())

            cal.set(Calendar.HOUR_OF_DAY,  dateTimeString.getHours())
            cal.set(Calendar.MINUTE, dateTimeString.getMinutes())
            // Initial preferred slider step for the original return time; the V2 conversion lives
            // in GenUtil.
            returnTimeProgress = GenUtil.getSliderTimeValueV2(dateTimeString.getHours(), dateTimeString.getMinutes())

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

            // Picks the return date string: for subscriptions the later of the contract end and
            // return dates, otherwise the return date. Example: a return on day 10 and a contract
            // end on day 20 of the same month gives the contract end. That choice also overwrites
            // Global.booking.returnDateString, which later day differences use as their reference.
            val date = if (Global.booking.issSubscription==1) {
                val sdfTemp = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

                val contractEndDate = sdfTemp.parse(Global.booking.contractEndDate)
                val calendartemp = Calendar.getInstance()
                calendartemp.time = contractEndDate

                val date = sdfTemp.parse(Global.booking.returnDateString)
                val calendar = Calendar.getInstance()
                calendar.time = date

                // Equal dates keep the return date.
                if (calendartemp.getTimeInMillis() <= calendar.getTimeInMillis()) {
                    returnDate = sdfTemp.parse(Global.booking.returnDateString)
                    Global.booking.returnDateString = Global.booking.returnDateString
                    Global.booking.returnDateString

                }
                else{
                    returnDate = sdfTemp.parse(Global.booking.contractEndDate)
                    Global.booking.returnDateString = Global.booking.contractEndDate
                    Global.booking.contractEndDate
                }

            } else {
                returnDate = sdf.parse(Global.booking.returnDateString)
                Global.booking.returnDateString
            }

            // Splits the dd/MM/yyyy string into day, month and year. A string without two slashes
            // throws IndexOutOfBoundsException, caught below.
            val rdl = date.split("/")
            val rm = rdl[1]
            val rd = rdl[0]
            val ry = rdl[2]
            cal.set(Calendar.YEAR, ry.toInt())
            // Calendar months are zero-based, so a month part of "03" becomes 2.
            cal.set(Calendar.MONTH, rm.toInt() - 1)
            cal.set(Calendar.DAY_OF_MONTH, rd.toInt())

            // Must parse as dd/MM/yyyy; it is the reference for the delivery-day count on every
            // pick.
            deliverDate = sdf.parse(Global.booking.deliveryDateString)
            val dl = Global.booking.deliveryDateString.split("/")
            val dm = dl[1]
            val dd = dl[0]
            val dy = dl[2]
            currentMonth = calender[Calendar.MONTH] + 1
            currentDay = calender[Calendar.DAY_OF_MONTH]
            val currentYear: Int = calender[Calendar.YEAR]
            // Compares only the day and month against today, so a return on the same day of
            // another year also counts as today.
            isToday = currentDay == rd.toInt() && currentMonth == rm.toInt()

            val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            // Seeds firstdate with the original return date and arms datecount, so the first user
            // pick is treated as the second date of a pair.
            firstdate = sdf1.format(cal.getTime())
            datecount = true

            Log.e("Current Date", "" + mininmumData.getTime())
            simpleCalendarView = rootView.calendarView
            // Runs on each date pick, after the surrounding try has finished, so an exception
            // thrown in here is not caught by it. It rebuilds the return date-time, the
            // early-return flag, the extended days and the kilometre note, then reloads the slider
            // for the picked weekday.
            simpleCalendarView!!.setOnDateChangeListener { view, year, month, dayOfMonth ->
                val date: String = (dayOfMonth.toString() + "/" + (month + 1) + "/" + year).toString() + " "+ Global.formatTime24HrToAmPm(newReturnTimeString)
                val cal: Calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
                cal.time = sdf.parse(date)

                // English weekday name, e.g. Tuesday, which setSliderDeliverTime passes on to
                // multiCloseTimeReturn to match against Day.day_name.
                deliverDay = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)

                // isToday must be set before setSliderDeliverTime runs, because that method reads
                // it to decide whether to raise the window start to now. Both branches reload the
                // slider.
                if (cal[Calendar.DAY_OF_MONTH] == currentDay && currentMonth == cal[Calendar.MONTH] + 1) {
                    isToday = true
                    deliverDay?.let { setSliderDeliverTime(it) }

                } else {
                    isToday = false
                    deliverDay?.let { setSliderDeliverTime(it) }
                }

                // Alternates picks. A second pick shows the progress animation and passes both
                // dates to dateandtimesetcalander; a first pick only records firstdate.
                if (datecount!!) {
                    animationView?.visibility = View.VISIBLE
                    datecount = false

                    seconddate = "" + sdf1.format(cal.getTime())
                    dateandtimesetcalander(firstdate, seconddate)
                } else {
                    datecount = true
                    firstdate = "" + sdf1.format(cal.getTime())

                }

                // Writes the picked date, carrying the current return time, into the host booking
                // in both ISO-like and dd/MM/yyyy forms.
                locationAC!!.booking.returnDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(cal.time)
                locationAC!!.booking.toDate =SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(cal.time)
                locationAC!!.booking.returnDateString = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(cal.time)
                // The reference is the original return date-time from Global.booking, not the
                // previous pick.
                val reTime = Global.formatTime24HrToAmPm(Global.booking.returnTimeString)
                val newReturnTime_ = Global.booking.returnDateString + " " + reTime
                val newReturnDate = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).parse(newReturnTime_)
                val df = cal.time.time - newReturnDate.time
                // TimeUnit.convert truncates toward zero, so any gap under 24 hours in either
                // direction yields 0. Picking two days later at the same time yields 2, and
                // picking 36 hours earlier yields -1.
                val diff = TimeUnit.DAYS.convert(df, TimeUnit.MILLISECONDS).toInt()
                extendedDays = diff

                // A return at least one whole day earlier is early. Within a day,
                // Loadershow.CheckDateDiffer decides, and a result of 1 counts as early.
                if (diff < 0) {
                    locationAC!!.booking.earlyReturn = true
                    locationAC!!.earlyReturn = true
                }else if(extendedDays == 0){
                    val timeDiff = Loadershow.CheckDateDiffer(date, newReturnTime_)
                    if(timeDiff==1){

                        locationAC!!.booking.earlyReturn = true
                        locationAC!!.earlyReturn = true
                    }else{
                        locationAC!!.booking.earlyReturn = false
                        locationAC!!.earlyReturn = false
                    }

                } else {
                    locationAC!!.booking.earlyReturn = false
                    locationAC!!.earlyReturn = false
                }
                // Delivery minus the picked date in whole days, so a return after delivery gives a
                // negative count; 10 days after delivery gives -10. deliverDate must be set, or
                // the !! throws.
                val diffm = (deliverDate?.time?.minus(cal.time.time))
                val diffdel = TimeUnit.DAYS.convert(diffm!!, TimeUnit.MILLISECONDS).toInt()
                Log.e("Deliver Days", "" + diffdel)
                // Which setKMdata overload runs depends on the declared type of km_price. The
                // currency falls back to "dhs" when Global.chargeType.currency is null, and
                // km_price and each kmp* value must be non-null.
                setKMdata(diffdel, locationAC?.booking?.carSelected?.km_price!!, Global.chargeType.currency?:"dhs", Global.RoundByString(locationAC?.booking?.carSelected?.kmpd!!,1,1), Global.RoundByString(locationAC?.booking?.carSelected?.kmpw!!,1,1), Global.RoundByString(locationAC?.booking?.carSelected?.kmpm!!,1,1))
                // For a return on the delivery day, a one-day booking gets 0 extended days;
                // otherwise the truncated difference plus one is stored and sameDay is set. Any
                // other day goes through getExtendedDays with zero minutes.
                if (diffdel == 0) {
                    if (Global.booking.noOfDays == 1.0) {
                        extendedDays = 0
                        locationAC!!.booking.extendedDays = getExtendedDays(0, 0)
                    } else {
                        extendedDays += 1
                        locationAC!!.booking.extendedDays = extendedDays
                        locationAC!!.booking.sameDay = true
                    }

                } else {
                    locationAC!!.booking.extendedDays = getExtendedDays(diff, 0)
                    locationAC!!.booking.sameDay = false
                    Log.e("Days extend", "" + locationAC!!.booking.extendedDays)
                }
                // Publishes the raw day difference through the companion object for code outside
                // this instance.
                daysValue=diff
                Log.e("Days Difference", "" + diff)
                daysValue=diff
                // For subscriptions the host's floating button follows MyRentalInfoAC.btnFab,
                // except that a return earlier than the original always shows it.
                if (Global.booking.issSubscription==1){
                    if (MyRentalInfoAC.btnFab) {
                        (requireActivity() as CollectionRequestAC).fabBtnInvisible()
                    } else {
                        (requireActivity() as CollectionRequestAC).fabBtnVisible()

                    }
                    if(0 > diff){
                        (requireActivity() as CollectionRequestAC).fabBtnVisible()
                    }
                }

            }


            // Takes today's weekday and the current hour and minute. The isToday handling and the
            // seek-release fallback measure from this snapshot.
            deliverDay = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
            currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            currentMinute = Calendar.getInstance().get(Calendar.MINUTE)


            returnTimeSeekbar = rootView.seekbarUI4
            returnTimeSeekbar?.minimumHeight = 20

            returnTimeSeekbar?.isHapticFeedbackEnabled = true
            returnTimeSeekbar?.isSoundEffectsEnabled = true

            returnTimeSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
                // Called while the thumb moves. It relabels the indicator for the new step and
                // re-checks bookingAllowed against the open window and the closed windows, and
                // each handleUpdate call also stores the step's time.
                override fun onSeeking(seekParams: SeekParams) {
                    // Any move withdraws the collection approval shared through the companion
                    // object.
                    collectionAllowed = false

                    // An end step of 94 is widened to 95 the first time the thumb moves
                    // afterwards.
                    if (endTimeValue == 94) {
                        endTimeValue++
                    }
                    // Step 96 lies outside handleUpdate's 0 to 95 table. Here it only sets
                    // statusSeekbarView and skips both labelling and vibration.
                    if (seekParams.progress == 96) {

                        statusSeekbarView = true
                    } else {


                        vibrate()

                        val ar_locale: Locale = Locale("ar")
                        val numberFormatter: NumberFormat = NumberFormat.getInstance(ar_locale)

                        // Sets the plain time label first; the branches below may replace it with
                        // a suffixed one.
                        returnTimeSeekbar?.setIndicatorTextFormat(
                            handleUpdate(
                                seekParams.progress,
                                false,
                                false
                            ), R.color.dark_shade
                        )

                        // When neither a self-return nor an airport-return ID is above zero, an
                        // out-of-window step says self return only if
                        // CollectionRequestAC.selfReturnAvailable is set, and return not available
                        // otherwise.
                        if (!(locationAC!!.booking.selfReturnID > 0 || locationAC!!.booking.airportReturnID > 0)) {

                            if (seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue) {

                                bookingAllowed = true
                                returnTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        false,
                                        false
                                    ), R.color.dark_shade
                                )
                                // a progress inside a close-time window is not bookable
                                for (i in closeCollectionModels) {
                                    // Windows are inclusive at both ends, and a model with
                                    // extraProgress set blocks any step. The first match wins, so
                                    // overlapping windows produce a single label.
                                    if ((seekParams.progress >= i.pairvalue!!.first && seekParams.progress <= i.pairvalue!!.second) || i.extraProgress) {
                                        bookingAllowed = false
                                        returnTimeSeekbar?.setIndicatorTextFormat(
                                            "" + handleUpdate(
                                                seekParams.progress,
                                                false,
                                                false
                                            ) + " " + getString(R.string.Locationclosed),
                                            R.color.dark_shade
                                        )
                                        returnTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )
                                        break
                                    }

                                }

                            } else {
                                if (CollectionRequestAC.selfReturnAvailable) {
                                    returnTimeSeekbar?.setIndicatorTextFormat(
                                        handleUpdate(
                                            seekParams.progress,
                                            false,
                                            false
                                        ) + " " + getString(R.string.SelfReturnonly),
                                        R.color.dark_shade
                                    )
                                } else {
                                    returnTimeSeekbar?.setIndicatorTextFormat(
                                        handleUpdate(
                                            seekParams.progress,
                                            false,
                                            false
                                        ) + " " + getString(R.string.Returnnotavailable),
                                        R.color.dark_shade
                                    )
                                }
                            }
                        } else {
                            // Self or airport return: the window checks are the same, but an
                            // out-of-window step is labelled as location closed.
                            if (seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue) {
                                bookingAllowed = true
                                returnTimeSeekbar?.setIndicatorTextFormat(
                                    handleUpdate(
                                        seekParams.progress,
                                        false,
                                        false
                                    ), R.color.dark_shade
                                )
                                for (i in closeCollectionModels) {

                                    if ((seekParams.progress >= i.pairvalue!!.first && seekParams.progress <= i.pairvalue!!.second) || i.extraProgress) {

                                        bookingAllowed = false
                                        returnTimeSeekbar?.setIndicatorTextFormat(
                                            "" + handleUpdate(
                                                seekParams.progress,
                                                false,
                                                false
                                            ) + " " + getString(R.string.Locationclosed),
                                            R.color.dark_shade
                                        )

                                        returnTimeSeekbar?.setmIndicatorColor(
                                            Color.parseColor(
                                                "#7A5CA7"
                                            )
                                        )

                                        break
                                    }

                                }

                            } else {
                                returnTimeSeekbar?.setIndicatorTextFormat(
                                    "" + handleUpdate(
                                        seekParams.progress,
                                        false,
                                        false
                                    ) + " " + getString(R.string.Locationclosed),
                                    R.color.dark_shade
                                )
                            }
                        }

                        // A clock-tick haptic follows the vibration on each labelled move.
                        returnTimeSeekbar?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    }
                }

                override fun onStartTrackingTouch(results: IndicatorSeekBar) {

                }

                // On a release outside the open window, a dialog offers press or ok. press moves
                // the thumb to startTimeValue and sends DELIVER_TIME_SELF to the host; ok moves
                // the thumb to a valid step. A release inside the window does nothing.
                override fun onStopTrackingTouch(results: IndicatorSeekBar) {
                    if (results.progress < startTimeValue || results.progress > endTimeValue) {

                        val press = Runnable {
                            returnTimeSeekbar?.setProgress(startTimeValue.toFloat())
                            listener!!.onFragmentInteraction(Uri.parse("DELIVER_TIME_SELF"))
                        }
                        val ok = Runnable {

                            // For today, ok starts from the current time plus the city's
                            // collection buffer in whole hours, unless a self or airport return is
                            // set. For example, 10:40 with a 90-minute buffer uses hour 11, since
                            // 10 + 1.5 is truncated. Past minute 29 one step is added, and the
                            // result is raised to startTimeValue if it is earlier.
                            if (isToday) {

                                val progress = if (locationAC!!.booking.selfReturnID > 0 || locationAC!!.booking.airportReturnID > 0) {
                                    (GenUtil.getSliderTimeValue(
                                        currentHour,
                                        currentMinute
                                    ))
                                } else {
                                    (GenUtil.getSliderTimeValue(
                                        (currentHour + (locationAC?.returnCity?.rentalTypes?.get(0)?.collectionBuffer?:0) / 60.0).toInt(),
                                        currentMinute
                                    ))
                                }
                                var i: Float = (progress)
                                if (currentMinute > 29) {
                                    i += 1
                                }
                                if (i < startTimeValue) {
                                    i = startTimeValue.toFloat()
                                }
                                returnTimeSeekbar?.setProgress(i)


                            } else if ((returnTimeProgress >= startTimeValue && returnTimeProgress <= endTimeValue)) {
                                returnTimeSeekbar?.setProgress(returnTimeProgress.toInt().toFloat())
                            } else {
                                returnTimeSeekbar?.setProgress(startTimeValue.toFloat())
                            }
                        }

                        // Chooses the dialog. An early return only informs and then runs ok.
                        // Otherwise cityWiseDeliveryTabReturn offers press or ok, suggesting a
                        // self-return location when no self or airport return is set and a
                        // different location when one is.
                        if (locationAC!!.booking.selfReturnID <= 0 && locationAC!!.booking.airportReturnID <= 0) {
                            if (locationAC!!.earlyReturn) {
                                Global.showBasicAlert(
                                    context, R.drawable.info,
                                    "Info", getString(R.string.Thelocationisclosedatthistime),
                                    false, ok
                                )
                            } else {
                                cityWiseDeliveryTabReturn(
                                    press,
                                    ok,
                                    getString(R.string.Thelocationisclosedatthistime),
                                    getString(R.string.WouldyouliketoselectaSelfreturnlocation)
                                )

                            }
                        } else {
                            if (locationAC!!.earlyReturn) {
                                Global.showBasicAlert(
                                    context, R.drawable.info,
                                    "Info", "${getString(R.string.Thelocationisclosedatthistime)}.",
                                    false, ok
                                )

                            } else {

                                cityWiseDeliveryTabReturn(
                                    press,
                                    ok,
                                    getString(R.string.Thelocationisclosedatthistime),
                                    getString(R.string.Wouldyouliketoselectadifferentlocation)
                                )

                            }
                        }


                    }


                }

            })

        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }

        return rootView.root
    }

    /**
     * Vibrates for 200 ms, using VibrationEffect on API 26 and later and a non-repeating pattern
     * below that. The cast throws when the fragment has no context.
     */
    fun vibrate(){
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if(v.hasVibrator()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                //deprecated in API 26
                v.vibrate(longArrayOf(0, 200), -1)
            }
        }
    }

    /**
     * Kilometre note keyed on the magnitude of days, so -10 counts as 10: 1 to 6 uses the day
     * rate, 7 to 29 the week rate, and anything else the month rate. Example: days -10 with week
     * "20" gives 200.0. kmPrice must be an integer string for toInt, so "2" works and "2.5" throws
     * NumberFormatException.
     */
    private fun setKMdata(days: Int, kmPrice: String, currency: String, day: String, week: String, month: String){
        val   mukFreeKMs = when {
            abs(days) in 1..6 -> day.toDouble() * abs(days)
            abs(days) in 7..29 -> week.toDouble() * abs(days)
            else -> month.toDouble() * abs(days)
        }
        if(abs(days)>0 && mukFreeKMs >0 && kmPrice.toInt() >0){
            rootView.chargeNoteTV.visibility =View.VISIBLE
            rootView.chargeNoteTV.text = "Allowed KM $mukFreeKMs, Extra KM will be charge $currency. $kmPrice/KM"
        }
    }

    /**
     * Bounds the calendar and selects its initial day, then runs setReturnDate to sync the booking
     * and the slider. A past delivery makes now the earliest day. A future delivery makes the
     * delivery day the earliest and selects the original return. Otherwise the original return is
     * selected if it is still ahead, and today if not. Only OutOfDateRangeException is caught, so
     * other exceptions reach the caller.
     */
    fun setCalenderDates() {
        try {
            if (deliverDate!!.time < calender.time.time) {
                Log.e("Deliver1", "Deliver Date is less than current date")
                simpleCalendarView!!.minDate = mininmumData.getTimeInMillis()

            }

            if (deliverDate!!.time > mininmumData.time.time) {
                Log.e("Deliver", "Deliver Date is greater than current date")
                val dvh = Calendar.getInstance()
                dvh.time = deliverDate
                simpleCalendarView!!.minDate = dvh.timeInMillis
                simpleCalendarView!!.date = returnDate.time
                setReturnDate(simpleCalendarView!!, returnDate)

            } else if (returnDate.time > mininmumData.time.time) {
                Log.e("Return", "Return Date is greater than current date")
                simpleCalendarView!!.date = returnDate.time
                setReturnDate(simpleCalendarView!!, returnDate)

            } else {
                // Here the selected day is today while returnDate is earlier, so setReturnDate
                // sees a negative difference and marks an early return whenever the gap is a whole
                // day or more.
                Log.e("Return1", "Return Date is less than current date")
                simpleCalendarView!!.date = calender.timeInMillis
                setReturnDate(simpleCalendarView!!, returnDate)
            }

        } catch (e: OutOfDateRangeException) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the dialog for an out-of-window release, based on the return city's rental type with
     * rental_type_id 1. runnable and runnable2 go to a yes/no dialog, except when
     * return_selfPickup is 0 and return_ is not. In that case a single alert runs this method's
     * own ok, which places the thumb the same way the release handler's ok does.
     */
    fun cityWiseDeliveryTabReturn(
        runnable: Runnable,
        runnable2: Runnable,
        title: String,
        mxg: String
    ) {
        val ok = Runnable {

            if (isToday) {

                val progress = if (locationAC!!.booking.selfReturnID > 0 || locationAC!!.booking.airportReturnID > 0) {
                    (GenUtil.getSliderTimeValue(
                        currentHour,
                        currentMinute
                    ))
                } else {
                    (GenUtil.getSliderTimeValue(
                        currentHour + ((locationAC?.returnCity?.rentalTypes?.get(0)?.collectionBuffer
                            ?: 0) / 60.0).toInt(), currentMinute
                    ))
                }
                var i: Float = (progress)
                if (currentMinute > 29) {
                    i += 1
                }
                if (i < startTimeValue) {
                    i = startTimeValue.toFloat()
                }
                returnTimeSeekbar?.setProgress(i)


            } else if ((returnTimeProgress >= startTimeValue && returnTimeProgress <= endTimeValue)) {
                returnTimeSeekbar?.setProgress(returnTimeProgress.toInt().toFloat())
            } else {
                returnTimeSeekbar?.setProgress(startTimeValue.toFloat())
            }

        }

        // The ?. chain guards only against a null list; when no rental type has id 1, get(0)
        // throws IndexOutOfBoundsException. A null rentalConfig makes every comparison below
        // false, so it ends in the last branch.
        val rentalConfig =
            locationAC?.returnCity?.rentalTypes?.filter { it.rental_type_id == 1 }?.get(0)

        // Three of the four branches show the same yes/no dialog.
        if (rentalConfig?.return_ == 0 && rentalConfig?.return_selfPickup == 0) {
            Global.showBasicAlertV3(
                requireContext(),
                R.drawable.info,
                title,
                mxg,
                getString(R.string.yes),
                getString(R.string.no),
                false,
                runnable,
                runnable2
            )
        } else if (rentalConfig?.return_ == 0) {
            Global.showBasicAlertV3(
                requireContext(),
                R.drawable.info,
                title,
                mxg,
                getString(R.string.yes),
                getString(R.string.no),
                false,
                runnable,
                runnable2
            )
        } else if (rentalConfig?.return_selfPickup == 0) {
            Global.showBasicAlert(
                requireContext(), R.drawable.info,
                getString(R.string.web_server_down_title),
                "Car cannot be collected at this time", false, ok
            )
        } else {
            Global.showBasicAlertV3(
                requireContext(),
                R.drawable.info,
                title,
                mxg,
                getString(R.string.yes),
                getString(R.string.no),
                false,
                runnable,
                runnable2
            )
        }


    }

    /**
     * Syncs the booking with the day selected on calendarselected. It writes the return date
     * fields, sets extendedDays and the early-return flags from the whole-day difference to
     * returnDate, then reloads the slider for that weekday. Unlike the date listener, it marks an
     * early return only for a negative difference, passes extendedMinutes to getExtendedDays and
     * leaves sameDay unchanged.
     */
    private fun setReturnDate(calendarselected: CalendarView, returnDate: Date) {
        val cal = Calendar.getInstance()
        // CalendarView.date carries a time of day, e.g. returnDate's time when setCalenderDates
        // selected it, and that time affects the truncating day count below.
        cal.time = Date(calendarselected.date)
        locationAC!!.booking.returnDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(cal.time)
        locationAC!!.booking.toDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(cal.time)
        locationAC!!.booking.returnDateString = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(cal.time)
        Log.e("ToDate",locationAC!!.booking.toDate)
        val df = cal.time.time - returnDate.time
        val diff = TimeUnit.DAYS.convert(df, TimeUnit.MILLISECONDS).toInt()
        extendedDays = diff
        locationAC!!.booking.earlyReturn = diff < 0
        locationAC!!.earlyReturn = diff < 0

        // The result is negative when the selected day falls after delivery, and deliverDate must
        // be set or the !! throws.
        val diffm = (deliverDate?.time?.minus(cal.time.time))
        val diffdel = TimeUnit.DAYS.convert(diffm!!, TimeUnit.MILLISECONDS).toInt()
        Log.e("Deliver Days", "" + diffdel)

        if (diffdel == 0) {
            if (Global.booking.noOfDays == 1.0) {
                extendedDays = 0
                locationAC!!.booking.extendedDays = getExtendedDays(0, 0)
            } else {
                extendedDays += 1
                locationAC!!.booking.extendedDays = extendedDays

            }

        } else {

            locationAC!!.booking.extendedDays = getExtendedDays(diff, extendedMinutes)

        }

        Log.e("Days Difference", "" + diff)

        deliverDay = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)

        if (cal[Calendar.DAY_OF_MONTH] == currentDay && currentMonth == cal[Calendar.MONTH] + 1) {
            isToday = true
            deliverDay?.let { setSliderDeliverTime(it) }

        } else {
            isToday = false
            deliverDay?.let { setSliderDeliverTime(it) }
        }


    }

    @Throws(ParseException::class)
    fun daysNameOfWeek(inputDate: String): String {
        val sdf: SimpleDateFormat
        var dayName = ""
        try {
            sdf = SimpleDateFormat("dd-MM-yyyy")
            val date: Date =   sdf.parse(inputDate)
            sdf.applyPattern("EEEE")
            dayName = sdf.format(date)
        } catch (e:  android.net.ParseException) {
            e.printStackTrace()
        }
        return dayName
    }
    /**
     * Rebuilds the slider for one weekday. Open and close times come from the self-return location
     * when selfReturnStatus is 1 and from the return city's first rental type otherwise; they are
     * converted to steps, closed windows are loaded, today's start is clamped to now, the track is
     * painted and the thumb is placed with a label and a bookingAllowed verdict. Hours are looked
     * up by the deliverDay field, and the parameter only selects the closed windows.
     */
    fun setSliderDeliverTime(deliverDay: String) {
        val deliverCitySelectedRental: ArrayList<Day>?
        val openCloseTime = if (locationAC?.booking?.selfReturnStatus == 1){
            val selfReturnLocation = locationAC?.booking?.selfReturnLocation
            val rentalConfig = DayTimings(selfReturnLocation?.friday_open_time, selfReturnLocation?.friday_close_time,
                selfReturnLocation?.sat_open_time, selfReturnLocation?.sat_close_time,
                selfReturnLocation?.sun_open_time, selfReturnLocation?.sun_close_time,
                selfReturnLocation?.mon_open_time, selfReturnLocation?.mon_close_time,
                selfReturnLocation?.tues_open_time, selfReturnLocation?.tues_close_time,
                selfReturnLocation?.wed_open_time, selfReturnLocation?.wed_close_time,
                selfReturnLocation?.thur_open_time, selfReturnLocation?.thur_close_time)
            deliverCitySelectedRental = selfReturnLocation?.days
            GenUtil.getOpenCloseTime(this.deliverDay ?: "SUNDAY", rentalConfig)
        }else{
            // A missing or empty rental type list falls back to a RentalType built from constant
            // arguments, and GenUtil then derives the window from its times.
            var rentalType = RentalType("","en",0,0,0,0,0,0,0,0)
            val size = locationAC?.returnCity?.rentalTypes?.size ?: 0
            if (size>0){
                rentalType = locationAC?.returnCity?.rentalTypes?.get(0) ?: RentalType("","en",0,0,0,0,0,0,0,0)
            }
            val rentalConfig = DayTimings(rentalType.friday_open_time, rentalType.friday_close_time, rentalType.sat_open_time, rentalType.sat_close_time,
                rentalType.sun_open_time, rentalType.sun_close_time, rentalType.mon_open_time,
                rentalType.mon_close_time, rentalType.tues_open_time,
                rentalType.tues_close_time, rentalType.wed_open_time,
                rentalType.wed_close_time, rentalType.thur_open_time,
                rentalType.thur_close_time)
            deliverCitySelectedRental = rentalType.days
            GenUtil.getOpenCloseTime(this.deliverDay ?: "SUNDAY", rentalConfig)
        }
        // A null open or close time keeps the previous bound, so values from an earlier weekday
        // can carry over.
        if (openCloseTime.first != null) {
            startTimeValue = (GenUtil.getSliderTimeValueByString(openCloseTime.first)).toInt()
        }
        if (openCloseTime.second != null) {
            endTimeValue = (GenUtil.getSliderTimeValueByStringV2(openCloseTime.second)).toInt()
        }
        multiCloseTimeReturn(deliverCitySelectedRental,deliverDay)

        var progress = GenUtil.getSliderTimeValue(
            currentHour,
            currentMinute
        )

        // Rounds the current step forward by the minute: 0 to 15 adds nothing, 16 to 30 adds one
        // step, 31 to 45 adds two and above 45 adds three. For example, 10:40 adds two.
        if (currentMinute > 45) {
            progress += 3
        } else if (currentMinute <= 30) {
            if (currentMinute > 15) {
                progress += 1
            }
        } else {
            progress += 2
        }
        // Today only, the window start is raised so that nothing before now can be picked.
        // Example: progress 42 with a 90-minute buffer gives 42 + 6 = 48, so a start of 40 becomes
        // 48.
        if (isToday) {
            if ((locationAC?.booking?.selfReturnID ?: 0) <= 0 && (locationAC?.booking?.airportReturnID ?: 0) <= 0) {
                // collection buffer is in minutes, one slider step is a quarter hour
                val bufferedProgress = (progress.toInt() + (locationAC?.returnCity?.rentalTypes?.get(0)?.collectionBuffer?:0) / 60.0 * 4).toFloat()
                if (startTimeValue < bufferedProgress) {
                    startTimeValue = bufferedProgress.toInt()
                }

            }else{
                if (startTimeValue < progress) {
                    startTimeValue = progress.toInt()
                }
            }

        }

        // Paints the step colours. A fully closed day greys steps 0 to 94 and blocks booking.
        // Otherwise the open window is painted white, stopping at 94 when the end is 95, and the
        // closed windows are painted dark grey over it, inclusive at both ends.
        returnTimeSeekbar?.customSectionTrackColor { colors ->
            if (startTimeValue == 0 && endTimeValue == 0) {
                var count = 95
                for (i in 0 until (count)) {
                    colors[i] = ContextCompat.getColor(requireContext(), R.color.ef_grey)
                }
                bookingAllowed = false
            } else {
                if (endTimeValue == 95) {
                    for (i in startTimeValue until 95) {
                        colors[i] = ContextCompat.getColor(requireContext(), R.color.white)
                    }
                } else {
                    for (i in startTimeValue..endTimeValue) {
                        colors[i] = ContextCompat.getColor(requireContext(), R.color.white)
                    }
                }
            }

            // Closed windows are painted after the open window, so they take precedence where the
            // two overlap.
            var index= 0
            for (i in closeCollectionModels) {
                var start: Int = closeCollectionModels[index].pairvalue?.first!!
                val last: Int = closeCollectionModels[index].pairvalue?.second!!
                for (value in start..last) {
                    colors[value] = ContextCompat.getColor(requireContext(), R.color.darkGray)
                }
                index+=1
            }
            true
        }
        // Places today's thumb at now plus the buffer in whole hours, so 10:40 with a 90-minute
        // buffer gives hour 11. Past minute 30 one more step is added, and the step is then raised
        // to startTimeValue if it is earlier.
        if (isToday) {
            if (locationAC!!.booking.selfReturnID <= 0 && locationAC!!.booking.airportReturnID <= 0) {
                progress = (GenUtil.getSliderTimeValue(
                    (currentHour + ((locationAC?.returnCity?.rentalTypes?.get(0)?.collectionBuffer?:0) / 60.0).toInt()),
                    currentMinute
                ))

            } else {
                progress = GenUtil.getSliderTimeValue(
                    currentHour,
                    currentMinute
                )
            }

            if (currentMinute > 30) {
                progress = progress + 1
            }
            if (progress < startTimeValue) {
                progress = startTimeValue.toFloat()
            }
            returnTimeSeekbar?.setProgress(progress)
            // The returned label is discarded; the call stores the step's time in
            // newReturnTimeString before the label calls below.
            handleUpdate(progress.toInt(), false, false)
            // After the clamp the step cannot be below the start, so this branch runs only when
            // the step is past endTimeValue.
            if ((progress < startTimeValue || (progress > endTimeValue))) {
                bookingAllowed = false
                returnTimeSeekbar?.setIndicatorTextFormat(
                    "" + handleUpdate(
                        progress.toInt(),
                        false,
                        false
                    ) + " (Delivery not available)", R.color.dark_shade
                )

            } else {
                bookingAllowed = true

                // Passing false here sets newReturnTimeString from this step, not the delivery
                // time.
                returnTimeSeekbar?.setIndicatorTextFormat(
                    "" + handleUpdate(
                        progress.toInt(),
                        false,
                        false
                    ), R.color.dark_shade
                )

                // Today's thumb is also checked against the closed windows.
                for (i in closeCollectionModels){
                    if ((progress >= i.pairvalue!!.first && progress <= i.pairvalue!!.second) || i.extraProgress) {
                        bookingAllowed = false
                        returnTimeSeekbar?.setIndicatorTextFormat(
                            "" + handleUpdate(
                                progress.toInt(),
                                false,
                                false
                            ) + " " + getString(R.string.Locationclosed),
                            R.color.dark_shade
                        )
                        returnTimeSeekbar?.setmIndicatorColor(
                            Color.parseColor(
                                "#7A5CA7"
                            )
                        )
                        break
                    }
                }



            }


        } else {
            // Other days prefer the original return step when it lies inside the window, and the
            // start otherwise.
            var progress1: Int = startTimeValue
            if (returnTimeProgress >= startTimeValue && returnTimeProgress <= endTimeValue) {

                progress1 = returnTimeProgress.toInt()

            }
            returnTimeSeekbar?.setProgress(progress1.toFloat())
            // Sets newReturnTimeString to the start's time. The label calls below overwrite it
            // with progress1's time, so the last call wins.
            handleUpdate(startTimeValue, false, false)
            if (locationAC!!.booking.selfReturnID <= 0 && locationAC!!.booking.airportReturnID <= 0) {


                // progress1 lies outside the window only when startTimeValue exceeds endTimeValue,
                // e.g. a start of 40 with an end of 0.
                if (progress1 < startTimeValue || progress1 > endTimeValue) {

                    bookingAllowed = false
                    if (CollectionRequestAC.selfReturnAvailable) {
                        returnTimeSeekbar?.setIndicatorTextFormat(
                            "" + handleUpdate(
                                progress1,
                                false,
                                false
                            ) + " " + getString(R.string.SelfReturnonly),
                            R.color.dark_shade
                        )
                    } else {
                        returnTimeSeekbar?.setIndicatorTextFormat(
                            "" + handleUpdate(
                                progress1,
                                false,
                                false
                            ) + " (Delivery not available)",
                            R.color.dark_shade
                        )
                    }


                } else {
                    bookingAllowed = true
                    returnTimeSeekbar?.setIndicatorTextFormat(
                        "" + handleUpdate(
                            progress1,
                            false,
                            false
                        ), R.color.dark_shade
                    )


                }


            } else {


                if (progress1 < startTimeValue || progress1 > endTimeValue) {
                    bookingAllowed = false

                    returnTimeSeekbar?.setIndicatorTextFormat(
                        "" + handleUpdate(
                            progress1,
                            false,
                            false
                        ) + " " + getString(R.string.Locationclosed),
                        R.color.dark_shade
                    )
                    // A window of exactly 0 to 46 keeps bookingAllowed false but drops the closed
                    // suffix from the label.
                    if (startTimeValue == 0 && endTimeValue == 46) {

                        returnTimeSeekbar?.setIndicatorTextFormat(
                            "" + handleUpdate(
                                progress1,
                                false,
                                false
                            ),
                            R.color.dark_shade
                        )

                    } else {
                        bookingAllowed = false
                        returnTimeSeekbar?.setIndicatorTextFormat(
                            "" + handleUpdate(
                                progress1,
                                false,
                                false
                            ) + " " + getString(R.string.Locationclosed),
                            R.color.dark_shade
                        )


                    }

                } else {
                    bookingAllowed = true
                    returnTimeSeekbar?.setIndicatorTextFormat(
                        "" + handleUpdate(
                            progress1,
                            false,
                            false
                        ), R.color.dark_shade
                    )
                }


            }

        }


        // Final guard: a day with no window is never left bookable, whatever the branches above
        // set.
        if (startTimeValue == 0 && endTimeValue == 0) {
            bookingAllowed = false

        }
    }

    /**
     * Forwards a Uri to the host, and does nothing while the fragment is detached.
     */
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching throws RuntimeException unless the host implements
        // OnFragmentInteractionListener.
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
    /**
     * Shows the clicked position as a short toast.
     */
    internal var itemClicked: IItemClicked = object :
        IItemClicked {
        override fun itemClicked(postion: Int, z: Boolean) {
            Toast.makeText(context, postion.toString() + "", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Only logs the request code; the result is otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("requestcode", requestCode.toString())
    }

    /**
     * Adjusts a day difference by the leftover minutes, compared against the first rental type's
     * nativeReturnTime. Positive days gain one day when the minutes exceed it, so 3 days with 90
     * minutes against 60 gives 4. Negative days give days + 1 in that case, so -2 gives -1.
     * Otherwise negative days fall through like zero, which returns 1 when the minutes exceed it
     * and 0 when they do not, so -2 with 0 minutes gives 0. A missing rental type or
     * nativeReturnTime throws.
     */
    fun getExtendedDays(days: Int, minutes: Int): Int {
        if (days > 0) {
            return if (minutes > locationAC!!.returnCity?.rentalTypes?.get(0)?.nativeReturnTime!!) {
                days + 1
            } else {
                days
            }
        } else if (days < 0) {
            if (minutes > locationAC!!.returnCity?.rentalTypes?.get(0)?.nativeReturnTime!!) {
                return (days + 1)
            }
        }
        if (minutes > locationAC!!.returnCity?.rentalTypes?.get(0)?.nativeReturnTime!!) {
            return 1
        }
        return 0
    }
    /**
     * Maps a slider step to a time of day and a label. Step n is 24-hour hour n / 4 and minute (n
     * % 4) * 15. The 12-hour hour is 12 for hours 0 and 12, and the am string is used below step
     * 48, so 38 is 9:30 am and 52 is 1:00 pm. The time is stored in the booking's delivery fields
     * when deliveryTime is true, and in newReturnTimeString and newReturnTime otherwise.
     */
    fun handleUpdate(
        sliderValue: Int?,
        is24HourFormat: Boolean?,
        deliveryTime: Boolean
    ): String {
        // Cases 0 to 95 cover the day in quarter hours. hour24 feeds the stored time, while hour
        // with amPm feeds the 12-hour label.
        when (sliderValue) {
            0 -> {
                hour24 = 0
                hour = 12
                minute = 0
                amPm = getString(R.string.am)
            }
            1 -> {
                hour24 = 0
                hour = 12
                minute = 15
                amPm = getString(R.string.am)
            }
            2 -> {
                hour24 = 0
                hour = 12
                minute = 30
                amPm = getString(R.string.am)
            }
            3 -> {
                hour24 = 0
                hour = 12
                minute = 45
                amPm = getString(R.string.am)
            }
            4 -> {
                hour24 = 1
                hour = 1
                minute = 0
                amPm = getString(R.string.am)
            }
            5 -> {
                hour24 = 1
                hour = 1
                minute = 15
                amPm = getString(R.string.am)
            }
            6 -> {
                hour24 = 1
                hour = 1
                minute = 30
                amPm = getString(R.string.am)
            }
            7 -> {
                hour24 = 1
                hour = 1
                minute = 45
                amPm = getString(R.string.am)
            }
            8 -> {
                hour24 = 2
                hour = 2
                minute = 0
                amPm = getString(R.string.am)
            }
            9 -> {
                hour24 = 2
                hour = 2
                minute = 15
                amPm = getString(R.string.am)
            }
            10 -> {
                hour24 = 2
                hour = 2
                minute = 30
                amPm = getString(R.string.am)
            }
            11 -> {
                hour24 = 2
                hour = 2
                minute = 45
                amPm = getString(R.string.am)
            }
            12 -> {
                hour24 = 3
                hour = 3
                minute = 0
                amPm = getString(R.string.am)
            }
            13 -> {
                hour24 = 3
                hour = 3
                minute = 15
                amPm = getString(R.string.am)
            }
            14 -> {
                hour24 = 3
                hour = 3
                minute = 30
                amPm = getString(R.string.am)
            }
            15 -> {
                hour24 = 3
                hour = 3
                minute = 45
                amPm = getString(R.string.am)
            }
            16 -> {
                hour24 = 4
                hour = 4
                minute = 0
                amPm = getString(R.string.am)
            }
            17 -> {
                hour24 = 4
                hour = 4
                minute = 15
                amPm = getString(R.string.am)
            }
            18 -> {
                hour24 = 4
                hour = 4
                minute = 30
                amPm = getString(R.string.am)
            }
            19 -> {
                hour24 = 4
                hour = 4
                minute = 45
                amPm = getString(R.string.am)
            }
            20 -> {
                hour24 = 5
                hour = 5
                minute = 0
                amPm = getString(R.string.am)
            }
            21 -> {
                hour24 = 5
                hour = 5
                minute = 15
                amPm = getString(R.string.am)
            }
            22 -> {
                hour24 = 5
                hour = 5
                minute = 30
                amPm = getString(R.string.am)
            }
            23 -> {
                hour24 = 5
                hour = 5
                minute = 45
                amPm = getString(R.string.am)
            }
            24 -> {
                hour24 = 6
                hour = 6
                minute = 0
                amPm = getString(R.string.am)
            }
            25 -> {
                hour24 = 6
                hour = 6
                minute = 15
                amPm = getString(R.string.am)
            }
            26 -> {
                hour24 = 6
                hour = 6
                minute = 30
                amPm = getString(R.string.am)
            }
            27 -> {
                hour24 = 6
                hour = 6
                minute = 45
                amPm = getString(R.string.am)
            }
            28 -> {
                hour24 = 7
                hour = 7
                minute = 0
                amPm = getString(R.string.am)
            }
            29 -> {
                hour24 = 7
                hour = 7
                minute = 15
                amPm = getString(R.string.am)
            }
            30 -> {
                hour24 = 7
                hour = 7
                minute = 30
                amPm = getString(R.string.am)
            }
            31 -> {
                hour24 = 7
                hour = 7
                minute = 45
                amPm = getString(R.string.am)
            }
            32 -> {
                hour24 = 8
                hour = 8
                minute = 0
                amPm = getString(R.string.am)
            }
            33 -> {
                hour24 = 8
                hour = 8
                minute = 15
                amPm = getString(R.string.am)
            }
            34 -> {
                hour24 = 8
                hour = 8
                minute = 30
                amPm = getString(R.string.am)
            }
            35 -> {
                hour24 = 8
                hour = 8
                minute = 45
                amPm = getString(R.string.am)
            }
            36 -> {
                hour24 = 9
                hour = 9
                minute = 0
                amPm = getString(R.string.am)
            }
            37 -> {
                hour24 = 9
                hour = 9
                minute = 15
                amPm = getString(R.string.am)
            }
            38 -> {
                hour24 = 9
                hour = 9
                minute = 30
                amPm = getString(R.string.am)
            }
            39 -> {
                hour24 = 9
                hour = 9
                minute = 45
                amPm = getString(R.string.am)
            }
            40 -> {
                hour24 = 10
                hour = 10
                minute = 0
                amPm = getString(R.string.am)
            }
            41 -> {
                hour24 = 10
                hour = 10
                minute = 15
                amPm = getString(R.string.am)
            }
            42 -> {
                hour24 = 10
                hour = 10
                minute = 30
                amPm = getString(R.string.am)
            }
            43 -> {
                hour24 = 10
                hour = 10
                minute = 45
                amPm = getString(R.string.am)
            }

            44 -> {
                hour24 = 11
                hour = 11
                minute = 0
                amPm = getString(R.string.am)
            }
            45 -> {
                hour24 = 11
                hour = 11
                minute = 15
                amPm = getString(R.string.am)
            }
            46 -> {
                hour24 = 11
                hour = 11
                minute = 30
                amPm = getString(R.string.am)
            }
            47 -> {
                hour24 = 11
                hour = 11
                minute = 45
                amPm = getString(R.string.am)
            }

            // Step 48 is noon: hour stays 12 and amPm switches to the pm string, and from step 52
            // the hour restarts at 1.
            48 -> {
                hour24 = 12
                hour = 12
                minute = 0
                amPm = getString(R.string.pm)
            }
            49 -> {
                hour24 = 12
                hour = 12
                minute = 15
                amPm = getString(R.string.pm)
            }
            50 -> {
                hour24 = 12
                hour = 12
                minute = 30
                amPm = getString(R.string.pm)
            }
            51 -> {
                hour24 = 12
                hour = 12
                minute = 45
                amPm = getString(R.string.pm)
            }
            52 -> {
                hour24 = 13
                hour = 1
                minute = 0
                amPm = getString(R.string.pm)
            }
            53 -> {
                hour24 = 13
                hour = 1
                minute = 15
                amPm = getString(R.string.pm)
            }
            54 -> {
                hour24 = 13
                hour = 1
                minute = 30
                amPm = getString(R.string.pm)
            }
            55 -> {
                hour24 = 13
                hour = 1
                minute = 45
                amPm = getString(R.string.pm)
            }
            56 -> {
                hour24 = 14
                hour = 2
                minute = 0
                amPm = getString(R.string.pm)
            }
            57 -> {
                hour24 = 14
                hour = 2
                minute = 15
                amPm = getString(R.string.pm)
            }
            58 -> {
                hour24 = 14
                hour = 2
                minute = 30
                amPm = getString(R.string.pm)
            }
            59 -> {
                hour24 = 14
                hour = 2
                minute = 45
                amPm = getString(R.string.pm)
            }

            60 -> {
                hour24 = 15
                hour = 3
                minute = 0
                amPm = getString(R.string.pm)
            }
            61 -> {

                hour24 = 15
                hour = 3
                minute = 15
                amPm = getString(R.string.pm)
            }
            62 -> {
                hour24 = 15
                hour = 3
                minute = 30
                amPm = getString(R.string.pm)
            }
            63 -> {
                hour24 = 15
                hour = 3
                minute = 45
                amPm = getString(R.string.pm)
            }
            64 -> {
                hour24 = 16
                hour = 4
                minute = 0
                amPm = getString(R.string.pm)
            }
            65 -> {
                hour24 = 16
                hour = 4
                minute = 15
                amPm = getString(R.string.pm)
            }

            66 -> {
                hour24 = 16
                hour = 4
                minute = 30
                amPm = getString(R.string.pm)
            }


            67 -> {
                hour24 = 16
                hour = 4
                minute = 45
                amPm = getString(R.string.pm)
            }


            68 -> {
                hour24 = 17
                hour = 5
                minute = 0
                amPm = getString(R.string.pm)
            }


            69 -> {
                hour24 = 17
                hour = 5
                minute = 15
                amPm = getString(R.string.pm)
            }


            70 -> {
                hour24 = 17
                hour = 5
                minute = 30
                amPm = getString(R.string.pm)
            }

            71 -> {
                hour24 = 17
                hour = 5
                minute = 45
                amPm = getString(R.string.pm)
            }

            72 -> {
                hour24 = 18
                hour = 6
                minute = 0
                amPm = getString(R.string.pm)
            }


            73 -> {
                hour24 = 18
                hour = 6
                minute = 15
                amPm = getString(R.string.pm)
            }


            74 -> {
                hour24 = 18
                hour = 6
                minute = 30
                amPm = getString(R.string.pm)
            }

            75 -> {
                hour24 = 18
                hour = 6
                minute = 45
                amPm = getString(R.string.pm)
            }
            76 -> {
                hour24 = 19
                hour = 7
                minute = 0
                amPm = getString(R.string.pm)
            }


            77 -> {
                hour24 = 19
                hour = 7
                minute = 15
                amPm = getString(R.string.pm)
            }


            78 -> {
                hour24 = 19
                hour = 7
                minute = 30
                amPm = getString(R.string.pm)
            }

            79 -> {
                hour24 = 19
                hour = 7
                minute = 45
                amPm = getString(R.string.pm)
            }
            80 -> {
                hour24 = 20
                hour = 8
                minute = 0
                amPm = getString(R.string.pm)
            }


            81 -> {
                hour24 = 20
                hour = 8
                minute = 15
                amPm = getString(R.string.pm)
            }


            82 -> {
                hour24 = 20
                hour = 8
                minute = 30
                amPm = getString(R.string.pm)
            }

            83 -> {
                hour24 = 20
                hour = 8
                minute = 45
                amPm = getString(R.string.pm)
            }
            84 -> {
                hour24 = 21
                hour = 9
                minute = 0
                amPm = getString(R.string.pm)
            }


            85 -> {
                hour24 = 21
                hour = 9
                minute = 15
                amPm = getString(R.string.pm)
            }


            86 -> {
                hour24 = 21
                hour = 9
                minute = 30
                amPm = getString(R.string.pm)
            }

            87 -> {
                hour24 = 21
                hour = 9
                minute = 45
                amPm = getString(R.string.pm)
            }

            88 -> {
                hour24 = 22
                hour = 10
                minute = 0
                amPm = getString(R.string.pm)
            }


            89 -> {
                hour24 = 22
                hour = 10
                minute = 15
                amPm = getString(R.string.pm)
            }


            90 -> {
                hour24 = 22
                hour = 10
                minute = 30
                amPm = getString(R.string.pm)
            }

            91 -> {
                hour24 = 22
                hour = 10
                minute = 45
                amPm = getString(R.string.pm)
            }
            92 -> {
                hour24 = 23
                hour = 11
                minute = 0
                amPm = getString(R.string.pm)
            }


            93 -> {

                hour24 = 23
                hour = 11
                minute = 15
                amPm = getString(R.string.pm)

            }


            94 -> {

                hour24 = 23
                hour = 11
                minute = 30
                amPm = getString(R.string.pm)

            }


            95 -> {
                hour24 = 23
                hour = 11
                minute = 45
                amPm = getString(R.string.pm)
            }

            else -> {
                // Any other value, including null, negatives and 96, gives hour 0, minute 45 and
                // an empty amPm, which is stored as 00:45.
                hour24 = 0
                hour = 0
                minute = 45
                amPm = ""
            }


        }

        // Today's date with the chosen hour and minute. Seconds and milliseconds keep the current
        // clock's values, so the stored ISO-like time also carries today's date and those values.
        val calender = Calendar.getInstance()
        Global.userBooking.cityID
        calender[Calendar.HOUR_OF_DAY] = hour24!!
        calender[Calendar.MINUTE] = minute!!
        if (deliveryTime) {
            locationAC!!.booking.deliveryTimeString =
                SimpleDateFormat("HH:mm", Locale.US).format(calender.time)
            locationAC!!.booking.deliveryTime =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(calender.time)
        } else {
            newReturnTimeString =
                SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calender.time)
            newReturnTime =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(calender.time)
        }

        // is24HourFormat must not be null. A zero minute gets an extra 0 so that 9:00 does not
        // render as 9:0, while 15, 30 and 45 already have two digits. Hours are not padded, so
        // step 4 in 24-hour form reads 1:00.
        return if (is24HourFormat!!) {
            // For Arabic, the numbers are formatted with Global.numberFormatValue, while the
            // separators and amPm stay as written.
            if (Constants.getLanguageCode() == "ar") {
                if (minute == null || minute != 0)
                    ("" + Global.numberFormatValue?.format(hour24?.toLong()) + ":" + Global.numberFormatValue?.format(
                        minute?.toLong()
                    ))
                else
                    ("" + Global.numberFormatValue?.format(hour24?.toLong()) + ":0" + Global.numberFormatValue?.format(
                        minute?.toLong()
                    ))
            } else {
                if (minute == null || minute != 0)
                    ("" + hour24 + ":" + minute)
                else
                    ("" + hour24 + ":0" + minute)
            }
        } else {
            if (Constants.getLanguageCode() == "ar") {
                if (minute == null || minute != 0)
                    ("" + (Global.numberFormatValue?.format(hour24?.toLong())) + ":" + (Global.numberFormatValue?.format(
                        minute?.toLong()
                    )) + " " + amPm)
                else
                    ("" + (Global.numberFormatValue?.format(hour24?.toLong())) + ":0" + (Global.numberFormatValue?.format(
                        minute?.toLong()
                    )) + " " + amPm)
            } else {
                if (minute == null || minute != 0)
                    ("" + hour + ":" + minute + " " + amPm)
                else
                    ("" + hour + ":0" + minute + " " + amPm)
            }
        }
    }
    private fun getCountries() {
        doAsync {
        }
    }

    /**
     * Minutes by which the chosen return time of day passes the delivery time of day, both read as
     * HH:mm; delivery 09:00 with return 11:30 gives 150. A return at or before the delivery time,
     * or a null or unparseable string, gives 0. The result is also kept in extendMinutes.
     */
    fun getExtendedMinutes(): Int {
        try {
            var time = Global.booking.deliveryTimeString
            var dateTimeString = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)
            var timeOG = newReturnTimeString
            var dateTimeStringMain = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(timeOG)
            val df = dateTimeStringMain.time - dateTimeString.time
            val diffInMinutes = TimeUnit.MINUTES.convert(df, TimeUnit.MILLISECONDS)
            if (diffInMinutes > 0) {
                extendMinutes = diffInMinutes.toInt()
            } else {
                extendMinutes = 0

            }
        } catch (ex: Exception) {
            extendMinutes = 0
            Log.e("ex", ex.toString())
        }

        return extendMinutes
    }


    /**
     * Marks the day as fully closed. It clears the window and isToday, blocks booking, greys steps
     * 0 to 94, moves the thumb to 0 and labels it with step 0's time, which also stores 00:00 as
     * newReturnTimeString.
     */
    fun resetSlider() {
        startTimeValue = 0
        endTimeValue = 0
        isToday = false
        bookingAllowed = false
        returnTimeSeekbar?.customSectionTrackColor { colors ->
            for (i in 0 until (95 )) {
                colors[i] = ContextCompat.getColor(requireContext(), R.color.ef_grey)
            }
            true
        }
        returnTimeSeekbar?.setProgress(0f)
        returnTimeSeekbar?.setIndicatorTextFormat(
            "" + handleUpdate(
                0,
                false,
                false
            ),
            R.color.dark_shade
        )

    }

    fun dateandtimesetcalander(firstdate: String, seconddate: String) {
        openRangePicker(firstdate, seconddate)
    }

    @Throws(ParseException::class)
    private fun getDates(dateString1: String, dateString2: String): List<Date> {
        val dates = ArrayList<Date>()
        val df1: DateFormat = SimpleDateFormat("dd/MM/yyyy")

        var date1: Date? = null
        var date2: Date? = null
        try {
            date1 = df1.parse(dateString1)
            date2 = df1.parse(dateString2)
        } catch ( e: android.net.ParseException) {
            e.printStackTrace()
        }
        val cal1: Calendar = Calendar.getInstance()
        cal1.setTime(date1)
        val cal2: Calendar = Calendar.getInstance()
        cal2.setTime(date2)
        while (
            !cal1.after(cal2)
        ) {
            dates.add(cal1.getTime())
            cal1.add(Calendar.DATE, 1)
        }
        return dates
    }
    private fun openRangePicker(firstdate: String, seconddate: String) {

    }
    /**
     * Refills the shared closeCollectionModels with the closed windows of the given weekday. Each
     * timing of a Day whose day_name exactly equals deliveryDay becomes a PairModel of start and
     * end steps, with lockTime set. A null list leaves it empty, and a matching day with null
     * timings throws.
     */
    private fun multiCloseTimeReturn(
        deliverCitySelectedRental: java.util.ArrayList<Day>?,
        deliveryDay: String
    ) {
        // Clearing first leaves only the latest weekday's windows in the list, and because the
        // list lives in the companion object this holds for every instance.
        closeCollectionModels.clear()
        deliverCitySelectedRental?.forEachIndexed{ index, it ->
            var datetimings = deliverCitySelectedRental[index].timings
            if(deliverCitySelectedRental[index].day_name==deliveryDay){
                datetimings!!.forEachIndexed{ timingIndex, value->
                    var timingsDayWise: Pair<String?, String?> =  GenUtil.daysandtime(it.day_name, value.open_time, value.close_time)
                    Log.d("TAG", "timingsDayWise: ${timingsDayWise}")
                    // Both ends use the same conversion and are stored as a pair. The seek handler
                    // and the track painting treat both ends as closed.
                    val v1 = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
                    val v2 = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()
                    val p = Pair(v1, v2)
                    val m = PairModel()
                    m.lockTime = true
                    m.pairvalue = p
                    closeCollectionModels.add(m)

                }
            }

        }
    }

    /**
     * Shared by all instances and kept across view recreation. closeCollectionModels feeds the
     * seek checks and the track colours, collectionAllowed is cleared on creation and on each seek
     * move, and daysValue holds the last picked day difference.
     */
    companion object {
        var closeCollectionModels: ArrayList<PairModel> = ArrayList()
        var collectionAllowed = false
        var daysValue = 0
    }

}
