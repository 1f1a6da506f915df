package com.lanvaria.conference463383.login

import android.view.View
import com.facebook.internal.FacebookInitProvider
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Jobs 2-11: log in, register, guest, language, log out, delete account, from the login screen the app opens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The host runs the Facebook SDK's init provider at start, as the manifest declares. */
    @Before
    fun hostStart() { Robolectric.setupContentProvider(FacebookInitProvider::class.java) }

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun waitFor(cond: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
    }

    @Test
    fun knownNumberLogsInWithSmsCode() {
        val activity = login()
        val page = activity.mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin
        activity.binding.fab.performClick()
        assertEquals("Mobile Number is required", ShadowToast.getTextOfLatestToast())

        page.countryView.setCountryForPhoneCode(971)
        page.mobileNoET!!.setText("501234567")
        activity.binding.fab.performClick()
        waitFor { TestBackend.server.lastOtp("+971501234567") != null && page.rootView.mobileNoCodeVerificationLayout.visibility == View.VISIBLE }
        page.pinCodeET.setText("000000".takeIf { it != TestBackend.server.lastOtp("+971501234567") } ?: "111111")
        waitFor { page.errorTV.visibility == View.VISIBLE }
        assertTrue(page.errorTV.visibility == View.VISIBLE)

        page.pinCodeET.setText(TestBackend.server.lastOtp("+971501234567"))
        waitFor { shadowOf(app).nextStartedActivity?.also { assertEquals(MainActivity::class.java.name, it.component!!.className) } != null }
        val prefs = Global.getSharedPrefs(app)
        assertTrue(prefs.getBoolean("IS_LOGIN", false))
        assertEquals(501L, prefs.getLong("USER_ID", 0))
        assertTrue(prefs.getString("AUTH_TOKEN", "")!!.isNotEmpty())
    }
}
