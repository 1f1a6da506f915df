/*
 * Bundles one error report's user, description, source and device details as plain mutable fields.
 */
package com.lanvaria.conference463383.models

class LogError {
    var user_id: Long = 0
    var log_desc: String? = ""
    var log_source: String? = ""
    var os: String? = "ANDROID"
    var os_version: String? = ""
    var device: String? = ""
    var app_version: String? = ""
    var extra_1: String? = ""

    /**
     * Concatenates every field except extra_1, so that value never appears here.
     */
    override fun toString(): String {
        return "LogError(log_desc=" + log_desc +", user_id=" + user_id + ", log_source=" + log_source + ", os=" + os +
                ", os_version=" + os_version + ", device=" + device + ", app_version=" + app_version + ")"
    }

}
