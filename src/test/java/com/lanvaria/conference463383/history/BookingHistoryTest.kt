/*
 * Checks the booking history screens for user 503 under Robolectric against the test backend. Each
 * test logs in and sets Global.numberFormatValue first. tab() waits until the three tab fragments
 * exist and the first has data, checks the tab titles, switches the pager and waits for that
 * page's adapter. The tests then open rows with row() and follow the intents the app records,
 * building each next activity from those intents. The file-level helpers row() and texts() lay out
 * a RecyclerView row and flatten its texts. SubmitIssueTest imports both helpers.
 */
package com.lanvaria.conference463383.history

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingHistory.BookingChecklistReportNewAC
import com.lanvaria.conference463383.booking.bookingHistory.BookingFragment
import com.lanvaria.conference463383.booking.bookingHistory.BookingHistoryDetailAC
import com.lanvaria.conference463383.booking.bookingHistory.HistoryAC
import com.lanvaria.conference463383.booking.bookingHistory.showCheckList.ShowCheckList
import com.lanvaria.conference463383.booking.bookingHistory.showRentalAgreement.ShowAgreement
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.invoice.InvoiceActivity
import com.lanvaria.conference463383.subscription.SubscriptionPaymentAC
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers
import com.lanvaria.conference463383.adapter.ViewPagerAdapter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.NumberFormat
import java.util.Locale

/** The booking history and details, the agreement and checklist, and the subscription payments, for Layla (503). */
@RunWith(RobolectricTestRunner::class)
class BookingHistoryTest {
    /**
     * Reading TestBackend.server before the tests creates the shared backend first.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every test starts logged in as 503 with an English number format.
     */
    @Before
    fun loggedIn() {
        login(app, 503, "Layla Karim", 1)
        Global.numberFormatValue = NumberFormat.getInstance(Locale("en")) // set by the splash screen
    }

    /** A history tab, shown, once the backend's answer is in. */
    private fun tab(history: HistoryAC, position: Int): BookingFragment {
        // The pager adapter is private and is read by reflection.
        val pages = ReflectionHelpers.getField<ViewPagerAdapter>(history, "bookingAdapter")
        // Three fragments and a non-empty first list show that the history answer has been
        // handled.
        waitUntil("the history") { pages.mFragmentList.size == 3 && !(pages.mFragmentList[0] as BookingFragment).list.isNullOrEmpty() }
        assertEquals(listOf(R.string.in_progress, R.string.canceled, R.string.completed).map { app.getString(it) }, pages.mFragmentNameList)
        // Switches pages without smooth scrolling, then waits until that page's history adapter is
        // set.
        history.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
        val page = pages.mFragmentList[position] as BookingFragment
        waitUntil("tab $position") { page.bookingHistoryAdapter != null }
        return page
    }

    /** A document the screen fetched for its preview (app storage, external when mounted). */
    private fun downloaded(name: String): String {
        // listOfNotNull drops the external directory when getExternalFilesDir returns null,
        // leaving only filesDir.
        val places = listOfNotNull(app.getExternalFilesDir(null), app.filesDir).map { File(it, name) }
        waitUntil(name) { places.any { it.length() > 0 } }
        // ISO_8859_1 maps each byte to one char. A binary PDF therefore reads without decode
        // errors, and markers like %PDF can be searched.
        return places.first { it.length() > 0 }.readText(Charsets.ISO_8859_1)
    }

    @Test
    fun historyListsBookingsByTabAndOpensTheirDetails() {
        val history = Robolectric.buildActivity(HistoryAC::class.java).setup().get()
        // One booking per tab: 703 in progress, 702 cancelled, 701 completed.
        assertEquals(listOf(703L), tab(history, 0).list!!.map { it.id })
        assertEquals(listOf(702L), tab(history, 1).list!!.map { it.id })
        val completed = tab(history, 2)
        assertEquals(listOf(701L), completed.list!!.map { it.id })

        row(completed.binding.bookingHistoryRV, 0).performClick()
        // The row click only records an intent. Its target is checked, and the detail screen is
        // built from that same intent.
        val open = shadowOf(app).nextStartedActivity
        assertEquals(BookingHistoryDetailAC::class.java.name, open.component!!.className)
        val detail = Robolectric.buildActivity(BookingHistoryDetailAC::class.java, open).setup().get()
        waitUntil("the charges") { detail.binding.scrollView.visibility == View.VISIBLE }
        assertTrue(detail.binding.bookingIDTV.text.endsWith("701"))
        assertTrue(detail.binding.newReturnDateTV.text.startsWith("01 Feb 2024"))
        // Rent, delivery, VAT, outstanding, then non-rental charges and payments ahead of the last row, the total.
        val titles = (0 until 7).map { texts(row(detail.binding.addonsDetailsRV, it)) }
        // Outstanding grows by what is left of the non-rental charges: 100 - 60.
        assertTrue(titles[3].joinToString().let { it.contains("Outstanding") && it.contains("40") })
        assertTrue(titles[4].any { it.contains("Non Rental Charges") })
        assertTrue(titles[5].any { it.contains("Non Rental Payments") })
        assertTrue(titles[6].joinToString().contains("367.5"))

        // A with-driver rental shows its shifts.
        val inRental = Intent(app, BookingHistoryDetailAC::class.java).putExtra("BOOKING", tab(history, 0).list!![0])
        // Passes the in-progress booking straight in as the BOOKING extra, rather than through a
        // row click.
        val driven = Robolectric.buildActivity(BookingHistoryDetailAC::class.java, inRental).setup().get()
        waitUntil("the shifts") { driven.binding.shiftDetailBtn.visibility == View.VISIBLE }
        // The with-driver booking has two shifts.
        assertEquals(2, driven.shiftStatusList.size)
    }

