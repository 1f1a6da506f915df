package com.lanvaria.conference463383.booking.createBooking

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvaria.conference463383.Places.PlacesAct
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.AreaDataBlock
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration

class DeliveryLocationFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, AdapterView.OnItemSelectedListener,
    RadioGroup.OnCheckedChangeListener {

    private var cityListString: ArrayList<String> = ArrayList()
    var yesBtn: TextView? = null
    var noBtn: TextView? = null
    var mapLayout: RelativeLayout? = null
    var contactUs: CardView? = null
    var iconForMap: ImageView? = null
    var locationAC: LocationAndTimeAC? = null
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    var rentingSPdelivery: AppCompatSpinner? = null
    var selfRB: RadioButton? = null
    var deliveredRB: RadioButton? = null
    var shimmerview: ShimmerFrameLayout? = null

    private var isLoopCompleted = false
    private var cityList: ArrayList<City> = ArrayList()
    private lateinit var bookingMapIV: SupportMapFragment
    var pref: SharedPreferences? = null

    var locationRV: RecyclerView? = null
    var locationsRV: RecyclerView? = null
    private var selfBookingStatus = false
    var locationtypeRG: RadioGroup? = null

    private var noGoAreaLayouts: RelativeLayout? = null
    private var NoGoAreaIndex = 0
    private var newPopup: RelativeLayout? = null

    private var addressET: TextView? = null
    private var airportBtn: TextView? = null
    private var locationsBtn: TextView? = null
    private var area_type = 0
    private var chnageLocation: CardView? = null
    private var cityWiseText: TextView? = null
    private var line1: TextView? = null
    private var notFoundTV: TextView? = null
    lateinit var searchLayout: LinearLayout
    private var Cityname: String = ""
    private var CountryCodeName: String = ""
    private val listOFAreaDataBlock = ArrayList<AreaDataBlock>()
    /**
     * Registered as a property initializer so it happens while the fragment is being constructed;
     * the library rejects registration once the fragment has reached STARTED.
     */
    private val result: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val totalVeiw =
            inflater.inflate(R.layout.fragment_delivery_location, container, false)
        // The host must be LocationAndTimeAC; any other activity makes this cast throw.
        locationAC = activity as LocationAndTimeAC

        iconForMap = totalVeiw.findViewById(R.id.iconForMap)
        iconForMap = totalVeiw.findViewById(R.id.iconForMap)
        cityWiseText = totalVeiw.findViewById(R.id.cityWiseText)
        line1 = totalVeiw.findViewById(R.id.line1)
        addressET = totalVeiw.findViewById(R.id.addressET)
        rentingSPdelivery = totalVeiw.findViewById(R.id.rentingSPdelivery)
        deliveredRB = totalVeiw.findViewById(R.id.deliveredRB)
        mapLayout = totalVeiw.findViewById(R.id.mapLayout)
        noGoAreaLayouts = totalVeiw.findViewById(R.id.noGoAreaLayouts)
        newPopup = totalVeiw.findViewById(R.id.newPopup)
        locationtypeRG = totalVeiw.findViewById(R.id.locationtypeRG)
        selfRB = totalVeiw.findViewById(R.id.selfRB)
        chnageLocation = totalVeiw.findViewById(R.id.chnageLocation)
        contactUs = totalVeiw.findViewById(R.id.contactUs)
        noBtn = totalVeiw.findViewById(R.id.noBtn)
        yesBtn = totalVeiw.findViewById(R.id.yesBtn)
        notFoundTV = totalVeiw.findViewById(R.id.notFoundTV)
        searchLayout = totalVeiw.findViewById(R.id.searchLayout)

        // The map fragment is looked up in the activity's fragment manager, not this fragment's.
        // An existing one is reused, so recreating this view does not stack a second map into
        // R.id.mapView.
        var featuredMapsView1: SupportMapFragment? =
            requireActivity().supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        if (featuredMapsView1 == null) {
            featuredMapsView1 = SupportMapFragment.newInstance()
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.mapView, featuredMapsView1)
                .commit()
        }
        bookingMapIV = featuredMapsView1
        bookingMapIV.getMapAsync(this)

        // No-go areas are loaded only when the stored country code exactly equals one
        // comma-separated entry, e.g. "AE,SA" with "SA". Entries are not trimmed, and a code
        // listed twice loads the list twice.
        if (!(Global.appSettings.blockedAreasCountryCodes.isNullOrEmpty()) && !(Global.appSettings.blockedAreasCountryCodes.isNullOrEmpty()) && MainActivity.countryCodeForBlockCity.isNotEmpty()) {
            val cuntryCodeList = (Global.appSettings.blockedAreasCountryCodes)!!.split(",")
            for (i in cuntryCodeList) {
                if (i == MainActivity.countryCodeForBlockCity) {
                    getNoGoAreasList()
                }
            }
        }

        chnageLocation!!.setOnClickListener {
            noGoAreaLayouts?.visibility = View.GONE
        }
        contactUs!!.setOnClickListener {
            // The settings number is the fallback. It is replaced by the contact whose city name
            // matches the city saved under RENTING_IN, and the last match wins.
            var contactNumber = Global.appSettings.phoneNumber!!.trim()
            val idOfCity = pref!!.getInt("RENTING_IN", 0)
            // Throws if no city in Global.cityList has the saved id, including the default 0.
            val city = Global.cityList.filter { it.id == idOfCity }[0]
            for (contact in Global.contactList) {
                if (contact.city == city.name) {
                    contactNumber = contact.phoneNumber!!.trim()
                }

            }
            noGoAreaLayouts?.visibility = View.GONE

            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactNumber")))
        }

        addressET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit goes straight into the booking, trimmed, so the booking always holds
                // the current address text.
                locationAC!!.booking.deliveryLocationAddress = s.toString().trim()
            }
        })


        val bottom_sheet: LinearLayout = totalVeiw.findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        airportBtn = bottom_sheet.findViewById(R.id.airportBtn)
        locationsBtn = bottom_sheet.findViewById(R.id.locationsBtn)
        locationsRV = bottom_sheet.findViewById(R.id.locationsRV)

        // Collapsed with a peek height of 0 keeps the sheet out of sight even though it cannot be
        // hidden.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED;
        bottomSheetBehavior?.peekHeight = 0;
        bottomSheetBehavior?.isHideable = false;

        locationtypeRG!!.setOnCheckedChangeListener(this)

        shimmerview = totalVeiw.findViewById(R.id.shimmer_view_container)
        locationRV = totalVeiw.findViewById(R.id.locationsRV)
        locationRV?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        locationRV?.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))

        searchLayout = totalVeiw.findViewById<View>(R.id.searchLayout) as LinearLayout
        // The Places key comes from the manifest meta-data "keyValue"; a missing entry turns into
        // the string "null".
        val ai: ApplicationInfo = requireActivity().applicationContext.packageManager
            .getApplicationInfo(
                requireActivity().applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
        val value = ai.metaData["keyValue"]
        val apiKey = value.toString()
        // Setup Places Client
        Places.initialize(requireContext(), apiKey)
        Places.createClient(requireContext())

        searchLayout.setOnClickListener {
            val intent = Intent(requireActivity(), PlacesAct::class.java)
            intent.putExtra("Location",Cityname)
            intent.putExtra("COUNTRYCODE",CountryCodeName)
            result.launch(intent)
        }
        // Only the first country that contains the delivery city is used, and all of its cities
        // fill the spinner.
        val cityListwithCountry = Global.countryListWithCities.filter { country ->
            country.cities.any { city ->
                city.id == Global.deliverCity.id
            }
        }
        if (cityListwithCountry.isNotEmpty()) {

            cityList.addAll(cityListwithCountry[0].cities)
            for (i in cityListwithCountry[0].cities) {
                Log.d(GenUtil.TAG, "onCreateView: ${cityListwithCountry[0].cities}")
                // The Arabic name is used only when the app language is "ar" and name_ar is not
                // empty; otherwise the default name is shown.
                if (Constants.languageCode == "ar"){
                    if (!i.name_ar.isNullOrEmpty()){
                        cityListString.add(i.name_ar)
                    }
                    else{
                        cityListString.add(i.name)
                    }
                }
                else{
                    cityListString.add(i.name)
                }
                // Stays false when the country has no cities, which keeps the spinner without an
                // adapter.
                isLoopCompleted = true
            }

        }

        // Posted so the adapter and selection listener are set after this method returns.
        // updateReturnCity runs only if self pickup was already confirmed by then.
        Handler(Looper.getMainLooper()).post {
            if (isLoopCompleted) {
                val Citylist = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.item_spinner,
                    cityListString
                )
                rentingSPdelivery?.adapter = Citylist
                rentingSPdelivery?.onItemSelectedListener = this
                rentingSPdelivery?.invalidate()
                if (selfBookingStatus) {
                    updateReturnCity()
                }
            }
        }
        // Carries the city and car already chosen from the global booking into this screen's
        // booking.
        locationAC!!.booking.cityID = Global.userBooking.cityID
        locationAC!!.booking.carSelected = Global.userBooking.carSelected

        airportBtn?.setOnClickListener { selectButton(true) }
        locationsBtn?.setOnClickListener { selectButton(false) }
        shimmerview?.startShimmer()
        shimmerview?.visibility = View.VISIBLE
        hideBottomSheetOnAndroid12()

        noBtn?.setOnClickListener {
            newPopup?.visibility = View.GONE
            // Clears the selection of the no-go area at NoGoAreaIndex. That index must be inside
            // the list whenever the list is not empty.
            if (listOFAreaDataBlock.size > 0) {
                listOFAreaDataBlock[NoGoAreaIndex].selected = 0
            }
            var act = requireActivity() as LocationAndTimeAC
            act.fabBtnInvisible()

        }
        // Accepting switches the booking to self pickup. It locks the map and search, opens the
        // sheet full height, and shows airports when area_type is 1, otherwise other locations.
        yesBtn?.setOnClickListener {
            newPopup?.visibility = View.GONE
            var act = requireActivity() as LocationAndTimeAC
            act.fabBtnVisible()
            selfRB!!.isChecked = true
            deliveredRB?.isChecked = false
            lockMapAndSearchField()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED;
            bottomSheetBehavior?.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomSheetBehavior?.isFitToContents = true
            bottomSheetBehavior?.isHideable = false;
            selfBookingStatus = true

            if (area_type == 1) {
                selectButton(true)
            } else {
                selectButton(false)
            }
        }
        return totalVeiw
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DeliveryLocationFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
