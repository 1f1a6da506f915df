/*
 * Runs a two-step password reset. When the screen opens, it asks the server to email a
 * verification code to the address read from shared preferences. The user enters that code, the
 * server checks it, and on success the code layout is hidden and the reset view is shown. While
 * the new password is typed, a 0–5 strength score sets passwordMeetsAllPolicy, which gates both
 * the confirmation check and the reset button. The reset sends the new password, the last
 * submitted code and the email; server calls run through doAsync, and UI work goes back through
 * uiThread.
 */
package com.lanvaria.conference463383.profile

import android.app.ProgressDialog
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityChangePasswordAcBinding
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.ErrorResponse
import com.lanvaria.conference463383.models.ResetPassword
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.io.IOException
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Keeps the whole flow's state in the fields below, so the verification code and email captured
 * earlier are reused by the later reset call.
 */
class ChangePasswordAC : BaseActivity() {
    lateinit var binding: ActivityChangePasswordAcBinding
    lateinit var pd: ProgressDialog
    private var pref: SharedPreferences? = null
    /**
     * Written only by updateUI and true only for a strength score of 5; read by the confirmation
     * watcher and the reset button.
     */
    private var passwordMeetsAllPolicy = false
    var apiService: ApiInterface? = null
    /**
     * Loaded in onCreate and sent as the email for sending and verifying the code, and as userName
     * for the reset.
     */
    var customerEmail = ""
    var firstName = ""
    var lastName = ""
    var customerPassword = ""
    /**
     * Captured when Next is pressed, before verifyEmailCode runs, so resetPasswordNow sends the
     * code most recently submitted as authorizationCode.
     */
    var emailVerificationCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the application to be an ApplicationClass, or it throws
        // ClassCastException.
        val app = applicationContext as ApplicationClass
        apiService = app.getApiInterface()
        apiService = app.getApiInterface()
        pref = app.pref
        // Runs before the layout is inflated so its strings resolve in the chosen locale.
        loadLocate()
        binding = ActivityChangePasswordAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pd = Global.getProgressDialog(this@ChangePasswordAC)
        pd.setMessage(getString(R.string.Please_wait))
        // The dialog cannot be cancelled by the user, so every request path that shows it must
        // dismiss it itself.
        pd.setCancelable(false)
        // A missing key yields an empty string, and that empty value is then used as the email for
        // every request.
        customerEmail = pref!!.getString("BOOKING_TIMER", "") ?: ""
        binding.customerEmailAddressET.setText(customerEmail)

