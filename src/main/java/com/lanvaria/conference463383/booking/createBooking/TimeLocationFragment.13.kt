package com.lanvaria.conference463383.booking.createBooking

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Day
import com.lanvaria.conference463383.models.PairModel
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.selvalio.customindicatorv2.IndicatorSeekBar
import java.util.ArrayList
import kotlin.Pair
import kotlin.jvm.JvmStatic

class TimeLocationFragment : Fragment() {
    private val TAG: String = "TimeLocationFragment"
    private var param1: String? = null
    private var param2: String? = null
    private var startTimeValue = 0
    private var endTimeValue = 0
    private var startTimeValueReturn = 0
    private var endTimeValueReturn = 0
    private var deliverTimeSeekbar: IndicatorSeekBar? = null
    private var returnTimeSeekbar: IndicatorSeekBar? = null
    private var currentHour = 0
    private var currentMinute = 0
    internal var percentagePrcies = 0.0
    private var percentagePrciesRate = 0.0
    private var surgeElement: SearchDataView? = null
    private var locationAC: LocationAndTimeAC? = null
    private var isDatesAreSelected: Boolean = false;
    private var AirportSurgeStatus: Boolean = false;
    private var isToday: Boolean = false;
    private var bookingAllowed: Boolean = false;
    /**
     * Clears every selection value and both booking status flags before the bars are recoloured
     * and reset to zero.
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
            // Sections 0 through 94 are all set grey, so the colour list must hold at least 95
            // entries.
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
        // The third handleUpdate argument is true for the delivery bar and false for the return
        // bar.
        deliverTimeSeekbar?.setIndicatorTextFormat(
            handleUpdate(0, false, true),
            R.color.dark_shade
        )
        returnTimeSeekbar?.setIndicatorTextFormat(handleUpdate(0, false, false), R.color.dark_shade)
    }

    private fun updatesliderview(
        deliverCityV1: List<SearchDataView>,
        timingsDayWise: Pair<String, String>,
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
        // A window is dropped only when both its open and close indexes fall before
        // startTimeValue. A window that closes at or after it is kept.
        if (open_timeInd < startTimeValue && close_timeInd < startTimeValue) {
        } else {
            datatimevalue.add(datatimevalueeee)
            val meModel = PairModel()
            meModel.setPairvalue(datatimevalueeee)
            meModel.setLockTime(false)
            meModel.setExtraProgress(false)
            meModel.setPercentageData(surgePercent)
            // This throws NullPointerException when locationAC or its booking is null, and nothing
            // here catches it.
            if (locationAC?.getBooking()?.getAirportID()!! > 0) {
                // With airport pricing the percentage is surgePercent plus i, e.g. charge 200,
                // surgePercent 10, i 5 gives 20 + 10, so the value is 230.
                val surgePercentsaaa =
                    ((delivryCharge!! / 100 * surgePercent) + ((delivryCharge / 100) * i))
                meModel.setValuedata(delivryCharge + surgePercentsaaa)
            } else {
                // Without airport pricing only surgePercent applies, e.g. charge 200 and 10
                // percent gives 220.
                val surgePercentsaaa = (delivryCharge!! / 100 * surgePercent)
                meModel.setValuedata(delivryCharge + surgePercentsaaa)
            }

            meModels.add(meModel)
        }
    }

    private fun multiCloseTime(
        deliverCitySelectedRental: ArrayList<Day>?,
        deliveryDay: String?
    ) {
        // Clearing first makes each call rebuild the list rather than append to the last result.
        closeModels.clear()
        // A null list leaves closeModels empty. Only days whose name equals deliveryDay
        // contribute, one locked pair per timing.
        deliverCitySelectedRental?.withIndex()?.forEach {
            val dayData = deliverCitySelectedRental.get(it.index).getTimings()
            if (deliverCitySelectedRental.get(it.index).getDay_name() == deliveryDay) {
                for (i in dayData) {
                    val timingsDayWise =
                        GenUtil.daysandtime(
                            it.value.getDay_name(),
                            i.getOpen_time(),
                            i.getClose_time()
                        )
                    Log.d(TAG, "timingsDayWise: $timingsDayWise")
                    val open_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
                    val close_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()
                    val datatimevalueeee = Pair(open_timeInd, close_timeInd)
                    var meModel = PairModel()
                    meModel.setLockTime(true)
                    meModel.setPairvalue(datatimevalueeee)

                    closeModels.add(meModel)
                }
            }
        }
    }

    private fun multiCloseTimeReturn(
        deliverCitySelectedRental: ArrayList<Day>?,
        deliveryDay: String?
    ) {
        // Same as multiCloseTime, but it fills closeReturnModels for the return slider.
        closeReturnModels.clear()
        deliverCitySelectedRental?.withIndex()?.forEach {
            val dayData = deliverCitySelectedRental.get(it.index).getTimings()
            if (deliverCitySelectedRental.get(it.index).getDay_name() == deliveryDay) {
                for (i in dayData) {
                    val timingsDayWise =
                        GenUtil.daysandtime(
                            it.value.getDay_name(),
                            i.getOpen_time(),
                            i.getClose_time()
                        )
                    Log.d(TAG, "timingsDayWise: $timingsDayWise")
                    val open_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.first).toInt()
                    val close_timeInd = GenUtil.getSliderTimeValueByString(timingsDayWise.second).toInt()
                    val datatimevalueeee = Pair(open_timeInd, close_timeInd)
                    var meModel = PairModel()
                    meModel.setLockTime(true)
                    meModel.setPairvalue(datatimevalueeee)
                    closeReturnModels.add(meModel)
                }
            }
        }
    }

    fun setSurgeCharges() {
        // Any exception is caught and dropped, including the NullPointerException from a null
        // locationAC or surgeElement. Fields assigned before the failure keep their new values.
        try {
            Global.userBooking.rentChargesBooking =
                percentagePrciesRate
            Global.userBooking.totalChargesBooking =
                percentagePrcies
            Global.userBooking.rentChargesBookingStatus = true
            Global.userBooking.dailyChargesBooking = percentagePrciesRate

            // Airport takes priority: when the airport ID is positive, the self-pickup branches
            // never run. A negative self-pickup ID matches no branch, and the car rates stay
            // unchanged.
            if (locationAC?.getBooking()?.getAirportID()!! > 0) {
                // With airport surge off, the airport rent on surgeElement is zeroed first, so
                // only the rent percentage adds to the rates below.
                if (!AirportSurgeStatus) {
                    surgeElement?.setAirportRent(0.0)
                }
                Global.userBooking.rentSurgePercentage =
                    surgeElement?.getRent()!! + surgeElement?.getAirportRent()!!

                // Each rate rises by the combined percentage, e.g. daily 100 with rent 10 and
                // airport rent 5 gives 100 + 1 * 15 = 115.
                Global.userBooking.carSelected.setDailyRate(
                    Global.userBooking.carSelected.getDailyRate() + ((Global.userBooking.carSelected.getDailyRate() / 100) * (surgeElement?.getRent()!! + surgeElement?.getAirportRent()!!)))
                Global.userBooking.carSelected.setWeeklyRate(
                    Global.userBooking.carSelected.getWeeklyRate() + ((Global.userBooking.carSelected.getWeeklyRate() / 100) * (surgeElement?.getRent()!! + surgeElement?.getAirportRent()!!)))
                Global.userBooking.carSelected.setMonthlyRate(
                    Global.userBooking.carSelected.getMonthlyRate() + ((Global.userBooking.carSelected.getMonthlyRate() / 100) * (surgeElement?.getRent()!! + surgeElement?.getAirportRent()!!)))
            } else if (locationAC?.getBooking()?.getSelfPickupID()!! == 0) {
                Global.userBooking.rentSurgePercentage = surgeElement?.getRent()!!
                Global.userBooking.carSelected.setDailyRate(
                    Global.userBooking.carSelected.getDailyRate() + ((Global.userBooking.carSelected.getDailyRate() / 100) * (surgeElement?.getRent()!!)))
                Global.userBooking.carSelected.setWeeklyRate(
                    Global.userBooking.carSelected.getWeeklyRate() + ((Global.userBooking.carSelected.getWeeklyRate() / 100) * (surgeElement?.getRent()!!)))
                Global.userBooking.carSelected.setMonthlyRate(
                    Global.userBooking.carSelected.getMonthlyRate() + ((Global.userBooking.carSelected.getMonthlyRate() / 100) * (surgeElement?.getRent()!!)))
            } else if (locationAC?.getBooking()?.getSelfPickupID()!! > 0) {
                // Self-pickup adds its own daily, weekly or monthly percentage to the rent
                // percentage for the matching rate.
                Global.userBooking.carSelected.setDailyRate(
                    Global.userBooking.carSelected.getDailyRate() + ((Global.userBooking.carSelected.getDailyRate() / 100) * (surgeElement?.getRent()!! + locationAC!!.getBooking()
                        .getSelfPickUpDailyRate())))
                Global.userBooking.carSelected.setWeeklyRate(
                    Global.userBooking.carSelected.getWeeklyRate() + ((Global.userBooking.carSelected.getWeeklyRate() / 100) * (surgeElement?.getRent()!! + locationAC!!.getBooking()
                        .getSelfPickUpWeeklyRate())))
                Global.userBooking.carSelected.setMonthlyRate(
                    Global.userBooking.carSelected.getMonthlyRate() + ((Global.userBooking.carSelected.getMonthlyRate() / 100) * (surgeElement?.getRent()!! + locationAC!!.getBooking()
                        .getSelfPickUpMonthlyRate())))
                // Only the self-pickup daily percentage is recorded here, not the weekly or
                // monthly one.
                Global.userBooking.rentSurgePercentage =
                    surgeElement?.getRent()!! + locationAC!!.getBooking()
                        .getSelfPickUpDailyRate()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        /**
         * These lists live on the companion, so every instance of this fragment shares them.
         * updatesliderview only appends to datatimevalue and meModels.
         */
        val datatimevalue = java.util.ArrayList<Pair<Int, Int>>()
        var meModels = java.util.ArrayList<PairModel>()
        var closeModels = java.util.ArrayList<PairModel>()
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
            // The values are stored under "param1" and "param2" in the arguments bundle.
            fragment.setArguments(args)
            return fragment
        }

        var countofdaysmonthlybooking: Int? = 0
        var startT = 0
        var endT = 0
        /**
         * No arguments are set here, so param1 and param2 stay null.
         */
        fun newInstance(): TimeLocationFragment {
            return TimeLocationFragment()
        }
    }

    /**
     * Callback for passing a [Uri] from this fragment to its host.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }
}
