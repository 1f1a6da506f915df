package com.lanvaria.conference463383.dashboard

import android.widget.ArrayAdapter
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

/**
 * Requires a non-empty Global.cityList, or index 0 throws. The first city becomes the booking
 * default.
 */
fun selectDefaultCity(activity: MainActivity) {
    Global.userBooking.cityID = Global.cityList[0].id

    // The adapter is built but not attached to any view.
    val cityAdapter: ArrayAdapter<String> =
        ArrayAdapter<String>(
            activity,
            R.layout.item_spinner,
            Global.cityListString
        )
}
