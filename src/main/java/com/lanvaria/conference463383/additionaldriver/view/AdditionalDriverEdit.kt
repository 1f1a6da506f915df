/*
 * Lets the user add a new additional driver or edit an existing one, then upload or delete it
 * through AdditionalDriverEditViewModel. On view creation the form is filled from the fragment
 * arguments. The list of required documents is then fetched, either straight from
 * Global.userBooking or after a background fetch of the user profile, and shown as a two-column
 * grid. Tapping a grid row previews its image or starts the camera, gallery or signature screen;
 * the picked file is Base64-encoded off the main thread and written back into
 * additionalDriverDocumentList at indexOfImage. Validation, upload and the signature hand-off all
 * read that same shared list, and initializeViewModel must run before any view model call.
 */
package com.lanvaria.conference463383.additionaldriver.view

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.TransactionTooLargeException
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.github.chrisbanes.photoview.PhotoView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.adapter.AdditionalDriverDocumentAdapter
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverDocumentList
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverList
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverUploadInfo
import com.lanvaria.conference463383.additionaldriver.model.ApiDeleteResponse
import com.lanvaria.conference463383.additionaldriver.model.ApiResponse
import com.lanvaria.conference463383.additionaldriver.model.UploadAdditionalDriver
import com.lanvaria.conference463383.additionaldriver.model.UploadDocs
import com.lanvaria.conference463383.additionaldriver.viewmodel.AdditionalDriverEditViewModel
import com.lanvaria.conference463383.additionaldriver.viewmodel.ViewModelFactory
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.databinding.FragmentAdditionalDriverEditBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.AdditionalDriverSendingIds
import com.lanvaria.conference463383.models.AdditionalDriverUserInfo
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.ObjectWrapperForBinder
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.profile.SignatureAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.IntentCompressUtil
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Screen fragment whose views come from FragmentAdditionalDriverEditBinding, passed to
 * BaseFragment as the inflate function.
 */
