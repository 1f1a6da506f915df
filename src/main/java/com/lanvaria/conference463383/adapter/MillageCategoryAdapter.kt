/*
 * Shows mileage plan categories as selectable cards with the category title, a monthly price and a
 * savings figure, using the currency from Global.chargeType. Selection lives in each
 * MileageCategory's selected flag. A tap on an unselected card selects it and clears every other
 * card, while a tap on the selected card clears all of them; then the IItemClicked callback
 * receives the position and the new state. Items flagged viewitem get view type 1 and use the same
 * inflated layout, but nothing is bound to them.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.MileageCategory
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.util.Locale

class MillageCategoryAdapter(
    private val context: Context, private var itemList: ArrayList<MileageCategory> = ArrayList(),
    private val itemClicked: IItemClicked, var textViewStatus: Boolean
) : RecyclerView.Adapter<MillageCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MillageCategoryAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_millage_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = itemList[position]
        // Rows with viewitem set skip every assignment below, so they keep whatever a recycled
        // holder last showed or the layout's defaults.
        if (!category.viewitem) {

            if (Constants.languageCode == "ar") {
                // Lower-casing uses the device's default locale, whichever title field is chosen.
                holder.titleTV.text = category.title_ar.lowercase(Locale.getDefault())
            } else holder.titleTV.text = category.title.lowercase(Locale.getDefault())

            // The savings shown is the per-day saving times from_days, so saving 2.0 with
            // from_days 30 gives 60 before Global.RoundByString formats it.
            holder.savingTV.text = "Save " + Global.chargeType.currency + " " + Global.RoundByString(
                category.saving * category.from_days, 1, 0
            )
            // The monthly price is the discounted daily rate times 30, so 1.5 becomes 45 before
            // formatting, followed by /mo.
            holder.amount.text = Global.chargeType.currency + " " + Global.RoundByString(category.discounted_rate * 30, 1, 0) + "/mo"
            // This visibility is only provisional, because the selection branches below set it
            // again.
            if (category.saving == 0.00)
                holder.savingTV.visibility = View.INVISIBLE
            else
                holder.savingTV.visibility = View.VISIBLE

            // Tapping toggles this category's selection
            holder.itemView.setOnClickListener {
                if (!category.selected) {
                    clearSelection(category, true)
                    itemClicked.itemClicked(position, true)
                }
                else{
                    clearSelection(category, false)
                    itemClicked.itemClicked(position, false)
                }
            }

            if (category.selected) {
                holder.checkBox.visibility = View.VISIBLE
                // Selected cards hide the saving text even when it is non-zero, and show the check
                // mark tinted white.
                holder.savingTV.visibility = View.INVISIBLE
                holder.checkBox.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                holder.titleTV.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.savingTV.setTextColor(ContextCompat.getColor(context, R.color.white))

                holder.itemView.setBackground(
                    ContextCompat.getDrawable(
                        context, R.drawable.blue_border_filled
                    )
                )
            } else {
                holder.checkBox.visibility = View.INVISIBLE
                // Made visible first, then hidden again when saving is exactly 0.00, the same rule
                // applied above.
                holder.savingTV.visibility = View.VISIBLE
                holder.checkBox.setColorFilter(
                    ContextCompat.getColor(context, R.color.dark_shade),
                    PorterDuff.Mode.SRC_IN

                )
                if (category.saving != 0.00)
                    holder.savingTV.visibility = View.VISIBLE
                else
                    holder.savingTV.visibility = View.INVISIBLE
                holder.titleTV.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                holder.savingTV.setTextColor(ContextCompat.getColor(context, R.color.text_dark))

                holder.itemView.setBackground(
                    ContextCompat.getDrawable(
                        context, R.drawable.blue_border
                    )
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder ignores this type and inflates the same layout for both values.
        return if (itemList[position].viewitem) 1 else 0
    }

    /**
     * With selected false, this leaves nothing selected, which is how a tap on the selected card
     * deselects it.
     */
    fun clearSelection(cateogry: MileageCategory, selected: Boolean) {
        itemList.forEach {
            it.selected = false
        }
        cateogry.selected = selected
        notifyDataSetChanged()
    }

    /**
     * Clears every flag and redraws. Neither argument is used, so nothing ends up selected.
     */
    fun clearSelectionV2(cateogry: MileageCategory, selected: Boolean) {
        itemList.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTV: TextView = itemView.findViewById(R.id.monthTV)
        var savingTV: TextView = itemView.findViewById(R.id.savingTV)
        var checkBox: ImageView = itemView.findViewById(R.id.checkbox)
        var amount: TextView = itemView.findViewById(R.id.amountTV)
    }

}
