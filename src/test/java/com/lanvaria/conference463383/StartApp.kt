/*
 * Runs the app from its launcher activity as a manual entry point rather than an assertion. It
 * follows up to ten started activities, building each from the intent the previous screen queued.
 * Before each step it gives backend answers on other threads 1.5 s of real time and then flushes
 * the main looper. It stops when no further activity is queued, then prints the last screen's
 * class and every visible, non-blank text in its view tree.
 */
package com.lanvaria.conference463383

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): starts the stub backend, launches the manifest's launcher activity
 * in Robolectric as a new user who grants the permissions asked, follows the screens it opens and
 * prints the one it reaches with its visible texts. Not part of the test suite (no *Test name).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        grantStartPermissions(app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // Ten steps bound the walk, so screens that keep starting each other cannot loop forever.
        for (step in 0 until 10) {
            Thread.sleep(1500)
            ShadowLooper.idleMainLooper()
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
            val next = shadowOf(app).nextStartedActivity ?: break
            println("-> " + next.component!!.className)
            // The started intent itself is passed on, so the next screen receives its extras.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        println("Screen: " + activity.javaClass.name)
        printTexts(activity.window.decorView)
    }

    private fun printTexts(v: View) {
        // A view that is not visible hides its whole subtree, so the recursion stops there.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) println("  " + v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i))
    }
}
