/*
 * Every server address is resolved once, when the object is first used, from two optional JVM
 * system properties with fixed fallbacks. The connectivity-check hosts follow the backend property
 * as well.
 */
package com.lanvaria.conference463383

/**
 * The hosts the app talks to. Each keeps the address the code names unless the system property
 * `app.backend` (REST APIs) or `app.socket` (socket.io servers) points it elsewhere, as runs and
 * tests do to reach the local replacement in stubs/server.
 */
object BuildConfig {
    /** A release build: no debug logging or debug toasts. */
    @JvmField val DEBUG = false

    private val backend: String? = System.getProperty("app.backend")
    private val socket: String? = System.getProperty("app.socket")

    @JvmField val API_URL = backend ?: "https://api.main-service.example"
    /**
     * The chat REST and chat socket addresses need a trailing slash, so an override gets one
     * appended. An override that already ends in a slash gets a second one.
     */
    @JvmField val CHAT_API_URL = backend?.let { "$it/" } ?: "https://chat.main-service.example/"
    @JvmField val ERP_API_URL = backend ?: "https://erp.main-service.example"
    @JvmField val DOCUMENTS_URL = backend ?: "https://rental-app.example"
    @JvmField val DRIVER_SOCKET_URL = socket ?: "https://socket.example/"
    @JvmField val BOOKING_SOCKET_URL = socket ?: "http://203.0.113.10:80"
    @JvmField val CHAT_SOCKET_URL = socket?.let { "$it/" } ?: "https://chat-server.example/"

    /** Hosts the internet checks look up: the backend's host when a run points the app at one. */
    private val backendHost: String? = backend?.let { java.net.URI(it).host }
    /**
     * URI(...).host is null for a value without a scheme, such as a bare host name, and then the
     * fallback host applies. A malformed app.backend makes URI throw while the object initialises.
     */
    @JvmField val CONNECTIVITY_CHECK_HOST = backendHost ?: "connectivity-check.example"
    @JvmField val INTERNET_CHECK_HOST = backendHost ?: "google.com"
}
