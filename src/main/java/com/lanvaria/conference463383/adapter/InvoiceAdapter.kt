/*
 * Lists invoices, each row showing a readable action type, the file type, an invoice identifier
 * and a reformatted invoice date, plus a view button. The types flag given at construction decides
 * which identifier is shown. The button passes its invoice to the callback only when the invoice
 * has a positive booking ID. onBindViewHolder hands the item at each position to ViewHolder.bind,
 * which fills the row.
 */
package com.lanvaria.conference463383.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ItemInvoiceBinding
import com.lanvaria.conference463383.models.Invoice
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class InvoiceAdapter(
    var types: String,
    var list: ArrayList<Invoice>,
    var callback: (Invoice) -> Unit
) : RecyclerView.Adapter<InvoiceAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val actionType = itemView.findViewById<TextView>(R.id.actionType)
        private val bookingID = itemView.findViewById<TextView>(R.id.bookingID)
        private val invoiceID = itemView.findViewById<TextView>(R.id.invoiceID)
        private val invoiceDate = itemView.findViewById<TextView>(R.id.invoiceDate)
        private val invoiceView = itemView.findViewById<Button>(R.id.invoiceView)

        fun bind(invoice: Invoice) {
            // Underscores become spaces before capitalizing, so "check_in" is shown as "Check In".
            val actionTypes = capitalizeWords(invoice.action_type.replace("_", " "))
            actionType.text = actionTypes
            bookingID.text = invoice.file_Type
            // With types "R" the invoice number is preferred, and invoice_id is the fallback when
            // the number is null or empty; any other types value always shows invoice_id.
            if (types == "R") {

                if (invoice.invoice_Number.isNullOrEmpty())
                    invoiceID.text = invoice.invoice_id
                else
                    invoiceID.text = invoice.invoice_Number
            } else
                invoiceID.text = invoice.invoice_id

            val date = invoice.invoice_date
            // The input pattern expects a date, a literal T, a time with seconds and a numeric
            // offset such as +0300; the output gives day, short month name, year and 12-hour time
            // with an AM/PM marker, both in the default locale.
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
            try {
                val dateObject = inputFormat.parse(date)!!
                val formattedDate = outputFormat.format(dateObject)
                invoiceDate.text = formattedDate
                println(formattedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            invoiceView.setOnClickListener {
                // For an invoice whose booking ID is zero or less, the button does nothing.
                if (invoice.bookingid > 0)
                    callback.invoke(invoice)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_invoice, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }


    /**
     * Splits on runs of whitespace, upper-cases each word's first character and lower-cases the
     * rest, then joins the words with single spaces and trims the trailing one, so "GUEST   fee"
     * gives "Guest Fee".
     */
    fun capitalizeWords(sentence: String): String {
        val words = sentence.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val capitalized = StringBuilder()
        for (word in words) {
            if (word.isNotEmpty()) {
                val first = word.substring(0, 1).uppercase(Locale.getDefault())
                val rest = word.substring(1).lowercase(Locale.getDefault())
                capitalized.append(first + rest).append(" ")
            }
        }
        return capitalized.toString().trim { it <= ' ' }
    }

    lateinit var binding: ItemInvoiceBinding

}
