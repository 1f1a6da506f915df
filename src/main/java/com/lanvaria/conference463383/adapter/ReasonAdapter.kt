/*
 * Lists BookingID reasons as checkable rows, showing reason_ar when Constants.languageCode is "ar"
 * and reason otherwise. Selection is single-choice and kept in the models. A tap reports the
 * position to IItemClicked, clears isSelected on every item, sets it on the tapped one and redraws
 * the list, so every checkbox is rebound from isSelected.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.BookingID
import com.lanvaria.conference463383.utils.Constants
import java.util.ArrayList

class ReasonAdapter(private val context: Context, private var itemList: ArrayList<BookingID>, private val itemClicked: IItemClicked) :
        RecyclerView.Adapter<ReasonAdapter.ViewHolder>() {

    private var mArrayList: ArrayList<BookingID> = ArrayList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var title: TextView = itemView.findViewById(R.id.issueTitle)
        var radioButton : CheckBox = itemView.findViewById(R.id.rb)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_issue, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]

        if (Constants.languageCode == "ar"){
            holder.title.text = data.reason_ar
        }else{
            holder.title.text = data.reason

        }
        holder.radioButton.setOnClickListener {
            itemClicked.itemClicked(position, true)
            clearSelection(data,true)
        }

        holder.itemView.setOnClickListener {
            // Forwards row taps to the checkbox, so both paths run the same selection handler.
            holder.radioButton.performClick()
        }

        // This is set after the listeners are attached, and changing isChecked does not fire an
        // OnClickListener.
        holder.radioButton.isChecked = data.isSelected

    }

    /**
     * The bind handler always passes true. For example, tapping the third row after the first
     * leaves only the third item selected.
     */
    private fun clearSelection(cateogry:BookingID,  selected: Boolean) {
        for (category in itemList) {
            category.isSelected = false
        }
        cateogry.isSelected = selected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
