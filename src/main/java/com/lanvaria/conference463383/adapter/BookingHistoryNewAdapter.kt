/*
 * Binds a list of BookingHistory records to RecyclerView rows inflated from BookingReciptBinding,
 * with one row per list entry. For each row, onBindViewHolder fills in the booking-number title,
 * the deliver and return date-times and the amount. It then picks a status label, text colour and
 * tinted icon from the numeric status. Taps are handled by the caller: the row, the
 * monthly-subscription text and the menu icon each forward to one of the three callback interfaces
 * passed in. The list is kept as passed and read by index at bind time, so a caller that changes
 * it must notify the adapter itself.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.BookingReciptBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.ItemCheckedWithString
import com.lanvaria.conference463383.login.interfaces.MenuClicked
import com.lanvaria.conference463383.models.BookingHistory
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

import java.util.ArrayList

class BookingHistoryNewAdapter(
    private val context: Context,
    private var itemList: ArrayList<BookingHistory>,
    private val itemClicked: IItemClicked,
    private val subsMontlyClicked: ItemCheckedWithString,
    private val menuClicked: MenuClicked,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: BookingReciptBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            BookingReciptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder. Views are reached
        // through the holder's own binding, because the shared binding field points at whichever
        // row was inflated most recently.
        val myHolder = holder as MyViewHolder
        val item = itemList[position]
        // Only positive ids write a title.
        if (item.id > 0) {
            // For the Arabic language code the id goes through Global.numberFormatValue as a
            // Double, so that formatter must be set before any bind or the !! throws. Other
            // languages append the raw id, giving for example the label followed by " 42".
            if (Constants.languageCode == "ar"){
                myHolder.binding.locationTitleTV.text = context.getString(R.string.booking_number) + " " + Global.numberFormatValue!!.format(item.id.toDouble())

            }else{
                myHolder.binding.locationTitleTV.text = context.getString(R.string.booking_number) + " " + item.id
            }
        }

        if (!item.deliver_date.isNullOrEmpty()) {

            // Input and output patterns are both "MMM dd yyyy", so deliver_date is expected to
            // already be in that shape. The time comes from the separate 24-hour string, joined
            // with a literal " at ".
            myHolder.binding.fromLocationAddressTV.text =
                Global.dateFormatter(
                    item.deliver_date,
                    "MMM dd yyyy",
                    "MMM dd yyyy"
                ) + " at " + Global.formatTime24HrToAmPm(item.deliver_time_string)
        }
        // Same handling as the deliver date, using return_date and return_time_string.
        if (!item.return_date.isNullOrEmpty()) {

            myHolder.binding.toLocationAddressTV.text =
                Global.dateFormatter(
                    item.return_date,
                    "MMM dd yyyy",
                    "MMM dd yyyy"
                ) + " at " + Global.formatTime24HrToAmPm(item.return_time_string)
        }


        // The text is the currency, a dot, a space, then the amount rounded by
        // Global.RoundByString with 2 and 2 as its arguments. The view is then made INVISIBLE,
        // which still reserves its space in the layout.
        myHolder.binding.distanceTV.text = "${item.currency}. ${
            Global.RoundByString(
                item.amount,
                2,
                2
            )
        }"
        myHolder.binding.distanceTV.visibility = View.INVISIBLE

        // Each listener captures the position and item from this bind, so a callback reports the
        // values the row had when it was last bound.
        myHolder.binding.bookingHistoryItem.setOnClickListener {
            itemClicked.itemClicked(position, true)
        }
        myHolder.binding.rentalAgreement.setOnClickListener {

        }
        myHolder.binding.checklistClicked.setOnClickListener {

        }
        // Monthly-subscription taps send the booking id with its deliver and contract-end dates,
        // not a position.
        myHolder.binding.txtMonthlySubs.setOnClickListener {
            subsMontlyClicked.itemClicked(item.id, item.deliver_date,item.contract_end_date)
        }
        // The tapped view is passed along with the position.
        myHolder.binding.menuImageView.setOnClickListener {
            menuClicked.itemClicked(position, it)
        }
        // Only is_subscription equal to 1 shows the link; any other value removes it from the
        // layout with GONE.
        if (item.is_subscription == 1) {
            myHolder.binding.txtMonthlySubs.visibility = View.VISIBLE
        } else {
            myHolder.binding.txtMonthlySubs.visibility = View.GONE
        }
        if (item.status == 1 || item.status == 2) {
            myHolder.binding.rentalAgreement.visibility = View.GONE
        }
        // Status 9 and 8 each get their own string, colour and icon. Every other value, for
        // example 1, 2 or 0, falls into the last branch and shows the in_progress string in green.
        // MULTIPLY tints the icon's pixels with the same colour as the text.
        if (item.status == 9) {
            myHolder.binding.notifyText.text = context.getString(R.string.completed)
            myHolder.binding.notifyText.setTextColor(ContextCompat.getColor(context, R.color.dark_shade))
            myHolder.binding.notifyImage.setImageResource(R.drawable.complete_icon)
            myHolder.binding.notifyImage.setColorFilter(ContextCompat.getColor(context, R.color.dark_shade), PorterDuff.Mode.MULTIPLY)

        } else if (item.status == 8) {
            myHolder.binding.notifyText.text = context.getString(R.string.canceled)
            myHolder.binding.notifyText.setTextColor(ContextCompat.getColor(context, R.color.red))
            myHolder.binding.notifyImage.setImageResource(R.drawable.error_icon)
            myHolder.binding.notifyImage.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.MULTIPLY)
        } else if (item.status != 8 && item.status != 9) {
            myHolder.binding.notifyText.text = context.getString(R.string.in_progress)
            myHolder.binding.notifyText.setTextColor(ContextCompat.getColor(context, R.color.green))
            myHolder.binding.notifyImage.setImageResource(R.drawable.upcoming_icon)
            myHolder.binding.notifyImage.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.MULTIPLY)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The position is returned as the id; RecyclerView consults this only when stable ids are
     * enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(val binding: BookingReciptBinding) :
        RecyclerView.ViewHolder(binding.root)
}
