/*
 * Shows the vehicle checklist report for one car of a booking: car details, check-out and check-in
 * readings, checklist items and damage lists, all fetched from the server. onCreate applies the
 * stored language and reads the booking id and car list from the intent. It fills a spinner with
 * up to two car names and requests the first car's checklist. getCheckList wires the in/out tab
 * toggles, calls the API on a background thread, then on the UI thread converts the response into
 * a Dataview and binds the text fields and four RecyclerViews. Choosing a spinner entry runs
 * getCheckList again for that car.
 */
package com.lanvaria.conference463383.booking.bookingHistory

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityShowCheckListNewBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.CarResponse
import com.lanvaria.conference463383.models.CheckListDamage
import com.lanvaria.conference463383.models.Dataview
import com.lanvaria.conference463383.models.Damages
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.adapter.CarDamagesReportlistAdapter
import com.lanvaria.conference463383.adapter.ChecklistIssueReportlisIsOuttAdapter
import com.lanvaria.conference463383.adapter.ChecklistIssueReportlistAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class BookingChecklistReportNewAC : BaseActivity(), IItemClicked,
    AdapterView.OnItemSelectedListener {
    lateinit var binding: ActivityShowCheckListNewBinding

    /**
     * Assigned from the ApplicationClass inside each background load, before the request is made.
     */
    var apiService: ApiInterface? = null
    /**
     * Set in onCreate from the "booking_id" extra and reused for every reload triggered by the
     * spinner.
     */
    var bookingId: String = ""
    /**
     * Falls back to "en" when Constants.languageCode is null or empty; for example, "fr" is passed
     * on unchanged.
     */
    private fun loadLocate() {
        val language: String? = Constants.languageCode
        val languageToLoad = if (language == null) {
            "en"
        } else if (language.length == 0) {
            "en"
        } else {
            language
        }
        setLocate(languageToLoad)
    }

    /**
     * Sets the JVM default locale and rewrites the base context's resource configuration, so
     * resources looked up afterwards resolve in that language.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated so that the inflated views pick up strings in the
        // chosen language.
        loadLocate()

        binding = com.lanvaria.conference463383.databinding.ActivityShowCheckListNewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        Loadershow.setImageView(binding.navMenu, R.drawable.ic_back_arrow, this)
        // The intent must carry "booking_id"; the !! throws if it is absent.
        bookingId = intent.getStringExtra("booking_id")!!
        // Expects a serializable ArrayList of CarResponse under "cars"; if it is null, no names
        // are added and carId stays 0.
        carResponse = intent.getSerializableExtra("cars") as ArrayList<CarResponse?>?
        carName = ArrayList()
        var carId = 0
        binding.textView12.text = "Booking id: " + bookingId
        binding.navMenu.setOnClickListener { finish() }
         if (carResponse!=null){
             // Only the first two cars are offered; the first one is loaded initially
             for ((index, res) in carResponse!!.withIndex()) {
                 if (index == 0) {
                     // The car at index 0 gives the id for the first request. With three cars, the
                     // spinner shows names 0 and 1 and ignores index 2.
                     carId = res!!.car_id

                     carName!!.add(res.car_name!!)
                 } else if (index == 1) {
                     carName!!.add(res?.car_name!!)
                 }

             }
         }

        // Backs the spinner adapter, so spinner position 0 or 1 is the same index in carResponse,
        // which onItemSelected relies on.
        spinnerCar = ArrayList<String>()
        spinnerCar!!.addAll(carName!!)

        // onCreate already runs on the main thread, so Activity.runOnUiThread executes this block
        // immediately.
        this.runOnUiThread(java.lang.Runnable {

            val dataAdapter = ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_dropdown_item, spinnerCar!!
            )
            binding.rentingSP.adapter = dataAdapter

            binding.rentingSP.onItemSelectedListener = this
            binding.rentingSP.invalidate()
        })


        // Loads the first car's checklist straight away, using carId 0 when the intent had no
        // cars.
        getCheckList(carId,bookingId)
    }



    /**
     * Indexed by spinner position in onItemSelected to find the car id to reload.
     */
    var carResponse: ArrayList<CarResponse?>? = null
    /**
     * Hides the report until binding finishes and sets the tab listeners again, replacing any from
     * an earlier call. Each call starts a new request, so switching cars refreshes every field and
     * list.
     */
    private fun getCheckList(carId: Int, bookingId:String) {
        binding.layoutChecklist.visibility = View.GONE
        // The chosen tab gets a colorPrimary1 background with white text, and the other tab gets
        // the inverse colours. Only the matching panel, vehicleIn or vehicleOut, stays visible.
        binding.vehicleInTab.setOnClickListener {
            binding.vehicleInTab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary1))
            binding.vehicleOutTab.setBackgroundColor(ContextCompat.getColor(this, R.color.background))

            binding.vehicleInTab.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.vehicleOutTab.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary1))
            binding.vehicleIn.visibility = View.VISIBLE
            binding.vehicleOut.visibility = View.GONE

        }
        binding.vehicleOutTab.setOnClickListener {
            binding.vehicleInTab.setBackgroundColor(ContextCompat.getColor(this, R.color.background))
            binding.vehicleOutTab.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary1))
            binding.vehicleIn.visibility = View.GONE
            binding.vehicleOut.visibility = View.VISIBLE
            binding.vehicleInTab.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary1))
            binding.vehicleOutTab.setTextColor(ContextCompat.getColor(this, R.color.white))


        }
        // The synchronous execute() blocks until the response arrives, so it must run inside
        // doAsync rather than on the main thread.
        doAsync {
            val ac = applicationContext as ApplicationClass
            apiService = ac.apiInterface
            val Response =apiService!!.getchecklistcar( carId, bookingId.toLong()).execute()
            // An unsuccessful response has no else branch, so the report stays hidden.
            if (Response.isSuccessful) {
                uiThread {
                    try {
                        // Clears the previous car's check-in damage entries before this response
                        // adds its own.
                        checkListDamageout?.clear()
                    val gson = Gson()
                    // Serializes the body's data back to JSON and parses it with getDataList,
                    // turning it into a Dataview whatever type it was deserialized as.
                    val jsonString = gson.toJson(Response.body()!!.data)
                    val dataresponse = getDataList(jsonString)
                    if (dataresponse!=null) {
                        binding.tvMake.text = dataresponse!!.make
                        binding.tvRegistrationNo.text = dataresponse!!.plate_number
                        binding.tvCustName.text = dataresponse!!.car_name
                        binding.tvAgreeNo.text = dataresponse!!.agreement_number
                        // When check_list_out is null, the safe call yields null and the TextView
                        // shows empty text.
                        binding.remarksOut.text = dataresponse!!.check_list_out?.remarks_out
                        binding.dateOut.text = dataresponse!!.check_list_out?.date_out
                        binding.timeOut.text = dataresponse!!.check_list_out?.time_out
                        binding.fuelOut.text = dataresponse!!.check_list_out?.fuel_out
                        binding.kmOut.text = dataresponse!!.check_list_out?.km_out
                        // The fields without the "Out" suffix are filled from check_list_in.
                        binding.remarks.text = dataresponse!!.check_list_in?.remarks_in
                        binding.date.text = dataresponse!!.check_list_in?.date_in
                        binding.time.text = dataresponse!!.check_list_in?.time_in
                        binding.fuel.text = dataresponse!!.check_list_in?.fuel_in
                        binding.km.text = dataresponse!!.check_list_in?.km_in
                    }
                    // Stays an empty list when the check-in damage list has no entries, so the
                    // damages RecyclerView shows nothing.
                    var damages = ArrayList<Damages>()
                    val damaresponsedoutstatding=  dataresponse?.check_list_in?.checkListDamage

                    val damaresponsedout=dataresponse?.check_list_out?.checkListDamage
                        var itemsdata = dataresponse?.items
                    if (damaresponsedoutstatding != null) {
                        checkListDamageout?.addAll(damaresponsedoutstatding)
                    }
                    if (damaresponsedout != null) {
                        checkListDamageoutData?.addAll(damaresponsedout)
                    }
                    // Only the first check-in damage entry's damageslist is shown; with two
                    // entries, the second is ignored.
                    if (damaresponsedoutstatding!!.size>0) {
                        var damResponse=damaresponsedoutstatding.get(0)
                        damages =  damResponse.damageslist!!
                    }


                    // The check-in item list uses ChecklistIssueReportlistAdapter over the
                    // response's items.
                    var recycleOptions =binding.rvitems
                    //set Layout
                    recycleOptions.setHasFixedSize(true)
                    var layoutManager = LinearLayoutManager(this@BookingChecklistReportNewAC)
                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                    recycleOptions.layoutManager = layoutManager
                    recycleOptions.isNestedScrollingEnabled = false
                    //Initialize Adapter
                    var adapter = ChecklistIssueReportlistAdapter(
                        this@BookingChecklistReportNewAC, itemsdata!!,true
                    )

                    //Set Adapter
                    recycleOptions.adapter = adapter

                    // The check-out item list shows the same items list through a different
                    // adapter class.
                    var recycleOptionsout =binding.rvitemsout
                    //set Layout
                    recycleOptionsout.setHasFixedSize(true)
                    var layoutManagerout = LinearLayoutManager(this@BookingChecklistReportNewAC)
                    layoutManagerout.orientation = LinearLayoutManager.VERTICAL
                    recycleOptionsout.layoutManager = layoutManagerout
                    recycleOptionsout.isNestedScrollingEnabled = false
                    //Initialize Adapter
                    var adapterout = ChecklistIssueReportlisIsOuttAdapter(
                        this@BookingChecklistReportNewAC, itemsdata!!,true
                    )

                    //Set Adapter
                    recycleOptionsout.adapter = adapterout

                    // Check-in damages, taken from the damages list chosen above.
                    var recyclec = binding.rvdamages
                    //set Layout
                    recyclec.setHasFixedSize(true)
                    var layoutManagerDamage = LinearLayoutManager(this@BookingChecklistReportNewAC)
                    layoutManagerDamage.orientation = LinearLayoutManager.VERTICAL
                    recyclec.layoutManager = layoutManagerDamage
                    recyclec.isNestedScrollingEnabled = false
                    //Initialize Adapter
                    var carAdapter = CarDamagesReportlistAdapter(
                        this@BookingChecklistReportNewAC, damages!!,true
                    )

                    //Set Adapter
                    recyclec.adapter = carAdapter

                    // Check-out damages come from the first check-out entry, falling back to an
                    // empty list when the entry or its list is null.
                    var recycledmout = binding.rvdamagesout
                    //set Layout
                    recycledmout.setHasFixedSize(true)
                    var layoutManagerdamout = LinearLayoutManager(this@BookingChecklistReportNewAC)
                    layoutManagerdamout.orientation = LinearLayoutManager.VERTICAL
                    recycledmout.layoutManager = layoutManagerdamout
                    recycledmout.isNestedScrollingEnabled = false
                    //Initialize Adapter
                    var caroutAdapter = CarDamagesReportlistAdapter(
                        this@BookingChecklistReportNewAC, damaresponsedout?.firstOrNull()?.damageslist ?: ArrayList<Damages>(),true
                    )

                    //Set Adapter
                    recycledmout.adapter = caroutAdapter


                    // The report is shown and the loader closed only after every field and list
                    // has been bound.
                    binding.layoutChecklist.visibility = View.VISIBLE
                    Loadershow.hidedailog()
                    }
                    catch (ex:Exception){

                        // Any exception while binding still closes the loader and shows the
                        // layout, keeping whatever views were filled before the failure.
                        Loadershow.hidedailog()
                        binding.layoutChecklist.visibility = View.VISIBLE
                        ex.stackTrace
                    }
                }
            }
        }

    }
    /**
     * Parses the JSON string into a Dataview using a TypeToken for the target type.
     */
    fun getDataList(tag: String?): Dataview {
        val gson = Gson()
        val type = object : TypeToken<Dataview>() {}.type
        return gson.fromJson<Dataview>(tag, type)
    }

    /**
     * Holds names of the first two cars at most, in intent order.
     */
    var carName: ArrayList<String>? = null
    var spinnerCar: ArrayList<String>? = null
    /**
     * Refilled on each load from check_list_in's damage entries, after being cleared.
     */
    var checkListDamageout: ArrayList<CheckListDamage>? = ArrayList<CheckListDamage>()
    /**
     * Appended with check_list_out's damage entries on every load.
     */
    val checkListDamageoutData: ArrayList<CheckListDamage>? = ArrayList<CheckListDamage>()
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        pos: Int,
        l: Long
    ) {
        // Uses pos directly as an index into carResponse, which matches because the spinner lists
        // indices 0 and 1 in order.
        getCheckList(carResponse!![pos]!!.car_id, bookingId)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Clicks reported through IItemClicked cause no action here.
     */
    override fun itemClicked(postion: Int, status: Boolean) {
    }

}
