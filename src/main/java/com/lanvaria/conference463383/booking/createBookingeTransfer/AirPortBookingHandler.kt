/*
 * Decides whether a chosen map point falls inside an airport's coordinate area and updates the
 * owner's booking to match. Inside the area, it hands the airport id to the owner. Outside it, it
 * clears the airport, vendor and self-pickup fields.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.AirportLocation
import com.lanvaria.conference463383.utils.GenUtil
import org.jetbrains.anko.AnkoAsyncContext

internal class AirPortBookingHandler(private val placeSelected: LatLng, private val item: AirportLocation, private val owner: DeliveryLocationKMFragment) : ((AnkoAsyncContext<DeliveryLocationKMFragment>) -> Unit) {
    override fun invoke(asyncContext: AnkoAsyncContext<DeliveryLocationKMFragment>) {
        if (GenUtil.isAirport(placeSelected, GenUtil.getLocationArrayFromString(item.coordinates))) {
            owner.setAirportData(item.airport_id)
        } else {
            // This check runs before the id is zeroed below, so the date-and-time flag is raised
            // only when an airport had actually been set.
            if (owner.locationAC!!.booking.airportID > 0) {
                owner.locationAC!!.updateDateAndTimeDeliver = true
            }
            owner.locationAC!!.booking.airportID = 0
            owner.locationAC!!.booking.selfPickupStatus = 0
            owner.locationAC!!.booking.vendorID = 0
        }
    }
}
