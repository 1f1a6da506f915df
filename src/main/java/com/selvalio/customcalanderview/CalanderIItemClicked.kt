package com.selvalio.customcalanderview

/**
 * Date picks on a CalendarCustomView, both dates as dd/MM/yyyy: status false for a first (single)
 * date, where secondDate equals firstDate; true once a range from firstDate to secondDate is picked.
 */
interface CalanderIItemClicked {
    fun calanderIItemClicked(firstDate: String, secondDate: String, status: Boolean)
}
