/*
 * Provides a promo-code edit field with a tappable clear icon drawn as a compound drawable on the
 * left or right. Calling setErrorView runs init, which registers the field as its own touch and
 * focus listener and attaches a TextWatcherAdapter. Touch and focus listeners set by callers are
 * stored and called after the field's own handling, rather than replacing it. Focus and text
 * changes show or hide the icon, and a tap on the icon empties the text and notifies Listener.
 */
package com.lanvaria.conference463383.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.payfort.sdk.android.dependancies.utils.Utils

class PromoTextField : AppCompatEditText , View.OnTouchListener, View.OnFocusChangeListener,
    TextWatcherAdapter.TextWatcherListener {

    interface Listener {
        fun didClearText()
    }

    private lateinit var errorView: TextView
    private lateinit var applyButton: AppCompatButton

    private var listener: Listener? = null
    private var xD: Drawable? = null
    /**
     * Selects which compound-drawable slot holds the icon; idx indexes compoundDrawables, which is
     * ordered left, top, right, bottom.
     */
    private var loc: PromoTextField.Location? = Location.RIGHT

    enum class Location(internal val idx: Int) {
        LEFT(0), RIGHT(2)
    }

    private var touchListener: View.OnTouchListener? = null
    private var focusListener: View.OnFocusChangeListener? = null

    /**
     * Non-null only while the icon is shown in the chosen slot, which is how the rest of the class
     * tests visibility.
     */
    private val displayedDrawable: Drawable?
        get() = if (loc != null) compoundDrawables[loc!!.idx] else null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setIconLocation(loc: Location) {
        this.loc = loc
        initIcon()
    }

    override fun setOnTouchListener(touchListener: View.OnTouchListener) {
        this.touchListener = touchListener
    }

    override fun setOnFocusChangeListener(focusListener: View.OnFocusChangeListener) {
        this.focusListener = focusListener
    }

    /**
     * Must run before any touch or focus handling takes effect, and before init, because init
     * reads the lateinit errorView and applyButton.
     */
    fun setErrorView(errorView: TextView, applyButton: AppCompatButton, eventListner : IItemClicked) {
        this.errorView = errorView
        this.applyButton = applyButton
        init(eventListner)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val displayedDrawable = displayedDrawable
        // Is there an X showing?
        if (displayedDrawable != null) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Is touch on our clear button?
            val left = if (loc === Location.LEFT) 0 else width - paddingRight - xD!!.intrinsicWidth
            val right = if (loc === Location.LEFT) paddingLeft + xD!!.intrinsicWidth else width
            if (x in left..right && y >= 0 && y <= bottom - top) {
                // Only clear on up touches
                if (event.action == MotionEvent.ACTION_UP) {
                    setText("")
                    listener?.didClearText()
                }
                // Touches inside the icon are consumed on every action, so the caller's touch
                // listener never receives them.
                return true
            }
        }
        return touchListener != null && touchListener!!.onTouch(v, event)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(Utils.isNotEmpty(text))
        } else {
            setClearIconVisible(false)
        }
        if (focusListener != null) {
            focusListener!!.onFocusChange(v, hasFocus)
        }
    }

    override fun onTextChanged(view: AppCompatEditText, text: String) {
        if (this.isFocused) {
            setClearIconVisible(Utils.isNotEmpty(text))
        }
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawables(left, top, right, bottom)
        // Re-reads the icon so that a drawable set from outside becomes the clear icon.
        initIcon()
    }

    fun init( eventListener : IItemClicked) {
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        setAllCaps(true)
        /*
         * To clear the text box , we listen on the user text input
         */
        addTextChangedListener(
            TextWatcherAdapter(
                this, this, errorView, applyButton,
                eventListener
            )
        );
        initIcon()
        setClearIconVisible(false)
    }

    private fun initIcon() {
        xD = null
        if (loc != null) {
            val compoundDrawables = compoundDrawables
            xD = compoundDrawables[loc!!.idx]
        }
        if (xD == null) {
            // Falls back to a platform drawable when the chosen slot is empty.
            xD = ContextCompat.getDrawable(context, android.R.drawable.presence_offline)
        }
        xD!!.setBounds(0, 0, xD!!.intrinsicWidth, xD!!.intrinsicHeight)
        // Raises the minimum height to fit the icon: paddingTop 8, an icon 24 high and
        // paddingBottom 8 require 40.
        val y = paddingTop + xD!!.intrinsicHeight + paddingBottom
        if (suggestedMinimumHeight < y) {
            minimumHeight = y
        }
    }

    protected fun setClearIconVisible(visible: Boolean) {
        val compoundDrawables = compoundDrawables
        val wasVisible = displayedDrawable != null
        // Does nothing when the requested state already matches what is shown.
        if (visible != wasVisible) {
            val x = if (visible) xD else null
            // Calls super so the overriding setCompoundDrawables does not run initIcon; otherwise
            // hiding would re-read the now-empty slot and replace xD with the fallback drawable.
            super.setCompoundDrawables(
                if (loc === Location.LEFT) x else compoundDrawables[0],
                compoundDrawables[1],
                if (loc === Location.RIGHT) x else compoundDrawables[2],
                compoundDrawables[3]
            )
        }
    }
}
