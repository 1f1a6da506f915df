/*
 * Renders refund requests as rows showing the status name, an amount and a reformatted creation
 * time. Which amount appears depends on the status. convertDateString turns the created_on
 * timestamp into a day/month/year 12-hour string, and any parse problem shows "Invalid date"
 * instead of throwing.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Requestlist
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class RefundRequestAdapter(private val context: Context, private var itemList: ArrayList<Requestlist>, private val itemClicked: IItemClicked) : RecyclerView.Adapter<RefundRequestAdapter.ViewHolder>() {

    private var mArrayList: ArrayList<Requestlist> = ArrayList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var RequestStatus: TextView = itemView.findViewById(R.id.refundRequestStatusTV)
        var amountTV: TextView = itemView.findViewById(R.id.amountTV)
        var datetext: TextView = itemView.findViewById(R.id.dateAndTimeTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_refund_request, parent, false)
        return ViewHolder(itemView)
    }

    fun convertDateString(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
            // The regex cuts fractional seconds down to three digits, so SSS reads milliseconds:
            // ".1234567+03:00" becomes ".123+03:00".
            val date = inputFormat.parse(dateString.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            // A null result from parse and any exception in the catch both yield the same "Invalid
            // date" text.
            date?.let { outputFormat.format(it) } ?: "Invalid date"
        } catch (e: Exception) {
            e.toString()
            "Invalid date"
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.RequestStatus.text = data.status_name
        // status_name must be non-null because of the !!. The match is exact and case-sensitive,
        // so "Pending" shows requestAmount while "pending" or any other status shows refundAmount.
        if (data.status_name!!.equals("Pending")){
            holder.amountTV.text = data.requestAmount.toString()
        }else{
            holder.amountTV.text = data.refundAmount.toString()

        }

        var datestr = data.created_on
        // created_on must be non-null, but a malformed value only shows "Invalid date".
        val newstr = convertDateString(datestr!!)
        holder.datetext.text =  newstr
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
