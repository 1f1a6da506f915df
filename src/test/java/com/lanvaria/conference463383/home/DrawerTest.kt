/*
 * Checks the home screen's navigation drawer for a guest and for a logged-in user. With prefs
 * cleared, the profile, history and payments items start LoginActivity. For user 501, the header
 * shows the stored name and each item starts its own screen. The drawer helper waits for the menu
 * and pops one started intent per click, so items are checked strictly one after another. Logout
 * comes last because it starts the splash screen and clears the session the other checks rely on.
 */
package com.lanvaria.conference463383.home

import android.widget.TextView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.SplashAC
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.additionaldriver.view.AdditionDriverAC
import com.lanvaria.conference463383.dashboard.CarListAC
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.firebaseAndNotifications.MessagesAC
import com.lanvaria.conference463383.firebaseAndNotifications.ReferActivity
import com.lanvaria.conference463383.help.HelpAC
import com.lanvaria.conference463383.login.LoginActivity
import com.lanvaria.conference463383.loyalty.LoyaltyPointsActivity
import com.lanvaria.conference463383.paymentCard.PaymentMenuAC
import com.lanvaria.conference463383.paymentCard.WalletAC
import com.lanvaria.conference463383.promotion.PromotionsAC
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawer: guests are sent to log in for their account's items; every other item opens its screen. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun guestAccountItemsGoToLogin() {
        // hostStart sets only the number format and writes no login prefs, so together with the
        // clear below no user is logged in.
        hostStart()
        // commit writes synchronously, so the emptied prefs are in place before the activity is
        // built.
        Global.getSharedPrefs(app).edit().clear().commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (item in listOf(R.id.nav_profile, R.id.nav_history, R.id.nav_payments)) {
            assertEquals(LoginActivity::class.java.name, drawer(home, item).component!!.className)
        }
    }

    @Test
    fun itemsOpenTheirScreensAndLogoutClearsTheSession() {
        login(app, 501, "Sara Haddad", 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The header name comes from the USER_NAME value that login wrote.
        val header = home.baseActivityBinding.navView.getHeaderView(0).findViewById<TextView>(R.id.usernameTV)
        assertEquals("Sara Haddad", header.text.toString())
        val screens = mapOf(R.id.nav_wallet to WalletAC::class, R.id.nav_messages to MessagesAC::class,
            R.id.nav_share to ReferActivity::class, R.id.nav_promo to PromotionsAC::class, R.id.nav_car to CarListAC::class,
            R.id.nav_payments to PaymentMenuAC::class, R.id.nav_help to HelpAC::class,
            R.id.nav_loyalty_points to LoyaltyPointsActivity::class, R.id.nav_additional_driver to AdditionDriverAC::class)
        // Every entry is a single click followed by a single pop of the start queue, so each item
        // is paired with the intent it started.
        for ((item, screen) in screens) assertEquals(screen.java.name, drawer(home, item).component!!.className)

        assertEquals(SplashAC::class.java.name, drawer(home, R.id.nav_logout).component!!.className)
        // The default of false also covers the case where the key was removed rather than set to
        // false.
        assertFalse(Global.getSharedPrefs(app).getBoolean("IS_LOGIN", false))
    }
}
