/*
 * Shows one row per add-on charge, each with a title and the charge prefixed by the currency text;
 * the row at the last position also reveals a total block holding the sum of every charge. The
 * list passed in is kept by reference, so later changes to it show up once the caller notifies the
 * adapter. The total is summed only while the last row binds, just before that row displays it.
 */
package com.lanvaria.conference463383.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.utils.Global
import java.util.Locale

/**
 * currency is a public var that is read on every bind, so changing it affects only rows bound
 * afterwards.
 */
class ExtraDayDetailAdapter(
    extraDayList: ArrayList<AddOns>,
    var currency: String
) :
    RecyclerView.Adapter<ExtraDayDetailAdapter.ViewHolder>() {
    private var itemList: ArrayList<AddOns> = ArrayList()
    /**
     * Sum of all rows' charges, worked out again each time the last row is bound. The last row
     * shows it.
     */
    private var totalAmount: Double = 0.0

    init {
        itemList = extraDayList
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<View>(R.id.title) as TextView
        var addOnAmount: TextView = itemView.findViewById<View>(R.id.amount) as TextView
        var totalAmount: TextView = itemView.findViewById<View>(R.id.totalAmount) as TextView
        var total: ConstraintLayout = itemView.findViewById<View>(R.id.total) as ConstraintLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_addone_detail, parent, false)
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ons = itemList[position]
        // Summing happens only at the last position and in Double, so the figure reflects the list
        // as it stands when that row binds; charges of 10.5 and 4.5 give 15.0.
        if (itemList.size - 1 == position) totalAmount = itemList.sumOf { it.totalCharge.toDouble() }
        holder.addOnAmount.text =
            "$currency ${Global.RoundByString(ons.totalCharge, 2, 2)}"
        // For these charge type IDs, a frequency above 1 puts a count before the title, so
        // frequency 3 with title "lunch" shows "3 x Lunch"; every other type or frequency shows
        // the title alone.
        if (ons.chargeTypeID == 16 || ons.chargeTypeID == 17 ||
            ons.chargeTypeID == 18 || ons.chargeTypeID == 21 || ons.chargeTypeID == 54 ||
            ons.chargeTypeID == 37 || ons.chargeTypeID == 54 ||
            ons.chargeTypeID == 38 || ons.chargeTypeID == 39 || ons.chargeTypeID == 40
        ) {
            if (ons.frequency > 1)
                holder.title.text =
                    "${Global.RoundByString(ons.frequency, 0, 0)} x " + ons.addonTitle?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }
            else holder.title.text =
                ons.addonTitle?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        } else
            holder.title.text =
                ons.addonTitle?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // Only the last row makes the total block visible; other rows leave its visibility as the
        // layout or the holder's earlier use set it.
        if (itemList.size - 1 == position) {
            holder.total.visibility = View.VISIBLE
            holder.totalAmount.text = "$currency ${Global.RoundByString(totalAmount, 2, 2)}"
        }

    }

    /**
     * Item IDs are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
