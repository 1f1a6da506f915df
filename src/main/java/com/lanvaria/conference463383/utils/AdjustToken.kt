/*
 * Names the analytics events the app reports, each constant pairing a screen or action with its
 * token string.
 */
package com.lanvaria.conference463383.utils

/** The Adjust event tokens the screens track. */
enum class AdjustToken(val token: String) {
    /**
     * The token string is what identifies the event, so renaming a constant keeps the event while
     * changing its string makes it a different one.
     */
    Login("login"),
    ProfilePage("profile_page"),
    LocationPage("location_page"),
    DeliverySelection("delivery_selection"),
    CollectionSelection("collection_selection"),
    DateTimeSelection("date_time_selection"),
    BookingDetails("booking_details"),
    BookingGenerated("booking_generated"),
    BookingConfirmed("booking_confirmed"),
    FullInsuranceApplied("full_insurance_applied"),
    DocumentUploaded("document_uploaded"),
    CancelBooking("cancel_booking"),
    ContactSupport("contact_support"),
    Chat("chat"),
    HelpPage("help_page"),
    HistoryPage("history_page"),
    MessageScreen("message_screen")
}
