/*
 * Shows a checkable list of issues whose selection state lives in each Issue's isSelected field.
 * Ticking a row's checkbox, or tapping the row, stores the new state and reports the position to
 * the IItemClicked listener. clearSelection lets the caller reset every flag, mark one issue, and
 * redraw all rows.
 */
package com.lanvaria.conference463383.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.Issue
import com.lanvaria.conference463383.utils.Constants

class IssueAdapter(
    private var itemList: ArrayList<Issue>,
    private val itemClicked: IItemClicked,
) :
    RecyclerView.Adapter<IssueAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<View>(R.id.issueTitle) as TextView
        var radioButton: CheckBox = itemView.findViewById<View>(R.id.rb) as CheckBox

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_issue, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val issue = itemList[position]
        // With language code "ar" the Arabic title is used when present, falling back to the
        // default title when it is null or empty.
        if (Constants.languageCode == "ar") {
            if (issue.issueTitleAR.isNullOrEmpty()) {
                holder.title.text = issue.issueTitle
            } else {
                holder.title.text = issue.issueTitleAR
            }
        } else
            holder.title.text = issue.issueTitle
        // The old listener is removed first; otherwise setting isChecked on a recycled holder
        // would fire the previous row's listener and overwrite that issue's flag.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.radioButton.isChecked = issue.isSelected == true
        holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
            issue.isSelected = isChecked
            // Reports the position captured at bind time, always with true, whether the box was
            // checked or unchecked.
            itemClicked.itemClicked(position, true)
        }
        holder.itemView.setOnClickListener {
            // performClick toggles the checkbox, so a row tap runs the same listener as ticking
            // the box.
            holder.radioButton.performClick()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    /**
     * If category is not in the list, every listed issue ends up unselected.
     */
    fun clearSelection(category: Issue, selected: Boolean) {

        itemList.forEach {
            it.isSelected = false
        }
        category.isSelected = selected
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
