/*
 * Draws a step list of BookingStatus entries. Each row has a title, a circle that shows a check on
 * a filled background when the entry is selected, and two connector views, line_0 and line_1. The
 * first row hides line_0 and the last row hides line_1, so the connector stops at both ends of the
 * list. clearSelection is the only way the adapter changes selection: it clears every entry's
 * flag, sets the one passed in, and redraws all rows.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.BookingStatus
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

class BookingStatusAdapter(
    private val context: Context,
    private var itemList: ArrayList<BookingStatus>,
    private val itemClicked: IItemClicked
) : RecyclerView.Adapter<BookingStatusAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var line1: View = itemView.findViewById(R.id.line_0)
        var line2: View = itemView.findViewById(R.id.line_1)
        var circleView: ImageView = itemView.findViewById(R.id.circle)
        var titleTV: TextView = itemView.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_booking_status,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // The position is stored as the circle's tag, and the checks below compare that Any tag
        // with Int values by boxed equality.
        holder.circleView.tag = position

        // For the Arabic language code the title is mapped through Global.BookingStatus; otherwise
        // statusTitle is shown unchanged.
        if (Constants.languageCode == "ar") {
            holder.titleTV.text = Global.BookingStatus(item.statusTitle)
        } else {
            holder.titleTV.text = item.statusTitle
        }

        // With size 4, position 0 hides line_0, position 3 hides line_1, and positions 1 and 2
        // show both. A one-row list matches only the first branch.
        if (holder.circleView.tag == 0) {
            holder.line1.visibility = View.INVISIBLE
        } else if (holder.circleView.tag == itemList.size - 1) {
            holder.line2.visibility = View.INVISIBLE
        } else {
            holder.line1.visibility = View.VISIBLE
            holder.line2.visibility = View.VISIBLE
        }
        // Selected rows get the check image over a filled circle background.
        if (item.isSelected) {
            holder.circleView.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_check_png
                )
            )
            holder.circleView.background =
                ContextCompat.getDrawable(context, R.drawable.filled_circle_color)
        } else {
            // Clearing the image removes any check left from an earlier bind before the empty
            // circle background is set.
            holder.circleView.setImageDrawable(null)
            holder.circleView.background =
                ContextCompat.getDrawable(context, R.drawable.empty_circl)

        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Afterwards at most one entry is selected, and none when selected is false. cateogry is
     * changed directly, so it must be an object held in itemList for the change to appear.
     * notifyDataSetChanged rebinds every row.
     */
    fun clearSelection(cateogry: BookingStatus, selected: Boolean) {
        for (item in itemList) {
            item.isSelected = false
        }
        cateogry.isSelected = selected
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
