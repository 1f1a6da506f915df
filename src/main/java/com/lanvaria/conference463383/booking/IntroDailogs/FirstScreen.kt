/*
 * Shows the first intro page as a fragment that inflates a fixed layout. The factory puts a label
 * string into the arguments bundle, and onCreate reads it back into param1, so the value comes
 * back when the system recreates the fragment from those arguments.
 */
package com.lanvaria.conference463383.booking.IntroDailogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanvaria.conference463383.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FirstScreen : Fragment() {
    private var param1: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first_screen, container, false)
    }

    companion object {
        /**
         * IntroDialog calls this with no argument, so the page always gets the default label.
         */
        fun newInstance(param1  : String = "First Screen") =
            FirstScreen().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
