/*
 * Checks an email address as it is typed and tells the host activity, through Uri-coded requests,
 * when a usable address is present. Each text change is trimmed and matched against the platform
 * EMAIL_ADDRESS pattern; a match stores the address in LoginActivity.customerEmail and
 * emailAddress and sends PIN_CODE_DONE, while a mismatch only puts an error on the field.
 * isEmailValid rechecks the current text on demand, and backButton empties the field before asking
 * the host to go back.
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
import com.lanvaria.conference463383.databinding.FragmentEmailLoginBinding
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

class EmailLoginFragment :
    BaseFragment<FragmentEmailLoginBinding>(FragmentEmailLoginBinding::inflate) {

    /**
     * Set in onAttach and cleared in onDetach; the watcher and backButton use it with !!, so they
     * rely on the fragment being attached.
     */
    private var listener: OnFragmentInteractionListener? = null
    val emailPattern = android.util.Patterns.EMAIL_ADDRESS.pattern()
    val emailValidator = emailPattern.toRegex()
    private var emailAddress = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.emailET.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every keystroke, so PIN_CODE_DONE is sent again for each change while the
            // text still matches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Trimming keeps leading or trailing spaces from failing the match.
                val email = s.toString().trim()
                val matches = emailValidator.matches(email)
                if (matches) {
                    binding.emailET.error = null

                    if (email.isNotEmpty()) {
                        (activity as LoginActivity).customerEmail = email
                        emailAddress = email
                        listener!!.onFragmentInteraction(Uri.parse("PIN_CODE_DONE"))
                    } else {
                        listener!!.onFragmentInteraction(Uri.parse("PIN_CODE"))
                    }

                } else {
                    binding.emailET.error = "Invalid email address"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //back button
        binding.backBtnIV.setOnClickListener {
            backButton()
        }

        Loadershow.setImageView(binding.backBtnIV, R.drawable.ic_back_arrow, activity!!)
    }

    fun backButton() {
        Global.hideKeyboard(context)
        // The field is emptied and unfocused before the host is asked to go back.
        binding.emailET!!.setText("")
        binding.emailET!!.clearFocus()
        listener!!.onFragmentInteraction(Uri.parse("BACKBTN"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    fun onButtonPressed(uri: Uri) {
        if (listener != null) {
            listener!!.onFragmentInteraction(uri)
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Checks the field's current text.
     */
    fun isEmailValid(): Boolean {
        // Unlike the watcher, this only sets an error and never notifies the host or stores the
        // address.
        val matches = emailValidator.matches(binding.emailET.text.toString().trim())
        if (!matches) {
            binding.emailET!!.error = "Enter valid email address"
        }


        return matches
    }


}
