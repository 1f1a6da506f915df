/*
 * Shows additional payment entries in a RecyclerView. Each row has a formatted booking id, the
 * charge type name, the currency with the formatted amount, and a button. Entries with paid equal
 * to 1 get a grey, disabled button labelled paid, and all others get a dark, enabled pay button. A
 * tap on the button sends the row position with true to the IItemClicked callback, but only when
 * paid is 0.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.AdditionalPayment
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

/**
 * Every bind reads itemList by index. The owner must therefore call a notify method after changing
 * the list, or rows keep showing old data.
 */
class AdditionalPaymentAdapter(private val context: Context, private var itemList: ArrayList<AdditionalPayment>, private val itemClicked: IItemClicked): RecyclerView.Adapter<AdditionalPaymentAdapter.ViewHolder>() {
    /**
     * Looks up the four row views once per inflated row, so each later bind reuses them instead of
     * searching the view tree again.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var bookingIDTV: TextView
        var chargeTV: TextView
        var amountTV: TextView
        var payBtn: AppCompatButton

        init {
            bookingIDTV = itemView.findViewById(R.id.bookingIDTV)
            chargeTV = itemView.findViewById<TextView>(R.id.chargeTV)
            amountTV = itemView.findViewById(R.id.amountTV)
            payBtn = itemView.findViewById(R.id.payBtn)
        }
    }

    private var filteredList = ArrayList<AdditionalPayment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_additional_payment, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val details = itemList[position]

        // numberFormatValue must be set before the first bind, or the !! throws. booking_id is
        // converted to Double so the shared formatter can format it.
        holder.bookingIDTV.text = Global.numberFormatValue!!.format(details.booking_id.toDouble()).toString()
        holder.chargeTV.text = details.type_name
        holder.amountTV.text = details.currency + " " + Global.numberFormatValue!!.format(details.amount)

        // Both branches set background, enabled state and text because holders are recycled.
        // Without this, a paid row's grey, disabled look would carry over to an unpaid row.
        if (details.paid == 1) {
            holder.payBtn.background = ContextCompat.getDrawable(context, R.color.lightGrey)
            holder.payBtn.isEnabled = false
            holder.payBtn.text = context.getString(R.string.paid)
        } else {
            holder.payBtn.background = ContextCompat.getDrawable(context, R.color.dark_shade)
            holder.payBtn.isEnabled = true
            holder.payBtn.text = context.getString(R.string.pay)
        }

        // The click checks for paid == 0, not just "not 1". For example, a paid value of 2 shows
        // an enabled pay button through the else branch, but a tap on it reports nothing.
        val mClickListener = View.OnClickListener {
            if (details.paid == 0) {
                itemClicked.itemClicked(position, true)
            }
        }

        holder.payBtn.setOnClickListener(mClickListener)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The id is the position itself, so row 3 has id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
