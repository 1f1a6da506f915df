/*
 * Lists Profession names in item_profession rows for a RecyclerView. Tapping a row calls
 * IItemClicked.itemClicked with that row's position and true, so the caller reads the chosen
 * Profession from its own list. Item ids are simply row positions.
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
import com.lanvaria.conference463383.models.Profession

class ProfessionAdapter(private val context: Context, private var itemList : ArrayList<Profession> = arrayListOf(), private val itemClicked: IItemClicked) :
    RecyclerView.Adapter<ProfessionAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_profession, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // name is nullable, so the safe call leaves the row blank instead of throwing if the view
        // lookup returned null.
        holder.name?.text = item.name

        // The listener is replaced on every bind and captures the position at bind time, so it
        // reports the row's position as of its last bind.
        holder.itemView.setOnClickListener {
            itemClicked.itemClicked(position, true)
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemId(position: Int) = position.toLong()



    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var name : TextView ?= null

        init {
            name = itemView.findViewById(R.id.name)
        }
    }
}
