/*
 * Drives SplashAC under Robolectric against the shared backend and asserts which activity it
 * starts in each start state: first run, intro seen, logged in, maintenance on and a rooted build.
 * Each test prepares shared preferences, the backend's maintenance flag or the build tags.
 * routeFromSplash then builds the splash and waits until Global.appSettings shows the expected
 * maintenance status. It flushes delayed UI tasks so the splash animation ends, and returns the
 * class of the activity started next. The backend and Global outlive a single test, so permissions
 * are granted and maintenance is switched off around every test.
 */
package com.lanvaria.conference463383

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.login.LoginActivity
import com.lanvaria.conference463383.setting.MaintenanceActivity
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.walkThrough.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import com.lanvaria.conference463383.rest.ApiClient

/** Open the app: SplashAC routes by intro, maintenance, login and root state. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantPermissions() {
        grantStartPermissions(app)
        // Cleared before each test as well, so no test's routing depends on which test ran before
        // it.
        TestBackend.server.state().setMaintenance(false)
    }

    /** The maintenance test (rerun last when it loses its race) leaves no later test in maintenance. */
    @After
    fun maintenanceOff() = TestBackend.server.state().setMaintenance(false)

    /**
     * The intro flag lives in its own preferences file, not the one Global.getSharedPrefs returns.
     * commit writes synchronously, so the splash reads the flag at once.
     */
    private fun introSeen() =
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isIntroOpened", true).commit()

    /**
     * Starts the splash screen, waits for the backend's app settings, lets the splash animation end and, unless the
     * start is stopped ([routes] false), waits for the screen it opens once the settings are stored.
     */
    private fun routeFromSplash(maintenance: Boolean = false, routes: Boolean = true): Class<*>? {
        // setup runs create, start and resume, which starts the splash's settings request on
        // another thread.
        Robolectric.buildActivity(SplashAC::class.java).setup()
        val until = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the settings to arrive with the expected maintenanceStatus. On
        // timeout it falls through without failing, so the assertion on the routed screen reports
        // the problem.
        while (Global.appSettings.maintenanceStatus != maintenance && System.currentTimeMillis() < until) Thread.sleep(50)
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        // peek leaves the intent queued so the next line can still dequeue it. If nothing starts
        // within 10 s, poll gives false and the method returns null.
        if (routes) poll { shadowOf(app).peekNextStartedActivity() != null }
        // The component name becomes a Class so tests compare against class literals. It is null
        // when nothing was started.
        return shadowOf(app).nextStartedActivity?.component?.className?.let { Class.forName(it) }
    }

    @Test
    fun firstRunShowsIntro() {
        assertEquals(IntroActivity::class.java, routeFromSplash())
    }

    @Test
    fun introSeenGuestGoesToLogin() {
        introSeen()
        assertEquals(LoginActivity::class.java, routeFromSplash())
    }

    @Test
    fun loggedInUserGoesHome() {
        introSeen()
        Global.getSharedPrefs(app).edit().putBoolean("IS_LOGIN", true).commit()
        assertEquals(MainActivity::class.java, routeFromSplash())
    }

    @Test
    fun maintenanceFromAppSettings() {
        introSeen()
        // The start-up calls of the app answer first, so none brings the settings from before the switch back later.
        waitFor { ApiClient.okHttpClient.dispatcher.runningCallsCount() == 0 }
        TestBackend.server.state().setMaintenance(true)
        assertEquals(MaintenanceActivity::class.java, routeFromSplash(maintenance = true))
    }

    @Test
    fun rootedDeviceIsStopped() {
        val tags = Build.TAGS
        // Build.TAGS is a static field, so it is swapped by reflection. The finally block restores
        // it, so later tests in the same process see the original value.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys")
        try {
            // routes = false skips the wait for a next screen, because the splash is expected to
            // stop with an alert. A null result shows nothing was started.
            assertNull(routeFromSplash(routes = false))
            // latestDialog passes over the text-less loader dialog, so the cast reaches the alert
            // itself.
            assertTrue((latestDialog() as AlertDialog).isShowing)
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "TAGS", tags)
        }
    }
}
