/*
 * Shows a dismissable list of countries fetched from the backend and returns the city the user
 * picks. onCreate applies the saved language to the base context before it inflates the layout and
 * starts the request. When the call succeeds, the list goes into a CountryAdapter together with
 * the click handler. A click looks the city up in Global.countryListWithCities, copies that
 * country's flag and code onto it, and finishes with RESULT_OK and the city under the "CITY"
 * extra.
 */
package com.lanvaria.conference463383.dashboard

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.CountryAdapter
import com.lanvaria.conference463383.databinding.ActivityCountryACBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickedWithTwoIndex
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.Country
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CountryAC : BaseActivity() {
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    private lateinit var binding: ActivityCountryACBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        // This runs before inflation so that the views resolve their strings in the saved
        // language.
        loadLocate()
        binding = ActivityCountryACBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // A touch outside the window closes it, just like the close button, and leaves the result
        // unset.
        setFinishOnTouchOutside(true)

        initRecycler()
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener { finish() }
    }

    private fun loadLocate() {
        var lang = pref?.getString(Constants.SELECT_LANG, "")
        // An unset or empty preference falls back to English.
        if (lang == null || lang.isEmpty()) {
            lang = "en"
        }
        setLocate(lang)
    }

    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        // This changes the process-wide default locale as well as the configuration of this
        // context's resources.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }

    private val itemClicked: IItemClickedWithTwoIndex = object : IItemClickedWithTwoIndex {
        override fun itemClicked(postion: Int, i: Int) {
            // postion indexes the country and i indexes the city within it. Both are looked up in
            // Global.countryListWithCities, not in list. A missing cities list makes the cast
            // throw.
            val city: City = Global.countryListWithCities.get(postion).cities?.get(i) as City
            city.countryFlag = Global.countryListWithCities.get(postion).flag!!
            city.countryCode = Global.countryListWithCities.get(postion).code

            setResult(RESULT_OK, Intent().putExtra("CITY", city as Serializable))
            finish()
        }
    }
    var list: ArrayList<Country> = ArrayList()
    private fun initRecycler() {
        binding.rvParent.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        getCountries()
    }

    private fun getCountries() {
        showProgressIndicator()
        apiService?.let {
            val call: Call<ArrayList<Country>>? = apiService?.getCountries()
            call?.enqueue(object : Callback<ArrayList<Country>> {
                override fun onResponse(
                    call: Call<ArrayList<Country>>,
                    response: Response<ArrayList<Country>>
                ) {
                    // The indicator is hidden on both success and failure. A non-successful
                    // response leaves the recycler without an adapter and shows no message.
                    hideProgressIndicator()
                    if (response.isSuccessful) {
                        // body()!! assumes that a successful response always has a body.
                        list = response.body()!!
                        val adapter = CountryAdapter(list, itemClicked, pref)
                        binding.rvParent.setAdapter(adapter)
                    }
                }

                override fun onFailure(call: Call<ArrayList<Country>>, t: Throwable) {
                    hideProgressIndicator()
                }
            })
        }
    }
}