class AdditionalDriverEdit :
    BaseFragment<FragmentAdditionalDriverEditBinding>(FragmentAdditionalDriverEditBinding::inflate) {


    /**
     * Set only in initializeViewModel; any view model call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AdditionalDriverEditViewModel
    /**
     * Rows backing the document grid. The reference is swapped for the server list on each
     * successful fetch, and setImage compares references to notice that swap.
     */
    var additionalDriverDocumentList = ArrayList<AdditionalDriverDocumentList>()
    var adapter: AdditionalDriverDocumentAdapter? = null
    /**
     * Set while a date picker was opened less than 1000 ms ago, so a quick second tap does not
     * open a second picker.
     */
    private var vertex: Boolean = false
    /**
     * Holds the picked licence expiry date. It starts at the moment the fragment is created, so a
     * new driver whose date was never picked is sent that day.
     */
    private val myCalendar = Calendar.getInstance()
    var pref: SharedPreferences? = null
    private var uploadDocArray = ArrayList<UploadDocs>()
    /**
     * Grid position of the row waiting for an image; set by itemClicked and read by setImage when
     * the picker or signature result arrives.
     */
    var indexOfImage = 0
    var cityList: List<City>? = null
    var cityListString = ArrayList<String>()
    /**
     * Read from the BUNDLE_DRIVER_ID argument; 0 disables the delete button.
     */
    var driverId: Long = 0
    /**
     * True when serialized driver data came in the arguments; it selects the upload branch and
     * skips the document count check in validateData.
     */
    var existDriver = false
    private var apiService: ApiInterface? = null
    private var alert: Dialog? = null
    /**
     * Serialized AdditionalDriverUserInfo from the "AdditionalData" argument; it stays empty when
     * that argument or "emailAddress" is missing.
     */
    var strString = ""
    var emailAddress = ""
    var number = ""

    /**
     * Runs the image encoding coroutines; cancelled in onDestroyView.
     */
    private val scope = MainScope()

    var additionalDriverUserInfo = AdditionalDriverUserInfo()

    /**
     * Takes the API interface and preferences from ApplicationClass, so the application object
     * must be that class or the cast throws. The view model is scoped to this fragment through
     * ViewModelFactory.
     */
    private fun initializeViewModel() {
        val context = requireActivity().applicationContext
        apiService = (context as ApplicationClass).apiInterface
        pref = (context as ApplicationClass).pref
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(apiService!!)
        ).get(AdditionalDriverEditViewModel::class.java)
    }

    companion object {
        fun newInstance(): AdditionalDriverEdit {
            val fragment = AdditionalDriverEdit()
            return fragment
        }
    }

    /**
     * Order matters here: the view model and pref must be ready before the bottom sheet reads pref
     * and before setUserData starts the first document fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        initializeViewModel()

        // The intro sheet appears until the user ticks its "don't show again" box, which stores
        // this flag.
        if (!pref!!.getBoolean("additionalDriverNotShowAgain", false)) {
            showDialogBottomSheetDialog()
        }

        // A missing argument makes !! throw, and the catch swallows it. Because emailAddress is
        // read first, a missing email also leaves strString empty, so the screen treats the driver
        // as new.
        try {
            emailAddress = arguments?.getString("emailAddress")!!
            strString = arguments?.getString("AdditionalData")!!
        } catch (e: Exception) {
            e.stackTrace
        }

        binding.apply {


            driverEmail.isEnabled = false
            driverEmail.setText(emailAddress)
            // This argument must be present and numeric: !! throws when it is absent and toLong
            // throws on other text, and neither is caught here.
            driverId = arguments?.getString(Constants.BUNDLE_DRIVER_ID)?.toLong()!!

            if (driverId == 0L) {
                deleteAdditionalDriver.isEnabled = false
            }




            // Existing driver: the name row is hidden and email and phone are locked to the stored
            // values.
            if (strString.isNotEmpty()) {
                val temp = Loadershow.getDataList(strString, AdditionalDriverUserInfo::class.java)
                existDriver = true
                additionalDriverUserInfo = temp!!
                additionalDriverName.visibility = View.GONE
                driverEmail.isEnabled = false
                driverEmail.setText(additionalDriverUserInfo.email.toString())
                driverNumber.isEnabled = false
                // A non-empty phone_number is shown and the country picker is set from
                // country_code, which must parse as an Int. Otherwise mobile is shown and the
                // picker is left as it is.
                if (additionalDriverUserInfo.phone_number != "") {
                    driverNumber.setText(additionalDriverUserInfo.phone_number.toString())
                    ccp.setCountryForPhoneCode(additionalDriverUserInfo.country_code.toInt())
                } else {
                    driverNumber.setText(additionalDriverUserInfo.mobile.toString())
                }
            }

            // setUserData also starts the first document fetch.
            setUserData()


            dateWork()

            closeBtn.setOnClickListener {
                AdditionDriverAC.navControllerHome.popBackStack()
            }

            testWatchers()

            // Nothing is sent unless every check in validateData passes.
            saveBtn.setOnClickListener {
                if (validateData()) {
                    uploadData(driverId)

                }
            }

            deleteAdditionalDriver.setOnClickListener {
                showDeleteDialog(driverId.toInt())
            }

            // Each toggle fetches the document list again with the new resident flag, 1 or 0, and
            // that result replaces the current rows.
            binding.residence.setOnClickListener {
                if (binding.residence.isChecked)
                    getDocumentApi(1)
                else getDocumentApi(0)
            }

        }

    }

    /**
     * Picks where rental type and city come from: Global.userBooking when
     * MainActivity.showCheckBox is set, otherwise the user profile, which is fetched first.
     */
    private fun getDocumentApi(isResident: Int) {
        if (MainActivity.showCheckBox) {

            getADDocumentList(
                pref!!.getLong("USER_ID", 0),
                Global.userBooking.rentalTypeID,
                Global.userBooking.cityID,
                driverId,
                isResident
            )

        } else {

            getUserAndDriverList(isResident)

        }
    }

    /**
     * With a wrapped AdditionalDriverList in the arguments, the form and resident checkbox are
     * filled from it and its resident flag drives the fetch. Without one, the fetch uses resident
     * 1 and the checkbox is left unchanged.
     */
    private fun setUserData() {
        val model = arguments?.getBinder(Constants.BUNDLE_DRIVER_MODEL)
        if (model != null) {
            val data = (model as ObjectWrapperForBinder).data
            binding.driverName.setText((data as AdditionalDriverList).driverName)
            binding.driverLic.setText(data.drivingLicenseNo)
            binding.driverLicExp.setText(data.licenseExpiryDate)
            binding.residence.isChecked = data.isResident == 1
            getDocumentApi(data.isResident)
        } else {
            getDocumentApi(1)

        }


    }

    /**
     * Fetches the user profile with a blocking call on an anko background thread. A body with ID
     * above 0 is stored in user, and its rentalTypeID and rentingIn (as city) go to
     * getADDocumentList on the UI thread. An empty body or ID of 0 only hides the progress
     * indicator.
     */
    private fun getUserAndDriverList(isResident: Int) {
        showProgressIndicator()

        try {
            doAsync {
                try {
                apiService!!.getUser(pref!!.getLong("USER_ID", 0)).execute()
                    .apply {
                        if (this.isSuccessful) {

                            if (this.body() != null && this.body()!!.ID > 0) {

                                user = this.body()!!


                                uiThread {

                                    getADDocumentList(

                                        pref!!.getLong("USER_ID", 0L),
                                        rentalTypeID = user.rentalTypeID,
                                        user.rentingIn.toInt(),
                                        driverId,
                                        isResident
                                    )

                                }
                            } else {
                                uiThread { hideProgressIndicator() }
                            }
                        } else {
                            // A non-successful reply logs its error body and message through
                            // ApplicationClass.logError, tagged with the current user id.
                            hideProgressIndicator()
                            (requireActivity().applicationContext as ApplicationClass)
                                .logError(
                                    "${this.errorBody()!!
                                        .string()} | ${this.message()}",
                                    "Additional Driver - Get User Data - Api (/rental/UserProfile/)",
                                    pref!!.getLong("USER_ID", 0L).toString()

                                )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception during the call or parsing, including one thrown by
                    // errorBody()!!, ends here and the indicator is hidden on the UI thread.
                    e.printStackTrace()
                    uiThread { hideProgressIndicator() }
                }
            }

        } catch (e: NullPointerException) {
            // Covers a NullPointerException raised while the background task is being scheduled.
            e.printStackTrace()
            if (dialogDialogIndicator != null && dialogDialogIndicator.isShowing)
                hideProgressIndicator()

        }
    }

    /**
     * Default User until getUserAndDriverList succeeds; uploadData reads rentingIn from it as the
     * city id when showCheckBox is false.
     */
    var user = User()

    /**
     * Observes the view model's LiveData for the document list. Loading shows the indicator, and
     * Error only hides it. On Success, clear() first empties the old list, which the current
     * adapter still holds, and then the reference is swapped for list.data. setAdapter runs only
     * for a non-empty result, so an empty reply leaves the old adapter bound to an emptied list.
     */
    fun getADDocumentList(
        userID: Long,
        rentalTypeID: Int,
        cityID: Int,
        driverId: Long,
        isResident: Int
    ) {

        // The observer is bound to the fragment's view lifecycle. It keeps the
        // progress indicator in step with the Loading, Success and Error states.
        viewModel.getAdditionalDriverUploadInfo(userID, rentalTypeID, cityID, driverId, isResident)
            .observe(viewLifecycleOwner) { response ->
                // Handle the different states of the response (loading, success, error)
                when (response) {
                    is Response.Loading -> {


                        // Show a loading indicator
                        if (dialogDialogIndicator != null && !dialogDialogIndicator.isShowing)
                            showProgressIndicator()


                    }

                    is Response.Success<*> -> {

                        if (dialogDialogIndicator != null && dialogDialogIndicator.isShowing)
                            hideProgressIndicator()

                        // Success data must be AdditionalDriverUploadInfo, or the cast throws
                        // ClassCastException.
                        val list = response.data as AdditionalDriverUploadInfo

                        if (additionalDriverDocumentList.isNotEmpty()) {
                            additionalDriverDocumentList.clear()
                        }
                        additionalDriverDocumentList = list.data
                        if (additionalDriverDocumentList.isNotEmpty()) {
                            setAdapter()
                        }

                    }

                    is Response.Error -> {


                        if (dialogDialogIndicator != null && dialogDialogIndicator.isShowing)
                            hideProgressIndicator()

                    }

                }
            }


    }


    /**
     * Builds one UploadAdditionalDriver from the form and the document rows. Each row sends its
     * documentPath as docBase64: a Base64 image if setImage filled the row, or the value the
     * server returned if it did not. Both branches take the city from Global.userBooking or the
     * fetched user, the same way getDocumentApi chooses.
     */
    private fun uploadData(driverId: Long) {

        val upload = UploadAdditionalDriver()
        uploadDocArray = ArrayList()

        // Existing driver: the documents are tagged with the stored driver id, and the expiry text
        // is sent exactly as shown. That is dd/MM/yyyy after a pick, or the prefilled text if no
        // date was picked.
        if (existDriver) {
            var selectedCityId: Long
            selectedCityId = if (MainActivity.showCheckBox) {
                Global.userBooking.cityID.toLong()
            } else {
                user.rentingIn.toLong()
            }

            for (i in additionalDriverDocumentList.indices) {
                val upload1 = UploadDocs()
                upload1.docId = additionalDriverDocumentList[i].docId
                upload1.docBase64 = additionalDriverDocumentList[i].documentPath
                upload1.additionaldriverid = additionalDriverUserInfo.id
                uploadDocArray.add(upload1)
            }

            upload.driverName = binding.driverName.text.toString()
            upload.drivingLicenceNo = binding.driverLic.text.toString()
            upload.parentUserId = pref!!.getLong("USER_ID", 0)
            upload.licenceExpiryDate = binding.driverLicExp.text.toString()
            upload.documents = uploadDocArray
            upload.cityId = selectedCityId
            upload.resident =
                if (binding.residence.isChecked) {
                    1
                } else 0


            // email and telephone are set twice in this branch; the later assignments, from the
            // locked email field and the number field, are the ones sent.
            upload.email = additionalDriverUserInfo.email
            upload.mobile = binding.driverNumber.text.toString()
            upload.telephone = binding.driverNumber.text.toString()
            upload.driverId = additionalDriverUserInfo.id

            upload.firstname = binding.driverName.text.toString()
            upload.lastname = ""
            upload.dateOfBirth = ""
            upload.add_dr_row_id = additionalDriverUserInfo.id
            upload.telephone = binding.driverNumber.text.toString()
            upload.email = binding.driverEmail.text.toString()
            upload.countryCode = binding.ccp.selectedCountryCodeWithPlus
            upload.paymentCurrency = ""
            upload.authToken = pref?.getString("FCM_AUTH_TOKEN", "")
            upload.OSVersion = Global.getDeviceOSVersion()
            upload.appVersion = getString(R.string.app_version)
            upload.drivingLicenseIssueDate = ""
            upload.drivingLicenseIssueFrom = "+971"
            upload.source = "Android"
            // RENTING_IN from preferences, 0 when unset.
            upload.rentingin = pref!!.getInt("RENTING_IN", 0)
            upload.currency = ""

        } else {
            // New driver: the expiry date comes from myCalendar in yyyy-MM-dd format rather than
            // from the field text. A date shown as 07/04/yyyy is sent as yyyy-04-07. The mobile
            // number is trimmed here, but not in the existing-driver branch.
            for (i in additionalDriverDocumentList.indices) {
                val upload1 = UploadDocs()
                upload1.docId = additionalDriverDocumentList[i].docId
                upload1.docBase64 = additionalDriverDocumentList[i].documentPath
                uploadDocArray.add(upload1)
            }
            var selectedCityId: Long
            if (MainActivity.showCheckBox) {
                selectedCityId = Global.userBooking.cityID.toLong()
            } else {
                selectedCityId = user.rentingIn.toLong()
            }


            upload.driverName = binding.driverName.text.toString()
            upload.drivingLicenceNo = binding.driverLic.text.toString()
            upload.parentUserId = pref!!.getLong("USER_ID", 0)

            var dateFormater = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            var expiryDate = dateFormater.format(myCalendar.time)
            upload.licenceExpiryDate = expiryDate
            upload.documents = uploadDocArray
            // The driverId argument is sent here; uploadAdditionalDriver uses 0 to choose the "new
            // driver added" message.
            upload.driverId = driverId
            upload.firstname = binding.driverName.text.toString()
            upload.lastname = ""
            upload.cityId = selectedCityId
            upload.countryCode = binding.ccp.selectedCountryCodeWithPlus
            upload.drivingLicenseIssueFrom = "+971"

            upload.email = emailAddress
            upload.source = "Android"
            upload.mobile = binding.driverNumber.text!!.trim().toString()
            upload.telephone = binding.driverNumber.text!!.trim().toString()

            upload.rentingin = pref!!.getInt("RENTING_IN", 0)
            upload.drivingLicenseIssueDate = ""
            upload.dateOfBirth = ""
            upload.OSVersion = Global.getDeviceOSVersion()
            upload.appVersion = getString(R.string.app_version)
            upload.authToken = pref?.getString("FCM_AUTH_TOKEN", "")
            upload.resident = if (binding.residence.isChecked) 1 else 0
            upload.currency = ""
            upload.paymentCurrency = ""
            pref?.getString("FCM_AUTH_TOKEN", "")


        }

        uploadAdditionalDriver(upload)

    }

    /**
     * Observes the upload result. A status of true shows a success alert, and its Runnable pops
     * the back stack when the alert is closed. A false status always shows the "user already
     * exists" warning, whatever the reason. Error only logs the exception and hides the indicator,
     * with no message to the user.
     */
    private fun uploadAdditionalDriver(upload: UploadAdditionalDriver) {
        viewModel.uploadAdditionalDriver(upload)
            .observe(viewLifecycleOwner) { response ->
                // Handle the different states of the response (loading, success, error)
                when (response) {
                    is Response.Loading -> {

                        // Show a loading indicator

                        if (dialogDialogIndicator != null && !dialogDialogIndicator.isShowing)
                            showProgressIndicator()


                    }

                    is Response.Success<*> -> {

                        if (dialogDialogIndicator != null && dialogDialogIndicator.isShowing)
                            hideProgressIndicator()


                        // Handle the API response (success)
                        if ((response.data as ApiResponse).status == true) {


                            val r = Runnable {
                                AdditionDriverAC.navControllerHome.popBackStack()
                            }
                            Global.showBasicAlert(
                                requireContext(),
                                R.drawable.success,
                                getString(R.string.success),
                                if (upload.driverId == 0L) getString(R.string.new_driver_successfully_added) else getString(
                                    R.string.driver_information_successfully_upload
                                ),
                                false, r

                            )
                        } else {
                            Global.showBasicAlert(
                                requireContext(),
                                R.drawable.ic_warning,
                                getString(R.string.error),
                                getString(R.string.user_already_exists),
                                false, null
                            )
                        }


                    }

                    is Response.Error -> {
                        Log.d("TAG_", "getDriverList: ${response.exception}")


                        if (dialogDialogIndicator != null && dialogDialogIndicator.isShowing)
                            hideProgressIndicator()

                    }

                    // The observed value may be null; it is ignored.
                    null -> {

                    }
                }
            }

    }


    /**
     * Checks name, licence number, expiry and phone in that order, and stops at the first empty
     * field with an error on its layout. The text watchers clear those errors as the user types,
     * but the phone field has no watcher. New drivers must also pass a document count check.
     */
    private fun validateData(): Boolean {

        if (binding.driverName.text.isNullOrEmpty()) {
            binding.textInputLayout.error =
                getString(R.string.please_enter_first_name)
            return false
        } else if (binding.driverLic.text.isNullOrEmpty()) {
            binding.textInputLayout3.error =
                getString(R.string.please_enter_driver_licence_no)
            return false
        } else if (binding.driverLicExp.text.isNullOrEmpty()) {
            binding.textInputLayout4.error =
                getString(R.string.please_enter_driver_licence_expiry_date)
            return false
        } else if (binding.driverNumber.text.isNullOrEmpty()) {
            binding.textInputLayout5.error =
                getString(R.string.please_enter_phone_number)
            return false

        }

        // Only the counts are compared, not individual rows. For example, required flags 1,1,0
        // with uploaded flags 1,0,0 give 2 against 1, so a toast is shown and false returned.
        // setImage sets both flags to 1 on each row it fills, so a filled row adds to both counts.
        if (!existDriver) {
            var totalRequired = 0
            var totalUploaded = 0
            for (i in additionalDriverDocumentList.indices) {
                if (additionalDriverDocumentList[i].isRequired == 1) {
                    totalRequired++
                }
                if (additionalDriverDocumentList[i].totalUploaded == 1) {
                    totalUploaded++
                }
            }
            if (totalRequired != totalUploaded) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_upload_all_required_documents), Toast.LENGTH_SHORT
                )
                    .show()

                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    /**
     * Uses Locale.US so the label always has Western digits in dd/MM/yyyy order.
     */
    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val dateFormat = SimpleDateFormat(myFormat, Locale.US)
        binding.driverLicExp.setText(dateFormat.format(myCalendar.time))
    }

    /**
     * minDate is taken once, when this method runs in onViewCreated, so dates before that moment
     * can never be picked. It does not move when a later date is picked. The picker opens on the
     * date currently held in myCalendar, and the zero-based month it returns matches
     * Calendar.MONTH.
     */
    private fun dateWork() {
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                updateLabel()
            }
        val minDate = myCalendar.timeInMillis
        binding.driverLicExp.setOnClickListener {
            // A tap while vertex is true is ignored. The handler on the main looper clears the
            // flag 1000 ms after the dialog opens.
            if (!vertex) {
                vertex = true
                Global.hideKeyboard(requireContext())
                val dp = DatePickerDialog(
                    requireContext(),
                    R.style.DatePickerDialogTheme,
                    date,
                    myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DATE]
                )

                dp.datePicker.minDate = minDate
                dp.show()
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    vertex = false
                }, 1000)
            }
        }
    }

    /**
     * Name and licence fields lose a leading space as soon as one is typed. setText fires
     * onTextChanged again, so leading spaces are removed one per pass: "  ab" becomes " ab", then
     * "ab", and the cursor is moved to the end. afterTextChanged clears the matching validation
     * error.
     */
    private fun testWatchers() {
        binding.driverName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.startsWith(" ")) {
                    binding.driverName.setText(
                        binding.driverName.text.toString().replaceFirst(" ", "")
                    )
                    binding.driverName.setSelection(binding.driverName.text.toString().length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayout.error = null
            }
        })

        binding.driverLic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.startsWith(" ")) {
                    binding.driverLic.setText(binding.driverLic.text.toString().replaceFirst(" ", ""))
                    binding.driverLic.setSelection(binding.driverLic.text.toString().length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayout3.error = null
            }
        })
        binding.driverLicExp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.textInputLayout4.error = null
            }
        })

    }

    /**
     * Creates a new two-column grid layout manager and a new adapter on every call, bound to the
     * current list reference and itemClicked. It runs after each fetch and each image change, so
     * the whole grid is rebound.
     */
    private fun setAdapter() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            .apply {
                orientation = GridLayoutManager.VERTICAL
            }

        this.adapter = AdditionalDriverDocumentAdapter(
            requireContext(),
            additionalDriverDocumentList, itemClicked
        )

        binding.recyclerView.adapter = adapter

    }


    /**
     * Shows a full-screen preview. The white layout is used for signatures. img, the local file
     * path, is loaded when non-empty, and url otherwise. The layout parameters are copied from the
     * window and applied after show(), together with a transparent background and the blur-behind
     * flag.
     */
    private fun showImageDialog(url: String, img: String, isSignature: Boolean) {
        val dialog = Dialog(requireContext())
        val layout = if (isSignature) {
            layoutInflater.inflate(R.layout.dialog_layout_image_white, null)
        } else {
            layoutInflater.inflate(R.layout.dialog_layout_image, null)
        }

        val closeBtn = layout.findViewById<ImageView>(R.id.dialog_icon_iv)
        val imageView = layout.findViewById<PhotoView>(R.id.imageView)

        if (img == "") {
            if (requireContext() != null && requireContext() != null) {
                Glide.with(requireContext()).load(url).placeholder(R.drawable.placeholder)
                    .into(imageView)
            }

        } else {
            if (requireContext() != null && requireContext() != null) {
                Glide.with(requireContext()).load(img).placeholder(R.drawable.placeholder)
                    .into(imageView)
            }
        }

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(layout)
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.show()
        dialog.window!!.attributes = lp
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationForView

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!
            .addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

    }

    /**
     * A row that already has an image opens the preview. For rows filled by setImage,
     * docPathFromMob holds the local file path, so that path is loaded instead of the URL built
     * from documentPath. Otherwise the position is stored in indexOfImage, and a note containing
     * "Signature" (ignoring case) opens the signature screen; any other note offers a choice of
     * camera or gallery.
     */
    internal var itemClicked: IItemClickWithNote = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            val alreadyData = additionalDriverDocumentList[position]

            if (alreadyData.isDocUploaded || alreadyData.isUriAvailable) {

                val isNationalBackSide = note.contains("Signature", true)
                showImageDialog(
                    "https://rentals.example" + additionalDriverDocumentList[position].documentPath,
                    additionalDriverDocumentList[position].docPathFromMob,
                    isNationalBackSide

                )
            } else {

                if (note.contains("Signature", true)) {
                    indexOfImage = position
                    selectSignature()


                } else {
                    indexOfImage = position

                    GenUtil.onPictureSelector(
                        requireActivity(),
                        {
                            selectCamera()

                        }
                    ) {
                        selectGallery()

                    }
                }


            }
        }
    }


    /**
     * Gallery image with cropping; the result arrives in startImageResult.
     */
    fun selectGallery() {
        ImagePicker.with(requireActivity()).galleryOnly().crop().createIntent {
            startImageResult.launch(
                it
            )
        }
    }

    /**
     * Camera image with cropping; the result arrives in startImageResult.
     */
    fun selectCamera() {
        ImagePicker.with(requireActivity()).cameraOnly().crop().createIntent {
            startImageResult.launch(
                it
            )
        }
    }


    /**
     * Only RESULT_OK is handled. The returned Uri is passed on as a raw file, so its bytes are
     * Base64-encoded unchanged. A cancelled pick leaves the row and indexOfImage as they were.
     */
    private val startImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = data?.data!!
                    setImage(fileUri, false)
                }

                else -> {}
            }
        }


    /**
     * The signature screen returns a file path in "SignaturePath", which is wrapped as a file Uri.
     * Passing true makes setImage decode it and re-encode it as JPEG before Base64.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            val stringExtra = result.data!!.getStringExtra("SignaturePath")
            val filepath = stringExtra?.let { File(it) }
            val uri = Uri.fromFile(filepath)
            setImage(uri, true)

        }
    }

    /**
     * Sends the signature screen the local path and documentPath of the row whose name contains
     * "National ID Back Side". Each value over 300000 bytes is compressed with IntentCompressUtil
     * and sent as a byte array with its CompressNeed flag true; smaller values go as plain strings
     * with the flag false. A 400000-byte documentPath, for example, travels compressed with
     * CompressNeed2 true. With no matching row, the bundle is empty.
     */
    private fun selectSignature() {

        var getFrontSideBitmap: ByteArray? = null

        var imagesEncodedList11 = additionalDriverDocumentList

        val intent = Intent()
        var bundle11 = Bundle()

        val backSide = imagesEncodedList11.firstOrNull {
            it.docName.contains("National ID Back Side", true)
        }
        if (backSide != null) {
            val backBitmap = backSide.docPathFromMob

            val value = backBitmap.toByteArray().size > 300000

            if (value) {


                getFrontSideBitmap =
                    IntentCompressUtil().compressData(backBitmap)

                bundle11.putByteArray(
                    Constants.ID_CARD_BACK_SIDE,
                    getFrontSideBitmap
                )
                bundle11.putBoolean("CompressNeed1", true)

            } else {
                bundle11.putString(
                    Constants.ID_CARD_BACK_SIDE,
                    backBitmap
                )

                bundle11.putBoolean("CompressNeed1", false)
            }

            val frontBitmapBase64 = backSide.documentPath
            val value2 = frontBitmapBase64.toByteArray().size > 300000

            if (value2) {


                getFrontSideBitmap =
                    IntentCompressUtil().compressData(frontBitmapBase64)

                bundle11.putByteArray(
                    Constants.ID_CARD_BACK_SIDE_BASE64,
                    getFrontSideBitmap
                )
                bundle11.putBoolean("CompressNeed2", true)

            } else {
                bundle11.putString(
                    Constants.ID_CARD_BACK_SIDE_BASE64,
                    frontBitmapBase64
                )

                bundle11.putBoolean("CompressNeed2", false)
            }
        }



        // If the extras still exceed the binder limit, the launch fails with
        // TransactionTooLargeException as its cause and the screen is opened again without extras.
        // Any other RuntimeException is rethrown.
        try {
            intent.setClass(requireContext(), SignatureAC::class.java)
            intent.putExtras(bundle11)
            activityResultLauncher.launch(intent)
        } catch (e: RuntimeException) {
            if (e.cause !is TransactionTooLargeException) throw e
            activityResultLauncher.launch(Intent(requireContext(), SignatureAC::class.java))
        }


    }


    /**
     * The list reference and index are captured before the coroutine starts, so the result goes to
     * the row chosen when the image was picked. Encoding runs on Dispatchers.IO. Back on the main
     * thread, the row is replaced only if no fetch has swapped the list in the meantime. The new
     * row gets the Base64 data, the local file path, both image flags and totalUploaded 1, and
     * then the grid is rebuilt.
     */
    private fun setImage(imageUri: Uri, isBitmapAvailable: Boolean) {
        val getImagePath = imageUri.path!!

        val file = File(getImagePath)
        val targetList = additionalDriverDocumentList
        val targetIndex = indexOfImage

        // Perform image compression in IO thread using Coroutine Scope
        scope.launch(Dispatchers.IO) {
            val base: String
            if (isBitmapAvailable) {
                val bm = BitmapFactory.decodeFile(file.path)
                val stream = ByteArrayOutputStream()
                // Signature images are re-encoded as JPEG at quality 90 before Base64.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                val byteArray: ByteArray = stream.toByteArray()
                base = Base64.encodeToString(byteArray, Base64.DEFAULT)

            } else {
                // Picker images are read whole into memory and encoded as they are.
                base = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)

            }
            withContext(Dispatchers.Main) {
                if (targetList === additionalDriverDocumentList) {
                    val ID = targetList[targetIndex].docId
                    targetList[targetIndex] = AdditionalDriverDocumentList(
                        document_path = base,
                        doc_id = ID,
                        doc_name = targetList[targetIndex].docName,
                        is_required = 1,
                        document_path_from_mob = file.path,
                        is_doc_uploaded = true,
                        is_uri_available = true,
                        totalUploaded = 1
                    )

                    setAdapter()
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops pending encode jobs, so their main-thread block never touches the views
        // after they are gone.
        scope.cancel() // Cancel the coroutine scope in onDestroyView

    }

    /**
     * Asks for confirmation first. The Runnable runs the delete with driverId narrowed to Int for
     * AdditionalDriverSendingIds.
     */
    private fun showDeleteDialog(driverId: Int) {
        val r = Runnable {

            deleteAdditionalDriver(AdditionalDriverSendingIds(driverId))

        }

        Global.showBasicAlertV2(
            requireContext(),
            R.drawable.info,
            getString(R.string.confirm),
            getString(R.string.are_you_sure_want_to_delete_this_driver),
            false, r
        )
    }


    /**
     * Observes the delete result the same way as uploadAdditionalDriver. A status of true shows an
     * info alert that pops the back stack when closed; false shows a failure alert and leaves the
     * screen open. Error only hides the indicator.
     */
    fun deleteAdditionalDriver(driverId: AdditionalDriverSendingIds) {
        viewModel.deleteAdditionalDriver(driverId)
            .observe(viewLifecycleOwner) { response ->
                // Handle the different states of the response (loading, success, error)
                when (response) {
                    is Response.Loading -> {


                        // Show a loading indicator

                        if (!dialogDialogIndicator!!.isShowing)
                            showProgressIndicator()


                    }

                    is Response.Success<*> -> {

                        if (dialogDialogIndicator != null && dialogDialogIndicator.isShowing)
                            hideProgressIndicator()


                        // Handle the API response (success)
                        if ((response.data as ApiDeleteResponse).status == true) {


                            val r = Runnable {
                                AdditionDriverAC.navControllerHome.popBackStack()
                            }
                            Global.showBasicAlert(
                                requireContext(),
                                R.drawable.info,
                                getString(R.string.driver_successfully_deleted),
                                "",
                                false, r
                            )

                        } else {
                            Global.showBasicAlert(
                                requireContext(),
                                R.drawable.ic_warning, getString(R.string.sorry),
                                getString(R.string.driver_deletion_failed_some_error_occurred),
                                false, null
                            )
                        }


                    }

                    is Response.Error -> {


                        if (dialogDialogIndicator != null && dialogDialogIndicator.isShowing)
                            hideProgressIndicator()

                    }

                }
            }
    }


    /**
     * The intro sheet currently shown, if any, so it can be dismissed before another one is built.
     */
    private var dialogBottomSheetDialog: BottomSheetDialog? = null


    /**
     * Builds the intro sheet, which cannot be cancelled by back or outside taps, so only the close
     * or book button dismisses it. The message is Global.chargeType.additionalDriverText rendered
     * as legacy HTML. Each tick of the checkbox writes additionalDriverNotShowAgain at once, and
     * onViewCreated reads it next time. Any exception here is only logged.
     */
    private fun showDialogBottomSheetDialog() {
        try {

            if (dialogBottomSheetDialog != null && dialogBottomSheetDialog!!.isShowing) {
                dialogBottomSheetDialog!!.dismiss()
            }

            dialogBottomSheetDialog = BottomSheetDialog(context!!)
            dialogBottomSheetDialog?.setCancelable(false)

            val viewBottomSheet: View =
                LayoutInflater.from(context!!)
                    .inflate(R.layout.dialog_addtional_driver, null)





            viewBottomSheet.findViewById<ImageView>(R.id.closePopupBtn)
                .setOnClickListener { dialogBottomSheetDialog?.dismiss() }

            viewBottomSheet.findViewById<TextView>(R.id.messageTV).text = HtmlCompat.fromHtml(
                Global.chargeType.additionalDriverText, HtmlCompat.FROM_HTML_MODE_LEGACY
            )


            viewBottomSheet.findViewById<AppCompatCheckBox>(R.id.dontShowAgain)
                .setOnCheckedChangeListener { _, isChecked ->

                    if (isChecked) {
                        pref!!.edit().putBoolean("additionalDriverNotShowAgain", true).apply()
                    } else {
                        pref!!.edit().putBoolean("additionalDriverNotShowAgain", false).apply()
                    }
                }

            viewBottomSheet.findViewById<AppCompatButton>(R.id.bookBtn).setOnClickListener {
                dialogBottomSheetDialog?.dismiss()
            }

            dialogBottomSheetDialog!!.setContentView(viewBottomSheet)
            dialogBottomSheetDialog!!.show()
        } catch (e: Exception) {
            Log.e("Ex", "Exception")

        }
    }
}