        binding.passwordET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {

                // checking Strength of password
                val password =  editable.toString()
                val passwordStrength = calculatePasswordStrength(password) // check Strength
                updateUI(passwordStrength)

                // Any edit to the password clears a length or strength error set by the reset
                // button.
                if (binding.etPasswordLayout.error!=null){

                    binding.etPasswordLayout.error=null  // clear an earlier error while the password is edited
                }



            }
        })
        binding.confirmpasswordET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {


                val confirmPassword =  editable.toString()
                val password =  binding.passwordET.text.toString()

                // once the password is strong enough, compare the confirmation with it
                if (passwordMeetsAllPolicy){

                    if(confirmPassword == password){

                        binding.etPasswordConformLayout.error=null
                    }else{

                        binding.etPasswordConformLayout.error=getString(R.string.password_does_not_match)

                    }

                }



            }
        })
        // Runs each time onCreate runs, so every new instance of this screen requests a fresh
        // code.
        sendVerificationCodeToEmail()

        binding.resendCodeEmail.setOnClickListener {
            sendVerificationCodeToEmail()
            // The alert appears at once and does not wait for the asynchronous send to finish or
            // succeed.
            Global.showBasicAlert(this@ChangePasswordAC, R.drawable.success, getString(R.string.code_sent), getString(R.string.new_code_sent_email), false, null)
        }
        /* Handle Verify code  */
        binding.nextBtn.setOnClickListener {

            // Only checks for a non-empty field, so whitespace still reaches the server.
            if (binding.emailPINCodeET.text.toString().length>0) {
                pd.show()
                emailVerificationCode = binding.emailPINCodeET.text.toString()
                verifyEmailCode()
            }else
                Global.showBasicAlert(this@ChangePasswordAC, R.drawable.info, getString(R.string.code_), "" + getString(R.string.please_enter_verification_first_to_proceed), false, null)

        }
        /* If email Verified and code correct Reset Password functionality */
        binding.resetPasswordBtn.setOnClickListener {
            val password: String =binding.passwordET.text.toString()
            val passwordTwo: String =binding.confirmpasswordET.text.toString()

                // For example, "Abcdefg1" passes this test and the length test but scores 4, so it
                // stops at the stronger-password error. The length test comes first so a short
                // password gets its specific message, although a score of 5 already implies at
                // least 8 characters.
                if (password.isNotEmpty() && passwordTwo.isNotBlank()) {

                    if (password.length<8){
                        binding.etPasswordLayout.error=getString(R.string.password_minimum_characters)
                        return@setOnClickListener
                    }

                    if (!passwordMeetsAllPolicy){
                        binding.etPasswordLayout?.error=getString(R.string.please_choose_a_stronger_password)
                        return@setOnClickListener
                    }

                    // Exact character comparison, so the case and any trailing spaces must match.
                    if (password.contentEquals(passwordTwo)) {
                        resetPasswordNow()
                    } else {
                        Global.showBasicAlert(this@ChangePasswordAC, R.drawable.info, getString(R.string.password2), "" + getString(R.string.password_are_not_identical), false, null)
                    }
                } else {
                    Global.showBasicAlert(this@ChangePasswordAC, R.drawable.info, getString(R.string.password), "" + getString(R.string.please_enter_new_password), false, null)
                }
        }

        binding.backBtnIV1.setOnClickListener {
            finish()
        }
        binding.backBtnIV.setOnClickListener {
            finish()
        }

    }

    /**
     * Shows the dialog first; every path below (IOException, success, error status) dismisses it
     * on the UI thread.
     */
    private fun resetPasswordNow() {
        pd.show()

        doAsync {
            val userReq = ResetPassword()
            userReq.newPassword = binding.passwordET.text.toString()
            userReq.authorizationCode = emailVerificationCode
            userReq.userName = customerEmail

            // An IOException only dismisses the dialog and returns without telling the user; other
            // exception types are not caught here.
            val response = try {
                apiService!!.ResetPassword(userReq).execute()
            } catch (e: IOException) {
                uiThread { pd.dismiss() }
                return@doAsync
            }
            // A non-success status only dismisses the dialog and logs the error body, with no
            // message to the user.
            if (response.isSuccessful()) {
                Log.e("Response", "" + response.body())
                uiThread {
                    // Handed to Global.showBasicAlert rather than called here, so this block does
                    // not finish the activity directly.
                    val runa: Runnable = Runnable {
                        finish()
                    }
                    pd.dismiss()
                    Global.showBasicAlert(this@ChangePasswordAC, R.drawable.success, getString(R.string.Success), getString(R.string.password_successfully_changed), false, runa)

                }
            } else {
                uiThread {
                    pd.dismiss()
                }
                Log.e("Response", "" + response.errorBody())
            }
        }
    }

    /**
     * Shows no progress dialog and has no try/catch around the call, unlike verifyEmailCode and
     * resetPasswordNow.
     */
    private fun sendVerificationCodeToEmail() {
        val userReq = User()
        userReq.email = customerEmail
        doAsync {
            val response = apiService!!.SendVerificationCodeEmail(userReq).execute()
            // A successful send changes no state or UI; the body's status is read but not acted
            // on.
            if (response.isSuccessful()) {
                val loginResp: CallResponse = response.body()!!
                loginResp.status.contentEquals("success")
            } else {
                (applicationContext as ApplicationClass).logError(response.errorBody()!!.string() + " | " + response.message(), "Login User - Send Verification code to Email - Api (/rental/message_api_email/)", "")
                val errorResponse = Gson().fromJson(response.errorBody()!!.string(), ErrorResponse::class.java)
                uiThread { Global.showBasicAlert(this@ChangePasswordAC, R.drawable.info, getString(R.string.web_service_error), response.message(), false, null) }

            }
        }
    }




    /**
     * Expects pd to be showing already (the Next handler shows it) and dismisses it on the
     * success, error and IOException paths.
     */
    private fun verifyEmailCode() {
        val userReq = User()
        userReq.email = customerEmail
        userReq.verificationCode = emailVerificationCode
        doAsync {
            val response = try {
                apiService!!.VerifyEmailPIN(userReq).execute()
            } catch (e: IOException) {
                uiThread { pd.dismiss() }
                return@doAsync
            }
            if (response.isSuccessful()) {
                // The body may be null here; it is only dereferenced later inside uiThread.
                val loginResp: CallResponse? = response.body()
                uiThread {
                    pd.dismiss()
                    // A substring match on the status decides whether the reset view replaces the
                    // code layout.
                    if (loginResp!!.status.contains("success")) {
                        binding.codeLayout.visibility=View.GONE
                        binding.resetPasswordView.visibility=View.VISIBLE



                    } else {
                        // On a failed check the server's status text itself is shown as the alert
                        // message, and the code layout stays visible.
                        Global.showBasicAlert(this@ChangePasswordAC, R.drawable.info, getString(R.string.invalid_code), loginResp.status, false, null)
                    }
                }
            } else {
                // the error body can only be read once
                val errorBody = response.errorBody()!!.string()
                (applicationContext as ApplicationClass).logError(errorBody + " | " + response.message(), "Login User - Verification of Code at Email Address - Api (/rental/mobile_api_email/)", "")
                // The message shown comes from the parsed error body, not from response.message().
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                uiThread {
                    pd.dismiss()
                    Global.showBasicAlert(this@ChangePasswordAC, R.drawable.info, getString(R.string.web_service_error), errorResponse.getMessage(), false, null)
                }
            }
        }
    }

    /**
     * Reads the language from ProfileAC.pref rather than this class's pref; a missing or empty
     * value falls back to "en".
     */
    private fun loadLocate() {
        val language = ProfileAC.pref?.getString(Constants.SELECT_LANG, "")
        val lang = if (!language.isNullOrEmpty()){
            language
        }else
            "en"

        setLocate(lang)
    }

    /**
     * Locale.setDefault changes the default for the whole process, while the configuration update
     * applies to this activity's base resources.
     */
    fun setLocate(Lang: String) {
        val locale= Locale(Lang)
        Locale.setDefault(locale)
        val configuration=Configuration()
        configuration.locale=locale
        baseContext.resources.updateConfiguration(configuration,baseContext.resources.displayMetrics)
    }

    /**
     * Adds one point for each of five tests: length ≥ 8, an uppercase letter, a lowercase letter,
     * a digit, and a character that is neither letter nor digit. The result is 0–5; for example,
     * "Abcdef1!" scores 5.
     */
    private fun calculatePasswordStrength(password: String):Int{
        var strength = 0

        if(password.length >= 8)
            strength ++

        if(password.any{it.isUpperCase()})
            strength ++

        if(password.any{it.isLowerCase()})
            strength ++

        if(password.any{it.isDigit()})
            strength ++

        if(password.any{!it.isLetterOrDigit()})
            strength ++

        return strength
    }
    /**
     * Scores 0 and 1–2 both read weak but set the bar to 1 and 2; scores 3 and 4 read medium with
     * the bar equal to the score. Only 5 sets the flag to true, and no value outside 0–5 can reach
     * this method.
     */
    private fun updateUI(strength: Int){

        when(strength){
            0 -> {
                passwordMeetsAllPolicy = false
                binding.passwordStrengthTextView.text =  getString(R.string.weak)
                binding.passwordStrengthTextView.setTextColor(getColor(R.color.ColorRed))
                binding.passwordStrengthProgressBar.progress = 1
                binding.passwordStrengthProgressBar.progressTintList = ColorStateList.valueOf(getColor(R.color.ColorRed))
            }

            1,2 -> {
                passwordMeetsAllPolicy = false
                binding.passwordStrengthTextView.text=getString(R.string.weak)
                binding.passwordStrengthTextView.setTextColor(getColor(R.color.ColorRed))
                binding.passwordStrengthProgressBar.progress = 2
                binding.passwordStrengthProgressBar.progressTintList = ColorStateList.valueOf(getColor(R.color.ColorRed))
            }

            3 -> {
                passwordMeetsAllPolicy = false
                binding.passwordStrengthTextView.text = getString(R.string.medium)
                binding.passwordStrengthTextView.setTextColor(getColor(R.color.duskYellow))
                binding.passwordStrengthProgressBar.progress = strength
                binding.passwordStrengthProgressBar.progressTintList = ColorStateList.valueOf(getColor(R.color.duskYellow))
            }
            4 -> {
                passwordMeetsAllPolicy = false
                binding.passwordStrengthTextView.text = getString(R.string.medium)
                binding.passwordStrengthTextView.setTextColor(getColor(R.color.duskYellow))
                binding.passwordStrengthProgressBar.progress = strength
                binding.passwordStrengthProgressBar.progressTintList = ColorStateList.valueOf(getColor(R.color.duskYellow))
            }
            5 ->{
                passwordMeetsAllPolicy = true
                binding.passwordStrengthTextView.text = getString(R.string.very_strong)
                binding.passwordStrengthTextView.setTextColor(getColor(R.color.green))
                binding.passwordStrengthProgressBar.progress = strength
                binding.passwordStrengthProgressBar.progressTintList = ColorStateList.valueOf(getColor(R.color.green))
            }
        }

    }


}
