/*
 * Lets the signed-in user pick issues from a server-supplied list and send them as a help request.
 * It also offers two bottom-sheet forms: a customer appeal, and an accident report with a booking,
 * an optional additional driver, a date and time, and a compressed photo. onCreate starts
 * getDriversApi, which fills the booking and driver lists, and loadIssueList, which fills the
 * RecyclerView. Tapping an issue titled "Customer Appeal" or "Accident" opens the matching sheet.
 * Network calls run blocking inside anko doAsync blocks and post UI work through uiThread. The
 * accident sheet depends on onItemSelected setting bookingid and driverId and on setImage setting
 * compressedImageFile before its send button can upload.
 */
package com.lanvaria.conference463383.help

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivitySubmitIssueAcBinding
import com.lanvaria.conference463383.databinding.CustomerAppealDialogBinding
import com.lanvaria.conference463383.databinding.DialogPoliceBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AdditionalDriverArray
import com.lanvaria.conference463383.models.AdditionalDriverDef
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.models.CustomerAppeal
import com.lanvaria.conference463383.models.GetAdditionalDriver
import com.lanvaria.conference463383.models.Issue
import com.lanvaria.conference463383.adapter.IssueAdapter
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.OnCalendarUpdate
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import id.zelory.compressor.Compressor

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import retrofit2.Response

class SubmitIssueAC : BaseActivity(), AdapterView.OnItemSelectedListener {
    internal lateinit var binding: ActivitySubmitIssueAcBinding
    lateinit var applicationClass: ApplicationClass
    /**
     * Set only in onItemSelected from the selected booking, and sent as the booking_id part of the
     * accident report.
     */
    var bookingid: String? = null
    /**
     * Starts as the stored "USER_ID" (the text "0" when absent). A chosen additional driver's
     * driverID replaces it, and it is sent as the id part of the accident report.
     */
    var driverId: String? = null
    private var pref: SharedPreferences? = null
    /**
     * Gates the photo picker. It is true while no photo is held, setImage sets it false, and the
     * delete button sets it true again.
     */
    private var isImageUpload = false
    private var isCustomerAppeal = false
    var apiService: ApiInterface? = null
    internal var dialogBottomSheetDialog: BottomSheetDialog? = null
    internal var dialogBottomSheetDialog1: BottomSheetDialog? = null
    var constraintLayout11: ConstraintLayout? = null
    var driver: TextView? = null
    var driverSP: AppCompatSpinner? = null
    /**
     * Booking ids shown in the booking spinner. They are index-aligned with
     * saveArrayListBookingArray, so a spinner position picks the same booking in both.
     */
    var spinnerBookingArray: ArrayList<Long>? = null
    /**
     * Names shown in the driver spinner, index-aligned with saveArrayListAdditionalDriverArray so
     * a driver position maps back to its driverID.
     */
    var spinnerAdditionalDriver: ArrayList<String>? = null
    var saveArrayListAdditionalDriverArray: ArrayList<AdditionalDriverArray>? = null
    var saveArrayListBookingArray: ArrayList<AdditionalDriverDef>? =
        null


