package com.lanvaria.conference463383.booking.createBooking

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.Places.PlacesAct
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AreaDataBlock
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.GenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Lets the user set a delivery location on the map or pick a listed self-pickup location. Results
 * are written into the booking held by locationAC.
 */
class DeliveryLocationFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, AdapterView.OnItemSelectedListener,
    RadioGroup.OnCheckedChangeListener {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var searchLayout: LinearLayout

    var mapLayout: RelativeLayout? = null
    var noGoAreaLayouts: RelativeLayout? = null

    var latitude: Double? = null
    var longitude: Double? = null

    private var citySelectedIndex = 0

    private var listener: OnFragmentInteractionListener? = null

    private var checkAddress = true
    var addressET: TextView? = null

    var deliveredRB: RadioButton? = null
    var selfRB: RadioButton? = null
    var locationtypeRG: RadioGroup? = null
    var selfBookingStatus = false
    var locationsBtn: TextView? = null
    var contactUs: CardView? = null
    var notFoundTV: TextView? = null
    var locationsRV: RecyclerView? = null
    var airportBtn: TextView? = null
    var chnageLocation: CardView? = null
    private lateinit var bookingMapIV: SupportMapFragment
    var rentingSPdelivery: AppCompatSpinner? = null

    private var defaultCoutryStatus = true
    var cityWiseText: TextView? = null
    private val coroutineScope = MainScope()


    var apiService: ApiInterface? = null
    var isLoopCompleted: Boolean = false
    private var dialogDialogIndicator: Dialog? = null
    var shimmerview: ShimmerFrameLayout? = null


    private var NoGoAreaIndex: Int = 0
    var isAutoCitySelection: Boolean = false


    private var searchLocationOnly = true


    var moveCamera: Boolean = true

    var map: GoogleMap? = null

    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Zoom level used when centring the map on a picked place.
     */
    public final val DEFAULT_ZOOM = 14F

    private var mapJob: Job? = null

    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    private var locationPermissionAccepted = false

    var pref: SharedPreferences? = null

    var locationList = ArrayList<Location>()
    var airportList = ArrayList<Location>()
    var locationRV: RecyclerView? = null
    var locationListAdapter: LocationListAdapter? = null

    @JvmField
    var layoutRentalType: TextView? = null

    private var area_type: Int = 0


    private var cityListString = ArrayList<String>()
    private var cityList = ArrayList<City>()

    var Cityname = ""
    var CountryCodeName: String = ""

    var searchedLocation: SearchedLocation = SearchedLocation()


    var iconForMap: ImageView? = null
    var newPopup: RelativeLayout? = null
    private val listOFLL_NoGoArea: ArrayList<ArrayList<LatLng>> = ArrayList()
    private val listOFCity_NoGoArea: ArrayList<String> = ArrayList()
    private val listOFCity_NoGoAreaID: ArrayList<Int> = ArrayList()
    private val listOFAreaDataBlock: ArrayList<AreaDataBlock> = ArrayList()

    private var is_selected_already = 0

    private var area_block_type: String = "0";

    var yesBtn: TextView? = null
    var noBtn: TextView? = null
    var line1: TextView? = null
    var bottomSheet: View? = null

    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    var applicationClass: ApplicationClass? = null

    var CountryIdCode = 0
    var isAirportSelected: Boolean = false

    /**
     * List clicks are forwarded by position only; the isReservation flag is ignored.
     */
    private var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, isReservation: Boolean) {
            itemClickListenerSelfDelivery(postion)
        }
    }

    // Handles the place picked (or the request for the current location) in PlacesAct.
    private val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                if (activityResult.data != null) {
                    try {
                        // A non-empty CURRENTLOCATION extra means the device location was
                        // requested instead of a picked place, so the place fields below are never
                        // read.
                        if (activityResult.data?.getStringExtra("CURRENTLOCATION") != null) {
                            if (activityResult.data?.getStringExtra("CURRENTLOCATION")!!.isNotEmpty()) {
                                searchLocationOnly = false
                                getDeviceLocation()
                                return@registerForActivityResult
                            }
                        }
                        // Both flags are cleared before the address text changes, on every path
                        // that reaches here.
                        searchLocationOnly = false
                        checkAddress = false
                        // This shows the LOCATIONVIEW text at first; it is overwritten with the
                        // place name once the place is built.
                        addressET?.text = activityResult.data?.getStringExtra("LOCATIONVIEW")
                        if (activityResult.data != null) {
                            // Coordinates come from the static PlacesAct.placeFetchData, not from
                            // the intent. A missing latLng makes the !! throw, and the outer catch
                            // only logs it.
                            val placeLat = PlacesAct.placeFetchData?.place?.latLng?.latitude
                            val placeLong = PlacesAct.placeFetchData?.place?.latLng?.longitude
                            val placeLatLng = LatLng(placeLat!!, placeLong!!)
                            val place = Place.builder()
                                .setAddress(PlacesAct.placeFetchData!!.place.address)
                                .setName(PlacesAct.placeFetchData!!.place.name)
                                .setLatLng(placeLatLng)
                                .build()
                            // A null place name throws here, before any booking field is touched,
                            // so the previous selection stays in effect.
                            Log.e("placeTitle", place.name!!)
                            try {
                                // The city name reaches the booking only through this callback,
                                // and only when locationAC is non-null at that time.
                                GenUtil.getCityNameInEnglish(
                                    GenUtil.getCityNameFromGooglePlaceV2(PlacesAct.placeFetchData),
                                    apiService
                                ) { cityName ->
                                    locationAC?.booking?.setCityName(cityName)
                                }
                                addressET?.text = place.name
                                val selectedLatLng = place.latLng
                                // If the map is not ready, this throws, and none of the booking
                                // fields below are written. The address text has already been
                                // replaced by then.
                                map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, DEFAULT_ZOOM))
                                locationAC!!.booking.setDeliveryLocationAddress(addressET?.text.toString())
                                locationAC!!.booking.setDeliveryLat(place.latLng?.latitude!!)
                                locationAC!!.booking.setDeliveryLong(place.latLng?.longitude!!)
                                // Choosing a delivery address clears any self-pickup or airport
                                // choice, so the booking never carries both.
                                locationAC!!.booking.setSelfPickupID(0)
                                locationAC!!.booking.setAirportID(0)
                                locationAC!!.booking.setSelfPickupStatus(0)
                                // Stored as "lat,long", for example "25.2,55.3", alongside the
                                // separate latitude and longitude values.
                                locationAC!!.booking.setDeliveryLatLong(
                                    "${place.latLng?.latitude},${place.latLng?.longitude!!}"
                                )
                                // The no-go check runs only after the booking already holds the
                                // new coordinates.
                                showNoGoAreaLayout(selectedLatLng)
                                setMapCity(GenUtil.getCityNameFromGooglePlace(place), false)
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // Persists the chosen place name under
                                    // DELIVERY_LOCATION_ADDRESS.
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
                    // A RESULT_OK with no data only logs and leaves the selection unchanged.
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
                // Arguments are stored under the keys "param1" and "param2".
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Must be set before a place result arrives. The !! calls below throw on null, and the inner
     * catch then drops every step after the throw.
     */
    var locationAC: LocationAndTimeAC? = null
}
