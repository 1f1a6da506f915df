/*
 * Copies the date string sent by DatePickerFragment into the OCR sheet's edtExpiryDate field, and
 * does nothing when the binding is null.
 */
package com.lanvaria.conference463383.profile

import com.lanvaria.conference463383.databinding.DialogOcrBinding

class ExpiryDateSelectionListener(private val view: DialogOcrBinding?) : UserDoucmentFragment.DatePickerFragment.OnDateOfBirthSelection {
    override fun onDateOfBirthSelected(formattedString: String?) {
        view?.edtExpiryDate?.setText(formattedString)
    }
}
