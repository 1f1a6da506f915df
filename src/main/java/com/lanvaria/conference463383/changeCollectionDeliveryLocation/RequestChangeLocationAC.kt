/*
 * Lets the user pick a new delivery or collection point for a booking on a map and sends it to the
 * server, either directly or through a charges summary sheet. onCreate reads the booking and the
 * delivery flag from the intent, starts loading the change-location configuration, and wires up
 * the search box and the update button. onMapReady then centres the map on the booking's current
 * point and starts the permission check. selectedLocation is the shared state: camera idle, place
 * search and device location all overwrite it, and the update button reads it. The update button
 * compares that point's distance from the booking's point with the first configuration entry's
 * buffer to choose between a charged change and a free one.
 */
package com.lanvaria.conference463383.changeCollectionDeliveryLocation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.model.ApiResponse
import com.lanvaria.conference463383.additionaldriver.viewmodel.ViewModelFactory
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.model.ChangeLocationConfiguration
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.model.ChangeLocationConfigurationData
import com.lanvaria.conference463383.changeCollectionDeliveryLocation.viewModel.RequestChangeLocationViewModel
import com.lanvaria.conference463383.databinding.ActivityRequestChangeLocationBinding
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.models.ChangeLocationV2
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Permission
import com.lanvaria.conference463383.utils.Response
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the map callbacks itself, so getMapAsync(this) and setOnCameraIdleListener(this)
 * deliver their events to this activity.
 */
class RequestChangeLocationAC : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {
    lateinit var binding: ActivityRequestChangeLocationBinding
    private lateinit var bookingMapIV: SupportMapFragment
    private var map: GoogleMap? = null
    private lateinit var viewModel : RequestChangeLocationViewModel
    var pref: SharedPreferences? = null
    /**
     * Empty until getChangeLocationConfig succeeds. While it is empty, the update button never
     * adds charges. Only index 0 is ever read.
     */
    private var changeLocationConfigDataList = ArrayList<ChangeLocationConfigurationData>()
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Set only once the fine-location permission is known to be granted. getDeviceLocation does
     * nothing while it is false.
     */
    private var locationPermissionAccepted = false
    /**
     * Stays null only until setUserData runs, which stores false when the "Delivery" extra is
     * absent. true selects the booking's delivery point and false selects its return (collection)
     * point.
     */
    private var isDelivery: Boolean? = null
    /**
     * Runs the geocoding started in onCameraIdle. It is cancelled in onDestroy, so lookups still
     * pending do not write to views after the activity is gone.
     */
    private val scope = MainScope()
    var applicationClass: ApplicationClass? = null
    var apiService: ApiInterface? = null
    private val DEFAULT_ZOOM = 15f
    /**
     * The point that gets submitted. onMapReady, onCameraIdle, the place search and
     * getDeviceLocation each overwrite it, and whichever ran last wins.
     */
    var selectedLocation: Location = Location("SelectedLocation")
    /**
     * Stays a default Booking unless setUserData finds the binder extra. In that case, the
     * coordinates compared and shown are those of the default object.
     */
    private var booking: Booking = Booking()
    private var isFromMyBookingInfoAC = false

