package com.lanvaria.conference463383.booking

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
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
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.waitUntil
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global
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
        val city = Global.cityList.minByOrNull { Math.hypot(it.lat!!.toDouble() - lat, it.lng!!.toDouble() - lng) } ?: return emptyList()
        return listOf(Address(Locale.ENGLISH).apply {
            locality = city.name; adminArea = city.name; countryCode = "AE"; latitude = lat; longitude = lng
            setAddressLine(0, "Street 1, ${city.name}"); featureName = "Street 1"
        })
    }
}

/** Job 18: a self-drive booking from the home screen: pickup point, return point, dates, to the checkout. */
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
        val end = System.currentTimeMillis() + if (until == null) 500 else 10_000
        do { Thread.sleep(50); ShadowLooper.idleMainLooper() } while (until?.invoke() != true && System.currentTimeMillis() < end)
    }

    /** Picks the first point of a page's self-pickup / self-return list. */
    private fun pickFirstPoint(page: View, cityLookup: Boolean) {
        page.findViewById<View>(R.id.selfRB).performClick()
        val list = page.findViewById<RecyclerView>(R.id.locationsRV)
        settle { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        LocationAndTimeAC.currentCityName = null
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A pickup point is checked by its city's name, looked up in the background.
        if (cityLookup) settle { LocationAndTimeAC.currentCityName != null }
    }

    @Test
    fun selfPickupBookingReachesCheckout() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Global.getSharedPrefs(app).edit().putBoolean("IS_LOGIN", true).putLong("USER_ID", 501).putInt("RENTING_IN", 1)
            .putString("USER_NAME", "Sara Haddad").putString("AUTH_TOKEN", TestBackend.server.state().session(501)).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cars = home.findViewById<RecyclerView>(R.id.carRV)
        settle { cars.findViewHolderForAdapterPosition(0) != null }
        cars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.findViewById<View>(R.id.fab).performClick()
        val wizard = Robolectric.buildActivity(LocationAndTimeAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = wizard.findViewById<ViewPager>(R.id.container)
        val next = wizard.findViewById<View>(R.id.fab)
        settle()

        // Nothing chosen yet: the city check refuses.
        next.performClick(); settle()
        assertEquals("Location not valid", ShadowToast.getTextOfLatestToast())

        pickFirstPoint(wizard.mSectionsPagerAdapter!!.getItem(0).requireView(), true)
        next.performClick(); settle { pager.currentItem == 1 }
        assertEquals(1, pager.currentItem)
        pickFirstPoint(wizard.mSectionsPagerAdapter!!.getItem(1).requireView(), false)
        next.performClick(); settle { pager.currentItem == 2 }
        assertEquals(2, pager.currentItem)

        val calendar = wizard.mSectionsPagerAdapter!!.getItem(2).requireView().findViewById<View>(R.id.cdrvCalendar)
        pickDay(calendar, Calendar.getInstance().apply { add(Calendar.DATE, 2) })
        pickDay(calendar, Calendar.getInstance().apply { add(Calendar.DATE, 5) })
        settle { wizard.booking.returnDateString.isNotEmpty() }
        next.performClick()
        val checkout = shadowOf(app).nextStartedActivity
        assertEquals(BookingDetailAC::class.java.name, checkout.component!!.className)
        val booking = checkout.getSerializableExtra("BOOKING") as Booking
        assertEquals(101, booking.selfPickupID)
        assertEquals(1, booking.selfPickupStatus)
        assertEquals(1, booking.selfReturnStatus)
        assertEquals(3.0, booking.noOfDays, 0.0)
        assertEquals("08:00", booking.deliveryTimeString)
    }

    /** Job 22 from the wizard: the monthly screen's date change runs the wizard in its monthly mode. */
    @Test
    fun monthlyWizardNeedsThirtyDays() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        login(app, Rental.USER, "Sara Haddad", 1)
        val running = Rental.booking(status = 5)
        try {
            // Home routes the running rental to its screen (from there CollectionRequestAC opens the monthly one).
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var shown: Intent? = null
            settle { shown = shadowOf(app).nextStartedActivity ?: shown; shown?.component?.className == MyRentalInfoAC::class.java.name && home.carList.isNotEmpty() }
            // A booking made in the wizard carries its car (saveBooking keeps it); the fixture's has only the id.
            Global.booking.carSelected = home.carList.first { it.carID == running.carAvailableID }
            val monthly = Robolectric.buildActivity(MonthlySubscriptionAC::class.java, Intent(app, MonthlySubscriptionAC::class.java)).setup().get()
            monthly.binding.editBtn.performClick()
            val wizard = Robolectric.buildActivity(LocationAndTimeAC::class.java, shadowOf(app).nextStartedActivity).setup().get()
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
                wizard.booking.returnDateString = ""
                // The monthly mode opens the calendar on the preset return month.
                repeat(12) { if (views(calendar, { it.text == thisMonth }).isEmpty()) views(calendar, { it.text == "<" })[0].performClick() }
                pickDay(calendar, Calendar.getInstance().apply { add(Calendar.DATE, from) })
                pickDay(calendar, Calendar.getInstance().apply { add(Calendar.DATE, to) })
                settle { wizard.booking.returnDateString.isNotEmpty() }
                next.performClick(); settle()
            }
            pick(3, 20)
            assertEquals(1, views(wizard.window.decorView, { it.text == "Minimum 30 day select." }).size)
            assertEquals(null, shadowOf(app).nextStartedActivity)

            pick(3, 33)
            val again = shadowOf(app).nextStartedActivity
            assertEquals(MonthlySubscriptionAC::class.java.name, again.component!!.className)
            val sub = Robolectric.buildActivity(MonthlySubscriptionAC::class.java, again).setup().get()
            // A month from the chosen start, at the backend's monthly rate (60), 5% VAT.
            val day = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 33) }.time), sub.binding.newReturnDateTV.text.toString())
            assertEquals("AED 1890.00", sub.binding.grandTotalTV.text.toString())
            // Paid (approved), the monthly booking covers the chosen days.
            TestBackend.server.approvePayments(true)
            waitUntil("the cards") { sub.binding.extendRantalBtn.isEnabled && sub.selectedCardTokenName.isNotEmpty() }
            sub.binding.extendRantalBtn.performClick(); settle()
            (sub.supportFragmentManager.findFragmentByTag("ConformExtendBS") as DialogFragment).requireDialog().findViewById<View>(R.id.conformBtn).performClick()
            waitUntil("the request") { Rental.alertText() == "Extend request successfully submitted." }
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
            var done: Intent? = null
            waitUntil("the monthly booking") { done = shadowOf(app).nextStartedActivity ?: done; done?.component?.className == MyBookingInfoAC::class.java.name }
            val saved = Rental.state.booking((done!!.getSerializableExtra("BOOKING") as Booking).bookingID)
            assertEquals(day.format(Calendar.getInstance().apply { add(Calendar.DATE, 3) }.time), saved.get("deliver_date_string").asString)
            assertEquals(1L, saved.get("monthly_subscription").asLong)
            assertEquals(1890.0, saved.get("paid_amount").asDouble, 0.001)
        } finally {
            MonthlySubscriptionAC.monthlybookingscreen = false
            MainActivity.fromMonthlySubscriptionAC = false
            Global.subscriptionbooking = false
            TestBackend.server.approvePayments(false)
            Rental.closeAll()
        }
    }
}
