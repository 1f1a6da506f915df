/*
 * Shows a booking's checklist report as a PDF and lets the user save a copy of it. On create, the
 * activity reads the booking and car IDs from the intent and builds the report URL from
 * DOCUMENTS_URL and the stored user ID. It downloads the PDF into app-specific storage and renders
 * it in pdfView, showing the download button on success and a no-record view on failure. Tapping
 * download fetches the same URL into a public RentalApp folder, asking for storage permission
 * first where needed, then posts a notification, shows a success alert and displays the saved
 * file.
 */
package com.lanvaria.conference463383.booking.bookingHistory.showCheckList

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
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.BuildConfig
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityShowCheckListBinding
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

class ShowCheckList : BaseActivity() {
    lateinit var binding: ActivityShowCheckListBinding
    /**
     * Both IDs stay 0 when the launching intent has no matching extra, so the URL then carries
     * booking_id=0.
     */
    private var bookingID: Long = 0
    private var carId = 0
    private var pref: SharedPreferences? = null
    /**
     * Main-dispatcher scope for the post-download work; onDestroy cancels it so a pending
     * coroutine stops when the activity goes away.
     */
    private val scope = MainScope()
    val notificationHelper = NotificationHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated so the layout's strings resolve in the chosen
        // locale.
        loadLocate()
        binding = ActivityShowCheckListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before either download path calls PRDownloader.download.
        PRDownloader.initialize(applicationContext)
        // Has to be assigned before showCheckListReport, which dereferences pref with !!.
        pref = (applicationContext as ApplicationClass).pref
        bookingID = intent.getLongExtra(Constants.BOOKING_ID, 0)
        carId = intent.getIntExtra(Constants.CAR_ID, 0)
        showCheckListReport(carId, bookingID)
        binding.download.setOnClickListener {
            downloadWork(carId, bookingID)
        }
        binding.navMenu.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        val purgeDirectory = cacheDir
        // Clears the app's cache directory each time the user leaves by back press or the nav menu
        // button.
        purgeDirectory.deleteRecursively()
        super.onBackPressed()
    }

    private fun downloadWork(carId: Int, bookingID: Long) {
        // Same name as the on-screen copy; for bookingID 42 this gives
        // "CheckListReport-BookingID-42.pdf".
        val filename = "CheckListReport-BookingID-$bookingID.pdf"
        // For booking 42 and user 7 the query ends "?booking_id=42&user_id=7"; a missing USER_ID
        // sends 0.
        val url = BuildConfig.DOCUMENTS_URL + "/rental/Get-Check-List/?booking_id=" + bookingID +
                "&user_id=" + pref!!.getLong("USER_ID", 0)

        // Q and later save under the public Documents folder, and older versions save under the
        // storage root. Before R both need WRITE_EXTERNAL_STORAGE; from R on the app writes its
        // own files there without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            var pdfDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .toString()
            // mkdir creates only the last level, so this relies on the parent directory already
            // existing.
            val file = File("$pdfDir/RentalApp/")
            if (!file.exists()) {
                file.mkdir()
            }
            // The || short-circuits, so on R and later no permission check is made at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val dirPath = file.path
                downloadPdf(url, dirPath, filename)
            } else {
                // The result callback reruns downloadWork, so a granted request continues straight
                // into the download.
                activityResultSavePDF.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        } else {

            var pdfDir = Environment.getExternalStorageDirectory()
                .toString()

            val file = File("$pdfDir/RentalApp/")
            if (!file.exists()) {
                file.mkdir()
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                var dirPath = file.path
                downloadPdf(url, dirPath, filename)
            } else {
                activityResultSavePDF.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        }
    }

    // Retries the download when every permission was granted, otherwise opens the app settings
    private val activityResultSavePDF =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            var permissionGranted = true
            // ANDs every result, so one denial makes the whole request fail; an empty result map
            // leaves true and retries.
            for (isPermission in permissions.values)
                permissionGranted = permissionGranted && isPermission
            if (permissionGranted)
                downloadWork(carId, bookingID)
            else {
                // After a denial the user is sent to this app's settings page to grant storage by
                // hand; nothing retries on return.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", getPackageName(), null)
                intent.data = uri
                startActivity(intent)
            }
        }

    private fun downloadPdf(url: String, dirPath: String, fileName: String) {
        // Every exit path below hides this indicator again: glide failure, success and download
        // error.
        showProgressIndicator()
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // Glide's submit().get() blocks until the bitmap is ready, so it runs on the
                    // IO dispatcher; a failure hides progress and skips the notification, alert
                    // and display.
                    scope.launch(Dispatchers.IO) {
                        val drawable = try {
                            Glide.with(this@ShowCheckList)
                                .asBitmap()
                                .load(R.drawable.ezhire_z)
                                .submit()
                                .get()
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) { hideProgressIndicator() }
                            return@launch
                        }

                        // Back on the main thread because the notification, dialog and PDF view
                        // all touch the UI.
                        withContext(Dispatchers.Main) {
                            val file = File(dirPath, fileName)
                            notificationHelper.createNotification(
                                fileName,
                                "Download Success",
                                file,
                                drawable
                            )
                            hideProgressIndicator()
                            Global.showBasicAlert(
                                this@ShowCheckList,
                                R.drawable.success,
                                getString(R.string.Success),
                                getString(R.string.checklist_r),
                                false,
                                null
                            )
                            // Replaces the on-screen document with the saved copy.
                            showPdfFromFile(file)

                        }

                    }

                }

                override fun onError(error: com.downloader.Error) {
                    hideProgressIndicator()
                    Toast.makeText(
                        this@ShowCheckList,
                        getString(R.string.down),
                        Toast.LENGTH_LONG
                    ).show()
                }
            })

    }

    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {

        // No progress indicator is shown here; showCheckListReport shows it before calling.
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    var file = File(dirPath, fileName)
                    hideProgressIndicator()
                    // The download button becomes visible only once the report exists and has
                    // loaded.
                    binding.download.visibility = View.VISIBLE
                    showPdfFromFile(file)
                }

                override fun onError(error: com.downloader.Error) {
                    hideProgressIndicator()
                    // A failed fetch shows the no-record view and hides the download button, so
                    // the user cannot save a report that never loaded.
                    binding.noRecord.visibility = View.VISIBLE
                    binding.download.visibility = View.GONE
                }
            })
    }

    internal fun showPdfFromFile(file: File?) {
        // Opens on the first page with vertical scrolling; a page that fails to render only raises
        // a toast and does not stop loading.
        binding.pdfView.fromFile(file).password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { page, _ ->
                Toast.makeText(this@ShowCheckList, "Error at page: $page", Toast.LENGTH_LONG)
                    .show()
            }
            .load()
    }

    private fun getRootDirPath(context: Context): String {
        // Uses the first app-specific external files directory when external storage is mounted,
        // otherwise internal filesDir; neither needs a storage permission.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val file =
                ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    private fun showCheckListReport(carId: Int, bookingID: Long) {
        showProgressIndicator()
        val filename = "CheckListReport-BookingID-$bookingID.pdf"
        val url = BuildConfig.DOCUMENTS_URL + "/rental/Get-Check-List/?booking_id=" + bookingID +
                "&user_id=" + pref!!.getLong("USER_ID", 0)
        // Views from app-specific storage, so the first load never asks for permission, unlike
        // downloadWork.
        downloadPdfFromInternet(url, getRootDirPath(this), filename)
    }

    private fun loadLocate() {
        val languageCode = Constants.languageCode
        var lang = "en"
        // A null or empty code falls back to "en".
        if (languageCode != null && languageCode.isNotEmpty()) {
            lang = languageCode
        }
        setLocate(lang)
    }

    fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        // Changes the process-wide default locale as well as this activity's resources.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // Updates the base context's resources in place, so strings looked up after this call,
        // including the inflated layout's, use the new locale.
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }
}
