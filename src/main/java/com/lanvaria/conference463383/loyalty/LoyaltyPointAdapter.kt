/*
 * Binds loyalty history entries to rows that show the booking number, the earned points, the
 * currency and amount, and an expiry line, with fixed Arabic or English text chosen from
 * Constants.languageCode. onBindViewHolder first fills the common text, then restyles the row by
 * the entry's state: expired entries are greyed and their amount hidden, redeemed ones greyed with
 * the amount shown, and unredeemed ones drawn in active colors. Because holders are recycled, each
 * state branch sets colors and visibility again rather than relying on defaults.
 */
package com.lanvaria.conference463383.loyalty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ItemLoyaltyPointsBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

class LoyaltyPointAdapter(
    private val context: Context, private var itemList: ArrayList<LoyaltyPointModelData>,
    private val itemClicked: IItemClicked
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: ItemLoyaltyPointsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemLoyaltyPointsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // onBindViewHolder reads views through each holder's own binding, not through the shared
        // field.
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val viewHolder = holder as MyViewHolder
        val data = itemList[position]

        if(Constants.languageCode == "ar"){
            viewHolder.binding.bookingNoTV.text = " الحجز #" + data.booking_id
        }
        else{
            viewHolder.binding.bookingNoTV.text = "Booking #" + data.booking_id
        }
        // Points get a leading plus sign, so 25 shows as "+25".
        viewHolder.binding.pointSTV.text = "+" + data.points
        viewHolder.binding.dhsTV.text = data.currency.toString()

        // Round to two decimals when the amount has more
        if(data.earned_amount.toString().substringAfter(".").length > 2){
            // The full digits are set first, so Arabic rows and non-positive amounts keep them
            // unchanged.
            viewHolder.binding.amountTV.text = data.earned_amount.toString()
            if(!data.earned_amount.equals("٠٫٠٠")){
                if(!data.earned_amount.equals("") && data.earned_amount > 0.00)
                // Only English rounds: 12.3456 formats to "12.35" and shows 12.35, while 12.001
                // formats to "12.00", parses back to 12.0 and shows "12.0".
                if(Constants.languageCode == "en"){
                    val d = data.earned_amount
                    val formattedText = String.format("%.2f", d)
                    val doubleVal = formattedText.toDouble()
                    viewHolder.binding.amountTV.text = doubleVal.toString()
                }

            }

        }else{
            viewHolder.binding.amountTV.text = data.earned_amount.toString()
        }



        // The expiry date goes to Global.dateFormatter with source and display patterns; this line
        // is replaced below for expired or redeemed entries.
        if(Constants.languageCode == "ar"){
            viewHolder.binding.expireDateTV.text = " تنتهي صلاحيته في " + Global.dateFormatter(
                data.expiry_date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM d yyyy 'at' h:mm a"
            )
        }
        else{
            viewHolder.binding.expireDateTV.text =  "Expires on " + Global.dateFormatter(
                data.expiry_date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM d yyyy 'at' h:mm a"
            )
        }

        // Expiry takes precedence over redemption; INVISIBLE hides the amount views while keeping
        // their layout space, and the expiry line becomes an expired label.
        if(data.is_expired ){

            viewHolder.binding.bookingNoTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_gray))
            viewHolder.binding.pointSTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_gray_1))
            viewHolder.binding.ptsTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_gray_1))
            viewHolder.binding.expireDateTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_black_52))

            viewHolder.binding.dhsTV.visibility = View.INVISIBLE
            viewHolder.binding.amountTV.visibility = View.INVISIBLE

            if(Constants.languageCode == "ar"){
                viewHolder.binding.expireDateTV.text = "منتهي الصلاحية!"
            }
            else{
                viewHolder.binding.expireDateTV.text =  "Expired!"
            }
        }
        // Redeemed but unexpired rows get the same grey text plus grey amount views; visibility is
        // reset because a recycled holder may have been hidden by the expired branch.
        if(data.is_redeemed == 1 && !data.is_expired){

            viewHolder.binding.bookingNoTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_gray))
            viewHolder.binding.pointSTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_gray_1))
            viewHolder.binding.ptsTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_gray_1))
            viewHolder.binding.expireDateTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_black_52))


            viewHolder.binding.dhsTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_gray))
            viewHolder.binding.amountTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_gray))

            viewHolder.binding.dhsTV.visibility = View.VISIBLE
            viewHolder.binding.amountTV.visibility = View.VISIBLE

            if(Constants.languageCode == "ar"){
                viewHolder.binding.expireDateTV.text ="مستردة!"
            }
            else{
                viewHolder.binding.expireDateTV.text =  "Redeemed!"
            }
        }else if(data.is_redeemed == 0 && !data.is_expired){
            viewHolder.binding.bookingNoTV.setTextColor(ContextCompat.getColor(context,R.color.black))
            viewHolder.binding.pointSTV.setTextColor(ContextCompat.getColor(context,R.color.loyalty_medium_spring_green))
            viewHolder.binding.ptsTV.setTextColor(ContextCompat.getColor(context,R.color.black))
            viewHolder.binding.expireDateTV.setTextColor(ContextCompat.getColor(context,R.color.black))

            viewHolder.binding.dhsTV.visibility = View.VISIBLE
            viewHolder.binding.amountTV.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Holder that only exposes the row binding.
     */
    inner class MyViewHolder(val binding: ItemLoyaltyPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}
