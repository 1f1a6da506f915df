/*
 * Lets the user choose where a rental car is delivered or collected, on a Google map hosted by
 * LocationAndTimeAC, and writes the choice into the activity's booking object. In delivery mode,
 * every camera stop checks the centre against no-go polygons and starts an address lookup;
 * checkLocationLatlong then tests airport polygons and matches the city to the spinner. In
 * self-pickup mode, a bottom sheet and map pins list the city's pickup points and airports, and a
 * pick copies ids, vendor and buffers into the booking. Flags such as checkAddress and
 * searchLocationOnly, and lists refilled on background threads, tie these paths together.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.kyash.targetinstructions.TargetInstructions
import co.kyash.targetinstructions.targets.SimpleTarget
import co.kyash.targetinstructions.targets.Target
import com.clevertap.android.sdk.CleverTapAPI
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.Places.PlacesAct
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AreaDataBlock
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.models.WebResponse
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.MyAppData
import com.lanvaria.conference463383.utils.Permission
import com.lanvaria.conference463383.utils.SortPickupLocations
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import com.lanvaria.conference463383.utils.canGetLocation
import com.microsoft.appcenter.utils.HandlerUtils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DeliveryLocationFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, AdapterView.OnItemSelectedListener,
    RadioGroup.OnCheckedChangeListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Bound in onCreateView. lockMapAndSearchField and unlockMapAndSearchField touch it, so a mode
     * switch must not happen before the view exists.
     */
    lateinit var searchLayout: LinearLayout

    /**
     * Its layout weight changes to 0.5 in self-pickup mode and to 1.6 in delivery mode, so the
     * bottom sheet has room beneath it.
     */
    var mapLayout: RelativeLayout? = null
    /**
     * Blocking panel shown when the camera centre lies in a no-go area or the booked city is
     * closed. Its change-location and contact buttons hide it again.
     */
    var noGoAreaLayouts: RelativeLayout? = null

    /**
     * Last camera-centre coordinates, written on every camera idle and copied into the booking by
     * checkLocationLatlong. Both are null until the first idle, and checkLocationLatlong turns
     * null into 0.0.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * Spinner position of the city last chosen in onItemSelected.
     */
    private var citySelectedIndex = 0

    private var listener: OnFragmentInteractionListener? = null

    /**
     * When true, the next camera idle in delivery mode reverse-geocodes the centre. Programmatic
     * moves to a known place (search result, pickup point, city centre) set it false first, so
     * their address text survives that idle. Every idle resets it to true, so the next user drag
     * is looked up again.
     */
    private var checkAddress = true
    var addressET: TextView? = null

    var deliveredRB: RadioButton? = null
    var selfRB: RadioButton? = null
    var locationtypeRG: RadioGroup? = null
    /**
     * Set when self-pickup mode is entered. The posted spinner setup in onCreateView calls
     * updateReturnCity only when this is true.
     */
    var selfBookingStatus = false
    var locationsBtn: TextView? = null
    var contactUs: CardView? = null
    var notFoundTV: TextView? = null
    var locationsRV: RecyclerView? = null
    var airportBtn: TextView? = null
    var chnageLocation: CardView? = null
    private lateinit var bookingMapIV: SupportMapFragment
    var rentingSPdelivery: AppCompatSpinner? = null

    /**
     * True until the first spinner callback, which then uses the booked city from Global instead
     * of the spinner position. proceedWithSelectedCity sets it true again before it moves the
     * camera to a stored city centre.
     */
    private var defaultCoutryStatus = true
    var cityWiseText: TextView? = null
    /**
     * Main-thread scope that onDestroy cancels.
     */
    private val coroutineScope = MainScope()


    var apiService: ApiInterface? = null
    /**
     * Set once the country's cities have been copied into cityListString. The posted spinner setup
     * in onCreateView only builds the adapter when this is true.
     */
    var isLoopCompleted: Boolean = false
    /**
     * The single progress dialog. showProgressIndicator dismisses any earlier one before creating
     * the next, so at most one is tracked.
     */
    private var dialogDialogIndicator: Dialog? = null
    var shimmerview: ShimmerFrameLayout? = null


    /**
     * Index of the last no-go polygon found containing a point. It is used for both
     * listOFLL_NoGoArea and listOFAreaDataBlock, which getNoGoAreasList fills one entry per area
     * in the same order.
     */
    private var NoGoAreaIndex: Int = 0
    var isAutoCitySelection: Boolean = false


    /**
     * True while the current choice came from the pickup list, an airport or the initial state.
     * onStart restores a saved pickup selection only when it is true. A search result or a
     * current-location request sets it false.
     */
    private var searchLocationOnly = true


    /**
     * Set from setMapCity's moveMap argument, and back to true after each spinner selection and
     * camera idle.
     */
    var moveCamera: Boolean = true

    var map: GoogleMap? = null

    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Zoom used for city jumps, search results and the device location. Marker taps use 15
     * instead.
     */
    public final val DEFAULT_ZOOM = 14F

    /**
     * Address lookup started by the latest camera idle. The delayed block in onCameraIdle cancels
     * it one second after that idle.
     */
    private var mapJob: Job? = null

    /**
     * Request code for the permission asked in onCreate. checkPermission uses 100 instead.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * getDeviceLocation does nothing until this is true. checkPermission and the location-settings
     * success listener set it once permission is held.
     */
    private var locationPermissionAccepted = false

    var pref: SharedPreferences? = null

    /**
     * Both lists are replaced wholesale by getLocations on a background thread. Adapter positions
     * and marker indexes refer to whichever list was current when they were built.
     */
    var locationList = ArrayList<Location>()
    var airportList = ArrayList<Location>()
    var locationRV: RecyclerView? = null
    var locationListAdapter: LocationListAdapter? = null

    @JvmField
    var layoutRentalType: TextView? = null

    /**
     * Area type of the last matched no-go polygon. A value of 1 makes the popup's yes button open
     * the airport tab, and any other value opens the pickup-points tab.
     */
    private var area_type: Int = 0


    /**
     * Parallel lists behind the spinner. Entry i of cityListString is the shown (possibly Arabic)
     * name of cityList[i], so a spinner position indexes cityList directly.
     */
    private var cityListString = ArrayList<String>()
    private var cityList = ArrayList<City>()

    /**
     * City name and ISO country code handed to PlacesAct as extras when the search field is
     * tapped.
     */
    var Cityname = ""
    var CountryCodeName: String = ""

    /**
     * Read by checkLocationLatlong, which takes its feature name, locality and sub-locality to
     * choose the city text.
     */
    var searchedLocation: SearchedLocation = SearchedLocation()


    var iconForMap: ImageView? = null
    var newPopup: RelativeLayout? = null
    /**
     * No-go data from getNoGoAreasList. Polygons and block records gain one entry per area, in
     * step. City names and ids gain one entry per closed city. Nothing shown clears them, so each
     * call of getNoGoAreasList appends more.
     */
    private val listOFLL_NoGoArea: ArrayList<ArrayList<LatLng>> = ArrayList()
    private val listOFCity_NoGoArea: ArrayList<String> = ArrayList()
    private val listOFCity_NoGoAreaID: ArrayList<Int> = ArrayList()
    private val listOFAreaDataBlock: ArrayList<AreaDataBlock> = ArrayList()

    private var is_selected_already = 0

    /**
     * Block type of the last matched polygon. "0" or empty shows the blocking panel; "1" and "3"
     * offer airport self-pickup through the popup; "2" blocks while the area is not flagged
     * selected.
     */
    private var area_block_type: String = "0";

    var yesBtn: TextView? = null
    var noBtn: TextView? = null
    var line1: TextView? = null
    var bottomSheet: View? = null

    /**
     * Controls the pickup list sheet. In delivery mode it is hidden with zero peek height; in
     * self-pickup mode it is expanded and not hideable.
     */
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    var applicationClass: ApplicationClass? = null

    var CountryIdCode = 0
    /**
     * Which sheet tab is active. getLocations re-selects it after each fetch, and
     * itemClickListenerSelfDelivery reads it to decide which list a position belongs to.
     */
    var isAirportSelected: Boolean = false

    /**
     * Adapter tap callback. The position refers to whichever list the current adapter was built
     * from.
     */
    var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, isReservation: Boolean) {
            itemClickListenerSelfDelivery(postion)
        }
    }

    // Handles the place picked (or the request for the current location) in PlacesAct.
    private val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Anything but RESULT_OK is ignored, and a null intent is only logged, so the map
                // and booking stay as they were.
                if (activityResult.data != null) {
                    try {
                        // PlacesAct returns a non-empty CURRENTLOCATION extra when the user asks
                        // for their own position. The map then just moves to the device location,
                        // and the next camera idle fills the address.
                        if (activityResult.data?.getStringExtra("CURRENTLOCATION") != null) {
                            if (activityResult.data?.getStringExtra("CURRENTLOCATION")!!.isNotEmpty()) {
                                searchLocationOnly = false
                                getDeviceLocation()
                                return@registerForActivityResult
                            }
                        }
                        // Clearing checkAddress stops the camera idle after the move below from
                        // replacing the picked place's name with a reverse-geocoded one.
                        searchLocationOnly = false
                        checkAddress = false
                        addressET?.text = activityResult.data?.getStringExtra("LOCATIONVIEW")
                        if (activityResult.data != null) {
                            // The place is read from PlacesAct's static placeFetchData, not from
                            // the intent. Missing coordinates make the !! throw, and the outer
                            // catch only logs it.
                            val placeLat = PlacesAct.placeFetchData?.place?.latLng?.latitude
                            val placeLong = PlacesAct.placeFetchData?.place?.latLng?.longitude
                            val placeLatLng = LatLng(placeLat!!, placeLong!!)
                            // Builds a plain Place carrying only address, name and coordinates,
                            // for the city lookups that follow.
                            val place = Place.builder()
                                .setAddress(PlacesAct.placeFetchData!!.place.address)
                                .setName(PlacesAct.placeFetchData!!.place.name)
                                .setLatLng(placeLatLng)
                                .build()
                            Log.e("placeTitle", place.name!!)
                            try {
                                // Resolves the English city name asynchronously into
                                // LocationAndTimeAC.currentCityName. The steps below do not wait
                                // for it.
                                GenUtil.getCityNameInEnglish(
                                    GenUtil.getCityNameFromGooglePlaceV2(PlacesAct.placeFetchData),
                                    apiService
                                ) { cityName ->
                                    LocationAndTimeAC.currentCityName = cityName
                                }
                                // The place name replaces the LOCATIONVIEW text set above, and the
                                // address watcher copies it into the booking.
                                addressET?.text = place.name
                                val selectedLatLng = place.latLng
                                map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, DEFAULT_ZOOM))
                                // A searched place is always a delivery, so pickup, airport and
                                // self-pickup status are all cleared. The airport test that would
                                // set them again only runs later, through checkLocationLatlong or
                                // the unlock action.
                                locationAC!!.booking.deliveryLocationAddress = addressET?.text.toString()
                                locationAC!!.booking.deliveryLat = place.latLng?.latitude!!
                                locationAC!!.booking.deliveryLong = place.latLng?.longitude!!
                                locationAC!!.booking.selfPickupID = 0
                                locationAC!!.booking.airportID = 0
                                locationAC!!.booking.selfPickupStatus = 0
                                locationAC!!.booking.deliveryLatLong =
                                    "${place.latLng?.latitude},${place.latLng?.longitude!!}"
                                // Runs the no-go check on the picked point, then lets setMapCity
                                // match the place's city to the spinner. The false argument leaves
                                // moveCamera false.
                                showNoGoAreaLayout(selectedLatLng)
                                setMapCity(GenUtil.getCityNameFromGooglePlace(place), false)
                                // Saves the place name under DELIVERY_LOCATION_ADDRESS on the IO
                                // dispatcher.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    pref?.edit()?.putString("DELIVERY_LOCATION_ADDRESS", place.name)?.apply()
                                }
                            } catch (e: Exception) {
                                // A failed lookup leaves the current selection as it is.
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", e.toString())
                    }
                } else {
                    Log.e("placeTitle", "Data Null")
                }
            }
        }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DeliveryLocationFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DeliveryLocationFragment().apply {
                // Stored under the same keys that onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Host activity, set in onCreateView. Most methods force-unwrap it, so they require
     * onCreateView to have run.
     */
    var locationAC: LocationAndTimeAC? = null

    /**
     * Spinner callback. The first call after creation, or after proceedWithSelectedCity, ignores
     * the position's city and uses the booked city from Global; later calls use
     * cityList[position]. Both paths then fetch that city's pickup locations, refresh the mode
     * tabs when LocationAndTimeAC.updateCity is set, notify the host with the RETURN_TIME marker
     * and animate to the city centre.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try{

            if(defaultCoutryStatus){
                defaultCoutryStatus = false
                // A booked city missing from Global.cityList, or one without lat, throws at the
                // !!. The outer catch swallows it, and defaultCoutryStatus has already been
                // cleared.
                val city = Global.cityList.firstOrNull { it.id == Global.userBooking.cityID }
                citySelectedIndex = position
                var latitude = city?.lat!!.toDouble()
                var longitude = city.lng!!.toDouble()
                val markerLatLng = LatLng(latitude, longitude)
                try {
                    locationAC!!.booking.cityID = city.id
                    // getLocations is asynchronous; the tab refresh and camera move below do not
                    // wait for it.
                    getLocations(city.id)
                    if (LocationAndTimeAC.updateCity) {
                        cityWiseDeliveryTab(true)
                    }

                    listener?.let {
                        it.onFragmentInteraction(Uri.parse("RETURN_TIME"))
                    }
                } catch (e: Exception) {
                    Log.e("Ex", e.toString())
                }
                map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng, DEFAULT_ZOOM))
                // Leaves checkAddress true, so the idle after this animation reverse-geocodes the
                // city centre.
                checkAddress = true
                moveCamera = true
                return
            }

            citySelectedIndex = position
            var latitude = cityList[position].lat!!.toDouble()
            var longitude = cityList[position].lng!!.toDouble()
             val markerLatLng = LatLng(latitude, longitude)
            try {
                // cityID is first taken from Global.cityList at the same position and then
                // overwritten from cityList. If Global.cityList is shorter than the spinner, this
                // index throws and the inner catch skips the fetch, but the camera still moves.
                locationAC!!.booking.cityID = Global.cityList[position].id
                getLocations(cityList[position].id)
                locationAC!!.booking.cityID = cityList[position].id
                if (LocationAndTimeAC.updateCity) {
                    cityWiseDeliveryTab(true)
                }

                listener?.let {
                    it.onFragmentInteraction(Uri.parse("RETURN_TIME"))
                }
            } catch (e: Exception) {
                Log.e("Ex", e.toString())
            }
            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng, DEFAULT_ZOOM))
            checkAddress = true
            moveCamera = true
        }catch (e:Exception){
            Log.e("Ex" , e.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    /**
     * Switches between self-pickup and delivery. It reads the group's current checked id rather
     * than the checkedId argument.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val selectedId = group!!.checkedRadioButtonId
        // Self-pickup mode clears and locks the address field, shrinks the map, opens the sheet
        // and draws pins for pickup points, never airports, whatever tab is active.
        if(selectedId == R.id.selfRB){
            lockMapAndSearchField()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.apply {
                // MATCH_PARENT is -1, the same value BottomSheetBehavior uses for
                // PEEK_HEIGHT_AUTO.
                peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
            }
            bottomSheetBehavior?.apply {
                isFitToContents = true
            }
            bottomSheetBehavior?.apply {
                isHideable = false
            }
            selfBookingStatus = true
            markSelfDeliveryLocation(false)
        }else if(selectedId == R.id.deliveredRB){
            // Delivery mode clears all markers and polygons, unflags the last no-go area so its
            // popup can show again, hides the sheet, and clears every pickup id and selection in
            // the booking and both lists.
            map?.clear()
            // NoGoAreaIndex only points at a real entry once no-go areas have loaded.
            if(listOFAreaDataBlock.size >0)
                listOFAreaDataBlock[NoGoAreaIndex].selected = 0
            bottomSheetBehavior?.apply {
                peekHeight = 0
            }
            bottomSheetBehavior?.apply {
                isHideable = true
            }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            unlockMapAndSearchField()
            // The vendor is cleared too, so no pickup vendor stays attached to a delivery.
            locationAC!!.booking.vendorID = 0
            locationAC!!.booking.selfPickupID = 0
            locationAC!!.booking.airportID = 0
            locationAC!!.booking.selfPickupStatus = 0
            // onAttach guarantees the listener is non-null until onDetach.
            listener!!.onFragmentInteraction(Uri.parse("DELIVER_TIME"))
            for (location in locationList) {
                location.isSelected = false
            }
            for (location in airportList) {
                location.isSelected = false
            }
            locationListAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Draws each no-go area as a red polygon. It is called only from onMapReady, so areas that
     * getNoGoAreasList loads later are not drawn, and onCameraMoveStarted's map.clear() removes
     * the drawn ones on the first camera move.
     */
    private fun addPolygonOnMap(map: GoogleMap?) {
       try {
           if(!listOFLL_NoGoArea.isEmpty()) {
               for ((i, NoGoArea) in listOFLL_NoGoArea.withIndex()) {
                   val polygon: Polygon?
                   val rectOptions: PolygonOptions = PolygonOptions()
                       .strokeColor(Color.parseColor("#FF0000"))
                       .fillColor(Color.parseColor("#ffb1b1"))
                       .strokeWidth(2f)
                       .clickable(false)
                   for (latlng in NoGoArea) {
                       rectOptions.add(latlng)
                   }
                   polygon = map?.addPolygon(rectOptions)
                   // The tag holds the area's index in listOFLL_NoGoArea
                   polygon?.tag = i.toString()
               }
           }
       }catch (e:Exception){e.stackTrace}
}

    /**
     * Stores the map, hooks the camera listeners, checks location permission and draws the no-go
     * polygons, then resolves the starting city. When Global.cityList is still empty, it fetches
     * that list synchronously on a background thread first.
     */
    override fun onMapReady(p0: GoogleMap) {
        map = p0
        map?.setOnCameraIdleListener(this)
        val locale = Locale(Constants.languageCode)

        // The pin icon plays a zoom-out animation while the camera moves. onCameraIdle clears it
        // after a second.
        map?.setOnCameraMoveStartedListener {
            iconForMap?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoomout))
        }
        // checkPermission force-unwraps map, so it must stay after the assignment above.
        checkPermission()
        addPolygonOnMap(map)

        if(Global.cityList.size == 0){
            doAsync {
                val apiService = this@DeliveryLocationFragment.apiService
                val cityListCall = apiService?.getCityList()
                val response = if (apiService != null && cityListCall != null)
                    cityListCall.execute() else null
                // A failed response never reaches proceedWithSelectedCity, so the camera keeps its
                // default position. An empty body leaves the list empty; proceedWithSelectedCity
                // then finds no city and does nothing.
                if (response!!.isSuccessful) {
                    val body = response.body()
                    if (body!!.isNotEmpty() ) {
                        Global.cityList = body
                    }
                    proceedWithSelectedCity()
                }
            }
        }else{
            proceedWithSelectedCity()
        }
    }

    /**
     * On the UI thread, picks the booked city, loads its pickup locations, then either moves to
     * the device location (when Global.deliverCity.currentCity is set) or animates to the city's
     * stored centre. Finally it shows the city text and refreshes the mode tabs.
     */
    private fun proceedWithSelectedCity(){
        HandlerUtils.runOnUiThread {

            var selectedCityID = Global.userBooking.cityID
            // A booked city id of 0 is treated as city 1.
            if(selectedCityID ==0)
                selectedCityID = 1

            var selectedCity = Global.cityList.firstOrNull { it.id == selectedCityID }

            // Fall back to the city with id 1 when the booked city is not in the list
            if(selectedCity == null)
                selectedCity = Global.cityList.firstOrNull { it.id == 1 }
            if(selectedCity!= null){
                getLocations(selectedCity.id)
                if(Global.deliverCity.currentCity) {
                    checkAddress = true
                    getDeviceLocation()
                }else
                {
                    // Re-arms the first-selection path in onItemSelected, so the next spinner
                    // callback uses the booked city again.
                    defaultCoutryStatus =true
                    selectedCity?.apply {
                        MyAppData.executeIfNotNullOrEmpty(lat, lng) { _, _ ->
                            val markerLatLng = LatLng(lat!!.toDouble(),
                                lng!!.toDouble()
                            )
                            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng, DEFAULT_ZOOM))
                            // The idle after this animation skips the address lookup.
                            checkAddress = false
                            moveCamera = true
                        }
                    }
                }

                cityWiseText?.apply {
                    visibility = View.VISIBLE
                }
                // cityWiseDeliveryTab reads the city from the activity, so Global.deliverCity is
                // copied there first.
                if(locationAC !=null) {
                    locationAC?.deliverCity = Global.deliverCity
                    cityWiseDeliveryTab(false)
                }
            }
        }
    }

    /**
     * Replaces any open progress dialog with a new one that cannot be cancelled. Every camera idle
     * calls this, and dismissLoading closes it about a second later.
     */
    fun showProgressIndicator()
    {
        try {
            if (dialogDialogIndicator != null) {
                dialogDialogIndicator!!.dismiss()
            }
            dialogDialogIndicator = Dialog(requireContext(), R.style.ThemeTransparent)
            dialogDialogIndicator!!.setContentView(R.layout.dialog_progressbar_view)
            dialogDialogIndicator!!.setCancelable(false)
            dialogDialogIndicator!!.show()
        }catch (e:Exception){e.stackTrace}
    }

    /**
     * Posts the hide to the UI thread, so coroutines and background code can call it.
     */
    fun dismissLoading(){
        HandlerUtils.runOnUiThread {
            hideProgressIndicator()
        }
    }


    /**
     * Skips when no dialog is showing or the activity is finishing or destroyed. activity is
     * force-unwrapped, so the fragment must be attached.
     */
    fun hideProgressIndicator() {
        if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing
            && !activity!!.isFinishing && !activity!!.isDestroyed) {
            dialogDialogIndicator!!.dismiss()
        }
    }


    /**
     * Points the map and spinner at a city. In the monthly-subscription flow it uses the booked
     * return city and return coordinates; otherwise it uses Global.deliverCity's centre. index
     * counts loop steps, so it relies on cityList being in spinner order.
     */
    fun updateReturnCity() {
        var index = 0
        for (city in cityList) {
            if (MainActivity.fromMonthlySubscriptionAC) {
                if (city.id == Global.userBooking.returnCityID) {
                    getLocations(Global.userBooking.returnCityID!!)
                    map?.apply {
                        moveCamera(CameraUpdateFactory.newLatLng(LatLng(Global.userBooking.returnLat!!, Global.userBooking.returnLong!!)))
                    }
                    map?.apply {
                        animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                    }
                    rentingSPdelivery?.apply {
                        setSelection(index)
                    }
                    try {
                        locationAC?.apply {
                            // Stores GenUtil.clone(city) as the activity's return city and mirrors
                            // it into Global.returnCity.
                            returnCity = GenUtil.clone(city)
                        }

                        Global.returnCity = locationAC?.returnCity
                    } catch (e: Exception) {
                        Log.e("Ex", e.toString())
                    }
                    break
                }
            } else {
                if (city.id == Global.deliverCity.id) {
                    // A city without coordinates still updates the name, country code and spinner;
                    // only the camera stays where it is.
                    if (!city.lat.isNullOrEmpty()) {
                        var latitude = city?.lat!!.toDouble()
                        var longitude = city.lng!!.toDouble()
                        val markerLatLng = LatLng(latitude, longitude)
                        map?.apply {
                            moveCamera(CameraUpdateFactory.newLatLng(markerLatLng))
                        }
                        map?.apply {
                            animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                        }

                    }
                    Cityname =Global.deliverCity.name
                    CountryIdCode = Global.deliverCity.countryID!!
                    CountryCodeName = CheckCountryCode(CountryIdCode)
                    rentingSPdelivery?.apply {
                        setSelection(index)
                    }
                    break
                }
            }
            index++
        }
    }

    // Maps a country id to its ISO code; unknown ids fall back to "AE"
    private fun CheckCountryCode(i: Int) : String
    {
        // Example: id 6 gives "BH", and id 3 gives "AE". Mapped ids also assign CountryCodeName
        // here, and callers assign the result again, so both values agree.
        return when (i) {
            2 -> {
                CountryCodeName ="SA"
                "SA"
            }
            1 -> {
                CountryCodeName ="AE"
                "AE"
            }
            6 -> {
                CountryCodeName ="BH"
                "BH"
            }
            7 -> {
                CountryCodeName ="QA"
                "QA"
            }
            8 -> {
                CountryCodeName ="KW"
                "KW"
            }
            else -> {
                "AE"
            }
        }
    }

    /**
     * Removes every marker and polygon as soon as the camera starts moving, including no-go areas
     * and self-pickup pins.
     */
    override fun onCameraMoveStarted(p0: Int) {
        map?.clear()
    }

    /**
     * Runs after every camera stop, whether user or programmatic. It records the centre, shows the
     * progress dialog and runs the no-go and locality checks that toggle the FAB. In delivery mode
     * it also starts an address lookup unless checkAddress was cleared for this move. A coroutine
     * one second later hides the dialog, cancels the lookup and stops the pin animation.
     */
    override fun onCameraIdle() {
        map?.let { map ->

            val currentCameraPosition = map.cameraPosition.target

            latitude = currentCameraPosition?.latitude
            longitude = currentCameraPosition?.longitude
            HandlerUtils.runOnUiThread {
                showProgressIndicator()
            }


            // Both checks geocode on the calling thread. isValidLocation's return value is not
            // used; only its FAB toggling matters here.
            showNoGoAreaLayout(currentCameraPosition)

            isValidLocation(currentCameraPosition.latitude, currentCameraPosition.longitude)

            // Lookups only run when the delivery button is checked, so self-pickup moves never
            // overwrite the chosen pickup address.
            deliveredRB?.let { radioButton ->
                if (checkAddress && radioButton.isChecked) {
                    // The lookup runs on the IO dispatcher and is kept in mapJob, so the delayed
                    // block below can cancel it.
                    mapJob = lifecycleScope.launch(Dispatchers.IO) {

                        try {

                            CameraIdleAddressLookup(
                                currentCameraPosition,
                                radioButton,
                                this@DeliveryLocationFragment
                            ).execute()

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

                // Cancels whichever lookup is the latest by now, which may belong to a later idle.
                mapJob?.cancel()
                iconForMap?.clearAnimation()
            }
            // Both flags go back to true, so the next user drag is looked up again.
            moveCamera = true
            checkAddress = true
        }
    }


    /**
     * Commits the last camera centre as the delivery point. It updates the address text on the
     * main thread, writes the coordinates and clears pickup and airport ids, and checks airport
     * polygons. Then it derives a city name from searchedLocation and resolves it in English for
     * CityNameSearchHandler.
     */
    fun checkLocationLatlong() {
        try {
            lifecycleScope.launch {
                locationAC?.let { locationAC ->


                    val deliverlongitude = locationAC.booking

                    withContext(Dispatchers.Main) {
                        updateDeliveryAddress(
                            deliverlongitude,
                            this@DeliveryLocationFragment
                        )
                    }
                    // With no camera idle yet, both coordinates become 0.0.
                    deliverlongitude.deliveryLat = latitude ?: 0.0
                    deliverlongitude.deliveryLong = longitude ?: 0.0
                    deliverlongitude.deliveryLatLong =
                        "${deliverlongitude.deliveryLat},${deliverlongitude.deliveryLong}"
                    deliverlongitude.selfPickupID = 0
                    deliverlongitude.airportID = 0
                    locationAC!!.booking.deliveryLat = deliverlongitude.deliveryLat
                    locationAC!!.booking.deliveryLong =
                        deliverlongitude.deliveryLong
                    locationAC!!.booking.deliveryLatLong =
                        "${deliverlongitude.deliveryLat},${deliverlongitude.deliveryLong}"
                }

                // Null until the first camera idle, in which case the airport check is skipped.
                val placeSelected = latitude?.let { lat ->
                    longitude?.let { lng -> LatLng(lat, lng) }
                }

                //setting booking object if it is airport
                placeSelected?.let { selectedPlace ->
                    setAirPortBooking(selectedPlace)
                }

                //getting values from searchedLocation
                val searchedLocation = this@DeliveryLocationFragment.searchedLocation

                var centre = ""
                try {

                    // Feature names containing "Al Ruways" take the sub-locality; all others take
                    // the locality. Booked city id 11 always forces "Al Ain", whatever the
                    // geocoder said.
                    if (searchedLocation!!.getmFeatureName()
                            .contains("Al Ruways", ignoreCase = true)) {

                        searchedLocation.getmSubLocality()?.let { centre = it }
                    } else searchedLocation.getmLocality()
                        ?.let { centre = it }

                    val locationAC = this@DeliveryLocationFragment.locationAC
                    if (locationAC?.booking?.cityID == 11) {
                        centre = "Al Ain"
                    }


                    // The false argument leaves moveCamera false for this city match.
                    setMapCity(centre, false)


                } catch (e: NullPointerException) {
                    // A null searchedLocation name leaves centre empty, and the English lookup
                    // below still runs with it.
                    e.printStackTrace()
                }


                GenUtil.getCityNameInEnglish(
                    centre,
                    apiService,
                    CityNameSearchHandler(this@DeliveryLocationFragment)
                )


            }
        } catch (e: Exception) {
            e.stackTrace

        }
    }


    /**
     * Returns true when the name contains, case-insensitively, the name of any city listed in the
     * selected car's cityIDs, or any fixed name below. Otherwise it shows the unavailable alert
     * and returns false. Example: cityIDs "3,5", where city 5 is named "Dubai", lets "Dubai
     * Marina" pass.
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
                        // The check is a substring test, so "Kuwait City" matches "Kuwait".
                        cityNameInEnglish.contains(
                            it,
                            ignoreCase = true
                        )
                    } -> true

            else -> {

                carNotAvailable()
                false
            }
        }
    }


    /**
     * Prepares self-pickup mode. It empties the address in the field and the booking, disables the
     * search layout and gives the map weight 0.5 so the bottom sheet fits. Map scrolling stays on.
     */
    private fun lockMapAndSearchField() {
        addressET?.text = ""
        locationAC?.booking?.deliveryLocationAddress = ""
        searchLayout.isEnabled = false
        map?.uiSettings?.isScrollGesturesEnabled = true
        // The my-location dot is turned off while its button stays enabled.
        if (Permission.checkCurrentLocationPermission(context)) {
            map?.isMyLocationEnabled = false
            map?.uiSettings?.isMyLocationButtonEnabled = true
        }
        val params: ViewGroup.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, .5f)
        mapLayout?.layoutParams = params
    }

    /**
     * Reverses lockMapAndSearchField for delivery mode. It re-enables search and the my-location
     * layer, restores map weight 1.6, and at once re-derives the address and airport status for
     * the current camera centre.
     */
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
        map?.let { map ->
            map.cameraPosition?.let {
                it.target?.let { latLng ->
                    showNoGoAreaLayout(latLng)
                    // The geocode and booking update run on IO inside
                    // DeliveryLocationUnlockAction, which switches to Main only for the text
                    // field.
                    lifecycleScope.launch(Dispatchers.IO) {
                        DeliveryLocationUnlockAction(latLng, this@DeliveryLocationFragment).run()
                    }
                }
            }
        }
        val params: ViewGroup.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.6f)
        mapLayout?.layoutParams = params
    }

    /**
     * Chooses the city for a point from one encoded boundary polygon. A point inside gives "Al
     * Ain" and a point outside gives the passed locality; either one goes to setMapCity. A null
     * point changes nothing, and geocoder or decode failures are caught and logged.
     */
    fun CheckCitiesBoundries(
        encodedPath: String?,
        latLng: LatLng?,
        locality: String,
    ) {
        try {

            val setJLatLong = ArrayList<ArrayList<LatLng>>()

            with(setJLatLong) {
                add(ArrayList(PolyUtil.decode(encodedPath)))
            }

            when {
                // setJLatLong always holds exactly one decoded path here, so this condition only
                // tests latLng.
                setJLatLong.isNotEmpty() && latLng != null -> {
                    with(requireActivity() as LocationAndTimeAC) {
                        fabBtnVisible()
                    }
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

                            // The false argument makes PolyUtil treat edges as rhumb lines rather
                            // than great circles.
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




    /**
     * Finds the loaded no-go polygons containing a point and shows the matching UI. Every
     * containing polygon updates NoGoAreaIndex and both type fields, so with overlaps the last
     * match wins. Apart from "0" and empty, the block types only react while the booking is not
     * self-pickup.
     */
    private fun showNoGoAreaLayout(latLng: LatLng?) {
        try {
            // Does nothing until some no-go data has loaded. The FAB is shown first, and only a
            // blocking branch below hides it again.
            if ((listOFLL_NoGoArea.isNotEmpty() || listOFCity_NoGoArea.isNotEmpty()) && latLng != null) {
                (requireActivity() as LocationAndTimeAC).fabBtnVisible()
                val geocoder: Geocoder = if (Constants.languageCode.equals("ar")) {
                    Geocoder(requireContext(), Locale("ar"))
                } else {
                    Geocoder(requireContext(), Locale.ENGLISH)
                }

                val task = Tasks.call(Executors.newSingleThreadExecutor()) {
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                }

                // If this reverse lookup throws or returns null, the method ends before any
                // polygon is tested, through the catches at the end.
                val addresses =
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)!!
                (requireActivity() as LocationAndTimeAC).fabBtnVisible()

                if (listOFLL_NoGoArea.isNotEmpty()) {
                    // Example: with three polygons where the point lies in 0 and 2, the loop ends
                    // with NoGoAreaIndex 2.
                    for (i in 0..listOFLL_NoGoArea.size - 1) {
                        if (GenUtil.isPointInPolygon(latLng, listOFLL_NoGoArea[i])) {
                            NoGoAreaIndex = i
                            println("Lists are equal.")
                            // listOFAreaDataBlock must be at least as long as listOFLL_NoGoArea;
                            // getNoGoAreasList adds to both for each area.
                            area_block_type = listOFAreaDataBlock[NoGoAreaIndex].area_block_type
                            area_type = listOFAreaDataBlock[NoGoAreaIndex].area_type.toInt()
                            if (area_block_type.equals("1") && listOFAreaDataBlock[NoGoAreaIndex].selected == 0) {
                                listOFAreaDataBlock[NoGoAreaIndex].selected = 0
                            } else if (area_block_type.equals("2") && listOFAreaDataBlock[NoGoAreaIndex].selected == 0) {
                                listOFAreaDataBlock[NoGoAreaIndex].selected = 0
                            } else if (area_block_type.equals("3") && listOFAreaDataBlock[NoGoAreaIndex].selected == 0) {
                                listOFAreaDataBlock[NoGoAreaIndex].selected = 0
                            }
                            // An empty block type falls through to the last branch, which blocks
                            // the same way as type "0".
                            if (area_block_type?.isNotEmpty() == true) {
                                if (area_block_type.equals("0")) {
                                    if (noGoAreaLayouts!!.visibility != View.VISIBLE) {
                                        noGoAreaLayouts?.visibility =
                                            View.VISIBLE
                                        (requireActivity() as LocationAndTimeAC).fabBtnInvisible()
                                    }

                                } else if (area_block_type.equals("1") && is_selected_already == 0 && locationAC!!.booking.selfPickupStatus == 0) {
                                    // Opens the airport popup only if it is not already visible,
                                    // and flags the area selected. noBtn and the delivery switch
                                    // unflag it again.
                                    if (newPopup!!.visibility != View.VISIBLE) {
                                        listOFAreaDataBlock[NoGoAreaIndex].selected = 1
                                        newPopup?.visibility =
                                            View.VISIBLE
                                        line1!!.text =
                                            "Delivery is not available in this area. Would you like to self-pickup at an airport instead?"
                                        (requireActivity() as LocationAndTimeAC).fabBtnVisible()
                                    }
                                } else if (area_block_type.equals("2") && listOFAreaDataBlock[NoGoAreaIndex].selected == 0 && locationAC!!.booking.selfPickupStatus == 0) {
                                    // Type "2" hides the FAB even when the blocking panel was
                                    // already visible.
                                    if (noGoAreaLayouts!!.visibility != View.VISIBLE) {
                                        noGoAreaLayouts?.visibility =
                                            View.VISIBLE
                                    }
                                    (requireActivity() as LocationAndTimeAC).fabBtnInvisible()
                                } else if (area_block_type.equals("3") && listOFAreaDataBlock[NoGoAreaIndex].selected == 0 && locationAC!!.booking.selfPickupStatus == 0) {
                                    if (newPopup!!.visibility != View.VISIBLE) {
                                        listOFAreaDataBlock[NoGoAreaIndex].selected = 1
                                        newPopup?.visibility =
                                            View.VISIBLE
                                        line1!!.text =
                                            "Delivery is not available in this area. Would you like to self-pickup at an airport instead?"
                                        (requireActivity() as LocationAndTimeAC).fabBtnVisible()
                                    }
                                }
                                // After any block-type branch, is_selected_already ends at 0; when
                                // it was 1, the FAB is shown again.
                                if (is_selected_already == 1) {
                                    (requireActivity() as LocationAndTimeAC).fabBtnVisible()
                                    is_selected_already = 0
                                }
                            } else if (noGoAreaLayouts!!.visibility != View.VISIBLE) {
                                noGoAreaLayouts?.visibility =
                                    View.VISIBLE
                                (requireActivity() as LocationAndTimeAC).fabBtnInvisible()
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

    /**
     * Returns false, and shows the blocking panel, when the booked city id is in the closed-city
     * list. It returns true otherwise, including before that list has loaded. Example: ids [4, 9]
     * with cityID 9 gives false.
     */
    fun isCityOpen(): Boolean {
        var is_noGoCity = true
        listOFCity_NoGoAreaID.forEach {
            if (it == locationAC?.booking?.cityID) {
                if (noGoAreaLayouts!!.visibility != View.VISIBLE) {
                    noGoAreaLayouts?.visibility = View.VISIBLE
                }
                is_noGoCity = false
            }
        }
        return is_noGoCity
    }

    override fun onPause() {
        super.onPause()
        shimmerview?.stopShimmer()
    }

    /**enable Location settings request*/
    fun enableLocationSettings() {
        // Asks whether the device settings meet a high-accuracy request (10 s interval, 5 s
        // fastest). On success it turns on the my-location layer if permission is held. A
        // resolvable failure opens the system dialog with request code 121; any other failure is
        // ignored.
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(context as Activity)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener(OnSuccessListener<LocationSettingsResponse?> { locationSettingsResponse: LocationSettingsResponse? ->
            if (Permission.checkCurrentLocationPermission(context)) {
                locationPermissionAccepted = true
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = true
            }
        })
        task.addOnFailureListener(OnFailureListener { e: Exception ->
            if (e is ResolvableApiException) {
                try {
                    (e as ResolvableApiException).startResolutionForResult(
                        context as Activity,
                        121
                    )
                } catch (ex: IntentSender.SendIntentException) {
                }
            }
        }
        )
    }


    /**
     * If location is enabled, requests the location permission when missing or
     * shows the my-location layer; otherwise asks to enable location settings.
     */
    private fun checkPermission() {
        val isLocationEnable = canGetLocation(requireContext())
        if (isLocationEnable) {
            if (!Permission.checkCurrentLocationPermission(context)) {
                ActivityCompat.requestPermissions(
                    activity as LocationAndTimeAC,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    100
                )
            } else {
                // if we have permission and location service is enabled
                locationPermissionAccepted = true
                // map is force-unwrapped. checkPermission is only called from onMapReady, after
                // the map has been stored.
                map!!.isMyLocationEnabled = true
                map!!.uiSettings.isMyLocationButtonEnabled = true

            }
        } else {

            enableLocationSettings()
        }
    }

    /**
     * Reads the arguments, gets the fused location client, API service and preferences, and asks
     * for fine location up front if it is not granted yet. Requires the host to be
     * LocationAndTimeAC and the application to be ApplicationClass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity as LocationAndTimeAC)
        applicationClass = requireContext().applicationContext as ApplicationClass
        apiService = applicationClass!!.apiInterface
        pref = applicationClass!!.pref
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Shows the mode choice from the host city's rental type 1, using its delivery and
     * delivery_selfPickup flags. Both 0, or both non-zero, show the radio group and mark both
     * modes available. Only delivery 0 switches to self-pickup, or shows the unavailable alert on
     * an isFirst call with delivery checked. Only delivery_selfPickup 0 marks self-pickup
     * unavailable and prompts for a delivery location.
     */
    private fun cityWiseDeliveryTab(isFirst: Boolean) {
        try {
            locationtypeRG!!.visibility = View.GONE
            cityWiseText?.visibility = View.VISIBLE
            // A null deliverCity or rentalTypes throws here, and the catch leaves the radio group
            // hidden with only the city text showing.
            if (locationAC?.deliverCity?.rentalTypes?.size!! > 0) {
                // get(0) throws the same way when no rental type has id 1.
                val rentaltype =
                    locationAC?.deliverCity?.rentalTypes?.filter { it.rental_type_id == 1 }?.get(0)

                // Publishes the card validation settings of that rental type to Global.
                Global.validate_localcard_type =
                    rentaltype?.validate_localcard_type

                Global.validate_paymentcard_type =
                    rentaltype?.validate_paymentcard_type

                if (rentaltype != null && rentaltype.delivery == 0 && rentaltype.delivery_selfPickup == 0) {
                    locationtypeRG!!.visibility = View.VISIBLE
                    cityWiseText?.visibility = View.GONE

                    LocationAndTimeAC.bothAvailable = true
                    LocationAndTimeAC.selfPickUpAvailable = true

                } else if (rentaltype != null && rentaltype.delivery == 0) {
                    // isFirst is true from spinner changes and setCity, and false from
                    // proceedWithSelectedCity.
                    if (deliveredRB!!.isChecked && isFirst) {
                        carNotAvailable()
                    } else {
                        cityWiseText?.text =
                            getString(R.string.PleaseSelectSelfPickupLocation)
                        selfRB!!.isChecked = true
                        LocationAndTimeAC.selfPickUpAvailable = true
                    }
                } else if (rentaltype != null && rentaltype.delivery_selfPickup == 0) {
                    LocationAndTimeAC.selfPickUpAvailable = false
                    cityWiseText?.text =
                        getString(R.string.PleaseSelectDeliveryLocation)
                } else {
                    locationtypeRG!!.visibility = View.VISIBLE
                    cityWiseText?.visibility = View.GONE

                    LocationAndTimeAC.bothAvailable = true
                    LocationAndTimeAC.selfPickUpAvailable = true

                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }

    }

    /**
     * On a background thread, fetches the no-go data and fills the shared lists. Each area of an
     * enabled entry adds a polygon and a block record. Each disabled entry with isDelivery 1 or 3
     * adds its city name, if present, and its id.
     */
    private fun getNoGoAreasList() {

        doAsync {

            // Requires apiService to be set, since call is force-unwrapped.
            val call = apiService?.getNoGoAreasList(0)
            val response = call!!.execute()
            if (response.isSuccessful) {
                val baseResponse1 = response.body()
                val data = baseResponse1?.data
                for (Data in data!!) {
                    if (Data.isEnabled == 1) {
                        val areaData = Data.areaData
                        for (AreaData in areaData) {
                            var LLNoGoArea = GenUtil.getListOfLatLong(AreaData.coordinates)
                            listOFLL_NoGoArea.add(LLNoGoArea)
                            // An entry missing a type still gets a block record (empty polygon, ""
                            // types), so block indexes stay aligned with the polygon list.
                            if (AreaData.area_type != null && AreaData.area_block_type != null) {
                                listOFAreaDataBlock.add(
                                    AreaDataBlock(
                                        LLNoGoArea,
                                        AreaData.area_block_type,
                                        AreaData.area_type
                                    )
                                )
                            } else {
                                listOFAreaDataBlock.add(
                                    AreaDataBlock(
                                        ArrayList<LatLng>(),
                                        AreaData.area_block_type ?: "",
                                        AreaData.area_type ?: ""
                                    )
                                )
                            }
                        }
                    }
                    if (Data.isEnabled == 0 && Data.isDelivery == 1) {
                        if (Data.cityName != null) {
                            listOFCity_NoGoArea.add(Data.cityName!!)
                        }
                        // The id is added even when the name is null, so the name and id lists can
                        // differ in length.
                        listOFCity_NoGoAreaID.add(Data.cid)

                    } else if (Data.isEnabled == 0 && Data.isDelivery == 3) {
                        if (Data.cityName != null) {
                            listOFCity_NoGoArea.add(Data.cityName!!)
                        }
                        listOFCity_NoGoAreaID.add(Data.cid)

                    }
                }

            } else {
                Log.e("deliveryLocationList", response.errorBody()!!.string())
            }
        }

    }


    /**
     * Binds the views, reuses or creates the map fragment, loads no-go areas when the country is
     * listed, and wires the click handlers. It builds the city spinner from Global.deliverCity's
     * country and seeds the activity's booking with the booked city and car. The bottom sheet
     * starts hidden.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val totalVeiw =
            inflater.inflate(R.layout.fragment_delivery_location, container, false)
        // Requires the host to be LocationAndTimeAC.
        locationAC = activity as LocationAndTimeAC

        iconForMap = totalVeiw.findViewById(R.id.iconForMap)
        iconForMap = totalVeiw.findViewById(R.id.iconForMap)
        cityWiseText = totalVeiw.findViewById(R.id.cityWiseText)
        line1 = totalVeiw.findViewById(R.id.line1)
        addressET = totalVeiw.findViewById(R.id.addressET)
        rentingSPdelivery = totalVeiw.findViewById(R.id.rentingSPdelivery)
        deliveredRB = totalVeiw.findViewById(R.id.deliveredRB)
        mapLayout = totalVeiw.findViewById(R.id.mapLayout)
        noGoAreaLayouts = totalVeiw.findViewById(R.id.noGoAreaLayouts)
        newPopup = totalVeiw.findViewById(R.id.newPopup)
        locationtypeRG = totalVeiw.findViewById(R.id.locationtypeRG)
        selfRB = totalVeiw.findViewById(R.id.selfRB)
        chnageLocation = totalVeiw.findViewById(R.id.chnageLocation)
        contactUs = totalVeiw.findViewById(R.id.contactUs)
        noBtn = totalVeiw.findViewById(R.id.noBtn)
        yesBtn = totalVeiw.findViewById(R.id.yesBtn)
        notFoundTV = totalVeiw.findViewById(R.id.notFoundTV)
        searchLayout = totalVeiw.findViewById(R.id.searchLayout)

        // The map fragment is looked up in the activity's fragment manager, so an existing one is
        // reused. getMapAsync later calls onMapReady.
        var featuredMapsView1: SupportMapFragment? =
            requireActivity().supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        if (featuredMapsView1 == null) {
            featuredMapsView1 = SupportMapFragment.newInstance()
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.mapView, featuredMapsView1)
                .commit()
        }
        bookingMapIV = featuredMapsView1
        bookingMapIV.getMapAsync(this)

        // No-go areas are fetched only when MainActivity's country code appears in the
        // comma-separated blockedAreasCountryCodes setting. Example: "AE,SA" with "SA" fetches
        // once.
        if (!(Global.appSettings.blockedAreasCountryCodes.isNullOrEmpty()) && !(Global.appSettings.blockedAreasCountryCodes.isNullOrEmpty()) && MainActivity.countryCodeForBlockCity.isNotEmpty()) {
            val cuntryCodeList = (Global.appSettings.blockedAreasCountryCodes)!!.split(",")
            for (i in cuntryCodeList) {
                if (i == MainActivity.countryCodeForBlockCity) {
                    getNoGoAreasList()
                }
            }
        }

        // Only hides the panel; the FAB stays as the last no-go branch left it.
        chnageLocation!!.setOnClickListener {
            noGoAreaLayouts?.visibility = View.GONE
        }
        // Dials the app-wide support number, replaced by the number of any contact whose city
        // matches the saved RENTING_IN city; the last match wins.
        contactUs!!.setOnClickListener {
            var contactNumber = Global.appSettings.phoneNumber!!.trim()
            val idOfCity = pref!!.getInt("RENTING_IN", 0)
            // Requires the saved city id to exist in Global.cityList, or [0] throws.
            val city = Global.cityList.filter { it.id == idOfCity }[0]
            for (contact in Global.contactList) {
                if (contact.city == city.name) {
                    contactNumber = contact.phoneNumber!!.trim()
                }

            }
            noGoAreaLayouts?.visibility = View.GONE

            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactNumber")))
        }

        // Every change, including programmatic ones, is mirrored trimmed into the booking's
        // delivery address.
        addressET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                locationAC!!.booking.deliveryLocationAddress = s.toString().trim()
            }
        })


        val bottom_sheet: LinearLayout = totalVeiw.findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        airportBtn = bottom_sheet.findViewById(R.id.airportBtn)
        locationsBtn = bottom_sheet.findViewById(R.id.locationsBtn)
        locationsRV = bottom_sheet.findViewById(R.id.locationsRV)

        // The sheet starts collapsed at zero height, and hideBottomSheetOnAndroid12 below then
        // hides it fully.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED;
        bottomSheetBehavior?.peekHeight = 0;
        bottomSheetBehavior?.isHideable = false;

        locationtypeRG!!.setOnCheckedChangeListener(this)

        shimmerview = totalVeiw.findViewById(R.id.shimmer_view_container)
        locationRV = totalVeiw.findViewById(R.id.locationsRV)
        locationRV?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        locationRV?.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))

        searchLayout = totalVeiw.findViewById<View>(R.id.searchLayout) as LinearLayout
        // The Places API key comes from the manifest metadata entry keyValue.
        val ai: ApplicationInfo = requireActivity().applicationContext.packageManager
            .getApplicationInfo(
                requireActivity().applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
        val value = ai.metaData["keyValue"]
        val apiKey = value.toString()
        // Setup Places Client
        Places.initialize(requireContext(), apiKey)
        Places.createClient(requireContext())

        // Passes the current city name and country code to the search screen. Its result arrives
        // in the result launcher above.
        searchLayout.setOnClickListener {
            val intent = Intent(requireActivity(), PlacesAct::class.java)
            intent.putExtra("Location",Cityname)
            intent.putExtra("COUNTRYCODE",CountryCodeName)
            result.launch(intent)
        }
        // Only cities of the country containing Global.deliverCity are listed. In Arabic, each
        // Arabic name is used when present, otherwise the plain name.
        val cityListwithCountry = Global.countryListWithCities.filter { country ->
            country.cities.any { city ->
                city.id == Global.deliverCity.id
            }
        }
        if (cityListwithCountry.isNotEmpty()) {

            cityList.addAll(cityListwithCountry[0].cities)
            for (i in cityListwithCountry[0].cities) {
                Log.d(GenUtil.TAG, "onCreateView: ${cityListwithCountry[0].cities}")
                if (Constants.languageCode == "ar"){
                    if (!i.name_ar.isNullOrEmpty()){
                        cityListString.add(i.name_ar)
                    }
                    else{
                        cityListString.add(i.name)
                    }
                }
                else{
                    cityListString.add(i.name)
                }
                isLoopCompleted = true
            }

        }

        // Builds the spinner adapter in a posted block once the names are ready. With no matching
        // country, the spinner gets no adapter.
        Handler(Looper.getMainLooper()).post {
            if (isLoopCompleted) {
                val Citylist = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.item_spinner,
                    cityListString
                )
                rentingSPdelivery?.adapter = Citylist
                rentingSPdelivery?.onItemSelectedListener = this
                rentingSPdelivery?.invalidate()
                if (selfBookingStatus) {
                    updateReturnCity()
                }
            }
        }
        // Seeds the booking with the booked city and car before any selection is made.
        locationAC!!.booking.cityID = Global.userBooking.cityID
        locationAC!!.booking.carSelected = Global.userBooking.carSelected

        // Each tab button rebuilds the list adapter through selectButton.
        airportBtn?.setOnClickListener { selectButton(true) }
        locationsBtn?.setOnClickListener { selectButton(false) }
        shimmerview?.startShimmer()
        shimmerview?.visibility = View.VISIBLE
        hideBottomSheetOnAndroid12()

        // Declining unflags the area so its popup can show again, and hides the FAB.
        noBtn?.setOnClickListener {
            newPopup?.visibility = View.GONE
            if (listOFAreaDataBlock.size > 0) {
                listOFAreaDataBlock[NoGoAreaIndex].selected = 0
            }
            var act = requireActivity() as LocationAndTimeAC
            act.fabBtnInvisible()

        }
        // Accepting switches to self-pickup. Checking selfRB already runs onCheckedChanged's
        // self-pickup branch, and the sheet setup here repeats it.
        yesBtn?.setOnClickListener {
            newPopup?.visibility = View.GONE
            var act = requireActivity() as LocationAndTimeAC
            act.fabBtnVisible()
            selfRB!!.isChecked = true
            deliveredRB?.isChecked = false
            lockMapAndSearchField()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED;
            bottomSheetBehavior?.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomSheetBehavior?.isFitToContents = true
            bottomSheetBehavior?.isHideable = false;
            selfBookingStatus = true

            // Area type 1 opens the airport tab; any other type opens the pickup-points tab.
            if (area_type == 1) {
                selectButton(true)
            } else {
                selectButton(false)
            }
        }
        return totalVeiw
    }


    /**
     * Builds a two-step spotlight tour: first the address field, then the pickup list. Closing the
     * first step checks selfRB; closing the second checks deliveredRB only if self-pickup is
     * unavailable.
     */
    private fun tapToSelectIntro(root: View) {
        val tapTarget3 = SimpleTarget.Builder(requireContext())
            .setTarget(addressET!!)
            .setTitle("Select Location")
            .setHighlightRadius(5f)
            .setDescription("Click to select delivery location.")
            .setListener(object : Target.OnStateChangedListener {
                override fun onClosed() {
                    selfRB!!.isChecked = true
                }

            }).build()


        val tapTarget1 = SimpleTarget.Builder(requireContext())
            .setTarget(locationsRV!!)
            .setTitle("Select Location")
            .setHighlightRadius(5f)
            .setDescription("Click to select self-pickup location.")
            .setListener(object : Target.OnStateChangedListener {
                override fun onClosed() {
                    if (!LocationAndTimeAC.selfPickUpAvailable) {
                        deliveredRB?.isChecked = true
                    }


                }

            }).build()

        TargetInstructions.with(requireActivity()).setTargets(
            arrayListOf(tapTarget3, tapTarget1)
        ).start()

    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * Throws unless the host implements OnFragmentInteractionListener, so listener is non-null
     * from onAttach until onDetach.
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
     * Tests each airport polygon in list order and stops at the first that contains the point,
     * applying that airport; each one tested before it resets the booking's airport, self-pickup
     * status and vendor to 0.
     */
    suspend fun setAirPortBooking(placeSelected: LatLng) {
        // Example: with airports A, B and C and the point inside B, the miss on A resets the
        // booking fields, then B is applied and the loop stops. updateDateAndTimeDeliver is raised
        // whenever a set airport id is being cleared.
        val airport_list = Global.deliverCity.aiport_location;
        if (airport_list.size > 0) {
            for (airport_step in airport_list) {
                withContext(Dispatchers.Main) {
                }
                val airport_polygon =
                    GenUtil.getLocationArrayFromString(airport_step.coordinates);
                if (GenUtil.isAirport(placeSelected, airport_polygon)) {
                    setAirportData(airport_step.airport_id)
                    return
                } else {
                    if (locationAC!!.booking.airportID > 0) {
                        locationAC!!.updateDateAndTimeDeliver = true
                    }
                    locationAC!!.booking.airportID = 0
                    locationAC!!.booking.selfPickupStatus = 0
                    locationAC!!.booking.vendorID = 0
                }
            }
        }
    }

    /**
     * Applies an airport only while no airport is set. After setAirPortBooking's resets, a point
     * still inside the already-booked first airport keeps it unchanged. Sets self-pickup status 1,
     * the vendor and the pickup location.
     */
    private fun setAirportData(airportID: Int) {
        try {
            if (locationAC!!.booking.airportID == 0) {

                // An id missing from airportList makes first throw, and the empty catch leaves the
                // booking unchanged.
                val selectedAirport = airportList.first { it.ID == airportID }
                locationAC!!.booking.airportID = airportID
                locationAC!!.booking.selfPickupID = 0
                locationAC!!.booking.vendorID = selectedAirport
                    .vendor_id
                locationAC!!.booking.selfPickupStatus = 1
                locationAC!!.booking.selfPickupLocation = selectedAirport
                locationAC!!.updateDateAndTimeDeliver = true
                searchLocationOnly = true
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * Shows an alert naming the selected car. Its runnable returns Global.userBooking as the
     * Location extra with RESULT_OK and finishes the activity. Nothing is shown when the fragment
     * is detached.
     */
    fun carNotAvailable() {
        val runnable = Runnable {
            val returnIntent = Intent()

            activity?.setResult(Activity.RESULT_OK, returnIntent.putExtra("Location", Global.userBooking));
            activity?.finish();
        }

        if (activity != null) {
            Global.showBasicAlert(
                requireContext(),
                R.drawable.info,
                "Info",
                Global.userBooking.carSelected.carTitle + " is not available in this location",
                false,
                runnable
            )
        }


    }

    /**
     * Moves the booking to a new city. If the car's cityIDs does not list the city it shows the
     * unavailable alert, yet still loads that city's pickup locations, resolves the City object
     * from Global.countryListWithCities, publishes it as Global.deliverCity and the booked city
     * id, and refreshes the mode tabs.
     */
    internal fun setCity(city: City) {

        val runnable = Runnable {
            val bundle = Bundle()
            val message = "delivery_location"
            bundle.putString("DELIVERY_LOCATION", message)
            val returnIntent = Intent()

            activity?.setResult(Activity.RESULT_OK, returnIntent.putExtra("Location", Global.userBooking));
            activity?.finish();
        }
        try {
            val method3 =
                Global.userBooking?.carSelected?.cityIDs?.split(",")
            // Example: cityIDs "2,7" with city id 7 gives "7"; id 3 gives null and triggers the
            // alert.
            val carsCountryFilter =
                method3?.firstOrNull { it.toInt() == city.id }
            if (carsCountryFilter.isNullOrEmpty()) {
                Global.showBasicAlert(
                    requireContext(),
                    R.drawable.info,
                    "Info",
                    Global.userBooking.carSelected.carTitle + " is not available in this location",
                    false,
                    runnable
                )
            }

            locationAC?.booking?.cityID = city.id
            shimmerview?.startShimmer()
            getLocations(city.id);
            locationAC?.let {
                val countryFilter =
                    Global.countryListWithCities?.first { it.id == city.countryID.toLong() }
                val cityFilter =
                    countryFilter?.cities?.first { it.id == city.id }
                it.deliverCity = cityFilter!!
            }

            Global.deliverCity = locationAC?.deliverCity;
            Global.userBooking.cityID = locationAC?.deliverCity?.id!!
            cityWiseDeliveryTab(true)
            locationAC!!.updateDateAndTimeDeliver = true

        } catch (Ex: Exception) {

            Log.e("Ex", Ex.toString())
        }
    }

    /**
     * Once permission is held, moves the camera to a start point. The monthly-subscription flow
     * uses the booked return coordinates; otherwise it uses the fused provider's last location, or
     * a fixed fallback point when there is none. Does nothing while locationPermissionAccepted is
     * false.
     */
    private fun getDeviceLocation() {
        try {
            if (locationPermissionAccepted) {
                if (MainActivity.fromMonthlySubscriptionAC) {
                    val currentLocation =
                        LatLng(Global.userBooking.returnLat, Global.userBooking.returnLong)
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, DEFAULT_ZOOM))
                    map?.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                    checkAddress = true
                } else {
                    val location = mFusedLocationProviderClient!!.lastLocation
                    location.addOnSuccessListener { location1 ->
                        if (location1 != null) {
                            val currentLocation = LatLng(location1.latitude, location1.longitude)
                            map?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    currentLocation,
                                    DEFAULT_ZOOM
                                )
                            )
                            map?.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                            checkAddress = true
                        } else {
                            // Fallback position when no last known location is available
                            val currentLocation = LatLng(25.106328, 55.1618373)
                            // checkAddress is not set on this path, so the next idle's lookup
                            // depends on its current value.
                            map?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    currentLocation,
                                    DEFAULT_ZOOM
                                )
                            )
                            map?.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                        }
                    }

                }
            }
        } catch (e: SecurityException) {
            Log.e("getDeviceLocation", e.toString())
        }
    }

    /**
     * Switches the sheet tab and rebuilds the adapter. It clears the address and the list's
     * selections, orders the list with SortPickupLocations around the camera centre and recolours
     * the two buttons.
     */
    internal fun selectButton(toAirport: Boolean) {
        if (toAirport){
            addressET?.text = ""
            for (l in airportList){
                l.isSelected = false
            }
            isAirportSelected = true
            airportBtn?.background = ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.button_selected_right_blue)
            locationsBtn?.background = ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.button_unselected_white_new)
            val location = map?.cameraPosition?.target
            // Sorting is skipped when the map has no camera target or the list is empty.
            if (location != null && airportList.isNotEmpty()) {
                Collections.sort(airportList, SortPickupLocations(location))
            }
            locationListAdapter =
                LocationListAdapter(
                    requireActivity(),
                    airportList,
                    itemClicked,
                    1
                )
            locationRV!!.adapter = locationListAdapter
            airportBtn?.setTextColor(ContextCompat.getColor(requireContext().applicationContext,R.color.white))
            locationsBtn?.setTextColor(ContextCompat.getColor(requireContext().applicationContext,R.color.black))
        }else{
            addressET?.text = ""
            for (l in locationList){
                l.isSelected = false
            }
            val location = map?.cameraPosition?.target
            if (location != null && locationList.isNotEmpty()) {
                // Titles containing "Dispatch" are pulled out, the rest are sorted, and the
                // dispatch entries go back on top in their original order. Example: [X, Dispatch
                // A, Y] becomes [Dispatch A, then X and Y sorted]. Every entry needs a title,
                // since it is force-unwrapped.
                val dispatchLocations = locationList.filter { it.locationTitle!!.contains("Dispatch") }
                locationList.removeAll { selectedLocation->selectedLocation.locationTitle!!.contains("Dispatch") }
                Collections.sort(locationList, SortPickupLocations(location))
                locationList.addAll(0,dispatchLocations)
            }
            isAirportSelected = false
            airportBtn?.background = ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.button_unselected_white_new)
            locationsBtn?.background = ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.button_selected_right_blue)
            locationListAdapter =
                LocationListAdapter(
                    requireActivity(),
                    locationList,
                    itemClicked,
                    1
                )
            locationRV!!.adapter = locationListAdapter
            airportBtn?.setTextColor(ContextCompat.getColor(requireContext().applicationContext,R.color.black))
            locationsBtn?.setTextColor(ContextCompat.getColor(requireContext().applicationContext,R.color.white))
        }
    }

    /**
     * On a background thread, fetches the city's locations for the selected car category and
     * rebuilds both lists from scratch. Only self-collection entries are kept. Airports go to
     * airportList. Other entries go to locationList when they are dispatch points or list the
     * selected car's id. The UI then re-selects the current tab.
     */
    private fun getLocations(cityID: Int) {
        doAsync {
            var response = apiService!!.getDeliveryLocationsV2(
                cityID,
                null,
                Global.userBooking.carSelected.catID
            )
                .execute()
            if (response.isSuccessful) {
                var gson = Gson()
                // The data field is serialised back to JSON and parsed again as an array of
                // Location.
                var json = gson.toJson((response.body() as WebResponse).data)
                val tempLocationList =
                    Loadershow.getDataArrayList(
                        json,
                        Array<Location>::class.java
                    )

                val locationList = ArrayList(tempLocationList)
                // New lists are created instead of clearing the old ones, so an older adapter
                // keeps its list until selectButton builds a new adapter.
                this@DeliveryLocationFragment.locationList = ArrayList()
                this@DeliveryLocationFragment.airportList = ArrayList()

                Global.countryListWithCities.forEach { country ->
                    // Filter cities in the current country
                    val selectedCities = country.cities.filter { city ->
                        city.id == Global.userBooking.cityID
                    }

                    // If a city is found, filter the rental types for that city
                    if (selectedCities.isNotEmpty()) {
                        val selectedCity = selectedCities[0] // Get the first city (should only be one)
                        val selectedRentalTypes = selectedCity.rentalTypes.filter { rentalType ->
                            rentalType.rental_type_id == Global.userBooking.rentalTypeID
                        }

                        // If a rental type is found, apply its self pickup surge setting
                        if (selectedRentalTypes.isNotEmpty()) {
                            val selfPickupSurgeStatus = selectedRentalTypes[0].self_pickup_surge_enabled ?: 0
                            LocationAndTimeAC.selfPickupSurgeStatus = selfPickupSurgeStatus
                        }
                    }
                }

                if (locationList.isNotEmpty()) {
                    Global.deliveryLocationList = locationList
                    //Handle Location list according to selected car
                    val filteredLocations = ArrayList<Location>()
                    val filterAirportList = ArrayList<Location>()
                    // Only a matching car id sets this, not dispatch points. Example: entries P
                    // (dispatch), Q (cars "4") and R (cars "9") give [P, R] for car 9. For car 5
                    // the fallback gives all non-airport entries [P, Q, R].
                    var isCarExists = false
                    Global.deliveryLocationList.forEach{ it->
                        if (it.selfCollectionEnable == 1){
                            if (it.isAirport == 1){
                                this@DeliveryLocationFragment.airportList.add(it)
                            } else {
                                filterAirportList.add(it)
                                                            //Non-airport locations, used when no location matches the selected car
                            if (it.is_dispatch == 1) {
                                this@DeliveryLocationFragment.locationList.add(it)
                            } else if (it.carIds.isNotEmpty() && it.carIds != null) {
                                // carIds must be comma-separated integers; any other token throws
                                // and ends the background task.
                                val carIdList = it.carIds.split(",").map { carID -> carID.toInt() }
                                carIdList.forEach { carID ->
                                    if (Global.userBooking.carSelected.carID == carID) {
                                        this@DeliveryLocationFragment.locationList.add(it)
                                        isCarExists = true
                                    }
                                }
                            }
                            }
                        }

                    }

                    // When no entry lists the car, every non-airport self-collection entry is
                    // offered instead.
                    if (!isCarExists) {
                        this@DeliveryLocationFragment.locationList.clear()
                        this@DeliveryLocationFragment.locationList.addAll(filterAirportList)
                    }



                    // Rebuilds the adapter on the UI thread for whichever tab was active.
                    uiThread {
                        selectButton(isAirportSelected)
                    }
                } else {
                    uiThread {
                        selectButton(isAirportSelected)
                    }
                }
            } else {
                // A failed response is logged through ApplicationClass, and both lists keep their
                // earlier content.
                val ac: ApplicationClass = requireContext().applicationContext as ApplicationClass
                ac.logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Delivery Locations - Get Locations - Api (/rental/car_area/)",
                    ""
                )
            }
        }
    }


    /**
     * When the last choice came from a list or airport, restores a saved self-pickup or airport
     * from Global.userBooking. It checks selfRB, opens the matching tab, and marks and shows the
     * saved entry. If getLocations has not finished yet, the lists may be empty and only the tab
     * switches.
     */
    override fun onStart() {
        super.onStart()
        if (searchLocationOnly){
            if (Global.userBooking.selfPickupID > 0 || Global.userBooking.airportID > 0){
                selfRB!!.isChecked = true
                if (Global.userBooking.selfPickupID > 0){
                    selectButton(false)
                    // Looks the saved pickup up in the list that selectButton just attached to the
                    // new adapter.
                    val selectedPickup = locationList.firstOrNull {it.ID==Global.userBooking.selfPickupID}
                    if (selectedPickup!=null){
                        selectedPickup.isSelected = true
                        addressET?.text = selectedPickup.locationDescription
                    }
                }else{
                    selectButton(true)
                    for (location in airportList){
                        if(location.ID == Global.userBooking.airportID){
                            location.isSelected = true
                            addressET?.text = location.locationDescription
                            break
                        }
                    }
                }
                // selectButton has just set locationListAdapter, so it is non-null here.
                locationListAdapter!!.notifyDataSetChanged()
            }
        }
    }


    /**
     * Hides the sheet completely with zero peek height, hideable on and the hidden state.
     */
    private fun hideBottomSheetOnAndroid12(){
        bottomSheetBehavior?.setPeekHeight(0)
        bottomSheetBehavior?.setHideable(true)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Resolves a locality to English and corrects a few spellings to the names used in cityList.
     * It then applies the first city whose name contains the result: booking and Global city ids,
     * name, country code, pickup locations and spinner position. Example: "Ras Al-khaimah" becomes
     * "Ras Al Khaima".
     */
    internal  fun setMapCity(locality:String, moveMap:Boolean){
        try {
            GenUtil.getCityNameInEnglish(locality, apiService) { cityNameInEnglish->
                activity?.runOnUiThread {
                    var selectedCity = cityNameInEnglish
                    // An empty English name changes nothing.
                    if (selectedCity.isNotEmpty()) {
                        // Handle specific corrections
                        if (selectedCity.equals("Umm Al Quwain", ignoreCase = true)) {
                            selectedCity = "Umm Al Quawain"
                        } else if (selectedCity.equals("Ras Al-khaimah", ignoreCase = true) || selectedCity.equals("Ras Al khaimah", ignoreCase = true)) {
                            selectedCity = "Ras Al Khaima"
                        } else if (selectedCity.contains("Al Ruways Industrial City", ignoreCase = true)) {
                            selectedCity = "Ruwais"
                        }
                        Log.d("selectedCity", "setMapCity: $selectedCity")
                        Log.d("selectedCity", "setMapCity: " + cityList.size);
                        try {
                            if (cityList == null || cityList.isEmpty()) {
                                Log.e("CitySelection", "cityList is null or empty");
                                return@runOnUiThread;
                            }
                            for (i in cityList.indices) {
                                val iCity = cityList[i];
                                // This is a case-insensitive containment test, so the first listed
                                // city whose name includes the text wins.
                                if (iCity.name.contains(selectedCity, ignoreCase = true)) {
                                    moveCamera = moveMap
                                    Global.userBooking.cityID = iCity.id
                                    val currentBooking = locationAC?.booking
                                    if (currentBooking != null) {
                                        currentBooking.cityID = iCity.id
                                    }
                                    Cityname = iCity.name
                                    CountryIdCode = iCity.countryID
                                    CountryCodeName = CheckCountryCode(CountryIdCode)
                                    getLocations(iCity.id);
                                    // Changing the selection can call onItemSelected, which
                                    // fetches locations again for that position.
                                    rentingSPdelivery?.setSelection(i);
                                    break;
                                }
                            }
                        } catch (ex: Exception) {
                            Log.e("CitySelection", "Error selecting city", ex);
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("Ex", ex.toString())
            ex.printStackTrace()
        }
    }

    private var deliveryCountryCodeTV: TextView? = null
    private var helpCV: CardView? = null
    private var helpTV: TextView? = null
    private var oneWayRG: RadioGroup? = null
    private lateinit var returnBtn : RadioButton
    private lateinit var oneWayBtn : RadioButton
    var isBottomDialogShown:Boolean = false
    var selfDeliveryCase:Boolean = true

    var deliveryPlaceSelected = false

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Another interface callback
    }

    /**
     * Reverse-geocodes the point with the device locale and toggles the FAB. The FAB is shown when
     * the first result has a locality, and hidden when it has none or there is no result. Returns
     * true exactly when the FAB was hidden. A geocoder error returns false and leaves the FAB
     * unchanged.
     */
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

    /**
     * Replaces everything on the map with one pin per pickup point or airport, titled with the
     * location name. A pin tap toggles its info window, zooms to 15 on it and selects that entry
     * as a list tap would. Coordinates that fail to parse become 0.0.
     */
    private fun markSelfDeliveryLocation(isAirport: Boolean){
        try {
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
            // The pin drawable is redrawn into a 35 dp square bitmap.
            val drawable = getResizedBitmap(requireContext(), R.drawable.ic_pin, 35f)
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(drawable)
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
                // The stored index is a position in the list the pins were built from. If
                // getLocations has since replaced that list, the index points into the new one.
                val index = markersMap[clickedMarker]
                index?.let {
                    animateMarkerToLocation(map, selfPickupLocations[index], 15f)
                    // isAirportSelected is swapped only for this call, so
                    // itemClickListenerSelfDelivery reads the list the pin came from, and the
                    // active tab is then restored.
                    val tabIsAirport = isAirportSelected
                    isAirportSelected = isAirport
                    itemClickListenerSelfDelivery(index)
                    isAirportSelected = tabIsAirport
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
     * Animates to the point at the given zoom, 5 by default.
     */
    fun animateMarkerToLocation(map: GoogleMap?, latLng: LatLng, zoomLevel: Float = 5f) {
        val cameraPosition = CameraPosition.Builder()
            .target(latLng)
            .zoom(zoomLevel)
            .build()
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

    }
    /**
     * Example: 35 dp at density 2.0 gives 70 px; any fraction is truncated.
     */
    private fun dpToPx(dp: Float, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }
    /**
     * Scales the drawable into a square bitmap of the given dp size, for use as a marker icon.
     */
    private fun getResizedBitmap(context: Context, drawableId: Int, sizeInDp: Float): Bitmap {
        val drawable: Drawable = ContextCompat.getDrawable(context, drawableId)!!
        val sizeInPx = dpToPx(sizeInDp, context)

        val bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Applies the entry at a position in the active list (airportList when isAirportSelected, else
     * locationList) to the booking as a self-pickup. It copies the address, coordinates, ids,
     * vendor and buffer minutes, moves the camera and starts background address lookups. Airports
     * set airportID and clear selfPickupID; pickup points do the reverse.
     */
    private fun itemClickListenerSelfDelivery(postion: Int) {
        try {
            searchLocationOnly = true



                if (isAirportSelected){
                    // Clearing checkAddress keeps the idle after the camera move from overwriting
                    // the description shown here.
                    checkAddress = false


                    addressET?.text = airportList[postion].locationDescription


                    val latLng  = LatLng(airportList[postion].lat?.toDouble()!!, airportList[postion].longtitude?.toDouble()!!)
                    map!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                   locationAC!!.booking.selfPickupLocation = airportList[postion]
                   // Airports are stored with is_premium false.
                   locationAC!!.booking.selfPickupLocation?.is_premium = false
                   locationAC!!.booking.deliveryLocationAddress = addressET?.text.toString()
                   locationAC!!.booking.deliveryLat = latLng.latitude
                   locationAC!!.booking.deliveryLong = latLng.longitude
                   locationAC!!.booking.deliveryLatLong = "${latLng.latitude},${latLng.longitude}"
                   locationAC!!.booking.airportID = airportList[postion].ID
                   locationAC!!.booking.selfPickupID = 0
                   locationAC!!.booking.vendorID = airportList[postion].vendor_id
                   locationAC!!.booking.selfPickupStatus = 1
                   locationAC!!.booking.dailyBufferMin = airportList[postion].dailyBufferMin
                   locationAC!!.booking.weeklyBuffermin = airportList[postion].weeklyBuffermin
                   locationAC!!.booking.monthlyBufferMin = airportList[postion].monthlyBufferMin
                   locationAC!!.updateDateAndTimeDeliver = true
                    // The airport's city name is what the next button checks.
                    doAsync(SelfDeliveryAddressLookupAlt(latLng, this@DeliveryLocationFragment))

                    // The background isValidLocation call only toggles the FAB; its result is
                    // ignored.
                    doAsync {
                        val fullAddress = Global.getAddressFromLatLong(latLng, requireActivity())
                        if (fullAddress != null) {
                            isValidLocation(latLng.latitude, latLng.longitude)
                        }

                    }


                } else {
                    checkAddress = false

                    addressET?.text = locationList[postion].locationDescription


                    val latLng  = LatLng(locationList[postion].lat?.toDouble()!!, locationList[postion].longtitude?.toDouble()!!)
                    doAsync {
                        val fullAddress = Global.getAddressFromLatLong(latLng, requireActivity())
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
                    // Only pickup points copy surge rates into the booking; the airport branch
                    // leaves the earlier rates in place.
                    locationAC!!.booking.selfPickUpDailyRate = locationList[postion].daily_surge
                    locationAC!!.booking.selfPickUpWeeklyRate = locationList[postion].weekly_surge
                    locationAC!!.booking.selfPickUpMonthlyRate = locationList[postion].monthly_surge
                    locationAC!!.updateDateAndTimeDeliver = true
                    // The pickup point's city name is what the next button checks.
                    doAsync(SelfDeliveryAddressLookup(latLng, this@DeliveryLocationFragment))

                }



        } catch (e: Exception){
            Log.e("Exception",e.toString())
        }
    }





}
