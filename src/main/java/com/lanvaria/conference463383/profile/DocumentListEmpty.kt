/*
 * Callback for an empty document list; invoking it does nothing.
 */
package com.lanvaria.conference463383.profile

internal object DocumentListEmpty : (UserDoucmentFragment) -> Unit {
    override fun invoke(it: UserDoucmentFragment) {
    }
}
