/*
 * Copies the date string sent by DatePickerFragmentForDateIssue into the OCR sheet's edtIssueDate
 * field; a null binding makes the call do nothing.
 */
package com.lanvaria.conference463383.profile

import com.lanvaria.conference463383.databinding.DialogOcrBinding

class IssueDateSelectionListener(private val view: DialogOcrBinding?) : UserDoucmentFragment.DatePickerFragmentForDateIssue.OnDateOfBirthSelection {
    override fun onDateOfBirthSelected(formattedString: String?) {
        view?.edtIssueDate?.setText(formattedString)
    }
}
