/*
 * A binding-based language dialog that always targets LoginActivity. onCreateView inflates
 * FragmentSelectDialogBinding and keeps it, and onViewCreated wires its `arabic` view to "ar" and
 * its `name` view to "en". Each click sets the locale on LoginActivity.loginActivity, requests
 * recreation and dismisses. Unlike SelectLanguageDialog, it writes no preference and no Constants
 * or Global field.
 */
package com.lanvaria.conference463383.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.databinding.FragmentSelectDialogBinding

class SelectLanguageDialogProfile : DialogFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it. Touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSelectDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent container; the dialog window's width and height are set in
        // onStart instead.
        binding = FragmentSelectDialogBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(binding.root)
        setupClickListeners(binding)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupView(view: View) {}

    private fun setupClickListeners(binding: FragmentSelectDialogBinding) = with(binding) {
        arabic.setOnClickListener {
            val applicationClass = requireContext().applicationContext as ApplicationClass
            // When LoginActivity.loginActivity is null, both calls are skipped and the dialog
            // still dismisses, so nothing changes.
            LoginActivity.loginActivity?.setLocate("ar")
            LoginActivity.loginActivity?.transitionRecreate()
            dismiss()
        }


        // The view bound as `name` acts as the English choice.
        name.setOnClickListener {
            val applicationClass = requireContext().applicationContext as ApplicationClass
            LoginActivity.loginActivity?.setLocate("en")
            LoginActivity.loginActivity?.transitionRecreate()
            dismiss()
        }
    }

    companion object {
        const val TAG = "SelectLanguageDialog"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"

        /**
         * Title and subtitle go into the fragment arguments under the companion keys, so they
         * survive when the framework rebuilds the fragment.
         */
        fun newInstance(title: String, subTitle: String) = SelectLanguageDialogProfile().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_SUBTITLE, subTitle)
            }
        }
    }
}
