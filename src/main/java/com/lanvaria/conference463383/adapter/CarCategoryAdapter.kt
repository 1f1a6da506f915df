/*
 * Shows car categories as a horizontal step strip in which each row has a circle, filled when its
 * category is selected, with connector lines on either side and a title picked by language.
 * Selection state lives in each CarCategory's isSelected flag, so replacing the list through
 * setData also replaces the selection. Tapping an unselected row writes its carID and a flag into
 * MainActivity's static fields and reports the position to the IItemClicked callback.
 * clearSelection then makes that row the only selected one and rebinds every row.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.CarCategory
import com.lanvaria.conference463383.utils.Constants

class CarCategoryAdapter(
    private val context: Context,
    private var itemList: ArrayList<CarCategory>,
    private val itemClicked: IItemClicked
) :
    RecyclerView.Adapter<CarCategoryAdapter.ViewHolder>() {

    fun setData(item: ArrayList<CarCategory>) {
        itemList = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout is chosen only when a holder is created, so recycled holders keep the layout
        // they were inflated with after languageCode changes.
        if (Constants.languageCode == "ar")
            return ViewHolder(inflater.inflate(R.layout.item_car_category_ar, parent, false))
        else
            return ViewHolder(inflater.inflate(R.layout.item_car_category, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = itemList.get(position)
        // The tag is set again on every bind because holders are recycled across positions.
        holder.circleView.tag = position

        // The connector line is hidden before the first and after the last item
        if (position == 0) {
            holder.line1.visibility = View.INVISIBLE
            holder.line2.visibility = View.VISIBLE
        } else if (position == itemList.size - 1) {
            holder.line1.visibility = View.VISIBLE
            holder.line2.visibility = View.INVISIBLE
        } else {
            holder.line1.visibility = View.VISIBLE
            holder.line2.visibility = View.VISIBLE
        }

        // The listener captures category and position at bind time; clearSelection's
        // notifyDataSetChanged rebinds all rows, so these captures are refreshed after every
        // selection.
        holder.itemView.setOnClickListener {
            // Tapping the already selected row only resets the static flag; the callback is not
            // called and the row stays selected.
            if (category.isSelected) {
                MainActivity.onClickItemViewCarSelection = false
            } else {
                MainActivity.carCatSelectionId = category.carID
                MainActivity.onClickItemViewCarSelection = true
                // The callback runs before clearSelection, so at that moment the previously
                // selected category still has isSelected set.
                itemClicked.itemClicked(position, true)
                clearSelection(category, true)
            }
        }

        if (category.isSelected)
            holder.circleView.background =
                ContextCompat.getDrawable(context, R.drawable.filled_circle_color)
        else
            holder.circleView.background =
                ContextCompat.getDrawable(context, R.drawable.empty_circl)


        if (Constants.languageCode == "ar") {
            // The Arabic title falls back to categoryTitle when it is null or empty.
            if (!category.categoryTitleAr.isNullOrEmpty()) {
                holder.titleTV.text = category.categoryTitleAr
            } else {
                holder.titleTV.text = category.categoryTitle
            }
        } else {
            holder.titleTV.text = category.categoryTitle
        }

    }

    /**
     * Clears the flag on every item and then sets the given one to selected; passing false leaves
     * nothing selected, and the highlight only shows if that object is in itemList.
     */
    fun clearSelection(cateogry: CarCategory, selected: Boolean) {
        for (category in itemList) {
            category.isSelected = false
        }
        cateogry.isSelected = selected
        notifyDataSetChanged()

    }


    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    /**
     * Both item layouts must define all five ids, because the fields are non-null types and a
     * missing view fails when the holder is constructed.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var line1: View = itemView.findViewById(R.id.line_0)
        var line2: View = itemView.findViewById(R.id.line_1)
        var circleView: View = itemView.findViewById(R.id.circle)
        var titleTV: TextView = itemView.findViewById(R.id.title)
        var relativeLayout: RelativeLayout = itemView.findViewById(R.id.parent_layout0)
    }

}
