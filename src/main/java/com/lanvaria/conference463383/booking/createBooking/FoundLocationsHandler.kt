/*
 * UI-thread callback run when locations were found. It hides the not-found label, reorders the
 * location list and installs a fresh adapter. Dispatch entries go first, in their original order.
 * The rest follow, sorted by SortPickupLocations from the map camera's target.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import android.view.View
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.utils.SortPickupLocations
import java.util.Collections

internal class FoundLocationsHandler(private val host: ReturnLocationFragment) : Function1<ReturnLocationFragment, Unit> {
    override fun invoke(it: ReturnLocationFragment) {
        try {
            host.notFoundTV!!.visibility = View.GONE
            // One empty Location is appended to each list before the reorder.
            host.locationList.add(Location())
            host.airportnList.add(Location())
            val latlong = host.map?.cameraPosition?.target
            if (latlong != null && host.locationList.isNotEmpty()) {
                // Dispatch entries are copied out before removal so they can be put back at index
                // 0, above the sorted entries.
                val dispatchLocationsFromTop = host.locationList.filter { it.locationTitle!!.contains("Dispatch") }
                host.locationList.removeAll(FoundDispatchLocationFilter)
                Collections.sort(host.locationList, SortPickupLocations(latlong))
                host.locationList.addAll(0, dispatchLocationsFromTop)
            }
            host.locationListAdapter = LocationListAdapter(host.requireActivity(), host.locationList, host.itemClicked, 2)
            host.locationsRV!!.adapter = host.locationListAdapter
            host.locationsRV!!.adapter?.notifyDataSetChanged()
            if(host.selfRB!!.isChecked) host.selectButton(host.isAirportSelected)
        } catch (e: Exception) {
            // Any failure, such as a null view or title, is only logged, and the list stays as far
            // as it got.
            Log.e("Ex", e.toString())
        }
    }
}
