package com.lanvaria.conference463383.booking.createBooking

import android.os.Bundle
import android.util.Log
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.models.WebResponse
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.SortPickupLocations
import java.util.Collections
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class DeliveryLocationFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener,
    AdapterView.OnItemSelectedListener,
    RadioGroup.OnCheckedChangeListener {


    private var searchLocationOnly: Boolean = false

    private var selfRB: RadioButton? = null


    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var addressET: TextView? = null
    private var airportBtn: TextView? = null
    private var locationsBtn: TextView? = null
    private var itemClicked: IItemClicked? = null
    private var isAirportSelected: Boolean = false


    private var map: GoogleMap? = null
    internal var locationRV: RecyclerView? = null
    internal var locationListAdapter: LocationListAdapter? = null
    internal var locationList: ArrayList<Location> = ArrayList()
    internal var airportList: ArrayList<Location> = ArrayList()
    var locationAC: LocationAndTimeAC? = null


    private var cityList: ArrayList<City> = ArrayList()

    var rentingSPdelivery: AppCompatSpinner? = null

    var apiService: ApiInterface? = null





    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DeliveryLocationFragment().apply {
                // The two values are stored under the keys "param1" and "param2".
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }


    internal fun selectButton(toAirport: Boolean) {
        // Both tabs clear the address and every selection mark before a new adapter is built, so
        // no earlier choice carries over.
        if (toAirport){
            addressET?.text = ""
            for (l in airportList){
                l.isSelected = false
            }
            isAirportSelected = true
            airportBtn?.background = ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.button_selected_right_blue)
            locationsBtn?.background = ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.button_unselected_white_new)
            val location = map?.cameraPosition?.target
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
                // Dispatch locations are pulled out, the rest sorted by distance from the map
                // centre, then the dispatch entries are put back at the top in their old relative
                // order. Without a known camera target, or with an empty list, the order stays as
                // received.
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

    private fun getLocations(cityID: Int) {
        // The call uses the blocking execute(), so it has to stay inside doAsync. Only uiThread
        // blocks may touch views.
        doAsync {
            var response = apiService!!.getDeliveryLocationsV2(
                cityID,
                null,
                Global.userBooking.carSelected.CatID
            )
                .execute()
            if (response.isSuccessful) {
                var gson = Gson()
                var json = gson.toJson((response.body() as WebResponse).data)
                val tempLocationList =
                    Loadershow.getDataArrayList(
                        json,
                        Array<Location>::class.java
                    )

                // Fresh lists are assigned on every call, so the adapter set up earlier keeps the
                // old lists until selectButton rebuilds it on the UI thread.
                val locationList = ArrayList(tempLocationList)
                this@DeliveryLocationFragment.locationList = ArrayList()
                this@DeliveryLocationFragment.airportList = ArrayList()

                // This scans every country, so if more than one country holds the booking's city,
                // the last match sets the surge status. A null flag counts as 0.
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
                            LocationAndTimeAC.setSelfPickupSurgeStatus(selfPickupSurgeStatus)
                        }
                    }
                }

                if (locationList.isNotEmpty()) {
                    Global.deliveryLocationList = locationList
                    //Handle Location list according to selected car
                    val filteredLocations = ArrayList<Location>()
                    val filterAirportList = ArrayList<Location>()
                    var isCarExists = false
                    Global.deliveryLocationList.forEach{ it->
                        if (it.getSelfCollectionEnable() == 1){
                            // Only locations with self collection enabled are kept. Airport ones
                            // go to airportList and never take part in the car filter.
                            if (it.getIsAirport() == 1){
                                this@DeliveryLocationFragment.airportList.add(it)
                            } else {
                                filterAirportList.add(it)
                                                            //Non-airport locations, used when no location matches the selected car
                            if (it.is_dispatch == 1) {
                                this@DeliveryLocationFragment.locationList.add(it)
                            } else if (it.carIds.isNotEmpty() && it.carIds != null) {
                                // Each comma-separated entry must parse as an Int, for example
                                // "12,40" gives [12, 40]. A non-numeric entry throws on this
                                // background thread.
                                val carIdList = it.carIds.split(",").map { carID -> carID.toInt() }
                                carIdList.forEach { carID ->
                                    if (Global.userBooking.carSelected.CarID == carID) {
                                        this@DeliveryLocationFragment.locationList.add(it)
                                        isCarExists = true
                                    }
                                }
                            }
                            }
                        }

                    }

                    // isCarExists is set only by a car-ID match, not by a dispatch entry. So if no
                    // location lists the selected car, the list falls back to every non-airport
                    // self-collection location, dropping any dispatch-only matches.
                    if (!isCarExists) {
                        this@DeliveryLocationFragment.locationList.clear()
                        this@DeliveryLocationFragment.locationList.addAll(filterAirportList)
                    }



                    // Both branches redraw the current tab, so an empty response still shows the
                    // emptied lists.
                    uiThread {
                        selectButton(isAirportSelected)
                    }
                } else {
                    uiThread {
                        selectButton(isAirportSelected)
                    }
                }
            } else {
                // A failed response is only logged; the lists and the adapter are left as they
                // were.
                val ac: ApplicationClass = requireContext().applicationContext as ApplicationClass
                ac.logError(
                    response.errorBody()!!.string() + " | " + response.message(),
                    "Delivery Locations - Get Locations - Api (/rental/car_area/)",
                    ""
                )
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // A self-pickup ID takes priority over an airport ID. selectButton builds a new adapter
        // first, so the marks set afterwards need notifyDataSetChanged to show.
        if (searchLocationOnly){
            if (Global.userBooking.selfPickupID > 0 || Global.userBooking.airportID > 0){
                selfRB!!.isChecked = true
                if (Global.userBooking.selfPickupID > 0){
                    selectButton(false)
                    val selectedPickup = locationList.firstOrNull {it.id==Global.userBooking.selfPickupID}
                    if (selectedPickup!=null){
                        selectedPickup.isSelected = true
                        addressET?.text = selectedPickup.locationDescription
                    }
                }else{
                    selectButton(true)
                    for (location in airportList){
                        if(location.id == Global.userBooking.airportID){
                            location.isSelected = true
                            addressET?.text = location.locationDescription
                            break
                        }
                    }
                }
                // This cannot be null here, since selectButton in either branch has just assigned
                // it.
                locationListAdapter!!.notifyDataSetChanged()
            }
        }
    }


    private fun hideBottomSheetOnAndroid12(){
        // Peek height 0 and hideable are set before the state, because a bottom sheet only accepts
        // STATE_HIDDEN while hideable is true.
        bottomSheetBehavior?.setPeekHeight(0)
        bottomSheetBehavior?.setHideable(true)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    internal  fun setMapCity(locality:String, moveMap:Boolean){
        try {
            // The outer try only covers starting the lookup. Errors inside the callback are
            // handled by the inner try, or not at all.
            GenUtil.getCityNameInEnglish(locality, apiService) { cityNameInEnglish->
                activity?.runOnUiThread {
                    var selectedCity = cityNameInEnglish
                    // An empty translated name leaves the city, booking and lists unchanged.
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
                                // The match is a case-insensitive substring, so the first city
                                // whose name contains selectedCity wins.
                                if (iCity.name.contains(selectedCity, ignoreCase = true)) {
                                    moveCamera = moveMap
                                    // The city ID is written to both the global booking and the
                                    // activity's booking so they stay in step before the locations
                                    // are loaded.
                                    Global.userBooking.cityID = iCity.id
                                    val currentBooking = locationAC?.booking
                                    if (currentBooking != null) {
                                        currentBooking.cityID = iCity.id
                                    }
                                    cityname = iCity.name
                                    countryIdCode = iCity.countryID
                                    countryCodeName = CheckCountryCode(countryIdCode)
                                    getLocations(iCity.id);
                                    // Moving the spinner to the matched row keeps it in step with
                                    // the city picked from the map.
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
}
