/*
 * Runnable that pops the back stack of AdditionDriverAC.navControllerHome.
 */
package com.lanvaria.conference463383.additionaldriver.view

class UploadAdditionalDriverNavRunnable : Runnable {
    override fun run() {
        AdditionDriverAC.navControllerHome.popBackStack()
    }
}
