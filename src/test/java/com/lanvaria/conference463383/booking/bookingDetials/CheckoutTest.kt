/*
 * Drives a self-drive booking through the checkout screen against the test backend. The wizard
 * test runs first and leaves a booking in Global.userBooking. A login makes user 504 current, and
 * BookingDetailAC is built with that booking as its extra. The test checks the total as a promo
 * code and the wallet are applied. It then sees a declined payment leave nothing booked, and after
 * approval follows the MyBookingInfoAC start to the stored booking. Payment approval is shared
 * server state, so the @After hook switches it back off.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import android.content.Intent
import android.view.View
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.CityGeocoder
import com.lanvaria.conference463383.booking.SelfDriveBookingTest
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The checkout of a self-drive booking: charges, promo code, wallet, card payment. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class CheckoutTest {
    companion object {
        /**
         * Only reads TestBackend.server, so whatever its first access sets up happens before any
         * test in the class.
         */
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after each test, failing ones too, so an approval switched on here never carries over
     * to later tests' checkouts.
     */
    @After
    fun declineAgain() = TestBackend.server.approvePayments(false)

    @Test
    fun checkoutAppliesPromoAndWalletAndBooksOncePaid() {
        // The wizard leaves the booking (3 days, car 11, self pickup and return) in Global.userBooking.
        Rental.closeAll()
        // Another test's body serves as a fixture and must run first, since the checkout below
        // reads the booking it leaves in Global.userBooking.
        SelfDriveBookingTest().selfPickupBookingReachesCheckout()
        // The checkout acts as user 504, whose booking history the decline check reads.
        login(app, 504, "Nadia Saleh", 1)
        val ac = Robolectric.buildActivity(BookingDetailAC::class.java,
            Intent(app, BookingDetailAC::class.java).putExtra("BOOKING", Global.userBooking)).setup().get()
        val b = ac.binding
        // Cards and wallet load asynchronously; the wallet switch below needs a positive balance
        // to take anything off.
        waitUntil("cards and wallet") { b.cardNumberTV.text.contains("4444") && ac.walletBalance > 0 }
        // 3 days at the daily rate of 100, 5% VAT.
        assertEquals("AED 315.00", b.grandTotalTV.text.toString())

        b.promoET.setText("NOPE10")
        b.applyPromoBtn.performClick()
        waitUntil("the refusal") { b.invalidPromoCodeTV.visibility == View.VISIBLE }
        assertEquals("Invalid promo code", b.invalidPromoCodeTV.text.toString())
        b.promoET.setText("WELCOME10")
        b.applyPromoBtn.performClick()
        waitUntil("the discount") { b.discount.visibility == View.VISIBLE }
        // A tenth off 315: 315 − 31.50 = 283.50.
        assertEquals("AED 283.50", b.grandTotalTV.text.toString())
        // The wallet's 100 pays first, the card the rest.
        b.walletSwitch.isChecked = true
        // With 100 in the wallet, 283.50 − 100 = 183.50 is left for the card.
        assertEquals("AED 183.50", b.grandTotalTV.text.toString())

        b.checkBoxTerm.isChecked = true
        b.saveBookingBtn.performClick()
        // Payments are still refused here, so the booking must not be saved and the button must be
        // usable again for a retry.
        waitUntil("the decline") { Rental.alertText() == "Payment declined" }
        assertEquals(true, b.saveBookingBtn.isEnabled)
        // An empty history for 504 proves the declined attempt created no booking.
        assertEquals(0, Rental.app.apiInterface.getBookingHistory(504).execute().body()!!.size)

        TestBackend.server.approvePayments(true)
        b.saveBookingBtn.performClick()
        var next: Intent? = null
        // Each read pops the next started intent, so the loop keeps looking until the one it takes
        // is the status screen.
        waitUntil("the confirmed booking") { next = shadowOf(app).nextStartedActivity; next?.component?.className == MyBookingInfoAC::class.java.name }
        val booking = next!!.getSerializableExtra("BOOKING") as Booking
        val saved = TestBackend.server.state().booking(booking.bookingID)!!
        assertEquals(504L, saved.get("owner_id").asLong)
        // The stored final amount is the discounted total before the wallet; the wallet's share is
        // kept apart in wallet_debit_amount.
        assertEquals(283.5, saved.get("final_amount").asDouble, 0.001)
        assertEquals(100.0, saved.get("wallet_debit_amount").asDouble, 0.001)
        assertEquals(2L, saved.get("status").asLong)
        // The car's unit is free again for the other tests.
        TestBackend.server.state().setBookingStatus(booking.bookingID, 9)
    }
}
