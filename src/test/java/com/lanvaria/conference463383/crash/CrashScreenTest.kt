/*
 * Checks the crash handling set-up. The library's init provider is declared in the manifest and
 * installs a default uncaught-exception handler, and the library's error action resolves to
 * DefaultErrorActivity. Given a config and a stack trace, that screen shows the restart button;
 * without those extras it finishes at once.
 */
package com.lanvaria.conference463383.crash

import android.content.Intent
import android.widget.Button
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.SplashAC
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.customCrashHandling.DefaultErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The crash screen: the crash handler is installed at start and names the app's own error screen. */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server } // the app's start-up calls go to the backend replacement
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun crashShowsTheAppsErrorScreenWithRestart() {
        // The library's init provider is declared (library manifests are not merged); created as the platform would, it installs the handler.
        val authority = app.packageName + ".customactivityoncrashinitprovider"
        // Resolving the authority shows that the provider is declared; setupContentProvider then
        // creates it as the platform would.
        assertEquals(CaocInitProvider::class.java.name, app.packageManager.resolveContentProvider(authority, 0)!!.name)
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Robolectric.setupContentProvider(CaocInitProvider::class.java, authority)
        // The handler read right after creation is the one the provider installed.
        val installed = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(before) // the handler ends the process after a crash: not in the test JVM
        assertTrue(installed!!.javaClass.name.startsWith("cat.ereza.customactivityoncrash"))
        val error = app.packageManager.queryIntentActivities(
            Intent("cat.ereza.customactivityoncrash.ERROR").setPackage(app.packageName), 0).single()
        assertEquals(DefaultErrorActivity::class.java.name, error.activityInfo.name)

        // What the handler hands the error screen: its config, whose restart screen is the launcher.
        val config = CustomActivityOnCrash.getConfig()
        // The config names the screen a restart opens, here the launcher SplashAC.
        config.restartActivityClass = SplashAC::class.java
        // The extras use the library's keys for the config and the stack trace, and the screen
        // reads both.
        val crashed = Intent(app, DefaultErrorActivity::class.java).putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", config)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom")
        val screen = Robolectric.buildActivity(DefaultErrorActivity::class.java, crashed).setup().get()
        assertEquals(app.getString(R.string.customactivityoncrash_error_activity_restart_app),
            screen.findViewById<Button>(R.id.customactivityoncrash_error_activity_restart_button).text.toString())

        // Opened without a crash, it closes at once.
        assertTrue(Robolectric.buildActivity(DefaultErrorActivity::class.java).setup().get().isFinishing)
    }
}
