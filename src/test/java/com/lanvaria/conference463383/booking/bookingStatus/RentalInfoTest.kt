/*
 * Checks the rental hub MyRentalInfoAC against bookings made by Rental or already held by the
 * backend. The hub reads Global.booking, which Rental.booking or home routing leaves there, and
 * fetches the amounts itself. Each check therefore waits until the payment-due label appears.
 * Opening the charges link starts ChargesDetailAC, which is built here from the intent the hub
 * sent. The collection-request button shows cancel while a request is open and return after it is
 * cancelled.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingCharges.ChargesDetailAC
import com.lanvaria.conference463383.history.texts
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The running rental's hub (amount due, charges breakdown) and cancelling a collection request from it. */
@RunWith(RobolectricTestRunner::class)
class RentalInfoTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    /**
     * Only Rental.USER's bookings are closed; user 503's booking held by the backend is left as it
     * is.
     */
    @After
    fun closeBookings() = Rental.closeAll()

    @Test
    fun rentalHubShowsWhatIsDue() {
        val b = Rental.booking(status = 5)
        val ac = Robolectric.buildActivity(MyRentalInfoAC::class.java).setup().get()
        // Four days at 100 + delivery 50, plus 5% VAT, paid on delivery: all of it is due.
        Rental.waitFor { ac.binding.currencyTV.text.toString() == ac.getString(R.string.PaymentDue) }
        // (4 × 100 + 50) × 1.05 = 472.5, formatted by the screen's own helper so separator rules
        // don't matter here.
        assertEquals(Global.ThousandsSeparatorFormat(472.5, 1.0), ac.binding.bookingTotalAmountTV.text.toString())
        assertEquals("AED", ac.binding.bookingCurrencyTV.text.toString())
        assertEquals(ac.getString(R.string.ReturnCar), ac.binding.collectionRequest.text.toString())
        // The hub worked on the booking Rental.booking stored in Global.booking.
        assertEquals(b.bookingID, Global.booking.bookingID)
    }

    @Test
    fun chargesOpenTheirBreakdown() {
        // Layla logs in while her rental with a driver (703) runs: home routes to the rental's screen.
        login(Rental.app, 503, "Layla Karim", 1)
        val routed = Rental.routeFromHome()
        assertEquals(MyRentalInfoAC::class.java.name, routed.component!!.className)
        val ac = Robolectric.buildActivity(MyRentalInfoAC::class.java, routed).setup().get()
        Rental.waitFor { ac.binding.currencyTV.text.toString() == ac.getString(R.string.PaymentDue) }
        // Its start and return, from the date strings the backend holds.
        assertEquals("Rental started on 01 May 24 at 08:00 AM", ac.bookingStatusList[0].statusTitle)
        assertEquals("06 May 24 08:00 AM", ac.binding.returnDateTimeTV.text.toString())
        assertEquals("Compact Hatchback\nRegistration # DXB A 12345", ac.binding.carTitleTV.text.toString())
        ac.binding.viewDetailsTV.performClick()
        var next: Intent? = null
        // Keeps the first start seen, since reading one consumes it.
        Rental.waitFor { next = next ?: shadowOf(Rental.app).nextStartedActivity; next != null }
        assertEquals(ChargesDetailAC::class.java.name, next!!.component!!.className)
        // The breakdown: five days' rent, then the total the backend holds.
        val rows = Robolectric.buildActivity(ChargesDetailAC::class.java, next).setup().get().findViewById<RecyclerView>(R.id.addonsDetailsRV)
        assertEquals(2, rows.adapter!!.itemCount)
        // Only checks that some text in the row contains the word or amount, not its exact
        // formatting.
        assertTrue(texts(row(rows, 0)).any { it.contains("Rent") })
        assertTrue(texts(row(rows, 1)).any { it.contains("900") })
    }

    @Test
    fun cancelCollectionRequest() {
        val b = Rental.booking(status = 4)
        val ac = Robolectric.buildActivity(MyRentalInfoAC::class.java).setup().get()
        // With the booking at status 4 the button offers to cancel the collection request.
        assertEquals(ac.getString(R.string.cancel_collection_request), ac.binding.collectionRequest.text.toString())

        ac.binding.collectionRequest.performClick()
        Rental.waitFor { ShadowToast.getTextOfLatestToast() == "Request successfully cancelled" }
        assertEquals(ac.getString(R.string.ReturnCar), ac.binding.collectionRequest.text.toString())
        // The cancel moves the booking back to 5, the status whose button reads ReturnCar.
        assertEquals(5L, Rental.state.booking(b.bookingID).get("status").asLong)

        // A second cancel finds nothing to cancel, and the screen says so.
        Global.booking.status = 4
        ac.binding.collectionRequest.performClick()
        Rental.waitFor { ShadowToast.getTextOfLatestToast() == "Request already cancelled" }
        // The refused second cancel leaves the backend at 5.
        assertEquals(5L, Rental.state.booking(b.bookingID).get("status").asLong)
    }
}
