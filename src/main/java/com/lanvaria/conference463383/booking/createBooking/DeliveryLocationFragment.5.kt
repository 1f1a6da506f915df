package com.lanvaria.conference463383.booking.createBooking

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.models.AreaDataBlock
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Permission
import com.lanvaria.conference463383.utils.canGetLocation
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.Executors

class DeliveryLocationFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, AdapterView.OnItemSelectedListener,
    RadioGroup.OnCheckedChangeListener {

    private var locationAC: LocationAndTimeAC? = null
    private var applicationClass: ApplicationClass? = null

    private var apiService: ApiInterface? = null

    private var param1: String? = null
    private var param2: String? = null

    var locationPermissionAccepted = false
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    private var pref: SharedPreferences? = null
    private var noGoAreaLayouts: RelativeLayout? = null
    private var shimmerview: ShimmerFrameLayout? = null
    /**
     * Polygons here and entries in listOFAreaDataBlock are matched by index, so both lists must
     * keep the same order. A shorter listOFAreaDataBlock throws IndexOutOfBoundsException, which
     * is caught as a RuntimeException and ends the scan.
     */
    private val listOFLL_NoGoArea = ArrayList<ArrayList<LatLng?>>()
    private val listOFCity_NoGoArea = ArrayList<String>()
    private val listOFCity_NoGoAreaID = ArrayList<Int>()
    private val listOFAreaDataBlock = ArrayList<AreaDataBlock>()
    /**
     * Index of the last polygon found to contain the checked point.
     */
    private var NoGoAreaIndex = 0
    private var area_block_type: String? = null
    private var area_type = 0
    private var newPopup: RelativeLayout? = null
    private var line1: TextView? = null
    /**
     * Set to 1 to make the button visible once on the next match in an area.
     */
    private var is_selected_already = 0

    var map: GoogleMap? = null

    private fun showNoGoAreaLayout(latLng: LatLng?) {
        try {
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

                val addresses =
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)!!
                (requireActivity() as LocationAndTimeAC).fabBtnVisible()

                if (listOFLL_NoGoArea.isNotEmpty()) {
                    // Every polygon that contains the point is handled in turn. With overlapping
                    // areas, the last match decides NoGoAreaIndex, area_block_type and area_type.
                    for (i in 0..listOFLL_NoGoArea.size - 1) {
                        if (GenUtil.isPointInPolygon(latLng, listOFLL_NoGoArea[i])) {
                            NoGoAreaIndex = i
                            println("Lists are equal.")
                            area_block_type = listOFAreaDataBlock[NoGoAreaIndex].area_block_type
                            area_type = listOFAreaDataBlock[NoGoAreaIndex].area_type.toInt()
                            if (area_block_type.equals("1") && listOFAreaDataBlock[NoGoAreaIndex].isSelected() == 0) {
                                listOFAreaDataBlock[NoGoAreaIndex].setSelected(0)
                            } else if (area_block_type.equals("2") && listOFAreaDataBlock[NoGoAreaIndex].isSelected() == 0) {
                                listOFAreaDataBlock[NoGoAreaIndex].setSelected(0)
                            } else if (area_block_type.equals("3") && listOFAreaDataBlock[NoGoAreaIndex].isSelected() == 0) {
                                listOFAreaDataBlock[NoGoAreaIndex].setSelected(0)
                            }
                            // Type "0" always shows the no-go layout and hides the button. Types
                            // "1" and "3" offer self-pickup, and type "2" blocks the area. These
                            // three apply only while selfPickupStatus is 0. An empty or null type
                            // falls to the last branch and blocks the area.
                            if (area_block_type?.isNotEmpty() == true) {
                                if (area_block_type.equals("0")) {
                                    if (noGoAreaLayouts!!.visibility != View.VISIBLE) {
                                        noGoAreaLayouts?.visibility =
                                            View.VISIBLE
                                        (requireActivity() as LocationAndTimeAC).fabBtnInvisible()
                                    }

                                } else if (area_block_type.equals("1") && is_selected_already == 0 && locationAC!!.booking.selfPickupStatus == 0) {
                                    if (newPopup!!.visibility != View.VISIBLE) {
                                        // Marking the block selected stops type "3" from showing
                                        // the popup again for this area. Type "1" is gated by
                                        // is_selected_already instead.
                                        listOFAreaDataBlock[NoGoAreaIndex].setSelected(1)
                                        newPopup?.visibility =
                                            View.VISIBLE
                                        line1!!.text =
                                            "Delivery is not available in this area. Would you like to self-pickup at an airport instead?"
                                        (requireActivity() as LocationAndTimeAC).fabBtnVisible()
                                    }
                                } else if (area_block_type.equals("2") && listOFAreaDataBlock[NoGoAreaIndex].isSelected() == 0 && locationAC!!.booking.selfPickupStatus == 0) {
                                    if (noGoAreaLayouts!!.visibility != View.VISIBLE) {
                                        noGoAreaLayouts?.visibility =
                                            View.VISIBLE
                                    }
                                    (requireActivity() as LocationAndTimeAC).fabBtnInvisible()
                                } else if (area_block_type.equals("3") && listOFAreaDataBlock[NoGoAreaIndex].isSelected() == 0 && locationAC!!.booking.selfPickupStatus == 0) {
                                    if (newPopup!!.visibility != View.VISIBLE) {
                                        listOFAreaDataBlock[NoGoAreaIndex].setSelected(1)
                                        newPopup?.visibility =
                                            View.VISIBLE
                                        line1!!.text =
                                            "Delivery is not available in this area. Would you like to self-pickup at an airport instead?"
                                        (requireActivity() as LocationAndTimeAC).fabBtnVisible()
                                    }
                                }
                                // is_selected_already is a one-shot flag. It forces the button
                                // visible for the first matching area and is then cleared, so
                                // later matches in the same scan see 0.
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
     * Returns false when the booking's city ID is in the no-go list, and shows the no-go layout as
     * a side effect. It returns true when the list is empty or the city ID is null.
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
        // Asks for updates every 10 s, at most every 5 s, at high accuracy. The settings check
        // passes only if device settings can serve such a request.
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // This needs the fragment to be attached. A null context fails the cast.
        val client: SettingsClient = LocationServices.getSettingsClient(context as Activity)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        // The my-location layer needs a granted location permission. Without one, GoogleMap throws
        // a SecurityException.
        task.addOnSuccessListener(OnSuccessListener<LocationSettingsResponse?> { locationSettingsResponse: LocationSettingsResponse? ->

            locationPermissionAccepted = true

            map?.isMyLocationEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = true
        })
        task.addOnFailureListener(OnFailureListener { e: Exception ->
            if (e is ResolvableApiException) {
                // The dialog result comes back to the hosting activity with request code 121, not
                // to this fragment. If the intent cannot be sent, no dialog appears and nothing
                // else happens.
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
            // Permission results arrive at the activity. Its handler sees code 100 from here and
            // LOCATION_PERMISSION_REQUEST_CODE (1) from onCreate.
            if (!Permission.checkCurrentLocationPermission(context)) {
                ActivityCompat.requestPermissions(
                    activity as LocationAndTimeAC,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    100
                )
            } else {
                // if we have permission and location service is enabled
                locationPermissionAccepted = true
                // The map must already be set by onMapReady, otherwise this throws
                // NullPointerException.
                map!!.isMyLocationEnabled = true
                map!!.uiSettings.isMyLocationButtonEnabled = true

            }
        } else {

            enableLocationSettings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The fragment must be hosted by LocationAndTimeAC, or this cast throws
        // ClassCastException.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity as LocationAndTimeAC)
        // The application object must be ApplicationClass for this cast to succeed.
        applicationClass = requireContext().applicationContext as ApplicationClass
        apiService = applicationClass!!.apiInterface
        pref = applicationClass!!.getPref()
        // Asks for fine location as soon as the fragment is created, before the map exists. The
        // answer is delivered to the activity.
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
}
