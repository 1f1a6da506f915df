/*
 * Holds the process-wide backend and the helpers the test classes share: permission grants,
 * bounded waits on the main looper and a lookup of the last dialog that has text. server starts
 * lazily on first access. Each test class therefore touches it in @BeforeClass, which publishes
 * the backend's URLs as system properties before any activity reads them.
 */
package com.lanvaria.conference463383

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/**
 * The stub backend the tests talk to: started once, on free loopback ports, and handed to the app
 * through the system properties BuildConfig reads. Call it from @BeforeClass, before the app starts.
 */
object TestBackend {
    val server: StubBackend by lazy {
        // Port 0 lets the system pick a free port. The lazy delegate starts the server only on
        // first access, and later reads reuse it.
        StubBackend.start(0).also {
            System.setProperty("app.backend", it.httpUrl())
            System.setProperty("app.socket", it.socketUrl())
        }
    }
}

/** The permissions SplashAC asks a new user for, granted as the user would. */
fun grantStartPermissions(app: Application) = shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

/** Runs the main looper until [cond] holds (the backend answers on other threads), at most 10 s; the caller asserts. */
fun waitFor(cond: () -> Boolean) {
    poll(cond)
    // Once the condition holds, delayed UI tasks run as well, so follow-ups the answer posted take
    // effect before the caller asserts.
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
}

/** Runs the main looper until [cond] holds, at most 10 s; says whether it held. */
internal fun poll(cond: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + 10_000
    // The condition is checked first, so one that already holds returns at once. Otherwise each
    // round sleeps 20 ms for background threads, then drains the main looper.
    while (!cond()) {
        if (System.currentTimeMillis() > until) return false
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }
    return true
}

/**
 * The dialog shown last, as ShadowDialog.getLatestDialog() gives it, leaving aside the app's loading spinner (Loadershow,
 * a dialog with no text), which a worker thread may post after an alert has shown.
 */
fun latestDialog() = ShadowDialog.getShownDialogs().lastOrNull { d -> d.window?.decorView?.let(::hasText) == true }
    ?: ShadowDialog.getLatestDialog()

/**
 * A view has text if it is a TextView or any descendant is one. The loader's layout has none, so
 * it yields false.
 */
private fun hasText(v: View): Boolean = v is TextView || (v is ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it)) })
