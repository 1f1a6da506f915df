/*
 * Refreshes the fragment's pickup list on the UI thread after the airport list and the shared
 * static location list have been filled. It first sets the not-found message according to which
 * lists are empty. It then picks the list that matches the current airport selection, sorts it
 * against the map's camera target with SortPickupLocations, and binds it to locationsRV through a
 * new LocationListAdapter. When only airport entries exist and airport is not selected, it calls
 * selectButton(true) instead of binding.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.util.Log
import android.view.View
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.utils.SortPickupLocations
import java.util.Collections

class LocationListUpdate(
    private val owner: CollectionLocationFragment
) : Function1<CollectionLocationFragment, Unit> {
    override fun invoke(it: CollectionLocationFragment) {
        // Any exception is logged under the tag "Ex", and the steps after the failing one are
        // skipped, so the view can be left partly updated.
        try {
            /*When the points in airportList/Hotel list become empty*/
            if (owner.airportnList.isEmpty()) {
                /*if there are no points in hotelList,
                        Hotel Not Found textview becomes visible when hotel is selected*/
                if (CollectionLocationFragment.locationList.isEmpty()) {

                    /*These lines are made for resetting pickupLocation and address textview
                            when previously hotel is selected*/
                    if (owner.selfRB!!.isChecked) {
                        // The message is shown and the previous address cleared only when both
                        // lists are empty and selfRB is checked; with selfRB unchecked nothing
                        // changes here.
                        owner.notFoundTV!!.visibility = View.VISIBLE
                        owner.locationAC!!.booking.returnLocationAddress = ""
                        owner.addressET!!.text = ""
                    }
                } else {
                    owner.notFoundTV!!.visibility = View.GONE
                }
                /*there are points in airportList,
                airportNot Found textview is hidden*/
            } else {
                owner.notFoundTV!!.visibility = View.GONE
            }
            /*Checking if airport radio button is selected*/
            val airportSelected = owner.isAirportSelected
            if (airportSelected) {

                val target = this@LocationListUpdate.owner.map?.cameraPosition?.target

                // Without a map or a camera position, the list is bound in its current order.
                if (target != null && owner.airportnList.isNotEmpty()) {
                    Collections.sort(
                        owner.airportnList,
                        SortPickupLocations(
                            target
                        )
                    )
                }

                owner.locationListAdapter = LocationListAdapter(
                    this@LocationListUpdate.owner.requireActivity(),
                    owner.airportnList,
                    owner.itemClicked,
                    2
                )

                owner.locationsRV!!.adapter = owner.locationListAdapter

            } else if (CollectionLocationFragment.locationList.size == 0 && owner.airportnList.size > 0) {
                // For example, with 0 locations, 2 airport entries and airport not selected, no
                // adapter is set here and the switch is left to selectButton(true).
                owner.selectButton(true)
            } else {

                val target = this@LocationListUpdate.owner.map?.cameraPosition?.target

                if (target != null && CollectionLocationFragment.locationList.isNotEmpty()) {
                    Collections.sort(
                        CollectionLocationFragment.locationList,
                        SortPickupLocations(
                            target
                        )
                    )
                }

                owner.locationListAdapter = LocationListAdapter(
                    this@LocationListUpdate.owner.requireActivity(),
                    CollectionLocationFragment.locationList,
                    owner.itemClicked,
                    2
                )


                owner.locationsRV!!.adapter = owner.locationListAdapter
            }
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }
    }
}
