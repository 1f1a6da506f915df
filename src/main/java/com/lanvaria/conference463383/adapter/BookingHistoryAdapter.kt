/*
 * Shows booking history rows. Each row has a title made of the booking_number string plus the
 * booking id, a delivery-to-return date and time line, and an amount text that is filled in but
 * kept invisible. A tap on the row sends its position with true to itemClicked. A tap on the
 * rental agreement button sends the booking id to agreementClicked. That button is hidden when
 * status is 1 or 2 and shown for any other status.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClickLong
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

/**
 * The two callbacks get different keys. itemClicked receives the row position, and
 * agreementClicked receives the booking id.
 */
class BookingHistoryAdapter(private val context: Context, private var itemList: ArrayList<BookingHistory>, private val itemClicked: IItemClicked, private val agreementClicked: IItemClickLong): RecyclerView.Adapter<BookingHistoryAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var locationTitleTV: TextView
        var locationAddressTV: TextView
        var distanceTV: TextView
        var rentalAgreementBtn: Button

        init {
            locationTitleTV = itemView.findViewById<TextView>(R.id.locationTitleTV)
            locationAddressTV = itemView.findViewById<TextView>(R.id.locationAddressTV)
            distanceTV = itemView.findViewById<TextView>(R.id.distanceTV)
            rentalAgreementBtn = itemView.findViewById<Button>(R.id.rentalAgreement)
        }
    }

    private var filteredList = ArrayList<BookingHistory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_booking_history, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val details = itemList[position]

        holder.locationTitleTV.text = context.getString(R.string.booking_number) + details.id
        // Text follows the pattern "<deliver_date> at <deliver_time_string> to <return_date> at
        // <return_time_string>", joining the raw fields without reformatting them.
        holder.locationAddressTV.text = details.deliver_date + " at " + details.deliver_time_string + " to " + details.return_date + " at " + details.return_time_string
        // The amount goes through Global.RoundByString with arguments 2 and 2. The view is then
        // set to INVISIBLE, which unlike GONE keeps its space in the row layout.
        holder.distanceTV.text = details.currency + ". " + Global.RoundByString(details.amount, 2, 2)
        holder.distanceTV.visibility = View.INVISIBLE

        holder.itemView.setOnClickListener {
            itemClicked.itemClicked(position, true)
        }

        // Passes details.id rather than the position, so the receiver can act on the booking
        // without looking up the list.
        holder.rentalAgreementBtn.setOnClickListener {
            agreementClicked.itemClicked(details.id)
        }

        // Visibility is set in both branches because holders are recycled. For example, status 2
        // gives GONE, while status 0 or 3 gives VISIBLE.
        if (details.status == 1 || details.status == 2) {
            holder.rentalAgreementBtn.visibility = View.GONE
        } else {
            holder.rentalAgreementBtn.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Ids equal positions, so the id of a row changes whenever rows are inserted above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
