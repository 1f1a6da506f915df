/*
 * Robolectric tests that move a running rental's return 60 days past its booked date and follow
 * the monthly subscription through to payment. openMonthly goes through the return steps to the
 * monthly offer, then builds the subscription screen from the intent the offer started and keeps
 * its controller so that a test can recreate the activity. subscribe confirms through the sheet
 * the subscribe button opens; with checkout it also waits for and closes the request alert, while
 * with payfort it returns at once and leaves the waiting to the test. The tests look at both the
 * screen and the backend's stored booking, and after each test payments, the gateway and the
 * bookings are reset.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.latestDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.booking.collectionBooking.CollectionLocationFragment
import com.lanvaria.conference463383.booking.collectionBooking.CollectionTimeFragment
import com.lanvaria.conference463383.booking.collectionBooking.layOut
import com.lanvaria.conference463383.booking.collectionBooking.openSteps
import com.lanvaria.conference463383.booking.collectionBooking.tapDay
import com.lanvaria.conference463383.home.backend
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A return 30 or more days out turns the running rental into a monthly subscription, paid by card once approved. */
@RunWith(RobolectricTestRunner::class)
class MonthlySubscriptionTest {
    /**
     * Reading TestBackend.server once per class starts the shared backend before any test runs.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() {
        // The tests switch on approvals and payfort without try/finally, so this reset is what
        // keeps later tests on declined cards and checkout.
        TestBackend.server.approvePayments(false)
        TestBackend.server.state().setPaymentGateway("checkout")
        // Global.paymentGateway is reset as well, because the app keeps its own copy of the
        // gateway the backend named.
        Global.paymentGateway = "checkout"
        Rental.closeAll()
    }

    /** Confirms in the sheet the subscribe button opens (and, by checkout, the "Extend request" alert after it). */
    private fun subscribe(ac: MonthlySubscriptionAC) {
        // The button is pressed only after a saved card is chosen, since the payment needs
        // selectedCardTokenName.
        waitUntil("the cards") { ac.binding.extendRantalBtn.isEnabled && ac.selectedCardTokenName.isNotEmpty() }
        ac.binding.extendRantalBtn.performClick()
        // Running the main looper adds the confirmation sheet, so the lookup by tag below finds
        // it.
        shadowOf(ac.mainLooper).idle()
        val sheet = ac.supportFragmentManager.findFragmentByTag("ConformExtendBS") as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.conformBtn).performClick()
        // With payfort, no "Extend request" alert is awaited here; the tests wait for their own
        // result.
        if (Global.paymentGateway.contains("payfort")) return
        waitUntil("the request") { Rental.alertText() == "Extend request successfully submitted." }
        latestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
    }

    /**
     * Kept in a field so that confirmationComesBackWithTheScreen can recreate the same activity.
     */
    private lateinit var monthly: ActivityController<MonthlySubscriptionAC>

    /** The running rental (back in three days at 18:00) and the monthly screen for a return 60 days after that. */
    private fun openMonthly(): Pair<Booking, MonthlySubscriptionAC> {
        val b = Rental.booking(status = 5, returnTime = "18:00")
        val steps = openSteps()
        (steps.mSectionsPagerAdapter!!.getItem(0) as CollectionLocationFragment).addressET!!.text = "Downtown Dubai"
        steps.binding.fab.performClick()
        layOut(steps)
        // The booking comes back in three days, so a return 63 days from today is 60 days past the
        // booked return, which gives two months.
        tapDay((steps.mSectionsPagerAdapter!!.getItem(1) as CollectionTimeFragment).simpleCalendarView!!, 63)
        steps.binding.fab.performClick()
        // The monthly offer, at the booking's rates.
        var offer: MonthlySubPermBS? = null
        // The wait lasts until the offer sheet exists and has created its view, so it can be read
        // and confirmed.
        waitUntil("the monthly offer") { offer = steps.supportFragmentManager.fragments.filterIsInstance<MonthlySubPermBS>().firstOrNull(); offer?.view != null }
        assertTrue(offer!!.requireView().findViewById<TextView>(R.id.detailText).text.contains("dhs 60.0/day"))
        offer!!.requireView().findViewById<View>(R.id.conformBtn).performClick()

        // The subscription screen is built from the intent the confirmed offer started.
        monthly = Robolectric.buildActivity(MonthlySubscriptionAC::class.java, shadowOf(Rental.app).nextStartedActivity).setup()
        val ac = monthly.get()
        // Two months: 60 days at the monthly rate of 60, 5% VAT.
        assertEquals("2", ac.binding.countTV.text.toString())
        // 60 days at 60 a day is 3600, and 5% VAT adds 180, giving AED 3780.00.
        assertEquals("AED 3780.00", ac.binding.grandTotalTV.text.toString())
        return b to ac
    }

    /** Made again (turned, or restored by the system) with the confirmation up: the sheet comes back with its total. */
    @Test
    fun confirmationComesBackWithTheScreen() {
        val (_, ac) = openMonthly()
        waitUntil("the cards") { ac.binding.extendRantalBtn.isEnabled && ac.selectedCardTokenName.isNotEmpty() }
        ac.binding.extendRantalBtn.performClick()
        shadowOf(ac.mainLooper).idle()
        // recreate() returns a new activity; the sheet found in its fragment manager still shows
        // the same total, AED 3780.00.
        val sheet = monthly.recreate().get().supportFragmentManager.findFragmentByTag("ConformExtendBS") as DialogFragment
        assertEquals("AED 3780.00", sheet.requireDialog().findViewById<TextView>(R.id.grandTotalTV).text.toString())
    }

    @Test
    fun returnTwoMonthsOutBecomesMonthlyOncePaid() {
        val (b, ac) = openMonthly()
        subscribe(ac)
        // Payments are still declined at this point, so the first subscribe ends with this alert.
        waitUntil("the decline") { Rental.alertText() == "Payment declined" }
        latestDialog().findViewById<TextView>(R.id.ok_btn).performClick()

        // Declined, the user tries again once payments are approved.
        TestBackend.server.approvePayments(true)
        subscribe(ac)
        var next: Intent? = null
        // Each call takes the next started intent, so the loop skips any intents that came before
        // the booking screen.
        waitUntil("the monthly booking") { next = shadowOf(Rental.app).nextStartedActivity; next?.component?.className == MyBookingInfoAC::class.java.name }
        val monthly = Rental.state.booking((next!!.getSerializableExtra("BOOKING") as Booking).bookingID)
        assertEquals(1L, monthly.get("monthly_subscription").asLong)
        // The monthly booking starts where the original rental was due back, and runs for the 60
        // days at the 3780 charged.
        assertEquals(b.returnDateString, monthly.get("deliver_date_string").asString)
        assertEquals(60L, monthly.get("days").asLong)
        assertEquals(3780.0, monthly.get("paid_amount").asDouble, 0.001)
    }

    /** By payfort (the gateway the backend names), the card is saved with the SDK token, the rental extended and charged. */
    @Test
    fun payfortExtendsTheRentalByTheMonthsOncePaid() {
        TestBackend.server.state().setPaymentGateway("payfort")
        val (b, ac) = openMonthly()
        waitUntil("the gateway") { Global.paymentGateway == "payfort" }
        // A lambda, so each call asks the backend again and returns only this booking's charges.
        val charges = { backend("/rental/charge_customer?user_id=${Rental.USER}").asJsonArray.map { it.asJsonObject }.filter { it["booking_id"]?.asLong == b.bookingID } }
        // The days before subscribing, the base for checking that nothing changes on a decline and
        // that 60 are added after payment.
        val days = Rental.state.booking(b.bookingID).get("days").asLong
        subscribe(ac)
        // Declined (no SDK token), nothing is stored and the button can be used again.
        waitUntil("the decline") { ac.binding.extendRantalBtn.isEnabled }
        assertEquals(days, Rental.state.booking(b.bookingID).get("days").asLong)
        assertTrue(charges().isEmpty())

        TestBackend.server.approvePayments(true)
        subscribe(ac)
        waitUntil("the extension") { Rental.alertText() == "Booking ID ${b.bookingID} is successfully extended" }
        val charge = charges().single()
        // The charge uses the token of the card chosen on the screen and the full 3780 total.
        assertEquals(ac.selectedCardTokenName, charge["token"].asString)
        assertEquals(3780.0, charge["amount"].asDouble, 0.001)
        val stored = Rental.state.booking(b.bookingID)
        assertEquals(days + 60, stored.get("days").asLong)
        // The stored return date has to match the one the screen showed for the extension.
        assertEquals(ac.binding.newReturnDateTV.text.toString(), stored.get("return_date_string").asString)
        assertEquals(3780.0, stored.get("paid_amount").asDouble, 0.001)
    }
}
