/*
 * Lets the user set the rental's drop-off point in one of two modes: delivered return, where the
 * map camera or a place search gives the point, or self return, where a bottom sheet lists the
 * return city's self-return locations and airports. Choosing a city in the spinner clones it into
 * the host's returnCity, writes returnCityID and reloads that city's locations on a background
 * thread. The radio group then switches layout and mode. Every path writes the same return fields
 * on the host booking: address, lat/long, selfReturnID, airportReturnID and selfReturnStatus. The
 * map arrives asynchronously, so updateReturnCity runs from onMapReady, after onCreateView has
 * filled cityList.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.lanvaria.conference463383.databinding.FragmentReturnLocationKmBinding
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
 * Second page of LocationAndTimeKMAC: the drop-off point is set on the map or picked from the
 * return city's self-return locations and airports. The choice is written into the return fields
 * of the booking held by locationAC; the route between the two points is priced by kilometre.
 */
class ReturnLocationKMFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Implemented by the host activity; onAttach throws if it isn't. The delivered branch of
     * onCheckedChanged sends the "RETURN_TIME" uri through it.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Copied from the "param1" and "param2" arguments in onCreate.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var rootView: FragmentReturnLocationKmBinding
    /**
     * Host activity, cast in onCreateView. Its booking and returnCity receive every choice made on
     * this page. Most methods use it with !!, so they assume onCreateView has run.
     */
    var locationAC: LocationAndTimeKMAC? = null
    var apiService: ApiInterface? = null
    var map: GoogleMap? = null
    /**
     * Assigned in onCreateView; cityWiseDeliveryTab reads and checks it.
     */
    lateinit var selfRB: RadioButton
    private var locationRV: RecyclerView? = null
    /**
     * Both lists are replaced with new objects by getLocations when a city's answer arrives. The
     * click and radio handlers flip isSelected on their entries.
     */
    private var locationList = ArrayList<Location>()
    private var airportnList = ArrayList<Location>()
    private var locationListAdapter: LocationListAdapter? = null
    /**
     * Which tab the bottom sheet shows. It is kept across city changes, so getLocations reopens
     * the same tab for the new city.
     */
    private var isAirportSelected = false
    /**
     * When false, the next onCameraIdle skips reverse geocoding. This keeps a search result or a
     * listed location's description from being replaced by the geocoded name of the camera target.
     */
    private var checkAddress = false
    /**
     * When false, the next onItemSelected leaves the camera alone. updateReturnCity clears it when
     * the booking already has a delivery point, and onItemSelected sets it back to true after one
     * use.
     */
    private var moveCamera = true
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Kept in the same order as the spinner entries, so a spinner position indexes it directly.
     */
    private val cityList = ArrayList<City>()
    /**
     * Used for city and search moves. selectReturnLocation moves with newLatLng, which keeps the
     * current zoom.
     */
    val DEFAULT_ZOOM = 14F

    /**
     * Handed to each LocationListAdapter built in selectButton. The position refers to whichever
     * list that adapter holds, and selectReturnLocation picks that list again from
     * isAirportSelected.
     */
    private val itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, isReservation: Boolean) {
            selectReturnLocation(postion)
        }
    }

    // The place picked in PlacesAct becomes the drop-off point.
    private val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val place = PlacesAct.placeFetchData?.place
            // The place is read from PlacesAct's shared placeFetchData, not from the result
            // intent. It is used only with an OK result and a non-null latLng, so a cancelled
            // search changes nothing.
            if (activityResult.resultCode == Activity.RESULT_OK && place?.latLng != null) {
                // Cleared so that the idle after the camera move below does not geocode over the
                // place name.
                checkAddress = false
                rootView.addressET.text = place.name
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(place.latLng!!, DEFAULT_ZOOM))
                // A place without a name is stored with an empty address.
                setReturnPoint(place.name ?: "", place.latLng!!)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = FragmentReturnLocationKmBinding.inflate(inflater, container, false)
        // The cast throws if the fragment is hosted by any other activity.
        locationAC = activity as LocationAndTimeKMAC
        selfRB = rootView.selfRB
        locationRV = rootView.bottomSheet.locationsRV
        locationRV!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The map fragment is added in code into mapLayout. getMapAsync calls onMapReady later, so
        // map stays null until then, which is why every map call here uses ?.
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.mapLayout, mapFragment).commit()
        mapFragment.getMapAsync(this)

        // The sheet starts hidden; only the self-return branch of onCheckedChanged shows it.
        bottomSheetBehavior = BottomSheetBehavior.from(rootView.bottomSheet.bottomSheet)
        hideBottomSheet()
        rootView.locationtypeRG.setOnCheckedChangeListener(this)
        rootView.bottomSheet.airportBtn.setOnClickListener { selectButton(true) }
        rootView.bottomSheet.locationsBtn.setOnClickListener { selectButton(false) }
        rootView.searchLayout.setOnClickListener {
            // The current return city's name goes to PlacesAct as the "Location" extra; the answer
            // comes back through result.
            val intent = Intent(requireActivity(), PlacesAct::class.java)
            intent.putExtra("Location", locationAC!!.returnCity.name)
            result.launch(intent)
        }
        rootView.addressET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change, including text set in code, is copied trimmed into
                // returnLocationAddress, so the booking follows what addressET shows.
                locationAC!!.booking.returnLocationAddress = s.toString().trim()
            }
        })

        // The spinner lists the cities of the country that holds the delivery city.
        val country = Global.countryListWithCities.firstOrNull { country ->
            country.cities.any { it.id == Global.deliverCity.id }
        }
        // Arabic names are used when the language code is "ar" and the city has one; otherwise the
        // default name. When no country holds the delivery city, the spinner and cityList stay
        // empty, so onItemSelected and updateReturnCity find nothing.
        val cityNames = ArrayList<String>()
        if (country != null) {
            cityList.addAll(country.cities)
            for (city in country.cities) {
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
        // The camera can only move to the pickup point once the map exists.
        updateReturnCity()
    }

    override fun onCameraIdle() {
        // Returns before touching checkAddress if the map or its camera is not ready.
        val target = map?.cameraPosition?.target ?: return
        // The first idle after a move made from code keeps the address that move set.
        if (checkAddress && rootView.deliveredRB.isChecked) {
            // Geocoding blocks, so it runs in doAsync. The text and the booking are updated back
            // on the UI thread, and the camera target becomes the drop-off through setReturnPoint.
            doAsync {
                val address = Global.getAddressFromLatLong(target, context)
                uiThread {
                    rootView.addressET.text = address.getmFeatureName()
                    setReturnPoint(rootView.addressET.text.toString(), target)
                }
            }
        }
        // Set after every idle, so only the single idle right after a move made in code is
        // skipped.
        checkAddress = true
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // An out-of-range position, such as when cityList is empty, changes nothing.
        val city = cityList.getOrNull(position) ?: return
        // A clone is stored, so later edits to returnCity leave the entry in cityList untouched.
        // Global.returnCity then points to the same clone.
        locationAC!!.returnCity = GenUtil.clone(city)
        Global.returnCity = locationAC!!.returnCity
        locationAC!!.booking.returnCityID = city.id
        // Reloads the lists and resets the tabs for the new city's rental type before the camera
        // moves.
        getLocations(city.id)
        cityWiseDeliveryTab(false)
        // Moves to the city centre, parsed from its string lat/lng, unless updateReturnCity just
        // cleared moveCamera or the city has no coordinates.
        if (moveCamera && !city.lat.isNullOrEmpty() && !city.lng.isNullOrEmpty()) {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(city.lat!!.toDouble(), city.lng!!.toDouble()), DEFAULT_ZOOM))
        }
        moveCamera = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Self return: clears the address, disables search, locks map scrolling and shrinks the
        // map to layout weight 0.5, and pins the sheet open by making it not hideable. It then
        // rebuilds the tab last used.
        if (checkedId == R.id.selfRB) {
            rootView.addressET.text = ""
            rootView.searchLayout.isEnabled = false
            map?.uiSettings?.setScrollGesturesEnabled(false)
            rootView.mapLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, .5f)
            bottomSheetBehavior?.isHideable = false
            bottomSheetBehavior?.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            selectButton(isAirportSelected)
        } else if (checkedId == R.id.deliveredRB) {
            // Delivered return: drops any listed choice from the booking and the selection marks
            // from both lists. It re-enables search and scrolling and gives the map weight 1.6.
            hideBottomSheet()
            locationAC!!.booking.selfReturnID = 0
            locationAC!!.booking.selfReturnStatus = 0
            locationAC!!.booking.airportReturnID = 0
            for (location in locationList) location.isSelected = false
            for (location in airportnList) location.isSelected = false
            locationListAdapter?.notifyDataSetChanged()
            rootView.searchLayout.isEnabled = true
            map?.uiSettings?.setScrollGesturesEnabled(true)
            rootView.mapLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.6f)
            // Forcing checkAddress and calling onCameraIdle directly geocodes the current camera
            // target at once, so the booking gets an address without the user moving the map.
            checkAddress = true
            onCameraIdle()
            listener?.onFragmentInteraction(Uri.parse("RETURN_TIME"))
        }
    }

    /**
     * Makes the sheet hideable with no peek before asking for STATE_HIDDEN. The self-return branch
     * sets isHideable back to false.
     */
    private fun hideBottomSheet() {
        bottomSheetBehavior?.peekHeight = 0
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Writes a map or search point as the drop-off, and applies the return city's airport when
     * the point lies in one of its zones.
     */
    private fun setReturnPoint(address: String, latLng: LatLng) {
        val booking = locationAC!!.booking
        booking.returnLocationAddress = address
        booking.returnLat = latLng.latitude
        booking.returnLong = latLng.longitude
        // For example, latitude 24.5 and longitude 54.4 are stored as "24.5,54.4".
        booking.returnLatLong = "${latLng.latitude},${latLng.longitude}"
        // Clears every listed choice first, so a map or search point never keeps an earlier
        // self-return or airport ID.
        booking.selfReturnID = 0
        booking.airportReturnID = 0
        booking.selfReturnStatus = 0
        // Picks the first airport zone of the return city whose coordinates string, parsed by
        // GenUtil, GenUtil.isAirport matches with the point.
        val airport = locationAC!!.returnCity.aiport_location.firstOrNull {
            GenUtil.isAirport(latLng, GenUtil.getLocationArrayFromString(it.coordinates))
        }
        // The zone counts only if its airport_id is among the loaded airports. The point is then
        // booked as that airport's return, with selfReturnStatus 1, as for a picked airport, and
        // return date and time are flagged for refresh.
        val listed = airportnList.firstOrNull { it.ID == airport?.airport_id }
        if (listed != null) {
            booking.airportReturnID = listed.ID
            booking.selfReturnStatus = 1
            booking.selfReturnLocation = listed
            locationAC!!.updateDateAndTimeReturn = true
        }
    }

    /**
     * Styles the two tab buttons and builds a new adapter on each call, so the adapter always gets
     * the list objects that getLocations last stored.
     */
    private fun selectButton(toAirport: Boolean) {
        isAirportSelected = toAirport
        val selected = R.drawable.button_selected_right_blue
        val unselected = R.drawable.button_unselected_white_new
        rootView.bottomSheet.airportBtn.background = ContextCompat.getDrawable(requireContext(), if (toAirport) selected else unselected)
        rootView.bottomSheet.locationsBtn.background = ContextCompat.getDrawable(requireContext(), if (toAirport) unselected else selected)
        rootView.bottomSheet.airportBtn.setTextColor(ContextCompat.getColor(requireContext(), if (toAirport) R.color.white else R.color.black))
        rootView.bottomSheet.locationsBtn.setTextColor(ContextCompat.getColor(requireContext(), if (toAirport) R.color.black else R.color.white))
        locationListAdapter = LocationListAdapter(requireActivity(), if (toAirport) airportnList else locationList, itemClicked, 2)
        locationRV!!.adapter = locationListAdapter
    }

    private fun selectReturnLocation(position: Int) {
        val list = if (isAirportSelected) airportnList else locationList
        // Positions out of range and locations without coordinates are ignored.
        val location = list.getOrNull(position) ?: return
        if (location.lat.isNullOrEmpty() || location.longtitude.isNullOrEmpty()) return
        // Single choice: only the clicked entry stays marked.
        list.forEachIndexed { i, l -> l.isSelected = i == position }
        locationListAdapter?.notifyDataSetChanged()
        val latLng = LatLng(location.lat!!.toDouble(), location.longtitude!!.toDouble())
        // Cleared so that the idle after this move keeps the location's description instead of a
        // geocoded name.
        checkAddress = false
        map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        rootView.addressET.text = location.locationDescription
        val booking = locationAC!!.booking
        // Stored untrimmed here; the TextWatcher has already stored the trimmed copy.
        booking.returnLocationAddress = rootView.addressET.text.toString()
        booking.returnLat = latLng.latitude
        booking.returnLong = latLng.longitude
        booking.returnLatLong = "${latLng.latitude},${latLng.longitude}"
        booking.selfReturnLocation = location
        // A self-return location sets selfReturnID and zeroes airportReturnID; an airport does the
        // reverse. selfReturnStatus is 1 in both cases.
        booking.selfReturnID = if (isAirportSelected) 0 else location.ID
        booking.airportReturnID = if (isAirportSelected) location.ID else 0
        booking.selfReturnStatus = 1
        locationAC!!.updateDateAndTimeReturn = true
    }

    /**
     * Loads the return city's locations: self-return ones into locationList, airports into
     * airportnList.
     */
    private fun getLocations(cityID: Int) {
        // The shimmer runs until the answer is applied on the UI thread.
        rootView.bottomSheet.shimmerViewContainer.startShimmer()
        doAsync {
            val locations = ArrayList<Location>()
            val airports = ArrayList<Location>()
            try {
                // Blocking Retrofit call on the doAsync thread. A location with isAirport 1 goes
                // to airports even if it also allows self return. Other locations go to locations
                // only when SelfReturnEnable is 1, and the rest are dropped. A failed response
                // leaves both lists empty.
                val response = apiService!!.getDeliveryLocations(cityID, null).execute()
                if (response.isSuccessful) {
                    for (location in response.body() ?: ArrayList()) {
                        if (location.isAirport == 1) airports.add(location)
                        else if (location.SelfReturnEnable == 1) locations.add(location)
                    }
                }
            } catch (ex: Exception) {
                Log.e("Ex", ex.toString())
                // An exception empties anything gathered before it, so a partial list is never
                // shown.
                locations.clear()
                airports.clear()
            }
            uiThread {
                // The lists are swapped in on the main thread. "Not found" shows only when both
                // are empty, and selectButton rebuilds the current tab over the new lists.
                locationList = locations
                airportnList = airports
                rootView.bottomSheet.shimmerViewContainer.stopShimmer()
                rootView.bottomSheet.shimmerViewContainer.visibility = View.GONE
                rootView.bottomSheet.notFoundTV.visibility = if (locations.isEmpty() && airports.isEmpty()) View.VISIBLE else View.GONE
                selectButton(isAirportSelected)
            }
        }
    }

    /**
     * Shows delivery, self return or both, as the return city's rental type allows.
     */
    fun cityWiseDeliveryTab(isFirst: Boolean) {
        // Without an entry for the current Global.rentalType, nothing changes.
        val rentalType = locationAC?.returnCity?.rentalTypes?.firstOrNull {
            it.rental_type_id == Global.rentalType.rental_type_id
        } ?: return
        rootView.locationtypeRG.visibility = View.VISIBLE
        rootView.cityWiseText.visibility = View.GONE
        // True whenever return_selfPickup is non-zero, even when delivery is also allowed.
        LocationAndTimeKMAC.selfReturnAvailable = rentalType.return_selfPickup != 0
        // For example, return_ 0 and return_selfPickup 1 allow only self return, so the choice is
        // hidden and selfRB checked. The reverse forces delivery. When both are allowed, the first
        // call picks delivery unless self return is already checked. Checking a button runs
        // onCheckedChanged, which applies that mode.
        if (rentalType.return_ == 0 && rentalType.return_selfPickup != 0) {
            rootView.locationtypeRG.visibility = View.GONE
            rootView.cityWiseText.visibility = View.VISIBLE
            rootView.cityWiseText.text = getString(R.string.PleaseSelectSelfPickupLocation)
            selfRB.isChecked = true
        } else if (rentalType.return_selfPickup == 0 && rentalType.return_ != 0) {
            rootView.locationtypeRG.visibility = View.GONE
            rootView.cityWiseText.visibility = View.VISIBLE
            rootView.cityWiseText.text = getString(R.string.PleaseSelectDeliveryLocation)
            rootView.deliveredRB.isChecked = true
        } else if (isFirst && !selfRB.isChecked) {
            rootView.deliveredRB.isChecked = true
        }
    }

    /**
     * The return city follows the delivery city, and the map starts at the pickup point.
     */
    fun updateReturnCity() {
        val booking = locationAC?.booking ?: return
        // A return city of 0 defaults to the pickup city.
        if (booking.returnCityID == 0) booking.returnCityID = booking.cityID
        val index = cityList.indexOfFirst { it.id == booking.returnCityID }
        if (index >= 0) {
            // With a delivery point already set (deliveryLat not 0.0), the spinner selection
            // change leaves the camera alone and the camera goes to that point below instead.
            moveCamera = booking.deliveryLat == 0.0
            locationAC!!.returnCity = GenUtil.clone(cityList[index])
            rootView.rentingSP.setSelection(index)
        }
        // Only a return without an address starts at the delivery point. checkAddress is true only
        // when pickup was delivered (selfPickupStatus 0), so the next idle geocodes that point as
        // the return address; after a self pickup that idle is skipped.
        if (booking.returnLocationAddress.isNullOrEmpty() && booking.deliveryLat != 0.0) {
            checkAddress = booking.selfPickupStatus == 0
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(booking.deliveryLat, booking.deliveryLong), DEFAULT_ZOOM))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the listener makes attach fail with a RuntimeException.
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
