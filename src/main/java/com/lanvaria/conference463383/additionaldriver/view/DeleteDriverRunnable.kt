/*
 * Runnable that wraps the given driver id in an AdditionalDriverSendingIds request and passes it
 * to the owner's deleteAdditionalDriver.
 */
package com.lanvaria.conference463383.additionaldriver.view

import com.lanvaria.conference463383.models.AdditionalDriverSendingIds

class DeleteDriverRunnable(private val driverId: Int, private val owner: AdditionalDriverEdit) : Runnable {
    override fun run() {
        val addNew =  AdditionalDriverSendingIds()
        addNew.additionalDriverId = driverId
        owner.deleteAdditionalDriver(addNew)
    }
}
