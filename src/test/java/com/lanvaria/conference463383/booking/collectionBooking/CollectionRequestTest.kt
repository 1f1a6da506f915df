package com.lanvaria.conference463383.booking.collectionBooking

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Job 29: return the car at the booked time, collected at the booking's return address. */
@RunWith(RobolectricTestRunner::class)
class CollectionRequestTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    /** Lays the step pager out, as a frame would, so it creates the fragments of the current step and the next. */
    private fun layOut(ac: CollectionRequestAC) {
        val pager = ac.binding.container
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1900)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun collectionAtTheBookedReturn() {
        val b = Rental.booking(status = 5)
        // What the home screen leaves: its API client and the countries with their cities.
        MainActivity.apiService = Rental.app.apiInterface
        Global.countryListWithCities = Rental.app.apiInterface.getCountries().execute().body()!!
        // ...and the city and rental type the booking wizard picked.
        Global.deliverCity = Global.countryListWithCities.flatMap { it.cities }.first { it.id == 1 }
        Global.rentalType = Global.deliverCity.rentalTypes.first { it.rental_type_id == 1 }

        val hub = Robolectric.buildActivity(MyRentalInfoAC::class.java).setup().get()
        hub.binding.collectionRequest.performClick()
        val note = ShadowDialog.getLatestDialog() as BottomSheetDialog
        note.findViewById<TextView>(R.id.confirmBtn)!!.performClick()
        // The notice has to be ticked first.
        assertNull(shadowOf(hub).nextStartedActivity)
        note.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        note.findViewById<TextView>(R.id.confirmBtn)!!.performClick()

        // The steps appear once the countries answer comes; off a device Retrofit hands it over on its own thread,
        // so the screen is shown after that.
        val controller = Robolectric.buildActivity(CollectionRequestAC::class.java, shadowOf(hub).nextStartedActivity).create()
        val ac = controller.get()
        Rental.waitFor { (ac.mSectionsPagerAdapter?.count ?: 0) == 3 }
        controller.start().resume().visible()
        layOut(ac)
        Rental.waitFor { (ac.mSectionsPagerAdapter!!.getItem(0) as CollectionLocationFragment).addressET != null }
        val location = ac.mSectionsPagerAdapter!!.getItem(0) as CollectionLocationFragment

        // No return place: the step refuses to go on.
        location.addressET!!.text = ""
        ac.binding.fab.performClick()
        assertEquals("Please select return location first", ShadowToast.getTextOfLatestToast())
        assertEquals(0, ac.binding.container.currentItem)

        location.addressET!!.text = "Downtown Dubai"
        ac.binding.fab.performClick()
        assertEquals(1, ac.binding.container.currentItem)
        layOut(ac)
        ac.binding.fab.performClick()
        Rental.waitFor { ac.binding.container.currentItem == 2 }
        layOut(ac)
        val summary = ac.mSectionsPagerAdapter!!.getItem(2) as PaymentSummaryFragment
        Rental.waitFor { summary.view_2.grandTotalTV.text.toString() == "AED 0.00" }
        summary.view_2.collectBtn.performClick()
        Rental.waitFor { Rental.alertText() == "Collection request successfully submitted." }
        val held = Rental.state.booking(b.bookingID)
        assertEquals(4L, held.get("status").asLong)
        assertEquals("Downtown Dubai", held.get("collection_location").asString)
    }
}
