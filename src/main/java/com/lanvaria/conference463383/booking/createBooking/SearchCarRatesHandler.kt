/*
 * Turns a car-rate search response into per-day calendar prices on a TimeLocationFragment. When
 * invoked, it copies the returned day rates into searchSliderRate, then matches each one against
 * allEventsPrices by day name. Each match yields one EventObjectsTime holding the price and the
 * rent used. Each day's rent acts as a percentage surcharge on totalCharge, chosen by whether the
 * booking is a self-pickup, the rental length in days and the LocationAndTimeAC surge flags. The
 * finished list goes to the date picker and the calendar views are refreshed, while any exception
 * hides the loader and shows a snackbar.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import com.google.android.material.snackbar.Snackbar
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.selvalio.customcalanderview.EventObjectsTime
import retrofit2.Response
import java.util.Calendar

/**
 * The dates, calendars and day names are only passed on to the date picker and
 * UpdateCalanderViews; days and totalCharge drive the pricing.
 */
class SearchCarRatesHandler(
    private val timeLocationFragment: TimeLocationFragment,
    private val call: Response<SearchDataViewData>?,
    private val firstDate: String,
    private val secondDate: String,
    private val todayCalender: Calendar,
    private val startDate: Calendar,
    private val endDate: Calendar,
    private val deliverDay: String,
    private val returnDay: String,
    private val days: Int,
    private val totalCharge: Double
) : (TimeLocationFragment) -> Unit {

    /**
     * The argument is ignored in favour of the fragment given to the constructor.
     */
    override fun invoke(it: TimeLocationFragment) {
        try {
            Log.d(timeLocationFragment.TAG, "CallApiForSearchCarRates: ")
            var d: Double
            var rent: Double
            // Cleared first so a repeated search replaces rather than appends; with an empty
            // result, listDaysRate and the calendar are left untouched.
            timeLocationFragment.searchSliderRate.clear()
            if (call!!.body()?.data!!.isNotEmpty()) { // Access call.body() data
                for (re in call!!.body()?.data!!) {
                    timeLocationFragment.searchSliderRate.add(re)
                }
                timeLocationFragment.listDaysRate.clear()
                timeLocationFragment.CallSurgeSetting()
                // Every rate entry is compared with every priced date, so a day name that occurs
                // on several dates yields one entry per date.
                for (view in timeLocationFragment.searchSliderRate) {
                    for (time in timeLocationFragment.allEventsPrices) {
                        if (view?.day_name == time.dayname) {
                            Calendar.getInstance().time = time.date
                            // Self-pickup bookings are priced from their own daily, weekly or monthly rate
                            if (timeLocationFragment.locationAC?.booking?.selfPickupStatus == 1) {
                                // Without rental surge the day's own rent is zeroed, leaving only
                                // the self-pickup rate as the percentage; the zeroed value is also
                                // what goes into descount.
                                if (!timeLocationFragment.locationAC!!.booking.rentalSurgeEnabled) {
                                    view!!.rent = 0.0
                                }
                                // Fewer than 7 days use the daily rate, 7 to 29 the weekly and 30
                                // or more the monthly. Example: totalCharge 200, rent 10, daily
                                // rate 5 and 3 days give d = 2 × 15 = 30 and a price of 230.
                                if (days < 7) {
                                    d = ((totalCharge / 100) * (view!!.rent + (timeLocationFragment.locationAC?.booking?.selfPickUpDailyRate!!)))
                                    rent = view.rent
                                } else if (days < 30) {
                                    d = ((totalCharge / 100) * (view!!.rent + (timeLocationFragment.locationAC?.booking?.selfPickUpWeeklyRate!!)))
                                    rent = view.rent
                                } else {
                                    d = ((totalCharge / 100) * (view!!.rent + (timeLocationFragment.locationAC?.booking?.selfPickUpMonthlyRate!!)))
                                    rent = view.rent
                                }
                                timeLocationFragment.percentagePrcies = d + totalCharge
                                // For an airport booking this replaces the figure above with rent
                                // plus airportRent, dropping the self-pickup rate, and sets
                                // selfPIckupSurgeEnabled. Flag 1 applies this only under 7 days,
                                // flag 2 under 30 days and flag 3 at any length.
                                if (LocationAndTimeAC.AirportSurge!! == 1) {
                                    if (days < 7) {
                                        if (timeLocationFragment.locationAC?.booking?.airportID!! > 0) {
                                            timeLocationFragment.locationAC?.booking?.selfPIckupSurgeEnabled = true
                                            timeLocationFragment.percentagePrcies = ((totalCharge / 100) * (view.rent + view.airportRent)) + totalCharge
                                        }
                                    }
                                } else if (LocationAndTimeAC.AirportSurge!! == 2) {
                                    if (days < 30) {
                                        if (timeLocationFragment.locationAC?.booking?.airportID!! > 0) {
                                            timeLocationFragment.locationAC?.booking?.selfPIckupSurgeEnabled = true
                                            timeLocationFragment.percentagePrcies = ((totalCharge / 100) * (view.rent + view.airportRent)) + totalCharge
                                        }
                                    }
                                } else if (LocationAndTimeAC.AirportSurge!! == 3) {
                                    if (timeLocationFragment.locationAC?.booking?.airportID!! > 0) {
                                        timeLocationFragment.locationAC?.booking?.selfPIckupSurgeEnabled = true
                                        timeLocationFragment.percentagePrcies = ((totalCharge / 100) * (view.rent + view.airportRent)) + totalCharge
                                    }
                                }
                                // Any fraction left after Global.RoundByString is dropped by
                                // toInt, so only whole units reach rates.
                                val paymentAmount = Global.RoundByString(timeLocationFragment.percentagePrcies, 2, 2)!!.toDouble().toInt()
                                val eventObjectsTime = EventObjectsTime()
                                eventObjectsTime.dayname = view.day_name
                                eventObjectsTime.descount = rent.toInt()
                                eventObjectsTime.rates = paymentAmount.toString()
                                eventObjectsTime.date = time.date
                                timeLocationFragment.listDaysRate.add(eventObjectsTime)
                            } else {
                                // For other bookings the rent is zeroed when surgeValueStatus is
                                // 0, so the price falls back to totalCharge, or totalCharge plus
                                // airportRent percent at an airport. Example: 200 with rent 10
                                // gives 220, and adding airportRent 5 gives 230.
                                if ((LocationAndTimeAC.surgeValueStatus!!) == 0) view!!.rent = 0.0
                                timeLocationFragment.percentagePrcies = ((totalCharge / 100) * view!!.rent) + totalCharge
                                if (timeLocationFragment.locationAC?.booking?.airportID!! > 0) {
                                    timeLocationFragment.percentagePrcies = ((totalCharge / 100) * (view.rent + view.airportRent)) + totalCharge
                                }
                                val paymentAmount = Global.RoundByString(timeLocationFragment.percentagePrcies, 2, 2)!!.toDouble().toInt()
                                val eventObjectsTime = EventObjectsTime()
                                eventObjectsTime.dayname = view.day_name
                                eventObjectsTime.descount = view.rent.toInt()
                                eventObjectsTime.rates = paymentAmount.toString()
                                eventObjectsTime.date = time.date
                                timeLocationFragment.listDaysRate.add(eventObjectsTime)
                            }
                        }
                    }
                }
                // Runs after the loop so the picker receives every day's entry at once before the
                // calendar views are redrawn for the chosen range.
                timeLocationFragment.datePicker!!.setArrayDataValue(timeLocationFragment.listDaysRate, firstDate, secondDate)
                timeLocationFragment.UpdateCalanderViews(firstDate, secondDate, todayCalender, startDate, endDate, deliverDay, returnDay, days)
            }
            // Reached also when the search returned no rates, so the loader never stays up.
            Loadershow.hidedailog()
        } catch (ex: Exception) {
            // Any failure lands here, including a missing body or data caught by the non-null
            // assertions.
            Loadershow.hidedailog()
            Snackbar.make(timeLocationFragment.rootView.root, "Internet Problem", Snackbar.LENGTH_SHORT).show()
            Log.e("Ex", ex.toString())
        }
    }
}
