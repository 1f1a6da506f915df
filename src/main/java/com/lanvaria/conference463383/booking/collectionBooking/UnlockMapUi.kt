/*
 * Main-thread half of the lookup. It shows the FAB and reverse-geocodes the point again with the
 * platform Geocoder. It raises the no-go overlay and hides the FAB when the point lies in a no-go
 * polygon, and raises the overlay when the first locality matches a no-go city. It then writes the
 * SearchedLocation's feature name and the coordinates into the booking and runs the airport check.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.location.Geocoder
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation
import java.io.IOException
import java.util.Locale

class UnlockMapUi(
    val fragment: CollectionLocationFragment,
    val latLng: LatLng,
    val addressFound: SearchedLocation
) : (CollectionLocationFragment)->Unit {
    override fun invoke(it: CollectionLocationFragment) {
        val mActivity = fragment.requireActivity() as CollectionRequestAC
        mActivity.fabBtnVisible()
        try {
            val geocoder = Geocoder(fragment.requireContext(), Locale.ENGLISH)
            // Only IOException is caught; it skips both no-go checks, while the address and
            // booking writes after the try still run.
            val addresses = geocoder.getFromLocation(
                (latLng.latitude),
                (latLng.longitude), 1
            )!!
            if (fragment.listOFLL_NoGoArea.isNotEmpty()) {
                for (lists in fragment.listOFLL_NoGoArea) {
                    val bIsPointInPolygon = fragment.isPointInPolygon(latLng, lists)
                    if (bIsPointInPolygon) {
                        if (fragment.noGoAreaLayoutR!!.visibility != View.VISIBLE) {
                            fragment.noGoAreaLayoutR!!.visibility = View.VISIBLE
                        }
                        val activity = fragment.requireActivity() as CollectionRequestAC
                        activity.fabBtnInvisible()
                    }
                }
            }
            // Only the first address's locality is compared, ignoring case; a null locality
            // matches no city.
            if (fragment.listOFCity_NoGoArea.isNotEmpty() && addresses.isNotEmpty()) {
                val cityFound = addresses[0].locality
                for (noGoArea in fragment.listOFCity_NoGoArea) {
                    if (noGoArea.equals(cityFound, ignoreCase = true)) {
                        if (fragment.noGoAreaLayoutR!!.visibility != View.VISIBLE) {
                            fragment.noGoAreaLayoutR!!.visibility = View.VISIBLE
                        }

                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The field shows the SearchedLocation's feature name, and the booking address is read
        // back from the field.
        fragment.addressET!!.setText(addressFound.getmFeatureName())
        fragment.locationAC!!.booking.returnLocationAddress = fragment.addressET!!.text.toString()
        fragment.locationAC!!.booking.returnLat = latLng.latitude
        fragment.locationAC!!.booking.returnLong = latLng.longitude
        fragment.locationAC!!.booking.returnLatLong="${latLng.latitude},${latLng.longitude}"
        if(latLng!=null) {
            // The airport check runs last, and it may set or clear the airport and self-return
            // ids, which the writes above leave alone.
            fragment.setAirPortBooking(latLng)
        }
    }
}
