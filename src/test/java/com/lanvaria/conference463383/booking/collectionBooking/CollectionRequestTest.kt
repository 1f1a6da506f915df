package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.latestDialog
import com.lanvaria.conference463383.home.login
import com.lanvaria.conference463383.home.row
import com.lanvaria.conference463383.home.backend
import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CalendarView
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.bookingStatus.MyRentalInfoAC
import com.lanvaria.conference463383.booking.bookingStatus.Rental
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.models.RentalType
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.util.Calendar

/** Lays the step pager out, as a frame would, so it creates the fragments of the current step and the next. */
internal fun layOut(ac: CollectionRequestAC) {
    val pager = ac.binding.container
    pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY))
    pager.layout(0, 0, 1080, 1900)
    ShadowLooper.idleMainLooper()
}

/**
 * Opens the return steps as a user who opens the app during the rental: home routes the running rental to its
 * screen, "Return Car", the notice ticked; once the countries answer.
 */
internal fun openSteps(): CollectionRequestAC {
    shadowOf(Rental.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    login(Rental.app, Rental.USER, "Sara Haddad", 1)
    // Nothing the booking wizard leaves: this user never passed through it.
    Global.deliverCity = City()
    Global.rentalType = RentalType("", "en", 0L, 0, 0, 0, 0, 0, 0, 0)
    Robolectric.buildActivity(MainActivity::class.java).setup()
    var shown: Intent? = null
    Rental.waitFor { shown = shadowOf(Rental.app).nextStartedActivity ?: shown; shown?.component?.className == MyRentalInfoAC::class.java.name }
    val hub = Robolectric.buildActivity(MyRentalInfoAC::class.java, shown).setup().get()
    hub.binding.collectionRequest.performClick()
    val note = latestDialog() as BottomSheetDialog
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
    return ac
}

/** A tap on [day] (days from today) in the return calendar: the calendar moves there and tells its listener. */
internal fun tapDay(calendar: CalendarView, day: Int) {
    val c = Calendar.getInstance().apply { add(Calendar.DATE, day) }
    calendar.date = c.timeInMillis
    val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
    val field = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
        .first { it.name == "mOnDateChangeListener" }.apply { isAccessible = true }
    (field.get(delegate) as CalendarView.OnDateChangeListener)
        .onSelectedDayChange(calendar, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
}

/** Return the car: collected at an address, or brought back to an office. */
@RunWith(RobolectricTestRunner::class)
class CollectionRequestTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @After
    fun closeBookings() = Rental.closeAll()

    /** From the time step at the booked return: the summary (nothing to pay), the request sent; what the backend holds. */
    private fun sendAtTheBookedReturn(ac: CollectionRequestAC, id: Long): JsonObject {
        layOut(ac)
        ac.binding.fab.performClick()
        Rental.waitFor { ac.binding.container.currentItem == 2 }
        layOut(ac)
        val summary = ac.mSectionsPagerAdapter!!.getItem(2) as PaymentSummaryFragment
        Rental.waitFor { summary.view_2.grandTotalTV.text.toString() == "AED 0.00" }
        summary.view_2.collectBtn.performClick()
        Rental.waitFor { Rental.alertText() == "Collection request successfully submitted." }
        return Rental.state.booking(id).also { assertEquals(4L, it.get("status").asLong) }
    }

    @Test
    fun collectionAtTheBookedReturn() {
        // Picked up at the Marina office, to be returned there; the user has it collected at an address instead.
        val b = Rental.booking(status = 5, office = 101)
        val ac = openSteps()
        val location = ac.mSectionsPagerAdapter!!.getItem(0) as CollectionLocationFragment
        assertTrue(location.selfRB!!.isChecked)
        location.deliveredRB!!.performClick()

        // No return place: the step refuses to go on.
        location.addressET!!.text = ""
        ac.binding.fab.performClick()
        assertEquals("Please select return location first", ShadowToast.getTextOfLatestToast())
        assertEquals(0, ac.binding.container.currentItem)

        location.addressET!!.text = "Downtown Dubai"
        ac.binding.fab.performClick()
        assertEquals(1, ac.binding.container.currentItem)
        val held = sendAtTheBookedReturn(ac, b.bookingID)
        assertEquals("Downtown Dubai", held.get("collection_location").asString)
        assertEquals(0L, held.get("self_return_status").asLong)
    }

    @Test
    fun officeRentalBackAtItsOffice() {
        val b = Rental.booking(status = 5, office = 101)
        val ac = openSteps()
        // The office of the rental is chosen; its opening hours give the return times once the offices load.
        val location = ac.mSectionsPagerAdapter!!.getItem(0) as CollectionLocationFragment
        assertTrue(location.selfRB!!.isChecked)
        Rental.waitFor { (location.locationsRV!!.adapter?.itemCount ?: 0) > 0 }
        ac.binding.fab.performClick()
        val held = sendAtTheBookedReturn(ac, b.bookingID)
        assertEquals(101L, held.get("self_return_id").asLong)
    }

    /** Back at an office a day early: the summary of what is left to pay. */
    private fun earlyReturnSummary(): Pair<CollectionRequestAC, PaymentSummaryFragment> {
        val ac = openSteps()
        val location = ac.mSectionsPagerAdapter!!.getItem(0) as CollectionLocationFragment
        location.selfRB!!.performClick()
        Rental.waitFor { (location.locationsRV!!.adapter?.itemCount ?: 0) > 0 }
        row(location.locationsRV!!, 0).performClick()
        ac.binding.fab.performClick()
        layOut(ac)
        tapDay((ac.mSectionsPagerAdapter!!.getItem(1) as CollectionTimeFragment).simpleCalendarView!!, 5)
        assertTrue(ac.earlyReturn)
        ac.binding.fab.performClick()
        Rental.waitFor { ac.binding.container.currentItem == 2 }
        layOut(ac)
        val summary = ac.mSectionsPagerAdapter!!.getItem(2) as PaymentSummaryFragment
        // 6 x 100 - 7 x 80 = 40, and VAT 5%.
        Rental.waitFor { summary.view_2.grandTotalTV.text.toString() == "AED 42.00" }
        return ac to summary
    }

    @Test
    fun earlySelfReturnChargedByCard() {
        // Seven days booked at the weekly rate (80 a day); back after six days, which the daily rate (100) prices.
        val b = Rental.booking(status = 5, toDay = 6)
        val (ac, summary) = earlyReturnSummary()
        // The card is declined until the test approves payments.
        summary.view_2.collectBtn.performClick()
        Rental.waitFor { Rental.alertText() == "Payment declined" }
        latestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
        TestBackend.server.approvePayments(true)
        try {
            summary.view_2.collectBtn.performClick()
            Rental.waitFor { Rental.alertText() == "Collection request successfully submitted." }
        } finally {
            TestBackend.server.approvePayments(false)
        }
        val held = Rental.state.booking(b.bookingID)
        assertEquals(6L, held.get("days").asLong)
        assertTrue(ac.booking.selfReturnID > 0)
        assertEquals(ac.booking.selfReturnID.toLong(), held.get("self_return_id").asLong)
        assertEquals(4L, held.get("status").asLong)
    }

    /** By payfort, the early return is sent with the card's SDK token and the card is charged after it. */
    @Test
    fun earlyReturnByPayfortChargesTheCard() {
        TestBackend.server.state().setPaymentGateway("payfort")
        try {
            val b = Rental.booking(status = 5, toDay = 6)
            val (_, summary) = earlyReturnSummary()
            Rental.waitFor { Global.paymentGateway == "payfort" }
            val paid = Rental.state.booking(b.bookingID).get("paid_amount")?.asDouble ?: 0.0
            TestBackend.server.approvePayments(true)
            summary.view_2.collectBtn.performClick()
            Rental.waitFor { Rental.alertText() == "Collection request successfully submitted." }
            val charge = backend("/rental/charge_customer?user_id=${Rental.USER}").asJsonArray.map { it.asJsonObject }.single { it["booking_id"]?.asLong == b.bookingID }
            assertEquals(42.0, charge["amount"].asDouble, 0.001)
            assertEquals(paid + 42.0, Rental.state.booking(b.bookingID).get("paid_amount").asDouble, 0.001)
            assertEquals(6L, Rental.state.booking(b.bookingID).get("days").asLong)
        } finally {
            TestBackend.server.approvePayments(false)
            TestBackend.server.state().setPaymentGateway("checkout")
        }
    }

    /** Drags the return-time slider's thumb to [step] (quarter hours from midnight) and lets go. */
    private fun drag(bar: SeekBar, step: Int) {
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * step / bar.max.toFloat()
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, bar.height / 2f, 0)) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun returnOutsideOpeningHoursIsRefused() {
        Rental.booking(status = 5)
        val ac = openSteps()
        val location = ac.mSectionsPagerAdapter!!.getItem(0) as CollectionLocationFragment
        location.addressET!!.text = "Downtown Dubai"
        ac.binding.fab.performClick()
        layOut(ac)
        val bar = (ac.mSectionsPagerAdapter!!.getItem(1) as CollectionTimeFragment).returnTimeSeekbar!!
        // 06:00, before the city opens at 08:00: refused, with self-return offered instead.
        drag(bar, 24)
        assertEquals(ac.getString(R.string.WouldyouliketoselectaSelfreturnlocation), Rental.alertText())
        // "No" puts the booked return time (10:00) back.
        latestDialog().findViewById<TextView>(R.id.cancel_btn).performClick()
        assertEquals(40, bar.progress)
        // "Yes" goes back to the place step with self-return chosen.
        drag(bar, 24)
        latestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, ac.binding.container.currentItem)
        assertTrue(location.selfRB!!.isChecked)
    }
}
