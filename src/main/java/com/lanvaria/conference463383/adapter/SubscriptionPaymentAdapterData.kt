/*
 * Lists subscription payments, one item_sub_payment card per SubscriptionModels entry, each marked
 * as paid or pending. Rows are inflated with the context passed in as ankoAsyncContext rather than
 * the parent's. That same context resolves the amount prefix string and the card color when a row
 * is bound. onBindViewHolder hands each entry to ViewHolder.bindTo, which fills the days, amount
 * and reformatted payment date and switches icons and labels on is_paid. After that,
 * onBindViewHolder hides the top divider of the first row and the bottom divider of the last.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.subscription.SubscriptionModels
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

class SubscriptionPaymentAdapterData(
    private val itemList: ArrayList<SubscriptionModels>,
    private val itemClicked: IItemClicked,
    private val ankoAsyncContext: Context
    ) : RecyclerView.Adapter<SubscriptionPaymentAdapterData.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtDays = view.findViewById<TextView>(R.id.txtDays)
        val txtBookingAmount = view.findViewById<TextView>(R.id.txtBookingAmount)
        val txtBookingDate = view.findViewById<TextView>(R.id.txtBookingDate)
        val txtPaid = view.findViewById<LinearLayoutCompat>(R.id.txtPaid)
        val txtPending = view.findViewById<LinearLayoutCompat>(R.id.txtPending)
        val cardView = view.findViewById<CardView>(R.id.cardView)
        val topDivider = view.findViewById<View>(R.id.divider1)
        val bottomDivider = view.findViewById<View>(R.id.divider2)

        val checkImageView = view.findViewById<ImageView>(R.id.imageViewCheck)
        val unCheckImageView = view.findViewById<ImageView>(R.id.imageViewUnCheck)

        /**
         * Holds the entry most recently bound to this holder, replaced on every bindTo.
         */
        var model : SubscriptionModels? = null

        fun bindTo(model: SubscriptionModels, context: Context, checkparam : Boolean) {
            this.model = model
            model?.let {
                txtDays.text = "${model.days}"
                // The amount text is the R.string.amount2 prefix followed directly by paid_amount,
                // with no separator added here.
                txtBookingAmount.text= "${context.getString(R.string.amount2)}${model.paid_amount}"
                // Global.dateFormatter is given a year-month-day input pattern and a day, short
                // month name, year output pattern for payment_date.
                txtBookingDate.text = Global.dateFormatter(model.payment_date,"yyyy-MM-dd","dd MMM yyyy")

                // Only an is_paid value of exactly 1 counts as paid; 0 or any other value takes
                // the pending branch.
                if(model.is_paid==1){
                    // The icons are toggled with INVISIBLE, so the hidden icon keeps its space,
                    // while the paid and pending labels use GONE and drop out of the layout.
                    unCheckImageView.visibility = View.INVISIBLE
                    checkImageView.visibility = View.VISIBLE

                    txtPaid.visibility = View.VISIBLE
                    txtPending.visibility = View.GONE

                    // Only paid rows get the light_gray01 card background.
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.light_gray01))
                } else {
                    checkImageView.visibility = View.INVISIBLE
                    unCheckImageView.visibility = View.VISIBLE

                    txtPaid.visibility = View.GONE
                    txtPending.visibility = View.VISIBLE
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = ankoAsyncContext
        // Inflating with ankoAsyncContext rather than parent.context means the row's resources and
        // theme come from that context.
        val view = LayoutInflater.from(context!!).inflate(R.layout.item_sub_payment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val model = itemList[i]
        // The row is bound with the adapter's own context, the same one used for inflation.
        holder.bindTo(model!!, ankoAsyncContext!!, true)

        setListener(holder, model)

        // Hide the dividers at the ends of the list
        if (i == 0) {
            holder.topDivider.visibility = View.INVISIBLE
        }
        // With three items, only position 2 hides its bottom divider; with one item, position 0
        // hides both its top and bottom dividers.
        if (i == itemList.size - 1) {
            holder.bottomDivider.visibility = View.INVISIBLE
        }
        if (i == 0 && i == itemList.size) {
            holder.topDivider.visibility = View.INVISIBLE
            holder.bottomDivider.visibility = View.INVISIBLE
        }
    }

    private fun setListener(holder: ViewHolder, model: SubscriptionModels?) {

    }

}
