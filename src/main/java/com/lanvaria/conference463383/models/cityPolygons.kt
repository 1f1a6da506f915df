/*
 * A serializable record that ties a city ID and name to a polygon. The polygon's coordinates
 * arrive as one string, together with created and updated timestamps.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class cityPolygons : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("city_id")
    var city_id: Int = 0

    @SerializedName("city_name")
    var city_name: String = ""

    @SerializedName("coordinates")
    var coordinates: String = ""

    @SerializedName("created_on")
    var CreatedOn: String = ""

    @SerializedName("updated_on")
    var UpdatedOn: String = ""
}
