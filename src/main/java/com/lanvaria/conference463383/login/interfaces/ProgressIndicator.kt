/*
 * Two calls a host implements so that callers can show its progress indicator and later hide it.
 */
package com.lanvaria.conference463383.login.interfaces

interface ProgressIndicator {
    fun showProgressIndicator()
    fun hideProgressIndicator()
}
