/*
 * Shows the question and answer for the child picked in the list, read from the activity-scoped
 * SharedViewModel. When the view is inflated, the two buttons are wired: yes opens the Chat
 * activity and finishes the current one, and no makes the answer view visible. The observer fills
 * in the texts again each time the selected child changes.
 */
package com.lanvaria.conference463383.help

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lanvaria.conference463383.R

class HelpFragmentQA2 : Fragment() {
    private lateinit var rootView: View
    private val sharedViewModel: SharedViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.help_activity_faq, container, false)

        rootView.findViewById<AppCompatButton>(R.id.btnYes).setOnClickListener {
            startActivity(Intent(requireActivity(), Chat::class.java))
            // Finishing the host removes it from the stack, so Back from Chat does not come back
            // to this screen.
            requireActivity().finish()
        }
        rootView.findViewById<AppCompatButton>(R.id.btnNo).setOnClickListener {
            rootView.findViewById<TextView>(R.id.tvAnswer).visibility = View.VISIBLE
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when this view is destroyed and start again
        // with a new one.
        sharedViewModel.selectedChild.observe(viewLifecycleOwner) { child ->
            // Update UI with the selected child
            child.displayText?.let {
                rootView.findViewById<TextView>(R.id.tvChildName).text = child.displayText
            }
            child.questionText?.let {
                rootView.findViewById<TextView>(R.id.tvQuestion).text = child.questionText
            }
            // answerText takes priority and infoText is the fallback. If both are null, tvAnswer
            // keeps the text it already had.
            if (child.answerText == null){
                child.infoText?.let { rootView.findViewById<TextView>(R.id.tvAnswer).text = Html.fromHtml(child.infoText, Html.FROM_HTML_MODE_COMPACT) }
            } else {
                rootView.findViewById<TextView>(R.id.tvAnswer).text = Html.fromHtml(child.answerText, Html.FROM_HTML_MODE_COMPACT)}
        }
    }
}
