package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.FragmentTimeLocationBinding
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.formattedAmount
import com.selvalio.customcalanderview.EventObjectsTime
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Rate and surge helpers: the KM charge note, reading a bundled JSON resource,
// the background car-rate search, and the surge-state updates for self pickup
// and rental bookings.
class TimeLocationFragment : Fragment() {
    var apiService: ApiInterface? = null
    private var locationAC: LocationAndTimeAC? = null
    internal lateinit var rootView: FragmentTimeLocationBinding

    private var totalValueSurgeCharge = false

        val listDaysRate: ArrayList<EventObjectsTime> = ArrayList()
        private var countofdays: Int? = null

    private fun setKMdata(countofdays: Int, freeDailyKms: String, currencyC: String, daily_rate_extra_kms: String, weekly_rate_extra_kms: String, monthly_rate_extra_kms: String) {
        var totalValue = 0.0
        if (countofdays in 1..6) {
            totalValue = (daily_rate_extra_kms.toDouble() * countofdays)
        } else if (countofdays in 7..29) {
            totalValue = (weekly_rate_extra_kms.toDouble() * countofdays)
        }
        Log.e("TAGGG", countofdays.toString())
        Log.e("TAGGG", totalValue.toString())
        Log.e("TAGGG", freeDailyKms)
        val mF = freeDailyKms.toDouble()
        val d = formattedAmount(mF)

        if (countofdays in 1..29 && totalValue>0){
            val freekms = formattedAmount(totalValue)
            rootView.chargeNoteTV.visibility = View.VISIBLE
            rootView.chargeNoteTV.text = "${getString(R.string.AllowedKM)} $freekms" +getString(R.string.ExtraKMwillbecharge) + " $currencyC.${d}/ KM"
        }else{
            rootView.chargeNoteTV.visibility = View.VISIBLE
            rootView.chargeNoteTV.text = getString(R.string.ExtraKMwillbecharge) + " $currencyC.${d}/ KM"
        }
    }

