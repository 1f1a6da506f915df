/*
 * Holds Rental, the shared fixture of the booking-status tests, and the tests of the status,
 * driver, delivery-confirmation and cancel screens. Rental books car 11 through the app's own
 * saveBooking and forces the wanted status on the backend. It stores the fetched booking in
 * Global, where the screens read it. closeAll completes open bookings, so each test starts with
 * none running. waitFor polls, then idles the main looper so callbacks posted by the backend's
 * answers run before the final check. BookingStatusTest keeps every screen it opens and destroys
 * them all before closing the bookings.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.latestDialog
import com.lanvaria.conference463383.poll
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.feedback.CancelBookingReasonAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.feedback.FeedBackAC
import com.lanvaria.conference463383.models.Booking
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A logged-in user (as LoginActivity.setUserInPref leaves it) with one booking on the backend replacement. */
internal object Rental {
    /**
     * Tests that pass no user book, close and log in as this one.
     */
    const val USER = 501L
    /**
     * Cast to ApplicationClass for its apiInterface, the same client the screens use.
     */
    val app get() = RuntimeEnvironment.getApplication() as ApplicationClass
    /**
     * A getter, so every use reads the current server's state.
     */
    val state get() = TestBackend.server.state()

    /**
     * Closes the user's open bookings, books car 11 in Dubai through saveBooking and puts it in [status];
     * with an [office], picked up and returned there.
     */
    fun booking(status: Int, fromDay: Int = -1, toDay: Int = 3, user: Long = USER, office: Int = 0, returnTime: String = "10:00"): Booking {
        // commit writes synchronously, so screens built right after already see the user as logged
        // in.
        Global.getSharedPrefs(app).edit().putBoolean("IS_LOGIN", true).putLong("USER_ID", user).commit()
        // Closing the user's earlier bookings first leaves the new one as the only open booking
        // when getBooking runs below.
        closeAll(user)
        val api = app.apiInterface
        val f = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        // Day n relative to today as dd/MM/yyyy; the defaults −1 and 3 give a rental from
        // yesterday that returns in three days, four days in all.
        fun day(n: Int) = f.format(Calendar.getInstance().apply { add(Calendar.DATE, n) }.time)
        val b = Booking().apply {
            userID = user; carAvailableID = 11; cityID = 1; returnCityID = 1; rentalTypeID = 1; paymentTypeID = 1
            deliveryDateString = day(fromDay); deliveryTimeString = "10:00"
            returnDateString = day(toDay); returnTimeString = returnTime
            deliveryLocationAddress = "Downtown Dubai"; deliveryLat = 25.1972; deliveryLong = 55.2744
            returnLocationAddress = "Downtown Dubai"; returnLat = 25.1972; returnLong = 55.2744
            // With office 0, delivery and return stay at the address; a positive office sets both
            // pickup and return to it.
            if (office > 0) { selfPickupStatus = 1; selfPickupID = office; selfReturnStatus = 1; selfReturnID = office }
        }
        // The status the save gives is overwritten at once, so a test can start from any status
        // without going through payment.
        val id = api.saveBooking(b).execute().body()!!.data!!.bookingID
        state.setBookingStatus(id, status)
        // As MainActivity leaves it when it opens the booking screens.
        return api.getBooking(user).execute().body()!!.also { Global.booking = it; Global.chargeType = it.chargeType }
    }

    /** Completes the user's open bookings, so other screens (and other tests) find none running. */
    fun closeAll(user: Long = USER) = app.apiInterface.getBookingHistory(user).execute().body()!!.filter { it.status != 8 && it.status != 9 }
        .forEach { state.setBookingStatus(it.id, 9) }

    /** Runs the main looper until [done] holds (the backend answers on other threads), at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        // poll only waits; idling the looper then runs posted callbacks, and the assertion fails
        // the test if done still doesn't hold.
        poll(done)
        ShadowLooper.idleMainLooper()
        assertTrue("timed out", done())
    }

    /**
     * Description of the newest dialog, or null when there is no dialog or it has no such view.
     */
    fun alertText(): String? = latestDialog()?.findViewById<TextView>(R.id.dialog_desc_tv)?.text?.toString()

    /**
     * Pops the next started activity off the application's queue, so two calls never return the
     * same start; null when nothing was started.
     */
    fun started(): Class<*>? = shadowOf(app).nextStartedActivity?.component?.className?.let { Class.forName(it) }

    /** Opens home as the logged-in user does and returns the screen it routes the running booking to; home is closed again. */
    fun routeFromHome(): Intent {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        var next: Intent? = null
        // Keeps the first intent seen, because a later read would return null once it has been
        // taken off the queue.
        waitFor { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        // Home is torn down so it can't route again or react to later pushes.
        home.pause().stop().destroy()
        return next!!
    }
}

/** The booking's status screen, the driver on the map, delivery confirmation, cancelling. */
@RunWith(RobolectricTestRunner::class)
class BookingStatusTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** Opens a screen that listens for pushes and the socket; it is closed after the test, so it can't answer later tests' pushes. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(type, intent ?: Intent(Rental.app, type)).setup().also { screens += it }.get()

