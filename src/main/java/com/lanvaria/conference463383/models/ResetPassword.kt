/*
 * Carries the username, authorization code and new password that Gson maps to snake_case keys;
 * toString lists all three values.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class ResetPassword {
    @SerializedName("username")
    var userName:String=""

    @SerializedName("auth_code")
    var authorizationCode:String = ""

    @SerializedName("new_password")
    var newPassword:String=""

    override fun toString(): String {
        return "ResetPassword(userName='$userName', authorizationCode='$authorizationCode', newPassword='$newPassword')"
    }
}
