package com.lanvaria.conference463383.changeCollectionDeliveryLocation

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.location.Geocoder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

/** Job 26: change the delivery address from the booking screen; a far move costs the city's charge, paid by card. */
@RunWith(RobolectricTestRunner::class)
class ChangeLocationTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    /** Opens the change screen as the booking screen's delivery edit does, and picks [to] in the place search. */
    private fun changeTo(to: LatLng): RequestChangeLocationAC {
        val info = Robolectric.buildActivity(MyBookingInfoAC::class.java).setup().get()
        info.binding.deliveryEdit.performClick()
        val ac = Robolectric.buildActivity(RequestChangeLocationAC::class.java, shadowOf(info).nextStartedActivity).setup().get()
        Rental.waitFor { ReflectionHelpers.getField<ArrayList<*>>(ac, "changeLocationConfigDataList").isNotEmpty() }
        ac.binding.searchLayout.performClick()
        val place = Place.builder().setId("p").setName("Dubai Marina").setLatLng(to).build()
        shadowOf(ac).receiveResult(shadowOf(ac).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("places.PLACE", place))
        Rental.waitFor { ac.selectedLocation.latitude == to.latitude }
        ac.binding.updateBtn.performClick()
        ShadowLooper.idleMainLooper()
        return ac
    }

    @Test
    fun farMoveIsChargedNearMoveIsFree() {
        shadowOf(Geocoder(Rental.app)).setFromLocation(listOf(Address(Locale.ENGLISH).apply { setAddressLine(0, "Marina Walk, Dubai Marina") }))
        val b = Rental.booking(status = 2)
        TestBackend.server.approvePayments(false)

        // About 18 km away: the charges sheet shows 25 + 5% VAT; the card payment is declined.
        var ac = changeTo(LatLng(25.0805, 55.1403))
        val sheet = ac.supportFragmentManager.fragments.filterIsInstance<CCDChargesSummaryBS>().single()
        assertEquals("AED 26.25", sheet.requireView().findViewById<TextView>(R.id.grandTotalTV).text.toString())
        val confirm = sheet.requireView().findViewById<android.view.View>(R.id.conformBtn)
        confirm.performClick()
        Rental.waitFor { Rental.alertText() == "Payment declined" }
        assertEquals("Downtown Dubai", Rental.state.booking(b.bookingID).get("delivery_location").asString)

        // Approved: the address moves and the charge is added to the booking.
        TestBackend.server.approvePayments(true)
        try {
            confirm.performClick()
            Rental.waitFor { ac.isFinishing }
        } finally {
            TestBackend.server.approvePayments(false)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(ac).resultCode)
        val held = Rental.state.booking(b.bookingID)
        assertEquals("Marina Walk, Dubai Marina", held.get("delivery_location").asString)
        assertTrue(held.get("charges").toString().contains("Delivery Location Change"))

        // Within the city's 2 km buffer the change is free and goes through without the sheet.
        ac = changeTo(LatLng(25.0810, 55.1410))
        Rental.waitFor { ac.isFinishing }
        assertEquals("25.081", Rental.state.booking(b.bookingID).get("delivery_location_lat").asString)
        assertEquals(472.5 + 26.25, Rental.state.booking(b.bookingID).get("final_amount").asDouble, 0.001)
    }
}
