package com.lanvaria.conference463383.booking.createBooking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.kyash.targetinstructions.TargetInstructions
import co.kyash.targetinstructions.targets.SimpleTarget
import co.kyash.targetinstructions.targets.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeliveryLocationFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener,
    AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {
    private var listener: OnFragmentInteractionListener? = null
    private var locationAC: LocationAndTimeAC? = null
    private var locationsRV: RecyclerView? = null
    private var selfRB: RadioButton? = null
    private var deliveredRB: RadioButton? = null
    private var addressET: TextView? = null
    private var shimmerview: ShimmerFrameLayout? = null
    private var map: GoogleMap? = null
    /**
     * Zoom level 0 is the most zoomed-out map view.
     */
    val DEFAULT_ZOOM = 0f
    private var checkAddress = false
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationPermissionAccepted = false
    private var searchLocationOnly: Boolean =
        false // Set once an airport location has been selected
    private var airportList = arrayListOf<Location>()
    private var moveCamera: Boolean = false
    internal lateinit var itemClicked: IItemClicked
    private val result: ActivityResultLauncher<Intent>? = null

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

    /**
     * Targets run in list order: the address field first, then the pickup list.
     */
    private fun tapToSelectIntro(root: View) {
        val tapTarget3 = SimpleTarget.Builder(requireContext())
            .setTarget(addressET!!)
            .setTitle("Select Location")
            .setHighlightRadius(5f)
            .setDescription("Click to select delivery location.")
            .setListener(object : Target.OnStateChangedListener {
                override fun onClosed() {
                    // Closing the address hint switches to self-pickup so the next hint points at
                    // a visible list.
                    getSelfRB()!!.isChecked = true
                }

            }).build()


        val tapTarget1 = SimpleTarget.Builder(requireContext())
            .setTarget(locationsRV!!)
            .setTitle("Select Location")
            .setHighlightRadius(5f)
            .setDescription("Click to select self-pickup location.")
            .setListener(object : Target.OnStateChangedListener {
                override fun onClosed() {
                    // When self-pickup is unavailable, the selection falls back to delivery after
                    // the last hint.
                    if (!LocationAndTimeAC.getSelfPickUpAvailable()) {
                        getDeliveredRB()?.isChecked = true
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
     * The host must implement OnFragmentInteractionListener. Otherwise attaching fails immediately
     * with a RuntimeException.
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
     * Tests each airport polygon in list order. Inside one, the airport is applied; outside one,
     * the booking's airport, self-pickup status and vendor are reset to 0.
     */
    suspend fun setAirPortBooking(placeSelected: LatLng) {
        val airport_list = Global.deliverCity.getAiport_location();
        if (airport_list.size > 0) {
            for (airport_step in airport_list) {
                withContext(Dispatchers.Main) {
                }
                val airport_polygon =
                    GenUtil.getLocationArrayFromString(airport_step.getCoordinates());
                if (GenUtil.isAirport(placeSelected, airport_polygon)) {
                    setAirportData(airport_step.getAirport_id())
                } else {
                    // Leaving a previously selected airport zone flags the delivery date and time
                    // for update before the airport ID is cleared.
                    if (locationAC!!.getBooking().getAirportID() > 0) {
                        locationAC!!.setUpdateDateAndTimeDeliver(true)
                    }
                    locationAC!!.getBooking().setAirportID(0)
                    locationAC!!.getBooking().setSelfPickupStatus(0)
                    locationAC!!.getBooking().setVendorID(0)
                }
            }
        }
    }

    private fun setAirportData(airportID: Int) {
        try {
            // Applies only when no airport is set yet, so a repeat hit on the same zone does not
            // re-flag the date and time.
            if (locationAC!!.getBooking().getAirportID() == 0) {

                // Throws NoSuchElementException when airportList has no entry with this ID. That
                // happens before any setter runs, and the catch below leaves the booking
                // unchanged.
                val selectedAirport = airportList.first { it.getID() == airportID }
                locationAC!!.getBooking().setAirportID(airportID)
                locationAC!!.getBooking().setSelfPickupID(0)
                locationAC!!.getBooking().setVendorID(selectedAirport
                    .getVendor_id())
                locationAC!!.getBooking().setSelfPickupStatus(1)
                locationAC!!.getBooking().setSelfPickupLocation(selectedAirport)
                locationAC!!.setUpdateDateAndTimeDeliver(true)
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
        // Cleared so the fragment holds no reference to a detached host.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    fun carNotAvailable() {
        val runnable = Runnable {
            val returnIntent = Intent()

            activity?.setResult(Activity.RESULT_OK, returnIntent.putExtra("Location", Global.userBooking));
            activity?.finish();
        }

        // The alert needs an attached context. When detached, nothing is shown and the activity is
        // not finished.
        if (activity != null) {
            Global.showBasicAlert(
                requireContext(),
                R.drawable.info,
                "Info",
                Global.userBooking.getCarSelected().getCarTitle() + " is not available in this location",
                false,
                runnable
            )
        }


    }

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
            // The car's city IDs are a comma-separated string, e.g. "3,7,12". For city 7 the
            // filter yields "7". A blank or non-numeric entry makes toInt throw, which lands in
            // the catch below.
            val method3 =
                Global.userBooking?.getCarSelected()?.getCityIDs()?.split(",")
            val carsCountryFilter =
                method3?.firstOrNull { it.toInt() == city.getId() }
            // The alert's runnable returns the booking and finishes the activity when dismissed.
            // The code after the alert still runs, so the city is applied either way.
            if (carsCountryFilter.isNullOrEmpty()) {
                Global.showBasicAlert(
                    requireContext(),
                    R.drawable.info,
                    "Info",
                    Global.userBooking.getCarSelected().getCarTitle() + " is not available in this location",
                    false,
                    runnable
                )
            }

            locationAC?.getBooking()?.setCityID(city.getId())
            shimmerview?.startShimmer()
            getLocations(city.getId());
            locationAC?.let {
                // first throws when the country or city is absent from
                // Global.countryListWithCities. The catch then skips the global city update and
                // the steps after it.
                val countryFilter =
                    Global.countryListWithCities?.first { it.getId() == city.getCountryID() }
                val cityFilter =
                    countryFilter?.getCities()?.first { it.getId() == city.getId() }
                it.setDeliverCity(cityFilter!!);
            }

            Global.deliverCity = locationAC?.getDeliverCity();
            // Throws NullPointerException when locationAC or its city is null, which the catch
            // below logs.
            Global.userBooking.setCityID(locationAC?.getDeliverCity()?.getId()!!)
            cityWiseDeliveryTab(true)
            locationAC!!.setUpdateDateAndTimeDeliver(true)

        } catch (Ex: Exception) {

            Log.e("Ex", Ex.toString())
        }
    }

    private fun getDeviceLocation() {
        try {
            if (locationPermissionAccepted) {
                // Monthly subscription bookings centre on the booking's stored return coordinates
                // instead of the device position.
                if (MainActivity.fromMonthlySubscriptionAC) {
                    val currentLocation =
                        LatLng(Global.userBooking.getReturnLat(), Global.userBooking.getReturnLong())
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, DEFAULT_ZOOM))
                    map?.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                    checkAddress = true
                } else {
                    // lastLocation can complete with null, for example when no fix has been
                    // recorded yet.
                    val location = mFusedLocationProviderClient!!.lastLocation
                    location.addOnSuccessListener { location1 ->
                        if (location1 != null) {
                            val currentLocation = LatLng(location1.latitude, location1.longitude)
                            getMap()?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    currentLocation,
                                    DEFAULT_ZOOM
                                )
                            )
                            getMap()?.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                            // Set only for a real position, so the fallback view below does not
                            // trigger an address lookup.
                            checkAddress = true
                        } else {
                            // Fallback position when no last known location is available
                            val currentLocation = LatLng(25.106328, 55.1618373)
                            getMap()?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    currentLocation,
                                    DEFAULT_ZOOM
                                )
                            )
                            getMap()?.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM))
                        }
                    }

                }
            }
        } catch (e: SecurityException) {
            // Thrown when location permission is revoked after locationPermissionAccepted was set.
            // The map keeps its current camera.
            Log.e("getDeviceLocation", e.toString())
        }
    }
}
