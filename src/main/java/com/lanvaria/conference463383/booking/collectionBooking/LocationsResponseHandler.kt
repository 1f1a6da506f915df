/*
 * Handles a locations response on the UI thread. The body's data is turned into Location objects,
 * which refill Global.deliveryLocationList, the fragment's airport list and the static
 * locationList shared through CollectionLocationFragment. The location whose ID equals the
 * booking's selfReturnID or airportReturnID is marked selected, shown in the address field and
 * centred on the map. Binding and sorting of non-empty results is left to LocationListUpdate. An
 * empty result shows the not-found message, binds the list directly and calls selectButton(false).
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.util.Log
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.models.WebResponse
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SortPickupLocations
import java.util.Collections
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

class LocationsResponseHandler(
    private val call: Response<WebResponse<Any>>,
    private val owner: CollectionLocationFragment,
    private val doAsync: AnkoAsyncContext<CollectionLocationFragment>
) : Function1<CollectionLocationFragment, Unit> {
    override fun invoke(it: CollectionLocationFragment) {
        val gson = Gson()
        // The untyped data is serialised back to JSON so Loadershow.getDataArrayList can read it
        // with the Location array class; a null body throws here.
        val data = gson.toJson(call.body()!!.data)

        val deliveryLocationList =
            ArrayList(
                Loadershow.getDataArrayList<Location>(
                    data,
                    arrayOf<Location>().javaClass
                )
            )

        // Both lists are replaced before filling, so a repeated response does not add its entries
        // to earlier ones.
        CollectionLocationFragment.locationList = ArrayList()
        owner.airportnList = ArrayList()

        if (deliveryLocationList.isNotEmpty()) {
            // The global list is only replaced when the response has entries; an empty response
            // keeps the earlier one.
            Global.deliveryLocationList = deliveryLocationList
            //adding location objects in Delivery Locations(GLOBAL VARIABLE) and list of drop locations

            for (location in Global.deliveryLocationList) {
                if (location.ID == Global.booking.selfReturnID || location.ID == Global.booking.airportReturnID) {
                    owner.addressET!!.text = location.locationDescription

                    location.isSelected = true
                    try {
                        // The location is stored before its coordinates are parsed, so a
                        // non-numeric lat or longtitude is logged and only the camera move is
                        // skipped.
                        owner.locationAC!!.booking.selfReturnLocation = location

                        val lat = location.lat!!.toDouble()

                        val long = location.longtitude!!.toDouble()

                        val latLng = LatLng(lat, long)

                        this@LocationsResponseHandler.owner.map!!.moveCamera(
                            CameraUpdateFactory.newLatLng(
                                latLng
                            )
                        )

                    } catch (e: Exception) {

                        Log.e("Ex", e.toString())
                    }

                }
                // Only entries with SelfReturnEnable == 1 are listed; isAirport == 1 sends them to
                // the airport list, and any other value sends them to locationList.
                if (location.SelfReturnEnable == 1) {
                    if (location.isAirport == 1) {
                        owner.airportnList.add(location)
                    } else {
                        CollectionLocationFragment.locationList.add(location)
                    }
                }
            }

            doAsync.uiThread(
                LocationListUpdate(this@LocationsResponseHandler.owner)
            )
        } else {
            owner.notFoundTV!!.visibility = View.VISIBLE

            val target = this@LocationsResponseHandler.owner.map?.cameraPosition?.target

            if (target != null) {
                if (CollectionLocationFragment.locationList.isNotEmpty()) {
                    //1) Add all locations whose title contains Dispatch to Temp List
                    val temp = CollectionLocationFragment.locationList.filter { it.locationTitle!!.contains("Dispatch") }
                    //2) Remove them from locationList
                    CollectionLocationFragment.locationList.removeAll(dispatchTitleFilter)
                    // 3) Sort the rest relative to the camera target
                    Collections.sort(
                        CollectionLocationFragment.locationList,
                        SortPickupLocations(
                            target
                        )
                    )
                    // 4) Add temp at index 0 of locationList
                    CollectionLocationFragment.locationList.addAll(0, temp)
                }
            }

            owner.locationListAdapter = LocationListAdapter(
                this@LocationsResponseHandler.owner.requireActivity(),
                CollectionLocationFragment.locationList,
                owner.itemClicked,
                2
            )

            owner.locationsRV!!.adapter = owner.locationListAdapter

            // Passes false, in contrast to the true that LocationListUpdate passes when only
            // airport entries exist.
            owner.selectButton(false)
        }
        Log.e("deliveryLocationList", "" + deliveryLocationList)
    }

}
