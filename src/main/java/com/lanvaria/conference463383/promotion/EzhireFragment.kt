/*
 * Shows promotions for the city picked in a spinner. When the view is created it loads the city
 * list in the background, stores it in Global, builds the city names for the current language and
 * finds the spinner position whose city id matches the saved RENTING_IN value. Once the spinner
 * has its adapter and listener, a selected position is looked up in Global.cityList, and that
 * city's countryID and the saved USER_ID are used to fetch promotions. The results fill the
 * RecyclerView, or the no-record text is shown instead.
 */
package com.lanvaria.conference463383.promotion

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.PromotionAdapter
import com.lanvaria.conference463383.databinding.FragmentEzhireBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Promotion
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.ArrayList

class EzhireFragment : Fragment(), AdapterView.OnItemSelectedListener {

    lateinit var rootView: FragmentEzhireBinding
    /**
     * Replaced, not appended to, on each successful promotions response.
     */
    var bookingHistoryList: ArrayList<Promotion> = ArrayList()

    var pref: SharedPreferences? = null
    var apiService: ApiInterface? = null
    var bookingHistoryAdapter: PromotionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container; the binding's root is what the fragment returns.
        rootView = FragmentEzhireBinding.inflate(LayoutInflater.from(context))

        // These must be set before getCityList runs, because its background block dereferences
        // apiService with !!.
        apiService = PromotionsAC.applicationClass.getApiInterface()
        pref = PromotionsAC.applicationClass.getPref()

        getCityList()

        rootView.bookingHistoryRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rootView.bookingHistoryRV.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))

        // The progress bar stays visible until a getList response hides it.
        rootView!!.progressBar.visibility = View.VISIBLE
        rootView!!.noRecordFoundTV.visibility = View.INVISIBLE

        return rootView.root
    }

    private fun getCityList() {
        doAsync {
            val callGetCity = apiService!!.getCityList()
            val response = callGetCity.execute()
            if (response.isSuccessful) {
                val cityList = response.body()!!

                if (cityList.isNotEmpty()) {
                    Global.cityList = cityList
                    Global.cityListString = arrayListOf()
                    // A null or empty language code falls back to "en".
                    val languageCode = if (Constants.languageCode?.equals("") == true || Constants.languageCode == null) "en" else Constants.languageCode
                    var i = 0
                    for (city in cityList) {
                        if (languageCode.equals("ar")) {
                            Global.cityListString?.add(city!!.name_ar)
                        } else if (languageCode.equals("en")) {
                            Global.cityListString?.add(city!!.name)
                        }
                        // The index of the matching city becomes the spinner selection. For
                        // example, if the saved id is 7 and the third city has id 7, selectedCity
                        // becomes 2. A missing preference reads as 0. If no city matches,
                        // selectedCity keeps its earlier value.
                        if (pref?.getInt("RENTING_IN", 0)!! == city!!.id) {
                            PromotionsAC.selectedCity = i
                        }
                        i++
                    }
                    uiThread {
                        // The call may finish after the fragment is detached, and requireActivity
                        // would then throw.
                        if (!isAdded) return@uiThread
                        var adapter = ArrayAdapter(requireActivity(), R.layout.item_spinner, Global.cityListString)
                        rootView.rentingSP.adapter = adapter
                        rootView.rentingSP.setSelection(PromotionsAC.selectedCity)
                        // The listener is attached only after the adapter and selection are set.
                        // Selection events from here on, including the first one, start getList.
                        rootView.rentingSP.onItemSelectedListener = this@EzhireFragment
                        rootView.rentingSP.invalidate()
                    }
                }
            } else {
                val error = response.errorBody()
                Log.e("CityList Response", "" + error!!.string())
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // The spinner position indexes Global.cityList directly. Any exception here is
            // swallowed, so no request is made and the progress bar stays as it was.
            getList(Global.cityList!![position].countryID)
        } catch (e: Exception) {
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    private fun getList(countryId: Int) {
        doAsync {
            // USER_ID defaults to 0 when it was never saved.
            val callBookingHistory = apiService!!.getPromotions(pref?.getLong("USER_ID", 0)!!, countryId)
            val response = callBookingHistory.execute()
            if (response.isSuccessful) {
                // A response with a status other than true is handled like an empty result: the
                // no-record text is shown.
                if (response.body()?.status == true) {
                    bookingHistoryList = response.body()?.data ?: ArrayList()

                    uiThread {
                        if (bookingHistoryList.size > 0) {
                            rootView.progressBar.visibility = View.INVISIBLE
                            rootView.noRecordFoundTV?.visibility = View.GONE
                            rootView.bookingHistoryRV.visibility = View.VISIBLE
                            // The views are updated whether or not the fragment is attached, but
                            // the adapter is built only when a context exists.
                            if (isAdded && context!=null) {
                                bookingHistoryAdapter = PromotionAdapter(
                                        requireContext(), bookingHistoryList, itemClicked,
                                        pref!!)
                                rootView.bookingHistoryRV.adapter = bookingHistoryAdapter
                            }
                        } else {
                            rootView.progressBar.visibility = View.INVISIBLE
                            rootView.noRecordFoundTV?.visibility = View.VISIBLE
                            rootView.bookingHistoryRV.visibility = View.GONE
                        }
                    }
                } else {
                    uiThread {
                        rootView.progressBar.visibility = View.INVISIBLE
                        rootView.noRecordFoundTV?.visibility = View.VISIBLE
                        rootView.bookingHistoryRV.visibility = View.GONE
                    }
                    Log.e("Empty", "Empty")
                }
            } else {
                uiThread {
                    // Only a 404 shows the server-down alert; other failure codes are just logged.
                    if (response.code() == 404 && isAdded) {
                        Global.showBasicAlert(requireContext(), R.drawable.info, getString(R.string.web_server_down_title), getString(R.string.web_server_down), false, null)
                    }
                }
                Log.e("Call failed", "" + response.errorBody())
            }
        }
    }

    /**
     * Passed to PromotionAdapter. It ignores the position and the flag and always shows the same
     * toast.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, isRunNowClicked: Boolean) {
            Toast.makeText(requireContext(), getString(R.string.promo_c), Toast.LENGTH_LONG).show()
        }
    }
}
