package com.lanvaria.conference463383.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.hbb20.CountryCodePicker
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.DocumentAdapter
import com.lanvaria.conference463383.adapter.ProfessionAdapter
import com.lanvaria.conference463383.databinding.DialogLayoutImageBinding
import com.lanvaria.conference463383.databinding.DialogOcrBinding
import com.lanvaria.conference463383.databinding.FragmentDoucmentProfileBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Document
import com.lanvaria.conference463383.models.DocumentOcr
import com.lanvaria.conference463383.models.OcrDocument
import com.lanvaria.conference463383.models.Profession
import com.lanvaria.conference463383.models.User
import com.lanvaria.conference463383.rest.ApiInterface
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.min


private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The fragment is also the city spinner's item listener: choosing a city in rentingSP calls
 * onItemSelected, which reloads the document list for that city's id.
 */
class UserDoucmentFragment : Fragment(), AdapterView.OnItemSelectedListener {
    lateinit var rootView: FragmentDoucmentProfileBinding
    private var param1: String? = null
    private var param2: String? = null
    var professionRV: RecyclerView? = null

    /**
     * Host activity, cast in onCreateView. Its documentList backs the grid and receives each
     * attached image, so the many !! uses assume onCreateView has already run.
     */
    var registrationAC: ProfileAC? = null
    internal lateinit var itemClicked: IItemClickWithNote
    internal lateinit var itemClickedProfession: IItemClicked
    var documentAdapter: DocumentAdapter? = null
    var apiService: ApiInterface? = null

    /**
     * Host callback, set in onAttach and cleared in onDetach.
     */
    private var listener: OnFragmentInteractionListener? = null
    var listOfDoc: ArrayList<Document> = ArrayList()
    /**
     * Queue of OcrDocument entries built by the confirmation sheet, by the recognizer's fallback
     * branch and by setImageUpload; ocr_services posts it as one request. The adds use ?., so
     * entries are dropped if DocumentOcr leaves documents null.
     */
    var ocrDocumentarray: DocumentOcr = DocumentOcr()
    /**
     * doc_id of the entry being processed, set by selectGallery or selectCamera. It picks the
     * text-parsing branch, the sheet fields that are visible and the submit checks that apply, and
     * it is copied into each queued OcrDocument.
     */
    var GlobalDocID = 0
    /**
     * nameDoc, document_number, date_of_birth, issue_date and expiry_date hold the values parsed
     * from the last recognized image. selectGallery and selectCamera clear them to empty, and
     * showDialogBottomSheetDialog copies them into the sheet as editable defaults.
     */
    internal var nameDoc: String? = null
    private var user_id: String? = null
    internal var document_number: String? = null
    private var doc_id: String? = null
    private var created_by: String? = null
    internal var date_of_birth: String? = null
    internal var issue_date: String? = null
    internal var expiry_date: String? = null
    private var profession: String? = null
    var professionAdapter: ProfessionAdapter? = null
    private var country: String? = null
    /**
     * Starts empty. Only the submit path for IDs 2 and 5 writes it, storing the dial code with
     * plus, and only the ID 7 submit path reads it, so ID 7 sends whatever that earlier path left.
     */
    private var NationnalityName: String? = ""
    private var profession_id: String? = null
    /**
     * View references from the most recent confirmation sheet, replaced each time a sheet is
     * built. The profession callbacks and setDateTimePicker act on whichever sheet set them last.
     */
    var edtProfession: AppCompatEditText? = null
    var edtProfessionLayout: LinearLayoutCompat? = null
    var residence: CountryCodePicker? = null
    var genderSP: Spinner? = null
    var txtProfession: TextView? = null
    var txtDOB: TextView? = null
    var txtlicense: TextView? = null
    var edtDOB: AppCompatTextView? = null
    var tview: AppCompatTextView? = null
    /**
     * Selected gender row. Position 0 is the placeholder row in both language lists, and the
     * submit for IDs 2 and 5 rejects it.
     */
    var positionSpinnerGender: Int = 0
    var spinnerGenderArray: ArrayList<String>? = null
    private var countryName: String? = null
    var pref: SharedPreferences? = null
    var imagelist: ImageView? = null
    /**
     * Id of the profession last tapped in the suggestion list. It stays 0 until a tap and is not
     * cleared when a new sheet opens.
     */
    private var professionId: Long = 0
    /**
     * Suggestion data shared with professionAdapter. vewCallProfession refills it in place, so the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    var professionList: ArrayList<Profession> = ArrayList()
    /**
     * Position in documentList of the tapped tile. The asynchronous completion writes to
     * documentList[indexOfImage], so this must still point at the same entry when the image
     * finishes.
     */
    internal var indexOfImage = 0
    /**
     * Cleared when a recognized image fails the document check, which stops the automatic setImage
     * at the end of the gallery result. selectGallery, selectCamera and the warning alert's
     * Runnable set it back to true, and the signature result also requires it.
     */
    internal var setBoolVerification = true
    private var heading: String? = null
    /**
     * True when the sheet's submit should queue an OcrDocument built from its fields. itemClicked
     * sets it for OCR entries and the recognizer branches set it again. The fallback branch sets
     * it false because that branch queues its own blank entry.
     */
    internal var setBool = false
    /**
     * One-shot switch that stops the next profession text change from starting a search.
     * onTextChanged sees false, hides the list and sets it back to true.
     */
    private var setBoolProfession = true
    /**
     * True only after a suggestion is tapped. Any keystroke that starts a search clears it, as do
     * back and delete, and the ID 7 submit requires it.
     */
    private var boolProfessionCorrectKeySubmitted = false
    /**
     * File Uri string of a scanned image, used for the sheet preview. Empty means the preview
     * loads imageUri from the gallery pick. Every tile tap clears it.
     */
    internal var imgShowOcr = ""
    /**
     * The tapped entry's is_ocr flag, forced false for doc_id 25 and, outside the signature path,
     * for doc_id 4. setImage uses it to choose between the confirmation sheet and direct
     * attachment.
     */
    internal var positionOcr = false
    /**
     * Coroutine scope for setImage and setImageOcrCompleted; it runs on the main dispatcher unless
     * a launch names another.
     */
    private val scope = MainScope()
    private var imageUri: Uri? = null
    /**
     * Built in onCreateView and read by startForDocImageResult, so the view must exist before any
     * gallery result arrives.
     */
    internal lateinit var detector: TextRecognizer
    /**
     * Recognized words joined as "value, " pairs, so elements A and B give "A, B, ". This string
     * is the main input of the Global parsing helpers.
     */
    var words = ""
    /**
     * Recognized line values, accumulated across images until itemClicked clears them. separated
     * is this text split on newlines.
     */
    var lines = ""
    var separated: List<String> = listOf()

