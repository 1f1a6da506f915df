/*
 * Collects a drawn signature, crops away its transparent margins, saves it as a PNG in app-private
 * storage and returns the file path to the calling activity, while also showing an ID card image
 * passed in through the intent. The submit handler runs off the main thread: it needs the terms
 * checkbox and the shared addSignature flag, then passes the image through trimBlankSpaceBitmap to
 * saveBitmap, which writes the file and calls sendResult to finish with RESULT_OK. The companion
 * object keeps addSignature and signatureBitmap across instances, and resetData clears them each
 * time the screen is created. Tapping an image opens it in a full-screen zoomable dialog.
 */
package com.lanvaria.conference463383.profile

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivitySignatureBinding
import com.lanvaria.conference463383.models.ImageModel
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.IntentCompressUtil
import com.lanvaria.conference463383.utils.SignatureView

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import org.jetbrains.anko.doAsync

class SignatureAC : BaseActivity() {
    internal lateinit var binding: ActivitySignatureBinding
    /**
     * Nullable but assigned in onCreate right after setContentView, which is why the clear button
     * can use !! on it.
     */
    var signature: SignatureView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is assigned, because it writes to binding views.
        showAndHideIdCard()
        signature = findViewById<SignatureView>(R.id.signatureView)

        // Clears the companion state so a flag or bitmap left by an earlier instance does not
        // carry over to this screen.
        resetData()

        binding.closeBtn.setOnClickListener {
            finish()
        }

