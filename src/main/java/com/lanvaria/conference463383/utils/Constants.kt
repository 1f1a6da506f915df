/*
 * Holds string keys and process-wide mutable values in one place. A key must be identical wherever
 * a preference or extra is written and read. The var fields live only as long as the process, so
 * after a restart they return to their defaults until the screens that set them run again.
 */
package com.lanvaria.conference463383.utils

import com.checkout.android_sdk.Utils.Environment

/**
 * Keys for preferences, intent extras and bundles, plus the few values the screens share while
 * the app runs (language, renting-in city, booking status, Checkout keys).
 */
object Constants {
    const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    // Preference keys
    const val SELECT_LANG = "SELECT_LANG"
    /**
     * Holds the user as JSON, in the form ProfileImageResponse.getCustomerProfile produces.
     */
    const val PROFILE = "PROFILE"
    const val IS_DRIVER_SELECTED = "IS_DRIVER_SELECTED"
    const val DRIVER_SELECTED_LIST = "DRIVER_SELECTED_LIST"
    const val SHOW_NON_RENTAL_POPUP_CONSTANT = "SHOW_NON_RENTAL_POPUP_CONSTANT"
    const val DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION = "DONT_SHOW_AGAIN_MONTHLY_SUBSCRIPTION"
    const val RENTAL_FEEEDBACK_BOOKING = "RENTAL_FEEEDBACK_BOOKING"

    // Intent extras and bundle keys
    const val BOOKING_ID = "BOOKING_ID"
    const val CAR_ID = "CAR_ID"
    const val INVOICE = "INVOICE"
    const val INVOICE_TYPE = "INVOICE_TYPE"
    const val IS_RENTAL = "IS_RENTAL"
    const val FILE_TYPE = "FILE_TYPE"
    const val ID_CARD_BACK_SIDE = "ID_CARD_BACK_SIDE"
    const val ID_CARD_BACK_SIDE_BASE64 = "ID_CARD_BACK_SIDE_BASE64"
    const val BUNDLE_CHANGE_LOCATION_CONFIG = "BUNDLE_CHANGE_LOCATION_CONFIG"
    const val BUNDLE_DRIVER_ID = "BUNDLE_DRIVER_ID"
    const val BUNDLE_DRIVER_MODEL = "BUNDLE_DRIVER_MODEL"
    const val BUNDLE_FEEDBACK_CONFIG = "BUNDLE_FEEDBACK_CONFIG"
    const val EXTENSIONDISCOUNT = "EXTENSIONDISCOUNT"
    const val AD_NO_SELECTED_DRIVER = "AD_NO_SELECTED_DRIVER"
    const val AD_SENDING_IDS = "AD_SENDING_IDS"
    const val AD_SEND_IDS_ARRAY = "AD_SEND_IDS_ARRAY"

    // Checkout.com card tokenisation; the keys are replaced from the app settings before use.
    @JvmField val CHECKOUT_ENVIROMENT = Environment.LIVE
    @JvmField var CHECK_PUBLIC_KEY = ""
    @JvmField var CHECK_PUBLIC_KEY_INT = ""

    /** The app language, "en" or "ar"; SplashAC loads it from SELECT_LANG. */
    @JvmField var languageCode = "en"

    @JvmStatic
    fun getLanguageCode(): String = languageCode

    /** The city id the user rents in (User.rentingIn), set when the profile loads. */
    @JvmField var RENTING_IN_NUMBER = 0

    /** Status of the user's current booking; 0 when there is none. */
    @JvmField var bookingStatus = 0

    /** Read by the side menu: when true the additional-driver screen shows its check boxes. */
    @JvmField var bookingDataFill = false
}
