/*
 * RecyclerView adapter that lists feedback options. Each row inflates item_csat, and
 * onBindViewHolder puts the reason of the RatingResponse at that position into the TextView with
 * id btn. Row count and item ids come directly from itemList.
 */
package com.lanvaria.conference463383.customerCallFeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked

class CSATadapter(
    private var itemList: ArrayList<RatingResponse>,
    private val itemClicked: IItemClicked
) : RecyclerView.Adapter<CSATadapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused each time the row is rebound.
         */
        var title: TextView = itemView.findViewById(R.id.btn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_csat, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ratingResponse = itemList[position]
        // The reasons come in one language, so Arabic ("ar") shows the same reason text.
        holder.title.text = ratingResponse.reason
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Ids equal positions, so they change whenever items shift in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
