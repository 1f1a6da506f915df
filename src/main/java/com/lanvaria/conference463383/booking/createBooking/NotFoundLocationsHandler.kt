/*
 * UI-thread callback run when no locations were found. It shows the not-found label, then orders
 * and displays the location list the same way: dispatch entries first, the rest sorted by
 * SortPickupLocations.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import android.view.View
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.utils.SortPickupLocations
import java.util.Collections

internal class NotFoundLocationsHandler(private val host: ReturnLocationFragment) : Function1<ReturnLocationFragment, Unit> {
    override fun invoke(it: ReturnLocationFragment) {
        try {
            host.notFoundTV!!.visibility = View.VISIBLE
            val latlong = host.map?.cameraPosition?.target
            // Skipped when the map or its target is missing or the list is empty, so the list
            // keeps its order.
            if (latlong != null && host.locationList.isNotEmpty()) {
                val dispatchLocationsFromTop = host.locationList.filter { it.locationTitle!!.contains("Dispatch") }
                host.locationList.removeAll(NotFoundDispatchLocationFilter)
                Collections.sort(host.locationList, SortPickupLocations(latlong))
                host.locationList.addAll(0, dispatchLocationsFromTop)
            }
            host.locationListAdapter = LocationListAdapter(host.requireActivity(), host.locationList, host.itemClicked, 2)
            host.locationsRV!!.adapter = host.locationListAdapter
            // When self return is checked, it passes false rather than the airport flag.
            if(host.selfRB!!.isChecked) host.selectButton(false)
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }
    }
}
