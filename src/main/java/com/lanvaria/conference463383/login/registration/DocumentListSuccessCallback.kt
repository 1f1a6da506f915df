/*
 * After a successful document-list request, hides progress and then either ends registration or
 * moves the pager to the documents page and reloads it.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.models.User

internal class DocumentListSuccessCallback(
    private val activity: RegistrationAC,
    private val user: User
) : (RegistrationAC) -> Unit {
    override fun invoke(it: RegistrationAC) {
        activity.hideProgress()

        // A renting country code containing +92, in any case, skips the document step and goes
        // straight to the main screen.
        if (user.rentingInCountryCode.contains("+92", true)) {
            activity.openMainActivity()
        } else {
            // Everyone else moves to the documents page (1), which reloads its documents.
            activity.binding.container.setCurrentItem(1, true)
            val viewPagerFragmentDoc =
                activity.mSectionsPagerAdapter!!.getItem(1) as DoucmentRegistrationFragment
            viewPagerFragmentDoc.setDocumentAdapter()
        }
    }
}
