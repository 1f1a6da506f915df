package com.lanvaria.conference463383.booking.createBooking

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.utils.GenUtil
import com.microsoft.appcenter.utils.HandlerUtils
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.doAsync

/**
 * A simple [Fragment] subclass.
 * Use the [DeliveryLocationFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DeliveryLocationFragment : Fragment(),OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener,
    AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {

    private var param1: String? = null
    private var param2: String? = null
    private var deliveryCountryCodeTV: TextView? = null
    private var helpCV: CardView? = null
    private var helpTV: TextView? = null
    private var oneWayRG: RadioGroup? = null
    private lateinit var returnBtn : RadioButton
    private lateinit var oneWayBtn : RadioButton
    var isBottomDialogShown:Boolean = false
    var selfDeliveryCase:Boolean = true
    var searchLocationOnly:Boolean = false
    private var checkAddress = false
    private var map: GoogleMap? = null
    private var isAirportSelected=false
    lateinit var locationList:ArrayList<Location>



    lateinit var airportList : ArrayList<Location>
    private var locationAC : LocationAndTimeAC? = null
    var locationRV: RecyclerView? = null
    override fun onStart() {
        super.onStart()
        // Both analytics services record the screen on every start, not only the first.
        CleverTapAPI.getDefaultInstance(requireActivity())?.pushEvent("Delivery time Screen")
        FirebaseAnalytics.getInstance(requireActivity()).setCurrentScreen(requireActivity(), "Delivery time Screen", null /* class override */)
    }
    override fun onMapReady(googleMap: GoogleMap?) {
        // Until this runs, map is null and every map?. call in this class does nothing.
        map = googleMap
    }

    private var addressET: TextView? = null
    var deliveryPlaceSelected = false
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 or an empty item counts as no airport; only a real item is copied into
        // addressET.
        if (parent.getItemAtPosition(position)?.toString().isNullOrEmpty() || position == 0){
            isAirportSelected = false
        } else{
            isAirportSelected = true
            addressET?.text = parent.getItemAtPosition(position).toString()
            addressET?.requestFocus()
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Another interface callback
    }
    /**
     * Checking a button sets the help text and isRidehail. In the self-delivery case it then
     * redraws the markers for the current list.
     */
    override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
       if (p1 == R.id.oneWay){
            helpTV?.text = getString(R.string.ridehail_dialog_description)
            helpCV?.visibility = View.VISIBLE
           locationAC!!.isRidehail = true
        }else if (p1 == R.id.rideHail){
            helpCV?.visibility = View.VISIBLE
            helpTV?.text = getString(R.string.self_delivery_dialog_description)
            locationAC!!.isRidehail = false
        }
        if (selfDeliveryCase) {
            if(isAirportSelected){
                markSelfDeliveryLocation(true)
            }else{
                markSelfDeliveryLocation(false)
            }


        }

    }
    private fun isValidLocation(latitude: Double, longitude: Double): Boolean {
        return try {
            Log.i("TAGMapTest123", "coordinates $latitude , $longitude")
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)

            if (addresses != null && addresses.isNotEmpty()) {
                val address = addresses[0]
                val knownName = address.featureName
                val locality = address.locality
                // Check if it's on land or in the ocean
                if (locality != null) {
                    Log.i("TAGMapTest123", "The coordinates are on land: $locality")
                    // This runs off the main thread, so button visibility changes are posted to
                    // the UI thread. A locality shows the button; no locality or no result hides
                    // it.
                    HandlerUtils.runOnUiThread {
                        (requireActivity() as LocationAndTimeAC).fabBtnVisible()
                    }
                    return false
                } else {
                    Log.i("TAGMapTest123", "Acme Rentals does not operate in this area.")
                    HandlerUtils.runOnUiThread {
                        (requireActivity() as LocationAndTimeAC).fabBtnInvisible()
                    }
                    return true
                }
            } else {
                HandlerUtils.runOnUiThread {
                    (requireActivity() as LocationAndTimeAC).fabBtnInvisible()
                }
                true
            }
        } catch (e: Exception) {
            val errMsg=e.message
            Log.e("TAGMapTest123", e.message.toString())
            false
        }
    }

    private fun showSnackbar(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }
    var locationListAdapter : LocationListAdapter? = null
    private fun markSelfDeliveryLocation(isAirport: Boolean){
        try {
                // Null or non-numeric coordinates fall back to 0.0 instead of being dropped, so
                // each marker's index still matches its position in airportList or locationList.
                val selfPickupLocations: List<LatLng> = if (isAirport){
                    map?.clear()
                    airportList.map {
                        LatLng(it.lat?.toDoubleOrNull()?: 0.0,it.longtitude?.toDoubleOrNull()?: 0.0)
                    }
                }else{
                    map?.clear()
                    locationList.map {
                        LatLng(it.lat?.toDoubleOrNull() ?: 0.0 ,it.longtitude?.toDoubleOrNull() ?: 0.0)
                    }
                }
            // Markers are drawn from a square bitmap made from the pin drawable.
            val drawable = getResizedBitmap(requireContext(), R.drawable.ic_pin, 35f)
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(drawable)
            // Maps each added marker back to its index in the list drawn by this call. map.clear()
            // above removes the earlier markers, so this map only ever holds markers that are on
            // screen.
            val markersMap = mutableMapOf<Marker, Int>()

            selfPickupLocations.forEachIndexed { index, location ->
                val markerOptions = MarkerOptions()
                    .position(location)
                    .icon(bitmapDescriptor)

                if (isAirport){
                    markerOptions.title(airportList[index].locationTitle)
                } else{
                    markerOptions.title(locationList[index].locationTitle)

                }

                val marker = map?.addMarker(markerOptions)
                marker?.let {
                    markersMap[it] = index

                }
            }

            // Set the OnMarkerClickListener for the map to handle marker clicks
            map?.setOnMarkerClickListener { clickedMarker ->
                // Toggle the visibility of the clicked marker's info window
                if (clickedMarker.isInfoWindowShown) {
                    clickedMarker.hideInfoWindow()
                } else {
                    clickedMarker.showInfoWindow()
                }
                val index = markersMap[clickedMarker]
                index?.let {
                    // Focuses the camera on the clicked point, marks only that entry as selected,
                    // and scrolls the list to it.
                    animateMarkerToLocation(map, selfPickupLocations[index], 15f)
                    itemClickListenerSelfDelivery(index)
                    if (isAirport){
                        airportList.forEachIndexed { i, location ->
                            location.isSelected = i == index
                        }
                        locationListAdapter?.notifyDataSetChanged()
                        locationRV?.scrollToPosition(index)
                    } else {
                        locationList.forEachIndexed { i, location ->
                            location.isSelected = i == index
                        }
                        locationListAdapter?.notifyDataSetChanged()
                        locationRV?.scrollToPosition(index)

                    }
                }



                // Return true to consume the event, meaning the default behavior (showing the info window) is skipped
                true
            }

        } catch (e: Exception){
            Log.e(GenUtil.TAG, "markSelfDeliveryLocation: ${e.message}")
        }

    }
    /**
     * Zoom defaults to 5 when no level is given; marker clicks pass 15.
     */
    fun animateMarkerToLocation(map: GoogleMap?, latLng: LatLng, zoomLevel: Float = 5f) {
        val cameraPosition = CameraPosition.Builder()
            .target(latLng)
            .zoom(zoomLevel)
            .build()
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

    }
    private fun dpToPx(dp: Float, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }
    private fun getResizedBitmap(context: Context, drawableId: Int, sizeInDp: Float): Bitmap {
        val drawable: Drawable = ContextCompat.getDrawable(context, drawableId)!!
        // Converts from dp and truncates, e.g. 35dp at density 1.5 gives 52.5, stored as 52
        // pixels.
        val sizeInPx = dpToPx(sizeInDp, context)

        val bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds match the bitmap, so the drawable is scaled to fill the square.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    private fun itemClickListenerSelfDelivery(postion: Int) {
        try {
            searchLocationOnly = true



                // Picks the list from isAirportSelected, not from the marker's list, so the index
                // passed in only lines up when both refer to the same list.
                if (isAirportSelected){
                    checkAddress = false


                    addressET?.text = airportList[postion].locationDescription


                    // A null or non-numeric coordinate throws here and is caught below, before any
                    // booking field is written, although addressET already shows the new
                    // description.
                    val latLng  = LatLng(airportList[postion].lat?.toDouble()!!, airportList[postion].longtitude?.toDouble()!!)
                    map!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                   locationAC!!.booking.selfPickupLocation = airportList[postion]
                   // For an airport choice, is_premium is always cleared on the stored location.
                   locationAC!!.booking.selfPickupLocation?.is_premium = false
                   locationAC!!.booking.deliveryLocationAddress = addressET?.text.toString()
                   locationAC!!.booking.deliveryLat = latLng.latitude
                   locationAC!!.booking.deliveryLong = latLng.longitude
                   // Stored as "latitude,longitude", e.g. 25.2 and 55.3 give "25.2,55.3".
                   locationAC!!.booking.deliveryLatLong = "${latLng.latitude},${latLng.longitude}"
                   // An airport choice sets airportID and zeroes selfPickupID; the self-pickup
                   // branch does the opposite, so at most one of the two is non-zero.
                   locationAC!!.booking.airportID = airportList[postion].ID
                   locationAC!!.booking.selfPickupID = 0
                   locationAC!!.booking.vendorID = airportList[postion].vendor_id
                   locationAC!!.booking.selfPickupStatus = 1
                   locationAC!!.booking.dailyBufferMin = airportList[postion].dailyBufferMin
                   locationAC!!.booking.weeklyBuffermin = airportList[postion].weeklyBuffermin
                   locationAC!!.booking.monthlyBufferMin = airportList[postion].monthlyBufferMin
                   // Flags the activity to refresh delivery date and time after the location
                   // changes.
                   locationAC!!.updateDateAndTimeDeliver = true

                    // Geocoding blocks, so it runs on a background thread. isValidLocation only
                    // runs when a full address was found.
                    doAsync {
                        val fullAddress = getAddressFromLatLng(requireActivity(), latLng)
                        if (fullAddress != null) {
                            isValidLocation(latLng.latitude, latLng.longitude)
                        }

                    }


                } else {
                    checkAddress = false

                    addressET?.text = locationList[postion].locationDescription


                    val latLng  = LatLng(locationList[postion].lat?.toDouble()!!, locationList[postion].longtitude?.toDouble()!!)
                    doAsync {
                        val fullAddress = getAddressFromLatLng(requireActivity(), latLng)
                        if (fullAddress != null) {
                            isValidLocation(latLng.latitude, latLng.longitude)
                        }

                    }
                    map!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    locationAC!!.booking.selfPickupLocation = locationList[postion]
                    locationAC!!.booking.deliveryLocationAddress = addressET?.text.toString()
                    locationAC!!.booking.deliveryLat = latLng.latitude
                    locationAC!!.booking.deliveryLong = latLng.longitude
                    locationAC!!.booking.deliveryLatLong = "${latLng.latitude},${latLng.longitude}"
                    locationAC!!.booking.selfPickupID = locationList[postion].ID
                    locationAC!!.booking.airportID = 0
                    locationAC!!.booking.vendorID = locationList[postion].vendor_id
                    locationAC!!.booking.selfPickupStatus = 1
                    locationAC!!.booking.dailyBufferMin = locationList[postion].dailyBufferMin
                    locationAC!!.booking.weeklyBuffermin = locationList[postion].weeklyBuffermin
                    locationAC!!.booking.monthlyBufferMin = locationList[postion].monthlyBufferMin
                    // Surge rates are copied only for self-pickup locations; the airport branch
                    // leaves them as they were.
                    locationAC!!.booking.selfPickUpDailyRate = locationList[postion].daily_surge
                    locationAC!!.booking.selfPickUpWeeklyRate = locationList[postion].weekly_surge
                    locationAC!!.booking.selfPickUpMonthlyRate = locationList[postion].monthly_surge
                    locationAC!!.updateDateAndTimeDeliver = true

                }



        } catch (e: Exception){
            Log.e("Exception",e.toString())
        }
    }





    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DeliveryLocationFragment().apply {
                // Arguments are stored under the keys "param1" and "param2".
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
