/*
 * Drives the booking wizard LocationAndTimeAC end to end from the home screen under Robolectric.
 * Geocoder is shadowed by CityGeocoder, so city lookups resolve to the nearest city in
 * Global.cityList. openWizard logs a user in through preferences, picks the first car and opens
 * the wizard. pickFirstPoint, returnToFirstPoint and datesToCheckout walk its three pager pages in
 * order, and saveAtCheckout pays and reads back what the backend stored. Static flags on several
 * classes carry over between tests, so they are reset before use and in closeBookings.
 */
package com.lanvaria.conference463383.booking

import com.lanvaria.conference463383.latestDialog
import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingDetials.BookingDetailAC
import com.lanvaria.conference463383.booking.bookingStatus.MyBookingInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.booking.extendBooking.MonthlySubscriptionAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.lanvaria.conference463383.booking.createBooking.DeliveryLocationFragment
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The device's geocoder (a Play services backend) answers with the nearest city the app knows. */
@Implements(Geocoder::class)
class CityGeocoder {
    @Implementation
    protected fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> {
        // Picks the nearest city by plain distance on raw degrees, so every city needs non-null
        // lat and lng. With an empty city list the lookup returns an empty list.
        val city = Global.cityList.minByOrNull { Math.hypot(it.lat!!.toDouble() - lat, it.lng!!.toDouble() - lng) } ?: return emptyList()
        return listOf(Address(Locale.ENGLISH).apply {
            // Every address reports country code AE, the value
            // deliveryBookingIsSavedWithItsPointsAndDates puts in blocked_countries.
            locality = city.name; adminArea = city.name; countryCode = "AE"; latitude = lat; longitude = lng
            setAddressLine(0, "Street 1, ${city.name}"); featureName = "Street 1"
        })
    }
}

