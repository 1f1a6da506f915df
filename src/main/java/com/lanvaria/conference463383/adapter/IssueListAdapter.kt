/*
 * Shows a list of IssueMain entries as rows, each with title text and an image that marks whether
 * the entry is selected. Each row's tap goes to the IItemClicked callback with the row's position.
 * The adapter never changes isSelected itself, so the caller must update the list items and notify
 * the adapter before the marker changes.
 */
package com.lanvaria.conference463383.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.models.IssueMain
import com.lanvaria.conference463383.utils.Constants

class IssueListAdapter(
    val context: Context,
    private var itemList: ArrayList<IssueMain> = ArrayList(),
    private val itemClicked: IItemClicked
) : RecyclerView.Adapter<IssueListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueListAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_issue_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Reads straight from the backing list, so position must stay below itemList.size as
        // reported by getItemCount.
        val data = itemList[position]

        if (Constants.languageCode == "ar"){
            if (data.customerIssue.isNullOrEmpty())
                holder.title.text =  data.customerIssue
            else
                holder.title.text =  data.customerIssue
        }else
            holder.title.text =  data.customerIssue

        // The marker is set again on every bind in both branches, so a recycled row never keeps
        // the drawable from the item it showed before.
        if (data.isSelected){
            holder.radioButton.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_check_blue, null))
        } else {
            holder.radioButton.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_circle_shape_outline, null))
        }

        // The position is captured when the row is bound, and the second argument is always true
        // here.
        holder.itemView.setOnClickListener {
            itemClicked.itemClicked(position, true)
        }


    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.issueTitle)
        var radioButton: ImageView = itemView.findViewById(R.id.rb)

    }

}
