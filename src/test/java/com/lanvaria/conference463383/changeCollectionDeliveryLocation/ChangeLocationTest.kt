package com.lanvaria.conference463383.changeCollectionDeliveryLocation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Change the delivery address from the booking screen; a far move costs the city's charge, paid by card. */
@RunWith(RobolectricTestRunner::class)
class ChangeLocationTest {
    companion object {
        const val ADDRESS = "Marina Walk, Dubai Marina"

        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    private var request: Intent? = null

    /** Opens the change screen as the booking screen's delivery edit does, and picks [to] in the place search. */
    private fun changeTo(info: MyBookingInfoAC, to: LatLng): RequestChangeLocationAC {
        info.binding.deliveryEdit.performClick()
        request = shadowOf(info).nextStartedActivityForResult.intent
        val ac = Robolectric.buildActivity(RequestChangeLocationAC::class.java, request).setup().get()
        // The map opens on the booking's point (the test device's geocoder names no place); then a place is searched.
        Rental.waitFor { ReflectionHelpers.getField<ArrayList<*>>(ac, "changeLocationConfigDataList").isNotEmpty() && ac.binding.addressET.text.isEmpty() }
        ac.binding.searchLayout.performClick()
        val place = Place.builder().setId("p").setName("Dubai Marina").setLatLng(to).build()
        shadowOf(ac).receiveResult(shadowOf(ac).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("places.PLACE", place))
        // The camera moves there; once it settles the user writes the address.
        Rental.waitFor { ac.selectedLocation.latitude == to.latitude && ac.binding.addressET.text.toString() != "Dubai Marina" }
        ac.binding.addressET.setText(ADDRESS)
        ac.binding.updateBtn.performClick()
        ShadowLooper.idleMainLooper()
        return ac
    }

    /** Location allowed only when the change screen asks for it: the map then shows where the user is. */
    @Test
    fun locationAllowedFromTheChangeScreen() {
        Rental.booking(status = 2)
        shadowOf(Rental.app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true); setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        }
        val info = Robolectric.buildActivity(MyBookingInfoAC::class.java).setup().get()
        info.binding.deliveryEdit.performClick()
        val ac = Robolectric.buildActivity(RequestChangeLocationAC::class.java, shadowOf(info).nextStartedActivityForResult.intent).setup().get()
        Rental.waitFor { shadowOf(ac).lastRequestedPermission != null }
        val asked = shadowOf(ac).lastRequestedPermission
        // Allowed with the precise location, which brings the approximate one.
        shadowOf(Rental.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ac.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(ReflectionHelpers.getField<GoogleMap>(ac, "map").isMyLocationEnabled)
    }

    @Test
    fun farMoveIsChargedNearMoveIsFree() {
        val b = Rental.booking(status = 2)
        TestBackend.server.approvePayments(false)

        // About 18 km away: the charges sheet shows 25 + 5% VAT; the card payment is declined.
        val info = Robolectric.buildActivity(MyBookingInfoAC::class.java).setup().get()
        var ac = changeTo(info, LatLng(25.0805, 55.1403))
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
        assertEquals(ADDRESS, held.get("delivery_location").asString)
        assertTrue(held.get("charges").toString().contains("Delivery Location Change"))

        // Back on the booking screen the booking is fetched again. Within the city's 2 km buffer of the new
        // point the next change is free and goes through without the sheet.
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, Intent())
        Rental.waitFor { Global.booking.deliveryLocationAddress == ADDRESS }
        ac = changeTo(info, LatLng(25.0810, 55.1410))
        Rental.waitFor { ac.isFinishing }
        assertEquals("25.081", Rental.state.booking(b.bookingID).get("delivery_location_lat").asString)
        assertEquals(472.5 + 26.25, Rental.state.booking(b.bookingID).get("final_amount").asDouble, 0.001)
    }
}
