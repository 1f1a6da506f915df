/*
 * Runs inside an Anko async block and makes a blocking request for delivery locations. It replaces
 * the global list only when the server returns at least one entry, so an empty reply keeps the
 * previous list.
 */
package com.lanvaria.conference463383.dashboard

import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext

object DeliveryLocationsLoader : (AnkoAsyncContext<MainActivity>) -> Unit {
    override fun invoke(delivery: AnkoAsyncContext<MainActivity>) {
        val call = MainActivity.apiService!!.getDeliveryLocations(1, null)
        val response = call.execute()
        if (response.isSuccessful) {
            val deliveryList = response.body()
            if (!deliveryList!!.isEmpty()) {
                Global.deliveryLocationList = deliveryList
            }
        }
    }
}
