/*
 * Implemented by screens that ask for a connection check and need to hear its outcome.
 */
package com.lanvaria.conference463383.login.interfaces

/**
 * Answer of Global.internetConnectionAvailable: whether the check found a connection, or that the
 * user cancelled the retry dialog.
 */
interface IInternet {
    fun internetConnection(status: Boolean, source: String?)
    fun cancelCheck(status: Boolean)
}
