/*
 * Gives each list row a fixed margin.
 */
package com.lanvaria.conference463383.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around every row of a list, in pixels. */
class SpaceItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row gets the same offsets, so neighbouring gaps add up: top 8 and bottom 8 give 16
        // pixels between rows.
        outRect.set(left, top, right, bottom)
    }
}
