/*
 * Carries one rating option parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. writeToParcel and the parcel constructor must handle the four fields in the same
 * order.
 */
package com.lanvaria.conference463383.customerCallFeedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RatingResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("rating_flag") var rating_flag: Int? = null,
    @SerializedName("reason") var reason: String = "",
    @SerializedName("is_active") var is_active: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    /**
     * writeValue keeps a null id or rating_flag apart from zero. is_active is written as a single
     * byte, 1 for true, and the constructor reads any non-zero byte back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(rating_flag)
        parcel.writeString(reason)
        parcel.writeByte(if (is_active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingResponse> {
        override fun createFromParcel(parcel: Parcel): RatingResponse {
            return RatingResponse(parcel)
        }

        override fun newArray(size: Int): Array<RatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
