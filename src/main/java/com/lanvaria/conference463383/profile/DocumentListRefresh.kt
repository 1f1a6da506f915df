/*
 * Callback that rebuilds the captured fragment's document adapter and ignores its argument.
 */
package com.lanvaria.conference463383.profile

internal class DocumentListRefresh(
        private val fragment: UserDoucmentFragment
) : (UserDoucmentFragment) -> Unit {
    override fun invoke(it: UserDoucmentFragment) {
        fragment.setDocumentAdapter()
    }

}
