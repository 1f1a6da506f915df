package com.lanvaria.conference463383.booking.createBooking

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubscriptionAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.selvalio.customindicatorv2.IndicatorSeekBar
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Fragment that drives the delivery and return time sliders and shows alerts based on the rental
 * types of the chosen delivery and return cities.
 */
class TimeLocationFragment : Fragment() {

    private var returnTimeSeekbar: IndicatorSeekBar? = null
    private var deliverTimeSeekbar: IndicatorSeekBar? = null
    private val cal: Calendar = Calendar.getInstance() // for extract hour, minutes

    private var startTimeValue = 0  // Slider starting value for start time: 0
    private var startTimeValueReturn = 0

    private var returnTimeProgress = 0f

    private var endTimeValueReturn = 0


    private var bookingAllowedReturn = false
    private var locationAC: LocationAndTimeAC? = null

    private var isDatesAreSelected: Boolean = false // whether the delivery and return dates have been selected
    fun vibrate() {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (v.hasVibrator()) {
            // VibrationEffect exists from API 26. Older devices use a pattern of 0 ms wait then
            // 200 ms on, and -1 means play once without repeating.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(
                    VibrationEffect.createOneShot(
                        200,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                v.vibrate(longArrayOf(0, 200), -1)
            }
        }
    }

