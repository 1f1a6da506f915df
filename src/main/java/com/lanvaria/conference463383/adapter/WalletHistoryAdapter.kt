/*
 * Binds wallet transactions to rows that show a Debit or Credit label, a colored amount with its
 * currency, a source line, and the time and date. A positive debitAmount makes the row a debit;
 * otherwise creditAmount is shown as a credit. The currency text comes from the Arabic field when
 * Constants.languageCode is "ar". The source line is picked by a priority chain: a four-digit card
 * number, then a booking id, a promo code, a referral, and otherwise it is hidden.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.WalletTransaction
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

class WalletHistoryAdapter(
    private val context: Context,
    private var itemList: ArrayList<WalletTransaction> = ArrayList(),
    private val itemClicked: IItemClicked,

    ) : RecyclerView.Adapter<WalletHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wallet_transaction, parent, false)
        return ViewHolder(v)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var locationTitleTV: TextView = itemView.findViewById(R.id.locationTitleTV)
        /**
         * This view shows the source line chosen in onBindViewHolder, not only card numbers.
         */
        var cardNumber: TextView = itemView.findViewById(R.id.locationAddressTV)
        var dateTimeTV: TextView = itemView.findViewById(R.id.datetime)
        var amountTV: TextView = itemView.findViewById(R.id.distanceTV)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        var amount=""

        // A debit of zero or less falls to the credit branch, even when creditAmount is also zero.
        if(item.debitAmount>0.0) {
            holder.amountTV.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.locationTitleTV.text=context.getString(R.string.Debit)
            val paymentCurrency = if (Constants.languageCode == "ar"){
                item.paymentCurrencyAR ?: ""
            }
            else
                item.paymentCurrency ?: ""
            // The text is the currency, a space, then the amount rounded by RoundByString(..., 2,
            // 2) and formatted. A null numberFormatValue throws here.
            amount=paymentCurrency+" "+Global.numberFormatValue!!.format(Global.RoundByString(item.debitAmount,2,2).toDouble())
        }
        else{
            holder.amountTV.setTextColor(ContextCompat.getColor(context, R.color.green_shade))
            holder.locationTitleTV.text=context.getString(R.string.Credit)
            val paymentCurrency = if (Constants.languageCode == "ar"){
                item.paymentCurrencyAR ?: ""
            }

            else
                item.paymentCurrency ?: ""
            amount=paymentCurrency+" "+Global.numberFormatValue!!.format(Global.RoundByString(item.creditAmount,2,2).toDouble())
        }
        // Every branch of the chain below replaces this text. A non-numeric cardNumber throws in
        // toLong().
        item.cardNumber?.let { holder.cardNumber.text = Global.numberFormatValue?.format(it.toLong()) }
        holder.amountTV.text=amount
        // Visibility is reset because a recycled row may have been hidden by the last branch.
        holder.cardNumber.visibility = View.VISIBLE
        // For example, a null bookingId, an empty promoCode and a referenceID of 5 show the
        // Referral Bonus text. A card number that is not four digits skips the card prefix.
        if (item.cardNumber?.length==4)
           holder.cardNumber.text =
                context.getString(R.string.CardNo) + Global.numberFormatValue?.format(
                    item.cardNumber!!.toLong()
                )
        else if((item.bookingId ?: 0L) > 0L)
            holder.cardNumber.text =
                context.getString(R.string.Booking_ID) + item.bookingId
        else if(!item.promoCode.isNullOrEmpty())
            holder.cardNumber.text =
                context.getString(R.string.Added_via_Promo)
        else if(item.referenceID>0) {
            holder.cardNumber.text =
            context.getString(R.string.Referral_Bonus)
            holder.cardNumber.visibility = View.VISIBLE
        }
        else{
            holder.cardNumber.text =""
            holder.cardNumber.visibility = View.INVISIBLE
        }
        // The time is turned from 24-hour into AM/PM form. The date goes through dateFormatter
        // with the same input and output pattern.
        val formattedTime =Global.formatTime24HrToAmPm(item.transTime)
        val sdf = Global.dateFormatter(item.transDate,"dd/MM/yyyy","dd/MM/yyyy")
        holder.dateTimeTV.text = "${formattedTime} ${sdf}"


    }

}
