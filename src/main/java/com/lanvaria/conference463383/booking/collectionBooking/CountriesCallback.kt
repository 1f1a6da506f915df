/*
 * Retrofit callback for the country list that builds the booking steps once countries arrive. A
 * successful, non-empty response is stored in Global. The activity's pager adapter is then created
 * with three fragments in order: location, time, payment summary. The API service and preferences
 * are copied from the application object before the adapter is attached. An unsuccessful or empty
 * response does nothing, and a network failure shows a server-down alert.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Country
import com.lanvaria.conference463383.utils.Global
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CountriesCallback(private val activity: CollectionRequestAC) : Callback<ArrayList<Country>> {
    override fun onResponse(call: Call<ArrayList<Country>>, response: Response<ArrayList<Country>>) {
        if (response.isSuccessful && response.body() != null) {
            // An empty list leaves the pager without an adapter, so no booking steps appear.
            if ((response.body()?.size ?: 0) > 0) {

                Global.countryListWithCities = response.body()

                val sectionAdapter = activity.SectionsPagerAdapter(activity.supportFragmentManager)
                activity.mSectionsPagerAdapter = sectionAdapter

                // The order matters, because the expiry check casts index 2 to
                // PaymentSummaryFragment.
                activity.mSectionsPagerAdapter!!.addFragment(CollectionLocationFragment())
                activity.mSectionsPagerAdapter!!.addFragment(CollectionTimeFragment())
                activity.mSectionsPagerAdapter!!.addFragment(PaymentSummaryFragment())
                val baseApp = activity.applicationContext as ApplicationClass
                activity.apiService = baseApp.apiInterface
                activity.pref = baseApp.pref
                activity.binding.container.adapter = activity.mSectionsPagerAdapter
                activity.binding.container.setPagingEnabled(false);
                activity.binding.container.setOffscreenPageLimit(3);
                activity.binding.container.addOnPageChangeListener(activity)
            }
        }
    }

    override fun onFailure(call: Call<ArrayList<Country>>, t: Throwable) {
        Global.showBasicAlert(activity, R.drawable.info, activity.getString(R.string.web_server_down_title), activity.getString(R.string.web_server_down), false, null)
    }
}
