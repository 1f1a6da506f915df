/*
 * Lists pending additional payments as selectable rows. Each row shows "Booking #" with the
 * formatted id, the formatted amount, the currency followed by a period, and a circle image that
 * reflects isChecked. Selection state is kept on the AdditionalPayment objects themselves, so the
 * caller can read which items are checked from the same list it passed in. A tap on the circle
 * flips one item and redraws that row, while selectAll sets every item and redraws the whole list.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AdditionalPayment
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

class AdditionalPaymentAdapterNew(private val context: Context, private var itemList: ArrayList<AdditionalPayment>, private val itemClicked: IItemClicked): RecyclerView.Adapter<AdditionalPaymentAdapterNew.ViewHolder>() {
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var bookingIDTV: TextView
        var amountTV: TextView
        var tv_dhs: TextView
        var check_box: AppCompatImageView

        init {
            bookingIDTV = itemView.findViewById(R.id.tv_booking_number)
            check_box = itemView.findViewById(R.id.check_box)
            amountTV = itemView.findViewById(R.id.tv_amount)
            tv_dhs = itemView.findViewById(R.id.tv_dhs)
        }
    }

    private var filteredList = ArrayList<AdditionalPayment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pending_payments, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val details = itemList[position]

        // numberFormatValue must be non-null before binding, or the !! throws.
        holder.bookingIDTV.text = "Booking #" + Global.numberFormatValue!!.format(details.booking_id.toDouble())
        holder.amountTV.text = Global.numberFormatValue!!.format(details.amount)
        holder.tv_dhs.text = details.currency + "."
        // The image is set on every bind from the item's flag, so a recycled row never keeps the
        // previous item's image.
        holder.check_box.setImageResource(if(details.isChecked) R.drawable.ic_checked_circle else R.drawable.ic_circle_check)
        holder.check_box.setOnClickListener(View.OnClickListener {
            // Flips the flag on the model, then notifyItemChanged rebinds this row, which redraws
            // the image from the flag. For example, an unchecked item becomes checked and shows
            // ic_checked_circle.
            details.isChecked = !details.isChecked
            notifyItemChanged(position)
        })
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Sets the same value on every item, so passing false clears all selections.
     * notifyDataSetChanged redraws every row, because any of them may have changed. On an empty
     * list, nothing changes.
     */
    fun selectAll(isChecked: Boolean) {
        itemList.forEach {
            it.isChecked = isChecked
        }

        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
