/*
 * When a card is saved, dismisses the progress dialog and leaves registration for the main screen.
 */
package com.lanvaria.conference463383.login.registration

internal class SaveCardSuccessCallback(private val activity: RegistrationAC) :
    (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.pd.dismiss()
        activity.openMainActivity()
    }
}
