/*
 * Binds a list of CardDetail entries into item_card rows, showing each card's number, its
 * localized type, a section label, a default-card marker and, when depositCard is true, a delete
 * icon. Selection state lives in the model list as isSelected rather than in the holders. A row
 * tap reports the position with "NA" to the IItemClickWithNote callback, clears every item's flag,
 * marks the tapped item and rebinds all rows. A delete tap first shows a yes/no alert, and only
 * the yes action reports the position with "DELETE".
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global

import java.text.DecimalFormat
import java.util.ArrayList

/**
 * depositCard controls two things: whether the delete icon is shown, and whether tapping the whole
 * row (not just item_layout) selects it.
 */
class CardAdapter(private val context: Context, private var itemList: ArrayList<CardDetail> = arrayListOf(), private val itemClicked: IItemClickWithNote?, private val depositCard: Boolean): RecyclerView.Adapter<CardAdapter.ViewHolder>() {
    private var isCard = false

    /**
     * The label text and default-card drawable from the inflated layout are captured once per
     * holder, so a recycled holder can be put back to its original look before the next card is
     * bound.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var cardNumber: TextView = itemView.findViewById(R.id.locationTitleTV)
        var cardExpiry: TextView = itemView.findViewById(R.id.locationAddressTV)
        var cardType: TextView = itemView.findViewById(R.id.cardType)
        var deleteIV: ImageView = itemView.findViewById(R.id.deleteIV)
        var defaultCard: ImageView = itemView.findViewById(R.id.defaultCard)
        var cards : TextView = itemView.findViewById(R.id.Cards)
        private val cardsText: CharSequence = cards.text
        private val defaultCardImage = defaultCard.drawable
        /**
         * This must run before the default-card branch in onBindViewHolder; otherwise a holder
         * reused from a default card would keep the "default" text and ticked icon.
         */
        fun resetDefaultCard() {
            cards.text = cardsText
            defaultCard.setImageDrawable(defaultCardImage)
        }
        var item_layout: ConstraintLayout = itemView.findViewById(R.id.item_layout)
        var item_layout_container: CardView = itemView.findViewById(R.id.item_layout_container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_card, parent, false)
        return ViewHolder(v)
    }

    /**
     * This method binds the item view with the data from the list.
     */
    override fun onBindViewHolder(holder: CardAdapter.ViewHolder, position: Int) {
        val cardObj = itemList[position]
        val localcardType = Global.cardLanguage(Global.capitalizeString(cardObj.type))
        // The section label shows on the first row and on any row that directly follows a default
        // card; e.g. for defaults [1, 0, 0] the label shows on rows 0 and 1 only.
        if(position == 0) {
            holder.cards.visibility = View.VISIBLE
        }
        else {
            if(itemList[position-1].default == "1") {
                holder.cards.visibility = View.VISIBLE
            } else {
                holder.cards.visibility = View.GONE
            }
        }
        holder.resetDefaultCard()
        // The number text, masking and default-card styling are applied only when expiry_date is
        // neither null nor empty.
        if (!cardObj.expiry_date.isNullOrEmpty()) {
            holder.cardNumber.text = "${cardObj.card_number} ($localcardType)"

            if (cardObj.is_checkout == 1){
                // The number is parsed with toLong and reformatted with a pattern of only optional
                // digits, which drops leading zeros, then prefixed with twelve asterisks: "0042"
                // becomes "************42". A non-numeric card_number throws NumberFormatException
                // here.
                val str_card_number = "************"+ DecimalFormat("################").format(cardObj.card_number.toLong())
                holder.cardNumber.text = str_card_number
            }
            if (cardObj.default == "1") {
                holder.cards.text = context.getString(R.string.default_card)
                holder.defaultCard.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_defaultcardticked))
            }
        }

        // A null card_type also counts as not equal to "", so the default icon is visible only
        // when card_type is exactly the empty string.
        if(cardObj.card_type != "") {
            holder.defaultCard.visibility = View.GONE
        } else {
            holder.defaultCard.visibility = View.VISIBLE
        }

        if(depositCard) {
            holder.deleteIV.visibility = View.VISIBLE
        } else {
            holder.deleteIV.visibility = View.GONE
        }

        // The position is captured at bind time; the alert's null second action means choosing
        // "no" reports nothing.
        holder.deleteIV.setOnClickListener {
            Global.showBasicAlertV3(context, R.drawable.info,context.getString(R.string.Remove_card),context.getString(R.string.Do_you_want_to_remove_this_card), context.getString(R.string.yes), context.getString(R.string.no), false, {
                itemClicked?.itemClick(position, "DELETE")
            }, null)
        }
        holder.cardType.text = context.getString(R.string.Card_Type) + localcardType
        // A tap on the inner layout selects the row whether or not depositCard is set. The
        // callback fires before the flags change, and notifyDataSetChanged rebinds every row so
        // the previous highlight is cleared.
        holder.item_layout.setOnClickListener {
            itemClicked?.itemClick(position, "NA")
            setItemSelection()
            itemList[position].isSelected = true
            notifyDataSetChanged()
        }
        // Whole-row taps select only when depositCard is false; with deposit cards only
        // item_layout or the delete icon respond.
        holder.itemView.setOnClickListener {
            val onSelectConfirmed = Runnable {
                itemClicked?.itemClick(position, "NA")
            }
            if(!depositCard) {
                itemClicked?.itemClick(position, "NA")
                setItemSelection()
                itemList[position].isSelected = true
                notifyDataSetChanged()
            }
        }

        // Both branches set every colour, so a recycled holder never keeps the previous row's
        // highlight.
        if(itemList[position].isSelected)
        {
            holder.item_layout_container.setCardBackgroundColor(ContextCompat.getColor(context,R.color.light_shade))
            holder.item_layout.background = ContextCompat.getDrawable(context,R.color.light_shade)
            holder.cardNumber.setTextColor(ContextCompat.getColor(context,R.color.white))
            holder.cardExpiry.setTextColor(ContextCompat.getColor(context,R.color.white))
            holder.cardType.setTextColor(ContextCompat.getColor(context,R.color.white))

        }else{
            holder.item_layout_container.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white))
            holder.item_layout.background = ContextCompat.getDrawable(context,R.color.white)
            holder.cardNumber.setTextColor(ContextCompat.getColor(context,R.color.text_dark))
            holder.cardExpiry.setTextColor(ContextCompat.getColor(context,R.color.darkGray))
            holder.cardType.setTextColor(ContextCompat.getColor(context,R.color.darkGray))
        }
    }

    /**
     * After this clears every flag, the tap handlers set exactly one item, so at most one card is
     * selected after any tap.
     */
    fun setItemSelection(){
        itemList.forEach{
            it.isSelected = false
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Ids are just positions, so they change whenever items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
