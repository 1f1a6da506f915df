package com.lanvaria.conference463383

import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/**
 * The stub backend the tests talk to: started once, on free loopback ports, and handed to the app
 * through the system properties BuildConfig reads. Call it from @BeforeClass, before the app starts.
 */
object TestBackend {
    val server: StubBackend by lazy {
        StubBackend.start(0).also {
            System.setProperty("app.backend", it.httpUrl())
            System.setProperty("app.socket", it.socketUrl())
        }
    }
}

/** Runs the main looper until [cond] holds (the backend answers on other threads), at most 10 s; the caller asserts. */
fun waitFor(cond: () -> Boolean) {
    poll(cond)
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
}

/** Runs the main looper until [cond] holds, at most 10 s; says whether it held. */
internal fun poll(cond: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + 10_000
    while (!cond()) {
        if (System.currentTimeMillis() > until) return false
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }
    return true
}
