/*
 * Suspends on the country-list request and acts on the result. On success it stores the countries
 * globally and moves on to locating the device. A 401 shows a blocked-user alert whose button
 * opens the chat screen. Any other error shows a network error and logs the response.
 */
package com.lanvaria.conference463383.dashboard

import android.content.Intent
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.utils.Global
import retrofit2.awaitResponse

suspend fun MainActivity.loadCountries() {
    val call = MainActivity.apiService!!.getCountries()
    val response = call.awaitResponse()
    if (response.isSuccessful) {
        val countryList = response.body()
        if (countryList == null) {
            return
        }
        // Only a non-null body gets this far: the user is marked unblocked before the list is
        // stored, and an empty list becomes a fresh ArrayList.
        Global.UserBlockData = false
        Global.countryListWithCities = if (countryList.isNotEmpty()) {
            countryList
        } else ArrayList()
        getDeviceLocation()
    } else {
        if (response.code() == 401) {
            val toChatScreen = Runnable {
                finish()
                startActivity(Intent(this, Chat::class.java))
            }
            Global.blockedAlert(
                this,
                R.drawable.info,
                getString(R.string.web_server_down_title),
                getString(R.string.blocked),
                "Contact Us",
                false,
                toChatScreen
            )
        } else {
            showNetworkErrorAndRestartApp()
            applicationClass.logError(
                "${response.errorBody()}",
                "Get Countries - MainActivity API- /rental/country-list-newV6/",
                ""
            )
        }
    }
}