    var issueList: ArrayList<Issue> = arrayListOf()
    /**
     * Used only for image compression in setImage, and cancelled in onDestroy.
     */
    private val scope: CoroutineScope = MainScope()
    var path: String = ""
    /**
     * Stays null until compression finishes. While it is null the accident send button shows
     * "Image Is Required" instead of uploading.
     */
    var compressedImageFile: File? = null
    internal lateinit var viewBindingPolice: DialogPoliceBinding
    /**
     * getDriversApi sets this false when the server returns no bookings. The "Accident" item then
     * no longer opens the report sheet.
     */
    var bookingidExist: Boolean? = true
    /**
     * Registered when the activity is constructed, as the result API requires registration before
     * the activity starts. Both the camera and the gallery intents return here, and only RESULT_OK
     * moves on to setImage.
     */
    private val startImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode== Activity.RESULT_OK) {
            val uri = it.data?.data
            setImage(uri!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before the layout is inflated, so the inflated strings use the
        // chosen language.
        loadLocate()
        binding = ActivitySubmitIssueAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applicationClass = this.applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        Loadershow.setImageView(binding.closeBtn,R.drawable.ic_back_arrow,this)
        // This default driver id is used when the chosen booking has no additional drivers.
        driverId=  pref!!.getLong("USER_ID", 0).toString()
        // Loads the bookings in the background without a loader. The progress indicator shown next
        // is hidden by loadIssueList on success, error or exception.
        getDriversApi()
        showProgressIndicator()
        loadIssueList()

        binding.closeBtn.setOnClickListener{
            finish()
        }

        binding.sendRequest.setOnClickListener{
            submitIssue()
        }


        binding.issueRV.apply {
            layoutManager = LinearLayoutManager(
                this@SubmitIssueAC,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(
                SpaceItemDecoration(0, 0, 0, 0))
        }
    }

    private fun loadIssueList() {
        // The first lambda is doAsync's exception handler. It hides the indicator, so a thrown
        // network error does not leave the loader on screen.
        doAsync({ runOnUiThread { hideProgressIndicator() } }) {
            val response: Response<ArrayList<Issue>> = apiService!!.getIssueList().execute()
            if (response.isSuccessful) {
                // The adapter gets this same list, so the isSelected flags read later by
                // submitIssue and itemClickedParentCat belong to these Issue objects.
                issueList = response.body()!!
                uiThread {
                    val issueAdapter = IssueAdapter(
                        issueList,
                        itemClickedParentCat
                    )
                    binding.issueRV.adapter = issueAdapter
                    hideProgressIndicator()
                }

            } else {
                Log.e("errorBody", "${response.errorBody()}")
                uiThread { hideProgressIndicator() }
            }

        }

    }

    /**
     * This listener does nothing; the issue adapter is given itemClickedParentCat instead.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, selected: Boolean) {

        }

    }

    /**
     * Sends the selected issue titles as one description. Each selected title is appended with " |
     * ", so if description starts empty, selecting "Accident" and "Customer Appeal" gives
     * "Accident | Customer Appeal | ". If nothing is selected, a toast is shown and no request is
     * made.
     */
    private fun submitIssue(){
        vibratePhone()
        val bookingID = BookingID()
        bookingID.user_id =  pref!!.getLong("USER_ID", 0)
        for (i in issueList) {
            if(i.isSelected){
                bookingID.description += i.issueTitle  + " | "
            }
        }
        // Appeals go through their own endpoint in showDialogBottomSheetDialogCustomerAppeal, so
        // the help request carries none.
        bookingID.customer_appeal = null

        if (bookingID.description!!.length > 0 ){
            // Exceptions thrown by the blocking call end up in this handler, which shows their
            // message as a toast on the UI thread.
            doAsync({ e ->
                runOnUiThread { Toast.makeText(this@SubmitIssueAC, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show() }
            }) {
                val response = apiService!!.submitIssue(bookingID).execute()
                if (response.isSuccessful) {
                    uiThread {
                        val mOnClickListener = Runnable {
                            finish()
                        }
                        // The runnable passed to the alert closes this activity.
                        Global.showBasicAlert(
                            this@SubmitIssueAC, R.drawable.success,
                            getString(R.string.Request_Sent),
                            getString(R.string.Request_Successfully_Sent), false, mOnClickListener
                        )
                    }
                } else {
                    (this@SubmitIssueAC.applicationContext as ApplicationClass).logError(
                        response.errorBody()!!
                            .string() + " | " + response.message(), "Submit Issue - Api (/rental/UserHelp/)" , "",
                    )
                    Log.e("errorBody", "${response.errorBody()}")
                    uiThread { Toast.makeText(this@SubmitIssueAC, "${response.code()} ${response.message()}", Toast.LENGTH_LONG).show() }
                }

            }
        }else{
            Toast.makeText(this@SubmitIssueAC, "Please select any one issue to send request", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gives a 100 ms vibration as tap feedback. API 26 and above use VibrationEffect, older
     * versions the plain duration call, and any exception is caught, so feedback never stops the
     * submission.
     */
    private fun vibratePhone() {
        try {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) { // Vibrator availability checking
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    ) // New vibrate method for API Level 26 or higher
                } else {
                    vibrator.vibrate(100) // Deprecated method
                }
            }
        } catch (ex: Exception) {
        }

    }

    internal var itemClickedParentCat: IItemClicked = object : IItemClicked {
        override fun itemClicked(position: Int, selected: Boolean) {
            // Runs after the adapter reports a click, and opens a sheet only when the item is now
            // selected, so deselecting does not reopen it. Titles are compared as exact strings.
            if (issueList[position].issueTitle == "Customer Appeal" &&  issueList[position].isSelected) {
                  showDialogBottomSheetDialogCustomerAppeal()
            }
            // The accident sheet opens only while getDriversApi has found at least one booking.
            if (issueList[position].issueTitle == "Accident" &&  issueList[position].isSelected && bookingidExist == true) {
                 showDialogBottomSheetDialog()
            }

        }

    }

    /**
     * Builds the accident report sheet. Any sheet already showing is dismissed first, so only one
     * instance is open.
     */
    private fun showDialogBottomSheetDialog() {
        try {
            if (dialogBottomSheetDialog?.isShowing == true) {
                dialogBottomSheetDialog?.dismiss()
            }
            dialogBottomSheetDialog = BottomSheetDialog(this)
            // The sheet is not cancelable, so it closes only through the close button or the
            // success alert.
            dialogBottomSheetDialog?.setCancelable(false)
            viewBindingPolice =
                DialogPoliceBinding.inflate(LayoutInflater.from(this@SubmitIssueAC))
            // These views are kept in fields because onItemSelected, called by the booking
            // spinner, shows or hides them.
            driver = viewBindingPolice.driver
            constraintLayout11 = viewBindingPolice.constraintLayout11
            driverSP = viewBindingPolice.driverSP
            viewBindingPolice.closePopupBtn.setOnClickListener {
                dialogBottomSheetDialog?.dismiss()
            }
            viewBindingPolice.txtDriverName.text = Global.booking.driverName
            viewBindingPolice.constraintLayout12.visibility = View.VISIBLE

            //          Bookings Spinner
            // Both lists are reversed together so spinner positions keep matching the bookings
            spinnerBookingArray?.reverse()
            saveArrayListBookingArray?.reverse()
            val d3 = ArrayAdapter(
                this@SubmitIssueAC,
                android.R.layout.simple_spinner_dropdown_item, spinnerBookingArray!!
            )
            viewBindingPolice.bookingSP.adapter = d3
            // The activity itself is the listener. A spinner reports its initial selection once
            // laid out, so onItemSelected runs for position 0 and sets bookingid before any send.
            viewBindingPolice.bookingSP.onItemSelectedListener = this
            viewBindingPolice.bookingSP.invalidate()

            // Tapping the surrounding row opens the booking spinner's dropdown.
            viewBindingPolice.constraintLayout12.setOnClickListener {
                viewBindingPolice.bookingSP.performClick()
            }
            // Removing the photo clears compressedImageFile, so the send button again requires a
            // new image. It also re-enables the picker.
            viewBindingPolice.pictureDelete1.setOnClickListener {
                viewBindingPolice.picture1.setImageBitmap(null)
                compressedImageFile = null
                viewBindingPolice.pictureDelete1.visibility = View.INVISIBLE
                viewBindingPolice.fileUpload1.visibility = View.VISIBLE
                isImageUpload=true
            }
            // Reset each time the sheet opens, so the picker works in a fresh sheet.
            isImageUpload=true
            viewBindingPolice.date.setOnClickListener {
                setDateTimePicker()
            }
            viewBindingPolice.document1.setOnClickListener {
                // The picker opens only while no photo is held. After a pick, the delete button
                // must be used first.
                if (isImageUpload)
                    GenUtil.onPictureSelector(this@SubmitIssueAC, {
                        selectCamera()
                    }, {
                        selectGallery()
                    })
            }
            viewBindingPolice.bookBtn.setOnClickListener {
                val date = viewBindingPolice.date.text.toString()

                // The date is checked before the image, so a form missing both reports only the
                // date.
                if (date.isEmpty()) {
                    Snackbar.make(
                        dialogBottomSheetDialog?.window!!.decorView, "Date Is Required",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }else if (compressedImageFile == null) {
                    Snackbar.make(
                        dialogBottomSheetDialog?.window!!.decorView, "Image Is Required",
                        Snackbar.LENGTH_SHORT
                    ).show()

                } else {
                    Loadershow.showprogress(this@SubmitIssueAC)
                    doAsync {
                        // The compressed file is sent as a multipart part named "document",
                        // carrying the file's own name.
                        val files = compressedImageFile!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val fileUpload =
                            MultipartBody.Part.createFormData(
                                "document",
                                compressedImageFile!!.name,
                                files
                            )

                        // Plain values are sent as form-encoded text parts next to the file.
                        val id = driverId!!.toRequestBody(MultipartBody.FORM)
                        val booking_id =
                            bookingid!!.toRequestBody(MultipartBody.FORM)
                        // "true" is sent when the selected booking has at least one additional
                        // driver. No driver gives "false", one or more give "true". The list
                        // is filled per booking in onItemSelected.
                        val is_an_additional_driver =
                            if (saveArrayListAdditionalDriverArray!!.size > 0) "true".toRequestBody(
                                MultipartBody.FORM
                            ) else "false".toRequestBody(MultipartBody.FORM)
                        val date = viewBindingPolice.date.text.toString()
                            .toRequestBody(MultipartBody.FORM)


                        // An exception from the call hides the loader, shows a toast and ends the
                        // block early, so no response handling runs.
                        val response = try {
                            apiService!!.postAccidentReport(
                                id,
                                booking_id,
                                is_an_additional_driver, date,
                                fileUpload
                            ).execute()
                        } catch (e: Exception) {
                            Log.e("Ex", "Exception")
                            uiThread {
                                Loadershow.hidedailog()
                                Toast.makeText(this@SubmitIssueAC, "Report could not be submitted. Please try again.", Toast.LENGTH_SHORT).show()
                            }
                            return@doAsync
                        }

                        if (response.isSuccessful) {
                            uiThread {
                                Loadershow.hidedailog()
                                // Clearing the file means a second report from the same sheet
                                // needs a new photo.
                                compressedImageFile = null
                                val mOnClickListener = Runnable {
                                    dialogBottomSheetDialog?.dismiss()
                                    Loadershow.hidedailog()

                                }
                                Global.showBasicAlert(
                                    this@SubmitIssueAC, R.drawable.success,
                                    "Accidental Report",
                                    "Report Successfully submitted.", false,
                                    mOnClickListener
                                )

                            }
                        } else {
                            Loadershow.hidedailog()
                            Log.e("Ex", "${response.errorBody()}")
                        }
                    }

                }
            }
            dialogBottomSheetDialog?.setContentView(viewBindingPolice.root)
            dialogBottomSheetDialog?.show()
        } catch (e: java.lang.Exception) {
            Log.e("Ex", "Exception")
        }

    }

    /**
     * Builds the customer appeal sheet. Like the accident sheet, it dismisses any earlier instance
     * and can only be closed by its button or the success alert.
     */
    private fun showDialogBottomSheetDialogCustomerAppeal() {
        try {
            if (dialogBottomSheetDialog1?.isShowing == true) {
                dialogBottomSheetDialog1?.dismiss()
            }
            dialogBottomSheetDialog1 = BottomSheetDialog(this)
            dialogBottomSheetDialog1?.setCancelable(false)
            val binding11 =
                CustomerAppealDialogBinding.inflate(LayoutInflater.from(this@SubmitIssueAC))
            binding11.closeBtn.setOnClickListener {
                dialogBottomSheetDialog1?.dismiss()
            }
            binding11.appealBtn.setOnClickListener {
                val customerText= binding11.txtCustomerAppeal.text.toString()

                // An empty comment shows a snackbar on the sheet's own window instead of sending.
                if (customerText.isEmpty()) {
                    Snackbar.make(
                        dialogBottomSheetDialog1?.window!!.decorView, "Comment Is Required",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    Loadershow.showprogress(this@SubmitIssueAC)
                    doAsync {
                        var customerAppeal= CustomerAppeal()
                        // The appeal carries the stored user id and name, defaulting to 0 and an
                        // empty string.
                        customerAppeal.user_id = prefs!!.getLong("USER_ID", 0)
                        customerAppeal.user_name= prefs!!.getString("USER_NAME","")!!
                        customerAppeal.description= binding11.txtCustomerAppeal.text.toString()

                        // A thrown exception hides the loader, shows a retry toast and returns
                        // without handling a response.
                        val response = try {
                            apiService!!.sendCustomerAppeal(customerAppeal).execute()
                        } catch (e: Exception) {
                            Log.e("Ex", "Exception")
                            uiThread {
                                Loadershow.hidedailog()
                                Toast.makeText(this@SubmitIssueAC, "Appeal could not be submitted. Please try again.", Toast.LENGTH_SHORT).show()
                            }
                            return@doAsync
                        }


                        if (response.isSuccessful) {
                            Loadershow.hidedailog()
                            uiThread {
                                val mOnClickListener = Runnable {
                                    dialogBottomSheetDialog1?.dismiss()
                                }
                                Global.showBasicAlert(
                                    this@SubmitIssueAC, R.drawable.success,
                                    "Customer Appeal",
                                    "Appeal Successfully submitted.", false,
                                    mOnClickListener
                                )


                            }
                        } else {
                            Loadershow.hidedailog()

                            Log.e("Ex", "${response.errorBody()}")

                        }


                    }

                }
            }
            dialogBottomSheetDialog1?.setContentView(binding11.root)
            dialogBottomSheetDialog1?.show()
        } catch (e: java.lang.Exception) {
            // If building the sheet throws, the loader is hidden so it cannot stay on screen.
            Loadershow.hidedailog()
            Log.e("Ex", "Exception")
        }

    }

    /**
     * Called by the booking spinner. pos indexes both booking lists, so the chosen id and its
     * additional drivers come from the same booking. The driver lists are cleared and refilled
     * each time: a booking with two additional drivers shows both names, while one with none hides
     * the driver row and resets driverId to the user's id.
     */
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
        Log.d("TAG", "onItemSelected: "+spinnerBookingArray!![pos])
        bookingid =
            saveArrayListBookingArray!![pos].bookingId.toString()
        saveArrayListAdditionalDriverArray!!.clear()
        spinnerAdditionalDriver!!.clear()

        if (!saveArrayListBookingArray!![pos].additional_drivers
                .isEmpty() ){
            driver?.visibility = View.VISIBLE
            constraintLayout11?.visibility = View.VISIBLE
            // Copied into the field list that the upload reads to decide is_an_additional_driver.
            saveArrayListAdditionalDriverArray!!.addAll(saveArrayListBookingArray!![pos].additional_drivers)
            for (i in saveArrayListAdditionalDriverArray!!) {
                spinnerAdditionalDriver!!.add(i.name!!)
            }
            val d2 = ArrayAdapter(
                this@SubmitIssueAC,
                android.R.layout.simple_spinner_dropdown_item, spinnerAdditionalDriver!!
            )
            driverSP?.adapter = d2
            // The driver spinner gets its own listener, so its selections do not reach the
            // activity's booking handler.
            driverSP?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes the driver list that the spinner names were built from. The
                    // chosen driver's id then becomes the id sent with the report.
                    driverId = saveArrayListAdditionalDriverArray!![position].driverID.toString()

                }

                override fun onNothingSelected(parent: AdapterView<*>?) { }
            }
            driverSP?.invalidate()
        }else{
            driver?.visibility = View.GONE
            constraintLayout11?.visibility = View.GONE
            driverId =  pref!!.getLong("USER_ID", 0).toString()
        }
    }

    /**
     * Fetches the user's bookings and their additional drivers on a background thread. It replaces
     * the shared lists with fresh ones, fills spinnerBookingArray with one booking id per booking
     * in server order, and sets bookingidExist. Nothing is shown here; the lists are read when the
     * accident sheet opens.
     */
    private fun getDriversApi() {
        doAsync {
            val response: Response<GetAdditionalDriver> = apiService!!.showAdditionalDriver(prefs!!.getLong("USER_ID", 0)).execute()
            if (response.isSuccessful && response.body() != null){
                val res: GetAdditionalDriver? = response.body()

                if (res != null){
                    saveArrayListAdditionalDriverArray = java.util.ArrayList()
                    spinnerAdditionalDriver = java.util.ArrayList()
                    saveArrayListBookingArray = java.util.ArrayList()
                    spinnerBookingArray = java.util.ArrayList()
                    spinnerAdditionalDriver!!.clear()
                    saveArrayListBookingArray!!.clear()
                    saveArrayListAdditionalDriverArray!!.clear()
                    spinnerBookingArray!!.clear()
                    // The server's list replaces the fresh booking list, so later index access
                    // uses res.data directly.
                    saveArrayListBookingArray = res.data

                    if (saveArrayListBookingArray!!.isNotEmpty()){
                        bookingidExist=true
                        for (item in saveArrayListBookingArray!!) {
                            spinnerBookingArray!!.add(item.bookingId)
                        }
                    }else{
                        bookingidExist=false
                    }

                }
            }
        }
    }

    /**
     * Shows the picked file at full size right away, then compresses it on the IO dispatcher. The
     * send button keeps asking for an image until compressedImageFile is set. An OutOfMemoryError
     * during compression is caught and leaves compressedImageFile unchanged.
     */
    private fun setImage(uri: Uri) {
        file = File(uri.path)
        path = file!!.path
        val bitmapOptions = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(file!!.path, bitmapOptions)
        viewBindingPolice.picture1.setImageBitmap(bitmap)
        viewBindingPolice.pictureDelete1.visibility = View.VISIBLE
        viewBindingPolice.fileUpload1.visibility = View.INVISIBLE
        scope.launch(Dispatchers.IO) {
            try {
                compressedImageFile = Compressor.compress(this@SubmitIssueAC, file!!)
                Log.d("TAG", "showDialogBottomSheetDialog: "+compressedImageFile)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }
        // Set on the main thread right after the coroutine starts. It does not wait for
        // compression, so the picker is blocked at once.
        isImageUpload = false

    }


    /**
     * The last picked file. The compression coroutine reads it.
     */
    var file: File? = null
    /**
     * Opens the gallery-only picker with cropping. The result comes back through startImageResult.
     */
    internal fun selectGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .createIntent { startImageResult.launch(it) }
    }
    /**
     * Same flow as selectGallery, but camera only.
     */
    internal fun selectCamera() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()                    //Crop image(Optional)
            .createIntent { startImageResult.launch(it) }
    }

    /**
     * Shows an image full screen in a zoomable view. An empty url shows a toast instead. An empty
     * img loads url through Glide with a placeholder, and any other img is decoded as a local file
     * path.
     */
    fun showImageDialog(url: String, img: String) {
        if (url != "") {
            val dialog = Dialog(this@SubmitIssueAC)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(
                R.layout.dialog_layout_image,
                null
            )
            val icon = dialogView.findViewById<ImageView>(R.id.dialog_icon_iv)
            val imageView = dialogView.findViewById<PhotoView>(R.id.imageView)

            if (img == "") {
                if (applicationContext != null) {
                    Glide
                        .with(applicationContext)
                        .load(url)
                        .placeholder(R.drawable.placeholder)
                        .into(imageView)
                }
            } else {
                val bitmapOptions = BitmapFactory.Options()
                val bitmap = BitmapFactory.decodeFile(img, bitmapOptions)
                imageView.setImageBitmap(bitmap)
            }

            icon.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(dialogView)
            // The full-screen size is copied onto the window attributes and applied after show.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.show()
            dialog.window!!.attributes = lp
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationForView
            // A transparent background with blur behind keeps the image visually separate from the
            // screen beneath.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        } else {
            Toast.makeText(this, "Image Not Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passes no TextView, so the chosen value reaches the date field only through the callback. No
     * minimum date is set.
     */
    private fun setDateTimePicker() {

        showDateTimePicker(
            this, null, object : OnCalendarUpdate {
                override fun onCalendarUpdate(cal: Calendar, formattedString: String?) {
                    viewBindingPolice.date.text = formattedString
                }
            }, false
        )
    }

    /**
     * Chains a date picker into a time picker, sharing one Calendar that starts at the current
     * moment. The text is formatted as "yyyy-MM-dd HH:mm" in Locale.US, so picking 9:05 PM gives
     * "21:05" as the time part.
     */
    fun showDateTimePicker(
        context: Context?, textView: TextView?, onCalendarUpdate: OnCalendarUpdate?,
        setCurrentDateMinimum: Boolean
    ) {
        val myCalendar = Calendar.getInstance()
        // The time picker runs in 12-hour mode, but hourOfDay arrives as 0–23 and is stored that
        // way.
        val time = TimePickerDialog.OnTimeSetListener { view2, hourOfDay, minute ->
            myCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
            myCalendar[Calendar.MINUTE] = minute

            val format = "yyyy-MM-dd HH:mm"
            val sdf = SimpleDateFormat(format, Locale.US)
            textView?.text = sdf.format(myCalendar.time)
            onCalendarUpdate?.onCalendarUpdate(myCalendar, sdf.format(myCalendar.time))

        }
        val date =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                // DatePicker months are zero-based, as is Calendar.MONTH, so the value is stored
                // with no offset.
                myCalendar[Calendar.MONTH] = month
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                // The time picker opens only after a date is set; cancelling the date picker ends
                // the flow with no update.
                TimePickerDialog(
                    context, time, myCalendar[Calendar.HOUR_OF_DAY],
                    myCalendar[Calendar.MINUTE], false
                ).show()
            }
        val dialog: DatePickerDialog = DatePickerDialog(
            context!!, date, myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        // With the flag set, the earliest pickable date is the moment this method started.
        if (setCurrentDateMinimum) {
            dialog.datePicker.minDate = myCalendar.timeInMillis
        }
        dialog.show()
    }

    /**
     * Nothing is selected on purpose here; bookingid keeps its previous value.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope also cancels an unfinished image compression when the activity is
        // destroyed.
        scope.cancel()
    }

    /**
     * Uses Constants.languageCode, falling back to "en" when it is null.
     */
    private fun loadLocate() {
        val language = Constants.languageCode
        setLocate(language ?: "en")
    }

    /**
     * Sets the JVM default locale and applies a Configuration carrying only that locale to the
     * base context's resources. onCreate calls it before inflation.
     */
    fun setLocate(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config,baseContext.resources.displayMetrics)
    }
}
