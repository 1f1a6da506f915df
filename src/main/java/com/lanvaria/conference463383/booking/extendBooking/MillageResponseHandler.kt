/*
 * Turns a mileage response into the two pickers on the subscription screen: the rental-length
 * options, and the mileage categories of the first option that suit a 30-day period. It marks the
 * first length and the category covering day 30 as selected, and installs both adapters. It then
 * fires the category click listener with that index, so the activity reacts as it would to a tap.
 * If the list is empty, the whole mileage view is hidden.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.view.View
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.MillageAdapter
import com.lanvaria.conference463383.adapter.MillageCategoryAdapter
import com.lanvaria.conference463383.models.Millage
import com.lanvaria.conference463383.models.Millages
import retrofit2.Response

internal class MillageResponseHandler(
    private val activity: MonthlySubscriptionAC,
    private val call: Response<Millage>
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        // Throws if the body is null, or if millages is not an ArrayList.
        activity.millageList = call.body()!!.millages as ArrayList<Millages>
        if (activity.millageList.size > 0) {
            // Both branches hide tipTV; only the title text depends on whether there is one length
            // or several.
            if (activity.millageList.size == 1) {
                activity.binding.tipTV.visibility = View.GONE
                activity.binding.millageTitle.text = activity.getString(R.string.Rentallength)
            } else {
                activity.binding.millageTitle.text = activity.getString(R.string.Changeyourrentallength)
                activity.binding.tipTV.visibility = View.GONE
            }
            if (activity.millageList[0].categories.size == 1) {
                activity.binding.millageTitle2.text = activity.getString(R.string.Mileagepermonth)
            } else {
                activity.binding.millageTitle2.text = activity.getString(R.string.ChooserequiredMileagepermonth)
            }
            activity.millageList[0].selected = true
            // Keeps categories whose to_days is at least 30, so ranges 1–29 and 30–90 leave only
            // 30–90. The cast works because the standard filter builds an ArrayList, which the add
            // below needs.
            activity.millageCatList =
                activity.millageList[0].categories.filter { x -> x.to_days >= 30 } as ArrayList
            // If no category reaches 30 days, the last category of the unfiltered list is used
            // alone.
            if (activity.millageCatList.size == 0)
                activity.millageCatList.add(activity.millageList[0].categories.last())
            // Stays 0 when neither rule matches, for example with only a 31–60 category. Index 0
            // is then still reported to the listener although nothing is marked selected.
            var indexSelected = 0
            var found = false
            for (i in activity.millageCatList.indices) {
                // The first range with from_days ≤ 30 ≤ to_days wins, so of 1–30 and 30–60 it
                // picks 1–30.
                if (30 >= activity.millageCatList[i].from_days && 30 <= activity.millageCatList[i].to_days) {
                    activity.millageCatList[i].selected = true
                    indexSelected = i
                    found = true
                    break
                }
            }
            // No category covers 30 days: fall back to the last one
            if (!found && activity.millageCatList.size > 0 && 30 > activity.millageCatList[activity.millageCatList.size - 1].from_days) {
                activity.millageCatList[activity.millageCatList.size - 1].selected = true
                indexSelected = activity.millageCatList.size - 1
            }
            activity.millageAdapter = MillageAdapter(activity, activity.millageList, activity.itemClickedMillage)
            activity.binding.millageRV.adapter = activity.millageAdapter
            activity.millageCatAdapter =
                MillageCategoryAdapter(activity, activity.millageCatList, activity.itemClickedMillageCategory, false)
            activity.binding.millageCategoryRV.adapter = activity.millageCatAdapter
            // Called after both adapters are attached, so the listener sees the lists in place.
            activity.itemClickedMillageCategory.itemClicked(indexSelected, true)
        } else {
            activity.binding.millageView.visibility = View.GONE
        }

    }
}
