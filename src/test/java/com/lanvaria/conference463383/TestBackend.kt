package com.lanvaria.conference463383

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
