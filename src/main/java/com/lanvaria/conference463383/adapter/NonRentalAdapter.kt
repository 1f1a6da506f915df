/*
 * Shows a list of add-on charges in a RecyclerView, one row per AddOns item, with the charge type,
 * a reformatted creation date and the total charge with currency. The list, context and currency
 * are fixed at construction. onCreateViewHolder inflates a row and onBindViewHolder fills it from
 * the item at that position, using the Arabic type text when the global language code is "ar".
 */
package com.lanvaria.conference463383.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.AddOns
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import java.util.ArrayList

class NonRentalAdapter(
    context: Context,
    itemList: ArrayList<AddOns>,
    currency: String
) : RecyclerView.Adapter<NonRentalAdapter.ViewHolder>() {

    private val context: Context
    val currency: String
    /**
     * The init block replaces this empty default with the constructor's list by reference, so
     * later edits to that list show up only after a notify call.
     */
    private var itemList = arrayListOf<AddOns>()


    init {
        this.context = context
        this.currency = currency
        this.itemList = itemList

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chargeTypeTV: TextView = itemView.findViewById(R.id.chargeTypeTV)
        var dateTV: TextView = itemView.findViewById(R.id.dateTV)
        var amountTV: TextView = itemView.findViewById(R.id.amountTV)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_non_rental_charge, parent, false)

        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = itemList[position]

        if (Constants.languageCode.equals("ar")) {
            holder.chargeTypeTV.text = item.typeAr.toString()
        } else {
            holder.chargeTypeTV.text = item.type.toString()
        }

        Loadershow.setNumberValue(
            holder.amountTV, item.totalCharge.toString(), currency, 0, true
        )
        // Global.dateFormatter reads date_created with the first pattern and writes it out with
        // the second.
        holder.dateTV.text =
            Global.dateFormatter(item.date_created, "yyyy-mm-dd", "dd-mm-yyyy")

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The id is just the position, so the id of a given charge changes whenever items before it
     * are inserted, removed or reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
