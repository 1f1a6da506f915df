/*
 * Shows tip choices as round items, and the selection state is kept on the Tip objects themselves.
 * Tapping a fixed amount selects it alone, or clears every selection if it was already selected,
 * then reports "ADD" or "REMOVE" through the callback. Tapping the editable item first opens a
 * dialog for a custom amount. The amount is written into the last list item, and a Runnable then
 * runs the same select-and-report step. Every click ends with notifyDataSetChanged, so all rows
 * are redrawn from the updated flags.
 */
package com.lanvaria.conference463383.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.Tip
import com.lanvaria.conference463383.utils.Global

/**
 * Items in the given list are changed in place (isSelected, tip_amount, currency), so whoever
 * holds the same list sees the user's choice.
 */
class TipAdapter(
    private val context: Context,
    private var itemList: ArrayList<Tip> = ArrayList(),
    private val itemClicked: IItemClickWithNote?,

) : RecyclerView.Adapter<TipAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_tip, parent, false)
        return ViewHolder(v)
    }

    /**
     * The id is just the position, so it follows an item's place in the list rather than the tip
     * itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tipTV: TextView = itemView.findViewById(R.id.tipTV)
        var currencyTV: TextView = itemView.findViewById(R.id.currencyTV)
        @get:JvmName("getItemView")
        @set:JvmName("setItemView")
        var itemLayout: LinearLayout = itemView.findViewById(R.id.itemView)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.currencyTV.text = item.currency
        // An editable item with no amount yet shows the Other label with its currency hidden. Once
        // an amount is entered, the item takes the else branch and shows the number.
        if(item.editable && item.tip_amount ==0.0) {
            holder.tipTV.text = context.getString(R.string.Other)
            holder.currencyTV.visibility = View.GONE
            holder.tipTV.visibility = View.VISIBLE
        }else{
            // The amount is rounded by RoundByString with arguments 0, 0 before formatting. A null
            // tip_amount counts as 0.0. When numberFormatValue is null, tipTV's text is not set
            // here.
            if (Global.numberFormatValue != null) {
                holder.tipTV.text =
                    Global.numberFormatValue!!.format(
                        Global.RoundByString(
                            item.tip_amount ?: 0.0,
                            0, 0
                        ).toDouble()
                    )
            }
            holder.tipTV.visibility = View.VISIBLE
            holder.currencyTV.visibility = View.VISIBLE
        }


        // The listener keeps the position from this bind. An editable item always opens the
        // dialog, even if it is already selected. A selected fixed item clears all flags and
        // reports REMOVE. Any other item becomes the only selected one and reports ADD.
        holder.itemView.setOnClickListener {
            if(item.editable) showTip(Runnable {
                setItemSelected(position)
                itemClicked?.itemClick(position, "ADD")
                notifyDataSetChanged()
            },position)
            else if(item.isSelected) {
                itemList.forEach { t ->
                    t.isSelected = false
                }
                itemClicked?.itemClick(position, "REMOVE")
                notifyDataSetChanged()
            }
            else {
                setItemSelected(position)
                itemClicked?.itemClick(position, "ADD")
                notifyDataSetChanged()
            }
        }

        // Selected items get white text on the filled background. All other items get dark gray on
        // the light background.
        if (item.isSelected) {
            holder.currencyTV.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tipTV.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.filled_circle_bg)
        }
        else {
            holder.currencyTV.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
            holder.tipTV.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.filled_circle_light_dark)
            // An unselected editable item that holds an entered amount is drawn in green, so the
            // custom value stands out.
            if(item.editable && (item.tip_amount?:0.0)>0.0)
                holder.tipTV.setTextColor(ContextCompat.getColor(context, R.color.green_shade))
        }


    }

    /**
     * Clearing every flag first keeps at most one item selected. A position outside the list
     * throws.
     */
    private fun setItemSelected(position: Int) {
        for (item in itemList) {
            item.isSelected = false
        }
        itemList[position].isSelected = true
    }


    /**
     * The Runnable runs only after the OK button gets a valid amount. Closing the dialog with
     * closeBtn leaves the selection unchanged and sends no callback.
     */
    private fun showTip(runnable: Runnable,position: Int) {
        val tipBottomSheetDialog = Dialog(context, R.style.Dialog_Ninty_Percent)
        tipBottomSheetDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        tipBottomSheetDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        tipBottomSheetDialog.setCancelable(false)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null)

        val commentET = view.findViewById<EditText>(R.id.commentET)
        val okBtn = view.findViewById<Button>(R.id.ok_btn)
        // The last item is treated as the editable one. Its current amount is filled into the
        // field only when the tapped position is that last index. An empty list throws here.
        val editTip = itemList[itemList.lastIndex]
        if(editTip.editable && position ==itemList.lastIndex) {
            if ((editTip.tip_amount ?: 0.0) > 0.0)
                commentET.setText(Global.RoundByString(editTip.tip_amount ?: 0.0, 0, 0).toString())
        }
        okBtn.setOnClickListener {
            // Text that does not parse as a Double, such as an empty field or "5,5", keeps the
            // dialog open with an error. "12" gives 12.0.
            val amount = commentET.text.toString().toDoubleOrNull()
            if (amount != null) {
                val tip = Tip()
                tip.tip_amount = amount
                tip.currency = itemList[0].currency
                tip.editable = true
                // The last item takes the first item's currency and the typed amount and is marked
                // selected. It then binds as a number instead of Other.
                editTip.currency = itemList[0].currency
                editTip.tip_amount = tip.tip_amount
                editTip.isSelected = true
                runnable.run()
                tipBottomSheetDialog.dismiss()

            } else {
                commentET.error = "Enter valid tip amount"
            }
        }
        val closeBtn = view.findViewById<ImageView>(R.id.closeBtn)
        closeBtn.setOnClickListener {
            tipBottomSheetDialog.dismiss()
        }
        tipBottomSheetDialog.setContentView(view)
        try {
            tipBottomSheetDialog.show()
        } catch (ex: java.lang.Exception) {
        }

        // The window animation style is set after show() is called.
        val window = tipBottomSheetDialog.window
        window!!.attributes.windowAnimations = R.style.DialogAnimation

    }
}
