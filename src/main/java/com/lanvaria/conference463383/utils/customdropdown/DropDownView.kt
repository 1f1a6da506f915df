/*
 * Holds the entries, an optional listener and the last popup. Each tap builds a new PopupMenu from
 * the current entries. Each entry's index serves as its menu item id, so a pick maps straight back
 * to its position.
 */
package com.lanvaria.conference463383.utils.customdropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text field that shows the selected entry and opens the list of entries when tapped. Picking
 * an entry shows it and reports it to the item click listener.
 */
class DropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var items: List<DropDownItem> = emptyList()
    private var itemClickListener: ((Int, DropDownItem) -> Unit)? = null
    private var popup: PopupMenu? = null

    init {
        setOnClickListener { showList() }
    }

    fun setList(list: List<DropDownItem>) {
        items = list
        // Fills the text only when it is empty, so a new list doesn't overwrite a selection
        // already shown; the listener is not called here.
        if (text.isNullOrEmpty() && list.isNotEmpty()) text = list[0].text
    }

    fun setItemClickListener(listener: (position: Int, item: DropDownItem) -> Unit) {
        itemClickListener = listener
    }

    /** Shows the entry at position; notify also reports it to the listener as a tap would. */
    fun setSelectedItem(position: Int, notify: Boolean) {
        // A position outside the list is ignored, leaving the text and listener untouched.
        val item = items.getOrNull(position) ?: return
        text = item.text
        if (notify) itemClickListener?.invoke(position, item)
    }

    private fun showList() {
        // With no entries, a tap does nothing.
        if (items.isEmpty()) return
        val popup = PopupMenu(context, this)
        // Item id and order are both the index, so menuItem.itemId below is the position in items.
        items.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.text) }
        popup.setOnMenuItemClickListener { menuItem ->
            setSelectedItem(menuItem.itemId, true)
            true
        }
        popup.show()
        // Kept so hideDropdown can dismiss it.
        this.popup = popup
    }

    /** Closes the list if it is open. */
    fun hideDropdown() {
        popup?.dismiss()
        popup = null
    }
}
