/*
 * Row types for an expandable list: parents track expansion, children wrap data.
 */
package com.lanvaria.conference463383.help

sealed class ExpandableItem {
    data class ParentItem(val data: DataList, var isExpanded: Boolean = false) : ExpandableItem()

    data class ChildItem(var child: Children) : ExpandableItem()


}
