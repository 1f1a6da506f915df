package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubscriptionAC
import com.lanvaria.conference463383.models.Day
import com.lanvaria.conference463383.models.DayTimings
import com.lanvaria.conference463383.models.PairModel
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.selvalio.customindicatorv2.IndicatorSeekBar
import kotlin.math.ceil

/**
 * Lets the user pick a delivery or pickup time on a slider whose sections are quarter-hour steps
 * of the day.
 */
class TimeLocationFragment : Fragment() {

    private var startTimeValue: Int = 0
    private var endTimeValue: Int = 0
    private var currentHour: Int = 0
    private var currentMinute: Int = 0
    private var returnTimeProgress = 0f
    private var DailyBuffer = 0
    private var weeklyBuffer = 0
    private var monthlyBuffer = 0
    private var statusBufferTime = false
    val searchSliderRate = ArrayList<SearchDataView>()
    private var isToday = false
    private var bookingAllowed = false
    private var countofdays: Int? = null
    private var deliverTimeSeekbar: IndicatorSeekBar? = null
    private var locationAC: LocationAndTimeAC? = null
    companion object{
        /**
         * These are companion fields, shared by every instance of this fragment and kept between
         * calls.
         */
        private var meModels = java.util.ArrayList<PairModel>()
        private var closeModels  = java.util.ArrayList<PairModel>()
        private var startT = 0
        private var endT = 0
    }

