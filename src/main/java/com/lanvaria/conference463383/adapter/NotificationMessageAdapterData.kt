/*
 * Shows a fixed list of NotificationModels in a RecyclerView, each row with a summary, the body
 * and a creation time converted to local time. onBindViewHolder takes the model at the position
 * and hands it to the holder's bindTo, which fills the views and keeps the model. It then calls
 * setListener with the same holder and model. The list, click callback and context all come from
 * the constructor, and that context is also used to inflate rows.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.firebaseAndNotifications.NotificationModels
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.TimeConverter
import java.util.ArrayList

class NotificationMessageAdapterData(
    private val itemList: ArrayList<NotificationModels>,
    private val itemClicked: IItemClicked,
    private val ankoAsyncContext: Context) : RecyclerView.Adapter<NotificationMessageAdapterData.ViewHolder>() {
    /**
     * This inflates with the constructor's context rather than the parent's; parent supplies
     * layout params only, since attach is false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationMessageAdapterData.ViewHolder {
        val rowview = LayoutInflater.from(ankoAsyncContext)
            .inflate(R.layout.item_message, parent, false)
        return ViewHolder(rowview)
    }

    override fun onBindViewHolder(holder: NotificationMessageAdapterData.ViewHolder, i: Int) {
        val model = itemList[i]
        holder.bindTo(model, ankoAsyncContext,true)
        setListener(holder, model)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val name = view.findViewById<TextView>(R.id.title)
        val datetxt = view.findViewById<TextView>(R.id.desc)
        val bodyText = view.findViewById<TextView>(R.id.notification_body)
        /**
         * Holds the last bound model and stays null until bindTo first runs; a recycled holder
         * keeps its old model until it is bound again.
         */
        var model: NotificationModels? =null

        fun bindTo(
                model: NotificationModels,
                context: Context,
                checkparam: Boolean
            ) {
            fun getEmoji(unicode: Int): String {
                return String(Character.toChars(unicode))
            }
            this.model =model
            // Only the title switches language; both branches set the body from the same field.
            if (Constants.languageCode.equals("ar")) {
                name.text = model.summaryAr
                bodyText.text = model.body
            } else {
                name.text = model.summary
                bodyText.text = model.body
            }
            // created_on is treated as server time and turned into a local time string, using a
            // new TimeConverter on every bind.
            val timeConverter = TimeConverter()
           val WorkDaysPlus = timeConverter.convertServerTimeToLocal(model.created_on)

            datetxt.text = WorkDaysPlus
        }

    }

    /**
     * Called after every bind with the holder and the model it now shows.
     */
    private fun setListener(holder: ViewHolder, model: NotificationModels) {
    }



}
