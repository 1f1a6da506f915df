/*
 * Tests the profile screens against the stub backend: changing the password with an e-mailed code,
 * editing the profile with a picked picture, uploading documents by camera and by signature,
 * company information, and a profile opened on its documents tab. Helpers stand in for what a
 * device supplies: gallery and camera results, and taps spaced past the screens' one-second guard
 * by moving the fake clock on. Several tests build ProfileAC while holding the backend's state
 * lock, so the pages are laid out before any answer arrives. Answers are then awaited with waitFor
 * or waitUntil and checked against the backend's stored data.
 */
package com.lanvaria.conference463383.profile

import com.lanvaria.conference463383.latestDialog
import com.lanvaria.conference463383.waitFor
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.home.backend
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.post
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.selvalio.ocr.ScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.net.HttpURLConnection
import java.io.File
import java.net.URL

/** The profile screens for a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Reads TestBackend.server once before any test, so the stub exists before the first screen
     * sends a request to it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** As in a new app process: the screens ignore taps within a second of the last one. */
    @Before
    fun newProcess() { GenUtil.mLastClickTime = 0 }

    /** The text of the app's alert once it shows; its OK button is pressed. */
    private fun alert(): String {
        // The test waits both for the dialog to show and for its OK button, so the dialog is the
        // app's alert. The text is read after OK is pressed and the looper idled, so the dismissal
        // has been handled by then.
        waitFor { latestDialog()?.isShowing == true && latestDialog().findViewById<View>(R.id.ok_btn) != null }
        val d = latestDialog()
        d.findViewById<Button>(R.id.ok_btn).performClick()
        ShadowLooper.idleMainLooper()
        return d.findViewById<TextView>(R.id.dialog_desc_tv).text.toString()
    }

    /** Change the password with the e-mailed code; refused when the two entries differ. */
    @Test
    fun changePassword() {
        // A fresh user is signed up so the test doesn't depend on seed users. Logging in at the
        // end then shows which password the backend kept.
        post("/rental/signup/", """{"first_name":"Noor","last_name":"Saleh","email":"noor@example.com","mobile":"508880022",
            "country_code":"971","password":"noorpass1","renting_in":1}""")
        // The address is stored under the BOOKING_TIMER key. Opening the screen is what leads to a
        // code for it, which is awaited below.
        Global.getSharedPrefs(app).edit().putString("BOOKING_TIMER", "noor@example.com").putBoolean("IS_LOGIN", true).commit()
        val screen = Robolectric.buildActivity(ChangePasswordAC::class.java).setup().get()
        // The code is read from the stub, so the test never has to guess its value.
        waitFor { TestBackend.server.lastOtp("noor@example.com") != null }
        // Tapping next with no code entered must give the alert, not a request.
        screen.binding.nextBtn.performClick()
        assertEquals(app.getString(R.string.please_enter_verification_first_to_proceed), alert())
        screen.binding.emailPINCodeET.setText(TestBackend.server.lastOtp("noor@example.com"))
        screen.binding.nextBtn.performClick()
        // A valid code hides the code step and shows the reset fields.
        waitFor { screen.binding.codeLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.binding.resetPasswordView.visibility)
        assertEquals(View.GONE, screen.binding.codeLayout.visibility)

        // "Ab#1" has only four characters, so it is refused on the field before any alert.
        screen.binding.passwordET.setText("Ab#1")
        screen.binding.confirmpasswordET.setText("Ab#1")
        screen.binding.resetPasswordBtn.performClick()
        assertEquals(app.getString(R.string.password_minimum_characters), screen.binding.etPasswordLayout.error)
        screen.binding.passwordET.setText("Noor#Pass2024")
        screen.binding.confirmpasswordET.setText("Noor#Pass2025")
        // The mismatch error shows from typing alone, before any click.
        assertEquals(app.getString(R.string.password_does_not_match), screen.binding.etPasswordConformLayout.error)
        screen.binding.resetPasswordBtn.performClick()
        // Submitting anyway also raises an alert for the mismatch.
        assertEquals(app.getString(R.string.password_are_not_identical), alert())
        screen.binding.confirmpasswordET.setText("Noor#Pass2024")
        screen.binding.resetPasswordBtn.performClick()
        assertEquals(app.getString(R.string.password_successfully_changed), alert())
        assertTrue(screen.isFinishing)
        // The new password gets 200 and the old one 401, so the backend replaced it.
        assertEquals(200, post("/rental/login/", """{"username":"noor@example.com","password":"Noor#Pass2024"}"""))
        assertEquals(401, post("/rental/login/", """{"username":"noor@example.com","password":"noorpass1"}"""))
    }

    /** A tap on the update button (the screen drops taps less than a second apart). */
    private fun tap(v: View) { ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); v.performClick(); ShadowLooper.idleMainLooper() }

    /**
     * Returns the raw profile JSON as text, which the assertions search for substrings.
     */
    private fun userJson(id: Long) = (URL(TestBackend.server.httpUrl() + "/rental/UserProfile/?user_id=$id").openConnection() as HttpURLConnection)
        .inputStream.bufferedReader().readText()

    /** A new picture through the image picker, then the details edited (first name, mobile, e-mail checked) and saved. */
    @Test
    fun editProfile() {
        // Only the id, the login flag and the name are written. Unlike login(), this neither
        // clears the prefs nor stores a token.
        Global.getSharedPrefs(app).edit().putLong("USER_ID", 502).putBoolean("IS_LOGIN", true).putString("USER_NAME", "Omar Nasser").commit()
        val screen = openProfile()
        ShadowLooper.idleMainLooper()
        // The profile page's view is found among the fragments; field reads its EditTexts.
        val page = screen.supportFragmentManager.fragments.first { it is UserProfileFragment }.requireView()
        fun field(id: Int) = page.findViewById<EditText>(id)
        // The seeded first name appearing means the fetched profile has filled the form.
        waitFor { field(R.id.firstName).text.toString() == "Omar" }
        assertEquals("551112233", field(R.id.mobileNoET).text.toString())
        // Tapping the picture area opens the picture dialog that pickFromGallery then uses.
        tap(page.findViewById(R.id.constraintLayout15))
        pickFromGallery(screen, "me502.jpg")
        // The lambda reads the backend again on every poll.
        val picture = { backend("/rental/customer-profile-image/?user_id=502").asJsonObject["user_image"].asString }
        // The upload's answer sets the picture; the profile fetched after it then refills the form (and saves the profile).
        waitUntil("the new picture") { picture().isNotEmpty() && Global.getSharedPrefs(app).getString("/rental/customer-profile-image/", "") == picture()
            && Global.getSharedPrefs(app).getString(Constants.PROFILE, null) != null }

        field(R.id.firstName).setText("")
        tap(page.findViewById(R.id.updateBtn))
        assertEquals("Enter First Name", field(R.id.firstName).error)
        field(R.id.firstName).setText("Omar Ali")
        // "12" is too short to count as a mobile number.
        field(R.id.mobileNoET).setText("12")
        tap(page.findViewById(R.id.updateBtn))
        assertEquals("Enter Valid Mobile Number without country code", field(R.id.mobileNoET).error)
        field(R.id.mobileNoET).setText("551112234")
        // The address has no domain suffix, so it is refused.
        field(R.id.email).setText("omar@example")
        tap(page.findViewById(R.id.updateBtn))
        assertEquals("Enter valid email address", field(R.id.email).error)
        assertTrue(userJson(502).contains("\"first_name\":\"Omar\""))

        field(R.id.email).setText("omar@example.com")
        tap(page.findViewById(R.id.updateBtn))
        // The test waits for this exact text, since another dialog could be the latest one.
        waitFor { latestDialog()?.findViewById<TextView>(R.id.dialog_desc_tv)?.text == "Profile updated" }
        latestDialog().findViewById<Button>(R.id.ok_btn).performClick()
        assertTrue(screen.isFinishing)
        // The stored name joins the new first name and the unchanged last name: "Omar Ali" plus
        // "Nasser".
        assertEquals("Omar Ali Nasser", Global.getSharedPrefs(app).getString("USER_NAME", ""))
        val saved = userJson(502)
        // The saved JSON is the message, so a failure shows what the backend holds.
        assertTrue(saved, saved.contains("\"first_name\":\"Omar Ali\"") && saved.contains("551112234"))
    }


    /**
     * ProfileAC, with its pages laid out before the backend answers: the city list's answer fills the pages, which a
     * device lays out long before any answer comes (the backend answers while holding its state).
     */
    private fun openProfile(): ProfileAC = synchronized(TestBackend.server.state()) { Robolectric.buildActivity(ProfileAC::class.java).setup().get() }

    /** The documents page of the profile, once the backend's list is shown. */
    private fun documentsPage(userId: Long, name: String): Pair<ProfileAC, UserDoucmentFragment> {
        // Logs in as the given user and opens the profile before any answer, then waits for five
        // documents in both the activity's list and the adapter.
        login(app, userId, name, 1)
        val screen = openProfile()
        val page = screen.supportFragmentManager.fragments.first { it is UserDoucmentFragment } as UserDoucmentFragment
        waitUntil("the documents") { screen.documentList.size == 5 && page.rootView.documentRV.adapter?.itemCount == 5 }
        return screen to page
    }

    /** Taps a document's tile; returns its position. */
    private fun tapDocument(screen: ProfileAC, page: UserDoucmentFragment, type: Int): Int {
        // The tile is looked up by doc_id, so the test doesn't depend on the order of the list.
        val at = screen.documentList.indexOfFirst { it.doc_id == type }
        // The clock moves on 2 s so the screen's one-second tap guard takes the click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // row binds its own holder at that position, so the click runs the adapter's listener for
        // that document.
        row(page.rootView.documentRV, at).findViewById<View>(R.id.picture1).performClick()
        ShadowLooper.idleMainLooper()
        return at
    }

    /** Picks "Gallery" in the app's picture dialog and returns a photo through the image picker. */
    private fun pickFromGallery(screen: Activity, name: String) {
        // The clock moves on 2 s first so the dialog takes the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        latestDialog().findViewById<View>(R.id.layout_gallery).performClick()
        // The picker is taken as a for-result start, so its intent carries the request code the
        // result must match.
        val picker = shadowOf(screen).nextStartedActivityForResult
        val image = File(app.cacheDir, name)
        // A real 60x40 JPEG is written, so the app can decode the file the returned URI points to.
        image.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    /** Picks "Camera" in the app's picture dialog; the scanner's camera app returns a 60x40 photo. */
    private fun takeWithCamera(screen: Activity) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The camera choice goes through ScannerActivity, which itself starts the camera app for a
        // result.
        latestDialog().findViewById<View>(R.id.layout_camera).performClick()
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val camera = shadowOf(scanner).nextStartedActivityForResult
        shadowOf(scanner).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Like post() in the helpers, but it returns the answer's body instead of its status code.
     */
    private fun postText(path: String, body: String): String {
        val c = URL(TestBackend.server.httpUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** The missing driving licence is taken with the camera, its fields confirmed (number and dates checked) and uploaded. */
    @Test
    fun uploadDocument() {
        // User 505 and doc_id 1, the driving licence that the test comment says is missing.
        val (screen, page) = documentsPage(505, "Huda Mansour")
        val at = tapDocument(screen, page, 1)
        takeWithCamera(screen)
        // The confirm form shows as a bottom sheet once the photo is back.
        waitFor { latestDialog() is BottomSheetDialog }
        val sheet = latestDialog()
        fun text(id: Int) = sheet.findViewById<TextView>(id)
        // Idles so the snackbar shows and reads its text. It then idles 5 s so the snackbar is
        // gone before the next submit; with no snackbar the text is "null".
        fun snack(): String {
            ShadowLooper.idleMainLooper()
            val shown = sheet.window!!.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString()
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
            return shown
        }
        // "78419" has only five digits, so it fails the length rule.
        text(R.id.edtlicense).text = "78419"
        sheet.findViewById<View>(R.id.submit).performClick()
        // The expected text is the two resource strings joined with their colons removed.
        assertEquals(app.getString(R.string.driver_license_no_).replace(":", "") + app.getString(R.string.length_should_be_greater_than_5).replace(":", ""), snack())
        text(R.id.edtlicense).text = "784199055"
        // The issue date falls after the expiry date, so the dates are refused.
        text(R.id.edtIssueDate).text = "2031-05-01"
        text(R.id.edtExpiryDate).text = "2030-05-01"
        sheet.findViewById<View>(R.id.submit).performClick()
        assertEquals(app.getString(R.string.expiry_date_should_be_greater_than_issue_date), snack())
        text(R.id.edtIssueDate).text = "2024-05-01"
        sheet.findViewById<View>(R.id.submit).performClick()
        // The tile is flagged as uploaded and holds the image data, and the sheet has closed.
        waitFor { screen.documentList[at].isUploaded && screen.documentList[at].documents.isNotEmpty() }
        assertTrue(!sheet.isShowing)

        // updateBtn sends the page's documents, which the backend lists below.
        page.rootView.updateBtn.performClick()
        assertEquals(app.getString(R.string.Documents_update_successfully), alert())
        assertTrue(screen.isFinishing)
        // The documents list is fetched for city 1, and the entry with doc_id 1 is checked.
        val listed = postText("/rental/UserDocumentsV4/", """{"user_id":505,"city_id":1}""")
        val id = com.google.gson.JsonParser.parseString(listed).asJsonArray.map { it.asJsonObject }.first { it["doc_id"].asInt == 1 }
        assertEquals(1, id["is_document_uploaded"].asInt)
        assertEquals("784199055", id["document_number"].asString)
        assertEquals("2030-05-01", id["expiry_date"].asString)
        // Stored with the photo taken.
        val stored = backend("/rental/user_documents?user_id=505").asJsonArray.map { it.asJsonObject }.first { it["doc_id"].asInt == 1 }
        // The stored document is Base64 image data; decoding it shows it is the camera's 60x40
        // photo.
        val image = Base64.decode(stored["documents"].asString, Base64.DEFAULT)
        val photo = BitmapFactory.decodeByteArray(image, 0, image.size)
        assertEquals(60 to 40, photo?.width to photo?.height)
    }

    /** Swiped to the documents before the cities come: the profile is still filled and its tabs work. */
    @Test
    fun documentsPageFirst() {
        login(app, 501, "Sara Haddad", 1)
        // The lock is held through setup and the switch to page 1, so the documents tab is current
        // before any answer arrives.
        val screen = synchronized(TestBackend.server.state()) {
            Robolectric.buildActivity(ProfileAC::class.java).setup().get().also { it.binding.container.currentItem = 1 }
        }
        val page = screen.supportFragmentManager.fragments.first { it is UserProfileFragment }.requireView()
        // The profile page is still filled even though it was not the current page.
        waitUntil("the profile") { page.findViewById<EditText>(R.id.firstName).text.toString() == "Sara" }
        // Tapping subCat1 must bring the pager back to page 0.
        screen.binding.subCat1.performClick()
        assertEquals(0, screen.binding.container.currentItem)
    }

    /** Company information added (each field, the job type and the picture required), then edited. */
    @Test
    fun companyInfo() {
        login(app, 506, "Rami Aziz", 1)
        // The screen fills itself from a Retrofit callback, which runs off the main thread here; it is waited for
        // through what it sets first, before the screen is shown (its views then take no other thread's changes).
        fun open(filled: (UserAdditionalInfoAC) -> Boolean): UserAdditionalInfoAC {
            // Only create() runs before the wait. Start, resume and showing the screen come after
            // the filled condition holds.
            val screen = Robolectric.buildActivity(UserAdditionalInfoAC::class.java,
                Intent(app, UserAdditionalInfoAC::class.java).putExtra("isEdit", true)).create()
            waitUntil("the stored information") { filled(screen.get()) }
            return screen.start().postCreate(null).resume().visible().get()
        }
        fun update(screen: UserAdditionalInfoAC) { tap(screen.binding.updateBtn) }
        // On the first open nothing is stored yet, so the test waits only for the progress dialog
        // to close.
        val screen = open { !it.pd.isShowing }
        update(screen)
        assertEquals("Please enter data", screen.binding.companyNameET.error)
        screen.binding.companyNameET.setText("Gulf Freight LLC")
        screen.binding.companyAddressET.setText("Port Rashid, Dubai")
        screen.binding.addressET.setText("Al Barsha 1, Dubai")
        update(screen)
        // A missing job type gives a toast, not a field error.
        assertEquals("Please Select Job/Business type", ShadowToast.getTextOfLatestToast())
        screen.binding.employeRB.performClick()
        update(screen)
        // A missing picture is reported by an alert.
        assertEquals(app.getString(R.string.Pleaseuploaddocumentpicture), alert())
        tap(screen.binding.document1)
        pickFromGallery(screen, "card506.jpg")
        update(screen)
        // The "Add info" alert comes from the callback too: the backend is waited for.
        fun stored() = backend("/rental/get_user_addintional_info/?user_id=506").asJsonObject
        // business_name appears only once the add has been stored.
        waitUntil("the added information") { stored().has("business_name") }
        val added = stored()
        assertEquals("Employee", added["business_type"].asString)
        assertEquals("Gulf Freight LLC", added["business_name"].asString)

        // The second open waits until the stored company address shows, which means the edit data
        // has loaded.
        val edit = open { it.binding.companyAddressET.text.toString() == "Port Rashid, Dubai" }
        assertTrue(edit.binding.employeRB.isChecked)
        edit.binding.companyNameET.setText("Gulf Freight Group")
        edit.binding.buisnessRB.performClick()
        update(edit)
        waitUntil("the edited information") { stored()["business_name"].asString == "Gulf Freight Group" }
        val edited = stored()
        assertEquals("Gulf Freight Group", edited["business_name"].asString)
        assertEquals("Businessman", edited["business_type"].asString)
        // No new picture is picked, so the stored image must stay the same.
        assertEquals(added["business_image"].asString, edited["business_image"].asString)
    }

    /** The signature document, signed in SignatureAC as the documents page opens it (terms and strokes required), is uploaded. */
    @Test
    fun signDocument() {
        val (screen, page) = documentsPage(506, "Rami Aziz")
        // doc_id 8 opens SignatureAC for a result, which is taken from the profile screen next.
        val at = tapDocument(screen, page, 8)
        val opened = shadowOf(screen).nextStartedActivityForResult
        val sign = Robolectric.buildActivity(SignatureAC::class.java, opened.intent).setup().get()
        fun submit(): String {
            // The toast count is taken first, so the wait ends on a new toast rather than reading
            // an old one.
            val shown = ShadowToast.shownToastCount()
            sign.binding.submitBtn.performClick()
            waitUntil("the signature screen's answer") { ShadowToast.shownToastCount() > shown }
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("Please Accept Term & Conditions", submit())
        sign.binding.checkbox.isChecked = true
        assertEquals("Please add signature", submit())
        val pad = sign.signature!!
        // DOWN, MOVE and UP at y 40, from x 10 to 120, make one stroke on the pad;
        // SignatureAC.addSignature is then expected to be set.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 40f, 0))
        }
        assertTrue(SignatureAC.addSignature)
        // Robolectric's portable graphics keep no drawn pixels: the strokes' image is made here, pixel by pixel, and
        // handed to the screen's own trimming and saving, as its submit does with what the pad drew.
        val strokes = pad.getImage()!!
        // Blackens a band from x 10 to 120 and y 36 to 44, around the stroke's y of 40, so
        // trimming keeps a non-blank area.
        for (x in 10..120) for (y in 36..44) strokes.setPixel(x, y, android.graphics.Color.BLACK)
        sign.saveBitmap(sign.trimBlankSpaceBitmap(strokes))
        assertTrue(sign.isFinishing)
        // SignatureAC's result code and intent go back to the profile, keyed by the intent that
        // opened it.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(sign).resultCode, shadowOf(sign).resultIntent)
        waitUntil("the signature on its tile") { screen.documentList[at].isUploaded && screen.documentList[at].documents.isNotEmpty() }

        page.rootView.updateBtn.performClick()
        assertEquals(app.getString(R.string.Documents_update_successfully), alert())
        val signed = backend("/rental/user_documents/?user_id=506").asJsonArray.map { it.asJsonObject }.first { it["doc_id"].asInt == 8 }
        // The backend stores exactly the string that the tile holds.
        assertEquals(screen.documentList[at].documents, signed["documents"].asString)
    }
}
