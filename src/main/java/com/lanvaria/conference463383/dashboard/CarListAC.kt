/*
 * Shows the vehicles on offer in a chosen city as a read-only list, grouped by rental type. On
 * creation it applies the stored language, binds the list view to an adapter over the self-drive
 * list, and loads cities on a background thread into a spinner. Picking a city requests that
 * city's vehicles; the response is split by rental type id into three car lists, and the radio
 * group switches the adapter between them. The car lists and availability flags are shared state
 * that clearData resets before each response refills them.
 */
package com.lanvaria.conference463383.dashboard

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.CarListViewOnlyAdapter
import com.lanvaria.conference463383.databinding.ActivityCarListACBinding
import com.lanvaria.conference463383.models.Car
import com.lanvaria.conference463383.models.CarListNew
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class CarListAC : BaseActivity(), AdapterView.OnItemSelectedListener {
    private var carListAdapter: CarListViewOnlyAdapter? = null
    private var carList: CarListNew? = null
    var carWithDriverList: List<RentalType>? = null
    var carSelfList: List<RentalType>? = null
    var carKmList: List<RentalType>? = null
    /**
     * These three lists are cleared and refilled in place for every response, so the same
     * instances are handed to the adapter on each switch.
     */
    val selfDriveCar = ArrayList<Car>()
    val withDriveCar = ArrayList<Car>()
    val kmDriveCar = ArrayList<Car>()
    /**
     * Set only while filling a response and reset by clearData; setData is first called for the
     * first available type, in the order self, driver, km.
     */
    private var selfDriveAvailable: Boolean = false
    private var withDriverAvailable: Boolean = false
    private var kmDriveAvailable: Boolean = false
    private lateinit var binding: ActivityCarListACBinding

    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation so the layout is built after the locale has been pushed into the
        // base context's resources.
        loadLocate()
        binding = ActivityCarListACBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast assumes the running application is ApplicationClass; both the API client and
        // preferences come from it.
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref

        // Hidden again in the vehicle request callbacks or when the city request fails.
        showProgressIndicator()
        binding.carRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.carRV.addItemDecoration(SpaceItemDecoration(0, 0, 15, 15))

        getCityList()

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // Button ids map to the same indexes setData uses. Setting isChecked in code during a
        // response also fires this listener, so setData can run more than once per response.
        binding.locationtypeRG.setOnCheckedChangeListener { radioGroup, i ->
            when (radioGroup?.checkedRadioButtonId) {
                R.id.self -> {
                    setData(1)
                }
                R.id.driver -> {
                    setData(2)
                }
                R.id.kmDrive -> {
                    setData(3)
                }
            }
        }

        // The adapter starts over the still-empty self-drive list until a city's vehicles arrive.
        carListAdapter = CarListViewOnlyAdapter(this, selfDriveCar)
        binding.carRV.adapter = carListAdapter
    }

    /**
     * Runs the call synchronously on a background thread. Only a successful, non-empty body is
     * stored in Global and shown, with names added in the same order as the city list.
     */
    private fun getCityList() {
        doAsync {
            val res = apiService!!.getCityList().execute()
            if (res.isSuccessful) {
                val list = res.body()!!
                if (list.isNotEmpty()) {
                    Global.cityList = list
                    Global.cityListString = ArrayList()
                    var language = Constants.languageCode
                    if (language.isNullOrEmpty()) {
                        language = "en"
                    }
                    // Only "ar" and "en" add a name; any other language code adds nothing.
                    list.forEach { item ->
                        if (language == "ar") {
                            Global.cityListString?.add(item.name_ar)
                        } else if (language == "en") {
                            Global.cityListString?.add(item.name)
                        }
                    }
                    uiThread {
                        val link = ArrayAdapter(this@CarListAC, R.layout.item_spinner, Global.cityListString!!)
                        binding.rentingSP.adapter = link
                        // A spinner usually reports its initial selection once laid out, which
                        // starts the first vehicle request through onItemSelected.
                        binding.rentingSP.onItemSelectedListener = this@CarListAC
                        binding.rentingSP.invalidate()
                    }
                }
            } else {
                // On an error response, only the indicator is hidden and the error body is logged.
                uiThread { hideProgressIndicator() }
                Log.e("CityList Response", "" + res.errorBody()!!.string())
            }
        }
    }

    /**
     * Ids below 1 are ignored. The background block only enqueues the call; the work happens in
     * the callback.
     */
    private fun getCarListFromServer(cityID: Int) {
        if (cityID < 1) {
            return
        }
        doAsync {
            val call = apiService?.getVehcile(cityID)
            call?.enqueue(object : Callback<CarListNew> {
                override fun onResponse(call: Call<CarListNew?>, response: Response<CarListNew?>) {
                    if (response.isSuccessful) {
                        // Elvis binds tighter than the comparison, so a null body or null
                        // rentalType counts as size 0 and takes the else branch.
                        if (response.body()?.rentalType?.size ?: 0 > 0) {
                            this@CarListAC.carList = response.body()
                            // Posted to the UI thread because it changes views and the adapter's
                            // lists.
                            this@doAsync.uiThread {
                                if (this@CarListAC.carList!!.rentalType != null && carList!!.rentalType!!.isNotEmpty()) {

                                    // Cleared first so a second city's cars don't get appended to
                                    // the first city's.
                                    clearData()

                                    // Rental type ids: 1 = self drive, 2 = with driver, 3 = km drive
                                    carWithDriverList =
                                        carList?.rentalType?.filter { it.id == 2 }
                                    carSelfList =
                                        carList?.rentalType?.filter { it.id == 1 }
                                    carKmList =
                                        carList?.rentalType?.filter { it.id == 3 }

                                    if (carSelfList.isNullOrEmpty()) {
                                        binding.self.visibility = View.GONE
                                        binding.driver.isChecked = true
                                    } else {
                                        binding.self.visibility = View.VISIBLE
                                        binding.self.isChecked = true
                                        // Cars from every category of that rental type are joined
                                        // into one flat list; a null categories or cars value
                                        // throws here.
                                        carSelfList!![0].categories!!.forEach {
                                            selfDriveCar.addAll(it.cars!!)
                                        }
                                        selfDriveAvailable = true
                                    }

                                    if (carWithDriverList.isNullOrEmpty()) {
                                        binding.driver.visibility = View.GONE
                                        binding.self.isChecked = true
                                    } else {
                                        binding.driver.visibility = View.VISIBLE
                                        carWithDriverList!![0].categories!!.forEach {
                                            withDriveCar.addAll(it.cars!!)
                                        }
                                        withDriverAvailable = true
                                    }

                                    if (carKmList.isNullOrEmpty()) {
                                        binding.kmDrive.visibility = View.GONE
                                        binding.self.isChecked = true
                                    } else {
                                        binding.kmDrive.visibility = View.VISIBLE
                                        carKmList!![0].categories!!.forEach {
                                            kmDriveCar.addAll(it.cars!!)
                                        }
                                        kmDriveAvailable = true
                                    }

                                    // Example: a city with only driver and km types leaves
                                    // selfDriveAvailable false, so the driver list is shown.
                                    if (selfDriveAvailable) {
                                        setData(1)
                                    } else if (withDriverAvailable) {
                                        setData(2)
                                    } else if (kmDriveAvailable) {
                                        setData(3)
                                    }


                                    binding.carRV.visibility = View.VISIBLE
                                    hideProgressIndicator()
                                } else {
                                    binding.carRV.visibility = View.INVISIBLE
                                    hideProgressIndicator()
                                }
                            }
                        } else {
                            // A successful response with no rental types hides both the list and
                            // the type selector.
                            uiThread {
                                binding.carRV.visibility = View.INVISIBLE
                                binding.locationtypeRG.visibility = View.GONE
                                hideProgressIndicator()
                            }
                        }
                    } else {
                        uiThread {
                            binding.carRV.visibility = View.INVISIBLE
                            binding.locationtypeRG.visibility = View.GONE
                            hideProgressIndicator()
                        }
                    }
                }

                // On network failure the list keeps whatever it showed for the previous city.
                override fun onFailure(call: Call<CarListNew?>, t: Throwable) {
                    uiThread {
                        hideProgressIndicator()
                    }
                }
            })
        }
    }

    /**
     * Index 1, 2 or 3 selects the self, driver or km list. The currency comes from the first
     * charge type, or an empty string if there is none, and the index is passed to the adapter as
     * well.
     */
    private fun setData(index: Int) {
        val paymentCurrency = carList?.chargeTypeList?.firstOrNull()?.paymentCurrency ?: ""
        when(index) {
            1 -> carListAdapter?.setData(selfDriveCar, paymentCurrency,1)
            2 -> carListAdapter?.setData(withDriveCar, paymentCurrency,2)
            3 -> carListAdapter?.setData(kmDriveCar, paymentCurrency,3)
        }
        // A full refresh, then a jump back to the first item so a switched list doesn't open at
        // the previous scroll position.
        carListAdapter?.notifyDataSetChanged()
        binding.carRV.layoutManager?.scrollToPosition(0)
    }

    /**
     * Resets the type lists, car lists and flags, and makes the selector, driver and self buttons
     * visible again before the response decides what to hide.
     */
    private fun clearData() {
        carWithDriverList = null
        carSelfList = null
        withDriveCar.clear()
        selfDriveCar.clear()
        kmDriveCar.clear()
        withDriverAvailable = false
        selfDriveAvailable = false
        kmDriveAvailable = false

        binding.locationtypeRG.visibility = View.VISIBLE
        binding.driver.visibility = View.VISIBLE
        binding.self.visibility = View.VISIBLE
    }

    /**
     * The spinner position is used as an index into Global.cityList; any exception, such as a null
     * list or an index out of range, is swallowed and nothing is loaded.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            getCarListFromServer(Global.cityList!![position].id)
        } catch (e: Exception) {
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Falls back to "en" when no language code is stored.
     */
    private fun loadLocate() {
        var lang = Constants.languageCode
        if (lang.isNullOrEmpty()) {
            lang = "en"
        }
        setLocate(lang)
    }

    /**
     * Sets both the JVM default locale and the base context's resource configuration. For example,
     * "ar" becomes Locale("ar") before the layout is inflated.
     */
    private fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
