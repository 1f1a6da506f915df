/*
 * Shows and submits a user's additional profile details: an occupation type picked by radio
 * button, company name, company address, residential address and one document picture. onCreate
 * fetches the saved record for the stored user id behind a progress dialog and fills the form. The
 * update button validates the form and then either edits the loaded record or adds a new one. A
 * picture from the camera or gallery picker goes through setImage, which keeps its file path and
 * Base64 text. The isImageUpload flag and imageBase64 together decide what a tap on the document
 * does and whether a submit may go ahead.
 */
package com.lanvaria.conference463383.profile

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityUserAdditionalInfoACBinding
import com.lanvaria.conference463383.models.AddionalInfo
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.UserAdditionalInfo
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global

import java.io.File
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAdditionalInfoAC : BaseActivity() {
    lateinit var binding: ActivityUserAdditionalInfoACBinding
    private lateinit var pref: SharedPreferences
    var apiService: ApiInterface? = null
    private lateinit var userInfo: UserAdditionalInfo
    /**
     * Set only by the radio group listener and empty until then. Checking a button from the loaded
     * record also goes through that listener, so a loaded type is submitted unchanged.
     */
    private var business_type = ""
    /**
     * Local file path of the last picked picture. While it is empty, showImageDialog loads the
     * remote URL instead of decoding a file.
     */
    var path=""
    private var isEdit = false
    /**
     * True when no picture is present, because the record has none or it was deleted, so a new one
     * must be picked. It is false after a record with an image loads and after setImage.
     */
    private var isImageUpload = false
    lateinit var pd: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so the inflated views resolve their strings under
        // the chosen locale.
        loadLocate()
        binding = ActivityUserAdditionalInfoACBinding.inflate(layoutInflater)
        val view = binding.getRoot()
        setContentView(view)

        val applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        pref = applicationClass.pref
        isEdit = intent?.getBooleanExtra("isEdit", false)!!
        pd = Global.getProgressDialog(this)
        pd.setMessage(getString(R.string.Please_wait))
        pd.setCancelable(false)
        // The dialog cannot be cancelled. It is dismissed in getAdditionalInfo when any
        // response arrives or on failure.
        pd.show()
        // With no stored USER_ID the request is made for id 0.
        getAdditionalInfo(pref.getLong("USER_ID", 0))

        // Calling setText here fires this watcher again, so leading spaces are removed one per
        // call until none is left, e.g. "  abc" becomes " abc" and then "abc". setSelection puts
        // the cursor back at the end, because setText moves it.
        binding.companyNameET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.startsWith(" ")) {
                    binding.companyNameET?.setText(binding?.companyNameET?.text.toString().replaceFirst(" ", ""))
                    binding.companyNameET?.setSelection(binding?.companyNameET?.text.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // Same leading-space stripping as the company name field.
        binding.companyAddressET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.startsWith(" ")) {
                    binding.companyAddressET .setText(binding?.companyAddressET?.text.toString().replaceFirst(" ", ""))
                    binding.companyAddressET ?.setSelection(binding?.companyAddressET?.text.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // Same leading-space stripping as the company name field.
        binding.addressET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.startsWith(" ")) {
                    binding.addressET .setText(binding?.addressET ?.text.toString().replaceFirst(" ", ""))
                    binding.addressET ?.setSelection(binding?.addressET ?.text.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // The click is ignored while GenUtil.isOpenRecently() returns true. Otherwise a submit
        // happens only after validateData passes.
        binding.updateBtn.setOnClickListener(View.OnClickListener {
            if (GenUtil.isOpenRecently()) {
                return@OnClickListener
            }
            if (validateData()) {
                callUserAdditionalApi()
            }
        })
        // Result code 0 is RESULT_CANCELED, so the caller sees no change.
        binding.navMenu.setOnClickListener(View.OnClickListener { setResult(0);finish() })
        // Maps each button to the same three strings that getAdditionalInfo matches when it
        // restores a loaded record.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when(i) {
                R.id.buisnessRB -> business_type =
                    "Businessman"
                R.id.employeRB -> business_type = "Employee"
                R.id.studentRB -> business_type = "Student"
            }
        }
       // Clearing the preview and setting imageBase64 to "" and isImageUpload to true makes the
       // next document tap open the picker. editData then refuses to submit until a new picture is
       // picked.
       binding.pictureDelete1.setOnClickListener {
           binding.picture1.setImageBitmap(null)
           imageBase64 = ""
           binding.pictureDelete1.visibility=View.INVISIBLE
           binding.fileUpload1.visibility=View.VISIBLE
           isImageUpload=true
           if (::userInfo.isInitialized) {
               userInfo.business_image
           }
       }
        // Three cases: a picked picture (non-empty imageBase64) previews the local file at path;
        // with no picture (isImageUpload) the camera/gallery chooser opens; otherwise the server
        // image is previewed by URL. Before the record loads, the relative part of the URL is
        // empty.
        binding.document1.setOnClickListener(View.OnClickListener {
            val url = if (::userInfo.isInitialized) userInfo.business_image else ""
            if (!imageBase64.isNullOrEmpty()) {
                showImageDialog("https://media-host.example$url", path)

            } else {
                if (isImageUpload) {
                    GenUtil.onPictureSelector(this@UserAdditionalInfoAC, {selectCamera()}, {selectGallery()})
                } else {
                    showImageDialog("https://media-host.example$url", path)
                }
            }
        })
    }




    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API needs. Only an OK result reaches setImage, with the returned URI.
     */
    private val startImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == RESULT_OK) {
                setImage(data?.data!!)
            }
        }

    /**
     * Crops the chosen gallery image and hands the picker's intent to startImageResult, so the
     * result arrives in setImage.
     */
    fun selectGallery() {
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .createIntent { intent: Intent -> startImageResult.launch(intent) }
    }

    /**
     * Camera variant of selectGallery with the same crop and result path.
     */
    fun selectCamera() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .createIntent { intent: Intent -> startImageResult.launch(intent) }
    }

    /**
     * Null until a picture is picked, "" after the picture is deleted, Base64 text after setImage
     * succeeds. Both submit paths send it as the image field.
     */
    private var imageBase64: String? = null
    /**
     * An empty url shows a toast. Otherwise img, when non-empty, is decoded as a local file; when
     * empty, Glide loads url with a placeholder. The dialog fills the screen with a transparent,
     * blurred background.
     */
    fun showImageDialog(url: String, img: String) {

        if (url != "") {
            val dialog = Dialog(this)
            val promptsView: View =
                layoutInflater.inflate(R.layout.dialog_layout_image, null)
            val closeButton = promptsView.findViewById<ImageView>(R.id.dialog_icon_iv)
            val imageView = promptsView.findViewById<PhotoView>(R.id.imageView)

            if (img == "") {
                if (applicationContext != null) Glide.with(applicationContext).load(url)
                    .placeholder(R.drawable.placeholder).into(imageView)
            } else {
                imageView.setImageBitmap(BitmapFactory.decodeFile(img))
            }
            closeButton.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(promptsView)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.show()
            dialog.window!!.attributes = layoutParams
            dialog.window?.apply {
                attributes?.windowAnimations = R.style.DialogAnimationForView
            }

            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        } else {
            Toast.makeText(this, "Image Not Available", Toast.LENGTH_SHORT).show()
        }
    }

    private fun callUserAdditionalApi() {
        // userInfo is lateinit and is only read once the record has loaded. Without a loaded
        // record or a server id, the data is added rather than edited.
        if (isEdit && ::userInfo.isInitialized && userInfo.id != null) editData() else saveData()
    }


    /**
     * The delete icon is shown first and hidden again only when the loaded record has no image. A
     * failed or unsuccessful response leaves the form empty and userInfo unset. In either case the
     * progress dialog is dismissed.
     */
    private fun getAdditionalInfo(userID: Long) {
        binding.pictureDelete1.visibility=View.VISIBLE
        apiService?.getUserAdditionalInfo(userID)?.enqueue(object : Callback<UserAdditionalInfo> {
            override fun onResponse(
                call: Call<UserAdditionalInfo>,
                response: Response<UserAdditionalInfo>
            ) {
                if(response.isSuccessful){
                    // A successful response with no body throws here.
                    userInfo=response.body()!!
                    when (userInfo.business_type) {
                        "Student" -> binding.studentRB.isChecked = true
                        "Employee" -> binding.employeRB.isChecked = true
                        "Businessman" -> binding.buisnessRB.isChecked = true
                    }
                    binding.companyNameET.setText(userInfo.business_name)
                    binding.companyAddressET.setText(userInfo.business_address)
                    binding.addressET.setText(userInfo.residential_address)
                    // With a server image, isImageUpload becomes false, so document taps preview
                    // it and editData may submit without a new picture.
                    if (userInfo.business_image!=null) {
                        isImageUpload = false
                        val url = userInfo.business_image
                        if (applicationContext != null) Glide.with(applicationContext).load("https://media-host.example$url")
                            .placeholder(R.drawable.placeholder).into(binding.picture1)
                        binding.fileUpload1.visibility=View.INVISIBLE
                    }
                    else {
                        isImageUpload =true
                        binding.pictureDelete1.visibility=View.GONE
                    }
                }
                pd.dismiss()
            }
            override fun onFailure(call: Call<UserAdditionalInfo>, t: Throwable) {
                pd.dismiss()
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time.
     * Trimming makes an all-space entry such as "   " fail. A checked id of -1 means no radio
     * button is selected.
     */
    private fun validateData():Boolean{
        if (binding.companyNameET.text.toString().trim().isEmpty()){
            binding.companyNameET.error="Please enter data"
            return false
        }
        if (binding.companyAddressET.text.toString().trim().isEmpty()){
            binding.companyAddressET.error="Please enter data"
            return false
        }
        if (binding.addressET.text.toString().trim().isEmpty()){
            binding.addressET.error="Please enter data"
            return false
        }
        if (binding.radioGroup.checkedRadioButtonId==-1){
            Toast.makeText(this, "Please Select Job/Business type", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Blocked while isImageUpload is true. If the server image is kept and no new picture was
     * picked, imageBase64 is still null and is sent that way. The user id goes both in the call
     * and in the body.
     */
    private fun editData() {

        if (isImageUpload) {
            Global.showBasicAlert(this@UserAdditionalInfoAC, R.drawable.info, getString(R.string.info), getString(R.string.Pleaseuploaddocumentpicture), false, null)
            return
        }
        var additionalInfo = AddionalInfo(
            pref.getLong("USER_ID", 0),
            business_type,
            binding.companyNameET.text.toString(),
            binding.companyAddressET.text.toString(),
            imageBase64, binding.addressET.text.toString()
        )
        // The update button stays hidden until a callback restores it, so the same form cannot be
        // sent twice while a request is running.
        binding.progressAd.visibility=View.VISIBLE
        binding.updateBtn.visibility=View.GONE
        apiService?.editUserAdditionalInfo(
            pref.getLong(
                "USER_ID",
                0
            ), additionalInfo
        )?.enqueue(
            object : Callback<CallResponse> {
                override fun onResponse(
                    call: Call<CallResponse>,
                    response: Response<CallResponse>
                ) {
                    if(response.isSuccessful){
                        binding.progressAd.visibility=View.GONE
                        binding.updateBtn.visibility=View.VISIBLE
                        // On success the activity finishes once the alert is acknowledged, without
                        // setting a result code, unlike saveData.
                        Global.showBasicAlert(this@UserAdditionalInfoAC, R.drawable.success, getString(R.string.Success),getString(R.string.add_info), false
                        ) { finish() }
                    } else {
                        binding.progressAd.visibility=View.GONE
                        binding.updateBtn.visibility=View.VISIBLE
                        Global.showBasicAlert(this@UserAdditionalInfoAC, R.drawable.info, "Info", "Something Went Wrong", false, null)
                    }
                }

                override fun onFailure(call: Call<CallResponse>, t: Throwable) {
                    binding.progressAd.visibility=View.GONE
                    binding .updateBtn.visibility=View.VISIBLE
                    Global.showBasicAlert(this@UserAdditionalInfoAC, R.drawable.info, "Info", "Something Went Wrong", false, null)
                }
            }
        )
    }

    /**
     * Adding needs a newly picked picture: a non-empty imageBase64 is required even if the server
     * already had an image.
     */
    private fun saveData() {
        if (imageBase64.isNullOrEmpty()){
            Global.showBasicAlert(this@UserAdditionalInfoAC, R.drawable.info, getString(R.string.info), getString(R.string.Pleaseuploaddocumentpicture), false, null)
            return
        }
        var additionalInfo = AddionalInfo(
            pref.getLong("USER_ID", 0),
            business_type,
            binding.companyNameET.text.toString(),
            binding.companyAddressET.text.toString(),
            imageBase64, binding.addressET.text.toString()
        )
        binding.progressAd.visibility=View.VISIBLE
        binding.updateBtn.visibility=View.GONE
        apiService?.addUserAdditionalInfo(additionalInfo)?.enqueue(object : Callback<CallResponse> {
            override fun onResponse(
                call: Call<CallResponse>,
                response: Response<CallResponse>
            ) {
                if(response.isSuccessful){
                    binding.progressAd.visibility=View.GONE
                    binding.updateBtn.visibility=View.VISIBLE
                    Global.showBasicAlert(
                        this@UserAdditionalInfoAC,
                        R.drawable.success,
                        "Success",
                        "Additional Information updated",
                        false
                    ) {
                        // RESULT_OK tells the caller a new record was added.
                        setResult(RESULT_OK)
                        finish()
                    }
                } else {
                    binding.progressAd.visibility=View.GONE
                    binding.updateBtn.visibility=View.VISIBLE
                    Global.showBasicAlert(this@UserAdditionalInfoAC, R.drawable.info, "Info", "Something Went Wrong", false, null)
                }
            }

            override fun onFailure(call: Call<CallResponse>, t: Throwable) {
                binding.progressAd.visibility=View.GONE
                binding .updateBtn.visibility=View.VISIBLE
                Global.showBasicAlert(this@UserAdditionalInfoAC, R.drawable.info, "Info", "Something Went Wrong", false, null)
            }
        })
    }

    /**
     * The URI's path is used directly as a file path. The bitmap is decoded for the preview, and
     * the Delete icon replaces the upload prompt.
     */
    private fun setImage(dat: Uri) {
        val file = File(dat.path)
        path=file.path
        binding.picture1.setImageBitmap(BitmapFactory.decodeFile(file.path))
        binding.pictureDelete1.visibility=View.VISIBLE
        binding.fileUpload1.visibility=View.INVISIBLE
        try {
            // An empty Base64 result is stored as null, so saveData will refuse it. If the
            // conversion throws, the error is logged and imageBase64 keeps its previous value.
            val imageString: String = Global.getBase64FromPath(file.path)
            imageBase64 =
                if (imageString.length > 0 ){ imageString  } else null
        } catch (e: java.lang.Exception) {
            Log.e("ImageUpload", e.toString())
        }
        // Cleared in every case, even if the Base64 conversion failed.
        isImageUpload = false
    }

    /**
     * A missing or empty language code falls back to "en".
     */
    private fun loadLocate() {
        var str = Constants.getLanguageCode()

        setLocate(if(str.isNullOrEmpty()) "en" else str)
    }

    val TAG: String = "UserAdditionalInfoAC"
    /**
     * Sets the JVM default locale and updates the base context's resources with a configuration
     * carrying that locale. Resources loaded afterwards use it.
     */
    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
