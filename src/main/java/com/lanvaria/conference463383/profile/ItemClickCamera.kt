/*
 * Zero-argument callback that opens the camera for the doc_id at indexOfImage.
 */
package com.lanvaria.conference463383.profile

internal class ItemClickCamera(
        private val fragment: UserDoucmentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.selectCamera(fragment.registrationAC!!.documentList[fragment.indexOfImage].doc_id)
    }

}
