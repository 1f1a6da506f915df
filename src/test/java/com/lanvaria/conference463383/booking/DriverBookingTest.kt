/*
 * Drives a driver-included booking end to end under Robolectric, from the logged-in home screen
 * through the driver wizard to the checkout and the save. The test finds the wizard's pages by
 * asking the pager adapter for them. It steers them as a user would: it moves the map, picks a day
 * on the calendar, picks an hour count and sets the time seekbar. Each step is followed by a wait
 * on the booking object the pages share. The shared helpers views and pickDay walk a view tree for
 * matching texts, and the other booking tests in the package reuse them.
 */
package com.lanvaria.conference463383.booking

import com.lanvaria.conference463383.booking.bookingStatus.Rental
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingDetials.BookingDetailAC
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.booking.createBookingWithDriver.DeliveryLocationDriverFragment
import com.lanvaria.conference463383.booking.createBookingWithDriver.LocationAndTimeDriverAC
import com.lanvaria.conference463383.booking.createBookingWithDriver.TimeLocationDriverFragment
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Booking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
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

/** A booking with a driver from the home screen: delivery point on the map, a day and its hours, to the checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class DriverBookingTest {
    /**
     * Reads TestBackend.server once per class, before any test, so whatever that access sets up is
     * in place before the first activity asks the backend for data.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun hourlyBookingWithDriverReachesCheckout() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        login(app, 501, "Sara Haddad", 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cars = home.findViewById<RecyclerView>(R.id.carRV)
        // The first city's list must hold exactly two cars before the category is switched, so the
        // later wait on carList cannot pass on stale data.
        waitUntil("Dubai's cars") { cars.adapter?.itemCount == 2 }
        home.binding.contentMain.subCat2.performClick()
        waitUntil("cars with a driver") { home.carList.isNotEmpty() }
        // Row 0 of the driver category becomes the selected car; the fab then starts the wizard
        // for it.
        row(cars, 0).performClick()
        home.fab!!.performClick()
        // nextStartedActivity pops the intent the fab started, so the wizard is built with the
        // same extras the app passed.
        val wizard = Robolectric.buildActivity(LocationAndTimeDriverAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = wizard.findViewById<ViewPager>(R.id.container)
        val next = wizard.findViewById<View>(R.id.fab)

        // The map settles on the city; the user moves it to Downtown: the delivery point is its centre.
        waitUntil("the delivery address") { wizard.booking.deliveryLocationAddress.isNotEmpty() }
        val point = LatLng(25.1972, 55.2744)
        (pager.adapter!!.instantiateItem(pager, 0) as DeliveryLocationDriverFragment).map!!.moveCamera(CameraUpdateFactory.newLatLng(point))
        // The comparison is exact, so it holds only once the booking carries the very latitude the
        // camera was moved to.
        waitUntil("the map's centre") { wizard.booking.deliveryLat == point.latitude }
        // The address comes from CityGeocoder: the nearest known city to the point is Dubai, which
        // gives "Street 1, Dubai".
        assertEquals("Street 1, Dubai", wizard.booking.deliveryLocationAddress)
        next.performClick()
        waitUntil("the time page") { pager.currentItem == 1 }

        // No day picked yet.
        next.performClick(); ShadowLooper.idleMainLooper()
        assertEquals("Please select the delivery and return dates first.", Rental.alertText())

        val time = pager.adapter!!.instantiateItem(pager, 1) as TimeLocationDriverFragment
        // Two days ahead keeps the pickup clear of any same-day time check.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        pickDay(time.requireView().findViewById(R.id.calendar), day)
        val hours = time.requireView().findViewById<android.widget.Spinner>(R.id.hourSpinner)
        // The spinner is filled asynchronously once a day is chosen; index 1 of its four entries
        // is the six-hour option.
        waitUntil("the rental hours") { (hours.adapter?.count ?: 0) == 4 }
        hours.setSelection(1); ShadowLooper.idleMainLooper()      // 6 hours: the 5-hour slab and one extra hour
        time.deliverTimeSeekbar!!.setProgress(48f)                  // 12:00
        assertEquals("AED 370.00", time.requireView().findViewById<TextView>(R.id.totalamount).text.toString())

        next.performClick(); ShadowLooper.idleMainLooper()
        val checkout = shadowOf(app).nextStartedActivity
        assertEquals(BookingDetailAC::class.java.name, checkout.component!!.className)
        // The checkout receives the whole Booking as a serializable extra under "BOOKING"; the
        // asserts below read what the wizard put into it.
        val booking = checkout.getSerializableExtra("BOOKING") as Booking
        assertEquals(2, booking.rentalTypeID)
        assertEquals("Street 1, Dubai", booking.deliveryLocationAddress)
        // With a driver there is no separate return page, so the return address has to equal the
        // delivery address.
        assertEquals(booking.deliveryLocationAddress, booking.returnLocationAddress)
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.time), booking.deliveryDateString)
        assertEquals("12:00", booking.deliveryTimeString)
        assertEquals(6, booking.bookingHours)
        // Six hours split as base_slab 5 plus extraHour 1, matching the spinner choice above.
        assertEquals(5, booking.selectedSlab.base_slab)
        assertEquals(1, booking.extraHour)
        // Saved with the map's centre as its delivery and return point.
        val saved = saveAtCheckout(checkout)
        assertEquals("DXB C 34567", saved.get("car_number_plate").asString)
        // Builds delivery_location_lat/_lng and return_location_lat/_lng, and checks that both
        // carry the map centre to within 1e-6 degrees.
        for (k in listOf("delivery_location", "return_location")) {
            assertEquals(point.latitude, saved.get(k + "_lat").asDouble, 1e-6)
            assertEquals(point.longitude, saved.get(k + "_lng").asDouble, 1e-6)
        }
    }
}

/** The texts in a view and its children that [pred] accepts. */
internal fun views(v: View, pred: (TextView) -> Boolean, out: MutableList<TextView> = ArrayList()): List<TextView> {
    // Depth-first walk that adds matches to one shared list; out defaults to a fresh list per
    // top-level call, and the recursion passes it down.
    if (v is TextView && pred(v)) out.add(v)
    if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), pred, out)
    return out
}

/** Picks a day on a booking calendar, moving on to its month first. */
internal fun pickDay(calendar: View, day: Calendar) {
    // The month header is matched by its English "MMMM yyyy" text, for example "March 2025",
    // whatever the device locale.
    val title = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(day.time)
    // At most three taps on ">", so only the shown month and up to three months ahead can be
    // reached; a tap happens only while the wanted title is absent.
    repeat(3) { if (views(calendar, { it.text == title }).isEmpty()) views(calendar, { it.text == ">" })[0].performClick() }
    // A day cell's text may carry more lines, so only the part before the first line break is
    // compared with the day number; the first matching cell is tapped.
    views(calendar, { it.text.split("\n")[0] == day.get(Calendar.DAY_OF_MONTH).toString() })[0].performClick()
}
