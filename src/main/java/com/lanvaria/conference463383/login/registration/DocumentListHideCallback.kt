/*
 * Hides the activity's progress view on the UI thread after a document-list request.
 */
package com.lanvaria.conference463383.login.registration

internal class DocumentListHideCallback(private val activity: RegistrationAC) :
    (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.hideProgress()
    }
}