/** A self-drive booking from the home screen: pickup point, return point, dates, to the checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class SelfDriveBookingTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper until the condition holds (bounded at 10 s; without one, for half a second). */
    private fun settle(until: (() -> Boolean)? = null) {
        // Without a condition it waits half a second, otherwise up to 10 s.
        val end = System.currentTimeMillis() + if (until == null) 500 else 10_000
        // The loop always sleeps and idles at least once, then stops when the condition holds or
        // the deadline passes. It never fails on timeout, so callers assert afterwards where it
        // matters.
        do { Thread.sleep(50); ShadowLooper.idleMainLooper() } while (until?.invoke() != true && System.currentTimeMillis() < end)
    }

    /** Picks the first point of a page's self-pickup / self-return list. */
    private fun pickFirstPoint(page: View, cityLookup: Boolean) {
        page.findViewById<View>(R.id.selfRB).performClick()
        val list = page.findViewById<RecyclerView>(R.id.locationsRV)
        // Waits for both items and a laid-out first row, because findViewHolderForAdapterPosition
        // returns null until layout.
        settle { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        // Cleared before the tap, so the wait below sees the city this tap looks up, not one left
        // from an earlier page.
        LocationAndTimeAC.currentCityName = null
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A pickup point is checked by its city's name, looked up in the background.
        if (cityLookup) settle { LocationAndTimeAC.currentCityName != null }
    }

    private lateinit var wizard: LocationAndTimeAC
    /**
     * These views are looked up on each access, because openWizard replaces wizard in every test.
     */
    private val pager get() = wizard.findViewById<ViewPager>(R.id.container)
    private val next get() = wizard.findViewById<View>(R.id.fab)
    /**
     * getItem(i) gives the fragment of page i: 0 is pickup, 1 return and 2 dates. requireView
     * throws if that page's view does not exist yet.
     */
    private fun page(i: Int) = wizard.mSectionsPagerAdapter!!.getItem(i).requireView()

    /** Home, logged in: the first car, the booking button, the wizard it opens. */
    private fun openWizard() {
        // The city name is static, so a value from an earlier test would let the city waits end
        // too early.
        LocationAndTimeAC.currentCityName = null
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Logs in by writing the preferences the app reads, with a session token the backend
        // issues for user 501.
        Global.getSharedPrefs(app).edit().putBoolean("IS_LOGIN", true).putLong("USER_ID", 501).putInt("RENTING_IN", 1)
            .putString("USER_NAME", "Sara Haddad").putString("AUTH_TOKEN", TestBackend.server.state().session(501)).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cars = home.findViewById<RecyclerView>(R.id.carRV)
        settle { cars.findViewHolderForAdapterPosition(0) != null }
        cars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.findViewById<View>(R.id.fab).performClick()
        // Building the wizard from the intent the fab started keeps that intent's extras.
        wizard = Robolectric.buildActivity(LocationAndTimeAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Half a second for the wizard's pages to attach their views.
        settle()
    }

    /** On the return page: the first self-return point, then the time page. */
    private fun returnToFirstPoint() {
        pickFirstPoint(page(1), false)
        next.performClick(); settle { pager.currentItem == 2 }
        assertEquals(2, pager.currentItem)
    }

    /** A dialog up now (the home screen's loader may come up later than the wizard's) holding a view. */
    private fun shown(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * On the time page: from [ahead] days ahead (two by default) for three days; the checkout the wizard opens (past the
     * extra-day notice, if [notice]).
     */
    private fun datesToCheckout(notice: String? = null, ahead: Int = 2): Intent {
        val calendar = page(2).findViewById<View>(R.id.cdrvCalendar)
        // Two taps select a range. With ahead = 2 the range runs from two days to five days ahead,
        // which is three days.
        pickDay(calendar, Calendar.getInstance().apply { add(Calendar.DATE, ahead) })
        pickDay(calendar, Calendar.getInstance().apply { add(Calendar.DATE, ahead + 3) })
        // returnDateString becomes non-empty once the wizard has taken the range's end.
        settle { wizard.booking.returnDateString.isNotEmpty() }
        next.performClick()
        if (notice != null) {
            // The notice text is compared exactly, so any change in its wording fails the test
            // here.
            assertEquals(notice, shown(R.id.ok_btn)?.findViewById<TextView>(R.id.dialog_desc_tv)?.text?.toString())
            shown(R.id.ok_btn)!!.findViewById<View>(R.id.ok_btn).performClick()
        }
        // nextStartedActivity dequeues the intent. If nothing was started it is null, and the next
        // line throws.
        val checkout = shadowOf(app).nextStartedActivity
        assertEquals(BookingDetailAC::class.java.name, checkout.component!!.className)
        return checkout
    }

    @Test
    fun selfPickupBookingReachesCheckout() {
        openWizard()
        pickFirstPoint(page(0), true)
        next.performClick(); settle { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        returnToFirstPoint()
        val booking = datesToCheckout().getSerializableExtra("BOOKING") as Booking
        // The charge note is read from the time page after the checkout has started; only its
        // ending is checked.
        assertTrue(page(2).findViewById<TextView>(R.id.chargeNoteTV).text.endsWith("charged at AED.1/ KM"))
        // 101 is the id of the first self-pickup point the backend lists, and the noOfDays of 3.0
        // comes from the default two-to-five-day range.
        assertEquals(101, booking.selfPickupID)
        assertEquals(1, booking.selfPickupStatus)
        assertEquals(1, booking.selfReturnStatus)
        assertEquals(3.0, booking.noOfDays, 0.0)
        // No time was chosen, so the wizard's time stays at 08:00.
        assertEquals("08:00", booking.deliveryTimeString)
    }

    @Test
    fun deliveryBookingIsSavedWithItsPointsAndDates() {
        // The operator blocks areas in the UAE, where the device (which has an id) is.
        TestBackend.server.state().settings().addProperty("blocked_countries", "AE")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.2; longitude = 55.27; time = 1 })
        openWizard()
        // Delivery to the address under the map: the user moves it to Downtown.
        page(0).findViewById<View>(R.id.deliveredRB).performClick()
        val point = LatLng(25.1972, 55.2744)
        val pickup = wizard.mSectionsPagerAdapter!!.getItem(0) as DeliveryLocationFragment
        // Inside the seed's blocked area: delivery is refused and self pickup offered, which the user declines.
        pickup.map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(24.985, 55.065)))
        // The camera move is handled asynchronously, and the assertion below fails if the refusal
        // popup never appeared.
        settle { pickup.newPopup?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, pickup.newPopup?.visibility)
        pickup.noBtn!!.performClick()
        pickup.map!!.moveCamera(CameraUpdateFactory.newLatLng(point))
        // Waits until the fragment holds the new point and its city has been looked up, so both
        // are stored before the next tap.
        settle { pickup.latitude == point.latitude && LocationAndTimeAC.currentCityName != null }
        // The first tap goes on: floor and note, then the return page.
        next.performClick(); settle { shown(R.id.txtFloorNo) != null }
        // The floor dialog is fetched again at each step, because shown() returns whatever
        // matching dialog is showing now.
        shown(R.id.txtFloorNo)!!.findViewById<TextView>(R.id.txtFloorNo).text = "Floor 3"
        shown(R.id.txtFloorNo)!!.findViewById<View>(R.id.bookBtn).performClick()
        settle { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        returnToFirstPoint()
        val saved = saveAtCheckout(datesToCheckout())
        // The delivery point is the camera target, within 1e-6 degrees. 25.0805 is the latitude of
        // the first self-return point.
        assertEquals(point.latitude, saved.get("delivery_location_lat").asDouble, 1e-6)
        assertEquals(point.longitude, saved.get("delivery_location_lng").asDouble, 1e-6)
        assertEquals(25.0805, saved.get("return_location_lat").asDouble, 1e-6)
        // Dates are compared in the dd/MM/yyyy form the backend stores: two and five days from
        // now, the default range of datesToCheckout.
        assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 2) }.time), saved.get("deliver_date_string").asString)
        assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 5) }.time), saved.get("return_date_string").asString)
        assertEquals("Floor 3", saved.get("additional_delivery_info").asString)
    }

    /** The app sends an airport counter as self_pickup_id 0 with its airport_id. */
    @Test
    fun airportSelfPickupIsSaved() {
        openWizard()
        page(0).findViewById<View>(R.id.selfRB).performClick()
        val pickup = wizard.mSectionsPagerAdapter!!.getItem(0) as DeliveryLocationFragment
        // The airport list loads in the background, and the airport button only shows rows once it
        // is filled.
        settle { pickup.airportList.isNotEmpty() }
        page(0).findViewById<View>(R.id.airportBtn).performClick()
        LocationAndTimeAC.currentCityName = null
        row(page(0).findViewById(R.id.locationsRV), 0).performClick()
        settle { LocationAndTimeAC.currentCityName != null }
        next.performClick(); settle { pager.currentItem == 1 }
        returnToFirstPoint()
        // Picked up at the counter at midnight, returned when the marina office opens; not on a Friday, when the counter
        // is closed.
        val ahead = if (Calendar.getInstance().apply { add(Calendar.DATE, 2) }.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) 3 else 2
        // Passing the notice also checks the extra-day dialog and taps its OK button before the
        // checkout opens. When two days ahead is a Friday, ahead = 3 moves the pickup to Saturday.
        val saved = saveAtCheckout(datesToCheckout("One extra day is charged if the return time is 1 hours ahead of the delivery time", ahead))
        // The counter is sent as self pickup, with the backend's airport id 102.
        assertEquals(102L, saved.get("airport_id").asLong)
        assertEquals(1L, saved.get("self_pickup_status").asLong)
    }

    @After
    fun closeBookings() {
        TestBackend.server.state().settings().addProperty("blocked_countries", "")
        MonthlySubscriptionAC.monthlybookingscreen = false
        MainActivity.fromMonthlySubscriptionAC = false
        Global.subscriptionbooking = false
        TestBackend.server.approvePayments(false)
        Rental.closeAll()
    }

    /** From the wizard: the monthly screen's date change runs the wizard in its monthly mode, which hands over to a new monthly screen. */
    private fun monthlyFromWizard(): MonthlySubscriptionAC {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        login(app, Rental.USER, "Sara Haddad", 1)
        // With this rental running, home routes to the rental's screen instead of offering a new
        // booking.
        val running = Rental.booking(status = 5)
        // Home routes the running rental to its screen (from there CollectionRequestAC opens the monthly one).
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var shown: Intent? = null
        // shown keeps the last non-null intent, because nextStartedActivity dequeues. The wait
        // ends when the intent is MyRentalInfoAC and the home's cars have loaded.
        settle { shown = shadowOf(app).nextStartedActivity ?: shown; shown?.component?.className == MyRentalInfoAC::class.java.name && home.carList.isNotEmpty() }
        // A booking made in the wizard carries its car (saveBooking keeps it); the fixture's has only the id.
        Global.booking.carSelected = home.carList.first { it.carID == running.carAvailableID }
        // The monthly screen is built directly, with Global.booking already set up above.
        val monthly = Robolectric.buildActivity(MonthlySubscriptionAC::class.java, Intent(app, MonthlySubscriptionAC::class.java)).setup()
        monthly.get().binding.editBtn.performClick()
        val wizard = Robolectric.buildActivity(LocationAndTimeAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Paused and stopped, so the monthly screen is in the background while the wizard is in
        // front, as on a device.
        monthly.pause().stop()
        val pager = wizard.findViewById<ViewPager>(R.id.container)
        val next = wizard.findViewById<View>(R.id.fab)
        settle()
        pickFirstPoint(wizard.mSectionsPagerAdapter!!.getItem(0).requireView(), true)
        next.performClick(); settle { pager.currentItem == 1 }
        pickFirstPoint(wizard.mSectionsPagerAdapter!!.getItem(1).requireView(), false)
        next.performClick(); settle { pager.currentItem == 2 }
        assertEquals(2, pager.currentItem)

        val calendar = wizard.mSectionsPagerAdapter!!.getItem(2).requireView().findViewById<View>(R.id.cdrvCalendar)
        val thisMonth = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
        fun pick(from: Int, to: Int) {
            // Cleared so the wait below sees the return date of this range, not the one from the
            // previous pick.
            wizard.booking.returnDateString = ""
            // The monthly mode opens the calendar on the preset return month.
            repeat(12) { if (views(calendar, { it.text == thisMonth }).isEmpty()) views(calendar, { it.text == "<" })[0].performClick() }
            pickDay(calendar, Calendar.getInstance().apply { add(Calendar.DATE, from) })
            pickDay(calendar, Calendar.getInstance().apply { add(Calendar.DATE, to) })
            settle { wizard.booking.returnDateString.isNotEmpty() }
            next.performClick(); settle()
        }
        // A 17-day range, from 3 to 20 days ahead, is refused with the minimum notice and starts
        // no screen.
        pick(3, 20)
        assertEquals(1, views(wizard.window.decorView, { it.text == "Minimum 30 day select." }).size)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // A range from 3 to 33 days ahead is 30 days, long enough for the wizard to hand over to a
        // new MonthlySubscriptionAC.
        pick(3, 33)
        val again = shadowOf(app).nextStartedActivity
        assertEquals(MonthlySubscriptionAC::class.java.name, again.component!!.className)
        val sub = Robolectric.buildActivity(MonthlySubscriptionAC::class.java, again).setup().get()
        // A month from the chosen start, at the backend's monthly rate (60), 5% VAT.
        assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 33) }.time), sub.binding.newReturnDateTV.text.toString())
        // 30 days at 60 is 1800, and 5% VAT adds 90, giving 1890.00.
        assertEquals("AED 1890.00", sub.binding.grandTotalTV.text.toString())
        return sub
    }

    /**
     * English dd/MM/yyyy, the form in which screen and backend dates are compared.
     */
    private val day = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    @Test
    fun monthlyWizardNeedsThirtyDays() {
        val sub = monthlyFromWizard()
        // Paid (approved), the monthly booking covers the chosen days.
        TestBackend.server.approvePayments(true)
        // The cards come from the backend, so the test waits until the pay button is enabled and a
        // card is chosen.
        waitUntil("the cards") { sub.binding.extendRantalBtn.isEnabled && sub.selectedCardTokenName.isNotEmpty() }
        sub.binding.extendRantalBtn.performClick(); settle()
        (sub.supportFragmentManager.findFragmentByTag("ConformExtendBS") as DialogFragment).requireDialog().findViewById<View>(R.id.conformBtn).performClick()
        waitUntil("the request") { Rental.alertText() == "Extend request successfully submitted." }
        // latestDialog passes over the loader, so the tap reaches the success alert's OK button.
        latestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
        var done: Intent? = null
        // Same pattern as above: keep the last dequeued intent until it is the booking info
        // screen.
        waitUntil("the monthly booking") { done = shadowOf(app).nextStartedActivity ?: done; done?.component?.className == MyBookingInfoAC::class.java.name }
        val saved = Rental.state.booking((done!!.getSerializableExtra("BOOKING") as Booking).bookingID)
        assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 3) }.time), saved.get("deliver_date_string").asString)
        assertEquals(1L, saved.get("monthly_subscription").asLong)
        // The stored paid amount equals the monthly total shown on screen.
        assertEquals(1890.0, saved.get("paid_amount").asDouble, 0.001)
    }

    /** Left unpaid (back), the monthly screen leaves no monthly mode: the next booking from home is of its own three days. */
    @Test
    fun bookingAfterAnUnpaidMonthlyScreen() {
        // Back leaves the monthly screen unpaid. The rest of the test checks that no monthly state
        // leaks into the next booking.
        monthlyFromWizard().binding.backButton.performClick()
        // Home no longer routes to the running rental once it is closed, so the wizard it opens is the next screen.
        Rental.closeAll()
        openWizard()
        pickFirstPoint(page(0), true)
        next.performClick(); settle { pager.currentItem == 1 }
        returnToFirstPoint()
        val saved = saveAtCheckout(datesToCheckout())
        assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 2) }.time), saved.get("deliver_date_string").asString)
        assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 5) }.time), saved.get("return_date_string").asString)
        // Three days at 100, 5% VAT, not monthly.
        assertEquals(3L, saved.get("days").asLong)
        assertEquals(0L, saved.get("monthly_subscription").asLong)
        // Three days at 100 is 300, plus 15 VAT, giving 315.
        assertEquals(315.0, saved.get("paid_amount").asDouble, 0.001)
    }
}

