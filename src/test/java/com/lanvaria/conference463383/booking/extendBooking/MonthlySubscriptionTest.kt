package com.lanvaria.conference463383.booking.extendBooking

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Booking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 22: a running rental goes on as a monthly subscription, paid by card once payments are approved. */
@RunWith(RobolectricTestRunner::class)
class MonthlySubscriptionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() {
        TestBackend.server.approvePayments(false)
        Rental.closeAll()
    }

    /** Confirms in the sheet the subscribe button opens, and the "Extend request" alert after it. */
    private fun subscribe(ac: MonthlySubscriptionAC) {
        waitUntil("the cards") { ac.binding.extendRantalBtn.isEnabled && ac.selectedCardTokenName.isNotEmpty() }
        ac.binding.extendRantalBtn.performClick()
        shadowOf(ac.mainLooper).idle()
        val sheet = ac.supportFragmentManager.findFragmentByTag("ConformExtendBS") as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.conformBtn).performClick()
        waitUntil("the request") { Rental.alertText() == "Extend request successfully submitted." }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
    }

    @Test
    fun runningRentalBecomesMonthlyOncePaid() {
        login(Rental.app, Rental.USER, "Sara Haddad", 1)
        val b = Rental.booking(status = 5)
        // CollectionRequestAC (via MonthlySubPermBS) opens it with the running booking in Global.booking.
        fun open() = Robolectric.buildActivity(MonthlySubscriptionAC::class.java,
            Intent(Rental.app, MonthlySubscriptionAC::class.java)).setup().get()
        val ac = open()
        // One month: 30 days at the monthly rate of 60, 5% VAT.
        assertEquals("AED 1890.00", ac.binding.grandTotalTV.text.toString())

        subscribe(ac)
        waitUntil("the decline") { Rental.alertText() == "Payment declined" }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_btn).performClick()

        // The declined screen keeps its button off; the user opens it again.
        TestBackend.server.approvePayments(true)
        subscribe(open())
        var next: Intent? = null
        waitUntil("the monthly booking") { next = shadowOf(Rental.app).nextStartedActivity; next?.component?.className == MyBookingInfoAC::class.java.name }
        val monthly = Rental.state.booking((next!!.getSerializableExtra("BOOKING") as Booking).bookingID)
        assertEquals(1L, monthly.get("monthly_subscription").asLong)
        assertEquals(b.returnDateString, monthly.get("deliver_date_string").asString)
        assertEquals(30L, monthly.get("days").asLong)
        assertEquals(1890.0, monthly.get("paid_amount").asDouble, 0.001)
    }
}