    companion object {
        /**
         * Assigned at the end of onCreate, giving other classes a handle on the running instance.
         */
        var requestChangeLocationAC : RequestChangeLocationAC? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so resources are resolved with the chosen language.
        loadLocate()
        binding = ActivityRequestChangeLocationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        initializeViewModel()

        // Get Intent Data
        intent?.let {
            // The title falls back to "Change Location" when the extra is missing.
            val titleForAnalytics = it.getStringExtra("Delivery_Collection_title")
            binding.title.text = titleForAnalytics ?: "Change Location"
            isFromMyBookingInfoAC = it.getBooleanExtra("addCharge", false)

        }

        // onMapReady reads isDelivery and booking, which setUserData fills in just after this
        // call.
        setupMapAndLocationProvider()
        setUserData()
        // The configuration loads asynchronously. A tap on update before it arrives takes the free
        // path.
        getChangeLocationConfig()


        binding.closeBtn.setOnClickListener { onBackPressed() }

        // Reads the API key from the manifest meta-data entry "keyValue". The search click
        // listener uses it to initialise Places.
        val ai: ApplicationInfo = applicationContext.packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        val value = ai.metaData["keyValue"]
        val apiKey = value.toString()

        binding.searchLayout.setOnClickListener {
            // Places is initialised on every tap, before the autocomplete intent is built.
            Places.initialize(applicationContext, apiKey)
            // LAT_LNG is needed to move the camera and set selectedLocation when the result comes
            // back. NAME fills the address field.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this)
            resultForLocation.launch(intent)
        }

        binding.updateBtn.setOnClickListener {
            // The distance check only runs when the configuration is loaded and booking.status is
            // not 1. Otherwise the change is always submitted without charge.
            val addCharges =   if(!changeLocationConfigDataList.isNullOrEmpty() && booking.status!=1) {
                // The reference point is the current delivery point for a delivery and the return
                // point for a collection.
                val latLng = if (isDelivery == true) LatLng(booking.deliveryLat, booking.deliveryLong) else LatLng(booking.returnLat, booking.returnLong)
                val currentLocation = Location("BookingLocation")
                currentLocation.latitude = latLng.latitude
                currentLocation.longitude = latLng.longitude
                // Locale-independent symbols so the formatted value can be parsed back
                val decimalFormat = DecimalFormat("#.##########", DecimalFormatSymbols(Locale.US))
                // Rounding writes back into selectedLocation, so the coordinates later submitted
                // carry at most ten decimals.
                selectedLocation.latitude = decimalFormat.format(selectedLocation.latitude).toDouble()
                selectedLocation.longitude = decimalFormat.format(selectedLocation.longitude).toDouble()
                // The comparison is strictly greater than bufferKm. For example, with bufferKm 2,
                // a converted distance of 3 leads to the charges path, while exactly 2 stays free.
                val addCharges = Global.convertMeterToKilometer(selectedLocation.distanceTo(currentLocation)) > changeLocationConfigDataList[0].bufferKm
                addCharges
            }else false
            // A true result can still end as a free change, because
            // showSummaryBottomSheetWithCharges re-checks time and status.
            if (addCharges) showSummaryBottomSheetWithCharges(addCharges) else changeLocationWithoutCharge()
        }

        requestChangeLocationAC = this

    }

    /**
     * From the update button this is only called with true. If the slot is fewer than
     * bufferMinutes away, charges apply. Otherwise statuses 2, 3 and 17 become free and others
     * keep the passed value. Example: with bufferMinutes 120, a slot 90 minutes ahead gives 90 <
     * 120, so charges apply. A slot 180 minutes ahead with status 3 is free. A slot already in the
     * past gives negative minutes and is always charged.
     */
    private fun showSummaryBottomSheetWithCharges(addChargePreCal: Boolean){
        var addCharges = addChargePreCal
        if(!changeLocationConfigDataList.isNullOrEmpty()) {
            val dateString =
                if (isDelivery == true) Global.dateFormatter(booking.deliveryDateString, "dd/MM/yyyy", "dd MMM yyyy") + " " + Global.formatTime24HrToAmPm(booking.deliveryTimeString) else
                    Global.dateFormatter(booking.returnDateString, "dd/MM/yyyy", "dd MMM yyyy") + " " + Global.formatTime24HrToAmPm(booking.returnTimeString)
            val pattern = "dd MMM yyyy hh:mm aa"
            // The string from the Global helpers must match this pattern under Locale.US.
            // Otherwise SimpleDateFormat.parse throws a ParseException, which is not caught here.
            val date1: Date = SimpleDateFormat(pattern, Locale.US).parse(dateString)
            val bufferTimeInMin = changeLocationConfigDataList[0].bufferMinutes
            val currentDate = Date()
            // The difference is in milliseconds. Long division truncates, so 119 seconds counts as
            // 1 minute.
            val diff = date1.time - currentDate.time
            val seconds = diff / 1000
            val minutes = seconds / 60
            addCharges = if (minutes < bufferTimeInMin) true else{
                if(booking.status==3 || booking.status==2 || booking.status==17){
                    false
                } else
                    addCharges
            }
            Log.d("RCL_Log", "addCharges: ${addCharges}")
        }
        if(addCharges){
            if(isDelivery==true){ // Delivery
                openBSWithCharges()
            }else if(isDelivery==false){ // Collection
                // The flag on MyBookingInfoAC is consumed here: it is reset to false, so it frees
                // only this one collection change.
                if(MyBookingInfoAC.noChargesForCollection){
                    MyBookingInfoAC.noChargesForCollection = false
                    changeLocationWithoutCharge()
                } else
                    if(booking.status==10 || booking.status==11){
                        changeLocationWithoutCharge()
                    } else {
                        openBSWithCharges()
                    }
            }
        }else {
           changeLocationWithoutCharge()
        }
    }

