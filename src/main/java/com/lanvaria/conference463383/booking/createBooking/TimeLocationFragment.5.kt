package com.lanvaria.conference463383.booking.createBooking

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.FragmentTimeLocationBinding
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.selvalio.customcalanderview.CalanderIItemClicked
import com.selvalio.customcalanderview.CalendarCustomView
import com.selvalio.customcalanderview.EventObjectsTime
import com.selvalio.customindicatorv2.IndicatorSeekBar
import com.selvalio.customindicatorv2.OnSeekChangeListener
import com.selvalio.customindicatorv2.SeekParams
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * Delivery and return time picker. Each seekbar position is checked against an inclusive open
 * window, then closed intervals (closeModels, closeReturnModels), then delivery-charge bands
 * (meModels). The indicator label, its colour and the booking-allowed flags are updated on every
 * move.
 */
class TimeLocationFragment : Fragment() {
    internal lateinit var rootView: FragmentTimeLocationBinding
    private val cal: Calendar = Calendar.getInstance()
    var deliverTimeSeekbar: IndicatorSeekBar? = null
    var returnTimeSeekbar: IndicatorSeekBar? = null

    internal val listDaysRate = ArrayList<EventObjectsTime>()

    /**
     * Chooses the validation branch on both listeners. When true, a delivery time before
     * startTimeValue is treated as past and gets its own alert on release.
     */
    var isToday = false

    /**
     * Window bounds are in seekbar progress units and are checked inclusively on both ends. A pair
     * of zeros means no window at all (see the 0..0 checks below).
     */
    var startTimeValue = 0
    var startTimeValueReturn = 0
    var endTimeValue = 0
    var endTimeValueReturn = 0
    private var currentHour = 0
    private var currentMinute = 0
    private var myVib: Vibrator? = null

    private var itemClicked: CalanderIItemClicked? = null

    /**
     * Cleared at the start of each delivery seek event and set when the position is inside a
     * closed interval. While true, the charge-band loop is skipped.
     */
    private var closeTimeStatus = false
    /**
     * Every validation step depends on this flag. While it is false, both bars only show the
     * "select dates" text and releasing either bar shows an alert.
     */
    var isDatesAreSelected = false
    private var listener: OnFragmentInteractionListener? = null
    var locationAC: LocationAndTimeAC? = null

