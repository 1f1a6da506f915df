/*
 * Runs the detail step of a sign-up flow. It collects name, email, password, mobile number, two
 * dates and country and city choices, and writes each value into the host RegistrationAC's user_2
 * object as the user edits it. onCreateView wires the listeners and prefills fields from user_2
 * and shared preferences, and onActivityCreated then fills the renting-city spinner from the
 * Global city lists. Each password edit is scored from 0 to 5, which drives the strength bar and
 * the passwordMeetsAllPolicy flag that isValidDataInput reads later. Both date pickers report to
 * one onDateSet, and the dob flag, set just before each dialog opens, decides which date gets
 * written. The host activity must implement OnFragmentInteractionListener and also be a
 * RegistrationAC, because the fragment casts to it.
 */
package com.lanvaria.conference463383.login.registration

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.BottomSheetBinding
import com.lanvaria.conference463383.databinding.FragmentDetailRegistrationBinding
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global

class DetailRegistrationFragment : Fragment(), DatePickerDialog.OnDateSetListener,
    AdapterView.OnItemSelectedListener {
    /**
     * Filled from the arguments bundle in onCreate under the keys that newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Selects the target for onDateSet: true writes the date of birth, false writes the licence
     * issue date. Each click listener sets it just before showing its dialog.
     */
    var dob = false
    /**
     * Set in onCreateView by casting the host activity. Most methods here dereference it with !!,
     * so they must not run before the view is created.
     */
    var registrationAC : RegistrationAC? = null
    /**
     * Assigned in onCreateView. Reading it earlier, for example from updateUI or setCityAdapter,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDetailRegistrationBinding
    private var firstNameET: TextInputEditText? = null
    private var lastNameET: TextInputEditText? = null
    var emailET: TextInputEditText? = null
    var passwordET: TextInputEditText? = null
    var firstNameETLayout: TextInputLayout?= null
    var lastNameETLayout: TextInputLayout?= null
    var emailETLayout: TextInputLayout?= null
    var passwordETLayout: TextInputLayout?= null

    /**
     * Only the score-5 branch of updateUI sets this to true. isValidDataInput needs it true to
     * return true.
     */
    private var passwordMeetsAllPolicy = false
    /**
     * Scores one point for each rule met, so the result is always between 0 and 5. Example:
     * "Abcdefg1!" has nine characters, an uppercase letter, lowercase letters, a digit and "!", so
     * it scores 5. "abc" scores only 1 for lowercase. A space counts as a special character
     * because it is neither a letter nor a digit.
     */
    private fun calculatePasswordStrength(password: String): Int {
        var strengthPoints = 0
        // Check for length
        if (password.length >= 8) {
            strengthPoints++
        }
        // Check for uppercase
        if (password.any { it.isUpperCase() }) {
            strengthPoints++
        }
        // Check for lowercase
        if (password.any { it.isLowerCase() }) {
            strengthPoints++
        }
        // Check for digits
        if (password.any { it.isDigit() }) {
            strengthPoints++
        }
        // Check for special characters
        if (password.any { !it.isLetterOrDigit() }) {
            strengthPoints++
        }
        return strengthPoints
    }
    /**
     * Maps the 0–5 score to a label, a colour and a progress value equal to the score, except that
     * a score of 0 still shows progress 1. Scores 0–2 show weak in red, 3–4 show medium in yellow,
     * and 5 shows very strong in green. No branch handles scores outside 0–5, and
     * calculatePasswordStrength never produces them.
     */
    private fun updateUI(strength: Int) {
        when (strength) {
            0 -> {
                // Weak password
                passwordMeetsAllPolicy=false

                binding.passwordStrengthTextView.text = getString(R.string.weak)
                binding.passwordStrengthTextView.setTextColor(
                    requireContext().getColor(
                        R.color.ColorRed
                    )
                )
                binding.passwordStrengthProgressBar.progress = 1
                binding.passwordStrengthProgressBar.progressTintList =
                    ColorStateList.valueOf(
                        requireContext().getColor(R.color.ColorRed)
                    )
            }
            1, 2 -> {
                // Weak password
                passwordMeetsAllPolicy=false

                binding.passwordStrengthTextView.text = getString(R.string.weak)
                binding.passwordStrengthTextView.setTextColor(
                    requireContext().getColor(
                        R.color.ColorRed
                    )
                )
                binding.passwordStrengthProgressBar.progress = 2
                binding.passwordStrengthProgressBar.progressTintList =
                    ColorStateList.valueOf(
                        requireContext().getColor(R.color.ColorRed)
                    )
            }
            3 -> {
                // Medium password
                passwordMeetsAllPolicy=false

                binding.passwordStrengthTextView.text = getString(R.string.medium)
                binding.passwordStrengthTextView.setTextColor(
                    requireContext().getColor(
                        R.color.duskYellow
                    )
                )
                binding.passwordStrengthProgressBar.progress = 3
                binding.passwordStrengthProgressBar.progressTintList =
                    ColorStateList.valueOf(
                        requireContext().getColor(R.color.duskYellow)
                    )
            }
            4 -> {
                // Medium password
                passwordMeetsAllPolicy=false

                binding.passwordStrengthTextView.text = getString(R.string.medium)
                binding.passwordStrengthTextView.setTextColor(
                    requireContext().getColor(
                        R.color.duskYellow
                    )
                )
                binding.passwordStrengthProgressBar.progress = 4
                binding.passwordStrengthProgressBar.progressTintList =
                    ColorStateList.valueOf(
                        requireContext().getColor(R.color.duskYellow)
                    )
            }

            5 -> {
                // Strong password
                passwordMeetsAllPolicy=true
                binding.passwordStrengthTextView.text =getString(R.string.very_strong)
                binding.passwordStrengthTextView.setTextColor(
                    requireContext().getColor(
                        R.color.green
                    )
                )
                binding.passwordStrengthProgressBar.progress = 5
                binding.passwordStrengthProgressBar.progressTintList =
                    ColorStateList.valueOf(
                        requireContext().getColor(R.color.green)
                    )
            }
        }
    }
    /**
     * Position indexes Global.cityList directly, so cityListString, which backs the spinner
     * adapter, must list the cities in the same order. The country code falls back to the fixed
     * value on the line when the city has none.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        if (Global.cityList!=null && Global.cityListString!=null) {

            registrationAC!!.user_2.rentingIn = Global.cityList!![position].id
            registrationAC!!.user_2.rentingInCountryCode = Global.cityList!![position].countryCode?:"+971"
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * DatePicker months are zero-based, so one is added. Only the month gets zero-padded. Example:
     * 5 March 2000 arrives as month 2 and is written as "03/5/2000". 15 November 2000 is written
     * as "11/15/2000". Both the label and user_2 receive the same MM/d/yyyy string, which the
     * click listeners later split on "/" to reopen the picker on that date.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val realMonth = month + 1
        if (dob) {
            if (realMonth < 10)
            {
                binding.dobTV.text = "0$realMonth/$dayOfMonth/$year"
                registrationAC!!.user_2.dateOfBirth = "0$realMonth/$dayOfMonth/$year"
            }
            else {
                binding.dobTV.text = "$realMonth/$dayOfMonth/$year"
                registrationAC!!.user_2.dateOfBirth = "$realMonth/$dayOfMonth/$year"
            }
        }else {
            if (realMonth < 10)
            {
                binding.issueDateTV.text = "0$realMonth/$dayOfMonth/$year"
                registrationAC!!.user_2.drivingLicenseIssueDate = "0$realMonth/$dayOfMonth/$year"
            }
            else {
                binding.issueDateTV.text = "$realMonth/$dayOfMonth/$year"
                registrationAC!!.user_2.drivingLicenseIssueDate = "$realMonth/$dayOfMonth/$year"

            }
        }



    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A fragment created without arguments leaves both params null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
@SuppressLint("SetTextI18n")
override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
): View? {

    // Inflated without the container, so the root is attached only through the returned view.
    binding = FragmentDetailRegistrationBinding.inflate(LayoutInflater.from(context))
    registrationAC = activity as RegistrationAC

    // These defaults are written every time the view is created, replacing any date chosen
    // earlier. They give the pickers a parseable start date: "01/1/1995" splits into month index
    // 0, day 1, year 1995.
    registrationAC!!.user_2.dateOfBirth = "01/1/1995"
    registrationAC!!.user_2.drivingLicenseIssueDate ="01/1/1995"


    binding.issueDate.setOnClickListener {
        dob = false
        try {
            // Stored dates are MM/dd/yyyy
            val splitDate = registrationAC!!.user_2.drivingLicenseIssueDate!!.split("/")
            // The constructor takes year, zero-based month and day, so the stored month has one
            // subtracted. A date string without three numeric parts throws, and the catch only
            // logs it, so no dialog appears.
            DatePickerDialog(
                activity as RegistrationAC, this, splitDate[2].toInt(), splitDate[0].toInt() - 1,
                splitDate[1].toInt()
            ).show()
        } catch (e : java.lang.Exception)
        {
            Log.e("Ex",""+e.toString())
        }
    }

    binding.info.setOnClickListener {
        val heading = getString(R.string.info)
        infoDialog(heading)
    }
    binding.passwordInfo.setOnClickListener {
        val heading = getString(R.string.password_guidelines)
        infoDialog(heading)
    }
    binding.termsCondition.setOnClickListener {

        // TermAndCondition receives the page address under the "KEY" extra.
        startActivity(Intent(context, TermAndCondition::class.java).putExtra("KEY","https://www.rentalapp.example/terms-and-conditions"))
    }
    binding.privacypolicy.setOnClickListener {

        startActivity(Intent(context, TermAndCondition::class.java).putExtra("KEY","https://www.rentalapp.example/privacy-policy"))
    }
    binding.dateOfBirth.setOnClickListener {

        dob = true
        try {
            // Same parsing as the issue-date picker, but it reads the stored date of birth.
            val splitDate = registrationAC!!.user_2.dateOfBirth!!.split("/")

            DatePickerDialog(
                activity as RegistrationAC, this, splitDate[2].toInt(), splitDate[0].toInt() - 1,
                splitDate[1].toInt()
            ).show()
        } catch (e : java.lang.Exception)
        {
            Log.e("Ex",""+e.toString())
        }

    }


    firstNameET = binding.firstName
    firstNameETLayout = binding.etFirstNameLayout
    lastNameET = binding.lastName
    lastNameETLayout = binding.etLastNameLayout
    emailET = binding.email
    emailETLayout = binding.etEmailLayout
    passwordET = binding.password
    passwordETLayout = binding.etPasswordLayout
    // firstName and lastName are dereferenced with !!, so user_2 must hold non-null strings here.
    // userName below is checked null-safely.
    if (registrationAC!!.user_2.firstName!!.isNotEmpty())
    {
        firstNameET?.setText(registrationAC?.user_2?.firstName)
    }

    if (registrationAC!!.user_2.lastName!!.isNotEmpty())
    {
        lastNameET?.setText(registrationAC?.user_2?.lastName)
    }
    if (registrationAC?.user_2?.userName?.isNotEmpty() == true)
    {
        // An email already known on user_2 is shown and locked against editing.
        emailET?.setText(registrationAC?.user_2?.userName)
        emailET?.isEnabled = false
    }
    firstNameET?.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Calling setText inside the watcher fires it again. The recursion stops once the text no
        // longer starts with a space, so several leading spaces are removed one per pass. Because
        // the text starts with a space, replaceFirst removes exactly that one. The cursor is then
        // moved to the end.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Drop a leading space
            if (s.startsWith(" ")) {
                firstNameET?.setText(firstNameET?.text.toString().replaceFirst(" ",""))
                firstNameET?.setSelection(firstNameET?.text.toString().length)
            }
        }
        // Stores the trimmed name on each change and clears any error set earlier by
        // isValidDataInput.
        override fun afterTextChanged(s: Editable?) {
            registrationAC?.user_2?.firstName = s.toString().trim()
            firstNameETLayout?.error = null
        }
    })
    lastNameET?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Drop a leading space
            if (s.startsWith(" ")) {
                lastNameET?.setText(lastNameET?.text.toString().replaceFirst(" ",""))
                lastNameET?.setSelection(lastNameET?.text.toString().length)
            }
        }
        override fun afterTextChanged(s: Editable?) {
            registrationAC?.user_2?.lastName = s.toString().trim()
            lastNameETLayout?.error = null
        }
    })
    emailET?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        // One typed value fills both the user name and the email on user_2.
        override fun afterTextChanged(s: Editable?) {
            registrationAC?.user_2?.userName = s.toString().trim()
            registrationAC?.user_2?.email = s.toString().trim()
            emailETLayout?.error = null

        }
    })
    passwordET?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        // Scoring uses the untrimmed text, but user_2 stores the trimmed password, so leading or
        // trailing spaces count toward the strength score and are then dropped.
        override fun afterTextChanged(s: Editable?) {
            val password = s.toString()
            val strength = calculatePasswordStrength(password)
            updateUI(strength)
            registrationAC?.user_2?.password = s.toString().trim()
            passwordETLayout?.error = null
        }

    })
    binding.referalCodeET.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This watcher stores the referral code in onTextChanged rather than afterTextChanged,
            // with the same trimmed result.
            registrationAC?.user_2?.refererCode = s.toString().trim()

        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
        override fun afterTextChanged(s: Editable?) {
        }

    })
    // Both pref and the stored strings are dereferenced with !!. getString with a "" default gives
    // an empty string when the key is absent.
    val sharedPrefs = registrationAC!!.pref!!

    val mobileNo = sharedPrefs.getString("MOBILE_NO", "")
    val countryCode = sharedPrefs.getString("COUNTRY_CODE", "")


    // A stored mobile number is shown read-only
    if (mobileNo!!.isNotEmpty()) {
        // A stored number is shown read-only: the field and the country picker are disabled. The
        // combined value is the picker's "+code" followed by the digits.
        binding.mobileNoET.setText(sharedPrefs.getString("MOBILE_NO", ""))
        binding.mobileNoET.isEnabled = false
        binding.mobileNoET.isFocusable = false
        binding.countryCode.isEnabled = false
        binding.countryCode.setCcpClickable(false)
        registrationAC?.user_2?.let { it.mobileNo = binding.countryCode.selectedCountryCodeWithPlus+ binding.mobileNoET.text}

    }
    if (countryCode!!.isNotEmpty()) {
        // The stored code is parsed with toInt, so it must contain digits only. It presets both
        // the phone-code picker and the residence picker.
        binding.countryCode.setCountryForPhoneCode(countryCode.toInt())
        registrationAC!!.user_2.let { it.countryCode = binding.countryCode.selectedCountryCodeWithPlus}
        // Rebuilt after the picker changes, because the value written above used the picker's
        // earlier code.
        if (mobileNo.isNotEmpty()) {
            registrationAC?.user_2?.let { it.mobileNo = binding.countryCode.selectedCountryCodeWithPlus + binding.mobileNoET.text }
        }
        binding.residence.setCountryForPhoneCode(countryCode.toInt())
        registrationAC!!.user_2.let { it.residenceOf = binding.residence.selectedCountryCodeWithPlus}

    }
    // Tapping the residence label behaves like tapping the info icon.
    binding.residenceTV.setOnClickListener {
        binding.infoIV.performClick()
    }
    binding.infoIV.setOnClickListener {
        GenUtil.showBottomSheetDialog (getString(R.string.info),getString(R.string.Please_select_the_country_you_are_currently_residing_in), requireContext(),getString(R.string.ok))
    }
    binding.mobileNoET.addTextChangedListener(object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Both the code and the full number are recomputed on every edit, so they always follow
        // the picker's current selection.
        override fun afterTextChanged(s: Editable?) {
            registrationAC!!.user_2.let {  it.countryCode = binding.countryCode.selectedCountryCodeWithPlus}
            registrationAC!!.user_2.let { it.mobileNo = binding.countryCode.selectedCountryCodeWithPlus + s.toString() }
            binding.mobileNoETLayout?.error = null

        }
    })
    // While the referral flag is on, the section is always visible. A stored REF_CODE only
    // prefills the field, and its watcher then copies the code to user_2.
    binding.referalLayout.visibility = if (Global.appSettings.ReferralFlag)
    {

        if (registrationAC?.pref?.getString("REF_CODE", "").isNullOrEmpty()) {
            View.VISIBLE

        } else {
            binding.referalCodeET.setText(registrationAC!!.pref?.getString("REF_CODE", "")!!)

            View.VISIBLE
        }
    }
    else{ View.GONE }

        // Numeric input with no suggestions.
        binding.mobileNoET.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

    // Disable autofill for the mobileNo field
    binding.mobileNoET.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    binding.mobileNoET.setAutofillHints(null)

    // Disable copy-paste and selection for the mobileNo field
    disableClipboardAndTextSelection(binding.mobileNoET)


    return binding.root
}
    /**
     * Blocks long-press, text selection and the selection action bar. Because onCreateActionMode
     * returns false, the copy and paste menu is never shown.
     */
    private fun disableClipboardAndTextSelection(editText: TextInputEditText) {
        editText.setLongClickable(false)
        editText.setOnLongClickListener { v: View? -> false }
        editText.setTextIsSelectable(false)
        editText.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        })
        // Swallow key combinations with Ctrl or Alt
        editText.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            event.isCtrlPressed || event.isAltPressed
        }
        // Applied again after the listeners are installed.
        editText.setLongClickable(false)
        editText.setTextIsSelectable(false)
    }

    /**
     * Creates a new bottom sheet on each call. The heading is placed in the message text view, and
     * the close button dismisses the sheet.
     */
    private fun infoDialog(heading : String) {

            val bottomDialog = BottomSheetDialog(requireContext())

            // Inflate the bottom sheet layout
            val bottomSheet = BottomSheetBinding.inflate(LayoutInflater.from(context))
            bottomSheet.closePopupBtn.setOnClickListener {
                bottomDialog.dismiss()
            }
            bottomSheet.messageTV.text =heading
            bottomDialog.setContentView(bottomSheet.root)
            bottomDialog.show()
    }
    /**
     * Copies the current picker selections into user_2. Nationality, country and residence all
     * take the residence picker's "+code". Running it at the start of isValidDataInput captures
     * pickers the user never touched.
     */
    private fun setUserData() {

        registrationAC!!.user_2.let{
            it.nationality = binding.residence.selectedCountryCodeWithPlus
            it.country = binding.residence.selectedCountryCodeWithPlus
            it.residenceOf = binding.residence.selectedCountryCodeWithPlus
            it.drivingLicenseIssueFrom = binding.ccp.selectedCountryCodeWithPlus
            it.countryCode =  binding.countryCode.selectedCountryCodeWithPlus
        }

    }
    /**
     * Called from onActivityCreated, after onCreateView has set binding and registrationAC.
     */
    @SuppressLint("SetTextI18n")
    fun setCityAdapter() {

        // The first city is stored as the default before any selection happens.
        if (Global.cityList!=null && Global.cityList!!.size >0) {
            val arrayAdapter =
                ArrayAdapter(activity?.applicationContext!!, android.R.layout.simple_spinner_dropdown_item, Global.cityListString)
            binding.rentingSP.adapter = arrayAdapter
            binding.rentingSP.onItemSelectedListener = this
            registrationAC!!.user_2.rentingIn = Global.cityList!![0].id
            registrationAC!!.user_2.rentingInCountryCode = Global.cityList!![0].countryCode?:"+971"
            binding.rentingSP.invalidate()
            // Picks the first city whose country code contains the residence code, for example a
            // city code "+971" with residence "+971". setSelection can fire onItemSelected, which
            // stores that city's values. The return inside the inline forEachIndexed leaves
            // setCityAdapter itself. Any exception in this block is ignored, so the first-city
            // default stays.
            try {
                // Preselect the first city in the country of residence
                if (registrationAC!!.user_2.residenceOf != null) {
                    Global.cityList!!.forEachIndexed { idx, item ->

                        if (item.countryCode?.contains(registrationAC!!.user_2.residenceOf?:"N/A") == true) {
                            binding.rentingSP.setSelection(idx, true)

                            return
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
        else{
            requireActivity().let{
                val registrationAC = it as RegistrationAC
                registrationAC.cityList_2
            }

        }
    }

    /**
     * Checks run in a fixed order, and the first failing check sets an error and returns false.
     * The order is first name, last name, mobile length, mobile empty, password empty, password
     * length, the policy checkbox (shown as a toast) and password strength. The email check runs
     * after the mobile length check and only sets its own error; its result counts only in the
     * final expression.
     */
    fun isValidDataInput(): Boolean {
        setUserData()
        if (firstNameET!!.text.toString().trim().isEmpty()) {

            firstNameETLayout!!.error = getString(R.string.enter_first_name)
            return false
        }
        else if (lastNameET!!.text.toString().trim().isEmpty()) {

            lastNameETLayout!!.error = getString(R.string.enter_last_name)
            return false
        }
        else if (binding.mobileNoET?.text.toString().trim().length <5) {
            binding.mobileNoETLayout?.error = getString(R.string.mobile_no_should_be_a_minimum_of_5_characters)
            return false
        }
        val emailValidator = isEmailValid()

        if (binding.mobileNoET.text.toString().trim().isEmpty()) {

            binding.mobileNoETLayout?.error = getString(R.string.enter_mobile_number)
            return false
        }

        else if (passwordET?.text.toString().trim().isEmpty()) {

            passwordETLayout?.error = getString(R.string.enter_password)
            return false
        }
        else if (passwordET?.text.toString().trim().length < 8) {

            passwordETLayout?.error = getString(R.string.password_should_be_a_minimum_of_8_characters)
            return false
        }
        else if (!binding.checkbox.isChecked)
        {
                        Toast.makeText(context, getString(R.string.please_accept_privacy_policy), Toast.LENGTH_LONG).show()

           return false
        }
        else if (!passwordMeetsAllPolicy) {

            passwordETLayout?.error = getString(R.string.please_choose_a_stronger_password)

        }


        // True only when the email matches and passwordMeetsAllPolicy is true. The other terms
        // repeat checks that already passed above.
        return (emailValidator && passwordET?.text.toString().trim().isNotEmpty() && firstNameET?.text.toString().trim().isNotEmpty() && passwordET!!.text.toString().trim().isNotEmpty() && binding.mobileNoET.text.toString().trim().isNotEmpty() && passwordMeetsAllPolicy )

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCityAdapter()

    }
    /**
     * Turns each given phrase into a clickable span without underlines, in link colour. Each
     * search starts one character after the previous match, so repeated phrases map to successive
     * occurrences in the order given. Example: in "Terms and Privacy", "Terms" is found at 0 and
     * "Privacy" is searched from 1 and found at 10. When a phrase is not found, the index becomes
     * -1, the next search restarts at 0, and the missing phrase is skipped.
     */
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    // use this to change the link color
                    textPaint.color = textPaint.linkColor

                    // toggle below value to enable/disable
                    // the underline shown below the clickable text
                    textPaint.isUnderlineText = false
                }

                // Moving the selection to 0 and invalidating clears the click highlight before the
                // supplied listener runs.
                override fun onClick(view: View) {
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            if (startIndexOfLink >= 0) {
                spannableString.setSpan(
                    clickableSpan,
                    startIndexOfLink,
                    startIndexOfLink + link.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        this.movementMethod =
            LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Forwards the uri to the host listener. Nothing happens while the fragment is detached.
     */
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * Fails fast if the host activity does not implement the interaction interface.
     */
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
     * Matches the field text as typed, without trimming, so surrounding spaces make it fail. On
     * failure it also sets the email error as a side effect.
     */
    private fun isEmailValid(): Boolean {
        val isEmailValid = (Patterns.EMAIL_ADDRESS.matcher(
            emailET!!.text.toString()
        ).matches())
        if (!isEmailValid) {
            emailETLayout!!.error = getString(R.string.enter_valid_email_address)
        }
        return isEmailValid
    }


    /**
     * Implemented by the host activity; onAttach enforces this.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Builds the fragment with both strings in its arguments, which onCreate reads back under the
     * same keys.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DetailRegistrationFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

}
