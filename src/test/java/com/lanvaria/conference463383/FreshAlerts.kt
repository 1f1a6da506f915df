package com.lanvaria.conference463383

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test starts as a new app process would: with no alert left by an earlier test's screen. Global keeps its last alert
 * in a static field, and Robolectric drops that alert's window between tests, so dismissing it would fail the next alert.
 */
class FreshAlerts : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val global = Class.forName("com.lanvaria.conference463383.utils.Global", true, Thread.currentThread().contextClassLoader)
        global.getDeclaredField("alert").apply { isAccessible = true }.set(null, null)
    }
}