    /**
     * Sets the delivery or pickup time slider for the given day: it works out the open range in
     * slider steps, moves the start forward by the current time and buffer when the day is today,
     * builds rate and closed bands, and sets bookingAllowed.
     */
    fun setSliderDeliverTime(deliveryDay: String) {
        val mycity = java.util.ArrayList<RentalType>()
        for (i in Global.deliverCity.rentalTypes) {
            if (i.rental_type_id == Global.rentalType.rental_type_id) {
                mycity.add(i)
            }
        }
        // Throws if no city rental type has the selected rental_type_id.
        val mcityType: RentalType = mycity.get(0)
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
            // For self pickup the day list comes from the pickup location, and is null when there
            // is none.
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
        // Opening and closing time strings become slider step values, which all later comparisons
        // use.
        this.startTimeValue = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
        this.endTimeValue = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()
        // Throws if monthlybookingscreen is null. On the monthly screen the start comes from the
        // chosen return time, not from the clock.
        var startValue = if (MonthlySubscriptionAC.Companion.monthlybookingscreen!!) {
            returnTimeProgress
        } else {
            GenUtil.getSliderTimeValue(currentHour, currentMinute)
        }
        // Moves the start forward one step for each quarter already begun: at 10:20 it adds 1, at
        // 10:50 it adds 3. Minutes of exactly 15, 30 or 45 add less than the minute after.
        if (currentMinute > 45) {
            startValue = startValue + 3
        } else if (currentMinute > 30) {
            startValue = startValue + 2
        } else if (currentMinute > 15) {
            startValue = startValue + 1
        }
        if (isToday) {
            if (locationAC?.booking?.selfPickupID!! > 0 || locationAC?.booking?.airportID!! > 0) {
                // pickup hour
                if (startTimeValue < startValue) {
                    startTimeValue = startValue.toInt()
                }
                if (locationAC!!.booking.selfPickupID > 0 || locationAC?.booking?.airportID!! > 0) {
                    if(statusBufferTime){
                        val weeklyBufferValue = weeklyBuffer
                        val monthlyBufferValue = monthlyBuffer
                        val dailyBufferValue = DailyBuffer
                        // mcityType is the same object held in Global.deliverCity.rentalTypes, so
                        // these buffer overrides persist there for later calls and other screens.
                        mcityType.weekly_pickup_buffer = weeklyBufferValue
                        mcityType.monthly_pickup_buffer = monthlyBufferValue
                        mcityType.selfPickupBufferTime = dailyBufferValue
                    }
                    // Buffer minutes are turned into 15-minute slider steps
                    var bufferTimeHours : Int
                    // Bookings of 7 to 29 days take the weekly buffer; 29 never reaches the
                    // monthly branch below, so the monthly buffer applies from 30 days up. A
                    // booking-level minimum above zero replaces the city value, and deliveryBuffer
                    // records the minutes actually used.
                    if (countofdays!! >= 7 && countofdays!! < 30){
                        val weeklyHours = mcityType.weekly_pickup_buffer / 60.0
                        bufferTimeHours = ceil(weeklyHours * 4).toInt()
                        Log.d("TAG", "setSliderDeliverTime: $countofdays")
                        Global.userBooking.deliveryBuffer = mcityType.weekly_pickup_buffer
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
                    startTimeValue += bufferTimeHours
                }
            } else {
                // delivery hour
                if(statusBufferTime){
                    val weeklyBufferValue = weeklyBuffer
                    val monthlyBufferValue = monthlyBuffer
                    val dailyBufferValue = DailyBuffer
                    mcityType.weekly_delivery_buffer = weeklyBufferValue
                    mcityType.monthly_delivery_buffer = monthlyBufferValue
                    mcityType.deliveryBufferTime = dailyBufferValue
                }
                var bufferTimeHours : Int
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
                // For delivery the buffer counts from the current time, and only then is the start
                // raised to it; opening time is not pushed back by the buffer. The fractional part
                // of startValue is dropped before adding.
                startValue = (startValue.toInt() + bufferTimeHours).toFloat()
                if (startTimeValue < startValue) {
                    startTimeValue = startValue.toInt()
                }
            }
        }

        multiCloseTime(deliverCitySelectedRental, deliveryDay)
        // Rate bands are built only for delivery, never for self pickup. Surge status 3 always
        // shows them, 2 only under 30 days, 1 only under 7 days; otherwise the list is emptied so
        // no rate colours are drawn.
        if (locationAC?.booking?.selfPickupStatus != 1) {
            if (LocationAndTimeAC.Companion.surgeDeliveryValueStatus != null && LocationAndTimeAC.Companion.surgeDeliveryValueStatus == 3) {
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

        // The callback repaints the track; later writes override earlier ones, so closed bands
        // painted last always win over open and rate colours.
        deliverTimeSeekbar?.customSectionTrackColor { customSections: IntArray ->
            deliverTimeSeekbar?.clearFocus()
            startT = startTimeValue
            endT = endTimeValue
            // Opening and closing both 0 means closed all day: the whole track turns grey and
            // booking is blocked.
            if (startTimeValue ==0&&endTimeValue==0){
                for (index in 0..94) {
                    customSections[index] =
                        ContextCompat.getColor(requireContext(), R.color.ef_grey)
                }
                bookingAllowed  = false
            }else{
                if (startTimeValue <= endTimeValue) {
                    for (index in startTimeValue..endTimeValue) {
                        customSections[index] = ContextCompat.getColor(requireContext(), R.color.white)
                    }
                }

                if (locationAC?.booking?.selfPickupStatus != 1&&meModels.size!=0) {
                    // A last rate band ending past 95 is replaced by one covering 94 to 95,
                    // keeping its rate and percentage, so painting stays within the track.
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
                            // Only bands that begin before the closing step are coloured.
                            if (endT > meModels[index].pairvalue!!.first) {
                                if (meModels[index].valuedata == 0.0) {
                                    customSections[position] = ContextCompat.getColor(requireContext(), R.color.nodelivery)
                                }else{
                                    // Percentages of exactly 0, 20, 40, 60 or 80 match no branch,
                                    // so those sections keep whatever colour they already had.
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
            for ((index, model) in closeModels.withIndex()) {
                for (position in closeModels[index].pairvalue!!.first..closeModels[index].pairvalue!!.second) {
                    customSections[position] = ContextCompat.getColor(requireContext(), R.color.darkGray)
                }
            }
            return@customSectionTrackColor true
        }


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
            // Any start past step 94 is set to 96.
            if (startTime > 94.0f){
                startTime = 96.0f
            }
            val st: Int = startTime.toInt()
            handleUpdate(st, false,true)
            when {
                meModels.size != 0 -> {
                    deliverTimeSeekbar?.setProgress(startTime)
                    setsliderdelivery(st)
                }
                else -> {
                    deliverTimeSeekbar?.setProgress(startTime)
                }
            }
            // Bands are checked in order; whenever the start is at or before a band's end, both
            // slider and start jump to that end, so later bands are compared with the moved start.
            if (closeModels.size>0){
                for (model in closeModels){
                    if (startTime<=model.pairvalue?.second!!){
                        deliverTimeSeekbar?.setProgress(model.pairvalue?.second!!)
                        startTime = model.pairvalue?.second!!.toFloat()
                        deliverTimeSeekbar?.setIndicatorTextFormat(
                    "${handleUpdate(model.pairvalue?.second!!, false,true)}" + "",
                    R.color.dark_shade)
                    }
                }
            }
            // Booking is allowed only when the final start lies inside the open range.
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
            // On other days the slider starts at the opening step.
            bookingAllowed = true
            val st = startTimeValue
            when {
                meModels.size != 0 -> {
                    setsliderdelivery(startTimeValue)
                }
                else -> {
                    deliverTimeSeekbar?.setProgress(st)
                    if (closeModels.size>0){
                        for (model in closeModels){
                            bookingAllowed = true
                            val pairvalue = model.pairvalue
                            // Only a closed band that begins exactly at the opening step moves the
                            // slider to its end.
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
            handleUpdate(startTimeValue, false,true)
            if (locationAC!!.booking.selfPickupID > 0 || locationAC!!.booking.airportID > 0) {
                // Here st equals startTimeValue, so this only shows "closed" when opening is later
                // than closing.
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
                    // Outside delivery hours the label points to self pickup when that is
                    // available, else says delivery is not available.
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



        // Applied after every branch above, so an all-day-closed day can never be booked whatever
        // the earlier checks set.
        if (startTimeValue ==0&&endTimeValue==0){
            bookingAllowed  = false
        }

    }


}
