/*
 * Hides the activity's progress view on the UI thread after a local card-save request.
 */
package com.lanvaria.conference463383.login.registration

internal class SaveCardToDbHideCallback(private val activity: RegistrationAC) :
    (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.hideProgress()
    }
}
