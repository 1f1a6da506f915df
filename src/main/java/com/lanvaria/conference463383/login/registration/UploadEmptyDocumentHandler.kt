/*
 * Singleton callback whose invocation does nothing with the activity.
 */
package com.lanvaria.conference463383.login.registration

object UploadEmptyDocumentHandler :
    (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {

    }
}
