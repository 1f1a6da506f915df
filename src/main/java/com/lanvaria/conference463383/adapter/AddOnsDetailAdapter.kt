/*
 * Binds a list of booking add-on charges to summary rows, each showing a title, an amount and, for
 * some charge types, a secondary days line and an info icon. onBindViewHolder sets every row field
 * from the row's AddOns entry, and later steps overwrite earlier ones, so the order of the blocks
 * decides the final text, colour and visibility. Layout depends on Constants.languageCode, the
 * newBooking flag, and shared values read from Global and ExtendRentalAC. Tapping the info icon
 * either reports a click through the IItemClicked or showAddOns callbacks, or opens a bottom sheet
 * listing extraDayList.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.booking.extendBooking.ExtendRentalAC
import com.lanvaria.conference463383.databinding.ExtraDayBottomSheetBinding
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.login.interfaces.showAddOns
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Holds the add-on rows plus display options: currency is prefixed to amounts, collection and
 * rentalTypeID change the days line, and the optional extraDayList feeds the extra-day bottom
 * sheet.
 */
class AddOnsDetailAdapter(
    private val context : Context,
    private var itemList: ArrayList<AddOns>,
    private val itemClicked: IItemClicked?,
    private var newBooking: Boolean,
    val currency:String,
    val collection:Boolean,
    val rentalTypeID:Int,
    private val extraDayList: ArrayList<AddOns>? = null,
    private val showAddOns: showAddOns? =null
) : RecyclerView.Adapter<AddOnsDetailAdapter.ViewHolder>() {

    /**
     * Caches the row's views so onBindViewHolder does not look them up again on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var addOnAmount: TextView = itemView.findViewById(R.id.amount)
        var days: TextView = itemView.findViewById(R.id.days)
        var info: ImageView = itemView.findViewById(R.id.info)
        var line: View = itemView.findViewById(R.id.line)

    }

    /**
     * Built only when an extraDayList is supplied, otherwise null.
     */
    var adapter : ExtraDayDetailAdapter? = extraDayList?.let { ExtraDayDetailAdapter(it,currency) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_addone_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because holders are recycled, every visibility, typeface and colour set below must be
        // set in each branch, or a previous row's state would leak into this one.
        val ons = itemList[position]
        holder.info.visibility = View.GONE

        // Rounds the charge half-up to two places and writes it back into the model, so the days
        // line and ExtendRentalAC.rateForShow see the rounded value; for example 7.125 becomes
        // 7.13.
        if(ons.charge >0)
        {
            val rounded = BigDecimal(ons.charge).setScale(2, RoundingMode.HALF_UP)
            ons.charge = rounded.toDouble()
        }
        // Charge types 31, -99 and 30 get the info icon only when there is more than one extra-day
        // entry to list.
        if (extraDayList != null && (ons.chargeTypeID == 31 || ons.chargeTypeID == -99 || ons.chargeTypeID == 30) && extraDayList.size > 1) {
            holder.info.visibility = View.VISIBLE
        }
        if (ons.chargeTypeID == -5 || ons.chargeTypeID == -6 || ons.chargeTypeID == 49 || ons.chargeTypeID == 50 ) {
            holder.info.visibility = View.VISIBLE
        }
        // The else branch is reachable only for rows made visible by the first check, so
        // extraDayList is non-null with at least two entries when the sheet opens. Type -5 reports
        // index 0, type -6 reports index 1, and types 49 and 50 pass the position and row to
        // showAddOns.
        holder.info.setOnClickListener {
            if (ons.chargeTypeID == -5 || ons.chargeTypeID == -6 || ons.chargeTypeID == 49 || ons.chargeTypeID == 50 ) {
                when (ons.chargeTypeID) {
                    -5 -> itemClicked?.itemClicked(0,true)
                    49,50 -> showAddOns?.showAddon(position,currency , ons )
                    else -> itemClicked?.itemClicked(1,true)
                }
            }
            else
            {   extraDayListButtomSheet() }
        }
        // Arabic shows only the localized number with no currency, by parsing the rounded string
        // back to a double for NumberFormat; other languages prefix the currency code to the
        // rounded string.
        if (Constants.languageCode == "ar") {
            val arabicFormat = NumberFormat.getInstance(Locale("ar"))
            holder.addOnAmount.setText(
                arabicFormat.format(
                    Global.RoundByString(
                        ons.totalCharge,
                        2,2).toDouble()));
        }
        else
        {
            holder.addOnAmount.setText(currency+" "+ Global.RoundByString(ons.totalCharge, 2,2))
        }
        // Only charge types 16, 17, 18, 21, 54, 53 and 88 can carry a quantity prefix, and only
        // when frequency is above 1.
        when(ons.chargeTypeID)
        {
            16 , 17 , 18 , 21 , 54 ,53 ,88 -> {
                if(ons.frequency>1) {
                    val arabicFormat = NumberFormat.getInstance(Locale("ar"))
                    if (Constants.languageCode == "ar") {
                        // Type 21 never gets the quantity prefix, even when its frequency is above
                        // 1.
                        if(ons.chargeTypeID == 21)
                        {
                            holder.title.text = Global.AddOn(ons.addonTitle?.trim() ?: "");
                        }
                        else
                        { holder.title.text =  (arabicFormat.format(Global.RoundByString(ons.frequency,0,0).toDouble()))+" x "+ Global.AddOn(ons.addonTitle?.trim() ?: "");}
                    }
                    else{
                        if(ons.chargeTypeID == 21)
                        {
                            holder.title.setText(ons.addonTitle?.trim())
                        }
                        else
                        {
                            // For example, frequency 3 on type 16 yields the rounded count, " x ",
                            // then the title with its first letter capitalised.
                            holder.title.text = Global.RoundByString(ons.frequency,0,0)+" x "+ ons.addonTitle?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()) else it.toString() }
                        }

                    }
                }
                else{
                    if (Constants.languageCode == "ar")
                    {
                        holder.title.text = Global.AddOn(ons.addonTitle?.trim() ?: "");
                    }
                    else{
                        holder.title.text = ons.addonTitle?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()) else it.toString() }
                    }
                }
            }
            else -> {
                if (Constants.languageCode == "ar") {
                    holder.title.text = Global.AddOn(ons.addonTitle?.trim() ?: "");

                }
                else{
                    holder.title.text = ons.addonTitle?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()) else it.toString() }
                }
            }   }
        // Type 4 rows replace the title set above and show a days line in the form "charge | count
        // days".
        if(ons.chargeTypeID == 4)
        {   if (Constants.languageCode == "ar") {
            holder.title.text = Global.AddOn(ons.addonTitle?.trim() ?: "");

        }
        else{
            holder.title.text = ons?.addonTitle?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()) else it.toString() }.toString()
        }

            holder.days.visibility = View.VISIBLE
            if (Constants.languageCode == "ar") {
                val arabicFormat = NumberFormat.getInstance(Locale("ar"))

                holder.days.text = arabicFormat.format(ons.charge)  + " " + "|" + " " + arabicFormat.format(
                    Global.RoundByString(ons.frequency,0,0).toDouble()
                ) + " " + context.getString(R.string.dayss)
            }
            else {
                // For subscriptions outside an extension, the count comes from the booking's
                // totalContractDays instead of the row frequency.
                if(Global.booking.issSubscription == 1 )
                {   if(ExtendRentalAC.extendBooking)
                {
                    holder.days.setText(ons.charge.toString() + " " + "|" + " " + Global.RoundByString(ons.frequency,0,0) + " " + context.getString(R.string.dayss))
                }
                else
                {
                    holder.days.setText(
                        ons.charge.toString() + " " + "|" + " " + Global.RoundByString(Global.booking.totalContractDays,0,0) + " " + context.getString(
                            R.string.dayss
                        )
                    )
                }
                }
                else
                {
                    holder.days.setText(
                        ons.charge.toString() + " " + "|" + " " + Global.RoundByString(ons.frequency,0,0) + " " + context.getString(
                            R.string.dayss
                        )
                    )
                }
            }
            // A fractional frequency is shown as hours
            if(ons.frequency < 1.0 && ons.frequency !=0.0 && !collection)
            {
                holder.days.setText(ons.charge.toString()+" "+"|"+" "+(Global.RoundByString(ons.frequency *10,0,0))+" hours")
            }
            if(rentalTypeID ==3)
            {
                holder.days.setText(ons.charge.toString()+" "+"|"+" "+Global.RoundByString(ons.frequency,2,2)+" KM")
            }
            // Stored in a shared static field, so when several type 4 rows exist the last one
            // bound wins.
            ExtendRentalAC.rateForShow = ons.charge
        }
        else
        {
            // Type 21 recomputes the amount set earlier. In an extension it shows totalCharge.
            // Otherwise Arabic shows totalCharge times localNumberOfDays, and other languages show
            // addOnRate times the booking's noOfDays times frequency.
            if(ons.chargeTypeID == 21)
            {
                holder.days.visibility = View.VISIBLE

                holder.days.visibility = View.GONE

                if (Constants.languageCode == "ar") {
                    val arabicFormat = NumberFormat.getInstance(Locale("ar"))

                    if(ExtendRentalAC.extendBooking)
                    {
                        holder.addOnAmount.setText(arabicFormat.format(
                            Global.RoundByString(
                                ons.totalCharge,
                                2,2).toDouble()));
                    }
                    else {
                        holder.addOnAmount.setText(
                            arabicFormat.format(
                                Global.RoundByString(
                                    (ons.totalCharge * ons.localNumberOfDays),
                                    2,2
                                ).toDouble()
                            )
                        );
                    }
                }
                else
                {
                    if(ExtendRentalAC.extendBooking)
                    {
                        holder.addOnAmount.setText(currency+" "+ Global.RoundByString(ons.totalCharge,2, 2))

                    }
                    else {
                        holder.addOnAmount.setText(currency+" "+Global.RoundByString(ons.addOnRate * Global.userBooking.noOfDays*
                                ons.frequency,2, 2))
                    }
                }
            }
            else {
                // INVISIBLE keeps the days line's space so row heights stay aligned.
                holder.days.visibility = View.INVISIBLE


            }
        }

        // Runs after the branches above, so type 88 shows its days line even though the else
        // branch hid it.
        if(ons.chargeTypeID == 88)
        {
            holder.days.visibility = View.VISIBLE
        }
        val isTotal = "Total"
        // The match is case-sensitive: only titles containing "Total" are bolded and get the
        // separator line.
        if(ons.addonTitle?.contains(isTotal)!!)
        {
            holder.title.setTypeface(holder.title.typeface,Typeface.BOLD)
            // Uses the title's typeface as the base, so both texts share one font family.
            holder.addOnAmount.setTypeface(holder.title.typeface,Typeface.BOLD)
            holder.line.visibility = View.VISIBLE;
        }
        else{
            // Resets bold and the separator, which a recycled holder may still carry from a total
            // row.
            holder.line.visibility = View.GONE
            holder.title.setTypeface(Typeface.DEFAULT);
            holder.addOnAmount.setTypeface(Typeface.DEFAULT);
        }

        val isDiscount = "Discount"
        // Unlike the total check, this match ignores case.
        if(ons.addonTitle?.contains(isDiscount,true)!!) {
            // Type 68 keeps its own title; the green set here is replaced by green_shade a few
            // lines below.
            if(ons.chargeTypeID==68)
            {
                holder.title.text = ons.addonTitle;
                holder.title.setTextColor(ContextCompat.getColor(context,R.color.green))
            }
            else
            {
                holder.title.text = context.getString(R.string.discount);
            }
            // In a new booking, every discount row uses its own capitalised title with a " (-) "
            // suffix, replacing either title chosen above.
            if(newBooking){
                holder.title.text = "${ons.addonTitle.toString().replaceFirstChar{if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()}} (-) "
                holder.title.setTypeface(holder.title.typeface, Typeface.BOLD)
                holder.addOnAmount.setTypeface(holder.title.typeface, Typeface.BOLD)
            }
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.green_shade))
            holder.addOnAmount.setTextColor(ContextCompat.getColor(context,R.color.green_shade))
        }
        else
        {
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.text_dark))
            holder.addOnAmount.setTextColor(ContextCompat.getColor(context,R.color.text_dark))
        }
        // Collapse zero-charge rows that are not meant for the summary
        if(ons.totalCharge == 0.0 && !ons.showAddonInSummary && newBooking)
        {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
        else
        {
            // Restores full size, since a recycled holder may have been collapsed by the branch
            // above.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            holder.itemView.visibility = View.VISIBLE
        }
        // Applied last, so type 101 is green whatever the discount check chose.
        if(ons.chargeTypeID == 101)
        {
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.green))
            holder.addOnAmount.setTextColor(ContextCompat.getColor(context,R.color.green))
        }
    }
    override fun getItemCount(): Int {
        return itemList.size
    }
    /**
     * Row ids equal positions, so an id names a slot, not a particular add-on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each tap builds a new dialog and a new ExtraDayDetailAdapter over the full extraDayList; the
     * dialog is shown before the list is attached.
     */
    private fun extraDayListButtomSheet()
    {
        val sheet = ExtraDayBottomSheetBinding.inflate(LayoutInflater.from(context));
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(sheet.root)
        dialog.show()

        val adapter = ExtraDayDetailAdapter(extraDayList!! , currency)
        sheet.rec.adapter = adapter
        adapter.notifyDataSetChanged()
        sheet.btn.text = "Ok"
        // The sheet's only action is to dismiss it; nothing is reported back to the list.
        sheet.btn.setOnClickListener {
            dialog.dismiss();
        }

    }
}
