/*
 * Lets the user set a booking's return point in one of two modes. One is a collection address,
 * chosen by panning the map, by a search result or by the device location. The other is a
 * self-return office or airport, picked from a bottom-sheet list for the city chosen in a spinner.
 * Every choice is written into the host CollectionRequestAC's booking, which onCreateView seeds
 * from Global.booking. Camera stops and search results are reverse-geocoded off the main thread
 * and tested against no-go polygons and no-go city names loaded from the API, which can raise a
 * warning overlay. The checkAddress flag lets a camera move made by code skip the next address
 * lookup.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.booking.createBooking.ReturnLocationFragment
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AreaData
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Contact
import com.lanvaria.conference463383.models.Country
import com.lanvaria.conference463383.models.DeliveryLocationsDataV2
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Permission
import com.lanvaria.conference463383.utils.SortPickupLocations
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import java.io.IOException
import java.util.Collections
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Bundle keys for the two optional arguments; onCreate and newInstance spell the same strings
 * inline.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CollectionLocationFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Gate for onItemSelected. onCreate clears it, and onCreateView sets it once a city has been
     * added to the spinner list, so with no matching country, city picks are ignored.
     * onItemSelected and onCameraIdle set it back to true.
     */
    private var firstTime: Boolean = true
    /**
     * Set only by checkPermission, when fine location is already granted; getDeviceLocation does
     * nothing while it is false.
     */
    var locationPermissionAccepted: Boolean = false
    lateinit var searchLayout: LinearLayout
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    var airportBtn: TextView? = null
    var locationsBtn: TextView? = null
    var locationsRV: RecyclerView? = null
    /**
     * Position in cityList, and so in the spinner, of the current return city.
     */
    private var citySelectedIndex = 0
    var bottomSheet: View? = null
    var addressET: TextView? = null
    private var bookingMapIV: SupportMapFragment? = null
    var mapLayout: RelativeLayout? = null
    var apiService: ApiInterface? = null
    var selfRB: RadioButton? = null
    var pref: SharedPreferences? = null

    /**
     * Host activity, assigned in onCreateView. Its booking receives every address, coordinate and
     * location id chosen here, and most methods dereference it with !!.
     */
    var locationAC: CollectionRequestAC? = null
    var locationtypeRG: RadioGroup? = null
    /**
     * When false, the next onCameraIdle leaves the address alone instead of reverse-geocoding the
     * map centre. Code sets it false just before a camera move whose address is already known: the
     * restored booking, a search result or a list row. onCameraIdle re-arms it.
     */
    private var checkAddress = true
    lateinit var locationListAdapter: LocationListAdapter
    /**
     * Which tab the bottom sheet shows; itemClickListenerSelfCollection and getLocations read it
     * to choose between airportnList and locationList.
     */
    var isAirportSelected: Boolean = false
    val DEFAULT_ZOOM = 15f
    /**
     * Airports of the current city, filled by getLocations. While the airport tab is shown, its
     * indices are both the adapter rows and the marker indices.
     */
    var airportnList = ArrayList<Location>()

    var line1: TextView? = null
    var rentingSPdelivery: AppCompatSpinner? = null
    var deliveredRB: RadioButton? = null
    var cityWiseText: TextView? = null
    /**
     * setMapCity sets this to its moveMap argument just before changing the spinner, so the
     * onItemSelected that follows can skip recentring; onItemSelected sets it back to true.
     */
    var moveCamera = true

    var rentingSP: AppCompatSpinner? = null
    var notFoundTV: TextView? = null
    var newPopup: RelativeLayout? = null
    var yesBtn: TextView? = null
    var noBtn: TextView? = null
    var noGoAreaLayoutR: RelativeLayout? = null
    var noGoAreaLayouts: RelativeLayout? = null
    var chnageLocation: CardView? = null
    var contactUs: CardView? = null
    private var noGoAreasList = ArrayList<AreaData>()
    var map: GoogleMap? = null
    var iconForMap: ImageView? = null
    val TAG = "onMapReady"
    private var cityList = ArrayList<City>()
    private var cityListString = ArrayList<String>()
    /**
     * One vertex list per enabled no-go area, parsed by getListOfLatLong. It is appended on the
     * background thread in getNoGoAreasList and read by onMapReady, onCameraIdle, onActivityResult
     * and UnlockMapUi.
     */
    val listOFLL_NoGoArea = ArrayList<ArrayList<LatLng>>()
    /**
     * Names of cities returned with isEnabled 0 and isDelivery 2 or 3; each is compared, ignoring
     * case, with the first geocoded locality.
     */
    val listOFCity_NoGoArea = ArrayList<String>()
    /**
     * Ids of the same cities, in the same order; isCityOpen matches them against the booking's
     * return city id.
     */
    private val listOFCity_NoGoAreaID = ArrayList<Int>()


    var progress: ProgressBar? = null
    var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Row callback handed to every LocationListAdapter built here. A row tap selects that row the
     * same way a marker tap does, and the hasCollection flag is not used.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, hasCollection: Boolean) {
            itemClickListenerSelfCollection(postion)
        }
    }

    /**
     * When fine location is missing, requests it with request code 100 through the host activity,
     * so the answer goes to the activity and not here. When it is already granted, records that
     * and turns on the my-location layer and button. It dereferences map, so it is called from
     * onMapReady.
     */
    private fun checkPermission() {
        if (!Permission.checkCurrentLocationPermission(context)) {
            ActivityCompat.requestPermissions(
                activity as CollectionRequestAC,
                arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                100
            )
        } else {
            locationPermissionAccepted = true
            map!!.isMyLocationEnabled = true
            map!!.uiSettings.isMyLocationButtonEnabled = true
        }
    }

    /**
     * Handles a city pick in the spinner, made by the user or through setSelection. It stores a
     * GenUtil.clone of the city as the return city and re-evaluates the city's return modes with
     * alerts allowed. It then reloads the city's locations and, unless setMapCity cleared
     * moveCamera, recentres on the city. Any exception is only logged.
     */
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        if (firstTime) {
            try {
                citySelectedIndex = p2
                // setData later narrows returnCity.rentalTypes, so the stored object is the one
                // GenUtil.clone returns.
                locationAC!!.returnCity = GenUtil.clone(cityList.get(p2))
                locationAC!!.booking.returnCityID = cityList.get(p2).id
                setData(true)
                getLocations(cityList.get(p2).id)

                // City lat and lng are strings. A null or unparsable value throws here, and the
                // catch skips the camera move, although setData and getLocations have already run.
                val coordinates = LatLng(
                    cityList.get(p2).lat!!.toDouble(),
                    cityList.get(p2).lng!!.toDouble()
                )
                if (moveCamera) {
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLng(
                            coordinates
                        )
                    )
                    map?.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                    Log.e(
                        locationAC!!.returnCity.name,
                        "${coordinates.latitude},${coordinates.longitude}"
                    )
                    // Re-armed so that the idle after this move reverse-geocodes the city centre
                    // into the address while collection mode is on.
                    checkAddress = true
                }
                // Reset so that only the single selection made by setMapCity skips recentring.
                moveCamera = true
                firstTime = true
            } catch (ex: Exception) {
                Log.e("Ex", ex.toString())
            }
        }
    }

    /**
     * Switches between the two return modes. Collection (deliveredRB) clears markers, frees the
     * map and search, drops any self-return or airport choice, tells the host through DELIVER_TIME
     * and hides the sheet. Self-return (selfRB) locks the map and expands the sheet.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        when (group!!.checkedRadioButtonId) {
            R.id.deliveredRB -> {
                map?.clear()
                unlockMapAndSearchField()
                locationAC!!.booking.selfReturnID = 0
                locationAC!!.booking.airportReturnID = 0
                locationAC!!.booking.selfReturnStatus = 0
                // listener was set in onAttach; the Uri string is the message the host reacts to.
                listener!!.onFragmentInteraction(Uri.parse("DELIVER_TIME"))
                // BottomSheetBehavior accepts STATE_HIDDEN only while isHideable is true, so both
                // properties are set before the state.
                bottomSheetBehavior.peekHeight = 0
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
            R.id.selfRB -> {
                lockMapAndSearchField()
                // The sheet is expanded and made non-hideable so the list stays reachable in
                // self-return mode; the auto peek height lets it collapse to a visible strip
                // rather than to zero.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                bottomSheetBehavior.isHideable = false
            }
        }
    }

    /**
     * Enters self-return mode. The address is cleared because it will come from a list row, and
     * the search entry is disabled. The my-location dot is hidden while its button stays, and the
     * map's layout weight drops so the bottom sheet has room.
     */
    private fun lockMapAndSearchField() {
        addressET!!.text = ""
        locationAC!!.booking.returnLocationAddress = ""

        searchLayout.isEnabled = false
        map!!.uiSettings.isScrollGesturesEnabled = true
        // Changing isMyLocationEnabled without the location permission throws SecurityException,
        // hence the check.
        if (Permission.checkCurrentLocationPermission(context)) {
            map!!.isMyLocationEnabled = false
            map!!.uiSettings.isMyLocationButtonEnabled = true
        }
        // Height 0 with weight 0.5 in the parent LinearLayout; unlockMapAndSearchField sets 1.6,
        // so the map's share of the screen changes with the mode.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0,
            .5f
        )
        mapLayout!!.layoutParams = params
        mapLayout!!.layoutParams = params
    }

    /**
     * Enters collection mode. It clears the address, re-enables search and the my-location layer,
     * and unticks every row in both lists. It then reverse-geocodes the current map centre in the
     * background to refill the address and booking coordinates, and gives the map back its 1.6
     * weight.
     */
    private fun unlockMapAndSearchField() {
        addressET!!.text = ""
        locationAC!!.booking.returnLocationAddress = ""
        searchLayout.isEnabled = true
        map?.uiSettings?.isScrollGesturesEnabled = true
        if (Permission.checkCurrentLocationPermission(context)) {
            map?.isMyLocationEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = true
        }
        /*-----------For unCheck Icon in Bottom We Check Each Locatiion--------------
       * */
        for (locationModel in airportnList) {
            locationModel.isSelected = false
        }
        for (locationModel in locationList) {
            locationModel.isSelected = false
        }
        locationListAdapter.notifyDataSetChanged()

        /*====End of Section==============
       * */
        val cameraPostion = map?.cameraPosition?.target
        if (cameraPostion != null) {
            // The Geocoder lookup blocks, so it runs in doAsync. An IOException becomes null and
            // leaves the address and booking untouched.
            doAsync {
                val addresses = try {
                    Geocoder(requireContext(), Locale.ENGLISH).getFromLocation(
                        cameraPostion.latitude,
                        cameraPostion.longitude,
                        1
                    )
                } catch (ex: IOException) {
                    null
                }
                // Views and booking are updated back on the main thread; the first result's first
                // address line becomes the field text.
                uiThread {
                    if (!addresses.isNullOrEmpty()) {
                        addressET!!.text = addresses[0].getAddressLine(0)
                        locationAC!!.booking.returnLat = cameraPostion.latitude
                        locationAC!!.booking.returnLong = cameraPostion.longitude
                        locationAC!!.booking.returnLatLong =
                            "${cameraPostion.latitude},${cameraPostion.longitude}"
                    }
                }
            }
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0,
            1.6f
        )
        mapLayout!!.layoutParams = params
    }


    /**
     * The geocoder's first address for the point, or none when the lookup fails. The lookup
     * blocks, so callers run it off the main thread.
     */
    private fun addressesAt(geocoder: Geocoder, point: LatLng): List<Address> = try {
        // orEmpty turns the null the platform may return into an empty list, and maxResults 1 asks
        // for a single match.
        geocoder.getFromLocation(point.latitude, point.longitude, 1).orEmpty()
    } catch (ex: IOException) {
        ex.printStackTrace()
        emptyList()
    }

    /*----------------------------------------------------No Go Area Section----------------------------------
    * */
    internal fun isPointInPolygon(tap: LatLng, vertices: ArrayList<LatLng>): Boolean {
        var intersectCount = 0

        for (i in 0 until vertices.size - 1) {
            if (rayCastIntersect(tap, vertices[i], vertices[i + 1])) {
                intersectCount++
            }
        }

        return intersectCount % 2 == 1 // odd = inside, even = outside;
    }

    /**
     * True when segment A-B crosses the eastward ray from the tap. It rejects edges wholly above,
     * below or west of the tap, and counts a vertical edge when it lies east. Otherwise it solves
     * the edge's line for the longitude at the tap's latitude. Example: A (0,0), B (2,4) and tap
     * (1,1) as (lat,lng) give slope 0.5 and intercept 0, so x = 2 > 1 and the edge crosses.
     */
    private fun rayCastIntersect(tap: LatLng, vertA: LatLng, vertB: LatLng): Boolean {
        val aY = vertA.latitude
        val bY = vertB.latitude
        val aX = vertA.longitude
        val bX = vertB.longitude
        val pY = tap.latitude
        val pX = tap.longitude
        if (aY > pY && bY > pY)
            return false
        else if (aY < pY && bY < pY) {
            return false
        } else if (aX < pX && bX < pX) {
            return false
        }
        if (aX == bX) return aX > pX
        val m = (aY - bY) / (aX - bX) // Rise over run
        val bee = -aX * m + aY // y = mx + b
        val x = (pY - bee) / m // algebra is neat!

        return x > pX
    }


    /**
     * Runs whenever the camera stops. A first background geocode of the centre feeds the no-go
     * checks. The overlay is shown if the centre lies in any no-go polygon or the first address's
     * locality equals a no-go city name; it is never hidden here, only by the change-location and
     * contact buttons. A second lookup runs only while checkAddress is set and collection mode is
     * on, and writes the address and coordinates into the booking.
     */
    override fun onCameraIdle() {
        try {
            val cameraPostion = map!!.cameraPosition.target
            (requireActivity() as CollectionRequestAC).fabBtnVisible()
            try {
                val geocoder = Geocoder(requireContext(), Locale.ENGLISH)
                try {
                    doAsync({
                        val addresses = addressesAt(geocoder, cameraPostion)
                        uiThread {
                            try {
                                // The polygon test does not need the geocode result, but it runs
                                // in the same main-thread block.
                                if (listOFLL_NoGoArea.isNotEmpty()) {
                                    for (listOfLatLng in listOFLL_NoGoArea) {
                                        if (isPointInPolygon(cameraPostion, listOfLatLng)) {
                                            if (noGoAreaLayoutR!!.visibility != View.VISIBLE) {
                                                noGoAreaLayoutR!!.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                                // Only the first result is used, and a null locality is skipped.
                                if (listOFCity_NoGoArea.isNotEmpty() && !addresses.isNullOrEmpty()) {
                                    val locality = addresses[0].locality
                                    Log.d(TAG, "onCameraIdle: $locality")
                                    if (locality != null) {
                                        for (listOfCity_noGoArea in listOFCity_NoGoArea) {
                                            if (listOfCity_noGoArea.equals(locality, true)) {
                                                if (noGoAreaLayoutR!!.visibility != View.VISIBLE) {
                                                    noGoAreaLayoutR!!.visibility = View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: IOException) {
                                ex.printStackTrace()
                            }

                        }

                    })
                } catch (ex: IOException) {
                    ex.printStackTrace()

                }
            } catch (ex: IOException) {
                ex.printStackTrace()

            }
            // checkAddress false means the camera was moved by code to a place whose address is
            // already shown; skipping the lookup keeps that text.
            if (checkAddress) {
                // In self-return mode the address comes from the chosen row, so the centre is not
                // geocoded.
                if (deliveredRB!!.isChecked) {
                    doAsync {
                        val addresses = try {
                            Geocoder(requireContext(), Locale.ENGLISH).getFromLocation(
                                cameraPostion.latitude,
                                cameraPostion.longitude,
                                1
                            )
                        } catch (ex: IOException) {
                            null
                        }
                        uiThread {
                            if (!addresses.isNullOrEmpty()) {
                                addressET!!.text = addresses[0].getAddressLine(0)
                                locationAC!!.booking.returnLat = cameraPostion.latitude
                                locationAC!!.booking.returnLong = cameraPostion.longitude
                                locationAC!!.booking.returnLatLong =
                                    "${cameraPostion.latitude},${cameraPostion.longitude}"
                            }
                        }
                    }
                }
            }
            // Both flags are re-armed after every idle, so checkAddress suppresses at most one
            // lookup.
            firstTime = true
            checkAddress = true
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Draws each airport polygon of the return city and tests the point against it. If the point
     * is inside one, setAirportData records that airport. If it is inside none, the self-return
     * and airport ids and status are reset. The none check keeps the reset from firing while the
     * loop visits an airport other than the one containing the point. Exceptions, including a null
     * airport list, are only logged.
     */
    internal fun setAirPortBooking(placeSelected: LatLng) {
        val airports = locationAC!!.returnCity.aiport_location
        try {
            if (airports!!.isNotEmpty()) {
                for (airport in airports) {
                    GenUtil.drawPolygon(
                        GenUtil.getLocationArrayFromString(airport.coordinates),
                        map
                    )
                    if (GenUtil.isAirport(
                            placeSelected,
                            GenUtil.getLocationArrayFromString(airport.coordinates)
                        )
                    ) {
                        setAirportData(airport.airport_id)
                    } else if (airports.none {
                            GenUtil.isAirport(
                                placeSelected,
                                GenUtil.getLocationArrayFromString(it.coordinates)
                            )
                        }) {
                        // A date and time refresh is flagged only when an airport choice is being
                        // dropped.
                        if (locationAC!!.booking.airportReturnID > 0) {
                            locationAC!!.updateDateAndTimeDeliver = true
                        }
                        locationAC!!.booking.selfReturnID = 0
                        locationAC!!.booking.airportReturnID = 0
                        locationAC!!.booking.selfReturnStatus = 0
                    }

                }

            }
        } catch (ex: Exception) {
            ex.localizedMessage?.let { Log.d("", it) }
        }
    }

    /**
     * Records the airport only when none is set yet, so an existing airport choice is not
     * replaced. first throws if the id is not in airportnList, for example before getLocations has
     * filled it. That exception comes before any write, so the empty catch leaves the booking
     * unchanged.
     */
    fun setAirportData(airportID: Int) {
        try {
            if (locationAC!!.booking.airportReturnID == 0) {
                val airport = airportnList.first { x -> x.ID == airportID }
                locationAC!!.booking.airportReturnID = airportID
                /*-------Here 1 Tells that its Self-Return----But Through Airport
            * */
                locationAC!!.booking.selfReturnStatus = 1
                locationAC!!.booking.selfReturnLocation = airport
                locationAC!!.updateDateAndTimeDeliver = true
            }
        } catch (ex: Exception) {

        }
    }

    /*====End of Section==============
   * */
    override fun onMapReady(googleMap: GoogleMap) {
        progress!!.visibility = View.VISIBLE
        (requireActivity() as CollectionRequestAC).fabBtnVisible()
        map = googleMap
        var latLng = LatLng(Global.booking.returnLat, Global.booking.returnLong)
        map!!.moveCamera(
            CameraUpdateFactory
                .newLatLngZoom(latLng, DEFAULT_ZOOM)
        )
        map!!.setOnCameraIdleListener(this)

        if (listOFLL_NoGoArea.isNotEmpty()) {
            for ((index, listOfLatLng) in listOFLL_NoGoArea.withIndex()) {
                // Each no-go area is drawn as a non-clickable filled polygon, whose tag records
                // its index in listOFLL_NoGoArea.
                val polygonOptions = PolygonOptions()
                    .strokeColor(Color.parseColor("#FF0000"))
                    .fillColor(Color.parseColor("#ffb1b1"))
                    .strokeWidth(2f)
                    .clickable(false)
                for (i in listOfLatLng.indices) {
                    polygonOptions.add(listOfLatLng[i])
                }
                val polygon = map!!.addPolygon(polygonOptions)
                polygon.tag = index.toString()
            }
        } else {
            Log.e(TAG, "onMapReady: List is Empty")

        }

        progress!!.visibility = View.GONE
        checkPermission()
        Log.e("Return", "OnMapReady")
        // Finds the booking's return city. setData(false) evaluates the city's return modes
        // without alerts, and setSelection keeps the spinner in line with citySelectedIndex.
        for ((index, city) in cityList.withIndex()) {
            if (city.id == Global.booking.returnCityID) {
                locationAC!!.returnCity = GenUtil.clone(city)
                locationAC!!.booking.returnCityID = city.id
                setData(false)
                citySelectedIndex = index
                getLocations(city.id)
                rentingSP!!.setSelection(index)
                break
            }
        }
        // Checking selfRB runs onCheckedChanged, which clears addressET, and selectButton clears
        // it again in self mode; the stored address is therefore written back after both.
        if (Global.booking.selfReturnID > 0 || Global.booking.airportReturnID > 0) {
            selfRB!!.isChecked = true
            if (Global.booking.airportReturnID > 0) {
                selectButton(true)
                addressET!!.text = Global.booking.returnLocationAddress
            } else {
                selectButton(false)
                addressET!!.text = Global.booking.returnLocationAddress
            }
        } else {
            // Collection mode: the same point as above, with self-return status 0.
            latLng = LatLng(Global.booking.returnLat, Global.booking.returnLong)
            map!!.moveCamera(
                CameraUpdateFactory
                    .newLatLngZoom(latLng, DEFAULT_ZOOM)
            )
            locationAC!!.booking.selfReturnStatus = 0
        }
        // Asks the host to refresh the date and time once setup is done.
        locationAC!!.updateDateAndTimeDeliver = true
    }

    /**
     * Reads the optional arguments, creates the fused location client from the host activity, and
     * takes the API service and preferences from ApplicationClass. firstTime starts false until
     * onCreateView loads cities.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        mFusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(
                activity as CollectionRequestAC
            )
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
        pref = (requireContext().applicationContext as ApplicationClass).pref

        firstTime = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_return_location, container, false)
        locationAC = activity as CollectionRequestAC
        iconForMap = view.findViewById<View>(R.id.iconForMap) as ImageView
        noGoAreaLayoutR = view.findViewById<View>(R.id.noGoAreaLayoutR) as RelativeLayout
        cityWiseText = view.findViewById<View>(R.id.cityWiseText) as TextView
        line1 = view.findViewById<View>(R.id.line1) as TextView
        addressET = view.findViewById<View>(R.id.addressET) as TextView
        rentingSPdelivery = view.findViewById<View>(R.id.rentingSPdelivery) as AppCompatSpinner
        deliveredRB = view.findViewById<View>(R.id.deliveredRB) as RadioButton
        mapLayout = view.findViewById<View>(R.id.mapLayout) as RelativeLayout
        noGoAreaLayouts = view.findViewById<View>(R.id.noGoAreaLayouts) as RelativeLayout
        newPopup = view.findViewById<View>(R.id.newPopup) as RelativeLayout
        locationtypeRG = view.findViewById<View>(R.id.locationtypeRG) as RadioGroup
        selfRB = view.findViewById<View>(R.id.selfRB) as RadioButton
        chnageLocation = view.findViewById<View>(R.id.chnageLocation) as CardView
        contactUs = view.findViewById<View>(R.id.contactUs) as CardView
        noBtn = view.findViewById<View>(R.id.noBtn) as TextView
        yesBtn = view.findViewById<View>(R.id.yesBtn) as TextView
        notFoundTV = view.findViewById<View>(R.id.notFoundTV) as TextView
        searchLayout = view.findViewById<View>(R.id.searchLayout) as LinearLayout
        rentingSP = view.findViewById<View>(R.id.rentingSP) as AppCompatSpinner
        progress = view.findViewById<View>(R.id.progress) as ProgressBar
        // The map is a child fragment of the layout; onMapReady runs once it is ready.
        bookingMapIV = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        bookingMapIV!!.getMapAsync(this)

        val bottomSheetLayout = view.findViewById<LinearLayout>(R.id.bottom_sheet)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)

        airportBtn = bottomSheetLayout.findViewById(R.id.airportBtn)
        locationsBtn = bottomSheetLayout.findViewById(R.id.locationsBtn)
        locationsRV = bottomSheetLayout.findViewById(R.id.locationsRV)
        // The sheet starts with no visible part. selfRB expands it, and
        // hideBottomSheetOnAndroid12, called at the end of this method, hides it fully.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.isHideable = false
        locationtypeRG!!.setOnCheckedChangeListener(this)
        locationsRV!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        locationsRV!!.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
        /*---------------------------------------------Section To Set Home Location----------------------------------------
                  * */
        val cameraPostion = map?.cameraPosition?.target
        if (cameraPostion != null && locationList.isNotEmpty()) {
            // Entries whose title contains Dispatch are lifted out, and the rest are ordered by
            // SortPickupLocations against the camera target. The Dispatch entries are then put
            // back in front in their own order. Example: [D, X, Y], with D a Dispatch entry, keeps
            // D first whatever order X and Y end in. A null title throws.
            val pickupLocation = locationList.filter { x -> x.locationTitle!!.contains("Dispatch") }
            locationList.removeAll { x -> x.locationTitle!!.contains("Dispatch") }
            Collections.sort(
                locationList,
                SortPickupLocations(sourceLocation = cameraPostion)
            )
            locationList.addAll(0, pickupLocation)
        }

        /*====End of Section==============
                  * */
        locationListAdapter =
            LocationListAdapter(requireActivity(), locationList, itemClicked, 2)
        locationsRV!!.adapter = locationListAdapter
        // Picks the countries containing the booking's return city, or city id 1 when none is set.
        // Only the first such country's cities fill the spinner.
        val citiesList: List<Country> =
            Global.countryListWithCities.filter {
                it.cities.any {
                    if (Global.booking.returnCityID == 0) it.id == 1 else it.id == Global.booking.returnCityID
                }
            }
        if (citiesList.isNotEmpty()) {
            cityList.addAll(citiesList[0].cities)
            for (city in citiesList[0].cities) {
                // Uses the Arabic name when the app language is ar and name_ar is non-empty, else
                // name. cityListString stays index-aligned with cityList, which onItemSelected
                // relies on.
                if (Constants.languageCode == "ar") {
                    if (city.name_ar.isNullOrEmpty()) {
                        cityListString.add(city.name!!)
                    } else {
                        cityListString.add(city.name_ar!!)
                    }
                } else {
                    cityListString.add(city.name!!)
                }
                firstTime = true

            }
        }
        val adapterAirport =
            ArrayAdapter(requireContext(), R.layout.item_spinner, cityListString)
        rentingSP!!.adapter = adapterAirport
        rentingSP!!.onItemSelectedListener = this
        rentingSP!!.invalidate()
        // No-go areas load in the background; checks that run before the load finishes see fewer
        // areas.
        getNoGoAreasList()

        airportBtn!!.setOnClickListener {
            selectButton(true)
        }
        locationsBtn!!.setOnClickListener {
            selectButton(false)
        }
        // Dismisses the no-go overlay without changing the chosen point.
        chnageLocation!!.setOnClickListener {
            noGoAreaLayoutR!!.visibility = View.GONE
        }
        // Dials the app's phone number, replaced by the number of a contact whose city name equals
        // the city stored under RENTING_IN; when several contacts match, the last one wins.
        // ACTION_DIAL only opens the dialer, so no call permission is needed.
        contactUs!!.setOnClickListener {
            var number = Global.appSettings.phoneNumber!!.trim()
            val renting_in = pref!!.getInt("RENTING_IN", 0)
            val filter: List<City> = Global.cityList.filter {
                it.id == renting_in
            }
            val city = filter.firstOrNull()
            val filter2: List<Contact> = Global.contactList.filter {
                city != null && it.city == city.name
            }
            for (para in filter2) {
                number = para.phoneNumber!!.trim()
            }
            noGoAreaLayoutR!!.visibility = View.GONE
            startActivity(
                Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:$number")
                )
            )
        }

        // The search screen is started for result with code 301 through Global; onActivityResult
        // here reads its data without checking the request code.
        searchLayout.setOnClickListener {
            Global.changeActivityForResult(
                activity,
                LocationSearchAC::class.java, 301
            )
        }
        /*-------------------Text Chnage Will not Tells User To Change Location---------------------
        * */
        addressET!!.text = Global.booking.returnLocationAddress
        // Off so that the first camera idle after onMapReady's move keeps the restored address.
        checkAddress = false
        // The host's booking is seeded from Global.booking; all later choices edit
        // locationAC.booking.
        locationAC!!.booking.returnLocationAddress = Global.booking.returnLocationAddress
        locationAC!!.booking.returnLat = Global.booking.returnLat
        locationAC!!.booking.returnLong = Global.booking.returnLong
        locationAC!!.booking.returnLatLong = Global.booking.returnLatLong
        locationAC!!.booking.selfReturnID = Global.booking.selfReturnID
        locationAC!!.booking.airportReturnID = Global.booking.airportReturnID
        locationAC!!.booking.returnCityID = Global.booking.returnCityID
        locationAC!!.booking.selfReturnStatus = Global.booking.selfReturnStatus
        // Keeps the booking address equal to the trimmed field text, including text set by code.
        addressET!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                locationAC!!.booking.returnLocationAddress = p0.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        /*====End of Section==============
       * */
        hideBottomSheetOnAndroid12()
        return view
    }

    private fun getListOfLatLong(coordinates: String): java.util.ArrayList<LatLng> {
        val coordinatesArr = coordinates.replace("POLYGON((", "")
            .replace("))", "").split(",")

        val listOfLatLong = java.util.ArrayList<LatLng>()
        for (latLong in coordinatesArr) {


            val index = latLong.indexOf(" ")

            val latitude = latLong.substring(0, index).trim()
            val longitude = latLong.substring(index + 1).trim()

            listOfLatLong.add(
                LatLng(
                    latitude.toDouble(), longitude.toDouble()
                )
            )
        }
        return listOfLatLong
    }


    /**
     * Fetches the vendor's no-go areas with a blocking call inside doAsync. Enabled entries
     * (isEnabled 1) contribute one polygon per area. Disabled entries with isDelivery 2 or 3
     * contribute their city name and id. The lists are only appended to, so each call adds to what
     * earlier calls loaded, and a failed response only logs the error body.
     */
    private fun getNoGoAreasList() {
        doAsync {
            Log.d(TAG, "VendorID: ${Global.booking.vendorID}")
            val response = apiService!!.getNoGoAreasList(Global.booking.vendorID).execute()

            if (response.isSuccessful) {
                val noGoAreasList = response.body()
                Log.d(TAG, "getNoGoAreasList: $noGoAreasList")
                for (data in noGoAreasList?.data!!) {

                    Log.d("TAG", "getNoGoAreasList data1.isEnabled: " + data.isEnabled)

                    if (data.isEnabled == 1) {
                        for (areaData in data.areaData) {
                            Log.d("TAG", "coordinates: " + areaData.coordinates)

                            val listOfLatLon = getListOfLatLong(areaData.coordinates)
                            listOFLL_NoGoArea.add(listOfLatLon)
                            for (latLong in listOfLatLon) {
                                Log.d("TAG", "getNoGoAreasList: $latLong")
                            }

                        }
                    }

                    if (data.isEnabled == 0) {
                        if (data.isDelivery == 2 || data.isDelivery == 3) {
                            listOFCity_NoGoArea.add(data.cityName)
                            listOFCity_NoGoAreaID.add(data.cid)


                        }
                    }
                }


            } else {
                Log.e("deliveryLocationList", "" + response.errorBody()!!.string())
            }
        }
    }

    /**
     * Returns false when the booking's return city id is among the no-go city ids, and then also
     * shows the overlay; with no such ids loaded, returns true.
     */
    fun isCityOpen(): Boolean {
        var open = true
        if (listOFCity_NoGoAreaID.isNotEmpty()) {
            for (id in listOFCity_NoGoAreaID) {
                if (id == locationAC?.booking?.returnCityID) {
                    if (noGoAreaLayoutR!!.visibility != View.VISIBLE) {
                        noGoAreaLayoutR!!.visibility = View.VISIBLE
                    }
                    open = false
                }
            }
        } else {
            open = true
        }
        return open
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * The host must implement OnFragmentInteractionListener, or attaching throws; onCheckedChanged
     * relies on listener being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Dropped on detach, so calls made through listener after this see null.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Handles the result of the search screen. A non-empty CURRENTLOCATION extra only moves the
     * map to the device location. Otherwise PLACE_SELECTED is read as a Place, and its name and
     * coordinates go to the field and the booking. Collection mode is forced, the point is checked
     * against no-go areas, and its city is selected without recentring before the airport check.
     * Any exception, such as a missing or mismatched extra, is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            try {
                if (data.getStringExtra("CURRENTLOCATION") != null) {
                    if (data.getStringExtra("CURRENTLOCATION")!!.isNotEmpty()) {
                        Log.e("CURRENTLOCATION", "CURRENTLOCATION")
                        // Returns before checkAddress is cleared, so the idle after this move
                        // geocodes the device location into the address.
                        getDeviceLocation()
                        return
                    }
                }

                // Cleared before the camera moves, so the idle that follows keeps the place name
                // rather than a geocoded line.
                checkAddress = false
                val placeSelected = data.getParcelableExtra<Parcelable>("PLACE_SELECTED") as Place
                addressET!!.text = placeSelected.name
                val coordinate = placeSelected.latLng!!
                map!!.moveCamera(
                    CameraUpdateFactory
                        .newLatLngZoom(coordinate, DEFAULT_ZOOM)
                )
                // An address is a collection: it replaces a self-return office (the switch clears the field).
                if (selfRB!!.isChecked) {
                    deliveredRB!!.isChecked = true
                    addressET!!.text = placeSelected.name
                }
                // Read back from the field after any radio switch above has run.
                locationAC!!.booking.returnLocationAddress = addressET!!.text.toString()
                locationAC!!.booking.returnLat = coordinate.latitude
                locationAC!!.booking.returnLong = coordinate.longitude
                locationAC!!.booking.returnLatLong =
                    "${coordinate.latitude},${coordinate.longitude}"


                (requireActivity() as CollectionRequestAC).fabBtnVisible()
                try {
                    val geocoder = Geocoder(requireContext(), Locale.ENGLISH)
                    try {
                        doAsync {
                        val addresses = addressesAt(geocoder, coordinate)
                        uiThread {
                        // Unlike onCameraIdle, a polygon hit here also hides the host's FAB.
                        if (listOFLL_NoGoArea.isNotEmpty()) {
                            for (listOfLatLng in listOFLL_NoGoArea) {
                                if (isPointInPolygon(coordinate, listOfLatLng)) {
                                    if (noGoAreaLayoutR!!.visibility != View.VISIBLE) {
                                        noGoAreaLayoutR!!.visibility = View.VISIBLE
                                    }
                                    locationAC!!.fabBtnInvisible()
                                }
                            }
                        }

                        // The break ends the loop after the first address, so only its locality is
                        // compared.
                        if (listOFCity_NoGoArea.isNotEmpty()) {
                            if (addresses.isNotEmpty()) {
                                for (listOfLatLng in addresses) {
                                    val locality = listOfLatLng.locality
                                    Log.d(TAG, "onCameraIdle: $locality")
                                    if (locality != null) {
                                        for (listOfCity_noGoArea in listOFCity_NoGoArea) {
                                            if (listOfCity_noGoArea.equals(locality, true)) {
                                                if (noGoAreaLayoutR!!.visibility != View.VISIBLE) {
                                                    noGoAreaLayoutR!!.visibility = View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                    break /*get first location*/
                                }
                            }


                        }
                        }
                        }
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                // With moveMap false, the spinner switches to the place's city without pulling the
                // camera off the place.
                val citySelected = GenUtil.getCityNameFromGooglePlace(placeSelected)
                setMapCity(citySelected, false)

                setAirPortBooking(placeSelected.latLng!!)
            } catch (ex: Exception) {
                Log.e("Exception", ex.toString())
            }
        } else {
            Log.e("placeTitle", "Data Null")

        }

    }

    /**
     * locationList lives in the companion, so every instance and adapter shares one list that
     * outlives the view; onCreateView can therefore sort it before getLocations reloads it.
     */
    companion object {
        var locationList: ArrayList<Location> = ArrayList()

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ReturnLocationFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Switches the bottom-sheet tab. In self-return mode, the address and the shown list's ticks
     * are cleared first. Then the button colours swap and the list is re-sorted against the camera
     * target, with Dispatch offices pinned first on the locations tab. A new adapter is set on the
     * list, the host is asked to refresh times, and markers are redrawn for that list.
     */
    internal fun selectButton(isAirport: Boolean) {
        if (isAirport) {
            if (selfRB!!.isChecked) {
                addressET!!.text = ""
                for (locationModel in airportnList) {
                    locationModel.isSelected = false
                }
            }
            isAirportSelected = true
            airportBtn!!.background = ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.button_selected_right_blue
            )
            locationsBtn!!.background = ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.button_unselected_white_left
            )

            /*---------------------------------------------Section To Set Home Location----------------------------------------
               * */
            val cameraPostion = map?.cameraPosition?.target
            // Airports are sorted without any Dispatch pinning.
            if (cameraPostion != null && airportnList.isNotEmpty()) {
                Collections.sort(
                    airportnList,
                    SortPickupLocations(sourceLocation = cameraPostion)
                )
            }
            /*====End of Section==============
        * */
            locationListAdapter = LocationListAdapter(
                requireActivity(), airportnList, itemClicked, 2
            )
            locationsRV!!.adapter = locationListAdapter
            airportBtn!!.setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.white
                )
            )
            locationsBtn!!.setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.black
                )
            )

        } else {
            if (selfRB!!.isChecked) {
                addressET!!.text = ""
                for (locationModel in locationList) {
                    locationModel.isSelected = false
                }
            }
            isAirportSelected = false
            airportBtn!!.background = ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.button_unselected_white
            )
            locationsBtn!!.background = ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.button_selected_blue_left
            )

            /*---------------------------------------------Section To Set Home Location----------------------------------------
               * */
            val cameraPostion = map?.cameraPosition?.target
            if (cameraPostion != null && locationList.isNotEmpty()) {
                val pickupLocation =
                    locationList.filter { x -> x.locationTitle!!.contains("Dispatch") }
                locationList.removeAll { x -> x.locationTitle!!.contains("Dispatch") }
                Collections.sort(
                    locationList,
                    SortPickupLocations(sourceLocation = cameraPostion)
                )
                locationList.addAll(0, pickupLocation)
            }
            /*====End of Section==============
        * */
            locationListAdapter = LocationListAdapter(
                requireActivity(), locationList, itemClicked, 2
            )
            locationsRV!!.adapter = locationListAdapter
            airportBtn!!.setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.black
                )
            )
            locationsBtn!!.setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.white
                )
            )
        }
        locationAC!!.updateDateAndTimeDeliver = true
        // Markers are rebuilt from the same list as the adapter, so marker index and row index
        // agree.
        markSelfCollectionLocation(isAirport)
    }


    /**
     * Acts only when checkPermission has seen the permission granted. It moves to the last known
     * location, or to a fixed fallback point when the provider has none; a SecurityException is
     * logged.
     */
    private fun getDeviceLocation() {
        try {
            if (locationPermissionAccepted) {
                val lastLocation = mFusedLocationProviderClient!!.lastLocation
                lastLocation.addOnSuccessListener { location: android.location.Location? ->
                    Log.e(
                        "current Location",
                        "${location?.latitude}" + "${location?.longitude}"
                    )
                    if (location != null) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        map!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
                        )
                    } else {
                        val latLng = LatLng(25.106328, 55.1618373)
                        map!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
                        )
                    }
                }
            }
        } catch (se: SecurityException) {
            Log.e("getDeviceLocation", se.toString())
        }
    }

    /**
     * Loads the city's airports and offices with a blocking call inside doAsync, filtered by
     * vendor and category. On success, both lists are refilled on the main thread and the
     * booking's chosen location object is re-linked. The empty-state text is then toggled and
     * markers are redrawn for the current tab. On failure the lists keep their old contents.
     */
    private fun getLocations(cityID: Int) {
        doAsync {
            val response = apiService!!.getDeliveryLocationsV2(
                cityID,
                Global.booking.vendorID.toString(),
                Global.userBooking.categoryID
            ).execute()
            if (response.isSuccessful) {
                uiThread {
                    // Serialising data and parsing it back maps whatever type the body holds onto
                    // DeliveryLocationsDataV2. Null data becomes the JSON null, fromJson returns
                    // null, and both lists end empty.
                    val deliveryLocations = Gson().fromJson(
                        Gson().toJson(response.body()?.data),
                        DeliveryLocationsDataV2::class.java
                    )
                    // Cleared in place because the adapters hold these same list objects.
                    airportnList.clear()
                    locationList.clear()
                    deliveryLocations?.airport?.let { airportnList.addAll(it) }
                    deliveryLocations?.locations?.let { locationList.addAll(it) }
                    // The chosen office or airport is the loaded one with the booking's id (its hours give the return times).
                    (airportnList + locationList).firstOrNull { it.ID > 0 && (it.ID == locationAC!!.booking.selfReturnID || it.ID == locationAC!!.booking.airportReturnID) }
                        ?.let { locationAC!!.booking.selfReturnLocation = it }
                    // The not-found text shows only when both lists are empty.
                    if (airportnList.isNotEmpty() || locationList.isNotEmpty()) {
                        notFoundTV!!.visibility = View.GONE
                        locationsRV!!.visibility = View.VISIBLE
                    } else {
                        notFoundTV!!.visibility = View.VISIBLE
                        locationsRV!!.visibility = View.GONE
                    }
                    locationListAdapter.notifyDataSetChanged()
                    markSelfCollectionLocation(isAirportSelected)
                }
            } else {
                Log.e("deliveryLocationList", "" + response.errorBody()!!.string())
            }
        }
    }

    /**
     * Looks up the return city in the country data. When the city's rental type matching the
     * booking's rentalTypeID has a mon_open_time, the return city's rentalTypes is narrowed to
     * that one; otherwise the list is left as is. The city's return-mode rules are then applied,
     * with isFirst allowing alerts. With no matching country, nothing changes.
     */
    private fun setData(isFirst: Boolean) {
        val countryList = Global.countryListWithCities.filter {
            it.cities.any {
                it.id == locationAC!!.returnCity.id
            }
        }

        if(countryList.isNotEmpty()) {

            val city =
                countryList[0].cities.filter { it.id == locationAC!!.returnCity.id }[0]
            Log.e("City", "" + city.name)
            val getRentalTypeFromCity =
                city.rentalTypes.filter { it.rental_type_id == Global.booking.rentalTypeID }
            if (getRentalTypeFromCity.isNotEmpty() && !getRentalTypeFromCity[0].mon_open_time.isNullOrEmpty())
                locationAC!!.returnCity.rentalTypes = arrayListOf(getRentalTypeFromCity[0])
            cityWiseDeliveryTab(isFirst)
        }


    }


    /**
     * Takes the name GenUtil.getCityNameInEnglish passes to its callback and rewrites a few
     * spellings, for example Ras Al-khaimah to Ras Al Khaima. It then selects in the spinner the
     * first city whose name contains that name, ignoring case, and whose id differs from
     * Global.userBooking.returnCityID; moveCamera is set from moveMap first. An empty name or no
     * match changes nothing, and exceptions are ignored.
     */
    internal fun setMapCity(locality: String?, moveMap: Boolean) {


        try {
            GenUtil.getCityNameInEnglish(locality, apiService) { cityName ->
                var cityName1 = cityName
                if (cityName1.isNotEmpty()) {
                    if (cityName1.equals("Umm Al Quwain", true)) {
                        cityName1 = "Umm Al Quawain"
                    } else if (cityName1.equals("Ras Al-khaimah", true) || cityName1.equals(
                            "Ras Al khaimah",
                            true
                        )
                    ) {
                        cityName1 = "Ras Al Khaima"
                    } else if (cityName1.equals("Al Ruways Industrial City", true)) {
                        cityName1 = "Ruwais"
                    }
                    for ((index, city) in cityList.withIndex()) {
                        // The test is contains, not equals, so a rewritten name such as Ras Al
                        // Khaima also matches a longer name such as Ras Al Khaimah.
                        if (city.name.contains(cityName1, true) && Global.userBooking.returnCityID != city.id) {
                            moveCamera = moveMap
                            Global.userBooking.returnCityID = city.id
                            rentingSP!!.setSelection(index)
                            break
                        }
                    }
                }
            }
        } catch (ex: Exception) {

        }


    }


    /**
     * Shows the return modes the city allows, using its first rental type with id 1; the group is
     * hidden first, so with no such type it stays hidden. With return_ and return_selfPickup both
     * 0 or both non-zero, both modes are offered. With only return_ at 0, self-return is checked;
     * with only return_selfPickup at 0, collection is checked. Checking a radio runs
     * onCheckedChanged, and selfReturnAvailable tells the host whether self-return is allowed.
     */
    private fun cityWiseDeliveryTab(isFirst: Boolean) {

        locationtypeRG!!.visibility = View.GONE
        cityWiseText!!.visibility = View.VISIBLE
        val rentTypes = (locationAC?.returnCity?.rentalTypes ?: return).filter {
            it.rental_type_id == 1
        }
        if (rentTypes.isEmpty()) return
        val rentType = rentTypes[0]

        if (rentType.return_ == 0 && rentType.return_selfPickup == 0) {
            locationtypeRG!!.visibility = View.VISIBLE
            cityWiseText!!.visibility = View.GONE
            CollectionRequestAC.selfReturnAvailable = true
        } else if (rentType.return_ == 0) {
            if (deliveredRB!!.isChecked && isFirst) {
                // Shown only when collection was checked and alerts are allowed; the switch to
                // self-return is made in the callback passed to the alert.
                Global.showBasicAlert(
                    requireContext(),
                    R.drawable.info,
                    getString(R.string.web_server_down_title),
                    "Collection ${getString(R.string.location_not_avalible)}${locationAC?.returnCity?.name}.\nPlease select Self-Return location.",
                    false
                ) {
                    cityWiseText!!.text = getString(R.string.PleaseSelectSelfReturnLocation)
                    selfRB!!.isChecked = true
                    CollectionRequestAC.selfReturnAvailable = true
                }
            } else {
                cityWiseText!!.text = getString(R.string.PleaseSelectSelfReturnLocation)
                selfRB!!.isChecked = true
                CollectionRequestAC.selfReturnAvailable = true
            }

        } else if (rentType.return_selfPickup == 0) {
            if (selfRB!!.isChecked) {
                // Unlike the branch above, this alert does not depend on isFirst; the switch to
                // collection happens in its callback.
                Global.showBasicAlert(
                    requireContext(),
                    R.drawable.info,
                    getString(R.string.web_server_down_title),
                    "Self-Return ${getString(R.string.location_not_avalible)}${locationAC?.returnCity?.name}.\nPlease select Collection location.",
                    false
                ) {
                    cityWiseText!!.text = getString(R.string.PleaseSelectCollectionLocation)
                    deliveredRB!!.isChecked = true
                    CollectionRequestAC.selfReturnAvailable = false

                }
            } else {
                cityWiseText!!.text = getString(R.string.PleaseSelectCollectionLocation)
                deliveredRB!!.isChecked = true
                CollectionRequestAC.selfReturnAvailable = false
            }
        } else {
            locationtypeRG!!.visibility = View.VISIBLE
            cityWiseText!!.visibility = View.GONE
            CollectionRequestAC.selfReturnAvailable = true
        }

    }


    override fun onNothingSelected(p0: AdapterView<*>?) {}


    /**
     * Hides the sheet fully. The isInitialized check avoids the exception that reading an unset
     * lateinit throws, and isHideable is set before the hidden state.
     */
    private fun hideBottomSheetOnAndroid12() {
        if (this::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.run {
                peekHeight = 0
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * Changing the checked state runs onCheckedChanged, just as a tap does.
     */
    fun setSelfRBChecked(isSelfRbChecked: Boolean) {
        selfRB!!.isChecked = isSelfRbChecked
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /*------------------------------------------------Section to Mark Self Return Locations----------------------------------
      * */
    private fun markSelfCollectionLocation(selectprice: Boolean) {
        try {
            map?.clear()

            val latLngList = if (selectprice) {
                airportnList.map {
                    LatLng(
                        it.lat?.toDoubleOrNull() ?: 0.0,
                        it.longtitude?.toDoubleOrNull() ?: 0.0
                    )
                }
            } else {
                locationList.map {
                    LatLng(
                        it.lat?.toDoubleOrNull() ?: 0.0,
                        it.longtitude?.toDoubleOrNull() ?: 0.0
                    )
                }
            } as ArrayList<LatLng>

            // One 35 dp pin bitmap is shared by all markers.
            val mDeliveryMarker = BitmapDescriptorFactory.fromBitmap(
                getResizedBitmap(
                    requireContext(),
                    R.drawable.ic_pin,
                    35f
                )
            )
            // Maps each marker back to its index in latLngList, which is also its index in the
            // source list.
            val markersMap =
                java.util.LinkedHashMap<Marker, Int>()
            for ((index, location_) in latLngList.withIndex()) {


                val mapLocations: MarkerOptions = MarkerOptions()
                    .position(location_)
                    .icon(mDeliveryMarker)
                if (selectprice) {
                    mapLocations.title(airportnList[index].locationTitle)
                } else {
                    mapLocations.title(locationList[index].locationTitle)
                }

                val marker: Marker? = map?.addMarker(mapLocations)

                marker?.run {
                    markersMap[marker] = index
                }
            }

            map?.setOnMarkerClickListener {
                if (it.isInfoWindowShown) {
                    it.hideInfoWindow()
                } else {
                    it.showInfoWindow()
                }
                markersMap[it]?.let { index ->
                    map?.moveCamera(
                        CameraUpdateFactory
                            .newLatLngZoom(latLngList[index], 10f)
                    )
                    // Runs the same selection as a row tap, so the booking and the address update
                    // too.
                    itemClickListenerSelfCollection(index)

                    if (selectprice) {
                        airportnList.mapIndexed { selectedIndex, location ->
                            location.isSelected = selectedIndex == index
                        }
                    } else {
                        locationList.mapIndexed { selectedIndex, location ->
                            location.isSelected = selectedIndex == index
                        }
                    }
                    locationListAdapter.notifyDataSetChanged()
                    locationsRV?.scrollToPosition(index)
                }

                return@setOnMarkerClickListener true
            }
        } catch (e: Exception) {
            Log.e(GenUtil.TAG, "markSelfDeliveryLocation: " + e.message)
        }
    }

    /*----------------For Map Icons Resize-------------------
    * */
    private fun dpToPx(dp: Float, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Draws the drawable stretched into a square bitmap of px by px, giving the pin a fixed size
     * in dp.
     */
    private fun getResizedBitmap(context: Context, drawableId: Int, dp: Float): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val px = dpToPx(dp, context)
        val bitmap =
            Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
    /*-----------------End of Section------------------------
    *   */
    /*------------------------------------------------End of Section For Self Return Locations-----------------------------------
    * */


    /*-------------------Selects a self-return or airport location from the list---------------------------------------
    * */
    private fun itemClickListenerSelfCollection(postion: Int) {
        try {
            if (isAirportSelected) {
                for (locationModel in locationList) {
                    locationModel.isSelected = false
                }
                checkAddress = false
                addressET!!.text =
                    airportnList[postion].locationDescription

                val coordinate = LatLng(
                    airportnList[postion].lat!!.toDouble(),
                    airportnList[postion].longtitude!!.toDouble()
                )
                map!!.moveCamera(
                    CameraUpdateFactory
                        .newLatLng(coordinate)
                )
                locationAC!!.booking.returnLocationAddress = addressET!!.text.toString()
                locationAC!!.booking.returnLat = coordinate.latitude
                locationAC!!.booking.returnLong = coordinate.longitude
                locationAC!!.booking.returnLatLong =
                    "${coordinate.latitude},${coordinate.longitude}"
                locationAC!!.booking.airportReturnID = airportnList[postion].ID
                locationAC!!.booking.selfReturnID = 0
                locationAC!!.booking.selfReturnStatus = 1
                locationAC!!.booking.selfReturnLocation = airportnList[postion]
                locationAC!!.updateDateAndTimeDeliver = true
            } else {
                for (locationModel in airportnList) {
                    locationModel.isSelected = false
                }
                checkAddress = false
                addressET!!.text =
                    locationList[postion].locationDescription
                val coordinate = LatLng(
                    locationList[postion].lat!!.toDouble(),
                    locationList[postion].longtitude!!.toDouble()
                )
                map!!.moveCamera(
                    CameraUpdateFactory
                        .newLatLng(coordinate)
                )
                locationAC!!.booking.returnLocationAddress = addressET!!.text.toString()
                locationAC!!.booking.returnLat = coordinate.latitude
                locationAC!!.booking.returnLong = coordinate.longitude
                locationAC!!.booking.returnLatLong =
                    "${coordinate.latitude},${coordinate.longitude}"
                locationAC!!.booking.selfReturnID = locationList[postion].ID
                locationAC!!.booking.airportReturnID = 0
                locationAC!!.booking.selfReturnStatus = 1
                locationAC!!.booking.selfReturnLocation = locationList[postion]
                locationAC!!.updateDateAndTimeDeliver = true
                /*-------------------------Section to set premium Price--------------------------*/
                if (locationList[postion].is_premium) {
                    locationAC!!.booking.selfReturnLocation!!.premium_amount =
                        locationList[postion].premium_amount
                } else {
                    locationAC!!.booking.selfReturnLocation!!.premium_amount = 0.0
                }
                 /*====End of Section==============
                         * */
            }
        } catch (ex: Exception) {
            Log.e("Exception", ex.toString())
        }
    }
    /*====End of Section ==============
    * */


}
