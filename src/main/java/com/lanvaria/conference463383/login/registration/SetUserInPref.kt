/*
 * Fetches the payment gateway first and then the user, one after the other, through the
 * application class.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.ApplicationClass

internal suspend fun setUserInPref(appClass: ApplicationClass) {
    appClass.getPaymentGateway()

    appClass.getUser()

}
