/*
 * Collects the password for the email that LoginActivity already holds and reports each step to
 * the host as a short token wrapped in a Uri. onAttach requires the host to implement
 * OnFragmentInteractionListener and keeps it until onDetach. onViewCreated then hands this binding
 * to LoginActivity, picks the heading from its isLogin and deleteAccount flags, and wires the
 * password field, the back arrow and the forgot-password link. Every keystroke updates
 * activityObj.customerPassword and sends PIN_CODE_DONE or PIN_CODE, so onAttach must run before
 * any text changes.
 */
package com.lanvaria.conference463383.login

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanvaria.conference463383.BaseFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.FragmentPasswordLoginBinding
import com.lanvaria.conference463383.utils.Loadershow

class PasswordLoginFragment: BaseFragment<FragmentPasswordLoginBinding>(FragmentPasswordLoginBinding::inflate) {
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Assigned in onViewCreated, so backButton and onButtonPressed work only once the view has
     * been created.
     */
    lateinit var activityObj: LoginActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityObj = activity as LoginActivity
        // Gives LoginActivity direct access to this fragment's views, such as the password field
        // and its error layout.
        activityObj.passwordFragmentBinding = binding
        if (activityObj.isLogin) {
            binding.headingCodeTV.text = getString(R.string.Welcomeback) + "\n" + activityObj.customerEmail
        }
        // Checked after isLogin, so when both flags are true the deletion heading replaces the
        // welcome heading.
        if(activityObj.deleteAccount) {
            binding.headingCodeTV.text = getString(R.string.Foraccountdeletion) + "\n" + activityObj.customerEmail
        }
        binding.passwordET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // setText re-enters this watcher with the trimmed text, and it also resets the
                // caret, so the caret is moved back to the end.
                if (s.toString().startsWith(" ")) {
                    binding.passwordET.setText(binding.passwordET.text.toString().replaceFirst(" ", ""))
                    binding.passwordET.setSelection(binding.passwordET.text.toString().length)
                }
                // Three or more characters count as done. For example, "abc" stores the text and
                // sends PIN_CODE_DONE, while "ab" clears the stored password and sends PIN_CODE.
                // Each change sends exactly one of the two tokens.
                if (s.toString().length > 2) {
                    activityObj.customerPassword = s.toString()
                    val uri = Uri.parse("PIN_CODE_DONE")
                    listener!!.onFragmentInteraction(uri)
                } else {
                    activityObj.customerPassword = ""
                    val uri = Uri.parse("PIN_CODE")
                    listener!!.onFragmentInteraction(uri)

                }
                // Any edit clears an error that was shown on the layout.
                if (binding.etPasswordLayout.error != null) {
                    binding.etPasswordLayout.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        Loadershow.setImageView(binding.backBtnIV, R.drawable.ic_back_arrow, activity!! as Context)

        binding.backBtnIV.setOnClickListener {
            backButton()
        }

        // Clearing the field fires the watcher first, which empties customerPassword and sends
        // PIN_CODE before RESET_PASSWORD is sent.
        binding.forgetPasswordTV.setOnClickListener {
            binding.passwordET.setText("")
            val uri = Uri.parse("RESET_PASSWORD")
            listener!!.onFragmentInteraction(uri)
            activityObj.hideProgressIndicator()
        }

    }

    /**
     * Clearing the field also fires the watcher's PIN_CODE signal. After that, LOGIN_VIEW is sent
     * for a returning login and BACKBTN is sent otherwise.
     */
    fun backButton() {
        binding.passwordET.setText("")
        if (activityObj.isLogin) {
            val uri = Uri.parse("LOGIN_VIEW")
            listener!!.onFragmentInteraction(uri)
        } else {
            val uri = Uri.parse("BACKBTN")
            listener!!.onFragmentInteraction(uri)
        }
    }

    /**
     * Forwards the Uri only when isLogin is false, and does nothing after onDetach has cleared the
     * listener.
     */
    fun onButtonPressed(uri: Uri) {
        if (!activityObj.isLogin)
            listener?.onFragmentInteraction(uri)
    }

    /**
     * Fails fast when the host does not implement the interface, because every signal in this
     * fragment goes through listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The Uri is built from a plain token such as "RESET_PASSWORD" and carries no address. The
     * host tells actions apart by that string.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