    /**
     * Scanner callback, created in init and registered with ScannerActivity by selectCamera; it
     * routes the returned bitmap to DocumentOcrValue.
     */
    private var itemImageeClicked: ImageItemClicked? = null
    /**
     * Result of the gallery picker. On RESULT_OK it decodes a downsampled bitmap and runs the text
     * recognizer over it. It then fills the document fields according to GlobalDocID and writes a
     * dump of the recognized text to results. Last, it calls setImage unless the document check
     * failed.
     */
    private val startForDocImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK) {
                // The picked image's Uri is kept in uri for the final setImage and for the retry
                // inside the warning alert.
                val uri = data?.data!!
                launchMediaScanIntent()

                try {
                    // imageUri is also what the confirmation sheet previews when no scanned image
                    // is set.
                    imageUri = data!!.data
                    val bitmap: Bitmap? = decodeBitmapUri(requireActivity(), imageUri)
                    // Recognition runs only when the detector is operational and the image
                    // decoded. Otherwise results shows a setup message, nothing is parsed, and the
                    // image is still attached at the end while setBoolVerification is true.
                    if (detector.isOperational && bitmap != null) {
                        val frame = Frame.Builder().setBitmap(bitmap).build()
                        val textBlocks = detector.detect(frame)
                        words = ""
                        var text = ""
                        // Walks the blocks, then their lines, then each line's elements. Every
                        // block value goes into text, every line value into lines and every
                        // element value into words.
                        for (i in 0 until textBlocks.size()) {

                            val textBlock = textBlocks.valueAt(i) as TextBlock

                            text = """
                            $text${textBlock.value}
                                 """.trimIndent()
                            for (line in textBlock.components) {
                                lines = """
                                $lines${line.value}
                                
                                """.trimIndent()
                                for (element in line.components) {
                                    words += element.value + ", "
                                }
                            }
                        }
                        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        val sdformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        // Global.datesOcrList is a shared list that the date-checking helpers
                        // fill, so it is cleared before each image's branch runs.
                        Global.datesOcrList.clear()
                        // ID 1: the number is read from words first, then the name relative to
                        // that number. Birth date comes from the smallest-date helper, expiry from
                        // the largest-date helper and issue date from checkIssueDateValidation.
                        // setBool marks the sheet's values for queueing.
                        if (GlobalDocID == 1) {
                            setBool = true
                            val licenseNumber = Global.CheckLinces(words)
                            nameDoc = Global.OcrNicIDName(words, licenseNumber)
                            Global.DateChecker(words)
                            Log.d("TAGddddd", ":test " + Global.datesOcrList)
                            document_number = licenseNumber
                            date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                            expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                            issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                            // When CheckVerificationDcoumentEmirates rejects the words,
                            // setBoolVerification is cleared so the final setImage is skipped. The
                            // warning alert's Runnable then restores the flag and attaches the
                            // image itself.
                            if (!Global.CheckVerificationDcoumentEmirates(words)!!) {
                                setBoolVerification = false
                                Global.showBasicAlertV2(
                                    context,
                                    R.drawable.info,
                                    getString(R.string.confirmation),
                                    getString(R.string.image_selected_not_correct),
                                    true,
                                    Runnable {
                                        setBoolVerification = true
                                        setImage(uri,false)
                                    },
                                )
                            }
                        } else if (GlobalDocID == 6) {
                            setBool = true
                            val licenseNumber = Global.CheckLinces(words)
                            nameDoc = Global.OcrNicIDName(words, licenseNumber)
                            Global.DateChecker(words)
                            Log.d("TAGddddd", ":test " + Global.datesOcrList)
                            document_number = licenseNumber
                            date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                            expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                            issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                        } else if (GlobalDocID == 29) {
                            setBool = true
                            val licenseNumber = Global.CheckLinces(words)
                            nameDoc = Global.OcrNicIDName(words, licenseNumber)
                            Global.DateChecker(words)
                            Log.d("TAGddddd", ":test " + Global.datesOcrList)
                            document_number = licenseNumber
                            date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                            expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                            issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                        } else if (GlobalDocID == 2) {
                            setBool = true
                            Global.DateChecker(words)
                            val idNumber = Global.CheckIDNumber(words)
                            nameDoc = Global.OcrEmiratesIDName(words, idNumber)
                            Log.d("TAGddddd", ":test " + Global.datesOcrList)

                            document_number = idNumber
                            date_of_birth = Global.checkSmallestDateValidation(Global.datesOcrList)
                            expiry_date = Global.checkLargestDateValidation(Global.datesOcrList)
                            issue_date = Global.checkIssueDateValidation(Global.datesOcrList)
                            if (!Global.CheckVerificationDcoument(words)!!) {
                                setBoolVerification = false
                                Global.showBasicAlertV2(
                                    context,
                                    R.drawable.info,
                                    getString(R.string.confirmation),
                                    getString(R.string.image_selected_not_correct),
                                    false,
                                    Runnable {
                                        setBoolVerification = true
                                        setImage(uri,false)
                                    },
                                )
                            }
                        } else if (GlobalDocID == 7) {
                            setBool = true
                            Global.VisaDateChecker(words)
                            val visaNumber = Global.CheckVisaIDNumber(words)
                            Log.d("TAGddddd", ":test " + Global.datesOcrList)
                            nameDoc = ""

                            document_number = visaNumber
                            date_of_birth = ""
                            issue_date = Global.SmallestDateVisa(Global.datesOcrList)
                            expiry_date = Global.checklargestdateVisa(Global.datesOcrList)
                        } else if (GlobalDocID == 5) {
                            setBool = true
                            nameDoc = ""
                            document_number = ""
                            date_of_birth = ""
                            issue_date = ""
                            expiry_date = ""
                            Global.CheckDATES(text)
                            document_number=Global.PassportNumner(text)
                            val mrzNumber = Global.checkMRZNumber(words)
                            Log.d("TAG", "onCreate: "+ Global.datesOcrList)
                            // The first two collected dates are taken as issue, then expiry. They
                            // are parsed as "dd MMM yyyy", with month names matched in English,
                            // and rewritten as yyyy-MM-dd. With only one date the
                            // lookup at index 1 throws, and both fields keep the empty strings set
                            // above, since neither is assigned until both have parsed.
                            try {
                                if (Global.datesOcrList.size > 0) {
                                    val df: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                                    val date1 = df.parse(Global.datesOcrList[0])
                                    val date2 = df.parse(Global.datesOcrList[1])
                                    val df2: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    issue_date = df2.format(date1)
                                    expiry_date = df2.format(date2)
                                }
                            } catch (ex: Exception) {

                            }
                            // With a non-empty MRZ string, nameDoc becomes its characters at
                            // indexes 3 to 8, spaces included; for "ABCDEFGHIJ" that gives
                            // "DEFGHI". A string shorter than 9 characters throws here, and the
                            // outer catch absorbs it.
                            if (mrzNumber!!.isNotEmpty()) {
                                val mrzWithoutSpaces = mrzNumber.replace("\\s".toRegex(), "")
                                println(mrzWithoutSpaces)
                                val country_code = mrzNumber.substring(0, 3)
                                val document_code = mrzNumber.substring(3, 9)
                                nameDoc = document_code
                                val document_expiry = "Document Code: $document_code"
                                println(document_expiry)
                            }
                        } else {
                            setBool = false
                            val user = User()
                            user.userId = pref!!.getLong("USER_ID", 0)
                            val document = OcrDocument()
                            document.user_id = user.userId
                            document.document_number = ""
                            document.doc_id = GlobalDocID
                            document.created_by = user.userId
                            document.date_of_birth = ""
                            document.issue_date = ""
                            document.name = ""
                            document.expiry_date = ""
                            document.profession = ""
                            document.country = ""
                            document.profession_id = 0
                            document.source = "Android"
                            ocrDocumentarray.documents?.add(document)
                        }
                        // separated keeps the accumulated lines split on newlines.
                        separated = lines.split("\n")
                        words.split(",")
                        // results gets either a failure notice or a dump built by repeated setText
                        // calls. Each call reads the current text and appends one part: the
                        // blocks, then the lines, then the words, with separators between them.
                        if (textBlocks.size() == 0) {

                            rootView.results.setText("Scan Failed: Found nothing to scan")
                        } else {
                            rootView.results.setText(
                                """
                            ${rootView.results.text}Blocks:""".trimIndent()
                            )
                            rootView.results.setText(
                                """
                            ${rootView.results.text}$text""".trimIndent()
                            )
                            rootView.results.setText(
                                """
                            ${rootView.results.text}---------""".trimIndent()
                            )
                            rootView.results.setText(
                                """
                            ${rootView.results.text}Lines: """.trimIndent()
                            )
                            rootView.results.setText(
                                """
                            ${rootView.results.text}$lines""".trimIndent()
                            )
                            rootView.results.setText(
                                """
                            ${rootView.results.text}---------
                            
                            """.trimIndent()
                            )
                            rootView.results.setText(
                                """
                            ${rootView.results.text}Words:
                            
                            """.trimIndent()
                            )
                            rootView.results.setText(
                                """
                            ${rootView.results.text}$words
                            
                            """.trimIndent()
                            )
                            rootView.results.setText(
                                """
                            ${rootView.results.text}---------
                            
                            """.trimIndent()
                            )
                        }

                    } else {
                        rootView.results.setText("Could not set up the detector!")
                    }

                } catch (e: Exception) {
                    e.stackTrace
                }
                // A failed document check leaves this false, and the warning alert then takes over
                // the attach.
                if(setBoolVerification) {
                    setImage(uri, false)
                }
            }
        }

    /**
     * Broadcasts a media-scan request for the current imageUri so the system media index can pick
     * up the file.
     */
    private fun launchMediaScanIntent() {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = imageUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    /**
     * Decodes in two passes: first bounds only, then pixels with inSampleSize = min(width / 600,
     * height / 600), using integer division. A 3000x2000 image gives min(5, 3) = 3. An image under
     * 600 pixels on a side gives 0, which BitmapFactory treats like 1. Each pass opens its own
     * input stream from the resolver.
     */
    @Throws(FileNotFoundException::class)
    private fun decodeBitmapUri(ctx: Context, uri: Uri?): Bitmap? {
        val targetW = 600
        val targetH = 600
        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        BitmapFactory.decodeStream(ctx.contentResolver.openInputStream(uri!!), null, bmOptions)
        val photoW = bmOptions.outWidth
        val photoH = bmOptions.outHeight
        var scaleFactor = 1
        if (targetW > 0 || targetH > 0) {
            scaleFactor = min(photoW / targetW, photoH / targetH)
        }
        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor
        return BitmapFactory.decodeStream(ctx.contentResolver.openInputStream(uri), null, bmOptions)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): UserDoucmentFragment {
            val fragment = UserDoucmentFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }

        /**
         * Set in onCreate to the most recently created instance, giving static access to it.
         */
        var userDoucmentFragment: UserDoucmentFragment? = null

    }

    /**
     * Runs at construction, so the tile, profession and scanner callbacks exist before
     * onCreateView hands itemClicked to the adapter and before selectCamera registers the scanner
     * callback.
     */
    init {
        itemClicked = object : IItemClickWithNote {
            // Tile tap. A tile whose document is already available opens a viewer. Otherwise the
            // tap starts selection for that entry, first recording its position and OCR mode.
            override fun itemClick(postion: Int, note: String) {
                // setBool and imgShowOcr are reset on every tap so the previous image's state does
                // not carry over into this one.
                setBool = false
                imgShowOcr = ""
                //Document Details Show
                if (registrationAC!!.documentList[postion].isDocumentAvailable) {
                    var isSignature = false
                    if (note.contains("Signature", true)) {
                        isSignature = true
                    }
                    showImageDialog(
                        "https://app.example" + registrationAC!!.documentList[postion].documents,
                        registrationAC!!.documentList[postion].documentPath,
                        isSignature
                    )
                } else {
                    //Document Selection
                    positionOcr = registrationAC!!.documentList[postion].is_ocr
                    if (registrationAC!!.documentList[postion].doc_id == 25) {
                        positionOcr = false
                    }
                    // lines is cleared here and nowhere else, so its text runs over all images
                    // picked for this tile.
                    lines = ""
                    indexOfImage = postion
                    // Signature tiles go straight to the signature screen, with no picker and no
                    // OCR setup; the doc_id 4 exclusion below does not apply to them.
                    if (note.contains("Signature", true)) {
                        selectSignature()
                    } else {
                        if (registrationAC!!.documentList[indexOfImage].doc_id == 4) {
                            positionOcr = false
                        }
                        // For OCR entries, setBool is set and the tile note becomes the sheet's
                        // heading and confirmation text.
                        if (positionOcr) {
                            setBool = true
                            heading = note
                        }
                        // The camera or gallery choice is offered only while the fragment is
                        // attached. Both actions read doc_id from the entry at indexOfImage.
                        if (isAdded()) {
                            if (activity != null) {
                                GenUtil.onPictureSelector(
                                    activity!!,
                                    { selectCamera(registrationAC!!.documentList[indexOfImage].doc_id) },
                                    { selectGallery(registrationAC!!.documentList[indexOfImage].doc_id) })
                            }
                        }
                    }
                }
            }
        }
        itemClickedProfession = object : IItemClicked {
            // Suggestion tap. setBoolProfession is cleared before setText so the text change does
            // not start another search. The second flag marks the profession as picked from the
            // list, and the list is hidden and emptied.
            override fun itemClicked(postion: Int, note: Boolean) {
                setBoolProfession = false
                boolProfessionCorrectKeySubmitted = true
                edtProfession!!.setText(professionList.get(postion).name)
                professionId = professionList.get(postion).ID
                professionRV!!.visibility = View.GONE
                professionList.clear()

            }
        }
        itemImageeClicked = object : ImageItemClicked {
            // Only the bitmap is used; firstDate and b are ignored.
            override fun ImageItemClicked(bitmap: Bitmap?, firstDate: String?, b: Boolean) {
                DocumentOcrValue(bitmap)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Publishes this instance through the companion before any arguments are read.
        userDoucmentFragment = this
        if (arguments != null) {
            param1 = requireArguments().getString("param1")
            param2 = requireArguments().getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = FragmentDoucmentProfileBinding.inflate(inflater)
        // The application context must be ApplicationClass and the activity must be ProfileAC;
        // both casts throw otherwise.
        val app = context?.applicationContext as ApplicationClass
        apiService = app.apiInterface
        // The text recognizer is created each time the view is created, before any gallery result
        // can use it.
        detector = TextRecognizer.Builder(requireActivity()).build()
        pref = app.pref
        rootView.documentRV.addItemDecoration(SpaceItemDecoration(0, 0, 0, 10))
        registrationAC = activity as ProfileAC
        // Update: a non-empty date_of_birth is sent to OneSignal as a timestamp tag. Then the
        // queued documents are posted, and the host is told "UPDATE_DOCUMENT" at once, without
        // waiting for the post to finish.
        rootView.updateBtn.setOnClickListener {
            if (date_of_birth.isNullOrEmpty().not()) {
                try {
                    val tagsObject = JSONObject()
                    tagsObject.put(
                        "date_of_birth",
                        Global.convertDateStringToTimestamp(date_of_birth.toString())
                    )
                    OneSignal.sendTags(tagsObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            ocr_services()
            listener!!.onFragmentInteraction(Uri.parse("UPDATE_DOCUMENT"))
        }
        return rootView.root
    }

    /**
     * Posts the whole ocrDocumentarray on a background thread with a blocking call. Success clears
     * Global.appSettings.docExpiryExtentionEnabled and logs the body; failure shows the error body
     * in an alert. The progress dialog is hidden in finally on the UI thread, and also early on
     * failure.
     */
    private fun ocr_services() {
        Loadershow.showprogress(requireContext())
        doAsync {
            try {
                val response = apiService!!.sendocr(ocrDocumentarray).execute()
                if (response.isSuccessful) {
                    Global.appSettings.docExpiryExtentionEnabled = 0
                    val result = response.body()!!
                    Log.d("TAG", "Ocr_Services67899: $result")
                } else {
                    Loadershow.hidedailog()
                    activity?.runOnUiThread {
                        Global.showBasicAlert(
                            requireContext(),
                            R.drawable.info,
                            getString(R.string.web_service_error),
                            response.errorBody()!!.string(),
                            true,
                            null
                        )
                    }
                }
            } finally {
                uiThread { Loadershow.hidedailog() }
            }
        }

    }

    /**
     * Fills rentingSP with the host's city names when cityList is set. Because this fragment is
     * the listener, every selection, including the one the spinner reports after setup, triggers
     * getDocumentList.
     */
    fun setCityAdapter() {
        if (registrationAC!!.cityList != null) {
            val adapter = ArrayAdapter<String?>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                registrationAC!!.cityListString
            )
            rootView.rentingSP.adapter = adapter
            rootView.rentingSP.onItemSelectedListener = this
            rootView.rentingSP.invalidate()
        }
    }

    /**
     * Selects the spinner row whose position in Global.cityList holds the user's rentingIn id.
     * Positions in Global.cityList are taken as spinner positions, and with several matches the
     * last one wins.
     */
    fun fillUserDetails() {
        var i = 0
        for (city in Global.cityList) {
            if (registrationAC!!.user_2.rentingIn == city.id) rootView.rentingSP.setSelection(i)
            i++
        }
    }

    /**
     * Rebuilds the two-column grid around registrationAC.documentList, with itemClicked as the tap
     * handler. If creating the adapter fails, the error is logged and the grid keeps its previous
     * adapter.
     */
    internal fun setDocumentAdapter() {
        rootView.documentRV.layoutManager = GridLayoutManager(context, 2)
        try {
            documentAdapter =
                DocumentAdapter(requireContext(), registrationAC!!.documentList, itemClicked)
            rootView.documentRV.adapter = documentAdapter
            rootView.documentRV.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("setDocumentAdapter", e.toString())
        }
    }

    /**
     * Loads the document list for a city. The same id is sent as rental_type_id and city_id, with
     * zero booking days. A non-empty result replaces documentList and rebuilds the grid on the UI
     * thread. An empty result only hides the progress dialog and keeps the old list, and an HTTP
     * error shows its body in an alert.
     */
    private fun getDocumentList(cityID: Int) {
        val params = HashMap<String, Any>()
        params["user_id"] = pref!!.getLong("USER_ID", 0)
        params["rental_type_id"] = cityID
        params["city_id"] = cityID
        params["booking_days"] = 0.0

        doAsync {
            val response = apiService!!.getDocumentListForProfile(params).execute()
            if (response.isSuccessful) {
                val result = response.body()
                if (result!!.isNotEmpty()) {
                    registrationAC!!.documentList = result

                    uiThread { setDocumentAdapter() }
                } else {
                    uiThread { Loadershow.hidedailog() }
                }
            } else {
                uiThread {
                    Global.showBasicAlert(
                        requireContext(),
                        R.drawable.info,
                        getString(R.string.web_service_error),
                        response.errorBody()!!.string(),
                        true,
                        null
                    )
                }
            }
        }
    }

    /**
     * Forwards the Uri to the host only while attached, since onDetach clears listener.
     */
    fun onButtonPressed(uri: Uri) {
        if (listener != null) {
            listener!!.onFragmentInteraction(uri)
        }
    }


    /**
     * Builds and shows the confirmation sheet for the current GlobalDocID. It previews the image,
     * prefills the parsed fields and shows or hides inputs per ID. On submit it validates, queues
     * an OcrDocument when the rules for the ID allow it, and attaches the image through
     * setImageOcrCompleted. Any exception while building the sheet is logged, and no sheet is
     * shown.
     */
    internal fun showDialogBottomSheetDialog(uri: Uri,isBitmapAvailable:Boolean) {
        // Set only by the country picker's change listener; the submit for IDs 2 and 5 will not
        // proceed until it is true.
        var isCountryChangeByUser = false
        var bottomSheetDialog: BottomSheetDialog? = null
        try {
            if (bottomSheetDialog!=null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog = BottomSheetDialog(context!!)
            bottomSheetDialog?.setCancelable(false)
            val dialogBinding =
                DialogOcrBinding.inflate(LayoutInflater.from(context))
            // Once shown, the sheet is fully expanded and its peek height equals the content
            // height, so it does not open half collapsed.
            bottomSheetDialog!!.setOnShowListener { dialog ->
                bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialog!!.behavior.peekHeight = dialogBinding.root.height
            }
            // An empty imgShowOcr means a gallery pick, previewed from imageUri. A scanned image
            // is previewed from its temp file Uri.
            if (imgShowOcr == "") {
                if (requireContext() != null) {
                    Glide.with(requireContext())
                            .load(imageUri)
                            .placeholder(R.drawable.placeholder)
                            .into(dialogBinding.imgDoc)
                }

            } else {
                if (requireContext() != null) {
                    Glide.with(requireContext())
                            .load(imgShowOcr)
                            .placeholder(R.drawable.placeholder)
                            .into(dialogBinding.imgDoc)
                }

            }
            // References to this sheet's views are kept in fields so listeners outside this
            // method, such as the profession pick and setDateTimePicker, act on the sheet now
            // open.
            professionRV = dialogBinding.professionRV
            edtProfession = dialogBinding.edtProfession
            txtProfession = dialogBinding.txtProfession
            txtDOB = dialogBinding.txtDOB
            txtlicense = dialogBinding.txtlicense
            edtDOB = dialogBinding.edtDOB
            tview = dialogBinding.tview
            edtProfessionLayout = dialogBinding.edtProfessionLayout
            residence = dialogBinding.residence
            genderSP = dialogBinding.genderSP
            // Gender options are rebuilt for each sheet in the app language. Each list has a
            // placeholder at index 0, which the submit for IDs 2 and 5 rejects.
            positionSpinnerGender = 0
            spinnerGenderArray = ArrayList()
            spinnerGenderArray!!.clear()
            if (Constants.languageCode.equals("ar")){
                spinnerGenderArray!!.add("الرجاء التحديد")
                spinnerGenderArray!!.add("ذكر")
                spinnerGenderArray!!.add("أنثى")
                spinnerGenderArray!!.add("آخر")

            }else{
                spinnerGenderArray!!.add("Please Select")
                spinnerGenderArray!!.add("Male")
                spinnerGenderArray!!.add("Female")
                spinnerGenderArray!!.add("Other")

            }

            val adapter = ArrayAdapter<String?>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                spinnerGenderArray!!
            )
            genderSP!!.adapter = adapter
            genderSP!!.onItemSelectedListener = this
            genderSP!!.invalidate()
            // This listener replaces the fragment set just above, so gender choices only update
            // positionSpinnerGender and never reach the city handling in onItemSelected.
            genderSP!!.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                    ) {
                        positionSpinnerGender = position
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>?) {}
                }
            //country picker
           residence!!.setCountryForPhoneCode(971)
            countryName = "United Arab Emirates (UAE)"

           // A user change swaps the tview label for the picker and records that the country was
           // chosen.
           residence!!.setOnCountryChangeListener {
                tview!!.visibility = View.GONE
                residence!!.visibility = View.VISIBLE
                isCountryChangeByUser = true
            }
            tview!!.setOnClickListener {
               residence!!.launchCountrySelectionDialog()
            }
            // Layout per ID. IDs 1 and 16 hide name, nationality and profession. ID 2 shows birth
            // date and gender, and ID 5 shows those plus nationality. ID 7 shows profession and
            // hides birth date and nationality. ID 3 hides everything except profession. IDs 6 and
            // 29 hide name, nationality and profession, and ID 6 also hides birth date. Other IDs
            // keep the layout defaults.
            when (GlobalDocID) {
                1, 16 -> {
                    txtlicense!!.text = getString(R.string.driver_license_no_)
                    dialogBinding.txtNationality.visibility = View.GONE
                    dialogBinding.constraintLayout9.visibility = View.GONE
                    dialogBinding.txt.visibility = View.GONE
                    dialogBinding.edtName.visibility = View.GONE
                    dialogBinding.txtNationality.visibility = View.GONE
                    dialogBinding.constraintLayout9.visibility = View.GONE
                    edtProfessionLayout!!.visibility = View.GONE
                    txtProfession!!.visibility = View.GONE
                }
                2 -> {
                    txtlicense!!.text = getString(R.string.id_number_)
                    edtDOB!!.visibility=View.VISIBLE
                    txtDOB!!.visibility=View.VISIBLE
                    dialogBinding.txtGender.visibility=View.VISIBLE
                    dialogBinding.constraintLayout12.visibility=View.VISIBLE
                    edtProfessionLayout!!.visibility = View.GONE
                    txtProfession!!.visibility = View.GONE
                }
                7 -> {
                    txtlicense!!.text = getString(R.string.visa_no_)
                    edtProfessionLayout!!.visibility = View.VISIBLE
                    txtProfession!!.visibility = View.VISIBLE
                    edtDOB!!.visibility = View.GONE
                    txtDOB!!.visibility = View.GONE
                    // IDs that show a profession require a fresh pick from the suggestion list on
                    // every sheet.
                    boolProfessionCorrectKeySubmitted = false
                    dialogBinding.txtNationality.visibility = View.GONE
                    dialogBinding.constraintLayout9.visibility = View.GONE
                }
                5 -> {
                    txtlicense!!.text = getString(R.string.passport_no_)
                    edtDOB!!.visibility = View.VISIBLE
                    txtDOB!!.visibility = View.VISIBLE
                    dialogBinding.txtNationality.visibility = View.VISIBLE
                    dialogBinding.constraintLayout9.visibility =  View.VISIBLE
                    edtProfessionLayout!!.visibility = View.GONE
                    txtProfession!!.visibility = View.GONE
                    dialogBinding.txtGender.visibility=View.VISIBLE
                    dialogBinding.constraintLayout12.visibility=View.VISIBLE
                }
                3 -> {
                    edtProfessionLayout!!.visibility = View.VISIBLE
                    txtProfession!!.visibility = View.VISIBLE
                    edtDOB!!.visibility = View.GONE
                    txtDOB!!.visibility = View.GONE
                    boolProfessionCorrectKeySubmitted = false
                    dialogBinding.txt.visibility = View.GONE
                    dialogBinding.txtlicense.visibility = View.GONE
                    dialogBinding.edtlicense.visibility = View.GONE
                    dialogBinding.txtDOB.visibility = View.GONE
                    dialogBinding.edtDOB.visibility = View.GONE
                    dialogBinding.txtIssueDate.visibility = View.GONE
                    dialogBinding.txtExpiryDate.visibility = View.GONE
                    dialogBinding.edtExpiryDate.visibility = View.GONE
                    dialogBinding.edtIssueDate.visibility = View.GONE

                    dialogBinding.edtName.visibility = View.GONE
                    dialogBinding.txtNationality.visibility = View.GONE
                    dialogBinding.constraintLayout9.visibility = View.GONE

                }

                6 -> {
                    txtlicense!!.text = getString(R.string.international_driving_dicense_no_)
                    edtDOB!!.visibility = View.GONE
                    txtDOB!!.visibility = View.GONE
                    edtProfessionLayout!!.visibility = View.GONE
                    txtProfession!!.visibility = View.GONE
                    dialogBinding.txtNationality.visibility = View.GONE
                    dialogBinding.constraintLayout9.visibility = View.GONE
                    dialogBinding.txt.visibility = View.GONE
                    dialogBinding.edtName.visibility = View.GONE
                }

                29 -> {
                    txtlicense!!.text = getString(R.string.international_driving_dicense_no_)
                    edtProfessionLayout!!.visibility = View.GONE
                    txtProfession!!.visibility = View.GONE
                    dialogBinding.txtNationality.visibility = View.GONE
                    dialogBinding.constraintLayout9.visibility = View.GONE
                    dialogBinding.txt.visibility = View.GONE
                    dialogBinding.edtName.visibility = View.GONE
                }
            }
            // Back or delete wipes the whole profession entry, its suggestions and both flags.
            // With setBoolProfession false, the emptying setText does not start a search.
            // Returning false lets the key event continue as usual.
            dialogBinding.edtProfession.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    Log.d("keyCode", "keyCode: " + KeyEvent.keyCodeToString(keyCode))
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DEL) {
                        professionList.clear()
                        boolProfessionCorrectKeySubmitted = false
                        setBoolProfession = false
                        dialogBinding.edtProfession.setText("")
                        professionRV!!.visibility = View.GONE
                    }
                    return false
                }
            })
            dialogBinding.edtProfession.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // A search starts once the text is longer than two characters and no programmatic
                // change is pending. Typing "eng" sends a request and clears the picked flag,
                // while "en" hides the list. Each qualifying keystroke sends its own request.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.length > 2 && setBoolProfession) {
                        boolProfessionCorrectKeySubmitted = false
                        vewCallProfession(professionList,s.toString())
                    } else {
                        professionRV!!.visibility = View.GONE
                        setBoolProfession = true
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
            // The suggestion list shows professionList through professionAdapter, whose rows call
            // itemClickedProfession.
            professionRV!!.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            try {

                professionAdapter =
                    ProfessionAdapter(requireContext(), professionList, itemClickedProfession)
                professionRV!!.adapter = professionAdapter
                professionRV!!.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("setDocumentAdapter", e.toString())
            }

            // Prefills the sheet from the parsed fields. The profession field is emptied, so a
            // profession has to be chosen again for every sheet.
            dialogBinding.edtName.setText(nameDoc)
            dialogBinding.edtlicense.setText(document_number)
            dialogBinding.edtDOB.setText(date_of_birth)
            dialogBinding.textView10.setText(heading)
            dialogBinding.edtIssueDate.setText(issue_date)
            dialogBinding.edtExpiryDate.setText(expiry_date)
            // countryName is emptied here. The queued country is therefore empty for every ID
            // except 2 and 5, where it comes only from a user-changed picker.
            countryName = ""
            dialogBinding.edtProfession.setText("")
            if (Constants.languageCode.equals("ar")) {
                dialogBinding.confirmTV.setText("يُرجى تأكيد تفاصيل " + heading + " الخاصة بك")
            }else{
                dialogBinding.confirmTV.setText("Please confirm your $heading details")
            }
            val btnBottomSheetClosed = dialogBinding.closePopupBtn
            // This listener is replaced by the next assignment, so tapping the birth date opens
            // DatePickerFragmentForDOB.
            dialogBinding.edtDOB.setOnClickListener {
                setDateTimePicker()
            }
            dialogBinding.edtDOB.setOnClickListener {
                // The birth date picker caps dates at 15 years before today, the issue picker at
                // the present and the expiry picker not at all. All three deliver yyyy-MM-dd, the
                // format the submit parses.
                val newFragment = DatePickerFragmentForDOB()
                newFragment.setCallbackListener(object : DatePickerFragmentForDOB.OnDateOfBirthSelection {
                    override fun onDateOfBirthSelected(date: String?) {
                        dialogBinding.edtDOB.text = date
                    }
                })

                newFragment.show(activity!!.supportFragmentManager, "datePicker")
            }
            dialogBinding.edtIssueDate.setOnClickListener {
                val newFragment = DatePickerFragmentForDateIssue()
                newFragment.setCallbackListener(object : DatePickerFragmentForDateIssue.OnDateOfBirthSelection {
                    override fun onDateOfBirthSelected(date: String?) {
                        dialogBinding.edtIssueDate.text = date
                    }
                })
                newFragment.show(activity!!.supportFragmentManager, "datePicker")
            }
            dialogBinding.edtExpiryDate.setOnClickListener {
                val newFragment = DatePickerFragment()
                newFragment.setCallbackListener(object : DatePickerFragment.OnDateOfBirthSelection {
                    override fun onDateOfBirthSelected(date: String?) {
                        dialogBinding.edtExpiryDate.text = date
                    }
                })
                newFragment.show(activity!!.supportFragmentManager, "datePicker")
            }
            // Submit rules by GlobalDocID. For any ID not listed here the button does nothing, and
            // the sheet stays open.
            dialogBinding.submit.setOnClickListener(View.OnClickListener {
                var isValidAllFields = false
                // Requires a number of at least 6 characters plus issue and expiry dates; the
                // shared date check below then runs.
                if (GlobalDocID == 1 || GlobalDocID == 29|| GlobalDocID == 6||  GlobalDocID == 16) {
                    if (dialogBinding.edtlicense.text.toString().isEmpty()) {
                        // The required-field message reuses the label text with its colons
                        // removed.
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            (dialogBinding.txtlicense.text.toString() + " is Required").replace(":", ""),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    } else if (dialogBinding.edtlicense.length() < 6) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            (dialogBinding.txtlicense.text.toString() + getString(R.string.length_should_be_greater_than_5)).replace(":", ""),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    } else if (dialogBinding.edtIssueDate.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.issue_date_is_required),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (dialogBinding.edtExpiryDate.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.expiry_date_is_required),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        isValidAllFields = true
                    }
                } else if (GlobalDocID == 3) {
                    // ID 3 needs only a non-empty profession, typed or picked. It queues a
                    // document with the profession and professionId regardless of setBool, then
                    // attaches the image and closes the sheet.
                    if (dialogBinding.edtProfession.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.please_enter_occupation),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        val user = User()
                        user.userId = pref!!.getLong("USER_ID", 0)
                        val document = OcrDocument()
                        document.user_id = user.userId
                        document.document_number = ""
                        document.doc_id = GlobalDocID
                        document.created_by = user.userId
                        document.date_of_birth = ""
                        document.issue_date = ""
                        document.name = ""
                        document.expiry_date = ""
                        document.profession = dialogBinding.edtProfession.text.toString()
                        document.country = ""
                        document.source = "Android"
                        document.profession_id = professionId
                        ocrDocumentarray.documents?.add(document)
                        setImageOcrCompleted(uri,isBitmapAvailable)
                        bottomSheetDialog?.dismiss()
                    }
                } else if (GlobalDocID == 7) {
                    // ID 7 needs both dates and a profession picked from the suggestions, and the
                    // expiry must fall strictly after the issue date. The queued entry also
                    // carries NationnalityName.
                    if (dialogBinding.edtIssueDate.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.issue_date_is_required),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (dialogBinding.edtExpiryDate.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.expiry_date_is_required),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (!dialogBinding.edtProfession.text.toString()
                            .isEmpty() && boolProfessionCorrectKeySubmitted
                    ) {
                        // Dates are parsed as yyyy-MM-dd in the default locale, so equal issue and
                        // expiry dates fail d2.after(d1).
                        val sdformat = SimpleDateFormat("yyyy-MM-dd")
                        val d1 = sdformat.parse(dialogBinding.edtIssueDate.text.toString())
                        val d2 = sdformat.parse(dialogBinding.edtExpiryDate.text.toString())
                        if (d2.after(d1)) {
                            if (setBool) {
                                val user = User()
                                user.userId = pref!!.getLong("USER_ID", 0)
                                val document = OcrDocument()
                                document.user_id = user.userId
                                document.document_number = dialogBinding.edtlicense.text.toString()
                                document.doc_id = GlobalDocID
                                document.created_by = user.userId
                                document.date_of_birth = dialogBinding.edtDOB.text.toString()
                                document.issue_date = dialogBinding.edtIssueDate.text.toString()
                                document.name = dialogBinding.edtName.text.toString()
                                document.expiry_date = dialogBinding.edtExpiryDate.text.toString()
                                document.profession = dialogBinding.edtProfession.text.toString()
                                document.country = countryName!!
                                document.nationality = NationnalityName!!
                                document.source = "Android"
                                document.profession_id = professionId
                                ocrDocumentarray.documents?.add(document)
                            }
                            setImageOcrCompleted(uri,isBitmapAvailable)
                            bottomSheetDialog?.dismiss()
                        } else {
                            Snackbar.make(
                                bottomSheetDialog!!.window!!.decorView,
                                getString(R.string.expiry_date_should_be_greater_than_issue_date),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.profession_is_required),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                } else if (GlobalDocID == 5 || GlobalDocID == 2) {
                    // IDs 2 and 5 check, in order: name, a number of at least 6 characters, birth,
                    // issue and expiry dates, a real gender and a user-changed country. Each
                    // failure shows its own message.
                    if (dialogBinding.edtName.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.name_is_required),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (dialogBinding.edtlicense.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            (dialogBinding.txtlicense.text.toString() + " is Required").replace(":", ""),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (dialogBinding.edtlicense.text!!.length < 6) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            (dialogBinding.txtlicense.text.toString() + getString(R.string.length_should_be_greater_than_5)).replace(":", ""),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (dialogBinding.edtDOB.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.dob_is_required),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (dialogBinding.edtIssueDate.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.issue_date_is_required),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else if (dialogBinding.edtExpiryDate.text.toString().isEmpty()) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.expiry_date_is_required),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    } else if (positionSpinnerGender == 0) {
                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.gender_is_required),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        // The country name and dial code are read from the picker only when the
                        // user changed it, and an empty name still blocks submission.
                        if (isCountryChangeByUser) {
                            countryName = residence!!.selectedCountryName
                        }
                        if (isCountryChangeByUser) {
                            NationnalityName = residence!!.selectedCountryCodeWithPlus
                            if (countryName!!.isEmpty()) {
                                Snackbar.make(
                                    bottomSheetDialog!!.window!!.decorView,
                                    getString(R.string.country_is_required),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            } else {
                                isValidAllFields = true
                            }
                        } else {
                            Snackbar.make(
                                bottomSheetDialog!!.window!!.decorView,
                                getString(R.string.please_select_country),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // Shared final step for IDs 1, 2, 5, 6, 16 and 29. The expiry must be strictly
                // after the issue date, and the entry is queued only when setBool holds. Then the
                // image is attached and the sheet closed.
                if (isValidAllFields) {
                    val sdformat = SimpleDateFormat("yyyy-MM-dd")
                    val d1 = sdformat.parse(dialogBinding.edtIssueDate.text.toString())
                    val d2 = sdformat.parse(dialogBinding.edtExpiryDate.text.toString())
                    if (d2.after(d1)) {
                        if (setBool) {
                            val user = User()
                            user.userId = pref!!.getLong("USER_ID", 0)
                            val document = OcrDocument()
                            document.user_id = user.userId
                            document.document_number = dialogBinding.edtlicense.text.toString()
                            document.doc_id = GlobalDocID
                            document.created_by = user.userId
                            document.date_of_birth = dialogBinding.edtDOB.text.toString()
                            document.issue_date = dialogBinding.edtIssueDate.text.toString()
                            document.name = dialogBinding.edtName.text.toString()
                            document.expiry_date = dialogBinding.edtExpiryDate.text.toString()
                            document.profession = dialogBinding.edtProfession.text.toString()
                            document.country = countryName!!
                            document.source = "Android"
                            // The English and Arabic labels map to gender codes 1, 2 and 3. Any
                            // other label leaves document.gender as OcrDocument set it.
                            when (spinnerGenderArray!!.get(positionSpinnerGender).toString()) {
                                "Male", "ذكر" -> {
                                    document.gender=1
                                }
                                "Female", "أنثى" -> {
                                    document.gender=2

                                }
                                "Other", "آخر" -> {
                                    document.gender=3

                                }
                            }
                            document.profession_id= professionId
                            ocrDocumentarray.documents?.add(document)
                        }
                        setImageOcrCompleted(uri,isBitmapAvailable)
                        bottomSheetDialog?.dismiss()
                    } else {

                        Snackbar.make(
                            bottomSheetDialog!!.window!!.decorView,
                            getString(R.string.expiry_date_should_be_greater_than_issue_date),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }


            })
            // Closing with the button neither queues nor attaches, so the tile stays unchanged.
            btnBottomSheetClosed.setOnClickListener { v: View? -> bottomSheetDialog?.dismiss() }
            // The content is set after all listeners are attached, then the sheet is shown.
            bottomSheetDialog!!.setContentView(dialogBinding.root)
            bottomSheetDialog!!.show()

        } catch (e: Exception) {
            Log.e("Ex","Exception")

        }
    }


    /**
     * Shows a progress dialog, then runs the profession search on a background thread with a
     * blocking call and handles the reply on the UI thread. Success replaces professionList in
     * place, refreshes the adapter and shows the list. Failure hides the dialog and shows the
     * error body.
     */
    private fun vewCallProfession(professionList: ArrayList<Profession>, s: String) {
    Loadershow.showprogress(requireContext())
        doAsync {
            val response = apiService!!.getSearchProfession(s).execute()
            activity!!.runOnUiThread{
                if (response.isSuccessful) {
                    val result = response.body()
                    professionList.clear()
                    professionList.addAll(result!!.data)
                    professionAdapter?.notifyDataSetChanged()
                        Loadershow.hidedailog()
                    professionRV!!.visibility = View.VISIBLE
                } else {
                    Loadershow.hidedailog()
                    uiThread {
                        Global.showBasicAlert(
                            requireContext(),
                            R.drawable.info,
                            getString(R.string.web_service_error),
                            response.errorBody()!!.string(),
                            true,
                            null
                        )
                    }
                }
            }
        }
    }
    /**
     * Marks the entry at indexOfImage as having a document with the image's path, and redraws that
     * cell. The image is compressed and encoded on IO, the entry changed on Main. indexOfImage
     * must still point at the tapped entry.
     */
    internal fun setImageOcrCompleted(uri: Uri,isBitmapAvailable:Boolean) {
        // uri.path is used as a file path, which matches the file Uris built by getImageUri and
        // the signature result.
        val file = File(uri.path!!)
        scope.launch(Dispatchers.IO)  {
            // Compresses the image and stores its Base64 form, flagged for the upload
            setImageOcrCompletedTask(isBitmapAvailable, file)
            withContext(Dispatchers.Main) {
                // Attach the picked image to the selected document entry
                val document = registrationAC!!.documentList[indexOfImage]
                document.documentPath = file.path
                document.isDocumentAvailable = true
                // Runs after setImageOcrCompletedTask returns, so the entry already holds its
                // Base64 text when isDocumentAvailable turns true and the tile redraws.
                documentAdapter?.notifyItemChanged(indexOfImage)
            }
        }
    }

    /**
     * Opens the system date dialog and writes the chosen date as yyyy-MM-dd into edtDOB of the
     * most recent sheet.
     */
    private fun setDateTimePicker() {
        showDateTimePicker(requireContext(), null, object : OnCalendarUpdate {
            override fun onCalendarUpdate(calendar: Calendar, formattedString: String?) {
                edtDOB?.text = formattedString
            }
        }, false, "yyyy-MM-dd")
    }

    /**
     * Opens a DatePickerDialog on today's date. The choice is formatted with format in Locale.US
     * and sent to both textView and onCalendarUpdate, either of which may be null. With
     * setCurrentDateMinimum set, dates before the current moment cannot be chosen.
     */
    fun showDateTimePicker(
        context: Context?,
        textView: TextView?,
        onCalendarUpdate: OnCalendarUpdate?,
        setCurrentDateMinimum: Boolean,
        format: String
    ) {
        val myCalendar = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val sdf = SimpleDateFormat(format, Locale.US)
                textView?.text = sdf.format(myCalendar.time)
                onCalendarUpdate?.onCalendarUpdate(myCalendar, sdf.format(myCalendar.time))
            }
        val dialog = DatePickerDialog(
            context!!, date,
            myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        if (setCurrentDateMinimum) {
            dialog.datePicker.minDate = myCalendar.timeInMillis
        }
        dialog.show()
    }

    /**
     * Opens the signature screen and passes it the first entry whose name contains the back-side
     * text. The entry's documentPath and Base64 documents each travel as a plain string, or as a
     * compressed byte array when longer than 300000 UTF-8 bytes. CompressNeed1 and CompressNeed2
     * tell the receiver which form it got. Without a matching entry, no extras are added.
     */
    private fun selectSignature() {
        var object1: Document? = null
        for (data in registrationAC!!.documentList) {
            if (data.name.contains("National ID Back Side", ignoreCase = true)) {
                object1 = data
                break
            }
        }
        val intent = Intent(requireContext(), SignatureAC::class.java)
        val extras = Bundle()
        if (object1 != null) {
            val byteData = object1.documentPath.toByteArray(charset("UTF-8"))
            if (byteData.size > 300000) {
                val zipData = IntentCompressUtil().compressData(object1.documentPath)
                extras.putByteArray(Constants.ID_CARD_BACK_SIDE, zipData)
                extras.putBoolean("CompressNeed1", true)
            } else {
                extras.putString(Constants.ID_CARD_BACK_SIDE, object1.documentPath)
                extras.putBoolean("CompressNeed1", false)
            }
            val byteData2 = object1.documents.toByteArray(charset("UTF-8"))
            if (byteData2.size > 300000) {
                val zipData = IntentCompressUtil().compressData(object1.documents)
                extras.putByteArray(Constants.ID_CARD_BACK_SIDE_BASE64, zipData)
                extras.putBoolean("CompressNeed2", true)
            } else {
                extras.putString(Constants.ID_CARD_BACK_SIDE_BASE64, object1.documents)
                extras.putBoolean("CompressNeed2", false)
            }
        }
        intent.putExtras(extras)
        activityResultLauncher.launch(intent)

    }

    /**
     * Clears the parsed fields so values from a previous document do not prefill the next sheet.
     * It records the doc id and resets the verification flag, then opens a cropping gallery picker
     * whose result lands in startForDocImageResult.
     */
    internal fun selectGallery(docID: Int) {
        nameDoc=""
        user_id=""
        document_number=""
        doc_id=""
        created_by=""
        date_of_birth=""
        issue_date=""
        expiry_date=""
        words=""
        GlobalDocID=docID
        setBoolVerification = true
        ImagePicker.with(this)
            .galleryOnly()
            .crop()
            .createIntent { intent: Intent -> startForDocImageResult.launch(intent) }
    }

    /**
     * Does the same reset as selectGallery, but the image comes from ScannerActivity. The static
     * listner call registers itemImageeClicked before the activity starts, and the bitmap returns
     * through that callback rather than as an activity result. This path runs no text recognition,
     * so the sheet opens with the just-cleared empty fields.
     */
    internal fun selectCamera(docID: Int) {
        nameDoc=""
        user_id=""
        document_number=""
        doc_id=""
        created_by=""
        date_of_birth=""
        issue_date=""
        expiry_date=""
        words=""
        GlobalDocID=docID
        setBoolVerification = true
        ScannerActivity.listner(itemImageeClicked, true, "")
        val intent = Intent(requireContext(), ScannerActivity::class.java)
        startActivity(intent)
    }

    /**
     * Signature result: the returned SignaturePath becomes a file Uri and is attached with
     * isBitmapAvailable true, so the stored Base64 comes from SignatureAC.signatureBitmap rather
     * than from the file. It runs only while setBoolVerification is true.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                var signage_uri: Uri? = null
                var myUri: Uri? = null
                val mySignaturePath = data.getStringExtra("SignaturePath")
                if (mySignaturePath != null) {
                    val signageBitmap = File(mySignaturePath)
                    signage_uri = Uri.fromFile(signageBitmap)
                    myUri = signage_uri
                }
                if(setBoolVerification) {
                    setImage(myUri!!,true)
                }
            }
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

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Must be implemented by the activity that hosts this fragment.
     */
    interface OnFragmentInteractionListener {

        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Full-screen dialog with a transparent background and blur behind; it loads url with Glide
     * and closes on the icon tap.
     */
    private fun Context.showImageDialogs(url: String) {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val binding = DialogLayoutImageBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.getWindow()!!.getAttributes())
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.show()
        dialog.getWindow()!!.setAttributes(params)
        dialog.getWindow()?.attributes?.windowAnimations = R.style.DialogAnimationForView
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog.show()
        if (requireContext() != null) {
            Glide.with(requireContext())
                .load(url)
                .placeholder(R.drawable.placeholder)
                .into(binding.imageView)
        }
        binding.dialogIconIv.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Viewer for an available document. An empty img loads url through Glide; otherwise img is
     * decoded as a local file. After show(), the window is made full-screen with a transparent
     * background and blur.
     */
    private fun showImageDialog(url: String?, img: String?, isSignature: Boolean) {
        if (url != "") {
            val dialog = Dialog(requireContext())
            val dialogLayout: View
            if (isSignature) {
                dialogLayout = getLayoutInflater().inflate(R.layout.dialog_layout_image_white, null)
            } else {
                dialogLayout = getLayoutInflater().inflate(R.layout.dialog_layout_image, null)
            }
            val dialog_icon_iv = dialogLayout.findViewById<ImageView>(R.id.dialog_icon_iv)
            val image_view = dialogLayout.findViewById<PhotoView>(R.id.imageView)
            if (img == "") {
                if (requireContext() != null) {
                    Glide.with(requireContext())
                        .load(url)
                        .placeholder(R.drawable.placeholder)
                        .into(image_view)
                }

            } else {
                val myBitmap = BitmapFactory.decodeFile(img)
                image_view.setImageBitmap(myBitmap)
            }
            dialog_icon_iv.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })

            dialog.setContentView(dialogLayout)
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.getWindow()!!.getAttributes())
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.show()
            dialog.getWindow()!!.setAttributes(params)
            dialog.getWindow()?.attributes?.windowAnimations = R.style.DialogAnimationForView
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        } else {
            Toast.makeText(context, getString(R.string.image_not_available), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Common landing point for the gallery result, the scanner callback, the signature result and
     * the warning alert's retry; the choice between sheet and direct attach runs on the main
     * thread.
     */
    internal fun setImage(uri: Uri, isBitmapAvailable: Boolean){
        val file = File(uri.path!!)
        scope.launch(Dispatchers.IO)  {
            withContext(Dispatchers.Main) {
                // OCR documents are confirmed in the bottom sheet first, others are attached directly
                if (positionOcr) {
                    showDialogBottomSheetDialog(uri, isBitmapAvailable)
                } else {
                    setImageOcrCompleted(uri, isBitmapAvailable)
                }
            }
        }
    }

    /**
     * City spinner choice: loads the documents for the id of the city at that position in the
     * host's cityList.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        getDocumentList(registrationAC!!.cityList!!.get(position).id!!)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Expiry date picker: it opens on today with no limits and reports yyyy-MM-dd to the
     * registered callback.
     */
    class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
        private var registrationIIFragment: OnDateOfBirthSelection? = null

        /**
         * setRegistrationIIFragment and setCallbackListener write the same field; the sheet uses
         * setCallbackListener.
         */
        fun getRegistrationIIFragment(): OnDateOfBirthSelection? {
            return registrationIIFragment
        }

        fun setRegistrationIIFragment(registrationIIFragment: OnDateOfBirthSelection?) {
            this.registrationIIFragment = registrationIIFragment
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current date as the default date in the picker
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            // Create a new instance of DatePickerDialog and return it
            val datePickerDialog =
                DatePickerDialog(activity!!, this, year, month, day)
            // Clicks the picker's first touchable view as soon as the dialog is created.
            datePickerDialog.datePicker.touchables[0].performClick()
            return datePickerDialog
        }

        /**
         * The month is zero-based, so month 0 and day 7 give the year followed by "-01-07".
         * Without a callback the choice is dropped.
         */
        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            registrationIIFragment?.onDateOfBirthSelected(
                year.toString() + "-" + String.format(
                    "%02d",
                    month + 1
                ) + "-" + String.format("%02d", day)
            )
        }

        fun setCallbackListener(listener: OnDateOfBirthSelection?) {
            registrationIIFragment = listener
        }

        interface OnDateOfBirthSelection {
            fun onDateOfBirthSelected(date: String?)
        }
    }

    /**
     * Birth date picker: same output format as DatePickerFragment, limited to dates at least 15
     * years before today.
     */
    class DatePickerFragmentForDOB : DialogFragment(), DatePickerDialog.OnDateSetListener {
        private var registrationIIFragment: OnDateOfBirthSelection? = null

        fun getRegistrationIIFragment(): OnDateOfBirthSelection? {
            return registrationIIFragment
        }

        fun setRegistrationIIFragment(registrationIIFragment: OnDateOfBirthSelection?) {
            this.registrationIIFragment = registrationIIFragment
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current date as the default date in the picker
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            // Create a new instance of DatePickerDialog and return it
            val datePickerDialog =
                DatePickerDialog(activity!!, this, year, month, day)
            // The year is subtracted after the dialog took its start date from c, so the dialog
            // starts on today while maxDate sits 15 years earlier.
            c.add(Calendar.YEAR, -15)
            datePickerDialog.datePicker.maxDate = c.timeInMillis
            datePickerDialog.datePicker.touchables[0].performClick()
            return datePickerDialog
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            registrationIIFragment?.onDateOfBirthSelected(
                year.toString() + "-" + String.format(
                    "%02d",
                    month + 1
                ) + "-" + String.format("%02d", day)
            )
        }

        fun setCallbackListener(listener: OnDateOfBirthSelection?) {
            registrationIIFragment = listener
        }

        interface OnDateOfBirthSelection {
            fun onDateOfBirthSelected(date: String?)
        }
    }

    /**
     * Issue date picker: same output format, with no date after the present allowed.
     */
    class DatePickerFragmentForDateIssue : DialogFragment(), DatePickerDialog.OnDateSetListener {
        private var registrationIIFragment: OnDateOfBirthSelection? = null

        fun getRegistrationIIFragment(): OnDateOfBirthSelection? {
            return registrationIIFragment
        }

        fun setRegistrationIIFragment(registrationIIFragment: OnDateOfBirthSelection?) {
            this.registrationIIFragment = registrationIIFragment
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current date as the default date in the picker
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            // Create a new instance of DatePickerDialog and return it
            val datePickerDialog =
                DatePickerDialog(activity!!, this, year, month, day)
            datePickerDialog.datePicker.maxDate = c.timeInMillis
            // This overrides the limit set on the previous line; both values are the current time.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.datePicker.touchables[0].performClick()
            return datePickerDialog
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            registrationIIFragment?.onDateOfBirthSelected(
                year.toString() + "-" + String.format(
                    "%02d",
                    month + 1
                ) + "-" + String.format("%02d", day)
            )
        }

        fun setCallbackListener(listener: OnDateOfBirthSelection?) {
            registrationIIFragment = listener
        }

        interface OnDateOfBirthSelection {
            fun onDateOfBirthSelected(date: String?)
        }
    }

/**
 * Converts a dd/MM/yyyy date to yyyy-MM-dd. Text starting with "Date of Birth" loses that label
 * and one more character, and the next 10 characters are parsed, so "Date of Birth:" followed by a
 * date yields the date. Text starting with "Date of Eth" returns null, and anything else is parsed
 * whole. time must not be null.
 */
@Throws(java.text.ParseException::class)
fun parseDateToddMMyyyy(time: String?): String? {
    val inputPattern = "dd/MM/yyyy"
    //output in the month, day, year...
    val outputPattern = "yyyy-MM-dd"
    val inputFormat: SimpleDateFormat
    val outputFormat: SimpleDateFormat
    try {
        inputFormat = SimpleDateFormat(inputPattern)
        outputFormat = SimpleDateFormat(outputPattern)
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
    var date: Date? = null
    var str: String? = null
    try {
        if (time!!.startsWith("Date of Birth")) {
            try {
                val replacing_with_date_of_birth = time.replace("Date of Birth", "")
                val dates = replacing_with_date_of_birth.substring(1, 11)
                date = inputFormat.parse(dates)
                str = outputFormat.format(date)
                return str
            } catch (e: ParseException) {
                e.printStackTrace()
                return null
            }
        }
        if (time.startsWith("Date of Eth")) {
            return null
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        return null
    }

    try {
        try {
            date = inputFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        str = outputFormat.format(date!!)
        return str
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}
    /**
     * Scanner callback. The bitmap is written to a temp PNG, and its Uri goes into imgShowOcr for
     * the bottom sheet preview. It is then attached from that file (isBitmapAvailable false). A null bitmap
     * does nothing. Everything runs on the UI thread.
     */
    private fun DocumentOcrValue(bitmap: Bitmap?) {
        doAsync {
            uiThread {
                if (bitmap != null) {
                    // Scanned bitmaps are stored to a file so they can follow the picked-image flow
                    val uri = getImageUri(requireContext(), bitmap)
                    imgShowOcr = uri.toString()
                    setImage(uri, false)
                }
            }
        }
    }


    /**
     * Saves the bitmap into the shared MediaStore image collection with the title "Title" and
     * returns the Uri parsed from the string that insertImage gives back.
     */
    fun getUriFromBitmap(context: Context, bitmap: Bitmap): Uri {
        val path: String
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Writes the bitmap as PNG to a new temp file whose name starts with temprentpk and returns
     * its file Uri. Each call creates another file, and this method does not delete it.
     */
    internal fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val f = File.createTempFile("temprentpk", ".png")
        val stream = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, stream)
        val bitmapData = stream.toByteArray()
        //write the bytes in file
        val fos = FileOutputStream(f)
        fos.write(bitmapData)
        fos.flush()
        fos.close()
        return Uri.fromFile(f)
    }

}
