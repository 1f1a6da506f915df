/*
 * Fills the booking screen's mileage section from a mileage API response, run as a callback on the
 * activity. It writes the plans and categories into the activity's millageList, millageCatList and
 * millageCatListLocal, and sets titles and visibility on its binding. It then attaches
 * MillageAdapter and MillageCategoryAdapter to their RecyclerViews. For bookings over 29 days it
 * picks a default category and reports it through itemClickedMillageCategory, after the adapters
 * are attached.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.view.View
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.MillageAdapter
import com.lanvaria.conference463383.adapter.MillageCategoryAdapter
import com.lanvaria.conference463383.models.MileageCategory
import com.lanvaria.conference463383.models.Millage
import com.lanvaria.conference463383.models.Millages
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class MillageLoadedHandler(private val activity: BookingDetailAC, private val call: Response<Millage>) : Function1<BookingDetailAC, Unit> {

    override operator fun invoke(it: BookingDetailAC) {
        // The non-null assertion throws if the response has no body, and the cast expects the list
        // to be an ArrayList.
        activity.millageList = call.body()!!.millages as ArrayList<Millages>
        var positionDefaultSelection: Int = 0
        if (activity.millageList.size > 0) {
            // Only rentals of 30 days or more show the mileage choice. Shorter ones hide the
            // section and clear typeSubcriptionStatus.
            if (Global.userBooking.noOfDays > 29) {
                if (activity.millageList.size == 1) {
                    activity.binding.tipTV.visibility = View.GONE
                    activity.binding.millageTitle.text = activity.getString(R.string.Rentallength)
                } else {
                    activity.binding.millageTitle.text = activity.getString(R.string.Changeyourrentallength)
                    activity.binding.tipTV.visibility = View.VISIBLE
                }

                if (activity.millageList[0].categories.size == 1) {
                    activity.binding.millageTitle2.text = activity.getString(R.string.Mileagepermonth)
                } else {
                    activity.binding.millageTitle2.text = activity.getString(R.string.ChooserequiredMileagepermonth)
                }

                activity.binding.millageView.visibility = View.VISIBLE

                // Uses only the first plan and keeps categories whose to_days reaches the booking
                // length. With 45 days, a category ending at day 29 is dropped.
                activity.millageCatList = activity.millageList[0].categories.filter { it.to_days >= Global.userBooking.noOfDays } as java.util.ArrayList<com.lanvaria.conference463383.models.MileageCategory>
                val sortedList = activity.millageCatList.sortedWith(MileageFromDaysComparator<MileageCategory>())
                activity.millageCatList.clear()
                activity.millageCatList.addAll(sortedList)

                activity.millageList[0].selected = true
                // This copy is taken before the matched category is removed below, so it still
                // holds every filtered category.
                activity.millageCatListLocal.addAll(activity.millageCatList)
                var fetchAsFix: Boolean = false
                // Finds the category whose from_days..to_days range contains the booking length,
                // flags it, removes it and records its index. The break ends the loop right after
                // the removal. With 45 days and ranges 30-59 and 60-89, index 0 is chosen.
                for ((index, value) in activity.millageCatList.withIndex()) {
                    if (Global.userBooking.noOfDays >= value.from_days && Global.userBooking.noOfDays <= value.to_days) {
                        value.selected = true
                        value.viewitem = true
                        activity.millageCatList.remove(value)
                        positionDefaultSelection = index
                        fetchAsFix = false
                        break
                    } else {
                        fetchAsFix = true
                    }
                }
                activity.monthCountDays = Global.userBooking.noOfDays

                // fetchAsFix is true only when the list was non-empty and no range matched. In
                // that case the last category is selected if the booking length exceeds its
                // from_days.
                if (fetchAsFix) {
                    if (activity.millageCatList.size > 0 && Global.userBooking.noOfDays > activity.millageCatList[activity.millageCatList.size - 1].from_days) { //fetch last
                        activity.millageCatList[activity.millageCatList.size - 1].selected = true
                        positionDefaultSelection = activity.millageCatList.size - 1
                    }
                }
            } else {
                activity.binding.millageView.visibility = View.GONE
                activity.typeSubcriptionStatus = false
            }
            activity.millageAdapter = MillageAdapter(activity, activity.millageList, activity.itemClickedMillage)
            activity.binding.millageRV.adapter = activity.millageAdapter

            activity.millageCatAdapter = MillageCategoryAdapter(activity, activity.millageCatList, activity.itemClickedMillageCategory, false)
            activity.binding.millageCategoryRV.adapter = activity.millageCatAdapter
            if (Global.userBooking.noOfDays > 29) {
                activity.itemClickedMillageCategory.itemClicked(positionDefaultSelection, false)
            }
        } else {
            // With an empty plan list, the first-month and mileage views are hidden.
            activity.typeSubcriptionStatus = false
            activity.binding.firstMonth.visibility = View.GONE
            activity.binding.millageView.visibility = View.GONE
        }
    }
}
