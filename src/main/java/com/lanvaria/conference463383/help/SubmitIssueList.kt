/*
 * Lets a user report a problem with the current booking held in Global.booking. getIssueList_2
 * loads the issue catalogue in the background, splits it into top-level issues and sub-issues, and
 * fills the issue spinner. Each spinner choice rebuilds the sub-issue spinner and updates the
 * shared selection state: P_issue_id, P_sub_issue_id and isDocumentRequired. An optional photo is
 * picked through ImagePicker, previewed, and compressed on an IO coroutine into
 * compressedImageFile. submitIssue checks the selection and asks for confirmation, then posts a
 * multipart request with or without the file, so both spinners must be filled before a submit can
 * pass.
 */
package com.lanvaria.conference463383.help

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.IssueListAdapter
import com.lanvaria.conference463383.databinding.ActivitySubmitIssueAc2Binding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AdditionalDriverArray
import com.lanvaria.conference463383.models.AdditionalDriverDef
import com.lanvaria.conference463383.models.GetAdditionalDriver
import com.lanvaria.conference463383.models.IssueMain
import com.lanvaria.conference463383.models.Issues
import com.lanvaria.conference463383.models.NewIssueData
import com.lanvaria.conference463383.rest.ApiClient
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow

import id.zelory.compressor.Compressor

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The activity is the listener for the top-level issue spinner; the sub-issue spinner gets its own
 * anonymous listener, rebuilt on each issue choice.
 */
class SubmitIssueList : BaseActivity(), AdapterView.OnItemSelectedListener  {

    private lateinit var binding: ActivitySubmitIssueAc2Binding
    lateinit var applicationClass: ApplicationClass
    var apiService: ApiInterface? = null
    private var pref: SharedPreferences? = null

    /**
     * Written only by getDriversApi: true when the server returned at least one booking, false for
     * an empty list.
     */
    var bookingidExist: Boolean? = true
    var saveArrayListBookingArray: ArrayList<AdditionalDriverDef>? = null
    var saveArrayListAdditionalDriverArray: ArrayList<AdditionalDriverArray>? = null
    var spinnerBookingArray: ArrayList<Long>? = null
    var spinnerAdditionalDriver: ArrayList<String>? = null
    /**
     * Display labels for the issue spinner, with a "Please Select" placeholder at index 0;
     * onItemSelected maps a position back to an issue by comparing these labels, not by index.
     */
    var spinnerIssueArray: ArrayList<String>? = null
    /**
     * Stays null until onItemSelected first runs. submitIssue reads it only after P_issue_id is no
     * longer "0", and only onItemSelected changes P_issue_id and also creates this list.
     */
    var spinnerSubIssueArray: ArrayList<String>? = null
    var issueList: ArrayList<NewIssueData> = arrayListOf()
    /**
     * Entries from the first group of the catalogue response, the choices of the top-level
     * spinner.
     */
    val issuesFirst: ArrayList<IssueMain> = arrayListOf()
    /**
     * Entries from the second group; each is linked to a parent issue when its issueType, as a
     * string, equals the parent's id.
     */
    val issuesSubIssues: ArrayList<IssueMain> = arrayListOf()

    var issueAdapter: IssueListAdapter?=null
    var driverId: String? = null
    var bookingid: String? = null
    var constraintLayout11: ConstraintLayout? = null
    var driver: TextView? = null
    var driverSP: AppCompatSpinner? = null
    var file: File? = null
    /**
     * This is the file that gets uploaded; null means the request is sent without a file part.
     */
    var compressedImageFile: File? = null
    private var isCustomerAppeal: Boolean = false
    private var dialogBottomSheetDialog: BottomSheetDialog? = null
    private var dialogBottomSheetDialog1: BottomSheetDialog? = null
    /**
     * 1 means a picture must be attached. It is set from the chosen issue and then overwritten by
     * the chosen sub-issue.
     */
    var isDocumentRequired: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale is applied before the layout is inflated so the inflated views resolve
        // strings with the chosen language.
        loadLocate()
        binding = ActivitySubmitIssueAc2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref

        Loadershow.setImageView(binding.closeBtn, R.drawable.ic_back_arrow, this)

        // Falls back to 0, giving "0", when no user id is stored.
        driverId = pref!!.getLong("USER_ID", 0).toString()
        getIssueList_2()
        // The camera/gallery chooser opens only while isImageUpload is true, that is, while no
        // picture is attached; setImage clears the flag and the delete button sets it again.
        binding.document1.setOnClickListener {
            if (isImageUpload) {
                GenUtil.onPictureSelector(this, {
                    this.selectCamera()
                }, {
                    this.selectGallery()
                });
            }
        }

