/*
 * Lets a static handler serve as a View.OnClickListener: the activity and both layout/image pairs
 * are captured once at construction and passed in the same order on every click, followed by the
 * clicked view.
 */
package com.lanvaria.conference463383.dashboard

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Forwards each click, with the clicked view and the two layout/image pairs given at creation, to
 * MainActivity.handleClick.
 */
class TwoOptionClickListener(
    private val activity: MainActivity,
    private val firstLayout: ConstraintLayout,
    private val firstImage: ImageView,
    private val secondLayout: ConstraintLayout,
    private val secondImage: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainActivity.handleClick(
            activity, firstLayout, firstImage, secondLayout,
            secondImage, view
        )
    }
}
