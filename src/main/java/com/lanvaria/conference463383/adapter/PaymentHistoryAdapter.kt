/*
 * Binds ChargeCustomer payment records to item_payment_history rows for a RecyclerView, with
 * itemList supplied at construction. onCreateViewHolder inflates a row and ViewHolder looks up its
 * five TextViews once. onBindViewHolder then fills them from itemList[position]: it picks a label
 * from payment_action, colours the amount, reformats the date, and prefixes the rounded amount
 * with its currency. getItemId returns the row position.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.ChargeCustomer
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global

class PaymentHistoryAdapter(private val context: Context, private var itemList : ArrayList<ChargeCustomer> = arrayListOf()) :
    RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_history, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        // INVISIBLE rather than GONE keeps the label's space, so rows with and without an action
        // line up.
        if (item.payment_action.isNullOrEmpty()) {
            holder.chargeTypeTV.visibility = View.INVISIBLE
        } else {
            holder.chargeTypeTV.visibility = View.VISIBLE
        }

        // A booking_id of 0 is treated as having no booking; numberFormatValue is force-unwrapped,
        // so it must be set before any row with a booking is bound.
        if (item.booking_id != 0L) {
            holder.locationTitleTV.text = context.getString(R.string.Booking_ID) + Global.numberFormatValue!!.format(item.booking_id)
            holder.locationTitleTV.visibility = View.VISIBLE
        } else {
            holder.locationTitleTV.visibility = View.INVISIBLE
        }

        // Red is reapplied on every bind because holders are recycled; only the wallet and refund
        // branches below switch the amount to green.
        holder.amountTV.setTextColor(context.getColor(R.color.red))

        // Branches are tested in order against the lowercased action, and the first substring
        // match wins. For example, "Wallet refund" gets the wallet label. "ERP" with a non-empty
        // charge_type skips the ERP branch and, unless a later keyword matches, shows the raw text
        // "ERP".
        item.payment_action?.let {
            if (it.lowercase().contains("wallet")) {
                holder.chargeTypeTV.text = context.getString(R.string.addw)
                // This is the only branch that sets the label's own text colour.
                holder.chargeTypeTV.setTextColor(context.getColor(R.color.text_dark))
                holder.amountTV.setTextColor(context.getColor(R.color.green_shade))
            } else if (it.lowercase().contains("refund")) {
                holder.chargeTypeTV.text = context.getString(R.string.amnt_r)
                holder.amountTV.setTextColor(context.getColor(R.color.green_shade))
            } else if (it.lowercase().contains("tip")) {
                holder.chargeTypeTV.text = context.getString(R.string.drivr_tip)
            } else if (it.lowercase().contains("reactivation")) {
                holder.chargeTypeTV.text = context.getString(R.string.acc_reactivate)
            } else if (it.lowercase().contains("immobilized")) {
                holder.chargeTypeTV.text = context.getString(R.string.immo)
            }  else if (it.lowercase().contains("manual") && item.charge_type.isNullOrEmpty()) {
                holder.chargeTypeTV.text = context.getString(R.string.manual_charge)
            } else if (it.lowercase().contains("manual") && !item.charge_type.isNullOrEmpty()) {
                holder.chargeTypeTV.text = item.charge_type
            }  else if (it.lowercase().contains("erp") && item.charge_type.isNullOrEmpty()) {
                holder.chargeTypeTV.text = context.getString(R.string.erp)
            }   else if (it.lowercase().contains("extra km")) {
                holder.chargeTypeTV.text = context.getString(R.string.extrakm)
            }  else if (it.lowercase().contains("generate")) {
                holder.chargeTypeTV.text = context.getString(R.string.Generated)
            }  else if (it.lowercase().contains("cancelled")) {
                holder.chargeTypeTV.text = context.getString(R.string.cancelled)
            }
            else {
                holder.chargeTypeTV.text = it
            }
        }

        holder.cardNumber.text = item.on_card
        // Converts the server's yyyy-MM-dd date into day, short month name and year.
        holder.date.text = Global.dateFormatter(item.payment_date, "yyyy-MM-dd", "dd-MMM-yyyy")

        // A null currency gives an empty prefix while the conversion is given "AED", so such a row
        // shows a leading space before the number.
        val currency = item.currency?:""
        val amt = currency + " " + Global.RoundByString(
            GenUtil.getAmountFromServer(
                item.amount.toDouble(),
                item.currency?: "AED"
            ),2,2)

        holder.amountTV.text =  amt

        // A four-character on_card is shown masked behind asterisks, replacing the text set above;
        // other lengths are shown as they come.
        if (item.on_card.length == 4)
            holder.cardNumber.text = "******************" + item.on_card
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * cardNumber and amountTV are bound to the layout ids locationAddressTV and distanceTV.
     */
    inner class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        var locationTitleTV: TextView
        var date: TextView
        var cardNumber: TextView
        var amountTV: TextView
        var chargeTypeTV: TextView

        init {
            locationTitleTV = itemView.findViewById(R.id.locationTitleTV)
            date = itemView.findViewById(R.id.date)
            cardNumber = itemView.findViewById(R.id.locationAddressTV)
            amountTV = itemView.findViewById(R.id.distanceTV)
            chargeTypeTV = itemView.findViewById(R.id.chargeTypeTV)
        }
    }
}
