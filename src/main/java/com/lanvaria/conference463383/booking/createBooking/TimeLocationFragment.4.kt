package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.formattedAmount
import java.util.Calendar

class TimeLocationFragment : Fragment() {

    private val TAG = TimeLocationFragment::class.java.simpleName
    private var isDatesAreSelected = false
    private var isToday: Boolean = false

    /**
     * Refreshes the delivery/return sliders and km data for the chosen range and
     * warns when the range is shorter than the car's minimum rental days.
     */
    internal fun UpdateCalanderViews(
        firstDate: String,
        secondDate: String,
        todayCalender: Calendar,
        startDate: Calendar,
        endDate: Calendar,
        deliverDay: String?,
        returnDay: String?,
        days: Int
    ) {
        Log.d(TAG, "${todayCalender.get(Calendar.DATE)}, ${startDate.get(Calendar.DATE)}, ${todayCalender.get(Calendar.MONTH)}, ${startDate.get(Calendar.MONTH)}, ")
        // Only day of month and month are compared, so the year is not part of the "today" check.
        if (todayCalender.get(Calendar.DATE) == startDate.get(Calendar.DATE) && todayCalender.get(Calendar.MONTH) == startDate.get(Calendar.MONTH)) {
            // Both branches make the same slider call; only the isToday flag differs, and it is
            // set before that call.
            isToday = true
            deliverDay?.let {
                try {
                    setSliderDeliverTime(it)
                } catch (e: Exception) {
                    // slider update failures are ignored
                }
            }
        } else {
            isToday = false
            deliverDay?.let {
                try {
                    setSliderDeliverTime(it)
                } catch (e: Exception) {
                    // slider update failures are ignored
                }
            }
        }
        returnDay?.let {
            try {
                setSliderReturnTime(it)
            } catch (e: Exception) {
                // slider update failures are ignored
            }
        }

        val kmPrice = formattedAmount(Global.userBooking.carSelected.km_price)
        val currency = Global.chargeType.currency
        val kmpd = Global.RoundByString(Global.userBooking.carSelected.kmpd, 1, 1)
        val kmpw = Global.RoundByString(Global.userBooking.carSelected.kmpw, 1, 1)
        val kmpm = Global.RoundByString(Global.userBooking.carSelected.kmpm, 1, 1)

        // Km data and dates are refreshed before the minimum-days check, so they update even when
        // the range is then rejected.
        setKMdata(days, kmPrice, currency, kmpd, kmpw, kmpm)
        setDeliverReturnDate(startDate, endDate)

        // For example, with minimum_days 3, a 2-day range shows the alert. isDatesAreSelected is
        // only ever set true here and is not cleared on a short range.
        if (days < Global.userBooking.carSelected.minimum_days) {
            // The cast assumes the fragment is hosted by LocationAndTimeAC.
            val toFinish = Runnable {
                (this.activity as LocationAndTimeAC).finish()
            }

            val toResetSlider = Runnable {
                resetSlider()
            }

            // Arabic uses carTitleAr and string resources. Every other language gets the
            // hard-coded English text.
            if (Constants.languageCode == "ar")
                Global.showBasicAlertV3(
                    this.context,
                    com.lanvaria.conference463383.R.drawable.info,
                    getString(R.string.info),
                    Global.userBooking.carSelected.carTitleAr + getString(R.string.isavailableforaminimumof) + Global.userBooking.carSelected.minimum_days + " " + getString(R.string.dayss),
                    getString(R.string.changeCar),
                    getString(R.string.changeDays),
                    false,
                    toFinish,
                    toResetSlider
                )
            else
                Global.showBasicAlertV3(
                    this.context,
                    com.lanvaria.conference463383.R.drawable.info,
                    getString(R.string.info),
                    Global.userBooking.carSelected.carTitle + " is available for a minimum of " + Global.userBooking.carSelected.minimum_days + " days.",
                    "Change Car",
                    "Change Days",
                    false, toFinish,
                    toResetSlider
                )
        } else {
            isDatesAreSelected = true
        }
    }
}
