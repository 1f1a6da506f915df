/*
 * A serializable notice record read by Gson. It carries a city, a title, a message, an image URL
 * and flags for show-once, booking, notification type and display style.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class alert:Serializable {
    @SerializedName("id")
    var id:String=""
    @SerializedName("city_id")
    var city_id:Int=0
    @SerializedName("status")
    var status:Boolean=false
    @SerializedName("showOnce")
    var showOnce:Int=0
    @SerializedName("title")
    var title:String=""
    @SerializedName("is_active")
    var is_active:String=""
    @SerializedName("image_url")
    var image_url:String=""
    @SerializedName("message")
    var message:String=""
    @SerializedName("for_booking")
    var for_booking:Int=0
    @SerializedName("notification_type")
    var notification_type:Int=0
    @SerializedName("view_as")
    var view_as:Int=0
}
