/*
 * Screen for picking a collection location, which hands its choice back to the caller through
 * setResult and then closes. There are three exits. The close button finishes with no result. The
 * current-location row returns a CURRENTLOCATION extra. A Places autocomplete selection returns
 * the Place under PLACE_SELECTED. The recent-locations list holds fixed sample entries, and
 * tapping one only shows a toast of its position. The Places SDK is initialized from the app's
 * manifest metadata before the autocomplete fragment is set up.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.RecentLocationAdapter
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.RecentLocation
import com.lanvaria.conference463383.utils.SpaceItemDecoration

class LocationSearchAC : BaseActivity() {
    private var recentSearchAdapter: RecentLocationAdapter? = null
    var recentSearchRV: RecyclerView? = null
    private var recentSearchList: ArrayList<RecentLocation> = ArrayList();
    lateinit var addressET: EditText
    /**
     * Click handler given to the recent-locations adapter; it shows the tapped position and sets
     * no result for the caller.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {

        override fun itemClicked(postion: Int, status: Boolean) {
            Toast.makeText(this@LocationSearchAC, "" + postion, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_search_location)
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener { finish() }
        addressET = findViewById(R.id.addressET)
        recentSearchRV = findViewById(R.id.recentSearchRV)
        val recentRVManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recentSearchRV?.layoutManager = recentRVManager;
        recentSearchRV!!.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2));
        // These entries are hard-coded here rather than loaded from storage or the network.
        recentSearchList.add(RecentLocation("Dubai Marina", "112 Shaikh Zayed Road", "300 m "))
        recentSearchList.add(RecentLocation("112 Shaikh Zayed", "32 Street Abc", "350 m "))
        recentSearchList.add(
            RecentLocation(
                "34 12th Street",
                "Adjacent to road abc",
                "500 m "
            )
        )
        recentSearchList.add(RecentLocation("Hertz", "112 Shaikh Zayed Road", "300 m "))
        recentSearchAdapter = RecentLocationAdapter(this, recentSearchList, itemClicked)
        recentSearchRV!!.adapter = recentSearchAdapter;

        findViewById<RelativeLayout>(R.id.currentLocationView).setOnClickListener {
            // The extra's value is a fixed marker; callers detect the key, and no coordinates are
            // sent.
            setResult(RESULT_OK, Intent().putExtra("CURRENTLOCATION", "CURRENT_LOCATION"))
            finish()
        }

        // The API key comes from the application's manifest metadata under keyValue, so Places is
        // initialized here before its fragment is used.
        val ai: ApplicationInfo = applicationContext.packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)

        val value = ai.metaData["keyValue"]
        val apiKey = value.toString()
        Places.initialize(applicationContext, apiKey)
        val placesClient = Places.createClient(this)
        val autocompleteFragment =
            supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // Only these fields are fetched for a selected Place, so the returned object carries ID,
        // name, address, coordinates and address components.
        autocompleteFragment.setPlaceFields(
            listOf(
                com.google.android.libraries.places.api.model.Place.Field.ID,
                com.google.android.libraries.places.api.model.Place.Field.NAME,
                com.google.android.libraries.places.api.model.Place.Field.ADDRESS,
                com.google.android.libraries.places.api.model.Place.Field.LAT_LNG,
                Place.Field.ADDRESS_COMPONENTS
            )
        )
        val currentLatLng = LatLng(25.0875595, 55.1786495)
        val southwestLatLng = LatLng(25.0364458, 55.1145976)
        autocompleteFragment.setHint("Search Place")

        autocompleteFragment.setOnPlaceSelectedListener(object :
            com.google.android.libraries.places.widget.listener.PlaceSelectionListener {
            override fun onPlaceSelected(place: com.google.android.libraries.places.api.model.Place) {
                Log.e("Place", "Place: " + place.name + ", " + place.id)
                Log.e("Place", "address : " + place.address)
                Log.e("Place", "latLng : " + place.latLng?.longitude)
                // Place is Parcelable, so it travels whole in the result Intent, and the caller
                // reads it back by the PLACE_SELECTED key.
                setResult(RESULT_OK, Intent().putExtra("PLACE_SELECTED", place))
                finish()
            }


            // Autocomplete errors are ignored, which leaves the screen open with no result set.
            override fun onError(p0: Status) {

            }


        })
    }
}
