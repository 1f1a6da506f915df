package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.utils.Global
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeLocationFragment : Fragment() {

    private var extendMinutes = 0

    private var locationAC: LocationAndTimeAC? = null

    // Minutes by which the return time lies after the delivery time, never below zero.
    val extendedMinutes: Int
        get() {
            try {
                val from_date =
                    SimpleDateFormat("HH:mm", Locale.US).parse(locationAC!!.booking!!.returnTimeString)
                val to_date =
                    SimpleDateFormat("HH:mm", Locale.US).parse(locationAC!!.booking!!.deliveryTimeString)
                // Both times parse onto the same day, so a 09:30 delivery and an 11:15 return give
                // 6,300,000 ms, which is 105 minutes. A return past midnight comes out negative
                // and yields 0.
                val different = from_date.time - to_date.time
                val min = TimeUnit.MINUTES.convert(different, TimeUnit.MILLISECONDS)
                extendMinutes = if (min > 0) {
                    min.toInt()
                } else {
                    0
                }
            } catch (e: Exception) {
                // extendMinutes is not reset here, so a failed parse returns the last computed
                // value.
                Log.e("ex", e.toString())
            }
            return extendMinutes
        }

    // Dates are stored as "day/month/year".
    fun countNoDays() {

        val deliveryDateString = locationAC?.booking?.deliveryDateString
        if (deliveryDateString?.isNotEmpty() == true && locationAC?.booking?.returnDateString?.isNotEmpty() == true) {
            try {

                val strDate = locationAC!!.booking!!.deliveryDateString!!.split("/")

                val startDate = Calendar.getInstance();
                startDate.set(Calendar.DATE, strDate[0].toInt())
                // Calendar months are zero-based, so a month part of 3 becomes 2.
                startDate.set(Calendar.MONTH, strDate[1].toInt() - 1)
                startDate.set(Calendar.YEAR, strDate[2].toInt())

                val returnDate = locationAC!!.booking!!.returnDateString!!.split("/")

                val returnCalendar = Calendar.getInstance();
                returnCalendar.set(Calendar.DATE, returnDate[0].toInt())
                returnCalendar.set(Calendar.MONTH, returnDate[1].toInt() - 1)
                returnCalendar.set(Calendar.YEAR, returnDate[2].toInt())

                locationAC?.booking?.noOfDays =
                    Global.calendarDaysBetween(startDate, returnCalendar)
                Log.d("countNoDays", "countNoDays: " + locationAC?.booking?.noOfDays)
            } catch (e: Exception) {
                // A missing or non-numeric date part leaves noOfDays unchanged.
                Log.e("Ex", "" + e)
            }


        } else {
            // If either date is null or empty, the day count resets to zero.
            locationAC?.booking?.noOfDays = 0.0
        }

    }


}
