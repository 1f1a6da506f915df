/*
 * Lists bookings in rows built from the item_booking_invoice layout, with views looked up once per
 * holder by findViewById. Each row shows "booking number" plus the result of Global.BookingId,
 * then a single line running from the deliver date-time to the return date-time. A tap anywhere on
 * the row sends its bind-time position to IItemClicked.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

class BookingInvoiceAdapter(
    private val context: Context,
    private var itemList: ArrayList<BookingHistory>,
    private val itemClicked: IItemClicked
) : RecyclerView.Adapter<BookingInvoiceAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var locationTitleTV: TextView = itemView.findViewById(R.id.locationTitleTV)
        var locationAddressTV: TextView = itemView.findViewById(R.id.locationAddressTV)
        /**
         * This holds the requestInvoiceBtn ImageView; onBindViewHolder never reads or changes it.
         */
        var distanceTV: ImageView = itemView.findViewById(R.id.requestInvoiceBtn)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_booking_invoice,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // The label and Global.BookingId(item.id) are joined with no separator.
        holder.locationTitleTV.text =
            context.getString(R.string.booking_number) + Global.BookingId(item.id)
        // Builds "deliver at time to return at time" in one string. Both dates use "MMM dd yyyy"
        // for input and output, and both times go through formatTime24HrToAmPm. Neither date is
        // checked for null or empty before formatting.
        holder.locationAddressTV.text =
            Global.dateFormatter(
                item.deliver_date,
                "MMM dd yyyy",
                "MMM dd yyyy"
            ) + " at " + Global.formatTime24HrToAmPm(item.deliver_time_string) + " to " +
                    Global.dateFormatter(
                        item.return_date,
                        "MMM dd yyyy",
                        "MMM dd yyyy"
                    ) + " at " + Global.formatTime24HrToAmPm(item.return_time_string)


        // The listener is set on the whole row view, so the invoice button area and the text both
        // trigger it.
        holder.itemView.setOnClickListener {
            itemClicked.itemClicked(position, true)
        }


    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
