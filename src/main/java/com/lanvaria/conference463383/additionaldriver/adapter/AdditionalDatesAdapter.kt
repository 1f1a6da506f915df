/*
 * Shows each AddOns entry as one text row built from its from date, to date and total charge, and
 * reports a tap on a row to the IItemClicked listener with that row's position. RecyclerView
 * creates rows through onCreateViewHolder, fills them in onBindViewHolder and sizes the list from
 * getItemCount, and all three read the same additionalDriverList.
 */
package com.lanvaria.conference463383.additionaldriver.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.ViewBinderHelper
import com.lanvaria.conference463383.databinding.CalanderDates
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.IItemClickedWithTwoIndex
import com.lanvaria.conference463383.models.AddOns

import java.util.ArrayList

class AdditionalDatesAdapter(
    private val context: Context,
    private val itemClicked: IItemClickedWithTwoIndex,
    private val itemClick: IItemClicked,
    val additionalDriverList: ArrayList<AddOns>,
    private val showCheckBoxes: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding : CalanderDates
    private val binderHelper = ViewBinderHelper()
    private var totalSelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // binding is overwritten on every inflate, so it only refers to the most recently created
        // row; the bind code reads the holder's own binding instead.
        binding = CalanderDates.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") pos: Int) {
        (holder as MyViewHolder).binding.dates.text = additionalDriverList[pos].from_date_addon +" , " +  additionalDriverList[pos].to_date_addon + "  " + additionalDriverList[pos].totalCharge
        // The listener passes the position captured when the row was bound, and always true as the
        // second argument.
        holder.binding.dates.setOnClickListener {
            itemClick.itemClicked(pos,true)
        }
     }

    override fun getItemCount(): Int {
        return additionalDriverList.size

    }

    inner class MyViewHolder(val binding: CalanderDates) :
        RecyclerView.ViewHolder(binding.root)

}
