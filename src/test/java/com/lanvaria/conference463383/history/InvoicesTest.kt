/*
 * Drives the invoice screens for seed user 503 against the stub backend. It covers the rental and
 * non-rental tabs of the invoice list, opening each invoice file in a PDF viewer, the
 * single-invoice screen, and the invoice request sent from the help screen. Each test first writes
 * login prefs, then builds activities with Robolectric. It polls the main looper with waitUntil
 * until the asynchronous loads have filled the adapters. Started activities are popped one by one
 * from the application's shadow queue, so each check consumes the intent the app started last.
 */
package com.lanvaria.conference463383.history

import com.lanvaria.conference463383.latestDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Button
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.help.HelpAC
import com.lanvaria.conference463383.help.RequestInvoiceAC
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.invoice.InvoiceActivity
import com.lanvaria.conference463383.invoice.InvoiceFragment
import com.lanvaria.conference463383.invoice.ShowInvoice
import com.lanvaria.conference463383.utils.Constants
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

/** The invoices list and opening one, and requesting an invoice by e-mail, for Layla (503). */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers a fake viewer for a VIEW intent on the given invoice file typed as
     * application/pdf, so the shadow package manager can resolve the intent the app builds. The
     * data and type must match the app's intent exactly, or this entry does not apply.
     */
    private fun pdfViewer(file: String) {
        val viewer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "pdf.viewer"; name = "Viewer" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("https://invoices.example/erp/media/invoices/$file"), "application/pdf"), viewer)
    }

    @Test
    fun invoicesAreListedAndOpen() {
        login(app, 503, "Layla Karim", 1)
        // setup() runs create, start and resume, but the tab fragments load their lists later,
        // hence the wait on both isResumed and the item count.
        val invoices = Robolectric.buildActivity(InvoiceActivity::class.java).setup().get()
        // The cancelled booking has no invoice.
        waitUntil("the rental invoices") { invoices.rental.isResumed && invoices.rental.binding.invoiceRV.adapter?.itemCount == 2 }
        // row binds a fresh holder at position 0 rather than reading a laid-out child, so no
        // layout pass is needed before its texts and buttons are read.
        val first = row(invoices.rental.binding.invoiceRV, 0)
        assertTrue(texts(first).any { it.contains("INV-701") })
        val open = first.findViewById<Button>(R.id.invoiceView)

        // The invoice file opens in the PDF viewer.
        pdfViewer("INV-701.pdf")
        open.performClick()
        var opened: Intent? = null
        // nextStartedActivity pops the queue, so `also` keeps the intent from the same call; a
        // second read would give the next intent or null.
        waitUntil("the invoice file") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals("https://invoices.example/erp/media/invoices/INV-701.pdf", opened!!.data.toString())

        // 701's traffic fine is billed on a non-rental invoice, which opens the same way.
        invoices.binding.tabMode.getTabAt(1)!!.select()
        // Selecting the second tab resumes the non_rental fragment, which only then loads its one
        // invoice.
        waitUntil("the non-rental invoice") { invoices.non_rental.isResumed && invoices.non_rental.binding.invoiceRV.adapter?.itemCount == 1 }
        val fine = row(invoices.non_rental.binding.invoiceRV, 0)
        assertTrue(texts(fine).containsAll(listOf("NR-701", "Non Rental")))
        pdfViewer("NR-701.pdf")
        fine.findViewById<Button>(R.id.invoiceView).performClick()
        waitUntil("the non-rental invoice file") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals("https://invoices.example/erp/media/invoices/NR-701.pdf", opened!!.data.toString())

        // The single-invoice screen asks for the same file.
        Robolectric.buildActivity(ShowInvoice::class.java, Intent(app, ShowInvoice::class.java).putExtra(Constants.INVOICE, "INV-701")
            .putExtra(Constants.INVOICE_TYPE, "rental").putExtra(Constants.IS_RENTAL, 1).putExtra(Constants.FILE_TYPE, "pdf")).setup()
        // The single-invoice screen starts the viewer by itself on setup, from the invoice number,
        // type and file-type extras it is given; only the MIME type is checked.
        waitUntil("the invoice file") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals("application/pdf", opened!!.type)
    }

    @Test
    fun invoiceRequestIsSent() {
        login(app, 503, "Layla Karim", 1)
        val help = Robolectric.buildActivity(HelpAC::class.java).setup().get()
        help.findViewById<Button>(R.id.requestInvoiceBtn).performClick()
        // The click starts the request screen at once, so the intent is read without polling.
        val open = shadowOf(app).nextStartedActivity
        assertEquals(RequestInvoiceAC::class.java.name, open.component!!.className)

        // Building the screen from the captured intent keeps whatever extras the help screen put
        // on it.
        val request = Robolectric.buildActivity(RequestInvoiceAC::class.java, open).setup().get()
        // All three of the user's bookings are offered here, while the rental invoice tab showed
        // only two.
        waitUntil("the bookings") { request.bookingRV!!.adapter?.itemCount == 3 }
        row(request.bookingRV!!, 0).performClick()
        waitUntil("the confirmation") { latestDialog()?.findViewById<Button>(R.id.ok_btn) != null }
        // The stub keeps every help request it received; the newest one is the request this click
        // produced.
        val sent = TestBackend.server.state().helpRequests().map { it.asJsonObject }.last()
        assertEquals(503L, sent["user_id"].asLong)
        // The first row's booking is 701, and its number ends the request's description.
        assertTrue(sent["description"].asString.endsWith("701"))
        latestDialog().findViewById<Button>(R.id.ok_btn).performClick()
        // Pressing OK on the confirmation is what finishes the request screen.
        assertTrue(request.isFinishing)
    }
}
