/*
 * A non-dismissable bottom sheet warns that converting a booking to monthly applies a higher daily
 * rate, and suggests booking 30 days or more for the lower monthly subscription rate. When the
 * "don't show again" checkbox is visible, both rates come from the passed booking; otherwise they
 * come from the car selected in Global.userBooking. The rate, flag and booking survive recreation
 * through the saved-state bundle, with the booking stored as Gson JSON. The host context must
 * implement ItemClickListener and receives the cancel and proceed clicks.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.MonthlySubPermissionBsBinding
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

class MonthlySubPermBS(val pref: SharedPreferences? = null,var rate:Double = 0.0,private var showDontShowAgain:Boolean = false,var booking: Booking = Booking()) : BottomSheetDialogFragment() {

    private var _binding: MonthlySubPermissionBsBinding? = null
    /**
     * Only valid between onCreateView and onDestroy; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var mListener: ItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores is built without arguments and takes them back here.
        savedInstanceState?.let {
            rate = it.getDouble("rate")
            showDontShowAgain = it.getBoolean("showDontShowAgain")
            // Reads back the JSON written by onSaveInstanceState.
            booking = Gson().fromJson(it.getString("booking"), Booking::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble("rate", rate)
        outState.putBoolean("showDontShowAgain", showDontShowAgain)
        outState.putString("booking", Gson().toJson(booking))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MonthlySubPermissionBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showDontShowAgain){
            binding.dontShowAgain.visibility = View.VISIBLE
        }else{
            binding.dontShowAgain.visibility = View.GONE
        }

        // For example, with showDontShowAgain true the text shows booking.MR and booking.MRG; with
        // it false, the selected car's monthlyRate and MonthlyRateNew.
        val higherRate = if (showDontShowAgain) booking.MR else Global.userBooking.carSelected.monthlyRate
        val lowerRate = if (showDontShowAgain) booking.MRG else Global.userBooking.carSelected.MonthlyRateNew

        binding.detailText.text = "If a daily or weekly booking is converted to monthly the higher rate of dhs $higherRate/day is applied, Please book for 30 days or above if you plan to keep the car longer and got lower monthly subscription rate of dhs $lowerRate/day."

        binding.cancel.setOnClickListener {
            mListener?.onCancelClicked()
        }
        // The constructor's preferences are not saved in the bundle, so after recreation this
        // falls back to the application's preferences.
        val pref = pref ?: (requireActivity().application as ApplicationClass).pref
        // The stored value is the opposite of the checkbox: checking it writes false and
        // unchecking writes true.
        binding.dontShowAgain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                pref.edit().putBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION,false).apply()
            }else{
                pref.edit().putBoolean(Constants.DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION,true).apply()
            }
        }
        binding.conformBtn.setOnClickListener {
            mListener?.onProceedClicked()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener throws, so every shown sheet
        // has a receiver for its clicks.
        if (context is ItemClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, the safe calls in the click handlers do nothing.
        mListener = null
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /**
     * Must be implemented by the context this fragment is attached to,
     * which receives the cancel and proceed clicks.
     */
    interface ItemClickListener {
        fun onCancelClicked()
        fun onProceedClicked()
    }


    companion object {
        @JvmStatic
        fun newInstance(pref:SharedPreferences,rate:Double,showDontShowAgain:Boolean,booking: Booking) =
            MonthlySubPermBS(pref,rate,showDontShowAgain,booking).apply { isCancelable =false }
    }
}
