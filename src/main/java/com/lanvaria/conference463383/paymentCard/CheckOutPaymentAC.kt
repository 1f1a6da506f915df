/*
 * Collects card details, mirrors them onto a flippable card preview, optionally captures a
 * signature, then turns the card into a token with the Checkout Android SDK and registers that
 * token with the backend. Text watchers copy the number, name and expiry onto the front preview
 * binding and the CVV onto the back, flipping the preview to the side being edited. The add button
 * runs validateData and generateCardToken; the token callback calls addCheckOutCardToDB, which
 * calls the backend on a background thread and, when the status contains "success", opens
 * WebViewAC through the `result` launcher. That launcher's outcome becomes this activity's result.
 * The signature path runs SignatureAC, then setImage, then docApi, and all of it shares the
 * `document` field.
 */
package com.lanvaria.conference463383.paymentCard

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
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.PaymentForm
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.CardUtils
import com.checkout.android_sdk.network.NetworkError
import com.github.chrisbanes.photoview.PhotoView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityCheckOutPaymentAcBinding
import com.lanvaria.conference463383.databinding.FlashCardLayoutBackBinding
import com.lanvaria.conference463383.databinding.FlashCardLayoutFrontBinding
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.profile.SignatureAC
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import com.wajahatkarim3.easyflipview.EasyFlipView
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Screen that adds a payment card. It finishes with RESULT_OK and a TOKEN extra, or with
 * RESULT_CANCELED.
 */
class CheckOutPaymentAC : BaseActivity() {
    /**
     * Coroutine scope used by setImage to compress on the IO dispatcher and then update views on
     * the main dispatcher.
     */
    private val scope = MainScope()
    lateinit var pd: ProgressDialog
    var mPaymentForm: PaymentForm? = null
    var mCheckoutAPIClient: CheckoutAPIClient? = null
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    var lastIndex: Int = 0 /* length of the expiry text after the previous edit, used to detect deletions */
    /**
     * The signature picker opens only while this is false.
     */
    var signatureView:Boolean? = false
    /**
     * True while the signature flow is active. It is set to false just before tokenising, so
     * onActivityResult only forwards a result after add-card has been pressed.
     */
    var signature:Boolean? = true
    /**
     * Empty means no signature has been captured. Add-card refuses to proceed on empty unless
     * dontShowAgain is checked.
     */
    var signatureImagePath: String? = ""
    /**
     * Filled in two steps: setImage stores the base64 image in documents, and docApi sets the
     * remaining fields before uploading.
     */
    var document = Document()