    /**
     * Reads the whole raw resource as UTF-8 text. Both readers are closed by use, even when a read
     * throws, and the IOException reaches the caller.
     */
    @Throws(IOException::class)
    fun readJSONFromAsset(): String {
        val writer = StringWriter()
        val buffer = CharArray(1024)
        resources.openRawResource(R.raw.search).use { `is` ->
            BufferedReader(InputStreamReader(`is`, "UTF-8")).use {  reader ->
                var n: Int
                // read returns -1 at end of stream. Only n chars are written because the last
                // chunk is usually shorter than 1024.
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            }
        }
        val data = writer.toString()
        return data
    }
    /**
     * execute() is a blocking network call, so the request runs inside doAsync and every view or
     * booking update is posted back through uiThread or runOnUiThread.
     */
    private fun CallApiForSearchCarRates(date: String, carID: Int, deliverDay: String, mount: Double, firstDate: String, secondDate: String, todaycal: Calendar, start: Calendar, end: Calendar, returnDay: String, count: Int) {
        doAsync {
            activity!!.runOnUiThread {
                Loadershow.showprogress(requireContext())
            }

            // The car's own rates are copied into actual_* before the call. The
            // percentage-discount loop below reads them, and a value of 0.0 there means the car
            // has no rate of that kind.
            Global.userBooking.actual_dr = Global.userBooking.carSelected.dailyRate
            Global.userBooking.actual_wr = Global.userBooking.carSelected.weeklyRate
            Global.userBooking.actual_mr = Global.userBooking.carSelected.monthlyRate

            val arrayList: List<Any> = ArrayList()
                val call = apiService!!.getSearchPricesLocation(date, carID, Global.userBooking.cityID).execute()
                if (call.isSuccessful) {
                        if (call.body()?.data != null) {
                            uiThread {
                                val searchDataViewData = Gson().fromJson(call.body()!!.data!!, HashMap::class.java)

                                //CarBookingDateTime
                                locationAC!!.booking.bookingDates.firstDate = firstDate
                                locationAC!!.booking.bookingDates.secondDate = secondDate

                                //When number of days are more than 30 then Monthly rate will be calculated
                                    if ((todaycal.after(start) and todaycal.before(end)) and (todaycal != start)) {
                                        when (locationAC!!.booking.calculatedBooking.days) {
                                            in 30..Int.MAX_VALUE-> {
                                                locationAC!!.booking.useDailyRate = false
                                                locationAC!!.booking.useWeeklyRate = false
                                                locationAC!!.booking.useMonthlyRate = true
                                            }
                                            in 7 .. 29 -> {
                                                locationAC!!.booking.useDailyRate = false
                                                locationAC!!.booking.useWeeklyRate = true
                                                locationAC!!.booking.useMonthlyRate = false
                                            }
                                            else -> {
                                                locationAC!!.booking.useDailyRate = true
                                                locationAC!!.booking.useWeeklyRate = false
                                                locationAC!!.booking.useMonthlyRate = false
                                            }
                                        }
                                    }
                                locationAC!!.booking.pickup_date_time_zone= call.body()!!.zone
                                Global.getAllSurgeBooking = call.body()!!.surge_price

                                //initialize rates for booking is free
                                locationAC!!.booking.selectedDailyRate = 0.0
                                locationAC!!.booking.selectedWeeklyRate = 0.0
                                locationAC!!.booking.selectedMonthlyRate = 0.0

                                locationAC!!.booking.selectedYear = Global.selectedYear
                                locationAC!!.booking.selectedMonth = Global.selectedMonth
                                locationAC!!.booking.selectedDay = Global.selectedDay
                                locationAC!!.booking.selectedDays = Global.selectedDays
                                locationAC!!.booking.delivery_km = Global.deliveryCharges
                                locationAC!!.booking.delivery_status = Global.deliveryLoc
                                Log.d(" delivery_status ", locationAC!!.booking.delivery_status.toString())
                                Log.d(" dis " ,locationAC!!.booking.dropoff_distance.dest_addr.toString())

                                var totalDays1 : Int = 0

                                Log.d ("  first date" , firstDate.toString())
                                Log.d ("  second date" , secondDate.toString())

                                try {
                                    var dateStringfirst = firstDate
                                    var dateStringsecond = secondDate

                                    // Both dates must be yyyy-MM-dd. The millisecond gap is
                                    // truncated to whole days, so dates three days apart give 3. A
                                    // daylight-saving shift inside the range can shorten the gap
                                    // by an hour and drop one day. A parse failure gives 0.
                                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                                    val date1 = dateFormat.parse(dateStringfirst)
                                    val date2 = dateFormat.parse(dateStringsecond)

// Calculate time difference in milliseconds
                                    val timeDifference: Long = date2.time - date1.time
                                    totalDays1 = TimeUnit.DAYS.convert(timeDifference, TimeUnit.MILLISECONDS).toInt()


                                } catch (e: Exception) {
                                    totalDays1 = 0
                                }

                                locationAC!!.booking.currentDate = Global.getCurrentDate()

                                //CalculateBookingRates
                                locationAC!!.booking.calculatedBooking.setCalculatedResults(
                                    carRateCalculator.getAndCalculateDailyWeeklyMonthlyRate(
                                        requireContext(),
                                        searchDataViewData, firstDate, secondDate, totalDays1, mount
                                    )
                                )
                                locationAC!!.booking.car.setCarValuesBooking(Global.pickedCar.setCarValues(searchDataViewData,call.body()!!.extra_rate,call.body()!!.extra_rate_overnight))

                                locationAC!!.booking.bookingDates.toFirstDate =
                                    Global.getCurrentDate()
                                locationAC!!.booking.bookingDates.bookingUserZoneFirstDate =
                                    Global.getCurrentDate()
                                locationAC!!.booking.bookingDates.toSecondDate = firstDate
                                locationAC!!.booking.bookingDates.bookingUserZoneSecondDate =
                                    firstDate
                                // Replaces the day count inside the calculated results with the
                                // span parsed above.
                                locationAC!!.booking.calculatedBooking.days = totalDays1
                                // The device's current UTC offset in minutes, for example 330 for
                                // UTC+5:30. Division by 60000 converts the milliseconds returned
                                // by getOffset.
                                locationAC!!.booking.bookingDates.timeZoneOffset =
                                    TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000

                                //In case of Self PickUp, CarRatesWillBeUsed According to Deliver to the customer choice
                                //Calculate booking for self placeUp
                                locationAC!!.booking.selfPIckupDaysCallCalculate =
                                    locationAC!!.booking.calculatedBooking.days

                                // At most one day is added here. The overnight case needs a
                                // non-zero daily rate, and the leftover-hours case applies only
                                // when the booking is not overnight.
                                if (Global.userBooking.isOvernight && Global.userBooking.actual_dr != 0.0)
                                {
                                    locationAC!!.booking.selfPIckupDaysCallCalculate += 1
                                }

                                if(Global.userBooking.totalHours > 0 && !Global.userBooking.isOvernight ){
                                locationAC!!.booking.selfPIckupDaysCallCalculate += 1
                                }

                                // Clear old rates
                                locationAC!!.booking.selfPickUpDailyRate = 0.0
                                locationAC!!.booking.selfPickUpWeeklyRate = 0.0
                                locationAC!!.booking.selfPickUpMonthlyRate = 0.0


                                // Each self-pickup rate is reduced by self_rental_discount
                                // percent, so 100 with a discount of 10 gives 90. A zero rate
                                // stays zero, and a missing key throws.
                                locationAC!!.booking.selfPickUpDailyRate =
                                    if (searchDataViewData["self_pickup_daily_rate"].toString().toDouble() == 0.0) 0.0 else
                                        (searchDataViewData["self_pickup_daily_rate"].toString().toDouble()) - (searchDataViewData["self_pickup_daily_rate"].toString().toDouble() / 100.0 * LoadSettingsViewData.self_rental_discount)

                                locationAC!!.booking.selfPickUpWeeklyRate =
                                    if (searchDataViewData["self_pickup_weekly_rate"].toString().toDouble() == 0.0) 0.0 else
                                        (searchDataViewData["self_pickup_weekly_rate"].toString().toDouble()) - (searchDataViewData["self_pickup_weekly_rate"].toString().toDouble() / 100.0 * LoadSettingsViewData.self_rental_discount)

                                locationAC!!.booking.selfPickUpMonthlyRate =
                                    if (searchDataViewData["self_pickup_monthly_rate"].toString().toDouble() == 0.0) 0.0 else
                                        (searchDataViewData["self_pickup_monthly_rate"].toString().toDouble()) - (searchDataViewData["self_pickup_monthly_rate"].toString().toDouble() / 100.0 * LoadSettingsViewData.self_rental_discount)

                                locationAC!!.booking.selfPIckupRatesCalculated = carRateCalculator.getAndCalculateDailyWeeklyMonthlyRate(
                                    requireContext(),
                                    CarValuesHashMapSelfPickUp(),
                                    firstDate,
                                    secondDate,
                                        if (Global.userBooking.totalHours >0 && !Global.userBooking.isOvernight ){1}else{0} + totalDays1,
                                    mount
                                )

                                locationAC!!.booking.carRentalDiscount = searchDataViewData["rental_discount"].toString().toDouble()
                                locationAC!!.booking.selfRentalDiscount = searchDataViewData["self_rental_discount"].toString().toDouble()

                                locationAC!!.booking.carRentalWeeklyDiscount = searchDataViewData["weekly_rental_discount"].toString().toDouble()
                                locationAC!!.booking.carRentalMonthlyDiscount = searchDataViewData["monthly_rental_discount"].toString().toDouble()

                                // Delivery charges are reset on every search, so a value from an
                                // earlier location cannot carry over.
                                locationAC!!.booking.setDeliveryCharges = 0.0


                                Global.userBooking.deliveryFee = 0.0
                                val start: Calendar = ToCalendar(firstDate)
                                val end: Calendar = ToCalendar(secondDate)


                                // Day labels and discounted rates are refreshed only for a forward
                                // range. Otherwise countofdays, day, week and month keep their
                                // earlier values.
                                if (end.after(start)) {

                                    // Any exception in this block is swallowed, which leaves the
                                    // day label and the day, week and month strings as far as they
                                    // had been updated.
                                    try {

                                            listDaysRate.clear()

                                        getTimeDifference(firstDate, secondDate)



                                        // This is the only place countofdays is set. setKMdata and
                                        // the surge checks unwrap it with !!, so they need this
                                        // branch to have run at least once.
                                        countofdays = locationAC!!.booking.calculatedBooking.days
                                        // A count of 0 shows an empty label, 1 shows "1 Day", and
                                        // any other count shows "N Days".
                                        if (locationAC!!.booking.calculatedBooking.days == 0) {
                                            rootView.daysCountTV.text = ""
                                        } else if (locationAC!!.booking.calculatedBooking.days == 1) {
                                            rootView.daysCountTV.text = "1 Day"
                                        } else {
                                            rootView.daysCountTV.text = "${locationAC!!.booking.calculatedBooking.days} Days"
                                        }

                                        // markerdetail is lateinit, so reading it before it is
                                        // assigned throws even with the safe call that follows.
                                        val containID = markerdetail?.hashType?.hashtags

                                           // Each day event listed in the marker's hashtags
                                           // applies its amount as a percentage off. The daily
                                           // rate is discounted only when useDailyRate is set, and
                                           // the weekly and monthly rates only when non-zero. For
                                           // example, 200 with an amount of 25 gives 150. When
                                           // several events match, the last one wins.
                                           listDaysRate.forEach { evnetObj ->

                                                  if (containID?.contains(evnetObj.id) == true){

                                                    listDaysRate.find { it.id.toString().toInt() == containID[listDaysRate.indexOf(
                                                        evnetObj
                                                    )].toString().toInt()}?.let { it1 ->
                                                     if (Global.userBooking.useDailyRate)   {
                                                        Global.userBooking.actual_dr =  Global.userBooking.carSelected.dailyRate
                                                         var amount = 0.0
                                                        amount = Global.userBooking.actual_dr
                                                        amount -= (amount/100.0*it1.amount) ; day= formattedAmount(amount.toDouble())!!
                                                              }
                                                        if (Global.userBooking.actual_wr != 0.0){
                                                            var amount = 0.0
                                                             amount = Global.userBooking.actual_wr
                                                                         amount -= (amount/100.0*it1.amount) ; week= formattedAmount(amount.toDouble())!!
                                                            }
                                                        if (Global.userBooking.actual_mr != 0.0){
                                                            var amount = 0.0
                                                             amount = Global.userBooking.actual_mr
                                                                         amount -= (amount/100.0*it1.amount) ; month= formattedAmount(amount.toDouble())!!
                                                            }
                                                     } }
                                        }
                                            // A zero rate is written as its formatted zero, so the
                                            // shared strings don't keep a value from an earlier
                                            // car.
                                            if(Global.userBooking.actual_dr == 0.0){
                                                day = formattedAmount(Global.userBooking.actual_dr)!!  }
                                        if(Global.userBooking.actual_wr == 0.0){
                                                week = formattedAmount(Global.userBooking.actual_wr)!!  }
                                        if(Global.userBooking.actual_mr == 0.0){
                                                month = formattedAmount(Global.userBooking.actual_mr)!!  }


                                    } catch (e: Exception) {
                                    }
                                }

                               // Kilometers charges
                                var freeDailyKms = "0.0"
                                // Free kilometres stay "0.0" for a zero day count. A daily_kms of
                                // 0 from the server falls back to the settings value.
                                if (countofdays !=0){
                                freeDailyKms =
                                    if (searchDataViewData["daily_kms"].toString().toDouble() == 0.0) formattedAmount(
                                        LoadSettingsViewData.nonstandardKmRateUpdatedValue
                                    )!! else  searchDataViewData["daily_kms"].toString()  }
                                // Each extra-KM rate of 0 from the server falls back to the
                                // matching settings rate.
                                val daily_rate_extra_kms =
                                    if (searchDataViewData["daily_rate_extra_kms"].toString().toDouble() == 0.0) formattedAmount(
                                        LoadSettingsViewData.perKMRate
                                    )!! else searchDataViewData["daily_rate_extra_kms"].toString()
                                val weekly_rate_extra_kms =
                                    if (searchDataViewData["weekly_rate_extra_kms"].toString().toDouble() == 0.0) formattedAmount(
                                        LoadSettingsViewData.perKMRateWeekly
                                    )!! else searchDataViewData["weekly_rate_extra_kms"].toString()
                                val monthly_rate_extra_kms =
                                    if (searchDataViewData["monthly_rate_extra_kms"].toString().toDouble() == 0.0) formattedAmount(
                                        LoadSettingsViewData.perKMRateMonthly
                                    )!! else searchDataViewData["monthly_rate_extra_kms"].toString()

                                // The note is hidden only when all three rates are still zero
                                // after the fallbacks.
                                if (daily_rate_extra_kms.toDouble() == 0.0 && weekly_rate_extra_kms.toDouble() == 0.0 && monthly_rate_extra_kms.toDouble() == 0.0) {
                                    rootView.chargeNoteTV.visibility = View.GONE

                                } else {
                                    setKMdata(countofdays!!,
                                         freeDailyKms ,
                                        Global.userBooking.carSelected.currency_code,
                                        daily_rate_extra_kms,
                                        weekly_rate_extra_kms,
                                        monthly_rate_extra_kms
                                    )
                                }

                                // The string comparison matches date order only because both dates
                                // are yyyy-MM-dd.
                                if (end.after(start) && secondDate > firstDate ) {

                                    CallSurgeSetting()
                                }
                            }

                        } else {
                            Loadershow.hidedailog()
                        }
                } else {
                    Loadershow.hidedailog()
                    (requireContext().applicationContext as ApplicationClass).logError(call.errorBody()!!.string() + " | " + call.message(), "Delivery Locations - Get Locations - Api (/rental/car_area/)", "")

                }
            }
    }

