/*
 * Shows the empty state after a location search finds nothing. It stops the shimmer, shows the
 * not-found text, rebinds a LocationListAdapter over the current list without adding a blank
 * entry, and reapplies the self-pickup button state.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import android.app.Activity
import android.util.Log
import android.view.View
import com.lanvaria.conference463383.adapter.LocationListAdapter

internal class LocationsNotFoundHandler(private val owner: DeliveryLocationKMFragment) : ((DeliveryLocationKMFragment) -> Unit) {
    override fun invoke(it: DeliveryLocationKMFragment) {
        try {
            // The shimmer is stopped first, so it is hidden even if building the adapter throws
            // and the catch skips the rest.
            owner.shimmerview?.stopShimmer()
            owner.shimmerview?.visibility = View.GONE
            owner.rootView.bottomSheet.notFoundTV.visibility = View.VISIBLE
            owner.locationListAdapter = LocationListAdapter(owner.requireActivity() as Activity, owner.locationList, owner.itemClicked, 1)
            owner.locationRV!!.adapter = owner.locationListAdapter
            if (owner.selfRB.isChecked) {
                owner.selectButton(false)
            }
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }
    }
}