/** Pays at the checkout the wizard opened (the user's card, approved); what the backend stored. The car is freed again. */
internal fun saveAtCheckout(checkout: Intent): JsonObject {
    // Closes any open rental before the checkout starts. After reading, the new booking's status
    // is changed, so the car is free for the next booking.
    Rental.closeAll()
    val ac = Robolectric.buildActivity(BookingDetailAC::class.java, checkout).setup().get()
    waitUntil("the cards") { ac.binding.cardNumberTV.text.isNotEmpty() }
    ac.binding.checkBoxTerm.isChecked = true
    // Approval is on only around the save and is switched off again in finally, so a failed wait
    // does not leave payments approved for other tests.
    TestBackend.server.approvePayments(true)
    var next: Intent? = null
    try {
        ac.binding.saveBookingBtn.performClick()
        // Keeps the last dequeued intent until the booking info screen has been started.
        waitUntil("the booking") { next = shadowOf(Rental.app).nextStartedActivity ?: next; next?.component?.className == MyBookingInfoAC::class.java.name }
    } finally { TestBackend.server.approvePayments(false) }
    val id = (next!!.getSerializableExtra("BOOKING") as Booking).bookingID
    // deepCopy snapshots the stored JSON before the status change, so the returned fields are
    // those saved at checkout.
    return Rental.state.booking(id)!!.deepCopy().also { Rental.state.setBookingStatus(id, 9) }
}
