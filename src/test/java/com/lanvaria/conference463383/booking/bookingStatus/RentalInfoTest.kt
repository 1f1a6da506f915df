package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 27 and 30: the running rental's hub (amount due) and cancelling a collection request from it. */
@RunWith(RobolectricTestRunner::class)
class RentalInfoTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    @Test
    fun rentalHubShowsWhatIsDue() {
        val b = Rental.booking(status = 5)
        val ac = Robolectric.buildActivity(MyRentalInfoAC::class.java).setup().get()
        // Four days at 100 + delivery 50, plus 5% VAT, paid on delivery: all of it is due.
        Rental.waitFor { ac.binding.currencyTV.text.toString() == ac.getString(R.string.PaymentDue) }
        assertEquals(Global.ThousandsSeparatorFormat(472.5, 1.0), ac.binding.bookingTotalAmountTV.text.toString())
        assertEquals("AED", ac.binding.bookingCurrencyTV.text.toString())
        assertEquals(ac.getString(R.string.ReturnCar), ac.binding.collectionRequest.text.toString())
        assertEquals(b.bookingID, Global.booking.bookingID)
    }

    @Test
    fun cancelCollectionRequest() {
        val b = Rental.booking(status = 4)
        val ac = Robolectric.buildActivity(MyRentalInfoAC::class.java).setup().get()
        assertEquals(ac.getString(R.string.cancel_collection_request), ac.binding.collectionRequest.text.toString())

        ac.binding.collectionRequest.performClick()
        Rental.waitFor { ShadowToast.getTextOfLatestToast() == "Request successfully cancelled" }
        assertEquals(ac.getString(R.string.ReturnCar), ac.binding.collectionRequest.text.toString())
        assertEquals(5L, Rental.state.booking(b.bookingID).get("status").asLong)

        // A second cancel finds nothing to cancel, and the screen says so.
        Global.booking.status = 4
        ac.binding.collectionRequest.performClick()
        Rental.waitFor { ShadowToast.getTextOfLatestToast() == "Request already cancelled" }
        assertEquals(5L, Rental.state.booking(b.bookingID).get("status").asLong)
    }
}
