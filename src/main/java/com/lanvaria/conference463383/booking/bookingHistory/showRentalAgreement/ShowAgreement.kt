/*
 * Shows a booking's rental agreement as a PDF and lets the user save a copy. On create, the
 * activity fetches the agreement for the stored user ID and the booking ID from the intent into
 * app-specific storage and renders it; that fetch's result shows or hides the download button and
 * the empty-state view. Tapping download fetches the same URL again into a public RentalApp
 * folder, asking for write permission first on older Android versions. It then posts a
 * notification, shows an alert and reopens the saved copy. Both paths read the pref and bookingID
 * fields that onCreate sets before either can run.
 */
package com.lanvaria.conference463383.booking.bookingHistory.showRentalAgreement

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.BuildConfig
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityShowAgreementBinding
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.NotificationHelper

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowAgreement : BaseActivity() {

    lateinit var binding: ActivityShowAgreementBinding
    /**
     * Stays 0 when the intent carries no booking ID extra.
     */
    private var bookingID = 0L
    private var pref: SharedPreferences? = null
    /**
     * Cancelled in onDestroy, so coroutines started from a download callback stop with the
     * activity.
     */
    private val scope = MainScope()
    val notificationHelper = NotificationHelper(this)

    // Retries the download once storage permission is granted, otherwise opens the app settings
    private val activityResultSavePDF = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val granted = result.values.all { it }
        // True only when every requested permission was granted, which retries the save through
        // downloadWork.
        if (granted) {
            downloadWork(pref!!.getLong("USER_ID", 0), bookingID)
        } else {
            // On denial the user is sent to this app's system settings page to grant storage
            // access by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocate()
        binding = ActivityShowAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // PRDownloader must be initialised before any download call, so this runs before
        // showAgreement.
        PRDownloader.initialize(applicationContext)
        pref = (applicationContext as ApplicationClass).pref
        bookingID = intent.getLongExtra(Constants.BOOKING_ID, 0)
        // A missing USER_ID preference falls back to 0 and is still sent in the request.
        showAgreement(pref!!.getLong("USER_ID", 0), bookingID)
        binding.download.setOnClickListener {
            downloadWork(pref!!.getLong("USER_ID", 0), bookingID)
        }
        binding.navMenu.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Deletes this app's cache directory before leaving the screen.
        val cacheDirectory = this.cacheDir
        cacheDirectory.deleteRecursively()
        super.onBackPressed()
    }

    private fun downloadWork(userID: Long, bookingID: Long) {
        val fileName = "RentalContract-BookingID-$bookingID.pdf"
        val url = "${BuildConfig.DOCUMENTS_URL}/rental/Get_rental_Agreement/?booking_id=$bookingID&user_id=$userID"
        // API 29 and above saves under the public Documents folder, older versions under the
        // external storage root. RentalApp is then appended to either one.
        var destinationPath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            ).toString()
        }
        else {
            Environment.getExternalStorageDirectory().toString()
        }
        val newDirectory = File("$destinationPath/RentalApp/")
        // mkdir creates only the last folder level, and its result is not checked.
        if (!newDirectory.exists()) {
            newDirectory.mkdir()
        }
        // From API 30 the legacy write permission is not checked at all. Below that it must
        // already be granted, otherwise the permission request is launched and its callback calls
        // downloadWork again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Points the download at the RentalApp subfolder rather than its parent.
            destinationPath = newDirectory.path
            downloadPdf(url, destinationPath, fileName)
        }
        else {
            activityResultSavePDF.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    private fun downloadPdf(url: String, destinationPath: String, fileName: String) {
        // Shown here and hidden in every branch of both callbacks.
        showProgressIndicator()
        PRDownloader.download(url, destinationPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // Glide's submit().get() blocks until the image loads, so it runs on the IO
                    // dispatcher. The bitmap becomes the notification's image.
                    scope.launch(Dispatchers.IO) {
                        val bitmap = try {
                            Glide.with(applicationContext)
                                .asBitmap()
                                .load(R.drawable.ezhire_z)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            // If the image fails to load, the progress is hidden and nothing else
                            // follows: no notification, alert or display, although the PDF file is
                            // already saved.
                            withContext(Dispatchers.Main) { hideProgressIndicator() }
                            return@launch
                        }
                        // Notification, alert and PDF view all touch the UI, so they switch back
                        // to the main thread.
                        withContext(Dispatchers.Main) {
                        val pdfFile = File(destinationPath, fileName)
                        notificationHelper.createNotification(fileName, "Download Success", pdfFile, bitmap)
                            hideProgressIndicator()
                            Global.showBasicAlert(
                                this@ShowAgreement,
                                R.drawable.success,
                                getString(R.string.Success),
                                getString(R.string.rental_Agreement_successfully_downloaded),
                                false,
                                null
                            )
                        showPdfFromFile(pdfFile)
                        }
                    }
                }

                override fun onError(error: Error?) {
                    hideProgressIndicator()
                    Toast.makeText(this@ShowAgreement, getString(R.string.down), Toast.LENGTH_LONG).show()
                }

            })
    }

    /**
     * Shows no progress indicator itself; showAgreement shows it before calling here.
     */
    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                // A successful first fetch reveals the download button and renders the file.
                override fun onDownloadComplete() {
                    val pdfFile = File(dirPath, fileName)
                    hideProgressIndicator()
                    binding.download.visibility = View.VISIBLE
                    showPdfFromFile(pdfFile)
                }

                override fun onError(error: Error?) {
                    hideProgressIndicator()
                    // On failure the empty-state view appears and the save button is removed.
                    binding.noRecord.visibility = View.VISIBLE
                    binding.download.visibility = View.GONE
                }

            })
    }

    fun showPdfFromFile(file: File?) {
        // Opens at page 0 with vertical scrolling and double-tap zoom. A page that fails to render
        // produces a toast naming its index.
        binding.pdfView.fromFile(file)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { page, _ ->
                Toast.makeText(this@ShowAgreement, "Error at page: $page", Toast.LENGTH_LONG).show()
            }
            .load()
    }

    private fun getRootDirPath(context: Context): String {
        // If external storage is mounted, uses the first app-specific external files directory,
        // otherwise internal filesDir. Neither location needs a storage permission.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            ContextCompat.getExternalFilesDirs(
                context.applicationContext,
                null
            )[0].absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    private fun showAgreement(userID: Long, bookingID: Long) {
        showProgressIndicator()
        // Builds the same file name and URL as downloadWork, so the viewer and the saved copy come
        // from the same document.
        val fileName = "RentalContract-BookingID-$bookingID.pdf"
        val url = "${BuildConfig.DOCUMENTS_URL}/rental/Get_rental_Agreement/?booking_id=$bookingID&user_id=$userID"
        val file = getRootDirPath(this)
        downloadPdfFromInternet(url, file, fileName)
    }

    private fun loadLocate() {
        val code = com.lanvaria.conference463383.utils.Constants.languageCode
        // A null or empty language code falls back to "en".
        val language = if (code.isNullOrEmpty()) {
            "en"
        } else {
            code
        }
        setLocate(language)
    }

    fun setLocate(Lang: String) {
        // Changes the process default locale and the base context's resources. onCreate calls this
        // before inflating the layout, so the layout's strings use the chosen language.
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }
}
