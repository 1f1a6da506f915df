package com.lanvaria.conference463383.booking.createBooking

import android.content.Context
import android.net.Uri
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

class TimeLocationFragment : Fragment() {

    private var locationAC: LocationAndTimeAC? = null

    private var listener: OnFragmentInteractionListener? = null
    private var endTimeValueReturn: Int = 0

    private var bookingAllowedReturn = false
    private var bookingAllowed = false
    private var startTimeValueReturn: Int = 0

    private var deliverTimeSeekbar: IndicatorSeekBar? = null
    private var returnTimeSeekbar: IndicatorSeekBar? = null
    private var returnTimeProgress: Float = 0f



    internal var hour: Int? = null
    internal var minute: Int? = null

    internal lateinit var a: String


    fun setSliderReturnTime(returnDay: String) {
        // When selfReturnStatus is 1, selfReturnLocation must be non-null, or this is never
        // assigned and reading it below throws UninitializedPropertyAccessException.
        lateinit var timingsDayWise: Pair<String, String>
        var daysList: ArrayList<Day>? = ArrayList()

        var otherSide: ArrayList<RentalType> = ArrayList()
        Global.returnCity.rentalTypes.forEach {
            if (it.rental_type_id == Global.rentalType.rental_type_id) {
                otherSide.add(it)
            }
        }
        // Throws IndexOutOfBoundsException when no rental type of Global.returnCity has the
        // selected rental_type_id; the return slider relies on at least one match.
        val returnRentalType = otherSide[0]

        if (locationAC!!.booking.selfReturnStatus == 1) {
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


        // The colouring and progress steps below read closeReturnModels as it stands after this
        // call.
        multiCloseTimeReturn(daysList, returnDay)

        // Colour the track: grey when closed all day, white for open hours, dark grey for closed slots
        returnTimeSeekbar?.customSectionTrackColor {
            // A start and end of 0 means closed all day; the track is then filled over sections
            // 0..94, so it needs at least 95 sections.
            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {

                for (i in 0..94) {
                    it[i] = ContextCompat.getColor(requireContext(), R.color.ef_grey)
                }
                bookingAllowed = false
            } else {
                for (i in startTimeValueReturn..endTimeValueReturn) {
                    it[i] = ContextCompat.getColor(requireContext(), R.color.white)
                }
            }
            // Closed slots are painted after the open hours so they override the white range;
            // every entry's pairvalue must be non-null here.
            for (i in closeReturnModels.indices) {
                for (i in closeReturnModels[i].pairvalue?.first!!..closeReturnModels[i].pairvalue?.second!!) {
                    it[i] = ContextCompat.getColor(requireContext(), R.color.darkGray)
                }

            }
            return@customSectionTrackColor true
        }

        var progress: Int? = null


        // monthlybookingscreen must be non-null. Outside the monthly screen the thumb starts at
        // opening time and jumps to the end of a closed slot that begins exactly there.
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
            // On the monthly screen both sliders are put at the same stored return position.
            progress = returnTimeProgress.toInt()
            returnTimeSeekbar?.setProgress(returnTimeProgress)
            deliverTimeSeekbar?.setProgress(returnTimeProgress)
        }

        handleUpdate(progress,false,false)

        // With a self or airport return chosen, an out-of-hours time only reads as location
        // closed; otherwise the label says whether self return is the fallback.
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




        // Runs last so a closed day always wins. With start and end both 0, a progress of 0 passes
        // the range checks above and sets the flag true; this resets it to false and replaces the
        // label.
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
    var extendMinutes = 0
    /**
     * Adds a day when the leftover minutes exceed the native return time of the delivery city's
     * matching rental type. With days 2.0, minutes 30 and a native return time of 15 this gives
     * 3.0; with minutes 15 it stays 2.0. Days of 0 or less give only 0.0 or 1.0.
     */
    fun getExtendedDays(days: Double,minutes: Int):Double{
        var extendDays: Double


        // Throws IndexOutOfBoundsException when no rental type of Global.deliverCity matches the
        // selected rental_type_id.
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
        // The host must implement OnFragmentInteractionListener, or attaching fails at once.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, onButtonPressed does nothing because the listener is null.
        listener = null
    }

    /**
     * This interface must be implemented by the context this fragment
     * attaches to, so that interactions in this fragment can be
     * communicated to it.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * Held in the companion object, so every instance of this fragment shares the same list.
         */
        private var closeReturnModels: ArrayList<PairModel> = ArrayList()
    }
}
