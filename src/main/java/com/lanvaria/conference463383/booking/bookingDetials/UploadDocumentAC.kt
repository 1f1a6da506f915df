package com.lanvaria.conference463383.booking.bookingDetials

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.DocumentAdapter
import com.lanvaria.conference463383.adapter.ProfessionAdapter
import com.lanvaria.conference463383.databinding.ActivityUploadDocumentAcBinding
import com.lanvaria.conference463383.databinding.DialogOcrBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.models.DocumentOcr
import com.lanvaria.conference463383.models.OcrDocument
import com.lanvaria.conference463383.models.Profession
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.profile.SignatureAC
import com.lanvaria.conference463383.profile.UserDoucmentFragment
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.IntentCompressUtil
import com.lanvaria.conference463383.utils.Loadershow
import com.lanvaria.conference463383.utils.OnCalendarUpdate
import com.lanvaria.conference463383.utils.SpaceItemDecoration
import com.onesignal.OneSignal
import com.selvalio.ocr.ImageItemClicked
import com.selvalio.ocr.ScannerActivity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONException
import org.json.JSONObject

class UploadDocumentAC : BaseActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Inflated in onCreate before any other view access; every method here reaches the activity's
     * views through it.
     */
    lateinit var binding: ActivityUploadDocumentAcBinding
    /**
     * Both apiService and pref come from ApplicationClass in onCreate. Every request and every
     * read of USER_ID (default 0) goes through them, so none of the methods may run before
     * onCreate has assigned them.
     */
    var apiService: ApiInterface? = null
    var pref: SharedPreferences? = null
    /**
     * Built once in onCreate and reused for every scan. Both OCR paths check isOperational before
     * detecting, and a detector that is not operational skips all parsing.
     */
    private var detector: TextRecognizer? = null
    /**
     * Bound to R.id.results. Each scan that finds text appends its block, line and word dumps to
     * the text already shown, so the view keeps growing from one scan to the next.
     */
    private var scanResults: TextView? = null
    private var layoutToast: LinearLayout? = null
    /**
     * Set from the country picker's code with a plus only when an ID or passport sheet is
     * submitted. A visa sheet also copies it into its OcrDocument, so there it is "" or whatever
     * an earlier sheet left behind.
     */
    private var NationnalityName: String? = ""
    /**
     * Backing list of the document grid. getDocumentList replaces it wholesale, and
     * setImageOcrCompleted updates the entry at indexOfImage in place, so the adapter sees the
     * change after notifyDataSetChanged.
     */
    var documentList = ArrayList<Document>()
    /**
     * Rebuilt on each press of the upload button from the documentList items whose isUploaded flag
     * is set. uploadDocument walks it by documentUploaded.
     */
    var documentListToUpload: ArrayList<Document>? = ArrayList()
    /**
     * Grid position of the item currently being filled, set on each tap. setImageOcrCompleted
     * writes the picked image into this position.
     */
    var indexOfImage: Int = 0
    var documentAdapter: DocumentAdapter? = null
    /**
     * Recreated over professionList every time a bottom sheet opens; vewCallProfession notifies it
     * after refilling the list.
     */
    var professionAdapter: ProfessionAdapter? = null
    /**
     * Next position in documentListToUpload. It is reset on every button press.
     */
    var documentUploaded: Int = 0
    /**
     * Gender choices of the open sheet. Index 0 holds "Please Select", and ID and passport submits
     * reject it.
     */
    var spinnerGenderArray: ArrayList<String>? = null
    /**
     * Spinner index chosen in the open sheet. It is reset to 0 each time a sheet opens and is
     * mapped to gender codes 1 to 3 on submit.
     */
    var positionSpinnerGender: Int = 0
    /**
     * Shared list behind ProfessionAdapter. vewCallProfession clears and refills it in place so
     * the adapter keeps the same reference, and a pick clears it again.
     */
    var professionList = ArrayList<Profession>()
    /**
     * Binding of the most recently opened bottom sheet. Callbacks that outlive a sheet, such as
     * the profession picks and setDateTimePicker, write into whichever sheet was inflated last.
     */
    lateinit var viewBinding: DialogOcrBinding
    /**
     * ID of the last profession picked from the suggestions. It is 0 until a pick is made, and
     * opening a new sheet does not reset it, so a profession sheet submitted with typed text only
     * sends the previous pick's ID.
     */
    private var professionId: Long = 0
    /**
     * True only after a suggestion has been picked. A new search, the delete key, or opening a
     * visa or profession sheet clears it, and a visa submit requires it.
     */
    private var boolProfessionCorrectKeySubmitted = false
    /**
     * Gate on the text watcher. When it is false, the next text change skips the search and sets
     * it back to true, so setText calls made by the code do not start a request.
     */
    private var setBoolProfession = true
    private var setBoolPro = true
    /**
     * The tapped item's note, kept only for OCR items and shown as the bottom sheet's heading.
     */
    private var heading: String? = null

    /**
     * Handles the cropped gallery image. It decodes a downsampled bitmap, runs text recognition,
     * fills the shared OCR fields according to GlobalDocID, writes a debug dump into scanResults,
     * and finally hands the file Uri to setImage unless a verification alert is pending. Any
     * exception in the parsing is swallowed, and the image is still applied afterwards.
     */
    private val startImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK) {
            val fileUri: Uri = data?.data!!
            launchMediaScanIntent()
            try {
                imageUri = data!!.data
                // decodeBitmapUri downsamples so that neither side is much larger than needed. A
                // null bitmap skips parsing and shows the detector message instead.
                val bitmap: Bitmap? = decodeBitmapUri(this, imageUri)
                if (detector!!.isOperational && bitmap != null) {
                    val frame = Frame.Builder().setBitmap(bitmap).build()
                    val textBlocks = detector!!.detect(frame)
                    // words is reset for each scan, but lines only accumulates here; itemClicked
                    // clears it before every pick so that text from an earlier document is not
                    // appended.
                    words = ""
                    var blocks = ""
                    // Walks blocks, then their lines, then the words of each line. Each word is
                    // followed by ", ", so the words "AB" and "12" produce "AB, 12, ".
                    for (index in 0 until textBlocks.size()) {
                        //extract scanned text blocks here
                        val tBlock: TextBlock = textBlocks.valueAt(index)
                        blocks = ("\n\t\t\t\t\t\t\t\t\t\t  \n                            " + blocks + tBlock.value
                                + "\n                                 ").trimIndent()
                        for (line in tBlock.components) {
                            //extract scanned text lines here
                            lines = ("\n                                " + lines + line.value
                                    + "\n                                \n                                ").trimIndent()
                            for (element in line.components) {
                                //extract scanned text words here
                                words = words + element.value + ", "
                            }
                        }
                    }

                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // The shared date list is cleared first so that dates from an earlier scan
                    // never reach this document. Only the visa branch runs VisaDateChecker.
                    Global.datesOcrList.clear()
                    // The document type chosen at tap time selects the parser. Every listed type
                    // sets setBool to true so the user confirms the values in the sheet, while any
                    // other type stores the image directly.
                    when (GlobalDocID) {
                        1 -> {
                            setBool = true
                            // The licence number is found first because OcrLicenseName is given
                            // both the text and that number. All three dates come from
                            // Global.datesOcrList, which is read only after
                            // Global.DateChecker(words) has run on this scan.
                            val licenseNumner = Global.CheckLinces(words)
                            val nameLicense = Global.OcrLicenseName(words, licenseNumner)
                            Global.DateChecker(words)
                            nameDoc = nameLicense
                            document_number = licenseNumner
                            date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                            expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                            issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                            // A false result marks the image as not matching the expected
                            // document. The alert's runnable applies the image only when the user
                            // confirms.
                            val iff = Global.CheckVerificationDcoumentEmirates(words)
                            if (!iff!!)
                            {
                                val runnable = Runnable {
                                    setBoolVerification = true
                                    setImage(fileUri, false)
                                }
                                // Cleared before the alert is shown so that the check after the
                                // try skips setImage. Until the runnable sets the flag back to
                                // true, the image is not applied.
                                setBoolVerification = false
                                Global.showBasicAlertV2(
                                    this,
                                    R.drawable.info,
                                    getString(R.string.confirmation),
                                    getString(R.string.image_selected_not_correct),
                                    true,
                                    runnable
                                )
                            }
                        }
                        // Same parsing as type 1 but without the verification check, so the image
                        // always goes on to the sheet.
                        6 -> {
                            setBool = true
                            val licenseNumner = Global.CheckLinces(words)
                            val nameLicense = Global.OcrLicenseName(words, licenseNumner)
                            Global.DateChecker(words)
                            nameDoc = nameLicense
                            document_number = licenseNumner
                            date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                            expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                            issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                        }
                        // Identical to type 6: the licence number, the name and the three dates,
                        // with no verification alert.
                        29 -> {
                            setBool = true
                            val licenseNumner = Global.CheckLinces(words)
                            val nameLicense = Global.OcrLicenseName(words, licenseNumner)
                            Global.DateChecker(words)
                            nameDoc = nameLicense
                            document_number = licenseNumner
                            date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                            expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                            issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                        }
                        // Here DateChecker runs before the ID number is read, and the name is
                        // looked up with the ID number. The verification that follows uses
                        // CheckVerificationDcoument rather than the licence variant.
                        2 -> {
                            setBool = true
                            Global.DateChecker(words)
                            val residentNumber = Global.CheckIDNumber(words)
                            nameDoc = Global.OcrEmiratesIDName(words, residentNumber)
                            document_number = residentNumber
                            date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                            expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                            issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                            val iff = Global.CheckVerificationDcoument(words)
                            if (!iff!!)
                            {
                                val runnable = Runnable {
                                    setBoolVerification = true
                                    setImage(fileUri, false)
                                }
                                setBoolVerification = false
                                Global.showBasicAlertV2(
                                    this,
                                    R.drawable.info,
                                    getString(R.string.confirmation),
                                    getString(R.string.image_selected_not_correct),
                                    false,
                                    runnable
                                )
                            }
                        }
                        // Visa: no name and no date of birth. The issue and expiry dates come from
                        // the list filled by VisaDateChecker through the visa-specific smallest
                        // and largest helpers.
                        7 -> {
                            setBool = true
                            Global.VisaDateChecker(words)
                            val visaNumber = Global.CheckVisaIDNumber(words)
                            nameDoc = ""
                            document_number = visaNumber
                            date_of_birth = ""
                            issue_date = Global.SmallestDateVisa(Global.datesOcrList)
                            expiry_date = Global.checklargestdateVisa(Global.datesOcrList)
                        }
                        // Passport: every field is blanked first, so any later step that fails or
                        // throws leaves "" instead of values from an earlier scan.
                        5 -> {
                            setBool = true
                            nameDoc = ""
                            document_number = ""
                            date_of_birth = ""
                            issue_date = ""
                            expiry_date = ""
                            // The dates and the passport number are read from the block text,
                            // while the MRZ value is read from the comma-joined words.
                            Global.CheckDATES(blocks)
                            val passportNumber = Global.PassportNumner(blocks)
                            document_number = passportNumber
                            val documentName = Global.checkMRZNumber(words)
                            // A list holding exactly one date passes this check, but the read of
                            // index 1 throws inside the try, so issue_date and expiry_date both
                            // stay "".
                            if (Global.datesOcrList.size > 0) {
                                try {
                                    // Dates are read as "dd MMM yyyy" and written as yyyy-MM-dd,
                                    // the format the bottom sheet's date comparison parses. Month
                                    // abbreviations are matched in English on every device.
                                    val passportDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                                    val date1: Date = passportDateFormat.parse(Global.datesOcrList[0]) as Date
                                    val date2: Date = passportDateFormat.parse(Global.datesOcrList[1]) as Date
                                    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    issue_date = outputFormat.format(date1)
                                    expiry_date = outputFormat.format(date2)
                                } catch (e: Exception) {
                                }
                            }
                            // For a value of nine or more characters, the first three become
                            // documentId and the next six become nameDoc; for "ABCDEFGHIJ" that
                            // gives "ABC" and "DEFGHI". A shorter non-empty value throws, the
                            // outer catch swallows it, and nameDoc stays "".
                            if (documentName!!.length > 0) {
                                val documentNameNoSpaces = documentName.replace("\\s".toRegex(), "")
                                println(documentNameNoSpaces)
                                val documentId = documentName.substring(0, 3)
                                nameDoc = documentName.substring(3, 9)
                                println("Document Code: $nameDoc")
                            }
                        }
                        else -> {
                            // Types without a parser skip the sheet. An OcrDocument carrying only
                            // the user ID, the document type and source "Android" is appended for
                            // ocr_services.
                            setBool = false
                            val user = User()
                            user.userId = pref!!.getLong("USER_ID", 0)
                            val ocrDocument = OcrDocument()
                            ocrDocument.user_id = user.userId
                            ocrDocument.document_number = ""
                            ocrDocument.doc_id = GlobalDocID
                            ocrDocument.created_by = user.userId
                            ocrDocument.date_of_birth = ""
                            ocrDocument.issue_date = ""
                            ocrDocument.name = ""
                            ocrDocument.expiry_date = ""
                            ocrDocument.profession = ""
                            ocrDocument.country = ""
                            ocrDocument.profession_id = 0L
                            ocrDocument.source = "Android"
                            ocrDocumentarray.documents?.add(ocrDocument)
                        }
                    }
                    // The line list is rebuilt from all accumulated lines; the word split stays
                    // local.
                    separated = lines.split("\n")
                    val totalsplit = words.split(",")
                    // Zero blocks means the detector ran but found no text. Otherwise the block,
                    // line and word dumps are appended to whatever scanResults already shows.
                    if (textBlocks.size() == 0) {
                        scanResults!!.text = "Scan Failed: Found nothing to scan"
                    } else {
                        scanResults!!.text = ("\n                            " + scanResults!!.text + "Blocks:").trimIndent()
                        scanResults!!.text = ("\n                            " + scanResults!!.text + blocks).trimIndent()
                        scanResults!!.text = ("\n                            " + scanResults!!.text + "---------").trimIndent()
                        scanResults!!.text = ("\n                            " + scanResults!!.text + "Lines: ").trimIndent()
                        scanResults!!.text = ("\n                            " + scanResults!!.text + lines).trimIndent()
                        scanResults!!.text = ("\n                            " + scanResults!!.text
                                + "---------\n                            \n                            ").trimIndent()
                        scanResults!!.text = ("\n                            " + scanResults!!.text
                                + "Words:\n                            \n                            ").trimIndent()
                        scanResults!!.text = ("\n                            " + scanResults!!.text + words
                                + "\n                            \n                            ").trimIndent()
                        scanResults!!.text = ("\n                            " + scanResults!!.text
                                + "---------\n                            \n                            ").trimIndent()
                    }
                } else {
                    // Reached when the detector is not operational or the bitmap could not be
                    // decoded. setBool then keeps the value itemClicked gave it.
                    scanResults!!.text = "Could not set up the detector!"
                }
            } catch (e: Exception) {
            }
            // Applies the image unless a verification alert is waiting, in which case the alert's
            // runnable applies it.
            if (setBoolVerification)
            {
                setImage(fileUri, false)
            }

        }

    }

    /**
     * Callback registered with ScannerActivity by selectCamera. Only the bitmap is used; it is
     * parsed and stored through DocumentOcrValue.
     */
    private var itemImageeClicked: ImageItemClicked = object : ImageItemClicked {
        override fun ImageItemClicked(bitmap: Bitmap?, firstDate: String?, b: Boolean) {
            DocumentOcrValue(bitmap)
        }
    }

    internal var itemClickedProfession: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, z: Boolean) {
            // Setting the flag to false first makes the watcher treat the following setText as a
            // non-search change. It hides the list and sets the flag back to true, so picking
            // "Engineer" does not start a new search for "Engineer".
            setBoolProfession = false
            boolProfessionCorrectKeySubmitted = true
            viewBinding.edtProfession.setText(professionList[postion].name)
            // The picked ID is kept in professionId and sent with the visa or profession
            // OcrDocument.
            professionId = professionList[postion].ID
            viewBinding.professionRV.visibility = View.GONE
            // Cleared after the pick so that a later delete or search starts from an empty
            // suggestion list.
            professionList.clear()
        }
    }

    /**
     * Entry point for each grid tap. It resets the per-pick state, records which item is being
     * filled, and chooses the signature, camera or gallery flow.
     */
    internal var itemClicked: IItemClickWithNote = object : IItemClickWithNote {
        override fun itemClick(position: Int, note: String) {
            // setBool starts false so that signature and non-OCR images are stored without a
            // sheet. imgShowOcr, separated and lines are cleared so the sheet and parsers do not
            // reuse the previous pick's image or text.
            setBool = false
            setBoolVerification = true
            imgShowOcr = ""
            indexOfImage = position
            separated = listOf()
            lines = ""
            positionOcr = documentList[position].is_ocr
            // Any note containing "Signature", in any case, opens the signature screen instead of
            // the picture chooser.
            if (note.contains("Signature", true)) {
                selectSignature()
            } else {
                // Items with doc_id 4 never go through OCR, whatever their is_ocr flag says.
                if (documentList[indexOfImage].doc_id == 4) {
                    positionOcr = false
                }
                // Both OCR paths overwrite setBool by document type once they reach their parser,
                // so this value only decides the route when parsing does not run. The note becomes
                // the sheet's heading.
                if (positionOcr) {
                    setBool = true
                    heading = note
                }
                // Both lambdas read documentList[indexOfImage].doc_id only when the user chooses,
                // which is then stored as GlobalDocID by selectCamera or selectGallery.
                GenUtil.onPictureSelector(
                    this@UploadDocumentAC,
                    { selectCamera(documentList[indexOfImage].doc_id) },
                    { selectGallery(documentList[indexOfImage].doc_id) }
                )
            }
        }
    }

    /**
     * Sends a media scanner broadcast for the Uri held in imageUri.
     */
    private fun launchMediaScanIntent() {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = imageUri
        this.sendBroadcast(mediaScanIntent)
    }

    /**
     * Reads only the image bounds first, then decodes with an inSampleSize of the smaller integer
     * ratio to 600. For 3000×2000 the ratios are 5 and 3, so the factor is 3, which BitmapFactory
     * rounds down to 2. Anything under 600 on a side gives 0, which decodes at full size.
     */
    @Throws(FileNotFoundException::class)
    private fun decodeBitmapUri(ctx: Context, uri: Uri?): Bitmap? {
        val targetW = 600
        val targetH = 600
        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
        // bitmap.
        BitmapFactory.decodeStream(ctx.contentResolver.openInputStream(uri!!), null, bmOptions)
        val photoW = bmOptions.outWidth
        val photoH = bmOptions.outHeight
        val scaleFactor = Math.min(photoW / targetW, photoH / targetH)
        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor
        // A new stream is opened because the bounds pass has already read the first one.
        return BitmapFactory.decodeStream(ctx.contentResolver.openInputStream(uri), null, bmOptions)
    }

    // region For OCR
    private  var imageUri: Uri? = null
    /**
     * Document type of the item being filled. It is set by selectCamera and selectGallery and
     * drives the OCR parser, the sheet layout and the submit validation.
     */
    var GlobalDocID = 0
    private var user_id: String? = null
    private var doc_id: String? = null
    private var created_by: String? = null
    private var nameDoc: String? = null
    private var document_number: String? = null
    private var issue_date: String? = null
    private var date_of_birth: String? = null
    private var expiry_date: String? = null
    private var imagelist: ImageView? = null
    /**
     * Copied from the tapped item's is_ocr and forced false for doc_id 4. It only decides whether
     * itemClicked sets setBool and heading.
     */
    var positionOcr = false
    /**
     * When true, setImage opens the confirmation sheet; when false, the image is stored in the
     * grid immediately.
     */
    private var setBool = false
    /**
     * False while a "not the correct image" alert is open. Both the alert's runnable and each new
     * pick set it back to true.
     */
    private var setBoolVerification = true
    /**
     * Uri string of the temp PNG written from a camera scan. When it is set, the sheet shows this
     * image; when it is empty, the sheet shows imageUri from the gallery.
     */
    private var imgShowOcr = ""
    var words: String = ""
    var lines: String = ""
    var separated: List<String> = emptyList()
    private var profession: String? = null
    private var country: String? = null
    private var profession_id: String? = null

    private var countryName: String? = null

    /**
     * Collects one entry per confirmed sheet or unmatched scan, and ocr_services sends the whole
     * array on upload. Nothing in this class removes entries, so scanning the same document again
     * appends another one.
     */
    var ocrDocumentarray = DocumentOcr()

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadDocumentAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiService = (applicationContext as ApplicationClass).apiInterface
        pref = (applicationContext as ApplicationClass).pref
        // Each scan runs detect on this single recognizer instance.
        detector = TextRecognizer.Builder(this).build()

        scanResults = findViewById<View>(R.id.results) as TextView
        layoutToast = findViewById<View>(R.id.layoutToast) as LinearLayout
        // The grid has two columns of document cards.
        binding.documentRV.layoutManager = GridLayoutManager(this, 2)
        val itemDecoration = SpaceItemDecoration(0, 10, 0, 10)
        binding.documentRV.addItemDecoration(itemDecoration)
        // All four extras default to 0 when absent. DOC_ID only picks the item to scroll to once
        // the list loads.
        val rentalTypeId = intent.getIntExtra("RENTAL_TYPE_ID", 0)
        val cityId = intent.getIntExtra("CITY_ID", 0)
        val noOfDays = intent.getDoubleExtra("NO_OF_DAYS", 0.0)
        val docId = intent.getIntExtra("DOC_ID", 0)
        getDocumentList(rentalTypeId, cityId, noOfDays, docId)
        // Validates first, then collects the uploadable items and starts both the upload chain and
        // the OCR submission.
        binding.uploadBtn.setOnClickListener {
            val isValid = validateDocuments()
            if (isValid) {
                // The button stays disabled during the chain. It is enabled again only by an
                // upload failure or by the chain's exception handler, because on success the
                // alert's runnable finishes the activity.
                binding.uploadBtn.isEnabled = false
                // The list and the index are reset so that a second press after a failure uploads
                // everything from the start.
                documentListToUpload!!.clear()
                documentUploaded = 0
                for (item in documentList) {
                    // During pre-booking, every item, including ones not being uploaded, is
                    // flagged before the filter runs.
                    if (Global.isprebooking == 1) {
                        item.is_document_uploaded = 1
                    }
                    if (item.isUploaded) {
                        documentListToUpload!!.add(item)
                    }
                }
                //Onesignal Tag
                if (!date_of_birth.isNullOrEmpty()) {
                    try {
                        val timestamp =
                            Global.convertDateStringToTimestamp(date_of_birth)
                        println("Timestamp: $timestamp")
                        val jss = JSONObject()
                        jss.put("date_of_birth", timestamp)
                        OneSignal.sendTags(jss)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Both calls start background work and return at once, so the document uploads and
                // the OCR submission run concurrently.
                uploadDocument()
                ocr_services()

            } else {
                Toast.makeText(
                    this,
                    "Please upload all required documents",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Finishes with result code 0, the value of Activity.RESULT_CANCELED.
        binding.navMenu.setOnClickListener {
            setResult(0)
            finish()
        }
    }

    /**
     * Posts every collected OcrDocument in one blocking request on a background thread. A failed
     * response is only logged with its status code, and the finally block hides the loader
     * whatever the outcome.
     */
    private fun ocr_services() {
        Loadershow.showprogress(this)
        doAsync {
            try {
                val response = apiService!!.sendocr(ocrDocumentarray).execute()
                if (response.isSuccessful) {
                    val apiResponse = response.body()!!
                } else {
                    uiThread {
                        Log.e("ocr_services", "" + response.code())
                    }
                }
            } finally {
                uiThread { Loadershow.hidedailog() }
            }
        }
    }

    /**
     * Clears the OCR fields from the previous pick, records the document type, then opens the
     * gallery picker with cropping. The result arrives in startImageResult.
     */
    fun selectGallery(docId: Int) {

        nameDoc = ""
        user_id = ""
        document_number = ""
        doc_id = ""
        created_by = ""
        date_of_birth = ""
        issue_date = ""
        expiry_date = ""
        words = ""
        GlobalDocID = docId
        setBoolVerification = true
        // ImagePicker builds the gallery and crop intent, and startImageResult is launched with
        // it, so the registered callback receives the cropped image.
        ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .createIntent { intent ->
                    startImageResult.launch(intent)
                }

    }

    /**
     * Clears the same OCR fields as selectGallery and records the document type, then opens
     * ScannerActivity. Its result comes back through itemImageeClicked.
     */
    fun selectCamera(docId: Int) {
        nameDoc = ""
        user_id = ""
        document_number = ""
        doc_id = ""
        created_by = ""
        date_of_birth = ""
        issue_date = ""
        expiry_date = ""
        words = ""
        GlobalDocID = docId
        setBoolVerification = true
        // The listener is registered before the activity starts so that the scan's bitmap reaches
        // DocumentOcrValue.
        ScannerActivity.listner(itemImageeClicked, true,"")
        startActivity(Intent(this, ScannerActivity::class.java))
    }

    /**
     * Opens the scanner with the same callback but leaves the OCR fields and GlobalDocID as they
     * are.
     */
    private fun selectCamera() {
        ScannerActivity.listner(itemImageeClicked, true,"")
        startActivity(Intent(this, ScannerActivity::class.java))
    }

    /**
     * Opens SignatureAC with the stored path and base64 image of the first document whose name
     * contains "National ID Back Side", in any case. Values over 300000 bytes are compressed to
     * byte arrays so the Intent stays small. If there is no such document, the screen opens with
     * empty extras.
     */
    private fun selectSignature() {
        val matchingObject = documentList.find {
            it.name.contains("National ID Back Side", ignoreCase = true)
        }
        val bundle = Bundle()

        if (matchingObject != null) {

            // For example, a 450,000-byte path or base64 string goes through IntentCompressUtil
            // and is sent as a byte array with its CompressNeed flag true. A 200,000-byte one goes
            // as a plain string with the flag false.
            val dataSize = matchingObject.documentPath.toByteArray().size
            if (dataSize > 300000) {
                val data = IntentCompressUtil()
                val image = data.compressData(matchingObject.documentPath)

                bundle.putByteArray(Constants.ID_CARD_BACK_SIDE, image)
                bundle.putBoolean("CompressNeed1", true)
            } else {
                bundle.putString(Constants.ID_CARD_BACK_SIDE, matchingObject.documentPath)
                bundle.putBoolean("CompressNeed1", false)
            }

            val dataSize2 = matchingObject.documents.toByteArray().size
            if (dataSize2 > 300000) {
                val data = IntentCompressUtil()
                val image = data.compressData(matchingObject.documents)

                bundle.putByteArray(Constants.ID_CARD_BACK_SIDE_BASE64, image)
                bundle.putBoolean("CompressNeed2", true)
            } else {
                bundle.putString(Constants.ID_CARD_BACK_SIDE_BASE64, matchingObject.documents)
                bundle.putBoolean("CompressNeed2", false)
            }
        }

        var intent: Intent

        // If launching fails with a RuntimeException caused by TransactionTooLargeException,
        // SignatureAC is launched again with no extras; any other RuntimeException is rethrown.
        try {
            intent = Intent(this, SignatureAC::class.java)
            intent.putExtras(bundle)
            activityResultLauncher.launch(intent)
        } catch (e: RuntimeException) {
            if (e.cause !is TransactionTooLargeException) throw e
            intent = Intent(this, SignatureAC::class.java)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Receives the saved signature's file path and stores it through setImage. itemClicked left
     * setBool false for signatures, so the image goes straight into the grid without a sheet.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data!!
            val pathCustomerSignature = data.getStringExtra("SignaturePath")
            val fileUri: Uri? = Uri.fromFile(pathCustomerSignature?.let { File(it) })
            // Skipped while a verification alert from an earlier scan has the flag cleared.
            if (setBoolVerification) {
                setImage(fileUri!!, true)
            }
        }
    }

    /**
     * Routes a picked image on the main thread: OCR documents open the confirmation sheet, and all
     * others are written into the grid item at once.
     */
    private fun setImage(uri: Uri, isBitmapAvailable: Boolean) {
        val file = File(uri.path)
        // The coroutine runs in scope, so it is dropped if onDestroy has cancelled the scope
        // before the main-thread step runs.
        scope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                // OCR documents are confirmed in the bottom sheet first
                if (setBool) {
                    showDialogBottomSheetDialog(uri, isBitmapAvailable)
                } else {
                    setImageOcrCompleted(uri, isBitmapAvailable)
                }
            }
        }
    }

    /**
     * Shows the suggestion list, runs a blocking search request on a background thread, then
     * refills professionList on the UI thread and notifies the adapter. The loader is hidden on
     * both outcomes, and a failure shows the response message.
     */
    private fun vewCallProfession(professionList: ArrayList<Profession>, professionRV: RecyclerView, s: String) {
        professionRV.visibility = View.VISIBLE
        Loadershow.showprogress(this)
        doAsync {
            val response = apiService!!.getSearchProfession(s).execute()
            runOnUiThread {
                if (response.isSuccessful) {
                    // Clearing and refilling the same list instance keeps ProfessionAdapter in
                    // sync without creating a new adapter.
                    professionList.clear()
                    professionList.addAll(response.body()!!.data)
                    professionAdapter?.notifyDataSetChanged()
                    Loadershow.hidedailog()
                } else {
                    Loadershow.hidedailog()
                    uiThread {
                        Toast.makeText(this@UploadDocumentAC, response.message(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * Main-thread coroutine scope for setImage and setImageOcrCompleted. onDestroy cancels it.
     */
    private val scope = MainScope()

    /**
     * Date picker dialog that reports the chosen day to a listener as a yyyy-MM-dd string. It
     * opens on today with no minimum or maximum date.
     */
    class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
        var registrationIIFragment: OnDateOfBirthSelection? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val currentDate = Calendar.getInstance()
            val year = currentDate[Calendar.YEAR]
            val month = currentDate[Calendar.MONTH]
            val day = currentDate[Calendar.DAY_OF_MONTH]
            val dialog = DatePickerDialog(activity!!, this, year, month, day)
            // Clicks the first touchable child of the picker before the dialog is returned; which
            // view that is depends on the platform's picker layout.
            dialog.datePicker.touchables[0].performClick()
            return dialog
        }

        // DatePicker months are zero-based, so one is added before padding. Month index 0 and day
        // 7 give "<year>-01-07".
        override fun onDateSet(view: DatePicker, year: Int, selectedMonth: Int, selectedDay: Int) {
            var selectedDay = selectedDay
            var selectedMonth = selectedMonth
            selectedMonth = selectedMonth + 1
            val monthString = String.format("%02d", selectedMonth)
            val dayString = String.format("%02d", selectedDay)
            val dateMessage = "$year-$monthString-$dayString"
            registrationIIFragment?.onDateOfBirthSelected(dateMessage)
        }

        fun setCallbackListener(registrationIIFragment: OnDateOfBirthSelection?) {
            this.registrationIIFragment = registrationIIFragment
        }

        interface OnDateOfBirthSelection {
            fun onDateOfBirthSelected(dateOfBirth: String?)
        }
    }
    /**
     * Same as DatePickerFragment, except that days later than fifteen years before today cannot be
     * chosen.
     */
    class DatePickerFragmentForDOB : DialogFragment(), DatePickerDialog.OnDateSetListener {
        var registrationIIFragment: OnDateOfBirthSelection? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val currentDate = Calendar.getInstance()
            val year = currentDate[Calendar.YEAR]
            val month = currentDate[Calendar.MONTH]
            val day = currentDate[Calendar.DAY_OF_MONTH]
            val dialog = DatePickerDialog(activity!!, this, year, month, day)

            // Date of birth must be at least 15 years ago
            currentDate.add(Calendar.YEAR, -15)
            // today's year, month and day were read before the calendar was moved back, so the
            // dialog still opens on today.
            dialog.datePicker.maxDate = currentDate.timeInMillis
            dialog.datePicker.touchables[0].performClick()
            return dialog
        }

        override fun onDateSet(view: DatePicker, year: Int, selectedMonth: Int, selectedDay: Int) {
            var selectedDay = selectedDay
            var selectedMonth = selectedMonth
            selectedMonth = selectedMonth + 1
            val monthString = String.format("%02d", selectedMonth)
            val dayString = String.format("%02d", selectedDay)
            val dateMessage = "$year-$monthString-$dayString"
            registrationIIFragment?.onDateOfBirthSelected(dateMessage)
        }

        fun setCallbackListener(registrationIIFragment: OnDateOfBirthSelection?) {
            this.registrationIIFragment = registrationIIFragment
        }

        interface OnDateOfBirthSelection {
            fun onDateOfBirthSelected(dateOfBirth: String?)
        }
    }

    /**
     * Reads the image file on the IO dispatcher, base64-encodes it, then on the main thread writes
     * the path, the encoding and isUploaded into the grid item. validateDocuments checks that
     * encoding and the upload button filters on that flag.
     */
    fun setImageOcrCompleted(imagePath: Uri?, isForFrontImage: Boolean) {
        val file = File(imagePath?.path!!)
        scope.launch(Dispatchers.IO) {
            // NO_WRAP keeps the whole encoding on one line with no line breaks.
            val encoded = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            withContext(Dispatchers.Main) {
                // indexOfImage is read when this main-thread step runs, not when the method was
                // called, so the image lands on whichever item is current at that moment.
                val document = documentList[indexOfImage]
                document.documentPath = file.absolutePath
                document.documents = encoded
                document.isUploaded = true
                documentAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Converts a dd/MM/yyyy value to yyyy-MM-dd, or one prefixed with "Date of Birth". It returns
     * null when parsing fails or for the "Date of Eth" prefix. Only ParseException is caught, so a
     * null argument throws NullPointerException and a short "Date of Birth" remainder throws
     * StringIndexOutOfBoundsException.
     */
    fun parseDateToddMMyyyy(time: String?): String? {
        val inputPattern = "dd/MM/yyyy"
        val outputPattern = "yyyy-MM-dd"
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)

        var date: Date? = null
        var str: String? = null
        try {
            if (time!!.startsWith("Date of Birth")) {
                try {
                    val strings = time.replace("Date of Birth", "")
                    Log.d("TAG", "parseDateToddMMyyyy: $strings")
                    // After the phrase is removed, the first character is skipped as a separator
                    // and the next ten are kept, exactly the length of a dd/MM/yyyy value.
                    val substring = strings.substring(1, 11)
                    Log.d("TAG", "parseDateToddMMyyyy: $substring")
                    date = inputFormat.parse(substring)
                    str = outputFormat.format(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else if (time.startsWith("Date of Eth")) {
            } else if (time.startsWith("Date of Eth")) {
            } else {
                // Values without a prefix must be dd/MM/yyyy; anything else throws ParseException,
                // which the outer catch logs, and null is returned.
                date = inputFormat.parse(time)
                str = outputFormat.format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return str
    }

    /**
     * Fetches the required documents for this user, rental type, stored city and day count, then
     * replaces documentList and attaches a new adapter on the UI thread. An empty response only
     * logs, so no adapter is set and validateDocuments fails because the list is empty.
     */
    private fun getDocumentList(rentalTypeId: Int, cityId: Int, noOfDays: Double, docId: Int) {
        val mArrayPostParams = User()
        mArrayPostParams.userId = pref!!.getLong("USER_ID", 0)
        mArrayPostParams.rentalTypeID = rentalTypeId
        // The city sent is the one stored under RENTING_IN, defaulting to 0.
        val cityID = pref?.getInt("RENTING_IN", 0) ?: 0
        val data = JSONObject()
        data.put("user_id", pref!!.getLong("USER_ID", 0))
        data.put("rental_type_id", rentalTypeId)
        data.put("city_id", cityID)
        // This map is the request body that is actually sent; booking_days carries the NO_OF_DAYS
        // extra.
        val map = HashMap<String, Any>()
        map.put("user_id", pref!!.getLong("USER_ID", 0))
        map.put("rental_type_id", rentalTypeId)
        map.put("city_id", cityID)
        map.put("booking_days", noOfDays)
        doAsync {
            val response = apiService!!.getDocumentListForProfile(map).execute()
            if (response.isSuccessful) {
                val list = response.body()!!
                if (!list.isEmpty()) {
                    // The list is replaced on the background thread before the adapter is built
                    // with it on the UI thread.
                    documentList = list as ArrayList<Document>
                    uiThread {
                        documentAdapter = DocumentAdapter(this@UploadDocumentAC, documentList, itemClicked)
                        binding.documentRV.adapter = documentAdapter
                        // Scrolls to the first item whose doc_id matches the DOC_ID extra; -1 (no
                        // match) leaves the grid at the top.
                        val index = documentList.indexOfFirst { it.doc_id == docId }
                        if (index >= 0) {
                            binding.documentRV.scrollToPosition(index)
                        }
                    }
                } else {
                    uiThread {
                        Log.d("documentListServer", "No documents found")
                    }
                }
            } else {
                // On a failed response, the error body text is logged and shown as a toast.
                val errorResponse = response.errorBody()!!.string()
                Log.e("documentListServer", "" + errorResponse)
                uiThread {
                    Toast.makeText(this@UploadDocumentAC, errorResponse, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Valid only when the list is not empty and every required item has a non-empty base64 image.
     * As a side effect, it stamps the current USER_ID onto every item, so the uploads carry it.
     */
    private fun validateDocuments(): Boolean {
        var valid = true
        for (document in documentList) {
            document.user_id = pref!!.getLong("USER_ID", 0).toString()
            if (document.is_required && document.documents.isEmpty()) {
                valid = false
            }
        }
        if (documentList.size == 0) {
            valid = false
        }
        return valid
    }

    /**
     * Uploads documentListToUpload one item per call and calls itself again after each success.
     * With two items, say an existing one with document_id 12 and a new one with 0, the first goes
     * to updateDocuments, the second to uploadDocument, and then documentUploaded equals 2, so the
     * success alert shows. An empty list shows the alert at once.
     */
    private fun uploadDocument() {
        if (documentListToUpload!!.size > 0) {
            if (documentUploaded < documentListToUpload!!.size) {
                binding.progressBar.visibility = View.VISIBLE
                // Items whose isUploaded flag is not set are skipped by moving the index on and
                // recursing.
                if (documentListToUpload!![documentUploaded].isUploaded) {
                    // Anko's first lambda is the exception handler. If a request throws, the
                    // button is enabled again and the progress bar is hidden so the user can
                    // retry.
                    doAsync({
                        runOnUiThread {
                            binding.uploadBtn.isEnabled = true
                            binding.progressBar.visibility = View.GONE
                        }
                    }) {
                        // A positive document_id means the server already has this document, so it
                        // is updated with update_fuser set to 1 instead of being created again.
                        if (documentListToUpload!![documentUploaded].document_id > 0) {
                            documentListToUpload!![documentUploaded].update_fuser = 1 // For update user info
                            val response = apiService!!.updateDocuments(
                                documentListToUpload!![documentUploaded].document_id,
                                documentListToUpload!![documentUploaded]
                            ).execute()
                            if (response.isSuccessful) {
                                // The index moves on before the recursive call, which runs on this
                                // worker thread and starts a new background task for the next
                                // item.
                                documentUploaded++
                                uploadDocument()
                            } else {
                                // On failure the chain stops here. The index stays on the failing
                                // item, and the next button press restarts from 0.
                                uiThread {
                                    binding.uploadBtn.isEnabled = true
                                    binding.progressBar.visibility = View.GONE
                                }
                            }
                        } else {
                            val response = apiService!!.uploadDocument(
                                documentListToUpload!![documentUploaded]
                            ).execute()
                            if (response.isSuccessful) {
                                documentUploaded++
                                val documentResponse = response.body()
                                Log.e("documents", "" + documentResponse)
                                uploadDocument()
                            } else {
                                val errorResponse = response.errorBody()!!.string()
                                Log.e("documentListServer", "" + errorResponse)
                                uiThread {
                                    binding.uploadBtn.isEnabled = true
                                    binding.progressBar.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    documentUploaded++
                    uploadDocument()
                }
            } else {
                // All items are done: the Adjust and Firebase "document_uploaded" events are
                // logged with the user ID, then the alert's runnable returns RESULT_OK and
                // finishes.
                runOnUiThread {
                    val uploadEvent = AdjustEvent(AdjustToken.DocumentUploaded.token)
                    uploadEvent.addCallbackParameter(
                            "user_id",
                            pref!!.getLong("USER_ID", 0).toString()
                    )
                    Adjust.trackEvent(uploadEvent)

                    val bundle = Bundle()
                    bundle.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
                    FirebaseAnalytics.getInstance(this)
                            .logEvent("document_uploaded", bundle)

                    // The title and message use the localized text when Constants.languageCode is
                    // "ar" and English otherwise. Pre-booking replaces the message with one about
                    // verification.
                    val title = if (Constants.languageCode == "ar") {
                        "نجاح"
                    } else {
                        "Success"
                    }

                    val message = if (Constants.languageCode == "ar") {
                        "تم تحديث المستندات بنجاح."
                    } else {
                        "Documents update successfully."
                    }

                    val runnable = Runnable {
                        setResult(RESULT_OK)
                        finish()
                    }
                    Global.showBasicAlert(
                            this,
                            R.drawable.success,
                            title,
                            if (Global.isprebooking == 1) {
                                if (Constants.languageCode == "ar") {
                                    "تم تحميل المستندات بنجاح. سنواصل حجزك بعد التحقق من المستندات."
                                } else {
                                    "Documents uploaded successfully. We will proceed your booking after documents verification."
                                }
                            } else message,
                            false,
                            runnable
                    )
                }
            }
        } else {
            // Nothing to upload: the same events and success alert run without any request.
            runOnUiThread {
                val uploadEvent = AdjustEvent(AdjustToken.DocumentUploaded.token)
                uploadEvent.addCallbackParameter(
                        "user_id",
                        pref!!.getLong("USER_ID", 0).toString()
                )
                Adjust.trackEvent(uploadEvent)

                val bundle = Bundle()
                bundle.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
                FirebaseAnalytics.getInstance(this)
                        .logEvent("document_uploaded", bundle)

                val title = if (Constants.languageCode == "ar") {
                    "نجاح"
                } else {
                    "Success"
                }

                val message = if (Constants.languageCode == "ar") {
                    "تم تحديث المستندات بنجاح."
                } else {
                    "Documents update successfully."
                }

                val runnable = Runnable {
                    setResult(RESULT_OK)
                    finish()
                }
                Global.showBasicAlert(
                        this,
                        R.drawable.success,
                        title,
                        if (Global.isprebooking == 1) {
                            if (Constants.languageCode == "ar") {
                                "تم تحميل المستندات بنجاح. سنواصل حجزك بعد التحقق من المستندات."
                            } else {
                                "Documents uploaded successfully. We will proceed your booking after documents verification."
                            }
                        } else message,
                        false,
                        runnable
                )
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Writes the bitmap as PNG into a new temp file in the default temporary directory and returns
     * its file Uri. PNG is lossless, so the quality value has no effect. Each call creates a new
     * file, and nothing here deletes it.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val tempFile: File = File.createTempFile("temprentpk", ".png")
        val bytesCompentingConverted = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytesCompentingConverted)
        val bitmapdata: ByteArray = bytesCompentingConverted.toByteArray()
        val fos = FileOutputStream(tempFile)
        fos.write(bitmapdata)
        fos.flush()
        fos.close()

        return Uri.fromFile(tempFile)
    }

    /**
     * Parses a bitmap from the camera scanner the same way startImageResult parses gallery images,
     * but the image it applies is the bitmap itself, written to a temp PNG. imgShowOcr is set
     * first so the confirmation sheet shows that file instead of imageUri.
     */
    private fun DocumentOcrValue(bitmap: Bitmap?) {
        try {
        if (detector!!.isOperational && bitmap != null) {
            val frame = Frame.Builder().setBitmap(bitmap).build()
            val textBlocks = detector!!.detect(frame)
            words = ""
            var blocks = ""
            for (index in 0 until textBlocks.size()) {
                //extract scanned text blocks here
                val tBlock: TextBlock = textBlocks.valueAt(index)
                blocks = ("\n                            " + blocks + tBlock.value
                        + "\n                                 ").trimIndent()
                for (line in tBlock.components) {
                    //extract scanned text lines here
                    lines = ("\n                                " + lines + line.value
                            + "\n                                \n                                ").trimIndent()
                    for (element in line.components) {
                        //extract scanned text words here
                        words = words + element.value + ", "
                    }
                }
            }
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Reset here so that unlisted types, which leave it alone, skip the sheet.
            setBool = false
            Global.datesOcrList.clear()
            when (GlobalDocID) {
                1 -> {
                    setBool = true
                    val licenseNumner = Global.CheckLinces(words)
                    val nameLicense = Global.OcrLicenseName(words, licenseNumner)
                    Global.DateChecker(words)
                    nameDoc = nameLicense
                    document_number = licenseNumner
                    date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                    expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                    issue_date = Global.checkIssueDateValidation(Global.datesOcrList)

                    val iff = Global.CheckVerificationDcoumentEmirates(words)
                    if (!iff!!)
                    {
                        // Applies the scanned image only if the user confirms the alert. The temp
                        // file is written at that point and becomes the sheet's image.
                        val runnable = Runnable {
                            setBoolVerification = true
                            val souce = getImageUri(this, bitmap!!)
                            imgShowOcr = souce.toString()
                            if (setBoolVerification)
                            {
                                setImage(souce, false)
                            }

                        }
                        // Cleared before the alert is shown so the apply step after the try is
                        // skipped while the alert is open.
                        setBoolVerification = false
                        Global.showBasicAlertV2(
                            this,
                            R.drawable.info,
                            getString(R.string.confirmation),
                            getString(R.string.image_selected_not_correct),
                            false,
                            runnable
                        )
                    }
                }
                6 -> {
                    setBool = true
                    val licenseNumner = Global.CheckLinces(words)
                    val nameLicense = Global.OcrLicenseName(words, licenseNumner)
                    Global.DateChecker(words)
                    nameDoc = nameLicense
                    document_number = licenseNumner
                    date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                    expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                    issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                }
                29 -> {
                    setBool = true
                    val licenseNumner = Global.CheckLinces(words)
                    val nameLicense = Global.OcrLicenseName(words, licenseNumner)
                    Global.DateChecker(words)
                    nameDoc = nameLicense
                    document_number = licenseNumner
                    date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                    expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                    issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                }
                2 -> {
                    setBool = true
                    Global.DateChecker(words)
                    val residentNumber = Global.CheckIDNumber(words)
                    nameDoc = Global.OcrEmiratesIDName(words, residentNumber)
                    document_number = residentNumber
                    date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                    expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                    issue_date = Global.checkIssueDateValidation(Global.datesOcrList)

                    val iff = Global.CheckVerificationDcoument(words)
                    if (!iff!!)
                    {
                        val runnable = Runnable {
                            setBoolVerification = true
                            val souce = getImageUri(this, bitmap!!)
                            imgShowOcr = souce.toString()
                            if (setBoolVerification)
                            {
                                setImage(souce, false)
                            }

                        }
                        setBoolVerification = false
                        Global.showBasicAlertV2(
                            this,
                            R.drawable.info,
                            getString(R.string.confirmation),
                            getString(R.string.image_selected_not_correct),
                            false,
                            runnable
                        )
                    }
                }
                7 -> {
                    setBool = true
                    Global.VisaDateChecker(words)
                    val visaNumber = Global.CheckVisaIDNumber(words)
                    nameDoc = ""
                    document_number = visaNumber
                    date_of_birth = ""
                    issue_date = Global.SmallestDateVisa(Global.datesOcrList)
                    expiry_date = Global.checklargestdateVisa(Global.datesOcrList)
                }
                // Passport parsing as in startImageResult: the fields are blanked, the dates and
                // number come from the block text, and nameDoc is taken from characters 3 to 8 of
                // the MRZ value.
                5 -> {
                    setBool = true
                    nameDoc = ""
                    document_number = ""
                    date_of_birth = ""
                    issue_date = ""
                    expiry_date = ""
                    Global.CheckDATES(blocks)
                    val passportNumber = Global.PassportNumner(blocks)
                    document_number = passportNumber
                    val documentName = Global.checkMRZNumber(words)
                    if (Global.datesOcrList.size > 0) {
                        try {
                            // Month abbreviations are matched in English on every device. If the
                            // list holds fewer than two dates, the empty catch leaves both dates
                            // empty.
                            val passportDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                            val date1: Date = passportDateFormat.parse(Global.datesOcrList[0]) as Date
                            val date2: Date = passportDateFormat.parse(Global.datesOcrList[1]) as Date
                            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            issue_date = outputFormat.format(date1)
                            expiry_date = outputFormat.format(date2)
                        } catch (e: Exception) {
                        }
                    }
                    if (documentName!!.length > 0) {
                        val documentNameNoSpaces = documentName.replace("\\s".toRegex(), "")
                        println(documentNameNoSpaces)
                        val documentId = documentName.substring(0, 3)
                        nameDoc = documentName.substring(3, 9)
                        println("Document Code: $nameDoc")
                    }
                }
                else -> {
                    // setBool stays false from the reset, so the image is stored without a sheet
                    // and only this placeholder entry reaches ocr_services.
                    val user = User()
                    user.userId = pref!!.getLong("USER_ID", 0)
                    val ocrDocument = OcrDocument()
                    ocrDocument.user_id = user.userId
                    ocrDocument.document_number = ""
                    ocrDocument.doc_id = GlobalDocID
                    ocrDocument.created_by = user.userId
                    ocrDocument.date_of_birth = ""
                    ocrDocument.issue_date = ""
                    ocrDocument.name = ""
                    ocrDocument.expiry_date = ""
                    ocrDocument.profession = ""
                    ocrDocument.country = ""
                    ocrDocument.profession_id = 0L
                    ocrDocument.source = "Android"
                    ocrDocumentarray.documents?.add(ocrDocument)
                }
            }

          // lines accumulates since the last tap. When it is empty, no text has been read, and the
          // same detector message is shown as when the detector is not operational.
          if (lines.isNotEmpty())
            {
                separated = lines.split("\n")
                val totalsplit = words.split(",")

                if (textBlocks.size() == 0) {
                    scanResults!!.text = "Scan Failed: Found nothing to scan"
                } else {
                    scanResults!!.text = ("\n                            " + scanResults!!.text + "Blocks:").trimIndent()
                    scanResults!!.text = ("\n                            " + scanResults!!.text + blocks).trimIndent()
                    scanResults!!.text = ("\n                            " + scanResults!!.text + "---------").trimIndent()
                    scanResults!!.text = ("\n                            " + scanResults!!.text + "Lines: ").trimIndent()
                    scanResults!!.text = ("\n                            " + scanResults!!.text + lines).trimIndent()
                    scanResults!!.text = ("\n                            " + scanResults!!.text
                            + "---------\n                            \n                            ").trimIndent()
                    scanResults!!.text = ("\n                            " + scanResults!!.text
                            + "Words:\n                            \n                            ").trimIndent()
                    scanResults!!.text = ("\n                            " + scanResults!!.text + words
                            + "\n                            \n                            ").trimIndent()
                    scanResults!!.text = ("\n                            " + scanResults!!.text
                            + "---------\n                            \n                            ").trimIndent()
                }
            }
            else
            {
                scanResults!!.text = "Could not set up the detector!"
            }
        }
            else
        {
            scanResults!!.text = "Could not set up the detector!"
        }
        }
        catch (e: Exception) {
        }

        // This also runs when parsing threw inside the try, so the image is still applied, unless
        // a failed-verification alert is open, whose runnable applies it instead.
        if (setBoolVerification) {
            // Writes the bitmap to a temp PNG and applies it. setImage then either opens the sheet
            // or stores the file directly.
            val souce = getImageUri(this, bitmap!!)
            imgShowOcr = souce.toString()
            setImage(souce, false)
        }

    }

     /**
      * Builds a fresh confirmation sheet for the picked image. The sheet is prefilled from the OCR
      * fields, and fields are shown or hidden by GlobalDocID. On a valid submit it appends an
      * OcrDocument and stores the image through setImageOcrCompleted. The sheet cannot be
      * cancelled, so it closes only through closePopupBtn, which stores nothing, or a successful
      * submit.
      */
     @SuppressLint("SetTextI18n")
    fun showDialogBottomSheetDialog(imagePath: Uri?, isForFrontImage: Boolean) {
        // The heading is copied once so the title uses the note that opened this sheet.
        val head = heading
        var bottomSheetDialog: BottomSheetDialog? = null
        // Local to this sheet, so a country chosen in an earlier sheet does not satisfy the ID and
        // passport check.
        var countryChangedByUser = false

        try {
            if (bottomSheetDialog != null && bottomSheetDialog?.isShowing!!) {
                bottomSheetDialog?.dismiss()
            }
            bottomSheetDialog =  BottomSheetDialog(this)
            bottomSheetDialog?.setCancelable(false)
            // A new binding per sheet means the visibility changes made for one document type do
            // not carry over to the next sheet.
            viewBinding = DialogOcrBinding.inflate(LayoutInflater.from(this))
            // Expanding and setting the peek height to the root's height shows the whole sheet
            // without dragging.
            bottomSheetDialog?.setOnShowListener {
                bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialog!!.behavior.peekHeight = viewBinding.root.height
            }

            // An empty imgShowOcr means the gallery path, so imageUri is shown; otherwise the
            // camera scan's temp file is shown.
            if (imgShowOcr == "")
            {
                Glide.with(this).load(imageUri).placeholder(R.drawable.placeholder).into(viewBinding.imgDoc)
            }
            else {
                Glide.with(this).load(imgShowOcr).placeholder(R.drawable.placeholder).into(viewBinding.imgDoc)

            }
            viewBinding.confirmTV.text = "Please confirm your " + head + " details"
            // The gender choice starts at "Please Select" (index 0) on every sheet.
            positionSpinnerGender = 0
            spinnerGenderArray = ArrayList()
            spinnerGenderArray!!.clear()
            spinnerGenderArray!!.add("Please Select")
            spinnerGenderArray!!.add("Male")
            spinnerGenderArray!!.add("Female")
            spinnerGenderArray!!.add("Other")

            val genderAD = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerGenderArray!!)
            viewBinding.genderSP.setAdapter(genderAD)
            viewBinding.genderSP.setOnItemSelectedListener(this)
            viewBinding.genderSP.invalidate()
            // Records the chosen spinner index for the submit checks and the gender mapping.
            viewBinding.genderSP.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    positionSpinnerGender = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })

            // The picker starts on phone code 971, but the country only counts once the user
            // changes it.
            viewBinding.residence.setCountryForPhoneCode(971)
            countryName = "United Arab Emirates (UAE)"

                    // Any change swaps the tview label for the picker and marks the country as
                    // chosen by the user.
                    viewBinding.residence.setOnCountryChangeListener {
                       viewBinding.tview.visibility = View.GONE
                       viewBinding.residence.visibility = View.VISIBLE
                        countryChangedByUser = true
                    }

            // Tapping the label opens the picker's country dialog.
            viewBinding.tview.setOnClickListener {
                viewBinding.residence.launchCountrySelectionDialog()
            }

            // Each type relabels the number field and hides the fields it does not collect. Types
            // 7 and 3 also clear the profession pick so it must be made again. Types not listed
            // keep the layout defaults.
            when (GlobalDocID) {
                1 -> {
                    viewBinding.txtlicense.text = "Driver License No: "
                    viewBinding.txtNationality.visibility = View.GONE
                    viewBinding.constraintLayout9.visibility = View.GONE
                    viewBinding.txt.visibility = View.GONE
                    viewBinding.edtName.visibility = View.GONE
                    viewBinding.txtNationality.visibility = View.GONE
                    viewBinding.constraintLayout9.visibility = View.GONE
                    viewBinding.edtProfessionLayout.visibility = View.GONE
                    viewBinding.txtProfession.visibility = View.GONE
                }

                6 -> {
                    viewBinding.txtlicense.text = "International Driving License No: "
                    viewBinding.edtDOB.visibility = View.GONE
                    viewBinding.txtDOB.visibility = View.GONE
                    viewBinding.edtProfessionLayout.visibility = View.GONE
                    viewBinding.txtProfession.visibility = View.GONE
                    viewBinding.txtNationality.visibility = View.GONE
                    viewBinding.constraintLayout9.visibility = View.GONE
                    viewBinding.txt.visibility = View.GONE
                    viewBinding.edtName.visibility = View.GONE
                }
                29 -> {
                    viewBinding.txtlicense.text = "International Driving License No: "
                    viewBinding.edtProfessionLayout.visibility = View.GONE
                    viewBinding.txtProfession.visibility = View.GONE
                    viewBinding.txtNationality.visibility = View.GONE
                    viewBinding.constraintLayout9.visibility = View.GONE
                    viewBinding.txt.visibility = View.GONE
                    viewBinding.edtName.visibility = View.GONE
                }
                7 -> {
                    viewBinding.txtlicense.text = "Visa No:"
                    viewBinding.edtProfessionLayout.visibility = View.VISIBLE
                    viewBinding.txtProfession.visibility = View.VISIBLE
                    viewBinding.edtDOB.visibility = View.GONE
                    viewBinding.txtDOB.visibility = View.GONE
                    boolProfessionCorrectKeySubmitted = false
                    viewBinding.txtNationality.visibility = View.GONE
                    viewBinding.constraintLayout9.visibility = View.GONE
                }
                2 -> {
                    viewBinding.txtlicense.text = "ID Number: "
                    viewBinding.edtDOB.visibility = View.VISIBLE
                    viewBinding.txtDOB.visibility = View.VISIBLE
                    viewBinding.txtGender.visibility = View.VISIBLE
                    viewBinding.constraintLayout12.visibility = View.VISIBLE
                    viewBinding.edtProfessionLayout.visibility = View.GONE
                    viewBinding.txtProfession.visibility = View.GONE
                }
                5 -> {
                    viewBinding.txtlicense.text = "Passport No: "
                    viewBinding.edtDOB.visibility = View.VISIBLE
                    viewBinding.txtDOB.visibility = View.VISIBLE
                    viewBinding.txtNationality.visibility = View.VISIBLE
                    viewBinding.constraintLayout9.visibility = View.VISIBLE
                    viewBinding.edtProfessionLayout.visibility = View.GONE
                    viewBinding.txtProfession.visibility = View.GONE
                    viewBinding.txtGender.visibility = View.VISIBLE
                    viewBinding.constraintLayout12.visibility = View.VISIBLE
                }
                3-> {
                    viewBinding.edtProfessionLayout.visibility = View.VISIBLE
                    viewBinding.txtProfession.visibility = View.VISIBLE
                    viewBinding.edtDOB.visibility = View.GONE
                    viewBinding.txtDOB.visibility = View.GONE
                    boolProfessionCorrectKeySubmitted = false
                    viewBinding.txt.visibility = View.GONE
                    viewBinding.txtlicense.visibility = View.GONE
                    viewBinding.edtlicense.visibility = View.GONE
                    viewBinding.txtDOB.visibility = View.GONE
                    viewBinding.edtDOB.visibility = View.GONE
                    viewBinding.txtIssueDate.visibility = View.GONE
                    viewBinding.txtExpiryDate.visibility = View.GONE
                    viewBinding.edtExpiryDate.visibility = View.GONE
                    viewBinding.edtIssueDate.visibility = View.GONE
                    viewBinding.edtName.visibility = View.GONE
                    viewBinding.txtNationality.visibility = View.GONE
                    viewBinding.constraintLayout9.visibility = View.GONE
                }
            }

            // The back and delete keys empty the whole field and drop the current pick, so a
            // single backspace means the profession must be searched and picked again. Returning
            // false lets the view still handle the key.
            viewBinding.edtProfession.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(p0: View?, keyCode: Int, p2: KeyEvent?): Boolean {
                    Log.d ("keyCode" , "keyCode: " + KeyEvent.keyCodeToString(keyCode))

                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DEL) {
                        professionList.clear()
                        boolProfessionCorrectKeySubmitted = false
                        setBoolProfession = false
                        viewBinding.edtProfession.setText("") // Clear the EditText's text
                        viewBinding.professionRV.visibility = View.GONE
                    }
                    return false
                }
            })

            viewBinding.edtProfession.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // A search runs on each change once the text has at least three
                        // characters: typing "eng" sends "eng", and one more letter sends another
                        // request. Shorter text, or a change made while the gate is false, hides
                        // the list instead.
                        if (s.length > 2 && setBoolProfession)
                        {
                            boolProfessionCorrectKeySubmitted = false
                            vewCallProfession(professionList, viewBinding.professionRV, s.toString())
                        }
                        else
                        {
                            viewBinding.professionRV.visibility = View.GONE
                            setBoolProfession = true
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                })
            // The suggestion list is vertical and backed by the shared professionList.
            viewBinding.professionRV.layoutManager =LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            try {
                professionAdapter = ProfessionAdapter(this,professionList, itemClickedProfession)
                viewBinding.professionRV.adapter = professionAdapter
                viewBinding.professionRV.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("setDocumentAdapter", e.toString())
            }
            // The fields are prefilled with the values parsed by the OCR pass; the user can still
            // edit them.
            viewBinding.edtName.setText(nameDoc)
            viewBinding.edtlicense.setText(document_number)
            viewBinding.edtDOB.setText(date_of_birth)
            viewBinding.textView10.text = heading
            viewBinding.edtIssueDate.setText(issue_date)
            viewBinding.edtExpiryDate.setText(expiry_date)
            // Cleared after the default set earlier, so only ID and passport submits put a country
            // into their OcrDocument; the other types send "".
            countryName = ""
            viewBinding.confirmTV.setText("Please confirm your " + head + " details")
            // Emptying the field fires the text watcher with length 0, which sets
            // setBoolProfession to true, so typing starts searches again.
            viewBinding.edtProfession.setText("")
            viewBinding.edtDOB.setOnClickListener {
                setDateTimePicker(viewBinding.root)
            }
            // Opens UserDoucmentFragment's date-of-birth picker and writes its yyyy-MM-dd result
            // into edtDOB.
            viewBinding.edtDOB.setOnClickListener {
                val newFragment: UserDoucmentFragment.DatePickerFragmentForDOB = UserDoucmentFragment.DatePickerFragmentForDOB()
                newFragment.setCallbackListener(object : UserDoucmentFragment.DatePickerFragmentForDOB.OnDateOfBirthSelection {
                    override fun onDateOfBirthSelected(dateOfBirth: String?) {
                        viewBinding.edtDOB.text = dateOfBirth
                    }
                })
                newFragment.show(this.supportFragmentManager, "datePicker")
            }
            // The issue-date and expiry-date fields each open their own picker from
            // UserDoucmentFragment and receive its result as text.
            viewBinding.edtIssueDate.setOnClickListener {
                val newFragment: UserDoucmentFragment.DatePickerFragmentForDateIssue = UserDoucmentFragment.DatePickerFragmentForDateIssue()
                newFragment.setCallbackListener(object : UserDoucmentFragment.DatePickerFragmentForDateIssue.OnDateOfBirthSelection {
                    override fun onDateOfBirthSelected(dateOfBirth: String?) {
                        viewBinding.edtIssueDate.text = dateOfBirth
                    }
                })
                newFragment.show(this.supportFragmentManager, "datePicker")
            }
            viewBinding.edtExpiryDate.setOnClickListener {
                val newFragment: UserDoucmentFragment.DatePickerFragment = UserDoucmentFragment.DatePickerFragment()
                newFragment.setCallbackListener(object : UserDoucmentFragment.DatePickerFragment.OnDateOfBirthSelection {
                    override fun onDateOfBirthSelected(dateOfBirth: String?) {
                        viewBinding.edtExpiryDate.text = dateOfBirth
                    }
                })
                newFragment.show(this.supportFragmentManager, "datePicker")
            }

            // Checks each required field in order, shows the first failure as a snackbar, and only
            // then builds the OcrDocument and stores the image. Visa and profession sheets finish
            // inside their own branches; the dated types fall through to the shared date check.
            viewBinding.submit.setOnClickListener {
                // Set once all field checks pass for the dated documents
                var isValid = false
                when (GlobalDocID) {
                    // ID and passport need the name, a number of at least six characters, all
                    // three dates, a gender other than "Please Select", and a country the user
                    // changed.
                    5, 2 -> {
                        if (viewBinding.edtName.text.toString().isEmpty())
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.name_is_required),Snackbar.LENGTH_SHORT).show()
                        }
                       else if (viewBinding.edtlicense.text.toString().isEmpty())
                       {
                           Snackbar.make(bottomSheetDialog!!.window!!.decorView,(viewBinding.txtlicense.text.toString() +" is Required" ). replace(":", ""),Snackbar.LENGTH_SHORT).show()
                       }
                        else if (viewBinding.edtlicense.text?.length!! < 6)
                        {
                            // The label's colon is removed for the message, so "Passport No: "
                            // produces "Passport No  length should be greater than 5". A
                            // five-character number is rejected, and six characters pass.
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,(viewBinding.txtlicense.text.toString() +" length should be greater than 5" ). replace(":", ""),Snackbar.LENGTH_SHORT).show()
                        }
                        else if (viewBinding.edtDOB.text.toString().isEmpty())
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.dob_is_required),Snackbar.LENGTH_SHORT).show()
                        }
                        else if (viewBinding.edtIssueDate.text.toString().isEmpty())
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.issue_date_is_required),Snackbar.LENGTH_SHORT).show()
                        }
                        else if (viewBinding.edtExpiryDate.text.toString().isEmpty())
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.expiry_date_is_required),Snackbar.LENGTH_SHORT).show()
                        }
                        else if (positionSpinnerGender == 0)
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.gender_is_required),Snackbar.LENGTH_SHORT).show()
                        }
                        else
                       {
                           // The code without a plus becomes the country and the code with a plus
                           // becomes the nationality. An unchanged picker stops the submit before
                           // either is read.
                           if (countryChangedByUser) {
                               countryName = viewBinding.residence.selectedCountryCode
                           }
                           if (!countryChangedByUser)
                           {
                               Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.please_select_country),Snackbar.LENGTH_SHORT).show()
                               return@setOnClickListener
                           }
                           NationnalityName = viewBinding.residence.selectedCountryCodeWithPlus
                           if (countryName!!.length == 0)
                           {
                               Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.country_is_required),Snackbar.LENGTH_SHORT).show()
                               return@setOnClickListener
                           }
                           isValid = true
                       }
                    }

                    // Licence types need only the number, of at least six characters, and the two
                    // dates.
                    1, 29, 6 -> {
                        if (viewBinding.edtlicense.text.toString().isEmpty()){
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,(viewBinding.txtlicense.text.toString() +" is Required" ). replace(":", ""),Snackbar.LENGTH_SHORT).show()
                        }
                        else if (viewBinding.edtlicense.text?.length!! < 6)
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,(viewBinding.txtlicense.text.toString() +" length should be greater than 5" ). replace(":", ""),Snackbar.LENGTH_SHORT).show()
                        }
                        else if (viewBinding.edtIssueDate.text.toString().isEmpty())
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.issue_date_is_required),Snackbar.LENGTH_SHORT).show()
                        }
                        else if (viewBinding.edtExpiryDate.text.toString().isEmpty())
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.expiry_date_is_required),Snackbar.LENGTH_SHORT).show()
                        }
                        else {
                            isValid = true
                        }
                    }
                    // A visa needs a profession picked from the suggestions, not just typed, plus
                    // both dates in yyyy-MM-dd.
                    7 ->{
                        if(viewBinding.edtProfession.text.toString().isNotEmpty() && boolProfessionCorrectKeySubmitted)
                        {
                            val sdf = SimpleDateFormat("yyyy-MM-dd")
                            // Unparseable text becomes null and is reported as a missing date.
                            val issueDate = try { sdf.parse(viewBinding.edtIssueDate.text.toString()) } catch (e: ParseException) { null }
                            val firstDateEXP = try { sdf.parse(viewBinding.edtExpiryDate.text.toString()) } catch (e: ParseException) { null }
                            if (issueDate == null) {
                                Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.issue_date_is_required),Snackbar.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            if (firstDateEXP == null) {
                                Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.expiry_date_is_required),Snackbar.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            // after() is strict, so equal issue and expiry dates are rejected.
                            if ((firstDateEXP!!.after(issueDate)))
                            {
                                // The entry is added only while setBool is true. It carries the
                                // nationality from an earlier ID or passport sheet and no gender.
                                if (setBool) {
                                    val user = User()
                                    user.userId = pref!!.getLong("USER_ID", 0)
                                    val ocrDocument = OcrDocument()
                                    ocrDocument.user_id = user.userId
                                    ocrDocument.document_number = viewBinding.edtlicense.text.toString()
                                    ocrDocument.doc_id = GlobalDocID
                                    ocrDocument.created_by = user.userId
                                    ocrDocument.date_of_birth = viewBinding.edtDOB.text.toString()
                                    ocrDocument.issue_date = viewBinding.edtIssueDate.text.toString()
                                    ocrDocument.name = viewBinding.edtName.text.toString()
                                    ocrDocument.expiry_date = viewBinding.edtExpiryDate.text.toString()
                                    ocrDocument.profession = viewBinding.edtProfession.text.toString()
                                    ocrDocument.country = countryName!!
                                    ocrDocument.nationality = NationnalityName!!
                                    ocrDocument.profession_id = professionId
                                    ocrDocument.source = "Android"
                                    ocrDocumentarray.documents?.add(ocrDocument)
                                }

                                setImageOcrCompleted(imagePath, isForFrontImage)
                                bottomSheetDialog?.dismiss()
                            }
                            else
                            {
                                Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.expiry_date_should_be_greater_than_issue_date),Snackbar.LENGTH_SHORT).show()

                            }

                            }
                        else
                        {
                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.profession_is_required),Snackbar.LENGTH_SHORT).show()
                        }

                    }
                    // A profession sheet only needs non-empty text. Its entry is always added,
                    // with professionId from the last pick or 0.
                    3 -> {
                        if (viewBinding.edtProfession.text.toString().isEmpty())
                        {

                            Snackbar.make(bottomSheetDialog!!.window!!.decorView,getString(R.string.please_enter_occupation),Snackbar.LENGTH_SHORT).show()
                        }
                        else
                        {
                                    val user = User()
                                    user.userId = pref!!.getLong("USER_ID", 0)
                                    val ocrDocument = OcrDocument()
                                    ocrDocument.user_id = user.userId
                                    ocrDocument.document_number = ""
                                    ocrDocument.doc_id = GlobalDocID
                                    ocrDocument.created_by = user.userId
                                    ocrDocument.date_of_birth = ""
                                    ocrDocument.issue_date = ""
                                    ocrDocument.name = ""
                                    ocrDocument.expiry_date = ""
                                    ocrDocument.profession = viewBinding.edtProfession.text.toString()
                                    ocrDocument.country = ""
                                    ocrDocument.profession_id = professionId
                                    ocrDocument.source = "Android"
                                    ocrDocumentarray.documents?.add(ocrDocument)
                                setImageOcrCompleted(imagePath, isForFrontImage)
                                bottomSheetDialog?.dismiss()
                        }

                    }
                }
                // Shared tail for the dated types: expiry must be strictly after issue, both
                // parsed as yyyy-MM-dd.
                if (isValid) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val issueDate = sdf.parse(viewBinding.edtIssueDate.text.toString())
                    val firstDateEXP = sdf.parse(viewBinding.edtExpiryDate.text.toString())
                    if ((firstDateEXP!!.after(issueDate))) {
                        if (setBool) {
                            val user = User()
                            user.userId = pref!!.getLong("USER_ID", 0)
                            val ocrDocument = OcrDocument()
                            ocrDocument.user_id = user.userId
                            ocrDocument.document_number = viewBinding.edtlicense.text.toString()
                            ocrDocument.doc_id = GlobalDocID
                            ocrDocument.created_by = user.userId
                            ocrDocument.date_of_birth = viewBinding.edtDOB.text.toString()
                            ocrDocument.issue_date = viewBinding.edtIssueDate.text.toString()
                            ocrDocument.name = viewBinding.edtName.text.toString()
                            ocrDocument.expiry_date = viewBinding.edtExpiryDate.text.toString()
                            ocrDocument.profession = viewBinding.edtProfession.text.toString()
                            ocrDocument.country = countryName!!
                            // "Male", "Female" and "Other" map to 1, 2 and 3. For licence types
                            // the index can still be 0, which matches no case, so gender keeps
                            // OcrDocument's default.
                            when (spinnerGenderArray!![positionSpinnerGender].toString()) {
                                "Male" -> ocrDocument.gender = 1
                                "Female" -> ocrDocument.gender = 2
                                "Other" -> ocrDocument.gender = 3
                            }
                            ocrDocument.profession_id = professionId
                            ocrDocument.source = "Android"
                            ocrDocumentarray.documents?.add(ocrDocument)

                        }

                        // The image is stored only after a valid submit, so dismissing the sheet
                        // with the close button leaves the grid item without an image.
                        setImageOcrCompleted(imagePath, isForFrontImage)
                        bottomSheetDialog?.dismiss()
                    } else {
                        Snackbar.make(bottomSheetDialog!!.window!!.decorView, getString(R.string.expiry_date_should_be_greater_than_issue_date), Snackbar.LENGTH_SHORT).show()
                    }
                }
                }
            viewBinding.closePopupBtn.setOnClickListener { bottomSheetDialog?.dismiss() }
            bottomSheetDialog!!.setContentView(viewBinding.root)
            bottomSheetDialog.show()
        } catch (e: Exception) {
           Log.e("Ex", "Exception")
        }
    }

    /**
     * Shows a plain date picker whose yyyy-MM-dd result goes into the newest sheet's date-of-birth
     * field.
     */
    private fun setDateTimePicker(view: View) {
        showDateTimePicker(this, null, object :
            OnCalendarUpdate {
            override fun onCalendarUpdate(calendar: Calendar, formattedTime: String?) {
                viewBinding.edtDOB.text = formattedTime
            }
        }, false, "yyyy-MM-dd")
    }

    /**
     * Opens a date picker on today and, on selection, formats the chosen day with the given
     * pattern in Locale.US. The result is written to tvDateTime when it is given and passed to the
     * listener. With isMinDateEnabled, days before now cannot be chosen.
     */
    fun showDateTimePicker(
        context: Context?,
        tvDateTime: TextView?,
        onCalendarListener: OnCalendarUpdate?,
        isMinDateEnabled: Boolean,
        format: String
    ) {
        val myCalendar = Calendar.getInstance()
        // Calendar and DatePicker both use zero-based months, so the month is assigned unchanged.
        val date = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            val sdf = SimpleDateFormat(format, Locale.US)
            if (tvDateTime != null) {
                tvDateTime.text = sdf.format(myCalendar.time)
            }
            onCalendarListener?.onCalendarUpdate(
                myCalendar,
                sdf.format(myCalendar.time)
            )
        }
        val year = myCalendar[Calendar.YEAR]
        val month = myCalendar[Calendar.MONTH]
        val day = myCalendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(context!!, date, year, month, day)
        if (isMinDateEnabled)
            // myCalendar still holds the current time here, because the set listener only changes
            // it after a pick.
            datePickerDialog.datePicker.minDate = myCalendar.timeInMillis

        datePickerDialog.show()
    }

   /**
    * Cancelling the scope drops pending setImage and setImageOcrCompleted work. The Anko
    * background requests are not tied to it.
    */
   override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
