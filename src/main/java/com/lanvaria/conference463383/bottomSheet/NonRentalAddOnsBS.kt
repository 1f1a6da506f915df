/*
 * Shows a bottom sheet describing one add-on charge: its title, a waiting-duration line built from
 * the frequency and per-minute charge, and the total prefixed by the currency. The currency and
 * add-on arrive through the constructor and travel through the saved-state bundle when the sheet
 * is recreated. The view binding exists only between onCreateView and onDestroy, and setUpViews
 * fills it once the view is built.
 */
package com.lanvaria.conference463383.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.NonrentalInfoBottomSheetBinding
import com.lanvaria.conference463383.models.AddOns

class NonRentalAddOnsBS(var currency: String = "", var addOns: AddOns = AddOns()) :
    BottomSheetDialogFragment() {

    private var _binding: NonrentalInfoBottomSheetBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroy, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores is built without arguments and takes them back here.
        savedInstanceState?.let {
            currency = it.getString("currency", "")
            addOns = it.getSerializable("addOns") as AddOns
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currency", currency)
        // This compiles only because AddOns is Serializable, and onCreate reads it back under the
        // same key.
        outState.putSerializable("addOns", addOns)
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = NonrentalInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {

        binding.btn.setOnClickListener {
            // Closing with state loss allowed avoids an IllegalStateException if the click arrives
            // after state was saved.
            dismissAllowingStateLoss()
        }

        binding.title.text = addOns.addonTitle
        // With frequency 12 and charge 2 this reads "Waiting duration 12 minutes @ 2/Min =", and a
        // totalCharge of 24 with currency USD shows "USD 24" below.
        binding.desc.text = "Waiting duration ${addOns.frequency} minutes @ ${addOns.charge}/Min ="
        binding.price.text = "$currency ${addOns.totalCharge}"
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object {
        @JvmStatic
        fun newInstance(
            currency: String, addOns: AddOns
        ): NonRentalAddOnsBS {
            // Not cancelable, so back presses and outside taps are ignored and only the button
            // closes the sheet.
            return NonRentalAddOnsBS(currency, addOns).apply { isCancelable = false }
        }
    }
}
