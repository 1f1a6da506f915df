/*
 * Connects text edits in the promo field to the surrounding UI. Each change passes the upper-cased
 * text back to the field through TextWatcherListener, which shows or hides the clear icon. Any
 * non-empty text hides the error view. Empty text, whether typed or cleared through the icon,
 * calls itemClicked(0, true) and re-enables the apply button with a green tint.
 */
package com.lanvaria.conference463383.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked

import java.util.Locale

class TextWatcherAdapter(
    private val view: AppCompatEditText,
    private val listener: TextWatcherListener,
    private val errorView: TextView,
    private val applyBtn : AppCompatButton,
    private val eventListener : IItemClicked
) : TextWatcher {

    /**
     * Passes the upper-cased promo code to the listener on every change
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val locale = Locale.getDefault()
        // Uppercases with the default locale, so the listener receives the converted copy while
        // the field keeps the characters as entered.
        val t1 = s.toString().uppercase(locale)
        listener.onTextChanged(view, t1)
        if(s.isNotEmpty()) {
            errorView.visibility = View.GONE
        }
        if(s.isEmpty()){
            /*
            * Promo cleared: notify the listener and re-enable the apply button
            */
            eventListener.itemClicked(0, true )
            applyBtn.isEnabled = true;
            applyBtn.setSupportBackgroundTintList(ContextCompat.getColorStateList(view.context, R.color.green_shade))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {}

    /**
     * PromoTextField implements this interface to toggle its clear icon.
     */
    interface TextWatcherListener {
        fun onTextChanged(view: AppCompatEditText, text: String)
    }

}
