/*
 * Shows a bottom sheet that renders the HTML of the first popup entry in a web view and, on
 * confirm, stores false under SHOW_NON_RENTAL_POPUP_CONSTANT so the popup can be suppressed later.
 * The entry list comes through the constructor and survives recreation as a Gson JSON string in
 * the saved bundle. The SharedPreferences is not saved, so after recreation the click handler
 * falls back to the application's pref. A one-shot timer hides the progress indicator 150 ms after
 * setup.
 */
package com.lanvaria.conference463383.bottomSheet

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.NonRentalPopupSheetBinding
import com.lanvaria.conference463383.models.ShowNonRentalPopupContent
import com.lanvaria.conference463383.utils.Constants

import java.util.Timer
import java.util.TimerTask

class ShowNonRentalPopupBS(
    var arrayList: ArrayList<ShowNonRentalPopupContent> = ArrayList(), val pref: SharedPreferences? = null
) : BottomSheetDialogFragment() {

    private var _binding: NonRentalPopupSheetBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores is built without arguments and takes them back here.
        savedInstanceState?.let {
            // A missing key falls back to "[]", giving an empty list, so setUpViews then loads
            // nothing.
            arrayList = Gson().fromJson(it.getString("arrayList", "[]"), object : TypeToken<ArrayList<ShowNonRentalPopupContent>>() {}.type)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("arrayList", Gson().toJson(arrayList))
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = NonRentalPopupSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {

        // Uses the constructor pref when present, otherwise the application's pref, as after
        // recreation when pref is null.
        binding.conformBtn.setOnClickListener {
            (pref ?: (requireActivity().application as ApplicationClass).pref).edit().putBoolean(Constants.SHOW_NON_RENTAL_POPUP_CONSTANT, false).apply()
            dismissAllowingStateLoss()
        }

        // Only the first entry is shown, and an empty list leaves the view blank.
        if (arrayList.isNotEmpty())
            // No base URL or history URL is given, and the content is read as UTF-8 HTML.
            binding.showContent.loadDataWithBaseURL(
                null, arrayList[0].content, "text/html", "UTF-8", null
            )

        // TimerTask runs on the timer's own thread, so view changes are posted here to the main
        // thread.
        val handler = Handler(Looper.getMainLooper())

        // A daemon timer does not keep the process alive, and it runs this single delayed task.
        val timer = Timer(true)

        // Hide the progress indicator on the main thread shortly after loading starts
        timer.schedule(
            object : TimerTask() {
                override fun run() {

                    handler.post {
                        // Hidden after a fixed delay, whether or not the page has finished
                        // loading.
                        binding.progress.visibility = View.GONE
                    }
                }
            }, 150L
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object {
        @JvmStatic
        fun newInstance(
            arrayList: ArrayList<ShowNonRentalPopupContent>, pref: SharedPreferences
        ): ShowNonRentalPopupBS {
            return ShowNonRentalPopupBS(arrayList, pref).apply { isCancelable = false }
        }
    }
}
