/*
 * Drives the support request form under Robolectric against the shared test backend. A request is
 * refused until an issue is chosen, and also a sub-issue where the issue has them. A damage issue
 * is also refused until a photo is attached, and both sent requests then show in the status
 * screen. The helpers build the form and wait for its issues, select spinner items by hand, read
 * the snackbar after idling the main looper, and click send and then the confirmation's OK. Each
 * test must log in and set the running booking before it builds a form.
 */
package com.lanvaria.conference463383.help

import com.lanvaria.conference463383.latestDialog
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.history.row
import com.lanvaria.conference463383.history.texts
import com.lanvaria.conference463383.home.login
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** An ERP support request about the running booking, with and without a photo, and its status list. */
@RunWith(RobolectricTestRunner::class)
class ErpRequestTest {
    /**
     * Touching the server in a class-level hook starts the shared backend once, before any test
     * builds a screen that calls it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Idles the main looper first so a snackbar posted by the click is attached before its text
     * view is looked up; returns null when no snackbar is shown.
     */
    private fun snackbar(screen: SubmitIssueList) = ShadowLooper.idleMainLooper().let {
        screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }

    private fun choose(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        // The listener is called directly as well as setting the selection, so the screen reacts
        // to the choice at once; the looper is then idled to run what that reaction posts, such as
        // filling the sub-issue spinner.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.selectedView, position, position.toLong())
        ShadowLooper.idleMainLooper()
    }

    /** Sends the form and confirms "Are you sure?". */
    private fun send(screen: SubmitIssueList) {
        screen.findViewById<View>(R.id.sendRequest).performClick()
        latestDialog().findViewById<Button>(R.id.ok_btn).performClick()
    }

    private fun form(): SubmitIssueList {
        val screen = Robolectric.buildActivity(SubmitIssueList::class.java).setup().get()
        // The issue spinner fills from the backend; waiting for its four entries keeps the
        // positions chosen by the test stable.
        waitUntil("the issues") { screen.findViewById<Spinner>(R.id.bookingIssue).adapter?.count == 4 }
        return screen
    }

    @Test
    fun requestsAreSentAndListed() {
        login(app, 503, "Layla Karim", 1)
        Global.booking = Booking().apply { bookingID = 703 } // the running booking the app loaded
        val screen = form()
        // With nothing chosen, the form answers with a snackbar rather than the confirmation
        // dialog.
        screen.findViewById<View>(R.id.sendRequest).performClick()
        assertEquals("Please Select Issue", snackbar(screen))
        choose(screen.findViewById(R.id.bookingIssue), 1) // Billing, which has sub-issues
        screen.findViewById<View>(R.id.sendRequest).performClick()
        assertEquals("Please Select Sub Issue", snackbar(screen))
        choose(screen.findViewById(R.id.bookingSubIssue), 1) // Double charge
        send(screen)
        // The screen finishes only after the request is sent, so finishing marks success.
        waitUntil("the request") { screen.isFinishing }

        // Vehicle damage needs a photo.
        val damage = form()
        choose(damage.findViewById(R.id.bookingIssue), 2)
        choose(damage.findViewById(R.id.bookingSubIssue), 1) // Scratch
        // Choosing a damage sub-issue makes the photo picker visible.
        assertEquals(View.VISIBLE, damage.findViewById<View>(R.id.document1).visibility)
        send(damage)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Image Required" }
        pickPhoto(damage, damage.findViewById(R.id.document1))
        // The compressed file is set some time after the pick, so the test polls the screen's
        // private field before sending again.
        waitUntil("the compressed photo") { ReflectionHelpers.getField<File?>(damage, "compressedImageFile") != null }
        send(damage)
        waitUntil("the request with its photo") { damage.isFinishing }

        // Both appear in the status list, newest first.
        val status = Robolectric.buildActivity(SubmitIssueAC2::class.java).setup().get()
        val list = status.findViewById<RecyclerView>(R.id.rvIds)
        // Exactly two rows are expected: the two requests sent above, with the later one at
        // position 0.
        waitUntil("the requests") { list.adapter?.itemCount == 2 }
        assertTrue(texts(row(list, 0)).joinToString().contains("Vehicle damage"))
        assertTrue(texts(row(list, 1)).joinToString().contains("Billing"))
    }
}
