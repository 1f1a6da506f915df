package com.lanvaria.conference463383.booking.createBooking

import android.location.Geocoder
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Permission
import com.microsoft.appcenter.utils.HandlerUtils
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryLocationFragment : Fragment(), OnMapReadyCallback,
  GoogleMap.OnCameraIdleListener,
  GoogleMap.OnCameraMoveStartedListener,
  AdapterView.OnItemSelectedListener,
  RadioGroup.OnCheckedChangeListener {

    private var map: GoogleMap? = null

    private var cityList = ArrayList<City>()
    private var locationAC: LocationAndTimeAC? = null

    private var iconForMap: ImageView? = null

    private var searchedLocation: SearchedLocation? = null
    private var latitude: Double? = null
    private var longitude: Double? = null

    private var moveCamera: Boolean = false
    lateinit var layoutRentalType: TextView
    private var mapLayout: RelativeLayout? = null
    private var addressET: TextView? = null

    private var mapJob: Job? = null
    private var checkAddress: Boolean = false
    private var deliveredRB: RadioButton? = null

    override fun onCameraMoveStarted(p0: Int) {
        // Overlays drawn for the previous camera target are removed as soon as the user starts
        // moving, and redrawn on the next idle.
        map?.clear()
    }

    override fun onCameraIdle() {
        map?.let { map ->

            val currentCameraPosition = map.cameraPosition.target

            latitude = currentCameraPosition?.latitude
            longitude = currentCameraPosition?.longitude
            HandlerUtils.runOnUiThread {
                showProgressIndicator()
            }


            showNoGoAreaLayout(currentCameraPosition)

            isValidLocation(currentCameraPosition.latitude, currentCameraPosition.longitude)

            deliveredRB?.let { radioButton ->
                if (checkAddress && radioButton.isChecked) {
                    // The reverse lookup runs on the IO dispatcher and is kept in mapJob so the
                    // delayed block below can cancel it.
                    mapJob = lifecycleScope.launch(Dispatchers.IO) {

                        try {

                            updateAddressForCamera(
                                currentCameraPosition,
                                radioButton,
                                this@DeliveryLocationFragment
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Launch a coroutine and add a delay before executing the code inside it
            lifecycleScope.launch {
                delay(1000) // 1000 milliseconds = 1 second

                // This block of code will be executed after the delay
                dismissLoading()

                // A lookup still running one second after the camera stops is cancelled together
                // with the loading indicator, so a slow geocode never writes a stale address.
                mapJob?.cancel()
                iconForMap?.clearAnimation()
            }
            moveCamera = true
            // Both flags start false, so the very first idle (the initial camera placement) never
            // starts an address lookup; every later idle does, if the delivery option is checked.
            checkAddress = true
        }
    }


    fun checkLocationLatlong() {
        try {
            lifecycleScope.launch {
                getLocationAC()?.let { locationAC ->


                    val deliverlongitude = locationAC.booking

                    withContext(Dispatchers.Main) {
                        updateDeliveryBooking(
                            deliverlongitude,
                            this@DeliveryLocationFragment
                        )
                    }
                    // Missing coordinates fall back to 0.0; e.g. lat 25.2 and long 55.3 give
                    // deliveryLatLong "25.2,55.3".
                    deliverlongitude.deliveryLat = latitude ?: 0.0
                    deliverlongitude.deliveryLong = longitude ?: 0.0
                    deliverlongitude.deliveryLatLong =
                        "${deliverlongitude.deliveryLat},${deliverlongitude.deliveryLong}"
                    // Zeroing both IDs marks the booking as a delivery rather than a self-pickup
                    // or airport booking.
                    deliverlongitude.selfPickupID = 0
                    deliverlongitude.airportID = 0
                    getLocationAC()!!.booking.deliveryLat = deliverlongitude.deliveryLat
                    getLocationAC()!!.booking.deliveryLong =
                        deliverlongitude.deliveryLong
                    getLocationAC()!!.booking.deliveryLatLong =
                        "${deliverlongitude.deliveryLat},${deliverlongitude.deliveryLong}"
                }

                val placeSelected = getLatitude()?.let { lat ->
                    getLongitude()?.let { lng -> LatLng(lat, lng) }
                }

                //setting booking object if it is airport
                placeSelected?.let { selectedPlace ->
                    setAirPortBooking(selectedPlace)
                }

                //getting values from searchedLocation
                val searchedLocation = getSearchedLocation()

                var centre = ""
                try {

                    // For a feature name containing "Al Ruways" the sub-locality names the city;
                    // otherwise the locality does.
                    if (searchedLocation!!.getmFeatureName()
                            .contains("Al Ruways", ignoreCase = true)) {

                        searchedLocation.getmSubLocality()?.let { centre = it }
                    } else searchedLocation.getmLocality()
                        ?.let { centre = it }

                    val locationAC = getLocationAC()
                    // cityID 11 overrides whatever the geocoded location reported.
                    if (locationAC?.booking?.cityID == 11) {
                        centre = "Al Ain"
                    }


                    setMapCity(centre, false)


                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }


                GenUtil.getCityNameInEnglish(
                    centre,
                    getApiService(),
                    checkLocationLatlongCallback(this@DeliveryLocationFragment)
                )


            }
        } catch (e: Exception) {
            e.stackTrace

        }
    }


    /**
     * cityIDs is a comma-separated list; e.g. "3,,7" yields IDs 3 and 7 after blanks are dropped.
     * Matching is a case-insensitive substring test, and the fixed names below always pass.
     */
    fun checkCarAvailability(cityNameInEnglish: String): Boolean {
        return when {

            (Global.userBooking?.carSelected?.cityIDs
                ?.split(",")
                ?.filter { it.isNotBlank() }
                ?.mapNotNull { id -> Global.cityList?.find { it.id == id.toInt() } }
                ?.map { it.name } ?: emptyList()).any {
                (cityNameInEnglish.contains(
                    it,
                    ignoreCase = true
                ))
            } ||
                    listOf(
                        "T'bilisi",
                        "Tbilisi",
                        "Kuwait",
                        "A'ali",
                        "Bahrain",
                        "دبي",
                        "Al Kuwayt"
                    ).any {
                        cityNameInEnglish.contains(
                            it,
                            ignoreCase = true
                        )
                    } -> true

            else -> {

                // The not-available handling runs before false is returned, so callers need not
                // report it themselves.
                carNotAvailable()
                false
            }
        }
    }


    /**
     * Clears the address both on screen and in the booking, then shrinks the map to weight 0.5.
     */
    private fun lockMapAndSearchField() {
        addressET?.text = ""
        locationAC?.booking?.deliveryLocationAddress = ""
        searchLayout.isEnabled = false
        map?.uiSettings?.isScrollGesturesEnabled = true
        if (Permission.checkCurrentLocationPermission(context)) {
            map?.isMyLocationEnabled = false
            map?.uiSettings?.isMyLocationButtonEnabled = true
        }
        val params: ViewGroup.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, .5f)
        mapLayout?.layoutParams = params
    }

    private fun unlockMapAndSearchField() {
        addressET?.text = ""
        locationAC?.booking?.deliveryLocationAddress = ""
        searchLayout.isEnabled = true

        map?.uiSettings?.isScrollGesturesEnabled = true
        if (map != null && Permission.checkCurrentLocationPermission(context)) {
            map!!.isMyLocationEnabled = true
            map!!.uiSettings
                ?.isMyLocationButtonEnabled = true
        }
        // After unlocking, the no-go check and address lookup are rerun for the current centre,
        // since the camera may not move again to trigger onCameraIdle.
        map?.let { map ->
            map.cameraPosition?.let {
                it.target?.let { latLng ->
                    showNoGoAreaLayout(latLng)
                    lifecycleScope.launch(Dispatchers.IO) {
                        updateAddressAfterUnlock(latLng, this@DeliveryLocationFragment)
                    }
                }
            }
        }
        // Weight 1.6 against 0.5 when locked gives the map most of the height while the search
        // field is usable.
        val params: ViewGroup.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.6f)
        mapLayout?.layoutParams = params
    }

    fun CheckCitiesBoundries(
        encodedPath: String,
        latLng: LatLng?,
        locality: String,
    ) {
        try {

            // The encoded path decodes to a single polygon, so this list always holds exactly one
            // entry.
            val setJLatLong = ArrayList<ArrayList<LatLng>>()

            with(setJLatLong) {
                add(ArrayList(PolyUtil.decode(encodedPath)))
            }

            when {
                setJLatLong.isNotEmpty() && latLng != null -> {
                    with(requireActivity() as LocationAndTimeAC) {
                        fabBtnVisible()
                    }
                    // Arabic UI gets Arabic geocoder results; every other language gets English.
                    val geocoder: Geocoder = when (Constants.languageCode) {
                        "ar" -> Geocoder(requireContext(), Locale("ar"))
                        else -> Geocoder(requireContext(), Locale.ENGLISH)
                    }
                    // A missing geocoder result ends the check
                    geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1
                    )!!

                    when {
                        setJLatLong.isNotEmpty() -> {

                            val location = LatLng(
                                latLng.latitude, latLng.longitude

                            )

                            // geodesic=false tests the point against straight edges between the
                            // decoded vertices; inside the boundary the city is forced to "Al
                            // Ain", outside it the caller's locality is used.
                            val containsLocation =
                                PolyUtil.containsLocation(location, setJLatLong.first(), false)

                            when {

                                containsLocation -> {

                                    setMapCity("Al Ain", false)


                                }
                                else -> {

                                    setMapCity(locality, false)
                                }
                            }


                        }
                    }


                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }



}