    private fun openBSWithCharges(){
        // Passes the address text and coordinates as they stand now, so later camera moves do not
        // change what the sheet holds.
        val ccdChargesSummaryBS =  CCDChargesSummaryBS.newInstance(changeLocationConfigDataList, booking, binding.addressET.text.toString(), selectedLocation.latitude,selectedLocation.longitude, applicationClass, isDelivery)
        ccdChargesSummaryBS.show(supportFragmentManager, ccdChargesSummaryBS.tag)
    }

    private fun changeLocationWithoutCharge(){
        // isDelivery is non-null once setUserData has run in onCreate. 51 is sent for a delivery
        // and 52 for a collection.
        val chargeTypeId = if(isDelivery!!) 51 else 52
        val changeLocationWithoutCharge = com.lanvaria.conference463383.models.ChangeLocationV2()
        changeLocationWithoutCharge.address = binding.addressET.text.toString()
        changeLocationWithoutCharge.booking_id = booking.bookingID
        // Coordinates are sent as strings produced by Double.toString.
        changeLocationWithoutCharge.lat = selectedLocation.latitude.toString()
        changeLocationWithoutCharge.lng = selectedLocation.longitude.toString()
        // 0 marks the request as a change without charge.
        changeLocationWithoutCharge.is_charge = 0
        changeLocationWithoutCharge.charge_type_id = chargeTypeId
        changeLocationApi(changeLocationWithoutCharge)
    }

