/*
 * Shows each RecentLocation's locationTitle as a single text row inflated from
 * item_recent_search_location. There is one row per list entry, with item IDs taken from
 * positions.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.RecentLocation
import java.util.ArrayList

class RecentLocationAdapter(private val context: Context, private var itemList: ArrayList<RecentLocation>, private val itemClicked: IItemClicked) :
        RecyclerView.Adapter<RecentLocationAdapter.ViewHolder>() {

    private var mArrayList: ArrayList<RecentLocation> = ArrayList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var locationTitleTV: TextView = itemView.findViewById(R.id.locationTitleTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_recent_search_location, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes itemList directly, so the list must not shrink without notifying
        // the adapter.
        val data = itemList[position]

        holder.locationTitleTV.text = data.locationTitle
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    /**
     * The ID is the position itself, so it identifies a slot rather than a location and shifts
     * whenever entries are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
