/*
 * Callback for a click on an item, carrying its position and a string value.
 */
package com.lanvaria.conference463383.firebaseAndNotifications

interface NotificationItemClickListener {
    fun onClick(position:Int,value:String)
}
