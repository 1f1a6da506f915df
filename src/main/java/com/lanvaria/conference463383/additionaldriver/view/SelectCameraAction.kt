/*
 * Function object that forwards each call to the owner's selectCamera.
 */
package com.lanvaria.conference463383.additionaldriver.view

internal class SelectCameraAction(private val owner: AdditionalDriverEdit) : () -> Unit {
    override fun invoke() {
        owner.selectCamera()
    }
}
