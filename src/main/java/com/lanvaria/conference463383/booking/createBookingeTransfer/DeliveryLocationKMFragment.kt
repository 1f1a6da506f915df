/*
 * The user picks a city in a spinner, then either drags the map or searches for a place
 * (delivery), or taps a listed location or airport in a bottom sheet (self pickup). Every choice
 * writes the address, coordinates, pickup IDs and selfPickupStatus into locationAC.booking and
 * sets updateDateAndTimeDeliver. Address lookups and network calls run through doAsync, and the
 * handler objects they use are given this fragment so they can call back into its public fields
 * and methods. The map exists only after onMapReady, so map is nullable and camera moves before
 * then are skipped. checkAddress lets the idle event that follows a camera move made from code
 * skip its reverse lookup.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.Places.PlacesAct
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.databinding.FragmentDeliveryLocationKmBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * First page of LocationAndTimeKMAC: the pickup point is set on the map (delivery) or picked from
 * the city's self-pickup locations and airports. The choice is written into the delivery fields of
 * the booking held by locationAC.
 */
class DeliveryLocationKMFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * onAttach throws unless the host context implements this.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    lateinit var rootView: FragmentDeliveryLocationKmBinding
    /**
     * Set in onCreateView and used with !!, so the methods that use it are only valid once the
     * view exists.
     */
    var locationAC: LocationAndTimeKMAC? = null
    var apiService: ApiInterface? = null
    /**
     * Null until onMapReady; every map call uses ?. so it does nothing before then.
     */
    var map: GoogleMap? = null
    lateinit var addressET: TextView
    lateinit var selfRB: RadioButton
    var locationRV: RecyclerView? = null
    var shimmerview: ShimmerFrameLayout? = null
    /**
     * Both lists are replaced by new objects at the start of every getLocations call.
     */
    var locationList = ArrayList<Location>()
    var airportnList = ArrayList<Location>()
    var locationListAdapter: LocationListAdapter? = null
    /**
     * Decides which of the two lists selectPickupLocation indexes into, and which tab
     * onCheckedChanged reopens.
     */
    var isAirportSelected = false
    /**
     * When false, setCity leaves the camera where it is.
     */
    var isMoveCamera = true
    /**
     * Set to false just before a camera move made from code, and reset to true by the next
     * onCameraIdle, so only that one idle skips the reverse lookup.
     */
    private var checkAddress = true
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Filled once in onCreateView; spinner positions are indices into this list.
     */
    private val cityList = ArrayList<City>()
    val DEFAULT_ZOOM = 14F

    /**
     * Tap callback for the bottom-sheet list; isReservation is ignored.
     */
    var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, isReservation: Boolean) {
            selectPickupLocation(postion)
        }
    }

    // The place picked in PlacesAct becomes the pickup point.
    private val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val place = PlacesAct.placeFetchData?.place
            // A cancelled search, or a place without coordinates, leaves the booking unchanged.
            if (activityResult.resultCode == Activity.RESULT_OK && place?.latLng != null) {
                val latLng = place.latLng!!
                // The idle event after the moveCamera below must keep the place name instead of
                // replacing it with a geocoded address.
                checkAddress = false
                addressET.text = place.name
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
                locationAC!!.booking.deliveryLocationAddress = place.name ?: ""
                locationAC!!.booking.deliveryLat = latLng.latitude
                locationAC!!.booking.deliveryLong = latLng.longitude
                locationAC!!.booking.deliveryLatLong = "${latLng.latitude},${latLng.longitude}"
                // Clearing the pickup IDs and status turns the choice into a delivery address.
                locationAC!!.booking.selfPickupID = 0
                locationAC!!.booking.airportID = 0
                locationAC!!.booking.vendorID = 0
                locationAC!!.booking.selfPickupStatus = 0
                // Runs after the IDs are zeroed, so an airport match can set airportID afresh.
                setAirPortBooking(latLng)
                // The city name taken from the place is resolved through the API, and
                // ResultCityHandler receives the answer.
                GenUtil.getCityNameInEnglish(GenUtil.getCityNameFromGooglePlaceV2(PlacesAct.placeFetchData), apiService, ResultCityHandler(this))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // apiService comes from the application object and is shared with the background calls
        // below.
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = FragmentDeliveryLocationKmBinding.inflate(inflater, container, false)
        locationAC = activity as LocationAndTimeKMAC
        addressET = rootView.addressET
        selfRB = rootView.selfRB
        shimmerview = rootView.bottomSheet.shimmerViewContainer
        locationRV = rootView.bottomSheet.locationsRV
        locationRV!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The map fragment is created in code and placed in mapLayout; onMapReady arrives later.
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.mapLayout, mapFragment).commit()
        mapFragment.getMapAsync(this)

        bottomSheetBehavior = BottomSheetBehavior.from(rootView.bottomSheet.bottomSheet)
        // The sheet starts hidden and is only shown when self pickup is checked.
        hideBottomSheet()
        rootView.locationtypeRG.setOnCheckedChangeListener(this)
        rootView.bottomSheet.airportBtn.setOnClickListener { selectButton(true) }
        rootView.bottomSheet.locationsBtn.setOnClickListener { selectButton(false) }
        rootView.searchLayout.setOnClickListener {
            val intent = Intent(requireActivity(), PlacesAct::class.java)
            // PlacesAct gets the current delivery city's name.
            intent.putExtra("Location", Global.deliverCity.name)
            result.launch(intent)
        }
        // Every change, including setText from code, copies the trimmed text into the booking
        // address.
        addressET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                locationAC!!.booking.deliveryLocationAddress = s.toString().trim()
            }
        })

        // The spinner lists the cities of the country that holds the delivery city.
        val country = Global.countryListWithCities.firstOrNull { country ->
            country.cities.any { it.id == Global.deliverCity.id }
        }
        // cityNames runs parallel to cityList index by index; if no country holds the delivery
        // city, both stay empty and the spinner has no items.
        val cityNames = ArrayList<String>()
        if (country != null) {
            cityList.addAll(country.cities)
            for (city in country.cities) {
                // The Arabic name is used only when the language code is "ar" and name_ar is
                // non-empty; otherwise name is used.
                cityNames.add(if (Constants.languageCode == "ar" && !city.name_ar.isNullOrEmpty()) city.name_ar else city.name)
            }
        }
        rootView.rentingSP.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, cityNames)
        rootView.rentingSP.onItemSelectedListener = this
        return rootView.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map!!.setOnCameraIdleListener(this)
        // Selects the city already in Global.userBooking; if it is not in cityList, no city is set
        // and no locations load.
        val index = cityList.indexOfFirst { it.id == Global.userBooking.cityID }
        if (index >= 0) {
            // If the spinner later reports this position through onItemSelected, setCity has
            // already stored the same cityID, so nothing is reloaded.
            rootView.rentingSP.setSelection(index)
            setCity(cityList[index])
        }
    }

    override fun onCameraIdle() {
        // Returning here leaves checkAddress unchanged.
        val target = map?.cameraPosition?.target ?: return
        // The first idle after a move made from code keeps the address that move set.
        if (checkAddress && rootView.deliveredRB.isChecked) {
            doAsync(CameraIdleLookupHandler(target, this))
        }
        checkAddress = true
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val city = cityList.getOrNull(position) ?: return
        // Re-selecting the current city does nothing, which also stops setCity's own setSelection
        // from loading twice.
        if (city.id != locationAC!!.booking.cityID) setCity(city)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Makes the city the delivery city of the booking, loads its pickup locations and, unless the
     * change came from the map itself (isMoveCamera false), centres the map on it.
     */
    fun setCity(city: City) {
        // Also reached from onMapReady, so the booking, locationAC.deliverCity, Global.deliverCity
        // and Global.userBooking all point at the new city.
        locationAC!!.booking.cityID = city.id
        locationAC!!.deliverCity = GenUtil.clone(city)
        Global.deliverCity = locationAC!!.deliverCity
        Global.userBooking.cityID = city.id
        locationAC!!.updateDateAndTimeDeliver = true
        val index = cityList.indexOfFirst { it.id == city.id }
        // The spinner is moved only when it shows a different position, so there is no repeated
        // selection.
        if (index >= 0 && rootView.rentingSP.selectedItemPosition != index) rootView.rentingSP.setSelection(index)
        shimmerview?.startShimmer()
        getLocations(city.id)
        cityWiseDeliveryTab()
        if (isMoveCamera && !city.lat.isNullOrEmpty() && !city.lng.isNullOrEmpty()) {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(city.lat!!.toDouble(), city.lng!!.toDouble()), DEFAULT_ZOOM))
        }
    }

    /**
     * Shows delivery, self pickup or both, as the delivery city's rental type allows.
     */
    private fun cityWiseDeliveryTab() {
        // With no rental type matching Global.rentalType, the tabs are left as they were.
        val rentalType = locationAC?.deliverCity?.rentalTypes?.firstOrNull {
            it.rental_type_id == Global.rentalType.rental_type_id
        } ?: return
        LocationAndTimeKMAC.selfPickUpAvailable = rentalType.delivery_selfPickup != 0
        rootView.locationtypeRG.visibility = View.VISIBLE
        rootView.cityWiseText.visibility = View.GONE
        // delivery 0 with self pickup allowed hides the radio group and checks selfRB, which runs
        // onCheckedChanged; the next branch does the same for delivery only. When both flags are
        // non-zero, or both are zero, the group stays visible.
        if (rentalType.delivery == 0 && rentalType.delivery_selfPickup != 0) {
            rootView.locationtypeRG.visibility = View.GONE
            rootView.cityWiseText.visibility = View.VISIBLE
            rootView.cityWiseText.text = getString(R.string.PleaseSelectSelfPickupLocation)
            selfRB.isChecked = true
        } else if (rentalType.delivery_selfPickup == 0 && rentalType.delivery != 0) {
            rootView.locationtypeRG.visibility = View.GONE
            rootView.cityWiseText.visibility = View.VISIBLE
            rootView.cityWiseText.text = getString(R.string.PleaseSelectDeliveryLocation)
            rootView.deliveredRB.isChecked = true
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.selfRB) {
            // Clearing the text also clears the booking address through the text watcher.
            addressET.text = ""
            rootView.searchLayout.isEnabled = false
            map?.uiSettings?.setScrollGesturesEnabled(false)
            // The map gets weight 0.5 here and 1.6 in delivery mode, which leaves room for the
            // expanded sheet.
            rootView.mapLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, .5f)
            bottomSheetBehavior?.isHideable = false
            bottomSheetBehavior?.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            // Reopens the tab that was last chosen.
            selectButton(isAirportSelected)
        } else if (checkedId == R.id.deliveredRB) {
            hideBottomSheet()
            // Leaving self pickup clears every pickup ID and the list selections, so no earlier
            // choice stays in the booking.
            locationAC!!.booking.vendorID = 0
            locationAC!!.booking.selfPickupID = 0
            locationAC!!.booking.airportID = 0
            locationAC!!.booking.selfPickupStatus = 0
            locationAC!!.updateDateAndTimeDeliver = true
            for (location in locationList) location.isSelected = false
            for (location in airportnList) location.isSelected = false
            locationListAdapter?.notifyDataSetChanged()
            rootView.searchLayout.isEnabled = true
            map?.uiSettings?.setScrollGesturesEnabled(true)
            rootView.mapLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.6f)
            // The address is looked up again for the map centre, as the text was cleared.
            val target = map?.cameraPosition?.target
            if (target != null) doAsync(UnlockMapLookupHandler(target, this))
        }
    }

    private fun hideBottomSheet() {
        // BottomSheetBehavior only moves to STATE_HIDDEN when the sheet is hideable, so isHideable
        // is set before the state.
        bottomSheetBehavior?.peekHeight = 0
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Shows the city's airports (true) or self-pickup locations (false) in the bottom list.
     */
    fun selectButton(toAirport: Boolean) {
        isAirportSelected = toAirport
        val selected = R.drawable.button_selected_right_blue
        val unselected = R.drawable.button_unselected_white_new
        rootView.bottomSheet.airportBtn.background = ContextCompat.getDrawable(requireContext(), if (toAirport) selected else unselected)
        rootView.bottomSheet.locationsBtn.background = ContextCompat.getDrawable(requireContext(), if (toAirport) unselected else selected)
        rootView.bottomSheet.airportBtn.setTextColor(ContextCompat.getColor(requireContext(), if (toAirport) R.color.white else R.color.black))
        rootView.bottomSheet.locationsBtn.setTextColor(ContextCompat.getColor(requireContext(), if (toAirport) R.color.black else R.color.white))
        // A new adapter is built on each call around the list object held now; a later
        // getLocations swaps in new lists that an older adapter does not see.
        locationListAdapter = LocationListAdapter(requireActivity(), if (toAirport) airportnList else locationList, itemClicked, 1)
        locationRV!!.adapter = locationListAdapter
    }

    private fun selectPickupLocation(position: Int) {
        val list = if (isAirportSelected) airportnList else locationList
        // A position outside the list, or a location without coordinates, changes nothing.
        val location = list.getOrNull(position) ?: return
        if (location.lat.isNullOrEmpty() || location.longtitude.isNullOrEmpty()) return
        // Exactly one row, the tapped one, ends up selected.
        list.forEachIndexed { i, l -> l.isSelected = i == position }
        locationListAdapter?.notifyDataSetChanged()
        val latLng = LatLng(location.lat!!.toDouble(), location.longtitude!!.toDouble())
        // The idle after this move keeps the location description instead of geocoding the point.
        checkAddress = false
        map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        addressET.text = location.locationDescription
        locationAC!!.booking.selfPickupLocation = location
        locationAC!!.booking.deliveryLocationAddress = addressET.text.toString()
        locationAC!!.booking.deliveryLat = latLng.latitude
        locationAC!!.booking.deliveryLong = latLng.longitude
        locationAC!!.booking.deliveryLatLong = "${latLng.latitude},${latLng.longitude}"
        // Only one of the two IDs is non-zero, chosen by the open tab.
        locationAC!!.booking.selfPickupID = if (isAirportSelected) 0 else location.ID
        locationAC!!.booking.airportID = if (isAirportSelected) location.ID else 0
        locationAC!!.booking.vendorID = location.vendor_id
        // 1 marks self pickup; delivery paths store 0.
        locationAC!!.booking.selfPickupStatus = 1
        locationAC!!.updateDateAndTimeDeliver = true
    }

    /**
     * Loads the city's self-pickup locations; airports go to airportnList, the others to
     * locationList.
     */
    fun getLocations(cityID: Int) {
        doAsync {
            try {
                // The lists are emptied before the request, so on failure they stay empty.
                locationList = ArrayList()
                airportnList = ArrayList()
                val response = apiService!!.getDeliveryLocations(cityID, null).execute()
                if (response.isSuccessful) {
                    for (location in response.body() ?: ArrayList()) {
                        // Only entries with selfCollectionEnable 1 are kept; for example three
                        // entries, one an airport and one with the flag 0, give one airport and
                        // one location.
                        if (location.selfCollectionEnable != 1) continue
                        if (location.isAirport == 1) airportnList.add(location) else locationList.add(location)
                    }
                    // LocationsLoadedHandler runs if either list has an entry; otherwise
                    // LocationsNotFoundHandler runs.
                    if (locationList.isNotEmpty() || airportnList.isNotEmpty()) uiThread(LocationsLoadedHandler(this@DeliveryLocationKMFragment))
                    else uiThread(LocationsNotFoundHandler(this@DeliveryLocationKMFragment))
                } else {
                    (requireContext().applicationContext as ApplicationClass).logError(
                        response.errorBody()!!.string() + " | " + response.message(), "Delivery Locations - Get Locations - Api (/rental/car_area/)", "")
                    uiThread(LocationsNotFoundHandler(this@DeliveryLocationKMFragment))
                }
            } catch (ex: Exception) {
                Log.e("Ex", ex.toString())
                uiThread(LocationsNotFoundHandler(this@DeliveryLocationKMFragment))
            }
        }
    }

    /**
     * Only the zone holding the point (else the first zone, which clears the airport) is handed
     * on, so a miss in another zone cannot undo a hit.
     */
    fun setAirPortBooking(placeSelected: LatLng) {
        val zones = Global.deliverCity.aiport_location
        // With zones A and B, a point inside B selects B and a point in neither selects A; an
        // empty zone list starts no check.
        val zone = zones.firstOrNull { GenUtil.isAirport(placeSelected, GenUtil.getLocationArrayFromString(it.coordinates)) } ?: zones.firstOrNull()
        if (zone != null) doAsync(AirPortBookingHandler(placeSelected, zone, this))
    }

    /**
     * Applies a listed airport as the pickup point, unless one is already set.
     */
    fun setAirportData(airportID: Int) {
        // An airport already in the booking is kept.
        if (locationAC!!.booking.airportID != 0) return
        // An ID that is not among the loaded airports leaves the booking unchanged.
        val airport = airportnList.firstOrNull { it.ID == airportID } ?: return
        locationAC!!.booking.airportID = airportID
        locationAC!!.booking.selfPickupID = 0
        locationAC!!.booking.vendorID = airport.vendor_id
        locationAC!!.booking.selfPickupStatus = 1
        locationAC!!.booking.selfPickupLocation = airport
        locationAC!!.updateDateAndTimeDeliver = true
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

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
}
