/*
 * Click listener that forwards each click to the companion's onRentalCardClick, passing the
 * activity, the two layout-and-icon pairs it was built with and the clicked view.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

internal class RentalInfoClickListener(
    private val activity: MyRentalInfoAC,
    private val firstLayout: ConstraintLayout,
    private val firstIcon: ImageView,
    private val secondLayout: ConstraintLayout,
    private val secondIcon: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View) =
        MyRentalInfoAC.onRentalCardClick(
            activity,
            firstLayout,
            firstIcon,
            secondLayout,
            secondIcon,
            v
        )
}
