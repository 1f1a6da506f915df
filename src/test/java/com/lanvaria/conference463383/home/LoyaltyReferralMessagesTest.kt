/*
 * Checks three screens for seed users. The loyalty screen lists earned and expired points, and
 * redeeming them credits the wallet exactly once; the balance is checked directly on the stub
 * backend. The referral screen shows the reward and shares the user's code through an ACTION_SEND
 * intent. The messages screen lists the user's notifications in a fixed order. Each test logs in
 * through prefs, builds the screen, and waits for its asynchronous data.
 */
package com.lanvaria.conference463383.home

import com.lanvaria.conference463383.latestDialog
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.adapter.NotificationMessageAdapterData
import com.lanvaria.conference463383.databinding.ActivityLoyaltyBinding
import com.lanvaria.conference463383.firebaseAndNotifications.MessagesAC
import com.lanvaria.conference463383.firebaseAndNotifications.ReferActivity
import com.lanvaria.conference463383.loyalty.LoyaltyPointsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Loyalty points, refer a friend and messages, each opened from the drawer. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyReferralMessagesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the wallet balance straight from the stub, independent of anything the app displays.
     */
    private fun balance(user: Long) = backend("/rental/wallet-balance?user_id=$user").asJsonObject["balance"].asDouble

    @Test
    fun loyaltyPointsOfCompletedRentalsAreRedeemedIntoTheWallet() {
        login(app, 502, "Omar Nasser", 3)
        val before = balance(502)
        val screen = Robolectric.buildActivity(LoyaltyPointsActivity::class.java).setup().get()
        val binding = screen.binding
        // The points text is filled only after the backend answers, so its final value is awaited.
        waitUntil("the points") { binding.pointTV.text.toString() == "600" }
        // 600 earned points are shown against the 500 target.
        assertEquals("600/500 pts", binding.progressRatioTV.text.toString())
        // The points of a rental returned in 2004 have expired: listed, not counted.
        assertEquals(3, binding.earnPointsAllRV.adapter!!.itemCount)
        // Before redeeming, only booking 800 counts as redeemed.
        assertEquals(listOf(800L), screen.redeemedPointsList.map { it.booking_id })
        val expiry = { i: Int -> row(binding.earnPointsAllRV, i).findViewById<TextView>(R.id.expireDateTV).text.toString() }
        assertEquals("Expired!", expiry(0))
        assertEquals("Expires on Feb 3 2044 at 10:00 AM", expiry(1))

        binding.redeemCVBtn.performClick()
        // Redeeming 600 points adds 6.0 to the balance; the difference is compared with a
        // tolerance because it is a double.
        waitUntil("the points in the wallet") { Math.abs(balance(502) - before - 6.0) < 0.001 }
        waitUntil("the congratulations") { latestDialog()?.isShowing == true }

        // Redeemed points no longer count, and redeeming again is refused.
        val again = Robolectric.buildActivity(LoyaltyPointsActivity::class.java).setup().get()
        // A fresh screen reloads the data, and all three bookings now count as redeemed.
        waitUntil("the redeemed list") { again.redeemedPointsList.size == 3 }
        assertEquals("0", again.binding.pointTV.text.toString())
        again.binding.redeemCVBtn.performClick()
        // A refused redeem gives nothing to wait for, so a fixed pause lets any request reach the
        // stub before the balance is read.
        Thread.sleep(500)
        // The balance is still only 6.0 above the start, so no second credit was made.
        assertEquals(6.0, balance(502) - before, 0.001)
    }

    @Test
    fun referralScreenShowsTheRewardAndSharesTheCode() {
        login(app, 501, "Sara Haddad", 1)
        val screen = Robolectric.buildActivity(ReferActivity::class.java).setup().get()
        val binding = screen.binding
        // The invite button is awaited as well as the reward text, since both must be ready before
        // the share click.
        waitUntil("the reward and the link") { binding.referrerTV.text.contains("AED 100") && binding.invite.isEnabled }
        assertEquals("REF501", binding.referalLink.text.toString())
        binding.invite.performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text carries the same code, REF501, that the login helper stored.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Use Referral Code REF501"))
    }

    @Test
    fun messagesListTheUsersNotificationsNewestFirst() {
        login(app, 501, "Sara Haddad", 1)
        val screen = Robolectric.buildActivity(MessagesAC::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.messageRV)
        waitUntil("the messages") { list.adapter?.itemCount == 2 }
        // Two notifications: "Documents" first, then "Welcome".
        assertEquals(listOf("Documents", "Welcome"), screen.itemList.map { it.summary })
    }
}
