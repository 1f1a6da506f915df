/*
 * Fetches the stored user's profile. For a positive user ID, it copies the currencies, referral
 * code and renting-in value into Global, preferences and Constants, and sets the resident country
 * from the residence code.
 */
package com.lanvaria.conference463383.dashboard

import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import retrofit2.awaitResponse

suspend fun MainActivity.loadUser() {
    // Falls back to ID 0 when preferences are unset.
    val userId = MainActivity.pref?.getLong("USER_ID", 0L) ?: 0L
    val response = MainActivity.apiService?.getUser(userId)?.awaitResponse()
    if (response!!.isSuccessful) {
        val userTemp = response.body()
        if (userTemp != null) {
            if (userTemp.ID > 0) {
                // Null currencies default to AED for both fields.
                Global.chargeTypeForAddCard.currency = userTemp.currency ?: "AED"
                Global.chargeTypeForAddCard.paymentCurrency = userTemp.paymentCurrency ?: "AED"
                val editor = MainActivity.pref?.edit()
                editor?.putString("MY_REF_CODE", userTemp.referralCode)?.apply()
                editor?.putInt("RENTING_IN", userTemp.rentingIn)?.apply()
                Constants.RENTING_IN_NUMBER = userTemp.rentingIn

                residentCountry =
                    Global.getCountryNameFromCode(userTemp.residenceOf)
            }
        }

    }
}
