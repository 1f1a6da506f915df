/*
 * Shows one row per IssueStatus record with a booking number, creation time, "issue - sub-issue"
 * text and ticket status name. Rows are inflated through ItemBookingIds2Binding and bound in
 * onBindViewHolder, which also attaches a row tap listener. That listener reports the bind-time
 * adapter position, with true, to the IItemClicked callback.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ItemBookingIds2Binding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.IssueStatus
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

class BookingIdsAdapter(
    private val context: Context,
    private var itemList: ArrayList<IssueStatus>,
    private val itemClicked: IItemClicked
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: ItemBookingIds2Binding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            ItemBookingIds2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val item = itemList[position]
        // The Arabic language code formats bookingId as a Double through Global.numberFormatValue,
        // which must be non-null or the !! throws. Other languages append bookingId.toString()
        // after a space.
        if (Constants.languageCode == "ar"){
            myHolder.binding.locationTitleTV.text = context.getString(R.string.booking_number) + " " +Global.numberFormatValue!!.format(item.bookingId.toDouble())
        }else{
            myHolder.binding.locationTitleTV.text = context.getString(R.string.booking_number) + " " +item.bookingId.toString()
        }
        // A null or empty createdOn leaves the previous text in place.
        if (!item.createdOn.isNullOrEmpty()) {

            // createdOn is read with a pattern that has no zone, for example a value like
            // yyyy-MM-ddT14:05:00. It is written back with a literal "at" and a 12-hour clock, so
            // hour 14 and minute 05 become 2:05 PM.
            myHolder.binding.fromLocationAddressTV.text =
                Global.dateFormatter(
                    item.createdOn!!,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "MMM d yyyy 'at' h:mm a"
                )
        }
        // String templates print a null value as the word null. The text ends with a trailing
        // space after the sub-issue.
        myHolder.binding.mainIssue.text = "${item.customer_issue} - ${item.customer_sub_issue} "
        myHolder.binding.status.text = item.ticket_status_name

        // The position is captured at bind time and sent with true.
        myHolder.binding.bookingHistoryItem.setOnClickListener {
            itemClicked.itemClicked(position, true)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(val binding: ItemBookingIds2Binding) :
        RecyclerView.ViewHolder(binding.root)
}
