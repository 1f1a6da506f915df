/*
 * Runs the home screen, the city list and the drawer's car list under Robolectric against the test
 * backend. Each test logs in through login() first, then builds the activity and polls with
 * waitUntil until the backend's answers have filled the lists. The home test picks cars with
 * pick(), which taps a laid-out row. It checks which booking host the floating button starts and
 * what Global.userBooking then holds, under both rental types. The refusal test ends the user's
 * sessions and checks that the loading dialog shows and then closes.
 */
package com.lanvaria.conference463383.home

import android.content.Intent
import android.widget.RadioButton
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.booking.createBookingWithDriver.LocationAndTimeDriverAC
import com.lanvaria.conference463383.dashboard.CarListAC
import com.lanvaria.conference463383.dashboard.CountryAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browse cars for a city: the home screen lists the city's cars by rental type; the drawer opens the car list. */
@RunWith(RobolectricTestRunner::class)
class HomeCarsTest {
    /**
     * Reading TestBackend.server before the tests creates the shared backend first.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeListsCarsByRentalTypeAndOpensTheBookingHost() {
        // Logs in as user 501, whose city the home screen shows as Dubai.
        login(app, 501, "Sara Haddad", 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cars = home.findViewById<RecyclerView>(R.id.carRV)
        val categories = home.findViewById<RecyclerView>(R.id.carCategoryRV)
        // Both adapters fill separately, so three categories and two cars are awaited together.
        waitUntil("Dubai's cars") { (categories.adapter?.itemCount ?: 0) == 3 && cars.adapter?.itemCount == 2 }
        assertEquals("Dubai", home.binding.contentMain.cityNameTV.text.toString())
        // The default rental type lists cars 11 and 12.
        assertEquals(listOf(11, 12), home.carList.map { it.carID })

        // Booking without a car is refused.
        home.fab!!.performClick()
        assertEquals(home.getString(R.string.select_car), ShadowToast.getTextOfLatestToast())

        // indices.last picks the last car, 12, which the booking host is then expected to carry.
        home.carList.indices.last.let { pick(cars, it) }
        home.fab!!.performClick()
        // nextStartedActivity removes the intent it returns, so the next call sees only later
        // starts.
        assertEquals(LocationAndTimeAC::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(12, Global.userBooking.carSelected.carID)

        // With a driver: only the cars offered with one, and its own booking host.
        home.binding.contentMain.subCat2.performClick()
        waitUntil("cars with a driver") { home.carList.isNotEmpty() }
        assertEquals(listOf(21), home.carList.map { it.carID })
        pick(cars, 0)
        home.fab!!.performClick()
        assertEquals(LocationAndTimeDriverAC::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The with-driver booking host is started with rental type 2 set on Global.userBooking.
        assertEquals(2, Global.userBooking.rentalTypeID)
    }

    /** Signed out by the operator, the user is refused the city list (401): the list stops loading. */
    @Test
    fun refusedCityListStopsLoading() {
        login(app, 502, "Omar Nasser", 3)
        // Ending 502's sessions makes the backend refuse the city list.
        TestBackend.server.state().endSessions(502)
        // Building the screen while holding the backend state's lock lets the test see the loading
        // dialog showing before the refusal ends it.
        val cities = synchronized(TestBackend.server.state()) {
            Robolectric.buildActivity(CountryAC::class.java, Intent(app, CountryAC::class.java)).setup().get()
                .also { assertTrue(it.dialogDialogIndicator!!.isShowing) }
        }
        waitUntil("the loading to end") { !cities.dialogDialogIndicator!!.isShowing }
    }

    @Test
    fun drawerOpensTheCarListOfACity() {
        login(app, 501, "Sara Haddad", 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns the intent that the drawer's nav_car item starts.
        val next = drawer(home, R.id.nav_car)
        assertEquals(CarListAC::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(CarListAC::class.java, next).setup().get()
        val cars = list.findViewById<RecyclerView>(R.id.carRV)
        waitUntil("the car list") { (cars.adapter?.itemCount ?: 0) > 0 }
        // Four cars are shown before any rental type is switched.
        assertEquals(4, cars.adapter!!.itemCount)
        // The rental types switch the list: with a driver, by km.
        val driver = list.findViewById<RadioButton>(R.id.driver)
        assertEquals("With Driver", driver.text.toString())
        driver.performClick()
        // Counts are checked right after each click, with no wait.
        assertEquals(2, cars.adapter!!.itemCount)
        list.findViewById<RadioButton>(R.id.kmDrive).performClick()
        assertEquals(1, cars.adapter!!.itemCount)
    }

    /**
     * Taps the laid-out row at that position, which selects that car on the home screen.
     */
    private fun pick(cars: RecyclerView, position: Int) = row(cars, position).performClick()
}