    /**
     * loadLocate runs before inflation so the inflated layout uses the chosen locale. The public
     * keys are settled before the payment form and the API client receive one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityCheckOutPaymentAcBinding.inflate(layoutInflater)
        cardFontBinding = FlashCardLayoutFrontBinding.inflate(layoutInflater)
        cardBackBinding = FlashCardLayoutBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val application = applicationContext as ApplicationClass
        apiService = application.apiInterface
        pref = application.pref
        pd = Global.getProgressDialog(this)
        pd.setCancelable(false)
        pd.setMessage("Please wait")
        Loadershow.setImageView(binding.closeBtn, R.drawable.ic_back_arrow, this)
        // Settings values replace the Constants keys only when they are non-null and non-empty;
        // otherwise the existing constants are kept.
        if(Constants.RENTING_IN_NUMBER==9) {
            if (Global.appSettings.checkout_ksa_public_key != null && Global.appSettings.checkout_ksa_public_key != "") Constants.CHECK_PUBLIC_KEY = Global.appSettings.checkout_ksa_public_key!!
        }else {
            if (Global.appSettings.checkout_public_key != null && Global.appSettings.checkout_public_key != "") Constants.CHECK_PUBLIC_KEY = Global.appSettings.checkout_public_key!!
            if (Global.appSettings.checkout_public_key_non_aed != null && Global.appSettings.checkout_public_key_non_aed != "") Constants.CHECK_PUBLIC_KEY_INT = Global.appSettings.checkout_public_key_non_aed!!
        }

        // Currency matching is case-insensitive. For example, "aed" or "AED" picks
        // CHECK_PUBLIC_KEY, while "USD" picks CHECK_PUBLIC_KEY_INT. The same key is then given to
        // both the form and the API client.
        val CHECK_PUBLIC_KEY: String = if (Global.chargeTypeForAddCard.paymentCurrency!!.contains("AED", true))
            Constants.CHECK_PUBLIC_KEY
        else
            Constants.CHECK_PUBLIC_KEY_INT
        mPaymentForm = findViewById(R.id.checkout_card_form)
        mPaymentForm?.setFormListener(mFormListener)
        mPaymentForm?.setEnvironment(Constants.CHECKOUT_ENVIROMENT)
        mPaymentForm?.setKey(CHECK_PUBLIC_KEY)
        mPaymentForm?.includeBilling(false)
        mPaymentForm?.set3DSListener(m3DSecureListener)

        // The label delegates to the close button, so tapping either one cancels the screen.
        binding.textView38.setOnClickListener{binding.closeBtn.performClick()}

        binding.closeBtn.setOnClickListener{
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.infoIV.setOnClickListener {
            GenUtil.showBottomSheetDialog(
                "Payment Card",
                "This card will be used to charge Rentals, Add-ons, Extensions or any outstanding payments by Rentoria.",
                this,
                "OK"
            )
        }

        // Raises the CVV limit to 4 digits when the number is exactly 15 characters and starts
        // with 34 or 37. For example, "371234567890123" triggers it, while a 16-digit number does
        // not.
        binding.cardNumberET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Code to execute after the text is changed
                if (binding.cardNumberET.text!!.length == 15){
                    if (binding.cardNumberET.text!!.startsWith("34") || binding.cardNumberET.text!!.startsWith("37")){
                        binding.cardCvvET.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    }
                }
            }
        })

        // Restricts the SDK form to Visa, Mastercard and Amex.
        val accpectedCards = arrayOf(CardUtils.Cards.VISA, CardUtils.Cards.MASTERCARD, CardUtils.Cards.AMEX)
        mPaymentForm?.setAcceptedCard(accpectedCards)

        // Manual tokenisation goes through this client; its results arrive in mTokenListener.
        mCheckoutAPIClient = CheckoutAPIClient(this, CHECK_PUBLIC_KEY, Constants.CHECKOUT_ENVIROMENT)
        mCheckoutAPIClient?.setTokenListener(mTokenListener)

        // Marks the coming activity result as part of the signature flow before launching the
        // picker.
        binding.signCheckOut.setOnClickListener {
            if (!signatureView!!) {
                signature = true
                selectSignature()
            }
        }
        // pictureDelete1 Click
        binding.pictureDelete1.setOnClickListener {
            // Clearing the path makes add-card demand a new signature unless dontShowAgain is
            // checked.
            binding.signCheckOut.setImageBitmap(null)
            signatureImagePath = ""
            binding.pictureDelete1.visibility = View.GONE
            binding.fileUpload1.visibility = View.VISIBLE
        }
        // Checking this hides the signature section, and the add button then skips the signature
        // requirement.
        binding.dontShowAgain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.document1.visibility =View.GONE
            else
                binding.document1.visibility =View.VISIBLE
        }

        // generateCardToken only continues when validateData passes, while docApi is called here
        // whenever a signature path exists.
        binding.addCardBtn.setOnClickListener {
            if (!binding.dontShowAgain.isChecked){
                if(signatureImagePath.isNullOrEmpty()){
                    Toast.makeText(this,"Signature is required.",Toast.LENGTH_LONG).show()
                }else{
                    signature = false
                    generateCardToken()
                    docApi()
                }
            }else{
                signature = false
                generateCardToken()
            } }
        // A second watcher on the card number field that mirrors the typed number onto the front
        // preview.
        binding.cardNumberET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                cardFontBinding.cardNumber.text = text.toString()
                showFrontSide()
            }
        })

        binding.cardHolderNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                cardFontBinding.name.text = text.toString()
                showFrontSide()
            }
        })
        // Mirrors the CVV onto the back preview and flips to the back if the front is showing.
        binding.cardCvvET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                cardBackBinding.cvv.text = text.toString()
                if(binding.cardViewFlip.currentFlipState == EasyFlipView.FlipState.FRONT_SIDE)
                    binding.cardViewFlip.flipTheView()
            }
        })
        /*This is for Card Expiry*/
        binding.cardExpiryData.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Auto-inserts the slash in the expiry. Typing "1" and then "2" gives length 2 >
            // lastIndex 1, so the text becomes "12/" and the cursor moves to the end. That setText
            // re-enters this watcher with length 3, which leaves the preview as "12/". Backspacing
            // "12/" to "12" gives 2 > 3 false, so no slash is re-added.
            override fun afterTextChanged(text: Editable?) {
                showFrontSide()
                if (text!=null && text.length == 2 && text.length > lastIndex) {
                    binding.cardExpiryData.setText("$text/")
                    cardFontBinding.expiry.setText("$text/")
                    binding.cardExpiryData.setSelection(binding.cardExpiryData.text!!.length)
                }
                else if(text!=null && text.length == 3){
                    // the card preview keeps its text here
                }else{
                    cardFontBinding.expiry.text = text.toString()
                }
                // Read after any nested setText, so it records the final length, for example 3
                // after "12/" is inserted.
                lastIndex = text!!.length
            }
        })
    }

    /**
     * Assigned in onCreate before any listener uses them. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivityCheckOutPaymentAcBinding
    lateinit var cardFontBinding : FlashCardLayoutFrontBinding
    lateinit var cardBackBinding:FlashCardLayoutBackBinding

    /**
     * Falls back to "en" when no language code is stored.
     */
    private fun loadLocate() {
        var language = Constants.languageCode
        if (language.isNullOrEmpty()) {
            language = "en"
        }
        setLocate(language)
    }
    /**
     * Saves the code through the safe-call chain only when pref is set. It then updates
     * Constants.languageCode, the JVM default locale and the base context's resource
     * configuration.
     */
    fun setLocate(Lang: String) {

        pref?.edit()?.putString(Constants.SELECT_LANG, Lang)?.apply()
        Constants.languageCode = Lang
        val myLocale = Locale(Lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
    /**
     * Runs on an anko background thread, so the blocking execute() stays off the main thread.
     * documents must already hold the base64 set by setImage. The user id falls back to "0" when
     * USER_ID is absent.
     */
    private fun docApi(){
        doAsync {
            document.doc_id = 29
            document.documentPath = signatureImagePath!!
            document.user_id = pref!!.getLong("USER_ID", 0).toString()
            document.isDocumentAvailable = true
            document.isUploaded = true
            document.update_fuser = 1
            val response = apiService!!.paymentAddCartDocument(document).execute()
            if (response.isSuccessful) {
                Log.e("documents", "${response.body()}")
            } else {
                val errorBody = response.errorBody()!!.string()
                uiThread {

                }
            }
        }
    }
    /**
     * Shows an empty-string f as a toast only. When img is empty, f is loaded with Glide;
     * otherwise img is decoded as a local file path. TopCloseIcon chooses between the two dialog
     * layouts.
     */
    private fun showImageDialog(f: String, img: String, TopCloseIcon: Boolean) {
        if (f != "") {
            val dialogPlus = Dialog(this@CheckOutPaymentAC)
            var lp: WindowManager.LayoutParams?
            var dialog: View? = null
            if (TopCloseIcon) {
                dialog = layoutInflater.inflate(R.layout.dialog_layout_image_white, null)
            } else {
                dialog = layoutInflater.inflate(R.layout.dialog_layout_image, null)
            }
            val dialogIcon = dialog.findViewById<ImageView>(R.id.dialog_icon_iv)
            val imageView = dialog.findViewById<PhotoView>(R.id.imageView)
            if (img == "") {
                if (applicationContext != null) {
                    Glide.with(applicationContext).load(f)
                        .placeholder(R.drawable.placeholder)
                        .into(imageView)
                }
            } else {
                imageView.setImageBitmap(BitmapFactory.decodeFile(img))
            }
            dialogIcon.setOnClickListener{
                dialogPlus.dismiss()
            }
            // The window attributes are applied after show() to make the dialog full screen, with
            // a transparent background and a blurred backdrop.
            dialogPlus.setContentView(dialog)
            lp = WindowManager.LayoutParams()
            lp!!.copyFrom(dialogPlus.getWindow()!!.getAttributes())
            lp!!.width = WindowManager.LayoutParams.MATCH_PARENT
            lp!!.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogPlus.show()
            dialogPlus.getWindow()!!.attributes = lp
            dialogPlus.window?.attributes?.windowAnimations = R.style.DialogAnimationForView
            dialogPlus.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogPlus.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        } else
            Toast.makeText(this@CheckOutPaymentAC, "Image Not Available", Toast.LENGTH_SHORT).show()
    }

    /**
     * Launches SignatureAC with both compression flags false; its result arrives in
     * activityResultLauncher.
     */
    private fun selectSignature() {
        val intent = Intent(this, SignatureAC::class.java)
        intent.putExtra(Constants.ID_CARD_BACK_SIDE,"1")
        intent.putExtra(Constants.ID_CARD_BACK_SIDE_BASE64,"1")
        intent.putExtra("CompressNeed1",false)
        intent.putExtra("CompressNeed2",false)
        activityResultLauncher.launch(intent)
    }
    /**
     * On RESULT_OK, turns the returned SignaturePath into a file Uri. Passing true makes setImage
     * take the base64 from SignatureAC.signatureBitmap rather than reading the file.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        result->
        if(result.resultCode==RESULT_OK) {
            val data = result.data!!
            val uri = Uri.fromFile(data.getStringExtra("SignaturePath")?.let { File(it) })
            setImage(uri!!, true)
        }
    }
    /**
     * Stores the path at once, then on the IO dispatcher compresses the file in place only when no
     * bitmap is available. An OutOfMemoryError there leaves the original file as is. Back on the
     * main dispatcher, only a non-empty base64 updates document, shows the preview and swaps the
     * delete and upload icons; any exception, including a null from the helpers, is logged.
     */
    private fun setImage(uri: Uri, isBitmapAvailable: Boolean) {
        var businessImageBase64 = ""
        val file = File(uri.path)
        signatureImagePath = uri.path
        scope.launch(Dispatchers.IO) {
            if (!isBitmapAvailable) {
                try {
                    Compressor.compress(this@CheckOutPaymentAC, file.absoluteFile) {
                        default()
                        destination(file.absoluteFile)
                    }
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Main) {
                try {
                    businessImageBase64 = if (isBitmapAvailable)
                        Global.getBase64FromBitmap(SignatureAC.signatureBitmap)!!
                    else
                        Global.getBase64FromPath(file.path)!!

                    if(businessImageBase64.isNotEmpty()){
                        document.documents = businessImageBase64
                        if (applicationContext != null) {
                            Glide.with(applicationContext).load(uri).placeholder(R.drawable.placeholder).into(binding.signCheckOut)
                        }
                        binding.pictureDelete1.visibility = View.VISIBLE
                        binding.fileUpload1.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    Log.e("ImageUpload", ex.toString())
                }
            }
        }
    }
    /**
     * Shared by the number, name and expiry watchers so those edits show on the front face.
     */
    private fun showFrontSide(){
        if(binding.cardViewFlip.currentFlipState == EasyFlipView.FlipState.BACK_SIDE){   binding.cardViewFlip.flipTheView()  }
    }
    /**
     * Both 3D Secure outcomes only show a toast.
     */
    private var m3DSecureListener: PaymentForm.On3DSFinished = object : PaymentForm.On3DSFinished {
        override fun onSuccess(token: String) {
            Toast.makeText(this@CheckOutPaymentAC, "3D onSuccess: $token", Toast.LENGTH_SHORT).show()
        }

        override fun onError(errorMessage: String) {
            Toast.makeText(this@CheckOutPaymentAC, "3D onError: $errorMessage", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Splits the expiry on "/", so "12/27" gives month "12" and year "27", while "12/" gives an
     * empty year. validateData guarantees the slash, so index 1 exists. The loader shown here is
     * hidden by the token callbacks or by addCheckOutCardToDB.
     */
    private fun generateCardToken() {
        if (validateData()) {
            Loadershow.showprogress(this@CheckOutPaymentAC)
            val card_number = binding.cardNumberET.text.toString().trim()
            val card_holder_name = binding.cardHolderNameET.text.toString()
            val card_expiry_month = binding.cardExpiryData.text!!.split("/")[0]
            val card_expiry_year = binding.cardExpiryData.text!!.split("/")[1]
            val card_cvv = binding.cardCvvET.text.toString()

            val cardTokenisationRequest =
                CardTokenisationRequest(card_number, card_holder_name, card_expiry_month, card_expiry_year, card_cvv)
            mCheckoutAPIClient?.generateToken(cardTokenisationRequest) // It returns card token in success callback of "mTokenListener"
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, setting the error only on that
     * field. The card number needs at least 10 characters after trimming, and the expiry only
     * needs to contain "/".
     */
    private fun validateData(): Boolean {
        if (binding.cardNumberET.text.isNullOrEmpty()) {
            binding.cardNumberET.error = "enter card number"
            return false
        } else if (binding.cardNumberET.text!!.trim().length < 10) {
            binding.cardNumberET.error = "enter complete card number"
            return false
        } else if (binding.cardCvvET.text.isNullOrEmpty()) {
            binding.cardCvvET.error = "enter cvv"
            return false
        } else if (binding.cardHolderNameET.text.isNullOrEmpty()) {
            binding.cardHolderNameET.error = "enter card holder name"
            return false
        } else if (binding.cardExpiryData.text.isNullOrEmpty()) {
            binding.cardExpiryData.error = "enter card expiry date"
            return false
        }else if (!binding.cardExpiryData.text!!.contains("/")) {
            binding.cardExpiryData.error = "Invalid Expiry Date"
            return false
        }
        return true
    }

    /*
	Token Listener from checkout.com SDK
	 */
    private var mTokenListener: CheckoutAPIClient.OnTokenGenerated = object : CheckoutAPIClient.OnTokenGenerated {
        // Only a non-empty token reaches the backend registration step.
        override fun onTokenGenerated(token: CardTokenisationResponse) {
            val cardToken = token.token
            if (cardToken.isNotEmpty()) {
                addCheckOutCardToDB(token)
            }
        }

        // Shows and logs the first error code the SDK reports.
        override fun onError(error: CardTokenisationFail) {
            Loadershow.hidedailog()
            Global.showBasicAlert(this@CheckOutPaymentAC, R.drawable.info, "Info", "${error.errorCodes[0]}", false, null)
            val app = applicationContext as ApplicationClass
            app.logError("${error.errorCodes[0]}", "OnTokenGenerated - Checkout Error Block", "")
        }

        override fun onNetworkError(error: NetworkError) {
            Toast.makeText(this@CheckOutPaymentAC, "$error", Toast.LENGTH_LONG).show()
            Loadershow.hidedailog()
        }
    }
    /*
Form Listener from checkout.com SDK
 */
    private var mFormListener: PaymentForm.PaymentFormCallback = object : PaymentForm.PaymentFormCallback {
        // Tokens produced by the SDK's own form follow the same registration path as manual
        // tokenisation.
        override fun onTokenGenerated(token: CardTokenisationResponse) {
            val card_token = token.token
            if (card_token.isNotEmpty()) {
                addCheckOutCardToDB(token)
            }
        }

        override fun onError(error: CardTokenisationFail) {
            Toast.makeText(this@CheckOutPaymentAC, "$error", Toast.LENGTH_LONG).show()
        }

        override fun onNetworkError(error: NetworkError) {
            Toast.makeText(this@CheckOutPaymentAC, "$error", Toast.LENGTH_LONG).show()
        }

        override fun onFormSubmit() {}
        // Clears every field of the SDK form.
        override fun onBackPressed() {
            mPaymentForm!!.clearForm()
        }
    }

    /**
     * Sends the token with the stored USER_ID (default 0) on a background thread. A thrown
     * exception hides the loader, shows its message and stops. A body status containing "success"
     * opens WebViewAC with the returned url. Any other status is logged as a payment error and
     * shown to the user. A non-2xx response logs its error body and message to both loggers before
     * alerting.
     */
    private fun addCheckOutCardToDB(token: CardTokenisationResponse) {
        val cardDetail = CardDetail()
        cardDetail.token = token.token
        cardDetail.user_id = pref!!.getLong("USER_ID",0)
        Log.d("TAG", "addCheckOutCardToDB: $cardDetail")
        doAsync {
            val response = try {
                apiService!!.saveCheckOutCard(cardDetail).execute()
            } catch (e: Exception) {
                uiThread { Loadershow.hidedailog(); Global.showBasicAlert(this@CheckOutPaymentAC, R.drawable.info, "Info", e.message ?: e.toString(), false, null) }
                return@doAsync
            }
            if (response.isSuccessful) {
                val status = response.body()?.status
                uiThread {
                    if (status!=null) {
                        if (status.contains("success")) {
                            Loadershow.hidedailog()
                            val intent = Intent(this@CheckOutPaymentAC, WebViewAC::class.java)
                            intent.putExtra("URL",response.body()!!.url)
                            result.launch(intent)
                        } else {
                            Loadershow.hidedailog()
                            var app = applicationContext as ApplicationClass
                            app.logPaymentError("${response.body()}","Booking Screen - Add Checkout Card DB Failed - Api (/rental/add-checkout-card/)",0,"$cardDetail")
                            Global.showBasicAlert(this@CheckOutPaymentAC, R.drawable.success, "Info", status, false, null)
                        }
                    } else
                        uiThread { Loadershow.hidedailog(); Global.showBasicAlert(this@CheckOutPaymentAC, R.drawable.info, "Info", "status null", false, null) }
                }
            } else {
                val errorBody = response.errorBody()!!.string()
                (applicationContext as ApplicationClass).logError(errorBody+" | "+ response.message(),    "Add CheckOut Card - Api (/rental/add-checkout-card/)",  "$cardDetail")
                (applicationContext as ApplicationClass).logPaymentError(errorBody+" | "+ response.message(),    "Add CheckOut Card - Api (/rental/add-checkout-card/)",  0,cardDetail.toString())
                uiThread { Loadershow.hidedailog(); Global.showBasicAlert(this@CheckOutPaymentAC, R.drawable.info, "Info", response.message(), false, null) }
            }
        }
    }
    /**
     * Result of WebViewAC. On RESULT_OK, the returned TOKEN extra is copied into this activity's
     * intent and returned to the caller. Any other code cancels. Both branches finish the screen.
     */
    val result = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK){
            intent.putExtra("TOKEN",it.data!!.extras?.get("TOKEN").toString())
            setResult(RESULT_OK,intent)
            finish()
        }else{
            setResult(RESULT_CANCELED)
            finish()
        }
    }
    /**
     * Acts only once signature is false, meaning after add-card was pressed. It then forwards
     * TOKEN on RESULT_OK or cancels, and finishes either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(!signature!!) {
            when(resultCode){
                RESULT_OK -> {
                    intent.putExtra("TOKEN", data!!.extras?.get("TOKEN").toString())
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else ->{
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
    }
}
