/*
 * Hosts a two-page intro as a frameless, cancelable dialog. onCreate sets the style and gets the
 * app's SharedPreferences, which the checkbox listener needs later. onCreateView binds the layout,
 * fills the ViewPager with the two screens and links the dots to it. It also wires the checkbox,
 * which stores DONOTSHOW, and the next button, which moves from page 0 to page 1 and then
 * dismisses. onStart sizes the window after the dialog exists.
 */
package com.lanvaria.conference463383.booking.IntroDailogs

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.DailogBindIntrobindView
import com.lanvaria.conference463383.utils.Loadershow

/**
 * Two-page intro dialog. The Context passed in is used only to load the next-button image; a
 * dialog the system restores has none and uses its own.
 */
class IntroDialog(var requireActivity: Context? = null) : DialogFragment() {
    private var pref: SharedPreferences? = null

    private var binding: DailogBindIntrobindView? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // DialogFragment applies the style only if it is set before its dialog is created, which
        // happens after onCreate.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)

        // The cast throws if there is no context or the application object is not an
        // ApplicationClass.
        pref = (context?.applicationContext as ApplicationClass).pref

        isCancelable = true

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DailogBindIntrobindView.inflate(layoutInflater)
        val viewPager = binding?.viewPager
        setupViewPager(viewPager!!)

        binding?.dontShowAgain?.setOnClickListener {
            // Only a checked box writes the flag, so unticking it later leaves a stored true in
            // place.
            if (binding?.dontShowAgain?.isChecked == true){
                pref!!.edit().putBoolean("DONOTSHOW", true).apply()
            }
        }

        Loadershow.setImageView(binding!!.fab, R.drawable.ic_next, requireActivity ?: requireContext())
        binding?.fab?.setOnClickListener {
            // The pager holds only two pages. Page 0 advances to 1, page 1 closes the dialog, and
            // any other index would do nothing.
            when(binding!!.viewPager.currentItem){
                0 -> {
                    binding!!.viewPager.currentItem = 1
                }
                1 -> {
                    dismiss()
                }
            }

        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView(view)
        setupClickListeners(view)
    }

    private fun setupView(view: View) {
    }


    private fun setupViewPager(viewPager: ViewPager) {
        // The child fragment manager ties the page fragments to this dialog's lifecycle rather
        // than the activity's.
        val adapter = GroupPagerAdapter(childFragmentManager)


        adapter.addFragment(
            FirstScreen
                .newInstance(), "FirstScreen"

        )

        adapter.addFragment(
            SecondSceen
                .newInstance(), "SecondSceen"

        )

        viewPager.adapter = adapter
        // The indicator is linked only after the adapter is set, so the dots follow the two pages.
        binding?.dotsIndicator?.setViewPager(viewPager)
    }

    override fun onStart() {
        // The dialog and its window exist by this point, so setLayout takes effect here.
        super.onStart()
        // Full width, height wrapping the content
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupClickListeners(view: View) {
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"

        /**
         * A constant used to tag the SimpleDialog fragment.
         */
        const val TAG = "SimpleDialog"


    }
}