    /**
     * With self pickup enabled, the self-pickup surge is applied from selfPickupSurgeStatus and
     * RentalSurgeCheck then applies the rental surge. Otherwise the self-pickup rates are cleared
     * and only the rental surge is evaluated, inline. Status 3 always enables surge, 2 enables it
     * below 30 days, 1 below 7 days, and any other value disables it.
     */
    fun CallSurgeSetting() {
        if(locationAC?.booking != null && locationAC?.booking!!.selfPickupStatus == 1){

            when (LocationAndTimeAC.selfPickupSurgeStatus) {
                3 -> {
                    totalValueSurgeCharge =true
                    locationAC?.booking?.selfPIckupSurgeEnabled = true
                }
                2 ->{
                    // The under-7 and under-30 tests set the same flags, so any count below 30
                    // enables surge.
                    if (countofdays!! < 7){
                        locationAC?.booking?.selfPIckupSurgeEnabled= true
                        totalValueSurgeCharge= true }
                    else  if (countofdays!! < 30){
                        locationAC?.booking?.selfPIckupSurgeEnabled= true
                        totalValueSurgeCharge= true }
                    else{
                        // At 30 days or more, status 2 also zeroes the self-pickup monthly rate.
                        listDaysRate.clear()
                        totalValueSurgeCharge= false
                        locationAC?.booking?.selfPickUpMonthlyRate = 0.0
                        locationAC?.booking?.selfPIckupSurgeEnabled= false

                    }
                }
                1 -> {
                    if (countofdays!! < 7){
                        locationAC?.booking?.selfPIckupSurgeEnabled= true
                        totalValueSurgeCharge= true
                    }else{
                        // At 7 days or more, status 1 zeroes the weekly and monthly self-pickup
                        // rates and keeps the daily one.
                        totalValueSurgeCharge= false
                        locationAC?.booking?.selfPIckupSurgeEnabled= false
                        listDaysRate.clear()
                        locationAC?.booking?.selfPickUpWeeklyRate = 0.0
                        locationAC?.booking?.selfPickUpMonthlyRate = 0.0
                    }
                }
                else ->{
                    // Any status other than 1, 2 or 3 zeroes all three self-pickup rates but
                    // leaves selfPIckupSurgeEnabled as it was.
                    locationAC?.booking?.selfPickUpDailyRate = 0.0
                    locationAC?.booking?.selfPickUpWeeklyRate = 0.0
                    locationAC?.booking?.selfPickUpMonthlyRate = 0.0
                    totalValueSurgeCharge= false
                listDaysRate.clear()
                }
            }

            RentalSurgeCheck()
        }else{
            locationAC?.booking?.selfPIckupSurgeEnabled = false
            locationAC?.booking?.selfPickUpDailyRate = 0.0
            locationAC?.booking?.selfPickUpWeeklyRate = 0.0
            locationAC?.booking?.selfPickUpMonthlyRate = 0.0

            // In these out-of-range branches rentalSurgeEnabled is not reset, unlike in
            // RentalSurgeCheck.
            when (LocationAndTimeAC.surgeValueStatus) {
                3 -> {
                    locationAC?.booking?.rentalSurgeEnabled = true
                    totalValueSurgeCharge = true
                }
                2 ->{
                    if (countofdays!! < 7){
                        locationAC?.booking?.rentalSurgeEnabled = true
                        totalValueSurgeCharge= true }
                    else  if (countofdays!! < 30){
                        locationAC?.booking?.rentalSurgeEnabled= true
                        totalValueSurgeCharge= true }
                    else{
                        listDaysRate.clear()
                        totalValueSurgeCharge= false
                    }
                }
                1 -> {
                    if (countofdays!! < 7){
                        locationAC?.booking?.rentalSurgeEnabled = true
                        totalValueSurgeCharge= true
                    }else{
                        totalValueSurgeCharge= false
                        listDaysRate.clear()
                    }
                }
                else ->{
                    totalValueSurgeCharge= false
                    locationAC?.booking?.rentalSurgeEnabled = false
                    listDaysRate.clear()
                }
            }
        }
    }

