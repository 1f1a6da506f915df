package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import android.view.View
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.utils.Global

internal class LocationListUpdate(private val fragment: DeliveryLocationFragment) : (DeliveryLocationFragment) -> Unit {
    override fun invoke(p1: DeliveryLocationFragment) {
        try {
            fragment.notFoundTV?.visibility = View.GONE
            val centerLatLng = fragment.map?.cameraPosition?.target
            // Sorting needs the map's camera target as the distance centre. Without it the list
            // keeps its current order.
            if (centerLatLng != null) {
                if (fragment.locationList.isNotEmpty()) {
                    // Dispatch locations go first by descending dispatch order, the rest are sorted by distance
                    val dispatchLocationList = fragment.locationList.filter {
                        it.is_dispatch == 1
                    }
                    // sortedWith returns a new list, so these entries survive the removeAll below.
                    val dispatchLocationList1 = dispatchLocationList.sortedWith(com.lanvaria.conference463383.booking.createBooking.DispatchOrderComparator())
                    // Removed first so that addAll at index 0 does not list them twice.
                    fragment.locationList.removeAll(com.lanvaria.conference463383.booking.createBooking.IsDispatchLocation)
                    fragment.locationList.sortWith(com.lanvaria.conference463383.utils.SortPickupLocations(centerLatLng))
                    fragment.locationList.addAll(0, dispatchLocationList1)
                }
            }
            // Keep only locations that serve the selected car, if any do
            val li: ArrayList<Location> = ArrayList<Location>()
            for (i in fragment.locationList) {
                if (!i.carIds.isNullOrEmpty()) {
                    // Every comma-separated entry must parse as an integer. Other text, including
                    // spaces, throws and ends the update in the catch.
                    val ids = i.carIds.split(",").map { it.toInt() }
                    for (id in ids) {
                        if (Global.userBooking.carSelected.carID == id) {
                            li.add(i)
                        }
                    }
                }
            }
            // If no location serves the selected car, the full sorted list is kept.
            if (li.size > 0) {
                fragment.locationList = li
            }
            // The adapter is rebuilt because locationList may now be a different list object.
            fragment.locationListAdapter = com.lanvaria.conference463383.adapter.LocationListAdapter(fragment.requireActivity(), fragment.locationList, fragment.itemClicked, 1)
            fragment.locationRV!!.adapter = fragment.locationListAdapter
            if (fragment.selfRB!!.isChecked) {
                fragment.selectButton(false)
            }
            // The shimmer is hidden here, or in the catch when an earlier step threw.
            fragment.shimmerview?.stopShimmer()
            fragment.shimmerview?.visibility = View.GONE
        } catch (ex: Exception) {
            // Any exception, including a null locationRV or selfRB, is logged, the rest of the
            // update is skipped, the shimmer is hidden and the not-found text is shown.
            Log.e("Ex", ex.toString())
            fragment.shimmerview?.stopShimmer()
            fragment.shimmerview?.visibility = View.GONE
            fragment.notFoundTV?.visibility = View.VISIBLE
        }
    }
}
