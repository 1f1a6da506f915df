/*
 * Lets the user pick a city from a spinner and lists the third-party promotions for it. Picking a
 * city sends the matching countryID to ApiInterface on an Anko background thread. The UI thread
 * then shows the list, with a row click opening the row's URL, or a "no record" message, or an
 * alert for a 404. Its API service and preferences come from PromotionsAC.applicationClass, so
 * that activity must have set that object first.
 */
package com.lanvaria.conference463383.promotion

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.ThirdPartyPromotionAdapter
import com.lanvaria.conference463383.databinding.FragmentThirdPartyBinding
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ThirdPartyFragment : Fragment(), AdapterView.OnItemSelectedListener {

    lateinit var rootView: FragmentThirdPartyBinding
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null
    lateinit var adapter: ThirdPartyPromotionAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = FragmentThirdPartyBinding.inflate(LayoutInflater.from(context))
        apiService = PromotionsAC.applicationClass.apiInterface
        pref = PromotionsAC.applicationClass.pref
        // Once laid out, the spinner reports its initial selection to onItemSelected, and that
        // triggers the first getList call.
        initCitySpinner(rootView.root)
        // The empty-state text stays hidden until a response says the list is empty.
        rootView.noRecordFoundTV.visibility = View.INVISIBLE
        return rootView.root
    }

    private fun initCitySpinner(view: View) {
        try {
            // Null entries are dropped before the names are shown.
            val list = Global.cityListString.filterNotNull()
            val spinnerArrayAdapter = ArrayAdapter(requireActivity(), R.layout.item_spinner, list)
            rootView.citySP.adapter = spinnerArrayAdapter
            rootView.citySP.setSelection(PromotionsAC.selectedCity)
            rootView.citySP.onItemSelectedListener = this
            rootView.citySP.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getList(countryId: Int) {
        // Both views are reset before each request, so an empty-state message left from the
        // previous city disappears.
        rootView.rec.visibility = View.VISIBLE
        rootView.noRecordFoundTV.visibility = View.GONE
        doAsync {
            // execute() blocks, which this background block of doAsync allows.
            val response = apiService!!.getThirdPartyPromotions(countryId).execute()
            if (response.isSuccessful) {
                val list = response.body()
                val size = list?.size
                if (size!! > 0) {
                    uiThread {
                        // context is null if the fragment was detached while the request ran, and
                        // then the update is skipped.
                        context?.let {
                            // A fresh adapter is built for each response. Its callback receives
                            // the clicked promotion's URL and hands it to ACTION_VIEW.
                            adapter = ThirdPartyPromotionAdapter(it, list) { url ->
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                            adapter.notifyDataSetChanged()
                            rootView.rec.adapter = adapter
                        }
                    }
                } else {
                    uiThread {
                        rootView.noRecordFoundTV?.visibility = View.VISIBLE
                        rootView.rec.visibility = View.GONE
                    }
                }
            } else {
                uiThread {
                    // Only a 404 while the fragment is still added shows the alert. Other error
                    // codes leave the list visible and the empty text gone.
                    if (response.code() == 404 && isAdded) {
                        Global.showBasicAlert(
                            requireContext(),
                            R.drawable.info,
                            getString(R.string.web_server_down_title),
                            getString(R.string.web_server_down),
                            false,
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // The spinner position indexes Global.cityList. Any exception, such as an index out of
            // range, is swallowed and nothing is reloaded.
            getList(Global.cityList[position].countryID)
        } catch (e: Exception) {
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
