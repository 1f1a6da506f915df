/*
 * Runs on the UI thread after getLocations has filled both lists. It hides the not-found text,
 * binds a new adapter over locationList, and in self-pickup mode switches to the self-pickup tab.
 * The shimmer is stopped and hidden last.
 */
package com.lanvaria.conference463383.booking.createBookingWithDriver

import android.app.Activity
import android.util.Log
import android.view.View
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.models.Location

internal class LocationsLoadedCallback(private val outer: DeliveryLocationDriverFragment):(DeliveryLocationDriverFragment) -> Unit{
    override fun invoke(it: DeliveryLocationDriverFragment) {
        try {
            outer.notFoundTV!!.visibility = View.GONE
            // A blank Location() is appended after the filtered entries, so each list is one
            // longer than what getLocations kept.
            outer.locationList.add(Location())
            outer.airportnList.add(Location())
            outer.locationListAdapter = LocationListAdapter(outer.requireActivity() as Activity, outer.locationList,outer.itemClicked,1)
            outer.locationRV!!.adapter = outer.locationListAdapter
            if (outer.selfRB!!.isChecked) {
                outer.selectButton(false)
            }
            outer.shimmerview?.stopShimmer()
            outer.shimmerview?.visibility = View.GONE
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }
    }
}
