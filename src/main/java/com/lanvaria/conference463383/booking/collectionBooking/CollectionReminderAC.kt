/*
 * Shows a return reminder for the current rental, built from the booking held in Global.booking:
 * delivery and return times, collection windows, a late-return warning and a map marker at the
 * return location. onCreate fills the text views first and then requests the map, so onMapReady
 * runs later with the same booking. Tapping Extend Rental opens ExtendRentalAC for a result. An OK
 * result makes getBooking fetch the booking on a background thread, replace Global.booking and
 * refill the screen on the UI thread.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.extendBooking.ExtendRentalAC
import com.lanvaria.conference463383.databinding.ActivityCollectionReminderAcBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class CollectionReminderAC : BaseActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityCollectionReminderAcBinding

    lateinit var applicationClass: ApplicationClass
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null


    /**
     * Registered as a field initializer, so the launcher exists before the activity starts. Only
     * RESULT_OK reloads the booking; a cancelled extension leaves the screen unchanged.
     */
    private val result =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            Log.d("TAG", "${result.resultCode}")
            if (result.resultCode == Activity.RESULT_OK) {
                getBooking()
            }
        }

    /**
     * Reads returnLat and returnLong from Global.booking when the map becomes ready. It centres
     * the camera at zoom 12 and adds one marker there.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val lat = Global.booking.returnLat
        val lng = Global.booking.returnLong
        val loc =
            LatLng(lat, lng)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 12f))
        googleMap.addMarker(MarkerOptions().position(loc))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionReminderAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.getApiInterface();
        pref = applicationClass.getPref();
        // Must run after binding is set because it writes into the bound views. It relies on
        // Global.booking already holding a booking.
        fillData()
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapView2) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // initialize click listener
        binding.collectionRequest.setOnClickListener {
            // Finishing first takes this screen off the back stack, so pressing back in
            // CollectionRequestAC does not return here.
            finish()
            startActivity(Intent(this, CollectionRequestAC::class.java))
        }
        binding.extendRental.setOnClickListener {
            val intent = Intent(this, ExtendRentalAC::class.java)
            result.launch(intent)
        }
        binding.navMenu.setOnClickListener {
            finish()
        }
        binding.chatIV.setOnClickListener {
            startActivity(Intent(this, Chat::class.java))
        }
    }

    fun fillData() {
        val returnTimeString = Global.booking.returnTimeString
        // True only for a non-null, non-empty return time. Otherwise the else branch shows a toast
        // and no view is filled.
        val flag = !(returnTimeString == null || returnTimeString.isEmpty())
        if (flag) {
            var datefromString = Global.booking.returnTimeString
            // Parsing "HH:mm" gives a Date on the epoch day. Only its hour and minute are copied
            // onto today's date, so "17:30" becomes today at 17:30.
            val expectedReturnTimeFormatter = SimpleDateFormat("HH:mm", Locale.US)
            val expectedReturnTime = datefromString?.let { expectedReturnTimeFormatter.parse(it) }

            val deliveryDate = java.util.Date()
            if (expectedReturnTime != null) deliveryDate.hours = expectedReturnTime.hours
            if (expectedReturnTime != null) deliveryDate.minutes = expectedReturnTime.minutes

            val noOfCollapsedMinutes = Calendar.getInstance()
            // Seeded with the parsed time, so its date part is the epoch day. Only its time of day
            // is formatted later.
            if (expectedReturnTime != null) noOfCollapsedMinutes.time = expectedReturnTime
            // Taken after deliveryDate, so diffHours counts from now. Integer division truncates:
            // at 14:10 with a 17:30 return time the gap is 3 h 20 min, which shows as 3. Once the
            // return time has passed, the truncated value is zero or below.
            val currentDate = java.util.Date()

            // Whole hours left until today's return time
            val diffHours = ((deliveryDate.time - currentDate.time) / (60 * 60 * 1000) % 24)
            val objRentalType = GenUtil.getRentalType(
                Global.booking.cityID,
                Global.booking.rentalTypeID
            )
            // The same hour count goes into the notice text and into the late-charge threshold
            // below. A value of 120 gives 2.
            val requiredTime = objRentalType.nativeReturnTime / 60
            // Moves the threshold that many hours past the return time, so 17:30 plus 2 gives
            // 19:30. Calendar rolls the date over past midnight, but only hh:mm aa is shown.
            noOfCollapsedMinutes.add(
                java.util.Calendar.HOUR_OF_DAY,
                objRentalType.nativeReturnTime / 60
            )

            // The delivery date is converted from dd/MM/yyyy to a weekday-and-month form, and its
            // time is shown in AM/PM form.
            binding.deliverDateTVString.setText(
                Global.dateFormatter(
                    Global.booking.deliveryDateString,
                    "dd/MM/yyyy",
                    "EEEE dd MMM yy"
                ) + " at " + Global.formatTime24HrToAmPm(Global.booking.deliveryTimeString)
            )
            binding.returnDate.setText(
                "Today at " + Global.formatTime24HrToAmPm(Global.booking.returnTimeString) + " in " + diffHours + " hours"
            )
            // Default wording based on the booking's self_return_timings. The city branch below
            // replaces it.
            binding.locationTimeTV.setText("You can request us to collect the vehicle between " + Global.booking.self_return_timings + ", we need $requiredTime hours prior intimation. ")
            binding.selfPickupTV.setText("" + Global.booking.returnLocationAddress)
            // Both branches below overwrite this value.
            binding.locationTiming.setText("N/A")
            binding.reuturnTimeReminderTV.setText(
                "Your return time is ${
                    SimpleDateFormat(
                        "hh:mm aa",
                        Locale.US
                    ).format(expectedReturnTime?.time)
                } " +
                        "if you return or request vehicle collection after ${
                            SimpleDateFormat(
                                "hh:mm aa",
                                Locale.US
                            ).format(noOfCollapsedMinutes.time)
                        } " +
                        "additional day will charged."
                        )
            var objCity = City()
            // A positive self-return or airport-return ID shows the booking's own timings. Any
            // other booking falls back to the opening hours of the booking's city.
            if (Global.booking.selfReturnID > 0 || Global.booking.airportReturnID > 0) {
                binding.locationTiming.setText(Global.booking.self_return_timings)
                binding.etaTitle.setText("Please tap on Extend Rental to extend or tap Return Car, to select self-return location or arrange for vehicle collection.")
            } else {
                // Linear search of Global.cityList by cityID. With no match, objCity stays a
                // freshly built City(), and its default open and close times are what get
                // formatted.
                for (cityModel: City in Global.cityList) {
                    if (cityModel.id == Global.booking.cityID) {
                        objCity = cityModel
                        break
                    }
                }
                binding.locationTiming.setText(Global.formatTime24HrToAmPm(objCity.openTime) + " \nto\n " + Global.formatTime24HrToAmPm(objCity.closeTime))
                binding.etaTitle.setText("Please tap on Extend Rental to extend or tap Return Car, to select self-return location or arrange for vehicle collection.")
                binding.locationTimeTV.setText(
                    "You can request us to collect the vehicle between ${
                        Global.formatTime24HrToAmPm(
                            objCity.openTime
                        )
                    }" +
                            " to ${Global.formatTime24HrToAmPm(objCity.closeTime)}, we need $requiredTime hours prior intimation. "
                )
            }
        } else {
            // Reached only when the booking has no return time.
            Toast.makeText(
                this,
                "Please Check your Internet Connection and Try Again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows the progress indicator, then runs the blocking Retrofit execute() inside doAsync so
     * the network call stays off the main thread.
     */
    private fun getBooking() {
        showProgressIndicator()
        doAsync {
            var bookingResponse = try {
                // USER_ID falls back to 0 when the preference is absent.
                apiService!!.getBooking(pref!!.getLong("USER_ID", 0)).execute()
            } catch (e: IOException) {
                // Toasts must run on the main thread. Returning from doAsync afterwards skips the
                // response handling, because no response exists.
                uiThread {
                    hideProgressIndicator()
                    Toast.makeText(
                        this@CollectionReminderAC,
                        "Please Check your Internet Connection and Try Again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return@doAsync
            }
            hideProgressIndicator()

            if (bookingResponse.isSuccessful) {
                // Replaces the shared booking that fillData and onMapReady read. The refill is
                // posted to the UI thread because it touches views.
                Global.booking = bookingResponse.body()!!
                uiThread {
                    fillData()
                }
            } else {
                uiThread {
                    // A non-success HTTP status shows the server's message in a non-cancelable
                    // alert and leaves the current booking in place.
                    Global.showBasicAlert(
                        this@CollectionReminderAC,
                        R.drawable.info,
                        "Something went wrong",
                        bookingResponse.message(),
                        false,
                        null
                    )
                }
            }
        }
    }

}
