/*
 * Lets the user pick a place from autocomplete suggestions and returns its details to the calling
 * activity. onCreate requires the "Location" and "COUNTRYCODE" extras, initializes the Places SDK
 * with a key from application meta-data, creates a client, and only then builds the adapter, which
 * needs that client. Choosing a suggestion fetches the place asynchronously. On success, the
 * response is stored in the companion property and RESULT_OK is returned with the address, name,
 * latitude and longitude.
 */
package com.lanvaria.conference463383.Places

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.lanvaria.conference463383.R

class PlacesAct : AppCompatActivity()  {

    var placesClient: PlacesClient? = null
    var autoCompleteTextView: AutoCompleteTextView? = null
    var adapter: AutoCompleteAdapter? = null
    var back: ImageView? = null
    var responseView: TextView? = null
    private var isCountryName = ""
    private var isCountryCode = ""

    companion object{
        /**
         * Lives in the companion, so it outlives the finished activity; it is null until a fetch
         * succeeds and holds only the latest response.
         */
        var placeFetchData: FetchPlaceResponse?  = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_places)


        responseView = findViewById(R.id.response)
        back = findViewById(R.id.backBtnIV)


        back!!.setOnClickListener {
            finish()
        }
        var extras: String? = this.intent?.getStringExtra("Location")
        // Both extras are required, since the !! here and below throws if the caller omits one.
        isCountryName = extras!!


        var extrascode: String? = intent?.getStringExtra("COUNTRYCODE")
        isCountryCode = extrascode!!



        // Initialize Places.
        if (!Places.isInitialized()) {
            // Runs only while the SDK is uninitialized, so the key is read from the manifest's
            // "keyValue" meta-data entry once per process.
            val app: ApplicationInfo =  applicationContext.packageManager
                    .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            val bundle: Bundle = app.metaData
            val apiKey = bundle.get("keyValue").toString()

            Places.initialize(applicationContext, apiKey)}


        // Create a new Places client instance.
        placesClient = Places.createClient(this)

        // Bind a registered listener to AutoCompleteTextView.
        initAutoCompleteTextView()
    }

    /**
     * Built as a property initializer, so it already exists when initAutoCompleteTextView assigns
     * it during onCreate.
     */
    private val autocompleteClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                try {
                    val item: AutocompletePrediction? = adapter!!.getItem(position)!!
                    val placeID = item?.placeId
                    // LAT_LNG must be requested because the success path dereferences latLng with
                    // !!.
                    val placeFields = listOf(
                            Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG
                    )
                    var request: FetchPlaceRequest? = null
                    if (placeID != null) {

                        request = FetchPlaceRequest.builder(placeID, placeFields)
                                .build()
                    }
                    request?.let {
                        // Runs asynchronously, so the result is delivered only from this callback.
                        placesClient!!.fetchPlace(request).addOnSuccessListener { task: FetchPlaceResponse ->

                            autoCompleteTextView!!.setText(""" 
                    ${task.place.address}
                 	""".trimIndent())

                            placeFetchData = task


                            task.place.addressComponents?.asList()


                            val intent = Intent()
                            intent.putExtra("LOCATIONVIEW", autoCompleteTextView!!.text.toString())
                            intent.putExtra("PLACENAME", task.place.name)
                            intent.putExtra("LAT", task.place.latLng!!.latitude)
                            intent.putExtra("LONG", task.place.latLng!!.longitude)
                            setResult(RESULT_OK, intent)
                            finish()



                        }
                                .addOnFailureListener { exception: java.lang.Exception ->
                                    exception.printStackTrace()
                                    // On failure the activity stays open and the error text
                                    // replaces the query.
                                    autoCompleteTextView!!.setText(exception.message)
                                }


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

    private fun initAutoCompleteTextView() {
        autoCompleteTextView = findViewById(R.id.auto)
        // A threshold of 1 requests suggestions after the first typed character.
        autoCompleteTextView!!.threshold = 1
        autoCompleteTextView!!.onItemClickListener = autocompleteClickListener
        adapter = AutoCompleteAdapter(this, placesClient, isCountryName, isCountryCode)
        autoCompleteTextView!!.setAdapter(adapter)
    }



}
