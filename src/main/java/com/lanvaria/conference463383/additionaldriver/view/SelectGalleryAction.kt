/*
 * Function object that forwards each call to the owner's selectGallery.
 */
package com.lanvaria.conference463383.additionaldriver.view

internal class SelectGalleryAction(private val owner: AdditionalDriverEdit) : () -> Unit {
    override fun invoke() {
        owner.selectGallery()
    }
}
