/*
 * Runs the booking-history request synchronously with execute(), which blocks the calling thread,
 * and returns null when apiService is null.
 */
package com.lanvaria.conference463383.dashboard

import com.lanvaria.conference463383.models.BookingHistory
import retrofit2.Response

internal fun fetchBookingHistory(
    userId: Long
): Response<List<BookingHistory>>? {
    return MainActivity.apiService?.getBookingHistory(userId)?.execute()
}
