/*
 * Shows a flat list that behaves as a tree: a ParentItem row can open to show its children as
 * ChildItem rows directly beneath it. The single itemList is the shared state. getItemViewType
 * maps each entry's subtype to a layout, and onBindViewHolder binds the entry. toggleExpansion
 * inserts or removes child entries in that same list and sends the matching range notifications so
 * RecyclerView stays in step. Tapping a child row passes its Children object to the
 * OnChildItemClickListener.
 */
package com.lanvaria.conference463383.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.help.Children
import com.lanvaria.conference463383.help.ExpandableItem
import com.lanvaria.conference463383.help.OnChildItemClickListener

class ExpandableRecyclerAdapter(
    private val itemList: MutableList<ExpandableItem>,
    private val listener: OnChildItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        private const val VIEW_TYPE_PARENT = 0
        private const val VIEW_TYPE_CHILD = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it covers both subtypes and every entry maps to one of
        // the two view types.
        return when (itemList[position]) {
            is ExpandableItem.ParentItem -> VIEW_TYPE_PARENT
            is ExpandableItem.ChildItem -> VIEW_TYPE_CHILD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PARENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.expandable_parent_item, parent, false)
                ParentViewHolder(view)
            }

            VIEW_TYPE_CHILD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.expandable_child_item, parent, false)
                ChildViewHolder(view, listener)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParentViewHolder -> {
                val parentItem = itemList[position] as ExpandableItem.ParentItem
                holder.bind(parentItem)

                // The index is read from holder.adapterPosition at click time, not from the bound
                // position. Expanding or collapsing a parent above shifts this row without
                // rebinding it. A parent with null or empty children ignores the tap.
                holder.itemView.setOnClickListener {
                    val pos = holder.adapterPosition
                    val children = parentItem.data.children
                    if (!children.isNullOrEmpty()) toggleExpansion(pos, children)
                }
            }

            is ChildViewHolder -> {
                val childItem = itemList[position] as ExpandableItem.ChildItem
                holder.bind(childItem)
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Children occupy the slots right after their parent. For example, a parent at index 2 with 3
     * children expands into indices 3, 4 and 5, and collapsing clears the sub-list from 3 up to 6,
     * removing those same three entries. Collapsing assumes the children list still has the size
     * it had when it was expanded.
     */
    private fun toggleExpansion(position: Int, children: List<Children>) {
        val parent = itemList[position] as ExpandableItem.ParentItem
        val childStart = position + 1
        val childCount = children.size

        parent.isExpanded = !parent.isExpanded
        if (parent.isExpanded) {
            val childItems = children.map { ExpandableItem.ChildItem(it) }
            itemList.addAll(childStart, childItems)
            notifyItemRangeInserted(childStart, childCount)
        } else {
            val endIndex = childStart + childCount
            val toRemove = itemList.subList(childStart, endIndex)
            // Clearing the subList view removes the entries from itemList itself.
            toRemove.clear()
            notifyItemRangeRemoved(childStart, childCount)
        }

        // Rebinding the parent swaps its icon between minus and plus.
        notifyItemChanged(position)
    }

    class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val parentTextView: TextView = itemView.findViewById(R.id.tvParentTitle)
        private val parentImageView: ImageView = itemView.findViewById(R.id.tvParentImage)
        fun bind(parentItem: ExpandableItem.ParentItem) {
            parentTextView.text = parentItem.data.displayText

            if (parentItem.isExpanded) {
                parentImageView.setImageResource(R.drawable.ic_minus)
            } else {
                parentImageView.setImageResource(R.drawable.ic_add)
            }
        }
    }


    class ChildViewHolder(itemView: View, private val listener: OnChildItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        private val childTextView: TextView = itemView.findViewById(R.id.tvChildName)
        private val tvChildNameItems : LinearLayout = itemView.findViewById(R.id.tvChildNameItems)
        fun bind(childItem: ExpandableItem.ChildItem) {
            childTextView.text = childItem.child.displayText
            // The listener is set again on every bind, so a recycled row reports the child it now
            // shows.
            tvChildNameItems.setOnClickListener{
                listener.onChildItemClick(childItem.child)
            }
        }
    }


}