    private fun getDataList(jsonString: String): List<SearchDataView> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List element type, which a plain class
        // literal would lose to erasure.
        val listType: Type = object : TypeToken<List<SearchDataView>>() {}.type
        return gson.fromJson(jsonString, listType)
    }

    fun dateAndTimeSetCalander() {
        fun refresh() {
            if (MainActivity.fromMonthlySubscriptionAC) {
                val newReturnDate = MonthlySubscriptionAC.newReturnDateString
                // Dates are "dd/MM/yyyy", so the parts are day, month and year. Calendar months
                // are zero-based, so a month part of 03 becomes Calendar.MONTH 2.
                val endDateTime = newReturnDate.split("/")
                val mCal1 /*new return date*/ = Calendar.getInstance()
                mCal1.set(Calendar.DAY_OF_MONTH, endDateTime[0].toInt())
                mCal1.set(Calendar.MONTH, endDateTime[1].toInt() - 1)
                mCal1.set(Calendar.YEAR, endDateTime[2].toInt())

                // Zero days are added, so this stands for the booking's current return date.
                val defaultMinReturnDate: String = Global.addDays(Global.booking.returnDateString, 0)!!
                val mCal2 /*current return date of the booking*/ = Calendar.getInstance()
                val newReturnDateTime = defaultMinReturnDate.split("/")
                mCal2[Calendar.DAY_OF_MONTH] = newReturnDateTime[0].toInt()
                mCal2[Calendar.MONTH] = newReturnDateTime[1].toInt() - 1
                mCal2[Calendar.YEAR] = newReturnDateTime[2].toInt()

                // The !! throws if the flag was never set.
                if (MonthlySubscriptionAC.monthlybookingscreen!!) {
                    isDatesAreSelected = true
                    val c = Calendar.getInstance()
                    c.add(Calendar.YEAR, 1)


                    // The current return date goes first and the new return date second.
                    setDeliverReturnDate(mCal2, mCal1)
                    val sdf = SimpleDateFormat("dd/MM/yyyy")
                    val datedel = sdf.parse(Global.userBooking.deliveryDateString)
                    val datere = sdf.parse(Global.userBooking.returnDateString)

                    // "EEEE" uses the device's default locale, so the day name handed to the
                    // slider setters follows it. The time parse below is pinned to English.
                    val format: DateFormat = SimpleDateFormat("EEEE") // get day of week
                    var dayd = format.format(datedel)
                    var dayre = format.format(datere)
                    Log.d("TAG", "dateandtimesetcalander: $dayd")

                    val str = Global.booking.returnTimeString

                    val date: Date = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(str)

                    cal.set(0, 0, 0, date.hours, date.minutes)

                    val hours = date.hours
                    val minutes = date.minutes
                    cal.set(Calendar.HOUR_OF_DAY, hours)
                    cal.set(Calendar.MINUTE, minutes)

                    returnTimeProgress = GenUtil.getSliderTimeValue(hours, minutes)
                    // Each slider is set in its own try so a failure on the delivery side still
                    // lets the return slider be set. Errors are dropped silently.
                    try {
                       setSliderDeliverTime(dayd)
                    } catch (e: Exception) {
                    }


                    try {
                       setSliderReturnTime(dayre)
                    } catch (e: Exception) {
                    }
                }

                Log.d("TAG", "setSelectedDateRange: $defaultMinReturnDate, $newReturnDate")
            }
        }
        refresh()
    }


    fun cityWiseReturnTab(runnable: Runnable, runnable2: Runnable, title: String, mxg: String) {

        // Dismissing the info alert snaps the return slider back to its start value. A start and
        // end of 0 both mean no return window, so return booking is disallowed.
        val refresh = Runnable {
            returnTimeSeekbar?.setProgress(startTimeValueReturn.toFloat())

            if (startTimeValueReturn == 0 && endTimeValueReturn == 0) {
                bookingAllowedReturn = false
            }
        }

        // With no rental types for the return city, no alert is shown at all.
        if (locationAC?.returnCity?.rentalTypes?.isNotEmpty() == true) {

            // Only rental type 1 is consulted, using its first match.
            var type = locationAC?.returnCity?.rentalTypes?.filter {
                it.rental_type_id == 1}?.get(0)

            // If both return and self-pickup are 0, the else branch below shows the caller's
            // alert. If return is 0, or both are open, the same alert is shown. Only when
            // self-pickup alone is 0 does the info alert appear.
            if (type != null &&(type.return_ != 0 || type.return_selfPickup != 0)) {

                if (type != null && type.return_ == 0) {
                    Global.showBasicAlertV3(context, R.drawable.info, title, mxg, getString(
                        R.string.yes
                    ), getString(R.string.no), false, runnable, runnable2)

                } else {

                    if (type != null && type.return_selfPickup == 0) {
                        // This alert runs refresh and not the caller's runnables.
                        Global.showBasicAlert(
                            requireContext(),
                            R.drawable.info,
                            getString(R.string.web_server_down_title),
                            getString(R.string.Carcannotbecollectedatthistime),
                            false,
                            refresh
                        )

                    } else {
                        Global.showBasicAlertV3(context, R.drawable.info, title, mxg, getString(
                            R.string.yes
                        ), getString(R.string.no), false, runnable, runnable2)
                    }

                }
            } else {
                Global.showBasicAlertV3(context, R.drawable.info, title, mxg, getString(
                    R.string.yes
                ), getString(R.string.no), false, runnable, runnable2)

            }

        }
    }


    /**
     * Delivery counterpart of cityWiseReturnTab. Here the caller's title and body are used only
     * when both delivery and self-pickup are 0. The other Yes/No cases use fixed strings.
     */
    fun cityWiseDeliveryTab(runnable: Runnable, runnable2: Runnable, title: String, body: String) {
        val refresh = Runnable {
            deliverTimeSeekbar?.setProgress(startTimeValue.toFloat())
        }
        locationAC?.deliverCity?.rentalTypes?.let { rentalTypes ->
            val filterList = rentalTypes.filter { it.rental_type_id == 1 }


            // Without a rental type 1 for the delivery city, nothing is shown.
            if (filterList.isNotEmpty()) {
                var type = filterList.get(0)
                if (type.delivery != 0 || type.delivery_selfPickup != 0) { // delivery and delivery_pickup available


                    if (type.delivery == 0) { // delivery not possible
                        Global.showBasicAlertV3(context,
                            R.drawable.info, getString(R.string.Thelocationisclosedatthistime),getString(R.string.Wouldyouliketoselectadifferentlocation),getString(R.string.yes), getString(R.string.no), false, runnable, runnable2)

                    } else {
                        if (type.delivery_selfPickup == 0) { // self pickup unavailable.

                            Global.showBasicAlert(requireContext(),
                                R.drawable.info,
                                getString(R.string.web_server_down_title),
                                getString(R.string.Deliveryisnotpossibleatthistime),
                                false,
                                refresh)

                        } else { // both available
                            Global.showBasicAlertV3(context,
                                R.drawable.info, getString(R.string.Thelocationisclosedatthistime),getString(R.string.Wouldyouliketoselectadifferentlocation),getString(R.string.yes), getString(R.string.no), false, runnable, runnable2)
                        }
                    }
                } else { // delivery and delivery_pickup not available
                    Global.showBasicAlertV3(context, R.drawable.info, title, body, getString(
                        R.string.yes
                    ), getString(R.string.no), false, runnable, runnable2)
                }
            } else
                Unit
        }
    }
}
