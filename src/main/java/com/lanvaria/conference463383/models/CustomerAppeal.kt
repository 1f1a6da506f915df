/*
 * Holds a user's appeal text, and toString prints only user_id and description.
 */
package com.lanvaria.conference463383.models

class CustomerAppeal {

    var user_id: Long = 0
    var user_name: String = ""
    var description: String = ""

    override fun toString(): String {
        return "DeviceLocation(user_id=$user_id, description='$description')"
    }

}
