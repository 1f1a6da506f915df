/*
 * Completion callback that only hides the registration activity's progress indicator.
 */
package com.lanvaria.conference463383.login.registration

class UploadDocumentDoneHandler(val registrationAC: RegistrationAC) :
    (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        registrationAC.hideProgress()

    }
}
