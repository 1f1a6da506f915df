/*
 * Lists additional drivers as swipeable rows that show name and licence number, with an optional
 * checkbox for choosing up to three drivers and a delete action behind the swipe. Selection lives
 * in each model's isSelected flag. A checkbox tap updates that flag, notifies the fragment held in
 * AdditionDriverFragment.additionDriverFragment, and then reports the new selected count through
 * itemClick. Edit taps go to the same fragment, while delete taps go to itemClicked with the
 * driver id and row position.
 */
package com.lanvaria.conference463383.additionaldriver.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.additionaldriver.model.AdditionalDriverList
import com.lanvaria.conference463383.additionaldriver.view.AdditionDriverFragment
import com.lanvaria.conference463383.databinding.AdditionDriverListItemBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.IItemClickedWithTwoIndex

import java.util.ArrayList

class AdditionalDriverAdapter(
    private val context: Context,
    private val itemClicked: IItemClickedWithTwoIndex,
    private val itemClick: IItemClicked,
    val additionalDriverList: ArrayList<AdditionalDriverList>,
    private val showCheckBoxes: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding : AdditionDriverListItemBinding
    private val binderHelper = ViewBinderHelper()
    private var totalSelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = AdditionDriverListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val model = additionalDriverList[position]

        (holder as MyViewHolder).binding.apply {
            // Keying the swipe layout by driver id lets ViewBinderHelper keep each row's open or
            // closed state with its driver when views are recycled.
            binderHelper.bind(swipeLayoutMatch, model.id.toString())
            additionalDriverName.text = model.driverName
            additionalDriverPN.text = model.drivingLicenseNo

            editButton.setOnClickListener {
                AdditionDriverFragment.additionDriverFragment?.editButtonClicked(
                    model
                )
            }
        }

        // showCheckBoxes is fixed for the adapter's life, so nothing here sets these views back to
        // visible.
        if (!showCheckBoxes){
            holder.binding.apply {
                iconTaker.visibility = View.GONE
                additionalDriverWar.visibility = View.GONE
            }
        }

        // The icon is reloaded on every bind so that a recycled view shows this model's selection
        // rather than the previous row's.
        if (model.isSelected){
            context?.let {
                Glide.with(it).load(R.drawable.check_box_checked).into(holder.binding.iconTaker)
            }
        } else {
            context?.let {
                Glide.with(it).load(R.drawable.check_box_un_check).into(holder.binding.iconTaker)
            }
        }

        holder.binding.iconTaker.setOnClickListener {
            // Unselecting tells the fragment to drop this driver, passing the same model as both
            // of its first two arguments.
            if (model.isSelected){

                model.isSelected = false

                AdditionDriverFragment.additionDriverFragment?.dateDeleteBtnClicked(
                    model,
                    model,
                    position
                )
            } else {
                model.isSelected = true

                // The count already includes this item, because it was marked selected just above.
                totalSelected = additionalDriverList.count {
                    it.isSelected
                }

                // At most three additional drivers can be selected
                if (totalSelected <= 3){
                    AdditionDriverFragment.additionDriverFragment?.dateButtonClicked(
                        model,
                        position
                    )
                    context?.let {
                        Glide.with(it).load(R.drawable.check_box_checked)
                            .into(holder.binding.iconTaker)
                    }
                } else {
                    // Example: with three drivers already selected, a tap on a fourth makes the
                    // count 4, so the flag is reset here and the toast is shown; the recount below
                    // then reports 3.
                    model.isSelected = false
                    Toast.makeText(context, "Maximum No. of Driver Reached", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // totalSelected is recounted after every click, so the callback gets the current count.
            totalSelected = additionalDriverList.count {
                it.isSelected
            }
            itemClick.itemClicked(totalSelected,true)
        }

        holder.binding.deleteLayout.setOnClickListener {
            // An open swipe row is closed through the helper by id, so its stored state is closed
            // before the delete is reported.
            if (holder.binding.swipeLayoutMatch.isOpened){
                binderHelper.closeLayout(model.id.toString())
            }
            // Here the first argument is the driver id, not a position.
            itemClicked.itemClicked(model.id,position)
        }
    }

    override fun getItemCount(): Int {
        return additionalDriverList.size

    }

    inner class MyViewHolder(val binding: AdditionDriverListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