    /**
     * Uses the same thresholds as the rental branch above. Here an out-of-range count also sets
     * rentalSurgeEnabled to false.
     */
    private fun RentalSurgeCheck() {
        when (LocationAndTimeAC.surgeValueStatus) {
            3 -> {
                locationAC?.booking?.rentalSurgeEnabled = true
                totalValueSurgeCharge = true
            }
            2 ->{
                if (countofdays!! < 7){
                    locationAC?.booking?.rentalSurgeEnabled= true
                    totalValueSurgeCharge= true
                }
                else{
                    if (countofdays!! < 30){
                        locationAC?.booking?.rentalSurgeEnabled= true
                        totalValueSurgeCharge= true }
                        else{
                    totalValueSurgeCharge= false
                    locationAC?.booking?.rentalSurgeEnabled = false
                    listDaysRate.clear()}
                }
            }
            1 -> {
                if (countofdays!! < 7){
                    locationAC?.booking?.rentalSurgeEnabled = true
                    totalValueSurgeCharge= true
                }else{
                    totalValueSurgeCharge= false
                    locationAC?.booking?.rentalSurgeEnabled = false
                    listDaysRate.clear()
                }
            }
           else ->{
               totalValueSurgeCharge= false
               locationAC?.booking?.rentalSurgeEnabled = false
            listDaysRate.clear()
               }
        }
    }

    /**
     * These are shared by every instance of the fragment. day, week and month hold the formatted
     * discounted rates from the last search, and markerdetail must be assigned before a search
     * reaches the discount loop.
     */
    companion object {
        lateinit var markerdetail: PinDetailsViewData

        var day = ""
        var week = ""
        var month = ""
    }
}
