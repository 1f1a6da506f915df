/*
 * Refreshes the owner's location list UI once locations are available. It hides the not-found
 * text, appends a blank Location to both lists and binds a new LocationListAdapter to the
 * RecyclerView. It then reapplies the self-pickup button state and stops the shimmer placeholder.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import android.app.Activity
import android.util.Log
import android.view.View
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.models.Location

internal class LocationsLoadedHandler(private val owner: DeliveryLocationKMFragment) : ((DeliveryLocationKMFragment) -> Unit) {
    override fun invoke(it: DeliveryLocationKMFragment) {
        try {
            owner.rootView.bottomSheet.notFoundTV.visibility = View.GONE
            // Each call appends another blank entry, so repeated calls leave several blanks at the
            // end.
            owner.locationList.add(Location())
            owner.airportnList.add(Location())

            owner.locationListAdapter = LocationListAdapter(owner.requireActivity() as Activity, owner.locationList, owner.itemClicked, 1)
            owner.locationRV!!.adapter = owner.locationListAdapter
            if (owner.selfRB.isChecked) {
                owner.selectButton(false)
            }
            owner.shimmerview?.stopShimmer()
            owner.shimmerview?.visibility = View.GONE
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }
    }
}
