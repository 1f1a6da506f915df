/*
 * Fills the rental-length and mileage pickers of ExtendRentalAC from a Millage response when
 * invoked. It stores the rental lengths, sets the titles by how many lengths and categories there
 * are, and keeps only the first length's categories that reach 30 days. It then preselects one
 * category, installs both adapters and reports the chosen index to the category click handler. An
 * empty response hides the mileage view instead.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.view.View
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.MillageAdapter
import com.lanvaria.conference463383.adapter.MillageCategoryAdapter
import com.lanvaria.conference463383.models.MileageCategory
import com.lanvaria.conference463383.models.Millage
import com.lanvaria.conference463383.models.Millages
import retrofit2.Response

internal class ApplyMillageResponse(
    private val activity: ExtendRentalAC,
    private val call: Response<Millage>
) : (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        // Requires a non-null body, and the cast expects the millages list to be an ArrayList.
        activity.millageList = call.body()!!.millages as ArrayList<Millages>
        if (activity.millageList.size > 0) {
            if (activity.millageList.size == 1)
            {
                activity.binding.tipTV.visibility=View.GONE
                activity.binding.millageTitle.text=activity.getString(R.string.Rentallength)

            } else{
                activity.binding.millageTitle.text=activity.getString(R.string.Changeyourrentallength)
                activity.binding.tipTV.visibility=View.GONE
            }
            if (activity.millageList[0].categories.size==1)
            {
                activity.binding.millageTitle2.text=activity.getString(R.string.Mileagepermonth)

            } else{
                activity.binding.millageTitle2.text=activity.getString(R.string.ChooserequiredMileagepermonth)

            }

            // This is the index reported to the category click handler at the end, and it stays 0
            // when nothing gets preselected.
            var InitailIndex = 0;
            var checkforLastIndex = true;
            // A fixed 30-day window is used both by the filter below and for picking the
            // preselected category.
            val remainingDays: Long = 30

            // Categories come only from the first rental length, so that length is marked
            // selected.
            activity.millageList[0].selected = true
            var ArrayMilage = activity.millageList[0].categories
            //Remove categories that has categories To Days less than 30 days

            ArrayMilage = ArrayMilage.filter { (it.to_days.toLong() >= 30) } as ArrayList<MileageCategory>

            activity.millageCatList = ArrayMilage as ArrayList<MileageCategory>

            // If no category reaches 30 days, the last original category is kept so the list is
            // never empty.
            if (activity.millageCatList.size == 0)
                activity.millageCatList.add(activity.millageList[0].categories.last())
            // Preselect the category covering 30 days, otherwise the last one if it starts before that
            var indexMilage = activity.millageCatList.indexOfFirst {
                (remainingDays.toInt() >= it.from_days)
                &&
                (remainingDays.toInt() <= it.to_days)
            }

            // For example, categories 16–30 and 31–60 give index 0, because 30 lies within 16–30.
            if (indexMilage >= 0) {
                InitailIndex = indexMilage;

                activity.millageCatList[indexMilage].selected = true;
                checkforLastIndex = false;

            }
            // As a fallback, the last category is chosen only when it starts before day 30; a lone
            // 45–90 category stays unselected and the index stays 0.
            if (checkforLastIndex) {

                var index = activity.millageCatList.size - 1;
                if(activity.millageCatList.size > 0)

                if ((remainingDays.toInt() > activity.millageCatList[index].from_days)) {
                    activity.millageCatList[index].selected = true;
                    InitailIndex = index;
                }


            }


            activity.millageAdapter = MillageAdapter(activity, activity.millageList,activity.itemClickedMillage)
            activity.binding.millageRV.adapter = activity.millageAdapter

            activity.millageCatAdapter = MillageCategoryAdapter(activity,activity.millageCatList,activity.itemClickedMillageCategory,false)
            activity.binding.millageCategoryRV.adapter = activity.millageCatAdapter

            // Passes the preselected index and true to the activity's category click handler.
            activity.itemClickedMillageCategory.itemClicked(InitailIndex, true)

        } else
            activity.binding.millageView.visibility = View.GONE
    }
}