    /**
     * The host receives "DELIVER_TIME_SELF" or "RETURN_TIME_SELF" when the user agrees to choose
     * another location after picking a closed time.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's own layoutInflater is used and container is not passed, so the view is
        // attached by the fragment manager and not here.
        rootView = FragmentTimeLocationBinding.inflate(layoutInflater)
        // Hands the monthly-subscription text view to its setter, so getMonthlyConversionText()
        // can find it when the click listener is wired further down.
        setMonthlyConversionText(rootView.monthlySubscriptionText)

        // Throws ClassCastException unless the host activity is LocationAndTimeAC; every later !!
        // on locationAC depends on this cast.
        locationAC = activity as LocationAndTimeAC

        // The booking's actual daily, weekly and monthly rates start as the selected car's rates
        // before any location data loads.
        Global.userBooking.setActual_dr(Global.userBooking.getCarSelected().getDailyRate())
        Global.userBooking.setActual_wr(Global.userBooking.getCarSelected().getWeeklyRate())
        Global.userBooking.setActual_mr(Global.userBooking.getCarSelected().getMonthlyRate())

        val application = requireContext().applicationContext as ApplicationClass
        // Three loading paths. Self pickup with an ID loads private pickup data. Self pickup
        // without one counts the days and then loads return locations. Delivery loads service
        // data.
        if (locationAC?.getBooking()?.getSelfPickupStatus() == 1) {

            // Throws if the booking is null; a self-pickup ID of 0 or less falls to the
            // return-location path.
            if (locationAC?.getBooking()?.getSelfPickupID()!! > 0) {
                // lifecycleScope follows the fragment's lifecycle, not the view's, so the load can
                // still be running after the view is destroyed and recreated.
                lifecycleScope.launch {
                    getPrivatePickUp(application.totalLocationModel, application.selfPickupModels)
                }
            } else {
                lifecycleScope.launch {
                    val returnIDs = locationAC!!.getBooking()!!.getReturnSelfID()
                    countNoDays()
                    MyTaskForReturn(application.totalLocationModel, returnIDs).execute()
                }
            }
        } else {
            lifecycleScope.launch {
                MyTask(application.totalLocationModel, application.serviceModels).execute()
            }
        }
        setDatePicker(rootView.cdrvCalendar)
        // langaugeCode is set through the class name, so the value is shared by every
        // CalendarCustomView; it is set before loadLangauge reads the language.
        CalendarCustomView.langaugeCode = Constants.languageCode
        getDatePicker().loadLangauge(Constants.languageCode)
        Calendar.getInstance().add(Calendar.YEAR, 1)
        // Must follow setDatePicker; listDaysRate is handed over by reference, so items added
        // later are visible to the calendar.
        getDatePicker()!!.setGridCellClickEvents(
            listDaysRate, itemClicked
        )

        // Only rental type 1 looks up its matching entry. filterList[0] throws if deliverCity
        // lists no rental type with that id.
        if (Global.rentalType.getRental_type_id() == 1) {
            var filterList =
                Global.deliverCity.getRentalTypes().filter { it.getRental_type_id() == Global.rentalType.getRental_type_id() }
            Log.d("TAG", "onCreateView: " + filterList[0].getMonthlyConversionEnable())
        }

        getMonthlyConversionText().setOnClickListener {
            locationAC!!.openMonthlySubscriptionBS(0.0)
        }
        getDatePicker().setOnClickListener {
        }
        // Kept for vibrate(), which runs on every delivery seek event except the progress-96 early
        // return.
        myVib = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        dateAndTimeSetCalander()
        System.currentTimeMillis()

        // Read from cal after dateAndTimeSetCalander() has run; cal was created with the fragment
        // instance, not at view creation.
        currentHour = cal.get(Calendar.HOUR_OF_DAY)
        currentMinute = cal.get(Calendar.MINUTE)

//     -----------------------------DeliverTime Seekbar-----------------------------

        deliverTimeSeekbar = rootView.seekbarUI
        deliverTimeSeekbar?.minimumHeight = 20
        deliverTimeSeekbar?.setHapticFeedbackEnabled(true)
        deliverTimeSeekbar?.setSoundEffectsEnabled(true)

        //returnseekbar desing

        returnTimeSeekbar = rootView.seekbarUI4
        // Gives the return bar a label for position 0 before the user touches it.
        returnTimeSeekbar?.setIndicatorTextFormat(
            handleUpdate(0, is24HourFormat = false, deliveryTime = false),
            R.color.dark_shade
        )
        returnTimeSeekbar?.minimumHeight = 20
        returnTimeSeekbar?.setHapticFeedbackEnabled(true)
        returnTimeSeekbar?.setSoundEffectsEnabled(true)

        deliverTimeSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Reset on every seek event, so only the progress-96 position leaves the
                // status-view flag set when the finger lifts.
                setStatusSeekbarView(false)
                closeTimeStatus = false
                // An end bound of exactly 94 is raised to 95 the first time the bar moves. Later
                // events see 95 and skip this. Example: a window of 10..94 becomes 10..95, so
                // progress 95 passes the inclusive window check below.
                if (endTimeValue == 94) {
                    endTimeValue++
                    endTimeValue
                }
                // Progress 96 returns early. It skips the vibration, the label update and the
                // closing haptic tick, and it leaves the status-view flag true.
                // onStopTrackingTouch reads that flag to suppress the closed-location dialog for
                // positions past endTimeValue.
                if (seekParams.progress == 96) {
                    setStatusSeekbarView(true)
                    return
                }
                vibrate()
                // Dates not yet selected: no window checks, and only a prompt is appended to the
                // time.
                if (isDatesAreSelected) {

                   // check today isToday
                    if (isToday) {
                        // Same-day delivery: the position must lie inside the inclusive window
                        // before closed intervals or charges are considered.
                        if (seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue) {
                            setBookingAllowed(true)
                            // Self pickup (status 1) skips closed intervals and charges. It only
                            // shows the time and moves the return bar when the position fits the
                            // return window.
                            if (locationAC?.getBooking()?.getSelfPickupStatus() != 1) {
                                setBookingAllowed(true)
                                // Closed intervals are exclusive at both ends: progress equal to
                                // first or second is not closed. Because && binds tighter than ||,
                                // a model with extraProgress set counts as closed at any position.
                                // The first match wins and stops the loop.
                                for (model in closeModels) {
                                    if (seekParams.progress > model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                        closeTimeStatus = true
                                        setBookingAllowed(false)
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

                                // Charges are evaluated only when no closed interval matched, so a
                                // closed label is never replaced by a charge label.
                                if (!closeTimeStatus) {
                                    // setBookingAllowed(true) runs on every iteration, so only a
                                    // closed interval (handled above) can leave booking blocked on
                                    // this path. A model that does not match writes the plain
                                    // label and clears the charge status, and the loop goes on. A
                                    // later match overrides it; if nothing matches, the last
                                    // model's plain label stays.
                                    for (model in meModels) {
                                        setBookingAllowed(true)
                                        // Charge bands are half-open: first is included and second
                                        // is not. A model with extraProgress matches anywhere.
                                        if (seekParams.progress >= model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                            Global.userBooking.setDilveryChargesBookingStatus(
                                                true
                                            )

                                            // Bands are strict open ranges: (0,20), (20,40),
                                            // (40,60), (60,80), above 80, and below 0. A
                                            // percentageData of exactly 20, 40, 60 or 80, or 0
                                            // with a non-zero valuedata, matches none of them and
                                            // falls through to the default label and colour after
                                            // the chain.
                                            if (model.percentageData == 0.0) {
                                                Global.userBooking.setDilveryChargesBooking(
                                                    model.valuedata
                                                )
                                            }

                                            // A zero charge gets the green colour and overrides
                                            // any percentage band.
                                            if (model.valuedata == 0.0) {
                                                Global.userBooking.setDilveryChargesBooking(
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
                                                if (model.percentageData > 0 && model.percentageData < 20) {
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                            Global.userBooking.setDilveryChargesBookingStatus(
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
                                                // The return bar copies the delivery position only
                                                // when it lies inside the delivery window.
                                                returnTimeSeekbar?.setProgress(seekParams.progress)
                                            }
                                        }
                                    }
                                }

                                // With no charge models the loop above never runs, so the plain or
                                // closed label is written here instead.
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
                                        setBookingAllowed(false)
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
                                // For self pickup the return bar follows the delivery bar only
                                // within the return window, not the delivery window.
                                Global.userBooking.setDilveryChargesBookingStatus(false)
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
                            // Outside today's window the booking is blocked; the message depends
                            // on whether self pickup exists for the city.
                            setBookingAllowed(false)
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
                        // Address delivery (no self-pickup and no airport ID) is the only
                        // non-today path with delivery charges.
                        if (locationAC!!.getBooking().getSelfPickupID() <= 0 && locationAC!!.getBooking().getAirportID() <= 0) {
                            // A window of 0..0 would let progress 0 pass the inclusive range check
                            // below. This branch catches that case first and shows the location as
                            // closed.
                            if (startTimeValue == 0 && endTimeValue == 0 && (seekParams.progress == 0)) {
                                setBookingAllowed(false)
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
                                // Same exclusive interval test as the same-day path: endpoints are
                                // open, and extraProgress matches everywhere.
                                for (model in closeModels) {
                                    if (seekParams.progress > model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                        closeTimeStatus = true
                                        setBookingAllowed(false)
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
                                    for (model in meModels) {
                                        setBookingAllowed(true)
                                        if (seekParams.progress >= model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                            Global.userBooking.setDilveryChargesBookingStatus(
                                                true
                                            )

                                            if (model.percentageData == 0.0) {
                                                Global.userBooking.setDilveryChargesBooking(
                                                    model.valuedata
                                                )
                                            }

                                            if (model.valuedata == 0.0) {
                                                Global.userBooking.setDilveryChargesBooking(
                                                    model.valuedata
                                                )
                                                // On the non-today path the charge is appended as
                                                // the raw Double (for example 15.0), while the today
                                                // path formats it through Global.numberFormatValue.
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                                    Global.userBooking.setDilveryChargesBooking(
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
                                            Global.userBooking.setDilveryChargesBookingStatus(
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

                                // With no charge models, this path clears the charge status and
                                // re-allows booking when the slot is not closed.
                                if (meModels.size == 0) {
                                    if (!closeTimeStatus) {
                                        setBookingAllowed(true)
                                        Global.userBooking.setDilveryChargesBookingStatus(false)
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
                                        setBookingAllowed(false)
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
                                // Outside the delivery window the booking-allowed flag is not
                                // touched here, only the label changes.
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
                            // Self-pickup or airport delivery: no charges apply, only the window
                            // and the closed intervals.
                            if (seekParams.progress >= startTimeValue && seekParams.progress <= endTimeValue) {
                                setBookingAllowed(true)

                                // The plain label is written first and replaced only when a closed
                                // interval matches.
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
                                        setBookingAllowed(false)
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

                                // The return bar follows the delivery bar within the return
                                // window, even when the delivery slot is closed.
                                if (startTimeValueReturn <= seekParams.progress && seekParams.progress <= endTimeValueReturn) {
                                    returnTimeSeekbar?.setProgress(seekParams.progress)
                                }
                            } else {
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
                // Runs on every delivery seek event except the progress-96 early return.
                deliverTimeSeekbar?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // Runs on every release, before validation and even when no dates are selected.
                countNoDays()
                if (isDatesAreSelected) {
                    if (isToday) {

                        // Same-day delivery before the window start is treated as a past time;
                        // dismissing the alert moves the bar back to startTimeValue.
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
                        } else if (seekBar.progress > endTimeValue && !getStatusSeekbarView()) {

                            // Reached only when the finger lifts past the window end and the bar
                            // was not left at progress 96. Both choices move the bar back to
                            // startTimeValue; accepting also asks the host to pick another
                            // location.
                            var okayRunnable = Runnable {
                                deliverTimeSeekbar?.progress = startTimeValue
                                // Throws if listener was never assigned; the host is told through
                                // a URI string rather than a typed callback.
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
                        // On other days both bounds are checked, so an early time is treated as a
                        // closed location, not a past time.
                        if (seekBar.progress < startTimeValue || seekBar.progress > endTimeValue) {
                            val okayRunnable = Runnable {
                                deliverTimeSeekbar?.progress = startTimeValue
                                listener!!.onFragmentInteraction(Uri.parse("DELIVER_TIME_SELF"))
                            }

                            val noRunnable = Runnable { deliverTimeSeekbar?.progress = startTimeValue }
                            // Self-pickup or airport delivery asks directly whether to choose
                            // another location. Address delivery goes through cityWiseDeliveryTab
                            // with a self-pickup prompt instead.
                            if (locationAC!!.getBooking().getSelfPickupID() > 0 || locationAC!!.getBooking().getAirportID() > 0) {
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
                                // On the delivery-to-address path the dialog is skipped entirely
                                // while the status-view flag is set, that is, after a release at
                                // progress 96.
                                if (!getStatusSeekbarView()) {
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
                    // No dates yet: the alert has no callback, so the bar keeps its position.
                    Global.showBasicAlert(
                        context, R.drawable.info, getString(R.string.selectDates),
                        getString(R.string.pleaseselectthedeliveryandreturndatesfirst),
                        false, null
                    )
                }
            }
        })

        returnTimeSeekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Same one-time raise as on the delivery bar: an end bound of 94 becomes 95, so
                // progress 95 falls inside the inclusive return window.
                if (endTimeValueReturn == 94) {
                    endTimeValueReturn++
                    endTimeValueReturn
                }
                // Unlike the delivery bar, return seeking has no vibration and no status-view
                // handling, and the colour changes only on a closed match.
                if (isDatesAreSelected) {
                    returnTimeSeekbar?.setIndicatorTextFormat(
                        handleUpdate(
                            seekParams.progress,
                            is24HourFormat = false,
                            deliveryTime = false
                        ),
                        R.color.dark_shade
                    )

                    // Address return (no self-return and no airport-return ID) uses exclusive
                    // closed intervals. The branch below uses inclusive ones.
                    if (locationAC!!.getBooking().getSelfReturnID() <= 0 && locationAC!!.getBooking().getAirportReturnID() <= 0) {
                        if (seekParams.progress >= startTimeValueReturn && seekParams.progress <= endTimeValueReturn) {
                            setBookingAllowedReturn(true)
                            // Both bounds at zero mean no return window. Progress 0 still passes
                            // the inclusive check above, so booking is blocked again here and the
                            // message depends on selfReturnAvailable.
                            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                                setBookingAllowedReturn(false)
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

                                for (model in closeReturnModels) {
                                    if (seekParams.progress > model.pairvalue?.first!! && seekParams.progress < model.pairvalue?.second!! || model.extraProgress) {
                                        setBookingAllowedReturn(false)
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
                            // Outside the return window the message depends on whether self return
                            // exists for the city.
                            setBookingAllowedReturn(false)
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
                        if (seekParams.progress >= startTimeValueReturn && seekParams.progress <= endTimeValueReturn) {
                            setBookingAllowedReturn(true)
                            // Same 0..0 rule as the address-return path: a zero window allows no
                            // return even though progress 0 is inside it.
                            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                                setBookingAllowedReturn(false)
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
                                    // Unlike the strict check on the address-return path, these
                                    // bounds are inclusive. Example: for an interval of 20..30,
                                    // progress 20 and 30 count as closed here but not there.
                                    if (seekParams.progress >= model.pairvalue?.first!! && seekParams.progress <= model.pairvalue?.second!! || model.extraProgress) {
                                        setBookingAllowedReturn(false)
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
                            // For self or airport return, a position outside the window is always
                            // shown as closed.
                            setBookingAllowedReturn(false)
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
                // The tick runs on every return seek event, including when no dates are selected.
                returnTimeSeekbar?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                if (isDatesAreSelected) {
                    // Any release outside the inclusive return window opens a dialog; both choices
                    // move the bar back to startTimeValueReturn.
                    if (seekBar.progress < startTimeValueReturn || seekBar.progress > endTimeValueReturn) {
                        val okayRunnable = Runnable {
                            returnTimeSeekbar?.progress = startTimeValueReturn
                            listener!!.onFragmentInteraction(Uri.parse("RETURN_TIME_SELF"))
                            // Resetting to startTimeValueReturn puts the bar at 0 when the window
                            // is 0..0, and 0 lies inside that window. Booking is forced off again
                            // so the reset does not make the return look allowed.
                            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                                setBookingAllowedReturn(false)
                            }
                        }

                        val noRunnable = Runnable {
                            returnTimeSeekbar?.progress = startTimeValueReturn
                            // Same zero-window guard as the accept path, so declining the dialog
                            // cannot leave the return allowed at progress 0.
                            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                                setBookingAllowedReturn(false)
                            }
                        }
                        // The dialog text depends on the return type: a location return offers
                        // another location, and an address return offers a self-return location.
                        if (locationAC!!.getBooking().getSelfReturnID() > 0 || locationAC!!.getBooking().getAirportReturnID() > 0) {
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
                    // No dates yet: the alert has no callback and the bar keeps its position.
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
}
