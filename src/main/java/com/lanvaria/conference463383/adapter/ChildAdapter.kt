/*
 * Lists the City entries of one parent group as text rows. Each tap reports the parentIndex fixed
 * at construction together with the tapped row's position through IItemClickedWithTwoIndex, so one
 * callback can serve several such adapters and still tell the groups apart. The shown name depends
 * on Constants.languageCode.
 */
package com.lanvaria.conference463383.adapter

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.databinding.ChildRecyclerBinding
import com.lanvaria.conference463383.login.interfaces.IItemClickedWithTwoIndex
import com.lanvaria.conference463383.models.City
import com.lanvaria.conference463383.utils.Constants

class ChildAdapter(private val children: List<City>,private val callback:IItemClickedWithTwoIndex,private val parentIndex:Int,private val pref:SharedPreferences?)
    :RecyclerView.Adapter<ChildAdapter.ViewHolder>() {
 inner class ViewHolder(itemView: ChildRecyclerBinding):RecyclerView.ViewHolder(itemView.root) {
     val textView: TextView =itemView.childTextView
 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val child=ChildRecyclerBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(child)
    }

    override fun getItemCount(): Int =children.size


    /**
     * Ids are row positions within this child list, so they are unique only within one parent
     * group.
     */
    override fun getItemId(position: Int): Long =position.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
     val child=children[position]

        holder.textView.text = child.name

        // With "ar", name_ar is used when it is non-empty, falling back to name when it is null or
        // empty; every other language code uses name.
        if (Constants.languageCode == "ar") {
            if (!child.name_ar.isNullOrEmpty())
                holder.textView.text = child.name_ar
            else
                holder.textView.text = child.name
        } else {
            holder.textView.text = child.name
        }
        holder.itemView.setOnClickListener {
         callback.itemClicked(parentIndex,position)
        }
    }

}
