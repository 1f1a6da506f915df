/*
 * Offers the login choices and turns each tap into a Uri-coded request to the host activity, which
 * onAttach requires to implement OnFragmentInteractionListener. Facebook login goes through the
 * hidden FbLogin button: the visible facebookLogin card logs out any session and clicks it,
 * onActivityResult feeds the result into callbackManager, and the registered callback passes the
 * access token to LoginActivity. Meanwhile getAppSetting loads the app settings on a background
 * thread, keeps the first entry in Global.appSettings and hides the Facebook or Google button that
 * those settings turn off.
 */
package com.lanvaria.conference463383.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lanvaria.conference463383.BaseFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.FragmentEmailBinding
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.vibratePhone
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class EmailFragment : BaseFragment<FragmentEmailBinding>(FragmentEmailBinding::inflate) {
    /**
     * Set in onAttach and cleared in onDetach; the click handlers use it with !!, so they only
     * work while the fragment is attached.
     */
    private var listener: OnFragmentInteractionListener? = null
    var callbackManager: CallbackManager? = null;
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same CallbackManager is registered on FbLogin below and fed in onActivityResult;
        // both links are needed for the Facebook callback to run.
        callbackManager = CallbackManager.Factory.create();

        binding.facebookLogin.setOnClickListener {
            // Logging out first makes the hidden button start a fresh Facebook login instead of
            // reusing the current session.
            LoginManager.getInstance().logOut()
            vibratePhone(requireContext())
            binding.FbLogin.performClick()
        }

        binding.FbLogin.setReadPermissions(listOf("email", "public_profile"))
        // Binding the button to this fragment makes the Facebook result come back to this
        // fragment's onActivityResult.
        binding.FbLogin.setFragment(this)


        binding.registerTV.setOnClickListener {
            // Clears any stored mobile number, then asks for the same LOGIN_EMAIL step that
            // loginWithEmailBtn requests.
            Global.getSharedPrefs(FacebookSdk.getApplicationContext()).edit().putString("MOBILE_NO", "").apply()

            vibratePhone(requireContext())
            listener!!.onFragmentInteraction(Uri.parse("LOGIN_EMAIL"))
        }

        //back button
        Loadershow.setImageView(binding.backBtnIV, R.drawable.ic_back_arrow, activity!!)
        binding.backBtnIV.setOnClickListener {
            backButton()
        }

        //google sign in
        binding.googleBtn.setOnClickListener {
            vibratePhone(requireContext())
            listener!!.onFragmentInteraction(Uri.parse("GOOGLE_SIGN_IN"))
        }

        //apple sign in
        binding.appleLogin.setOnClickListener {
            vibratePhone(requireContext())
            listener!!.onFragmentInteraction(Uri.parse("APPLE_SIGN_IN"))
        }

        binding.loginWithEmailBtn.setOnClickListener {
            vibratePhone(requireContext())
            listener!!.onFragmentInteraction(Uri.parse("LOGIN_EMAIL"))
        }

        // The cast throws if the host activity is not a LoginActivity.
        val activityObj = activity as LoginActivity

        getAppSetting(view, activityObj)

        binding.FbLogin.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
            // Shows the activity's progress dialog before LoginActivity exchanges the token;
            // cancel and error below are only logged.
            override fun onSuccess(result: LoginResult) {
                Log.e("onSuccess", "" + result)
                (activity as LoginActivity).pd!!.show()
                (activity as LoginActivity).handleFacebookAccessToken(result.accessToken)

            }

            override fun onCancel() {
                Log.e("onCancel", "onCancel")
            }

            override fun onError(error: FacebookException) {
                Log.e("onError", "" + error)
            }
        })
    }


    fun backButton() {
        Global.hideKeyboard(context)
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


    /**
     * Unlike the click handlers, this skips the call when no listener is attached.
     */
    fun onButtonPressed(uri: Uri) {
        if (listener != null) {
            listener!!.onFragmentInteraction(uri)
        }
    }


    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun getAppSetting(view: View, activityObj: LoginActivity) {

            // execute() blocks, so the request runs inside doAsync and the view changes are posted
            // back with uiThread. Only the first settings entry is kept; for example facebook = 0
            // with google = 1 hides just the Facebook button. On an error response both buttons
            // stay visible.
            doAsync {
                val response = activityObj.apiService!!.AppSettings().execute()
                if (response.isSuccessful) {
                    if (response.body()!!.size > 0) {
                        Global.appSettings = response.body()!![0]
                        uiThread {
                            if (Global.appSettings.facebook == 0)// facebook login
                                binding.facebookLogin.visibility = View.GONE

                            if (Global.appSettings.google == 0)//google login
                                binding.googleBtn.visibility = View.GONE
                        }

                    }
                } else {
                    Log.e("errorBody", "" + response.errorBody())


                }

            }
    }
}
