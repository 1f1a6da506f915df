/*
 * Shows a full-width, cancelable bottom sheet where the user types an email address. Pressing Done
 * validates the text and, if it is valid and an AdditionDriverFragment instance is registered in
 * that class's static field, passes the text to its checkEmail and dismisses the sheet. The close
 * button only dismisses. onCreate sets a frameless style and reads shared preferences from the
 * application object, onCreateView inflates the binding and wires both buttons, and onStart widens
 * the window.
 */
package com.lanvaria.conference463383.additionaldriver.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.DailogBindEmailSerach

class AdditionalBottomDailogs(requireActivity: Context? = null) : BottomSheetDialogFragment() {
    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
        const val TAG = "SimpleDialog"
    }

    /**
     * The constructor has a default value, so a fragment recreated through the no-argument
     * constructor holds null here.
     */
    var requireActivity = requireActivity


    private var pref: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme)
        // The cast requires the running Application to be ApplicationClass.
        pref = (context?.applicationContext as ApplicationClass).pref
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DailogBindEmailSerach.inflate(layoutInflater)
        binding?.doneBtn?.setOnClickListener(View.OnClickListener {
            // If the email is invalid, or no fragment instance is registered, the sheet stays
            // open. An invalid email also gets an error on the field from isEmailValid.
            if (isEmailValid()&&AdditionDriverFragment.additionDriverFragment!=null) {
               var additionDriverFragment=AdditionDriverFragment.additionDriverFragment
                additionDriverFragment!!.checkEmail(binding!!.txtEmail.text.toString())
                dismiss()
            }
        })

        binding?.close?.setOnClickListener(View.OnClickListener {

            dismiss()

        })
        return binding!!.root
    }

    private var binding: DailogBindEmailSerach? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
    }

    override fun onStart() {
        super.onStart()
        // Set dialog width to match parent
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun isEmailValid(): Boolean {
        val valid =
            (Patterns.EMAIL_ADDRESS.matcher(binding!!.txtEmail.getText().toString().trim())
                .matches())
        if (!valid) {
            binding!!.txtEmail.error = "Enter valid email address"
        }
        return valid
    }
    private fun setupView(view: View) {
    }

    private fun setupClickListeners(view: View) {
    }


}
