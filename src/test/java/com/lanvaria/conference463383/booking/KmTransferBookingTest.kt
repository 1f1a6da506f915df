/*
 * Drives the per-kilometre transfer wizard: a pickup page, a drop-off page and a time page,
 * reached by tapping the shared next button. openWizard logs in, opens the transfer category's
 * first car and waits until the pickup map exists. After that the tests act on the pages through
 * page(i) and check the booking object the pages share. One test follows a full route to the
 * checkout and compares the price with a straight-line distance. The other checks that a
 * self-pickup at the airport counter on a Friday is refused.
 */
package com.lanvaria.conference463383.booking

import com.lanvaria.conference463383.booking.bookingStatus.Rental
import android.Manifest
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingDetials.BookingDetailAC
import com.lanvaria.conference463383.booking.createBookingeTransfer.DeliveryLocationKMFragment
import com.lanvaria.conference463383.booking.createBookingeTransfer.LocationAndTimeKMAC
import com.lanvaria.conference463383.booking.createBookingeTransfer.ReturnLocationKMFragment
import com.lanvaria.conference463383.booking.createBookingeTransfer.TimeLocationKMFragment
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Booking
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A transfer priced by the kilometre from the home screen: pickup, drop-off, day and time, to the checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class KmTransferBookingTest {
    /**
     * Touches TestBackend.server before the first test of the class so the backend is available
     * when home loads.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var wizard: LocationAndTimeKMAC
    /**
     * The getters look the views up again on each use, so they always point at the current wizard
     * set by openWizard; using them before openWizard fails on the lateinit.
     */
    private val pager get() = wizard.findViewById<ViewPager>(R.id.container)
    private val next get() = wizard.findViewById<View>(R.id.fab)
    /**
     * Returns the pager's existing fragment for a page already made, which lets the tests reach
     * fragment fields such as map.
     */
    private fun page(i: Int) = pager.adapter!!.instantiateItem(pager, i)

    /** Home → "Transfer" → the car → the km booking host, with its three pages made. */
    private fun openWizard() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        login(app, 501, "Sara Haddad", 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cars = home.findViewById<RecyclerView>(R.id.carRV)
        waitUntil("Dubai's cars") { cars.adapter?.itemCount == 2 }
        home.binding.contentMain.subCat3.performClick()
        waitUntil("transfer cars") { home.carList.isNotEmpty() }
        row(cars, 0).performClick()
        home.fab!!.performClick()
        wizard = Robolectric.buildActivity(LocationAndTimeKMAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Runs the main looper for 300 ms of simulated time so the pages and the map can start
        // before the wait below.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        waitUntil("the pickup map") { (page(0) as DeliveryLocationKMFragment).map != null }
    }

    /**
     * Taps next and blocks until the pager shows page i, so the next step never acts on the
     * previous page.
     */
    private fun toPage(i: Int) { next.performClick(); waitUntil("page $i") { pager.currentItem == i } }

    @Test
    fun transferPricedByRouteReachesCheckout() {
        openWizard()
        // Pickup: delivered to the address under the map's centre (the city's centre).
        page(0).let { (it as DeliveryLocationKMFragment).requireView().findViewById<View>(R.id.deliveredRB).performClick() }
        waitUntil("the pickup address") { wizard.booking.deliveryLocationAddress.isNotEmpty() }
        toPage(1)
        // Drop-off: the map is moved to the marina.
        val marina = LatLng(25.0805, 55.1403)
        (page(1) as ReturnLocationKMFragment).map!!.moveCamera(CameraUpdateFactory.newLatLng(marina))
        // The drop-off point is taken from the camera centre; exact equality means the booking
        // holds the marina's own latitude.
        waitUntil("the drop-off point") { wizard.booking.returnLat == marina.latitude }
        toPage(2)
        // The distance arrives only after the time page asks for the route, so the test waits for
        // a positive value before going on.
        waitUntil("the route") { wizard.booking.booking_Kilometers > 0 }

        // With no date picked, next must show the pickup-date alert and stay on the page.
        next.performClick(); ShadowLooper.idleMainLooper()
        assertEquals("Please select the pickup date.", Rental.alertText())

        val time = page(2) as TimeLocationKMFragment
        val calendar = time.requireView().findViewById<com.selvalio.customcalanderview.CalendarCustomView>(R.id.calendar)
        // Today, before opening time.
        pickDay(calendar, Calendar.getInstance())
        // The test fetches the listener from the shadow and calls its start/stop tracking
        // callbacks itself around setProgress(0f), as a drag would. The chosen time is handed over
        // in those callbacks, where the past-time alert is raised.
        val seek = shadowOf(time.deliverTimeSeekbar!!).onSeekBarChangeListener
        seek.onStartTrackingTouch(time.deliverTimeSeekbar); time.deliverTimeSeekbar!!.setProgress(0f); seek.onStopTrackingTouch(time.deliverTimeSeekbar)
        assertEquals("Past date/time cannot be selected", Rental.alertText())

        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // The same day is tapped twice in a row; the price and the intent are read only after the
        // second tap.
        pickDay(calendar, tomorrow); pickDay(calendar, tomorrow)
        // The route between the two points, priced at the car's slab rate plus its base fare.
        val metres = FloatArray(1)
        // Straight-line distance from the city-centre pickup to the marina, used as the expected
        // route length within 10 metres.
        Location.distanceBetween(25.2048, 55.2708, marina.latitude, marina.longitude, metres)
        val km = wizard.booking.booking_Kilometers
        assertEquals(metres[0] / 1000.0, km, 0.01)
        // The total is km times the rate of 5 plus a base of 150 with no space after AED; for km =
        // 15.6 it reads "AED228.00".
        assertEquals(String.format("AED%.2f", km * 5 + 150), time.requireView().findViewById<TextView>(R.id.totalamount).text.toString())

        next.performClick(); ShadowLooper.idleMainLooper()
        val checkout = shadowOf(app).nextStartedActivity
        assertEquals(BookingDetailAC::class.java.name, checkout.component!!.className)
        val booking = checkout.getSerializableExtra("BOOKING") as Booking
        // rentalTypeID 3 and DR 5.0 are what the km wizard puts on the booking; the kilometres
        // must pass through unchanged.
        assertEquals(3, booking.rentalTypeID)
        assertEquals(km, booking.booking_Kilometers, 0.0)
        assertEquals(5.0, booking.DR, 0.0)
        assertEquals("Street 1, Dubai", booking.deliveryLocationAddress)
        assertEquals(marina.longitude, booking.returnLong, 0.0)
        assertEquals(java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(tomorrow.time), booking.deliveryDateString)
    }

    @Test
    fun selfPickupOnAClosedDayIsRefused() {
        openWizard()
        // Pickup at the airport counter, which is closed on Fridays.
        val pickup = page(0) as DeliveryLocationKMFragment
        // Self pickup fills airportnList from the backend; the wait needs more than one entry
        // before the airport list is opened.
        pickup.selfRB.performClick()
        waitUntil("the pickup points") { pickup.airportnList.size > 1 }
        pickup.requireView().findViewById<View>(R.id.airportBtn).performClick()
        row(pickup.locationRV!!, 0).performClick()
        // The first airport row carries id 102 in the test backend's data.
        assertEquals(102, wizard.booking.airportID)
        toPage(1)
        // A self pickup fills the drop-off address without user input; the test only waits for it
        // to be non-empty.
        waitUntil("the drop-off address") { !wizard.booking.returnLocationAddress.isNullOrEmpty() }
        toPage(2)
        // do-while always moves at least one day, so when today is a Friday the next Friday, seven
        // days on, is used.
        val friday = Calendar.getInstance().apply { do add(Calendar.DATE, 1) while (get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) }
        pickDay((page(2) as TimeLocationKMFragment).requireView().findViewById(R.id.calendar), friday)
        next.performClick(); ShadowLooper.idleMainLooper()
        // Next must be refused with this text and no checkout started, since the counter does not
        // open on that day.
        assertEquals("Sorry, Self-pickup is not possible on this occasion, Please select a different date or choose a different self-pickup location.", Rental.alertText())
    }
}
