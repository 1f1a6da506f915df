/*
 * Receives the date picked in DatePickerFragmentForDOB and writes it into the activity's DOB
 * field, skipping it when that field is null.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.profile.UserDoucmentFragment

class UploadDocumentAcDobListener(private val activity: UploadDocumentAC) :
    UserDoucmentFragment.DatePickerFragmentForDOB.OnDateOfBirthSelection {
    override fun onDateOfBirthSelected(formattedString: String?) {
        activity.viewBinding.edtDOB?.setText(formattedString)
    }
}
