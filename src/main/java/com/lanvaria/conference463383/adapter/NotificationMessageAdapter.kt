/*
 * Displays paged notifications. Paging feeds items into the PagingDataAdapter, and the Diff
 * callback decides which rows changed between loads. Each row shows a subject, a created date and
 * a message. When the global language code is "ar" it uses the Arabic subject and the raw message;
 * otherwise it uses the English subject and renders the message from HTML.
 */
package com.lanvaria.conference463383.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.Notifications
import com.lanvaria.conference463383.utils.Constants

class NotificationMessageAdapter() : PagingDataAdapter<Notifications, NotificationMessageAdapter.ViewHolder>(
    Diff
) {

    /**
     * Rows count as the same item when their ids match, and as unchanged only when the whole
     * objects are equal under the equals of Notifications.
     */
    object Diff :
        DiffUtil.ItemCallback<Notifications>() {
        override fun areItemsTheSame(
            oldItem: Notifications,
            newItem: Notifications
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Notifications,
            newItem: Notifications
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var locationTitleTV: TextView = itemView.findViewById(R.id.title)
        var locationAddressTV: TextView = itemView.findViewById(R.id.date)
        var distanceTV: TextView = itemView.findViewById(R.id.desc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_message, parent, false)

        return ViewHolder(view)
    }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // getItem can return null for a placeholder that is not loaded yet, so the safe calls
        // below then pass null to setText.
        val item = getItem(position)

        if (Constants.languageCode.equals("ar")) {
            holder.locationTitleTV.setText(item?.subject_ar)
        } else {
            holder.locationTitleTV.setText(item?.subject)
        }

        holder.locationAddressTV.setText(item?.created_date)
        // Only non-Arabic messages go through Html.fromHtml, so their tags become styled text;
        // Arabic messages are shown as plain text with any tags left in.
        if (Constants.languageCode != "ar") {
            holder.distanceTV.setText(
                Html.fromHtml(
                    "" + item?.message,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            holder.distanceTV.setText(item?.message?.toString())
        }
    }
}
