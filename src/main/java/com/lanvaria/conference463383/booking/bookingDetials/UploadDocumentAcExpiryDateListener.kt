/*
 * Receives the date picked through DatePickerFragment's onDateOfBirthSelected callback and writes
 * it into the activity's expiry-date field, not the DOB field.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.profile.UserDoucmentFragment

class UploadDocumentAcExpiryDateListener(private val activity: UploadDocumentAC) :
    UserDoucmentFragment.DatePickerFragment.OnDateOfBirthSelection {
    override fun onDateOfBirthSelected(formattedString: String?) {
        activity.viewBinding.edtExpiryDate.setText(formattedString)
    }
}
