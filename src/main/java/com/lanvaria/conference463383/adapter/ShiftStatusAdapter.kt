/*
 * Shows shift records in a RecyclerView, one item_shift row per ShiftInfo entry.
 * onCreateViewHolder inflates a row, the ViewHolder looks up its six text views once, and
 * onBindViewHolder copies the entry's date, start and end times, start and end odometer readings
 * and extra hours into them. The list given to the constructor is read directly, so the row count
 * follows its size.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.ShiftInfo

import java.util.ArrayList

class ShiftStatusAdapter(private val context: Context, private var itemList : ArrayList<ShiftInfo>): RecyclerView.Adapter<ShiftStatusAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var dateTV : TextView = itemView.findViewById(R.id.dateTV)
        var startTimeTV : TextView = itemView.findViewById(R.id.startTimeTV)
        var endTimeTV : TextView = itemView.findViewById(R.id.endTimeTV)
        var startKM : TextView = itemView.findViewById(R.id.startKM)
        var endKM : TextView = itemView.findViewById(R.id.endKM)
        var extraTV : TextView = itemView.findViewById(R.id.extraTV)


    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.dateTV.text = item.shift_date
        holder.startTimeTV.text = item.shift_start_time
        holder.endTimeTV.text = item.shift_end_time
        holder.startKM.text = item.start_car_odometer
        holder.endKM.text = item.end_car_odometer
        // extra_hrs goes through toString before display, unlike the other fields, which are
        // assigned as they are.
        holder.extraTV.text = item.extra_hrs.toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shift, parent, false)
        return ViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it belongs to the slot rather than to the ShiftInfo
        // shown there.
        return position.toLong()
    }

}
