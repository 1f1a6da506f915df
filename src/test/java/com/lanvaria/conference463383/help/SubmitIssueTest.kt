/*
 * Exercises the help screen's issue form under Robolectric against the test backend. form() logs
 * in user 503, clears Global.booking and opens HelpAC. It follows the submit button into
 * SubmitIssueAC and waits until seven issue rows and the booking spinner array have loaded. pick()
 * taps an issue row by its title. The sheets that some issues open are reached through private
 * dialog fields read by reflection. Each test first checks the form's refusals, then compares what
 * the backend recorded among its help requests, read through requests(), with what was entered.
 */
package com.lanvaria.conference463383.help

import com.lanvaria.conference463383.latestDialog
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.history.row
import com.lanvaria.conference463383.history.texts
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.post
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** An issue about a booking, a customer appeal and an accident report, from the help screen. */
@RunWith(RobolectricTestRunner::class)
class SubmitIssueTest {
    /**
     * Reading TestBackend.server before the tests creates the shared backend before any screen
     * calls it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the backend's whole help request list on every call. A count taken before a send can
     * then be compared with one taken after.
     */
    private fun requests() = TestBackend.server.state().helpRequests().map { it.asJsonObject }

    /** The issue form, opened from the help screen for a user whose booking is not in status 31. */
    private fun form(): SubmitIssueAC {
        login(app, 503, "Layla Karim", 1)
        // Global.booking is shared state. Putting an empty Booking there keeps a booking left by
        // another test away from the form.
        Global.booking = Booking()
        val help = Robolectric.buildActivity(HelpAC::class.java).setup().get()
        help.findViewById<View>(R.id.submitIssueBtn).performClick()
        // The help button only records the next intent. The form is built from that intent, so it
        // receives the same extras.
        val screen = Robolectric.buildActivity(SubmitIssueAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("the issues and bookings") {
            // Seven is the number of issue rows pick() searches. The spinner array being non-null
            // means the bookings have arrived too.
            screen.findViewById<RecyclerView>(R.id.issueRV).adapter?.itemCount == 7 && screen.spinnerBookingArray != null
        }
        return screen
    }

    private fun pick(screen: SubmitIssueAC, title: String) {
        val list = screen.findViewById<RecyclerView>(R.id.issueRV)
        // Takes the first of the seven rows whose texts include the title. first throws
        // NoSuchElementException if no row matches.
        row(list, (0 until 7).first { title in texts(row(list, it)) }).performClick()
    }

    /** The message a sheet shows in its snackbar. */
    private fun snackbar(sheet: Dialog): String? {
        // Looks up the snackbar text in the sheet's own window. The bottom sheet dialog has a
        // decor view separate from the activity's.
        fun text() = sheet.window!!.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        // Idling the main looper lets a snackbar that is already posted appear. Only if the text
        // is still missing does it poll.
        ShadowLooper.idleMainLooper()
        if (text() == null) waitUntil("the snackbar") { text() != null }
        return text()
    }

    @Test
    fun issuesAreSentAndRefusedWithoutAChoice() {
        val screen = form()
        screen.findViewById<View>(R.id.sendRequest).performClick()
        // With no issue picked, the form refuses with a toast.
        assertEquals("Please select any one issue to send request", ShadowToast.getTextOfLatestToast())

        // Counted before the picks, so the wait below matches exactly one new request.
        val before = requests().size
        pick(screen, "Late delivery")
        pick(screen, "Wrong charge")
        screen.findViewById<View>(R.id.sendRequest).performClick()
        waitUntil("the request") { requests().size == before + 1 }
        // Picked titles are joined in pick order, each followed by " | ", including a trailing
        // separator.
        assertEquals("Late delivery | Wrong charge | ", requests().last()["description"].asString)
        waitUntil("the confirmation") { latestDialog()?.findViewById<Button>(R.id.ok_btn) != null }
    }

    @Test
    fun appealNeedsAComment() {
        val screen = form()
        pick(screen, "Customer Appeal")
        // Picking Customer Appeal opens the sheet held in dialogBottomSheetDialog1.
        val sheet = ReflectionHelpers.getField<Dialog>(screen, "dialogBottomSheetDialog1")
        sheet.findViewById<View>(R.id.appealBtn)!!.performClick()
        // An empty comment is refused in the sheet's snackbar.
        assertEquals("Comment Is Required", snackbar(sheet))

        sheet.findViewById<EditText>(R.id.txtCustomerAppeal)!!.setText("The fine was not mine")
        sheet.findViewById<View>(R.id.appealBtn)!!.performClick()
        waitUntil("the appeal") { requests().any { it["description"]?.asString == "The fine was not mine" } }
        // The request carries the logged-in user id that form() set, 503.
        assertEquals(503L, requests().last()["user_id"].asLong)
    }

    /** What the additional-driver screens send: a driver of Layla's, added to her booking 703 at no charge. */
    private fun driverOn703() {
        // Posts straight to the backend what those screens would send. First the driver record for
        // parent user 503 is stored, then the link of driver 9503 to booking 703. Both must return
        // 200.
        assertEquals(200, post("/rental/user-additional-driver-documentsV2", """{"driver_id":9503,"parent_user_id":503,"driver_name":"Nour Saleh","driving_license_no":"DL-7755","email":"nour@example.com"}"""))
        assertEquals(200, post("/rental/booking-additional-driverV2", """{"booking_id":703,"additional_driver_id":9503,"charges":[{"total_charge":0,"from_date_addon":"2024-05-01","to_date_addon":"2024-05-06"}]}"""))
    }

    @Test
    fun accidentReportNeedsADateAndAPhoto() {
        // Runs before form(), so the driver is already on booking 703 when the form loads its
        // bookings.
        driverOn703()
        val screen = form()
        pick(screen, "Accident")
        // The Accident issue uses a different sheet, dialogBottomSheetDialog.
        val sheet = ReflectionHelpers.getField<Dialog>(screen, "dialogBottomSheetDialog")
        val booking = sheet.findViewById<Spinner>(R.id.bookingSP)!!
        // Fires the spinner listener directly, with the position of booking 703 in the form's
        // saved booking array.
        booking.onItemSelectedListener!!.onItemSelected(booking, null, screen.saveArrayListBookingArray!!.indexOfFirst { it.bookingId == 703L }, 0)
        // The booking's driver can be picked as the one who drove.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.constraintLayout11)!!.visibility)
        val driver = sheet.findViewById<Spinner>(R.id.driverSP)!!
        // Position 0 is the only driver added, 9503.
        driver.onItemSelectedListener!!.onItemSelected(driver, null, 0, 0)
        val report = sheet.findViewById<View>(R.id.bookBtn)!!
        report.performClick()
        // Refusals come in order: the date is checked before the image.
        assertEquals("Date Is Required", snackbar(sheet))
        // Writes the date straight into the TextView and skips the picker.
        sheet.findViewById<TextView>(R.id.date)!!.text = "2024-05-02 10:30"
        report.performClick()
        assertEquals("Image Is Required", snackbar(sheet))

        pickPhoto(screen, sheet.findViewById(R.id.document1)!!)
        // Pressing report only after compressedImageFile is set means the image check finds a
        // file.
        waitUntil("the compressed photo") { ReflectionHelpers.getField<File?>(screen, "compressedImageFile") != null }
        val before = requests().size
        report.performClick()
        waitUntil("the report") { requests().size == before + 1 }
        val sent = requests().last()
        // The backend stores the kind, the typed date, the chosen booking and the chosen driver.
        assertEquals("accident", sent["kind"].asString)
        assertEquals("2024-05-02 10:30", sent["created_on"].asString)
        assertEquals(703L, sent["booking_id"].asLong)
        assertEquals(9503L, sent["driver_id"].asLong)
    }
}
