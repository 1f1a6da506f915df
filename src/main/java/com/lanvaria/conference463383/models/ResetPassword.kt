package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps these fields to the keys username, auth_code and new_password.
 */
class ResetPassword {
    @SerializedName("username")
    var UserName:String=""

    @SerializedName("auth_code")
    var AuthorizationCode:String = ""

    @SerializedName("new_password")
    var NewPassword:String=""

    override fun toString(): String {
        return "ResetPassword(UserName='$UserName', AuthorizationCode='$AuthorizationCode', NewPassword='$NewPassword')"
    }
}
