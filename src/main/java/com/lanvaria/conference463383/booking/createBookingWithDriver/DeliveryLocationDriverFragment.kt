/*
 * Lets the user set the delivery point in one of three ways: by panning the map, whose idle centre
 * is reverse-geocoded; by a PlacesAct search, returned through the result launcher; or, in
 * self-pickup mode, by tapping a self-pickup or airport location that getLocations loads per city.
 * Every path writes into the booking of the host LocationAndTimeDriverAC held in locationAC. When
 * checkAddress is false, the next camera idle skips geocoding after a programmatic move. When
 * moveCamera is false, a spinner city change does not move the camera. onCreateView must run
 * first: it stores locationAC and requests the map.
 */
package com.lanvaria.conference463383.booking.createBookingWithDriver

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.Places.PlacesAct
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.booking.createBooking.DeliveryLocationFragment
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Permission
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DeliveryLocationDriverFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener,
    AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    var map: GoogleMap? = null
    private lateinit var bookingMapIV: SupportMapFragment
    var iconForMap: ImageView? = null
    var cityWiseText: TextView? = null
    var line1: TextView? = null
    lateinit var addressET: TextView
    var rentingSPdelivery: AppCompatSpinner? = null
    var deliveredRB: RadioButton? = null
    var selfRB: RadioButton? = null
    var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    var apiService: ApiInterface? = null
    /**
     * When false, the next onCameraIdle skips reverse geocoding. onCameraIdle sets it back to true
     * every time, so one false covers exactly one idle event.
     */
    private var checkAddress = true
    private var searchLocationOnly = true
    /**
     * getDeviceLocation does nothing while this is false. checkPermission and the success listener
     * of enableLocationSettings set it when the permission is held.
     */
    var locationPermissionAccepted = false
    var mapLayout: RelativeLayout? = null
    var noGoAreaLayouts: RelativeLayout? = null
    var newPopup: RelativeLayout? = null
    var chnageLocation:CardView? = null
    var noBtn: TextView? = null
    var contactUs:CardView? = null
    var yesBtn: TextView? = null
    var notFoundTV: TextView? = null
    var airportBtn: TextView? = null
    var locationsBtn: TextView? = null
    var shimmerview: ShimmerFrameLayout? = null
    /**
     * Chooses which list itemClicked indexes: airportnList when true, locationList otherwise.
     * selectButton sets it.
     */
    var isAirportSelected = false
    /**
     * The host activity, set in onCreateView. Most methods dereference it with !!, so they must
     * not run before onCreateView.
     */
    var locationAC : LocationAndTimeDriverAC? = null
    /**
     * Read by onItemSelected: false keeps the next spinner selection from moving the camera.
     * onItemSelected and onCameraIdle both set it back to true.
     */
    var moveCamera = true
    val DEFAULT_ZOOM = 15f
    /**
     * Index of the last spinner selection, which is also an index into cityList.
     */
    private var citySelectedIndex = 0
    /**
     * Cities of the country that holds Global.deliverCity, in the same order as cityListString, so
     * one spinner position indexes both lists.
     */
    private var cityList =ArrayList<City>()
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var searchLayout: LinearLayout
    /**
     * Self-pickup and airport locations of the current city. getLocations replaces both lists with
     * new instances.
     */
    var locationList: ArrayList<Location> = ArrayList()
    var airportnList: ArrayList<Location> = ArrayList()
    var locationRV: RecyclerView? = null
    internal var locationListAdapter: LocationListAdapter? = null
    var locationsRV: RecyclerView? = null
    var locationtypeRG: RadioGroup? = null
    /**
     * Name and country code of the city last matched by setMapCity. They are sent to PlacesAct as
     * the "Location" and "COUNTRYCODE" extras.
     */
    var Cityname=""
    var CountryIdCode =0
    var CountryCodeName=""
    /**
     * True only when at least one city was added to cityListString. The spinner adapter is set up
     * only then.
     */
    var isLoopCompleted = false

    var cityListString = ArrayList<String>()

    /**
     * Handles the PlacesAct result. A non-empty CURRENTLOCATION extra means the device position
     * was asked for. Otherwise the place is read from PlacesAct.placeFetchData, and the camera
     * jumps to it. The booking then gets the new address and coordinates, with self-pickup and
     * airport IDs cleared. checkAddress is set false first, so the idle after the jump keeps the
     * chosen name instead of a geocoded address. Any exception is logged, and the steps already
     * done stay in effect.
     */
    private val result = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                if (result.data?.getStringExtra("CURRENTLOCATION") != null && result.data?.getStringExtra("CURRENTLOCATION")!!.length>0){
                    searchLocationOnly = false
                    getDeviceLocation()
                    return@registerForActivityResult
                }
                searchLocationOnly = false
                checkAddress = false
                addressET.text = result.data?.getStringExtra("LOCATIONVIEW")

                val lat = PlacesAct.placeFetchData?.getPlace()?.latLng?.latitude
                val lng = PlacesAct.placeFetchData?.getPlace()?.latLng?.longitude
                // Both coordinates must be present. A missing place or latLng throws here and ends
                // the handler through the catch.
                val location = LatLng(lat!!,lng!!)
                val place =Place.builder()
                    .setAddress(PlacesAct.placeFetchData!!.getPlace().address)
                    .setName(PlacesAct.placeFetchData!!.getPlace().name)
                    .setLatLng(location)
                    .build()

                val placeTitle = place.name
                Log.e("placeTitle", placeTitle!!)
                // Adding selected city
                GenUtil.getCityNameInEnglish(GenUtil.getCityNameFromGooglePlace(place), apiService) { cityName ->
                    if (cityName.isNotEmpty()) {
                        // The first city whose name contains the English name (ignoring case)
                        // becomes the booking city, and its locations are loaded. An empty name
                        // changes nothing.
                        for (city in Global.cityList) {
                            if (city.name.contains(cityName, true)) {
                                moveCamera = false
                                locationAC!!.booking.cityID = city.id
                                getLocations(city.id)
                                break
                            }
                        }
                        moveCamera = true
                    }
                }
                // The place name replaces the LOCATIONVIEW text set above, and the TextWatcher on
                // addressET also copies it into the booking.
                addressET.text= place.name
                val lastLatLng = place.latLng
                map!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        lastLatLng,
                        DEFAULT_ZOOM
                    )
                )
                locationAC!!.booking.deliveryLocationAddress = addressET.text.toString()
                locationAC!!.booking.deliveryLat = place.latLng?.latitude!!
                locationAC!!.booking.deliveryLong = place.latLng?.longitude!!
                // The pickup fields must be cleared before setAirPortBooking runs. setAirportData
                // only applies an airport while booking.airportID is 0, so this lets a place
                // inside an airport zone get that airport again.
                locationAC!!.booking.selfPickupID = 0
                locationAC!!.booking.airportID = 0
                locationAC!!.booking.selfPickupStatus = 0
                locationAC!!.booking.deliveryLatLong  =  "" + place.latLng?.latitude+ ',' + place.latLng?.longitude
                setAirPortBooking(place.latLng!!)
            }catch (e:Exception){
                Log.e("Exception", e.toString())
            }
        }
    }

    // Click listener for the self pickup / airport location list
    internal var itemClicked: IItemClicked = object : IItemClicked {
        // postion indexes the list currently shown, which isAirportSelected decides. An airport
        // sets airportID and clears selfPickupID; a self-pickup location does the opposite. Both
        // set selfPickupStatus to 1, copy the vendor, move the camera and flag updateDateAndTime.
        // checkAddress is false so the following idle keeps the description as the address. A null
        // or non-numeric lat or longtitude throws and is logged, but the address text has already
        // changed by then.
        override fun itemClicked(postion: Int, value: Boolean) {
            try {
                searchLocationOnly = true
                if (isAirportSelected) {
                    checkAddress = false
                    addressET.text= airportnList[postion].locationDescription
                    val lastLatLng = LatLng(airportnList[postion].lat!!.toDouble(), airportnList[postion].longtitude!!.toDouble())
                    map!!.moveCamera(CameraUpdateFactory.newLatLng(lastLatLng))
                    locationAC!!.booking.selfPickupLocation = airportnList[postion]
                    // Only airport picks clear is_premium on the stored location.
                    locationAC!!.booking.selfPickupLocation?.is_premium = false
                    locationAC!!.booking.deliveryLocationAddress = addressET.text.toString()
                    locationAC!!.booking.deliveryLat = lastLatLng.latitude
                    locationAC!!.booking.deliveryLong = lastLatLng.longitude
                    locationAC!!.booking.deliveryLatLong  =  "" + lastLatLng.latitude  + ',' + lastLatLng.longitude
                    locationAC!!.booking.airportID = airportnList[postion].ID
                    locationAC!!.booking.selfPickupID = 0
                    locationAC!!.booking.vendorID = airportnList[postion].vendor_id
                    locationAC!!.booking.selfPickupStatus = 1
                    locationAC!!.updateDateAndTime=true
                } else {
                    checkAddress = false
                    addressET.text = locationList[postion].locationDescription
                    val lastLatLng = LatLng(locationList[postion].lat!!.toDouble(), locationList[postion].longtitude!!.toDouble())
                    map!!.moveCamera(CameraUpdateFactory.newLatLng(lastLatLng))
                    locationAC!!.booking.selfPickupLocation = locationList[postion]
                    locationAC!!.booking.deliveryLocationAddress = addressET.text.toString()
                    locationAC!!.booking.deliveryLat = lastLatLng.latitude
                    locationAC!!.booking.deliveryLong = lastLatLng.longitude
                    locationAC!!.booking.deliveryLatLong  =  "" + lastLatLng.latitude  + ',' + lastLatLng.longitude
                    locationAC!!.booking.selfPickupID = locationList[postion].ID
                    locationAC!!.booking.airportID = 0
                    locationAC!!.booking.vendorID = locationList[postion].vendor_id
                    locationAC!!.booking.selfPickupStatus = 1
                    locationAC!!.updateDateAndTime=true
                }
            }catch (e:Exception){
                Log.e("Exception", e.toString())
            }
        }
    }

    /**
     * position indexes cityList because the spinner was filled from cityListString in the same
     * order. The city becomes the booking city, its locations load, and deliverCity is looked up
     * in Global.countryListWithCities. If the country or city is missing there, first throws and
     * the inner catch logs it, so updateDateAndTime is not set.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            citySelectedIndex = position
            locationAC!!.booking.cityID = cityList[position].id
            try {
                shimmerview?.startShimmer()
                getLocations(cityList.get(position).id)
                if(locationAC != null){
                    var country = Global.countryListWithCities.first { it.id == cityList.get(position).countryID.toLong() }
                    locationAC!!.deliverCity = country.cities.first { it.id == cityList.get(position).id }
                }
                Global.deliverCity = locationAC?.deliverCity
                locationAC!!.updateDateAndTime=true
            } catch (ex: Exception) {
                Log.e("Ex", ex.toString())
            }

            // The camera animates to the city centre only when moveCamera is true. Setting
            // checkAddress to true lets the resulting idle geocode the new centre.
            if (moveCamera) {
                val lastLatLng = LatLng(cityList[position].lat!!.toDouble(), cityList[position].lng!!.toDouble())
                map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, DEFAULT_ZOOM))
                checkAddress = true
            }
            // Reset so that only the one selection flagged by setMapCity is kept from moving the
            // camera.
            moveCamera = true


        } catch (ex: Exception) {
            Log.e("Ex", ex.toString())
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onStart() {
        super.onStart()
    }
    /**
     * clear removes every marker and polygon, including the airport zones. setAirPortBooking draws
     * them again once the camera settles and geocoding runs.
     */
    override fun onCameraMoveStarted(reason: Int) {
        map?.clear()
    }

    /**
     * Reads the group's checked id rather than checkedId. Delivery hides the sheet, unlocks the
     * map, clears the vendor, pickup and airport IDs, and deselects every list entry. Self pickup
     * locks the map and expands the list sheet.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group!!.checkedRadioButtonId) {
            R.id.deliveredRB -> {
                bottomSheetBehavior.setPeekHeight(0)
                bottomSheetBehavior.isHideable=true
                bottomSheetBehavior.state=BottomSheetBehavior.STATE_HIDDEN
                unlockMapAndSearchField()
                locationAC!!.booking.vendorID=0
                locationAC!!.booking.selfPickupID=0
                locationAC!!.booking.airportID=0
                locationAC!!.booking.selfPickupStatus=0
                locationAC!!.updateDateAndTime=true
                for (location in locationList){
                    location.isSelected=false
                }
                for (location in airportnList){
                    location.isSelected=false
                }
                locationListAdapter?.notifyDataSetChanged()
            }

            R.id.selfRB -> {
                lockMapAndSearchField()
                this.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                this.bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                this.bottomSheetBehavior.isFitToContents = true
                this.bottomSheetBehavior.isHideable = false

            }
        }
    }

    /**
     * Clears the address, disables the search row and map scrolling, and shrinks the map to layout
     * weight 0.5 so the list sheet gets room. The my-location layer is only switched off when the
     * permission is held.
     */
    private fun lockMapAndSearchField() {
        // lock map
        addressET.text = ""
        locationAC?.booking?.deliveryLocationAddress =""
        searchLayout.isEnabled=false
        map?.uiSettings?.setScrollGesturesEnabled(false)
        if (Permission.checkCurrentLocationPermission(this.context)) {
            map?.isMyLocationEnabled = false
            map?.uiSettings?.isMyLocationButtonEnabled = false
        }
        val param = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            0.5F
        )
        mapLayout!!.layoutParams = param
    }

    /**
     * Re-enables search and scrolling and restores the map to weight 1.6. It then re-tests the
     * airport zones at the current centre and geocodes that centre in the background to refill the
     * address and sync the spinner city.
     */
    private fun unlockMapAndSearchField() {
        // unlock map
        addressET.text = ""
        locationAC?.booking?.deliveryLocationAddress =""
        searchLayout.isEnabled=true
        map?.uiSettings?.setScrollGesturesEnabled(true)
        // Enabling the my-location layer without the location permission throws a
        // SecurityException in the Maps SDK.
        if (Permission.checkCurrentLocationPermission(this.context)) {
            map?.isMyLocationEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = true
        }
        val lastLatLng = map?.cameraPosition?.target
        if (lastLatLng != null) {
            setAirPortBooking(lastLatLng)
            doAsync {
                try {
                    // getFromLocation blocks, so it runs in doAsync and asks for one English
                    // result. A null or empty answer leaves the cleared address as it is.
                    val addresses = Geocoder(requireContext(), Locale.ENGLISH)
                        .getFromLocation(lastLatLng.latitude, lastLatLng.longitude, 1)
                    uiThread {
                        if (!addresses.isNullOrEmpty()) {
                            addressET.text = addresses[0].getAddressLine(0)
                            // moveMap false keeps the spinner change from moving the camera away
                            // from the point shown.
                            addresses[0].locality?.let { setMapCity(it, false) }
                        }
                    }
                } catch (ex: Exception) {
                    Log.e("Ex", ex.toString())
                }
            }
        }
        val param = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            1.6f
        )
        mapLayout!!.layoutParams = param
    }

    /**
     * Runs each time the camera settles. Geocoding happens only in delivery mode with checkAddress
     * true, and the first address line then fills the address field while the locality syncs the
     * city. The centre becomes the delivery coordinates even when no address comes back. If
     * getFromLocation or requireContext throws, the exception is logged and the booking keeps its
     * old coordinates.
     */
    override fun onCameraIdle() {
        val centerLatLng = map!!.cameraPosition.target
        if(checkAddress && deliveredRB!!.isChecked) {
            doAsync {
                try {
                    val addresses = Geocoder(requireContext(), Locale.ENGLISH)
                        .getFromLocation(centerLatLng.latitude, centerLatLng.longitude, 1)
                    uiThread {
                        if (!addresses.isNullOrEmpty()) {
                            addressET.text = addresses[0].getAddressLine(0)
                            addresses[0].locality?.let { setMapCity(it, false) }
                        }
                        // The map's centre is the delivery point (the return point follows it).
                        locationAC!!.booking.deliveryLat = centerLatLng.latitude
                        locationAC!!.booking.deliveryLong = centerLatLng.longitude
                        locationAC!!.booking.deliveryLatLong  =  "" + centerLatLng.latitude  + ',' + centerLatLng.longitude
                        setAirPortBooking(centerLatLng)
                    }
                } catch (ex: Exception) {
                    Log.e("Ex", ex.toString())
                }
            }
        }
        // Both flags are reset whatever happened above, so a false set before a programmatic move
        // lasts for one idle only.
        moveCamera = true
        checkAddress = true
    }

    /**
     * Enables the my-location layer or asks for permission, then looks for the booking's city in
     * cityList. On a match it loads that city's locations and moves the camera: to the device
     * position when deliverCity.currentCity is set, otherwise to the city's coordinates. It then
     * selects the city in the spinner. No match, including an empty cityList, leaves the map where
     * it is.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map!!.setOnCameraIdleListener(this)
        checkPermission()
        // The index i is passed to the spinner, whose items come from cityList.
        for ((i, city) in cityList.withIndex()) {
            if (city.id == Global.userBooking.cityID){
                getLocations(city.id)
                if (Global.deliverCity.currentCity){
                    checkAddress = true
                    getDeviceLocation()
                }else if (!city.lat.isNullOrEmpty()) {
                    val cty_result = LatLng(city.lat!!.toDouble(), city.lng!!.toDouble())
                    map!!.moveCamera(CameraUpdateFactory.newLatLng(cty_result))
                    map!!.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
                }
                rentingSPdelivery!!.setSelection(i)
                try {
                    locationAC!!.deliverCity = Global.deliverCity
                } catch (ex: Exception) {
                    Log.e("Ex", ex.toString())
                }
                break
            }
        }
    }
    /**
     * Both the GPS and the network provider must be enabled. A provider whose check throws counts
     * as disabled.
     */
    fun canGetLocation(): Boolean {
        var isGPSEnabled = false
        var isNetworkEnabled = false
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // exceptions will be thrown if provider is not permitted.
        try {
            isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        try {
            isNetworkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        return isGPSEnabled && isNetworkEnabled
    }

    override fun onPause() {
        super.onPause()
        shimmerview?.stopShimmer()
    }

    /**
     * Checks the device location settings against a high-accuracy request (10 s interval, 5 s
     * fastest); no location updates are requested. On success, the my-location layer is enabled if
     * the permission is held. A resolvable failure shows the system dialog through the activity,
     * so its result reaches the activity rather than this fragment. Other failures are ignored.
     */
    fun enableLocationSettings() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            })
        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> =
            client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            if (Permission.checkCurrentLocationPermission(this.context)) {
                locationPermissionAccepted = true
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = true
            }
        }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    exception.startResolutionForResult(
                        requireActivity(),
                        121
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * When location is on, asks for fine location through the host activity, which then receives
     * the permission result. When location is off, it asks to turn settings on instead, and no
     * permission is requested in that call.
     */
    private fun checkPermission() {
        if (canGetLocation()) {
            if (!Permission.checkCurrentLocationPermission(this.context)) {
                ActivityCompat.requestPermissions(
                    activity as LocationAndTimeDriverAC,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    100
                )
            } else {
                locationPermissionAccepted = true
                map!!.isMyLocationEnabled = true
                map!!.uiSettings.isMyLocationButtonEnabled = true
            }
        } else {
            // enable gps that will prompt system location dialog
            enableLocationSettings()
        }
    }

    /**
     * The host must be a LocationAndTimeDriverAC or the cast throws. apiService comes from the
     * application object.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getString("param1")
            param2 = arguments!!.getString("param2")
        }
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity as LocationAndTimeDriverAC)
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
    }

    /**
     * Turns a locality into an English name and, on the UI thread, selects the first cityList
     * entry whose name contains it (ignoring case). That city is written to userBooking and the
     * booking, the city name and country code for the Places search are stored, locations reload
     * and the spinner moves. moveMap is stored in moveCamera before the selection so
     * onItemSelected knows whether to move the camera. Nothing happens if the name is empty or the
     * fragment has no activity when the name arrives.
     */
    internal fun setMapCity(locality: String, moveMap: Boolean) {
        try {
            GenUtil.getCityNameInEnglish(locality, apiService) { value ->
                if (activity != null) {
                    activity!!.runOnUiThread(Runnable {
                        var cityN2 = value
                        if (cityN2.count() > 0) {

                            // Three spellings are rewritten before matching against cityList
                            // names, for example "Ras Al-khaimah" becomes "Ras Al Khaima". The
                            // last check reads value, which still holds the same text at that
                            // point.
                            if (cityN2.equals("Umm Al Quwain", true)){
                                cityN2 = "Umm Al Quawain"
                            }else if (cityN2.equals("Ras Al-khaimah", true) || cityN2.equals("Ras Al khaimah", true)){
                                cityN2 = "Ras Al Khaima"
                            }else if (value.contains("Al Ruways Industrial City", true)){
                                cityN2 = "Ruwais"
                            }
                            Log.d("selectedCity", "setMapCity: $cityN2")
                            for ((i, city) in cityList.withIndex()) {
                                if (city.name.contains(cityN2, true)) {
                                    moveCamera = moveMap
                                    Global.userBooking.cityID = city.id
                                    locationAC!!.booking.cityID = city.id
                                    Cityname = city.name
                                    CountryIdCode = city.countryID
                                    CountryCodeName=CheckCountryCode(CountryIdCode)
                                    getLocations(city.id)
                                    rentingSPdelivery?.setSelection(i)
                                    break
                                }
                            }
                        }
                    })
                }
            }
        }catch (ex:Exception){
            // Only the lookup call is inside this try. Exceptions thrown later inside the posted
            // Runnable are not caught here.
            Log.e("Ex", ex.toString())
            ex.printStackTrace();
        }
    }

    /**
     * Maps country IDs 1, 2, 6, 7 and 8 to AE, SA, BH, QA and KW, and any other ID to AE. The
     * matched cases also store the code in CountryCodeName, which setMapCity assigns again with
     * the return value.
     */
    private fun CheckCountryCode(countryIdCode: Int): String {
        when (countryIdCode){
            1->{
                CountryCodeName="AE"
                return "AE"
            }
            2->{
                CountryCodeName="SA"
                return "SA"
            }
            6->{
                CountryCodeName="BH"
                return "BH"
            }
            7->{
                CountryCodeName="QA"
                return "QA"
            }
            8->{
                CountryCodeName="KW"
                return "KW"
            }
            else ->  return  "AE"
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }



    /**
     * Reuses or adds the map fragment and requests the map, binds views, and sets up the list
     * sheet, Places and the city spinner. It also seeds the booking city from userBooking. When
     * rental_type_id is 2, the delivery/self-pickup choice is hidden and the self-pickup prompt is
     * shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_delivery_location, container, false)
       // Set first, because the text watcher, the seeding of the booking city and most callbacks
       // dereference it.
       locationAC  =  activity as LocationAndTimeDriverAC


        // Map Fragment
        var mMapFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        if (mMapFragment == null) {
            mMapFragment = SupportMapFragment.newInstance()
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.mapView,
                mMapFragment
            ).commit()
        }
        bookingMapIV = mMapFragment!!
        bookingMapIV.getMapAsync(this)
        iconForMap = view.findViewById(R.id.iconForMap)
        cityWiseText = view.findViewById(R.id.cityWiseText)
        line1 = view.findViewById(R.id.line1)
        addressET = view.findViewById(R.id.addressET)
        rentingSPdelivery = view.findViewById(R.id.rentingSPdelivery)
        deliveredRB = view.findViewById(R.id.deliveredRB)
        mapLayout = view.findViewById(R.id.mapLayout)
        noGoAreaLayouts = view.findViewById(R.id.noGoAreaLayouts)
        newPopup = view.findViewById(R.id.newPopup)
        locationtypeRG = view.findViewById(R.id.locationtypeRG)
        selfRB = view.findViewById(R.id.selfRB)
        chnageLocation = view.findViewById(R.id.chnageLocation)
        contactUs = view.findViewById(R.id.contactUs)
        noBtn = view.findViewById(R.id.noBtn)
        yesBtn = view.findViewById(R.id.yesBtn)
        notFoundTV = view.findViewById(R.id.notFoundTV)
        searchLayout = view.findViewById(R.id.searchLayout)
        airportBtn = view.findViewById(R.id.airportBtn)
        locationsBtn = view.findViewById(R.id.locationsBtn)
        addressET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every change, including text set in code, writes the trimmed text to
            // booking.deliveryLocationAddress.
            override fun afterTextChanged(s: Editable?) {
                locationAC!!.booking.deliveryLocationAddress = s.toString().trim()
            }
        })
        // Starts collapsed with no peek. hideBottomSheetOnAndroid12 at the end of this method
        // hides it fully, and only choosing self pickup expands it.
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet))
        this.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        this.bottomSheetBehavior.peekHeight = 0
        this.bottomSheetBehavior.isHideable = false

        locationtypeRG!!.setOnCheckedChangeListener(this)
        shimmerview = view.findViewById(R.id.shimmer_view_container)
        locationRV = view.findViewById(R.id.locationsRV)
        locationRV!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        locationRV!!.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
        searchLayout = searchLayout


        // read the Places API key from the manifest meta-data
        val ai: ApplicationInfo = (requireActivity().applicationContext.packageManager).getApplicationInfo(
            (requireActivity().applicationContext.packageName), PackageManager.GET_META_DATA
        )
        val value = ai.metaData["keyValue"]
        val keyValue = value.toString()

        // Initialize the SDK
        Places.initialize(requireContext(), keyValue)
        // Create a new PlacesClient instance
        Places.createClient(requireContext())

        // Opens PlacesAct with the current city name and country code; the result comes back to
        // the launcher above.
        searchLayout.setOnClickListener {
            val intent =Intent(requireActivity(),PlacesAct::class.java)
            intent.putExtra("Location",Cityname)
            intent.putExtra("COUNTRYCODE",CountryCodeName)
            result.launch(intent)
        }

        // Only the first country whose cities include Global.deliverCity is used. When none
        // matches, the spinner stays empty.
        val countryList = Global.countryListWithCities.filter { c -> c.cities.any { ct -> ct.id==Global.deliverCity.id } }
        if (countryList.isNotEmpty()){
            cityList.addAll(countryList[0].cities)
            countryList[0].cities.forEach {city ->
                Log.d(GenUtil.TAG, "onCreateView: ${countryList[0].cities}")

                // For Arabic the spinner shows name_ar, falling back to name when it is null or
                // empty. cityList keeps the City objects in the same order either way.
                if (Constants.languageCode == "ar"){
                    if (city.name_ar.isNullOrEmpty()){
                        cityListString.add(city.name)
                    }else{
                        cityListString.add(city.name_ar!!)
                    }
                }else{
                    cityListString.add(city.name)
                }
                isLoopCompleted = true

            }
        }
        // Posted to the main looper, so the adapter and listener are attached after onCreateView
        // returns, with the listener set after the adapter.
        Handler(Looper.getMainLooper()).post(Runnable {
            if(isLoopCompleted){
                try {
                    val adapter: ArrayAdapter<*> = ArrayAdapter<String>(requireContext(),R.layout.item_spinner, cityListString)
                    rentingSPdelivery!!.adapter = adapter
                    rentingSPdelivery!!.onItemSelectedListener=this
                    rentingSPdelivery!!.invalidate()
                }catch (e:java.lang.Exception){
                    e.message
                }
            }

        })


        // Seeds the booking city from userBooking; onMapReady, setMapCity and the spinner may
        // replace it later.
        locationAC!!.booking.cityID = Global.userBooking.cityID

        airportBtn!!.setOnClickListener {
            selectButton(true)
        }
        locationsBtn!!.setOnClickListener {
            selectButton(false)
        }
        shimmerview?.startShimmer()
        shimmerview?.visibility = View.VISIBLE
        if(Global.rentalType.rental_type_id==2){
            locationtypeRG!!.visibility=View.GONE
            cityWiseText!!.text=getString(R.string.Pleaseselectselfpickuplocation)
        }
        hideBottomSheetOnAndroid12()
        return view
    }
    /**
     * Hides the sheet completely with no peek, but only once bottomSheetBehavior exists.
     */
    private fun hideBottomSheetOnAndroid12() {
        if(this::bottomSheetBehavior.isInitialized){
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Tests placeSelected against each airport zone of Global.deliverCity in order and draws every
     * zone. A hit calls setAirportData. A miss clears the pickup and airport IDs only while no
     * earlier zone has hit, and flags updateDateAndTime if an airport had been set. For zones A
     * then B with the point in B, A misses and clears, then B hits and applies B. With no zones,
     * nothing changes.
     */
    internal fun setAirPortBooking(placeSelected: LatLng){
        Global.deliverCity.aiport_location.let {
            if(it.size>0){
                var res = false
                it.forEach { location ->
                    val inZone = GenUtil.isAirport(placeSelected,GenUtil.getLocationArrayFromString(location.coordinates))
                    if(inZone){
                        res = true
                        setAirportData(location.airport_id)
                    }else if(!res){
                        if(locationAC!!.booking.airportID>0){
                            locationAC!!.updateDateAndTime = true
                        }
                        locationAC!!.booking.selfPickupID = 0
                        locationAC!!.booking.airportID = 0
                        locationAC!!.booking.selfPickupStatus = 0
                        Log.d("TESTING","FALSE")
                    }
                    GenUtil.drawPolygon(GenUtil.getLocationArrayFromString(location.coordinates),map)
                }
            }
        }
    }

    /**
     * Applies only when airportnList is loaded and the booking has no airport yet. An ID missing
     * from the list makes first throw; that exception is swallowed and the booking stays
     * unchanged.
     */
    fun setAirportData(airportID: Int){
        try {
            if(airportnList.isNotEmpty() && locationAC!!.booking.airportID==0){
                val location = airportnList.first { l -> l.ID == airportID }
                locationAC!!.booking.airportID = airportID
                locationAC!!.booking.selfPickupID = 0
                locationAC!!.booking.vendorID = location.vendor_id
                locationAC!!.booking.selfPickupStatus = 1
                locationAC!!.booking.selfPickupLocation = location
                locationAC!!.updateDateAndTime=true
            }
        }catch (ex: java.lang.Exception) {

        }
    }

    fun onButtonPressed(uri: Uri) {
        if (listener != null) {
            listener!!.onFragmentInteraction(uri)
        }
    }

    /**
     * The host context must implement OnFragmentInteractionListener, or attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Handles a place delivered as a PLACE_SELECTED Parcelable. A non-empty CURRENTLOCATION extra
     * goes to the device position, as in the launcher. Otherwise the camera jumps with
     * checkAddress false, and the address and coordinates are written with pickup and airport IDs
     * cleared. The city lookup also sets deliverCity here and in Global. Airport zones are not
     * re-tested on this path. Null data is only logged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check if data is not null
        if (data != null) {
            try {
                if (data.getStringExtra("CURRENTLOCATION") != null && data.getStringExtra("CURRENTLOCATION")!!.length>0){
                    searchLocationOnly = false
                    getDeviceLocation()
                    return
                }
                searchLocationOnly = false
                checkAddress = false
                val placeSelected = data.getParcelableExtra<Parcelable>("PLACE_SELECTED")
                val place = placeSelected as Place
                GenUtil.getCityNameInEnglish(GenUtil.getCityNameFromGooglePlace(place), apiService) { it ->
                    Log.e("City", ": " + it)
                    if (it.count() > 0) {

                        for (city in Global.cityList) {
                            if (city.name.contains(it, true)) {
                                moveCamera = false
                                locationAC!!.booking.cityID = city.id
                                try {
                                    shimmerview?.startShimmer()
                                    getLocations(city.id)
                                    if(locationAC != null){
                                        var country = Global.countryListWithCities.first { it.id == city.countryID.toLong() }
                                        locationAC!!.deliverCity = country.cities.first { it.id == city.id }
                                    }
                                    Global.deliverCity = locationAC?.deliverCity
                                    locationAC!!.updateDateAndTime=true
                                } catch (ex: Exception) {
                                    Log.e("Ex", ex.toString())
                                }
                                break
                            }
                        }
                        this.moveCamera = true
                    }
                }

                addressET.text = place.name
                val lastLatLng = place.latLng
                map!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        lastLatLng,
                        DEFAULT_ZOOM
                    )
                )
                locationAC!!.booking.deliveryLocationAddress = addressET.text.toString()
                locationAC!!.booking.deliveryLat = place.latLng?.latitude!!
                locationAC!!.booking.deliveryLong = place.latLng?.longitude!!
                locationAC!!.booking.selfPickupID = 0
                locationAC!!.booking.airportID = 0
                locationAC!!.booking.selfPickupStatus = 0
                locationAC!!.booking.deliveryLatLong  =  "" + place.latLng?.latitude+ ',' + place.latLng?.longitude

            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        } else {
            Log.e("placeTitle", "Data Null")
        }
    }

    /**
     * Moves the camera to the last known position at DEFAULT_ZOOM, or to a fixed fallback
     * coordinate when none is known. checkAddress is set only on the first path, so the next idle
     * geocodes it. Without locationPermissionAccepted, nothing happens.
     */
    private fun getDeviceLocation() {
        /*
         * Get the most recent location of the device, which may be null
         * when a location is not available.
         */
        try {
            if (locationPermissionAccepted) {
                val locationResult = mFusedLocationProviderClient!!.lastLocation
                locationResult.addOnSuccessListener { task ->
                    if (task != null) {
                        val lastLatLng = LatLng(task.latitude, task.longitude)
                        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, DEFAULT_ZOOM))
                        checkAddress = true
                    }else{
                        val lastLatLng = LatLng(25.106328, 55.1618373)
                        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, DEFAULT_ZOOM))
                    }
                }
            }
        } catch (se: SecurityException) {
            Log.e("getDeviceLocation", se.toString())
        }
    }

    /**
     * Switches the sheet between airports and self-pickup locations. It clears the address and the
     * chosen list's selections, builds a new adapter over the current list instance, and swaps the
     * button styles.
     */
    internal fun selectButton(isAirport: Boolean) {
        if (isAirport) {
            addressET.text = ""
            for (location in airportnList) {
                location.isSelected = false
            }
            isAirportSelected = true
            airportBtn!!.background = ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.button_selected_right_blue
            )
            locationsBtn!!.background = ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.button_unselected_white_left
            )
            locationListAdapter =
                LocationListAdapter(requireActivity(), airportnList, itemClicked, 1)
            locationRV!!.adapter = locationListAdapter
            airportBtn!!.setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext, R.color.white
                )
            )
            locationsBtn!!.setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext, R.color.black
                )
            )
        } else {
            addressET.text = ""
            for (location in locationList) {
                location.isSelected = false
            }
            isAirportSelected = false
            airportBtn!!.background = ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.button_unselected_white
            )
            locationsBtn!!.background = ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.button_selected_blue_left
            )
            locationListAdapter =
                LocationListAdapter(requireActivity(), locationList, itemClicked, 1)
            locationRV!!.adapter = locationListAdapter
            airportBtn!!.setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext, R.color.black
                )
            )
            locationsBtn!!.setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext, R.color.white
                )
            )
        }
    }

    /**
     * Fetches delivery locations for cityID with a blocking Retrofit call on a background thread.
     * Global.deliveryLocationList keeps the whole response, but only entries with
     * selfCollectionEnable 1 are kept here, split by isAirport 1. A failed response is reported
     * through ApplicationClass.logError with its error body and message. Calls can overlap, and
     * each assigns new lists, so the last one to finish decides what is shown.
     */
    internal fun getLocations(cityID: Int) {
        try {
            doAsync {
                val response = apiService!!.getDeliveryLocations(cityID, null).execute()
                if (response.isSuccessful) {
                    try {
                        // The lists are replaced with new instances rather than cleared, so an
                        // adapter built before this call keeps the old list until
                        // LocationsLoadedCallback builds a new adapter on the UI thread.
                        locationList = ArrayList()
                        airportnList = ArrayList()
                        (response.body() as ArrayList<Location>).let {
                            if (it.isNotEmpty()) {
                                try {
                                    Global.deliveryLocationList = it
                                    Global.deliveryLocationList.forEach {location ->
                                        try {
                                            if(location.selfCollectionEnable == 1 ){
                                                if (location.isAirport == 1 ){
                                                    airportnList!!.add(location)
                                                } else {
                                                    locationList!!.add(location)
                                                }
                                            }
                                        } catch (ex: Exception) {
                                            ex.message
                                        }
                                    }
                                    uiThread(LocationsLoadedCallback(this@DeliveryLocationDriverFragment))
                                } catch (ex: Exception) {
                                    ex.message
                                }
                            } else {
                                uiThread(LocationsEmptyCallback(this@DeliveryLocationDriverFragment))
                            }
                        }

                    } catch (ex: Exception) {
                        ex.message
                    }
                } else {
                    (requireContext().applicationContext as ApplicationClass).logError(
                        response.errorBody()!!.string()+" | "+response.message(), "Delivery Locations - Get Locations - Api (/rental/car_area/)","")
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
    }
    companion object {
        /**
         * Creates a new instance with the given parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): DeliveryLocationFragment {
            // Returns a DeliveryLocationFragment carrying the two strings under the keys param1
            // and param2.
            val fragment = DeliveryLocationFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}
