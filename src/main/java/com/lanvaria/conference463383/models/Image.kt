/*
 * Deserialized image entry holding the image string and a damage id.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class Image {
    @SerializedName("image")
    val image:String = ""

    val damageid:String = ""
}
