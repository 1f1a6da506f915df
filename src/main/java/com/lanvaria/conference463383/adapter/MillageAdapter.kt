/*
 * Shows mileage options as single-select rows whose text colour and background follow each
 * Millages item's selected flag. A tap on an unselected row clears every item's flag, sets the
 * tapped one, redraws the whole list, then reports the position to IItemClicked. A tap on the row
 * that is already selected does nothing, so a row cannot be deselected from here.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Millages
import com.lanvaria.conference463383.utils.Constants

class MillageAdapter(private val context: Context, private var itemList: ArrayList<Millages> = ArrayList(),
                     private val itemClicked: IItemClicked) : RecyclerView.Adapter<MillageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MillageAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_millage, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val millages = itemList[position]
        // The Arabic language code picks title_ar. In both cases a case-insensitive match of KM is
        // replaced with a spaced upper-case form, so 5000km becomes 5000 KM.
        if(Constants.languageCode == "ar"){
            holder.titleTV.text = millages.title_ar.replace("KM"," KM",true)
        }else
            holder.titleTV.text = millages.title.replace("KM"," KM",true)

        holder.itemView.setOnClickListener {
            if (millages.selected){

            }else {
                clearSelection(millages, true)
                itemClicked.itemClicked(position, true)
            }
        }

        // Both colour and background are set in each branch, so recycled rows don't keep the
        // styling of a previous item.
        if (millages.selected){
            holder.titleTV.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.blue_border_filled))
        }else {
            holder.titleTV.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_border))
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Leaves at most one item selected when selected is true. notifyDataSetChanged rebinds every
     * row, so the old and new selections redraw together.
     */
    fun clearSelection(cateogry: Millages, selected: Boolean) {
        itemList.forEach {
            it.selected = false
        }
        cateogry.selected = selected
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTV: TextView = itemView.findViewById(R.id.titleTV)
    }

}
