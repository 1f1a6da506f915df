/*
 * Receives the date picked in the issue-date picker and puts that already formatted text into the
 * activity's issue-date field.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.profile.UserDoucmentFragment

class IssueDateSelectionListener(private val activity: UploadDocumentAC) : UserDoucmentFragment.DatePickerFragmentForDateIssue.OnDateOfBirthSelection {
    override fun onDateOfBirthSelected(formattedString: String?) {
        // No parsing or checking is done here.
        activity.viewBinding.edtIssueDate.setText(formattedString)
    }

}
