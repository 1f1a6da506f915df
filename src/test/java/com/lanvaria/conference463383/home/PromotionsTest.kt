/*
 * Checks two ways into promotions against the shared backend. The first opens the drawer's
 * promotions entry from a logged-in home and waits for the two own promotions. It taps one, checks
 * its code is stored, then switches the pager to the sponsor tab. The second resolves a browsable
 * promo link to SplashAC through the package manager and lets the splash read it and route to
 * MainActivity. Home must then select the linked car with the link's promo code and category.
 */
package com.lanvaria.conference463383.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.SplashAC
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.grantStartPermissions
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.promotion.PromotionsAC
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Promotions: the drawer's promotions screen lists own and sponsor offers; a /promo link lands on its car. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun promotionsAndSponsorOffersOfTheCountry() {
        login(app, 501, "Sara Haddad", 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = drawer(home, R.id.nav_promo)
        val promotions = Robolectric.buildActivity(PromotionsAC::class.java, next).setup().get()
        // A list counts only while it is shown, so a list on the hidden pager page reads as not
        // ready.
        val list = { id: Int -> promotions.findViewById<RecyclerView?>(id)?.takeIf { it.isShown } }
        waitUntil("the promotions") { list(R.id.bookingHistoryRV)?.adapter?.itemCount == 2 }
        row(list(R.id.bookingHistoryRV)!!, 1).performClick()
        // Tapping the second row stores its code under Promo in the app's preferences.
        assertEquals("WEEK50", Global.getSharedPrefs(app).getString("Promo", ""))

        // Page 1 of the ViewPager2 holds the sponsor list.
        promotions.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem = 1
        // The offer is laid out as a row of the list.
        waitUntil("the sponsor offers") { list(R.id.rec)?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list(R.id.rec)!!.adapter!!.itemCount)
    }

    @Test
    fun promoLinkLandsOnItsCarWithItsCode() {
        grantStartPermissions(app)
        login(app, 501, "Sara Haddad", 1)
        // Marks the intro as seen, so the splash routes past IntroActivity.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isIntroOpened", true).commit()
        val link = Uri.parse("https://www.carrent.example/promo?type=1&promo_code=SUV20&car_id=21&city_id=1&rental_type_id=1")
        // The browser hands the link to the app whose manifest takes it.
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity gives null if no activity takes the link, and the assertion then fails
        // with that null.
        val taker = app.packageManager.resolveActivity(view, 0)?.activityInfo?.name
        assertEquals(SplashAC::class.java.name, taker)
        // The intent keeps its link data while naming the resolved activity, as the system would
        // deliver it.
        Robolectric.buildActivity(SplashAC::class.java, view.setClassName(app, taker!!)).setup()
        // deepLinkTrue is a static flag the splash sets once it has read the link.
        waitUntil("the link's data") { SplashAC.deepLinkTrue }
        // Runs the splash's delayed tasks, such as the end of its animation, so it can route.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        // The splash screen routes once the app settings it loads are stored.
        waitUntil("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The link's car_id 21 shows up as home's selected car; its promo code and catIndex 1 are
        // checked next.
        waitUntil("the promoted car") { home.selectedCar?.carID == 21 }
        assertEquals("SUV20", Global.userBooking.promoCode)
        assertEquals(1, Global.catIndex)
        // The booking button is visible, so the promoted car can be booked at once.
        assertEquals(View.VISIBLE, home.fab!!.visibility)
    }
}
