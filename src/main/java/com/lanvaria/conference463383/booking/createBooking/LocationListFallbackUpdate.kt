/*
 * Refreshes the delivery location list for the not-found path. It first stops and hides the
 * shimmer and shows the not-found text. When the map has a camera target, it reorders the
 * fragment's locationList, then attaches a fresh adapter to locationRV.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import android.view.View

internal class LocationListFallbackUpdate(private val fragment: DeliveryLocationFragment) : (DeliveryLocationFragment) -> Unit {
    override fun invoke(p1: DeliveryLocationFragment) {
        try {
            fragment.shimmerview?.stopShimmer()
            fragment.shimmerview?.visibility = View.GONE
            fragment.notFoundTV?.visibility = View.VISIBLE
            val centerLatLng = fragment.map?.cameraPosition?.target
            if (centerLatLng != null) {
                if (fragment.locationList.isNotEmpty()) {
                    // Dispatch locations go first by descending dispatch order, the rest are sorted by distance
                    val dispatchLocationList = fragment.locationList.filter {
                        it.is_dispatch == 1
                    }
                    val dispatchLocationList1 = dispatchLocationList.sortedWith(com.lanvaria.conference463383.booking.createBooking.DispatchOrderComparatorAlt())
                    // Dispatch entries are copied out before removeAll and reinserted at index 0,
                    // so the distance sort orders only the rest; for example, dispatch orders 2
                    // and 5 become 5, 2, then the nearest other location.
                    fragment.locationList.removeAll(com.lanvaria.conference463383.booking.createBooking.IsDispatchLocationOnly)
                    fragment.locationList.sortWith(com.lanvaria.conference463383.utils.SortPickupLocations(centerLatLng))
                    fragment.locationList.addAll(0, dispatchLocationList1)
                }
            }
            fragment.locationListAdapter = com.lanvaria.conference463383.adapter.LocationListAdapter(fragment.requireActivity(), fragment.locationList, fragment.itemClicked, 1)
            fragment.locationRV!!.adapter = fragment.locationListAdapter
            // A null locationRV or selfRB throws here and ends the update in the catch.
            if (fragment.selfRB!!.isChecked) {
                fragment.selectButton(false)
            }
        } catch (ex: Exception) {
            Log.e("Ex", ex.toString())
        }
    }
}
