/*
 * Runs on the UI thread after reverse geocoding and flags the chosen point when it falls in a
 * no-go area. A point counts as inside when it lies in one of the polygons in listOFLL_NoGoArea,
 * or when the first address's locality matches a city in listOFCity_NoGoArea. A match shows
 * noGoAreaLayoutR and calls fabBtnInvisible on the host activity, which must be a
 * CollectionRequestAC. This code only ever shows the layout and never hides it.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.location.Address
import android.util.Log
import android.view.View
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

class NoGoAreaCheck(
    private val owner: CollectionLocationFragment,
    private val addresses: Ref.ObjectRef<List<Address>>,
    private val latLng: LatLng
) : Function1<CollectionLocationFragment, Unit> {
    override fun invoke(it: CollectionLocationFragment) {
        if (owner.listOFLL_NoGoArea.isNotEmpty()) {
            for (noGoArea in owner.listOFLL_NoGoArea) {
                if (owner.isPointInPolygon(latLng, noGoArea)) {
                    if (owner.noGoAreaLayoutR!!.visibility != View.VISIBLE)
                        owner.noGoAreaLayoutR!!.visibility = View.VISIBLE
                    (owner.requireActivity() as CollectionRequestAC).fabBtnInvisible()
                }
            }
        }

        if (owner.listOFCity_NoGoArea.isNotEmpty()) {
            if (addresses.element!!.isNotEmpty()) {
                val city = addresses.element!![0].locality
                Log.d(owner.TAG, "onCameraIdle: " + city)
                for (cityName in owner.listOFCity_NoGoArea) {

                    // The match ignores case, so "north" matches "North"; a null locality matches
                    // no name.
                    if (cityName.equals(city, ignoreCase = true)) {
                        if (owner.noGoAreaLayoutR!!.visibility != View.VISIBLE)
                        {
                            owner.noGoAreaLayoutR!!.visibility = View.VISIBLE
                        }
                        (owner.requireActivity() as CollectionRequestAC).fabBtnInvisible()
                    }
                }
            }
        }
    }
}
