/*
 * Checks the extension of a running rental from the rental screen. It covers the total for three
 * added days, a refused promo and a valid one, a declined and then an approved card payment, and
 * the booking fields the backend holds afterwards. The wallet is switched off, so the whole total
 * goes to the card.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.latestDialog
import android.widget.TextView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Extend a running rental by days with an extension promo code; paid by card once payments are approved. */
@RunWith(RobolectricTestRunner::class)
class ExtendRentalTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    @Test
    fun extendByThreeDaysWithPromo() {
        val b = Rental.booking(status = 5)
        val hub = Robolectric.buildActivity(MyRentalInfoAC::class.java).setup().get()
        hub.binding.extendRental.performClick()
        val ac = Robolectric.buildActivity(ExtendRentalAC::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        // With the wallet off, the whole grand total is paid by card, which the amounts below
        // assume.
        ac.binding.walletSwitch.isChecked = false
        ac.binding.three.performClick()
        // 4 booked + 3 days reach the weekly rate: 3 x 80 = 240, VAT 5%.
        assertEquals("AED 252.00", ac.binding.grandTotalTV.text.toString())

        // A promo code that is not for extensions is refused; the extension one takes 15% off the rent.
        ac.binding.promoET.setText("WELCOME10")
        ac.binding.applyPromoBtn.performClick()
        Rental.waitFor { ac.binding.invalidPromoCodeTV.text.toString() == "Promo code is not valid for extensions" }
        ac.binding.promoET.setText("EXTEND15")
        ac.binding.applyPromoBtn.performClick()
        // With EXTEND15: 240 x 0.85 = 204, and 204 x 1.05 = 214.20.
        Rental.waitFor { ac.binding.grandTotalTV.text.toString() == "AED 214.20" }

        // The card payment is declined until the test approves it.
        TestBackend.server.approvePayments(false)
        ac.binding.extendRantalBtn.performClick()
        Rental.waitFor { Rental.alertText() == "Payment declined" }
        latestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
        // The switch is shared backend state. The finally resets it whatever the wait does, so
        // later tests start with declines.
        TestBackend.server.approvePayments(true)
        try {
            ac.binding.extendRantalBtn.performClick()
            Rental.waitFor { Rental.alertText() == ac.getString(R.string.bookingId) + com.lanvaria.conference463383.utils.Global.BookingId(b.bookingID) + ac.getString(R.string.is_successfully_extended) }
        } finally {
            TestBackend.server.approvePayments(false)
        }
        val held = Rental.state.booking(b.bookingID)
        // The new return date is six days from today: the booked return three days out plus the
        // three days added.
        val end = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { add(Calendar.DATE, 6) }.time)
        assertEquals(end, held.get("return_date_string").asString)
        assertEquals(7L, held.get("days").asLong)
        // The extension's 214.20 is added to the booking's earlier final amount of 472.50.
        assertEquals(472.5 + 214.2, held.get("final_amount").asDouble, 0.001)
    }
}
