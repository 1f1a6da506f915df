/*
 * Holds the version string from the JSON key version, empty by default.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class AppVersion {

    @SerializedName("version")
    var AppVersion = ""

}
