/*
 * Renders each ShowExperience in the list as a CustomChipItemBinding row whose tvTitle shows the
 * item's title. Each MyViewHolder keeps its own binding, and onBindViewHolder reads through that
 * binding, so the bind step works on the holder's own views.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.databinding.CustomChipItemBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.ShowExperience

import java.util.ArrayList

class ChipRecyclerviewAdapter(
        private val context: Context,
        private var itemList: ArrayList<ShowExperience> = arrayListOf(),
        private val itemClicked: IItemClicked): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * This field is overwritten on every inflate, so it holds only the most recent binding;
     * binding goes through the holder's own copy instead.
     */
    private lateinit var binding: CustomChipItemBinding
    inner class MyViewHolder(val binding: CustomChipItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            CustomChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }


    /**
     * This method binds the item view with the data from the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever returns MyViewHolder; any
        // other holder type would throw ClassCastException.
        val expObj = itemList[position]
        (holder as MyViewHolder).binding.tvTitle.text = expObj.title
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Ids equal positions, so they shift if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
