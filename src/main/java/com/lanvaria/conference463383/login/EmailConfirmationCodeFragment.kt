/*
 * Runs the email code step of login: on view creation it fills the email field from LoginActivity,
 * starts a 60-second resend countdown and asks the API to email a code. Each countdown tick comes
 * from a daemon Timer and is posted to a main-thread Handler. The tick lowers the shared seconds
 * field and updates the resend button, enabling it at zero. Typing four characters stores the code
 * on the activity and sends an "EMAIL_CODE_DONE" Uri to the listener. Back resets the countdown
 * and sends one of two Uris. The listener is the host context, set in onAttach and cleared in
 * onDetach.
 */
package com.lanvaria.conference463383.login

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.FragmentEmailConfirmationCodeBinding
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailConfirmationCodeFragment :
    BaseFragment<FragmentEmailConfirmationCodeBinding>(FragmentEmailConfirmationCodeBinding::inflate) {

    var listener: OnFragmentInteractionListener? = null
    /**
     * Remaining countdown, shared by timer(), resetTimerAndText() and sendOTP(); set back to 60
     * before each new countdown.
     */
    var seconds = 60
    /**
     * Replaced on each timer() call because a cancelled java.util.Timer cannot schedule again.
     */
    var timer1 = Timer(true)
    /**
     * Carries timer ticks onto the main thread so the binding views can be changed.
     */
    var handler1 = Handler(Looper.getMainLooper())
    lateinit var pd: ProgressDialog
    var apiService: ApiInterface? =null

    private var pref: SharedPreferences? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as LoginActivity
        // Gives the activity this screen's binding so it can reach these views.
        activity.emailFragmentBinding = binding

        binding.customerEmailAddressET.setText(activity.customerEmail)

        apiService = (requireActivity().applicationContext as ApplicationClass).apiInterface
        pd = Global.getProgressDialog(requireContext())
        pd.setMessage("Please wait...")

        timer()
        sendOTP(activity.customerEmail)
        // Resend hands the alert a runnable that asks the activity for a new code and restarts the
        // countdown from 60.
        binding.resendCodeEmail.setOnClickListener {
            val runnable = Runnable {
                activity.sendVerificationCodeToEmail()
                seconds = 60
                timer()
            }

            Global.showBasicAlert(
                requireContext(),
                R.drawable.success,
                "Code Sent",
                "New Code has been sent at your email address",
                false,
                runnable)
        }

        binding.emailPINCodeET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Fires only when the length is exactly four, so typing the fourth digit of "1234"
                // notifies, but a fifth digit (length 5) does not fire again; the length is
                // checked before trimming.
                if (p0.toString().length == 4) {
                    activity.emailVerificationCode = p0.toString().trim()

                    val uri =
                        Uri.parse("EMAIL_CODE_DONE") // Create some Uri instance here for interaction
                    // The listener is non-null only between onAttach and onDetach; the !! throws
                    // outside that span.
                    listener!!.onFragmentInteraction(uri)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        Loadershow.setImageView(binding.backBtnIV, R.drawable.ic_back_arrow,activity)

        binding.backBtnIV.setOnClickListener {
            backButton()
        }
    }

    /**
     * Resets the countdown and entry field first, then picks the Uri from the static
     * LoginActivity.varificationOtp flag.
     */
    fun backButton() {
        resetTimerAndText()

        if (LoginActivity.varificationOtp) {
            val uri = Uri.parse("LOGIN_EMAIL") // Create some Uri instance here for interaction
            listener!!.onFragmentInteraction(uri)
        } else{

            val uri = Uri.parse("EMAIL_CODE_BACK") // Create some Uri instance here for interaction
            listener!!.onFragmentInteraction(uri)
        }
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the interface, otherwise attaching fails with a
        // RuntimeException.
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

    override fun onDestroyView() {
        // Stops further ticks and drops already posted ones so none touch the binding after the
        // view is gone.
        timer1.cancel()
        handler1.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun timer() {

        timer1 = Timer(true)
        val hourlyTask: TimerTask = object : TimerTask() {
            override fun run() {
                // With delay 0 and period 1000 the first tick runs at once, so the button shows 59
                // immediately; the sixtieth tick brings seconds to 0 and enables it.
                handler1.post {
                    seconds--
                    if (seconds <= 0) {
                        binding.resendCodeEmail.setEnabled(true)

                        binding.resendCodeEmail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark_shade
                            )
                        )

                        binding.resendCodeEmail.setText(getString(R.string.resend_code))
                        binding.resendCodeEmail.clearAnimation()
                        // At zero the timer and any queued posts are discarded, ending the
                        // countdown until timer() builds a new Timer.
                        timer1.cancel()
                        handler1.removeCallbacksAndMessages(null)

                    } else {
                        binding.resendCodeEmail.setEnabled(false)

                        binding.resendCodeEmail.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.grey_600
                            )
                        )

                        // The number is formatted by the shared formatter and followed by the
                        // seconds-left string.
                        binding.resendCodeEmail.setText(Global.numberFormatValue!!.format(seconds.toDouble())
                            .toString() + " " + getString(R.string.secondsleftfornewcoderequest))
                    }
                }
            }
        }

        timer1.schedule(hourlyTask, 0, 1000)
    }

    /**
     * Puts the button into its enabled resend state, clears the typed code and stops the
     * countdown.
     */
    fun resetTimerAndText() {
        seconds = 60
        binding.resendCodeEmail.setEnabled(true)

        binding.resendCodeEmail.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_shade
            )
        )

        binding.emailPINCodeET.setText("")

        binding.resendCodeEmail.setText(getString(R.string.resend_code))
        binding.resendCodeEmail.clearAnimation()
        timer1.cancel()
        handler1.removeCallbacksAndMessages(null)
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Sends a User carrying only the email, with an empty string when the email is null, and
     * handles the reply asynchronously.
     */
    private fun sendOTP(customerEmail: String?) {
        val data = User()
        data.email = customerEmail ?: ""
        seconds = 60

        Log.d("TAG", "sendOTP: $data")

        apiService?.sendOTPatEmail(data)?.enqueue(object : Callback<CallResponse> {
            override fun onResponse(
                call: Call<CallResponse>,
                response: Response<CallResponse>
            ) {
                pd.dismiss()
                // Counts as success only when the HTTP call succeeded and the body status contains
                // "success" ignoring case; a null body or status counts as failure.
                if (!(response.isSuccessful && response.body()?.status?.contains("success", true) == true)) {
                    Log.e("Response", response.message()+ "-" + response.errorBody())
                    // Skips the alert when the fragment is no longer attached to a context.
                    val ctx = context ?: return
                    Global.showBasicAlert(
                        ctx,
                        R.drawable.info,
                        "Web Service Error",
                        response.message(),
                        false,
                        null
                    )

                }else{
                    Log.e("Response", response.message()+ "-" + response.errorBody())
                }
            }

            override fun onFailure(call: Call<CallResponse>, t: Throwable) {
                pd.dismiss()
                // Same detachment guard as above before showing the failure message.
                val ctx = context ?: return
                Global.showBasicAlert(
                    ctx,
                    R.drawable.info,
                    "Web Service Error",
                    t.message,
                    false,
                    null
                )
            }
        })

    }


}
