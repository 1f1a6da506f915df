/*
 * Shows a dialog about a booking's delivery location, with the booking bound into its layout and a
 * car marker drawn on a map. onCreate restores the booking from the JSON that onSaveInstanceState
 * wrote, then finds the map fragment in the host activity and requests the map. Three seconds
 * after the map is ready, the camera zooms to the delivery coordinates and the marker is added or
 * moved. The OK and change-location buttons report the reminder status to the server and then
 * dismiss the dialog. Change-location and contact also call MyBookingInfoAC's static instance when
 * it is set.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.SharedPreferences
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.content.Context

import androidx.fragment.app.DialogFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.DailogBindDeliveryReminder
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * requireActivity is used only as the context for the progress loader, with the fragment's context
 * as the fallback; a dialog the system rebuilds starts with an empty Booking() until onCreate
 * restores it.
 */
class DeliveryRemiderDailog(var requireActivity: Context? = null, var booking: Booking = Booking()) : DialogFragment() {

    var deliveryLocationMarker: Marker? = null
    lateinit var mapFragment: SupportMapFragment
    private var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    private val DEFAULT_ZOOM = 15f

    private var binding: DailogBindDeliveryReminder ? = null
    /**
     * Runs once the map is ready and stores it in mGoogleMap first, so the drawMarker call posted
     * 3000 ms later on the main looper finds the map already set.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        mGoogleMap = googleMap
        mGoogleMap.uiSettings.isMyLocationButtonEnabled = true
        mGoogleMap.uiSettings.isCompassEnabled = true

        val delivery = LatLng(booking.deliveryLat, booking.deliveryLong)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ drawMarker(delivery) }, 3000)
    }
    private var myMarker: Marker? = null
    private lateinit var mGoogleMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores is built without arguments and takes them back here.
        savedInstanceState?.let {
            booking = Gson().fromJson(it.getString("booking"), Booking::class.java)
        }
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
        // The cast works only if the application object is ApplicationClass; the context is
        // present here because onCreate runs after the fragment is attached.
        val app = context?.applicationContext as ApplicationClass
        pref = app.pref
        apiService = app.apiInterface
        // Runs in onCreate, before this dialog has a view, so the map fragment is looked up in the
        // host activity's fragment manager; the !! in setUpMap throws if the activity has no
        // fragment with that id.
        setUpMap()
        isCancelable = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("booking", Gson().toJson(booking))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DailogBindDeliveryReminder.inflate(layoutInflater)
        // Gives the booking to the layout's data binding, which fills the dialog's fields.
        binding!!.booking = booking
        binding?.okBtn?.setOnClickListener {
            upDateApiStatus()
            dismiss()
        }
        binding?.okBtn?.setOnClickListener {
            upDateApiStatus()
            dismiss()
        }
        // Does nothing when the booking screen's static instance is null.
        binding?.contact?.setOnClickListener {
            if(MyBookingInfoAC.mybookingInfoAC!=null){
                MyBookingInfoAC.mybookingInfoAC!!.DailogContactUs()
            }
        }
        // The status is reported and the dialog dismissed before the booking screen's Delivery()
        // is called.
        binding?.chamgeLocation?.setOnClickListener {
            upDateApiStatus()
            dismiss()
            if(MyBookingInfoAC.mybookingInfoAC!=null){
                MyBookingInfoAC.mybookingInfoAC!!.Delivery()
            }
        }
        binding?.chamgeLocation?.setOnClickListener {
            upDateApiStatus()
            dismiss()
            if(MyBookingInfoAC.mybookingInfoAC!=null){
                MyBookingInfoAC.mybookingInfoAC!!.Delivery()
            }
        }
        return binding!!.root
    }


    private fun setUpMap() {
        mapFragment =
            (activity?.supportFragmentManager?.findFragmentById(R.id.mapView2) as SupportMapFragment?)!!
        mapFragment.getMapAsync(callback)
    }


    /**
     * Zooms to level 16 around the location; the first call creates the marker with the car icon,
     * and later calls reuse myMarker, each time passing animateMarker a Location built from the
     * booking's coordinates.
     */
    private fun drawMarker(location: LatLng) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
        val newLocationMarker = Location("")
        newLocationMarker.latitude=booking.deliveryLat
        newLocationMarker.longitude=booking.deliveryLong
        if (myMarker != null) {
            animateMarker(newLocationMarker, myMarker!!)
        } else {
            val bitmapDescriptor: BitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
            myMarker = mGoogleMap.addMarker(
                MarkerOptions()
                    .position(location)
                    .icon(bitmapDescriptor)
            )
            animateMarker(newLocationMarker, myMarker!!)
        }

    }


    private fun upDateApiStatus() {
        doAsync {
            Loadershow.showprogress(requireActivity ?: context)
            // Uses Global.booking's ID, not this dialog's booking field; the blocking call runs
            // between showing and hiding the loader.
            val  response = apiService!!.getUpdateDeliverlocationReminderStatus(Global.booking.bookingID).execute()
            Loadershow.hidedailog()
            if (response.isSuccessful) {
                Log.e("Status",response.body().toString())
                uiThread {
                    Global.booking.bookingID
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists: full width, with height following the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupView(view: View) { }

    private fun setupClickListeners(view: View) {}

    companion object {
        const val TAG = "SimpleDialog"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
    }
}