        binding.clearBtn.setOnClickListener {

            signature!!.clearSig()

        }
        // When no installed app handles ACTION_VIEW, a long toast is shown, in Arabic when
        // languageCode is "ar" and in English otherwise, and the stack trace is logged.
        binding.fromview.setOnClickListener {
            try {
                startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.rentals.example/customer_note/")
                ))
            } catch (e: ActivityNotFoundException) {
                if (Constants.languageCode == "ar") {
                    Toast.makeText(
                        this,
                        "لا يوجد تطبيق يمكنه التعامل مع هذا الطلب.الرجاء تثبيت متصفح الويب",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        this,
                        "No application can handle this request. Please install a web browser",
                        Toast.LENGTH_LONG
                    ).show()
                }
                e.printStackTrace()
            }
        }

        binding.submitBtn.setOnClickListener {
            // Anko's doAsync runs this block on a background thread, so every view change inside
            // is wrapped in runOnUiThread, while the checkbox state and the signature image are
            // read directly here.
            doAsync {
                if (binding.checkbox.isChecked && addSignature) {

                    runOnUiThread {
                        showProgressIndicator()
                    }
                    // A null image is treated the same as a missing signature.
                    val bmp = signature?.getImage()

                    if (bmp != null) {
                        // Trimming and saving both run on this background thread; saveBitmap hides
                        // the progress indicator itself.
                        val newBitmap = trimBlankSpaceBitmap(bmp)

                        saveBitmap(newBitmap)

                    } else {
                        runOnUiThread {
                            dialogDialogIndicator

                            if (Constants.languageCode == "ar") {
                                showToast(this@SignatureAC, "الرجاء إضافة التوقيع")
                            } else {
                                showToast(this@SignatureAC, "Please add signature")
                            }
                        }
                    }
                } else {
                    runOnUiThread {

                        // The terms message takes priority: an unchecked box is reported even when
                        // the signature is also missing.
                        if (binding.checkbox.isChecked == false) {
                            if (Constants.languageCode == "ar") {
                                showToast(this@SignatureAC, "يرجى قبول الشروط والأحكام")
                            } else {
                                showToast(this@SignatureAC, "Please Accept Term & Conditions")
                            }
                        } else {
                            if (Constants.languageCode == "ar") {
                                showToast(this@SignatureAC, "الرجاء إضافة التوقيع")
                            } else {
                                showToast(this@SignatureAC, "Please add signature")
                            }
                        }
                    }
                }


            }
        }

        binding.termsCondition.setOnClickListener {
            val uri: Uri = Uri.parse("https://www.rentals.example/terms-conditions-app/")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        binding.signaturePicture.setOnClickListener {
            // Reading an unset lateinit throws UninitializedPropertyAccessException, so the tap
            // does nothing until imageModel is set and its bitmap is non-null.
            if (::imageModel.isInitialized) {
                imageModel.bitmap?.let { it1 -> showImageDialog(it1) }
            }
        }
    }

    internal fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun showAndHideIdCard() {
        var path = ""
        var pathBase64 = ""

        val intent = this.intent
        val check = intent.getBooleanExtra("CompressNeed1", false)
        if (check) {
            val bundle = intent.extras
            // With CompressNeed1 true the extra is a byte array decompressed through
            // IntentCompressUtil and turned into a string; otherwise it is a plain string, and a
            // missing one becomes "".
            path =
                bundle?.getByteArray(Constants.ID_CARD_BACK_SIDE)
                    ?.let { IntentCompressUtil().decompressData(it) }.toString()
        } else {
            path = (intent.getStringExtra(Constants.ID_CARD_BACK_SIDE) as String?) ?: ""

        }

        // The second extra follows the same scheme under its own CompressNeed2 flag, independent
        // of the first.
        val check2 = intent.getBooleanExtra("CompressNeed2", false)
        if (check2) {
            val bundle = intent.extras
            pathBase64 = bundle?.getByteArray(Constants.ID_CARD_BACK_SIDE_BASE64)
                ?.let { IntentCompressUtil().decompressData(it) }.toString()
        } else {
            pathBase64 = (intent.getStringExtra(Constants.ID_CARD_BACK_SIDE_BASE64) as String?) ?: ""

        }


        // The image is hidden and textView39 shown only when both values are empty; otherwise the
        // image is stretched with FIT_XY.
        if (path.isEmpty()) {
            if (pathBase64.isEmpty()) {
                binding.showIdBack.visibility = View.GONE
                binding.textView39.visibility = View.VISIBLE
            } else {
                binding.showIdBack.scaleType = ImageView.ScaleType.FIT_XY
            }
        } else {
            binding.showIdBack.scaleType = ImageView.ScaleType.FIT_XY
        }
        // path wins when both are present; pathBase64 is loaded with a fixed media host prefix,
        // and each tap handler passes the matching boolean so the dialog builds the same URL.
        if (path.isNotEmpty()) {
            applicationContext?.let {
                Glide.with(applicationContext).load(path).placeholder(R.drawable.placeholder)
                    .into(binding.showIdBack)
            }
            binding.showIdBack.setOnClickListener {
                showImageDialog(path, false)
            }
        } else if (pathBase64.isNotEmpty()) {
            applicationContext?.let {
                Glide.with(applicationContext).load("https://media.rentals.example" + pathBase64)
                    .placeholder(R.drawable.placeholder).into(binding.showIdBack)
            }
            binding.showIdBack.setOnClickListener {
                showImageDialog(pathBase64, true)
            }
        }


    }

    /**
     * Does nothing for an empty url; boo true prefixes the media host as showAndHideIdCard does,
     * false loads url as given.
     */
    private fun showImageDialog(url: String, boo: Boolean) {
        if (url != "") {
            val dialog = Dialog(this)

            val view = layoutInflater.inflate(R.layout.dialog_layout_image, null)
            val iv = view.findViewById<ImageView>(R.id.dialog_icon_iv)
            val photoView = view.findViewById<PhotoView>(R.id.imageView)
            if (boo) {
                applicationContext?.let {
                    Glide.with(applicationContext).load("https://media.rentals.example" + url)
                        .placeholder(R.drawable.placeholder).into(photoView)
                }
            } else {
                applicationContext?.let {
                    Glide.with(applicationContext).load(url).placeholder(R.drawable.placeholder)
                        .into(photoView)
                }
            }
            iv.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(view)
            // Copies the dialog window's current attributes and widens them to MATCH_PARENT; they
            // are assigned back only after show().
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

            dialog.show()

            dialog.window!!.attributes = layoutParams
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationForView
            // A transparent background plus FLAG_BLUR_BEHIND makes the image float over the
            // blurred activity.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }
    }

    /**
     * Same full-screen dialog as the string overload, but Glide loads the in-memory bitmap and
     * there is no empty check.
     */
    private fun showImageDialog(bitmap: Bitmap) {


        val dialog = Dialog(this)

        val view = layoutInflater.inflate(R.layout.dialog_layout_image, null)
        val iv = view.findViewById<ImageView>(R.id.dialog_icon_iv)
        val photoView = view.findViewById<PhotoView>(R.id.imageView)

        applicationContext?.let {
            Glide.with(applicationContext).load(bitmap).placeholder(R.drawable.placeholder)
                .into(photoView)
        }
        iv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        dialog.show()

        dialog.window!!.attributes = layoutParams
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationForView
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
    }

    /**
     * Finds the first and last column and row holding any pixel not equal to Color.TRANSPARENT
     * (ARGB 0), using four scans that each stop at the first hit, then crops to those bounds.
     */
    internal fun trimBlankSpaceBitmap(bitmap: Bitmap): Bitmap {

        val imgHeight = (bitmap).height
        val imgWidth = (bitmap).width

        //getting left
        var smallX = 0
        // Scans columns left to right, testing every row of a column; the outer loop ends once
        // smallX is nonzero.
        run {
            var i = 0
            while (i < imgWidth && smallX == 0) {
                var j = 0
                while (j < imgHeight) {
                    if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                        smallX = i
                        break
                    }
                    j++
                }
                i++
            }
        }


        //getting right
        var bigX = 0
        // Same test, walking columns from the right edge toward the left.
        run {
            var i = imgWidth - 1
            while (i > -1 && (bigX == 0)) {
                var j = 0
                while (j < imgHeight) {
                    if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                        bigX = i
                        break
                    }
                    j++
                }
                i--
            }
        }

        //getting top
        var smallY = 0
        // Scans rows top to bottom; here i is y and j is x, so getPixel takes (j, i).
        run {
            var i = 0
            while (i < imgHeight && smallY == 0) {
                var j = 0
                while (j < imgWidth) {
                    if (bitmap.getPixel(j, i) != Color.TRANSPARENT) {
                        smallY = i
                        break
                    }
                    j++
                }
                i++
            }
        }

        //getting bottom
        var bigY = 0
        // Walks rows from the bottom upward to find bigY.
        var i = imgHeight - 1
        while (i > -1 && (bigY == 0)) {
            for (j in 0 until imgWidth) {
                if (bitmap.getPixel(j, i) != Color.TRANSPARENT) {
                    bigY = i
                    break
                }
            }
            i--
        }
        // Example: a 200×100 bitmap inked only in columns 20..150 and rows 10..80 gives smallX 20,
        // bigX 150, smallY 10, bigY 80, so a 130×70 crop starting at (20, 10).
        return Bitmap.createBitmap(bitmap, smallX, smallY, bigX - smallX, bigY - smallY)
    }

    /**
     * Runs on the caller's thread, which is the background thread when reached from submit.
     */
    internal fun saveBitmap(imageTrimBitmap: Bitmap) {
        val path =
            getDir("imageDir", Context.MODE_PRIVATE) //Creating an internal dir;
        val uuid = UUID.randomUUID()
        // The first 10 characters of a random UUID; one starting "3f2a9c1e-7" gives the file name
        // IMG_3f2a9c1e-7.png.
        val id = uuid.toString().run { substring(0, 10) }


        val fileName = "IMG_$id.png"
        val fileSelect = File(path, fileName)
        var fileSt = ""

        // use closes the stream even if compress throws; the result is the file path on success
        // and "" when compress returns false. PNG is lossless, so the quality value 95 is ignored.
        fileSt = FileOutputStream(fileSelect).use { out ->
            val saved = imageTrimBitmap.compress(Bitmap.CompressFormat.PNG, 95, out)
            if (!saved) "" else "${fileSelect.path}"
        }

        // The progress indicator is hidden whether or not the write succeeded.
        runOnUiThread {
            hideProgressIndicator()
        }

        // On failure nothing is sent and the activity stays open with no message.
        if (fileSt.length > 0) {
            signatureBitmap = imageTrimBitmap
            sendResult(fileSt)
        }
    }


    private fun resetData() {
        addSignature = false
        signatureBitmap = null
    }

    companion object {

        /**
         * Companion fields are shared by all instances and outlive any one activity;
         * signatureBitmap holds the last trimmed image that was saved.
         */
        var addSignature = false
        var signatureBitmap: Bitmap? = null

    }

    /**
     * Returns the saved file path under the "SignaturePath" extra and closes the screen.
     */
    fun sendResult(signaturePath: String) {

        val intent = Intent()
        intent.putExtra("SignaturePath", signaturePath)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Only read by the signaturePicture tap handler, which checks isInitialized first.
     */
    private lateinit var imageModel: ImageModel
}
