/*
 * One configuration entry from the data list of ChangeLocationConfiguration. Gson maps each
 * snake_case JSON key onto a property. Numeric values and flags stay Int, and timestamps stay as
 * raw strings with no date parsing.
 */
package com.lanvaria.conference463383.changeCollectionDeliveryLocation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChangeLocationConfigurationData : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("vendor_id")
    var vendorId: Int = 0

    @SerializedName("city_id")
    var cityId: Int = 0

    @SerializedName("charge_amount")
    var chargeAmount: Int = 0

    @SerializedName("buffer_km")
    var bufferKm: Int = 0

    @SerializedName("buffer_minutes")
    var bufferMinutes: Int = 0

    /**
     * Declared as an Int rather than a Boolean, so callers must compare it against a number.
     */
    @SerializedName("is_active")
    var isActive: Int = 0

    @SerializedName("created_on")
    var createdOn: String = ""

    @SerializedName("created_by")
    var createdBy: Int = 0

    @SerializedName("updated_on")
    var updatedOn: String = ""

    @SerializedName("updated_by")
    var updatedBy: Int = 0
}
