/*
 * Lets the user set a new password after email verification, sending it with the verification code
 * and email held by LoginActivity. Watchers on both fields strip a leading space and clear that
 * field's error. The reset button checks the length and that both entries match, then runs the
 * request on a background thread through doAsync and returns to the main thread with uiThread for
 * snackbars and the success alert. When the alert's action runs, the login pager moves to page 3
 * and isLogin is set, which changes how PasswordLoginFragment titles itself and where its back
 * arrow leads. The back arrow clears both fields and sends BACKBTN to the host checked in
 * onAttach.
 */
package com.lanvaria.conference463383.login

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.lanvaria.conference463383.BaseFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityLoginBinding
import com.lanvaria.conference463383.databinding.FragmentResetPasswordBinding
import com.lanvaria.conference463383.models.ResetPassword
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ResetPasswordFragment : BaseFragment<FragmentResetPasswordBinding>(FragmentResetPasswordBinding::inflate)  {

    private var listener: OnFragmentInteractionListener? = null
    lateinit var loginActivityBinding: ActivityLoginBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be LoginActivity, because the request reads its emailVerificationCode,
        // customerEmail and apiService.
        val activityObj = activity as LoginActivity
        loginActivityBinding = ActivityLoginBinding.inflate(layoutInflater)
        binding.passwordET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trims one leading space. setText re-enters the watcher and resets the caret, so
                // the caret is moved to the end.
                if (s.startsWith(" ")) {
                    binding.passwordET.setText(binding.passwordET.text.toString().replaceFirst(" ", ""))
                    binding.passwordET.setSelection(binding.passwordET.text.toString().length)
                }
                if (binding.etPasswordLayout.error != null) {
                    binding.etPasswordLayout.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Same handling for the confirmation field, which clears its own layout's error.
        binding.confirmpasswordET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.startsWith(" ")) {
                    binding.confirmpasswordET?.setText(binding.confirmpasswordET?.text.toString().replaceFirst(" ", ""))
                    binding.confirmpasswordET?.setSelection(binding.confirmpasswordET?.text.toString().length)
                }
                if (binding.etPasswordConformLayout.error != null) {
                    binding.etPasswordConformLayout.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.resetPasswordBtn.setOnClickListener {

            // Only the first field's length is checked. For example, "abc12" (5 characters) shows
            // the error, while "abc123" goes on to the match check.
            if(binding.passwordET.text.toString().length < 6) {
                binding.etPasswordLayout.error = "Password should be a minimum of 6 characters"
            } else {
                // Case-sensitive exact comparison, so "Secret1" and "secret1" count as different
                // and show the snackbar.
                if(binding.passwordET.text.toString().contentEquals(binding.confirmpasswordET.text.toString())) {
                    // execute() blocks, so the call runs off the main thread, and every UI change
                    // below goes through uiThread.
                    doAsync {
                        val password = ResetPassword()
                        password.newPassword = binding.passwordET.text.toString()
                        password.authorizationCode = activityObj.emailVerificationCode
                        password.userName = activityObj.customerEmail
                        // Any exception is logged and shown as a snackbar. return@doAsync then
                        // ends the background block, so response is always set below.
                        val response = try {
                            activityObj.apiService!!.ResetPassword(password).execute()
                        } catch (e: Exception) {
                            Log.e("Response", "" + e.message)
                            uiThread {
                                Snackbar.make(binding.resetPasswordBtn, "Could not reset password, please try again", Snackbar.LENGTH_LONG).show()
                            }
                            return@doAsync
                        }
                        if (response.isSuccessful) {
                            Log.e("Response", "" + response.body())
                            uiThread {
                                // Runs only when the alert invokes it. Page index 3 is reached
                                // with a smooth scroll, and isLogin makes PasswordLoginFragment
                                // show its welcome heading and send LOGIN_VIEW on back.
                                val runnable = Runnable {

                                    // The activity is looked up again when the runnable runs, not
                                    // when the request started.
                                    val activity = activity as LoginActivity
                                    activity.binding.containerLogin.setCurrentItem(3, true)
                                    activity.isLogin = true
                                }
                                Global.showBasicAlert(context, R.drawable.success, "Info", "New password set successfully", false, runnable)
                            }
                        } else {

                            Log.e("Response", "" + response.errorBody())
                        }

                    }
                } else {
                    Snackbar.make(binding.resetPasswordBtn, "Passwords are not identical", Snackbar.LENGTH_LONG).show()
                }
            }
        }

        binding.backBtnIV.setOnClickListener {
            backButton()
        }
    }

    /**
     * Clearing both fields fires their watchers, which remove any errors, before BACKBTN is sent
     * to the host.
     */
    private fun backButton() {
        binding.confirmpasswordET.setText("")
        binding.passwordET.setText("")
        val uri = Uri.parse("BACKBTN")
        listener!!.onFragmentInteraction(uri)
    }

    /**
     * Unlike the password screen, this forwards the Uri unconditionally, and does nothing once
     * detached.
     */
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * The host must implement the interface, because backButton reports through listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Drops the host reference so signals after detaching are not delivered.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
