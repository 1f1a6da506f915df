/*
 * Lets the user set where the rented car is returned: a collection point on the map, found through
 * PlacesAct or by panning, or a listed self-return or airport location of the return city. Each
 * choice is written into the return fields of locationAC's booking. The spinner city drives
 * getLocations and cityWiseDeliveryTab, and the map camera drives the no-go checks and address
 * lookups. The return city's airport polygons can turn a map point into an airport return.
 * updateReturnCity, run from onMapReady, relies on the cityList that onCreateView has already
 * filled.
 */
package com.lanvaria.conference463383.booking.createBooking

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
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.Places.PlacesAct
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.databinding.FragmentReturnLocationBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.models.WebResponse
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Bundle keys under which newInstance stores the two strings and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Second page of LocationAndTimeAC: the return point is set on the map (collection) or picked from
 * the listed self-return locations and airports of the return city. The choice is written into the
 * return fields of the booking held by locationAC.
 */
class ReturnLocationFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    val TAG = "ReturnLocationFragment"
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: FragmentReturnLocationBinding
    var locationAC: LocationAndTimeAC? = null
    var apiService: ApiInterface? = null
    var map: GoogleMap? = null
    var addressET: TextView? = null
    var selfRB: RadioButton? = null
    var notFoundTV: TextView? = null
    var locationsRV: RecyclerView? = null
    /**
     * getLocations replaces both lists rather than refilling them; the isSelected flag on their
     * items marks the highlighted row.
     */
    var locationList = ArrayList<Location>()
    var airportnList = ArrayList<Location>()
    var locationListAdapter: LocationListAdapter? = null
    /**
     * Decides which list the bottom sheet shows and whether a tapped row sets airportReturnID or
     * selfReturnID.
     */
    var isAirportSelected = false
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private val cityList = ArrayList<City>()
    private val cityListString = ArrayList<String>()
    /**
     * False right after a camera move made from code, so the next onCameraIdle skips the address
     * lookup and keeps the address already set; onCameraIdle sets it back to true.
     */
    private var checkAddress = false
    /**
     * When false, the next onItemSelected leaves the camera where it is; onItemSelected resets it
     * to true.
     */
    private var moveCamera = true
    val DEFAULT_ZOOM = 14F
    /**
     * Filled on a background thread by getNoGoAreasList: polygons of enabled no-go areas, and the
     * IDs of whole blocked cities.
     */
    private val listOFLL_NoGoArea = ArrayList<ArrayList<LatLng>>()
    private val listOFCity_NoGoAreaID = ArrayList<Int>()

    /**
     * The reservation flag is ignored; only the row position matters.
     */
    var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, isReservation: Boolean) {
            selectReturnLocation(postion)
        }
    }

    // The place picked in PlacesAct becomes the collection point.
    private val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val place = PlacesAct.placeFetchData?.place
            // Needs both RESULT_OK and a coordinate; a cancelled search leaves the booking
            // untouched.
            if (activityResult.resultCode == Activity.RESULT_OK && place?.latLng != null) {
                val latLng = place.latLng!!
                // Stops the camera move below from starting a lookup that would overwrite the
                // place name.
                checkAddress = false
                addressET?.text = place.name
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
                locationAC!!.booking.returnLocationAddress = place.name ?: ""
                locationAC!!.booking.returnLat = latLng.latitude
                locationAC!!.booking.returnLong = latLng.longitude
                locationAC!!.booking.returnLatLong = "${latLng.latitude},${latLng.longitude}"
                // A searched point is a collection, so earlier self-return and airport IDs are
                // cleared; setAirPortBooking below may set an airport again if the point lies
                // inside one.
                locationAC!!.booking.selfReturnID = 0
                locationAC!!.booking.airportReturnID = 0
                showNoGoAreaLayout(latLng)
                setMapCity(GenUtil.getCityNameFromGooglePlaceV2(PlacesAct.placeFetchData), false)
                setAirPortBooking(latLng)
            }
        }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // One API client from the application object serves every request in this fragment.
        apiService = (requireContext().applicationContext as ApplicationClass).apiInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReturnLocationBinding.inflate(inflater, container, false)
        // Hard cast: the fragment only works when hosted by LocationAndTimeAC.
        locationAC = activity as LocationAndTimeAC
        addressET = binding.addressET
        selfRB = binding.selfRB
        notFoundTV = binding.bottomSheet.notFoundTV
        locationsRV = binding.bottomSheet.locationsRV
        locationsRV!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val mapFragment = SupportMapFragment.newInstance()
        // Each onCreateView adds a new map fragment; getMapAsync calls onMapReady once the map is
        // ready.
        childFragmentManager.beginTransaction().replace(R.id.mapLayout, mapFragment).commit()
        mapFragment.getMapAsync(this)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet)
        // The sheet stays hidden until the self-return radio button is checked.
        hideBottomSheet()
        binding.locationtypeRG.setOnCheckedChangeListener(this)
        binding.bottomSheet.airportBtn.setOnClickListener { selectButton(true) }
        binding.bottomSheet.locationsBtn.setOnClickListener { selectButton(false) }
        binding.chnageLocation.setOnClickListener { binding.noGoAreaLayoutR.visibility = View.GONE }
        binding.contactUs.setOnClickListener {
            binding.noGoAreaLayoutR.visibility = View.GONE
            // Needs appSettings.phoneNumber, because the !! throws when it is null.
            val number = Global.appSettings.phoneNumber!!.trim()
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
        binding.nooBtn.setOnClickListener { binding.newwPopup.visibility = View.GONE }
        binding.yessBtn.setOnClickListener {
            binding.newwPopup.visibility = View.GONE
            // Checking selfRB fires onCheckedChanged, which opens the location list.
            selfRB!!.isChecked = true
        }
        binding.searchLayout.setOnClickListener {
            val intent = Intent(requireActivity(), PlacesAct::class.java)
            // The return city's name goes to PlacesAct under "Location"; the picked place comes
            // back through the result launcher.
            intent.putExtra("Location", locationAC!!.returnCity.name)
            result.launch(intent)
        }
        // Every text change, including ones made from code, is copied into
        // booking.returnLocationAddress after trimming.
        addressET!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                locationAC!!.booking.returnLocationAddress = s.toString().trim()
            }
        })

        // The spinner lists the cities of the country that holds the delivery city.
        val country = Global.countryListWithCities.firstOrNull { country ->
            country.cities.any { it.id == Global.deliverCity.id }
        }
        if (country != null) {
            cityList.addAll(country.cities)
            for (city in country.cities) {
                // Names are added in the same order as cityList, so a spinner position indexes
                // cityList directly. If no country holds the delivery city, both lists stay empty.
                cityListString.add(if (Constants.languageCode == "ar" && !city.name_ar.isNullOrEmpty()) city.name_ar else city.name)
            }
        }
        binding.rentingSP.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, cityListString)
        binding.rentingSP.onItemSelectedListener = this
        // Starts loading no-go areas; until it finishes, showNoGoAreaLayout sees no polygons and
        // blocks nothing.
        getNoGoAreasList()
        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The idle listener is set before updateReturnCity moves the camera, so that move also
        // ends in onCameraIdle.
        map!!.setOnCameraIdleListener(this)
        updateReturnCity()
    }

    override fun onCameraIdle() {
        val target = map?.cameraPosition?.target ?: return
        // Runs on every idle, including after moves made from code.
        showNoGoAreaLayout(target)
        // The first idle after a move made from code keeps the address that move set.
        if (checkAddress && binding.deliveredRB.isChecked) {
            // The lookup runs only in delivery mode; in self-return mode the address comes from
            // the chosen row.
            doAsync(AddressLookupTask(target, this))
        }
        checkAddress = true
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Same index as the spinner's string list.
        val city = cityList[position]
        locationAC!!.returnCity = GenUtil.clone(city)
        Global.returnCity = locationAC!!.returnCity
        locationAC!!.booking.returnCityID = city.id
        // The new city's list is loaded, and false keeps cityWiseDeliveryTab from forcing delivery
        // when both return types are allowed.
        getLocations(city.id)
        cityWiseDeliveryTab(false)
        // Example: lat "24.2" and lng "55.7" move the camera to (24.2, 55.7) at zoom 14; a city
        // without coordinates leaves the camera unmoved.
        if (moveCamera && !city.lat.isNullOrEmpty() && !city.lng.isNullOrEmpty()) {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(city.lat!!.toDouble(), city.lng!!.toDouble()), DEFAULT_ZOOM))
        }
        // The skip set by updateReturnCity or setMapCity applies to one selection only.
        moveCamera = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Self return shrinks the map, pins the sheet open and shows the list that was last
        // chosen.
        if (checkedId == R.id.selfRB) {
            lockMapAndSearchField()
            bottomSheetBehavior?.isHideable = false
            bottomSheetBehavior?.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            selectButton(isAirportSelected)
        } else if (checkedId == R.id.deliveredRB) {
            // Delivery clears the self-return and airport IDs and status, then tells the host
            // "RETURN_TIME".
            hideBottomSheet()
            locationAC!!.booking.selfReturnID = 0
            locationAC!!.booking.selfReturnStatus = 0
            locationAC!!.booking.airportReturnID = 0
            unlockMapAndSearchField()
            listener?.onFragmentInteraction(Uri.parse("RETURN_TIME"))
        }
    }

    private fun hideBottomSheet() {
        // BottomSheetBehavior refuses STATE_HIDDEN unless isHideable is true, so the order of
        // these three lines matters.
        bottomSheetBehavior?.peekHeight = 0
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun lockMapAndSearchField() {
        // Clearing the text also empties returnLocationAddress through the TextWatcher.
        addressET?.text = ""
        locationAC?.booking?.returnLocationAddress = ""
        binding.searchLayout.isEnabled = false
        // Height 0 with a weight makes the map share its parent LinearLayout's space by weight:
        // 0.5 here, 1.6 in delivery mode.
        binding.mapLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, .5f)
    }

    private fun unlockMapAndSearchField() {
        binding.searchLayout.isEnabled = true
        binding.mapLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.6f)
        // No list row stays highlighted once delivery is chosen; a lookup then starts for the
        // current camera centre.
        for (location in locationList) location.isSelected = false
        for (location in airportnList) location.isSelected = false
        locationListAdapter?.notifyDataSetChanged()
        val target = map?.cameraPosition?.target
        if (target != null) doAsync(ReturnAddressLookup(target, this))
    }

    /**
     * Shows the return city's self-return locations (false) or airports (true) in the bottom list.
     */
    internal fun selectButton(toAirport: Boolean) {
        isAirportSelected = toAirport
        val selected = R.drawable.button_selected_right_blue
        val unselected = R.drawable.button_unselected_white_new
        binding.bottomSheet.airportBtn.background = ContextCompat.getDrawable(requireContext(), if (toAirport) selected else unselected)
        binding.bottomSheet.locationsBtn.background = ContextCompat.getDrawable(requireContext(), if (toAirport) unselected else selected)
        binding.bottomSheet.airportBtn.setTextColor(ContextCompat.getColor(requireContext(), if (toAirport) R.color.white else R.color.black))
        binding.bottomSheet.locationsBtn.setTextColor(ContextCompat.getColor(requireContext(), if (toAirport) R.color.black else R.color.white))
        // A new adapter is built on every call over whichever list is current, so a reloaded list
        // shows on the next call.
        locationListAdapter = LocationListAdapter(requireActivity(), if (toAirport) airportnList else locationList, itemClicked, 2)
        locationsRV!!.adapter = locationListAdapter
    }

    private fun selectReturnLocation(position: Int) {
        // Out-of-range positions and rows without coordinates are ignored.
        val list = if (isAirportSelected) airportnList else locationList
        val location = list.getOrNull(position) ?: return
        if (location.lat.isNullOrEmpty() || location.longtitude.isNullOrEmpty()) return
        // Exactly one row of the shown list ends up selected.
        list.forEachIndexed { i, l -> l.isSelected = i == position }
        locationListAdapter?.notifyDataSetChanged()
        val latLng = LatLng(location.lat!!.toDouble(), location.longtitude!!.toDouble())
        // Stops the camera move from starting an address lookup that would replace the
        // description.
        checkAddress = false
        map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        addressET?.text = location.locationDescription
        locationAC!!.booking.returnLocationAddress = addressET?.text.toString()
        locationAC!!.booking.returnLat = latLng.latitude
        locationAC!!.booking.returnLong = latLng.longitude
        locationAC!!.booking.returnLatLong = "${latLng.latitude},${latLng.longitude}"
        locationAC!!.booking.selfReturnLocation = location
        // Only one of the two IDs is non-zero: an airport row with ID 7 gives airportReturnID 7
        // and selfReturnID 0, and a self-return row does the reverse.
        locationAC!!.booking.selfReturnID = if (isAirportSelected) 0 else location.ID
        locationAC!!.booking.airportReturnID = if (isAirportSelected) location.ID else 0
        locationAC!!.booking.selfReturnStatus = 1
        locationAC!!.updateDateAndTimeReturn = true
    }

    /**
     * Loads the return city's locations: self-return ones into locationList, airports into
     * airportnList.
     */
    fun getLocations(cityID: Int) {
        doAsync {
            // The call blocks, so it runs on a background thread; the car category comes from the
            // global booking.
            val response = apiService!!.getDeliveryLocationsV2(cityID, null, Global.userBooking.carSelected.catID).execute()
            if (response.isSuccessful) {
                val json = Gson().toJson((response.body() as WebResponse).data)
                val locations = Loadershow.getDataArrayList(json, Array<Location>::class.java)
                val selfList = ArrayList<Location>()
                val airportList = ArrayList<Location>()
                for (location in locations) {
                    // The airport test comes first, so a location that is both an airport and
                    // self-return enabled goes only to airports; a location that is neither is
                    // dropped.
                    if (location.isAirport == 1) airportList.add(location)
                    else if (location.SelfReturnEnable == 1) selfList.add(location)
                }
                uiThread {
                    // Drops stale replies: if a request for city 3 returns after city 5 was
                    // picked, returnCityID is 5 and the result is ignored.
                    if (locationAC?.booking?.returnCityID != cityID) return@uiThread
                    locationList = selfList
                    airportnList = airportList
                    if (selfList.isNotEmpty() || airportList.isNotEmpty()) FoundLocationsHandler(this@ReturnLocationFragment).invoke(it)
                    else NotFoundLocationsHandler(this@ReturnLocationFragment).invoke(it)
                }
            } else {
                // On failure the lists keep their previous contents.
                Log.e(TAG, "getLocations: " + response.message())
            }
        }
    }

    /**
     * Shows delivery, self return or both, as the return city's rental type allows.
     */
    fun cityWiseDeliveryTab(isFirst: Boolean) {
        // Without a rental type matching the global one, the radio group and its text are left as
        // they are.
        val rentalType = locationAC?.returnCity?.rentalTypes?.firstOrNull {
            it.rental_type_id == Global.rentalType.rental_type_id
        } ?: return
        binding.locationtypeRG.visibility = View.VISIBLE
        binding.cityWiseText.visibility = View.GONE
        LocationAndTimeAC.selfReturnAvailable = rentalType.return_selfPickup != 0
        // Example: return_ 0 and return_selfPickup 1 allow only self return, so the radio group is
        // replaced by a prompt and selfRB is checked.
        if (rentalType.return_ == 0 && rentalType.return_selfPickup != 0) {
            binding.locationtypeRG.visibility = View.GONE
            binding.cityWiseText.visibility = View.VISIBLE
            binding.cityWiseText.text = getString(R.string.PleaseSelectSelfPickupLocation)
            selfRB!!.isChecked = true
        } else if (rentalType.return_selfPickup == 0 && rentalType.return_ != 0) {
            binding.locationtypeRG.visibility = View.GONE
            binding.cityWiseText.visibility = View.VISIBLE
            binding.cityWiseText.text = getString(R.string.PleaseSelectDeliveryLocation)
            binding.deliveredRB.isChecked = true
        } else if (isFirst && !selfRB!!.isChecked) {
            binding.deliveredRB.isChecked = true
        }
    }

    /**
     * The return city follows the delivery city, and the map starts at the delivery point.
     */
    fun updateReturnCity() {
        val booking = locationAC?.booking ?: return
        // A returnCityID of 0 means unset, and it takes the delivery city.
        if (booking.returnCityID == 0) booking.returnCityID = booking.cityID
        val index = cityList.indexOfFirst { it.id == booking.returnCityID }
        if (index >= 0) {
            // With a delivery point set, the spinner selection must not move the camera to the
            // city centre; the block below moves it to the delivery point instead.
            moveCamera = booking.deliveryLat == 0.0
            binding.rentingSP.setSelection(index)
            locationAC!!.returnCity = GenUtil.clone(cityList[index])
        }
        if (booking.returnLocationAddress.isNullOrEmpty() && booking.deliveryLat != 0.0) {
            // A lookup after this move happens only when the pickup was not a self pickup
            // (selfPickupStatus 0).
            checkAddress = booking.selfPickupStatus == 0
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(booking.deliveryLat, booking.deliveryLong), DEFAULT_ZOOM))
        }
    }

    /**
     * Selects the spinner city whose name contains the given locality.
     */
    fun setMapCity(locality: String, moveMap: Boolean) {
        GenUtil.getCityNameInEnglish(locality, apiService) { cityName ->
            activity?.runOnUiThread {
                // An empty name is contained in every city name and would select the first city,
                // so it is skipped.
                if (cityName.isEmpty()) return@runOnUiThread
                // The first city whose name holds the result, ignoring case, wins; "ain" would
                // match "Al Ain".
                val index = cityList.indexOfFirst { it.name.contains(cityName, ignoreCase = true) }
                // The spinner changes only when the city differs, so an unchanged city does not
                // reload its locations.
                if (index >= 0 && cityList[index].id != locationAC?.booking?.returnCityID) {
                    moveCamera = moveMap
                    binding.rentingSP.setSelection(index)
                }
            }
        }
    }

    /**
     * Inside the city's boundary polygon the city is "Al Ain"; outside it the given locality.
     */
    fun CheckCitiesBoundries(encodedPath: String?, latLng: LatLng?, locality: String) {
        // Without a polygon or a point, the locality decides.
        if (encodedPath.isNullOrEmpty() || latLng == null) {
            setMapCity(locality, false)
            return
        }
        // With geodesic false, PolyUtil treats the polygon's edges as rhumb lines, not great
        // circles.
        if (PolyUtil.containsLocation(latLng, PolyUtil.decode(encodedPath), false)) {
            setMapCity("Al Ain", false)
        } else {
            setMapCity(locality, false)
        }
    }

    /**
     * Applies the airport whose polygon holds the point, or clears the airport return.
     */
    fun setAirPortBooking(placeSelected: LatLng) {
        // Does nothing when there is no return city or it lists no airports.
        val airports = locationAC?.returnCity?.aiport_location ?: return
        doAsync {
            for (airport in airports) {
                // The first airport whose polygon holds the point wins; matching runs on the
                // background thread and the result is posted to the UI thread.
                if (GenUtil.isAirport(placeSelected, GenUtil.getLocationArrayFromString(airport.coordinates))) {
                    uiThread(AirportDataSetter(this@ReturnLocationFragment, airport))
                    return@doAsync
                }
            }
            uiThread(AirportReturnResetter(this@ReturnLocationFragment))
        }
    }

    fun setAirportData(airportID: Int) {
        // An airport already set is kept, and the ID must be in the loaded airport list; otherwise
        // nothing changes.
        if (locationAC!!.booking.airportReturnID != 0) return
        val airport = airportnList.firstOrNull { it.ID == airportID } ?: return
        locationAC!!.booking.airportReturnID = airportID
        locationAC!!.booking.selfReturnID = 0
        locationAC!!.booking.selfReturnStatus = 1
        locationAC!!.booking.selfReturnLocation = airport
        locationAC!!.updateDateAndTimeReturn = true
    }

    /**
     * Shows the no-go warning and hides the next button while the point lies in a blocked area.
     */
    fun showNoGoAreaLayout(latLng: LatLng?) {
        if (latLng == null) return
        // A point is blocked when it lies in any loaded polygon.
        val blocked = listOFLL_NoGoArea.any { GenUtil.isPointInPolygon(latLng, it) }
        if (blocked) {
            binding.noGoAreaLayoutR.visibility = View.VISIBLE
            locationAC?.fabBtnInvisible()
        } else {
            // The warning is not hidden here; its two buttons hide it.
            locationAC?.fabBtnVisible()
        }
    }

    /**
     * Returns false, and shows the warning, when the return city is blocked.
     */
    fun isCityOpen(): Boolean {
        // A null returnCityID is never in the list, so the city counts as open.
        if (listOFCity_NoGoAreaID.contains(locationAC?.booking?.returnCityID)) {
            binding.noGoAreaLayoutR.visibility = View.VISIBLE
            return false
        }
        return true
    }

    private fun getNoGoAreasList() {
        doAsync {
            // A failed call or empty body leaves both no-go lists empty.
            val response = apiService?.getNoGoAreasList(0)?.execute() ?: return@doAsync
            if (!response.isSuccessful) return@doAsync
            for (data in response.body()?.data ?: return@doAsync) {
                // An enabled record adds each of its area polygons; a disabled record with
                // isDelivery 2 or 3 blocks its whole city by cid.
                if (data.isEnabled == 1) {
                    for (areaData in data.areaData) listOFLL_NoGoArea.add(GenUtil.getListOfLatLong(areaData.coordinates))
                } else if (data.isDelivery == 2 || data.isDelivery == 3) {
                    listOFCity_NoGoAreaID.add(data.cid)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; otherwise attaching throws.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no callback reaches a detached host.
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ReturnLocationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
