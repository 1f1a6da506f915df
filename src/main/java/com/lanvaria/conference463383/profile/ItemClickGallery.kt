/*
 * Zero-argument callback that opens the gallery for the doc_id at indexOfImage.
 */
package com.lanvaria.conference463383.profile

internal class ItemClickGallery(
        private val fragment: UserDoucmentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.selectGallery(fragment.registrationAC!!.documentList[fragment.indexOfImage].doc_id)
    }
}