    /** Signed out by the operator, the user is refused the history (401): the screen stops loading. */
    @Test
    fun refusedHistoryStopsLoading() {
        // Ending 503's sessions makes the backend refuse the history request.
        TestBackend.server.state().endSessions(503)
        // Building the screen while holding the backend state's lock lets the test see the loading
        // dialog showing before the refusal ends it.
        val history = synchronized(TestBackend.server.state()) {
            Robolectric.buildActivity(HistoryAC::class.java).setup().get().also { assertTrue(it.dialogDialogIndicator!!.isShowing) }
        }
        waitUntil("the loading to end") { !history.dialogDialogIndicator!!.isShowing }
    }

    /** Picks an item of a history row's menu; returns the screen it starts. */
    private fun fromRowMenu(bookingRow: View, item: Int): Intent {
        // Taps the row's menu icon and reads the popup's ListView of MenuItems. It clicks the
        // position whose item id matches and returns the intent started. first throws if the id is
        // not in the menu.
        bookingRow.findViewById<View>(R.id.menuImageView).performClick()
        val items = shadowOf(app).latestPopupWindow.contentView as ListView
        items.performItemClick(null, (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).itemId == item }, 0)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun agreementChecklistAndInvoiceOpenFromTheRowMenu() {
        // Row 0 of the completed tab is booking 701.
        val completed = row(tab(Robolectric.buildActivity(HistoryAC::class.java).setup().get(), 2).binding.bookingHistoryRV, 0)
        val agreement = Robolectric.buildActivity(ShowAgreement::class.java, fromRowMenu(completed, R.id.rentalAgreement)).setup().get()
        waitUntil("the agreement") { agreement.binding.download.visibility == View.VISIBLE }
        // The file name carries the booking id. Its content must be a PDF that names the booking
        // and the user.
        val pdf = downloaded("RentalContract-BookingID-701.pdf")
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Booking #701") && pdf.contains("Layla Karim"))

        val report = Robolectric.buildActivity(BookingChecklistReportNewAC::class.java, fromRowMenu(completed, R.id.viewChecklistNew)).setup().get()
        // Waits until the layout is visible and the agreement number is filled.
        waitUntil("the checklist") { report.binding.layoutChecklist.visibility == View.VISIBLE && report.binding.tvAgreeNo.text.isNotEmpty() }
        assertEquals("AGR-701", report.binding.tvAgreeNo.text.toString())
        // Kilometres out and in: 12000 at handover, 12650 at return. There is one damage and there
        // are two items.
        assertEquals("12000", report.binding.kmOut.text.toString())
        assertEquals("12650", report.binding.km.text.toString())
        assertEquals(1, report.binding.rvdamages.adapter!!.itemCount)
        assertEquals(2, report.binding.rvitems.adapter!!.itemCount)
        // The invoice screen is not built. Only its target class and its Long booking id extra are
        // checked.
        val invoice = fromRowMenu(completed, R.id.viewInvoice)
        assertEquals(InvoiceActivity::class.java.name, invoice.component!!.className)
        assertEquals(701L, invoice.getLongExtra(Constants.BOOKING_ID, 0))

        // ShowCheckList gets booking 701 and car 11 as extras directly.
        val checklist = Robolectric.buildActivity(ShowCheckList::class.java,
            Intent(app, ShowCheckList::class.java).putExtra(Constants.BOOKING_ID, 701L).putExtra(Constants.CAR_ID, 11)).setup().get()
        val shown = checklist.binding
        waitUntil("the checklist report") { shown.download.visibility == View.VISIBLE }
        assertTrue(downloaded("CheckListReport-BookingID-701.pdf").contains("km 12650"))

        // A cancelled booking has no checklist: the screen says so and offers no download.
        val none = Robolectric.buildActivity(ShowCheckList::class.java,
            Intent(app, ShowCheckList::class.java).putExtra(Constants.BOOKING_ID, 702L)).setup().get()
        val empty = none.binding
        waitUntil("the refusal") { empty.noRecord.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.download.visibility)
    }

    @Test
    fun subscriptionPaymentsOfABooking() {
        val history = Robolectric.buildActivity(HistoryAC::class.java).setup().get()
        val completed = tab(history, 2)
        // The monthly subscriptions link sends the booking id as a String extra, unlike the
        // invoice's Long.
        row(completed.binding.bookingHistoryRV, 0).findViewById<View>(R.id.txtMonthlySubs).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals("701", open.getStringExtra("booking_id"))
        val payments = Robolectric.buildActivity(SubscriptionPaymentAC::class.java, open).setup().get()
        waitUntil("the payments") { payments.binding.rvSubPyment.adapter?.itemCount == 2 }
        // The header date is month first, while the payment rows are day first.
        assertEquals("Feb 01 2024", payments.binding.txtStartDate.text.toString())
        val rows = (0 until 2).map { texts(row(payments.binding.rvSubPyment, it)).joinToString() }
        // The first payment row shows 1500.
        assertTrue(rows[0].contains("01 Feb 2024") && rows[0].contains("1500"))
        assertTrue(rows[1].contains("02 Mar 2024"))
    }
}

/** The view of a list row, laid out. */
internal fun row(list: RecyclerView, position: Int): View {
    // Scrolls, then measures and lays out the list at an exact 1080 by 1920. This layout pass
    // binds the row at that position. The !! throws if the row is still not bound.
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The texts shown in a view and its children. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