    /**
     * Declared as a property initializer so it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    private val resultForLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    try {
                        // A non-empty "CURRENTLOCATION" extra means the device position is used
                        // instead of a place. The handler returns before any attempt to read a
                        // Place.
                        if (result.data?.getStringExtra("CURRENTLOCATION") != null) {
                            if (result.data?.getStringExtra("CURRENTLOCATION")!!.isNotEmpty() && result.data?.getStringExtra("CURRENTLOCATION")!!.length>0) {
                                getDeviceLocation()
                                return@registerForActivityResult
                            }
                        }
                        if (result.data != null) {
                            // The camera move usually triggers onCameraIdle, which then replaces
                            // the place name with the geocoded feature name. A place without
                            // latLng updates only the text.
                            val place = Autocomplete.getPlaceFromIntent(result.data!!)
                            binding.addressET.setText(place.name)
                            place.latLng?.let {
                                map?.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        it,
                                        DEFAULT_ZOOM
                                    )
                                )
                                selectedLocation.latitude = it.latitude
                                selectedLocation.longitude = it.longitude
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Any failure while reading the result is only logged, and the previous
                        // selection is kept.
                        Log.e("Exception", e.toString())
                    }
                } else {
                    Log.e("placeTitle", "Data Null")
                }
            }
        }

    /**
     * Uses the last cached fix rather than requesting a fresh one. The map must already be ready,
     * because map!! is dereferenced in the listener.
     */
    private fun getDeviceLocation() {
        try {
            if (locationPermissionAccepted) {
// Get the current location of the device and set the position of the map.
                val locationResult = mFusedLocationProviderClient!!.lastLocation
                locationResult.addOnSuccessListener { location ->
                    Log.e("current Location", "" + location?.latitude + "" + location?.longitude)
                    if (location != null) {
                        val latLng = LatLng(
                            location!!.latitude, location!!.longitude
                        )
                        selectedLocation.latitude = latLng.latitude
                        selectedLocation.longitude = latLng.longitude
                        map!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                DEFAULT_ZOOM
                            )
                        )
                    } else {
                        // When no fix is cached, the camera and selectedLocation both go to these
                        // fixed coordinates.
                        val latLng = LatLng(
                            25.106328, 55.1618373
                        )
                        selectedLocation.latitude = latLng.latitude
                        selectedLocation.longitude = latLng.longitude
                        map!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                DEFAULT_ZOOM
                            )
                        )
                    }
                }
            }
        } catch (e: SecurityException) {
            // Covers a permission that is withdrawn between the flag being set and the call.
            Log.e("getDeviceLocation", e.toString())
        }
    }

    /**
     * The booking arrives wrapped in an ObjectWrapperForBinder stored as a binder extra under
     * BUNDLE_CHANGE_LOCATION_CONFIG. When that extra is missing, the default Booking is kept.
     */
    private fun setUserData() {
        var iBinder: IBinder? = null
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                iBinder = extras.getBinder(Constants.BUNDLE_CHANGE_LOCATION_CONFIG)
            }
        }
        isDelivery = intent?.extras?.getBoolean("Delivery")?:false
        if (iBinder!= null) {

            booking = (iBinder as ObjectWrapperForBinder).data as Booking
            Log.d("RCL_Log", "setUserData: "+booking)
        }else{
            Log.d("RCL_Log", "extras Is Null")
        }
    }

    private fun setupMapAndLocationProvider() {
        // Set up Map
        bookingMapIV = (supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?)!!
        bookingMapIV.getMapAsync(this)
        // Set up location provider client
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    private fun initializeViewModel() {
        // The API service and preferences come from the application object. ViewModelFactory needs
        // the API service to build the view model.
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass!!.apiInterface
         pref = applicationClass!!.pref
        val viewModelFactory = ViewModelFactory(apiService!!)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RequestChangeLocationViewModel::class.java)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The initial camera target is stored first, then replaced by the booking's point whenever
        // isDelivery is set, which is always the case after setUserData.
        googleMap.cameraPosition?.target?.let {
            selectedLocation.latitude = it.latitude
            selectedLocation.longitude = it.longitude
        }
         if(isDelivery!=null){
            val latLng = if(isDelivery==true) LatLng(booking.deliveryLat, booking.deliveryLong) else LatLng(booking.returnLat, booking.returnLong)
             Log.d("RCL_Log", "setUserData: "+latLng.latitude+" , "+latLng.longitude)

             // Unlike onCameraIdle, this geocoding lookup runs on the main thread.
             val location = Global.getAddressFromLatLong(latLng, this)
             binding.addressET.setText(location.toString())
             selectedLocation.latitude = latLng.latitude
             selectedLocation.longitude = latLng.longitude
             map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
        }

        map?.setOnCameraIdleListener(this)
        // The icon animates while the camera moves, and onCameraIdle clears the animation.
        map?.setOnCameraMoveStartedListener {
            val animation = AnimationUtils.loadAnimation(this, R.anim.zoomout)
            binding.iconForMap.startAnimation(animation)
        }
        // Runs last, so that map is already assigned when the location layer is enabled.
        checkPermission()
    }

    override fun onCameraIdle() {
        val latLng = map?.cameraPosition?.target
        binding.iconForMap.clearAnimation()
        // latLng is captured before the launch, so a later camera move does not change which point
        // is geocoded. The lookup runs on IO, and the view and selectedLocation are updated back
        // on Main. A null target still sets the text but leaves the selection unchanged.
        scope.launch(Dispatchers.IO) {
            val location = Global.getAddressFromLatLong(latLng, this@RequestChangeLocationAC)

            withContext(Dispatchers.Main) {
                binding.addressET.setText(location.getmFeatureName())
                if (latLng != null) {
                    selectedLocation.latitude = latLng.latitude
                    selectedLocation.longitude = latLng.longitude
                }
            }
        }
    }

    override fun onCameraMoveStarted(p0: Int) {
        map?.clear()
    }

    /**
     * Permission is requested only when both providers are on. Otherwise the settings check runs
     * instead, without a permission prompt.
     */
    private fun checkPermission() {
        if (canGetLocation()) {
            if (!Permission.checkCurrentLocationPermission(this@RequestChangeLocationAC)) {
                ActivityCompat.requestPermissions(
                    this@RequestChangeLocationAC, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100
                )
            } else {
                locationPermissionAccepted = true
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = true
            }

        } else {
            enableLocationSettings()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted from checkPermission's prompt: the location layer is turned on, as when it was granted before.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationPermissionAccepted = true
            map?.isMyLocationEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = true
        }
    }

    /**
     * Returns true only when both the GPS and network providers are enabled. A provider that
     * throws counts as disabled.
     */
    private fun canGetLocation(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ignored: Exception) {
            ignored.printStackTrace()

        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        return gpsEnabled && networkEnabled
    }


    /**
     * Asks for high-accuracy settings with 10 s and 5 s intervals. On success the location layer
     * is enabled only if permission is already held. A resolvable failure shows the system dialog,
     * whose result returns under request code 121.
     */
    private fun enableLocationSettings() {
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            if (Permission.checkCurrentLocationPermission(this@RequestChangeLocationAC)) {
                locationPermissionAccepted = true
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = true
            }
        }
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(this, 121)
                } catch (sendEx: IntentSender.SendIntentException) { /* Ignore the error. */
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any geocoding coroutine that has not yet finished.
        scope.cancel()
    }

    // Get APIs
    private fun getChangeLocationConfig(){
        // The observer follows this activity's lifecycle. Success replaces the configuration list.
        // An error only hides the indicator, leaving the list empty so every change goes through
        // free.
        viewModel.getChangeLocationConfig().observe(this) { response: Response ->
            if (response is com.lanvaria.conference463383.utils.Response.Loading) {
                if (dialogDialogIndicator == null || !dialogDialogIndicator!!.isShowing) {
                    showProgressIndicator()
                }
            } else if (response is com.lanvaria.conference463383.utils.Response.Success<*>) {
                val changeLocationConfiguration = (response as com.lanvaria.conference463383.utils.Response.Success<*>).data as ChangeLocationConfiguration
                changeLocationConfigDataList = changeLocationConfiguration.data
                if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                    hideProgressIndicator()
                }
            } else if (response is com.lanvaria.conference463383.utils.Response.Error) {
                if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                    hideProgressIndicator()
                }
            }}


    }

    fun changeLocationApi(changeLocation: ChangeLocationV2){
        // On success with status true, the activity returns RESULT_OK to its caller and closes.
        // status false shows the server's message instead. An Error response shows a generic
        // failure alert and logs the exception.
        viewModel.changeLocation(changeLocation).observe(this) { response: Response ->
            if (response is com.lanvaria.conference463383.utils.Response.Loading) {
                if (!dialogDialogIndicator!!.isShowing) {
                    showProgressIndicator()
                }
            } else if (response is com.lanvaria.conference463383.utils.Response.Success<*>) {
                if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                    hideProgressIndicator()
                }
                val apiResponse = (response as com.lanvaria.conference463383.utils.Response.Success<*>).data as ApiResponse
                if (apiResponse!!.status == true) {
                    val intent = Intent()
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                } else {
                    Global.showBasicAlert(this@RequestChangeLocationAC, R.drawable.delete_icon, "Sorry", apiResponse.message, false, null)
                }
            } else if (response is com.lanvaria.conference463383.utils.Response.Error) {
                if (dialogDialogIndicator != null && dialogDialogIndicator!!.isShowing) {
                    hideProgressIndicator()
                }
                Global.showBasicAlert(this@RequestChangeLocationAC, R.drawable.delete_icon, "Sorry", "Change Location Failed", false, null)
                Log.d("TAG_", "getDriverList: " + (response as com.lanvaria.conference463383.utils.Response.Error).exception)
            }}

    }

    //Set Language
    private fun loadLocate() {
        var language = Constants.getLanguageCode()
        // Falls back to "en" when no language code is stored or it is empty.
        if(language==null || language!!.length==0) language = "en"
        this.setLocate(language)
    }

    /**
     * Also replaces the process-wide default Locale, which affects later default-locale
     * formatting. The explicit Locale.US formats in this class are unaffected.
     */
    fun setLocate(Lang : String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

}