    @After
    fun closeBookings() {
        screens.forEach { it.pause().stop().destroy() }
        Rental.closeAll()
    }

    @Test
    fun bookingStatusShowsStepsAndRoutesToDriverWhenOnTheWay() {
        login(Rental.app, Rental.USER, "Sara Haddad", 1)
        val b = Rental.booking(status = 2)
        // Home routes the confirmed booking to its status screen.
        val routed = Rental.routeFromHome()
        assertEquals(MyBookingInfoAC::class.java.name, routed.component!!.className)
        val ac = open(MyBookingInfoAC::class.java, routed)
        assertEquals(ac.getString(R.string.bookingId) + Global.BookingId(b.bookingID), ac.binding.bookingIDTV.text.toString())
        assertEquals("Compact Hatchback", ac.binding.carTitleTV.text.toString())
        // Confirmed, delivered by a driver: three steps, the second one reached.
        assertEquals(3, ac.findViewById<RecyclerView>(R.id.bookingStatusRV).adapter!!.itemCount)
        // The total is the one the backend holds for the booking.
        val total = Global.RoundByString(Rental.state.booking(b.bookingID).get("final_amount").asDouble, 2, 2)
        Rental.waitFor { ac.binding.bookingTotalAmountTV.text.toString() == total }

        // The driver sets off: a push refetches the booking, which now opens the driver screen.
        Rental.state.setBookingStatus(b.bookingID, 10)
        // Sends the local broadcast the screen listens for; no real push is sent.
        LocalBroadcastManager.getInstance(ac).sendBroadcast(Intent("pushNotification"))
        var next: Class<*>? = null
        // Keeps the first start seen, since reading one consumes it.
        Rental.waitFor { next = next ?: Rental.started(); next != null }
        assertEquals(DriverStatusAC::class.java, next)
    }

    @Test
    fun driverPositionArrivesOverTheSocket() {
        val b = Rental.booking(status = 10)
        val ac = open(DriverStatusAC::class.java)
        Rental.waitFor {
            // The position is reported again on each poll, 100 ms apart, so a report sent before
            // the screen's socket connected is not the only one.
            TestBackend.server.driverAt(b.bookingID, 25.2100, 55.2800, 90.0)
            Thread.sleep(100)
            ac.driverLoc != null
        }
        assertEquals(25.21, ac.driverLoc!!.latitude, 1e-6)
        // The route to the delivery point gives the time and distance left.
        Rental.waitFor { ac.binding.selfPickupTV.text.startsWith("ETA: ") }
        assertTrue(ac.binding.selfPickupTV.text.contains("Driver is ") && ac.binding.etaTV.text.isNotEmpty())
    }

    @Test
    fun deliveryConfirmation() {
        val b = Rental.booking(status = 11)
        // b is the same object stored in Global.booking, so this changes what the driver screen
        // reads, not the backend.
        b.deliveryFeedBack = 2
        // The driver screen asks once the driver has arrived and delivery feedback is due.
        open(DriverStatusAC::class.java)
        // Checked with no wait, so the start must happen during setup.
        assertEquals(ConfirmDeliveryAC::class.java, Rental.started())

        val ac = Robolectric.buildActivity(ConfirmDeliveryAC::class.java).setup().get()
        ac.findViewById<android.view.View>(R.id.yesBtn).performClick()
        assertEquals(FeedBackAC::class.java, Rental.started())

        // A second instance tests the no answer, which writes delivery_confirmed on the backend
        // and finishes.
        val no = Robolectric.buildActivity(ConfirmDeliveryAC::class.java).setup().get()
        no.findViewById<android.view.View>(R.id.noBtn).performClick()
        Rental.waitFor { Rental.state.booking(b.bookingID).has("delivery_confirmed") }
        assertTrue(no.isFinishing)
    }

    @Test
    fun cancelNeedsAReason() {
        val b = Rental.booking(status = 1)
        val ac = Robolectric.buildActivity(CancelBookingReasonAC::class.java,
            Intent(Rental.app, CancelBookingReasonAC::class.java).putExtra("BOOKING_ID", b.bookingID)).setup().get()
        val rv = ac.binding.issueRV
        Rental.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }

        // With no reason selected the screen must refuse before sending anything, so the status
        // stays 1.
        ac.binding.sendRequest.performClick()
        assertEquals("Please select any one reason to cancel the booking", Rental.alertText())
        assertEquals(1L, Rental.state.booking(b.bookingID).get("status").asLong)

        // Selecting row 1 leads to cancel_reason_id 2, as checked below.
        row(rv, 1).performClick()
        ac.binding.sendRequest.performClick()
        Rental.waitFor { Rental.alertText() == "Booking successfully cancelled." }
        // 8 is one of the two statuses closeAll leaves alone.
        assertEquals(8L, Rental.state.booking(b.bookingID).get("status").asLong)
        assertEquals(2L, Rental.state.booking(b.bookingID).get("cancel_reason_id").asLong)
    }
}
