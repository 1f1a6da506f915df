package com.lanvaria.conference463383.booking.createBooking

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.LocationListAdapter
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.AreaDataBlock
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Location
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.MyAppData
import com.microsoft.appcenter.utils.HandlerUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.jetbrains.anko.doAsync

class DeliveryLocationFragment : Fragment(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, AdapterView.OnItemSelectedListener ,
    RadioGroup.OnCheckedChangeListener {

    private var CountryCodeName: String? = null
    private var CountryIdCode: Int =0
    private var Cityname: String? = null
    private var NoGoAreaIndex: Int = 0
   
    
    private var selfBookingStatus = false
    private var checkAddress: Boolean = false
    private var defaultCoutryStatus: Boolean = false
    private lateinit var cityList: ArrayList<City>
    
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var moveCamera = false
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
   
   
    private var citySelectedIndex: Int = 0
    private var locationAC: LocationAndTimeAC? = null
    private var listener: OnFragmentInteractionListener? = null
    private var map: GoogleMap? = null
    private var iconForMap: ImageView? = null
    private var cityWiseText: TextView? = null

   
    /**
     * This zoom level is used for every city and return-point camera move in this fragment.
     */
    val DEFAULT_ZOOM = 11F
    var dialogDialogIndicator: Dialog? = null
    lateinit var locationList: ArrayList<Location>
    lateinit var airportList: ArrayList<Location>
    var locationListAdapter: LocationListAdapter? = null
    private var rentingSPdelivery: AppCompatSpinner? = null
    private var apiService: ApiInterface? = null



    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try{

            // This flag is set only in proceedWithSelectedCity when the device location is not
            // used. The next selection then shows the booked city from Global.cityList instead of
            // the spinner position. The flag is cleared before the lookup, so every later
            // selection takes the position path even if this branch throws.
            if(defaultCoutryStatus){
                defaultCoutryStatus = false
                val city = Global.cityList.firstOrNull { it.id == Global.userBooking.cityID }
                citySelectedIndex = position
                var latitude = city?.lat!!.toDouble()
                var longitude = city.lng!!.toDouble()
                val markerLatLng = LatLng(latitude, longitude)
                try {
                    locationAC!!.booking.cityID = city.id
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
                checkAddress = true
                moveCamera = true
                return
            }

            citySelectedIndex = position
            var latitude = cityList[position].lat!!.toDouble()
            var longitude = cityList[position].lng!!.toDouble()
             val markerLatLng = LatLng(latitude, longitude)
            try {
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
        // coroutineScope runs on Main and is cancelled here so its work does not outlive the
        // fragment.
        coroutineScope.cancel()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The id is read from the group, not from checkedId. A null group throws here.
        val selectedId = group!!.checkedRadioButtonId
        if(selectedId == R.id.selfRB){
            lockMapAndSearchField()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.apply {
                // MATCH_PARENT is -1, which BottomSheetBehavior reads as PEEK_HEIGHT_AUTO.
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
            // This clears every overlay on the map, including the no-go polygons drawn in
            // addPolygonOnMap.
            map?.clear()
            // NoGoAreaIndex must be a valid index into listOFAreaDataBlock. The size check only
            // guards the empty case.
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
            // Zero clears any earlier pickup, vendor or airport choice so a delivery booking does
            // not carry it.
            locationAC!!.booking.vendorID = 0
            locationAC!!.booking.selfPickupID = 0
            locationAC!!.booking.airportID = 0
            locationAC!!.booking.selfPickupStatus = 0
            listener!!.onFragmentInteraction(Uri.parse("DELIVER_TIME"))
            // locationList and airportList are lateinit, so they must be assigned before delivery
            // can be chosen, or this throws.
            for (location in locationList) {
                location.selected = false
            }
            for (location in airportList) {
                location.selected = false
            }
            locationListAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Each inner list holds one area's vertices. Its index is the value stored in the polygon's
     * tag.
     */
    private val listOFLL_NoGoArea : ArrayList<ArrayList<LatLng>> = arrayListOf()
    private val listOFAreaDataBlock : ArrayList<AreaDataBlock> = arrayListOf()

    private fun addPolygonOnMap(map: GoogleMap?) {
       try {
           // Polygons are drawn once, from onMapReady. Areas added to the list afterwards are not
           // drawn by this call.
           if(!listOFLL_NoGoArea.isEmpty()) {
               for ((i, NoGoArea) in listOFLL_NoGoArea.withIndex()) {
                   val polygon: Polygon?
                   val rectOptions: PolygonOptions = PolygonOptions()
                       .strokeColor(Color.parseColor("#FF0000"))
                       .fillColor(Color.parseColor("#ffb1b1"))
                       .strokeWidth(2f)
                       .clickable(false)
                   // Vertices are joined in list order, and Maps closes the ring from the last
                   // point back to the first.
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

    override fun onMapReady(p0: GoogleMap) {
        map = p0
        map?.setOnCameraIdleListener(this)
        val locale = Locale(Constants.languageCode)

        map?.setOnCameraMoveStartedListener {
            iconForMap?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoomout))
        }
        checkPermission()
        addPolygonOnMap(map)

        // The city list is fetched synchronously off the main thread. An empty body keeps the old
        // list but still proceeds. An unsuccessful response never calls proceedWithSelectedCity.
        if(Global.cityList.size == 0){
            doAsync {
                val apiService = getApiService()
                val cityListCall = apiService?.cityList
                val response = if (apiService != null && cityListCall != null)
                    cityListCall.execute() else null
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

    private fun proceedWithSelectedCity(){
        // This can be reached from the doAsync worker, and map and view calls must run on the UI
        // thread.
        HandlerUtils.runOnUiThread {

            var selectedCityID = Global.userBooking.cityID
            // A cityID of 0 means no city is chosen yet. Both it and an unknown id fall back to
            // city id 1.
            if(selectedCityID ==0)
                selectedCityID = 1

            var selectedCity = Global.cityList.firstOrNull { it.id == selectedCityID }

            // Fall back to the city with id 1 when the booked city is not in the list
            if(selectedCity == null)
                selectedCity = Global.cityList.firstOrNull { it.id == 1 }
            if(selectedCity!= null){
                getLocations(selectedCity.id)
                // The device-location path leaves defaultCoutryStatus false. Otherwise the flag is
                // raised so the next spinner callback shows the booked city, and the camera moves
                // only when both lat and lng are non-empty.
                if(Global.deliverCity.currentCity) {
                    checkAddress = true
                    getDeviceLocation()
                }else
                {
                    defaultCoutryStatus =true
                    selectedCity?.apply {
                        MyAppData.executeIfNotNullOrEmpty(lat, lng) { _, _ ->
                            val markerLatLng = LatLng(lat!!.toDouble(),
                                lng!!.toDouble()
                            )
                            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng, DEFAULT_ZOOM))
                            checkAddress = false
                            moveCamera = true
                        }
                    }
                }

                cityWiseText?.apply {
                    visibility = View.VISIBLE
                }
                // Without locationAC, the deliver city is not handed over and the tab is not
                // refreshed.
                if(locationAC !=null) {
                    locationAC?.deliverCity = Global.deliverCity
                    cityWiseDeliveryTab(false)
                }
            }
        }
    }

    fun showProgressIndicator()
    {
        try {
            if (dialogDialogIndicator != null) {
                dialogDialogIndicator!!.dismiss()
            }
            // Any earlier dialog is dismissed before being replaced, so only one indicator is ever
            // referenced. requireContext throws when the fragment is detached, and the catch
            // absorbs that.
            dialogDialogIndicator = Dialog(requireContext(), R.style.ThemeTransparent)
            dialogDialogIndicator!!.setContentView(R.layout.dialog_progressbar_view)
            dialogDialogIndicator!!.setCancelable(false)
            dialogDialogIndicator!!.show()
        }catch (e:Exception){e.stackTrace}
    }

    fun dismissLoading(){
        // This posts to the UI thread so background work can call it.
        HandlerUtils.runOnUiThread {
            hideProgressIndicator()
        }
    }


    fun hideProgressIndicator() {
        // Dismissal is skipped while the activity is finishing or destroyed. activity!! throws
        // once the fragment is detached.
        if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing
            && !activity!!.isFinishing && !activity!!.isDestroyed) {
            dialogDialogIndicator!!.dismiss()
        }
    }


    /**
     * index counts positions in cityList and is passed to the spinner, so cityList must be in
     * spinner order. Only the first matching city is applied. With no match, the camera and
     * spinner stay unchanged.
     */
    fun updateReturnCity() {
        var index = 0
        for (city in cityList) {
            if (MainActivity.fromMonthlySubscriptionAC) {
                if (city.id == Global.userBooking.returnCityID) {
                    getLocations(Global.userBooking.returnCityID!!)
                    map?.apply {
                        // The camera jumps to the stored return point first, then animates only
                        // the zoom to DEFAULT_ZOOM.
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
                    // A city without lat still updates the name, country and spinner. Only the
                    // camera move is skipped.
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
                    // countryID!! throws when the deliver city has no country id.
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
   
}
