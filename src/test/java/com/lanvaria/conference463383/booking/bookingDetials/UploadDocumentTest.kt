/*
 * Walks an expired-document renewal from the rental hub to a retried extension. A rental is made
 * for the seeded user, and the extension screen is built from the intent the hub starts. Pressing
 * extend is refused with an alert whose OK starts UploadDocumentAC for document 1, for a result.
 * The test picks a photo, fills the bottom sheet and uploads. It checks both the screen's list and
 * the backend's own list, read over plain HTTP by listed(). Feeding RESULT_OK back to the
 * extension screen makes it retry, and the retry now reaches the payment step.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.latestDialog
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.booking.extendBooking.ExtendRentalAC
import com.lanvaria.conference463383.help.pickPhoto
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import org.junit.After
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
import java.net.HttpURLConnection
import java.net.URL

/** From a rental: an expired document stops the extension; renewed in UploadDocumentAC, the extension goes on. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentTest {
    companion object {
        /** Seed user whose document type 1 expired (only this test uses it). */
        const val USER = 507L

        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeBookings() = Rental.closeAll(USER)

    /**
     * Asks the backend directly, past the app's API client, for the user's documents in city 1,
     * keyed by doc_id. A repeated doc_id keeps the last entry. Each call opens a new connection,
     * so it can be polled.
     */
    private fun listed(): Map<Int, com.google.gson.JsonObject> {
        val c = URL(TestBackend.server.httpUrl() + "/rental/UserDocumentsV4/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"user_id":$USER,"city_id":1}""".toByteArray()) }
        // The whole reply must be a JSON array; any other body makes asJsonArray throw inside the
        // wait that calls this.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonArray.map { it.asJsonObject }.associateBy { it["doc_id"].asInt }
    }

    private fun pressOk() = latestDialog().findViewById<View>(R.id.ok_btn).performClick()

    @Test
    fun expiredDocumentRenewedBeforeExtending() {
        login(app, USER, "Yousef Karim", 1)
        // Rental.booking also leaves the rental in Global.booking, which the hub built next reads.
        Rental.booking(status = 5, user = USER)
        val hub = Robolectric.buildActivity(MyRentalInfoAC::class.java).setup().get()
        hub.binding.extendRental.performClick()
        // The extension screen is built from the very intent the hub started, so it gets whatever
        // extras the hub passed.
        val extend = Robolectric.buildActivity(ExtendRentalAC::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        extend.binding.extendRantalBtn.performClick()
        // The comparison is exact, leading space included.
        Rental.waitFor { Rental.alertText() == " Sorry expired document! please renew these document to proceed." }
        pressOk()
        // The OK press started the upload screen for a result; that request's intent names the
        // expired document and is reused for the upload screen and for the result below.
        val opened = shadowOf(extend).nextStartedActivityForResult
        assertEquals(1, opened.intent.getIntExtra("DOC_ID", 0))

        val upload = Robolectric.buildActivity(UploadDocumentAC::class.java, opened.intent).setup().get()
        // Waiting for five rows ensures documentList is filled before it is searched.
        waitUntil("the documents") { upload.binding.documentRV.adapter?.itemCount == 5 }
        // Found by doc_id rather than by position, so a different list order does not break the
        // test.
        val at = upload.documentList.indexOfFirst { it.doc_id == 1 }
        assertTrue(upload.documentList[at].is_doc_expired)
        // A photo picked for the row's first picture slot is what brings up the details sheet
        // waited for next.
        pickPhoto(upload, row(upload.binding.documentRV, at).findViewById(R.id.picture1))
        Rental.waitFor { latestDialog() is BottomSheetDialog }
        val sheet = latestDialog()
        sheet.findViewById<TextView>(R.id.edtlicense).text = "DL5070707"
        sheet.findViewById<TextView>(R.id.edtIssueDate).text = "2024-03-02"
        sheet.findViewById<TextView>(R.id.edtExpiryDate).text = "2029-03-02"
        sheet.findViewById<View>(R.id.submit).performClick()
        // uploadBtn is pressed only once the row is marked uploaded and holds the picked photo.
        Rental.waitFor { upload.documentList[at].isUploaded && upload.documentList[at].documents.isNotEmpty() }

        upload.binding.uploadBtn.performClick()
        // The confirmed fields are posted beside the upload: the backend's list is waited for.
        Rental.waitFor { listed()[1]!!["expiry_date"].asString == "2029-03-02" }
        // The success dialog is awaited before the renewed record is read and the screen is
        // closed.
        Rental.waitFor { latestDialog()?.findViewById<TextView>(R.id.dialog_heading_tv)?.text?.toString() == "Success" }
        val renewed = listed()[1]!!
        assertEquals("DL5070707", renewed["document_number"].asString)
        assertEquals(false, renewed["is_doc_expired"].asBoolean)
        pressOk()
        // OK on the success dialog is what finishes the upload screen.
        assertTrue(upload.isFinishing)

        // Back on the extension, which is tried again and now reaches the payment (declined: not approved).
        shadowOf(extend).receiveResult(opened.intent, Activity.RESULT_OK, null)
        // Payments are never approved in this class, so the decline alert shows the retry got past
        // the document check.
        Rental.waitFor { Rental.alertText() == "Payment declined" }
    }
}
