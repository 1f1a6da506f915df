/*
 * Runs on the UI thread after getLocations receives an empty list. It stops and hides the shimmer,
 * shows the not-found text, and binds a new adapter over locationList. In self-pickup mode it also
 * switches to the self-pickup tab through selectButton(false).
 */
package com.lanvaria.conference463383.booking.createBookingWithDriver

import android.app.Activity
import android.util.Log
import android.view.View
import com.lanvaria.conference463383.adapter.LocationListAdapter

 internal class LocationsEmptyCallback(private val outer: DeliveryLocationDriverFragment):(DeliveryLocationDriverFragment) -> Unit{
     override fun invoke(it: DeliveryLocationDriverFragment) {
         try {
             outer.shimmerview?.stopShimmer()
             outer.shimmerview?.visibility = View.GONE
             outer.notFoundTV!!.visibility = View.VISIBLE
             outer.locationListAdapter = LocationListAdapter(outer.requireActivity() as Activity, outer.locationList,outer.itemClicked,1)
             outer.locationRV!!.adapter = outer.locationListAdapter
             if (outer.selfRB!!.isChecked) {
                 outer.selectButton(false)
             }
         } catch (e: Exception) {
             Log.e("Ex", e.toString())
         }
     }
}
