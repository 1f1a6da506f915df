/*
 * Edits the user's profile inside ProfileAC: names, email, mobile number with country,
 * nationality, residence, drivingLicenseIssueFrom country, birth and licence issue dates, renting
 * city and app language. Text watchers and date callbacks write straight into the host's user_2,
 * and setUserData copies the pickers in during validation. The update button hands saving to the
 * host as "UPDATE_USER_PROFILE". A new profile picture goes from the image picker through setImage
 * to saveProfile, and its success triggers getProfile, which replaces user_2 and calls
 * fillUserDetails. Dates are kept as M/d/yyyy strings with a zero-padded month and are read back
 * by splitting on "/".
 */
package com.lanvaria.conference463383.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.textfield.TextInputEditText
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BuildConfig
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.FragmentUserProfileBinding
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.rest.RestService
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.customdropdown.DropDownItem
import com.lanvaria.conference463383.utils.customdropdown.DropDownView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.File
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern


private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Serves as the DatePickerDialog callback for both date fields, told apart by dob, and as an item
 * listener whose methods do nothing.
 */
class UserProfileFragment : Fragment(),DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null

    lateinit var rootView: FragmentUserProfileBinding

    private var pref: SharedPreferences? = null
    var firstNameET: TextInputEditText? = null
    var lastNameET: TextInputEditText? = null
    var emailET: TextInputEditText? = null
    var passwordET: TextInputEditText? = null
    var selectLanguage: DropDownView? = null
    var registrationAC: ProfileAC? = null
    /**
     * True while the birth-date dialog is open and false for the issue-date dialog; onDateSet
     * reads it to pick the target field.
     */
    var dob = false
    private var apiService: ApiInterface? = null
    lateinit var mLocalBroadcastManager: LocalBroadcastManager

    /**
     * Writes month/day/year, with the zero-based month made one-based and padded below 10 and the
     * day unpadded: month 2 and day 5 give "03/5/" followed by the year. The same text goes to the
     * label and to user_2.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        Log.e("Date Selected", dayOfMonth.toString() + " / " + month + " / " + year)
        if (dob)
        {
            if (month + 1 < 10)
            {
                rootView.dobTV.setText("0" + (month + 1) + "/" + dayOfMonth + "/" + year)
                registrationAC!!.user_2.dateOfBirth = "0" + (month + 1) + "/" + dayOfMonth + "/" + year
            }
            else
            {
                rootView.dobTV.setText((month + 1).toString() + "/" + dayOfMonth + "/" + year)
                registrationAC!!.user_2.dateOfBirth = (month + 1).toString() + "/" + dayOfMonth + "/" + year
            }
        }
        else
        {
            if (month + 1 < 10)
            {
                rootView.issueDateTV.setText("0" + (month + 1) + "/" + dayOfMonth + "/" + year)
                registrationAC!!.user_2.drivingLicenseIssueDate = "0" + (month + 1) + "/" + dayOfMonth + "/" + year
            }
            else
            {
                rootView.issueDateTV.setText((month + 1).toString() + "/" + dayOfMonth + "/" + year)
                registrationAC!!.user_2.drivingLicenseIssueDate = (month + 1).toString() + "/" + dayOfMonth + "/" + year
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The preference handle and the broadcast manager are both taken during onCreate, before
        // the view exists.
        pref = (activity?.applicationContext as ApplicationClass).pref
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
    }

    /**
     * Copies the pickers and the mobile field into the host's user_2 and returns that same object,
     * so calling it already changes the user. nationality and country both take the nationality
     * picker's dial code with plus.
     */
    private fun setUserData(): User {
        val userRequest = registrationAC!!.user_2
        userRequest.nationality = rootView.nationality.selectedCountryCodeWithPlus
        userRequest.country = rootView.nationality.selectedCountryCodeWithPlus
        userRequest.residenceOf = rootView.residence.selectedCountryCodeWithPlus
        userRequest.countryCode = rootView.mobileCountry.selectedCountryCodeWithPlus
        userRequest.drivingLicenseIssueFrom = rootView.drivingLicenseIssueFrom.selectedCountryCodeWithPlus
        userRequest.mobileNo = rootView.mobileNoET.text.toString()
        return userRequest
    }

    /**
     * Shows the host's city names in the custom dropdown, and a pick stores the id of the city at
     * the same position in cityList. rentingIn starts as the first city's id until a selection
     * replaces it.
     */
    fun setCityAdapter()
    {
        if (this.registrationAC!!.cityList != null) {
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, registrationAC!!.cityListString as List<*>)
            val list = ArrayList<DropDownItem>()
           registrationAC!!.cityListString?.forEach { item->
               list.add(DropDownItem(item))
           }
            rootView.rentingSP.setList(list)
            rootView.rentingSP.setItemClickListener { position, item ->
                registrationAC!!.user_2.rentingIn = registrationAC!!.cityList!![position].id
            }
            registrationAC!!.user_2.rentingIn = registrationAC!!.cityList!![0].id
        }
    }

    /**
     * Matches the whole local number against the pattern for the dial code. For "+971",
     * "501234567" (nine digits, the first not zero) passes while "0501234567" fails. Branches are
     * tried from top to bottom using contains, and an unlisted code fails.
     */
    private fun isPhoneNumberValid(phoneNumber: String, countryCode: String): Boolean {
        val phone1 = "[1-9]{1}[0-9]{9}"//(10)-PK,UK     92
        val phone2 = "[1-9]{1}[0-9]{8}"//(09)-UAE,AU    971
        val phone3 = "[1-9]{1}[0-9]{7}"//(08)-OMAN      968
        val phone4 = "[2-9]{1}[0-9]{2}[2-9]{1}[0-9]{6}"//(10)-US,CA     1
        val phone5 = "(5[0-9]{8})|([1-9]{1}[0-9]{7})" //(09)-Saudi  966
        val pattern: Pattern
        val pattern2: Pattern
        val pattern3: Pattern
        val pattern4: Pattern
        val pattern5: Pattern

        return when {
            countryCode.contains("+92") -> {
                pattern = Pattern.compile(phone1)
                pattern.matcher(phoneNumber).matches()
            }
            countryCode.contains("+971") -> {
                pattern2 = Pattern.compile(phone2)
                pattern2.matcher(phoneNumber).matches()
            }
            countryCode.contains("+44") -> {
                pattern3 = Pattern.compile(phone1)
                pattern3.matcher(phoneNumber).matches()
            }
            countryCode.contains("+968") -> {
                pattern4 = Pattern.compile(phone3)
                pattern4.matcher(phoneNumber).matches()
            }
            countryCode.contains("+61") -> {
                pattern2 = Pattern.compile(phone2)
                pattern2.matcher(phoneNumber).matches()
            }
            countryCode.contains("+1") -> {
                pattern5 = Pattern.compile(phone4)
                pattern5.matcher(phoneNumber).matches()
            }
            countryCode.contains("+966") -> {
                pattern5 = Pattern.compile(phone5)
                pattern5.matcher(phoneNumber).matches()
            }
            else -> false
        }
    }

    /**
     * Runs setUserData first, so the pickers are copied into user_2 even when validation fails. An
     * empty first name fails first, then an invalid mobile number; each sets an error and returns
     * false. Next, a valid email together with a first name returns true. An invalid email sets
     * its own error inside isEmailValid and falls through to false.
     */
    private fun isValidDataInput(): Boolean {

        val user = setUserData()

        when {

            (firstNameET!!.text.toString().trim()).isEmpty() -> {
                firstNameET!!.error = "Enter First Name"
                return false
            }
            !isPhoneNumberValid(user.mobileNo!!,user.countryCode!!) -> {
                rootView.mobileNoET.error = "Enter Valid Mobile Number without country code"
                return false
            }
            isEmailValid() && firstNameET?.text.toString().isNotEmpty() -> {
                return true
            }
        }

        return false

    }

    /**
     * Accepts 6 to 13 characters that also match Android's Patterns.PHONE; null is rejected.
     */
    private fun isValidNumber(target: String?): Boolean {
        return if (target == null || target.length < 6 || target.length > 13) {
            false
        } else {
            Patterns.PHONE.matcher(target).matches()
        }
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // The binding is inflated without a parent, and the host is cast to ProfileAC for user_2
        // and the city list.
        rootView = FragmentUserProfileBinding.inflate(LayoutInflater.from(context))
        registrationAC = activity as ProfileAC
        // Today's date is the fallback start for both date dialogs when the stored date cannot be
        // split and parsed.
        val calendar = Calendar.getInstance()
        val pYear = calendar[Calendar.YEAR]
        val pMonth = calendar.get(Calendar.MONTH)
        val pDay = calendar.get(Calendar.DAY_OF_MONTH)

        rootView.additonal.setOnClickListener {
            startActivity(Intent(requireContext(), UserAdditionalInfoAC::class.java).putExtra("isEdit",true))
        }
        rootView.mobileNoET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Removes a leading zero by rewriting the text. The rewrite fires this watcher again,
            // so "007" becomes "07" and then "7", and each time the cursor moves to the end.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.startsWith("0")) {
                    rootView.mobileNoET?.setText(rootView.mobileNoET?.text.toString().replaceFirst("0",""))
                    rootView.mobileNoET?.setSelection(rootView.mobileNoET?.text.toString().length)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Opens the stored profile image full screen, with the fixed host prefix, only when the
        // profile-image preference holds a path.
        rootView.profileImg.setOnClickListener {
            val img: String? = ProfileAC.pref?.getString("/rental/customer-profile-image/", null)
            if (img != null) {
                showImageDialog("https://rental.example" + img)
            }
        }

        rootView.constraintLayout15.setOnClickListener {
            GenUtil.onPictureSelector(
                requireActivity(),
                { selectCamera() },
                { selectGallery() }
            )
        }

        // Loads the stored image at start, with the default user icon as placeholder.
        val img: String? = ProfileAC.pref?.getString("/rental/customer-profile-image/", null)
        Glide.with(this).load("https://rental.example$img")
            .placeholder(R.drawable.ic_user_profile)
            .circleCrop()
            .into(rootView.profileImg)

        // Reopens the issue-date dialog on the stored M/d/yyyy value: parts 2, 0 and 1 are year,
        // month and day, and the month is made zero-based. A missing or malformed value throws,
        // and the dialog opens on today instead.
        rootView.issueDate.setOnClickListener {
            dob = false
            try {
                val date = registrationAC!!.user_2.drivingLicenseIssueDate!!.split("/")
                DatePickerDialog(activity as ProfileAC, this, date[2].toInt(), date[0].toInt() - 1, date[1].toInt()).show()
            } catch (ex: Exception) {
                DatePickerDialog(activity as ProfileAC, this, pYear, pMonth, pDay).show()
                Log.e("Ex", ex.toString())
            }
        }

        // Same handling as the issue date, for the birth date.
        rootView.dateOfBirth.setOnClickListener {
            dob = true
            try {
                val date = registrationAC!!.user_2.dateOfBirth!!.split("/")
                DatePickerDialog(activity as ProfileAC, this, date[2].toInt(), date[0].toInt() - 1, date[1].toInt()).show()
            } catch (ex: Exception) {
                DatePickerDialog(activity as ProfileAC, this, pYear, pMonth, pDay).show()
                Log.e("Ex", ex.toString())
            }

        }

        // Tapping the residence label triggers the info icon, which shows an explanation sheet.
        rootView.residenceTV.setOnClickListener {
            rootView.infoIV.performClick()
        }

        rootView.infoIV.setOnClickListener {
            GenUtil.showBottomSheetDialog(requireContext().getString(R.string.info1), requireContext().getString(R.string.Please_select_the_country_you_are_currently_residing_in), requireContext(), requireContext().getString(R.string.ok))
        }

        firstNameET = rootView.firstName
        lastNameET = rootView.lastName
        emailET = rootView.email
        passwordET = rootView.password

         selectLanguage = rootView.languageDropDown
        // The names are locked while Global.booking has a positive booking id.
        if(Global.booking.bookingID>0)
        {
            firstNameET!!.isEnabled = false
            lastNameET!!.isEnabled = false
        }
        else
        {
            firstNameET!!.isEnabled = true
            lastNameET!!.isEnabled = true
        }

        val langList: List<DropDownItem> = listOf(
            DropDownItem("English"),
            DropDownItem("العربية")
        )
        selectLanguage?.setList(langList)
        // Position 0 switches to English and position 1 to Arabic. The locale, the saved
        // preference, Constants.languageCode, Global.languageCodeAr and the number format are
        // updated before the host activity is recreated.
        selectLanguage?.setItemClickListener { position, item ->
            Log.i("TAG121212","item:${item.text} , position:$position ")
            pref = (requireContext().applicationContext as ApplicationClass).pref
            when (position)
            {

                0 -> {
                    ProfileAC.profileAct?.setLocate("en")
                    pref!!.edit().putString(Constants.SELECT_LANG, "en").apply()
                    Constants.languageCode = "en"
                    Global.languageCodeAr = "en"
                    Global.numberFormatValue =  NumberFormat.getInstance(Locale("en"))
                    ProfileAC.profileAct?.transitionRecreate()
                }
                1 -> {
                    ProfileAC.profileAct?.setLocate("ar")
                    pref!!.edit().putString(Constants.SELECT_LANG, "ar").apply()
                    Constants.languageCode = "ar"
                    Global.languageCodeAr = "ar"
                    Global.numberFormatValue =  NumberFormat.getInstance(Locale("ar"))
                    ProfileAC.profileAct?.transitionRecreate()
                }
            }

        }

        firstNameET!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // A leading space is removed and the cursor moved to the end. Because setText fires
            // the watcher again, all leading spaces go.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().startsWith(" ")) {
                    firstNameET?.setText(firstNameET?.text.toString().replaceFirst(" ",""))
                    firstNameET?.setSelection(firstNameET?.text.toString().length)
                }
            }

            // A single lowercase first character is uppercased, so "j" becomes "J". The trimmed
            // text is stored in user_2.firstName on every change.
            override fun afterTextChanged(s: Editable?) {
                val capitalName = s.toString().trim()
                if (capitalName != capitalName.uppercase() && capitalName.length == 1) {
                    val name = capitalName.uppercase()
                    firstNameET?.setText(name)
                    firstNameET?.setSelection(firstNameET!!.length())
                }
                registrationAC!!.user_2.firstName =  s.toString().trim()
            }

        })

        lastNameET!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().startsWith(" ")) {
                    lastNameET?.setText(lastNameET?.text.toString().replaceFirst(" ",""))
                    lastNameET?.setSelection(lastNameET?.text.toString().length)
                }
            }

            // The trimmed last name is stored in user_2 on every change.
            override fun afterTextChanged(s: Editable?) {
                registrationAC!!.user_2.lastName =  s.toString().trim()
            }

        })

        rootView.updateBtn.setOnClickListener {
            // Mis-clicking prevention
            if (GenUtil.isOpenRecently()) {
                return@setOnClickListener
            }
            // Saving is left to the host, which receives "UPDATE_USER_PROFILE" only after
            // validation passes.
            if (isValidDataInput()) {
                listener!!.onFragmentInteraction(Uri.parse("UPDATE_USER_PROFILE"))
            }
        }

        // Asks for confirmation before moving to ChangePasswordAC.
        rootView.changePasswordLayout.setOnClickListener {
            Global.showBasicAlertV2(this.context, R.drawable.info, context!!.getString(R.string.Confirm), context!!.getString(R.string.do_you), false, {
                Global.changeActivity(this.context, ChangePasswordAC::class.java, false)
            })
        }

        // The surrounding view opens the city dropdown.
        rootView.rentingInView.setOnClickListener {
            rootView.rentingSP.performClick()
        }

        // The mobile field takes digits only, with suggestions, autofill and copy or paste turned
        // off.
        rootView.mobileNoET?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        rootView.mobileNoET?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        rootView.mobileNoET?.setAutofillHints(null)
        disableClipboardAndTextSelection(rootView.mobileNoET)

        return rootView.root
    }

    /**
     * Turns off long-press, text selection and the selection action mode. The action mode
     * callbacks return false, so no copy or paste menu appears.
     */
    private fun disableClipboardAndTextSelection(editText: TextInputEditText) {
        editText.isLongClickable = false
        editText.setOnLongClickListener { false }
        editText.setTextIsSelectable(false)
        // Block the copy/paste action mode
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
        // Key events with Ctrl or Alt held are consumed, so shortcuts such as Ctrl+V do nothing;
        // other keys pass through.
        editText.setOnKeyListener { _, _, event ->
            event.isCtrlPressed || event.isAltPressed
        }
        editText.isLongClickable = false
        editText.setTextIsSelectable(false)
    }

    /**
     * The host must implement OnFragmentInteractionListener; any other context throws at attach
     * time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    // Choose from gallery
    internal fun selectGallery() {
        // Gallery and camera both crop the image and return to startForProfileImageResult.
        ImagePicker.with(this).galleryOnly()
            .crop()
            .createIntent {
                startForProfileImageResult.launch(it)
            }
    }

    // Take a photo by the camera
    internal fun selectCamera() {
        ImagePicker.with(this).cameraOnly()
            .crop()
            .createIntent {
                startForProfileImageResult.launch(it)
            }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Full-screen viewer for url with a close icon; an empty url shows a toast instead.
     */
    private fun showImageDialog(url: String) {
        if (url != "") {
            val settingsDialog = Dialog(requireContext())
            val inflate = layoutInflater.inflate(R.layout.dialog_layout_image, null)
            val cancelDialog = inflate.findViewById<ImageView>(R.id.dialog_icon_iv)
            val photoView = inflate.findViewById<PhotoView>(R.id.imageView)
            context?.let {
                Glide.with(it).load(url).placeholder(R.drawable.placeholder).into(photoView)
            }

            cancelDialog.setOnClickListener { settingsDialog.dismiss() }
            settingsDialog.setContentView(inflate)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(settingsDialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            settingsDialog.show()
            settingsDialog.window!!.attributes = layoutParams
            val wmlp = settingsDialog.window?.attributes
            wmlp?.windowAnimations = R.style.DialogAnimationForView
            settingsDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            settingsDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        } else {
            Toast.makeText(context, "Image Not Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A successful pick hands the returned Uri to setImage.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data
                setImage(fileUri!!)
            }
        }

    /**
     * Checks the trimmed email with Patterns.EMAIL_ADDRESS and sets the field error when it fails.
     */
    private fun isEmailValid(): Boolean {
        val isValid = Patterns.EMAIL_ADDRESS.matcher(emailET!!.text.toString().trim()).matches()
        if (!isValid) {
            emailET!!.error = "Enter valid email address"
        }
        return isValid
    }

    /**
     * Fills every input from user_2. The language dropdown shows English for an empty or "en" code
     * and Arabic otherwise. Mobile country, nationality, licence country and residence are set
     * from stored dial codes, and missing dates show "N/A".
     */
    fun fillUserDetails() {
        val user = registrationAC!!.user_2

        firstNameET!!.setText(user.firstName)
        lastNameET!!.setText(user.lastName)
        emailET!!.setText(user.userName)

        val selectedLangCode = Constants.languageCode

        if (selectedLangCode.isNullOrEmpty()) {
            selectLanguage?.setSelectedItem(0,false)
        } else {
            if (selectedLangCode == "en") {
                selectLanguage?.setSelectedItem(0,false)
            } else {
                selectLanguage?.setSelectedItem(1,false)

            }
        }

        // With no stored dial code, the whole mobile number is shown. Otherwise the code picks the
        // country and its text is cut out of the number: for "+1" and "+14165551234", area code
        // 416 selects Canada and the field shows "4165551234". A code of 0 selects 971 and keeps
        // the number as is.
        if (user.countryCode?.replace("+", "").isNullOrBlank()) {
            rootView.mobileNoET.setText(user.mobileNo)
        } else {

            val cCode = user.countryCode?.replace("+", "")

            if (cCode!!.toInt() == 1) {
                if (isCanadianNumber(user.mobileNo.toString())) {
                    rootView.mobileCountry.setCountryForNameCode("CA")
                }
                else {
                    rootView.mobileCountry.setCountryForPhoneCode(cCode.toInt())
                }
            }
            else {
                rootView.mobileCountry.setCountryForPhoneCode(cCode.toInt())
            }

            if (cCode.toInt() > 0) {
                rootView.mobileNoET.setText(user.mobileNo?.replace(user.countryCode!!, ""))
            } else {
                rootView.mobileCountry.setCountryForPhoneCode(971)
                rootView.mobileNoET.setText(user.mobileNo)
            }
        }
        // Stored codes are parsed after "+" is removed; blank values leave those pickers as they
        // were.
        if (!user.country?.replace("+", "").isNullOrBlank()) {
            rootView.nationality.setCountryForPhoneCode(user.country?.replace("+", "")!!.toInt())
        }

        if (!user.drivingLicenseIssueFrom?.replace("+", "").isNullOrBlank()) {
            rootView.drivingLicenseIssueFrom.setCountryForPhoneCode(user.drivingLicenseIssueFrom?.replace("+", "")!!.toInt())
        }

        // Residence defaults to 971 when the stored code is blank or not positive.
        if (user.residenceOf?.replace("+", "").isNullOrBlank()) {
            rootView.residence.setCountryForPhoneCode(971)
        } else {
            val resCounCode = user.residenceOf?.replace("+", "")
            if (resCounCode!!.toInt() > 0) {
                rootView.residence.setCountryForPhoneCode(resCounCode.toInt())
            } else {
                rootView.residence.setCountryForPhoneCode(971)
            }
        }

        rootView.dobTV.setText(user.dateOfBirth)
        // A null or empty birth date is normalized to empty in user_2 and shown as "N/A".
        if(user.dateOfBirth.isNullOrEmpty())
        {
            user.dateOfBirth = ""
            rootView.dobTV.setText("N/A")
        }
        else
        {
            rootView.dobTV.setText(user.dateOfBirth)
        }
        if(user.drivingLicenseIssueDate.isNullOrEmpty())
        {
            rootView.issueDateTV.setText("N/A")
        }
        else
        {
            rootView.issueDateTV.setText(user.drivingLicenseIssueDate)
        }
        // Positions in Global.cityList are used as dropdown positions; with several matches the
        // last one is selected.
        Global.cityList.mapIndexed { index, city ->
            if (user.rentingIn == city.id)
                rootView.rentingSP.setSelectedItem(index,true)
        }
    }

    /**
     * Reads the three characters after the first two as the area code, so it expects the number to
     * start with "+1": "+14165551234" gives "416".
     */
    fun isCanadianNumber(phoneNumber: String): Boolean {
        // Canadian area codes
        val areaCodes = setOf("204", "226", "236", "249", "250", "289", "306", "343", "365", "387", "403", "416", "418", "431", "437", "438", "450", "506", "514", "519", "548", "579", "581", "587", "604", "613", "639", "647", "672", "705", "709", "742", "778", "780", "782", "807", "819", "825", "867", "873", "902", "905")

        // Extract the area code from the phone number
        val areaCode = phoneNumber.drop(2).take(3)

        // Check if the area code is in the set of Canadian area codes
        return areaCodes.contains(areaCode)
    }

    /**
     * Treats the Uri's path as a file, encodes it to Base64 and uploads it; the !! requires a
     * non-null encoding.
     */
    private fun setImage(imageUri: Uri) {
        val file =  File(imageUri.path)
        val path = file.path
        val base64 = Global.getBase64FromPath(path)!!
        saveProfile(base64)
    }

    /**
     * Shows the loading indicator, then posts the Base64 image with the stored user id on a
     * background thread. Success loads the returned path into the avatar, saves it in preferences
     * and refreshes the profile. A failure reply restores the stored image and shows the server's
     * message, and an exception shows a server error and restores it as well.
     */
    private fun saveProfile(base64: String) {
        rootView.imgLoading.visibility = View.VISIBLE
        rootView.profileImg.visibility = View.INVISIBLE
        val requestBody = CallResponse()
        requestBody.user_image = base64
        requestBody.user_id = ProfileAC.pref?.getLong("USER_ID", 0)!!

        doAsync {
            try {
                val apiService2 = RestService.createServiceWithUrl(BuildConfig.API_URL, ApiInterface::class.java)
                val response = apiService2.saveProfileImageAsync(requestBody)
                uiThread {
                    if (response.`var`) { // success
                        Glide.with(requireContext())
                            .load("https://rental.example${response.message}")
                            .circleCrop().into(rootView.profileImg)
                        ProfileAC.pref!!.edit().putString("/rental/customer-profile-image/", response.message).apply()
                        rootView.imgLoading.visibility = View.GONE
                        rootView.profileImg.visibility = View.VISIBLE
                        getProfile(ProfileAC.pref!!.getLong("USER_ID", 0))
                    } else {
                        Glide.with(requireContext())
                            .load(ProfileAC.pref!!.getString("/rental/customer-profile-image/", null))
                            .placeholder(R.drawable.ic_user_profile)
                            .circleCrop()
                            .into(rootView.profileImg)
                        rootView.imgLoading.visibility = View.GONE
                        rootView.profileImg.visibility = View.VISIBLE
                        Global.showMessageDialog(requireContext(), getString(R.string.ezhire), response.message)
                    }
                }
            } catch (ex: Exception) {
                uiThread {
                    Log.e("UT_EXP", ex.toString())
                    Global.showNegativeMessage(requireContext(), getString(R.string.server_error))
                    Glide.with(requireContext())
                        .load(ProfileAC.pref!!.getString("/rental/customer-profile-image/", null))
                        .placeholder(R.drawable.ic_user_profile)
                        .circleCrop()
                        .into(rootView.profileImg)
                    rootView.imgLoading.visibility = View.GONE
                    rootView.profileImg.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Fetches the profile on a background thread. On success it stores the profile string and the
     * selfie path in preferences, replaces user_2, refreshes the inputs and copies the user into
     * Global.user_2. A failure reply or an exception shows a validation sheet.
     */
    internal fun getProfile(userId: Long) {
        doAsync {
            try {
                val apiService2 = RestService.createServiceWithUrl(BuildConfig.API_URL, ApiInterface::class.java)
                val response = apiService2.getProfileAsync(userId).await()
                uiThread {
                    if (response.`var`) { // success
                        pref!!.edit().putString(Constants.PROFILE, response.getCustomerProfile()).apply()
                        pref!!.edit().putString("/rental/customer-profile-image/", response.userProfile?.selfieImage).apply()
                        registrationAC!!.user_2 = response.user!!
                        fillUserDetails()
                        // update global user
                        Global.user_2 = registrationAC!!.user_2
                    } else {
                        GenUtil.showBottomSheetDialog("Validation", response.message, requireContext(), getString(R.string.ok))
                    }
                }
            } catch (ex: Exception) {
                uiThread {
                    GenUtil.showBottomSheetDialog("Validation", getString(R.string.server_error), requireContext(), getString(R.string.ok))
                }
            }
        }
    }


    /**
     * Closes the renting dropdown.
     */
    fun hideDropdown() {
        rootView.rentingSP.hideDropdown()
    }

}
