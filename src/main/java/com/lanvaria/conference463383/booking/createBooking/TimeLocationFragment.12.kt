package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.booking.extendBooking.ExtendRentalAC
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubscriptionAC
import com.lanvaria.conference463383.databinding.FragmentTimeLocationBinding
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

// Writes the chosen delivery and return dates into the booking and then works
// out the rental charges, rates and surcharges shown on screen.
class TimeLocationFragment : Fragment() {

    var percentagePrcies = 0.0
    private var percentagePrciesRate = 0.0
    private var AirportSurgeStatus = false
    private var surgeElement: SearchDataView? = null
    val searchSliderRate = ArrayList<SearchDataView?>()
    private var locationAC: LocationAndTimeAC? = null
    private val TAG = TimeLocationFragment::class.java.simpleName
    lateinit var rootView: FragmentTimeLocationBinding

    /**
     * Writes both dates into the booking, then fills the day count, rate and total views. Any
     * exception is logged and swallowed, so booking fields already written stay set.
     */
    private fun setDeliverReturnDate(deliverDate: Calendar, returnDate: Calendar) {
        try {
            // deliveryDate and fromDate get the same text, with milliseconds and a numeric zone
            // offset such as +0300.
            locationAC!!.booking.deliveryDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(deliverDate.time)
            locationAC!!.booking.fromDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(deliverDate.time)
            locationAC!!.booking.deliveryDateString = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(deliverDate.time)
            locationAC!!.booking.returnDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(returnDate.time)
            locationAC!!.booking.toDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(returnDate.time)
            locationAC!!.booking.returnDateString = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(returnDate.time)
            // noDays drives the tiers below: under 7 days daily, 7 to 29 weekly, 30 or more
            // monthly.
            val noDays = Global.calendarDaysBetween(deliverDate, returnDate)
            val temp_rate: Double
            val temp_ChargePerDay: Double
            // On the monthly subscription screen the booking's dailyRate fills all three tiers, so
            // the tier choice has no effect on price there.
            if (MonthlySubscriptionAC.monthlybookingscreen!!) {
                temp_rate = Global.calculateRate(noDays, Global.userBooking.dailyRate, Global.userBooking.dailyRate, Global.userBooking.dailyRate)
                        .toDouble()
                temp_ChargePerDay = Global.calculateCharges(noDays,
                        Global.userBooking.dailyRate, Global.userBooking.dailyRate,
                        Global.userBooking.dailyRate)
            } else {
                temp_rate = Global.calculateRate(noDays, Global.userBooking.carSelected.dailyRate,
                        Global.userBooking.carSelected.weeklyRate,
                        Global.userBooking.carSelected.monthlyRate).toDouble()
                temp_ChargePerDay = Global.calculateCharges(noDays,
                        Global.userBooking.carSelected.dailyRate, Global.userBooking.carSelected.weeklyRate,
                        Global.userBooking.carSelected.monthlyRate)
            }
            var rentalCharges = temp_rate
            // Only positive rates are rounded to 2 places, half up (100.456 becomes 100.46). Zero
            // or negative values pass through unchanged.
            if (temp_rate > 0) {
                val bd = BigDecimal(temp_rate)
                val rounded = bd.setScale(2, RoundingMode.HALF_UP)
                rentalCharges = rounded.toDouble()
            }
            // Uses the English day name so it compares with element.day_name, for example
            // "Monday".
            val selectedDayOfweek = deliverDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,
                    Locale.ENGLISH)
            rootView.daysv.text = "" + Global.RoundByString(noDays, 0, 0)
            rootView.rateTV.text = Global.chargeType.currency + " " + GenUtil.ConvertTwoDemicalNuber(rentalCharges)
            if (locationAC?.booking!!.rentalSurgeEnabled || locationAC?.booking!!.selfPIckupSurgeEnabled) {
                // With surge enabled but no slider rates loaded, the plain charges are shown.
                if (searchSliderRate.size == 0) {
                    Global.userBooking.rentChargesBookingStatus = false
                    rootView.rateTV.text = (Global.chargeType.currency + " "
                            + GenUtil.ConvertTwoDemicalNuber(rentalCharges))
                    rootView.totalamount.text = (Global.chargeType.currency + " "
                            + Global.RoundByString(temp_ChargePerDay, 2, 2))

                    if (Constants.languageCode == "ar") {
                        val formatter = NumberFormat.getInstance(Locale("ar"))

                        rootView.rateTV.text = (Global.chargeType.currencyAr + formatter.format(rentalCharges))
                        rootView.daysv.text = ("" + formatter.format(Integer.parseInt(Global.RoundByString(noDays, 0, 0))))
                        rootView.totalamount.text = (Global.chargeType.currencyAr
                                + formatter.format(java.lang.Double.parseDouble(Global.RoundByString(temp_ChargePerDay, 2, 2))))
                    }
                } else {
                    // The first element whose day matches applies the surge and returns. Each
                    // non-matching element before it rewrites the same plain charges. If none
                    // match, the plain charges remain.
                    for (element in searchSliderRate) {
                        if (selectedDayOfweek == element?.day_name) {
                            // With only self-pickup surge on, the day's rent surge is zeroed on
                            // the list element itself, so the change stays in searchSliderRate.
                            if (!locationAC?.booking!!.rentalSurgeEnabled) {
                                element!!.rent = 0.0
                            }
                            Log.d(TAG, "selfdaily: " + locationAC?.booking!!.selfPickUpDailyRate!!)
                            Log.d(TAG, "selfweekly: " + locationAC?.booking!!.selfPickUpWeeklyRate!!)
                            Log.d(TAG, "selfmonthly: " + locationAC?.booking!!.selfPickUpMonthlyRate!!)
                            // Reset so a value from an earlier call cannot leak into this one.
                            percentagePrciesRate = 0.0
                            surgeElement = element
                            // The self-pickup surge adds to the day's surge as a percentage.
                            // Example: charge 500, rent 10, selfPickUpWeeklyRate 5, 10 days gives
                            // 500 + 5 × 15 = 575.
                            if (locationAC?.booking!!.selfPickupID > 0) {
                                if (noDays < 7) {
                                    percentagePrcies = (temp_ChargePerDay + temp_ChargePerDay / 100
                                            * (element!!.rent + locationAC?.booking!!.selfPickUpDailyRate))
                                    percentagePrciesRate = (rentalCharges
                                            + (rentalCharges / 100) * (element!!.rent + locationAC?.booking!!.selfPickUpDailyRate))
                                } else if (noDays < 30) {
                                    percentagePrcies = (temp_ChargePerDay + temp_ChargePerDay / 100
                                            * (element!!.rent + locationAC?.booking!!.selfPickUpWeeklyRate))
                                    percentagePrciesRate = (rentalCharges
                                            + (rentalCharges / 100) * (element!!.rent + locationAC?.booking!!.selfPickUpWeeklyRate))
                                } else {
                                    percentagePrcies = (temp_ChargePerDay + temp_ChargePerDay / 100
                                            * (element!!.rent + locationAC?.booking!!.selfPickUpMonthlyRate))
                                    percentagePrciesRate = (rentalCharges
                                            + rentalCharges / 100 * (element!!.rent + locationAC?.booking!!.selfPickUpMonthlyRate))
                                }
                            } else {
                                percentagePrcies = (temp_ChargePerDay + (temp_ChargePerDay / 100) * element!!.rent)
                                percentagePrciesRate = (rentalCharges + (rentalCharges / 100) * element!!.rent)
                            }
                            // The airport surge replaces the self-pickup result rather than adding
                            // to it. totalSurge is recomputed from the base charges as rent +
                            // airportRent. Mode 1 applies under 7 days, mode 2 under 30 days, and
                            // mode 3 always. Outside its range, the earlier result stays.
                            if (locationAC?.booking!!.airportID > 0) {
                                if (LocationAndTimeAC.airportSurge!! == 1) {
                                    if (noDays < 7) {
                                        val totalSurge = element!!.rent + element!!.airportRent
                                        percentagePrcies = (temp_ChargePerDay
                                                + temp_ChargePerDay / 100 * totalSurge)
                                        percentagePrciesRate = (rentalCharges + rentalCharges / 100 * totalSurge)
                                        // AirportSurgeStatus is only ever set to true here and
                                        // never cleared by this method.
                                        AirportSurgeStatus = true
                                    }
                                } else if (LocationAndTimeAC.airportSurge!! == 2) {
                                    if (noDays < 30) {
                                        val totalSurge = element!!.rent + element!!.airportRent
                                        percentagePrcies = (temp_ChargePerDay
                                                + temp_ChargePerDay / 100 * totalSurge)
                                        percentagePrciesRate = (rentalCharges + rentalCharges / 100 * totalSurge)
                                        AirportSurgeStatus = true
                                    }
                                } else if (LocationAndTimeAC.airportSurge!! == 3) {
                                    val totalSurge = element!!.rent + element!!.airportRent
                                    percentagePrcies = (temp_ChargePerDay + temp_ChargePerDay / 100 * totalSurge)
                                    percentagePrciesRate = (rentalCharges + rentalCharges / 100 * totalSurge)
                                    AirportSurgeStatus = true
                                }
                            }
                            rootView.totalamount.text = (Global.chargeType.currency + " "
                                    + Global.RoundByString(percentagePrcies, 2, 2))
                            rootView.rateTV.text = (Global.chargeType.currency + " "
                                    + GenUtil.ConvertTwoDemicalNuber(percentagePrciesRate))

                            // In Arabic mode the number text is redone with Arabic formatting,
                            // overwriting the text set just above. If the rounded strings do not
                            // parse, the exception reaches the catch below and the earlier text
                            // stays.
                            if (Constants.languageCode == "ar") {
                                val formatter = NumberFormat.getInstance(Locale("ar"))

                                rootView.rateTV.text = (Global.chargeType.currencyAr + " "
                                        + formatter.format(percentagePrciesRate))
                                rootView.daysv.text = ("" + formatter.format(Integer.parseInt(Global.RoundByString(noDays, 0, 0))))
                                rootView.totalamount.text = (Global.chargeType.currencyAr + " "
                                        + formatter.format(java.lang.Double.parseDouble(Global.RoundByString(percentagePrcies, 2, 2))))
                            }
                            // Returning here also skips the ExtendRentalAC.noOfDays update at the
                            // end of the method.
                            return
                        } else {
                            // Only the plain-charge paths clear rentChargesBookingStatus. The
                            // surge path leaves it as it was.
                            Global.userBooking.rentChargesBookingStatus = false
                            rootView.rateTV.text = (Global.chargeType.currency + " "
                                    + GenUtil.ConvertTwoDemicalNuber(rentalCharges))
                            rootView.totalamount.text = (Global.chargeType.currency + " "
                                    + Global.RoundByString(temp_ChargePerDay, 2, 2))

                            if (Constants.languageCode == "ar") {
                                val formatter = NumberFormat.getInstance(Locale("ar"))

                                rootView.rateTV.text = (Global.chargeType.currencyAr + formatter.format(rentalCharges))
                                rootView.daysv.text = ("" + formatter.format(Integer.parseInt(Global.RoundByString(noDays, 0, 0))))
                                rootView.totalamount.text = (Global.chargeType.currencyAr
                                        + formatter.format(java.lang.Double.parseDouble(Global.RoundByString(temp_ChargePerDay, 2, 2))))
                            }
                        }
                    }
                }
            } else {
                Global.userBooking.rentChargesBookingStatus = false
                rootView.rateTV.text = (Global.chargeType.currency + " "
                        + GenUtil.ConvertTwoDemicalNuber(rentalCharges))
                rootView.totalamount.text = (Global.chargeType.currency + " "
                        + Global.RoundByString(temp_ChargePerDay, 2, 2))

                if (Constants.languageCode == "ar") {
                    val formatter = NumberFormat.getInstance(Locale("ar"))

                    rootView.rateTV.text = (Global.chargeType.currencyAr + formatter.format(rentalCharges))
                    rootView.daysv.text = ("" + formatter.format(Integer.parseInt(Global.RoundByString(noDays, 0, 0))))
                    rootView.totalamount.text = (Global.chargeType.currencyAr
                            + formatter.format(java.lang.Double.parseDouble(Global.RoundByString(temp_ChargePerDay, 2, 2))))
                }
            }
            if (MonthlySubscriptionAC.monthlybookingscreen!!) {
                // toInt() drops any fraction of noDays.
                ExtendRentalAC.noOfDays = noDays.toInt().toString()
            }
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }
    }

}
