/*
 * Copies the date string sent by DatePickerFragmentForDOB into the OCR sheet's edtDOB field; with
 * a null binding nothing happens.
 */
package com.lanvaria.conference463383.profile

import com.lanvaria.conference463383.databinding.DialogOcrBinding

class DobSelectionListener(private val view: DialogOcrBinding?) : UserDoucmentFragment.DatePickerFragmentForDOB.OnDateOfBirthSelection {
    override fun onDateOfBirthSelected(formattedString: String?) {
        view?.edtDOB?.setText(formattedString)
    }
}
