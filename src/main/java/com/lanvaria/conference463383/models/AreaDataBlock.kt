/*
 * An area as map LatLng points, with its block and area type labels and a selected Int.
 */
package com.lanvaria.conference463383.models

import com.google.android.gms.maps.model.LatLng

import java.util.ArrayList

data class AreaDataBlock(
    var coordinates: ArrayList<LatLng> = ArrayList(),
    var area_block_type: String = "",
    var area_type: String = "",
    var selected: Int = 0
)
