/*
 * An item id with an is_available integer flag. The setters are private, so Gson fills both.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CheckListItem {
    @SerializedName("item_id")
    var itemID: Long = 0
        private set

    @SerializedName("is_available")
    var is_available: Int = 0
        private set
}
