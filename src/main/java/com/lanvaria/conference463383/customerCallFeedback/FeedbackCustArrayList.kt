/*
 * Gson-mapped holder of a single integer id, which is zero when absent.
 */
package com.lanvaria.conference463383.customerCallFeedback

import com.google.gson.annotations.SerializedName

class FeedbackCustArrayList(
    @SerializedName("id")
    var id: Int =0)
