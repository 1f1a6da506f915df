/*
 * Renders each waiting-timer tick. It observes the seconds LiveData that DriverStatusAC.Timer sets
 * up and writes the elapsed time and the accrued charge, both formatted by GenUtil, into the
 * owner's timer text.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.util.Log

import androidx.lifecycle.Observer

import com.lanvaria.conference463383.utils.GenUtil

internal class TimerTick(val rate: Int, val owner: DriverStatusAC) : (Long) -> Unit, Observer<Long> {

    override fun onChanged(value: Long) = invoke(value)

    override fun invoke(millis: Long) {

        Log.e("TAG", "Timer: $millis")

        // The value received is elapsed seconds, despite the parameter name; for example, 90
        // becomes 90000 ms.
        var timeInMilli: Long = millis * 1000

        val timeInPrice: String = GenUtil.getFormattedStopWatchTimeInMinutes(timeInMilli, rate)
        Log.d("TAG", "Timer: price -> ")
        owner.binding.timerTv.text = GenUtil.getFormattedStopWatchTime(timeInMilli) + "\n dhs " + timeInPrice.toString()
    }
}
