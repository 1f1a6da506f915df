/*
 * Shows the second intro page as a fragment that inflates a fixed layout. newInstance stores a
 * label under ARG_PARAM1 in the arguments bundle, and onCreate copies it into param1. Because the
 * value travels in the arguments, it is still there when the fragment is recreated.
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

/**
 * A simple [Fragment] subclass.
 * Use the [SecondSceen.newInstance] factory method to
 * create an instance of this fragment.
 */
class SecondSceen : Fragment() {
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
        return inflater.inflate(R.layout.fragment_second_sceen, container, false)
    }

    companion object {
        /**
         * With this annotation, Java code can call SecondSceen.newInstance() directly instead of
         * going through Companion.
         */
        @JvmStatic
        fun newInstance(param1: String = "Second Screen") =
            SecondSceen().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
