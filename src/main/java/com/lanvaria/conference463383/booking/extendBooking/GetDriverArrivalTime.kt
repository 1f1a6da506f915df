/*
 * Gson-mapped response holding a status flag, a message and a list of ArriveTime entries, empty
 * when absent.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.google.gson.annotations.SerializedName

data class GetDriverArrivalTime(

	@field:SerializedName("status")
	var status: Boolean?=null,

	@field:SerializedName("message")
	var message: String?=null,

	@field:SerializedName("data")
	var data: ArrayList<ArriveTime> = arrayListOf()
)
