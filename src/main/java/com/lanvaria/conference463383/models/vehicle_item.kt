/*
 * A serializable vehicle item read by Gson. item_id and is_available have no annotation, so they
 * keep their own names, and is_available starts as true.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class vehicle_item : Serializable {
    @SerializedName("id")
    var id:Int=0
    @SerializedName("is_active")
    var is_active:Int=0
    @SerializedName("name")
    var name:String=""
    var item_id:Int=0
    var is_available:Boolean=true
}