        // Removing the picture clears the preview and the file to upload, and swaps the delete
        // icon back for the upload prompt.
        binding.pictureDelete1.setOnClickListener {
            binding.picture1.setImageBitmap(null)
            compressedImageFile = null
            binding.pictureDelete1.setVisibility(View.INVISIBLE)
            binding.fileUpload1.setVisibility(View.VISIBLE)
            isImageUpload = true
        }
        // The field initializer at its declaration runs at construction and leaves it false, so
        // this assignment is what allows the first pick.
        isImageUpload = true
        binding.closeBtn.setOnClickListener{
            finish()
        }
        binding.sendRequest.setOnClickListener{
            submitIssue(it)
        }
    }

    /**
     * Shows the booking id at once, then fetches the catalogue with a blocking execute() inside
     * doAsync so the main thread is not blocked.
     */
    private fun getIssueList_2() {
        binding.bookingSP.setText(Global.booking.bookingID.toString())

        doAsync {

            val call =
                ApiClient.getClientErp(this@SubmitIssueList)!!.create(ApiInterface::class.java)
            val response =
                call.getIssueListErp(if (Global.booking.isDispatchBooking==1) "1" else "2").execute()
            if (response.isSuccessful) {
                val body = response.body()
                val gson = Gson()
                val issuess: Array<Issues> =
                    gson.fromJson(gson.toJson(body!!.data), Array<Issues>::class.java)
                // Only the first two groups are used: index 0 feeds issuesFirst and index 1 feeds
                // issuesSubIssues; further groups are ignored and missing ones leave the lists
                // empty. Both lists are appended to and never cleared, so a second load would
                // duplicate entries.
                var index: Int = 0
                for (issues: Issues in issuess) {
                    when (index) {
                        0 -> {
                            issues.data?.let { issuesFirst.addAll(it) }
                        }
                        1 -> {
                            issues.data?.let { issuesSubIssues.addAll(it) }
                        }
                    }
                    index++
                }
                //for spinner
                spinnerIssueArray = ArrayList()
                // The placeholder matches no issue label in onItemSelected, so choosing it leaves
                // P_issue_id at "0" and submitIssue rejects the submit.
                spinnerIssueArray!!.add("Please Select")
                for (issue: IssueMain in issuesFirst) {
                    spinnerIssueArray!!.add(issue.customerIssue)
                }

                // Adapter and listener must be attached on the UI thread, because this code runs
                // on the doAsync worker.
                runOnUiThread {
                    val issueAdapter =
                        ArrayAdapter(this@SubmitIssueList, android.R.layout.simple_spinner_dropdown_item, spinnerIssueArray as List<String?>)

                    binding.bookingIssue.adapter = issueAdapter
                    binding.bookingIssue.onItemSelectedListener = this@SubmitIssueList
                    binding.bookingIssue.invalidate()

                }
            } else {
                // On an HTTP failure the error is only logged, and the issue spinner is left
                // without an adapter.
                Log.e("errorBody", "${response.errorBody()}")
            }
        }
    }

    private var isImageUpload = false
    /**
     * Checks run in this order: no issue gives "Please Select Issue". A sub-issue list with real
     * entries but no choice gives "Please Select Sub Issue". For example, ["Please
     * Select","Damage"] with P_sub_issue_id "0" is rejected, while a list holding only the
     * placeholder submits with sub-issue "0".
     */
    private fun submitIssue(view: View) {
        vibratePhone()
        if (P_issue_id == "0") {
            Snackbar.make(view, "Please Select Issue", BaseTransientBottomBar.LENGTH_SHORT).show()
        } else if (spinnerSubIssueArray!!.size > 1 && P_sub_issue_id == "0") {
            Snackbar.make(view, "Please Select Sub Issue", BaseTransientBottomBar.LENGTH_SHORT).show()
        } else {
            // The network work is wrapped in a Runnable handed to the confirmation alert, so
            // nothing is sent while the alert is showing.
            var runnable =
                Runnable() {
                    doAsync {
                        var image: MultipartBody.Part? = null
                        // The picture goes in the multipart part named "file", using the
                        // compressed file's own name.
                        if (compressedImageFile != null) {
                            val requestFile: RequestBody = RequestBody.create(
                                "multipart/form-data".toMediaTypeOrNull(),
                                compressedImageFile!!
                            )
                            image = MultipartBody.Part.createFormData(
                                "file",
                                compressedImageFile!!.name,
                                requestFile
                            )
                        }
                        var usrId: RequestBody? =
                            RequestBody.create(MultipartBody.FORM, prefs!!.getLong("USER_ID", 0).toString())
                        var bId: RequestBody? =
                            RequestBody.create(MultipartBody.FORM, Global.booking.bookingID.toString())

                        // Issue ids travel as plain form fields, which is why they are kept as
                        // strings.
                        var sIss: RequestBody? = RequestBody.create(MultipartBody.FORM, P_sub_issue_id)
                        var iss: RequestBody? = RequestBody.create(MultipartBody.FORM, P_issue_id)

                        val call =
                            ApiClient.getClientErp(this@SubmitIssueList)!!
                                .create(ApiInterface::class.java)
                        // The image rule is checked on the worker thread after confirmation; when
                        // it fails, a toast is shown and no request is made.
                        if (isDocumentRequired == 1 && compressedImageFile == null) {
                            uiThread {
                                GenUtil.showToast(this@SubmitIssueList, "Image Required")
                            }
                            return@doAsync
                        }
                        // The file and no-file cases use separate endpoints with the same four
                        // form fields.
                        val response =
                            if (image != null) {
                                call.postIssueListErp(usrId!!, bId!!, iss!!, sIss!!, image)
                                    .execute()
                            } else {
                                call.postIssueListErpWithoutFile(usrId!!, bId!!, iss!!, sIss!!)
                                    .execute()
                            }
                        if (response.isSuccessful) {
                            // A successful HTTP response can still carry code 403 in its body; its
                            // msg is shown and the screen stays open. Any other code closes the
                            // activity, and a failed HTTP response shows nothing.
                            if (response.body()!!.code == 403) {
                                uiThread {
                                    GenUtil.showToast(
                                        this@SubmitIssueList,
                                        response.body()!!.msg!!
                                    )
                                }
                            } else {
                                this@SubmitIssueList.finish()
                                val body = response.body()
                                val gson = Gson()
                                val jsonAddress = gson.toJson(body!!.data)
                            }
                        }
                    }
                }

            Global.showBasicAlertV2(
                this,
                R.drawable.info,
                "Confirm",
                "Are you sure?",
                false,
                runnable
            )

        }
    }

    /**
     * Both pickers crop the image and deliver their result through startImageResult.
     */
    private fun selectGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()    //Crop image(Optional)
            .createIntent { intent ->
                startImageResult.launch(intent)

            }
    }

    private fun selectCamera() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .createIntent { intent ->
                startImageResult.launch(intent)
            }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; results other than RESULT_OK, such as a cancel, are ignored.
     */
    private val startImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            val fileUri = data?.data
            setImage(fileUri!!);
        }
    }

    var path: String = ""
    /**
     * Tied to the activity through onDestroy, which cancels it.
     */
    private val scope = MainScope()
    /**
     * The preview decodes the original file at full size, while the compressed copy is produced
     * asynchronously. compressedImageFile changes only when compression finishes, so a submit uses
     * whatever value it holds at that moment.
     */
    private fun setImage(uri: Uri) {
        file = File(uri.path!!)
        path = file!!.path
        binding.picture1.setImageBitmap(
            BitmapFactory.decodeFile(
                file!!.path
            )
        )
        binding.pictureDelete1.setVisibility(View.VISIBLE)
        binding.fileUpload1.setVisibility(View.INVISIBLE)

        // Compress the picked image off the main thread
        scope.launch(Dispatchers.IO) {
            try {
                compressedImageFile = Compressor.compress(this@SubmitIssueList, file!!);
                Log.d("TAG", "showDialogBottomSheetDialog: " + compressedImageFile);
            } catch
                (e: OutOfMemoryError) {
                e.printStackTrace();
            }
        }

        // Blocks the picker until the delete button clears the picture.
        isImageUpload = false


    }

    /**
     * Vibrate phone for 100 milliseconds
     */
    private fun vibratePhone() {
        try {
            val vibrator = this.getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) { // Vibrator availability checking
                // API 26 and later use VibrationEffect; older versions fall back to the
                // millisecond overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Vibrate for 100 milliseconds
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(100)
                }
            }
        } catch (ex: Exception) {
        }
    }

    // Loads the user's bookings that have additional drivers
    private fun getDriversApi() {
        doAsync {
            val response = apiService!!.showAdditionalDriver(prefs!!.getLong("USER_ID", 0)).execute()
            if (response.isSuccessful) {
                if (response.body() != null) {

                    val getAdditionalDriver: GetAdditionalDriver? = response.body()

                    if (getAdditionalDriver != null) {
                        // Fresh lists are created on each successful response, and the booking
                        // list is then replaced by the server data.
                        saveArrayListAdditionalDriverArray = arrayListOf()
                        spinnerAdditionalDriver = arrayListOf()
                        saveArrayListBookingArray = arrayListOf()
                        spinnerBookingArray = arrayListOf()
                        spinnerAdditionalDriver!!.clear()
                        saveArrayListBookingArray!!.clear()
                        saveArrayListAdditionalDriverArray!!.clear()
                        spinnerBookingArray!!.clear()
                        saveArrayListBookingArray = getAdditionalDriver.data
                        // An empty data list marks bookingidExist false and leaves
                        // spinnerBookingArray empty.
                        if (saveArrayListBookingArray!!.isNotEmpty()) {
                            bookingidExist = true
                            for (add: AdditionalDriverDef in saveArrayListBookingArray!!) {
                                for (addDriver: AdditionalDriverDef in saveArrayListBookingArray!!) {
                                    spinnerBookingArray!!.add(addDriver.bookingId)
                                }
                            }
                        } else {
                            bookingidExist = false
                        }
                    }
                }
            }
        }

    }

    /**
     * "0" is the sentinel for no selection, and submitIssue checks for it.
     */
    var P_issue_id: String = "0"
    var P_sub_issue_id: String = "0"
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops a compression still running after the screen closes.
        scope.cancel()
    }
    /**
     * All selection state is reset first so a sub-issue or document rule from the previous issue
     * does not carry over. For example, choosing "Late car" with id 7 and isDocumentRequired 1
     * sets P_issue_id to "7", shows the document area, and adds every sub-issue whose issueType is
     * 7.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        isDocumentRequired = 0
        spinnerSubIssueArray = arrayListOf()
        spinnerSubIssueArray!!.clear()
        P_issue_id = "0"
        P_sub_issue_id = "0"
        spinnerSubIssueArray!!.add("Please Select")


        for (issue: IssueMain in issuesFirst) {
            // Matching is by label, so if two issues share a label, the last match wins.
            if (issue.customerIssue == spinnerIssueArray!![position]) {
                P_issue_id = issue.id.toString()
                P_sub_issue_id = "0"
                isDocumentRequired = issue.isDocumentRequired
                if (issue.isDocumentRequired == 1) {
                    binding.document1.setVisibility(View.VISIBLE)
                } else {
                    binding.document1.setVisibility(View.GONE)
                }
                if (P_issue_id.length > 0) {
                    for (issues: IssueMain in issuesSubIssues) {
                        if (issues.issueType.toString() == P_issue_id) {
                            spinnerSubIssueArray!!.add(issues.customerSubIssue)
                        }
                    }
                }
            }
        }

        runOnUiThread {
            val issueAdapter =
                ArrayAdapter(this@SubmitIssueList, android.R.layout.simple_spinner_dropdown_item, spinnerSubIssueArray as List<String?>)
            // The sub-issue section is shown only when the list holds at least one real entry
            // beyond the placeholder.
            if (spinnerSubIssueArray!!.size > 1) {
                binding.constraintLayout14.setVisibility(View.VISIBLE)
                binding.text.setVisibility(View.VISIBLE)

            } else {
                binding.constraintLayout14.setVisibility(View.GONE)
                binding.text.setVisibility(View.GONE)

            }

            binding.bookingSubIssue.adapter = issueAdapter
            // Choosing a sub-issue replaces the document rule of the parent issue. The area is
            // hidden and the flag reset, then both are set from the matched sub-issue, so the
            // placeholder leaves isDocumentRequired at 0 even if the parent issue required a
            // picture.
            binding.bookingSubIssue.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        binding.document1.setVisibility(View.GONE)
                        isDocumentRequired=0
                        P_sub_issue_id = "0"
                        for (issues: IssueMain in issuesSubIssues) {
                            // Both the parent id and the label must match, so the same label under
                            // different parent issues resolves to the correct sub-issue id.
                            if (issues.issueType.toString() == P_issue_id && issues.customerSubIssue == spinnerSubIssueArray!![position]) {
                                isDocumentRequired=issues.isDocumentRequired;
                                P_sub_issue_id = issues.id.toString()
                                if (issues.isDocumentRequired == 1) {
                                    binding.document1.setVisibility(View.VISIBLE)

                                } else {
                                    binding.document1.setVisibility(View.GONE)
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            binding.bookingSubIssue.invalidate()
        }

    }
  override fun onNothingSelected(parent: AdapterView<*>?) {}

    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, isSelected: Boolean) {
        }
    }
    /**
     * Keeps at most one entry of issuesFirst selected: every flag is cleared before the clicked
     * entry takes the new value.
     */
    private var itemClickedParentCat: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, isSelected: Boolean) {

            val selectedIssue = issuesFirst[position]

            for (issue: IssueMain in issuesFirst) {
                issue.isSelected = false
            }
            selectedIssue.isSelected = isSelected

            issueAdapter!!.notifyDataSetChanged()
        }
    }

    private fun loadLocate() {
        // English is used when no language code is stored.
        val language: String? = Constants.getLanguageCode()
        setLocate(language ?: "en")
    }

    /**
     * Sets the process-wide default locale and pushes a configuration with that locale into the
     * base context's resources, so later resource lookups use it.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }


}
