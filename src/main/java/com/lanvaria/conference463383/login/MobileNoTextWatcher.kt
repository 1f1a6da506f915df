/*
 * Attached to the mobile number EditText, this watcher reports after every edit, through the
 * fragment's onButtonPressed, whether the trimmed text is empty.
 */
package com.lanvaria.conference463383.login

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Tells the host whether a mobile number has been typed: "MOBILE_NO_0" hides the next button
 * while the field is empty, "MOBILE_NO_1" shows it again.
 */
internal class MobileNoTextWatcher(
    private val editText: EditText,
    private val fragment: MobileFragmentLogin
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Every edit hides the error text first, so a shown error does not stay up once the user
        // types.
        fragment.errorTV.visibility = android.view.View.GONE
        // Reads editText rather than s; a field holding only spaces counts as empty.
        if (editText.text.toString().trim().isEmpty()) {
            fragment.onButtonPressed(Uri.parse("MOBILE_NO_0"))
        } else {
            fragment.onButtonPressed(Uri.parse("MOBILE_NO_1"))
        }
    }
}
