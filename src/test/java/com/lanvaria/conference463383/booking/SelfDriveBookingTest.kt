package com.lanvaria.conference463383.booking

import android.Manifest
import android.location.Address
import android.location.Geocoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.utils.Global
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

/** Job 18: a self-drive booking from the home screen to the checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class SelfDriveBookingTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun texts(v: View, out: StringBuilder = StringBuilder()): String {
        if (v.visibility == View.VISIBLE) {
            if (v is TextView && v.text.isNotBlank()) out.append(v.text).append(" | ")
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }
        return out.toString()
    }

    private fun views(v: View, pred: (TextView) -> Boolean, out: MutableList<TextView> = ArrayList()): List<TextView> {
        if (v is TextView && pred(v)) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), pred, out)
        return out
    }

    private fun pickDay(cal: View, day: Calendar) {
        val title = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(day.time)
        repeat(3) { if (views(cal, { it.text == title }).isEmpty()) views(cal, { it.text == ">" })[0].performClick() }
        views(cal, { it.text.split("\n")[0] == day.get(Calendar.DAY_OF_MONTH).toString() })[0].performClick()
    }

    @Test
    fun scout() {
        ShadowLog.stream = System.out
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Global.getSharedPrefs(app).edit().putBoolean("IS_LOGIN", true).putLong("USER_ID", 501).putInt("RENTING_IN", 1)
            .putString("USER_NAME", "Sara Haddad").putString("AUTH_TOKEN", TestBackend.server.state().session(501)).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val carRV = home.findViewById<RecyclerView>(R.id.carRV)
        until("cars") { (carRV.adapter?.itemCount ?: 0) > 0 }
        println("HOME: " + texts(home.window.decorView))
        carRV.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.findViewById<View>(R.id.fab).performClick()
        val intent = shadowOf(app).nextStartedActivity
        println("NEXT: " + intent)
        val host = Robolectric.buildActivity(LocationAndTimeAC::class.java, intent).setup().get()
        for (i in 0 until 20) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        println("HOST: " + texts(host.window.decorView))
        println("TOAST: " + ShadowToast.getTextOfLatestToast())
        val pager = host.findViewById<androidx.viewpager.widget.ViewPager>(R.id.container)
        fun step(name: String) {
            for (i in 0 until 30) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
            println("STEP $name page=${pager.currentItem} toast=${ShadowToast.getTextOfLatestToast()} dialog=${(org.robolectric.shadows.ShadowDialog.getLatestDialog())?.let { texts(it.window!!.decorView) }} next=${shadowOf(app).peekNextStartedActivity()}")
            println("   booking: addr=${host.booking.deliveryLocationAddress} self=${host.booking.selfPickupStatus}/${host.booking.selfPickupID} ret=${host.booking.returnLocationAddress} d=${host.booking.deliveryDateString} ${host.booking.deliveryTimeString} r=${host.booking.returnDateString} ${host.booking.returnTimeString} days=${host.booking.noOfDays}")
        }
        // Fab on page 0 without a location.
        host.findViewById<View>(R.id.fab).performClick(); step("fab-empty")
        val f0 = host.mSectionsPagerAdapter!!.getItem(0).view!!
        f0.findViewById<View>(R.id.selfRB).performClick(); step("self")
        val rv = f0.findViewById<RecyclerView>(R.id.locationsRV)
        println("locations: " + rv?.adapter?.itemCount)
        rv.findViewHolderForAdapterPosition(0)?.itemView?.performClick(); step("pick")
        host.findViewById<View>(R.id.fab).performClick(); step("fab0")
        val f1 = host.mSectionsPagerAdapter!!.getItem(1).view!!
        println("PAGE1: " + texts(f1))
        f1.findViewById<View>(R.id.selfRB).performClick(); step("selfR")
        val rv1 = f1.findViewById<RecyclerView>(R.id.locationsRV)
        println("rlocations: " + rv1?.adapter?.itemCount)
        rv1.findViewHolderForAdapterPosition(0)?.itemView?.performClick(); step("pickR")
        host.findViewById<View>(R.id.fab).performClick(); step("fab1")
        val f2 = host.mSectionsPagerAdapter!!.getItem(2).view!!
        println("PAGE2: " + texts(f2))
        val cal = f2.findViewById<View>(R.id.cdrvCalendar)
        val from = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        val to = Calendar.getInstance().apply { add(Calendar.DATE, 5) }
        pickDay(cal, from); step("from")
        pickDay(cal, to); step("to")
        println("PAGE2b: " + texts(f2))
        host.findViewById<View>(R.id.fab).performClick(); step("fab2")
    }
}
