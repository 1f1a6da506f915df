/*
 * Binds a list of Promotion records into item_promotion rows that show the subject, the body, the
 * first word of datetime and the promo code. Each row takes one of three looks. If the code is
 * empty, the promo block is hidden. If the MM/dd/yyyy expiry has passed, the row is greyed out and
 * cannot be clicked. Otherwise the row is active: the button and the row both report the position
 * to IItemClicked and store the code in the SharedPreferences under "Promo". Holders are recycled,
 * so the active look first restores the background, button and text colours that the holder
 * captured when it was created.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Promotion
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * itemList is indexed directly by position in onBindViewHolder and sized in getItemCount, and pref
 * is where an applied promo code is written.
 */
class PromotionAdapter(private val context: Context, private var itemList: ArrayList<Promotion>, private val itemClicked: IItemClicked, val pref: SharedPreferences) : RecyclerView.Adapter<PromotionAdapter.ViewHolder>() {

    private var mArrayList: ArrayList<Promotion> = ArrayList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var locationTitleTV: TextView = itemView.findViewById(R.id.locationTitleTV)
        var locationAddressTV: TextView = itemView.findViewById(R.id.locationAddressTV)

        var distanceTV: TextView = itemView.findViewById(R.id.distanceTV)
        var promoCode: TextView = itemView.findViewById(R.id.promoCode)

        var validDate: TextView = itemView.findViewById(R.id.validDate)
        var textView17: TextView = itemView.findViewById(R.id.textView17)
        var item_layout: ConstraintLayout = itemView.findViewById(R.id.itemLayout)
        var label: TextView = itemView.findViewById(R.id.textView37)
        var applyPromoBtn: Button = itemView.findViewById(R.id.applyPromoBtn)
        var promotionLayout: ConstraintLayout = itemView.findViewById(R.id.promoLayout)
        // These values are read once from the freshly inflated layout, before any binding has
        // changed them. The active branch uses them to undo grey styling that an expired row left
        // on this reused holder.
        val defaultBackground = item_layout.background
        val defaultBtnBackground = applyPromoBtn.background
        val defaultBtnText = applyPromoBtn.text
        // Each text view is paired with its original ColorStateList, so restoring them takes one
        // loop. The list covers the same six views that the expired branch recolours.
        val defaultTextColors = listOf(validDate, locationTitleTV, locationAddressTV, distanceTV, promoCode, textView17).map { it to it.textColors }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_promotion, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]

        holder.locationTitleTV.text = data.subject.toString()
        holder.locationAddressTV.text = data.body.toString()
        // datetime must be non-null because of the !!. Only the text before the first space is
        // shown: "a b" displays "a", and a value without a space is shown whole.
        holder.distanceTV.text = data.datetime!!.split(" ")[0].toString()
        holder.promoCode.text = data.promo_code
        // An empty code hides the promo block, clears the click handlers and sets no expiry text. INVISIBLE
        // keeps the button's space in the layout, whereas GONE would let the row collapse.
        if (data.promo_code == "") {
            holder.promotionLayout.visibility = View.GONE
            holder.applyPromoBtn.visibility = View.INVISIBLE
            holder.applyPromoBtn.setOnClickListener(null)
            holder.itemView.setOnClickListener(null)

        } else {
            holder.promotionLayout.visibility = View.VISIBLE
            holder.applyPromoBtn.visibility = View.VISIBLE
            // No Locale is given, so the device default applies. parse throws a ParseException
            // when expiry does not match MM/dd/yyyy, and the resulting Date is midnight at the
            // start of that day in the default time zone.
            val sdf = SimpleDateFormat("MM/dd/yyyy")
            val testDate: Date = sdf.parse(data.expiry)
            // Expired promotions are greyed out and cannot be applied
            if (System.currentTimeMillis() > testDate.time) {
                holder.item_layout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_transparent
                    )
                )
                holder.validDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inactive_indicator
                    )
                )
                holder.locationTitleTV.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inactive_indicator
                    )
                )
                holder.locationAddressTV.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inactive_indicator
                    )
                )
                holder.distanceTV.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inactive_indicator
                    )
                )
                holder.promoCode.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inactive_indicator
                    )
                )
                holder.distanceTV.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inactive_indicator
                    )
                )
                holder.textView17.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inactive_indicator
                    )
                )

                // Handlers left by an earlier binding of this holder are removed, so neither the
                // row nor the button can report an expired code.
                holder.applyPromoBtn.setOnClickListener(null)
                holder.itemView.setOnClickListener(null)
                holder.applyPromoBtn.isClickable = false
                holder.applyPromoBtn.setBackgroundResource(R.drawable.button_bg_expired)
                holder.applyPromoBtn.text = context.getString(R.string.Expired)
                holder.validDate.text = data.expiry
            } else {

                // Restores the originals captured in ViewHolder. Without this, a holder that last
                // showed an expired promotion would stay grey and read "Expired".
                holder.item_layout.background = holder.defaultBackground
                holder.defaultTextColors.forEach { (view, colors) -> view.setTextColor(colors) }
                holder.applyPromoBtn.background = holder.defaultBtnBackground
                holder.applyPromoBtn.text = holder.defaultBtnText

                // The listener captures this binding's position and data. A click reports the
                // position with true and saves the code under "Promo"; apply() writes the
                // preference asynchronously.
                holder.applyPromoBtn.setOnClickListener {
                    if (data.promo_code != "") {
                        itemClicked.itemClicked(position, true)
                        pref.edit().putString("Promo", data.promo_code).apply()

                    }
                }
                // Tapping anywhere on the row behaves exactly like the apply button.
                holder.itemView.setOnClickListener {
                    if (data.promo_code != "") {
                        itemClicked.itemClicked(position, true)
                        pref.edit().putString("Promo", data.promo_code).apply()

                    }
                }
                Toast.makeText(context, context.getString(R.string.Code_copied), Toast.LENGTH_SHORT)
                    .show()
            }
            holder.validDate.text = data.expiry

        }


    }


    override fun getItemCount(): Int {
        return itemList.size
    }
}
