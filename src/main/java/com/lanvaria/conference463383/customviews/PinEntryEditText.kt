/*
 * Sets up a numeric-only edit text at construction; @JvmOverloads gives layout inflation its
 * (Context, AttributeSet) constructor.
 */
package com.lanvaria.conference463383.customviews

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Field for a numeric verification code (SMS or email PIN), its digits spaced apart. */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Letter spacing is measured in ems, so 0.5 adds half the text size between digits.
        letterSpacing = 0.5f
    }
}
